package com.veltera.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.veltera.rts.Factory;

import org.junit.Test;

/**
 * Comparisons: numeric, alphanumeric with space padding, figurative constants, mixed.
 */
public class CompareTest {
	@Test
	public void alphanumericPadsWithSpaces() {
		PicX x = MoveTest.alpha(3, false);
		x.set("ab");
		assertEquals(0, x.compareTo(Factory.getStrLiteral("ab")));
		assertTrue(x.compareTo(Factory.getStrLiteral("abc")) < 0);
		assertEquals(0, Factory.cmp("   ".getBytes(), 0, 3, " ".getBytes(), 0, 1));
		assertEquals(0, Factory.cmp("ab ".getBytes(), 0, "ab".getBytes(), 0, 2));
		assertTrue(Factory.cmp("ab".getBytes(), 0, 2, "ab\0".getBytes(), 0, 3) > 0);
	}

	/** A figurative constant is its pattern repeated to the other side's length. */
	@Test
	public void figurativeConstants() {
		PicX x = MoveTest.alpha(4, false);
		assertEquals(0, x.compareTo(Factory.SPACE));
		assertTrue(x.compareTo(Factory.HIGH_VALUE) < 0);
		assertTrue(x.compareTo(Factory.LOW_VALUE) > 0);
		assertTrue(Factory.ZERO.compareTo(x) > 0);
		NumericVar n = MoveTest.display(3, 1, true);
		assertEquals(0, n.compareTo(Factory.ZERO));
		n.set(-1L);
		assertTrue(n.compareTo(Factory.ZERO) < 0);
	}

	/** Two numbers compare by value whatever their scale; a number with text by its digits. */
	@Test
	public void numericAndMixed() {
		NumericVar a = MoveTest.display(3, 1, false);
		a.set(5L);
		assertEquals(0, a.compareTo(Factory.getNumLiteral(5, 1, 0, false)));
		assertTrue(a.compareTo(Factory.getNumLiteral(49, 1, 1, false)) > 0);
		NumericVar b = MoveTest.display(2, 0, false);
		b.set(5L);
		PicX x = MoveTest.alpha(2, false);
		x.set("05");
		assertEquals(0, b.compareTo(x));
		assertEquals(0, x.compareTo(b));
		x.set("5");
		assertTrue(x.compareTo(b) > 0);
	}
}
