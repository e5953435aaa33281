package com.veltera.gui.server;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * A bitmap: the picture that BITMAP-HANDLE names (an Icon object behind the handle; of a strip,
 * the cell BITMAP-NUMBER), shown when displayed.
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
		Icon i = GUIBitmaps.of(this);
		if (i != null) {
			((JLabel) component).setIcon(i);
		}
	}
}
