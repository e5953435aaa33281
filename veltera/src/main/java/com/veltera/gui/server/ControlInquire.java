package com.veltera.gui.server;

import com.veltera.types.CobolVar;

/**
 * An INQUIRE statement: each property is read from the control into an item as it comes.
 */
public class ControlInquire {
	private final BaseGUIControl control;
	private final int[] part;

	ControlInquire(Object target) {
		if (target instanceof BaseGUIControl) {
			BaseGUIControl c = (BaseGUIControl) target;
			control = c.target();
			part = c instanceof ControlPart ? ((ControlPart) c).part : null;
		} else {
			control = null;
			part = null;
		}
	}

	public ControlInquire getProp(String prop, CobolVar into) {
		if (control != null) {
			String p = prop.trim().toUpperCase();
			Object v = Swing.call(() -> control.component == null && !control.keepsModelUnshown() ? control.prop(p)
					: control.inquireProp(p, part));
			GUIText.put(into, v);
		}
		return this;
	}

	/** INQUIRE ... VALUE IN item: the control's value as it shows now. */
	public ControlInquire getUsing(CobolVar into, String how) {
		if (control != null) {
			Object v = Swing.call(() -> control.component == null ? control.using : control.inquireValue());
			GUIText.put(into, v);
		}
		return this;
	}

	public void endInquire() {
	}
}
