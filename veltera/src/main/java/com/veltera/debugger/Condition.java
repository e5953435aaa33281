package com.veltera.debugger;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * When a monitor stops the program: {@code always} (at every change of the value), {@code never}
 * (changes are only reported), or {@code when OP CONST} (at a change that leaves the new value in
 * that relation to the constant).
 */
public class Condition implements Serializable {
	private static final long serialVersionUID = 9L;
	public static final int ALWAYS = 0;
	public static final int NEVER = 1;
	public static final int WHEN = 2;

	private final int type;
	private final Expression.Op op;
	private final Comparable value;
	/** The constant was a quoted string (not hex digits). */
	private boolean quoted;

	public Condition(int type) {
		this(type, null, null);
	}

	public Condition(Expression.Op op, Comparable value) {
		this(WHEN, op, value);
	}

	private Condition(int type, Expression.Op op, Comparable value) {
		this.type = type;
		this.op = op;
		this.value = value;
	}

	/**
	 * Reads {@code always}, {@code never} or {@code when OP CONST} (a number, a quoted string, or
	 * hex digits when hex); nothing at all gives null.
	 */
	public static Condition parse(DebugTM tm, boolean hex) throws DebuggerException {
		String tk = tm.getToken();
		if (tk == null) {
			return null;
		}
		if (tk.equalsIgnoreCase("always")) {
			return new Condition(ALWAYS);
		}
		if (tk.equalsIgnoreCase("never")) {
			return new Condition(NEVER);
		}
		if (!tk.equalsIgnoreCase("when")) {
			throw new DebuggerException(DebuggerException.SYNTAX, tk);
		}
		String o = tm.getToken();
		int type;
		if ("=".equals(o)) {
			type = Expression.EQUAL;
		} else if ("!".equals(o) || "<".equals(o) || ">".equals(o)) {
			String n = tm.getAllToken();
			boolean eq = "=".equals(n);
			if (!eq && n != null) {
				tm.ungetAllToken();
			}
			if (o.equals("!")) {
				if (!eq) {
					throw new DebuggerException(DebuggerException.SYNTAX, o);
				}
				type = Expression.NOT_EQUAL;
			} else if (o.equals("<")) {
				type = eq ? Expression.LESS_OR_EQUAL : Expression.LESS;
			} else {
				type = eq ? Expression.GREATER_OR_EQUAL : Expression.GREATER;
			}
		} else {
			throw new DebuggerException(DebuggerException.SYNTAX, o == null ? "operator expected" : o);
		}
		String v = tm.getToken();
		if (v == null) {
			throw new DebuggerException(DebuggerException.SYNTAX, "value expected");
		}
		Comparable c;
		if (v.equals("\"")) {
			StringBuilder sb = new StringBuilder();
			String t;
			while ((t = tm.getAllToken()) != null && !t.equals("\"")) {
				sb.append(t);
			}
			c = sb.toString();
		} else if (hex) {
			if (DebugUtilities.hexToBytes(v) == null) {
				throw new DebuggerException(DebuggerException.SYNTAX, v);
			}
			c = v.toUpperCase();
		} else {
			boolean minus = v.equals("-");
			if (minus) {
				v = "-" + tm.getToken();
			}
			// A decimal comma is a delimiter of its own: "3,5" comes as "3", ",", "5".
			String c0 = tm.getAllToken();
			if (",".equals(c0)) {
				String d = tm.getAllToken();
				if (d != null && d.chars().allMatch(Character::isDigit)) {
					v += "." + d;
				} else {
					if (d != null) {
						tm.ungetAllToken();
					}
					tm.ungetAllToken();
				}
			} else if (c0 != null) {
				tm.ungetAllToken();
			}
			try {
				c = new BigDecimal(v.replace(',', '.'));
			} catch (NumberFormatException e) {
				throw new DebuggerException(DebuggerException.SYNTAX, v);
			}
		}
		Condition r = new Condition(new Expression.Op(type), c);
		r.quoted = v.equals("\"");
		return r;
	}

	public int getType() {
		return type;
	}

	/**
	 * Whether a change from oldValue to newValue stops the program. An unchanged value never does;
	 * a number constant is compared with the value as a number, a text constant with its text
	 * without trailing spaces.
	 */
	public boolean isTriggered(Comparable oldValue, Comparable newValue) {
		if (oldValue != null && newValue != null && oldValue.getClass() == newValue.getClass()
				&& oldValue.compareTo(newValue) == 0) {
			return false;
		}
		switch (type) {
		case ALWAYS:
			return true;
		case NEVER:
			return false;
		default:
			int cmp;
			if (value instanceof BigDecimal) {
				BigDecimal n;
				try {
					n = newValue instanceof BigDecimal ? (BigDecimal) newValue
							: new BigDecimal(String.valueOf(newValue).trim());
				} catch (NumberFormatException e) {
					return false;
				}
				cmp = n.compareTo((BigDecimal) value);
			} else {
				cmp = String.valueOf(newValue).replaceAll(" +$", "").compareTo(((String) value).replaceAll(" +$", ""));
			}
			switch (op.getType()) {
			case Expression.EQUAL: return cmp == 0;
			case Expression.NOT_EQUAL: return cmp != 0;
			case Expression.GREATER: return cmp > 0;
			case Expression.GREATER_OR_EQUAL: return cmp >= 0;
			case Expression.LESS: return cmp < 0;
			default: return cmp <= 0;
			}
		}
	}

	public String toString() {
		switch (type) {
		case ALWAYS: return "always";
		case NEVER: return "never";
		default: return "when " + op + " " + (quoted ? "\"" + value + "\"" : value);
		}
	}
}
