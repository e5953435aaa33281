package com.veltera.rts;

/**
 * Carries a checked exception out of a paragraph that may not declare it.
 */
public class WrapperException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public WrapperException(Throwable cause) {
		super(cause == null ? null : cause.getMessage(), cause);
	}
}
