/*
 * Feeds a browse option's selection to the inherited check, which reports an enabled option whose
 * text is blank.
 */
package com.fenreren.ecom.comm.extension.pages.support;

import com.fenreren.microej.workbench.std.launch.ext.BrowseOption;
import com.fenreren.microej.workbench.std.launch.ext.PageContent;

public class BrowseOptionValidator extends TextOptionValidator {

	public BrowseOptionValidator(String label) {
		super(label);
	}
	
	/**
	 * Returns the getSelection() value 
	 */
	@Override
	protected String getText(PageContent content) {
		// Content that is not a BrowseOption throws ClassCastException.
		return ((BrowseOption)content).getSelection();
	}

}
