/*
 * Checks MOVE by building items over fresh byte buffers through Factory and asserting on their
 * text, their bytes or their unscaled value. The package-private helpers alpha and display are
 * also used by the other tests in this package, so changing their arguments or flags changes those
 * tests as well. Each test builds its own items, so no state passes between tests.
 */
package com.veltera.types;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.veltera.rts.Factory;

import org.junit.Test;

/**
 * MOVE between alphanumeric, national, display, binary, COMP-X, COMP-N, packed and edited items.
 */
public class MoveTest {
	/**
	 * Builds an alphanumeric item of len bytes at offset 0 of its own buffer, with no VALUE and no
	 * OCCURS; justified selects right justification, as the first test shows.
	 */
	static PicX alpha(int len, boolean justified) {
		return Factory.getVarAlphanum(Factory.getMem(len), 0, len, false, null, null, null, "X", false, justified);
	}

	/**
	 * len serves as both the byte length and the digit count, so each digit takes one byte; scale
	 * of those digits lie right of the implied point, e.g. display(5, 2, false) holds at most
	 * 999.99.
	 */
	static NumericVar display(int len, int scale, boolean signed) {
		return Factory.getVarDisplayAcu(Factory.getMem(len), 0, len, false, null, null, null, "N", false, len, scale,
				signed, false, false);
	}

	@Test
	public void alphanumericPadsCutsAndJustifies() {
		PicX x = alpha(5, false);
		x.set("ab");
		assertEquals("ab   ", x.toString());
		x.set("abcdefg");
		assertEquals("abcde", x.toString());
		// Right-justified: a short value is padded on the left and a long one loses its leftmost
		// characters, so "abcdefg" keeps "cdefg".
		PicX right = alpha(5, true);
		right.set("ab");
		assertEquals("   ab", right.toString());
		right.set("abcdefg");
		assertEquals("cdefg", right.toString());
		// A 6-byte national item holds 3 characters of two bytes each; "a" is padded with national
		// spaces.
		PicN n = Factory.getVarNational(Factory.getMem(6), 0, 6, false, null, null, null, "N", false, false);
		n.set(Factory.getStrLiteral("a"));
		assertArrayEquals(new byte[] {0, 'a', 0, ' ', 0, ' '}, n.getBytes());
		// Going back to alphanumeric gives one byte for each character.
		n.moveTo(x);
		assertEquals("a    ", x.toString());
		// A double is written as its digits and a point, left-aligned and space-padded.
		x.set(0.1);
		assertEquals("0.1  ", x.toString());
	}

	/** Digits align on the decimal point; high digits and, for unsigned items, the sign are lost. */
	@Test
	public void numericAlignsOnThePoint() {
		NumericVar n = display(5, 2, false);
		// A text literal "12" is taken as the integer 12, so with scale 2 the stored digits are
		// 01200.
		n.set(Factory.getStrLiteral("12"));
		assertEquals("01200", n.toString());
		// The literal -1234.56 (unscaled -123456, scale 2) goes into 3 integer and 2 decimal
		// digits: the high digit 1 is cut and the unsigned item drops the sign, leaving 234.56.
		Factory.getNumLiteral(-123456, 4, 2, false).moveTo(n);
		assertEquals("234.56", n.num().toString());
		NumericVar s = display(4, 2, true);
		s.set(Factory.getNumLiteral(-1234, 2, 2, false));
		assertEquals("-12.34", s.num().toString());
		PicX x = alpha(6, false);
		// Only the digit bytes move to text, without sign or point: "1234" padded to 6.
		s.moveTo(x);
		assertEquals("1234  ", x.toString());
		PicX text = alpha(10, false);
		text.set(" -3.5");
		// moveConv parses the text, including the leading space, the sign and the point: " -3.5"
		// at scale 2 becomes -3.50.
		text.moveConv(s);
		assertEquals("-3.50", s.num().toString());
	}

	/** Each usage lays the value out in its own bytes; COMP-X holds what its bytes hold. */
	@Test
	public void binaryUsagesLayOutBytes() {
		NumericVar bin = Factory.getVarBinary(Factory.getMem(4), 0, 4, false, null, null, null, "B", false, 9, 0, true,
				false, false, false);
		// Four-byte binary is big-endian two's complement: -2 is ff ff ff fe.
		bin.set(-2L);
		assertArrayEquals(new byte[] {-1, -1, -1, -2}, bin.getBytes());
		NumericVar byteX = Factory.getVarCompX(Factory.getMem(1), 0, 1, false, null, null, null, "CX", false, 2, 0, false,
				false, false);
		// A one-byte COMP-X item reads 200 back, above the range of a signed Java byte.
		byteX.set(200L);
		assertEquals(200, byteX.num().intValue());
		NumericVar native2 = Factory.getVarCompN(Factory.getMem(2), 0, 2, false, null, null, null, "CN", false, 0, 0,
				true, false, false);
		// COMP-N puts the low byte first: 300 is 0x012c, stored as 2c 01.
		native2.set(300L);
		assertArrayEquals(new byte[] {0x2c, 0x01}, native2.getBytes());
		NumericVar packed = Factory.getVarPackedAcu(Factory.getMem(3), 0, 3, false, null, null, null, "P", false, 5, 0,
				true, false, false);
		// Packed decimal holds two digits a byte with the sign in the last nibble: -12345 gives 12
		// 34 5d.
		packed.set(-12345L);
		assertArrayEquals(new byte[] {0x12, 0x34, 0x5d}, packed.getBytes());
		NumericVar d = display(5, 0, false);
		native2.moveTo(d);
		assertEquals("00300", d.toString());
	}

	@Test
	public void figurativeConstantsFill() {
		NumericVar n = display(3, 0, false);
		n.set(7L);
		// ZERO sets a numeric item to 0 but fills an alphanumeric one with '0' characters.
		Factory.ZERO.moveTo(n);
		assertEquals(0, n.theValue.lnUnscValue);
		PicX x = alpha(5, false);
		Factory.ZERO.moveTo(x);
		assertEquals("00000", x.toString());
		// ALL repeats its pattern to the target length and cuts the last repeat: "ab" over 5 bytes
		// gives ababa.
		Factory.getAllLiteral("ab").moveTo(x);
		assertEquals("ababa", x.toString());
		Factory.HIGH_VALUE.moveTo(x);
		assertArrayEquals(new byte[] {-1, -1, -1, -1, -1}, x.getBytes());
	}

	/** (pos:len) and (pos:) views, and the subMv forms with a literal, a figurative and a byte. */
	@Test
	public void referenceModification() {
		PicX x = alpha(8, false);
		x.set("abcdefgh");
		// Positions are 1-based: (3:2) of abcdefgh is cd, and (6:) runs to the end.
		assertEquals("cd", x.sub(3, 2).toString());
		assertEquals("fgh", x.sub(6).toString());
		// "XY" fills positions 2 to 4 and the third byte is padded with a space.
		Factory.subMv(Factory.getStrLiteral("XY"), x, 2, 3, false);
		assertEquals("aXY efgh", x.toString());
		// Here length 0 with the true flag covers position 7 to the end of the item.
		Factory.subMv(Factory.SPACE, x, 7, 0, true);
		assertEquals("aXY ef  ", x.toString());
		// The source view hello(2:3) is "ell", moved into x(1:) and space-padded across all 8
		// bytes.
		Factory.subMv(Factory.getStrLiteral("hello"), 2, 3, false, x, 1, 0, true);
		assertEquals("ell     ", x.toString());
		// A single byte 0 replaces position 2 only.
		Factory.subMv((byte) 0, x, 2, 1, false);
		assertEquals("e\0l     ", x.toString());
	}
}
