package com.veltera.lib;

import com.veltera.gui.server.MouseState;
import com.veltera.gui.server.ScrFactory;
import com.veltera.types.CobolVar;

import java.awt.Cursor;

/**
 * W$MOUSE op [shape | info]: op 1 fills MOUSE-INFO with the mouse of the last mouse event
 * (MouseState: line, column, buttons down) and gives 1; op 5 sets the mouse pointer of the
 * program's windows: shape 4 busy (wait), 2 text bar, 3 cross, anything else (1) the normal arrow.
 * Gives 1 when set, 0 without windows.
 */
public class W$MOUSE extends Routine {
	static final int SET_MOUSE_SHAPE = 5;
	static final int GET_MOUSE_STATUS = 1;

	long run(Object[] argv) {
		long op = number(argv, 0);
		if (op == GET_MOUSE_STATUS) {
			CobolVar info = arg(argv, 1);
			if (info != null) {
				MouseState.fill(info);
			}
			return 1;
		}
		if (op != SET_MOUSE_SHAPE) {
			return 0;
		}
		long shape = number(argv, 1);
		int c = shape == 4 ? Cursor.WAIT_CURSOR
				: shape == 2 ? Cursor.TEXT_CURSOR : shape == 3 ? Cursor.CROSSHAIR_CURSOR : Cursor.DEFAULT_CURSOR;
		return ScrFactory.getGUIEnviroment().setPointer(Cursor.getPredefinedCursor(c)) ? 1 : 0;
	}
}
