package com.veltera.gui.server;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

/**
 * A frame: a box drawn behind the controls (RAISED, LOWERED, or etched), with its title if any.
 */
public class GUIFrame extends BaseGUIControl {
	GUIFrame(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent createComponent() {
		JPanel p = new JPanel();
		p.setOpaque(false);
		Border b = hasStyle("RAISED") ? BorderFactory.createBevelBorder(BevelBorder.RAISED)
				: hasStyle("LOWERED") ? BorderFactory.createBevelBorder(BevelBorder.LOWERED)
						: BorderFactory.createEtchedBorder();
		if (title != null) {
			b = BorderFactory.createTitledBorder(b, GUIText.of(title));
		}
		p.setBorder(b);
		return p;
	}

	@Override
	protected boolean isBackground() {
		return true;
	}
}
