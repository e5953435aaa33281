package com.veltera.types;

/**
 * What the runtime does to items that generated code never does itself.
 */
public final class Items {
	private Items() {
	}

	/** Sets a new item's initial value: its VALUE, else spaces or zero on untouched storage. */
	public static void init(CobolVar v, Object init) {
		v.initAtCreation(init);
	}

	public static PicX anyLength(PicX v) {
		v.anyLength = true;
		if (v.dimensions != null) {
			v.stores = new java.util.HashMap<>();
		}
		return v;
	}

	public static PicN anyLength(PicN v) {
		v.anyLength = true;
		return v;
	}

	/** Tells the numeric items over mem[off..off+len) that those bytes changed. */
	public static void changed(CobolVar v) {
		v.changed(v.curOffset, v.len);
	}

	/** A view of n bytes of an item from its byte off (0-based), alphanumeric. */
	public static PicX bytes(CobolVar v, int off, int n) {
		return new PicX(v, v.curOffset + off, n);
	}
}
