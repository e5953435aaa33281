package com.veltera.rts;

/**
 * Runs before a program found by name is called.
 */
public interface CallHandler {
	void beforeCall(VelteraCall call, Object[] argv);
}
