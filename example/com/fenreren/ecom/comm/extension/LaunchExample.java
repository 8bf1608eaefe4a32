// Example host: does the workbench's part, the host program that loads this extension and cannot
// be had here. It builds the extension's pages, applies saved launch settings and prints the pages.
package com.fenreren.ecom.comm.extension;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import com.fenreren.microej.workbench.extension.Page;
import com.fenreren.microej.workbench.extension.PagesResolver;
import com.fenreren.microej.workbench.std.launch.ext.Group;
import com.fenreren.microej.workbench.std.launch.ext.LabelGroup;
import com.fenreren.microej.workbench.std.launch.ext.Option;
import com.fenreren.microej.workbench.std.launch.ext.PageContent;
import com.fenreren.microej.workbench.std.launch.ext.expr.VMConfiguration;

public class LaunchExample {

	/**
	 * Arguments: launch settings as key=value, and --device to target the device instead of the
	 * simulator.
	 */
	public static void main(String[] args) {
		System.out.print(run(args));
	}

	/**
	 * Does the workbench's part for a launch with these arguments and returns the visible pages as
	 * text.
	 */
	public static String run(String... args) {
		// Target is static and outlives the previous call, so it is set on every run, back to S3
		// too; otherwise a run after a --device run would still see the device.
		VMConfiguration.Target = Arrays.asList(args).contains("--device") ? VMConfiguration.DEVICE : VMConfiguration.S3;
		Page[] pages = new ECOMCOMMExtension().getPages();
		// All contents first: a page's finalize reads the contents of other pages.
		PageContent[] contents = new PageContent[pages.length];
		for (int i = 0; i < pages.length; i++) {
			contents[i] = pages[i].getContent();
		}
		// Matches by fully qualified class name, the same form getParent returns; an unknown name
		// gives null.
		PagesResolver resolver = className -> Arrays.stream(pages)
				.filter(page -> page.getClass().getName().equals(className)).findFirst().orElse(null);
		for (Page page : pages) {
			page.finalize(resolver);
		}
		// Loads the saved launch settings, in order.
		List<Option> options = new ArrayList<Option>();
		for (PageContent content : contents) {
			collect(content, options);
		}
		// Arguments are applied in order, so a later key=value overrides an earlier one for the
		// same key. Those without '=' or starting with '=' are skipped, such as --device.
		for (String arg : args) {
			int equals = arg.indexOf('=');
			for (Option option : options) {
				if (equals > 0 && option.getKey().equals(arg.substring(0, equals))) {
					// The value is everything after the first '='. It may be empty or hold further
					// '=' signs, and every option sharing the key receives it.
					option.setValue(arg.substring(equals + 1));
				}
			}
		}
		StringBuilder text = new StringBuilder();
		// A null parent starts from the top-level pages.
		printPages(null, pages, contents, "", text);
		return text.toString();
	}

	/**
	 * Depth first, in page order, so options keep their on-page order; content that is neither
	 * Option nor Group is skipped.
	 */
	private static void collect(PageContent content, List<Option> options) {
		if (content instanceof Option option) {
			options.add(option);
		}
		else if (content instanceof Group group) {
			for (PageContent child : group.getContents()) {
				collect(child, options);
			}
		}
	}

	/** Prints the visible pages whose parent is that class name, each with its content and children. */
	private static void printPages(String parent, Page[] pages, PageContent[] contents, String indent, StringBuilder text) {
		for (int i = 0; i < pages.length; i++) {
			Page page = pages[i];
			// An invisible page also hides all of its child pages, since they are printed only
			// from here.
			if (Objects.equals(page.getParent(), parent)
					&& (page.getVisibility() == null || page.getVisibility().evaluate())) {
				text.append(indent).append("page ").append(page.getName()).append('\n');
				print(contents[i], indent + "  ", text);
				printPages(page.getClass().getName(), pages, contents, indent + "  ", text);
			}
		}
	}

	private static void print(PageContent content, String indent, StringBuilder text) {
		// isEnabled also requires every enclosing group to be enabled, so children of a disabled
		// group print as disabled too.
		String disabled = content.isEnabled() ? "" : "  disabled";
		if (content instanceof Option option) {
			String error = option.getErrorMessage();
			text.append(indent).append(option.getLabel().isEmpty() ? "" : option.getLabel() + ": ")
					.append(option.getKey()).append('=').append(option.getValue()).append(disabled)
					.append(error == null ? "" : "  error: " + error).append('\n');
		}
		else if (content instanceof Group group) {
			// Only a LabelGroup prints a line and indents; a plain Group's children print at the
			// group's own indent.
			if (group instanceof LabelGroup labelGroup) {
				text.append(indent).append("group ").append(labelGroup.getLabel()).append(disabled).append('\n');
				indent += "  ";
			}
			for (PageContent child : group.getContents()) {
				print(child, indent, text);
			}
		}
	}
}
