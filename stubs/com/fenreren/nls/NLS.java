// Stand-in for com.fenreren.nls, which cannot be had here: hands each call on to Eclipse's NLS.
package com.fenreren.nls;

public class NLS {

	/** Fills the public static String fields of clazz from the properties bundle bundleName. */
	public static void initializeMessages(String bundleName, Class<?> clazz) {
		org.eclipse.osgi.util.NLS.initializeMessages(bundleName, clazz);
	}

	/** Replaces {0} in message with binding. */
	public static String bind(String message, Object binding) {
		return org.eclipse.osgi.util.NLS.bind(message, binding);
	}

	/** Replaces {0}, {1}, ... in message with the bindings. */
	public static String bind(String message, Object[] bindings) {
		return org.eclipse.osgi.util.NLS.bind(message, bindings);
	}
}
