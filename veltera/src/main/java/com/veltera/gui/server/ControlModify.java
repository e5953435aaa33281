package com.veltera.gui.server;

import com.veltera.gui.ControlModifier;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

/**
 * A MODIFY statement: each property is set on the control as it comes (on the event thread).
 */
public class ControlModify implements ControlModifier {
	private final BaseGUIControl control;
	private final int[] part;
	private NumericVar giving;

	ControlModify(Object target) {
		if (target instanceof BaseGUIControl) {
			BaseGUIControl c = (BaseGUIControl) target;
			control = c.target();
			part = c instanceof ControlPart ? ((ControlPart) c).part : null;
		} else {
			control = null;
			part = null;
		}
	}

	private ControlModify set(String prop, Object value) {
		String p = prop.trim().toUpperCase();
		if (control != null) {
			Object r = Swing.call(() -> {
				if (control.component == null && !control.keepsModelUnshown()) {
					// not shown yet: the property is set when it is
					control.pending.add(new Object[] {p, snapshot(value), part});
					return null;
				}
				return control.modifyProp(p, value, part);
			});
			if (giving != null) {
				GUIText.put(giving, r == null ? 0L : r);
				giving = null;
			}
		}
		return this;
	}

	/** A value as it is now: a number, or the bytes of an item as text. */
	private static Object snapshot(Object v) {
		if (v instanceof NumericVar) {
			return ((NumericVar) v).tolong();
		}
		if (v instanceof CobolVar) {
			return new String(((CobolVar) v).getBytes(), CobolVar.CHARSET);
		}
		return v;
	}

	public ControlModify modifyProp(String prop, CobolVar value) {
		return set(prop, value);
	}

	public ControlModify modifyProp(String prop, long value) {
		return set(prop, value);
	}

	public ControlModify modifyProp(String prop, String value) {
		return set(prop, value);
	}

	/** MODIFY control ACTION value: an action on the control during an ACCEPT (such as focus). */
	public ControlModify modifyProp(CobolVar crt, CobolVar screenControl, CobolVar eventStatus, Object x,
			String prop, CobolVar value) {
		return set(prop, value);
	}

	/** The value the next property gives back goes to this item. */
	public ControlModify modifyPropGiving(String prop, NumericVar v) {
		giving = v;
		return this;
	}

	public ControlModify modifyEnabled(boolean b) {
		if (control != null) {
			Swing.run(() -> control.setShownEnabled(b));
		}
		return this;
	}

	public ControlModify modifyEnabled(NumericVar v) {
		return modifyEnabled(v.tolong() != 0);
	}

	public ControlModify modifyVisible(boolean b) {
		if (control != null) {
			Swing.run(() -> control.setShownVisible(b));
		}
		return this;
	}

	public ControlModify modifyVisible(NumericVar v) {
		return modifyVisible(v.tolong() != 0);
	}

	public ControlModify modifyColor(int c) {
		if (control != null) {
			Swing.run(() -> {
				control.color = c;
				if (control.component != null) {
					control.applyColors();
				}
			});
		}
		return this;
	}

	public ControlModify modifyTitle(CobolVar t) {
		return set("TITLE", t);
	}

	/** MODIFY ... USING item: the control shows and later fills this item. */
	public ControlModify modifyUsing(CobolVar v, String how) {
		if (control != null) {
			Swing.run(() -> {
				control.using = v;
				control.itemByModify = true;
				if (control.component != null) {
					control.showValue();
				}
			});
		}
		return this;
	}

	public ControlModify modifyFrom(NumericVar v) {
		if (control != null) {
			Swing.run(() -> {
				control.from = v;
				control.itemByModify = true;
				if (control.component != null) {
					control.showValue();
					// the control shows the FROM value, also when it has a USING item
					control.modifyProp("VALUE", v, null);
				}
			});
		}
		return this;
	}

	public void endModify() {
	}
}
