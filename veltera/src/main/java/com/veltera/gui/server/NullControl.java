package com.veltera.gui.server;

/**
 * A screen with no controls, to ACCEPT when nothing is shown: the accept then waits for keys,
 * menus and tool bars only.
 */
public class NullControl extends BaseGUIControl {
	private NullControl() {
		super("NULL", null);
	}

	public static NullControl getInstance() {
		return new NullControl();
	}

	@Override
	public NullControl setAtLine(float f) {
		super.setAtLine(f);
		return this;
	}

	@Override
	public NullControl setAtColumn(float f) {
		super.setAtColumn(f);
		return this;
	}
}
