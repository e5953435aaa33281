package com.veltera.gui.server;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A label: its TITLE (read when shown), RIGHT or CENTER aligned.
 */
public class GUILabel extends BaseGUIControl {
	GUILabel(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent createComponent() {
		// the text is there before the label is placed, so a label with no size is as wide as it
		JLabel l = new JLabel(title != null ? GUIText.of(title) : "");
		if (hasStyle("RIGHT")) {
			l.setHorizontalAlignment(SwingConstants.RIGHT);
		} else if (hasStyle("CENTER")) {
			l.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return l;
	}

	@Override
	protected void showValue() {
		Object t = title != null ? title : using != null ? using : from;
		if (t != null) {
			((JLabel) component).setText(GUIText.plain(GUIText.of(t)));
		}
	}

	@Override
	protected Object modifyProp(String prop, Object value, int[] part) {
		if (prop.equals("TITLE")) {
			((JLabel) component).setText(GUIText.of(value));
			return null;
		}
		return super.modifyProp(prop, value, part);
	}

	@Override
	protected Object inquireValue() {
		return ((JLabel) component).getText();
	}
}
