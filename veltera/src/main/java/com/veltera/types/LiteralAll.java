package com.veltera.types;

/**
 * A figurative constant or ALL literal: a pattern that fills whatever it is moved to or compared
 * with.
 */
public class LiteralAll extends PicX {
	private static final long serialVersionUID = 1L;
	private final byte[] pattern;

	public LiteralAll(byte[] pattern) {
		super(pattern.clone(), 0, pattern.length, null, null, null, false, false);
		this.pattern = pattern.clone();
	}

	/** The repeated bytes. */
	public byte[] pattern() {
		return pattern;
	}

	public boolean set(CobolVar src) {
		throw new UnsupportedOperationException("A literal cannot be changed");
	}

	public CobolVar moveTo(CobolVar dest) {
		dest.set(this);
		return this;
	}

	public int compareTo(CobolVar o) {
		return -o.compareTo(this);
	}
}
