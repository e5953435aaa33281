package com.veltera.types;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltera.rts.Factory;

import org.junit.Test;

/**
 * Edited items through their pictures, national edited items and 2-byte binary items.
 */
public class EditedAndBinaryItemsTest {
	private static PicNumEdit edited(String pic, int len, boolean blankWhenZero) {
		return Factory.getVarNumEdit(Factory.getMem(len), 0, len, false, null, null, null, "E", false, pic,
				blankWhenZero, '$');
	}

	private static String edit(String pic, int len, String value) {
		PicNumEdit e = edited(pic, len, false);
		e.set(value);
		return e.toString();
	}

	/** The job: values shown through pictures and read back, in one and two bytes a character. */
	@Test
	public void formatsDeEditsAndComputes() {
		assertEquals(" 1,234.50", edit("ZZ,ZZ9.99", 9, "1234.5"));
		assertEquals("-0012", edit("-9(4)", 5, "-12"));
		assertEquals("  $5", edit("$$$9", 4, "5"));
		assertEquals("****12", edit("*(5)9", 6, "12"));
		assertEquals("005CR", edit("9(3)CR", 5, "-5"));
		PicNumEdit blank = edited("ZZ,ZZ9", 6, true);
		blank.set(0L);
		assertEquals("      ", blank.toString());

		PicNumEdit amount = edited("ZZ,ZZ9.99-", 10, false);
		amount.set(-1234.5);
		NumericVar back = Factory.getVarDisplayAcu(Factory.getMem(7), 0, 7, false, null, null, null, "N", false, 7, 2,
				true, false, false);
		amount.moveTo(back);
		assertEquals("-1234.50", back.num().toString());

		PicNumEditN national = new PicNumEditN(Factory.getMem(8), 0, 8, null, null, "EN", "$$$9", false, false, '$');
		national.set(12L);
		assertEquals(" $12", national.toString());
		assertArrayEquals(new byte[] {0, ' ', 0, '$', 0, '1', 0, '2'}, national.getBytes());
		assertEquals(12, national.num().intValue());

		PicShort count = new PicShort(Factory.getMem(2), 0, 4, null, null, "S", false);
		count.set(-2L);
		assertArrayEquals(new byte[] {(byte) 0xff, (byte) 0xfe}, count.getBytes());
		count.addToMe(9);
		count.multiplyByMe(3);
		assertEquals(21, count.theValue.lnUnscValue);
	}

	/** A floating $, + or - stands just left of the first digit shown; only one sign is shown. */
	@Test
	public void floatingInsertion() {
		assertEquals("   $12.50", edit("$$,$$9.99", 9, "12.5"));
		assertEquals("$1,234.50", edit("$$,$$9.99", 9, "1234.5"));
		assertEquals("  -12", edit("++++9", 5, "-12"));
		assertEquals("  +12", edit("++++9", 5, "12"));
		assertEquals("   12", edit("----9", 5, "12"));
		assertEquals("  $.00", edit("$$$.99", 6, "0"));
	}

	/**
	 * Zero suppression blanks (or stars) the insertion characters among and right of the
	 * suppressed digits, but not those before them, and never passes the decimal point.
	 */
	@Test
	public void zeroSuppressionWithInsertionCharacters() {
		assertEquals("    5", edit("Z,ZZZ", 5, "5"));
		assertEquals("****12.50", edit("**,**9.99", 9, "12.5"));
		assertEquals("12 34", edit("ZZBZZ", 5, "1234"));
		assertEquals("00  5", edit("00ZZ9", 5, "5"));
		assertEquals("   .05", edit("ZZZ.ZZ", 6, "0.05"));
		assertEquals("      ", edit("ZZZ.ZZ", 6, "0"));
		assertEquals("**.**", edit("**.**", 5, "0"));
	}

	/** V places the decimal digits without a point; P scales the digits shown. */
	@Test
	public void scalingByVAndP() {
		PicNumEdit v = edited("ZZ9V99", 5, false);
		v.set("12.34");
		assertEquals(" 1234", v.toString());
		assertEquals("12.34", v.num().toString());

		PicNumEdit right = edited("99PPP", 2, false);
		right.set(12345L);
		assertEquals("12", right.toString());
		assertEquals(12000, right.theValue.lnUnscValue);

		PicNumEdit left = edited("PPP99", 2, false);
		left.set("0.00012");
		assertEquals("12", left.toString());
		assertEquals("0.00012", left.num().toString());

		PictureAnalyzer a = new PictureAnalyzer("ZZ9V99", false, '$');
		assertEquals(5, a.length());
		assertEquals("ZZ999", new String(a.getPicture()));
	}

	/**
	 * A 2-byte item keeps no decimals, cuts to 16 bits, reports a size error when asked, and shows
	 * its digits.
	 */
	@Test
	public void shortItemSizeAndScale() {
		PicShort s = new PicShort(Factory.getMem(2), 0, 4, null, null, "S", false);
		assertFalse(s.set(1234L, 2, false, false));
		assertEquals(12, s.theValue.lnUnscValue);
		assertTrue(s.set(new CobolNum(70000, 0), false, true));
		assertEquals(12, s.num().intValue());
		s.set(7L);
		s.divideIntoMe(true, 2);
		assertEquals(3, s.theValue.lnUnscValue);
		s.set(30000L);
		s.divideIntoMe(true, 70000);
		assertEquals(0, s.theValue.lnUnscValue);
		s.set(32767L);
		s.addToMe(1);
		assertEquals(-32768, s.theValue.lnUnscValue);
		s.set(8L);
		assertEquals("0008", s.toString());
	}
}
