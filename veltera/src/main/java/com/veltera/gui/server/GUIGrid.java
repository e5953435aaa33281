package com.veltera.gui.server;

import com.veltera.types.CobolVar;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * A grid: rows of cells as the program numbers them (row 1 is the heading row with
 * COLUMN-HEADINGS, shown as the table's header), columns cut from records by DATA-COLUMNS
 * (positions from 1), widths from DISPLAY-COLUMNS (starts in cells). RECORD-TO-ADD adds a record
 * as a row (at INSERTION-INDEX, else at the end), RECORD-DATA sets or gives a row's record,
 * CELL-DATA a cell's text, RESET-GRID empties it, CURSOR-Y/CURSOR-X move or give the cursor,
 * LAST-ROW gives the number of rows. Clicking a cell is the event MSG-GOTO-CELL-MOUSE (column,
 * row) for its event procedure. ROW-CURSOR colours paint the cursor row.
 */
public class GUIGrid extends BaseGUIControl {
	/** The rows, heading row included, each an array of cell texts. */
	final List<String[]> rows = new ArrayList<>();
	final Map<String, Object> cellProps = new HashMap<>();
	private int insertion;
	int x = 1;
	int y = 1;
	JTable table;
	final Model model = new Model();
	boolean quiet;
	/**
	 * The last row the program filled (RECORD-TO-ADD, RECORD-DATA, CELL-DATA), which LAST-ROW
	 * gives: rows made by INSERT-ROWS and text the user types do not count until the program fills
	 * them.
	 */
	int filled;
	/** ENTRY-REASON of a grid of rows: x"01" after the Delete key. */
	private char entryReason;

	/** Cell editing, protection, colours and cursor of a grid of cells (GUIGridCells), or null. */
	GUIGridCells cells;

	GUIGrid(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	/** Rows of the heading: 1 with COLUMN-HEADINGS, else 0. */
	int headingRows() {
		return hasStyle("COLUMN-HEADINGS") ? 1 : 0;
	}

	int[] dataColumns() {
		List<Object> l = propValues("DATA-COLUMNS");
		int[] r = new int[l.size()];
		for (int i = 0; i < r.length; i++) {
			r[i] = (int) GUIText.num(l.get(i));
		}
		return r;
	}

	int columnCount() {
		int n = Math.max(dataColumns().length, propValues("DISPLAY-COLUMNS").size());
		for (String[] r : rows) {
			n = Math.max(n, r.length);
		}
		return Math.max(n, 1);
	}

	/** A row (from 1), made with the rows before it when missing. */
	String[] row(int y) {
		while (rows.size() < y) {
			rows.add(new String[0]);
		}
		return rows.get(y - 1);
	}

	void setCell(int y, int x, String v) {
		String[] r = row(y);
		if (r.length < x) {
			String[] n = new String[x];
			System.arraycopy(r, 0, n, 0, r.length);
			r = n;
			rows.set(y - 1, r);
		}
		r[x - 1] = v;
	}

	String cell(int y, int x) {
		if (y < 1 || y > rows.size()) {
			return "";
		}
		String[] r = rows.get(y - 1);
		return x >= 1 && x <= r.length && r[x - 1] != null ? r[x - 1] : "";
	}

	/** The cells of a record, cut at the DATA-COLUMNS positions. */
	String[] split(Object rec) {
		String s = rec instanceof CobolVar ? new String(((CobolVar) rec).getBytes(), CobolVar.CHARSET)
				: String.valueOf(rec);
		int[] dc = dataColumns();
		if (dc.length == 0) {
			return new String[] {GUIText.of(s)};
		}
		int base = dc[0];
		String[] r = new String[dc.length];
		for (int i = 0; i < dc.length; i++) {
			int from = Math.min(Math.max(dc[i] - base, 0), s.length());
			int to = i + 1 < dc.length ? Math.min(Math.max(dc[i + 1] - base, from), s.length()) : s.length();
			r[i] = GUIText.of(s.substring(from, to));
		}
		return r;
	}

	/** A row's record: each cell at its DATA-COLUMNS position, space-padded. */
	String join(int y, int len) {
		int[] dc = dataColumns();
		StringBuilder sb = new StringBuilder();
		if (dc.length == 0) {
			sb.append(cell(y, 1));
		} else {
			int base = dc[0];
			for (int i = 0; i < dc.length; i++) {
				int at = dc[i] - base;
				while (sb.length() < at) {
					sb.append(' ');
				}
				sb.setLength(Math.max(at, 0));
				sb.append(cell(y, i + 1));
				int end = i + 1 < dc.length ? dc[i + 1] - base : len;
				if (sb.length() > end) {
					sb.setLength(end);
				}
			}
		}
		while (sb.length() < len) {
			sb.append(' ');
		}
		return sb.length() > len ? sb.substring(0, len) : sb.toString();
	}

	@Override
	protected JComponent createComponent() {
		table = new JTable(model);
		table.setName(componentName());
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setCellSelectionEnabled(false);
		table.setRowSelectionAllowed(true);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.getTableHeader().setReorderingAllowed(hasStyle("REORDERING-COLUMNS"));
		table.setFillsViewportHeight(true);
		table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable t, Object v, boolean sel, boolean focus, int r,
					int c) {
				Component k = super.getTableCellRendererComponent(t, v, sel, false, r, c);
				Object fg = cellProps.get((r + 1 + headingRows()) + "," + (t.convertColumnIndexToModel(c) + 1) + ",FG");
				if (!sel) {
					k.setForeground(fg instanceof Color ? (Color) fg : t.getForeground());
				}
				Object hint = cellProps.get((r + 1 + headingRows()) + "," + (t.convertColumnIndexToModel(c) + 1) + ",HINT");
				setToolTipText(hint == null ? null : hint.toString());
				return k;
			}
		});
		table.getSelectionModel().addListSelectionListener(e -> {
			if (!e.getValueIsAdjusting() && table.getSelectedRow() >= 0) {
				y = table.getSelectedRow() + 1 + headingRows();
			}
		});
		JScrollPane sp = new JScrollPane(table);
		if (!hasStyle("COLUMN-HEADINGS")) {
			sp.setColumnHeaderView(null);
		}
		if (cells() != null) {
			cells.attach(table);
		}
		return sp;
	}

	@Override
	protected Component focusComponent() {
		return table;
	}

	@Override
	protected boolean keepsModelUnshown() {
		return true;
	}

	@Override
	protected int defaultLines() {
		return 5;
	}

	@Override
	protected void listen(CobolGUIEnvironment env) {
		if (cells == null && eventProc != null) {
			// the Delete key on a row: MSG-BEGIN-ENTRY with ENTRY-REASON x"01" for the event procedure
			table.getInputMap(JComponent.WHEN_FOCUSED).put(javax.swing.KeyStroke.getKeyStroke("DELETE"), "grid-delete");
			table.getActionMap().put("grid-delete", new javax.swing.AbstractAction() {
				private static final long serialVersionUID = 1L;

				public void actionPerformed(java.awt.event.ActionEvent e) {
					entryReason = 1;
					env.post(CobolRecordAccept.event(CobolGUIEnvironment.MSG_BEGIN_ENTRY, GUIGrid.this, x, y));
				}
			});
		}
		if (cells != null) {
			cells.listen(env);
			return;
		}
		table.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
			public void mouseReleased(java.awt.event.MouseEvent e) {
				int r = table.rowAtPoint(e.getPoint());
				int c = table.columnAtPoint(e.getPoint());
				if (r >= 0 && c >= 0 && eventProc != null) {
					env.post(CobolRecordAccept.event(CobolGUIEnvironment.MSG_GOTO_CELL_MOUSE, GUIGrid.this,
							table.convertColumnIndexToModel(c) + 1, r + 1 + headingRows()));
				}
			}
		});
	}

	@Override
	protected void applyColors() {
		if (table == null) {
			return;
		}
		Object bg = prop("ROW-CURSOR-BACKGROUND-COLOR");
		Object fg = prop("ROW-CURSOR-FOREGROUND-COLOR");
		if (bg != null && GUIText.num(bg) != 0) {
			table.setSelectionBackground(GUIText.color(GUIText.num(bg)));
		}
		if (fg != null && GUIText.num(fg) != 0) {
			table.setSelectionForeground(GUIText.color(GUIText.num(fg)));
		}
	}

	@Override
	protected void showValue() {
		applyColors();
	}

	/** Makes the table show the rows and columns again (event thread). */
	void refresh() {
		if (table == null || quiet) {
			return;
		}
		int sel = y;
		model.fireTableStructureChanged();
		int[] starts = displayStarts();
		int cw = window == null ? 8 : window.cellW;
		for (int i = 0; i < table.getColumnCount(); i++) {
			TableColumn tc = table.getColumnModel().getColumn(i);
			int w = i + 1 < starts.length ? starts[i + 1] - starts[i]
					: i < starts.length && prop("VIRTUAL-WIDTH") == null && i > 0 ? starts[i] - starts[i - 1]
					: i < starts.length ? Math.max((int) GUIText.num(prop("VIRTUAL-WIDTH")) - starts[i] + 1, 10) : 10;
			tc.setPreferredWidth(Math.max(w, 1) * cw);
		}
		if (cells != null) {
			cells.reselect();
		} else {
			selectRow(sel);
		}
	}

	int[] displayStarts() {
		List<Object> l = propValues("DISPLAY-COLUMNS");
		int[] r = new int[l.size()];
		for (int i = 0; i < r.length; i++) {
			r[i] = (int) GUIText.num(l.get(i));
		}
		return r;
	}

	private void selectRow(int gy) {
		int r = gy - 1 - headingRows();
		if (table != null && r >= 0 && r < table.getRowCount()) {
			table.setRowSelectionInterval(r, r);
			table.scrollRectToVisible(table.getCellRect(r, 0, true));
		} else if (table != null) {
			table.clearSelection();
		}
		y = gy;
	}

	@Override
	protected Object modifyProp(String prop, Object value, int[] part) {
		int py = part != null ? part[0] : y;
		int px = part != null && part.length > 1 ? part[1] : x;
		if (prop.equals("RECORD-DATA") || prop.equals("CELL-DATA")) {
			filled = Math.max(filled, py);
		} else if (prop.equals("RECORD-TO-ADD")) {
			// a row put before the filled ones moves them down
			int at = insertion > 0 ? insertion : rows.size() + 1;
			filled = at <= filled ? filled + 1 : Math.max(filled, at);
		} else if (prop.equals("RESET-GRID")) {
			filled = GUIText.num(value) == 2 ? Math.min(headingRows(), rows.size()) : 0;
		} else if (prop.equals("RECORD-TO-DELETE")) {
			// the row goes, and the rows after it move up with their cells' properties
			int d = (int) GUIText.num(value);
			if (d >= 1 && d <= rows.size()) {
				rows.remove(d - 1);
				GUIGridCells.shiftUp(cellProps, d);
				if (d <= filled) {
					filled--;
				}
				if (cells() != null) {
					cells.deleteRow(d);
				}
				if (!quiet) {
					refresh();
				}
			}
			return null;
		}
		if (cells() != null && cells.modify(prop, value, py, px)) {
			return cells.answer;
		}
		switch (prop) {
		case "RESET-GRID":
			// 2 keeps the heading rows
			rows.subList(GUIText.num(value) == 2 ? Math.min(headingRows(), rows.size()) : 0, rows.size()).clear();
			cellProps.clear();
			insertion = 0;
			y = 1;
			break;
		case "MASS-UPDATE":
			quiet = GUIText.num(value) != 0;
			break;
		case "INSERTION-INDEX":
			insertion = (int) GUIText.num(value);
			return null;
		case "RECORD-TO-ADD": {
			String[] r = split(value);
			if (insertion > 0) {
				while (rows.size() < insertion - 1) {
					rows.add(new String[0]);
				}
				rows.add(insertion - 1, r);
				insertion++;
			} else {
				rows.add(r);
			}
			break;
		}
		case "RECORD-DATA": {
			row(py);
			rows.set(py - 1, split(value));
			break;
		}
		case "CELL-DATA":
			if (px < 1) {
				px = 1;
			}
			setCell(py, px, GUIText.of(value));
			break;
		case "X":
			x = (int) GUIText.num(value);
			return null;
		case "Y":
			y = (int) GUIText.num(value);
			return null;
		case "CURSOR-Y":
			if (!quiet) {
				selectRow((int) GUIText.num(value));
			} else {
				y = (int) GUIText.num(value);
			}
			return null;
		case "CURSOR-X":
			x = (int) GUIText.num(value);
			return null;
		case "CELL-FOREGROUND-COLOR":
			cellProps.put(py + "," + px + ",FG", GUIColors.of(GUIText.num(value)));
			break;
		case "CELL-FOREGROUND-COLOR-RGB":
			cellProps.put(py + "," + px + ",FG", new Color((int) GUIText.num(value) & 0xFFFFFF));
			break;
		case "CELL-HINT":
			cellProps.put(py + "," + px + ",HINT", GUIText.of(value));
			return null;
		case "DATA-COLUMNS":
		case "DISPLAY-COLUMNS":
		case "ALIGNMENT":
		case "DATA-TYPES":
		case "SEPARATION":
		{
			// MODIFY gives a column list again, one value at a time: a value not above the last
			// one starts the list anew
			List<Object> l = props.computeIfAbsent(prop, k -> new ArrayList<>());
			long v = GUIText.num(value);
			if (!l.isEmpty() && (prop.equals("DATA-COLUMNS") || prop.equals("DISPLAY-COLUMNS"))
					&& v <= GUIText.num(l.get(l.size() - 1))) {
				l.clear();
			}
			if (v == 0 && (prop.equals("DATA-COLUMNS") || prop.equals("DISPLAY-COLUMNS"))) {
				// 0 empties the list
				l.clear();
				break;
			}
			l.add(value instanceof CobolVar ? (Object) GUIText.of(value) : value);
			break;
		}
		default:
			return super.modifyProp(prop, value, part);
		}
		if (prop.equals("MASS-UPDATE") || !quiet) {
			refresh();
		}
		return null;
	}

	@Override
	protected Object inquireProp(String prop, int[] part) {
		int py = part != null ? part[0] : y;
		int px = part != null && part.length > 1 ? part[1] : x;
		if (cells() != null && cells.inquire(prop, py, px)) {
			return cells.answer;
		}
		switch (prop) {
		case "CELL-DATA":
			return cell(py, px);
		case "CURSOR-Y":
			return (long) y;
		case "CURSOR-X":
			return (long) x;
		case "LAST-ROW":
			return (long) Math.min(filled, rows.size());
		case "ENTRY-REASON":
			return String.valueOf(entryReason);
		case "RECORD-DATA":
			return new RecordText(py);
		default:
			return super.inquireProp(prop, part);
		}
	}

	/** A row's record, laid out to the length of the item it goes to. */
	final class RecordText {
		final int y;

		RecordText(int y) {
			this.y = y;
		}

		String to(int len) {
			return join(y, len);
		}
	}

	final class Model extends AbstractTableModel {
		private static final long serialVersionUID = 1L;

		public int getRowCount() {
			return Math.max(rows.size() - headingRows(), 0);
		}

		public int getColumnCount() {
			return columnCount();
		}

		@Override
		public String getColumnName(int c) {
			return headingRows() > 0 ? cell(1, c + 1) : "";
		}

		public Object getValueAt(int r, int c) {
			return cell(r + 1 + headingRows(), c + 1);
		}

		@Override
		public boolean isCellEditable(int r, int c) {
			return cells != null ? cells.editing(r + 1 + headingRows(), c + 1)
					: editors != null && editors.editing(r + 1 + headingRows(), c + 1);
		}

		@Override
		public void setValueAt(Object v, int r, int c) {
			setCell(r + 1 + headingRows(), c + 1, v == null ? "" : v.toString());
		}
	}

	/** The cells of a grid edited cell by cell (made on first use), else null. */
	GUIGridCells cells() {
		if (cells == null && GUIGridCells.wanted(this)) {
			cells = new GUIGridCells(this);
		}
		return cells;
	}

	/** The column editors of a grid moved through by rows (GUIGridEditors), once one is displayed. */
	private GUIGridEditors editors;

	@Override
	protected void takeValue() {
		if (editors != null) {
			editors.takeValue();
		}
	}

	@Override
	protected void setEditor(BaseGUIControl editor, int[] part) {
		if (cells() != null) {
			// a grid edited cell by cell takes the editor of a cell itself
			cells.setEditor(editor, part);
			return;
		}
		if (editors == null && table != null) {
			editors = new GUIGridEditors(this, table);
		}
		if (editors != null) {
			editors.setEditor(editor, part);
		}
	}
}
