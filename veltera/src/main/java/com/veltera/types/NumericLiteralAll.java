package com.veltera.types;

/**
 * The figurative ZERO (ALL "0") as a numeric constant: zero to a numeric item, zeros to an
 * alphanumeric one.
 */
public class NumericLiteralAll extends LiteralAll {
	private static final long serialVersionUID = 1L;
	private final CobolNum value;
	/** The value, as generated code reads it from numeric items ($55$.theValue.lnUnscValue). */
	public final CobolNum theValue;

	public NumericLiteralAll(byte[] pattern, CobolNum value) {
		super(pattern);
		this.value = value;
		this.theValue = value;
	}

	public CobolNum num() {
		return value;
	}

	CobolNum numericValue() {
		return value;
	}

	public int compareTo(CobolVar o) {
		if (o instanceof NumericVar) {
			return value.compareTo(((NumericVar) o).num());
		}
		return super.compareTo(o);
	}
}
