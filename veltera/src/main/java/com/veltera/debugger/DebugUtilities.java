package com.veltera.debugger;

import com.veltera.rts.ICobolVar;
import com.veltera.rts.INumericVar;

import java.util.Collections;
import java.util.Enumeration;

/**
 * Helpers shared by the debugger's parser and engine: COBOL names, hex text and item values.
 */
public final class DebugUtilities {
	public static final Enumeration EMPTY_ENUMERATION = Collections.emptyEnumeration();
	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	private DebugUtilities() {
	}

	/** The value of an item as the debugger shows it: a number for numeric items, else its text. */
	public static String toString(ICobolVar cv) {
		if (cv instanceof INumericVar) {
			return ((INumericVar) cv).num().bigDecimalValue().toPlainString();
		}
		return cv.toString();
	}

	/**
	 * A COBOL user word: letters, digits, '-' and '_', at least one letter, neither starting nor
	 * ending with '-'.
	 */
	public static boolean isValidCobolIdentifierName(String s) {
		if (s == null || s.isEmpty() || s.charAt(0) == '-' || s.charAt(s.length() - 1) == '-') {
			return false;
		}
		boolean letter = false;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (Character.isLetter(c)) {
				letter = true;
			} else if (!Character.isDigit(c) && c != '-' && c != '_') {
				return false;
			}
		}
		return letter;
	}

	/** The first len bytes of b as upper-case hex, two digits a byte. */
	public static String bytesToHex(byte[] b, int len) {
		StringBuilder sb = new StringBuilder(len * 2);
		for (int i = 0; i < len && i < b.length; i++) {
			sb.append(HEX[(b[i] >> 4) & 15]).append(HEX[b[i] & 15]);
		}
		return sb.toString();
	}

	/** The bytes of hex text (an even count of hex digits), or null when s is not such text. */
	public static byte[] hexToBytes(String s) {
		if (s == null || s.isEmpty() || s.length() % 2 != 0) {
			return null;
		}
		byte[] b = new byte[s.length() / 2];
		for (int i = 0; i < b.length; i++) {
			int h = Character.digit(s.charAt(2 * i), 16);
			int l = Character.digit(s.charAt(2 * i + 1), 16);
			if (h < 0 || l < 0) {
				return null;
			}
			b[i] = (byte) (h << 4 | l);
		}
		return b;
	}
}
