// Stand-in for the workbench launch-page API (the host program, which cannot be had here).
package com.fenreren.microej.workbench.std.launch.ext.expr;

public interface Expression {
	boolean evaluate();
}
