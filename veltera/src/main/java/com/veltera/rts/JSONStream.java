package com.veltera.rts;

import com.veltera.types.CobolVar;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fills a data item from JSON: an object fills a group, each child item taking the member of its
 * name (case and '-' or '_' aside); an array fills the occurrences of a table; a string, number
 * or boolean is moved into an elementary item. Items the text does not name keep their values.
 */
public class JSONStream {
	private final CobolVar var;

	public JSONStream(ICobolVar var) {
		this.var = (CobolVar) var;
	}

	/** Fills the item from the JSON text json. */
	public void readFromString(String json) {
		Parser p = new Parser(json);
		Object v = p.value();
		p.skipSpace();
		if (p.pos < json.length()) {
			throw p.error();
		}
		fill(var, new int[0], v);
	}

	private static void fill(CobolVar v, int[] idx, Object value) {
		CobolVar cur = idx.length == 0 ? v : v.atNC(idx);
		List<CobolVar> kids = v.getChildren();
		if (value instanceof Map) {
			if (kids.isEmpty()) {
				return;
			}
			Map<?, ?> m = (Map<?, ?>) value;
			for (CobolVar c : kids) {
				String t = XMLStream.tagOf(c);
				if (t == null) {
					continue;
				}
				for (Map.Entry<?, ?> en : m.entrySet()) {
					if (XMLStream.sameName((String) en.getKey(), t)) {
						fillMember(c, idx, en.getValue());
						break;
					}
				}
			}
		} else if (value instanceof List) {
			// An array given for an item that is no table fills the item from its first element.
			List<?> l = (List<?>) value;
			if (!l.isEmpty()) {
				fill(v, idx, l.get(0));
			}
		} else if (value != null && kids.isEmpty()) {
			cur.set(value.toString());
		}
	}

	private static void fillMember(CobolVar c, int[] idx, Object value) {
		int[] dims = c.getDimensions();
		if (dims != null && dims.length > idx.length) {
			List<?> l = value instanceof List ? (List<?>) value : java.util.Collections.singletonList(value);
			for (int k = 1; k <= l.size() && (dims[idx.length] == 0 || k <= dims[idx.length]); k++) {
				fill(c, XMLStream.append(idx, k), l.get(k - 1));
			}
		} else {
			fill(c, idx, value);
		}
	}

	/** Reads JSON text into maps, lists, strings, numbers (as their text), booleans and null. */
	private static final class Parser {
		final String s;
		int pos;

		Parser(String s) {
			this.s = s;
		}

		VelteraRuntimeException error() {
			return new VelteraRuntimeException("JSON: bad text at " + pos);
		}

		void skipSpace() {
			while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) {
				pos++;
			}
		}

		Object value() {
			skipSpace();
			if (pos >= s.length()) {
				throw error();
			}
			char c = s.charAt(pos);
			if (c == '{') {
				pos++;
				Map<String, Object> m = new LinkedHashMap<>();
				skipSpace();
				if (peek() == '}') {
					pos++;
					return m;
				}
				do {
					skipSpace();
					if (peek() != '"') {
						throw error();
					}
					String k = string();
					skipSpace();
					expect(':');
					m.put(k, value());
					skipSpace();
				} while ((c = next()) == ',');
				if (c != '}') {
					throw error();
				}
				return m;
			}
			if (c == '[') {
				pos++;
				List<Object> l = new ArrayList<>();
				skipSpace();
				if (peek() == ']') {
					pos++;
					return l;
				}
				do {
					l.add(value());
					skipSpace();
				} while ((c = next()) == ',');
				if (c != ']') {
					throw error();
				}
				return l;
			}
			if (c == '"') {
				return string();
			}
			for (String w : new String[] {"true", "false", "null"}) {
				if (s.startsWith(w, pos)) {
					pos += w.length();
					return w.equals("null") ? null : w;
				}
			}
			int st = pos;
			while (pos < s.length() && "+-0123456789.eE".indexOf(s.charAt(pos)) >= 0) {
				pos++;
			}
			if (st == pos) {
				throw error();
			}
			try {
				return new java.math.BigDecimal(s.substring(st, pos)).toPlainString();
			} catch (NumberFormatException e) {
				throw error();
			}
		}

		private char peek() {
			return pos < s.length() ? s.charAt(pos) : 0;
		}

		private char next() {
			return pos < s.length() ? s.charAt(pos++) : 0;
		}

		private void expect(char c) {
			if (next() != c) {
				throw error();
			}
		}

		private String string() {
			pos++;
			StringBuilder sb = new StringBuilder();
			while (true) {
				if (pos >= s.length()) {
					throw error();
				}
				char c = s.charAt(pos++);
				if (c == '"') {
					return sb.toString();
				}
				if (c != '\\') {
					sb.append(c);
					continue;
				}
				char e = next();
				switch (e) {
				case 'n':
					sb.append('\n');
					break;
				case 't':
					sb.append('\t');
					break;
				case 'r':
					sb.append('\r');
					break;
				case 'b':
					sb.append('\b');
					break;
				case 'f':
					sb.append('\f');
					break;
				case 'u':
					if (pos + 4 > s.length()) {
						throw error();
					}
					sb.append((char) Integer.parseInt(s.substring(pos, pos + 4), 16));
					pos += 4;
					break;
				default:
					sb.append(e);
				}
			}
		}
	}
}
