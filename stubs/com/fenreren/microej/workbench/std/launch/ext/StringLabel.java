// Stand-in for the workbench launch-page API (the host program, which cannot be had here).
package com.fenreren.microej.workbench.std.launch.ext;

public class StringLabel {
	private final String text;

	public StringLabel(String text) {
		this.text = text;
	}

	public String getText() {
		return this.text;
	}
}
