/*
 * Changes a window's visibility, title and size in cells, running each change on the Swing thread
 * through Swing.run; a null window makes every call do nothing, and each modify method returns
 * this for chaining.
 */
package com.veltera.gui.server;

import com.veltera.types.CobolVar;

/**
 * MODIFY WINDOW: visible, title, size in cells.
 */
public class WindowModify {
	private final GUIWindow w;

	WindowModify(GUIWindow w) {
		this.w = w;
	}

	public WindowModify modifyVisible(boolean b) {
		if (w != null) {
			Swing.run(() -> {
				w.visible = b;
				if (b) {
					w.showOnce();
				} else if (w.window != null && !w.isToolBar()) {
					w.window.setVisible(false);
					w.shown = false;
				}
			});
		}
		return this;
	}

	public WindowModify modifyTitle(CobolVar t) {
		if (w != null) {
			Swing.run(() -> {
				w.title = t;
				if (w.window instanceof java.awt.Frame) {
					((java.awt.Frame) w.window).setTitle(GUIText.of(t));
				} else if (w.window instanceof java.awt.Dialog) {
					((java.awt.Dialog) w.window).setTitle(GUIText.of(t));
				}
			});
		}
		return this;
	}

	public WindowModify modifyLines(float lines) {
		// A negative size keeps the current width, so only the height changes.
		return modifySize(lines, -1);
	}

	public WindowModify modifySize(float lines, float size) {
		if (w != null) {
			Swing.run(() -> {
				if (w.window == null || w.isToolBar()) {
					return;
				}
				java.awt.Dimension d = w.panel.getSize();
				// A negative value keeps the current pixel dimension; e.g. 24 lines with cellH 16
				// gives a preferred height of 384.
				int width = size >= 0 ? Math.round(size * w.cellW) : d.width;
				int height = lines >= 0 ? Math.round(lines * w.cellH) : d.height;
				w.panel.setPreferredSize(new java.awt.Dimension(width, height));
				// pack resizes the window to fit the panel's new preferred size.
				w.window.pack();
			});
		}
		return this;
	}

	public void endModify() {
	}
}
