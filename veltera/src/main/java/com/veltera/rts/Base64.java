package com.veltera.rts;

/**
 * Base64 encoding for the runtime's callers (HTTP Basic credentials).
 */
public final class Base64 {
	private Base64() {
	}

	/** The standard Base64 form of b, as ASCII bytes. */
	public static byte[] encode(byte[] b) {
		return java.util.Base64.getEncoder().encode(b);
	}
}
