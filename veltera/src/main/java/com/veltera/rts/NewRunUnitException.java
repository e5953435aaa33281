package com.veltera.rts;

/**
 * Replaces the running program with another one (CHAIN): the main loop calls call with argv.
 */
public class NewRunUnitException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	public final VelteraCall call;
	public final Object[] argv;

	public NewRunUnitException(VelteraCall call, Object[] argv) {
		super(null, null, false, false);
		this.call = call;
		this.argv = argv;
	}
}
