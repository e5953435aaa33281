package com.veltera.gui.server;

/**
 * What one step of an ACCEPT brought: a key or button with an exception value (which ends the
 * accept), an event of a control (its event procedure runs, or, without one, the accept ends
 * with status 96), or a field being left (its after procedure runs).
 */
public class CobolRecordAccept {
	/** The CRT-STATUS/KEY-STATUS value: an exception value, 27, 96 for an event, or 0. */
	public int status;
	/** Whether this step ends the ACCEPT. */
	public boolean terminate;
	/** EVENT-TYPE (0 when the step is no event). */
	public int eventType;
	/** EVENT-DATA-1 and EVENT-DATA-2 (a grid's column and row, ...). */
	public int data1;
	public int data2;
	/** The control it came from (null for a key or the window). */
	public BaseGUIControl control;
	/** The procedure that answers it, or null. */
	public BaseGUIControl.Procedure proc;
	/** Whether the control's value goes to its item before the procedure runs. */
	public boolean takeValue;
	/** The EVENT-ACTION the procedure left (0 when none ran). */
	public int action;
	/**
	 * Of a field's after procedure: the component the focus went to, or the key's step; when the
	 * procedure refuses the field (ACCEPT-CONTROL 4), that click or key is not handled.
	 */
	Object by;
	/** Told the EVENT-ACTION once the procedure has run (on the program's thread), or null. */
	public java.util.function.IntConsumer answered;

	public CobolRecordAccept() {
	}

	static CobolRecordAccept exception(int status, BaseGUIControl control) {
		CobolRecordAccept r = new CobolRecordAccept();
		r.status = status;
		r.terminate = true;
		r.control = control;
		return r;
	}

	static CobolRecordAccept event(int type, BaseGUIControl control, int data1, int data2) {
		CobolRecordAccept r = new CobolRecordAccept();
		r.eventType = type;
		r.control = control;
		r.data1 = data1;
		r.data2 = data2;
		r.status = 96;
		if (control != null && control.eventProc != null) {
			r.proc = control.eventProc;
		} else {
			r.terminate = true;
		}
		return r;
	}

	@Override
	public String toString() {
		return "accept[status " + status + ", event " + eventType + ", control " + control + "]";
	}
}
