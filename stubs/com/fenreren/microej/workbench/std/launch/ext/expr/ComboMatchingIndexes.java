// Stand-in for the workbench launch-page API (the host program, which cannot be had here).
package com.fenreren.microej.workbench.std.launch.ext.expr;

import com.fenreren.microej.workbench.std.launch.ext.ComboOption;

/**
 * True while the selected index of the combo is one of the indexes.
 */
public class ComboMatchingIndexes implements Expression {
	private final ComboOption option;
	private final int[] indexes;

	public ComboMatchingIndexes(ComboOption option, int[] indexes) {
		this.option = option;
		this.indexes = indexes;
	}

	@Override
	public boolean evaluate() {
		for (int index : this.indexes) {
			if (index == this.option.getSelectionIndex()) {
				return true;
			}
		}
		return false;
	}
}
