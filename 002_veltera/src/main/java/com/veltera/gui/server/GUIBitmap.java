package com.veltera.gui.server;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * A bitmap: the picture that BITMAP-HANDLE names (an Icon object behind the handle), shown when
 * displayed.
 */
public class GUIBitmap extends BaseGUIControl {
	GUIBitmap(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent createComponent() {
		return new JLabel();
	}

	@Override
	protected void showValue() {
		Object h = prop("BITMAP-HANDLE");
		Object o = h == null ? null : com.veltera.rts.Factory.objectOf(GUIText.num(h));
		if (o instanceof Icon) {
			((JLabel) component).setIcon((Icon) o);
		}
	}
}
