package com.veltera.rts;

/**
 * A generated class that says which runtime version built it and which it needs.
 */
public interface VelteraClass {
	int velteraVersion();

	int velteraRequired();
}
