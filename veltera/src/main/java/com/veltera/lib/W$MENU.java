package com.veltera.lib;

import com.veltera.gui.server.GUIBitmaps;
import com.veltera.gui.server.GUIMenu;
import com.veltera.rts.Factory;

/**
 * W$MENU op args (GUIMenu does the work):
 * <ul>
 * <li>1 new menu bar, 26 new pop-up menu: give the menu's handle;</li>
 * <li>2 destroy (menu);</li>
 * <li>3 add (menu, position (0 at the end), flags (16 disabled, 256 separator), text, id [,
 * sub-menu]);</li>
 * <li>6 check, 7 uncheck, 8 enable, 9 disable (menu, id);</li>
 * <li>10 show the menu bar in the current window (menu), 11 take it away;</li>
 * <li>27 show the pop-up at the mouse (menu);</li>
 * <li>28 bitmap of an item (menu, id, bitmap, bitmap number, width).</li>
 * </ul>
 * Choosing an item ends the ACCEPT with the item's id as exception value. The others give 1, or 0
 * when the menu or the item is not there.
 */
public class W$MENU extends Routine {
	long run(Object[] argv) {
		int op = (int) number(argv, 0);
		if (op == 1 || op == 26) {
			return Factory.handleOf(new GUIMenu(op == 26));
		}
		GUIMenu m = GUIMenu.of(number(argv, 1));
		if (m == null) {
			return 0;
		}
		int id = (int) number(argv, 2);
		switch (op) {
		case 2:
			m.destroy();
			Factory.freeHandle(number(argv, 1));
			return 1;
		case 3:
			m.add((int) number(argv, 2), (int) number(argv, 3), text(argv, 4), (int) number(argv, 5),
					argv.length > 6 ? GUIMenu.of(number(argv, 6)) : null);
			return 1;
		case 6:
		case 7:
			return m.setChecked(id, op == 6) ? 1 : 0;
		case 8:
		case 9:
			return m.setEnabled(id, op == 8) ? 1 : 0;
		case 10:
		case 11:
			m.show(op == 10);
			return 1;
		case 27:
			m.popup(null);
			return 1;
		case 28:
			return m.setIcon(id, GUIBitmaps.cell(argv[3], number(argv, 4), number(argv, 5))) ? 1 : 0;
		default:
			return 0;
		}
	}
}
