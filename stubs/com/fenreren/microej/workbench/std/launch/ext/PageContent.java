// Stand-in for the workbench launch-page API (the host program, which cannot be had here).
package com.fenreren.microej.workbench.std.launch.ext;

import com.fenreren.microej.workbench.std.launch.ext.expr.Expression;

/**
 * A piece of page content: enabled while its own enable condition and those of the groups holding
 * it evaluate true.
 */
public abstract class PageContent {
	private Description description;
	private Expression enableCondition;
	Group parent;

	public void setDescription(Description description) {
		this.description = description;
	}

	public void setEnableCondition(Expression enableCondition) {
		this.enableCondition = enableCondition;
	}

	public boolean isEnabled() {
		return (this.enableCondition == null || this.enableCondition.evaluate())
				&& (this.parent == null || this.parent.isEnabled());
	}
}
