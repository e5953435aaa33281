package com.veltera.types;

/**
 * A numeric literal: its bytes are its display digits ("1", "00"), so that it compares with text
 * as its digits.
 */
public class NumericLiteral extends NumericVar {
	private static final long serialVersionUID = 1L;

	/** The literal unscaled/10^scale written with intDigits integer digits. */
	public NumericLiteral(long unscaled, int intDigits, int scale) {
		super(new byte[width(unscaled, intDigits, scale)], 0, width(unscaled, intDigits, scale), scale,
				unscaled < 0, width(unscaled, intDigits, scale), null, null, null, false);
		set(unscaled, scale, false, false);
	}

	NumericLiteral(CobolNum v) {
		this(v.bigDecimalValue().unscaledValue().longValue(), 1, v.scale());
	}

	private static int width(long unscaled, int intDigits, int scale) {
		return Math.max(Math.max(intDigits, 1) + scale, digitsOf(unscaled));
	}
}
