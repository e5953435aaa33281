package com.veltera.gui.server;

import javax.swing.JComponent;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

/**
 * A bar: a line across its cells (vertical when its size is less than its lines).
 */
public class GUIBar extends BaseGUIControl {
	GUIBar(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent createComponent() {
		return new JSeparator(size > 0 && lines > size ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
	}

	@Override
	protected boolean isBackground() {
		return true;
	}
}
