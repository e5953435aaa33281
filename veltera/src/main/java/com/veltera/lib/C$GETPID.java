package com.veltera.lib;

/**
 * C$GETPID: gives the process id of the JVM.
 */
public class C$GETPID extends Routine {
	long run(Object[] argv) {
		return ProcessHandle.current().pid();
	}
}
