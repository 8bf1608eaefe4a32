// Stand-in for the workbench launch-page API (the host program, which cannot be had here).
package com.fenreren.microej.workbench.extension;

public interface PagesResolver {
	/** The page of that class name, or null. */
	Page getPage(String className);
}
