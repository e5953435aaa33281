/*
 * Drives the application server's administration panel end to end inside one JVM. Before each test
 * a password file and server settings are written. The server is started once on a free loopback
 * port, client sessions are started on their own threads, and then the panel session is started
 * and its window is found by title. Helpers read JTable grids into bar-joined strings, click rows,
 * choose menu items, press buttons and answer message boxes through SwingDriver. They poll with
 * waitFor because the sessions and the panel run on other threads. After each test every server
 * session is killed and every started client future is awaited, so the next test starts with none.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltera.as.AppServerImpl;
import com.veltera.gui.client.Client;
import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ASA$GPANEL's jobs: the panel started by the thin client (Client -panel) as a session of the
 * stand-in application server in this JVM, its window (under the display) driven through its
 * Swing components, beside sessions that the tests start (AsLockHolder holds a record lock,
 * Wait just waits).
 */
public class AsPanelTest {
	/**
	 * A class rule, so the folder and the files under it (the password file, the "cust" data file
	 * and its description) last for the whole class, like the server that server() starts once.
	 */
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * Digests as they stand in the password file's user lines for ids 0 and 1; no test types the
	 * passwords behind them, and new passwords are written through sha1 instead.
	 */
	private static final String ADMIN = "e5e9fa1ba31ecd1ae84f75caaa474f3a663f05f4";
	private static final String BOB = "5ebe2294ecd0e0f08eab7690d2a6ee69";

	/**
	 * Rewritten before each test, so users saved or deleted through the panel in one test never
	 * reach the next.
	 */
	private File passwords;
	/**
	 * Every client future that session() started, the panel's included; endSessions waits on each
	 * one, so a client that never returns fails the test that started it.
	 */
	private final List<CompletableFuture<Integer>> sessions = new ArrayList<>();
	/**
	 * The panel's client future; its integer is the client's exit code, which endPanel and the
	 * Escape test expect to be 0.
	 */
	private CompletableFuture<Integer> panel;

	@Before
	public void settings() throws Exception {
		passwords = new File(tmp.getRoot(), "password.properties");
		// One user line per account, "user.<name>=<id> <digest>", with id 0 for the administrator;
		// written in ISO-8859-1, the charset the tests also use to read the saved file back.
		Files.write(passwords.toPath(), ("#user.<name>=<id> <passwd>\nuser.admin=0 " + ADMIN + "\nuser.bob=1 " + BOB
				+ "\n").getBytes(StandardCharsets.ISO_8859_1));
		Factory.setEnv("as.password_file", passwords.getPath());
		// The lock manager the settings test later expects to see listed, and under which the lock
		// holder's two lock entries appear in LockTable.
		Factory.setEnv("file.lock_manager", "com.veltera.as.locking.InternalLockManager");
		// The tests that check auto-refresh replace this with 1 before they start the panel;
		// endSessions clears it again.
		Factory.setEnv("as.panel.refresh_timeout", "-1");
	}

	@After
	public void endSessions() throws Exception {
		// Cleared before the kills, so no session started later in the same JVM picks it up by
		// accident.
		Factory.setEnv("file.lock_manager", null);
		// Every session the server still holds, the panel included, is ended with code 0; a
		// session's client returns once its session is gone.
		for (AppServerImpl.Session s : AppServerImpl.sessions()) {
			AppServerImpl.kill(s.id, 0);
		}
		// Each client run must return within 10 s, or get throws TimeoutException and the test
		// fails here rather than leaving a thread running into the next test.
		for (CompletableFuture<Integer> f : sessions) {
			f.get(10, TimeUnit.SECONDS);
		}
		// The settings that single tests change are cleared, so each test starts from what
		// settings() writes.
		Factory.setEnv("as.panel.refresh_timeout", null);
		Factory.setEnv("as.authentication", null);
	}

	/** A session's program that waits to be ended. */
	public static class Wait implements VelteraCall {
		/**
		 * Sleeps up to a minute and returns null either way; a kill interrupts the sleep, so the
		 * session ends well before that.
		 */
		public Object call(Object[] argv) {
			try {
				Thread.sleep(60000);
			} catch (InterruptedException e) {
				// ended by a kill
			}
			return null;
		}

		public void perform(int a, int b) {
		}

		public void finalize() {
		}
	}

	/** The server of the tests on a free port, started again after a test stopped it; gives its port. */
	static synchronized int server() throws Exception {
		String p = Config.getProperty("astest.port", null);
		if (p != null) {
			try (Socket s = new Socket(InetAddress.getLoopbackAddress(), Integer.parseInt(p))) {
				return Integer.parseInt(p);
			} catch (ConnectException e) {
				// stopped by a test
			}
		}
		// Port 0 lets listen take any free port; the port it returns is the one stored and given
		// to every client.
		Factory.setEnv("port", "0");
		int port = AppServerImpl.listen();
		Factory.setEnv("astest.port", Integer.toString(port));
		// serve runs on a daemon thread, so it never holds the JVM open after the last test.
		Thread t = new Thread(AppServerImpl::serve, "test server");
		t.setDaemon(true);
		t.start();
		return port;
	}

	private CompletableFuture<Integer> session(String... args) throws Exception {
		// Every client gets "-port" with the current server's port before its own arguments.
		List<String> a = new ArrayList<>(List.of("-port", Integer.toString(server())));
		a.addAll(List.of(args));
		// a thread each: the common pool would hold back sessions past its parallelism
		CompletableFuture<Integer> f = CompletableFuture.supplyAsync(() -> Client.run(a.toArray(new String[0])), r -> new Thread(r).start());
		// Kept so endSessions can wait for this client's run to return.
		sessions.add(f);
		return f;
	}

	/** Starts the panel (and first the sessions of these programs) and waits for its window. */
	private JFrame startPanel(String... programs) throws Exception {
		// Counts the sessions already running, so the wait is for exactly the new ones: 1 running
		// and two programs means waiting for 3.
		int n = AppServerImpl.sessions().size();
		for (String p : programs) {
			// AsLockHolder is given the path of "cust" under the temporary folder, which it locks;
			// any other program gets the placeholder argument "x".
			session(p, p.equals("AsLockHolder") ? new File(tmp.getRoot(), "cust").getPath() : "x");
		}
		SwingDriver.waitFor("sessions", () -> AppServerImpl.sessions().size() == n + programs.length);
		if (List.of(programs).contains("AsLockHolder")) {
			// Both lock entries, which the grids later show as the open file and its exclusive
			// record lock, must exist before the panel reads its first lists.
			SwingDriver.waitFor("the record lock", () -> com.veltera.io.LockTable.list(null, 0).size() == 2);
		}
		// Started last, so the client list the panel reads on start already holds the other
		// sessions.
		panel = session("-panel");
		int port = server();
		JFrame[] w = new JFrame[1];
		SwingDriver.waitFor("the panel's window", () -> {
			for (Window k : Window.getWindows()) {
				// The title must start with the panel's fixed prefix and end with ":" and this
				// server's port, so a leftover window from another server is not taken.
				if (k.isShowing() && k instanceof JFrame && ((JFrame) k).getTitle().startsWith("Application Server - 2016 R1 - ")
						&& ((JFrame) k).getTitle().endsWith(":" + port)) {
					w[0] = (JFrame) k;
					return true;
				}
			}
			return false;
		});
		// named0 gives null until the grid exists, hence the null check before the row count; one
		// row at least means the client list has been filled.
		SwingDriver.waitFor("panel ready", () -> SwingDriver.named0("GD_USERS", JTable.class) != null
				&& SwingDriver.named0("GD_USERS", JTable.class).getRowCount() > 0);
		return w[0];
	}

	/**
	 * Cells are read on the event thread, trimmed and joined with "|", so the cells "bob", "...",
	 * "" and "1" give "bob|...||1"; a null cell shows as "null".
	 */
	private static List<String> rows(String grid) throws Exception {
		JTable t = SwingDriver.named(grid, JTable.class);
		return SwingDriver.onEdt(() -> {
			List<String> l = new ArrayList<>();
			for (int r = 0; r < t.getRowCount(); r++) {
				StringBuilder sb = new StringBuilder();
				for (int c = 0; c < t.getColumnCount(); c++) {
					sb.append(c > 0 ? "|" : "").append(String.valueOf(t.getValueAt(r, c)).trim());
				}
				l.add(sb.toString());
			}
			return l;
		});
	}

	/** The row (from 0) of the client list that shows a program. */
	private static int rowOf(String program) throws Exception {
		List<String> l = rows("GD_USERS");
		for (int i = 0; i < l.size(); i++) {
			// The bars on both sides match a whole inner cell, so a longer program name that
			// merely contains this one is not taken, and the first and last columns never match.
			if (l.get(i).contains("|" + program + "|")) {
				return i;
			}
		}
		throw new AssertionError(program + " not in " + l);
	}

	/** Chooses a menu item of the panel's menu bar by the start of its text ("Menu/item" for one menu). */
	private static void menu(JFrame f, String path) throws Exception {
		JMenuItem[] found = new JMenuItem[1];
		// For "Files/Refresh Records List" the text is "Refresh Records List" and only the Files
		// menu is searched; without a slash indexOf gives -1, substring(0) keeps the whole path
		// and every menu is searched.
		String text = path.substring(path.indexOf('/') + 1);
		String in = path.contains("/") ? path.substring(0, path.indexOf('/')) : null;
		SwingDriver.waitFor("menu item " + path, () -> {
			for (Component m : f.getJMenuBar().getComponents()) {
				if (in != null && !in.equals(((JMenu) m).getText())) {
					continue;
				}
				for (Component i : ((JMenu) m).getMenuComponents()) {
					// Only enabled items count, so the wait also covers items that the panel
					// enables later; the first item whose text starts with the text wins.
					if (i instanceof JMenuItem && ((JMenuItem) i).getText().startsWith(text) && i.isEnabled()) {
						found[0] = (JMenuItem) i;
						return true;
					}
				}
			}
			return false;
		});
		SwingDriver.click(found[0]);
	}

	/** Clicks a row (from 0) of a grid as the mouse does. */
	private static void clickRow(String grid, int row, int col) throws Exception {
		JTable t = SwingDriver.named(grid, JTable.class);
		SwingDriver.run(() -> {
			// The event point is 3 pixels inside the cell's top-left corner, so it falls within
			// the cell whatever its size.
			Rectangle b = t.getCellRect(row, col, true);
			// Press, release and click in that order, with a click count of 1, all dispatched on
			// the event thread as a real single click would be.
			for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
				t.dispatchEvent(new MouseEvent(t, id, System.currentTimeMillis(), 0, b.x + 3, b.y + 3, 1, false,
						MouseEvent.BUTTON1));
			}
		});
	}

	private static void doubleClick(String grid, int row, int col) throws Exception {
		// The first click selects the row; the extra press with a click count of 2 is what the
		// table reads as a double click.
		clickRow(grid, row, col);
		JTable t = SwingDriver.named(grid, JTable.class);
		SwingDriver.run(() -> {
			Rectangle b = t.getCellRect(row, col, true);
			t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, b.x + 3, b.y + 3,
					2, false, MouseEvent.BUTTON1));
		});
	}

	private static void button(String name) throws Exception {
		AbstractButton b = SwingDriver.named(name, AbstractButton.class);
		// The button may be enabled only after the panel has dealt with the click that came before
		// it, so pressing it at once could hit a disabled button.
		SwingDriver.waitFor(name + " enabled", b::isEnabled);
		SwingDriver.click(b);
	}

	/** Waits for a message box, gives its text and presses the button of that text. */
	private static String answer(String choice) throws Exception {
		JOptionPane[] found = new JOptionPane[1];
		SwingDriver.waitFor("message box", () -> {
			for (Window w : Window.getWindows()) {
				// A message box is taken to be the first showing dialog whose content pane starts
				// with a JOptionPane.
				if (w.isShowing() && w instanceof JDialog && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
					found[0] = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
					return true;
				}
			}
			return false;
		});
		// The message is read on the event thread before the box closes; String.valueOf turns a
		// null message into "null".
		String text = SwingDriver.onEdt(() -> String.valueOf(found[0].getMessage()));
		// The first button anywhere with exactly this text is clicked and the message is given
		// back; with no such button the test fails and shows the message.
		for (Component b : SwingDriver.all(k -> k instanceof AbstractButton && choice.equals(((AbstractButton) k).getText()))) {
			SwingDriver.click((AbstractButton) b);
			return text;
		}
		throw new AssertionError("no button " + choice + " in " + text);
	}

	private void endPanel(JFrame f) throws Exception {
		// Escape in the client grid ends the panel, whose client must then return 0 within 10 s.
		SwingDriver.key(SwingDriver.named("GD_USERS", JTable.class), KeyEvent.VK_ESCAPE);
		assertEquals(0, (int) panel.get(10, TimeUnit.SECONDS));
	}

	@Test
	public void clientListRefreshAndAutoRefreshAndLocksOfTheSelectedClient() throws Exception {
		// Set before startPanel, so the panel it starts refreshes on its own.
		Factory.setEnv("as.panel.refresh_timeout", "1");
		JFrame f = startPanel("AsLockHolder");
		List<String> l = rows("GD_USERS");
		// Two rows: the panel's own session and the lock holder's.
		assertEquals(2, l.size());
		assertTrue(l.toString(), l.get(rowOf("ASA$GPANEL")).contains("|127.0.0.1|"));
		assertTrue(l.toString(), l.get(rowOf("AsLockHolder")).contains("|127.0.0.1|"));
		// The last cell reads "Started" followed by a date and a time, from digits, dashes and
		// colons.
		assertTrue(l.toString(), l.get(rowOf("AsLockHolder")).matches(".*\\|AsLockHolder\\|Started [-0-9]+ [:0-9]+"));
		// a session started meanwhile shows at the next refresh (F5), one ended at the auto-refresh
		session("AsPanelTest$Wait", "late");
		SwingDriver.waitFor("3 sessions", () -> AppServerImpl.sessions().size() == 3);
		// A manual refresh from the menu; the wait that follows checks that the new session has
		// reached the grid.
		menu(f, "Refresh Clients List");
		SwingDriver.waitFor("3 rows", () -> SwingDriver.named0("GD_USERS", JTable.class).getRowCount() == 3);
		assertEquals("3", SwingDriver.named("EF_NUM_CLIENTS", JTextField.class).getText());
		assertTrue(SwingDriver.named("CHECK-BOX", JCheckBox.class).isSelected());
		// The waiting session is killed without a refresh from the menu, so the drop back to 2
		// rows can only come from the auto-refresh.
		AppServerImpl.kill(AppServerImpl.sessions().stream().filter(x -> x.program.endsWith("Wait")).findFirst().get().id, 0);
		SwingDriver.waitFor("auto-refresh", () -> SwingDriver.named0("GD_USERS", JTable.class).getRowCount() == 2);
		// the lock holder's open file and locked record
		clickRow("GD_USERS", rowOf("AsLockHolder"), 1);
		String file = new File(tmp.getRoot(), "cust").getPath();
		SwingDriver.waitFor("locks", () -> rows("GD_FILES").equals(List.of(file + "|I-O|Allowing all|",
				file + "|I-O|Exclusive|B00002")));
		endPanel(f);
	}

	@Test
	public void autoRefreshGoesOnBesideAnotherWindowSession() throws Exception {
		Factory.setEnv("as.panel.refresh_timeout", "1");
		startPanel("AsLockHolder");
		String cust = new File(tmp.getRoot(), "cust").getPath();
		// GIFE is given a description of "cust": 30-byte records keyed on their first 6 bytes.
		Files.write(new File(cust + ".xml").toPath(), ("<efd minRecordSize=\"30\" maxRecordSize=\"30\">\n"
				+ "<key name=\"id\"><segment field=\"id\"/></key>\n<item name=\"rec\" level=\"1\" offset=\"0\" size=\"30\"/>\n"
				+ "<item name=\"id\" level=\"3\" offset=\"0\" size=\"6\"/>\n</efd>\n").getBytes(StandardCharsets.ISO_8859_1));
		// GIFE's ACCEPT, which thread messages end too, starts after the panel's last step
		session("GIFE", cust, cust + ".xml");
		// GD1 is GIFE's grid; once it has a row, GIFE's window is waiting for input while the
		// panel keeps running.
		SwingDriver.waitFor("GIFE's record", () -> SwingDriver.named0("GD1", JTable.class) != null
				&& SwingDriver.named0("GD1", JTable.class).getRowCount() > 0);
		// With the lock holder killed, the list has to shrink to the panel and GIFE, which shows
		// that the auto-refresh keeps going while GIFE's window is open.
		AppServerImpl.kill(AppServerImpl.sessions().stream().filter(x -> x.program.equals("AsLockHolder")).findFirst()
				.get().id, 0);
		SwingDriver.waitFor("the ended session gone", () -> rows("GD_USERS").size() == 2
				&& rows("GD_USERS").toString().contains("|GIFE|"));
	}

	@Test
	public void keysThePanelSetsAddAUserWithoutTheServersKeySettings() throws Exception {
		// With key.f7 unset on the server, only the panel's own key setting can make F7 add a
		// user.
		Factory.setEnv("key.f7", null);
		startPanel();
		// Tab 2 holds the users grid GD_PWD, which the F7 key goes to.
		SwingDriver.run(() -> SwingDriver.named0("TAB_C", JTabbedPane.class).setSelectedIndex(2));
		// Selects the second user's row first, so F7 adds a third row after the two from the file.
		clickRow("GD_PWD", 1, 0);
		SwingDriver.key(SwingDriver.named("GD_PWD", JTable.class), KeyEvent.VK_F7);
		SwingDriver.waitFor("new user row", () -> SwingDriver.named0("GD_PWD", JTable.class).getRowCount() == 3);
	}

	@Test
	public void escapeInTheNewUsersCellDropsItsRowAndTheNextUserIsAddedAsBefore() throws Exception {
		JFrame f = startPanel();
		SwingDriver.run(() -> SwingDriver.named0("TAB_C", JTabbedPane.class).setSelectedIndex(2));
		clickRow("GD_PWD", 1, 0);
		SwingDriver.key(SwingDriver.named("GD_PWD", JTable.class), KeyEvent.VK_F7);
		SwingDriver.waitFor("editing", () -> SwingDriver.named0("GD_PWD", JTable.class).isEditing());
		// Escape goes to the cell editor itself, as a typed key would, not to the table around it.
		SwingDriver.key(SwingDriver.onEdt(() -> SwingDriver.named0("GD_PWD", JTable.class).getEditorComponent()),
				KeyEvent.VK_ESCAPE);
		// Only the two users from the file are left, with each digest shown as "..." and an empty
		// third column.
		SwingDriver.waitFor("the users alone", () -> rows("GD_PWD").equals(List.of("admin|...||0", "bob|...||1")));
		// The next user, added from the menu, gets the third row as it would have without the
		// Escape.
		addUser(f, "carol", "pw1");
		SwingDriver.waitFor("carol added", () -> rows("GD_PWD").equals(List.of("admin|...||0", "bob|...||1", "carol|...||1")));
	}

	@Test
	public void killEndsTheSelectedClientButNotThePanelItself() throws Exception {
		JFrame f = startPanel("AsPanelTest$Wait");
		CompletableFuture<Integer> waiting = sessions.get(0);
		// The panel's own row is selected first: its kill button must stay disabled.
		clickRow("GD_USERS", rowOf("ASA$GPANEL"), 1);
		// A fixed pause in place of a wait, since the test checks that something does not happen;
		// 300 ms gives the panel time to act on the click.
		Thread.sleep(300);
		assertFalse(SwingDriver.named("PB_KILL", AbstractButton.class).isEnabled());
		int row = rowOf("AsPanelTest$Wait");
		clickRow("GD_USERS", row, 1);
		button("PB_KILL");
		// The confirmation window's label shows the first cell of the selected row.
		assertEquals(rows("GD_USERS").get(row).split("\\|")[0], SwingDriver.named("LABEL$13", javax.swing.JLabel.class).getText());
		// PB_KILL1 confirms the kill; the waiting program's client then returns 0.
		button("PB_KILL1");
		assertEquals(0, (int) waiting.get(10, TimeUnit.SECONDS));
		SwingDriver.waitFor("1 row", () -> SwingDriver.named0("GD_USERS", JTable.class).getRowCount() == 1);
		// The only row left is the panel's own, and selecting it must not enable the kill button
		// either.
		clickRow("GD_USERS", 0, 1);
		Thread.sleep(300);
		assertFalse(SwingDriver.named("PB_KILL", AbstractButton.class).isEnabled());
		endPanel(f);
	}

	@Test
	public void filesViewListsLockedFilesAndRecordsAsAsciiOrHex() throws Exception {
		JFrame f = startPanel("AsLockHolder");
		JTabbedPane tabs = SwingDriver.named("TAB_C", JTabbedPane.class);
		// "C&lients view": Alt+L chooses the tab
		assertEquals(KeyEvent.VK_L, (int) SwingDriver.onEdt(() -> tabs.getMnemonicAt(0)));
		// Tab 1 is the files view, whose lists the Files menu fills.
		SwingDriver.run(() -> tabs.setSelectedIndex(1));
		menu(f, "Refresh Files List");
		String file = new File(tmp.getRoot(), "cust").getPath();
		SwingDriver.waitFor("locked file", () -> rows("GD_LOCK_FILES").equals(List.of(file)));
		// Two lock rows; the second ends with the OS user, the open mode, the lock kind and the
		// record key.
		SwingDriver.waitFor("locked records", () -> rows("GD_LOCK_REC").size() == 2
				&& rows("GD_LOCK_REC").get(1).endsWith("|" + System.getProperty("user.name") + "|I-O|Exclusive|B00002"));
		// RB2 switches the key column to hex: "B00002" as ASCII bytes 42 30 30 30 30 32 gives
		// "423030303032".
		button("RB2");
		SwingDriver.waitFor("hex", () -> String.valueOf(SwingDriver.named0("GD_LOCK_REC", JTable.class).getValueAt(1, 4))
				.equals("423030303032"));
		// the locks go with their session, as Files > Refresh Records List shows
		AppServerImpl.kill(AppServerImpl.sessions().stream().filter(x -> x.program.equals("AsLockHolder")).findFirst()
				.get().id, 0);
		// The menu name limits the search to the Files menu; once the session is gone, the record
		// list comes back empty.
		menu(f, "Files/Refresh Records List");
		SwingDriver.waitFor("no locked records", () -> rows("GD_LOCK_REC").isEmpty());
		endPanel(f);
	}

	@Test
	public void usersAddedChangedMadeAdminDeletedSavedAndReloaded() throws Exception {
		JFrame f = startPanel();
		SwingDriver.run(() -> SwingDriver.named0("TAB_C", JTabbedPane.class).setSelectedIndex(2));
		// Read from the file settings() wrote: two users with ids 0 and 1 and each digest shown as
		// "...".
		assertEquals(List.of("admin|...||0", "bob|...||1"), rows("GD_PWD"));
		// add carol with her password
		addUser(f, "carol", "pw1");
		SwingDriver.waitFor("3 users", () -> SwingDriver.named0("GD_PWD", JTable.class).getRowCount() == 3);
		// bob gets another password and becomes an administrator
		doubleClick("GD_PWD", 1, 1);
		password("pw2");

		// A click in the third column of a row offers to make that user an administrator; OK sets
		// its id to 0.
		clickRow("GD_PWD", 1, 2);
		assertEquals("This will set the Id to 0", answer("OK"));
		// admin is deleted with the Delete key
		clickRow("GD_PWD", 0, 0);
		// Delete removes the selected row, here the first one.
		SwingDriver.key(SwingDriver.named("GD_PWD", JTable.class), KeyEvent.VK_DELETE);
		SwingDriver.waitFor("admin deleted", () -> SwingDriver.named0("GD_PWD", JTable.class).getRowCount() == 2);
		// Once saved, the two users left are the former id-1 user, now id 0, and the added user
		// with id 1.
		menu(f, "Save Users list");
		SwingDriver.waitFor("saved", () -> new String(Files.readAllBytes(passwords.toPath()), StandardCharsets.ISO_8859_1)
				.contains("user.carol"));
		SwingDriver.waitFor("saved rows", () -> rows("GD_PWD").equals(List.of("bob|...||0", "carol|...||1")));
		// The saved file keeps the header line, adds a second comment line, then has one line per
		// user with the SHA-1 hex digest of the password set in the panel.
		List<String> lines = Files.readAllLines(passwords.toPath(), StandardCharsets.ISO_8859_1);
		assertEquals("#user.<name>=<id> <passwd>", lines.get(0));
		assertTrue(lines.get(1).startsWith("#"));
		assertEquals(List.of("user.bob=0 " + sha1("pw2"), "user.carol=1 " + sha1("pw1")), lines.subList(2, lines.size()));
		// a reload drops the edits made since and reads the file again
		Files.write(passwords.toPath(), ("user.dave=1 " + sha1("x") + "\n").getBytes(StandardCharsets.ISO_8859_1));
		// Toggling a row leaves an unsaved change, so the reload has to ask about saving.
		clickRow("GD_PWD", 1, 2);
		answer("OK");
		menu(f, "Reload Users list");
		// Answering No drops the edits; the grid then holds only the user from the new file.
		assertTrue(answer("No").endsWith("Save modification before reload?"));
		SwingDriver.waitFor("reloaded", () -> rows("GD_PWD").equals(List.of("dave|...||1")));
		endPanel(f);
	}

	/** Add User from the menu: the name typed in the new row, then its password. */
	private static void addUser(JFrame f, String name, String pw) throws Exception {
		menu(f, "Add User");
		SwingDriver.waitFor("editing", () -> SwingDriver.named0("GD_PWD", JTable.class).isEditing());
		SwingDriver.run(() -> {
			JTable t = SwingDriver.named0("GD_PWD", JTable.class);
			((JTextField) t.getEditorComponent()).setText(name);
			t.getCellEditor().stopCellEditing();
		});
		password(pw);
	}

	/**
	 * Types the password twice in the password dialog and presses OK, again when the dialog's
	 * ACCEPT had not yet shown its fields (the panel then says the password is empty).
	 */
	private static void password(String pw) throws Exception {
		// Waits up to 1 s (10 × 100 ms) for the dialog's first field, then makes up to 5 attempts,
		// each starting after 200 ms.
		for (int i = 0; i < 10 && SwingDriver.named0("EF1", JTextField.class) == null; i++) {
			Thread.sleep(100);
		}
		for (int i = 0; i < 5; i++) {
			Thread.sleep(200);
			JTextField a = SwingDriver.named("EF1", JTextField.class);
			JTextField b = SwingDriver.named("EF2", JTextField.class);
			SwingDriver.run(() -> {
				a.setText(pw);
				b.setText(pw);
			});
			// PUSH_BUTTON$5 is the dialog's OK button.
			button("PUSH_BUTTON$5");
			long end = System.currentTimeMillis() + 5000;
			while (System.currentTimeMillis() < end) {
				// The first field gone means the dialog accepted the password and closed.
				if (SwingDriver.onEdt(() -> SwingDriver.named0("EF1", JTextField.class) == null)) {
					return;
				}
				// A message box instead means the fields were read before the text arrived; it is
				// answered and the loop types the password again.
				if (!SwingDriver.all(x -> x instanceof JOptionPane).isEmpty()) {
					assertEquals("Empty password not allowed", answer("OK"));
					break;
				}
				Thread.sleep(50);
			}
		}
		throw new AssertionError("the password dialog stays");
	}

	private static String sha1(String s) throws Exception {
		StringBuilder sb = new StringBuilder();
		// SHA-1 of the UTF-8 bytes; each byte is masked to 0–255 and written as two lowercase hex
		// digits (−1 gives 255, "ff"), 40 characters in all.
		for (byte x : java.security.MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) {
			sb.append(String.format("%02x", x & 255));
		}
		return sb.toString();
	}

	@Test
	public void garbageCollectionAndServerSettingsWithTheirCopyToTheClipboard() throws Exception {
		// Authentication 2 is what the settings grid later shows as "for every program".
		Factory.setEnv("as.authentication", "2");
		JFrame f = startPanel();
		menu(f, "Garbage Collector");
		// PB_GARBAGE1 runs the collection; its window closing shows the step has finished.
		button("PB_GARBAGE1");
		SwingDriver.waitFor("GC window closed", () -> SwingDriver.named0("PB_GARBAGE1", AbstractButton.class) == null);
		menu(f, "Server settings");
		JTabbedPane tabs = SwingDriver.named("T_SETTINGS", JTabbedPane.class);
		// The tabs are filled after the window shows, hence the wait for all 4 before their titles
		// are read.
		SwingDriver.waitFor("4 tabs", () -> tabs.getTabCount() == 4);
		assertEquals(List.of("AppServer settings", "Java startup options", "Java configuration", "License information"),
				SwingDriver.onEdt(() -> {
					List<String> l = new ArrayList<>();
					for (int i = 0; i < tabs.getTabCount(); i++) {
						l.add(tabs.getTitleAt(i));
					}
					return l;
				}));
		int port = server();
		// The grids also fill later; more than 10 settings rows and exactly 4 licence rows mean
		// both are done.
		SwingDriver.waitFor("settings", () -> rows("G_SETTINGS").size() > 10 && rows("G_LICENSE").size() == 4);
		List<String> settings = rows("G_SETTINGS");
		// The third settings row holds the port that server() gives, which has not changed since
		// the panel started.
		assertEquals("Application Server Port:|" + server(), settings.get(2));
		assertTrue(settings.toString(), settings.contains("Lock Manager:|com.veltera.as.locking.InternalLockManager"));
		// authentication for every program shows its password file
		assertTrue(settings.toString(), settings.contains("Authentication:|for every program"));
		assertTrue(settings.toString(), settings.contains("Users/Passwords file:|" + passwords.getPath()));
		assertTrue(rows("G_JSETTINGS").toString(), rows("G_JSETTINGS").contains("java.version|" + System.getProperty("java.version")));
		assertEquals("Company:|", rows("G_LICENSE").get(0));
		// PUSH_BUTTON$3 copies the shown tab as lines of label, space and value, so the port line
		// reads "Application Server Port: " plus the port and a newline.
		button("PUSH_BUTTON$3");
		String clip = clipboard("Application Server Port: " + port + "\n");
		assertTrue(clip, clip.contains("Application Server Port: " + port + "\n"));
		// the License tab's fields go too, empty while the licence is not decoded
		SwingDriver.run(() -> tabs.setSelectedIndex(3));
		button("PUSH_BUTTON$3");
		clip = clipboard("Company:");
		// Labels are padded to one width, and each value is empty.
		assertTrue(clip, clip.startsWith("Company:    \nID:         \nUsers:      \nExpiration:"));
		// PUSH_BUTTON$4 closes the settings window.
		button("PUSH_BUTTON$4");
		SwingDriver.waitFor("settings closed", () -> SwingDriver.named0("T_SETTINGS", JTabbedPane.class) == null);
		endPanel(f);
	}

	/** The clipboard's text once it has part (or after 20 s), read off the event thread as the client sets it (X selections). */
	private static String clipboard(String part) throws Exception {
		// Polls every 100 ms for up to 20 s. UnsupportedFlavorException or IllegalStateException
		// count as no text yet; the last text read is returned even without part, so the caller's
		// assertion shows it.
		long end = System.currentTimeMillis() + 20000;
		String clip = "";
		while (!clip.contains(part) && System.currentTimeMillis() < end) {
			Thread.sleep(100);
			try {
				clip = String.valueOf(Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
			} catch (java.awt.datatransfer.UnsupportedFlavorException | IllegalStateException e) {
				clip = "";
			}
		}
		return clip;
	}

	@Test
	public void escapeOffersToSaveUnsavedUsersAndEndsThePanel() throws Exception {
		JFrame f = startPanel();
		SwingDriver.run(() -> SwingDriver.named0("TAB_C", JTabbedPane.class).setSelectedIndex(2));
		// Toggling the second user makes an unsaved change without saving it.
		clickRow("GD_PWD", 1, 2);
		answer("OK");
		SwingDriver.key(SwingDriver.named("GD_PWD", JTable.class), KeyEvent.VK_ESCAPE);
		// Answering No ends the panel without saving, so the file still has the second user at id
		// 1.
		assertTrue(answer("No").startsWith("Users list updated."));
		assertEquals(0, (int) panel.get(10, TimeUnit.SECONDS));
		assertTrue(new String(Files.readAllBytes(passwords.toPath()), StandardCharsets.ISO_8859_1).contains("user.bob=1 "));
	}

	@Test
	public void outsideTheServerThePanelRefusesToRun() throws Exception {
		// Called directly on a pool thread rather than as a server session, the panel shows its
		// message and returns 1.
		CompletableFuture<Object> rc = CompletableFuture.supplyAsync(() -> Factory.call("ASA$GPANEL", null, null));
		assertEquals("Not in Application Server Environment", answer("OK"));
		assertEquals(1, ((CobolVar) rc.get(10, TimeUnit.SECONDS)).toint());
	}

	@SuppressWarnings("removal")
	@Test
	public void shutdownStopsTheServerOnceItsBoxIsTicked() throws Exception {
		// The waiting program gives the shutdown a client session to end.
		JFrame f = startPanel("AsPanelTest$Wait");
		int port = server();
		int[] exit = {-1};
		// Allows every other permission; checkExit records the status and throws, so the server's
		// System.exit does not end the JVM running the tests.
		SecurityManager sm = new SecurityManager() {
			@Override
			public void checkPermission(Permission p) {
			}

			@Override
			public void checkExit(int status) {
				exit[0] = status;
				throw new SecurityException("exit " + status);
			}
		};
		// Restored in finally, so a failure here cannot leave exits blocked for the tests that
		// follow.
		System.setSecurityManager(sm);
		try {
			menu(f, "Shutdown");
			AbstractButton shut = SwingDriver.named("PB_SHUT", AbstractButton.class);
			// PB_SHUT stays disabled until CK1 is ticked.
			assertFalse(shut.isEnabled());
			SwingDriver.click(SwingDriver.named("CK1", JCheckBox.class));
			button("PB_SHUT");
			// The waiting program's client returns 0 once the server ends its session.
			assertEquals(0, (int) sessions.get(0).get(10, TimeUnit.SECONDS));
			SwingDriver.waitFor("exit", () -> exit[0] == 0);
		} finally {
			System.setSecurityManager(null);
		}
		// A connect that still succeeds fails the test; ConnectException means the port is closed,
		// and server() opens a new one for the next test.
		try (Socket s = new Socket(InetAddress.getLoopbackAddress(), port)) {
			throw new AssertionError("the server still listens");
		} catch (ConnectException e) {
			// stopped
		}
		assertTrue(AppServerImpl.sessions().isEmpty());
	}
}
