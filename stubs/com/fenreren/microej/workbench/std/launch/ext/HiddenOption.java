// Stand-in for the workbench launch-page API (the host program, which cannot be had here).
package com.fenreren.microej.workbench.std.launch.ext;

/**
 * An option that is not shown; it only carries its value to the launch.
 */
public class HiddenOption extends Option {
	private String value;

	public HiddenOption(String label, String key, String value) {
		super(label, key);
		this.value = value;
	}

	public void setOutputValue(String value) {
		this.value = value;
	}

	@Override
	public String getValue() {
		return this.value;
	}

	@Override
	public void setValue(String value) {
		setOutputValue(value);
	}
}
