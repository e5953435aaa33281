/*
 * Drives the debugger through DebugWindow: each test starts a session on DBGTEST, types commands
 * and waits for text in the output area. Expected positions come from the "// line:" markers in
 * the test programs, so they follow edits to those programs. The class-wide settings point the
 * source prefix at src/test/java and set a system property that the debugger reads back. The
 * @After hook closes any session still running so that it does not carry into the next test. One
 * test starts its own JVM with a JDWP agent and attaches to it by port.
 */
package com.veltera.invoke;

import static com.veltera.invoke.DebugWindow.line;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltera.rts.Config;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The debugger's jobs through {@code Isrun -d DBGTEST}: the program runs in its own JVM under the
 * debugger and the window (under Xvfb) is driven through its command entry.
 */
public class IsrunDebugTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	/**
	 * Set by start, so it holds the latest session of the current test; close ends it if it is
	 * still running.
	 */
	private DebugWindow w;

	@BeforeClass
	public static void settings() {
		// Config is shared by every test here, and directoryShowsTheSourceAtTheCurrentLine changes
		// this value, then sets it back.
		Config.putProperty("debug.code_prefix", "src/test/java");
		// displaysTextHexTreeSettingsAndVersion expects both "display -env dbg_setting" and "env
		// dbg-setting" to answer hello from this property.
		System.setProperty("veltera.dbg_setting", "hello");
	}

	@After
	public void close() {
		// w stays null if the first DebugWindow constructor failed, for example when no window
		// showed within 30 s.
		if (w != null) {
			w.close();
		}
	}

	private DebugWindow start(String... args) throws Exception {
		w = new DebugWindow(args);
		// Waiting from position 0 also catches output written before the window was found, and no
		// command is typed before the program reports its start.
		w.await(0, "Program DBGTEST started");
		return w;
	}

	@Test
	public void breakpointsStopWhereAndWhenAsked() throws Exception {
		start("DBGTEST");
		w.cmd("break ADD-ONE", "Breakpoint #1 DBGTEST ADD-ONE");
		// A line breakpoint takes the number found from the marker, then a condition on a data
		// item.
		w.cmd("break " + line("DBGTEST", "AFTER-LOOP") + " when COUNTER = 9", "Breakpoint #2");
		w.cmd("break " + line("DBGTEST", "CALL-SUB") + " when COUNTER = 5 && NAME-X = \"DONE\"", "Breakpoint #3");
		// -d adds the breakpoint disabled, and the list later shows it as #4 with "(disabled)".
		w.cmd("break -d " + line("DBGTEST", "MAIN-END"), "(disabled)");
		// A breakpoint in a program that is not loaded yet is kept and reported as waiting for
		// that program.
		w.cmd("break " + line("DBGSUB", "SUB-MAIN") + " DBGSUB", "(when DBGSUB is loaded)");
		// Waiting for #5 makes sure the whole list has printed before the check on #4.
		String l = w.cmd("break -l", "#5");
		assertTrue(l, l.contains("#4 DBGTEST line " + line("DBGTEST", "MAIN-END") + " (disabled)"));
		w.cmd("continue", "Breakpoint #1 DBGTEST ADD-ONE");
		assertTrue(w.location.getText(), w.location.getText().contains("ADD-ONE"));
		w.cmd("display COUNTER", "COUNTER = 000");
		w.cmd("clear ADD-ONE", "1 breakpoint(s) cleared");
		// #2 is false, so the next stop is #3, with the loop done.
		l = w.cmd("continue", "Breakpoint #3");
		assertFalse(l, l.contains("#2"));
		w.cmd("display COUNTER", "COUNTER = 005");
		w.cmd("continue", "Breakpoint #5 DBGSUB");
		w.cmd("display LK-COUNT", "LK-COUNT = 005");
		// #1 was cleared earlier, so four of the five remain.
		w.cmd("clear -a", "4 breakpoint(s) cleared");
		w.cmd("break -l", "No breakpoints");
		w.cmd("continue", "The program has ended");
	}

	@Test
	public void stepsRunToAndOutAndPause() throws Exception {
		// The session first stops at the MAIN-START line, as the location label shows.
		start("DBGTEST", "wait");
		int main = line("DBGTEST", "MAIN-START");
		assertTrue(w.location.getText(), w.location.getText().contains("DBGTEST.java:" + main));
		// Each stop prints the paragraph with its line in parentheses, and one step moves from
		// main to main + 1.
		w.cmd("step", "MAIN(" + (main + 1) + ")");
		w.cmd("step 2", "MAIN(" + line("DBGTEST", "CALL-ADD") + ")");
		w.cmd("step", "ADD-ONE(" + line("DBGTEST", "ADD-ONE") + ")");
		// outpar leaves ADD-ONE and stops in MAIN at main + 2. The next two steps with next
		// alternate between CALL-ADD and main + 2 without stopping inside ADD-ONE, so the loop is
		// going round.
		w.cmd("outpar", "MAIN(" + (main + 2) + ")");
		w.cmd("next", "MAIN(" + line("DBGTEST", "CALL-ADD") + ")");
		w.cmd("next", "MAIN(" + (main + 2) + ")");
		w.cmd("to " + line("DBGTEST", "CALL-SUB"), "MAIN(" + line("DBGTEST", "CALL-SUB") + ")");
		// The program name in brackets follows the line once the stop is in DBGSUB.
		w.cmd("step", "SUB-MAIN(" + line("DBGSUB", "SUB-MAIN") + ") [DBGSUB]");
		// outprog returns to the caller, one line past the CALL-SUB marker.
		w.cmd("outprog", "MAIN(" + (line("DBGTEST", "CALL-SUB") + 1) + ") [DBGTEST]");
		w.cmd("continue", "Running");
		// Gives the running program time to reach WAIT-LOOP, where pause is expected to stop it.
		Thread.sleep(300);
		w.cmd("pause", "WAIT-LOOP(" + line("DBGTEST", "WAIT") + ")");
		w.cmd("ston -set 0.1", "Autostep delay 0.1 s");
		String s = w.cmd("ston", "WAIT-LOOP(");
		// The start is where ston's output began (current length minus what cmd returned). The
		// wait holds until an automatic "> step" echo is followed by the WAIT line, which shows
		// that the steps repeat without typing.
		s = w.await(w.text().length() - s.length(), "> step\nWAIT-LOOP(" + line("DBGTEST", "WAIT") + ")");
		w.cmd("stoff", "Autostep off");
		w.exit();
	}

	@Test
	public void displaysTextHexTreeSettingsAndVersion() throws Exception {
		start("DBGTEST");
		w.cmd("to " + line("DBGTEST", "CALL-SUB"), "MAIN(");
		// The newline in the expected text pins the value at eight characters, trailing blanks
		// included.
		w.cmd("display NAME-X", "NAME-X = DONE    \n");
		// -x shows the item's bytes as hex pairs instead of its digits.
		w.cmd("display -x COUNTER", "COUNTER = 303035");
		w.cmd("display TAB-ITEM(2)", "TAB-ITEM(2) = 22");
		// A blank before the subscript gives the same answer.
		w.cmd("display TAB-ITEM (2)", "TAB-ITEM(2) = 22");
		// -tree prints the item, then each member on its own line indented by two spaces.
		w.cmd("display -tree TAB-PAIR(3)", "TAB-PAIR = 33\n  PAIR-L = 3\n  PAIR-R = 3");
		String t = w.cmd("display -tree WS-REC", "NAME-X = DONE");
		// The wait was only for one member line, so the whole group block is checked here on the
		// returned output.
		assertTrue(t, t.contains("WS-REC = 005DONE\n  COUNTER = 005\n  NAME-X = DONE"));
		w.cmd("display -env dbg_setting", "dbg_setting = hello");
		w.cmd("env dbg-setting", "dbg-setting = hello");
		w.cmd("display -classversion", "DBGTEST: class file version 61.0, built for runtime 855, needs runtime 852");
		w.exit();
	}

	@Test
	public void monitorsStopAtTheChangesAsked() throws Exception {
		start("DBGTEST");
		// With a condition, the monitor stops only when the new value is 3, so the first stop
		// reports 2 -> 3.
		w.cmd("monitor COUNTER when = 3", "Monitor COUNTER when = 3");
		w.cmd("monitor -d NAME-X", "(disabled)");
		// The monitor on NAME-X has no condition, so the list shows "always".
		w.cmd("monitor -l", "#2 NAME-X always (disabled)");
		w.cmd("continue", "Monitor COUNTER changed: 2 -> 3");
		w.cmd("display COUNTER", "COUNTER = 003");
		// Both monitors go, the disabled one included.
		w.cmd("unmonitor -a", "2 monitor(s) removed");
		w.cmd("monitor -x NAME-X", "Monitor NAME-X -x");
		// With -x the old and new values are reported as hex pairs.
		w.cmd("continue", "Monitor NAME-X changed: 5354415254202020 -> 444F4E4520202020");
		w.cmd("unmonitor NAME-X", "1 monitor(s) removed");
		w.cmd("monitor -l", "No monitors");
		w.cmd("continue", "The program has ended");
	}

	@Test
	public void stackAndThreads() throws Exception {
		start("DBGTEST");
		w.cmd("break ADD-ONE", "Breakpoint #1");
		w.cmd("continue", "ADD-ONE(");
		String s = w.cmd("infostack", "call(");
		// "=>" marks the current frame, and each frame shows the paragraph, its line and its
		// program.
		assertTrue(s, s.contains("=> #0 ADD-ONE(" + line("DBGTEST", "ADD-ONE") + ") [DBGTEST]\n   #1 MAIN("
				+ line("DBGTEST", "CALL-ADD") + ") [DBGTEST]"));
		// up selects the caller, and the location label follows the selected frame rather than the
		// stop.
		w.cmd("up", "Frame #1\nMAIN(" + line("DBGTEST", "CALL-ADD") + ")");
		assertEquals("DBGTEST  MAIN  DBGTEST.java:" + line("DBGTEST", "CALL-ADD"), w.location.getText());
		w.cmd("up", "Frame #2\nperform(");
		w.cmd("down", "Frame #1");
		w.cmd("down", "Frame #0");
		// down from #0 is refused.
		w.cmd("down", "No more frames");
		w.cmd("thread -l", "=> main (suspended)");
		// A thread without program frames cannot be selected.
		w.cmd("thread Finalizer", "thread Finalizer runs no program code");
		w.cmd("thread main", "Thread main\nADD-ONE(");
		w.exit();
	}

	@Test
	public void traceToAFileAndMemory() throws Exception {
		start("DBGTEST");
		File log = new File(tmp.getRoot(), "trace.log");
		w.cmd("tron 1 " + log, "Trace level 1 to " + log);
		w.cmd("break " + line("DBGTEST", "CALL-SUB"), "Breakpoint #1");
		w.cmd("continue", "Breakpoint #1");
		w.cmd("troff", "Trace off");
		w.cmd("continue", "The program has ended");
		String t = new String(Files.readAllBytes(log.toPath()), StandardCharsets.ISO_8859_1);
		// Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is
		// exactly the number of ADD-ONE entries: 5 before the CALL-SUB stop.
		assertEquals(t, 5, t.split("DBGTEST ADD-ONE \\(line " + line("DBGTEST", "ADD-ONE") + "\\)", -1).length - 1);
		// troff came before DBGSUB was called, so it never shows in the trace.
		assertFalse(t, t.contains("DBGSUB"));
		// Ends the first session before start replaces w with a second one in the same test.
		w.close();
		start("DBGTEST");
		w.cmd("gc", "Total memory ");
		w.exit();
	}

	@Test
	public void sourceView() throws Exception {
		start("DBGTEST");
		int main = line("DBGTEST", "MAIN-START");
		w.cmd("line", "DBGTEST.java:" + main + ": COUNTER.set(0);");
		// wt shows the top of the file.
		w.cmd("wt", "DBGTEST.java:1: import com.veltera.rts.Factory;");
		w.cmd("ff WAIT_LOOP()", "DBGTEST.java:");
		// A second ff with the same text moves on to the next match, two lines below CALL-SUB.
		w.cmd("ff WAIT_LOOP()", "DBGTEST.java:" + (line("DBGTEST", "CALL-SUB") + 2) + ": WAIT_LOOP();");
		// fb searches backwards, here to the line after main.
		w.cmd("fb set(\"START\")", "DBGTEST.java:" + (main + 1) + ":");
		w.cmd("ft ADD_ONE", "DBGTEST.java:");
		w.cmd("ff nothing like this", "Not found: nothing like this");
		w.cmd("w0", "DBGTEST.java:" + main + ":");
		w.cmd("w@", "DBGTEST.java:" + main + ":");
		int[] caret = new int[1];
		// The caret must sit on the current line. It is read on the event thread, and -1 marks an
		// offset that Swing rejects.
		SwingUtilities.invokeAndWait(() -> {
			try {
				caret[0] = w.source.getLineOfOffset(w.source.getCaretPosition()) + 1;
			} catch (javax.swing.text.BadLocationException e) {
				caret[0] = -1;
			}
		});
		assertEquals(main, caret[0]);
		w.cmd("directory", "debug.code_prefix = src/test/java");
		// A new directory is put in front of the current prefix, joined by the platform's path
		// separator.
		w.cmd("directory /tmp/elsewhere", "debug.code_prefix = /tmp/elsewhere" + File.pathSeparator + "src/test/java");
		w.cmd("?", "  break : set a breakpoint at a line or in a method");
		w.exit();
	}

	@Test
	public void directoryShowsTheSourceAtTheCurrentLine() throws Exception {
		// A prefix without the sources makes the first line command answer "No source".
		Config.putProperty("debug.code_prefix", tmp.getRoot().getPath());
		try {
			start("DBGTEST");
			w.cmd("line", "No source");
			w.cmd("directory src/test/java", "debug.code_prefix = src/test/java");
			int main = line("DBGTEST", "MAIN-START");
			// Polls on the event thread for up to 20 s until the rectangle of the current line
			// lies inside the visible part of the source area. getLineStartOffset counts lines
			// from zero, hence main - 1.
			long end = System.currentTimeMillis() + 20000;
			boolean[] shown = new boolean[1];
			while (!shown[0] && System.currentTimeMillis() < end) {
				Thread.sleep(30);
				SwingUtilities.invokeAndWait(() -> {
					try {
						shown[0] = w.source.getVisibleRect().contains(
								w.source.modelToView2D(w.source.getLineStartOffset(main - 1)).getBounds());
					} catch (javax.swing.text.BadLocationException e) {
						shown[0] = false;
					}
				});
			}
			assertTrue("line " + main + " not in view", shown[0]);
			w.exit();
		} finally {
			// Restores the class-wide prefix for the later tests.
			Config.putProperty("debug.code_prefix", "src/test/java");
		}
	}

	/** Isrun -d -r attached to a program that waits for its debugger (suspend=y) stops at its first paragraph. */
	@Test
	public void attachingToAWaitingProgramStopsAtItsStart() throws Exception {
		int port;
		// Port 0 asks the system for a free port, and the socket is closed so that the child JVM
		// can listen on it.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		// suspend=y keeps the child from running its program until a debugger attaches, and its
		// standard error is merged into its output.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"-agentlib:jdwp=transport=dt_socket,server=y,suspend=y,address=127.0.0.1:" + port, "-cp",
				System.getProperty("java.class.path"), "com.veltera.invoke.Isrun", "DBGTEST").redirectErrorStream(true).start();
		try {
			// Reads the child's first output line before attaching, so the debugger connects only
			// after the child has written something.
			new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
			// -r with a host and port attaches to the waiting JVM instead of launching one.
			start("-r", "localhost", String.valueOf(port));
			assertTrue(w.location.getText(), w.location.getText().startsWith("DBGTEST  MAIN  DBGTEST.java:"));
			w.cmd("continue", "The program has ended");
			w.exit();
		} finally {
			p.destroy();
		}
	}

	@Test
	public void mistakesGiveTheDebuggersErrorsAndTheSessionGoesOn() throws Exception {
		start("DBGTEST");
		w.cmd("bogus", "Unknown command: 'bogus'");
		w.cmd("c", "Ambiguous command: c: continue, clear");
		w.cmd("sto", "Unknown command: 'sto'");
		w.cmd("display NOPE", "Variable not found: NOPE");
		w.cmd("step x", "Syntax error: number expected: x");
		w.cmd("ston 1 2", "Syntax error: '2'\nusage:\n   ston [delay]\nor ston -get");
		// After all these errors the session still answers commands.
		w.cmd("display COUNTER", "COUNTER = ");
		w.exit();
	}
}
