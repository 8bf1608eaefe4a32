// Stand-in for the workbench launch-page API (the host program, which cannot be had here).
package com.fenreren.microej.workbench.extension;

import com.fenreren.microej.workbench.std.launch.ext.Description;
import com.fenreren.microej.workbench.std.launch.ext.PageContent;
import com.fenreren.microej.workbench.std.launch.ext.expr.Expression;

/**
 * A launch page. The host calls getContent of every page, then finalize of every page.
 */
public interface Page {
	/** Class name of the parent page, or null for a top-level page. */
	String getParent();

	String getName();

	Description getDescription();

	PageContent getContent();

	void finalize(PagesResolver pagesResolver);

	/** Null when the page is always visible. */
	Expression getVisibility();
}
