/*
 * Drives JDBC2FD against two embedded Derby databases that are built once for the whole class. The
 * window tests create the program in this JVM through SwingDriver. They find components by name
 * and wait for the grid, the status bar, the focus or the output files to reach the expected
 * state. The batch tests start the program's main in a child process through ProgramRunner, then
 * check its exit code, its output and the copybook files it writes. The gui database stays open in
 * this JVM; the batch database is shut down so the child can open it.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltera.rts.Config;
import com.veltera.rts.Factory;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * JDBC2FD's jobs: the window (under the display) driven through its Swing components, and the
 * batch run through its main, on Derby databases made here (two tables, a primary key, a unique
 * and a non-unique index, a view, a synonym, columns of many types).
 */
public class Jdbc2fdTest {
	/**
	 * One folder serves the whole class, so per-test output folders need distinct names; newFolder
	 * fails on a name that already exists.
	 */
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * Path without the jdbc:derby: prefix; settings() builds the URL from it before each test.
	 */
	static String guiDb;
	/**
	 * Passed to the child process as a system property by batch().
	 */
	static String batchDb;

	@BeforeClass
	public static void makeDatabases() throws Exception {
		// Must be set before the first getConnection boots the embedded engine, so Derby writes
		// its log into the temporary folder rather than the working directory.
		System.setProperty("derby.stream.error.file", new File(tmp.getRoot(), "derby.log").getPath());
		guiDb = makeDb("gui");
		batchDb = makeDb("batch");
		// the batch runs in another JVM, which must boot the database itself
		try {
			// Shutting down only this database, not the engine, frees it for the child process
			// while the gui database stays open here.
			DriverManager.getConnection("jdbc:derby:" + batchDb + ";shutdown=true");
		} catch (SQLException e) {
			// a shut down database says so with an exception
		}
	}

	/**
	 * Creates the database under the temporary root, using create=true, and returns its path. A
	 * name that already exists would reach the old database, and its create table statements would
	 * throw.
	 */
	static String makeDb(String name) throws Exception {
		String path = new File(tmp.getRoot(), name).getPath();
		try (Connection c = DriverManager.getConnection("jdbc:derby:" + path + ";create=true");
				Statement s = c.createStatement()) {
			// Each column type is checked against its PIC in batchWritesTheThreeCopybooks; the
			// primary key on ID gets an index whose name Derby generates.
			s.execute("create table CUSTOMERS (ID INTEGER NOT NULL PRIMARY KEY, CODE CHAR(8) NOT NULL,"
					+ " NAME VARCHAR(40), CITY VARCHAR(30), BALANCE DECIMAL(9,2), BORN DATE, CREATED TIMESTAMP,"
					+ " SMALLV SMALLINT, BIGV BIGINT, RATE DOUBLE, PIC BLOB(1000), TM TIME, QTY NUMERIC(7))");
			// The batch test expects this unique index as the RECORD KEY and CUST_CITY as an
			// alternate key WITH DUPLICATES.
			s.execute("create unique index CUST_CODE on CUSTOMERS(CODE)");
			s.execute("create index CUST_CITY on CUSTOMERS(CITY, NAME)");
			// The composite key is why ORDERS.sl must contain "= ONO, LINE" in the F5 test.
			s.execute("create table ORDERS (ONO INTEGER NOT NULL, LINE SMALLINT NOT NULL, CUST INTEGER,"
					+ " PRIMARY KEY (ONO, LINE))");
			// The view and the synonym show up in the grid as VIEW and SYNONYM rows, which the
			// check boxes filter out.
			s.execute("create view BIG_ORDERS as select * from ORDERS where ONO > 100");
			s.execute("create synonym CLIENTS for CUSTOMERS");
		}
		return path;
	}

	/**
	 * Runs before every test, so a test that sets another URL (the no-database test) must do it
	 * after this and before start().
	 */
	@Before
	public void settings() {
		Factory.setEnv("jdbc.driver", "org.apache.derby.jdbc.EmbeddedDriver");
		Factory.setEnv("jdbc.url", "jdbc:derby:" + guiDb);
		// Clears settings an earlier test may have left, such as file_prefix, which typeFolder
		// sets and several tests read back.
		Config.remove("key.f5");
		Config.remove("file_prefix");
	}

	@After
	public void close() throws Exception {
		// Without this, the next start() could find the previous test's window under the same
		// title.
		SwingDriver.closeAll();
	}

	private static SwingDriver start() throws Exception {
		// The program is created with no arguments; the window lookup before returning lets
		// callers go straight to its components.
		SwingDriver d = new SwingDriver(new JDBC2FD(), new Object[0]);
		SwingDriver.window("JDBC2FD");
		return d;
	}

	/**
	 * Reads the model on the event thread and joins the first three columns, for example
	 * "TABLE|APP|CUSTOMERS" for type, schema and name.
	 */
	private static List<String> rows(JTable g) throws Exception {
		return SwingDriver.onEdt(() -> {
			List<String> l = new ArrayList<>();
			for (int r = 0; r < g.getRowCount(); r++) {
				l.add(g.getValueAt(r, 0) + "|" + g.getValueAt(r, 1) + "|" + g.getValueAt(r, 2));
			}
			return l;
		});
	}

	/** Connect and wait for the grid to list the tables. */
	private static JTable connect() throws Exception {
		// P is the Connect button; the assertions below show it disabled once connected.
		SwingDriver.click(SwingDriver.named("P", JButton.class));
		JTable g = SwingDriver.named("G", JTable.class);
		java.awt.Window w = SwingDriver.window("JDBC2FD");
		// the rows are added one by one; the busy pointer goes once the list is whole
		SwingDriver.waitFor("tables", () -> g.getRowCount() > 0
				&& w.getCursor().getType() == java.awt.Cursor.DEFAULT_CURSOR);
		return g;
	}

	/**
	 * EO gets the focus first, and the test waits for it, because moving the focus to EU only
	 * counts as leaving EO if EO held it. Setting the text alone would not run the check.
	 */
	private static void typeFolder(File dir) throws Exception {
		JTextField eo = SwingDriver.named("EO", JTextField.class);
		JTextField eu = SwingDriver.named("EU", JTextField.class);
		SwingDriver.run(() -> eo.requestFocusInWindow());
		SwingDriver.waitFor("focus in EO", eo::isFocusOwner);
		SwingDriver.run(() -> eo.setText(dir.getPath()));
		// leaving the field runs its after procedure, which checks the folder
		SwingDriver.run(() -> eu.requestFocusInWindow());
	}

	/**
	 * Trimmed, so a blank first panel compares equal to "".
	 */
	private static String status() throws Exception {
		JLabel l = SwingDriver.named("STATUS-BAR.panel1", JLabel.class);
		return SwingDriver.onEdt(() -> l.getText().trim());
	}

	@Test
	public void choosingADriverPutsItsClassInTheCombo() throws Exception {
		// With no stored driver the combo shows its default class, which the next assertion
		// expects.
		Config.remove("jdbc.driver");
		start();
		@SuppressWarnings("unchecked")
		JComboBox<String> cd = SwingDriver.named("CD", JComboBox.class);
		assertEquals("sun.jdbc.odbc.JdbcOdbcDriver", SwingDriver.onEdt(() -> cd.getEditor().getItem()));
		// Choosing the entry by its label must put the Derby embedded driver's class into the
		// editor; waitFor is needed because that update is not immediate.
		SwingDriver.run(() -> cd.setSelectedItem("Java DB driver"));
		SwingDriver.waitFor("the class", () -> "org.apache.derby.jdbc.EmbeddedDriver".equals(cd.getEditor().getItem()));
		// the class chosen is the one Connect loads
		connect();
	}

	@Test
	public void connectListsTablesAndTheCheckBoxesFilterThem() throws Exception {
		start();
		// a login and a password (typed hidden) go to the driver with the URL
		JTextField ep = SwingDriver.named("EP", JTextField.class);
		// EP is looked up as a JTextField, which works because JPasswordField extends JTextField.
		assertTrue(ep instanceof JPasswordField);
		SwingDriver.run(() -> {
			SwingDriver.named0("EL", JTextField.class).setText("app");
			ep.setText("secret");
		});
		JTable g = connect();
		List<String> all = rows(g);
		assertTrue(all.toString(), all.contains("TABLE|APP|CUSTOMERS"));
		assertTrue(all.contains("VIEW|APP|BIG_ORDERS"));
		assertTrue(all.contains("SYNONYM|APP|CLIENTS"));
		assertTrue(all.contains("SYSTEM TABLE|SYS|SYSTABLES"));
		assertEquals("TYPE", SwingDriver.onEdt(() -> g.getColumnName(0)));
		// Once connected, Connect is disabled and Generate (P2) is enabled.
		assertFalse(SwingDriver.named("P", JButton.class).isEnabled());
		assertTrue(SwingDriver.named("P2", JButton.class).isEnabled());

		// Box 1 drops the system tables; boxes 4 and 3 together drop the view and the synonym,
		// which leaves only the two tables.
		SwingDriver.click(SwingDriver.named("CHECK_BOX$1", JCheckBox.class));
		SwingDriver.waitFor("no system tables", () -> !rows(g).contains("SYSTEM TABLE|SYS|SYSTABLES"));
		SwingDriver.click(SwingDriver.named("CHECK_BOX$4", JCheckBox.class));
		SwingDriver.click(SwingDriver.named("CHECK_BOX$3", JCheckBox.class));
		// a reload shows two rows for a moment too: wait for the rows themselves
		SwingDriver.waitFor("tables only", () -> rows(g).equals(List.of("TABLE|APP|CUSTOMERS", "TABLE|APP|ORDERS")));
	}

	@Test
	public void aTypedFolderIsCheckedOnLeavingTheField() throws Exception {
		start();
		// A folder under the root that does not exist.
		typeFolder(new File(tmp.getRoot(), "missing"));
		// The check runs on focus loss on the event thread, so the test waits for its message
		// instead of reading it at once.
		SwingDriver.waitFor("the complaint", () -> "Invalid directory!".equals(status()));
		// the focus goes back to the folder, not to the login field
		SwingDriver.waitFor("focus back in EO", SwingDriver.named("EO", JTextField.class)::isFocusOwner);
		// A folder that exists clears the status and is stored as file_prefix.
		File out = tmp.newFolder("typed");
		typeFolder(out);
		SwingDriver.waitFor("the folder set", () -> status().isEmpty()
				&& out.getPath().equals(Config.getProperty("file_prefix")));
	}

	@Test
	public void generateWithF5WritesTheCopybooksOfTheRowUnderTheCursor() throws Exception {
		start();
		File out = tmp.newFolder("f5");
		typeFolder(out);
		SwingDriver.waitFor("the folder set", () -> out.getPath().equals(Config.getProperty("file_prefix")));
		JTable g = connect();
		// The row position is looked up by content because system tables are listed too and the
		// order is not fixed here.
		int row = rows(g).indexOf("TABLE|APP|ORDERS");
		SwingDriver.run(() -> g.setRowSelectionInterval(row, row));
		// F5 with the focus on the grid generates for the selected row.
		SwingDriver.key(g, KeyEvent.VK_F5);
		SwingDriver.waitFor("the status", () -> status().startsWith("Copybooks for ORDERS"));
		assertTrue(new File(out, "ORDERS.wrk").isFile());
		assertTrue(new File(out, "ORDERS.fd").isFile());
		// ISO-8859-1 maps every byte to one char, so the text is read back without decoding
		// errors.
		String sl = new String(Files.readAllBytes(new File(out, "ORDERS.sl").toPath()), StandardCharsets.ISO_8859_1);
		assertTrue(sl, sl.contains("= ONO, LINE"));
	}

	/** The output folder's after procedure runs before F5 in the field, and its refusal stops a click on Generate. */
	@Test
	public void theFolderIsCheckedBeforeGenerateAndARefusedOneGeneratesNothing() throws Exception {
		start();
		JTable g = connect();
		int row = rows(g).indexOf("TABLE|APP|ORDERS");
		SwingDriver.run(() -> g.setRowSelectionInterval(row, row));
		// Folder a becomes the accepted folder and must stay empty, since F5 below is pressed with
		// c still typed in the field.
		typeFolder(tmp.newFolder("a"));
		File c = tmp.newFolder("c");
		JTextField eo = SwingDriver.named("EO", JTextField.class);
		SwingDriver.run(() -> eo.requestFocusInWindow());
		SwingDriver.waitFor("focus in EO", eo::isFocusOwner);
		SwingDriver.run(() -> eo.setText(c.getPath()));
		// F5 in the field runs the field's after procedure first, so c is accepted and the files
		// go there.
		SwingDriver.key(eo, KeyEvent.VK_F5);
		SwingDriver.waitFor("the files in C", () -> new File(c, "ORDERS.wrk").isFile());
		// Nothing was written to the folder accepted before.
		assertEquals(0, new File(tmp.getRoot(), "a").list().length);
		int other = rows(g).indexOf("TABLE|APP|CUSTOMERS");
		SwingDriver.run(() -> g.setRowSelectionInterval(other, other));
		// a folder that is not there, then a click on Generate: the press takes the focus from
		// the field (its after procedure refuses the folder), the release clicks
		SwingDriver.run(() -> eo.setText(new File(tmp.getRoot(), "bad").getPath()));
		JButton p2 = SwingDriver.named("P2", JButton.class);
		// Press and release are dispatched separately, the press with the button-down mask and the
		// release with none, so the focus change between them can be seen.
		SwingDriver.run(() -> p2.dispatchEvent(new MouseEvent(p2, MouseEvent.MOUSE_PRESSED, 0,
				MouseEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON1)));
		SwingDriver.run(() -> p2.dispatchEvent(new MouseEvent(p2, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false,
				MouseEvent.BUTTON1)));
		// the folder corrected, F5 generates there: the click was handled before, if at all
		File d = tmp.newFolder("d");
		// The refusal sends the focus back to EO, which this wait relies on before typing d.
		SwingDriver.waitFor("focus back in EO", eo::isFocusOwner);
		SwingDriver.run(() -> eo.setText(d.getPath()));
		SwingDriver.key(eo, KeyEvent.VK_F5);
		SwingDriver.waitFor("the files in D", () -> new File(d, "CUSTOMERS.wrk").isFile());
		// The refused click must not have written CUSTOMERS into c, the folder last accepted.
		assertFalse(new File(c, "CUSTOMERS.wrk").exists());
	}

	@Test
	public void aFolderChosenWithTheDialogIsWhereTheFilesGo() throws Exception {
		start();
		File out = tmp.newFolder("chosen");
		JTable g = connect();
		// P3 opens a file chooser named opensavebox; selecting and approving on the event thread
		// stands in for a user choosing the folder.
		SwingDriver.click(SwingDriver.named("P3", JButton.class));
		JFileChooser fc = SwingDriver.named("opensavebox", JFileChooser.class);
		SwingDriver.run(() -> {
			fc.setSelectedFile(out);
			fc.approveSelection();
		});
		JTextField eo = SwingDriver.named("EO", JTextField.class);
		// The chosen folder is copied into the EO field.
		SwingDriver.waitFor("the folder shown", () -> out.getPath().equals(eo.getText()));
		int row = rows(g).indexOf("TABLE|APP|CUSTOMERS");
		SwingDriver.run(() -> g.setRowSelectionInterval(row, row));
		SwingDriver.click(SwingDriver.named("P2", JButton.class));
		SwingDriver.waitFor("the status", () -> status().equals(
				"Copybooks for CUSTOMERS have been correctly generated into " + out.getPath()));
		assertTrue(new File(out, "CUSTOMERS.wrk").isFile());
	}

	@Test
	public void escapeEndsTheProgram() throws Exception {
		SwingDriver d = start();
		// Escape in the grid ends the program; waitEnd waits for that end.
		SwingDriver.key(SwingDriver.named("G", JTable.class), KeyEvent.VK_ESCAPE);
		d.waitEnd();
	}

	@Test
	public void closingTheWindowEndsTheProgram() throws Exception {
		SwingDriver d = start();
		Window w = SwingDriver.window("JDBC2FD");
		// Closing the window through the window manager also ends the program.
		SwingDriver.close(w);
		d.waitEnd();
	}

	@Test
	public void aUrlWithNoDatabaseShowsTheDriversErrorAndGoesOn() throws Exception {
		// Without create=true, Derby refuses a database that does not exist, so Connect fails with
		// the driver's SQLException.
		Factory.setEnv("jdbc.url", "jdbc:derby:" + new File(tmp.getRoot(), "nodb").getPath());
		SwingDriver d = start();
		SwingDriver.click(SwingDriver.named("P", JButton.class));
		// Answers the message dialog and returns its text, which is the exception's text.
		String text = SwingDriver.answerMessage();
		assertTrue(text, text.startsWith("java.sql.SQLException") && text.contains("not found"));
		JTextField eu = SwingDriver.named("EU", JTextField.class);
		// After correcting the URL in EU, the same window connects, and ended stays false because
		// the error did not stop the program.
		SwingDriver.run(() -> eu.setText("jdbc:derby:" + guiDb));
		connect();
		assertFalse(d.ended);
	}

	// ------------------------------------------------------------------ batch

	private static ProgramRunner batch(File dir, String... args) throws Exception {
		// Driver and URL settings for the child's runtime, plus a Derby log file apart from this
		// JVM's.
		List<String> props = List.of("veltera.jdbc.driver=org.apache.derby.jdbc.EmbeddedDriver",
				"veltera.jdbc.url=jdbc:derby:" + batchDb,
				"derby.stream.error.file=" + new File(tmp.getRoot(), "derby-batch.log").getPath());
		// The program name goes first, followed by the job's arguments; the null passed below
		// means no input on standard in.
		String[] cmd = new String[args.length + 1];
		cmd[0] = "JDBC2FD";
		System.arraycopy(args, 0, cmd, 1, args.length);
		return ProgramRunner.run(dir, null, props, cmd);
	}

	private static String read(File f) throws Exception {
		// Read byte for byte as ISO-8859-1, so the exact newlines can be matched.
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.ISO_8859_1);
	}

	@Test
	public void batchWritesTheThreeCopybooks() throws Exception {
		File out = tmp.newFolder("batchout");
		ProgramRunner r = batch(tmp.getRoot(), "CUSTOMERS", out.getPath());
		assertEquals(r.err, 0, r.exitCode);
		assertEquals("Copybooks for CUSTOMERS have been correctly generated into " + out.getPath(), r.out.trim());
		String wrk = read(new File(out, "CUSTOMERS.wrk"));
		// the type map of the program, column by column
		assertTrue(wrk, wrk.contains("01  CUSTOMERS-RECORD.\n"));
		assertTrue(wrk.contains("    03 ID PIC S9(10).\n"));
		assertTrue(wrk.contains("    03 CODE PIC X(8).\n"));
		assertTrue(wrk.contains("    03 NAME PIC X(40).\n"));
		// DECIMAL(9,2) gives 9 − 2 = 7 integer digits and 2 decimals: 9(7)v9(2).
		assertTrue(wrk.contains("    03 BALANCE PIC 9(7)v9(2).\n"));
		assertTrue(wrk.contains("*>((EFD DATE=YYYYMMDD))\n    03 BORN PIC 9(8).\n"));
		assertTrue(wrk.contains("*>((EFD DATE=YYYYMMDDHHNNSSTT))\n    03 CREATED PIC 9(16).\n"));
		assertTrue(wrk.contains("    03 SMALLV PIC S9(5).\n"));
		assertTrue(wrk.contains("    03 BIGV PIC S9(19).\n"));
		assertTrue(wrk.contains("    03 RATE USAGE DOUBLE.\n"));
		assertTrue(wrk.contains("*>((EFD BINARY))\n    03 PIC PIC X(1000).\n"));
		assertTrue(wrk.contains("*>((EFD DATE=HHNNSSTT))\n    03 TM PIC 9(8).\n"));
		assertTrue(wrk.contains("    03 QTY PIC 9(7).\n"));
		assertTrue(wrk.startsWith("            >>SOURCE FORMAT FREE\n\n"));
		assertTrue(wrk.endsWith("\n            >>SOURCE FORMAT PREVIOUS\n"));
		String fd = read(new File(out, "CUSTOMERS.fd"));
		assertTrue(fd, fd.contains("FD CUSTOMERS.\n   copy \"CUSTOMERS.wrk\"\n"));
		// the keys: the first index is the record key, the others alternate keys, WITH DUPLICATES
		// where the index is not unique
		String sl = read(new File(out, "CUSTOMERS.sl"));
		assertTrue(sl, sl.contains("SELECT CUSTOMERS ASSIGN TO \"CUSTOMERS\"\n       ORGANIZATION INDEXED\n"
				+ "       ACCESS DYNAMIC\n       RECORD KEY CUST_CODE = CODE\n"));
		assertTrue(sl.contains("       ALTERNATE KEY CUST_CITY = CITY, NAME WITH DUPLICATES\n"));
		// The primary key index has a name Derby generates, starting with SQL, so it is matched by
		// pattern; (?s) lets .* cross newlines.
		assertTrue(sl.matches("(?s).*ALTERNATE KEY SQL\\S+ = ID\n.*"));
		// The SELECT ends with a line holding only the period.
		assertTrue(sl.contains("\n       .\n"));
	}

	@Test
	public void batchRefusesAFolderThatIsNotThere() throws Exception {
		// The run's working directory is the temporary root, so no CUSTOMERS.wrk there means
		// nothing was written at all.
		ProgramRunner r = batch(tmp.getRoot(), "CUSTOMERS", new File(tmp.getRoot(), "nowhere").getPath());
		assertEquals("Invalid output directory!", r.err.trim());
		assertFalse(new File(tmp.getRoot(), "CUSTOMERS.wrk").exists());
	}
}
