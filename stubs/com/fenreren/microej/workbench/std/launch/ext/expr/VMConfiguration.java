// Stand-in for the workbench launch-page API (the host program, which cannot be had here).
package com.fenreren.microej.workbench.std.launch.ext.expr;

/**
 * True when the launch targets that VM configuration; the host sets the target.
 */
public class VMConfiguration implements Expression {
	public static final int DEVICE = 0;
	/** The simulator. */
	public static final int S3 = 1;

	/** The VM configuration the launch targets, set by the host. */
	public static int Target = S3;

	private final int configuration;

	public VMConfiguration(int configuration) {
		this.configuration = configuration;
	}

	@Override
	public boolean evaluate() {
		return Target == this.configuration;
	}
}
