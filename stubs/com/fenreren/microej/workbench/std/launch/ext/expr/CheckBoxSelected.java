// Stand-in for the workbench launch-page API (the host program, which cannot be had here).
package com.fenreren.microej.workbench.std.launch.ext.expr;

import com.fenreren.microej.workbench.std.launch.ext.CheckBoxOption;

/**
 * True while the checkbox is ticked.
 */
public class CheckBoxSelected implements Expression {
	private final CheckBoxOption option;

	public CheckBoxSelected(CheckBoxOption option) {
		this.option = option;
	}

	@Override
	public boolean evaluate() {
		return this.option.getSelection();
	}
}
