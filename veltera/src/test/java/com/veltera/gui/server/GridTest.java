/*
 * Builds a screen with a grid whose data columns are the T, S and N items cut from the 30-byte
 * REC, displays it, and drives it with the same modify and inquire calls that programs make.
 * Results are checked on the JTable inside the grid's scroll pane. add() fills REC's sub-items and
 * adds REC as one record; table() reads the column names and every cell into one string on the
 * event thread. Each test builds its own screen, and close() disposes every window and clears
 * ScrFactory's static env.
 */
package com.veltera.gui.server;

import static org.junit.Assert.assertEquals;

import com.veltera.rts.Factory;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.awt.Window;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

/**
 * A grid's records and cells as programs set and read them: records cut by DATA-COLUMNS,
 * INSERTION-INDEX, RESET-GRID, CELL-DATA, CURSOR-Y, LAST-ROW and RECORD-DATA; cell colours and hints.
 */
public class GridTest {
	private final byte[] mem = Factory.getMem(30);
	/**
	 * T, S and N lie over bytes 0-9, 10-14 and 15-29 of REC, so setting them builds the record
	 * that add() sends.
	 */
	private final PicX rec = Factory.getVarAlphanum(mem, 0, 30, false, null, null, null, "REC", false, false);
	private final PicX type = Factory.getVarAlphanum(rec, 0, 10, false, null, null, null, "T", false, false);
	private final PicX schema = Factory.getVarAlphanum(rec, 10, 5, false, null, null, null, "S", false, false);
	private final PicX tname = Factory.getVarAlphanum(rec, 15, 15, false, null, null, null, "N", false, false);
	private final PicX out = Factory.getVarAlphanum(Factory.getMem(30), 0, 30, false, null, null, null, "OUT", false,
			false);
	/**
	 * NUM is a 4-digit item that the LAST-ROW and CURSOR-Y inquiries write into.
	 */
	private final NumericVar num = Factory.getVarDisplayAcu(Factory.getMem(4), 0, 4, false, null, null, null, "NUM",
			false, 4, 0, false, false, false);

	@After
	public void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
		// the next test gets a window system of its own
		java.lang.reflect.Field env = ScrFactory.class.getDeclaredField("env");
		env.setAccessible(true);
		env.set(null, null);
	}

	private void add(String t, String s, String n) {
		type.set(t);
		schema.set(s);
		tname.set(n);
		// Only REC is passed. The DATA-COLUMNS given at declaration tell the grid where to cut it
		// into cells.
		ScrFactory.getGUIEnviroment().modifyControl(grid).modifyProp("RECORD-TO-ADD", rec).endModify();
	}

	/**
	 * Each test sets grid before calling add or table.
	 */
	private BaseGUIControl grid;

	/**
	 * Column names come first, then the cells row by row, each followed by "," or, after the last
	 * column, ";". Three columns and one row give "A,B,C;x,y,z;".
	 */
	private String table() throws Exception {
		JTable t = (JTable) ((javax.swing.JScrollPane) grid.getComponent()).getViewport().getView();
		StringBuilder sb = new StringBuilder();
		SwingUtilities.invokeAndWait(() -> {
			for (int c = 0; c < t.getColumnCount(); c++) {
				sb.append(t.getColumnName(c)).append(c + 1 < t.getColumnCount() ? "," : ";");
			}
			for (int r = 0; r < t.getRowCount(); r++) {
				for (int c = 0; c < t.getColumnCount(); c++) {
					sb.append(t.getValueAt(r, c)).append(c + 1 < t.getColumnCount() ? "," : ";");
				}
			}
		});
		return sb.toString();
	}

	@Test
	public void recordsAndCells() throws Exception {
		BaseGUIControl screen = ScrFactory.getControl("S", null, null).endDeclaration();
		// Each DATA-COLUMNS value is the record position of T, S or N within REC.
		grid = ScrFactory.getGUIGrid("G", screen).setStyle("COLUMN-HEADINGS").setSize(10, 40)
				.setProp("DISPLAY-COLUMNS", Factory.getNumLiteral(1, 1, 0, false))
				.setProp("DISPLAY-COLUMNS", Factory.getNumLiteral(12, 2, 0, false))
				.setProp("DATA-COLUMNS", type.getRecordPosition()).setProp("DATA-COLUMNS", schema.getRecordPosition())
				.setProp("DATA-COLUMNS", tname.getRecordPosition()).endDeclaration();
		ScrFactory.getGUIDisplayWindow("STANDARD").setSize(12, 50).setTitle(Factory.getStrLiteral("Grid"))
				.endDisplay();
		CobolGUIEnvironment env = ScrFactory.getGUIEnviroment();
		env.display(screen).endDisplay();

		// RESET-GRID empties the grid. Row 1 is then filled cell by cell with the headings.
		env.modifyControl(grid).modifyProp("RESET-GRID", Factory.getNumLiteral(1, 1, 0, false)).endModify();
		// Cells are addressed as {row, column}, both 1-based, with the heading as row 1.
		env.modifyControl(grid.at(new int[] {1, 1})).modifyProp("CELL-DATA", Factory.getStrLiteral("TYPE")).endModify();
		env.modifyControl(grid.at(new int[] {1, 2})).modifyProp("CELL-DATA", Factory.getStrLiteral("SCHEMA"))
				.endModify();
		env.modifyControl(grid.at(new int[] {1, 3})).modifyProp("CELL-DATA", Factory.getStrLiteral("NAME")).endModify();
		env.modifyControl(grid).modifyProp("MASS-UPDATE", Factory.getNumLiteral(1, 1, 0, false)).endModify();
		env.modifyControl(grid).modifyProp("INSERTION-INDEX", Factory.getNumLiteral(2, 1, 0, false)).endModify();
		add("TABLE", "APP", "CUSTOMERS");
		add("VIEW", "APP", "BIG");
		env.modifyControl(grid).modifyProp("MASS-UPDATE", Factory.getNumLiteral(0, 1, 0, false)).endModify();
		assertEquals("TYPE,SCHEMA,NAME;TABLE,APP,CUSTOMERS;VIEW,APP,BIG;", table());

		// an insertion index before the last row puts the record there
		env.modifyControl(grid).modifyProp("INSERTION-INDEX", Factory.getNumLiteral(2, 1, 0, false)).endModify();
		// SYNONYM goes in at row 2, pushing TABLE and VIEW down to rows 3 and 4.
		add("SYNONYM", "APP", "CLIENTS");
		assertEquals("TYPE,SCHEMA,NAME;SYNONYM,APP,CLIENTS;TABLE,APP,CUSTOMERS;VIEW,APP,BIG;", table());

		env.inquireControl(grid).getProp("LAST-ROW", num).endInquire();
		// LAST-ROW counts the heading row as well, so one heading and three records give 4.
		assertEquals(4, num.tolong());
		env.inquireControl(grid.at(new int[] {3, 3})).getProp("CELL-DATA", out).endInquire();
		assertEquals("CUSTOMERS", out.toString().trim());
		// grid.at(3) addresses the whole row. RECORD-DATA rebuilds the 30-byte record with each
		// field padded to its width: TABLE plus 5 spaces, APP plus 2, CUSTOMERS plus 6.
		env.inquireControl(grid.at(3)).getProp("RECORD-DATA", out).endInquire();
		assertEquals("TABLE     APP  CUSTOMERS      ", out.toString());

		env.modifyControl(grid).modifyProp("CURSOR-Y", Factory.getNumLiteral(4, 1, 0, false)).endModify();
		env.inquireControl(grid).getProp("CURSOR-Y", num).endInquire();
		assertEquals(4, num.tolong());
		JTable t = (JTable) ((javax.swing.JScrollPane) grid.getComponent()).getViewport().getView();
		// Grid row 4 is JTable row 2, because the heading is not a JTable row and JTable rows
		// start at 0.
		assertEquals(2, t.getSelectedRow());
		// the user's choice of a row is the cursor
		SwingUtilities.invokeAndWait(() -> t.setRowSelectionInterval(0, 0));
		env.inquireControl(grid).getProp("CURSOR-Y", num).endInquire();
		// The same mapping runs backwards: JTable row 0 reads as CURSOR-Y 2.
		assertEquals(2, num.tolong());

		env.modifyControl(grid).modifyProp("RESET-GRID", Factory.getNumLiteral(1, 1, 0, false)).endModify();
		env.inquireControl(grid).getProp("LAST-ROW", num).endInquire();
		assertEquals(0, num.tolong());
		// The reset also clears the headings, leaving three empty column names and no rows.
		assertEquals(",,;", table());
	}

	/** The colour (rgb in hex) and the hint that a cell of the table (view row and column) shows. */
	private static String shown(JTable t, int r, int c) throws Exception {
		String[] s = new String[1];
		SwingUtilities.invokeAndWait(() -> {
			// prepareRenderer applies the settings of that cell, so the renderer's colour and
			// tooltip are what the cell shows. The mask drops the alpha byte.
			JComponent k = (JComponent) t.prepareRenderer(t.getCellRenderer(r, c), r, c);
			s[0] = Integer.toHexString(k.getForeground().getRGB() & 0xFFFFFF) + " " + k.getToolTipText();
		});
		return s[0];
	}

	@Test
	public void cellColourAndHintStayOnTheirCellAfterADeleteAndAColumnMove() throws Exception {
		BaseGUIControl screen = ScrFactory.getControl("S", null, null).endDeclaration();
		grid = ScrFactory.getGUIGrid("G", screen).setStyle("COLUMN-HEADINGS").setStyle("REORDERING-COLUMNS")
				.setSize(10, 40).setProp("DATA-COLUMNS", type.getRecordPosition())
				.setProp("DATA-COLUMNS", schema.getRecordPosition()).setProp("DATA-COLUMNS", tname.getRecordPosition())
				.endDeclaration();
		ScrFactory.getGUIDisplayWindow("STANDARD").setSize(12, 50).setTitle(Factory.getStrLiteral("Grid"))
				.endDisplay();
		CobolGUIEnvironment env = ScrFactory.getGUIEnviroment();
		env.display(screen).endDisplay();
		// With COLUMN-HEADINGS the first record becomes grid row 1, the headings.
		add("TYPE", "SCHEMA", "NAME");
		add("TABLE", "APP", "CUSTOMERS");
		add("VIEW", "APP", "BIG");
		// Grid cell {3,3} is the N cell of VIEW, which is JTable row 1, column 2.
		env.modifyControl(grid.at(new int[] {3, 3})).modifyProp("CELL-FOREGROUND-COLOR-RGB",
				Factory.getNumLiteral(0xFF0000, 8, 0, false)).modifyProp("CELL-HINT", Factory.getStrLiteral("big"))
				.endModify();
		JTable t = (JTable) ((javax.swing.JScrollPane) grid.getComponent()).getViewport().getView();
		// plain is the look of an uncoloured cell, CUSTOMERS's N cell. It is used after the move
		// to check a cell that must show no colour or hint.
		String plain = shown(t, 0, 2);
		assertEquals("ff0000 big", shown(t, 1, 2));

		// the rows after a deleted one move up with their colours and hints
		env.modifyControl(grid).modifyProp("RECORD-TO-DELETE", Factory.getNumLiteral(2, 1, 0, false)).endModify();
		assertEquals("VIEW,APP,BIG;", table().substring(table().indexOf(';') + 1));
		assertEquals("ff0000 big", shown(t, 0, 2));

		// a column the user moves keeps them
		SwingUtilities.invokeAndWait(() -> t.moveColumn(2, 0));
		assertEquals("ff0000 big", shown(t, 0, 0));
		assertEquals(plain, shown(t, 0, 2));
	}

	@Test
	public void upAndDownArrowsPassOverCellsThatMayNotHoldTheCursor() throws Exception {
		BaseGUIControl screen = ScrFactory.getControl("S", null, null).endDeclaration();
		grid = ScrFactory.getGUIGrid("G", screen).setStyle("COLUMN-HEADINGS").setStyle("USE-TAB").setSize(10, 40)
				.setProp("DATA-COLUMNS", type.getRecordPosition()).setProp("DATA-COLUMNS", schema.getRecordPosition())
				.setProp("DATA-COLUMNS", tname.getRecordPosition()).endDeclaration();
		ScrFactory.getGUIDisplayWindow("STANDARD").setSize(12, 50).setTitle(Factory.getStrLiteral("Grid"))
				.endDisplay();
		CobolGUIEnvironment env = ScrFactory.getGUIEnviroment();
		env.display(screen).endDisplay();
		add("TYPE", "SCHEMA", "NAME");
		add("TABLE", "APP", "CUSTOMERS");
		add("VIEW", "APP", "BIG");
		add("TABLE", "APP", "ORDERS");
		// CELL-PROTECTION 2 goes on grid cell {3,2}, the S cell of VIEW. The vertical moves below
		// pass over it.
		env.modifyControl(grid.at(new int[] {3, 2})).modifyProp("CELL-PROTECTION", Factory.getNumLiteral(2, 1, 0, false))
				.endModify();
		// The cursor starts on grid row 2, column 2, the S cell of the TABLE/CUSTOMERS record.
		env.modifyControl(grid).modifyProp("CURSOR-Y", Factory.getNumLiteral(2, 1, 0, false))
				.modifyProp("CURSOR-X", Factory.getNumLiteral(2, 1, 0, false)).endModify();
		JTable t = (JTable) ((javax.swing.JScrollPane) grid.getComponent()).getViewport().getView();
		// The cell-DOWN action is called directly. It skips row 3, whose column-2 cell is
		// protected, and stops on row 4.
		SwingUtilities.invokeAndWait(() -> t.getActionMap().get("cell-DOWN").actionPerformed(null));
		env.inquireControl(grid).getProp("CURSOR-Y", num).endInquire();
		assertEquals(4, num.tolong());
		// cell-UP from row 4 passes over row 3 the same way and lands back on row 2.
		SwingUtilities.invokeAndWait(() -> t.getActionMap().get("cell-UP").actionPerformed(null));
		env.inquireControl(grid).getProp("CURSOR-Y", num).endInquire();
		assertEquals(2, num.tolong());
	}
}
