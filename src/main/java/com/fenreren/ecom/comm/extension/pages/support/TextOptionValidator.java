package com.fenreren.ecom.comm.extension.pages.support;

import com.fenreren.microej.workbench.std.launch.ext.OptionValidator;
import com.fenreren.microej.workbench.std.launch.ext.PageContent;
import com.fenreren.nls.NLS;

/**
 * Reports an error message when the option is enabled and its text is blank.
 * The message is built from SharedMessages.ErrorTextFieldOptionValidator
 * bound with the label of the option.
 */
public abstract class TextOptionValidator implements OptionValidator {

	/** Label of the option, used in the error message. */
	String label;
	
	/**
	 * Constructs an instance of this class with a label
	 */
	public TextOptionValidator(String label) {
		this.label = label;
	}

	@Override
	public String getErrorMessage(PageContent content) {
		// A disabled option is never reported; whitespace-only text counts as blank, and a null
		// text throws NullPointerException.
		if (content.isEnabled() && getText(content).trim().length() == 0) {
			return NLS.bind(SharedMessages.ErrorTextFieldOptionValidator, label);
		}
		// Null means no error.
		return null;
	}

	/**
	 * Gets the text of the option.
	 */
	protected abstract String getText(PageContent content);
}
