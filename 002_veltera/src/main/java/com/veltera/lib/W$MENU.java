package com.veltera.lib;

import com.veltera.gui.server.GUIBitmaps;
import com.veltera.gui.server.GUIMenu;
import com.veltera.types.CobolVar;

/**
 * W$MENU op args: menus of the program's windows (GUIMenu).
 * <ul>
 * <li>1: a new menu bar, 26: a new pop-up menu; gives its handle;</li>
 * <li>3 (handle, position, flags, text, id [, sub-menu handle]): adds an item at the end (flags 1:
 * checked), or a sub-menu; 28 (handle, id, bitmap, number, width): the item's picture;</li>
 * <li>6 / 7 (handle, id): checks / unchecks the item; 8 / 9 (handle, id): enables / disables
 * it;</li>
 * <li>10 (handle): shows the menu bar on the current window; 2 (handle): takes it away.</li>
 * </ul>
 * Gives the handle of a new menu, else 1, or 0 when the handle or id names nothing.
 */
public class W$MENU extends Routine {
	long run(Object[] argv) {
		int op = (int) number(argv, 0);
		if (op == 1 || op == 26) {
			return GUIMenu.create(op == 26);
		}
		GUIMenu m = GUIMenu.of(number(argv, 1));
		if (m == null) {
			return 0;
		}
		switch (op) {
		case 2:
			m.destroy();
			return 1;
		case 3:
			GUIMenu sub = argv.length > 6 ? GUIMenu.of(number(argv, 6)) : null;
			m.add((int) number(argv, 3), text(argv, 4), (int) number(argv, 5), sub);
			return 1;
		case 6:
		case 7:
			return m.setChecked((int) number(argv, 2), op == 6) ? 1 : 0;
		case 8:
		case 9:
			return m.setEnabled((int) number(argv, 2), op == 8) ? 1 : 0;
		case 10:
			return m.show() ? 1 : 0;
		case 28:
			CobolVar bmp = arg(argv, 3);
			return m.setIcon((int) number(argv, 2), GUIBitmaps.cell(bmp, number(argv, 4), number(argv, 5))) ? 1 : 0;
		default:
			return 0;
		}
	}
}
