package com.veltera.gui.server;

import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * A combo box: items added by ITEM-TO-ADD (RESET-LIST empties it); its value (USING) is the text
 * shown, which can be typed unless DROP-LIST. A choice by the user with NOTIFY-SELCHANGE is the
 * event NTF-SELCHANGE (4099) for its event procedure; leaving it runs its after procedure.
 */
public class GUIComboBox extends BaseGUIControl {
	private boolean quiet;

	GUIComboBox(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@SuppressWarnings("unchecked")
	JComboBox<String> combo() {
		return (JComboBox<String>) component;
	}

	@Override
	protected JComponent createComponent() {
		JComboBox<String> c = new JComboBox<>();
		c.setEditable(!hasStyle("DROP-LIST"));
		float l = super.shownLines();
		if (l > 1) {
			c.setMaximumRowCount(Math.round(l) - 1);
		}
		c.setName(componentName());
		return c;
	}

	/** A combo box is one line high; its LINES are the height of its open list. */
	@Override
	protected float shownLines() {
		return 0;
	}

	@Override
	protected java.awt.Component focusComponent() {
		JComboBox<String> c = combo();
		return c.isEditable() ? c.getEditor().getEditorComponent() : c;
	}

	@Override
	protected void listen(CobolGUIEnvironment env) {
		combo().addActionListener(e -> {
			if (quiet || !"comboBoxChanged".equals(e.getActionCommand())) {
				return;
			}
			if (hasStyle("NOTIFY-SELCHANGE") || eventProc != null) {
				int i = combo().getSelectedIndex();
				env.post(CobolRecordAccept.event(CobolGUIEnvironment.NTF_SELCHANGE, this, 0, i + 1));
			}
		});
		if (afterProc != null) {
			// leaving the combo box runs its after procedure, its value in the item first
			focusComponent().addFocusListener(new java.awt.event.FocusAdapter() {
				@Override
				public void focusLost(java.awt.event.FocusEvent e) {
					// only for the focus going to another control of its window: not when the
					// window closes or another window takes the focus
					java.awt.Component to = e.getOppositeComponent();
					if (e.isTemporary() || to == null || javax.swing.SwingUtilities.getWindowAncestor(to)
							!= javax.swing.SwingUtilities.getWindowAncestor(combo())) {
						return;
					}
					CobolRecordAccept r = new CobolRecordAccept();
					r.control = GUIComboBox.this;
					r.proc = afterProc;
					r.takeValue = true;
					env.post(r);
				}
			});
		}
	}

	@Override
	protected boolean isInput() {
		return true;
	}

	private void setText(String t) {
		quiet = true;
		try {
			JComboBox<String> c = combo();
			if (c.isEditable()) {
				c.getEditor().setItem(t);
				c.setSelectedItem(t);
			} else {
				c.setSelectedItem(t);
			}
		} finally {
			quiet = false;
		}
	}

	@Override
	protected void showValue() {
		Object v = using != null ? using : from;
		if (v != null) {
			setText(GUIText.of(v));
		}
	}

	@Override
	protected Object inquireValue() {
		JComboBox<String> c = combo();
		Object o = c.isEditable() ? c.getEditor().getItem() : c.getSelectedItem();
		return o == null ? "" : o.toString();
	}

	@Override
	protected Object modifyProp(String prop, Object value, int[] part) {
		quiet = true;
		try {
			switch (prop) {
			case "ITEM-TO-ADD":
				combo().addItem(GUIText.of(value));
				if (combo().getItemCount() == 1) {
					// the first item is not chosen by being added
					combo().setSelectedIndex(-1);
				}
				if (using != null || from != null) {
					// the item its value names is chosen once it is there
					showValue();
				}
				return (long) combo().getItemCount();
			case "RESET-LIST":
				combo().removeAllItems();
				return null;
			case "VALUE":
				setText(GUIText.of(value));
				return null;
			case "SELECTION-INDEX":
				combo().setSelectedIndex((int) GUIText.num(value) - 1);
				return null;
			default:
				return super.modifyProp(prop, value, part);
			}
		} finally {
			quiet = false;
		}
	}

	@Override
	protected Object inquireProp(String prop, int[] part) {
		if (prop.equals("SELECTION-INDEX")) {
			return (long) combo().getSelectedIndex() + 1;
		}
		if (prop.equals("VALUE")) {
			return inquireValue();
		}
		return super.inquireProp(prop, part);
	}
}
