package com.veltera.gui;

import java.util.HashMap;
import java.util.Map;

/**
 * A grid control of the console screen, which a calling program (or Java code) hands to a
 * program by its handle (Factory.handleOf): it keeps the cells that MODIFY sets. "Y" and "X"
 * choose the cell (row and column, from 1) and "CELL-DATA" puts a value in it. It may be changed
 * from any thread.
 */
public class ConsoleGrid {
	private final Map<String, String> cells = new HashMap<>();
	private int y = 1;
	private int x = 1;

	/** Sets a property; names other than Y, X and CELL-DATA change nothing. */
	public synchronized void setProp(String name, String value) {
		String n = name.trim().toUpperCase();
		if (n.equals("Y")) {
			y = Integer.parseInt(value.trim());
		} else if (n.equals("X")) {
			x = Integer.parseInt(value.trim());
		} else if (n.equals("CELL-DATA")) {
			cells.put(y + "," + x, value);
		}
	}

	/** The value of the cell at row y and column x, or null when none was set. */
	public synchronized String cell(int y, int x) {
		return cells.get(y + "," + x);
	}
}
