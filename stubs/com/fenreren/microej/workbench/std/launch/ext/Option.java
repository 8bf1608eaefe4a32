// Stand-in for the workbench launch-page API (the host program, which cannot be had here).
package com.fenreren.microej.workbench.std.launch.ext;

/**
 * An option that ends as the launch property key=value. The host sets it from a saved value and
 * asks its validator.
 */
public abstract class Option extends PageContent {
	private final String label;
	private final String key;
	private OptionValidator validator;

	protected Option(String label, String key) {
		this.label = label;
		this.key = key;
	}

	public String getLabel() {
		return this.label;
	}

	public String getKey() {
		return this.key;
	}

	/** The current value, as stored in the launch configuration. */
	public abstract String getValue();

	/** Sets the option from a value stored in the launch configuration. */
	public abstract void setValue(String value);

	public void setOptionValidator(OptionValidator validator) {
		this.validator = validator;
	}

	/** The validator's error message, or null. */
	public String getErrorMessage() {
		return (this.validator == null) ? null : this.validator.getErrorMessage(this);
	}
}
