package com.fenreren.ecom.comm.extension.pages.support;

import com.fenreren.nls.NLS;

/**
 * Holds localized messages; static fields are filled from the resource bundle named after this
 * class on first use.
 */
public class SharedMessages {
	/** Error message for an enabled text option left blank. */
	public static String ErrorTextFieldOptionValidator;
	static {
		// initialize resource bundle
		NLS.initializeMessages(SharedMessages.class.getName(), SharedMessages.class);
	}
}
