// Stand-in for the workbench launch-page API (the host program, which cannot be had here).
package com.fenreren.microej.workbench.std.launch.ext;

public class Group extends PageContent {
	private final PageContent[] contents;

	public Group(PageContent[] contents, int columns) {
		this.contents = contents;
		for (PageContent content : contents) {
			content.parent = this;
		}
	}

	public PageContent[] getContents() {
		return this.contents;
	}
}
