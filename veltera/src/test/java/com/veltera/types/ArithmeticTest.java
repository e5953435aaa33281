package com.veltera.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltera.rts.Factory;

import org.junit.Test;

/**
 * Arithmetic on numeric items: scale, rounding and size error.
 */
public class ArithmeticTest {
	private static CobolNum lit(long unscaled, int scale) {
		return Factory.getNumLiteral(unscaled, 1, scale, false).num();
	}

	/** ROUNDED rounds half away from zero; without it the extra decimals are cut. */
	@Test
	public void roundingAndTruncation() {
		NumericVar r = MoveTest.display(4, 1, true);
		r.set(lit(12355, 3), true, false);
		assertEquals("12.4", r.num().toString());
		r.set(lit(-12355, 3), true, false);
		assertEquals("-12.4", r.num().toString());
		r.set(lit(12355, 3), false, false);
		assertEquals(123, r.theValue.lnUnscValue);
	}

	/** A result too large is a size error when checked (the item keeps its value), else cut. */
	@Test
	public void sizeError() {
		NumericVar r = MoveTest.display(4, 1, true);
		r.set(12L);
		assertTrue(r.add(lit(99900, 0), false, true));
		assertEquals("12.0", r.num().toString());
		assertFalse(r.add(lit(99900, 0), false, false));
		assertEquals("912.0", r.num().toString());
		NumericVar i = MoveTest.display(2, 0, false);
		i.set(99L);
		i.addToMe(1);
		assertEquals(0, i.theValue.lnUnscValue);
	}

	/** DIVIDE: a rounded quotient, the remainder, and division by zero as a size error. */
	@Test
	public void division() {
		NumericVar q = MoveTest.display(5, 2, false);
		CobolNum ten = lit(10, 0);
		CobolNum three = lit(3, 0);
		q.set(ten.divide(true, three), true, false);
		assertEquals("3.33", q.num().toString());
		q.set(lit(20, 0).divide(true, three), true, false);
		assertEquals("6.67", q.num().toString());
		assertEquals("1", ten.remainder(true, three, 0).toString());
		assertTrue(q.set(ten.divide(true, lit(0, 0)), false, true));
		assertEquals("6.67", q.num().toString());
	}
}
