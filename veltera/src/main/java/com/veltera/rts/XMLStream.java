package com.veltera.rts;

import com.veltera.types.CobolVar;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * A data item as XML: a group is an element holding an element per child item, a table an
 * element per occurrence, an elementary item an element holding its value. An item is named by
 * its XML identifier when it has one, else by its own name; an item marked as an attribute is an
 * attribute of its group's element. Unnamed items and FILLER are left out.
 */
public class XMLStream {
	private final CobolVar var;

	public XMLStream(ICobolVar var) {
		this.var = (CobolVar) var;
	}

	/** Appends the item as an XML document to sb. */
	public void writeToStringBuffer(StringBuffer sb) {
		sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		String tag = tagOf(var);
		writeElement(sb, var, new int[0], tag != null ? tag : "root");
	}

	/**
	 * Fills the item from an XML document: the document element stands for the item, and each
	 * child item takes the child elements (or the attribute) of its name, matched ignoring case
	 * and with '-' and '_' alike; an element's text goes in without the white space around it.
	 * Items the document does not name keep their values.
	 */
	public void readFromString(String xml) {
		Document doc;
		try {
			DocumentBuilder b = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			// What the document refers to outside itself (a DTD, an external entity) is not fetched.
			b.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
			doc = b.parse(new InputSource(new StringReader(xml)));
		} catch (Exception e) {
			throw new VelteraRuntimeException(e);
		}
		readElement(doc.getDocumentElement(), var, new int[0]);
	}

	// ------------------------------------------------------------------ writing

	private static void writeElement(StringBuffer sb, CobolVar v, int[] idx, String tag) {
		CobolVar cur = idx.length == 0 ? v : v.atNC(idx);
		sb.append('<').append(tag);
		IXMLAttributes xa = v.getIXMLAttributes();
		if (xa != null && !xa.isCDATA() && !xa.getNamespace().isEmpty()) {
			sb.append(" xmlns=\"");
			escape(sb, xa.getNamespace());
			sb.append('"');
		}
		List<CobolVar> kids = v.getChildren();
		for (CobolVar c : kids) {
			String t = tagOf(c);
			if (t != null && isAttribute(c)) {
				sb.append(' ').append(t).append("=\"");
				escape(sb, valueOf(idx.length == 0 ? c : c.atNC(idx)));
				sb.append('"');
			}
		}
		sb.append('>');
		if (kids.isEmpty()) {
			escape(sb, valueOf(cur));
		} else {
			for (CobolVar c : kids) {
				String t = tagOf(c);
				if (t == null || isAttribute(c)) {
					continue;
				}
				int[] dims = c.getDimensions();
				if (dims != null && dims.length > idx.length) {
					for (int k = 1; k <= dims[idx.length]; k++) {
						writeElement(sb, c, append(idx, k), t);
					}
				} else {
					writeElement(sb, c, idx, t);
				}
			}
		}
		sb.append("</").append(tag).append('>');
	}

	/** The text of an elementary item: a number's value, else the text without trailing spaces. */
	static String valueOf(CobolVar v) {
		if (v instanceof INumericVar && !(v instanceof IPicNumEdit)) {
			return ((INumericVar) v).num().toString();
		}
		String s = v.toString();
		int e = s.length();
		while (e > 0 && (s.charAt(e - 1) == ' ' || s.charAt(e - 1) == 0)) {
			e--;
		}
		return s.substring(0, e);
	}

	private static void escape(StringBuffer sb, String s) {
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&':
				sb.append("&amp;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			default:
				if (c >= ' ' || c == '\t' || c == '\n' || c == '\r') {
					sb.append(c);
				}
			}
		}
	}

	// ------------------------------------------------------------------ reading

	private static void readElement(Element e, CobolVar v, int[] idx) {
		CobolVar cur = idx.length == 0 ? v : v.atNC(idx);
		List<CobolVar> kids = v.getChildren();
		if (kids.isEmpty()) {
			cur.set(e.getTextContent().trim());
			return;
		}
		for (CobolVar c : kids) {
			String t = tagOf(c);
			if (t == null) {
				continue;
			}
			if (isAttribute(c)) {
				for (int i = 0; i < e.getAttributes().getLength(); i++) {
					Node a = e.getAttributes().item(i);
					if (sameName(a.getNodeName(), t)) {
						(idx.length == 0 ? c : c.atNC(idx)).set(a.getNodeValue());
					}
				}
				continue;
			}
			List<Element> found = childElements(e, t);
			int[] dims = c.getDimensions();
			if (dims != null && dims.length > idx.length) {
				for (int k = 1; k <= found.size() && (dims[idx.length] == 0 || k <= dims[idx.length]); k++) {
					readElement(found.get(k - 1), c, append(idx, k));
				}
			} else if (!found.isEmpty()) {
				readElement(found.get(0), c, idx);
			}
		}
	}

	private static List<Element> childElements(Element e, String name) {
		List<Element> l = new ArrayList<>();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && sameName(n.getNodeName(), name)) {
				l.add((Element) n);
			}
		}
		return l;
	}

	// ------------------------------------------------------------------ names

	/** The XML name of an item, or null for an unnamed item or FILLER. */
	static String tagOf(CobolVar v) {
		IXMLAttributes xa = v.getIXMLAttributes();
		if (xa != null && !xa.isCDATA() && !xa.getIdentifier().isEmpty()) {
			return xa.getIdentifier();
		}
		String n = v.getName();
		if (n == null || n.trim().isEmpty() || n.toUpperCase().startsWith("FILLER")) {
			return null;
		}
		return n.trim();
	}

	private static boolean isAttribute(CobolVar v) {
		IXMLAttributes xa = v.getIXMLAttributes();
		return xa != null && !xa.isCDATA() && xa.isAttribute();
	}

	/** Whether a name in a document names an item: case and '-' or '_' aside, and any prefix. */
	static boolean sameName(String docName, String itemName) {
		int colon = docName.indexOf(':');
		if (colon >= 0) {
			docName = docName.substring(colon + 1);
		}
		return docName.replace('_', '-').equalsIgnoreCase(itemName.replace('_', '-'));
	}

	static int[] append(int[] idx, int k) {
		int[] r = java.util.Arrays.copyOf(idx, idx.length + 1);
		r[idx.length] = k;
		return r;
	}
}
