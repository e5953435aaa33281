package com.veltera.rts;

/**
 * Shows an error that ended a program: its message and where it came from, on standard error,
 * and in a dialog when the program shows windows.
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
		String text = c.getMessage() != null ? c.getMessage() : c.toString();
		System.err.println("Error: " + text);
		if (Config.getProperty("veltera.errorbox.trace", true)) {
			t.printStackTrace(System.err);
		}
		System.err.flush();
		// a program that shows windows shows the error in a dialog as well
		com.veltera.gui.server.ScrFactory.getGUIEnviroment().showError(text);
	}
}
