package com.veltera.math;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * A decimal value of a numeric item that does not fit in a long.
 */
public class BigCobolDec extends BigDecimal {
	private static final long serialVersionUID = 1L;

	public BigCobolDec(BigInteger unscaled, int scale) {
		super(unscaled, scale);
	}

	public BigCobolDec(String value) {
		super(value);
	}

	public BigCobolDec(BigDecimal value) {
		super(value.unscaledValue(), value.scale());
	}
}
