package com.veltera.rts;

/**
 * Shows an error that ended a program: its message and where it came from, on standard error.
 */
public final class ErrorBox {
	private ErrorBox() {
	}

	public static void show(Throwable t) {
		Throwable c = t;
		while ((c instanceof WrapperException || c instanceof VelteraRuntimeException) && c.getCause() != null
				&& c.getCause() != c) {
			c = c.getCause();
		}
		System.out.flush();
		System.err.println("Error: " + (c.getMessage() != null ? c.getMessage() : c.toString()));
		if (Config.getProperty("veltera.errorbox.trace", true)) {
			t.printStackTrace(System.err);
		}
		System.err.flush();
	}
}
