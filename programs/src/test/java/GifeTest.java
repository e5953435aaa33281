import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltera.rts.Factory;
import com.veltera.rts.StopRunException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * GIFE's jobs through its call (as its main runs it), on a jisam file of three 40-byte records
 * (key 1 the id in bytes 1-5, key 2 the name in bytes 6-15 with duplicates) with its description
 * XML, and on a relative file of 20-byte records (record 3 empty), driven through the Swing
 * components of its windows.
 */
public class GifeTest {
	static final String[] ROWS = {"00001JONES     00120{0101201012first    ",
			"00002SMITH     00055}0202202022second   ", "00003SMITH     00300A0303303033third    "};
	static final String EFD = "<efd minRecordSize=\"40\" maxRecordSize=\"40\">\n"
			+ "<key name=\"cust-id\"><segment field=\"cust-id\"/></key>\n"
			+ "<key name=\"cust-name-key\" duplicates=\"true\"><segment field=\"cust-name\"/></key>\n"
			+ "<item name=\"cust-record\" level=\"1\" offset=\"0\" size=\"40\"/>\n"
			+ "<item name=\"cust-id\" level=\"3\" offset=\"0\" size=\"5\" type=\"NumUnsigned\" digits=\"5\"/>\n"
			+ "<item name=\"cust-name\" level=\"3\" offset=\"5\" size=\"10\"/>\n"
			+ "<item name=\"cust-bal\" level=\"3\" offset=\"15\" size=\"6\" type=\"NumSigned\" digits=\"6\" scale=\"2\"/>\n"
			+ "<item name=\"cust-phones\" level=\"3\" offset=\"21\" size=\"5\" occurs=\"2\"/>\n"
			+ "<item name=\"phone-area\" level=\"5\" offset=\"21\" size=\"2\" type=\"NumUnsigned\" digits=\"2\"/>\n"
			+ "<item name=\"phone-num\" level=\"5\" offset=\"23\" size=\"3\"/>\n"
			+ "<item name=\"cust-note\" level=\"3\" offset=\"31\" size=\"9\"/>\n</efd>\n";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private String cust;
	private SwingDriver gife;

	@Before
	public void files() throws Exception {
		cust = new File(tmp.getRoot(), "cust").getPath();
		io(3, x(cust), Factory.getNumLiteral(0, 1, 0, false), x("00,0000000,0000000,000,0"),
				x("0000000040,0000000040,002"), x("01,0,005,0000000000,01,1,010,0000000005"),
				Factory.getNumLiteral(0, 1, 0, false));
		NumericVar h = handle(io(1, x(cust), num(2), x("                          ")));
		for (String r : ROWS) {
			assertEquals(1, io(9, h, x(r), num(40)));
		}
		io(2, h);
		Files.write(new File(tmp.getRoot(), "cust.xml").toPath(), EFD.getBytes(StandardCharsets.ISO_8859_1));
		Files.write(new File(tmp.getRoot(), "rel.dat").toPath(),
				("REL-ONE first record\nREL-TWO second one  \n" + "\0".repeat(21) + "REL-FOUR fourth rec \n")
						.getBytes(StandardCharsets.ISO_8859_1));
	}

	@After
	public void close() throws Exception {
		Factory.setEnv("gife.open_mode_io", null);
		Factory.setEnv("file.index", null);
		Factory.setEnv("gife.rel_rec_size", null);
		// the keys and the quit mode GIFE sets for itself go, so the next program has its own
		for (String k : new String[] {"f1", "f2", "f3", "f4", "*f4", "f5", "f6", "f7", "f8", "enter", "esc", "*f",
				"*n", "*c", "*s", "*d", "*o", "backspace", "tab", "^tab"}) {
			Factory.setEnv("key." + k, null);
		}
		Factory.setEnv("quit_mode", null);
		SwingDriver.closeAll();
	}

	// ------------------------------------------------------------------ helpers

	private static PicX x(String s) {
		PicX v = Factory.getVarAlphanum(Factory.getMem(Math.max(s.length() + 1, 1)), 0, s.length() + 1, false, null,
				null, null, "X", false, false);
		v.set(s + "\0");
		return v;
	}

	private static NumericVar num(long n) {
		NumericVar v = Factory.getVarCompN(Factory.getMem(2), 0, 2, false, null, null, null, "N", false, 0, 0, true,
				false, false);
		v.set(n);
		return v;
	}

	private static NumericVar handle(long h) {
		NumericVar v = Factory.getVarObject(Factory.getMem(4), 0, 4, false, null, null, null, "H", false, 0, 0,
				false, false, false);
		v.set(h);
		return v;
	}

	private static long io(int f, Object... args) {
		Object[] a = new Object[args.length + 1];
		a[0] = Factory.getNumLiteral(f, 2, 0, false);
		System.arraycopy(args, 0, a, 1, args.length);
		return ((CobolVar) Factory.call("I$IO", null, a)).tolong();
	}

	/** The records of the jisam file in key order. */
	private List<String> records() {
		// read in a run unit of the test's own: GIFE's F-ERRNO, read after its own calls, stays its own
		com.veltera.rts.RunUnit was = com.veltera.rts.RunUnit.current();
		new com.veltera.rts.RunUnit(0, false).enter();
		try {
			List<String> l = new ArrayList<>();
			NumericVar h = handle(io(1, x(cust), num(0), x("                          ")));
			PicX rec = x(" ".repeat(40));
			while (io(6, h, rec, num(0)) > 0) {
				l.add(rec.toString().substring(0, 40));
			}
			io(2, h);
			return l;
		} finally {
			was.enter();
		}
	}

	private void start(String... args) throws Exception {
		gife = new SwingDriver(new GIFE(), args);
	}

	/** Waits until the run unit ends (STOP RUN). */
	private void ended() throws Exception {
		gife.thread.join(20000);
		assertTrue("GIFE ended", gife.ended);
		assertTrue(String.valueOf(gife.failure), gife.failure == null || gife.failure instanceof StopRunException);
	}

	private static JTable table(String name) throws Exception {
		return SwingDriver.named(name, JTable.class);
	}

	/** A key pressed in the main window's byte grid (with Ctrl when ctrl), once it takes input. */
	private static void key(int code, boolean ctrl) throws Exception {
		Component c = table("GD1");
		SwingDriver.waitFor("main window enabled", () -> javax.swing.SwingUtilities.getWindowAncestor(c).isEnabled());
		SwingDriver.run(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(),
				ctrl ? InputEvent.CTRL_DOWN_MASK : 0, code, KeyEvent.CHAR_UNDEFINED)));
	}

	private static void key(int code) throws Exception {
		key(code, false);
	}

	/** Characters typed on a grid (its cells, or the cell being edited). */
	private static void type(JTable t, String s) throws Exception {
		for (char ch : s.toCharArray()) {
			SwingDriver.waitFor("typing", () -> true);
			Component c = SwingDriver.onEdt(() -> t.isEditing() ? t.getEditorComponent() : t);
			SwingDriver.run(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0,
					KeyEvent.VK_UNDEFINED, ch)));
			Thread.sleep(150);
		}
	}

	/** The text of row y (from 0) of a grid, its cells joined by "|". */
	private static String row(JTable t, int y) throws Exception {
		return SwingDriver.onEdt(() -> {
			StringBuilder sb = new StringBuilder();
			for (int c = 0; c < t.getColumnCount(); c++) {
				sb.append(c == 0 ? "" : "|").append(t.getValueAt(y, c));
			}
			return sb.toString();
		});
	}

	/** Waits until a grid cell shows a text. */
	private static void shows(JTable t, int y, int x, String text) throws Exception {
		SwingDriver.waitFor(t.getName() + " cell " + y + "," + x + " = " + text,
				() -> y < t.getRowCount() && text.equals(String.valueOf(t.getValueAt(y, x))));
	}

	private static String panel(int i) throws Exception {
		JLabel l = SwingDriver.named("STATUS-BAR.panel" + i, JLabel.class);
		return SwingDriver.onEdt(() -> l.getText().trim());
	}

	/** Waits until the program has taken every step so far and waits in its ACCEPT. */
	private void idle() throws Exception {
		SwingDriver.waitFor("program waiting", () -> {
			if (gife.thread.getState() != Thread.State.WAITING) {
				return false;
			}
			// parked in the queue of steps, not in a wait for the event thread
			StackTraceElement[] st = gife.thread.getStackTrace();
			for (StackTraceElement e : st) {
				if (e.getMethodName().equals("invokeAndWait")) {
					return false;
				}
				if (e.getMethodName().equals("nextStep")) {
					return true;
				}
			}
			return false;
		});
	}

	/** Gives a field the focus, as a click into it does (asked again until the field takes it). */
	private static void focus(JTextField f) throws Exception {
		SwingDriver.waitFor("focus in " + f.getName(), () -> {
			if (!f.isFocusOwner()) {
				f.requestFocusInWindow();
			}
			return f.isFocusOwner();
		});
	}

	/** Types a text into a field and leaves it (its after procedure runs). */
	private static void enter(JTextField f, String text) throws Exception {
		SwingDriver.run(() -> f.setText(text));
		leave(f);
	}

	/** Leaves a field, as moving the focus away from it does. */
	private static void leave(JTextField f) throws Exception {
		SwingDriver.run(() -> {
			for (java.awt.event.FocusListener l : f.getFocusListeners()) {
				l.focusLost(new java.awt.event.FocusEvent(f, java.awt.event.FocusEvent.FOCUS_LOST));
			}
		});
	}

	/** Chooses a menu item by its text, as a click on it does. */
	private static void menu(String text) throws Exception {
		SwingDriver.run(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				if (w.isShowing() && w instanceof javax.swing.JFrame && ((javax.swing.JFrame) w).getJMenuBar() != null) {
					javax.swing.JMenuBar bar = ((javax.swing.JFrame) w).getJMenuBar();
					for (int i = 0; i < bar.getMenuCount(); i++) {
						for (Component c : bar.getMenu(i).getMenuComponents()) {
							if (c instanceof javax.swing.JMenuItem
									&& ((javax.swing.JMenuItem) c).getText().startsWith(text)) {
								((javax.swing.JMenuItem) c).doClick();
								return;
							}
						}
					}
				}
			}
			throw new AssertionError("no menu item " + text);
		});
	}

	/** Clicks a cell of a grid (row and column from 0). */
	private static void clickCell(JTable t, int y, int x) throws Exception {
		SwingDriver.run(() -> {
			java.awt.Rectangle r = t.getCellRect(y, x, true);
			t.dispatchEvent(new java.awt.event.MouseEvent(t, java.awt.event.MouseEvent.MOUSE_PRESSED,
					System.currentTimeMillis(), 0, r.x + r.width / 2, r.y + r.height / 2, 1, false));
		});
	}

	private static void clickButton(String name) throws Exception {
		SwingDriver.click(SwingDriver.named(name, javax.swing.AbstractButton.class));
	}

	/** The byte grid once the record with this id shows. */
	private static JTable onRecord(String id) throws Exception {
		JTable gd = table("GD1");
		SwingDriver.waitFor("record " + id, () -> gd.getRowCount() > 0
				&& row(gd, 0).replace("|", "").startsWith("00001" + id));
		return gd;
	}

	// ------------------------------------------------------------------ jobs

	@Test
	public void helpShowsTheUsage() throws Exception {
		start("-help");
		String text = SwingDriver.answerMessage();
		assertTrue(text, text.startsWith("Usage:") && text.contains("GIFE [File Path] [Efd File Path]"));
		ended();
	}

	@Test
	public void opensFromTheCommandLineAndMovesThroughTheRecords() throws Exception {
		start(cust, cust + ".xml");
		JTable gd = onRecord("00001");
		assertEquals("00001|0|0|0|0|1|J|O|N|E|S|", row(gd, 0).substring(0, 26));
		key(KeyEvent.VK_F7);
		onRecord("00002");
		key(KeyEvent.VK_F8);
		onRecord("00003");
		key(KeyEvent.VK_F6);
		onRecord("00002");
		key(KeyEvent.VK_F5);
		onRecord("00001");
		assertEquals("Input", panel(10));
		key(KeyEvent.VK_ESCAPE);
		ended();
	}

	@Test
	public void opensFromTheOpenDialogAndCloses() throws Exception {
		Factory.setEnv("gife.open_mode_io", "true");
		start();
		SwingDriver.window("Graphical Indexed and relative File Editor");
		menu("Open");
		JTextField path = SwingDriver.named("EF_FPATH", JTextField.class);
		SwingDriver.run(() -> path.setText(cust));
		// leaving the path derives the description's path from it
		leave(path);
		SwingDriver.waitFor("description path",
				() -> (cust + ".xml").equals(SwingDriver.named0("EF_XMLPATH", JTextField.class).getText()));
		assertEquals("I-O", SwingDriver.onEdt(() -> SwingDriver.named0("CB_OPENM", JComboBox.class).getSelectedItem()));
		clickButton("PUSH_BUTTON");
		onRecord("00001");
		assertEquals("I-O", panel(10));
		menu("Close");
		SwingDriver.waitFor("closed", () -> table("GD1").getRowCount() == 0 || !table("GD1").isShowing());
		key(KeyEvent.VK_ESCAPE);
		ended();
	}

	@Test
	public void startsByKeyAndByRecordNumber() throws Exception {
		start(cust, cust + ".xml");
		onRecord("00001");
		key(KeyEvent.VK_F2);
		JComboBox<?> keys = SwingDriver.named("CB_KEYN", JComboBox.class);
		SwingDriver.run(() -> keys.setSelectedItem("002"));
		JTable gs = table("GDSTART");
		shows(gs, 0, 0, "cust-name");
		clickCell(gs, 0, 2);
		type(gs, "SMITH");
		SwingDriver.waitFor("editing", gs::isEditing);
		SwingDriver.run(() -> gs.getCellEditor().stopCellEditing());
		shows(gs, 0, 3, "534D4954482020202020");
		clickButton("PUSH_BUTTON$2");
		onRecord("00002");
		assertEquals("002", panel(8));
		key(KeyEvent.VK_ESCAPE);
		ended();
		SwingDriver.closeAll();

		Factory.setEnv("file.index", "relative");
		Factory.setEnv("gife.rel_rec_size", "20");
		start(new File(tmp.getRoot(), "rel.dat").getPath());
		JTable gd = table("GD1");
		shows(gd, 0, 1, "R");
		key(KeyEvent.VK_F7);
		key(KeyEvent.VK_F7);
		// record 3 is empty: the next after 2 is 4
		SwingDriver.waitFor("record 4", () -> row(gd, 0).startsWith("00001|R|E|L|-|F|O|U|R"));
		key(KeyEvent.VK_F2);
		JTextField n = SwingDriver.named("EF_START_KEYVAL", JTextField.class);
		SwingDriver.run(() -> n.setText("2"));
		clickButton("PUSH_BUTTON$2");
		SwingDriver.waitFor("record 2", () -> row(gd, 0).startsWith("00001|R|E|L|-|T|W|O"));
		key(KeyEvent.VK_ESCAPE);
		ended();
	}

	@Test
	public void readsWithLockOnAndOff() throws Exception {
		Factory.setEnv("gife.open_mode_io", "true");
		start(cust, cust + ".xml");
		onRecord("00001");
		NumericVar noLock = Factory.getVarCompN(Factory.getSharedMem("F_NO_LOCK", 2), 0, 2, true, null, null, null,
				"F-NO-LOCK", false, 0, 0, true, false, false);
		JCheckBox lock = SwingDriver.named("CHECK_LOCK", JCheckBox.class);
		// a file open i-o is read with lock
		SwingDriver.waitFor("lock on", lock::isSelected);
		assertEquals(0, noLock.tolong());
		key(KeyEvent.VK_F4);
		SwingDriver.waitFor("lock off", () -> !lock.isSelected());
		assertEquals(1, noLock.tolong());
		key(KeyEvent.VK_F4);
		SwingDriver.waitFor("lock on again", lock::isSelected);
		assertEquals(0, noLock.tolong());
		key(KeyEvent.VK_ESCAPE);
		ended();
	}

	@Test
	public void editsBytesInBothHalvesBlanksOneAndUpdates() throws Exception {
		Factory.setEnv("gife.open_mode_io", "true");
		start(cust, cust + ".xml");
		JTable gd = onRecord("00001");
		for (int i = 0; i < 5; i++) {
			key(KeyEvent.VK_RIGHT);
		}
		SwingDriver.waitFor("offset 6", () -> panel(4).equals("6"));
		type(gd, "X");
		// the hex half follows and the cursor goes on
		shows(gd, 0, 27, "58");
		SwingDriver.waitFor("offset 7", () -> panel(4).equals("7"));
		key(KeyEvent.VK_TAB);
		SwingDriver.waitFor("hex half", () -> gd.getSelectedColumn() == 28);
		type(gd, "41");
		shows(gd, 0, 7, "A");
		key(KeyEvent.VK_BACK_SPACE);
		shows(gd, 0, 29, "20");
		key(KeyEvent.VK_S, true);
		SwingDriver.waitFor("saved", () -> records().get(0).startsWith("00001XA ES"));
		key(KeyEvent.VK_ESCAPE);
		ended();
	}

	@Test
	public void clonesUpdatesAndDeletes() throws Exception {
		Factory.setEnv("gife.open_mode_io", "true");
		start(cust, cust + ".xml");
		JTable gd = onRecord("00001");
		key(KeyEvent.VK_C, true);
		// a clone is written by Update, and its key may be typed over
		SwingDriver.waitFor("update enabled", () -> SwingDriver.named0("PB_UPD", javax.swing.JButton.class).isEnabled());
		clickCell(gd, 0, 5);
		SwingDriver.waitFor("offset 5", () -> panel(4).equals("5"));
		type(gd, "9");
		shows(gd, 0, 5, "9");
		key(KeyEvent.VK_S, true);
		SwingDriver.waitFor("written", () -> records().size() == 4);
		assertEquals("00009JONES     00120{0101201012first    ", records().get(3));
		key(KeyEvent.VK_D, true);
		String q = SwingDriver.answerMessage();
		assertTrue(q, q.contains("?"));
		SwingDriver.waitFor("deleted", () -> records().size() == 3);
		// it was the last record: there is no next one to show
		assertEquals("Record not found", SwingDriver.answerMessage());
		key(KeyEvent.VK_ESCAPE);
		ended();
	}

	@Test
	public void writesANewRecordWhenAskedBeforeMovingOn() throws Exception {
		Factory.setEnv("gife.open_mode_io", "true");
		start(cust, cust + ".xml");
		JTable gd = onRecord("00001");
		key(KeyEvent.VK_N, true);
		SwingDriver.waitFor("update enabled", () -> SwingDriver.named0("PB_UPD", javax.swing.JButton.class).isEnabled());
		assertTrue(row(gd, 0).startsWith("00001||||||"));
		type(gd, "7");
		shows(gd, 0, 22, "37");
		key(KeyEvent.VK_F7);
		assertEquals("Record data is changed, do you want to save?", SwingDriver.answerMessage());
		SwingDriver.waitFor("new record", () -> records().size() == 4 && records().get(3).startsWith("7    "));
		// the new record is the last: there is no next one
		assertEquals("Record not found", SwingDriver.answerMessage());
		key(KeyEvent.VK_ESCAPE);
		ended();
	}

	/** The items of the tree, each indented by two spaces a level. */
	private static String tree() throws Exception {
		JTree t = SwingDriver.named("TV1.tree", JTree.class);
		return SwingDriver.onEdt(() -> {
			StringBuilder sb = new StringBuilder();
			javax.swing.tree.TreeNode root = (javax.swing.tree.TreeNode) t.getModel().getRoot();
			walk(root, -1, sb);
			return sb.toString();
		});
	}

	private static void walk(javax.swing.tree.TreeNode n, int depth, StringBuilder sb) {
		if (depth >= 0) {
			sb.append("  ".repeat(depth)).append(n.toString().trim()).append('\n');
		}
		for (int i = 0; i < n.getChildCount(); i++) {
			walk(n.getChildAt(i), depth + 1, sb);
		}
	}

	@Test
	public void fieldViewFromTheDescription() throws Exception {
		Factory.setEnv("gife.open_mode_io", "true");
		start(cust, cust + ".xml");
		onRecord("00001");
		// the tree: the record's items in their groups, OCCURS expanded
		SwingDriver.waitFor("tree", () -> tree().contains("phone-num ( 2 )"));
		assertEquals("cust-record\n  cust-id\n  cust-name\n  cust-bal\n  cust-phones ( 1 )\n    phone-area ( 1 )\n"
				+ "    phone-num ( 1 )\n  cust-phones ( 2 )\n    phone-area ( 2 )\n    phone-num ( 2 )\n  cust-note\n", tree());
		menu("Field");
		JTable gf = table("GDFIELD");
		javax.swing.JTabbedPane tabs = SwingDriver.named("TAB_C", javax.swing.JTabbedPane.class);
		SwingDriver.waitFor("field view tab", () -> tabs.getSelectedIndex() == 1);
		assertEquals("cust-id|NumUnsigned ( 5, 0 )|00001|3030303031", row(gf, 0));
		assertEquals("cust-bal|NumSigned ( 6, 2 )|+0012.00|30303132307B", row(gf, 2));
		assertEquals("phone-area ( 2 )|NumUnsigned ( 2, 0 )|01|3031", row(gf, 5));
		// choosing a field in the tree (as the keyboard does: the program waits a moment on a
		// thread of its own) marks it
		JTree t = SwingDriver.named("TV1.tree", JTree.class);
		SwingDriver.run(() -> {
			for (int i = 0; i < t.getRowCount(); i++) {
				if (t.getPathForRow(i).getLastPathComponent().toString().trim().equals("cust-note")) {
					t.setSelectionRow(i);
				}
			}
		});
		SwingDriver.waitFor("field cust-note", () -> panel(2).equals("cust-note"));
		// the offset panel is set after the name panel
		SwingDriver.waitFor("offset 32", () -> panel(4).equals("32"));
		// a number typed in the field grid is stored by the convention and shown again
		clickCell(gf, 2, 2);
		type(gf, "-45.6");
		SwingDriver.waitFor("editing", gf::isEditing);
		SwingDriver.run(() -> gf.getCellEditor().stopCellEditing());
		shows(gf, 2, 2, "-0045.60");
		shows(gf, 2, 3, "303034353670");
		key(KeyEvent.VK_S, true);
		SwingDriver.waitFor("saved", () -> records().get(0).startsWith("00001JONES     00456p"));
		key(KeyEvent.VK_ESCAPE);
		ended();
	}

	@Test
	public void aFieldThatOccursInsideAnOccurringGroupKeepsItsOwnType() throws Exception {
		Files.write(new File(tmp.getRoot(), "nested.xml").toPath(), EFD.replace("\"phone-area\" level=\"5\" offset=\"21\" "
				+ "size=\"2\" type=\"NumUnsigned\" digits=\"2\"", "\"phone-area\" level=\"5\" offset=\"21\" size=\"1\" "
				+ "occurs=\"2\" type=\"NumUnsigned\" digits=\"1\"").getBytes(StandardCharsets.ISO_8859_1));
		start(cust, new File(tmp.getRoot(), "nested.xml").getPath());
		onRecord("00001");
		menu("Field");
		JTable gf = table("GDFIELD");
		SwingDriver.waitFor("rows", () -> gf.getRowCount() > 6);
		assertEquals("phone-area ( 1, 1 )|NumUnsigned ( 1, 0 )|0|30", row(gf, 3));
		assertEquals("phone-area ( 2, 2 )|NumUnsigned ( 1, 0 )|1|31", row(gf, 7));
		key(KeyEvent.VK_ESCAPE);
		ended();
	}

	@Test
	public void refusesTheFieldViewWithoutADescription() throws Exception {
		start(cust);
		onRecord("00001");
		assertTrue(tree(), tree().startsWith("Efd file not provided"));
		menu("Field");
		assertEquals("To see Field view, you need to set Efd File Path!", SwingDriver.answerMessage());
		key(KeyEvent.VK_ESCAPE);
		ended();
	}

	@Test
	public void findsAsciiAndHexStringsAndShowsAbout() throws Exception {
		start(cust, cust + ".xml");
		onRecord("00001");
		key(KeyEvent.VK_F, true);
		JTextField ascii = SwingDriver.named("EF_FIND_ASCII", JTextField.class);
		enter(ascii, "first");
		clickButton("PUSH_BUTTON$4");
		SwingDriver.waitFor("found at 32", () -> panel(4).equals("32"));
		// there is no second one, and the search does not start again from the top
		key(KeyEvent.VK_F3);
		assertEquals("String not found", SwingDriver.answerMessage());
		key(KeyEvent.VK_F, true);
		SwingDriver.click(SwingDriver.named("RADIO_BUTTON$1", javax.swing.AbstractButton.class));
		JTextField hex = SwingDriver.named("EF_FIND_HEX", JTextField.class);
		// into the field once the program has enabled it: the ASCII field it disabled has lost the
		// focus, and its after procedure (which writes the hex field) has run
		focus(hex);
		idle();
		enter(hex, "4E45");
		// "NE" stands before the cursor: found once the search goes round
		SwingDriver.click(SwingDriver.named("CHECK_BOX", javax.swing.AbstractButton.class));
		clickButton("PUSH_BUTTON$4");
		SwingDriver.waitFor("NE at 8", () -> panel(4).equals("8"));
		key(KeyEvent.VK_F1);
		String about = SwingDriver.answerMessage();
		assertTrue(about, about.startsWith("Graphical Indexed and relative File Editor"));
		// in the field view the grid searches its values, here ignoring the case
		menu("Field");
		JTable gf = table("GDFIELD");
		key(KeyEvent.VK_F, true);
		SwingDriver.click(SwingDriver.named("RADIO_BUTTON", javax.swing.AbstractButton.class));
		JTextField ascii2 = SwingDriver.named("EF_FIND_ASCII", JTextField.class);
		focus(ascii2);
		idle();
		SwingDriver.click(SwingDriver.named("CHECK_BOX$1", javax.swing.AbstractButton.class));
		enter(ascii2, "jones");
		clickButton("PUSH_BUTTON$4");
		SwingDriver.waitFor("JONES found", () -> gf.getSelectedRow() == 1 && gf.getSelectedColumn() == 2);
		// closing the window ends the program as Esc does
		SwingDriver.close(SwingDriver.onEdt(() -> javax.swing.SwingUtilities.getWindowAncestor(table("GD1"))));
		ended();
	}

	@Test
	public void findInTheFieldViewLooksAtTheCursorRowAndF3MovesOn() throws Exception {
		start(cust, cust + ".xml");
		onRecord("00001");
		menu("Field");
		JTable gf = table("GDFIELD");
		key(KeyEvent.VK_F, true);
		JTextField ascii = SwingDriver.named("EF_FIND_ASCII", JTextField.class);
		focus(ascii);
		idle();
		enter(ascii, "0");
		clickButton("PUSH_BUTTON$4");
		// found in the cursor's row (cust-id), then in the next values with a 0
		SwingDriver.waitFor("cust-id", () -> gf.getSelectedRow() == 0 && gf.getSelectedColumn() == 2);
		key(KeyEvent.VK_F3);
		SwingDriver.waitFor("cust-bal", () -> gf.getSelectedRow() == 2);
		key(KeyEvent.VK_F3);
		SwingDriver.waitFor("phone-area ( 1 )", () -> gf.getSelectedRow() == 3);
		key(KeyEvent.VK_ESCAPE);
		ended();
	}

	@Test
	public void aMissingFileIsReportedAndTheOpenDialogStaysUsable() throws Exception {
		start(new File(tmp.getRoot(), "none").getPath());
		assertEquals("File not found or unrecognized", SwingDriver.answerMessage());
		JTextField path = SwingDriver.named("EF_FPATH", JTextField.class);
		SwingDriver.run(() -> path.setText(cust));
		clickButton("PUSH_BUTTON");
		onRecord("00001");
		key(KeyEvent.VK_ESCAPE);
		ended();
	}

	@Test
	public void writesANewRelativeRecordAfterTheLast() throws Exception {
		Factory.setEnv("gife.open_mode_io", "true");
		start();
		SwingDriver.window("Graphical Indexed and relative File Editor");
		menu("Open");
		JComboBox<?> type = SwingDriver.named("CB_FTYPE", JComboBox.class);
		SwingDriver.run(() -> type.setSelectedItem("relative"));
		JTextField size = SwingDriver.named("EF_RELRECSIZE", JTextField.class);
		SwingDriver.waitFor("record size enabled", size::isEnabled);
		SwingDriver.run(() -> size.setText("20"));
		JTextField path = SwingDriver.named("EF_FPATH", JTextField.class);
		SwingDriver.run(() -> path.setText(new File(tmp.getRoot(), "rel.dat").getPath()));
		clickButton("PUSH_BUTTON");
		JTable gd = table("GD1");
		SwingDriver.waitFor("record 1", () -> row(gd, 0).startsWith("00001|R|E|L|-|O|N|E"));
		key(KeyEvent.VK_N, true);
		SwingDriver.waitFor("update enabled", () -> SwingDriver.named0("PB_UPD", javax.swing.JButton.class).isEnabled());
		type(gd, "NEW");
		shows(gd, 0, 24, "57");
		key(KeyEvent.VK_S, true);
		SwingDriver.waitFor("record 5", () -> new String(Files.readAllBytes(new File(tmp.getRoot(), "rel.dat").toPath()),
				StandardCharsets.ISO_8859_1).endsWith("\nNEW                 \n"));
		key(KeyEvent.VK_ESCAPE);
		ended();
	}
}
