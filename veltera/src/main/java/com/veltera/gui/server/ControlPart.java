package com.veltera.gui.server;

/**
 * A part of a control: a grid cell {row, column} (row -1: a whole column), a grid row, or an
 * item of a list or tree. MODIFY, INQUIRE and DISPLAY on it act on its control with the part.
 */
public class ControlPart extends BaseGUIControl {
	final BaseGUIControl control;
	final int[] part;

	ControlPart(BaseGUIControl control, int[] part) {
		super(control.name, null);
		this.control = control;
		this.part = part;
	}

	@Override
	public BaseGUIControl target() {
		return control;
	}
}
