// Stand-in for the workbench launch-page API (the host program, which cannot be had here).
package com.fenreren.microej.workbench.std.launch.ext.expr;

public class BooleanConstant implements Expression {
	public static final BooleanConstant TRUE = new BooleanConstant(true);
	public static final BooleanConstant FALSE = new BooleanConstant(false);

	private final boolean value;

	private BooleanConstant(boolean value) {
		this.value = value;
	}

	@Override
	public boolean evaluate() {
		return this.value;
	}
}
