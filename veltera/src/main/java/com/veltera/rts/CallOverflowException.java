package com.veltera.rts;

/**
 * A CALL named a program or routine that cannot be found or loaded.
 */
public class CallOverflowException extends VelteraRuntimeException {
	private static final long serialVersionUID = 1L;

	public CallOverflowException(String name) {
		super(101, "Program not found: " + name);
	}

	public CallOverflowException(String name, Throwable cause) {
		super(101, "Program not found: " + name + " (" + cause + ")");
		initCause(cause);
	}
}
