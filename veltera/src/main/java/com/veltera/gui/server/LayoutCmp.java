package com.veltera.gui.server;

import com.veltera.rts.Factory;
import com.veltera.types.NumericVar;

/**
 * A layout manager object named by a layout item: with LM-SCALE or LM-RESIZE the controls move
 * and grow with the window, in proportion; without one, controls stay where they are.
 */
public class LayoutCmp {
	private final String name;

	private LayoutCmp(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public static LayoutCmp getLayout(String name) {
		return new LayoutCmp(name == null ? "" : name.trim().toUpperCase());
	}

	/** Whether controls are moved and sized with the window. */
	public boolean scales() {
		return name.equals("LM-SCALE") || name.equals("LM-RESIZE");
	}

	static LayoutCmp of(NumericVar handle) {
		if (handle == null) {
			return null;
		}
		Object o = Factory.objectOf(handle.tolong());
		return o instanceof LayoutCmp ? (LayoutCmp) o : null;
	}
}
