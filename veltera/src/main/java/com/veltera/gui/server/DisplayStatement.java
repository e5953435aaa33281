package com.veltera.gui.server;

import com.veltera.rts.Factory;
import com.veltera.types.NumericVar;

/**
 * A DISPLAY statement of a screen or control, done at endDisplay: the control is shown in its
 * window (the one named, else the current one); a control made at DISPLAY time gets its handle;
 * one displayed in a part of another (a grid column's editor) is handed to that control.
 */
public class DisplayStatement {
	private final CobolGUIEnvironment env;
	private final BaseGUIControl control;
	private final BaseGUIControl in;
	private final NumericVar window;

	DisplayStatement(CobolGUIEnvironment env, BaseGUIControl control, BaseGUIControl in, NumericVar window) {
		this.env = env;
		this.control = control;
		this.in = in;
		this.window = window;
	}

	public void endDisplay() {
		BaseGUIControl c = control.target();
		if (in != null) {
			BaseGUIControl owner = in.target();
			int[] part = in instanceof ControlPart ? ((ControlPart) in).part : null;
			Swing.run(() -> owner.setEditor(c, part));
		} else {
			GUIWindow w = env.windowOf(window);
			if (w == null) {
				return;
			}
			Swing.run(() -> c.show(c.window != null ? c.window : w));
		}
		if (c.handle != null) {
			c.handle.set((long) Factory.handleOf(c));
		}
	}
}
