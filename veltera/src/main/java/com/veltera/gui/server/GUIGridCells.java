package com.veltera.gui.server;

import com.veltera.types.CobolVar;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * The cells of a grid that is edited cell by cell (one with USE-TAB or a BEFORE procedure): a
 * cursor cell moved by the arrow keys and the mouse, cells that the user edits, and the
 * properties of cells, columns and regions.
 * <ul>
 * <li>Events for the grid's event procedure, EVENT-DATA-1 the column and EVENT-DATA-2 the row:
 * MSG-BEGIN-ENTRY (16392) before a cell is edited (by typing a character, which ENTRY-REASON
 * gives, or by a double click, ENTRY-REASON x"00"); EVENT-ACTION 4 refuses the edit.
 * MSG-FINISH-ENTRY (16393) once the edited text stands in the cell (Enter, leaving the cell, or
 * a full cell of an AUTO grid). MSG-GOTO-CELL (16395, by the keyboard) and MSG-GOTO-CELL-MOUSE
 * (16396) when the cursor moves to a cell; EVENT-ACTION 4 takes it back unless the procedure
 * moved it. MSG-GOTO-CELL-OUT-LEFT (16439) and -RIGHT (16440) when the cursor would leave the
 * enterable cells of its row to the left or right; the cursor stays.</li>
 * <li>Properties: CURSOR-X/CURSOR-Y; X/Y name the cell (or column) and START-X/START-Y the first
 * corner of a region; CELL-PROTECTION and COLUMN-PROTECTION (not 0: no editing; 2 also no
 * cursor), CELL-COLOR (foreground in the low five bits, background above), CELL-FOREGROUND-COLOR,
 * CELL-BACKGROUND-COLOR, COLUMN-COLOR, REGION-BACKGROUND-COLOR (one region at a time),
 * HIDDEN-DATA of a row, INSERT-ROWS, ENTRY-REASON, BITMAP/BITMAP-NUMBER/BITMAP-WIDTH of a cell,
 * SEARCH-OPTIONS and SEARCH-TEXT (see search).</li>
 * </ul>
 * A cell editor displayed in a cell gives its MAX-TEXT (else the column's width in the record).
 */
final class GUIGridCells {
	static final int MSG_BEGIN_ENTRY = 16392;
	static final int MSG_FINISH_ENTRY = 16393;
	static final int MSG_GOTO_CELL = 16395;
	static final int MSG_GOTO_CELL_MOUSE = 16396;
	static final int MSG_GOTO_CELL_OUT_LEFT = 16439;
	static final int MSG_GOTO_CELL_OUT_RIGHT = 16440;
	static final int ACTION_FAIL = 4;
	static final int ACTION_FAIL_TERMINATE = 7;
	static final int MSG_CANCEL_ENTRY = 16394;
	static final int MSG_BITMAP_CLICKED = 16400;
	static final int ACTION_BEGIN_ENTRY = 30;

	private final GUIGrid g;
	private JTable t;
	private final JTextField field = new JTextField();
	private final Map<String, Long> protection = new HashMap<>();
	private final Map<Integer, Long> columnProtection = new HashMap<>();
	private final Map<String, Color> fg = new HashMap<>();
	private final Map<String, Color> bg = new HashMap<>();
	private final Map<Integer, Color> columnBg = new HashMap<>();
	private final Map<Integer, Color> columnFg = new HashMap<>();
	private final Map<Integer, Object> hidden = new HashMap<>();
	/** HIDDEN-DATA of single cells (the row's is the last one set in it). */
	private final Map<String, Object> hiddenCells = new HashMap<>();
	private final Map<String, Object[]> bitmaps = new HashMap<>();
	private final Map<String, BaseGUIControl> editors = new HashMap<>();
	/** The cursor cell (X and Y only name the cell that cell properties go to). */
	private int cx = 1;
	private int cy = 1;
	private int[] region;
	private Color regionBg;
	private int startX;
	private int startY;
	private char entryReason;
	/** Whether a MSG-BEGIN-ENTRY waits for its answer, and what was typed meanwhile. */
	private boolean asking;
	/** Set while the editor takes the cell's text (which ends no AUTO cell). */
	private boolean settingUp;
	private final StringBuilder typed = new StringBuilder();
	/** The cell that may be edited now ("y,x"), after its MSG-BEGIN-ENTRY was answered. */
	private String allowed;
	private int editY;
	private int editX;
	/** Counts the cursor moves the program makes, to tell whether a procedure moved it. */
	private int programMoves;
	private CobolGUIEnvironment env;
	private String searchOptions = "";
	/** What modify or inquire gives back. */
	Object answer;

	static boolean wanted(GUIGrid g) {
		return g.hasStyle("USE-TAB") || g.beforeProc != null;
	}

	GUIGridCells(GUIGrid g) {
		this.g = g;
	}

	/** Takes over the grid's table once it is made (event thread). */
	void attach(JTable table) {
		this.t = table;
		t.setCellSelectionEnabled(true);
		t.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		t.setSurrendersFocusOnKeystroke(true);
		field.putClientProperty(GUIGridCells.class, Boolean.TRUE);
		field.setBorder(BorderFactory.createLineBorder(Color.BLUE));
		((AbstractDocument) field.getDocument()).setDocumentFilter(new DocumentFilter() {
			@Override
			public void insertString(FilterBypass fb, int off, String s, AttributeSet a) throws BadLocationException {
				replace(fb, off, 0, s, a);
			}

			@Override
			public void replace(FilterBypass fb, int off, int len, String s, AttributeSet a)
					throws BadLocationException {
				String v = s == null ? "" : s;
				BaseGUIControl ed = editors.get(editY + "," + editX);
				if (ed != null && ed.hasStyle("UPPER")) {
					v = v.toUpperCase();
				}
				int max = maxText(editY, editX);
				if (max > 0) {
					int room = max - (fb.getDocument().getLength() - len);
					if (v.length() > room) {
						v = v.substring(0, Math.max(room, 0));
					}
				}
				super.replace(fb, off, len, v, a);
				if (g.auto && !settingUp && max > 0 && fb.getDocument().getLength() >= max) {
					SwingUtilities.invokeLater(() -> {
						if (t.isEditing()) {
							t.getCellEditor().stopCellEditing();
						}
					});
				}
			}
		});
		DefaultCellEditor editor = new DefaultCellEditor(field);
		editor.setClickCountToStart(Integer.MAX_VALUE);
		t.setDefaultEditor(Object.class, editor);
		editor.addCellEditorListener(new CellEditorListener() {
			public void editingStopped(ChangeEvent e) {
				allowed = null;
				post(MSG_FINISH_ENTRY, editX, editY, null);
				t.requestFocusInWindow();
			}

			public void editingCanceled(ChangeEvent e) {
				allowed = null;
				post(MSG_CANCEL_ENTRY, editX, editY, null);
				t.requestFocusInWindow();
			}
		});
		t.setDefaultRenderer(Object.class, new Renderer());
		String[][] keys = {{"LEFT", "-1", "0"}, {"RIGHT", "1", "0"}, {"UP", "0", "-1"}, {"DOWN", "0", "1"}};
		for (String[] k : keys) {
			int dx = Integer.parseInt(k[1]);
			int dy = Integer.parseInt(k[2]);
			t.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(k[0]), "cell-" + k[0]);
			t.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(k[0]), "cell-" + k[0]);
			t.getActionMap().put("cell-" + k[0], new AbstractAction() {
				private static final long serialVersionUID = 1L;

				public void actionPerformed(ActionEvent e) {
					move(dx, dy);
				}
			});
		}
		// Swing's own Esc drops the editor without telling its listeners
		t.getActionMap().put("cancel", new AbstractAction() {
			private static final long serialVersionUID = 1L;

			public void actionPerformed(ActionEvent e) {
				if (t.isEditing()) {
					t.getCellEditor().cancelCellEditing();
				}
			}
		});
		t.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("F2"), "none");
		t.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("ENTER"), "none");
		t.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("TAB"), "none");
		t.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("shift TAB"), "none");
	}

	/** Whether a key event goes to a grid's cell editor (which keeps Enter, Esc, Tab and Backspace). */
	static boolean isCellEditor(Component c) {
		return c instanceof JComponent && ((JComponent) c).getClientProperty(GUIGridCells.class) != null;
	}

	private static String key(int y, int x) {
		return y + "," + x;
	}

	private int firstRow() {
		return 1 + g.headingRows();
	}

	private boolean rowHeading(int x) {
		return x == 1 && g.hasStyle("ROW-HEADINGS");
	}

	private long protectionOf(int y, int x) {
		Long c = columnProtection.get(x);
		if (c != null && c != 0) {
			return c;
		}
		Long p = protection.get(key(y, x));
		return p == null ? 0 : p;
	}

	/** Whether the cursor may stand on a cell. */
	private boolean reachable(int y, int x) {
		return !rowHeading(x) && protectionOf(y, x) != 2 && x >= 1 && x <= g.columnCount();
	}

	/** Whether a cell may be edited. */
	private boolean enterable(int y, int x) {
		return !rowHeading(x) && protectionOf(y, x) == 0 && !g.hasStyle("READ-ONLY");
	}

	boolean editing(int y, int x) {
		return key(y, x).equals(allowed);
	}

	private int maxText(int y, int x) {
		BaseGUIControl ed = editors.get(key(y, x));
		if (ed != null && GUIText.num(ed.prop("MAX-TEXT")) > 0) {
			return (int) GUIText.num(ed.prop("MAX-TEXT"));
		}
		int[] dc = g.dataColumns();
		if (x >= 1 && x < dc.length) {
			return dc[x] - dc[x - 1];
		}
		return 0;
	}

	void setEditor(BaseGUIControl editor, int[] part) {
		if (part != null && part.length > 1) {
			editors.put(key(part[0], part[1]), editor);
		}
	}

	// ------------------------------------------------------------------ events

	private void post(int type, int x, int y, java.util.function.IntConsumer answered) {
		if (env == null) {
			return;
		}
		CobolRecordAccept r = CobolRecordAccept.event(type, g, x, y);
		r.answered = answered;
		env.post(r);
	}

	void listen(CobolGUIEnvironment e) {
		env = e;
		t.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent m) {
				int r = t.rowAtPoint(m.getPoint());
				int c = t.columnAtPoint(m.getPoint());
				if (r < 0 || c < 0 || t.isEditing()) {
					return;
				}
				int y = r + firstRow();
				int x = t.convertColumnIndexToModel(c) + 1;
				if (m.getClickCount() >= 2) {
					if (y == cy && x == cx) {
						begin(y, x, '\0');
					}
					return;
				}
				if (reachable(y, x) && (y != cy || x != cx)) {
					goTo(y, x, MSG_GOTO_CELL_MOUSE);
				} else {
					select(cy, cx);
				}
				if (bitmaps.containsKey(key(y, x))) {
					post(MSG_BITMAP_CLICKED, x, y, null);
				}
			}
		});
		t.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent k) {
				if (k.getKeyCode() == KeyEvent.VK_DELETE && !t.isEditing() && !asking) {
					// the Delete key: MSG-BEGIN-ENTRY with ENTRY-REASON x"01", and no edit
					k.consume();
					entryReason = 1;
					post(MSG_BEGIN_ENTRY, cx, cy, null);
				}
			}

			@Override
			public void keyTyped(KeyEvent k) {
				char ch = k.getKeyChar();
				if (t.isEditing() || ch < ' ' || ch == KeyEvent.CHAR_UNDEFINED || ch == 127
						|| (k.getModifiersEx() & (KeyEvent.CTRL_DOWN_MASK | KeyEvent.ALT_DOWN_MASK)) != 0) {
					return;
				}
				k.consume();
				begin(cy, cx, ch);
			}
		});
	}

	/** Asks the program (MSG-BEGIN-ENTRY) and edits the cell unless it refuses. */
	private void begin(int y, int x, char ch) {
		if (asking) {
			// typed while the program is asked: goes into the cell with the first character
			if (ch != '\0') {
				typed.append(ch);
			}
			return;
		}
		if (!enterable(y, x) || allowed != null) {
			return;
		}
		entryReason = ch;
		asking = true;
		typed.setLength(0);
		if (ch != '\0') {
			typed.append(ch);
		}
		java.util.function.IntConsumer go = action -> SwingUtilities.invokeLater(() -> {
			asking = false;
			if (action == ACTION_FAIL || action == ACTION_FAIL_TERMINATE || t.isEditing()) {
				return;
			}
			allowed = key(y, x);
			editY = y;
			editX = x;
			int r = y - firstRow();
			settingUp = true;
			boolean ok = t.editCellAt(r, x - 1);
			settingUp = false;
			if (ok) {
				if (typed.length() > 0) {
					field.setText(typed.toString());
				}
				field.requestFocusInWindow();
				field.setCaretPosition(field.getText().length());
			} else {
				allowed = null;
			}
		});
		if (g.eventProc == null) {
			go.accept(0);
		} else {
			post(MSG_BEGIN_ENTRY, x, y, go);
		}
	}

	/** Moves the cursor by the arrow keys. */
	private void move(int dx, int dy) {
		if (t.isEditing()) {
			return;
		}
		int y = cy;
		int x = cx;
		if (dx != 0) {
			int nx = x + dx;
			while (nx >= 1 && nx <= t.getColumnCount() && !reachable(y, nx)) {
				nx += dx;
			}
			if (nx < 1 || nx > t.getColumnCount()) {
				post(dx < 0 ? MSG_GOTO_CELL_OUT_LEFT : MSG_GOTO_CELL_OUT_RIGHT, x, y, null);
				return;
			}
			goTo(y, nx, MSG_GOTO_CELL);
		} else {
			int ny = y + dy;
			while (ny >= firstRow() && ny <= g.rows.size() && protectionOf(ny, x) == 2) {
				ny += dy;
			}
			if (ny < firstRow() || ny > g.rows.size()) {
				return;
			}
			goTo(ny, x, MSG_GOTO_CELL);
		}
	}

	private void goTo(int y, int x, int type) {
		int py = cy;
		int px = cx;
		int moves = programMoves;
		select(y, x);
		if (g.eventProc == null) {
			return;
		}
		post(type, x, y, action -> SwingUtilities.invokeLater(() -> {
			if (action == ACTION_FAIL && programMoves == moves) {
				select(py, px);
			}
		}));
	}

	/** Shows the cursor again after the rows changed (event thread). */
	void reselect() {
		select(cy, cx);
	}

	/** Puts the cursor on a cell (event thread). */
	void select(int y, int x) {
		cy = y;
		cx = x;
		if (t == null) {
			return;
		}
		int r = y - firstRow();
		int c = x - 1;
		if (r >= 0 && r < t.getRowCount() && c >= 0 && c < t.getColumnCount()) {
			t.changeSelection(r, c, false, false);
		}
		t.repaint();
	}

	// ------------------------------------------------------------------ properties

	private static Color color(Object v) {
		return GUIColors.of(GUIText.num(v));
	}

	/** MODIFY of a property this class keeps: true when it took it (answer is what it gives). */
	boolean modify(String prop, Object value, int y, int x) {
		answer = null;
		switch (prop) {
		case "CURSOR-Y":
			programMoves++;
			if (t != null && t.isEditing()) {
				t.getCellEditor().cancelCellEditing();
			}
			select((int) GUIText.num(value), cx);
			return true;
		case "CURSOR-X":
			programMoves++;
			if (t != null && t.isEditing()) {
				t.getCellEditor().cancelCellEditing();
			}
			select(cy, (int) GUIText.num(value));
			return true;
		case "START-X":
			startX = (int) GUIText.num(value);
			return true;
		case "START-Y":
			startY = (int) GUIText.num(value);
			return true;
		case "CELL-PROTECTION":
			protection.put(key(y, x), GUIText.num(value));
			break;
		case "COLUMN-PROTECTION":
			columnProtection.put(x, GUIText.num(value));
			break;
		case "CELL-COLOR": {
			long n = GUIText.num(value);
			if ((n & 31) != 0) {
				fg.put(key(y, x), GUIColors.of(n & 31));
			} else {
				fg.remove(key(y, x));
			}
			if (n >> 5 != 0) {
				bg.put(key(y, x), GUIColors.of(n >> 5));
			} else {
				bg.remove(key(y, x));
			}
			break;
		}
		case "CELL-FOREGROUND-COLOR":
			if (GUIText.num(value) == 0) {
				fg.remove(key(y, x));
			} else {
				fg.put(key(y, x), color(value));
			}
			break;
		case "CELL-BACKGROUND-COLOR":
			if (GUIText.num(value) == 0) {
				bg.remove(key(y, x));
			} else {
				bg.put(key(y, x), color(value));
			}
			break;
		case "COLUMN-COLOR": {
			long n = GUIText.num(value);
			columnFg.put(x, (n & 31) != 0 ? GUIColors.of(n & 31) : null);
			columnBg.put(x, n >> 5 != 0 ? GUIColors.of(n >> 5) : null);
			break;
		}
		case "REGION-BACKGROUND-COLOR":
			region = new int[] {Math.min(startY, y), Math.min(startX, x), Math.max(startY, y), Math.max(startX, x)};
			regionBg = color(value);
			break;
		case "HIDDEN-DATA":
			hidden.put(y, value instanceof CobolVar ? ((CobolVar) value).getBytes() : value);
			hiddenCells.put(key(y, x), hidden.get(y));
			return true;
		case "ACTION":
			if (GUIText.num(value) == ACTION_BEGIN_ENTRY) {
				// begins the entry of the cursor cell as the user would
				SwingUtilities.invokeLater(() -> begin(cy, cx, '\0'));
				return true;
			}
			return false;
		case "INSERT-ROWS": {
			long n = GUIText.num(value);
			for (long i = 0; i < n; i++) {
				g.rows.add(new String[0]);
			}
			g.refresh();
			return true;
		}
		case "BITMAP":
			bitmaps.computeIfAbsent(key(y, x), k -> new Object[3])[0] = GUIText.num(value);
			break;
		case "BITMAP-NUMBER":
			bitmaps.computeIfAbsent(key(y, x), k -> new Object[3])[1] = GUIText.num(value);
			break;
		case "BITMAP-WIDTH":
			bitmaps.computeIfAbsent(key(y, x), k -> new Object[3])[2] = GUIText.num(value);
			break;
		case "SEARCH-OPTIONS":
			searchOptions = GUIText.of(value);
			return true;
		case "SEARCH-TEXT":
			answer = search(GUIText.of(value));
			return true;
		case "RESET-GRID":
			protection.clear();
			fg.clear();
			bg.clear();
			hidden.clear();
			hiddenCells.clear();
			bitmaps.clear();
			editors.clear();
			region = null;
			if (t != null && t.isEditing()) {
				t.getCellEditor().cancelCellEditing();
			}
			return false;
		default:
			return false;
		}
		if (t != null) {
			t.repaint();
		}
		return true;
	}

	/** Row d was deleted: the properties of the cells below it move up a row (event thread). */
	void deleteRow(int d) {
		for (Map<String, ?> m : java.util.Arrays.<Map<String, ?>>asList(protection, fg, bg, hiddenCells, bitmaps, editors)) {
			shiftUp(m, d);
		}
		Map<Integer, Object> h = new HashMap<>();
		for (Map.Entry<Integer, Object> e : hidden.entrySet()) {
			if (e.getKey() != d) {
				h.put(e.getKey() > d ? e.getKey() - 1 : e.getKey(), e.getValue());
			}
		}
		hidden.clear();
		hidden.putAll(h);
		if (cy > d || cy > g.rows.size()) {
			cy = Math.max(cy - 1, firstRow());
		}
	}

	static <V> void shiftUp(Map<String, V> m, int d) {
		Map<String, V> n = new HashMap<>();
		for (Map.Entry<String, V> e : m.entrySet()) {
			int comma = e.getKey().indexOf(',');
			int y = Integer.parseInt(e.getKey().substring(0, comma));
			if (y != d) {
				n.put((y > d ? y - 1 : y) + e.getKey().substring(comma), e.getValue());
			}
		}
		m.clear();
		m.putAll(n);
	}

	/** INQUIRE of a property this class keeps: true when it gave it (in answer). */
	boolean inquire(String prop, int y, int x) {
		switch (prop) {
		case "CURSOR-Y":
			answer = (long) cy;
			return true;
		case "CURSOR-X":
			answer = (long) cx;
			return true;
		case "CELL-PROTECTION":
			answer = protection.getOrDefault(key(y, x), 0L);
			return true;
		case "ENTRY-REASON":
			answer = String.valueOf(entryReason);
			return true;
		case "HIDDEN-DATA": {
			Object h = hiddenCells.containsKey(key(y, x)) ? hiddenCells.get(key(y, x)) : hidden.get(y);
			answer = h instanceof byte[] ? new String((byte[]) h, CobolVar.CHARSET) : h;
			return true;
		}
		default:
			return false;
		}
	}

	/**
	 * SEARCH-TEXT: looks for the text in the cells, from the cursor row on. SEARCH-OPTIONS (as
	 * GRID-SEARCH-OPTIONS lays it out) give the direction (0 or 1 forward, 2 backward), 1 to stop
	 * at the end rather than start again, 1 to match the case, 0 to skip the cursor row, and the
	 * column (0: all). The cursor goes to the cell found; gives 1, 2 when found after starting
	 * again, 0 when not found.
	 */
	private long search(String text) {
		String o = searchOptions;
		boolean back = o.length() > 0 && o.charAt(0) == '2';
		boolean stop = o.length() > 1 && o.charAt(1) == '1';
		boolean exact = o.length() > 2 && o.charAt(2) == '1';
		boolean skip = o.length() > 5 && o.charAt(5) == '0';
		int col = o.length() >= 12 ? (int) GUIText.num(o.substring(7, 12)) : 0;
		if (text.isEmpty()) {
			return 0;
		}
		String want = exact ? text : text.toLowerCase();
		int first = firstRow();
		int last = g.rows.size();
		int n = last - first + 1;
		if (n <= 0) {
			return 0;
		}
		int start = Math.max(Math.min(cy, last), first);
		for (int i = skip ? 1 : 0; i <= n; i++) {
			int y = back ? start - i : start + i;
			boolean wrapped = y < first || y > last;
			if (wrapped && stop) {
				return 0;
			}
			y = (y - first + n * 2) % n + first;
			for (int x = 1; x <= g.columnCount(); x++) {
				if (col != 0 && x != col) {
					continue;
				}
				String c = g.cell(y, x);
				if ((exact ? c : c.toLowerCase()).contains(want)) {
					programMoves++;
					select(y, x);
					return wrapped ? 2 : 1;
				}
			}
		}
		return 0;
	}

	/** Paints a cell with its colours, the region and the cursor. */
	private final class Renderer extends DefaultTableCellRenderer {
		private static final long serialVersionUID = 1L;

		@Override
		public Component getTableCellRendererComponent(JTable tb, Object v, boolean sel, boolean focus, int r,
				int c) {
			JLabel k = (JLabel) super.getTableCellRendererComponent(tb, v, false, false, r, c);
			int y = r + firstRow();
			int x = tb.convertColumnIndexToModel(c) + 1;
			String key = key(y, x);
			Color f = fg.get(key);
			if (f == null) {
				f = columnFg.get(x);
			}
			Color b = bg.get(key);
			if (b == null && region != null && y >= region[0] && y <= region[2] && x >= region[1] && x <= region[3]) {
				b = regionBg;
			}
			if (b == null) {
				b = columnBg.get(x);
			}
			if (b == null && rowHeading(x)) {
				b = new Color(225, 225, 225);
			}
			k.setForeground(f != null ? f : tb.getForeground());
			k.setBackground(b != null ? b : tb.getBackground());
			boolean cursor = y == cy && x == cx;
			k.setBorder(cursor ? BorderFactory.createLineBorder(new Color(0, 0, 160), 2)
					: BorderFactory.createEmptyBorder(1, 2, 1, 2));
			Object[] bm = bitmaps.get(key);
			Icon icon = bm == null || bm[0] == null ? null
					: GUIBitmaps.cell(bm[0], bm[1] == null ? 0 : (Long) bm[1], bm[2] == null ? 0 : (Long) bm[2]);
			k.setIcon(icon);
			Object hint = g.cellProps.get(y + "," + x + ",HINT");
			k.setToolTipText(hint == null ? null : hint.toString());
			return k;
		}
	}
}
