/*
 * Round-trips values through C$RCONVERT and C$LCONVERT for each type code and for each numeric
 * convention from 0 to 9. C$RCONVERT writes the text item into a field of a 40-byte record, and
 * C$LCONVERT writes that field back out as text. Both go through call with the same eight
 * arguments. The shared text and rec items are reset before each step, so no step sees bytes left
 * by an earlier one. Each check compares the field's raw bytes as hex and the trimmed text shown,
 * and text that is no number must leave the record as it was.
 */
package com.veltera.lib;

import static org.junit.Assert.assertEquals;

import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import org.junit.Test;

/**
 * C$LCONVERT and C$RCONVERT as GIFE's field grid calls them: the text, the record, the field's
 * offset (from 0), size, type, digits, scale and the numeric convention.
 */
public class NumConvertTest {
	/**
	 * Text buffer of 33 bytes; it is trimmed before comparison, so a shown value shorter than the
	 * buffer still compares equal.
	 */
	private final PicX text = x(33);
	/**
	 * Every field is placed at offset 5 of this 40-byte record, so fields of up to 35 bytes fit.
	 */
	private final PicX rec = x(40);

	/**
	 * Makes a fresh alphanumeric item of n bytes in its own memory, starting at offset 0.
	 */
	private static PicX x(int n) {
		return Factory.getVarAlphanum(Factory.getMem(n), 0, n, false, null, null, null, "X", false, false);
	}

	private static NumericVar n(long v) {
		return Factory.getNumLiteral(v, 2, 0, false);
	}

	/**
	 * Text and record go by reference so the routine can write into them. The result, read as
	 * long, is the status: 0 for every successful conversion here and 1 for text that is no
	 * number.
	 */
	private long call(String name, int off, int size, int type, int digits, int scale, int conv) {
		return ((CobolVar) Factory.call(name, null, new Object[] {text.byRef(), rec.byRef(), n(off), n(size),
				n(type), n(digits), n(scale), n(conv)})).tolong();
	}

	/** Stores value, gives back the field's bytes as hex and checks the text C$LCONVERT shows. */
	private String roundTrip(String value, String shown, int size, int type, int digits, int scale, int conv) {
		// Clearing the record first means no bytes from the previous round trip remain in the
		// field read below.
		rec.set("");
		text.set(value);
		assertEquals(0, call("C$RCONVERT", 5, size, type, digits, scale, conv));
		StringBuilder hex = new StringBuilder();
		for (int i = 0; i < size; i++) {
			// Adds the item's own offset to the field offset 5. Masking with 0xff keeps bytes
			// above 0x7F from printing as negative, so -1 prints as FF.
			hex.append(String.format("%02X", rec.getMemory()[rec.getOffset() + 5 + i] & 0xff));
		}
		// Cleared so that the comparison below sees only what C$LCONVERT wrote.
		text.set("");
		assertEquals(0, call("C$LCONVERT", 5, size, type, digits, scale, conv));
		assertEquals(shown, text.toString().trim());
		return hex.toString();
	}

	@Test
	public void eachTypeUnderTheDefaultConvention() {
		// Arguments after the hex: value typed, text shown, size, type, digits, scale, convention.
		// Here 12 in four digits at scale 0 shows back as 0012.
		assertEquals("30303132", roundTrip("12", "0012", 4, 1, 4, 0, 0));
		assertEquals("303132332D", roundTrip("-1.234", "-01.23", 5, 2, 4, 2, 0));
		assertEquals("30303132", roundTrip("12+", "+0012", 4, 3, 4, 0, 0));
		assertEquals("30303172", roundTrip("-12", "-0012", 4, 3, 4, 0, 0));
		assertEquals("2D30303132", roundTrip("-12", "-0012", 5, 4, 4, 0, 0));
		assertEquals("70303132", roundTrip("-12", "-0012", 4, 5, 4, 0, 0));
		assertEquals("FFFFFFF4", roundTrip("-12", "-000000012", 4, 6, 9, 0, 0));
		assertEquals("0000000C", roundTrip("12", "000000012", 4, 7, 9, 0, 0));
		assertEquals("001234", roundTrip("12.34", "0012.34", 3, 8, 6, 2, 0));
		assertEquals("01234D", roundTrip("-12.34", "-012.34", 3, 9, 5, 2, 0));
		// The sign of the input is dropped for this type: -12.34 shows back as 012.34.
		assertEquals("01234F", roundTrip("-12.34", "012.34", 3, 10, 5, 2, 0));
		assertEquals("FFF4", roundTrip("-12", "-00012", 2, 11, 5, 0, 0));
		assertEquals("F4FF", roundTrip("-12", "-00012", 2, 13, 5, 0, 0));
		assertEquals("0C00", roundTrip("12", "00012", 2, 14, 5, 0, 0));
		// With digits 0 the value shows as 1.5, with no padding.
		assertEquals("3FC00000", roundTrip("1.5", "1.5", 4, 23, 0, 0, 0));
		// Only the last four digits of 12399 fit in 4 digits, so 2399 is shown.
		assertEquals("095F", roundTrip("12399", "2399", 2, 12, 4, 0, 0));
	}

	@Test
	public void theConventionsDecideSignsAndByteOrder() {
		// Only conventions 1 and 4 change the type-3 and type-5 bytes. Only 3, 4 and 6 change the
		// last byte of a positive type-9 field, and only 7 reverses the two type-6 bytes.
		for (int conv = 0; conv <= 9; conv++) {
			boolean letters = conv == 1 || conv == 4;
			boolean packedF = conv == 3 || conv == 4 || conv == 6;
			assertEquals(letters ? "3030314B" : "30303172", roundTrip("-12", "-0012", 4, 3, 4, 0, conv));
			assertEquals(letters ? "30303142" : "30303132", roundTrip("12", "+0012", 4, 3, 4, 0, conv));
			assertEquals(letters ? "7B303132" : "30303132", roundTrip("+012", "+0012", 4, 5, 4, 0, conv));
			assertEquals(packedF ? "01234F" : "01234C", roundTrip("12.34", "+012.34", 3, 9, 5, 2, conv));
			// A negative type-9 value gives the same bytes under every convention.
			assertEquals("01234D", roundTrip("-12.34", "-012.34", 3, 9, 5, 2, conv));
			assertEquals(conv == 7 ? "F4FF" : "FFF4", roundTrip("-12", "-00012", 2, 6, 5, 0, conv));
		}
	}

	@Test
	public void textThatIsNoNumberLeavesTheRecord() {
		// Known text in the record lets the check below see that it is left untouched.
		rec.set("     1234");
		text.set("12x");
		// Status 1 means the text 12x was refused, and the record keeps its old bytes.
		assertEquals(1, call("C$RCONVERT", 5, 4, 1, 4, 0, 0));
		assertEquals("     1234", rec.toString().substring(0, 9));
		text.set("");
		// Reading back with type 0 also returns status 1.
		assertEquals(1, call("C$LCONVERT", 5, 4, 0, 4, 0, 0));
	}
}
