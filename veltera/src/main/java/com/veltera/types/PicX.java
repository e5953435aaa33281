package com.veltera.types;

import java.util.Arrays;

/**
 * An alphanumeric item (PIC X), which is also what a group item is. An any-length item takes the
 * length of each value moved into it.
 */
public class PicX extends CobolVar {
	private static final long serialVersionUID = 1L;
	boolean anyLength;
	/** For an any-length item in a table: the storage of each occurrence, by its indexes. */
	java.util.Map<String, Memory> stores;
	/** A view on the storage of its own occurrence, whose length follows its value. */
	boolean ownStore;

	public PicX(byte[] mem, int offs, int len, int[] dimSize, int[] dim, String name, boolean pComma,
			boolean justified) {
		super(mem, offs, len, dimSize, dim, name, pComma, justified);
	}

	public PicX(CobolVar parent, int offs, int len, int[] dimSize, int[] dim, String name, boolean pComma,
			boolean justified) {
		super(parent, offs, len, dimSize, dim, name, pComma, justified);
	}

	/** A view of n bytes of base at the absolute offset off (reference modification). */
	PicX(CobolVar base, int off, int n) {
		super(base.memory, off, n, base.name, base.isDecPointComma);
	}

	public boolean set(CobolVar src) {
		if (src instanceof LiteralAll) {
			fillPattern(((LiteralAll) src).pattern());
			return false;
		}
		byte[] b = src.alphaValue();
		return setAlpha(b, 0, b.length);
	}

	boolean setAlpha(byte[] b, int off, int n) {
		if (anyLength && n != len) {
			resize(n);
		}
		putBytes(b, off, n, (byte) ' ', isJustified);
		return false;
	}

	/** Gives an any-length item a new length. */
	void resize(int n) {
		if ((parent == null && !isView && curOffset == 0) || ownStore) {
			byte[] nb = new byte[n];
			Arrays.fill(nb, (byte) ' ');
			System.arraycopy(memory.mem, 0, nb, 0, Math.min(len, n));
			memory.replace(nb);
		} else if (curOffset + n > memory.mem.length) {
			memory.grow(curOffset + n, (byte) ' ');
		}
		len = n;
		end = curOffset + n;
	}

	/**
	 * An occurrence of an any-length item keeps storage of its own, as long as its value, so that
	 * the occurrences of a table of any-length items (a row of length 0) keep their values.
	 */
	CobolVar atNC(int[] idx, boolean check) {
		CobolVar v = super.atNC(idx, check);
		if (stores == null || v == this) {
			return v;
		}
		Memory m = stores.computeIfAbsent(Arrays.toString(idx), k -> Memory.of(new byte[0]));
		v.memory = m;
		v.curOffset = 0;
		v.len = m.mem.length;
		v.end = v.len;
		((PicX) v).ownStore = true;
		return v;
	}

	void dropStores() {
		super.dropStores();
		if (stores != null) {
			stores.clear();
		}
	}

	/** An any-length item starts empty, and INITIALIZE makes it empty again. */
	void initDefault() {
		if (anyLength) {
			if (len != 0) {
				resize(0);
			}
			return;
		}
		super.initDefault();
	}

	public PicX at(int i) {
		return (PicX) super.at(i);
	}

	public PicX at(int[] idx) {
		return (PicX) super.at(idx);
	}

	public PicX atNC(int i) {
		return (PicX) super.atNC(i);
	}

	public PicX atNC(int[] idx) {
		return (PicX) super.atNC(idx);
	}

	public PicX sub(int pos) {
		return (PicX) super.sub(pos);
	}

	public PicX sub(int pos, int n) {
		return (PicX) super.sub(pos, n);
	}
}
