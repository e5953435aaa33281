package com.veltera.rts;

/**
 * A generated class that says which runtime version built it and which it needs.
 */
public interface VelteraClass {
	int velteraVersion();

	int velteraRequired();

	/** Takes the command line of the run unit; the programs keep it in gArgs too. */
	default boolean _setCommandLineArgs(String[] args) {
		Factory.get().gArgs = args;
		return false;
	}
}
