package com.veltera.gui.server;

import java.awt.Color;

/**
 * Colour numbers of the programs: 0 to 15 name the sixteen standard colours (2 green for a good
 * result, 12 light red for a bad one, as the programs use them).
 */
final class GUIColors {
	private static final Color[] PALETTE = {new Color(0, 0, 0), new Color(0, 0, 170), new Color(0, 140, 0),
			new Color(0, 140, 140), new Color(170, 0, 0), new Color(170, 0, 170), new Color(150, 90, 0),
			new Color(170, 170, 170), new Color(85, 85, 85), new Color(60, 60, 255), new Color(40, 200, 40),
			new Color(40, 200, 200), new Color(230, 40, 40), new Color(230, 60, 230), new Color(200, 200, 0),
			new Color(255, 255, 255)};

	private GUIColors() {
	}

	/** The colour of a colour number (its low four bits). */
	static Color of(long n) {
		return PALETTE[(int) (n & 15)];
	}
}
