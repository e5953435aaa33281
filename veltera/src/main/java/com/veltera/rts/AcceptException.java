package com.veltera.rts;

/**
 * An ACCEPT found nothing to accept, such as an environment name that is not set.
 */
public class AcceptException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public AcceptException(String message) {
		super(message);
	}
}
