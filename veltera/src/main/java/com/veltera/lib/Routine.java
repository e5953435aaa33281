package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

/**
 * The shape of a library routine: a CALL gives it its arguments and takes back a numeric result.
 */
abstract class Routine implements VelteraCall {
	/** The routine's work; the value goes back to the caller (RETURN-CODE). */
	abstract long run(Object[] argv);

	public Object call(Object[] argv) {
		return result(run(argv == null ? new Object[0] : argv));
	}

	static NumericVar result(long v) {
		return Factory.getNumLiteral(v, 18, 0, v < 0);
	}

	public void perform(int startParagraph, int returnParagraph) {
	}

	public void finalize() {
	}

	static CobolVar arg(Object[] argv, int i) {
		return i < argv.length && argv[i] instanceof CobolVar ? (CobolVar) argv[i] : null;
	}

	/** An argument as text, without trailing spaces or what follows a NUL. */
	static String text(Object[] argv, int i) {
		if (i >= argv.length || argv[i] == null) {
			return "";
		}
		String s = argv[i].toString();
		int z = s.indexOf('\0');
		if (z >= 0) {
			s = s.substring(0, z);
		}
		int e = s.length();
		while (e > 0 && s.charAt(e - 1) == ' ') {
			e--;
		}
		return s.substring(0, e);
	}

	/** An argument as a number. */
	static long number(Object[] argv, int i) {
		if (i >= argv.length || argv[i] == null) {
			return 0;
		}
		if (argv[i] instanceof NumericVar) {
			return ((NumericVar) argv[i]).tolong();
		}
		if (argv[i] instanceof Number) {
			return ((Number) argv[i]).longValue();
		}
		try {
			return Long.parseLong(text(argv, i).trim());
		} catch (NumberFormatException e) {
			return argv[i] instanceof CobolVar ? ((CobolVar) argv[i]).tolong() : 0;
		}
	}
}
