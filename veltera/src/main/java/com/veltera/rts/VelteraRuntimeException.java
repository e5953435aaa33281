/*
 * An exception that holds a runtime error number next to its message; a wrapped cause of the same
 * type passes its number on.
 */
package com.veltera.rts;

/**
 * An error raised by the runtime, with the runtime's error number.
 */
public class VelteraRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	private final int errNum;

	public VelteraRuntimeException(Throwable cause) {
		super(cause == null ? null : cause.toString(), cause);
		// Any other cause, or null, gives 0, the number that message-only errors also get.
		errNum = cause instanceof VelteraRuntimeException ? ((VelteraRuntimeException) cause).errNum : 0;
	}

	public VelteraRuntimeException(int errNum, String message) {
		super(message);
		this.errNum = errNum;
	}

	public VelteraRuntimeException(String message) {
		this(0, message);
	}

	public int getErrNum() {
		return errNum;
	}
}
