// Stand-in for the workbench launch-page API (the host program, which cannot be had here).
package com.fenreren.microej.workbench.std.launch.ext;

import java.util.Arrays;

/**
 * Shows the labels; its value is the value at the selected index.
 */
public class ComboOption extends Option {
	private final String[] values;
	private int index;

	public ComboOption(StringLabel label, String key, String[] labels, String[] values) {
		super(label.getText(), key);
		this.values = values;
	}

	public void setInitialValue(int index) {
		this.index = index;
	}

	public int getSelectionIndex() {
		return this.index;
	}

	@Override
	public String getValue() {
		return this.values[this.index];
	}

	/** Selects the index of that stored value; an unknown value keeps the selection. */
	@Override
	public void setValue(String value) {
		int index = Arrays.asList(this.values).indexOf(value);
		if (index >= 0) {
			this.index = index;
		}
	}
}
