/*
 * Tests XML2WRKCALLER by passing its arguments, document folder, output folder and gui flag
 * through runtime environment settings, calling it, and reading back its return status. Each
 * generated copybook is read back as its entries only. Two tests then declare those entries over
 * one buffer with a small parser, so that the runtime's XMLStream fills them from a document. The
 * expected texts pin the copybook's exact indentation, names, sizes and OCCURS counts.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltera.rts.Factory;
import com.veltera.rts.XMLStream;
import com.veltera.types.CobolVar;
import com.veltera.types.PicX;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * XML2WRKCALLER as XML2WRK calls it: the copybook's levels, sizes and OCCURS from the document,
 * the prefixes and the disambiguation of names, a group declared by the copybook filled from the
 * same document by the runtime's XML reading, and the status of a document that is not well formed.
 */
public class Xml2wrkcallerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private String xml() throws Exception {
		return new File(getClass().getResource("/xml/orders.xml").toURI()).getParent();
	}

	private String generate(String arguments) throws Exception {
		Factory.setEnv("xml2wrk.arguments", arguments);
		Factory.setEnv("xml2wrk.xml_path", xml());
		Factory.setEnv("xml2wrk.output_path", tmp.getRoot().getPath());
		Factory.setEnv("xml2wrk.gui", "1");
		Factory.call("XML2WRKCALLER", null, null);
		Factory.cancel("XML2WRKCALLER");
		// The status is the text the tests compare, such as "Ok: <copybook path> (12 items)".
		return Factory.acceptFromEnv("xml2wrk.return-status", false);
	}

	/** The entries of a copybook, without the directives and comments. */
	private List<String> entries(String wrk) throws Exception {
		List<String> l = new ArrayList<>();
		for (String s : Files.readAllLines(new File(tmp.getRoot(), wrk).toPath())) {
			// Directives are found after trimming, but a comment counts only when "*>" starts the
			// line itself.
			if (!s.trim().isEmpty() && !s.trim().startsWith(">>") && !s.startsWith("*>")) {
				l.add(s);
			}
		}
		return l;
	}

	@Test
	public void levelsSizesAndOccurs() throws Exception {
		// The 12 items are the 12 entries checked below.
		assertEquals("Ok: " + new File(tmp.getRoot(), "orders.wrk").getPath() + " (12 items)",
				generate("orders.xml orders.wrk 0 0"));
		assertEquals(Arrays.asList("01 ORDERS.",
				"   03 DATE-X IDENTIFIED BY \"date\" IS ATTRIBUTE PIC X(10).",
				"   03 CUSTOMER.",
				"      05 ID-X IDENTIFIED BY \"id\" IS ATTRIBUTE PIC X(2).",
				"      05 NAME PIC X(9).",
				"   03 ORDER-X OCCURS 2 TIMES IDENTIFIED BY \"order\".",
				"      05 NO-X IDENTIFIED BY \"no\" IS ATTRIBUTE PIC X(2).",
				"      05 ITEM OCCURS 2 TIMES.",
				"         07 NAME PIC X(10).",
				"         07 QTY PIC X(3).",
				"      05 NOTE PIC X(1).",
				"   03 TOTAL PIC X(5)."), entries("orders.wrk"));
	}

	@Test
	public void prefixesAndDisambiguation() throws Exception {
		// The third argument sets the prefix: 0 gives none, 1 takes the root element's name, and
		// "my_" becomes MY-. The fourth, when 1, numbers a repeated name with -2.
		generate("orders.xml p1.wrk 1 0");
		List<String> p1 = entries("p1.wrk");
		assertEquals("01 ORDERS-ORDERS IDENTIFIED BY \"orders\".", p1.get(0));
		// Entry 8 is the NAME under ITEM, the second NAME in the copybook.
		assertEquals("         07 ORDERS-NAME IDENTIFIED BY \"name\" PIC X(10).", p1.get(8));
		generate("orders.xml p2.wrk my_ 1");
		List<String> p2 = entries("p2.wrk");
		assertEquals("      05 MY-NAME IDENTIFIED BY \"name\" PIC X(9).", p2.get(4));
		assertEquals("         07 MY-NAME-2 IDENTIFIED BY \"name\" PIC X(10).", p2.get(8));
		generate("orders.xml p3.wrk 0 1");
		assertEquals("         07 NAME-2 IDENTIFIED BY \"name\" PIC X(10).", entries("p3.wrk").get(8));
	}

	@Test
	public void groupOfTheCopybookIsFilledFromTheDocument() throws Exception {
		generate("orders.xml o.wrk 1 1");
		// The fourth argument 1 matters here: the map keeps one item per name, so two items named
		// NAME would leave only the later one.
		Map<String, CobolVar> items = declare(entries("o.wrk"));
		new XMLStream(items.get("ORDERS-ORDERS"))
				.readFromString(Files.readString(new File(xml(), "orders.xml").toPath(), StandardCharsets.UTF_8));
		assertEquals("2026-12-17", items.get("ORDERS-DATE").toString().trim());
		assertEquals("Ann Smith", items.get("ORDERS-NAME").toString().trim());
		// at(2) is the second ORDER, and at({1, 2}) is the first ORDER's second ITEM.
		assertEquals("22", items.get("ORDERS-NO").at(2).toString().trim());
		assertEquals("ink bottle", items.get("ORDERS-NAME-2").at(new int[] {1, 2}).toString().trim());
		assertEquals("500", items.get("ORDERS-QTY").at(new int[] {2, 1}).toString().trim());
		// The second order has one item, so its second QTY stays blank.
		assertEquals("", items.get("ORDERS-QTY").at(new int[] {2, 2}).toString().trim());
		assertEquals("12.50", items.get("ORDERS-TOTAL").toString().trim());
	}

	@Test
	public void prettyPrintedTextIsReadAsItWasSized() throws Exception {
		File pretty = tmp.newFile("pretty.xml");
		Files.write(pretty.toPath(), "<book>\n  <title>\n    Pretty printed\n  </title>\n</book>\n".getBytes(StandardCharsets.UTF_8));
		generate(pretty.getPath() + " pretty.wrk 0 0");
		Map<String, CobolVar> items = declare(entries("pretty.wrk"));
		new XMLStream(items.get("BOOK")).readFromString(Files.readString(pretty.toPath()));
		// There is no trim here, so this holds only if TITLE was sized to the 14 characters of the
		// text without its surrounding whitespace and read back the same way.
		assertEquals("Pretty printed", items.get("TITLE").toString());
	}

	@Test
	public void documentNotWellFormed() throws Exception {
		// The b element is never closed.
		Files.write(tmp.newFile("bad.xml").toPath(), "<a><b></a>".getBytes(StandardCharsets.UTF_8));
		Factory.setEnv("xml2wrk.xml_path", tmp.getRoot().getPath());
		Factory.setEnv("xml2wrk.arguments", "bad.xml bad.wrk 0 0");
		Factory.call("XML2WRKCALLER", null, null);
		assertTrue(Factory.acceptFromEnv("xml2wrk.return-status", false).startsWith("Error: bad.xml is not well formed"));
		// A failed run writes no copybook.
		assertFalse(new File(tmp.getRoot(), "bad.wrk").exists());
	}

	/**
	 * The groups are level, name, OCCURS count, XML identifier, attribute marker and PIC size. An
	 * entry without a PIC is a group.
	 */
	private static final Pattern ENTRY = Pattern.compile(
			" *(\\d\\d) ([A-Z0-9-]+)(?: OCCURS (\\d+) TIMES)?(?: IDENTIFIED BY \"([^\"]+)\"( IS ATTRIBUTE)?)?(?: PIC X\\((\\d+)\\))?\\.");

	/** Declares the copybook's items as a program would: one buffer, offsets from its start. */
	private static Map<String, CobolVar> declare(List<String> lines) {
		List<String[]> e = new ArrayList<>();
		for (String s : lines) {
			Matcher m = ENTRY.matcher(s);
			assertTrue(s, m.matches());
			e.add(new String[] {m.group(1), m.group(2), m.group(3), m.group(4), m.group(5), m.group(6)});
		}
		int[] size = new int[e.size()];
		// Sizes are worked out backwards so each child's size is known before its parent's. A
		// group adds up size times occurs of its direct children. For orders.wrk, ITEM = 10 + 3 =
		// 13, ORDER-X = 2 + 13*2 + 1 = 29, and ORDERS = 10 + 11 + 29*2 + 5 = 84.
		for (int i = e.size() - 1; i >= 0; i--) {
			int lv = Integer.parseInt(e.get(i)[0]);
			if (e.get(i)[5] != null) {
				size[i] = Integer.parseInt(e.get(i)[5]);
			} else {
				// The scan stops at the first entry that is not deeper, which is the end of this
				// group's subtree.
				for (int j = i + 1; j < e.size() && Integer.parseInt(e.get(j)[0]) > lv; j++) {
					if (parentOf(e, j) == i) {
						size[i] += size[j] * occurs(e, j);
					}
				}
			}
		}
		// The buffer has the size of the first entry, which is taken as the root.
		byte[] mem = Factory.getMem(size[0]);
		Map<String, CobolVar> items = new HashMap<>();
		CobolVar[] vars = new CobolVar[e.size()];
		int[] next = new int[e.size()];
		int[][] steps = new int[e.size()][];
		int[][] counts = new int[e.size()][];
		// Offsets are absolute from the buffer's start. next[p] is the parent's next free byte:
		// ORDER-X starts at 21, so ITEM starts at 23 and NOTE at 23 + 13*2 = 49.
		for (int i = 0; i < e.size(); i++) {
			int p = parentOf(e, i);
			int off = p < 0 ? 0 : next[p];
			int[] st = p < 0 ? new int[0] : steps[p];
			int[] ct = p < 0 ? new int[0] : counts[p];
			// An item inherits the steps and counts of every enclosing OCCURS, outermost first,
			// and adds its own. For QTY these are steps {29, 13} and counts {2, 2}.
			if (e.get(i)[2] != null) {
				st = Arrays.copyOf(st, st.length + 1);
				ct = Arrays.copyOf(ct, ct.length + 1);
				st[st.length - 1] = size[i];
				ct[ct.length - 1] = occurs(e, i);
			}
			steps[i] = st;
			counts[i] = ct;
			next[i] = off;
			if (p >= 0) {
				next[p] += size[i] * occurs(e, i);
			}
			PicX v = p < 0 ? Factory.getVarAlphanum(mem, off, size[i], false, null, null, null, e.get(i)[1], false, false)
					: Factory.getVarAlphanum(vars[p], off, size[i], false, null, st.length == 0 ? null : st,
							ct.length == 0 ? null : ct, e.get(i)[1], false, false);
			// The boolean marks an IS ATTRIBUTE entry.
			if (e.get(i)[3] != null) {
				v.setXMLIdentifier(Factory.getStrLiteral(e.get(i)[3]), e.get(i)[4] != null);
			}
			vars[i] = v;
			items.put(e.get(i)[1], v);
		}
		return items;
	}

	/**
	 * The parent is the nearest earlier entry with a lower level, or -1 for the root.
	 */
	private static int parentOf(List<String[]> e, int i) {
		int lv = Integer.parseInt(e.get(i)[0]);
		for (int j = i - 1; j >= 0; j--) {
			if (Integer.parseInt(e.get(j)[0]) < lv) {
				return j;
			}
		}
		return -1;
	}

	private static int occurs(List<String[]> e, int i) {
		return e.get(i)[2] == null ? 1 : Integer.parseInt(e.get(i)[2]);
	}
}
