import com.veltera.types.Memory;
import com.veltera.types.PicX;

import java.io.File;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Reads a file description (EFD) XML file, the format that the README describes: the record's
 * sizes, its keys and its items. parse fills the RESULT-XMLWALKER area whose layout GIFE sets up
 * (the status, the record lengths, the item table, the keys and their parts, the array classes and
 * the record definitions); COBFILEIOGEN reads the same description through the lists kept here.
 */
public class COBFILEIOXMLwalker {
	/** The type names of the items, as GIFE's tables name them. */
	static final List<String> TYPES = Arrays.asList("Alphanum", "National", "NumUnsigned", "NumSignSep",
			"NumSigned", "NumSepLead", "NumLeading", "CompSigned", "CompUnsigned", "PackedPositive",
			"PackedSigned", "PackedUnsigned", "BinarySigned", "BinaryUnsigned", "NativeSigned", "NativeUnsigned",
			"Float");

	/** The most items, keys, segments and OCCURS dimensions that the result area holds. */
	static final int MAX_ITEMS = 512;
	static final int MAX_KEYS = 64;
	static final int MAX_SEGMENTS = 16;
	static final int MAX_DIMS = 3;

	/** An item of the record. */
	static final class Item {
		String name;
		int level;
		boolean elementary = true;
		int offset;
		int size;
		String type = "Alphanum";
		int digits;
		int scale;
		/** The item's own OCCURS, 0 when it has none. */
		int occurs;
		/** The counts of the tables it lies in, outermost first (its own last). */
		int[] dims = new int[0];
		/** The strides of those tables, in bytes. */
		int[] strides = new int[0];
		String redefines = "";
		/** The index of the group it belongs to, -1 for none. */
		int parent = -1;
		String jname;
		String jtype;
		String jclass;
	}

	/** A key: its name, duplicates, and the fields its segments name. */
	static final class Key {
		String name;
		boolean duplicates;
		final List<Item> parts = new ArrayList<>();
	}

	int maxRecord;
	int minRecord;
	final List<Item> items = new ArrayList<>();
	final List<Key> keys = new ArrayList<>();
	/** 0 when the last parse went well, else 1 (no such file), 2 (not well formed) or 3 (wrong content). */
	int retCode;
	String retMessage = "";

	/**
	 * Reads the EFD file xmlPath and fills resultArea (RESULT-XMLWALKER, 408089 bytes): XML-RETCODE
	 * 0 and the description, or the error code and XML-RETMESSAGE.
	 */
	public int parse(String xmlPath, PicX resultArea) {
		read(xmlPath);
		if (resultArea != null) {
			fill(resultArea);
		}
		return retCode;
	}

	/** Reads the EFD file into the lists; retCode and retMessage tell how it went. */
	void read(String xmlPath) {
		items.clear();
		keys.clear();
		maxRecord = 0;
		minRecord = 0;
		retCode = 0;
		retMessage = "Ok";
		File f = new File(xmlPath == null ? "" : xmlPath.trim());
		if (!f.isFile()) {
			fail(1, "EFD file not found: " + f.getPath());
			return;
		}
		Document doc;
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder b = dbf.newDocumentBuilder();
			b.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
			b.setErrorHandler(null);
			doc = b.parse(f);
		} catch (Exception e) {
			fail(2, f.getName() + " is not well formed: " + e.getMessage());
			return;
		}
		try {
			load(doc.getDocumentElement());
		} catch (IllegalArgumentException e) {
			items.clear();
			keys.clear();
			fail(3, f.getName() + ": " + e.getMessage());
		}
	}

	private void fail(int code, String message) {
		retCode = code;
		retMessage = message;
	}

	private void load(Element root) {
		if (!root.getTagName().equals("efd")) {
			throw new IllegalArgumentException("the root element is <" + root.getTagName() + ">, not <efd>");
		}
		maxRecord = number(root, "maxRecordSize", -1);
		minRecord = number(root, "minRecordSize", maxRecord);
		if (maxRecord < 1 || minRecord < 0 || minRecord > maxRecord) {
			throw new IllegalArgumentException("record sizes " + minRecord + "/" + maxRecord);
		}
		Map<String, Item> byName = new HashMap<>();
		for (Element e : children(root, "item")) {
			if (items.size() == MAX_ITEMS) {
				throw new IllegalArgumentException("more than " + MAX_ITEMS + " items");
			}
			Item it = new Item();
			it.name = text(e, "name");
			it.level = number(e, "level", -1);
			it.offset = number(e, "offset", -1);
			it.size = number(e, "size", -1);
			it.type = e.hasAttribute("type") ? e.getAttribute("type").trim() : "Alphanum";
			it.digits = number(e, "digits", 0);
			it.scale = number(e, "scale", 0);
			it.occurs = number(e, "occurs", 0);
			it.redefines = e.getAttribute("redefines").trim();
			if (it.level < 1 || it.level > 49 || it.size < 1 || it.offset < 0) {
				throw new IllegalArgumentException("item " + it.name + ": level, offset and size are needed");
			}
			if (!TYPES.contains(it.type)) {
				throw new IllegalArgumentException("item " + it.name + ": unknown type " + it.type);
			}
			if (it.digits > 18 || it.scale < 0 || it.scale > 18) {
				throw new IllegalArgumentException("item " + it.name + ": " + it.digits + " digits, scale " + it.scale
						+ " (18 digits at most)");
			}
			if (!it.redefines.isEmpty() && !byName.containsKey(it.redefines.toUpperCase())) {
				throw new IllegalArgumentException("item " + it.name + " redefines no item before it");
			}
			place(it);
			items.add(it);
			byName.putIfAbsent(it.name.toUpperCase(), it);
		}
		if (items.isEmpty()) {
			throw new IllegalArgumentException("no item");
		}
		for (int i = 0; i < items.size(); i++) {
			Item it = items.get(i);
			it.elementary = i + 1 == items.size() || items.get(i + 1).level <= it.level;
			int end = it.offset + it.size;
			for (int d = 0; d < it.dims.length; d++) {
				end += (it.dims[d] - 1) * it.strides[d];
			}
			if (end > maxRecord) {
				throw new IllegalArgumentException("item " + it.name + " ends at " + end + ", beyond the record");
			}
			javaNames(it);
		}
		for (Element e : children(root, "key")) {
			if (keys.size() == MAX_KEYS) {
				throw new IllegalArgumentException("more than " + MAX_KEYS + " keys");
			}
			Key k = new Key();
			k.name = text(e, "name");
			k.duplicates = Boolean.parseBoolean(e.getAttribute("duplicates").trim());
			for (Element s : children(e, "segment")) {
				Item it = byName.get(text(s, "field").toUpperCase());
				if (it == null) {
					throw new IllegalArgumentException("key " + k.name + " names no item " + s.getAttribute("field"));
				}
				if (k.parts.size() == MAX_SEGMENTS) {
					throw new IllegalArgumentException("key " + k.name + " has more than " + MAX_SEGMENTS + " segments");
				}
				k.parts.add(it);
			}
			if (k.parts.isEmpty()) {
				throw new IllegalArgumentException("key " + k.name + " has no segment");
			}
			keys.add(k);
		}
		if (keys.isEmpty()) {
			throw new IllegalArgumentException("no key");
		}
	}

	/** How many groups an item lies in. */
	private int depth(Item it) {
		int d = 0;
		for (int p = it.parent; p >= 0; p = items.get(p).parent) {
			d++;
		}
		return d;
	}

	/** Finds the item's group (the nearest item before it of a lower level) and its tables. */
	private void place(Item it) {
		for (int i = items.size() - 1; i >= 0; i--) {
			if (items.get(i).level < it.level) {
				it.parent = i;
				break;
			}
		}
		int[] dims = it.parent < 0 ? new int[0] : items.get(it.parent).dims;
		int[] strides = it.parent < 0 ? new int[0] : items.get(it.parent).strides;
		if (it.occurs > 0) {
			dims = Arrays.copyOf(dims, dims.length + 1);
			strides = Arrays.copyOf(strides, strides.length + 1);
			dims[dims.length - 1] = it.occurs;
			strides[strides.length - 1] = it.size;
		}
		if (dims.length > MAX_DIMS) {
			throw new IllegalArgumentException("item " + it.name + " lies in more than " + MAX_DIMS + " tables");
		}
		it.dims = dims;
		it.strides = strides;
	}

	/** The item's Java name (cust-id: custId), its Java type and, for a group, its class name. */
	private static void javaNames(Item it) {
		StringBuilder sb = new StringBuilder();
		boolean up = false;
		for (char c : it.name.toLowerCase().toCharArray()) {
			if (Character.isLetterOrDigit(c)) {
				sb.append(up && sb.length() > 0 ? Character.toUpperCase(c) : c);
				up = false;
			} else {
				up = true;
			}
		}
		if (sb.length() == 0 || !Character.isJavaIdentifierStart(sb.charAt(0))) {
			sb.insert(0, 'f');
		}
		it.jname = sb.toString();
		it.jclass = Character.toUpperCase(it.jname.charAt(0)) + it.jname.substring(1);
		if (!it.elementary || it.type.equals("Alphanum") || it.type.equals("National")) {
			it.jtype = "String";
		} else if (it.type.equals("Float")) {
			it.jtype = "double";
		} else {
			int d = digitsOf(it);
			it.jtype = it.scale > 0 ? "BigDecimal" : d > 9 ? "long" : "int";
		}
	}

	/** The digits a numeric item holds: as given, else as many as its size holds (18 at most). */
	static int digitsOf(Item it) {
		return it.digits > 0 ? it.digits : Math.min(sizeDigits(it), 18);
	}

	private static int sizeDigits(Item it) {
		switch (it.type) {
		case "NumSignSep":
		case "NumSepLead":
			return it.size - 1;
		case "NumUnsigned":
		case "NumSigned":
		case "NumLeading":
			return it.size;
		case "PackedPositive":
			return it.size * 2;
		case "PackedSigned":
		case "PackedUnsigned":
			return it.size * 2 - 1;
		default:
			return new int[] {0, 3, 5, 8, 10, 13, 15, 17, 20}[Math.min(it.size, 8)];
		}
	}

	/** The item's PICTURE and USAGE as a copybook would declare it. */
	static String picture(Item it) {
		if (!it.elementary) {
			return "";
		}
		switch (it.type) {
		case "Alphanum":
			return "PIC X(" + it.size + ")";
		case "National":
			return "PIC N(" + it.size / 2 + ")";
		case "Float":
			return it.size == 4 ? "USAGE FLOAT" : "USAGE DOUBLE";
		default:
			break;
		}
		int d = digitsOf(it);
		boolean signed = it.type.contains("Signed") || it.type.equals("NumSignSep") || it.type.equals("NumSepLead")
				|| it.type.equals("NumLeading");
		String pic = (signed ? "PIC S" : "PIC ") + "9(" + (d - it.scale) + ")" + (it.scale > 0 ? "V9(" + it.scale + ")" : "");
		switch (it.type) {
		case "NumSignSep":
			return pic + " SIGN TRAILING SEPARATE";
		case "NumSepLead":
			return pic + " SIGN LEADING SEPARATE";
		case "NumLeading":
			return pic + " SIGN LEADING";
		case "CompSigned":
		case "CompUnsigned":
			return pic + " COMP-X";
		case "PackedPositive":
			return pic + " COMP-6";
		case "PackedSigned":
		case "PackedUnsigned":
			return pic + " COMP-3";
		case "BinarySigned":
		case "BinaryUnsigned":
			return pic + " BINARY";
		case "NativeSigned":
		case "NativeUnsigned":
			return pic + " COMP-5";
		default:
			return pic;
		}
	}

	/** The largest value a numeric item holds, as text ("" for others). */
	static String maxValue(Item it) {
		if (!it.elementary || it.type.equals("Alphanum") || it.type.equals("National") || it.type.equals("Float")) {
			return "";
		}
		int d = digitsOf(it);
		String s = "9".repeat(Math.max(d - it.scale, 0));
		return it.scale > 0 ? s + "." + "9".repeat(it.scale) : s;
	}

	private static List<Element> children(Element e, String tag) {
		List<Element> l = new ArrayList<>();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && ((Element) n).getTagName().equals(tag)) {
				l.add((Element) n);
			}
		}
		return l;
	}

	private static String text(Element e, String attr) {
		String s = e.getAttribute(attr).trim();
		if (s.isEmpty()) {
			throw new IllegalArgumentException("<" + e.getTagName() + "> without " + attr);
		}
		return s;
	}

	private static int number(Element e, String attr, int dflt) {
		String s = e.getAttribute(attr).trim();
		if (s.isEmpty()) {
			return dflt;
		}
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException x) {
			throw new IllegalArgumentException(attr + "=\"" + s + "\" is not a number");
		}
	}

	// ------------------------------------------------------------------ the result area

	/* Offsets within RESULT-XMLWALKER (GIFE.5 init$500). */
	private static final int RETCODE = 1, RETMESSAGE = 3, MAXRECLEN = 2003, MINRECLEN = 2011, ITEM_COUNT = 2022;
	private static final int ITEM = 2044, ITEM_STEP = 315;
	private static final int KEY_COUNT = 163324, SEGMENT_T_COUNT = 163326, KEY = 163338, KEY_STEP = 2152;
	private static final int ARRAY_CLASS_COUNT = 301066, ARRAY_CLASS_CBLNAME = 301070, ARRAY_CLASS = 303118;
	private static final int REC_DEF_COUNT = 305174, REC_DEF = 305177, REC_DEF_STEP = 201;
	private static final int AREA = 408089;

	private byte[] mem;
	private int base;

	/** Fills the result area from the lists (empties it first, XML-GUI-CALLED aside). */
	private void fill(PicX area) {
		mem = area.getMemory();
		base = area.getOffset();
		int len = Math.min(AREA, area.getLen());
		Arrays.fill(mem, base + 1, base + len, (byte) ' ');
		num(RETCODE, 2, retCode);
		put(RETMESSAGE, 2000, retMessage);
		num(MAXRECLEN, 8, maxRecord);
		num(MINRECLEN, 8, minRecord);
		num(2019, 3, 0);
		num(ITEM_COUNT, 3, items.size());
		num(2025, 19, 0);
		for (int i = 0; i < MAX_ITEMS; i++) {
			int o = ITEM + i * ITEM_STEP;
			Item it = i < items.size() ? items.get(i) : null;
			// ITEM-LEVEL is the item's depth in the record (0 for the record), as GIFE's tree reads it
			num(o, 2, it == null ? 0 : depth(it));
			num(o + 2, 1, it != null && it.elementary ? 1 : 0);
			num(o + 187, 6, it == null ? 0 : it.offset);
			num(o + 257, 10, 0);
			num(o + 299, 16, 0);
			if (it == null) {
				continue;
			}
			put(o + 3, 60, it.name);
			put(o + 63, 32, it.elementary ? "" : it.jclass);
			put(o + 95, 32, it.parent < 0 ? "" : items.get(it.parent).name);
			put(o + 127, 60, it.jname);
			put(o + 193, 32, it.type);
			put(o + 225, 32, it.jtype);
			num(o + 257, 6, it.size);
			num(o + 263, 2, it.elementary && !it.type.equals("Alphanum") && !it.type.equals("National")
					? digitsOf(it) : 0);
			num(o + 265, 2, it.scale);
			put(o + 267, 32, maxValue(it));
			num(o + 299, 1, it.dims.length);
			for (int d = 0; d < it.dims.length; d++) {
				num(o + 300 + 5 * d, 5, it.dims[d]);
			}
		}
		int segments = 0;
		for (int k = 0; k < MAX_KEYS; k++) {
			int o = KEY + k * KEY_STEP;
			Key key = k < keys.size() ? keys.get(k) : null;
			num(o + 66, 4, 0);
			for (int s = 0; s < MAX_SEGMENTS; s++) {
				num(o + 70 + 70 * s, 10, 0);
			}
			num(o + 1190, 2, 0);
			if (key == null) {
				continue;
			}
			put(o, 60, key.name);
			put(o + 60, 6, key.duplicates ? "true" : "false");
			num(o + 66, 2, key.parts.size());
			num(o + 1190, 2, key.parts.size());
			for (int s = 0; s < key.parts.size(); s++) {
				Item it = key.parts.get(s);
				num(o + 70 + 70 * s, 5, it.offset);
				num(o + 75 + 70 * s, 5, it.size);
				put(o + 80 + 70 * s, 60, it.name);
				put(o + 1192 + 60 * s, 60, it.name);
			}
			segments += key.parts.size();
		}
		num(KEY_COUNT, 2, keys.size());
		num(SEGMENT_T_COUNT, 2, segments);
		num(163328, 2, 0);
		num(163336, 2, 0);
		int classes = 0;
		for (Item it : items) {
			if (!it.elementary && it.occurs > 0 && classes < 64) {
				put(ARRAY_CLASS_CBLNAME + 32 * classes, 32, it.name);
				put(ARRAY_CLASS + 32 * classes, 32, it.jclass);
				classes++;
			}
		}
		num(ARRAY_CLASS_COUNT, 4, 0);
		num(ARRAY_CLASS_COUNT, 2, classes);
		num(305166, 8, 0);
		num(REC_DEF_COUNT, 3, items.size());
		for (int i = 0; i < MAX_ITEMS; i++) {
			int o = REC_DEF + i * REC_DEF_STEP;
			Item it = i < items.size() ? items.get(i) : null;
			num(o, 2, it == null ? 0 : it.level);
			num(o + 102, 37, 0);
			num(o + 138, 3, it == null || it.parent < 0 ? 0 : it.parent + 1);
			if (it == null) {
				continue;
			}
			put(o + 2, 60, it.name);
			put(o + 62, 40, picture(it));
			num(o + 102, 5, it.occurs);
			num(o + 107, 6, it.size * Math.max(it.occurs, 1));
			num(o + 113, 6, it.size);
			num(o + 119, 6, it.offset);
			num(o + 125, 6, priorFiller(i));
			int after = afterFiller(i);
			num(o + 131, 6, after);
			num(o + 137, 1, after > 0 ? 1 : 0);
			put(o + 141, 60, it.redefines);
		}
		Memory.changed(mem, base, len);
	}

	/** The bytes between the end of the item before (in its group) and the item. */
	private int priorFiller(int i) {
		Item it = items.get(i);
		if (!it.redefines.isEmpty()) {
			return 0;
		}
		int start = it.parent < 0 ? 0 : items.get(it.parent).offset;
		for (int j = i - 1; j > it.parent && j >= 0; j--) {
			Item p = items.get(j);
			if (p.parent == it.parent && p.redefines.isEmpty()) {
				start = p.offset + p.size * Math.max(p.occurs, 1);
				break;
			}
		}
		return Math.max(it.offset - start, 0);
	}

	/** For the last item of a group, the bytes between its end and the group's end. */
	private int afterFiller(int i) {
		Item it = items.get(i);
		if (it.parent < 0) {
			return 0;
		}
		for (int j = i + 1; j < items.size() && items.get(j).level > items.get(it.parent).level; j++) {
			if (items.get(j).parent == it.parent) {
				return 0;
			}
		}
		Item p = items.get(it.parent);
		return Math.max(p.offset + p.size - (it.offset + it.size * Math.max(it.occurs, 1)), 0);
	}

	private void put(int off, int len, String s) {
		byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
		int n = Math.min(b.length, len);
		System.arraycopy(b, 0, mem, base + off, n);
		Arrays.fill(mem, base + off + n, base + off + len, (byte) ' ');
	}

	/** A display number of len digits; 0 with a len longer than a number fills zeros. */
	private void num(int off, int len, long v) {
		String s = Long.toString(Math.abs(v));
		if (s.length() > len) {
			s = s.substring(s.length() - len);
		}
		Arrays.fill(mem, base + off, base + off + len, (byte) '0');
		byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
		System.arraycopy(b, 0, mem, base + off + len - b.length, b.length);
	}
}
