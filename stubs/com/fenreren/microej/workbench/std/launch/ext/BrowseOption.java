// Stand-in for the workbench launch-page API (the host program, which cannot be had here).
package com.fenreren.microej.workbench.std.launch.ext;

/**
 * A text field with a button that opens a file dialog in the workbench; here only its text.
 */
public class BrowseOption extends TextFieldOption {

	public BrowseOption(StringLabel label, String key, String buttonLabel, String dialogTitle, String[] filters) {
		super(label, key);
	}
}
