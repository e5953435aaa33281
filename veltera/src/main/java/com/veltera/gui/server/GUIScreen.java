package com.veltera.gui.server;

import javax.swing.JComponent;

/**
 * A screen or a group of a screen (getControl): no component of its own; DISPLAY shows its
 * controls, DESTROY removes them, and its VISIBLE flag shows or hides them together.
 */
public class GUIScreen extends BaseGUIControl {
	GUIScreen(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected void show(GUIWindow w) {
		window = w;
		boolean vis = visibleVar == null ? visible : visibleVar.tolong() != 0;
		for (BaseGUIControl c : children) {
			c.show(w);
			if (!vis && c.component != null) {
				c.component.setVisible(false);
			}
		}
	}

	@Override
	protected JComponent createComponent() {
		return null;
	}

	@Override
	protected void takeValue() {
		for (BaseGUIControl c : children) {
			c.takeValue();
		}
	}
}
