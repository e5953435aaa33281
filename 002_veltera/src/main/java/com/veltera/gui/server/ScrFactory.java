package com.veltera.gui.server;

import com.veltera.gui.ConsoleEnvironment;
import com.veltera.gui.GUIEnviroment;

/**
 * Gives programs their screen environment.
 */
public class ScrFactory {
	private static GUIEnviroment env;

	public static synchronized GUIEnviroment getGUIEnviroment() {
		if (env == null) {
			env = new ConsoleEnvironment();
		}
		return env;
	}

	/** Replaces the screen environment (a window system, or a test's own). */
	public static synchronized void setGUIEnviroment(GUIEnviroment e) {
		env = e;
	}
}
