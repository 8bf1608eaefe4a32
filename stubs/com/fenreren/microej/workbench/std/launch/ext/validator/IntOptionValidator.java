// Stand-in for the workbench launch-page API (the host program, which cannot be had here).
package com.fenreren.microej.workbench.std.launch.ext.validator;

import com.fenreren.microej.workbench.std.launch.ext.Option;
import com.fenreren.microej.workbench.std.launch.ext.OptionValidator;
import com.fenreren.microej.workbench.std.launch.ext.PageContent;

/**
 * Reads the option's text as a whole number and hands it to validate. A text that is not a whole
 * number, or a NumberFormatException from validate, gives an error naming the label.
 */
public abstract class IntOptionValidator implements OptionValidator {
	private final String label;

	public IntOptionValidator(String label) {
		this.label = label;
	}

	@Override
	public String getErrorMessage(PageContent content) {
		try {
			return validate(Long.parseLong(((Option) content).getValue()));
		}
		catch (NumberFormatException e) {
			return this.label + ": invalid number";
		}
	}

	protected abstract String validate(long value);
}
