package com.veltera.debugger;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

/** When a monitor stops the program: only at a change, and as its condition asks. */
public class ConditionTest {
	private static Condition when(String text, boolean hex) throws DebuggerException {
		return Condition.parse(new DebugTM(text, CommandParser.DELIMS, CommandParser.COMMANDS), hex);
	}

	@Test
	public void alwaysNeverAndNoChange() throws Exception {
		Condition always = when("always", false);
		assertTrue(always.isTriggered(new BigDecimal("1"), new BigDecimal("2")));
		assertFalse(always.isTriggered(new BigDecimal("2"), new BigDecimal("2.0")));
		assertFalse(always.isTriggered("AB", "AB"));
		assertFalse(when("never", false).isTriggered("AB", "CD"));
	}

	@Test
	public void whenComparesTheNewValueWithTheConstant() throws Exception {
		Condition gt = when("when > 30", false);
		assertTrue(gt.isTriggered(new BigDecimal("0"), new BigDecimal("40")));
		assertFalse(gt.isTriggered(new BigDecimal("0"), new BigDecimal("30")));
		assertTrue(gt.isTriggered("030", "031"));
		assertFalse(gt.isTriggered("030", "ABC"));
		Condition le = when("when <= 5", false);
		assertTrue(le.isTriggered(new BigDecimal("9"), new BigDecimal("5")));
		assertFalse(le.isTriggered(new BigDecimal("5"), new BigDecimal("6")));
		Condition eq = when("when = \"DONE\"", false);
		assertTrue(eq.isTriggered("START   ", "DONE    "));
		assertFalse(eq.isTriggered("DONE    ", "DONE  X "));
		Condition ne = when("when != 444f", true);
		assertTrue(ne.isTriggered("444F", "4450"));
		assertFalse(ne.isTriggered("4450", "444F"));
	}
}
