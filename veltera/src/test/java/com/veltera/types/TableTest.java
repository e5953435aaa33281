/*
 * Checks OCCURS tables built from items laid over a parent's bytes: fixed tables with their VALUEs
 * and INITIALIZE, dynamic tables whose count item follows the highest occurrence used, and tables
 * of any-length items. Child items share the record's buffer, so a write through one item shows in
 * the record's text. Dynamic tables are set up by marking each child with setInDynamic and then
 * calling setDynamic on the parent with its count item, the order every test here follows.
 */
package com.veltera.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.veltera.rts.Factory;
import com.veltera.rts.VelteraRuntimeException;

import org.junit.Test;

/**
 * OCCURS: fixed tables, dynamic tables with a live count, tables of any-length items, and
 * INITIALIZE and VALUE over them.
 */
public class TableTest {
	/**
	 * A record of a count and four entries of a name X(3) (VALUE "x") and a number 9(2): the
	 * children of the entry carry its OCCURS, and INITIALIZE and the VALUEs reach every entry.
	 */
	@Test
	public void fixedTableValueAndInitialize() {
		// 22 bytes: a 2-byte count and four entries of 5 bytes.
		PicX rec = Factory.getVarAlphanum(Factory.getMem(22), 0, 22, false, null, null, null, "REC", false, false);
		// Its VALUE of 7 shows as "07" as soon as the item is made.
		NumericVar cnt = Factory.getVarDisplayAcu(rec, 0, 2, false, Factory.getNumLiteral(7, 1, 0, false), null, null,
				"CNT", false, 2, 0, false, false, false);
		PicX entry = Factory.getVarAlphanum(rec, 2, 5, false, null, new int[] {5}, new int[] {4}, "ENTRY", false,
				false);
		// Child offsets count from the start of rec, not of the entry: NAME at 2 and NUM at 5 fill
		// bytes 2 to 6 of the first entry.
		PicX name = Factory.getVarAlphanum(entry, 2, 3, false, Factory.getStrLiteral("x"), new int[] {5},
				new int[] {4}, "NAME", false, false);
		NumericVar num = Factory.getVarDisplayAcu(entry, 5, 2, false, null, new int[] {5}, new int[] {4}, "NUM", false,
				2, 0, false, false, false);
		assertEquals("07x  00x  00x  00x  00", rec.toString());
		// Occurrences are 1-based.
		num.at(3).set(42L);
		name.at(2).set("bob");
		assertEquals("07x  00bob00x  42x  00", rec.toString());
		// Offset of occurrence 3 is 5 + (3 - 1) * 5 = 15, using the step of 5 from the first
		// OCCURS array.
		assertEquals(15, num.getOffset(3));
		assertEquals(42, num.atNC(3).theValue.lnUnscValue);
		try {
			// Only 4 occurrences exist, so 5 is refused with error number 104.
			num.at(5);
			fail();
		} catch (VelteraRuntimeException e) {
			assertEquals(104, e.getErrNum());
		}
		// With null arguments every NAME becomes spaces and every number zero, including the
		// count; the VALUEs are not used.
		rec.initialize(null, null, false);
		assertEquals("00   00   00   00   00", rec.toString());
		assertEquals(0, cnt.theValue.lnUnscValue);
		// defaultInitialize puts every VALUE back, in all four entries.
		rec.defaultInitialize();
		assertEquals("07x  00x  00x  00x  00", rec.toString());
	}

	/** A dynamic table grows as its elements are used, its count follows, dynInitialize empties it. */
	@Test
	public void dynamicTableKeepsItsCount() {
		// The 4-byte count item follows the number of rows in use.
		NumericVar count = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "COUNT", false, 9, 0,
				false, false, false);
		// Each row is 8 bytes: NAME in bytes 0 to 3 and VALUE in 4 to 7.
		PicX row = Factory.getVarAlphanum(Factory.getMem(8), 0, 8, false, null, new int[] {0}, new int[] {0}, "ROW",
				false, false);
		PicX name = Factory.getVarAlphanum(row, 0, 4, false, null, new int[] {0}, new int[] {0}, "NAME", false, false);
		name.setInDynamic();
		NumericVar value = Factory.getVarDisplayAcu(row, 4, 4, false, null, new int[] {0}, new int[] {0}, "VALUE",
				false, 4, 0, false, false, false);
		value.setInDynamic();
		row.setDynamic(count, 0, false);
		name.at(1).set("aa");
		// Using row 3 grows the table to 3 and sets the count; the untouched row 2 reads as spaces
		// and zeros.
		value.at(3).set(33L);
		assertEquals(3, count.tolong());
		assertEquals("aa  0000|    0000|    0033", row.at(1) + "|" + row.at(2) + "|" + row.at(3));
		// After dynInitialize the count is 0 and row 1 no longer holds "aa".
		row.dynInitialize(null);
		assertEquals(0, count.tolong());
		assertEquals("    0000", row.at(1).toString());

		NumericVar last = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "LAST", false, 9, 0,
				false, false, false);
		NumericVar flag = Factory.getVarDisplayAcu(Factory.getMem(1), 0, 1, false, null, new int[] {0}, new int[] {0},
				"FLAG", false, 1, 0, false, false, false);
		// A single item can be its own dynamic table: using occurrence 5 sets LAST to 5, and
		// occurrence 4 reads 0.
		flag.setDynamic(last, 0, false);
		flag.at(5).set(1L);
		assertEquals("5 1 0", last.tolong() + " " + flag.at(5).tolong() + " " + flag.at(4).tolong());
	}

	/** Rows of any-length items (length 0) keep each occurrence's value at its own length. */
	@Test
	public void tableOfAnyLengthItems() {
		NumericVar count = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "COUNT", false, 9, 0,
				false, false, false);
		PicX list = Factory.getVarAlphanum(Factory.getMem(0), 0, 0, false, null, new int[] {0}, new int[] {0}, "LIST",
				false, false);
		PicX name = Factory.getVarXAnyLength(list, 0, 0, false, null, new int[] {0}, new int[] {0}, "NAME", false,
				false);
		PicX cls = Factory.getVarXAnyLength(list, 0, 0, false, null, new int[] {0}, new int[] {0}, "CLASS", false,
				false);
		name.setInDynamic();
		cls.setInDynamic();
		list.setDynamic(count, 0, false);
		// Each occurrence keeps a value at its own length, so a long CLASS value in row 1 leaves
		// NAME in rows 1 and 2 intact; only rows 1 and 2 are used, so the count is 2.
		Factory.getStrLiteral("db2").moveTo(name.at(1));
		Factory.getStrLiteral("com.ibm.db2.jcc.DB2Driver").moveTo(cls.at(1));
		Factory.getStrLiteral("oracle").moveTo(name.at(2));
		assertEquals("db2|com.ibm.db2.jcc.DB2Driver|oracle|2", name.at(1) + "|" + cls.at(1) + "|" + name.at(2) + "|"
				+ count.tolong());
		list.dynInitialize(null);
		// After dynInitialize an any-length occurrence reads as empty.
		assertEquals("", name.at(1).toString());

		PicX line = Factory.getVarXAnyLength(Factory.getMem(0), 0, 0, false, null, null, null, "LINE", false, false);
		line.set("a long command line");
		line.defaultInitialize();
		// After defaultInitialize the STRING result is "run" alone, with nothing left from the
		// longer earlier value.
		line.string(new CobolVar[] {Factory.getStrLiteral("run")}, null, null, null);
		assertEquals("run", line.toString());
	}
}
