package com.veltera.io;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The layout of an indexed file, as every file handler takes it to make a file and gives it back
 * for an open one: record sizes, keys (the primary key first), the physical figures, a comment
 * and an alternate collating table. It also reads and writes the text forms that I$IO passes:
 * LOGICAL-INFO "max,min,keys", PHYSICAL-INFO "BB,PPPPPPP,EEEEEEE,CCC,F", KEYS-DESCRIPTION
 * "NN,D,SSS,OOOOOOOOOO,..." and KEY-INFO.
 */
public final class FileLayout {
	/** The most segments a key may have. */
	public static final int MAX_SEGMENTS = 16;

	/** A key: duplicates allowed or not, and its segments (offset from 0, size). */
	public static final class Key {
		public final boolean dups;
		public final int[] offsets;
		public final int[] sizes;

		public Key(boolean dups, int[] offsets, int[] sizes) {
			this.dups = dups;
			this.offsets = offsets.clone();
			this.sizes = sizes.clone();
		}

		/** The key's length in bytes: the sum of its segments. */
		public int length() {
			int n = 0;
			for (int s : sizes) {
				n += s;
			}
			return n;
		}
	}

	public int minRecord;
	public int maxRecord;
	public final List<Key> keys = new ArrayList<>();
	public int blockMultiple;
	public int preAllocation;
	public int extension;
	public int compression;
	public boolean encrypted;
	/** The comment, "" when none. */
	public String comment = "";
	/** The alternate collating table (256 bytes), or null. */
	public byte[] alphabet;

	/** LOGICAL-INFO: "MMMMMMMMMM,mmmmmmmmmm,KKK" and a NUL (26 bytes). */
	public String logicalText() {
		return String.format("%010d,%010d,%03d", maxRecord, minRecord, keys.size()) + '\0';
	}

	/** PHYSICAL-INFO: "BB,PPPPPPP,EEEEEEE,CCC,F" and a NUL (25 bytes). */
	public String physicalText() {
		return String.format("%02d,%07d,%07d,%03d,%d", blockMultiple, preAllocation, extension, compression,
				encrypted ? 1 : 0) + '\0';
	}

	/** KEY-INFO of key k: "NN,D", 16 times ",SSS,OOOOOOOOOO" (unused ones zero) and a NUL (245 bytes). */
	public String keyText(int k) {
		Key key = keys.get(k);
		StringBuilder sb = new StringBuilder(String.format("%02d,%d", key.sizes.length, key.dups ? 1 : 0));
		for (int s = 0; s < MAX_SEGMENTS; s++) {
			boolean used = s < key.sizes.length;
			sb.append(String.format(",%03d,%010d", used ? key.sizes[s] : 0, used ? key.offsets[s] : 0));
		}
		return sb.append('\0').toString();
	}

	/**
	 * A layout from the text forms of make: PHYSICAL-INFO, LOGICAL-INFO and KEYS-DESCRIPTION (per
	 * key its segment count and duplicates flag, then size and offset per segment, all separated by
	 * commas; numbers of any width). Each text ends at its first NUL. Throws IllegalArgumentException
	 * when a text does not hold what it must.
	 */
	public static FileLayout parse(String physical, String logical, String keysText) {
		FileLayout l = new FileLayout();
		long[] p = numbers(physical);
		l.blockMultiple = (int) at(p, 0);
		l.preAllocation = (int) at(p, 1);
		l.extension = (int) at(p, 2);
		l.compression = (int) at(p, 3);
		l.encrypted = at(p, 4) != 0;
		long[] g = numbers(logical);
		if (g.length < 3) {
			throw new IllegalArgumentException("logical info \"" + cut(logical) + "\"");
		}
		l.maxRecord = (int) g[0];
		l.minRecord = (int) g[1];
		long[] k = numbers(keysText);
		int i = 0;
		for (int n = 0; n < g[2]; n++) {
			if (i + 2 > k.length) {
				throw new IllegalArgumentException("keys description has no key " + n);
			}
			int segs = (int) k[i++];
			boolean dups = k[i++] != 0;
			if (segs < 1 || segs > MAX_SEGMENTS || i + 2 * segs > k.length) {
				throw new IllegalArgumentException("key " + n + " with " + segs + " segments");
			}
			int[] off = new int[segs];
			int[] size = new int[segs];
			for (int s = 0; s < segs; s++) {
				size[s] = (int) k[i++];
				off[s] = (int) k[i++];
			}
			l.keys.add(new Key(dups, off, size));
		}
		return l;
	}

	/** Checks sizes and keys; throws IllegalArgumentException saying what is wrong. */
	public void validate() {
		if (maxRecord < 1 || minRecord < 0 || minRecord > maxRecord) {
			throw new IllegalArgumentException("record sizes " + minRecord + "/" + maxRecord);
		}
		if (keys.isEmpty()) {
			throw new IllegalArgumentException("no key");
		}
		for (int n = 0; n < keys.size(); n++) {
			Key k = keys.get(n);
			for (int s = 0; s < k.sizes.length; s++) {
				if (k.sizes[s] < 1 || k.offsets[s] < 0 || k.offsets[s] + k.sizes[s] > maxRecord) {
					throw new IllegalArgumentException("key " + n + " segment " + (s + 1) + " outside the record");
				}
			}
		}
	}

	/** The numbers of a comma-separated text cut at its first NUL; a blank field is 0. */
	private static long[] numbers(String text) {
		String t = cut(text).trim();
		if (t.isEmpty()) {
			return new long[0];
		}
		String[] parts = t.split(",", -1);
		int n = parts.length;
		while (n > 0 && parts[n - 1].trim().isEmpty()) {
			n--;
		}
		long[] v = new long[n];
		for (int i = 0; i < n; i++) {
			String s = parts[i].trim();
			try {
				v[i] = s.isEmpty() ? 0 : Long.parseLong(s);
			} catch (NumberFormatException e) {
				throw new IllegalArgumentException("not a number: \"" + s + "\"");
			}
		}
		return v;
	}

	private static long at(long[] v, int i) {
		return i < v.length ? v[i] : 0;
	}

	/** A text up to its first NUL. */
	public static String cut(String s) {
		if (s == null) {
			return "";
		}
		int z = s.indexOf('\0');
		return z >= 0 ? s.substring(0, z) : s;
	}

	/** A 256-byte table, or null when b is not one or is all spaces or low-values. */
	public static byte[] table(byte[] b) {
		if (b == null || b.length < 256) {
			return null;
		}
		byte[] t = Arrays.copyOf(b, 256);
		for (byte x : t) {
			if (x != ' ' && x != 0) {
				return t;
			}
		}
		return null;
	}

	/** The comment as bytes of n, padded with spaces. */
	public byte[] commentBytes(int n) {
		byte[] b = new byte[n];
		Arrays.fill(b, (byte) ' ');
		byte[] c = comment.getBytes(StandardCharsets.ISO_8859_1);
		System.arraycopy(c, 0, b, 0, Math.min(n, c.length));
		return b;
	}
}
