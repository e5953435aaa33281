package com.veltera.gui.server;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * A push button with its TITLE: pressing it ends the ACCEPT with its EXCEPTION-VALUE; with an
 * exception procedure, the procedure runs instead (event CMD-CLICKED) and the ACCEPT goes on.
 * SELF-ACT buttons act without taking the focus from the field being edited.
 */
public class GUIPushButton extends BaseGUIControl {
	GUIPushButton(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent createComponent() {
		JButton b = new JButton();
		GUIText.title(b, title);
		if (hasStyle("SELF-ACT")) {
			b.setFocusable(false);
		}
		Object hint = prop("HINT");
		if (hint != null) {
			b.setToolTipText(GUIText.of(hint));
		}
		b.setMargin(new java.awt.Insets(1, 2, 1, 2));
		GUIBitmaps.apply(this, b);
		return b;
	}

	@Override
	protected void listen(CobolGUIEnvironment env) {
		((JButton) component).addActionListener(e -> env.post(pressed()));
	}

	CobolRecordAccept pressed() {
		int ev = exceptionValue();
		if (ev == 0 && hasStyle("CANCEL-BUTTON")) {
			// a cancel button with no exception value of its own is the Esc key
			ev = 27;
		}
		if (exceptionProc != null) {
			CobolRecordAccept r = CobolRecordAccept.event(CobolGUIEnvironment.CMD_CLICKED, this, 0, 0);
			r.status = ev;
			r.proc = exceptionProc;
			r.terminate = false;
			return r;
		}
		return CobolRecordAccept.exception(ev, this);
	}

	@Override
	protected void showValue() {
		if (title != null && ((JButton) component).getIcon() == null) {
			GUIText.title((JButton) component, title);
		}
	}

	@Override
	protected Object modifyProp(String prop, Object value, int[] part) {
		if (prop.equals("TITLE")) {
			GUIText.title((JButton) component, value);
			return null;
		}
		if (prop.equals("HINT")) {
			((JButton) component).setToolTipText(GUIText.of(value));
			return null;
		}
		return super.modifyProp(prop, value, part);
	}
}
