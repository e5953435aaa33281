package com.veltera.rts;

/**
 * A thread operation (WAIT, SEND, RECEIVE) failed.
 */
public class ThreadException extends Exception {
	private static final long serialVersionUID = 1L;

	public ThreadException(String message) {
		super(message);
	}
}
