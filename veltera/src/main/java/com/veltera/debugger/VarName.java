package com.veltera.debugger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A data item named as in COBOL: NAME [OF|IN GROUP]... The name is read back from the tokens that
 * the '-' delimiter split it into ("MAX", "-", "REC" becomes MAX-REC). After a display the engine
 * fills in the value and the type.
 */
public class VarName implements Serializable {
	private static final long serialVersionUID = 9L;
	public static final int ALPHANUMERIC = 0;
	public static final int NUMERIC = 1;
	public static final int GROUP = 2;

	private final String name;
	private final String[] qualifiers;
	private int[] subscripts = new int[0];
	private String value;
	private int type;

	public VarName(DebugTM tm) throws DebuggerException {
		name = readName(tm);
		if (name == null) {
			throw new DebuggerException(DebuggerException.SYNTAX, "variable name expected");
		}
		List<String> q = new ArrayList<>();
		readSubscripts(tm);
		String tk;
		while ((tk = tm.getToken()) != null) {
			if (!tk.equalsIgnoreCase("OF") && !tk.equalsIgnoreCase("IN")) {
				tm.ungetToken();
				break;
			}
			String qn = readName(tm);
			if (qn == null) {
				throw new DebuggerException(DebuggerException.SYNTAX, tk);
			}
			q.add(qn);
			readSubscripts(tm);
		}
		qualifiers = q.toArray(new String[0]);
	}

	/** "(1)" or "(2, 3)" after the name, "KEY-SIZE (1)" too: the item's subscripts, outer table first. */
	private void readSubscripts(DebugTM tm) throws DebuggerException {
		String p = tm.getToken();
		if (!"(".equals(p)) {
			if (p != null) {
				tm.ungetToken();
			}
			return;
		}
		List<Integer> l = new ArrayList<>();
		String tk;
		while (!")".equals(tk = tm.getToken())) {
			try {
				l.add(Integer.parseInt(tk));
			} catch (NumberFormatException e) {
				throw new DebuggerException(DebuggerException.SYNTAX, "subscript expected: " + tk);
			}
		}
		subscripts = l.stream().mapToInt(Integer::intValue).toArray();
	}

	public VarName(String name) {
		this.name = name.toUpperCase();
		this.qualifiers = new String[0];
	}

	/** One COBOL word, hyphens joined back; null (nothing used) when the next token is none. */
	static String readName(DebugTM tm) {
		String tk = tm.getToken();
		if (tk == null) {
			return null;
		}
		if (!DebugUtilities.isValidCobolIdentifierName(tk)) {
			tm.ungetToken();
			return null;
		}
		StringBuilder sb = new StringBuilder(tk);
		String d;
		while ((d = tm.getAllToken()) != null) {
			if (!d.equals("-")) {
				tm.ungetAllToken();
				break;
			}
			String nx = tm.getAllToken();
			if (nx != null && isWordPart(nx)) {
				sb.append('-').append(nx);
			} else {
				if (nx != null) {
					tm.ungetAllToken();
				}
				tm.ungetAllToken();
				break;
			}
		}
		return sb.toString().toUpperCase();
	}

	private static boolean isWordPart(String s) {
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (!Character.isLetterOrDigit(c) && c != '_') {
				return false;
			}
		}
		return !s.isEmpty();
	}

	public String getName() {
		return name;
	}

	/** The names of the groups that qualify the item, innermost first. */
	public String[] getQualifiers() {
		return qualifiers;
	}

	/** The subscripts, none for an item that is not in a table. */
	public int[] getSubscripts() {
		return subscripts;
	}

	/** The name with its qualifiers, without subscripts. */
	public String getQualifiedName() {
		StringBuilder sb = new StringBuilder(name);
		for (String q : qualifiers) {
			sb.append(" OF ").append(q);
		}
		return sb.toString();
	}

	public String getFullName() {
		StringBuilder sb = new StringBuilder(getQualifiedName());
		for (int i = 0; i < subscripts.length; i++) {
			sb.append(i == 0 ? "(" : ", ").append(subscripts[i]);
		}
		return sb.append(subscripts.length > 0 ? ")" : "").toString();
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String toString() {
		return getFullName();
	}
}
