/*
 * Drives COBFILEIO's window inside the test JVM through SwingDriver. Its EFD folder holds two
 * copies of one description, a file that is not well formed XML and a non-XML file, and an output
 * folder and an empty package are set as environment settings. Each test starts the program, waits
 * for its window, then types or chooses folders, toggles grid rows and check boxes, and clicks
 * Generate. It reads back the grid as "selected|EFD name|physical name|status" rows and checks the
 * Java files written. After each test a program still running is ended with Escape and every
 * window is closed; one test runs the program as its own process to check the command line.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltera.rts.Factory;
import com.veltera.rts.StopRunException;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * COBFILEIO's jobs: the window (under the display) driven through its Swing components, on a
 * folder of EFD files (two good ones and one that is not well formed), and its command line.
 */
public class CobfileioTest {
	/**
	 * A method rule, so every test gets new efd and out folders and no generated file carries
	 * over.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private File efd;
	private File out;

	@Before
	public void files() throws Exception {
		efd = tmp.newFolder("efd");
		out = tmp.newFolder("out");
		byte[] customer = Files.readAllBytes(new File(getClass().getResource("/efd/customer.xml").toURI()).toPath());
		Files.write(new File(efd, "customer.xml").toPath(), customer);
		Files.write(new File(efd, "second.xml").toPath(), customer);
		// Cut off inside a tag, so it is not well formed; the tests expect an error row for it
		// while generation goes on with the others.
		Files.write(new File(efd, "broken.xml").toPath(), "<efd><item".getBytes(StandardCharsets.UTF_8));
		// Not an XML file, so it never shows in the grid.
		Files.write(new File(efd, "notes.txt").toPath(), "not listed".getBytes(StandardCharsets.UTF_8));
		Factory.setEnv("cobfileio.efd_path", efd.getPath());
		Factory.setEnv("cobfileio.output_path", out.getPath());
		// An empty package writes each class directly into the output folder, as in
		// out/Customer.java.
		Factory.setEnv("cobfileio.package", "");
	}

	/**
	 * The run of the current test's program; escapeQuits sets it to null once it has taken the run
	 * over.
	 */
	private SwingDriver program;

	@After
	public void close() throws Exception {
		// A program that has not ended would stay waiting on the display; Escape in its grid ends
		// it, with up to 20 s for its thread.
		if (program != null && !program.ended) {
			// Esc ends the program, so that none is left waiting on the next test's display
			SwingDriver.key(grid(), KeyEvent.VK_ESCAPE);
			program.thread.join(20000);
		}
		SwingDriver.closeAll();
	}

	private SwingDriver start() throws Exception {
		// Runs the program with no arguments; the wait for its window follows.
		program = new SwingDriver(new COBFILEIO(), new Object[0]);
		SwingDriver.window("COBFILEIO");
		return program;
	}

	private static JTable grid() throws Exception {
		return SwingDriver.named("SCR_GRID_FILES", JTable.class);
	}

	/** The rows of the grid: selected, EFD file, physical name, status. */
	private static List<String> rows() throws Exception {
		JTable g = grid();
		return SwingDriver.onEdt(() -> {
			List<String> l = new ArrayList<>();
			for (int r = 0; r < g.getRowCount(); r++) {
				// Cells are joined as they are, with no trim; a row just loaded has an empty
				// status, as in "1|customer|customer|".
				l.add(g.getValueAt(r, 0) + "|" + g.getValueAt(r, 1) + "|" + g.getValueAt(r, 2) + "|" + g.getValueAt(r, 3));
			}
			return l;
		});
	}

	/** Row i of the grid (from 0), "" while it has none (the list being loaded again). */
	private static String row(int i) throws Exception {
		List<String> r = rows();
		// Gives "" while the list is being loaded again, so waitFor checks such as
		// startsWith("1|") stay false rather than failing on an index.
		return i < r.size() ? r.get(i) : "";
	}

	/** Presses and releases the mouse on a cell (row from 0, below the headings). */
	static void press(JTable g, int row, int col, int clicks) throws Exception {
		SwingDriver.run(() -> {
			Rectangle c = g.getCellRect(row, col, true);
			// The middle of the cell, so the event hits that cell whatever the column widths.
			int x = c.x + c.width / 2;
			int y = c.y + c.height / 2;
			long t = System.currentTimeMillis();
			// For clicks = 2 this sends two press/release/click triples with click counts 1 and
			// then 2, as a real double click does; only the presses carry the button-down mask.
			for (int n = 1; n <= clicks; n++) {
				g.dispatchEvent(new MouseEvent(g, MouseEvent.MOUSE_PRESSED, t, MouseEvent.BUTTON1_DOWN_MASK, x, y, n,
						false, MouseEvent.BUTTON1));
				g.dispatchEvent(new MouseEvent(g, MouseEvent.MOUSE_RELEASED, t, 0, x, y, n, false, MouseEvent.BUTTON1));
				g.dispatchEvent(new MouseEvent(g, MouseEvent.MOUSE_CLICKED, t, 0, x, y, n, false, MouseEvent.BUTTON1));
			}
		});
	}

	/** Types a folder into a field and leaves it (its after procedure runs). */
	private static void type(String field, String text) throws Exception {
		JTextField f = SwingDriver.named(field, JTextField.class);
		// The field must own the focus before the text changes, or leaving it would not run its
		// after procedure.
		SwingDriver.waitFor("focus in " + field, () -> {
			// after a dialog the window may take a moment to be active again
			if (!f.isFocusOwner()) {
				f.requestFocus();
			}
			return f.isFocusOwner();
		});
		SwingDriver.run(() -> f.setText(text));
		// Moving the focus to the package field is what leaves the folder field and runs its after
		// procedure.
		JTextField other = SwingDriver.named("SCR_PACKAGE", JTextField.class);
		SwingDriver.run(other::requestFocusInWindow);
	}

	private static void choose(String button, File dir) throws Exception {
		SwingDriver.click(SwingDriver.named(button, JButton.class));
		JFileChooser fc = SwingDriver.named("opensavebox", JFileChooser.class);
		SwingDriver.run(() -> {
			// Selecting the folder and approving it acts as the dialog's OK button.
			fc.setSelectedFile(dir);
			fc.approveSelection();
		});
	}

	/** Clicks Generate and answers the closing message. */
	private static String generate() throws Exception {
		SwingDriver.click(SwingDriver.named("PB_GENERATE", JButton.class));
		// The program's closing message is answered, and its text is given back.
		return SwingDriver.answerMessage();
	}

	@Test
	public void theEfdFolderTypedOrChosenListsItsXmlFiles() throws Exception {
		start();
		// All three XML files, each selected, with its base name as the physical name and no
		// status yet.
		assertEquals(Arrays.asList("1|broken|broken|", "1|customer|customer|", "1|second|second|"), rows());
		File other = tmp.newFolder("other");
		Files.write(new File(other, "stock.xml").toPath(), "<efd/>".getBytes(StandardCharsets.UTF_8));
		choose("SCR_PB_EFD_PATH", other);
		SwingDriver.waitFor("the chosen folder's files", () -> rows().equals(Arrays.asList("1|stock|stock|")));
		// Typing the original folder lists its three XML files again, replacing the chosen
		// folder's single one.
		type("SCR_EFD_PATH", efd.getPath());
		SwingDriver.waitFor("the typed folder's files", () -> rows().size() == 3);
		// a dialog cancelled changes nothing (the next dialog shows once the program has done so)
		for (String b : new String[] {"SCR_PB_EFD_PATH", "SCR_PB_OUTPUT_FOLDER"}) {
			SwingDriver.click(SwingDriver.named(b, JButton.class));
			JFileChooser fc = SwingDriver.named("opensavebox", JFileChooser.class);
			SwingDriver.run(fc::cancelSelection);
			SwingDriver.waitFor("the dialog closed", () -> !fc.isShowing());
		}
		// After both dialogs were cancelled, the EFD folder and its three rows stay as they were.
		assertEquals(efd.getPath(), SwingDriver.named("SCR_EFD_PATH", JTextField.class).getText());
		assertEquals(3, rows().size());
	}

	@Test
	public void theOutputFolderTypedIsCheckedOrChosen() throws Exception {
		start();
		JButton gen = SwingDriver.named("PB_GENERATE", JButton.class);
		assertTrue(gen.isEnabled());
		// A folder that does not exist gives "Invalid Directory" and disables Generate.
		type("SCR_OUTPUT", new File(tmp.getRoot(), "missing").getPath());
		assertEquals("Invalid Directory", SwingDriver.answerMessage());
		SwingDriver.waitFor("Generate disabled", () -> !gen.isEnabled());
		File chosen = tmp.newFolder("chosen");
		// Choosing an existing folder enables Generate again.
		choose("SCR_PB_OUTPUT_FOLDER", chosen);
		SwingDriver.waitFor("Generate enabled", gen::isEnabled);
		// the EFD dialog cancelled then keeps the EFD folder and its list
		SwingDriver.click(SwingDriver.named("SCR_PB_EFD_PATH", JButton.class));
		JFileChooser fc = SwingDriver.named("opensavebox", JFileChooser.class);
		SwingDriver.run(fc::cancelSelection);
		// Generation writes into the chosen folder, and the EFD folder kept after the cancel is
		// still shown.
		assertEquals("COBFILEIO Generation Done!", generate());
		assertTrue(new File(chosen, "Customer.java").isFile());
		assertEquals(efd.getPath(), SwingDriver.named("SCR_EFD_PATH", JTextField.class).getText());
	}

	@Test
	public void selectAllAndUnselectAll() throws Exception {
		start();
		JCheckBox all = SwingDriver.named("CB_SELECT_ALL", JCheckBox.class);
		JButton gen = SwingDriver.named("PB_GENERATE", JButton.class);
		// The first click clears every row's selection and disables Generate, since nothing is
		// left to generate.
		SwingDriver.click(all);
		SwingDriver.waitFor("rows unselected", () -> rows().equals(Arrays.asList("0|broken|broken|",
				"0|customer|customer|", "0|second|second|")));
		SwingDriver.waitFor("Generate disabled", () -> !gen.isEnabled());
		// The second click selects every row again; the last row's flag and the enabled button
		// show it.
		SwingDriver.click(all);
		SwingDriver.waitFor("rows selected", () -> row(2).startsWith("1|") && gen.isEnabled());
	}

	@Test
	public void toggledRowIsLeftOut() throws Exception {
		start();
		// A click in the check column of the first row unselects it and also unticks Select All.
		press(grid(), 0, 0, 1);
		SwingDriver.waitFor("row 1 unselected", () -> row(0).startsWith("0|"));
		SwingDriver.waitFor("Select All unchecked", () -> !SwingDriver.named("CB_SELECT_ALL", JCheckBox.class).isSelected());
		// Generation leaves the unselected row without a status and writes the others, as the
		// second description's Second.java shows.
		generate();
		List<String> r = rows();
		assertEquals("0|broken|broken|", r.get(0));
		assertTrue(r.get(1), r.get(1).startsWith("1|customer|customer|Ok: "));
		assertTrue(new File(out, "Second.java").isFile());
	}

	@Test
	public void aClickHeldOnACheckBoxActsOnTheClickedRow() throws Exception {
		start();
		// the focus leaves the EFD folder (whose after procedure loads the list again); Generate leaves the
		// cursor on the last row
		JTextField pkg = SwingDriver.named("SCR_PACKAGE", JTextField.class);
		SwingDriver.waitFor("focus in the package", () -> {
			if (!pkg.isFocusOwner()) {
				pkg.requestFocus();
			}
			return pkg.isFocusOwner();
		});
		generate();
		// the button is still down when the program takes the click on the first row
		JTable g = grid();
		Rectangle c = SwingDriver.onEdt(() -> g.getCellRect(0, 0, true));
		SwingDriver.run(() -> g.dispatchEvent(new MouseEvent(g, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
				MouseEvent.BUTTON1_DOWN_MASK, c.x + c.width / 2, c.y + c.height / 2, 1, false, MouseEvent.BUTTON1)));
		// A status emptied shows that the program has taken the press while the button is still
		// down.
		SwingDriver.waitFor("a status cleared", () -> rows().stream().anyMatch(r -> r.endsWith("|")));
		SwingDriver.run(() -> g.dispatchEvent(new MouseEvent(g, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0,
				c.x + c.width / 2, c.y + c.height / 2, 1, false, MouseEvent.BUTTON1)));
		// The first row's flag was toggled by that held press, and its status is empty.
		assertEquals("0|broken|broken|", row(0).trim());
		// The last row keeps its Ok status from the generation before the click.
		assertTrue(row(2), row(2).startsWith("1|second|second|Ok: "));
	}

	@Test
	public void physicalNameEditedInTheGridGoesToTheClass() throws Exception {
		start();
		JTable g = grid();
		press(g, 1, 1, 2);
		// A fixed pause, since the test checks that editing does not start in the EFD name column.
		Thread.sleep(300);
		assertFalse("the EFD file column is read-only", SwingDriver.onEdt(g::isEditing));
		// A double-click on the physical name column does open its editor; the new name is
		// committed at once.
		press(g, 1, 2, 2);
		SwingDriver.waitFor("editing", g::isEditing);
		SwingDriver.run(() -> {
			((JTextField) g.getEditorComponent()).setText("custdata");
			g.getCellEditor().stopCellEditing();
		});
		assertEquals("1|customer|custdata|", row(1));
		generate();
		String src = new String(Files.readAllBytes(new File(out, "Customer.java").toPath()), StandardCharsets.UTF_8);
		// The edited name is written into the generated class.
		assertTrue(src.contains("PHYSICAL_NAME = \"custdata\";"));
	}

	@Test
	public void exceptionClassesAreGeneratedWhenChecked() throws Exception {
		start();
		// No exception class is written without the check box.
		assertFalse(new File(out, "COBFILEIOException.java").exists());
		SwingDriver.click(SwingDriver.named("CB_GEN_EXCEPTION", JCheckBox.class));
		generate();
		assertTrue(new File(out, "COBFILEIOException.java").isFile());
		assertTrue(new File(out, "COBFILEIODuplicateKeyException.java").isFile());
	}

	@Test
	public void generateShowsEachRowsStatusAndGoesOnAfterAFaultyEfd() throws Exception {
		// With a package set, the classes go under its folder path, one folder for each part of
		// the name.
		Factory.setEnv("cobfileio.package", "com.acme");
		start();
		assertEquals("COBFILEIO Generation Done!", generate());
		List<String> r = rows();
		// The broken file's row comes first with an error status, and generation goes on with the
		// other rows.
		assertTrue(r.get(0), r.get(0).startsWith("1|broken|broken|Error: broken.xml is not well formed"));
		File pkg = new File(out, "com/acme");
		assertEquals("1|customer|customer|Ok: " + new File(pkg, "Customer.java").getPath(), r.get(1));
		assertEquals("1|second|second|Ok: " + new File(pkg, "Second.java").getPath(), r.get(2));
		JTable g = grid();
		// Selection is cleared so that the renderer uses the status colours and not the selection
		// colours.
		SwingDriver.run(g::clearSelection);
		Color bad = SwingDriver.onEdt(() -> g.prepareRenderer(g.getCellRenderer(0, 3), 0, 3).getForeground());
		Color good = SwingDriver.onEdt(() -> g.prepareRenderer(g.getCellRenderer(1, 3), 1, 3).getForeground());
		// Red for the error row and green for the Ok row, each checked by colour channel
		// thresholds.
		assertTrue("red " + bad, bad.getRed() > 200 && bad.getGreen() < 100);
		assertTrue("green " + good, good.getGreen() > 100 && good.getRed() < 100);
	}

	@Test
	public void escapeQuits() throws Exception {
		SwingDriver d = start();
		// Cleared, so close() does not send a second Escape to a program that has already ended.
		program = null;
		SwingDriver.key(grid(), KeyEvent.VK_ESCAPE);
		// started by its main, not called, it ends the run unit
		d.thread.join(20000);
		assertTrue(d.ended);
		// The run ended either with no failure or with a StopRunException.
		assertTrue(String.valueOf(d.failure), d.failure == null || d.failure instanceof StopRunException);
	}

	@Test
	public void commandLineGeneratesOrShowsTheUsage() throws Exception {
		List<String> props = Arrays.asList("veltera.cobfileio.efd_path=" + efd.getPath(),
				"veltera.cobfileio.output_path=" + out.getPath());
		// The settings go in as properties with the "veltera." prefix; -p gives the physical name
		// and the single output line reports the file written.
		ProgramRunner r = ProgramRunner.run(tmp.getRoot(), "", props, "COBFILEIO", "customer.xml", "-p='cust'");
		assertEquals(r.err, 0, r.exitCode);
		assertEquals("Ok: " + new File(out, "Customer.java").getPath(), r.out.trim());
		r = ProgramRunner.run(tmp.getRoot(), "", "COBFILEIO", "-help");
		// -help prints only the usage line.
		assertTrue(r.out, r.out.startsWith("Usage: COBFILEIO <efd file> -p='<physical name>' [-e]"));
	}
}
