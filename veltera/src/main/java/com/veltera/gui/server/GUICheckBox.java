package com.veltera.gui.server;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

/**
 * A check box with its TITLE: its USING item is 1 when checked, 0 when not. A click with NOTIFY
 * (or an event procedure) is an event CMD-CLICKED: its event procedure runs, or without one the
 * ACCEPT ends with status 96; with an EXCEPTION-VALUE the ACCEPT ends with that value.
 */
public class GUICheckBox extends BaseGUIControl {
	GUICheckBox(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	JCheckBox box() {
		return (JCheckBox) component;
	}

	@Override
	protected JComponent createComponent() {
		JCheckBox b = new JCheckBox();
		GUIText.title(b, title);
		if (hasStyle("SELF-ACT")) {
			b.setFocusable(false);
		}
		Object hint = prop("HINT");
		if (hint != null) {
			b.setToolTipText(GUIText.of(hint));
		}
		GUIBitmaps.apply(this, b);
		return b;
	}

	@Override
	protected void listen(CobolGUIEnvironment env) {
		box().addActionListener(e -> {
			int ev = exceptionValue();
			if (ev != 0 && eventProc == null) {
				env.post(CobolRecordAccept.exception(ev, this));
			} else if (hasStyle("NOTIFY") || eventProc != null) {
				CobolRecordAccept r = CobolRecordAccept.event(CobolGUIEnvironment.CMD_CLICKED, this, 0, 0);
				r.takeValue = true;
				env.post(r);
			}
		});
	}

	@Override
	protected int minWidth(java.awt.Dimension natural) {
		return natural.width;
	}

	@Override
	protected boolean isInput() {
		return true;
	}

	@Override
	protected void showValue() {
		Object v = using != null ? using : from;
		if (v != null) {
			box().setSelected(GUIText.num(v) != 0);
		}
	}

	@Override
	protected Object inquireValue() {
		return box().isSelected() ? 1L : 0L;
	}

	@Override
	protected Object modifyProp(String prop, Object value, int[] part) {
		if (prop.equals("VALUE")) {
			box().setSelected(GUIText.num(value) != 0);
			return null;
		}
		if (prop.equals("TITLE")) {
			GUIText.title(box(), value);
			return null;
		}
		return super.modifyProp(prop, value, part);
	}
}
