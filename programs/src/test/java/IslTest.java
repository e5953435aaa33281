import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.veltera.gui.client.Client;
import com.veltera.rts.Config;
import com.veltera.rts.StopRunException;

import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ISL's jobs under the display: the launcher's window driven through its Swing components, the
 * command line that each tab builds, and what the program that Run starts prints on ISL's own
 * output. The indexed file that JUTIL shows is made here, with data and index suffixes that only
 * a settings file gives.
 */
public class IslTest {
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	static File cust;
	static File conf;

	private PrintStream out0;
	private PrintStream err0;
	private ByteArrayOutputStream out;
	private ByteArrayOutputStream err;

	@BeforeClass
	public static void makeFile() throws Exception {
		File dir = tmp.getRoot();
		// in a folder whose name holds a space: the child gets the file's name whole
		conf = new File(tmp.newFolder("my conf"), "suffix.properties");
		Files.write(conf.toPath(), "file.index.data_suffix=.dta\nfile.index.index_suffix=.ndx\n"
				.getBytes(StandardCharsets.ISO_8859_1));
		Files.write(new File(dir, "one.session").toPath(), ("cust,00,0000000,0000000,000,0,0000000040,0000000040,"
				+ "002,;01,0,005,0000000000,01,1,010,0000000005\n").getBytes(StandardCharsets.ISO_8859_1));
		ProgramRunner r = ProgramRunner.run(dir, null, Arrays.asList("veltera.file.index.data_suffix=.dta",
				"veltera.file.index.index_suffix=.ndx"), "JISAMGEN", "one.session");
		cust = new File(dir, "cust");
		assertTrue(r.out + r.err, new File(dir, "cust.dta").isFile());
	}

	@Before
	public void catchOutput() {
		out0 = System.out;
		err0 = System.err;
		out = new ByteArrayOutputStream();
		err = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		System.setErr(new PrintStream(err, true));
	}

	@After
	public void close() throws Exception {
		System.setOut(out0);
		System.setErr(err0);
		// ISL ends before the next test starts its own, so that it takes none of the next one's keys
		if (isl != null && !isl.ended) {
			SwingDriver.close(SwingDriver.window("velteRa launcher 2016 R1"));
			isl.thread.join(20000);
		}
		isl = null;
		SwingDriver.closeAll();
		// what ISL sets for its own window is not for the tests after it
		for (String k : new String[] {"gui.native_style", "gui.curr_bcolor", "key.decimal"}) {
			Config.remove(k);
		}
	}

	private static SwingDriver isl;

	private static SwingDriver start() throws Exception {
		isl = new SwingDriver(new ISL(), new Object[0]);
		SwingDriver.window("velteRa launcher 2016 R1");
		return isl;
	}

	/** Types into an entry field and leaves it, which runs its after procedure. */
	private static void type(String field, String text) throws Exception {
		JTextField f = SwingDriver.named(field, JTextField.class);
		focus(f);
		SwingDriver.run(() -> f.setText(text));
		JTextField c = SwingDriver.named("EF_COMMAND", JTextField.class);
		focus(c);
	}

	/** Gives a component the focus (asked again while an ACCEPT that starts may move it). */
	private static void focus(java.awt.Component c) throws Exception {
		SwingDriver.waitFor("focus in " + c.getName(), () -> {
			if (c.isFocusOwner()) {
				return true;
			}
			c.requestFocusInWindow();
			return false;
		});
	}

	/** The command line's text after its first word (the start script's name). */
	private static String rest(String line) {
		return line.indexOf(' ') < 0 ? "" : line.substring(line.indexOf(' ') + 1);
	}

	private static void command(String expected) throws Exception {
		JTextField c = SwingDriver.named("EF_COMMAND", JTextField.class);
		try {
			SwingDriver.waitFor("the command " + expected, () -> expected.equals(rest(c.getText())));
		} catch (AssertionError e) {
			assertEquals(expected, rest(SwingDriver.onEdt(c::getText)));
		}
	}

	private static void tab(int i) throws Exception {
		JTabbedPane t = SwingDriver.named("TAB_TYPE", JTabbedPane.class);
		SwingDriver.run(() -> t.setSelectedIndex(i - 1));
	}

	/** Run, then wait until the child has ended and the window shows again. */
	private void run(String what, String text, ByteArrayOutputStream where) throws Exception {
		Window w = SwingDriver.window("velteRa launcher 2016 R1");
		SwingDriver.click(SwingDriver.named("PB_RUN", JButton.class));
		SwingDriver.waitFor(what, () -> where.toString().contains(text) && w.isShowing());
	}

	@Test
	public void standAloneRunsTheProgramWithItsOptions() throws Exception {
		start();
		command("");
		type("SA_EF_PGM_NAME", "JUTIL");
		type("SA_EF_PGM_ARGUMENT", "-info " + cust.getPath());
		command("JUTIL -info " + cust.getPath());
		SwingDriver.click(SwingDriver.named("SA_CB_CONLY", JCheckBox.class));
		type("SA_EF_CONFIG", "other.properties");
		// -c and -conly exclude each other: checking one clears the other
		SwingDriver.click(SwingDriver.named("SA_CB_C", JCheckBox.class));
		SwingDriver.waitFor("-conly cleared", () -> !SwingDriver.named0("SA_CB_CONLY", JCheckBox.class).isSelected());
		type("SA_EF_CONFIG", conf.getPath());
		SwingDriver.click(SwingDriver.named("SA_CB_TERMINAL", JCheckBox.class));
		@SuppressWarnings("unchecked")
		JComboBox<String> laf = SwingDriver.named("SA_CMB_LAF", JComboBox.class);
		focus(laf);
		SwingDriver.run(() -> laf.setSelectedItem("--metal"));
		type("SA_EF_JAVA_OPTION", "-Xmx256m -Dveltera.isltest=1");
		command(" -J-Xmx256m -J-Dveltera.isltest=1 --metal -c " + conf.getPath() + " -t JUTIL -info "
				+ cust.getPath());
		// the suffixes come from the settings file, so the file is found only with -c
		run("the program's output", "cust [j-isam archive]", out);
		assertTrue(out.toString(), out.toString().contains("# of keys:               002"));
	}

	/** Presses a browse button and chooses a file or folder in the dialog it opens. */
	private static void choose(String button, File f) throws Exception {
		JButton pb = SwingDriver.named(button, JButton.class);
		SwingDriver.waitFor(button + " enabled", pb::isEnabled);
		SwingDriver.click(pb);
		JFileChooser fc = SwingDriver.named("opensavebox", JFileChooser.class);
		SwingDriver.run(() -> {
			fc.setSelectedFile(f);
			fc.approveSelection();
		});
		SwingDriver.waitFor("the dialog closed", () -> !fc.isShowing());
	}

	@Test
	public void browsingChoosesTheConfigFileAndAddsDebugCodeFolders() throws Exception {
		start();
		type("SA_EF_PGM_NAME", "JUTIL");
		SwingDriver.click(SwingDriver.named("SA_CB_C", JCheckBox.class));
		choose("SA_PB_CONFIG", conf);
		command("-c " + conf.getPath() + " JUTIL");
		SwingDriver.click(SwingDriver.named("SA_CB_DEBUG", JCheckBox.class));
		File a = tmp.newFolder("srcA");
		File b = tmp.newFolder("srcB");
		choose("SA_PB_DEBUG_CODE_PREFIX", a);
		choose("SA_PB_DEBUG_CODE_PREFIX", b);
		command("-d -J-Dveltera.debug.code_prefix=" + a.getPath() + File.pathSeparator + b.getPath() + " -c "
				+ conf.getPath() + " JUTIL");
	}

	@Test
	public void runWithNoProgramNameShowsTheMessageAndRunsNothing() throws Exception {
		start();
		SwingDriver.click(SwingDriver.named("PB_RUN", JButton.class));
		assertEquals("Specify the program name", SwingDriver.answerMessage());
		SwingDriver.waitFor("the window", SwingDriver.window("velteRa launcher 2016 R1")::isShowing);
		assertEquals("", out.toString() + err.toString());
	}

	@Test
	public void remoteDebuggerStartsIsrunDashDDashR() throws Exception {
		start();
		tab(2);
		command("-d -r");
		type("RD_EF_IP_ADRESS", "localhost");
		type("RD_EF_DEBUG_PORT", "1");
		SwingDriver.click(SwingDriver.named("RD_CB_REMOTE_SOURCE", JCheckBox.class));
		command("-J-Dveltera.debug.remote_source=true -d -r localhost 1");
		// nothing listens on port 1: the debugger says so
		run("the debugger's message", "Isrun:", err);
	}

	@Test
	public void theCommandPopUpCopiesTheCommand() throws Exception {
		start();
		type("SA_EF_PGM_NAME", "JUTIL");
		command("JUTIL");
		JTextField c = SwingDriver.named("EF_COMMAND", JTextField.class);
		SwingDriver.run(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
				InputEvent.BUTTON1_DOWN_MASK, 10, 5, 1, false, MouseEvent.BUTTON1)));
		JMenuItem[] item = new JMenuItem[1];
		SwingDriver.waitFor("the pop-up menu", () -> {
			item[0] = (JMenuItem) SwingDriver.all(k -> k instanceof JMenuItem && k.isShowing()
					&& "Copy command to clipboard".equals(((JMenuItem) k).getText())).stream().findFirst().orElse(null);
			return item[0] != null;
		});
		SwingDriver.click(item[0]);
		SwingDriver.waitFor("the clipboard", () -> {
			try {
				return c.getText().equals(Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
			} catch (java.awt.datatransfer.UnsupportedFlavorException e) {
				return false;
			}
		});
	}

	@Test
	public void escapeAndTheCloseBoxEndIsl() throws Exception {
		SwingDriver d = start();
		SwingDriver.key(SwingDriver.named("SA_EF_PGM_NAME", JTextField.class), KeyEvent.VK_ESCAPE);
		stopRun(d);
		SwingDriver.closeAll();
		d = start();
		SwingDriver.close(SwingDriver.window("velteRa launcher 2016 R1"));
		stopRun(d);
	}

	/** The application server stand-in, in this JVM (shared with the other tests). */
	private static int server() throws Exception {
		return AsPanelTest.server();
	}

	@Test
	public void thinClientRunsTheProgramOnTheServer() throws Exception {
		int port = server();
		start();
		tab(3);
		type("TH_EF_HOSTNAME", "localhost");
		type("TH_EF_PORT", Integer.toString(port));
		SwingDriver.click(SwingDriver.named("TH_RB_EXECUTE", JRadioButton.class));
		// "Execute Program" shows the program's settings: the window grows
		JTextField name = SwingDriver.named("TH_EF_PGM_NAME_AFT_PROC", JTextField.class);
		Window w = SwingDriver.window("velteRa launcher 2016 R1");
		SwingDriver.waitFor("the window grown", () -> w.getHeight() > 450);
		SwingDriver.click(SwingDriver.named("TH_CB_C", JCheckBox.class));
		type("TH_EF_CONFIG", conf.getPath());
		type("TH_EF_PGM_NAME_AFT_PROC", "JUTIL");
		type("TH_EF_PGM_ARGUMENT", "-info " + cust.getPath());
		// a local config box checked with no file: Run says so and goes back to that file's field
		SwingDriver.click(SwingDriver.named("TH_CB_LC", JCheckBox.class));
		SwingDriver.click(SwingDriver.named("PB_RUN", JButton.class));
		assertEquals("Specify the local properties file", SwingDriver.answerMessage());
		JTextField lc = SwingDriver.named("TH_EF_LCONFIG", JTextField.class);
		SwingDriver.waitFor("the focus for TH_EF_LCONFIG", () -> w.getMostRecentFocusOwner() == lc);
		SwingDriver.click(SwingDriver.named("TH_CB_LC", JCheckBox.class));
		command("-port " + port + " -hostname localhost -c " + conf.getPath() + " JUTIL -info "
				+ cust.getPath());
		// the session runs in the server, here: its output is this JVM's
		run("the session's output", "cust [j-isam archive]", out);
		assertTrue(name.isShowing());
	}

	@Test
	public void inTheApplicationServerIslSaysItDoesNotWorkThere() throws Exception {
		int port = server();
		java.util.concurrent.CompletableFuture<Integer> c = java.util.concurrent.CompletableFuture.supplyAsync(
				() -> Client.run(new String[] {"-port", Integer.toString(port), "-hostname", "localhost", "ISL"}));
		assertEquals("This utility doesn't works in Application server", SwingDriver.answerMessage());
		c.get(20, java.util.concurrent.TimeUnit.SECONDS);
	}

	/** ISL ends with STOP RUN when nothing called it. */
	private static void stopRun(SwingDriver d) throws Exception {
		d.thread.join(20000);
		assertTrue("ISL did not end", d.ended);
		assertTrue(String.valueOf(d.failure), d.failure instanceof StopRunException);
	}
}
