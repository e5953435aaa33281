/*
 * Before each test, starts DBGTEST under the debugger. A listener puts every event into a queue,
 * and next() takes from that queue with a 20-second limit; after each test an exit command is
 * sent. The test runs the program to the source line marked CALL-SUB, found by scanning
 * DBGTEST.java. It then evaluates arithmetic, logical, qualified and subscripted expressions
 * against the items of the stopped program, and three expressions that must fail with a specific
 * message or code.
 */
package com.veltera.debugger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.veltera.debugger.commands.ExitCommand;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The engine on the test program DBGTEST (in a JVM of its own): expressions over its data items,
 * as the engine evaluates them while the program runs.
 */
public class EngineTest {
	private Debugger dbg;
	private final LinkedBlockingQueue<DebugResponse> events = new LinkedBlockingQueue<>();

	@Before
	public void launch() throws Exception {
		dbg = Debugger.launch("DBGTEST", Arrays.asList("DBGTEST"));
		// The listener only queues events, so tests read them in arrival order through next().
		dbg.setListener(events::add);
		// The first event must be the start message. Consuming it here means tests begin with an
		// empty queue.
		assertTrue(next().getMessage().startsWith("Program DBGTEST started"));
	}

	@After
	public void exit() {
		dbg.execute(new ExitCommand());
	}

	private DebugResponse next() throws InterruptedException {
		// poll returns null after 20 seconds, and the assertion turns a missing event into a test
		// failure instead of a hang.
		DebugResponse r = events.poll(20, TimeUnit.SECONDS);
		assertNotNull("no event", r);
		return r;
	}

	private DebugResponse run(String line) throws Exception {
		return dbg.execute(CommandParser.parse(line));
	}

	/**
	 * The tokenizer uses the command parser's delimiters and keywords, so the expression is split
	 * as a typed command would be. numeric is true for arithmetic (BigDecimal results) and false
	 * for conditions (Boolean results).
	 */
	private Object eval(String expr, boolean numeric) throws DebuggerException {
		DebugTM tm = new DebugTM(expr, CommandParser.DELIMS, CommandParser.COMMANDS);
		return new Expression(tm, true, false, false).evaluate(dbg, numeric, false);
	}

	private static int line(String marker) throws IOException {
		// ISO-8859-1 maps every byte to a character, so reading the source never fails on its
		// bytes.
		List<String> l = Files.readAllLines(Paths.get("src/test/java/DBGTEST.java"), StandardCharsets.ISO_8859_1);
		for (int i = 0; i < l.size(); i++) {
			if (l.get(i).endsWith("// line: " + marker)) {
				// Lists are 0-based and source lines are 1-based, hence i + 1. A marker that is
				// not found throws an IOException naming it.
				return i + 1;
			}
		}
		throw new IOException(marker);
	}

	@Test
	public void expressionsOverTheProgramsItems() throws Exception {
		run("to " + line("CALL-SUB"));
		// The stop event must report the marker's line, so the expressions below see the items as
		// they are at that line.
		assertEquals(line("CALL-SUB"), next().getLine());
		// These expectations fix COUNTER at 5: 5*2+1 = 11 and (5+1)/2 = 3. Later, NAME-X is
		// "DONE", WS-REC holds "005DONE", and TAB-ITEM(3) is 33, since 33*2 = 66.
		assertEquals(new BigDecimal("11"), eval("COUNTER * 2 + 1", true));
		assertEquals(new BigDecimal("3"), eval("(COUNTER + 1) / 2", true));
		assertEquals(Boolean.TRUE, eval("COUNTER >= 5 && NAME-X = \"DONE\"", false));
		assertEquals(Boolean.FALSE, eval("COUNTER != 5 || !(NAME-X = \"DONE\")", false));
		assertEquals(Boolean.TRUE, eval("WS-REC = \"005DONE\"", false));
		assertEquals(Boolean.TRUE, eval("NAME-X OF WS-REC = \"DONE\"", false));
		assertEquals(new BigDecimal("66"), eval("TAB-ITEM(3) * 2", true));
		try {
			// NAME-X exists but not under COUNTER, so the lookup fails and the message names the
			// whole qualified reference.
			eval("NAME-X OF COUNTER = 1", false);
			fail();
		} catch (DebuggerException e) {
			assertEquals("Variable not found: NAME-X OF COUNTER", e.getMessage());
		}
		try {
			// An alphanumeric item compared with a numeric literal is checked by its error code,
			// not by its text.
			eval("NAME-X = 5", false);
			fail();
		} catch (DebuggerException e) {
			assertEquals(DebuggerException.TYPE_MISMATCH, e.getCode());
		}
		try {
			eval("NOPE > 1", false);
			fail();
		} catch (DebuggerException e) {
			assertEquals("Variable not found: NOPE", e.getMessage());
		}
	}
}
