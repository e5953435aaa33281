package com.veltera.gui.server;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * The column editors of a grid that is moved through by rows: a control displayed in a column
 * (DISPLAY editor UPON grid(-1, column)) edits that column's cells.
 * <ul>
 * <li>A check box shows each cell as checked (not 0) or not; a click on it gives the check box's
 * EXCEPTION-VALUE (to the grid's exception procedure, else ending the ACCEPT), and as the program
 * takes it the cell flips between 1 and 0 and the cursor goes to its row.</li>
 * <li>Other cells are edited after the event MSG-BEGIN-ENTRY (EVENT-DATA-1 the column,
 * EVENT-DATA-2 the row) unless its procedure answers EVENT-ACTION 4: by a double click, or one
 * click in a column with a combo box, whose list the procedure may fill first. The text stands in
 * the cell when the edit ends (Enter, a choice from the list, leaving the cell), and the event
 * MSG-FINISH-ENTRY follows.</li>
 * </ul>
 */
final class GUIGridEditors {
	static final int ACTION_FAIL = 4;

	private final GUIGrid g;
	private final JTable t;
	private final Map<Integer, BaseGUIControl> editors = new HashMap<>();
	private final DefaultCellEditor text = new DefaultCellEditor(new JTextField());
	private final JCheckBox box = new JCheckBox();
	/** The cell that may be edited now ("row,column"), once its MSG-BEGIN-ENTRY was answered. */
	private String allowed;
	private int editY;
	private int editX;
	/** The check box cells ({row, column}) clicked and not yet flipped. */
	private final java.util.ArrayDeque<int[]> flips = new java.util.ArrayDeque<>();

	GUIGridEditors(GUIGrid g, JTable t) {
		this.g = g;
		this.t = t;
		box.setHorizontalAlignment(SwingConstants.CENTER);
		t.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		TableCellRenderer plain = t.getDefaultRenderer(Object.class);
		t.setDefaultRenderer(Object.class, (tb, v, sel, focus, r, c) -> {
			Component k = plain.getTableCellRendererComponent(tb, v, sel, focus, r, c);
			if (!(editors.get(tb.convertColumnIndexToModel(c) + 1) instanceof GUICheckBox)) {
				return k;
			}
			box.setSelected(GUIText.num(v) != 0);
			box.setBackground(k.getBackground());
			box.setOpaque(true);
			return box;
		});
		t.setDefaultEditor(Object.class, new Editor());
		t.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent m) {
				int r = t.rowAtPoint(m.getPoint());
				int c = t.columnAtPoint(m.getPoint());
				if (r < 0 || c < 0 || t.isEditing() || !SwingUtilities.isLeftMouseButton(m)) {
					return;
				}
				int y = r + 1 + g.headingRows();
				int x = t.convertColumnIndexToModel(c) + 1;
				BaseGUIControl ed = editors.get(x);
				int clicks = m.getClickCount();
				afterFocus(() -> clicked(y, x, ed, clicks));
			}
		});
	}

	/**
	 * Runs what a click does once the grid has the focus, so that what leaving another field
	 * brings (its after procedure) reaches the program first.
	 */
	private void afterFocus(Runnable r) {
		if (t.isFocusOwner()) {
			SwingUtilities.invokeLater(r);
			return;
		}
		boolean[] done = new boolean[1];
		Runnable once = () -> {
			if (!done[0]) {
				done[0] = true;
				r.run();
			}
		};
		t.addFocusListener(new java.awt.event.FocusAdapter() {
			@Override
			public void focusGained(java.awt.event.FocusEvent e) {
				t.removeFocusListener(this);
				SwingUtilities.invokeLater(once);
			}
		});
		// the focus may not come (a window not active): the click is done all the same
		javax.swing.Timer late = new javax.swing.Timer(500, e -> once.run());
		late.setRepeats(false);
		late.start();
	}

	private void clicked(int y, int x, BaseGUIControl ed, int clicks) {
		if (ed instanceof GUICheckBox) {
			// the cell flips when the program takes the click, after what came before it (an
			// after procedure reloading the grid)
			flips.add(new int[] {y, x});
			int ev = ed.exceptionValue();
			if (ev == 0 || g.exceptionProc == null) {
				takeValue();
			}
			if (ev != 0) {
				CobolRecordAccept step = CobolRecordAccept.exception(ev, g);
				if (g.exceptionProc != null) {
					// the grid's exception procedure answers it, as a push button's does
					step.proc = g.exceptionProc;
					step.terminate = false;
					step.takeValue = true;
				}
				ScrFactory.getGUIEnviroment().post(step);
			}
		} else if (clicks == 2 || (ed instanceof GUIComboBox && clicks == 1)) {
			begin(y, x);
		}
	}

	/** Flips the oldest check box cell clicked and not yet flipped; the cursor goes to its row. */
	void takeValue() {
		int[] f = flips.poll();
		if (f == null) {
			return;
		}
		int r = f[0] - 1 - g.headingRows();
		if (r >= 0 && r < t.getRowCount()) {
			t.setRowSelectionInterval(r, r);
			// the grid's listener leaves a change alone while the mouse button is still down
			g.y = f[0];
		}
		g.setCell(f[0], f[1], GUIText.num(g.cell(f[0], f[1])) != 0 ? "0" : "1");
		t.repaint();
	}

	/** A control displayed in a part of the grid: a column's editor (part {-1, column}). */
	void setEditor(BaseGUIControl editor, int[] part) {
		if (part == null || part.length < 2) {
			return;
		}
		if (editor.component == null) {
			// the editor is not shown by itself, but keeps its state (a combo box's list) in it
			editor.component = editor.createComponent();
		}
		editors.put(part[1], editor);
		t.repaint();
	}

	boolean editing(int y, int x) {
		return (y + "," + x).equals(allowed);
	}

	/** Asks the program (MSG-BEGIN-ENTRY) and edits the cell unless it refuses. */
	private void begin(int y, int x) {
		if (allowed != null) {
			return;
		}
		java.util.function.IntConsumer go = action -> SwingUtilities.invokeLater(() -> {
			if (action == ACTION_FAIL || t.isEditing()) {
				return;
			}
			allowed = y + "," + x;
			editY = y;
			editX = x;
			if (t.editCellAt(y - 1 - g.headingRows(), t.convertColumnIndexToView(x - 1))) {
				Component k = t.getEditorComponent();
				if (k instanceof JComboBox) {
					((JComboBox<?>) k).getEditor().getEditorComponent().requestFocusInWindow();
				} else if (k != null) {
					k.requestFocusInWindow();
				}
			} else {
				allowed = null;
			}
		});
		if (g.eventProc == null) {
			go.accept(0);
		} else {
			CobolRecordAccept r = CobolRecordAccept.event(CobolGUIEnvironment.MSG_BEGIN_ENTRY, g, x, y);
			r.answered = go;
			ScrFactory.getGUIEnviroment().post(r);
		}
	}

	private void finished() {
		allowed = null;
		if (g.eventProc != null) {
			ScrFactory.getGUIEnviroment().post(CobolRecordAccept.event(CobolGUIEnvironment.MSG_FINISH_ENTRY, g, editX,
					editY));
		}
	}

	/** The text field, or the column's combo box, as the editor of the cell being edited. */
	private final class Editor implements TableCellEditor {
		private TableCellEditor current = text;
		private final Map<BaseGUIControl, DefaultCellEditor> combos = new HashMap<>();
		private final javax.swing.event.EventListenerList listeners = new javax.swing.event.EventListenerList();
		/** Set while the combo box is given the cell's value, whose selection change is no choice. */
		private boolean preparing;
		private final CellEditorListener relay = new CellEditorListener() {
			public void editingStopped(ChangeEvent e) {
				if (preparing) {
					return;
				}
				for (CellEditorListener l : listeners.getListeners(CellEditorListener.class)) {
					l.editingStopped(e);
				}
				finished();
			}

			public void editingCanceled(ChangeEvent e) {
				allowed = null;
				for (CellEditorListener l : listeners.getListeners(CellEditorListener.class)) {
					l.editingCanceled(e);
				}
			}
		};

		Editor() {
			text.addCellEditorListener(relay);
		}

		@SuppressWarnings("unchecked")
		public Component getTableCellEditorComponent(JTable tb, Object v, boolean sel, int r, int c) {
			BaseGUIControl ed = editors.get(tb.convertColumnIndexToModel(c) + 1);
			if (ed instanceof GUIComboBox) {
				current = combos.computeIfAbsent(ed, k -> {
					DefaultCellEditor d = new DefaultCellEditor((JComboBox<String>) k.component);
					d.addCellEditorListener(relay);
					return d;
				});
				JComboBox<String> cb = (JComboBox<String>) ed.component;
				preparing = true;
				try {
					cb.setSelectedItem(v == null ? "" : v.toString());
					return current.getTableCellEditorComponent(tb, v, sel, r, c);
				} finally {
					preparing = false;
				}
			} else {
				current = text;
			}
			return current.getTableCellEditorComponent(tb, v, sel, r, c);
		}

		public Object getCellEditorValue() {
			Object v = current.getCellEditorValue();
			return v == null ? "" : v;
		}

		public boolean isCellEditable(EventObject e) {
			return true;
		}

		public boolean shouldSelectCell(EventObject e) {
			return true;
		}

		public boolean stopCellEditing() {
			return current.stopCellEditing();
		}

		public void cancelCellEditing() {
			current.cancelCellEditing();
		}

		public void addCellEditorListener(CellEditorListener l) {
			listeners.add(CellEditorListener.class, l);
		}

		public void removeCellEditorListener(CellEditorListener l) {
			listeners.remove(CellEditorListener.class, l);
		}
	}
}
