/*
 * Turns one EFD file into Java source: call reads its settings from the runtime environment and
 * passes them to generate, and generate parses the arguments, resolves the input and output paths,
 * writes the exception classes when asked, reads the EFD with a COBFILEIOXMLwalker and writes the
 * class. The file class is built by a fresh instance whose source method stores the walker and a
 * StringBuilder in fields. names must fill the field and accessor maps before declaration,
 * clearNumber or accessorsOf read them. Each generator method then appends lines of Java in the
 * order they appear in the output. Every generated accessor and file operation works on one shared
 * record byte array, on which each item variable is laid by offset.
 */
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Version;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The generator that COBFILEIO calls for each EFD file: it writes the Java class that gives a Java
 * program the indexed file that the EFD describes (its record's items as typed getters and
 * setters; open, close, read by key, read next, start, write, rewrite and delete through the
 * runtime's indexed files), and with -e the exception classes those classes throw.
 * <p>
 * Its input is the settings cobfileio.arguments ("EFD -p='PHYSICAL-NAME' [-e]", or -help),
 * cobfileio.efd_path, cobfileio.output_path, cobfileio.package and cobfileio.gui (2 on the
 * command line: the answer is printed too). The answer goes to cobfileio.return-status: a text
 * beginning with "Ok" when the class was written, else the error.
 */
public class COBFILEIOGEN implements VelteraCall, VelteraClass {
	/**
	 * generate returns this text as the status for -help, so call reports 0 for it because it does
	 * not begin with "Error".
	 */
	static final String USAGE = "Usage: COBFILEIO <efd file> -p='<physical name>' [-e]\n"
			+ "  <efd file>  the XML description (EFD) of an indexed file, in cobfileio.efd_path\n"
			+ "  -p='name'   the name of the file that the generated class opens\n"
			+ "  -e          also write the exception classes that the generated classes throw\n"
			+ "  -help       show this text\n"
			+ "The class goes to cobfileio.output_path, in the package cobfileio.package.";

	/** The exception classes: the base class, then those for a missing record and a duplicate key. */
	static final String EXCEPTION = "COBFILEIOException";
	/**
	 * The generated base class's of method maps IndexedException.NOT_FOUND to this class and
	 * DUPLICATE to the next, so callers can catch either one or the base class.
	 */
	static final String NOT_FOUND = "COBFILEIORecordNotFoundException";
	static final String DUPLICATE = "COBFILEIODuplicateKeyException";

	public int velteraVersion() {
		return 855;
	}

	public int velteraRequired() {
		return 852;
	}

	/**
	 * argv is not read; all input comes from the cobfileio settings, and the answer is both stored
	 * and encoded in the returned literal.
	 */
	public Object call(Object[] argv) {
		// Runs before any work, with this object, whose velteraVersion and velteraRequired give
		// the numbers.
		Version.checkVersion(this);
		String status;
		try {
			status = generate(setting("cobfileio.arguments"), setting("cobfileio.efd_path"),
					setting("cobfileio.output_path"), setting("cobfileio.package"));
		} catch (IOException | RuntimeException e) {
			status = "Error: " + e.getMessage();
		}
		// Set on every path, so a caller can always read the outcome, including the usage text.
		Factory.setEnv("cobfileio.return-status", status);
		if (setting("cobfileio.gui").equals("2")) {
			Factory.displayUponSysOut(false, status);
		}
		// 1 for any status beginning with "Error", else 0, so "Ok" and the usage text both give 0.
		return Factory.getNumLiteral(status.startsWith("Error") ? 1 : 0, 1, 0, false);
	}

	public void perform(int startParagraph, int returnParagraph) {
	}

	public void finalize() {
	}

	/**
	 * Cuts the setting at its first NUL, then trims it: "ABC  \0xyz" gives "ABC".
	 */
	private static String setting(String name) {
		String v = Factory.acceptFromEnv(name, false);
		int z = v.indexOf('\0');
		return (z >= 0 ? v.substring(0, z) : v).trim();
	}

	/** Does what the arguments ask and gives the answer. */
	static String generate(String arguments, String efdPath, String outputPath, String pkg) throws IOException {
		String efd = null;
		String physical = null;
		boolean exceptions = false;
		for (String a : split(arguments)) {
			if (a.equalsIgnoreCase("-help") || a.equals("-h") || a.equals("-?")) {
				return USAGE;
			} else if (a.startsWith("-p=")) {
				// After split, -p='MY FILE' arrives as -p=MY FILE. An empty value falls back to
				// the EFD's base name further down.
				physical = a.substring(3);
			} else if (a.equals("-e")) {
				exceptions = true;
			} else if (a.startsWith("-")) {
				return "Error: unknown option " + a + " (COBFILEIO -help shows the usage)";
			} else if (efd == null) {
				efd = a;
			} else {
				return "Error: more than one EFD file: " + efd + ", " + a;
			}
		}
		if (efd == null) {
			return "Error: no EFD file given (COBFILEIO -help shows the usage)";
		}
		// A relative EFD name is joined to efd_path, unless that path is empty. If no such file
		// exists and the name lacks .xml, the extension is added: "cust" with path /d tries
		// /d/cust, then /d/cust.xml. The file is not checked again here; the walker reports a
		// missing one.
		File f = new File(efd);
		if (!f.isAbsolute() && !efdPath.isEmpty()) {
			f = new File(efdPath, efd);
		}
		if (!f.isFile() && !efd.toLowerCase().endsWith(".xml")) {
			f = new File(f.getPath() + ".xml");
		}
		// Accepts dotted Java identifiers such as a.b_c; an empty package means the default
		// package.
		if (!pkg.isEmpty() && !pkg.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*")) {
			return "Error: " + pkg + " is not a package name";
		}
		// An empty output path means the working directory. The package adds folders: a.b under
		// /out gives /out/a/b.
		File dir = new File(outputPath.isEmpty() ? System.getProperty("user.dir") : outputPath);
		if (!pkg.isEmpty()) {
			dir = new File(dir, pkg.replace('.', File.separatorChar));
		}
		if (!dir.isDirectory() && !dir.mkdirs()) {
			return "Error: cannot make the folder " + dir;
		}
		// the exception classes serve every class, so they are written whatever becomes of this EFD
		String also = "";
		if (exceptions) {
			write(new File(dir, EXCEPTION + ".java"), exceptionSource(pkg, EXCEPTION, "Exception", ""));
			write(new File(dir, NOT_FOUND + ".java"), exceptionSource(pkg, NOT_FOUND, EXCEPTION,
					"No record has the key, or the file has no record after the last one read."));
			write(new File(dir, DUPLICATE + ".java"), exceptionSource(pkg, DUPLICATE, EXCEPTION,
					"A record with the same key is already in the file."));
			also = " and the exception classes";
		}
		COBFILEIOXMLwalker w = new COBFILEIOXMLwalker();
		w.read(f.getPath());
		if (w.retCode != 0) {
			return "Error: " + w.retMessage + (exceptions ? " (the exception classes are written)" : "");
		}
		// The .xml suffix is dropped in any case: "Customer-File.XML" gives base "Customer-File"
		// and class CustomerFile.
		String base = f.getName().replaceFirst("(?i)\\.xml$", "");
		if (physical == null || physical.isEmpty()) {
			physical = base;
		}
		String cls = className(base);
		File out = new File(dir, cls + ".java");
		// A new instance is needed because source keeps its state in instance fields, and generate
		// is static.
		write(out, new COBFILEIOGEN().source(w, cls, f.getName(), physical, pkg));
		return "Ok: " + out.getPath() + also;
	}

	/** The arguments, split at spaces outside single quotes (the quotes dropped). */
	static List<String> split(String s) {
		// Example: "cust.xml  -p='MY FILE' -e" gives [cust.xml, -p=MY FILE, -e]. Repeated spaces
		// give no empty entries, but '' gives an empty one because a quote sets any. Only the
		// space character separates; a quote left open runs to the end.
		List<String> l = new ArrayList<>();
		StringBuilder sb = new StringBuilder();
		boolean quoted = false;
		boolean any = false;
		for (char c : s.toCharArray()) {
			if (c == '\'') {
				quoted = !quoted;
				any = true;
			} else if (c == ' ' && !quoted) {
				if (any) {
					l.add(sb.toString());
				}
				sb.setLength(0);
				any = false;
			} else {
				sb.append(c);
				any = true;
			}
		}
		if (any) {
			l.add(sb.toString());
		}
		return l;
	}

	private static void write(File f, String text) throws IOException {
		// Overwrites an existing file of that name.
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/** A Java class name from a file name: customer-file gives CustomerFile. */
	static String className(String base) {
		// Letters and digits are kept and any other character is dropped, upper-casing the next
		// one. Later letters keep their case, so "CUSTOMER" stays "CUSTOMER". If the result is
		// empty or starts with a digit, F is put first: "9x" gives "F9x", and "" gives "F".
		StringBuilder sb = new StringBuilder();
		boolean up = true;
		for (char c : base.toCharArray()) {
			if (Character.isLetterOrDigit(c)) {
				sb.append(up ? Character.toUpperCase(c) : c);
				up = false;
			} else {
				up = true;
			}
		}
		if (sb.length() == 0 || !Character.isJavaIdentifierStart(sb.charAt(0))) {
			sb.insert(0, 'F');
		}
		return sb.toString();
	}

	// ------------------------------------------------------------------ the class of a file

	private StringBuilder sb;
	private COBFILEIOXMLwalker w;
	/** Each item's field name and accessor name (null for FILLER). */
	private final Map<COBFILEIOXMLwalker.Item, String> fields = new HashMap<>();
	private final Map<COBFILEIOXMLwalker.Item, String> accessors = new HashMap<>();

	/**
	 * Output order is header, imports, constants, fields, constructors, record methods, item
	 * accessors, file operations, then helpers. names runs first because the declarations and
	 * accessors below read its maps.
	 */
	private String source(COBFILEIOXMLwalker walker, String cls, String efdName, String physical, String pkg) {
		w = walker;
		sb = new StringBuilder();
		names();
		line("// Generated by COBFILEIOGEN from " + efdName + ".");
		if (!pkg.isEmpty()) {
			line("package " + pkg + ";");
			line("");
		}
		for (String i : new String[] {"com.veltera.io.FileLayout", "com.veltera.io.IndexedException",
				"com.veltera.io.IndexedFile", "com.veltera.io.IndexedHandler", "com.veltera.io.IndexedHandlers",
				"com.veltera.rts.Factory", "com.veltera.types.CobolNum", "com.veltera.types.CobolVar",
				"com.veltera.types.Memory", "com.veltera.types.NumericVar", "com.veltera.types.PicN",
				"com.veltera.types.PicX"}) {
			line("import " + i + ";");
		}
		line("");
		line("import java.math.BigDecimal;");
		line("");
		line("/**");
		line(" * The indexed file that " + efdName + " describes: its record's items as typed getters and setters");
		line(" * (table items take 0-based indexes), and the file's operations. Read and start take the key");
		line(" * values from the record; readNext gives false at the end of the file.");
		line(" */");
		line("public class " + cls + " {");
		line("\t/** The name of the file that the no-argument constructor opens. */");
		// quote escapes backslashes and double quotes so any physical name gives a valid string
		// literal.
		line("\tpublic static final String PHYSICAL_NAME = " + quote(physical) + ";");
		line("\tpublic static final int MAX_RECORD = " + w.maxRecord + ";");
		line("\tpublic static final int MIN_RECORD = " + w.minRecord + ";");
		line("\t/** Open modes. */");
		line("\tpublic static final int INPUT = IndexedHandler.INPUT;");
		line("\tpublic static final int OUTPUT = IndexedHandler.OUTPUT;");
		line("\tpublic static final int IO = IndexedHandler.IO;");
		line("\tpublic static final int EXTEND = IndexedHandler.EXTEND;");
		line("\t/** Start relations. */");
		line("\tpublic static final int EQUAL = IndexedFile.EQUAL;");
		line("\tpublic static final int NOT_LESS = IndexedFile.NOT_LESS;");
		line("\tpublic static final int GREATER = IndexedFile.GREATER;");
		line("\tpublic static final int LESS = IndexedFile.LESS;");
		line("\tpublic static final int NOT_GREATER = IndexedFile.NOT_GREATER;");
		line("\t/** Key numbers. */");
		// A key's number is its position in w.keys. layout adds the keys in that same order, so
		// KEY_x matches the key that read and start select.
		for (int k = 0; k < w.keys.size(); k++) {
			line("\tpublic static final int KEY_" + constName(w.keys.get(k).name) + " = " + k + ";");
		}
		line("");
		line("\tprivate final String physicalName;");
		line("\tprivate IndexedFile file;");
		// Every item variable declared below is built on this array at its offset. Setters
		// therefore change these bytes directly, and the file operations read and write the whole
		// array.
		line("\tprivate final byte[] record = Factory.getMem(MAX_RECORD);");
		for (COBFILEIOXMLwalker.Item it : w.items) {
			line("\tprivate final " + declaration(it) + ";");
		}
		line("");
		line("\tpublic " + cls + "() {");
		line("\t\tthis(PHYSICAL_NAME);");
		line("\t}");
		line("");
		line("\t/** The class on a file of another name. */");
		line("\tpublic " + cls + "(String physicalName) {");
		line("\t\tthis.physicalName = physicalName;");
		// Runs in the constructor so a new object starts as spaces with zero numbers.
		line("\t\tclear();");
		line("\t}");
		line("");
		line("\t/** Spaces in the record, zero in its numeric items. */");
		line("\tpublic void clear() {");
		line("\t\tjava.util.Arrays.fill(record, (byte) ' ');");
		// The generated code calls Memory.changed after each direct change to record's bytes:
		// here, in setRecord, after read and readNext, and in the separate, leading and packed
		// setters.
		line("\t\tMemory.changed(record, 0, MAX_RECORD);");
		for (COBFILEIOXMLwalker.Item it : w.items) {
			// Skips items that redefine others and items inside a redefining group. Their bytes
			// belong to another item too, so zero is written only through the first description.
			if (it.elementary && it.redefines.isEmpty() && isNumber(it) && !inRedefines(it)) {
				clearNumber(it);
			}
		}
		line("\t}");
		line("");
		line("\t/** A copy of the record's bytes. */");
		line("\tpublic byte[] getRecord() {");
		line("\t\treturn record.clone();");
		line("\t}");
		line("");
		line("\t/** Sets the record's bytes (padded with spaces). */");
		line("\tpublic void setRecord(byte[] b) {");
		line("\t\tjava.util.Arrays.fill(record, (byte) ' ');");
		// Longer input is cut to MAX_RECORD. Shorter input leaves the rest as the spaces just
		// filled.
		line("\t\tSystem.arraycopy(b, 0, record, 0, Math.min(b.length, MAX_RECORD));");
		line("\t\tMemory.changed(record, 0, MAX_RECORD);");
		line("\t}");
		for (COBFILEIOXMLwalker.Item it : w.items) {
			if (accessors.get(it) != null) {
				accessorsOf(it);
			}
		}
		fileOperations();
		helpers();
		line("}");
		return sb.toString();
	}

	/** The field and accessor names, made unique; FILLER gets no accessors. */
	private void names() {
		Map<String, Integer> seen = new HashMap<>();
		for (COBFILEIOXMLwalker.Item it : w.items) {
			String f = constName(it.name);
			String a = it.jclass;
			int n = seen.merge(a.toUpperCase(), 1, Integer::sum);
			if (n > 1) {
				f += "_" + n;
				a += n;
			}
			fields.put(it, f);
			// Any name starting with FILLER, in any case, such as FILLER-1, gets no accessors.
			accessors.put(it, it.name.toUpperCase().startsWith("FILLER") ? null : a);
		}
	}

	private static String constName(String cobolName) {
		// Anything but letters and digits becomes an underscore, and a leading digit gets F:
		// "cust-id" gives CUST_ID, and "1st" gives F1ST.
		String s = cobolName.toUpperCase().replaceAll("[^A-Z0-9]", "_");
		return Character.isDigit(s.charAt(0)) ? "F" + s : s;
	}

	private static boolean isNumber(COBFILEIOXMLwalker.Item it) {
		// Elementary items of every other type count as numbers, Float included. Groups are never
		// numbers, so they get a PicX over their whole size.
		return it.elementary && !it.type.equals("Alphanum") && !it.type.equals("National");
	}

	/** Whether the item lies in an item that redefines another. */
	private boolean inRedefines(COBFILEIOXMLwalker.Item it) {
		// Climbs parent indexes until a negative one ends the chain. The item's own redefines is
		// not checked; callers test that separately.
		for (int p = it.parent; p >= 0; p = w.items.get(p).parent) {
			if (!w.items.get(p).redefines.isEmpty()) {
				return true;
			}
		}
		return false;
	}

	/** The declaration of an item's data item, on the record (offsets from its start). */
	private String declaration(COBFILEIOXMLwalker.Item it) {
		String f = fields.get(it);
		int off = it.offset;
		int len = it.size;
		// A separate sign takes one byte outside the digits. For NumSepLead at offset 10 with size
		// 6, the variable covers 11 to 15 and the sign sits at 10. For NumSignSep it covers 10 to
		// 14 and the sign sits at 15, where getSeparate and setSeparate look.
		if (it.type.equals("NumSepLead")) {
			off++;
		}
		if (it.type.equals("NumSepLead") || it.type.equals("NumSignSep")) {
			len--;
		}
		// Tables pass their strides and dimensions; other items pass null for both.
		String dims = it.dims.length == 0 ? "null, null" : "new int[] " + list(it.strides) + ", new int[] " + list(it.dims);
		String head = "(record, " + off + ", " + len + ", false, null, " + dims + ", " + quote(it.name) + ", false, ";
		if (!isNumber(it)) {
			return it.type.equals("National") && it.elementary
					? "PicN " + f + " = Factory.getVarNational" + head + "false)"
					: "PicX " + f + " = Factory.getVarAlphanum" + head + "false)";
		}
		// Digit count and scale, shared by every numeric kind.
		String tail = COBFILEIOXMLwalker.digitsOf(it) + ", " + it.scale + ", ";
		String kind;
		// True only for types ending in "Signed". Separate-sign and leading-sign items are
		// declared unsigned, and the helpers handle their signs.
		boolean signed = it.type.endsWith("Signed");
		switch (it.type) {
		case "CompUnsigned":
			kind = "getVarCompX";
			break;
		case "CompSigned":
		case "BinarySigned":
		case "BinaryUnsigned":
			kind = "getVarBinary";
			break;
		case "PackedPositive":
		case "PackedSigned":
		case "PackedUnsigned":
			kind = "getVarPackedAcu";
			break;
		case "NativeSigned":
		case "NativeUnsigned":
			kind = "getVarCompN";
			break;
		case "Float":
			kind = "getVarFloat";
			break;
		// Display numbers, including NumSignSep, NumSepLead and NumLeading, and any type not named
		// above.
		default:
			kind = "getVarDisplayAcu";
		}
		return "NumericVar " + f + " = Factory." + kind + head + tail + signed + ", false, false)";
	}

	private void clearNumber(COBFILEIOXMLwalker.Item it) {
		String f = fields.get(it);
		// Table elements are addressed 1-based, so the emitted loops run from 1 to each dimension.
		// For dims {3, 2} they are for i 1..3, for j 1..2, setting f.at(new int[] {i, j}) to zero.
		// Each dimension takes the next of i, j, k.
		if (it.dims.length == 0) {
			line("\t\t" + f + ".set(0L);");
			clearSign(it, f);
			return;
		}
		String ind = "\t\t";
		String[] v = {"i", "j", "k"};
		StringBuilder idx = new StringBuilder();
		for (int d = 0; d < it.dims.length; d++) {
			line(ind + "for (int " + v[d] + " = 1; " + v[d] + " <= " + it.dims[d] + "; " + v[d] + "++) {");
			ind += "\t";
			idx.append(d > 0 ? ", " : "").append(v[d]);
		}
		line(ind + f + ".at(new int[] {" + idx + "}).set(0L);");
		clearSign(it, f + ".at(new int[] {" + idx + "})");
		for (int d = it.dims.length - 1; d >= 0; d--) {
			ind = ind.substring(1);
			line(ind + "}");
		}
	}

	private void clearSign(COBFILEIOXMLwalker.Item it, String view) {
		// The sign byte lies outside the declared variable, so set(0L) leaves it untouched;
		// setSeparate writes '+' there. PackedPositive is rewritten by setPacked as all-zero
		// nibbles.
		if (it.type.equals("NumSignSep") || it.type.equals("NumSepLead")) {
			line("\t\tsetSeparate(" + view + ", " + it.type.equals("NumSepLead") + ", BigDecimal.ZERO);");
		} else if (it.type.equals("PackedPositive")) {
			line("\t\tsetPacked(" + view + ", 0, BigDecimal.ZERO);");
		}
	}

	/** The getter and setter of an item. */
	private void accessorsOf(COBFILEIOXMLwalker.Item it) {
		String a = accessors.get(it);
		String f = fields.get(it);
		String[] v = {"i", "j", "k"};
		StringBuilder params = new StringBuilder();
		StringBuilder idx = new StringBuilder();
		// Public indexes are 0-based and become 1-based for at. With dims {5}, getAmount(int i)
		// reads amount.at(new int[] {i + 1}).
		for (int d = 0; d < it.dims.length; d++) {
			params.append(d > 0 ? ", " : "").append("int ").append(v[d]);
			idx.append(d > 0 ? ", " : "").append(v[d]).append(" + 1");
		}
		// The setter's parameter list needs a trailing comma before the value; the getter uses
		// params alone.
		String p = params.length() > 0 ? params + ", " : "";
		String view = f + (it.dims.length == 0 ? "" : ".at(new int[] {" + idx + "})");
		String jt = it.jtype;
		line("");
		line("\t/** " + it.name + (it.elementary ? ": " + it.type : ": group") + " at offset " + it.offset + ", "
				+ it.size + " bytes" + (it.dims.length > 0 ? ", table of " + list(it.dims) : "") + ". */");
		line("\tpublic " + jt + " get" + a + "(" + params + ") {");
		String get;
		String set;
		if (!isNumber(it)) {
			// Text items and groups: the getter removes trailing spaces and NULs through text, and
			// the setter passes the String to the variable.
			get = "text(" + view + ")";
			set = view + ".set(v);";
		} else if (it.type.equals("Float")) {
			get = "((NumericVar) " + view + ").num().doubleValue()";
			set = "((NumericVar) " + view + ").set(v);";
		} else {
			String num;
			// int and long values are wrapped with BigDecimal.valueOf; BigDecimal values pass as
			// they are.
			String big = jt.equals("BigDecimal") ? "v" : "BigDecimal.valueOf(v)";
			switch (it.type) {
			case "NumSignSep":
			case "NumSepLead":
				boolean lead = it.type.equals("NumSepLead");
				num = "getSeparate((NumericVar) " + view + ", " + lead + ")";
				set = "setSeparate((NumericVar) " + view + ", " + lead + ", " + big + ");";
				break;
			case "NumLeading":
				num = "getLeading((NumericVar) " + view + ")";
				set = "setLeading((NumericVar) " + view + ", " + big + ");";
				break;
			case "PackedPositive":
				num = "getPacked((NumericVar) " + view + ", " + it.scale + ")";
				set = "setPacked((NumericVar) " + view + ", " + it.scale + ", " + big + ");";
				break;
			default:
				num = "((NumericVar) " + view + ").num().bigDecimalValue()";
				set = "((NumericVar) " + view + ").set(new CobolNum(" + big + "), false, false);";
			}
			// intValue and longValue drop any fraction, so an int getter on 12.75 returns 12.
			get = jt.equals("int") ? num + ".intValue()" : jt.equals("long") ? num + ".longValue()" : num;
		}
		line("\t\treturn " + get + ";");
		line("\t}");
		line("");
		line("\tpublic void set" + a + "(" + p + jt + " v) {");
		line("\t\t" + set);
		line("\t}");
	}

	private void fileOperations() {
		line("");
		line("\t/** The file's layout, to make it: record sizes and keys. */");
		line("\tprivate static FileLayout layout() {");
		line("\t\tFileLayout l = new FileLayout();");
		line("\t\tl.maxRecord = MAX_RECORD;");
		line("\t\tl.minRecord = MIN_RECORD;");
		for (COBFILEIOXMLwalker.Key k : w.keys) {
			// Offsets and sizes are paired by position, one entry per key part, with the key's
			// duplicates flag first.
			int[] off = new int[k.parts.size()];
			int[] size = new int[k.parts.size()];
			for (int s = 0; s < off.length; s++) {
				off[s] = k.parts.get(s).offset;
				size[s] = k.parts.get(s).size;
			}
			line("\t\tl.keys.add(new FileLayout.Key(" + k.duplicates + ", new int[] " + list(off) + ", new int[] "
					+ list(size) + "));");
		}
		line("\t\treturn l;");
		line("\t}");
		line("");
		line("\t/** Opens the file: INPUT, OUTPUT (makes it anew, empty), IO or EXTEND. */");
		line("\tpublic void open(int mode) throws " + EXCEPTION + " {");
		line("\t\ttry {");
		line("\t\t\tIndexedHandler h = IndexedHandlers.forFile(physicalName);");
		// OUTPUT first makes the file anew from layout() and then opens it. file is set only when
		// open succeeds.
		line("\t\t\tif (mode == OUTPUT) {");
		line("\t\t\t\th.make(physicalName, layout());");
		line("\t\t\t}");
		line("\t\t\tfile = h.open(physicalName, mode, 0);");
		line("\t\t} catch (IndexedException e) {");
		line("\t\t\tthrow " + EXCEPTION + ".of(physicalName, e);");
		line("\t\t}");
		line("\t}");
		line("");
		line("\tpublic void close() throws " + EXCEPTION + " {");
		line("\t\ttry {");
		line("\t\t\topened().close();");
		// Cleared only after a successful close. A failed close leaves file set, so the object
		// still counts as open.
		line("\t\t\tfile = null;");
		line("\t\t} catch (IndexedException e) {");
		line("\t\t\tthrow " + EXCEPTION + ".of(physicalName, e);");
		line("\t\t}");
		line("\t}");
		line("");
		line("\t/** Reads the record whose key number key equals that key in the record. */");
		line("\tpublic void read(int key) throws " + EXCEPTION + " {");
		line("\t\ttry {");
		line("\t\t\topened().read(record, key, false);");
		line("\t\t} catch (IndexedException e) {");
		line("\t\t\tthrow " + EXCEPTION + ".of(physicalName, e);");
		line("\t\t} finally {");
		// Runs whether or not the read succeeds.
		line("\t\t\tMemory.changed(record, 0, MAX_RECORD);");
		line("\t\t}");
		line("\t}");
		line("");
		line("\t/** Reads the next record in the order of the key of reference; false at the end. */");
		line("\tpublic boolean readNext() throws " + EXCEPTION + " {");
		line("\t\ttry {");
		line("\t\t\topened().next(record, -1, false);");
		line("\t\t\treturn true;");
		line("\t\t} catch (IndexedException e) {");
		// NOT_FOUND here means no more records and gives false. Every other error is thrown.
		line("\t\t\tif (e.getErrno() == IndexedException.NOT_FOUND) {");
		line("\t\t\t\treturn false;");
		line("\t\t\t}");
		line("\t\t\tthrow " + EXCEPTION + ".of(physicalName, e);");
		line("\t\t} finally {");
		line("\t\t\tMemory.changed(record, 0, MAX_RECORD);");
		line("\t\t}");
		line("\t}");
		line("");
		line("\t/** Positions on key number key by the relation (EQUAL ...) to that key in the record. */");
		line("\tpublic void start(int key, int relation) throws " + EXCEPTION + " {");
		line("\t\ttry {");
		line("\t\t\topened().start(record, key, 0, relation);");
		line("\t\t} catch (IndexedException e) {");
		line("\t\t\tthrow " + EXCEPTION + ".of(physicalName, e);");
		line("\t\t}");
		line("\t}");
		for (String op : new String[] {"write", "rewrite", "delete"}) {
			line("");
			line("\tpublic void " + op + "() throws " + EXCEPTION + " {");
			line("\t\ttry {");
			// write and rewrite always pass the full MAX_RECORD bytes; delete passes only the
			// record.
			line("\t\t\topened()." + op + "(record" + (op.equals("delete") ? "" : ", MAX_RECORD") + ");");
			line("\t\t} catch (IndexedException e) {");
			line("\t\t\tthrow " + EXCEPTION + ".of(physicalName, e);");
			line("\t\t}");
			line("\t}");
		}
		line("");
		line("\tprivate IndexedFile opened() throws IndexedException {");
		line("\t\tif (file == null) {");
		// Raised as an IndexedException so the callers' catch turns it into the base exception
		// class like any runtime error.
		line("\t\t\tthrow new IndexedException(IndexedException.MODE_CLASH, \"the file is not open\");");
		line("\t\t}");
		line("\t\treturn file;");
		line("\t}");
	}

	private void helpers() {
		line("");
		line("\tprivate static String text(CobolVar v) {");
		// Two rounds of escaping leave the regex [ \x00]+$ in the generated class, which strips
		// trailing spaces and NULs.
		line("\t\treturn v.toString().replaceAll(\"[ \\\\x00]+$\", \"\");");
		line("\t}");
		line("");
		line("\t/** A number with a separate sign byte (before or after its digits). */");
		line("\tprivate BigDecimal getSeparate(NumericVar d, boolean lead) {");
		line("\t\tBigDecimal v = d.num().bigDecimalValue();");
		// Any byte other than '-' in the sign position reads as positive, a space included.
		line("\t\treturn record[lead ? d.getOffset() - 1 : d.getOffset() + d.getLen()] == '-' ? v.negate() : v;");
		line("\t}");
		line("");
		line("\tprivate void setSeparate(NumericVar d, boolean lead, BigDecimal v) {");
		line("\t\td.set(new CobolNum(v.abs()), false, false);");
		line("\t\trecord[lead ? d.getOffset() - 1 : d.getOffset() + d.getLen()] = (byte) (v.signum() < 0 ? '-' : '+');");
		line("\t\tMemory.changed(record, lead ? d.getOffset() - 1 : d.getOffset() + d.getLen(), 1);");
		line("\t}");
		line("");
		line("\t/** A number whose sign is in its first digit. */");
		line("\tprivate BigDecimal getLeading(NumericVar d) {");
		line("\t\tBigDecimal v = d.num().bigDecimalValue();");
		// setLeading writes the absolute value, then ORs 0x40 into the first byte. A digit byte
		// 0x35 becomes 0x75, and a high nibble of 7 reads back as negative.
		line("\t\treturn (record[d.getOffset()] & 0xf0) == 0x70 ? v.negate() : v;");
		line("\t}");
		line("");
		line("\tprivate void setLeading(NumericVar d, BigDecimal v) {");
		line("\t\td.set(new CobolNum(v.abs()), false, false);");
		line("\t\tif (v.signum() < 0) {");
		line("\t\t\trecord[d.getOffset()] |= 0x40;");
		line("\t\t\tMemory.changed(record, d.getOffset(), 1);");
		line("\t\t}");
		line("\t}");
		line("");
		line("\t/** A packed number with no sign nibble: two digits a byte. */");
		line("\tprivate BigDecimal getPacked(NumericVar d, int scale) {");
		line("\t\tlong v = 0;");
		line("\t\tfor (int i = 0; i < d.getLen(); i++) {");
		line("\t\t\tint b = record[d.getOffset() + i] & 0xff;");
		// Each byte holds two digits, and nibbles above 9 count as 9. Bytes 0x12 0x34 with scale 2
		// give 1234, returned as 12.34.
		line("\t\t\tv = v * 100 + Math.min(b >> 4, 9) * 10 + Math.min(b & 0xf, 9);");
		line("\t\t}");
		line("\t\treturn BigDecimal.valueOf(v, scale);");
		line("\t}");
		line("");
		line("\tprivate void setPacked(NumericVar d, int scale, BigDecimal v) {");
		// 12.34 with scale 2 and length 2 gives u = 1234. The last byte gets 0x34, u becomes 12,
		// and the first gets 0x12. The sign and digits beyond the scale are dropped, and digits
		// that don't fit the length are lost.
		line("\t\tlong u = v.abs().movePointRight(scale).longValue();");
		line("\t\tfor (int i = d.getLen() - 1; i >= 0; i--, u /= 100) {");
		line("\t\t\trecord[d.getOffset() + i] = (byte) (u / 10 % 10 << 4 | u % 10);");
		line("\t\t}");
		line("\t\tMemory.changed(record, d.getOffset(), d.getLen());");
		line("\t}");
	}

	/** The source of an exception class. */
	static String exceptionSource(String pkg, String cls, String parent, String doc) {
		// The base class ignores doc and parent and extends Exception, mapping errors in of. Each
		// other class extends parent and takes its errno from the IndexedException it wraps.
		StringBuilder s = new StringBuilder("// Generated by COBFILEIOGEN.\n");
		if (!pkg.isEmpty()) {
			s.append("package ").append(pkg).append(";\n\n");
		}
		if (cls.equals(EXCEPTION)) {
			s.append("import com.veltera.io.IndexedException;\n\n");
			s.append("/** An operation of a COBFILEIO class failed: errno is the indexed-file error number. */\n");
			s.append("public class ").append(cls).append(" extends Exception {\n");
			s.append("\tprivate static final long serialVersionUID = 1L;\n\n");
			s.append("\tprivate final int errno;\n\n");
			s.append("\tpublic ").append(cls).append("(String message, int errno, Throwable cause) {\n");
			s.append("\t\tsuper(message, cause);\n\t\tthis.errno = errno;\n\t}\n\n");
			s.append("\t/** The indexed-file error number (7 duplicate key, 8 no record, ...). */\n");
			s.append("\tpublic int getErrno() {\n\t\treturn errno;\n\t}\n\n");
			s.append("\t/** The exception of a failed operation on a file. */\n");
			s.append("\tpublic static ").append(cls).append(" of(String file, IndexedException e) {\n");
			s.append("\t\tString m = file + \": \" + e.getMessage();\n");
			s.append("\t\tswitch (e.getErrno()) {\n");
			s.append("\t\tcase IndexedException.NOT_FOUND:\n");
			s.append("\t\t\treturn new ").append(NOT_FOUND).append("(m, e);\n");
			s.append("\t\tcase IndexedException.DUPLICATE:\n");
			s.append("\t\t\treturn new ").append(DUPLICATE).append("(m, e);\n");
			s.append("\t\tdefault:\n");
			s.append("\t\t\treturn new ").append(cls).append("(m, e.getErrno(), e);\n");
			s.append("\t\t}\n\t}\n}\n");
		} else {
			s.append("import com.veltera.io.IndexedException;\n\n");
			s.append("/** ").append(doc).append(" */\n");
			s.append("public class ").append(cls).append(" extends ").append(parent).append(" {\n");
			s.append("\tprivate static final long serialVersionUID = 1L;\n\n");
			s.append("\tpublic ").append(cls).append("(String message, IndexedException cause) {\n");
			s.append("\t\tsuper(message, cause.getErrno(), cause);\n\t}\n}\n");
		}
		return s.toString();
	}

	private void line(String s) {
		// Every generated line ends with a single newline.
		sb.append(s).append('\n');
	}

	private static String list(int[] a) {
		// {1, 2, 3} as a Java array initializer; an empty array gives {}.
		StringBuilder s = new StringBuilder("{");
		for (int i = 0; i < a.length; i++) {
			s.append(i > 0 ? ", " : "").append(a[i]);
		}
		return s.append('}').toString();
	}

	private static String quote(String s) {
		// Backslashes are doubled before quotes are escaped, so the backslash added before a quote
		// is not doubled again: a"b\c becomes "a\"b\\c".
		return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}
}
