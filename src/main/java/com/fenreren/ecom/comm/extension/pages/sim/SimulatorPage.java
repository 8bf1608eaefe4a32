/*
 * Declares the top-level Simulator category that ComPage names as its parent: it has no parent of
 * its own, no description and an empty content group, and its visibility is tied to a
 * VMConfiguration expression for the S3 configuration.
 */
package com.fenreren.ecom.comm.extension.pages.sim;

import com.fenreren.microej.workbench.extension.Page;
import com.fenreren.microej.workbench.extension.PagesResolver;
import com.fenreren.microej.workbench.std.launch.ext.Description;
import com.fenreren.microej.workbench.std.launch.ext.Group;
import com.fenreren.microej.workbench.std.launch.ext.PageContent;
import com.fenreren.microej.workbench.std.launch.ext.expr.Expression;
import com.fenreren.microej.workbench.std.launch.ext.expr.VMConfiguration;

public class SimulatorPage implements Page {

	private static final String category = "Simulator"; 
	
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

	/**
	 * Unlike the ECOM category, which returns null and sets no condition, this page is shown only
	 * under that VM configuration.
	 */
	public Expression getVisibility() {
		return new VMConfiguration(VMConfiguration.S3);
	}
}
