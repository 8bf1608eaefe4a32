// Stand-in for the workbench launch-page API (the host program, which cannot be had here).
package com.fenreren.microej.workbench.std.launch.ext;

public class TextFieldOption extends Option {
	private String text = "";

	public TextFieldOption(StringLabel label, String key) {
		super(label.getText(), key);
	}

	public void setInitialValue(String text) {
		this.text = text;
	}

	public String getSelection() {
		return this.text;
	}

	@Override
	public String getValue() {
		return this.text;
	}

	@Override
	public void setValue(String value) {
		this.text = value;
	}
}
