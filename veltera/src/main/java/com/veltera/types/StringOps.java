/*
 * Carries out STRING, UNSTRING and INSPECT TALLYING/REPLACING on byte copies of items. string and
 * unstring take the bytes from alphaValue, cut them at the matching delimiter, and write through
 * setAlpha or directly into memory. tally and replace first narrow the text to the region that
 * BEFORE and AFTER leave, then apply each clause in turn. replace works on a copy and writes it
 * back once at the end, and a national item takes a separate char-based path with the same rules.
 */
package com.veltera.types;

import java.util.Arrays;

/**
 * STRING, UNSTRING and INSPECT. A delimiter or limit flagged as the figurative SPACE stands for
 * the trailing spaces of the text, so that DELIMITED BY SPACE keeps the spaces inside a value.
 */
final class StringOps {
	private StringOps() {
	}

	/**
	 * An ALL literal gives its pattern once, not repeated to any length.
	 */
	private static byte[] valueOf(CobolVar v) {
		if (v instanceof LiteralAll) {
			return ((LiteralAll) v).pattern();
		}
		return v.alphaValue();
	}

	private static boolean allSpaces(byte[] b) {
		for (byte x : b) {
			if (x != ' ') {
				return false;
			}
		}
		// An empty array counts as not all spaces, so an empty delimiter never triggers the
		// trailing-space rule.
		return b.length > 0;
	}

	/** Length of b without its trailing spaces. */
	private static int rtrim(byte[] b, int from, int to) {
		int e = to;
		while (e > from && b[e - 1] == ' ') {
			e--;
		}
		return e;
	}

	/**
	 * A plain left-to-right search whose match must end at or before to; an empty d is never
	 * found, so callers treat an empty delimiter as absent.
	 */
	static int indexOf(byte[] b, int from, int to, byte[] d) {
		if (d.length == 0) {
			return -1;
		}
		outer:
		for (int i = from; i + d.length <= to; i++) {
			for (int j = 0; j < d.length; j++) {
				if (b[i + j] != d[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	/**
	 * Every source is cut before anything is written. For example, "AB CD  " with a flagged space
	 * delimiter keeps "AB CD". Returns true on overflow. Destination bytes past the written text
	 * keep their old contents.
	 */
	static boolean string(CobolVar dst, CobolVar[] src, CobolVar[] delim, boolean[] flag, NumericVar ptr) {
		byte[][] parts = new byte[src.length][];
		for (int i = 0; i < src.length; i++) {
			byte[] s = valueOf(src[i]);
			int n = s.length;
			CobolVar d = delim == null ? null : delim[i];
			if (d != null) {
				byte[] db = valueOf(d);
				// A flagged space delimiter drops only the trailing spaces instead of cutting at
				// the first space.
				if (flag != null && i < flag.length && flag[i] && allSpaces(db)) {
					n = rtrim(s, 0, s.length);
				} else {
					int at = indexOf(s, 0, s.length, db);
					if (at >= 0) {
						n = at;
					}
				}
			}
			parts[i] = Arrays.copyOf(s, n);
		}
		int pos = ptr == null ? 1 : ptr.toint();
		boolean anyLength = dst instanceof PicX && ((PicX) dst).anyLength;
		// A pointer below 1, or past len+1 on a fixed item, counts as overflow and writes nothing;
		// an any-length item may start past its end because it is resized below.
		if (pos < 1 || (pos > dst.len + 1 && !anyLength)) {
			return true;
		}
		boolean overflow = false;
		int total = 0;
		for (byte[] p : parts) {
			total += p.length;
		}
		// For example, pointer 3 and parts of 5 bytes in all resize the item to 7.
		if (anyLength && pos - 1 + total > dst.len) {
			((PicX) dst).resize(pos - 1 + total);
		}
		// The array is read after resize because resize may replace it.
		byte[] m = dst.memory.mem;
		int at = pos - 1;
		for (byte[] p : parts) {
			for (byte b : p) {
				// Writing stops at the first byte that does not fit, and any later parts are
				// dropped.
				if (at >= dst.len) {
					overflow = true;
					break;
				}
				m[dst.curOffset + at++] = b;
			}
			if (overflow) {
				break;
			}
		}
		dst.changed(dst.curOffset, dst.len);
		if (ptr != null) {
			// The pointer ends one past the last byte written, e.g. 5 after 4 bytes from position
			// 1.
			ptr.set((long) (at + 1));
		}
		return overflow;
	}

	/**
	 * The position is 0-based here. Returns true when the pointer is out of range or source text
	 * remains after the last receiving field.
	 */
	static boolean unstring(CobolVar srcVar, CobolVar[] delims, boolean[] all, CobolVar[] into,
			CobolVar[] delimIn, NumericVar[] countIn, NumericVar pointer, NumericVar tally) {
		byte[] src = srcVar.alphaValue();
		int len = src.length;
		int pos = pointer == null ? 0 : pointer.toint() - 1;
		if (pos < 0 || pos >= len) {
			return true;
		}
		byte[][] ds = new byte[delims == null ? 0 : delims.length][];
		for (int j = 0; j < ds.length; j++) {
			ds[j] = valueOf(delims[j]);
		}
		int fields = 0;
		for (int k = 0; k < into.length; k++) {
			if (pos >= len) {
				break;
			}
			int fieldEnd;
			int next;
			byte[] matched = null;
			// Without delimiters, each field takes as many bytes as its receiver holds, and a null
			// receiver takes the rest.
			if (ds.length == 0) {
				int n = into[k] == null ? len - pos : into[k].getLength();
				fieldEnd = Math.min(len, pos + n);
				next = fieldEnd;
			} else {
				int best = -1;
				int bj = -1;
				for (int j = 0; j < ds.length; j++) {
					int at = indexOf(src, pos, len, ds[j]);
					// The earliest delimiter wins; on a tie the strict comparison keeps the one
					// listed first.
					if (at >= 0 && (best < 0 || at < best)) {
						best = at;
						bj = j;
					}
				}
				if (best < 0) {
					fieldEnd = len;
					next = len;
				} else {
					fieldEnd = best;
					next = best + ds[bj].length;
					matched = ds[bj];
					// With ALL, repeats directly after the match are skipped too, so ",,," counts
					// as one delimiter.
					if (all != null && bj < all.length && all[bj]) {
						while (next + ds[bj].length <= len && indexOf(src, next, next + ds[bj].length, ds[bj]) == next) {
							next += ds[bj].length;
						}
					}
				}
			}
			if (into[k] != null) {
				into[k].setAlpha(src, pos, fieldEnd - pos);
			}
			if (delimIn != null && k < delimIn.length && delimIn[k] != null) {
				if (matched != null) {
					delimIn[k].setAlpha(matched, 0, matched.length);
				} else {
					// When no delimiter ends the field (end of source), the delimiter receiver
					// gets spaces.
					delimIn[k].setSpace();
				}
			}
			if (countIn != null && k < countIn.length && countIn[k] != null) {
				// The count is the field's source length, whatever the receiver's size.
				countIn[k].set((long) (fieldEnd - pos));
			}
			fields++;
			pos = next;
		}
		if (pointer != null) {
			pointer.set((long) (pos + 1));
		}
		if (tally != null) {
			tally.addToMe(fields);
		}
		return pos < len;
	}

	/** The part of the item that BEFORE/AFTER leave: {start, end}. */
	private static int[] region(byte[] b, CobolVar before, CobolVar after, boolean spaceFlag) {
		int start = 0;
		int end = b.length;
		if (after != null) {
			byte[] a = valueOf(after);
			int at = indexOf(b, 0, b.length, a);
			start = at < 0 ? b.length : at + a.length;
		}
		if (before != null) {
			byte[] x = valueOf(before);
			if (spaceFlag && allSpaces(x)) {
				end = Math.max(start, rtrim(b, start, b.length));
			} else {
				int at = indexOf(b, start, b.length, x);
				if (at >= 0) {
					end = at;
				}
			}
		}
		return new int[] {start, end};
	}

	static void tally(CobolVar v, NumericVar[] counters, int[] mode, CobolVar[] what, CobolVar[] before,
			CobolVar[] after, boolean[] flag) {
		byte[] b = v.alphaValue();
		for (int k = 0; k < counters.length; k++) {
			int[] r = region(b, get(before, k), get(after, k), flag != null && k < flag.length && flag[k]);
			long n = 0;
			// When mode is shorter than counters, its last entry serves the remaining counters.
			// Mode 4 counts every byte of the region.
			int m = mode[Math.min(k, mode.length - 1)];
			if (m == 4) {
				n = r[1] - r[0];
			} else {
				byte[] w = valueOf(what[k]);
				// An empty search value leaves its counter unchanged.
				if (w.length == 0) {
					continue;
				}
				if (m == 1) {
					// Counts non-overlapping occurrences anywhere in the region, e.g. "AAA" holds
					// one "AA".
					for (int i = r[0]; (i = indexOf(b, i, r[1], w)) >= 0; i += w.length) {
						n++;
					}
				} else if (m == 2) {
					// Counts a run of back-to-back occurrences from the region start, stopping at
					// the first mismatch.
					for (int i = r[0]; i + w.length <= r[1] && indexOf(b, i, i + w.length, w) == i; i += w.length) {
						n++;
					}
				} else if (m == 5 || m == 3) {
					// Counts a run of back-to-back occurrences backward from the region end.
					for (int i = r[1] - w.length; i >= r[0] && indexOf(b, i, i + w.length, w) == i; i -= w.length) {
						n++;
					}
				}
			}
			if (counters[k] != null) {
				counters[k].addToMe(n);
			}
		}
	}

	private static CobolVar get(CobolVar[] a, int k) {
		return a == null || k >= a.length ? null : a[k];
	}

	static void tallyTrailing(CobolVar v, NumericVar counter, CobolVar ch) {
		tally(v, new NumericVar[] {counter}, new int[] {5}, new CobolVar[] {ch}, null, null, null);
	}

	static void replaceTrailing(CobolVar v, CobolVar from, CobolVar to) {
		replace(v, new int[] {5}, new CobolVar[] {from}, new CobolVar[] {to}, null, null, null);
	}

	/**
	 * Marks replaced bytes in done so a later clause cannot match them. For example, A by B and
	 * then B by C leaves an original A as B.
	 */
	static void replace(CobolVar v, int[] mode, CobolVar[] from, CobolVar[] to, CobolVar[] before,
			CobolVar[] after, boolean[] flag) {
		if (v instanceof PicN) {
			replaceNational((PicN) v, mode, from, to, before, after, flag);
			return;
		}
		byte[] mem = v.memory.mem;
		int base = v.curOffset;
		byte[] b = Arrays.copyOfRange(mem, base, base + v.len);
		boolean[] done = new boolean[b.length];
		for (int k = 0; k < mode.length; k++) {
			int[] r = region(b, get(before, k), get(after, k), flag != null && k < flag.length && flag[k]);
			byte[] t = valueOf(to[k]);
			int m = mode[k];
			if (m == 4) {
				for (int i = r[0]; i < r[1]; i++) {
					if (!done[i]) {
						// An empty replacement value fills with spaces.
						b[i] = t.length > 0 ? t[0] : (byte) ' ';
						done[i] = true;
					}
				}
				continue;
			}
			byte[] f = valueOf(from[k]);
			if (f.length == 0) {
				continue;
			}
			// The replacement is sized to the search value; an ALL literal repeats cyclically, and
			// a shorter value is padded with spaces.
			byte[] tt = new byte[f.length];
			for (int i = 0; i < f.length; i++) {
				tt[i] = to[k] instanceof LiteralAll ? t[i % t.length] : i < t.length ? t[i] : (byte) ' ';
			}
			if (m == 5) {
				for (int i = r[1] - f.length; i >= r[0] && match(b, i, f, done); i -= f.length) {
					put(b, i, tt, done);
				}
				continue;
			}
			// Mode 3 stops after one replacement, mode 2 stops at the first mismatch, and other
			// modes slide on by one byte.
			for (int i = r[0]; i + f.length <= r[1];) {
				if (match(b, i, f, done)) {
					put(b, i, tt, done);
					i += f.length;
					if (m == 3) {
						break;
					}
				} else if (m == 2) {
					break;
				} else {
					i++;
				}
			}
		}
		System.arraycopy(b, 0, mem, base, b.length);
		v.changed(base, b.length);
	}

	/**
	 * A byte already replaced blocks the match.
	 */
	private static boolean match(byte[] b, int i, byte[] f, boolean[] done) {
		for (int j = 0; j < f.length; j++) {
			if (done[i + j] || b[i + j] != f[j]) {
				return false;
			}
		}
		return true;
	}

	private static void put(byte[] b, int i, byte[] t, boolean[] done) {
		for (int j = 0; j < t.length; j++) {
			b[i + j] = t[j];
			done[i + j] = true;
		}
	}

	/**
	 * Applies the same region and done rules to the chars of toString, then stores the result with
	 * set. Here the replacement is padded with spaces and cut to the search length, without
	 * repetition.
	 */
	private static void replaceNational(PicN v, int[] mode, CobolVar[] from, CobolVar[] to, CobolVar[] before,
			CobolVar[] after, boolean[] flag) {
		StringBuilder s = new StringBuilder(v.toString());
		boolean[] done = new boolean[s.length()];
		for (int k = 0; k < mode.length; k++) {
			int start = 0;
			int end = s.length();
			CobolVar a = get(after, k);
			if (a != null) {
				int at = s.indexOf(a.toString());
				start = at < 0 ? s.length() : at + a.toString().length();
			}
			CobolVar bf = get(before, k);
			if (bf != null) {
				if (flag != null && k < flag.length && flag[k] && allSpaces(valueOf(bf))) {
					end = Math.max(start, s.toString().replaceAll(" +$", "").length());
				} else {
					int at = s.indexOf(bf.toString(), start);
					if (at >= 0) {
						end = at;
					}
				}
			}
			String t = to[k].toString();
			if (mode[k] == 4) {
				for (int i = start; i < end; i++) {
					if (!done[i]) {
						s.setCharAt(i, t.isEmpty() ? ' ' : t.charAt(0));
						done[i] = true;
					}
				}
				continue;
			}
			String f = from[k].toString();
			if (f.isEmpty()) {
				continue;
			}
			if (t.length() < f.length()) {
				t = String.format("%-" + f.length() + "s", t);
			}
			t = t.substring(0, f.length());
			if (mode[k] == 5) {
				for (int i = end - f.length(); i >= start && matchNational(s, i, f, done); i -= f.length()) {
					s.replace(i, i + f.length(), t);
					Arrays.fill(done, i, i + f.length(), true);
				}
				continue;
			}
			for (int i = start; i + f.length() <= end;) {
				if (matchNational(s, i, f, done)) {
					s.replace(i, i + f.length(), t);
					Arrays.fill(done, i, i + f.length(), true);
					i += f.length();
					if (mode[k] == 3) {
						break;
					}
				} else if (mode[k] == 2) {
					break;
				} else {
					i++;
				}
			}
		}
		v.set(s.toString());
	}

	private static boolean matchNational(StringBuilder s, int i, String f, boolean[] done) {
		for (int j = 0; j < f.length(); j++) {
			if (done[i + j] || s.charAt(i + j) != f.charAt(j)) {
				return false;
			}
		}
		return true;
	}
}
