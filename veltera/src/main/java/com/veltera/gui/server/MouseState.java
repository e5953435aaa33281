package com.veltera.gui.server;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import com.veltera.types.CobolVar;

/**
 * The mouse as it was at the last mouse event given to an ACCEPT, for W$MOUSE GET-MOUSE-STATUS:
 * the line and column (in cells of its window, from 1) and which buttons were down.
 */
public final class MouseState {
	private static int line;
	private static int column;
	private static boolean left;
	private static boolean middle;
	private static boolean right;

	private MouseState() {
	}

	/** Keeps the state of a mouse event (event thread). */
	static synchronized void take(MouseEvent e) {
		int m = e.getModifiersEx();
		left = (m & InputEvent.BUTTON1_DOWN_MASK) != 0;
		middle = (m & InputEvent.BUTTON2_DOWN_MASK) != 0;
		right = (m & InputEvent.BUTTON3_DOWN_MASK) != 0;
		Component c = e.getComponent();
		GUIWindow w = null;
		for (Component p = c; p != null && w == null; p = p.getParent()) {
			BaseGUIControl b = BaseGUIControl.of(p);
			w = b != null ? b.window : null;
		}
		if (w != null && w.panel != null) {
			java.awt.Point p = SwingUtilities.convertPoint(c, e.getPoint(), w.panel);
			line = p.y / Math.max(w.cellH, 1) + 1;
			column = p.x / Math.max(w.cellW, 1) + 1;
		}
	}

	/**
	 * MOUSE-INFO: line (bytes 0-1) and column (2-3) as 2-byte binary, then one digit each for the
	 * left, middle and right button (4, 5, 6): 1 when down. The rest is left as it is.
	 */
	public static synchronized void fill(CobolVar info) {
		byte[] m = info.getMemory();
		int o = info.getOffset();
		if (info.getLen() < 7) {
			return;
		}
		m[o] = (byte) (line >> 8);
		m[o + 1] = (byte) line;
		m[o + 2] = (byte) (column >> 8);
		m[o + 3] = (byte) column;
		m[o + 4] = (byte) (left ? '1' : '0');
		m[o + 5] = (byte) (middle ? '1' : '0');
		m[o + 6] = (byte) (right ? '1' : '0');
		com.veltera.types.Memory.changed(m, o, 7);
	}
}
