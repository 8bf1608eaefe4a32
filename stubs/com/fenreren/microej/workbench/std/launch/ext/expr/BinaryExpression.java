// Stand-in for the workbench launch-page API (the host program, which cannot be had here).
package com.fenreren.microej.workbench.std.launch.ext.expr;

/**
 * Combines two expressions; only the AND operator (code 3) is known here.
 */
public class BinaryExpression implements Expression {
	public static final int AND = 3;

	private final int operator;
	private final Expression left;
	private final Expression right;

	public BinaryExpression(int operator, Expression left, Expression right) {
		this.operator = operator;
		this.left = left;
		this.right = right;
	}

	@Override
	public boolean evaluate() {
		if (this.operator != AND) {
			throw new UnsupportedOperationException("operator " + this.operator);
		}
		return this.left.evaluate() && this.right.evaluate();
	}
}
