/*
 * Checks that a numeric item's cached theValue matches its bytes after each way of writing them: a
 * group move, Factory.cp, Factory.subMv, Factory.lvl, a raw copy followed by Items.changed, and
 * writes through an item linked to another item's bytes. A lies over bytes 0 to 1 as display
 * digits and b over bytes 4 to 5 as COMP-X.
 */
package com.veltera.types;

import static org.junit.Assert.assertEquals;

import com.veltera.rts.Factory;

import org.junit.Test;

/**
 * A numeric item's theValue, which generated code reads directly, follows its bytes whatever route
 * changes them.
 */
public class ValueRefreshTest {
	@Test
	public void followsGroupMoveCpSubMvAndRecordRead() {
		byte[] mem = Factory.getMem(6);
		PicX rec = Factory.getVarAlphanum(mem, 0, 6, false, null, null, null, "REC", false, false);
		NumericVar a = Factory.getVarDisplayAcu(rec, 0, 2, false, null, null, null, "A", false, 2, 0, false, false,
				false);
		NumericVar b = Factory.getVarCompX(rec, 4, 2, false, null, null, null, "B", false, 4, 0, false, false, false);
		Factory.getStrLiteral("12ab\1\2").moveTo(rec);
		// b's bytes 1 and 2 read as 1 * 256 + 2 = 258.
		assertEquals("12 258", a.theValue.lnUnscValue + " " + b.theValue.lnUnscValue);
		Factory.cp("34".getBytes(), mem, 0, 2);
		assertEquals(34, a.theValue.lnUnscValue);
		Factory.subMv(Factory.getStrLiteral("5"), rec, 2, 1, false);
		assertEquals(35, a.theValue.lnUnscValue);
		Factory.lvl(mem, 4, 2);
		assertEquals(0, b.theValue.lnUnscValue);
		System.arraycopy("78".getBytes(), 0, mem, 0, 2);
		// System.arraycopy bypasses every Factory route; the test calls Items.changed(rec) before
		// reading a.
		Items.changed(rec);
		assertEquals(78, a.theValue.lnUnscValue);
	}

	/** CALL BY REFERENCE: the linked item lies in the caller's bytes, both ways. */
	@Test
	public void followsCallByReference() {
		PicX arg = MoveTest.alpha(9, false);
		arg.set("abcd12xyz");
		PicX lk = Factory.getVarAlphanum(Factory.getMem(4), 0, 4, false, null, null, null, "LK", false, false);
		NumericVar lkNum = Factory.getVarDisplayAcu(lk, 2, 2, false, null, null, null, "LK-NUM", false, 2, 0, false,
				false, false);
		// lk now lies over "cd12" in arg, so lkNum at offset 2 reads 12.
		lk.link(arg.sub(3, 4));
		assertEquals(12, lkNum.theValue.lnUnscValue);
		lkNum.set(34L);
		assertEquals("abcd34xyz", arg.toString());
		// "zzzz56" is space-padded to 9 bytes, and positions 5 to 6 hold 56.
		arg.set("zzzz56");
		assertEquals(56, lkNum.theValue.lnUnscValue);
	}
}
