/*
 * Draws a radio button that stands for one numeric value of a USING item it shares with other
 * buttons. showValue turns it on when that item equals its GROUP-VALUE, and takeValue writes
 * GROUP-VALUE back only from the chosen button. No Swing ButtonGroup joins the buttons, so the
 * click listener itself clears the other buttons of the same parent.
 */
package com.veltera.gui.server;

import javax.swing.JComponent;
import javax.swing.JRadioButton;

/**
 * A radio button with its TITLE: its USING item gets its GROUP-VALUE when it is chosen; the
 * buttons sharing a USING item are one group.
 */
public class GUIRadioButton extends BaseGUIControl {
	GUIRadioButton(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	JRadioButton button() {
		return (JRadioButton) component;
	}

	long groupValue() {
		Object v = prop("GROUP-VALUE");
		// A button without GROUP-VALUE stands for 1.
		return v == null ? 1 : GUIText.num(v);
	}

	@Override
	protected JComponent createComponent() {
		JRadioButton b = new JRadioButton();
		GUIText.title(b, title);
		if (hasStyle("SELF-ACT")) {
			b.setFocusable(false);
		}
		GUIBitmaps.apply(this, b);
		return b;
	}

	@Override
	protected void listen(CobolGUIEnvironment env) {
		button().addActionListener(e -> {
			if (parent != null) {
				for (BaseGUIControl c : parent.children) {
					// Compared by identity, so the group is the buttons bound to the very same
					// USING object; buttons whose component is not yet made are skipped.
					if (c != this && c instanceof GUIRadioButton && c.using == using && c.component != null) {
						((GUIRadioButton) c).button().setSelected(false);
					}
				}
			}
			button().setSelected(true);
			// A nonzero exception value ends the ACCEPT; otherwise an event is posted only when an
			// event procedure exists.
			int ev = exceptionValue();
			if (ev != 0) {
				env.post(CobolRecordAccept.exception(ev, this));
			} else if (eventProc != null) {
				env.post(CobolRecordAccept.event(CobolGUIEnvironment.CMD_CLICKED, this, 0, 0));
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
			button().setSelected(GUIText.num(v) == groupValue());
		}
	}

	@Override
	protected void takeValue() {
		// Only the chosen button writes, so the unchosen buttons of the group leave the item
		// alone.
		if (using != null && component != null && button().isSelected()) {
			GUIText.put(using, groupValue());
		}
	}

	@Override
	protected Object inquireValue() {
		// Reads 0 when not chosen.
		return button().isSelected() ? groupValue() : 0L;
	}
}
