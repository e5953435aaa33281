/*
 * Drives XML2WRK's window in this JVM through SwingDriver, with user.dir pointed at a temporary
 * folder holding orders.xml, an identical second.xml and a malformed bad.xml. The tests check the
 * file grid, the select, prefix and disambiguate check boxes, the folder fields and dialogs, and
 * the .wrk files that Generate writes; one test runs the command line in a child JVM through
 * ProgramRunner instead. start() waits for the XML2WRK frame before a test acts. The @After method
 * ends a program still running with Escape, then calls SwingDriver.closeAll so the next test gets
 * a fresh window system.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltera.rts.StopRunException;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * XML2WRK's jobs: the window (under the display) driven through its Swing components, on a folder
 * of XML files (two good ones and one that is not well formed) that is the current directory when
 * it starts, and its command line.
 */
public class Xml2wrkTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private File xml;
	private String userDir;
	private SwingDriver program;

	@Before
	public void files() throws Exception {
		xml = tmp.newFolder("xml");
		// The sample document comes from the test class path and is copied under two names, so the
		// grid starts with three rows.
		byte[] orders = Files.readAllBytes(new File(getClass().getResource("/xml/orders.xml").toURI()).toPath());
		Files.write(new File(xml, "orders.xml").toPath(), orders);
		Files.write(new File(xml, "second.xml").toPath(), orders);
		// Not well formed: b is opened but a is closed first.
		Files.write(new File(xml, "bad.xml").toPath(), "<a><b></a>".getBytes(StandardCharsets.UTF_8));
		// user.dir is saved and pointed at the XML folder, which the program lists when it starts;
		// @After restores it.
		userDir = System.getProperty("user.dir");
		System.setProperty("user.dir", xml.getPath());
	}

	@After
	public void close() throws Exception {
		// Escape on the grid quits the program, as escapeQuits shows; the join gives it up to 20
		// seconds to end.
		if (program != null && !program.ended) {
			SwingDriver.key(grid(), KeyEvent.VK_ESCAPE);
			program.thread.join(20000);
		}
		// Windows are closed before user.dir is restored, so the program never sees the original
		// directory.
		SwingDriver.closeAll();
		System.setProperty("user.dir", userDir);
	}

	private SwingDriver start() throws Exception {
		program = new SwingDriver(new XML2WRK(), new Object[0]);
		SwingDriver.window("XML2WRK");
		return program;
	}

	private static JTable grid() throws Exception {
		return SwingDriver.named("SCR_GRID_FILES", JTable.class);
	}

	/** The rows of the grid: selected, XML file, WRK file, prefix, DF, status. */
	private static List<String> rows() throws Exception {
		JTable g = grid();
		// Table values are read on the event thread, where Swing expects its models to be used.
		return SwingDriver.onEdt(() -> {
			List<String> l = new ArrayList<>();
			for (int r = 0; r < g.getRowCount(); r++) {
				StringBuilder sb = new StringBuilder();
				// Six columns: selected, XML name, WRK name, prefix, DF and status, joined with
				// "|"; an empty status leaves a trailing "|".
				for (int c = 0; c < 6; c++) {
					sb.append(c > 0 ? "|" : "").append(g.getValueAt(r, c));
				}
				l.add(sb.toString());
			}
			return l;
		});
	}

	/** Row i of the grid (from 0), "" while it has none (the list being loaded again). */
	private static String row(int i) throws Exception {
		List<String> r = rows();
		// While the list reloads, a too-short grid yields "" so waitFor conditions simply fail and
		// retry instead of throwing.
		return i < r.size() ? r.get(i) : "";
	}

	private static void type(String field, String text) throws Exception {
		JTextField f = SwingDriver.named(field, JTextField.class);
		// Focus is requested again on each poll, because after a dialog the window may not yet
		// accept it.
		SwingDriver.waitFor("focus in " + field, () -> {
			// after a dialog the window may take a moment to be active again
			if (!f.isFocusOwner()) {
				f.requestFocus();
			}
			return f.isFocusOwner();
		});
		SwingDriver.run(() -> f.setText(text));
		// Moving the focus to the other path field makes this one lose it, which runs the field's
		// after procedure; that is when the typed path takes effect.
		JTextField other = SwingDriver.named(field.equals("SCR_OUTPUT") ? "SCR_XML_PATH" : "SCR_OUTPUT", JTextField.class);
		SwingDriver.run(other::requestFocusInWindow);
	}

	private static void choose(String button, File dir) throws Exception {
		SwingDriver.click(SwingDriver.named(button, JButton.class));
		// The chooser is the component named opensavebox; approveSelection acts as its Open
		// button.
		JFileChooser fc = SwingDriver.named("opensavebox", JFileChooser.class);
		SwingDriver.run(() -> {
			fc.setSelectedFile(dir);
			fc.approveSelection();
		});
	}

	private static String generate() throws Exception {
		SwingDriver.click(SwingDriver.named("PB_GENERATE", JButton.class));
		// Every Generate ends in a message box; its text is returned after its first button is
		// pressed.
		return SwingDriver.answerMessage();
	}

	private String wrk(String name) throws Exception {
		// Reads from the XML folder, where the .wrk files land unless an output folder was chosen.
		return new String(Files.readAllBytes(new File(xml, name).toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void foldersTypedOrChosen() throws Exception {
		start();
		// Rows are in name order (bad, orders, second), all selected, with no prefix, DF 0 and an
		// empty status.
		assertEquals(Arrays.asList("1|bad|bad.wrk|(none)|0|", "1|orders|orders.wrk|(none)|0|",
				"1|second|second.wrk|(none)|0|"), rows());
		File other = tmp.newFolder("other");
		Files.write(new File(other, "stock.xml").toPath(), "<s/>".getBytes(StandardCharsets.UTF_8));
		type("SCR_XML_PATH", other.getPath());
		// The list is reloaded after the field loses focus, so this waits rather than asserting at
		// once.
		SwingDriver.waitFor("the typed folder's files", () -> rows().equals(Arrays.asList("1|stock|stock.wrk|(none)|0|")));
		choose("SCR_PB_EFD_PATH", xml);
		SwingDriver.waitFor("the chosen folder's files", () -> rows().size() == 3);
		type("SCR_OUTPUT", new File(tmp.getRoot(), "missing").getPath());
		// A nonexistent output folder is rejected with a message box as soon as the field loses
		// focus.
		assertEquals("Invalid Directory", SwingDriver.answerMessage());
		File out = tmp.newFolder("out");
		choose("SCR_PB_OUTPUT_FOLDER", out);
		JButton gen = SwingDriver.named("PB_GENERATE", JButton.class);
		// Generate becomes enabled only once a valid output folder is set.
		SwingDriver.waitFor("Generate enabled", gen::isEnabled);
		// the XML dialog cancelled then keeps the XML folder and its list
		SwingDriver.click(SwingDriver.named("SCR_PB_EFD_PATH", JButton.class));
		JFileChooser fc = SwingDriver.named("opensavebox", JFileChooser.class);
		SwingDriver.run(fc::cancelSelection);
		assertEquals("XML2WRK Generation Done!", generate());
		assertTrue(new File(out, "orders.wrk").isFile());
		// The cancelled chooser left the XML path unchanged, and the files were written to out.
		assertEquals(xml.getPath(), SwingDriver.named("SCR_XML_PATH", JTextField.class).getText());
	}

	@Test
	public void selectAllUnselectsAndSelectsEveryRow() throws Exception {
		start();
		JCheckBox all = SwingDriver.named("CB_SELECT_ALL", JCheckBox.class);
		SwingDriver.click(all);
		// Both the first and the last rows are checked, so a partial update does not pass.
		SwingDriver.waitFor("rows unselected", () -> row(0).startsWith("0|") && row(2).startsWith("0|"));
		// With no row selected, Generate is disabled.
		SwingDriver.waitFor("Generate disabled", () -> !SwingDriver.named("PB_GENERATE", JButton.class).isEnabled());
		SwingDriver.click(all);
		SwingDriver.waitFor("rows selected", () -> row(2).startsWith("1|"));
	}

	@Test
	public void disambiguateAllMakesRepeatedNamesUnique() throws Exception {
		start();
		SwingDriver.click(SwingDriver.named("CB_DF_ALL", JCheckBox.class));
		SwingDriver.waitFor("DF of every row", () -> row(1).equals("1|orders|orders.wrk|(none)|1|"));
		generate();
		// With DF on, a repeated element name gets a numbered name and keeps the original in
		// IDENTIFIED BY.
		assertTrue(wrk("orders.wrk").contains("         07 NAME-2 IDENTIFIED BY \"name\" PIC X(10)."));
	}

	@Test
	public void standardPrefixToAllPutsEachXmlNameBeforeItsNames() throws Exception {
		// By name order the rows become bad, orders, purchase-orders-archive-x, second, so the
		// copy is row 2 and second.xml moves to row 3.
		Files.copy(new File(xml, "second.xml").toPath(), new File(xml, "purchase-orders-archive-x.xml").toPath());
		start();
		SwingDriver.click(SwingDriver.named("CB_STD_PREFIX_ALL", JCheckBox.class));
		SwingDriver.waitFor("prefixes", () -> row(3).equals("1|second|second.wrk|second|0|"));
		assertEquals("1|purchase-orders-archive-x|purchase-orders-archive-x.wrk|purchase-orders-archive-x|0|", row(2));
		generate();
		assertTrue(wrk("purchase-orders-archive-x.wrk").contains("   03 PURCHASE-ORDERS-ARCHIVE-X-DATE IDENTIFIED BY"));
		// The prefix is the XML file's name, joined with a hyphen and upper-cased before each data
		// name, as in ORDERS-ORDERS.
		assertTrue(wrk("orders.wrk").contains("01 ORDERS-ORDERS IDENTIFIED BY \"orders\"."));
		assertTrue(wrk("second.wrk").contains("   03 SECOND-DATE IDENTIFIED BY \"date\" IS ATTRIBUTE PIC X(10)."));
	}

	@Test
	public void rowAndItsDisambiguationToggled() throws Exception {
		start();
		JTable g = grid();
		// Row 0, column 0 is pressed once; the wait below shows it is then unselected.
		CobfileioTest.press(g, 0, 0, 1);
		SwingDriver.waitFor("row 1 unselected", () -> row(0).startsWith("0|"));
		SwingDriver.click(SwingDriver.named("CB_DF_ALL", JCheckBox.class));
		SwingDriver.waitFor("DF of every row", () -> row(1).endsWith("|1|"));
		// a row's DF turned off turns off Disambiguate All
		CobfileioTest.press(g, 1, 4, 1);
		SwingDriver.waitFor("DF of row 2 off", () -> row(1).endsWith("|0|"));
		SwingDriver.waitFor("Disambiguate All off", () -> !SwingDriver.named("CB_DF_ALL", JCheckBox.class).isSelected());
		generate();
		// Row 0 (bad.xml) was unselected, so no bad.wrk is written.
		assertFalse(new File(xml, "bad.wrk").exists());
		// With orders' DF turned off its repeated NAME stays plain, while second keeps DF and gets
		// NAME-2.
		assertTrue(wrk("orders.wrk").contains("         07 NAME PIC X(10)."));
		assertTrue(wrk("second.wrk").contains("         07 NAME-2 IDENTIFIED BY \"name\" PIC X(10)."));
	}

	@Test
	public void aClickTakenBeforeTheFocusLeavesThePathRunsItsAfterProcedureFirst() throws Exception {
		File two = tmp.newFolder("two");
		Files.copy(new File(xml, "orders.xml").toPath(), new File(two, "a.xml").toPath());
		Files.copy(new File(xml, "orders.xml").toPath(), new File(two, "b.xml").toPath());
		start();
		JTextField f = SwingDriver.named("SCR_XML_PATH", JTextField.class);
		SwingDriver.waitFor("focus in the path", () -> {
			if (!f.isFocusOwner()) {
				f.requestFocus();
			}
			return f.isFocusOwner();
		});
		JCheckBox all = SwingDriver.named("CB_DF_ALL", JCheckBox.class);
		// Setting the text and posting the mouse press and release in one event-thread task queues
		// the click ahead of the focus events the press causes. The test then shows that the
		// path's after procedure still runs first.
		SwingDriver.run(() -> {
			f.setText(two.getPath());
			// press and release queued together, before the focus events that the press brings
			java.awt.EventQueue q = java.awt.Toolkit.getDefaultToolkit().getSystemEventQueue();
			long t = System.currentTimeMillis();
			for (int id : new int[] {java.awt.event.MouseEvent.MOUSE_PRESSED, java.awt.event.MouseEvent.MOUSE_RELEASED}) {
				// Only the press carries the BUTTON1 down mask; (5, 5) lies inside the check box.
				q.postEvent(new java.awt.event.MouseEvent(all, id, t, id == java.awt.event.MouseEvent.MOUSE_PRESSED
						? java.awt.event.MouseEvent.BUTTON1_DOWN_MASK : 0, 5, 5, 1, false, java.awt.event.MouseEvent.BUTTON1));
			}
		});
		// the folder's list is loaded first, then Disambiguate All sets the DF of its rows
		SwingDriver.waitFor("DF of the new rows", () -> rows().equals(List.of("1|a|a.wrk|(none)|1|", "1|b|b.wrk|(none)|1|")));
		// The checkbox stays selected after the reload, and its effect reaches the new rows.
		assertTrue(all.isSelected());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void prefixChosenOrTypedInTheCombo() throws Exception {
		start();
		JTable g = grid();
		// Pressing row 1's prefix cell (column 3) opens a combo box as its cell editor.
		CobfileioTest.press(g, 1, 3, 1);
		SwingDriver.waitFor("the combo", g::isEditing);
		JComboBox<String> cb = (JComboBox<String>) g.getEditorComponent();
		// The combo offers only "(none)" and the row's own XML name.
		assertEquals(Arrays.asList("(none)", "orders"), SwingDriver.onEdt(() -> Arrays.asList(cb.getItemAt(0), cb.getItemAt(1))));
		assertEquals(2, cb.getItemCount());
		SwingDriver.run(() -> cb.setSelectedItem("orders"));
		SwingDriver.waitFor("the prefix chosen", () -> !g.isEditing() && row(1).equals("1|orders|orders.wrk|orders|0|"));
		CobfileioTest.press(g, 2, 3, 1);
		SwingDriver.waitFor("the combo", g::isEditing);
		JComboBox<String> cb2 = (JComboBox<String>) g.getEditorComponent();
		SwingDriver.run(() -> {
			// A typed prefix is set in the combo's editor and committed by stopping the cell edit,
			// since no item is chosen.
			cb2.getEditor().setItem("my");
			g.getCellEditor().stopCellEditing();
		});
		SwingDriver.waitFor("the prefix typed", () -> row(2).equals("1|second|second.wrk|my|0|"));
		generate();
		assertTrue(wrk("orders.wrk").contains("01 ORDERS-ORDERS IDENTIFIED BY \"orders\"."));
		// A typed prefix is upper-cased like a chosen one, so "my" gives MY-ORDERS.
		assertTrue(wrk("second.wrk").contains("01 MY-ORDERS IDENTIFIED BY \"orders\"."));
	}

	@Test
	public void generateWritesAWrkPerRowAndGoesOnAfterABadDocument() throws Exception {
		start();
		assertEquals("XML2WRK Generation Done!", generate());
		List<String> r = rows();
		// The malformed document shows an error status, and generation goes on with the rows after
		// it.
		assertTrue(r.get(0), r.get(0).startsWith("1|bad|bad.wrk|(none)|0|Error: bad.xml is not well formed"));
		// The status of a good row gives the full output path and the number of items written, 12
		// for the sample.
		assertEquals("1|orders|orders.wrk|(none)|0|Ok: " + new File(xml, "orders.wrk").getPath() + " (12 items)", r.get(1));
		assertTrue(r.get(2), r.get(2).startsWith("1|second|second.wrk|(none)|0|Ok: "));
		assertFalse(new File(xml, "bad.wrk").exists());
		assertTrue(wrk("second.wrk").contains("   03 ORDER-X OCCURS 2 TIMES IDENTIFIED BY \"order\"."));
	}

	@Test
	public void escapeQuits() throws Exception {
		SwingDriver d = start();
		// The test ends the program itself, so @After must not press Escape again.
		program = null;
		SwingDriver.key(grid(), KeyEvent.VK_ESCAPE);
		d.thread.join(20000);
		assertTrue(d.ended);
		// Quitting may end the call normally or with StopRunException; any other failure fails the
		// test.
		assertTrue(String.valueOf(d.failure), d.failure == null || d.failure instanceof StopRunException);
	}

	@Test
	public void commandLineWritesTheCopybook() throws Exception {
		// The child runs in the XML folder, so the relative input and output names resolve there,
		// with an empty standard input.
		ProgramRunner r = ProgramRunner.run(xml, "", "XML2WRK", "orders.xml", "cl.wrk", "0", "0");
		assertEquals(r.err, 0, r.exitCode);
		// trim drops the line end after the status line, which has the same form as the grid's.
		assertEquals("Ok: cl.wrk (12 items)", r.out.trim());
		assertTrue(wrk("cl.wrk").contains("   03 ORDER-X OCCURS 2 TIMES IDENTIFIED BY \"order\"."));
	}
}
