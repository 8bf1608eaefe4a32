// Stand-in for the workbench launch-page API (the host program, which cannot be had here).
package com.fenreren.microej.workbench.std.launch.ext;

public class XHTMLDescription implements Description {
	private final String text;

	public XHTMLDescription(String text) {
		this.text = text;
	}
}
