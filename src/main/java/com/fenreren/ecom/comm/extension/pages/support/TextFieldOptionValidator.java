/*
 * Feeds a text field option's selection to the inherited check, which treats whitespace-only text
 * as blank when the option is enabled.
 */
package com.fenreren.ecom.comm.extension.pages.support;

import com.fenreren.microej.workbench.std.launch.ext.PageContent;
import com.fenreren.microej.workbench.std.launch.ext.TextFieldOption;

public class TextFieldOptionValidator extends TextOptionValidator {

	public TextFieldOptionValidator(String label) {
		super(label);
	}
	
	/**
	 * Returns the getSelection() value 
	 */
	@Override
	protected String getText(PageContent content) {
		// Content that is not a TextFieldOption throws ClassCastException.
		return ((TextFieldOption)content).getSelection();
	}
}
