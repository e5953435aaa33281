package com.veltera.lib;

/**
 * CALL "msvcrt.dll": loads the C library on Windows, which Java has loaded already. Gives 0.
 */
public class MSVCRT extends Routine {
	long run(Object[] argv) {
		return 0;
	}
}
