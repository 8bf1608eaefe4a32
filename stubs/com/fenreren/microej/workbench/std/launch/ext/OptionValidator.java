// Stand-in for the workbench launch-page API (the host program, which cannot be had here).
package com.fenreren.microej.workbench.std.launch.ext;

public interface OptionValidator {
	/** The error message for that content, or null when there is no error. */
	String getErrorMessage(PageContent content);
}
