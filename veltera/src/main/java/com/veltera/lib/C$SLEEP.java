/*
 * Pauses the calling thread; a numeric item is read as a double, so fractions survive.
 */
package com.veltera.lib;

import com.veltera.types.NumericVar;

/**
 * C$SLEEP seconds: waits that long (fractions allowed).
 */
public class C$SLEEP extends Routine {
	long run(Object[] argv) {
		double s = argv.length > 0 && argv[0] instanceof NumericVar ? ((NumericVar) argv[0]).todouble()
				: number(argv, 0);
		try {
			// Rounded to milliseconds and never negative: 1.5 sleeps 1500 ms.
			Thread.sleep(Math.max(0, Math.round(s * 1000)));
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		return 0;
	}
}
