/*
 * Checks STRING, UNSTRING and INSPECT on items made with MoveTest's helpers. Each operation takes
 * parallel arrays with one entry per source, receiver or clause, so the arrays in one call must
 * agree in length. Assertions compare whole item text, so the padding left by each operation is
 * part of the expected result.
 */
package com.veltera.types;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltera.rts.Factory;

import org.junit.Test;

/**
 * STRING, UNSTRING and the INSPECT forms the programs use.
 */
public class StringOpsTest {
	private static PicX lit(String s) {
		return Factory.getStrLiteral(s);
	}

	/**
	 * Makes an item of len bytes holding value, space-padded or cut to fit.
	 */
	private static PicX alpha(String value, int len) {
		PicX x = MoveTest.alpha(len, false);
		x.set(value);
		return x;
	}

	/**
	 * A true flag makes a SPACE delimiter stand for the trailing spaces, so values keep their
	 * inner spaces; the target may be a source; a pointer past the end is an overflow.
	 */
	@Test
	public void stringDelimitersPointerAndAnyLength() {
		// line is both target and first source; the SPACE delimiters with a true flag stop only at
		// trailing spaces, so "ab cd" and "xy z" keep their inner spaces, and a null delimiter
		// takes "," whole.
		PicX line = alpha("ab cd", 20);
		line.string(new CobolVar[] {line, lit(","), alpha("xy z", 8)}, new CobolVar[] {Factory.SPACE, null,
				Factory.SPACE}, new boolean[] {true, false, true}, null);
		assertEquals("ab cd,xy z", line.toString().trim());
		PicX d = alpha("QQQQQQQQQQ", 10);
		// A " " literal with a false flag stops at the first space, so "ab cd" gives "ab"; the
		// target bytes after the written ones keep their Q, unlike a MOVE.
		d.string(new CobolVar[] {lit("ab cd"), lit("12")}, new CobolVar[] {lit(" "), null}, new boolean[] {false,
				false}, null);
		assertEquals("ab12QQQQQQ", d.toString());
		NumericVar ptr = MoveTest.display(2, 0, false);
		ptr.set(3L);
		PicX small = alpha("-----", 5);
		// Pointer 3 starts writing at position 3; only positions 3 to 5 fit, so "abc" is written,
		// the call returns true and the pointer ends at 6, one past the last byte written.
		assertTrue(small.string(new CobolVar[] {lit("abcd")}, new CobolVar[] {null}, new boolean[] {false}, ptr));
		assertEquals("--abc", small.toString());
		assertEquals(6, ptr.theValue.lnUnscValue);
		// An item of length 0 takes the full joined length; null delimiter and flag arrays take
		// every source whole.
		PicX any = Factory.getVarXAnyLength(Factory.getMem(0), 0, 0, false, null, null, null, "A", false, false);
		any.string(new CobolVar[] {lit("hello "), lit("world")}, null, null, null);
		assertEquals("hello world", any.toString());
	}

	@Test
	public void unstringFieldsCountsAndTally() {
		PicX src = alpha("aa,bb,,cc", 12);
		PicX[] into = {MoveTest.alpha(4, false), MoveTest.alpha(4, false), MoveTest.alpha(4, false)};
		NumericVar count = MoveTest.display(2, 0, false);
		NumericVar tally = MoveTest.display(2, 0, false);
		PicX delim = MoveTest.alpha(1, false);
		// The one-element delimiter and count arrays cover only the first receiver: it gets "aa",
		// the delimiter "," and count 2. The two adjacent commas make the third field empty, tally
		// ends at 3, and the call returns true with "cc" left over.
		assertTrue(src.unstring(new CobolVar[] {lit(",")}, new boolean[] {false}, into, new CobolVar[] {delim},
				new NumericVar[] {count}, null, tally));
		assertEquals("aa  |bb  |    |,|2|3", into[0] + "|" + into[1] + "|" + into[2] + "|" + delim + "|" + count.num()
				+ "|" + tally.num());
		NumericVar ptr = MoveTest.display(2, 0, false);
		ptr.set(4L);
		NumericVar number = MoveTest.display(3, 0, false);
		// Starting at position 4 the first receiver gets "bb"; the rest of the source is used up,
		// so the pointer ends at 13, one past the 12 bytes, and the call returns false.
		assertFalse(src.unstring(new CobolVar[] {lit(",")}, new boolean[] {true}, new CobolVar[] {into[0], number},
				null, null, ptr, null));
		assertEquals("bb  |000|13", into[0] + "|" + number + "|" + ptr.num());
		// With the ALL flag the two spaces between "one" and "two" count as one delimiter, so the
		// numeric receiver gets "7", shown as 007.
		alpha("one  two 7", 10).unstring(new CobolVar[] {Factory.SPACE}, new boolean[] {true}, new CobolVar[] {
				into[0], into[1], number}, null, null, null, null);
		assertEquals("one |two |007", into[0] + "|" + into[1] + "|" + number);
	}

	/**
	 * inspect(from, to) replaces the trailing ones; inspect(counter, ch) tallies the trailing ch; a true flag
	 * makes a SPACE limit stand for the trailing spaces; tallies add to the counter.
	 */
	@Test
	public void inspectTallying() {
		PicX name = alpha("my file", 10);
		// Only the three trailing spaces become NUL bytes; the inner space is kept.
		name.inspect(lit(" "), Factory.getStrLiteral(new byte[] {0}));
		assertEquals("my file\0\0\0", name.toString());
		NumericVar n = MoveTest.display(2, 0, false);
		// "quit?" in 10 bytes has 5 trailing spaces.
		alpha("quit?", 10).inspect(n, lit(" "));
		assertEquals(5, n.theValue.lnUnscValue);
		PicX text = alpha("ab cd", 10);
		n.set(0L);
		// With the flag true the SPACE limit means the trailing spaces, so "ab cd" counts 5; with
		// false it stops at the first space and adds 2, which takes the counter from 5 to 7, since
		// tallies add rather than reset.
		text.inspect(new NumericVar[] {n}, new int[] {4}, new CobolVar[] {null}, new CobolVar[] {lit(" ")},
				new CobolVar[] {null}, new boolean[] {true});
		assertEquals(5, n.theValue.lnUnscValue);
		text.inspect(new NumericVar[] {n}, new int[] {4}, new CobolVar[] {null}, new CobolVar[] {lit(" ")},
				new CobolVar[] {null}, new boolean[] {false});
		assertEquals(7, n.theValue.lnUnscValue);
		n.set(0L);
		// "ab" appears 3 times in "abcabab" without overlap.
		alpha("abcabab", 7).inspect(new NumericVar[] {n}, new int[] {1}, new CobolVar[] {lit("ab")},
				new CobolVar[] {null}, new CobolVar[] {null}, new boolean[] {false});
		assertEquals(3, n.theValue.lnUnscValue);
	}

	@Test
	public void inspectReplacing() {
		PicX num = alpha("000000010 ", 10);
		// Only the zeros before the first other character become spaces; the 0 after the 1 stays.
		num.inspect(new int[] {2}, new CobolVar[] {lit("0")}, new CobolVar[] {lit(" ")}, new CobolVar[] {null},
				new CobolVar[] {null}, new boolean[] {false});
		assertEquals("       10 ", num.toString());
		PicX path = alpha("c:\\a\\b", 8);
		// Each backslash becomes a slash, and the item keeps its two trailing spaces.
		path.inspect(new int[] {1}, new CobolVar[] {lit("\\")}, new CobolVar[] {lit("/")}, new CobolVar[] {null},
				new CobolVar[] {null}, new boolean[] {false});
		assertEquals("c:/a/b  ", path.toString());
		PicX whole = alpha("abcaacabc", 9);
		// The view covers positions 4 to 6 only, so the c at 6 changes and those at 3 and 9 do
		// not.
		whole.sub(4, 3).inspect(lit("c"), lit("z"));
		assertEquals("abcaazabc", whole.toString());
	}

	/** A national item is replaced as an alphanumeric one: the limits, CHARACTERS, TRAILING and a "$". */
	@Test
	public void inspectReplacingNational() {
		// The same steps run over an 8-byte alphanumeric item and a 16-byte national item of 8
		// characters, and both give the same text.
		for (CobolVar v : new CobolVar[] {alpha("a-b-c-d ", 8),
				Factory.getVarNational(Factory.getMem(16), 0, 16, false, null, null, null, "N", false, false)}) {
			v.set("a-b-c-d ");
			// The "b" limit means replacing starts after the first b, so the first hyphen stays.
			v.inspect(new int[] {1}, new CobolVar[] {lit("-")}, new CobolVar[] {lit("+")}, new CobolVar[] {null},
					new CobolVar[] {lit("b")}, new boolean[] {false});
			assertEquals("a-b+c+d ", v.toString());
			// The first clause turns the a into $; the second turns every other character before
			// the trailing space into *, leaving position 1 as $ rather than *.
			v.inspect(new int[] {3, 4}, new CobolVar[] {lit("a"), null}, new CobolVar[] {lit("$"), lit("*")},
					new CobolVar[] {null, lit(" ")}, new CobolVar[] {null, null}, new boolean[] {false, true});
			assertEquals("$****** ", v.toString());
			// The two-argument form changes only the trailing space.
			v.inspect(lit(" "), lit("_"));
			assertEquals("$******_", v.toString());
		}
	}
}
