package com.veltera.debugger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.veltera.debugger.commands.AutoOnCommand;
import com.veltera.debugger.commands.ClearBreakpointCommand;
import com.veltera.debugger.commands.DebugCommand;
import com.veltera.debugger.commands.DisplayCommand;
import com.veltera.debugger.commands.FindForwardsCommand;
import com.veltera.debugger.commands.SetBreakpointCommand;
import com.veltera.debugger.commands.SetMonitorCommand;
import com.veltera.debugger.commands.StepToCommand;
import com.veltera.debugger.commands.TraceOnCommand;

import org.junit.Test;

/** The command words (DebugTM's prefix matching) and the commands built from the rest of the line. */
public class CommandParserTest {
	private static int id(String word) throws DebuggerException {
		return new DebugTM(word, CommandParser.DELIMS, CommandParser.COMMANDS).getCommand();
	}

	private static String error(String line) {
		try {
			CommandParser.parse(line);
		} catch (DebuggerException e) {
			return e.getMessage();
		}
		fail(line);
		return null;
	}

	@Test
	public void commandWordsMatchByPrefixExceptWholeWords() throws Exception {
		assertEquals(0, id("b"));
		assertEquals(1, id("co"));
		assertEquals(3, id("s"));
		assertEquals(10, id("OUTPAR"));
		assertEquals(37, id("w@"));
		assertEquals(39, id("ston"));
		assertEquals(CommandParser.HELP, id("?"));
		assertEquals(-1, id("   "));
		assertEquals("Ambiguous command: c: continue, clear", error("c"));
		assertEquals("Ambiguous command: outp: outpar, outprog", error("outp"));
		assertEquals("Unknown command: 'sto'", error("sto"));
		assertEquals("Unknown command: 'w'", error("w"));
	}

	@Test
	public void breakpointForms() throws Exception {
		SetBreakpointCommand b = (SetBreakpointCommand) CommandParser.parse("break -d 120 DBGSUB when COUNTER > 2");
		assertEquals(120, b.getLineNumber());
		assertEquals("DBGSUB", b.getFilename());
		assertFalse(b.isEnabled());
		assertEquals("COUNTER > 2", b.getCondition().toString());
		b = (SetBreakpointCommand) CommandParser.parse("b OPEN-OUTPUT-JISAM");
		assertEquals("OPEN-OUTPUT-JISAM", b.getParagraph());
		assertTrue(b.isEnabled());
		assertTrue(((SetBreakpointCommand) CommandParser.parse("break -l")).isListing());
		assertTrue(((ClearBreakpointCommand) CommandParser.parse("clear -a")).isClearAll());
		assertEquals("MAIN", ((ClearBreakpointCommand) CommandParser.parse("clear main prog")).getParagraph());
		assertEquals("Syntax error: extra", error("break 10 X extra"));
		assertTrue(error("break").startsWith("Syntax error: line or paragraph expected"));
		assertEquals("Syntax error", error("break 10 when COUNTER >"));
		StepToCommand t = (StepToCommand) CommandParser.parse("to 42 JUTIL");
		assertEquals(42, t.getLineNumber());
		assertEquals("JUTIL", t.getFilename());
	}

	@Test
	public void variablesOptionsAndConditions() throws Exception {
		DisplayCommand d = (DisplayCommand) CommandParser.parse("display -x -tree WS-REC OF GROUP-1");
		assertTrue(d.displayAsHex() && d.displayAsTree());
		assertEquals("WS-REC OF GROUP-1", d.getVarName().getFullName());
		d = (DisplayCommand) CommandParser.parse("display SEG-INFO(2,3) OF KEY-DATA");
		assertEquals("SEG-INFO OF KEY-DATA(2, 3)", d.getVarName().getFullName());
		assertEquals("file_prefix", ((DisplayCommand) CommandParser.parse("display -env file_prefix")).getEnvName());
		assertTrue(((DisplayCommand) CommandParser.parse("display -classversion")).displayClassVersion());
		SetMonitorCommand m = (SetMonitorCommand) CommandParser.parse("monitor -d -x NAME-X when != 4142");
		assertFalse(m.isEnabled());
		assertTrue(m.isHexadecimal());
		assertEquals("NAME-X", m.getVarName().getFullName());
		assertEquals("when != 4142", m.getCondition().toString());
		m = (SetMonitorCommand) CommandParser.parse("monitor MAX-REC-SIZE when >= -3,5");
		assertEquals("when >= -3.5", m.getCondition().toString());
		assertEquals(Condition.NEVER, ((SetMonitorCommand) CommandParser.parse("m -env x-y never")).getCondition().getType());
		assertEquals("x-y", ((SetMonitorCommand) CommandParser.parse("m -env x-y never")).getEnvName());
		assertEquals("Syntax error: maybe", error("monitor A maybe"));
		assertEquals("Syntax error: variable name expected", error("display \"x\""));
	}

	@Test
	public void theRestOfTheLineAndNumbers() throws Exception {
		assertEquals(0.5, ((AutoOnCommand) CommandParser.parse("ston -set 0,5")).getDelay(), 0);
		assertTrue(((AutoOnCommand) CommandParser.parse("ston -set 2")).isSet());
		assertTrue(((AutoOnCommand) CommandParser.parse("ston -get")).isGet());
		TraceOnCommand t = (TraceOnCommand) CommandParser.parse("tron 2 /tmp/a b.log");
		assertEquals(2, t.getTraceLevel());
		assertEquals("/tmp/a b.log", t.getLogfileName());
		DebugCommand f = CommandParser.parse("ff MOVE A-B TO C(1)");
		assertEquals("MOVE A-B TO C(1)", ((FindForwardsCommand) f).getText());
		assertEquals("Syntax error: number expected: x", error("step x"));
	}
}
