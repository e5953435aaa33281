package com.veltera.rts;

/**
 * The runtime's version, and the gate that refuses a program needing a newer runtime.
 */
public final class Version {
	/** The runtime version that programs are compared against. */
	public static final int RUNTIME_VERSION = 855;
	public static final String VERSION_TEXT = "2016 R1";

	private Version() {
	}

	/** Throws when the program says it needs a newer runtime than this one. */
	public static void checkVersion(Object program) {
		if (program instanceof VelteraClass) {
			int required = ((VelteraClass) program).velteraRequired();
			if (required > RUNTIME_VERSION) {
				throw new VelteraRuntimeException(110, "Program " + Factory.programName(program)
						+ " needs runtime version " + required + "; this runtime is " + RUNTIME_VERSION);
			}
		}
	}
}
