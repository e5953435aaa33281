package com.veltera.gui.server;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JComponent;
import javax.swing.JPasswordField;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * An entry field: shows its USING item and gives its text back to it; SECURE hides what is
 * typed, READ-ONLY takes no typing, MAX-TEXT limits the length, UPPER turns text upper case,
 * RIGHT aligns it. Leaving the field, or an exception key in it, runs its after procedure first (its
 * value goes to the item first); when the procedure refuses the field, the key or click is not handled.
 * CURSOR -1 selects its text, ACTION 2 copies the selection; a click on a READ-ONLY field with an
 * event procedure is the event CMD-GOTO, with the mouse as it was for W$MOUSE.
 */
public class GUIEntryField extends BaseGUIControl {
	/** ACTION 2: copies the selected text to the clipboard. */
	static final int ACTION_COPY = 2;
	/** The event a click on a READ-ONLY field with an event procedure gives. */
	static final int CMD_GOTO = 3;

	GUIEntryField(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	JTextField field() {
		return component instanceof JSpinner ? field((JSpinner) component) : (JTextField) component;
	}

	@Override
	protected java.awt.Component focusComponent() {
		return component instanceof JSpinner ? field() : component;
	}

	/** An AUTO-SPIN field: a number between MIN-VAL and MAX-VAL (read when shown) with arrows. */
	private JSpinner spinner() {
		JSpinner sp = new JSpinner(new SpinnerNumberModel(Long.valueOf(0), null, null, Long.valueOf(1)));
		sp.setEditor(new JSpinner.NumberEditor(sp, "0"));
		field(sp).setName(componentName());
		return sp;
	}

	private static JTextField field(JSpinner sp) {
		return ((JSpinner.DefaultEditor) sp.getEditor()).getTextField();
	}

	@Override
	protected JComponent createComponent() {
		if (hasStyle("AUTO-SPIN")) {
			return spinner();
		}
		JTextField f = hasStyle("SECURE") ? new JPasswordField() : new JTextField();
		if (hasStyle("READ-ONLY")) {
			f.setEditable(false);
		}
		if (hasStyle("RIGHT")) {
			f.setHorizontalAlignment(SwingConstants.RIGHT);
		}
		int max = (int) GUIText.num(prop("MAX-TEXT"));
		boolean upper = hasStyle("UPPER");
		if (max > 0 || upper) {
			((AbstractDocument) f.getDocument()).setDocumentFilter(new DocumentFilter() {
				@Override
				public void insertString(FilterBypass fb, int off, String s, AttributeSet a)
						throws BadLocationException {
					replace(fb, off, 0, s, a);
				}

				@Override
				public void replace(FilterBypass fb, int off, int len, String s, AttributeSet a)
						throws BadLocationException {
					String t = s == null ? "" : upper ? s.toUpperCase() : s;
					if (max > 0) {
						int room = max - (fb.getDocument().getLength() - len);
						if (t.length() > room) {
							t = t.substring(0, Math.max(room, 0));
						}
					}
					super.replace(fb, off, len, t, a);
				}
			});
		}
		Object hint = prop("HINT");
		if (hint != null) {
			f.setToolTipText(GUIText.of(hint));
		}
		return f;
	}

	@Override
	protected void listen(CobolGUIEnvironment env) {
		if (eventProc != null && hasStyle("READ-ONLY")) {
			field().addMouseListener(new java.awt.event.MouseAdapter() {
				@Override
				public void mousePressed(java.awt.event.MouseEvent e) {
					MouseState.take(e);
					env.post(CobolRecordAccept.event(CMD_GOTO, GUIEntryField.this, 0, 0));
				}
			});
		}
		if (afterProc != null) {
			field().addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					if (e.isTemporary()) {
						return;
					}
					java.awt.Component early = leftFor;
					leftFor = null;
					if (early != null && early == e.getOppositeComponent()) {
						return;
					}
					env.post(left(e.getOppositeComponent()));
				}
			});
		}
	}

	/** The component of a click that ran the after procedure before the focus left (see CobolGUIEnvironment.post). */
	java.awt.Component leftFor;

	/** The step that runs the after procedure, the field left for BY (see CobolRecordAccept.by). */
	CobolRecordAccept left(Object by) {
		CobolRecordAccept r = new CobolRecordAccept();
		r.control = this;
		r.proc = afterProc;
		r.takeValue = true;
		r.by = by;
		return r;
	}

	@Override
	protected boolean isInput() {
		return true;
	}

	@Override
	protected void showValue() {
		Object v = using != null ? using : from;
		if (component instanceof JSpinner) {
			JSpinner sp = (JSpinner) component;
			SpinnerNumberModel m = (SpinnerNumberModel) sp.getModel();
			long min = GUIText.num(prop("MIN-VAL"));
			long n = v == null ? min : GUIText.num(v);
			m.setMinimum(Math.min(min, n));
			m.setMaximum(prop("MAX-VAL") == null ? null : Math.max(GUIText.num(prop("MAX-VAL")), n));
			sp.setValue(n);
		} else if (v instanceof com.veltera.types.NumericVar && hasStyle("NUMERIC")) {
			// a NUMERIC field shows the number, not the item's digits
			field().setText(((com.veltera.types.NumericVar) v).num().toString());
		} else if (v != null) {
			field().setText(GUIText.of(v));
		}
	}

	@Override
	protected Object inquireValue() {
		return field().getText();
	}

	@Override
	protected Object modifyProp(String prop, Object value, int[] part) {
		switch (prop) {
		case "VALUE":
			field().setText(GUIText.of(value));
			return null;
		case "HINT":
			field().setToolTipText(GUIText.of(value));
			return null;
		case "READ-ONLY":
			field().setEditable(GUIText.num(value) == 0);
			return null;
		case "CURSOR":
			// -1 selects the whole text, n puts the caret before character n
			int n = (int) GUIText.num(value);
			if (n < 0) {
				field().selectAll();
			} else {
				field().setCaretPosition(Math.min(Math.max(n - 1, 0), field().getDocument().getLength()));
			}
			return null;
		case "ACTION":
			if (GUIText.num(value) == ACTION_COPY) {
				field().copy();
			}
			return null;
		default:
			return super.modifyProp(prop, value, part);
		}
	}
}
