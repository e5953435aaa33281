package com.veltera.debugger;

import java.io.Serializable;

/**
 * The name of a setting (an environment property) in an expression or a command: one word, read
 * back from the tokens that '-' split it into.
 */
public class EnvVarName implements Serializable {
	private static final long serialVersionUID = 9L;
	private final String name;

	public EnvVarName(DebugTM tm) throws DebuggerException {
		StringBuilder sb = new StringBuilder();
		String tk = tm.getToken();
		if (tk == null || DebugTM.isSeparator(tk)) {
			throw new DebuggerException(DebuggerException.SYNTAX, "name expected");
		}
		sb.append(tk);
		// The rest of the word: every token up to the next separator or operator but '-', '.'.
		String nx;
		while ((nx = tm.getAllToken()) != null) {
			if (DebugTM.isSeparator(nx) || nx.length() == 1 && "=<>!()\"+*/".indexOf(nx.charAt(0)) >= 0) {
				tm.ungetAllToken();
				break;
			}
			sb.append(nx);
		}
		name = sb.toString();
	}

	public String getName() {
		return name;
	}

	public String toString() {
		return name;
	}
}
