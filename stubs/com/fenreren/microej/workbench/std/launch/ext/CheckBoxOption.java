// Stand-in for the workbench launch-page API (the host program, which cannot be had here).
package com.fenreren.microej.workbench.std.launch.ext;

import java.util.ArrayList;
import java.util.List;

public class CheckBoxOption extends Option {
	private final List<OptionChangedListener> listeners = new ArrayList<OptionChangedListener>();
	private boolean selection;

	public CheckBoxOption(StringLabel label, String key) {
		super(label.getText(), key);
	}

	public boolean getSelection() {
		return this.selection;
	}

	public void addOptionChangedListener(OptionChangedListener listener) {
		this.listeners.add(listener);
	}

	@Override
	public String getValue() {
		return Boolean.toString(this.selection);
	}

	/** Listeners are called when the selection changes. */
	@Override
	public void setValue(String value) {
		boolean selection = Boolean.parseBoolean(value);
		if (selection != this.selection) {
			this.selection = selection;
			for (OptionChangedListener listener : this.listeners) {
				listener.changed();
			}
		}
	}
}
