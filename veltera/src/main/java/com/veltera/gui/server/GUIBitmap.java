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
		Object h = prop("BITMAP-HANDLE");
		Icon i = h == null ? null : GUIBitmaps.cell(h, GUIText.num(prop("BITMAP-NUMBER")), GUIText.num(prop("BITMAP-WIDTH")));
		if (i != null) {
			((JLabel) component).setIcon(i);
		}
	}
}
