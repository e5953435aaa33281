/*
 * Reports a window's panel size in whole cells, reading the pixel size on the Swing thread; a null
 * window leaves the target unchanged.
 */
package com.veltera.gui.server;

import com.veltera.types.NumericVar;

/**
 * INQUIRE WINDOW: its size in cells (columns) and lines.
 */
public class WindowInquire {
	private final GUIWindow w;

	WindowInquire(GUIWindow w) {
		this.w = w;
	}

	public WindowInquire getColumns(NumericVar into) {
		if (w != null) {
			// Integer division drops partial cells: 645 px with 8 px cells gives 80.
			into.set((long) Swing.call(() -> w.panel.getWidth() / Math.max(w.cellW, 1)));
		}
		return this;
	}

	public WindowInquire getLines(NumericVar into) {
		if (w != null) {
			into.set((long) Swing.call(() -> w.panel.getHeight() / Math.max(w.cellH, 1)));
		}
		return this;
	}

	public void endInquire() {
	}
}
