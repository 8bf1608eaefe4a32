/*
 * Declares the top-level ECOM category page: it has no parent, no description, no visibility
 * condition and an empty content group, and serves as the node under which UartPage attaches
 * itself by returning this class's fully qualified name as its parent.
 */
package com.fenreren.ecom.comm.extension.pages.lib;

import com.fenreren.microej.workbench.extension.Page;
import com.fenreren.microej.workbench.extension.PagesResolver;
import com.fenreren.microej.workbench.std.launch.ext.Description;
import com.fenreren.microej.workbench.std.launch.ext.Group;
import com.fenreren.microej.workbench.std.launch.ext.PageContent;
import com.fenreren.microej.workbench.std.launch.ext.expr.Expression;

public class ECOMPage implements Page {

	private static final String category = "ECOM"; 
	
	public String getParent() {
		return null;
	}

	public String getName() {
		return category; 
	}
	
	public Description getDescription() {
		return null;
	}

	public PageContent getContent() {
		return new Group(new PageContent[0], 0);
	}
	
	public void finalize(PagesResolver pagesResolver) {
	}
	
	public Expression getVisibility() {
		return null;
	}
}
