/*
 * Holds national text as two bytes per character, high byte first, and converts between that
 * storage and Java chars. Every assignment goes through setChars, which widens the source to
 * national bytes, pads with national spaces, aligns and reports the rewritten range. Literal
 * patterns are widened and then repeated. National sources are copied as characters, and any other
 * item as its alphanumeric bytes. Character-based reference modification maps onto byte views of
 * the same buffer.
 */
package com.veltera.types;

/**
 * A national item (PIC N): two bytes per character, high byte first (UTF-16BE).
 */
public class PicN extends CobolVar {
	private static final long serialVersionUID = 1L;
	boolean anyLength;

	public PicN(byte[] mem, int offs, int len, int[] dimSize, int[] dim, String name, boolean pComma,
			boolean justified) {
		super(mem, offs, len, dimSize, dim, name, pComma, justified);
	}

	public PicN(CobolVar parent, int offs, int len, int[] dimSize, int[] dim, String name, boolean pComma,
			boolean justified) {
		super(parent, offs, len, dimSize, dim, name, pComma, justified);
	}

	/** The characters of len bytes of national storage at off. */
	public static char[] byteToChar(byte[] mem, int off, int len) {
		// An odd last byte is dropped: len 5 yields 2 characters from bytes 0 to 3.
		char[] c = new char[len / 2];
		for (int i = 0; i < c.length; i++) {
			c[i] = (char) (((mem[off + 2 * i] & 0xff) << 8) | (mem[off + 2 * i + 1] & 0xff));
		}
		return c;
	}

	/** The national storage of the characters of s. */
	public static byte[] charToByte(String s) {
		byte[] b = new byte[s.length() * 2];
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			b[2 * i] = (byte) (c >> 8);
			b[2 * i + 1] = (byte) c;
		}
		return b;
	}

	public int getLength() {
		return len / 2;
	}

	public String toString() {
		return new String(byteToChar(memory.mem, curOffset, len));
	}

	/** An alphanumeric move out of a national item sends its characters one byte each. */
	byte[] alphaValue() {
		return toString().getBytes(CHARSET);
	}

	public boolean set(CobolVar src) {
		if (src instanceof LiteralAll) {
			// The pattern bytes are widened to national characters before filling, so the repeat
			// unit is two bytes per pattern byte.
			fillPattern(charToByte(new String(((LiteralAll) src).pattern(), CHARSET)));
			return false;
		}
		if (src instanceof PicN || src instanceof PicNumEditN) {
			String s = src.toString();
			setChars(s);
			return false;
		}
		setChars(new String(src.alphaValue(), CHARSET));
		return false;
	}

	public boolean set(String s) {
		setChars(s == null ? "" : s);
		return false;
	}

	boolean setAlpha(byte[] b, int off, int n) {
		setChars(new String(b, off, n, CHARSET));
		return false;
	}

	private void setChars(String s) {
		byte[] b = charToByte(s);
		// An any-length item takes the new size, and the buffer is grown with zero bytes when the
		// value runs past its end.
		if (anyLength && b.length != len) {
			if (curOffset + b.length > memory.mem.length) {
				memory.grow(curOffset + b.length, (byte) 0);
			}
			len = b.length;
			end = curOffset + len;
		}
		byte[] pad = charToByte(" ");
		byte[] m = memory.mem;
		int n = Math.min(b.length, len);
		// A justified item right-aligns a short value and drops the leading bytes of a long one.
		// For len 6 (3 characters), "AB" gives start 2, so the item reads " AB".
		int start = isJustified && b.length < len ? len - b.length : 0;
		for (int i = 0; i < len; i += 2) {
			m[curOffset + i] = pad[0];
			m[curOffset + i + 1] = pad[1];
		}
		System.arraycopy(b, isJustified && b.length > len ? b.length - len : 0, m, curOffset + start, n);
		changed(curOffset, len);
	}

	void initDefault() {
		setChars("");
	}

	public void setSpace() {
		setChars("");
	}

	boolean isPristine() {
		return super.isPristine();
	}

	/** Reference modification in characters. */
	public PicN subN(int pos, int n) {
		// pos is 1-based in characters: subN(2, 3) views bytes 2 to 7 of the item. Clearing the
		// dimensions keeps the view from indexing as a table.
		PicN v = (PicN) view(curOffset + (pos - 1) * 2, n * 2);
		v.dimensionsSize = null;
		v.dimensions = null;
		return v;
	}

	public PicN subN(int pos) {
		// The rest of the item from pos: len 10 (5 characters) with pos 2 gives 4 characters.
		return subN(pos, len / 2 - pos + 1);
	}

	public PicN at(int i) {
		return (PicN) super.at(i);
	}

	public PicN atNC(int i) {
		return (PicN) super.atNC(i);
	}
}
