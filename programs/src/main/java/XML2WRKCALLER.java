import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Version;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * The generator that XML2WRK calls for each XML file: it writes a copybook (.wrk) that describes
 * the document's structure, so that the runtime's XML reading fills a group declared by it from
 * that document. A group for each element with attributes or child elements, a field PIC X(n) for
 * each attribute and each element holding text (n the longest text in the document), OCCURS n for
 * an element repeated up to n times under its parent. A name that is a reserved word gets "-X".
 * Names that differ from the XML names carry IDENTIFIED BY, attributes IS ATTRIBUTE.
 * <p>
 * Its input is the settings xml2wrk.arguments ("NAME.xml WRK PREFIX DF": PREFIX 0 none, 1 the XML
 * file's name, else that text before every name; DF 1 makes repeated names unique),
 * xml2wrk.xml_path, xml2wrk.output_path and xml2wrk.gui (0 on the command line: the answer is
 * printed too). The answer goes to xml2wrk.return-status: "Ok..." or the error.
 */
public class XML2WRKCALLER implements VelteraCall, VelteraClass {
	/** The longest COBOL name. */
	static final int NAME_LENGTH = 30;

	/** Reserved words of COBOL that XML names often are; such a name gets "-X" after it. */
	static final Set<String> RESERVED = new HashSet<>(java.util.Arrays.asList(("ACCEPT ACCESS ADD ADDRESS AFTER ALL "
			+ "ALPHABET ALSO ALTER AND ANY ARE AREA ASSIGN AT AUTHOR BEFORE BINARY BLANK BLOCK BOTTOM BY CALL "
			+ "CANCEL CHARACTER CLASS CLOSE CODE COLUMN COMMA COMMON COMP COMPUTE CONTAINS CONTENT CONTINUE "
			+ "CONTROL COPY COUNT CURRENCY DATA DATE DAY DELETE DELIMITER DEPENDING DESTINATION DETAIL DISPLAY "
			+ "DIVIDE DIVISION DOWN DUPLICATES DYNAMIC ELSE END ENTER ENTRY ENVIRONMENT EQUAL ERROR EVALUATE "
			+ "EXCEPTION EXIT EXTEND EXTERNAL FALSE FD FILE FILLER FINAL FIRST FOOTING FOR FROM FUNCTION "
			+ "GENERATE GIVING GLOBAL GO GREATER GROUP HEADING ID IF IN INDEX INDEXED INITIAL INITIALIZE INPUT "
			+ "INSPECT INTO IS JUST KEY LABEL LAST LEADING LEFT LENGTH LESS LIMIT LINE LINES LINKAGE LOCK MEMORY "
			+ "MERGE MESSAGE MODE MOVE MULTIPLY NATIVE NEGATIVE NEXT NO NOT NUMBER NUMERIC OBJECT OCCURS OF OFF "
			+ "OMITTED ON OPEN OPTIONAL OR ORDER ORGANIZATION OTHER OUTPUT PAGE PERFORM PIC PICTURE POINTER "
			+ "POSITION POSITIVE PROCEDURE PROGRAM QUEUE QUOTE RANDOM RD READ RECORD RECORDS REDEFINES RELATIVE "
			+ "RELEASE REMAINDER RENAMES REPLACE REPORT RESERVE RESET RETURN REWRITE RIGHT ROUNDED RUN SAME SD "
			+ "SEARCH SECTION SECURITY SEGMENT SELECT SEND SENTENCE SEPARATE SEQUENCE SEQUENTIAL SET SIGN SIZE "
			+ "SORT SOURCE SPACE SPACES STANDARD START STATUS STOP STRING SUM SYMBOLIC TABLE TALLYING TERMINAL "
			+ "TERMINATE TEST TEXT THAN THEN THROUGH THRU TIME TIMES TO TOP TRAILING TRUE TYPE UNIT UNSTRING "
			+ "UNTIL UP UPON USAGE USE USING VALUE VALUES VARYING WHEN WITH WORDS WRITE ZERO ZEROS").split(" ")));

	public int velteraVersion() {
		return 855;
	}

	public int velteraRequired() {
		return 852;
	}

	public Object call(Object[] argv) {
		Version.checkVersion(this);
		String status;
		try {
			status = generate(setting("xml2wrk.arguments"), setting("xml2wrk.xml_path"),
					setting("xml2wrk.output_path"));
		} catch (IOException | RuntimeException e) {
			status = "Error: " + e.getMessage();
		}
		Factory.setEnv("xml2wrk.return-status", status);
		if (setting("xml2wrk.gui").equals("0")) {
			Factory.displayUponSysOut(false, status);
		}
		return Factory.getNumLiteral(status.startsWith("Error") ? 1 : 0, 1, 0, false);
	}

	public void perform(int startParagraph, int returnParagraph) {
	}

	public void finalize() {
	}

	private static String setting(String name) {
		String v = Factory.acceptFromEnv(name, false);
		int z = v.indexOf('\0');
		return (z >= 0 ? v.substring(0, z) : v).trim();
	}

	/** Does what the arguments ask and gives the answer. */
	static String generate(String arguments, String xmlPath, String outputPath) throws IOException {
		String[] a = arguments.trim().isEmpty() ? new String[0] : arguments.trim().split(" +");
		if (a.length < 2 || a.length > 4) {
			return "Error: arguments are <name>.xml <wrk file> [0|1|prefix] [0|1]";
		}
		File xml = new File(a[0]);
		if (!xml.isAbsolute() && !xmlPath.isEmpty()) {
			xml = new File(xmlPath, a[0]);
		}
		String base = xml.getName().replaceFirst("(?i)\\.xml$", "");
		String prefix = a.length > 2 ? a[2] : "0";
		prefix = prefix.equals("0") ? "" : prefix.equals("1") ? base : prefix;
		boolean unique = a.length > 3 && a[3].equals("1");
		File wrk = new File(a[1]);
		if (!wrk.isAbsolute() && !outputPath.isEmpty()) {
			wrk = new File(outputPath, a[1]);
		}
		if (!xml.isFile()) {
			return "Error: " + xml.getPath() + " not found";
		}
		Document doc;
		try {
			DocumentBuilder b = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			b.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
			b.setErrorHandler(null);
			doc = b.parse(xml);
		} catch (Exception e) {
			return "Error: " + xml.getName() + " is not well formed: " + e.getMessage();
		}
		Node root = new Node(doc.getDocumentElement().getTagName(), false);
		root.merge(doc.getDocumentElement());
		XML2WRKCALLER g = new XML2WRKCALLER();
		g.prefix = cobolName(prefix);
		g.unique = unique;
		g.out.add("            >>SOURCE FORMAT FREE");
		g.out.add("*> " + wrk.getName() + ": the structure of " + xml.getName() + ", made by XML2WRK");
		g.out.add("");
		g.write(root, 1, "");
		g.out.add("");
		g.out.add(">>SOURCE FORMAT PREVIOUS");
		File dir = wrk.getAbsoluteFile().getParentFile();
		if (dir != null && !dir.isDirectory()) {
			return "Error: no folder " + dir;
		}
		Files.write(wrk.toPath(), (String.join("\n", g.out) + "\n").getBytes(StandardCharsets.UTF_8));
		return "Ok: " + wrk.getPath() + " (" + g.items + " items)";
	}

	/** An element or attribute of the document, all its occurrences merged. */
	static final class Node {
		final String tag;
		final boolean attribute;
		/** Attributes first, then child elements, each in the order first seen. */
		final Map<String, Node> attributes = new LinkedHashMap<>();
		final Map<String, Node> elements = new LinkedHashMap<>();
		/** The longest text, and the most times the element stands under one parent. */
		int length;
		int occurs = 1;

		Node(String tag, boolean attribute) {
			this.tag = tag;
			this.attribute = attribute;
		}

		boolean isGroup() {
			return !attributes.isEmpty() || !elements.isEmpty();
		}

		/** Adds an occurrence of the element. */
		void merge(Element e) {
			NamedNodeMap at = e.getAttributes();
			for (int i = 0; i < at.getLength(); i++) {
				org.w3c.dom.Node a = at.item(i);
				String n = a.getNodeName();
				if (n.equals("xmlns") || n.startsWith("xmlns:")) {
					continue;
				}
				Node c = attributes.computeIfAbsent(n, k -> new Node(k, true));
				c.length = Math.max(c.length, a.getNodeValue().length());
			}
			Map<String, Integer> count = new LinkedHashMap<>();
			StringBuilder text = new StringBuilder();
			for (org.w3c.dom.Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element) {
					String t = n.getNodeName();
					count.merge(t, 1, Integer::sum);
					elements.computeIfAbsent(t, k -> new Node(k, false)).merge((Element) n);
				} else if (n.getNodeType() == org.w3c.dom.Node.TEXT_NODE
						|| n.getNodeType() == org.w3c.dom.Node.CDATA_SECTION_NODE) {
					text.append(n.getNodeValue());
				}
			}
			for (Map.Entry<String, Integer> c : count.entrySet()) {
				Node k = elements.get(c.getKey());
				k.occurs = Math.max(k.occurs, c.getValue());
			}
			length = Math.max(length, text.toString().trim().length());
		}
	}

	private String prefix = "";
	private boolean unique;
	private final Set<String> used = new HashSet<>();
	private final List<String> out = new ArrayList<>();
	private int items;

	/** Writes the entry of a node and its children. */
	private void write(Node n, int level, String indent) {
		String tag = n.tag.substring(n.tag.indexOf(':') + 1);
		String name = nameOf(tag);
		StringBuilder s = new StringBuilder(indent).append(String.format("%02d ", level)).append(name);
		if (level > 1 && n.occurs > 1) {
			s.append(" OCCURS ").append(n.occurs).append(" TIMES");
		}
		if (n.attribute || !sameName(tag, name)) {
			s.append(" IDENTIFIED BY \"").append(tag).append('"');
			if (n.attribute) {
				s.append(" IS ATTRIBUTE");
			}
		}
		if (!n.isGroup()) {
			s.append(" PIC X(").append(Math.max(n.length, 1)).append(')');
		}
		out.add(s.append('.').toString());
		items++;
		int next = level == 1 ? 3 : level + 2;
		for (Node c : n.attributes.values()) {
			write(c, next, indent + "   ");
		}
		for (Node c : n.elements.values()) {
			write(c, next, indent + "   ");
		}
	}

	/** The COBOL name of an XML name: the prefix before it, unique when asked. */
	private String nameOf(String tag) {
		String n = cobolName(prefix.isEmpty() ? tag : prefix + "-" + tag);
		if (n.isEmpty()) {
			n = "ITEM";
		}
		if (n.length() > NAME_LENGTH) {
			n = n.substring(0, NAME_LENGTH).replaceAll("-+$", "");
		}
		if (RESERVED.contains(n)) {
			n += "-X";
		}
		if (unique) {
			String u = n;
			for (int i = 2; used.contains(u); i++) {
				String sfx = "-" + i;
				u = (n.length() + sfx.length() > NAME_LENGTH ? n.substring(0, NAME_LENGTH - sfx.length()) : n) + sfx;
			}
			n = u;
		}
		used.add(n);
		return n;
	}

	/** Letters, digits and hyphens, upper case: other characters become hyphens, none at the ends. */
	static String cobolName(String s) {
		return s.toUpperCase().replaceAll("[^A-Z0-9]+", "-").replaceAll("^-+|-+$", "");
	}

	/** Whether the runtime's XML reading takes the name for the XML name (case, '-' and '_' aside). */
	private static boolean sameName(String tag, String name) {
		return tag.replace('_', '-').equalsIgnoreCase(name);
	}
}
