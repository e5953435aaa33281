/*
 * Checks that COBFILEIOXMLwalker.parse fills one large alphanumeric result area from an EFD, read
 * back through overlaid numeric and text views at fixed byte offsets. Tables in the area are read
 * with 1-based at() indexes over fixed-size entries: items, keys with nested parts and segments,
 * and record definitions. The first test parses the bundled customer EFD and samples each table.
 * The second rewrites one temporary file with broken descriptions and checks the status number and
 * message the walker leaves. Both tests reuse the same area, so each parse must set the status
 * afresh.
 */
import static org.junit.Assert.assertEquals;

import com.veltera.rts.Factory;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * COBFILEIOXMLwalker filling RESULT-XMLWALKER as GIFE lays it out (GIFE.5 init$500): the item
 * table, the keys and their parts, the record definitions, and the status of a faulty EFD.
 */
public class CobfileioWalkerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Every view built by num and text overlays this one 408089-byte area, so a single parse
	 * writes everything and the asserts only read bytes back.
	 */
	private final PicX area = Factory.getVarAlphanum(Factory.getMem(408089), 0, 408089, false, null, null, null,
			"RESULT-XMLWALKER", false, false);

	/**
	 * A display numeric view of len digits starting at byte off of the area; with step and count
	 * it becomes a table whose at(i) starts at off + step*(i-1), so digits.at(4) reads from 2307 +
	 * 315*3 = 3252.
	 */
	private NumericVar num(int off, int len, int[] step, int[] count) {
		return Factory.getVarDisplayAcu(area, off, len, false, null, step, count, null, false, len, 0, false, false,
				false);
	}

	/**
	 * The alphanumeric counterpart of num, with the same offset and table arithmetic.
	 */
	private PicX text(int off, int len, int[] step, int[] count) {
		return Factory.getVarAlphanum(area, off, len, false, null, step, count, null, false, false);
	}

	/**
	 * Item entries lie 315 bytes apart, 512 of them; key entries lie 2152 bytes apart, 64 of them.
	 */
	private static final int[] ITEM_STEP = {315};
	private static final int[] ITEMS = {512};
	private static final int[] KEY_STEP = {2152};
	private static final int[] KEYS = {64};

	/**
	 * parse takes a file path, so the bundled EFD resource is turned into one.
	 */
	private String efd() throws Exception {
		File f = new File(getClass().getResource("/efd/customer.xml").toURI());
		return f.getPath();
	}

	@Test
	public void itemTableAndKeys() throws Exception {
		new COBFILEIOXMLwalker().parse(efd(), area);
		// The two-digit status at bytes 1-2 is 0 after a clean parse.
		assertEquals(0, num(1, 2, null, null).toint());
		assertEquals(80, num(2003, 8, null, null).toint());
		assertEquals(80, num(2011, 8, null, null).toint());
		// This three-digit number reads 14 for this EFD, which matches entry 15 having a blank
		// name below.
		assertEquals(14, num(2022, 3, null, null).toint());
		PicX name = text(2047, 60, ITEM_STEP, ITEMS);
		NumericVar level = num(2044, 2, ITEM_STEP, ITEMS);
		NumericVar elementary = num(2046, 1, ITEM_STEP, ITEMS);
		NumericVar offset = num(2231, 6, ITEM_STEP, ITEMS);
		NumericVar size = num(2301, 6, ITEM_STEP, ITEMS);
		NumericVar digits = num(2307, 2, ITEM_STEP, ITEMS);
		NumericVar scale = num(2309, 2, ITEM_STEP, ITEMS);
		PicX type = text(2237, 32, ITEM_STEP, ITEMS);
		PicX jname = text(2171, 60, ITEM_STEP, ITEMS);
		PicX jtype = text(2269, 32, ITEM_STEP, ITEMS);
		NumericVar occursDim = num(2343, 1, ITEM_STEP, ITEMS);
		NumericVar occurs1 = num(2344, 5, ITEM_STEP, ITEMS);
		// the group, a packed item in its table, and the end of the table
		assertEquals("cust-record", name.at(1).toString().trim());
		assertEquals(0, elementary.at(1).toint());
		assertEquals("cust-balance", name.at(4).toString().trim());
		// The asserted string joins type, digits, scale, Java type and Java name so that one
		// failure shows all five values.
		assertEquals("NumSigned 8 2 BigDecimal custBalance", type.at(4).toString().trim() + " "
				+ digits.at(4).toint() + " " + scale.at(4).toint() + " " + jtype.at(4).toString().trim() + " "
				+ jname.at(4).toString().trim());
		assertEquals("phone-amount", name.at(10).toString().trim());
		// its depth: in cust-phones, in cust-record
		assertEquals(2, level.at(10).toint());
		assertEquals(1, elementary.at(10).toint());
		assertEquals(56, offset.at(10).toint());
		assertEquals(4, size.at(10).toint());
		assertEquals("PackedSigned", type.at(10).toString().trim());
		assertEquals(1, occursDim.at(10).toint());
		assertEquals(2, occurs1.at(10).toint());
		assertEquals(0, occursDim.at(12).toint());
		assertEquals("", name.at(15).toString().trim());
		// record definitions: own OCCURS, REDEFINES
		NumericVar rdOccurs = num(305279, 5, new int[] {201}, ITEMS);
		PicX rdRedefines = text(305318, 60, new int[] {201}, ITEMS);
		PicX rdPic = text(305239, 40, new int[] {201}, ITEMS);
		assertEquals(2, rdOccurs.at(7).toint());
		assertEquals(0, rdOccurs.at(8).toint());
		assertEquals("cust-rate", rdRedefines.at(14).toString().trim());
		assertEquals("PIC S9(5)V9(2) COMP-3", rdPic.at(10).toString().trim());
		// keys: the second has duplicates and two parts
		assertEquals(2, num(163324, 2, null, null).toint());
		assertEquals("cust-name-key", text(163338, 60, KEY_STEP, KEYS).at(2).toString().trim());
		assertEquals("true", text(163398, 6, KEY_STEP, KEYS).at(2).toString().trim());
		assertEquals(2, num(164528, 2, KEY_STEP, KEYS).at(2).toint());
		// Key parts form a two-level table: the outer step of 2152 walks the 64 keys and the inner
		// step of 60 walks 16 names a key, so {2,1} starts at 164530 + 2152 = 166682 and {2,2}
		// starts at 166742.
		PicX part = text(164530, 60, new int[] {2152, 60}, new int[] {64, 16});
		assertEquals("cust-name", part.at(new int[] {2, 1}).toString().trim());
		assertEquals("cust-id", part.at(new int[] {2, 2}).toString().trim());
		// Segment offset and size use the same outer step but a 70-byte inner step.
		NumericVar segOffset = num(163408, 5, new int[] {2152, 70}, new int[] {64, 16});
		NumericVar segSize = num(163413, 5, new int[] {2152, 70}, new int[] {64, 16});
		assertEquals(6, segOffset.at(new int[] {2, 1}).toint());
		assertEquals(30, segSize.at(new int[] {2, 1}).toint());
	}

	@Test
	public void faultyDescriptions() throws Exception {
		// Every case overwrites this one file and parses it again into the shared area.
		File bad = tmp.newFile("bad.xml");
		Files.write(bad.toPath(), "<efd maxRecordSize=\"10\"><item".getBytes(StandardCharsets.UTF_8));
		new COBFILEIOXMLwalker().parse(bad.getPath(), area);
		// Truncated XML leaves status 2 and sets the number at 2022 back to 0.
		assertEquals(2, num(1, 2, null, null).toint());
		assertEquals(0, num(2022, 3, null, null).toint());
		Files.write(bad.toPath(), ("<efd maxRecordSize=\"10\"><key name=\"k\"><segment field=\"nope\"/></key>"
				+ "<item name=\"a\" level=\"1\" offset=\"0\" size=\"10\"/></efd>").getBytes(StandardCharsets.UTF_8));
		new COBFILEIOXMLwalker().parse(bad.getPath(), area);
		// Well-formed XML whose key segment names no item gives status 3 and a message in bytes
		// 3-2002, prefixed with the file name.
		assertEquals(3, num(1, 2, null, null).toint());
		assertEquals("bad.xml: key k names no item nope", text(3, 2000, null, null).toString().trim());
		Files.write(bad.toPath(), ("<efd maxRecordSize=\"10\"><key name=\"k\"><segment field=\"a\"/></key>"
				+ "<item name=\"a\" level=\"1\" offset=\"5\" size=\"3\" occurs=\"2\"/></efd>").getBytes(StandardCharsets.UTF_8));
		new COBFILEIOXMLwalker().parse(bad.getPath(), area);
		// The end is offset 5 plus size 3 times occurs 2, which is 11 and past maxRecordSize 10.
		assertEquals("bad.xml: item a ends at 11, beyond the record", text(3, 2000, null, null).toString().trim());
		Files.write(bad.toPath(), ("<efd maxRecordSize=\"20\"><key name=\"k\"><segment field=\"a\"/></key>"
				+ "<item name=\"a\" level=\"1\" offset=\"0\" size=\"20\" type=\"NumUnsigned\" digits=\"20\"/></efd>")
				.getBytes(StandardCharsets.UTF_8));
		new COBFILEIOXMLwalker().parse(bad.getPath(), area);
		// Twenty digits exceed the limit of 18 that the message states.
		assertEquals("bad.xml: item a: 20 digits, scale 0 (18 digits at most)", text(3, 2000, null, null).toString().trim());
	}
}
