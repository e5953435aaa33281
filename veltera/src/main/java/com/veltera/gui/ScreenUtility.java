package com.veltera.gui;

import com.veltera.gui.server.ScrFactory;

/**
 * Screen set-up that each program's main runs first.
 */
public final class ScreenUtility {
	private ScreenUtility() {
	}

	/** Chooses the screen environment: the console unless one has been set. */
	public static void setGuiFactory() {
		ScrFactory.getGUIEnviroment();
	}
}
