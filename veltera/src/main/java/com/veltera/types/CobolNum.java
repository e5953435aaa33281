/*
 * Stores a decimal as a long unscaled value and a scale, switching to a BigDecimal once the
 * unscaled value needs 64 bits or more. Addition, subtraction and comparison stay on longs when
 * both operands are long-backed and share a scale; other operations go through BigDecimal and come
 * back through set(BigDecimal), which picks the representation again. The in-place methods compute
 * a new number and copy it in with set(CobolNum).
 */
package com.veltera.types;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * A decimal number as an unscaled long and a scale (the value is lnUnscValue / 10^scale). A value
 * that does not fit in a long is kept as a BigDecimal instead, and lnUnscValue then holds its low
 * 64 bits.
 */
public class CobolNum implements Comparable<CobolNum>, Serializable {
	private static final long serialVersionUID = 1L;
	/** Digits kept after the point by a division. */
	static final int DIVIDE_SCALE = 18;
	/**
	 * Holds 10^0 through 10^18, every power of ten that fits in a long.
	 */
	static final long[] POW10 = new long[19];
	static {
		POW10[0] = 1;
		for (int i = 1; i < POW10.length; i++) {
			POW10[i] = POW10[i - 1] * 10;
		}
	}

	public long lnUnscValue;
	int scale;
	BigDecimal big;

	public CobolNum() {
	}

	public CobolNum(long unscaled, int scale) {
		set(unscaled, scale);
	}

	public CobolNum(BigDecimal value) {
		set(value);
	}

	public static CobolNum noo(long unscaled, int scale) {
		return new CobolNum(unscaled, scale);
	}

	public void set(long unscaled, int scale) {
		lnUnscValue = unscaled;
		this.scale = scale;
		big = null;
	}

	public void set(CobolNum other) {
		lnUnscValue = other.lnUnscValue;
		scale = other.scale;
		big = other.big;
	}

	public void set(BigDecimal value) {
		// A negative scale is widened to 0, so 1E+3 is stored as 1000 with scale 0 and the scale
		// is never negative.
		if (value.scale() < 0) {
			value = value.setScale(0);
		}
		BigInteger u = value.unscaledValue();
		scale = value.scale();
		// Any value whose bitLength is 63 or less fits in a long; Long.MAX_VALUE and
		// Long.MIN_VALUE both have bitLength 63.
		if (u.bitLength() < 64) {
			lnUnscValue = u.longValue();
			big = null;
		} else {
			lnUnscValue = u.longValue();
			big = value;
		}
	}

	public int scale() {
		return big != null ? big.scale() : scale;
	}

	public long getUnscaledLong() {
		return lnUnscValue;
	}

	public BigDecimal bigDecimalValue() {
		return big != null ? big : BigDecimal.valueOf(lnUnscValue, scale);
	}

	public int signum() {
		return big != null ? big.signum() : Long.signum(lnUnscValue);
	}

	public long longValue() {
		if (big != null) {
			return big.longValue();
		}
		// Long division truncates toward zero, so -25 at scale 1 gives -2. A scale of 19 or more
		// gives 0, since no long reaches 10^19.
		return scale == 0 ? lnUnscValue : scale < POW10.length ? lnUnscValue / POW10[scale] : 0;
	}

	public int intValue() {
		return (int) longValue();
	}

	public short shortValue(boolean rounded) {
		// HALF_UP turns 2.5 into 3 and -2.5 into -3, while DOWN turns both into 2 and -2. The
		// short keeps only the low 16 bits.
		BigDecimal v = bigDecimalValue().setScale(0, rounded ? RoundingMode.HALF_UP : RoundingMode.DOWN);
		return v.shortValue();
	}

	public float floatValue() {
		return (float) doubleValue();
	}

	public double doubleValue() {
		if (big == null && scale < POW10.length) {
			return (double) lnUnscValue / POW10[scale];
		}
		return bigDecimalValue().doubleValue();
	}

	public CobolNum add(CobolNum o) {
		if (big == null && o.big == null && scale == o.scale) {
			long r = lnUnscValue + o.lnUnscValue;
			// Overflow flips the result's sign away from both operands. Long.MAX_VALUE + 1 makes
			// both xors negative, so the sum falls back to BigDecimal.
			if (((lnUnscValue ^ r) & (o.lnUnscValue ^ r)) >= 0) {
				return new CobolNum(r, scale);
			}
		}
		return new CobolNum(bigDecimalValue().add(o.bigDecimalValue()));
	}

	public CobolNum subtract(CobolNum o) {
		if (big == null && o.big == null && scale == o.scale) {
			long r = lnUnscValue - o.lnUnscValue;
			// The subtraction overflows only when the operands differ in sign and the result's
			// sign differs from this one.
			if (((lnUnscValue ^ o.lnUnscValue) & (lnUnscValue ^ r)) >= 0) {
				return new CobolNum(r, scale);
			}
		}
		return new CobolNum(bigDecimalValue().subtract(o.bigDecimalValue()));
	}

	public CobolNum multiply(CobolNum o) {
		return new CobolNum(bigDecimalValue().multiply(o.bigDecimalValue()));
	}

	/**
	 * The quotient, with DIVIDE_SCALE digits after the point at most. Division by zero gives
	 * null when checkDivByZero is set (a size error for the caller), and zero otherwise.
	 */
	public CobolNum divide(boolean checkDivByZero, CobolNum o) {
		if (o.signum() == 0) {
			return checkDivByZero ? null : new CobolNum(0, 0);
		}
		// The scale is at least 18 and grows to the larger operand scale. Truncating 10 / 4 gives
		// 2.500000000000000000, which strip turns into 2.5.
		int sc = Math.max(DIVIDE_SCALE, Math.max(scale(), o.scale()));
		BigDecimal q = bigDecimalValue().divide(o.bigDecimalValue(), sc, RoundingMode.DOWN);
		return new CobolNum(strip(q));
	}

	/**
	 * The remainder of a DIVIDE whose quotient is kept with quotientScale digits after the point:
	 * this - trunc(this / o) * o.
	 */
	public CobolNum remainder(boolean checkDivByZero, CobolNum o, int quotientScale) {
		if (o.signum() == 0) {
			return checkDivByZero ? null : new CobolNum(0, 0);
		}
		// With quotientScale 0, 7 by 2 gives q = 3 and a remainder of 1, and -7 by 2 gives q = -3
		// and -1, so the remainder takes the dividend's sign.
		BigDecimal q = bigDecimalValue().divide(o.bigDecimalValue(), quotientScale, RoundingMode.DOWN);
		return new CobolNum(bigDecimalValue().subtract(q.multiply(o.bigDecimalValue())));
	}

	public CobolNum negate() {
		return new CobolNum(bigDecimalValue().negate());
	}

	public void addToMe(long i) {
		set(add(new CobolNum(i, 0)));
	}

	public void subFromMe(long i) {
		set(subtract(new CobolNum(i, 0)));
	}

	public void multiplyByMe(long i) {
		set(multiply(new CobolNum(i, 0)));
	}

	public void divideIntoMe(boolean checkDivByZero, long i) {
		CobolNum q = divide(checkDivByZero, new CobolNum(i, 0));
		// A checked division by zero returns null, and the value stays as it was.
		if (q != null) {
			set(q);
		}
	}

	public int compareTo(CobolNum o) {
		if (big == null && o.big == null && scale == o.scale) {
			return Long.compare(lnUnscValue, o.lnUnscValue);
		}
		return bigDecimalValue().compareTo(o.bigDecimalValue());
	}

	public boolean equals(Object o) {
		return o instanceof CobolNum && compareTo((CobolNum) o) == 0;
	}

	public int hashCode() {
		// Stripping zeros keeps the hash consistent with equals: 1.0 and 1.00 compare equal and
		// both hash as 1.
		return bigDecimalValue().stripTrailingZeros().hashCode();
	}

	public String toString() {
		return bigDecimalValue().toPlainString();
	}

	static BigDecimal strip(BigDecimal v) {
		if (v.scale() <= 0) {
			return v;
		}
		BigDecimal s = v.stripTrailingZeros();
		// Stripping 100.00 gives 1E+2 with scale -2, which is put back to 100 with scale 0.
		return s.scale() < 0 ? s.setScale(0) : s;
	}
}
