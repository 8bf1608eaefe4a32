// Stand-in for the workbench launch-page API (the host program, which cannot be had here).
package com.fenreren.microej.workbench.extension;

/**
 * An extension hands its launch pages to the workbench.
 */
public interface Extension {
	Page[] getPages();
}
