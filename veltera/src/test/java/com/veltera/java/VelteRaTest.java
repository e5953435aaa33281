/*
 * Calls VRCALLEE from Java through VelteRa and checks the results of calls, errors, environment
 * values and the state a program keeps between calls. Each test starts with a cancel, so COUNT
 * begins at 1 whatever ran before. An Object array passes its items as parameters, while a String
 * array is taken as a command line.
 */
package com.veltera.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraRuntimeException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;

/**
 * Java calling COBOL through VelteRa; the callee is the test program VRCALLEE.
 */
public class VelteRaTest {
	@Before
	public void freshProgram() {
		// VRCALLEE keeps its state between calls, so without this COUNT would depend on the order
		// of the tests.
		VelteRa.cancel("VRCALLEE");
	}

	@Test
	public void callsAProgramByNameWithObjects() {
		assertEquals(42, VelteRa.call("vrcallee", new Object[] {"DOUBLE", 21}));
		// A COBOL literal and a numeric string work like plain objects. The third argument false
		// makes errors throw instead of being printed.
		assertEquals(42, VelteRa.call("VRCALLEE", new Object[] {Factory.getStrLiteral("DOUBLE"), "21"}, false));
	}

	@Test
	public void callsWithStringsAsTheCommandLine() {
		assertEquals(1, VelteRa.call("VRCALLEE", new String[] {"ARGS", "7"}));
		// The global argument array is empty after the call.
		assertEquals(0, Factory.get().gArgs.length);
	}

	@Test
	public void errorsAreShownOrRethrown() {
		PrintStream err = System.err;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// By default an error is printed and the call gives 0; System.err is swapped to catch the
		// message and restored in finally.
		System.setErr(new PrintStream(buf, true));
		try {
			assertEquals(0, VelteRa.call("VRCALLEE", new Object[] {"FAIL", 3}));
		} finally {
			System.setErr(err);
		}
		assertTrue(buf.toString(), buf.toString().contains("Subscript out of bounds"));
		try {
			VelteRa.call("VRCALLEE", new Object[] {"FAIL", 3}, false);
			fail();
		} catch (VelteraRuntimeException e) {
			assertTrue(e.getCause().getMessage().contains("Subscript out of bounds"));
		}
		try {
			VelteRa.call("NO-SUCH-PROGRAM", new Object[0], false);
			fail();
		} catch (VelteraRuntimeException e) {
			// An unknown program comes out as a CallOverflowException wrapped in the runtime
			// exception.
			assertTrue(e.getCause() instanceof CallOverflowException);
		}
		// No call stays active after the failures.
		assertTrue(Factory.activeCalls().isEmpty());
	}

	@Test
	public void cancelGivesAFreshProgram() {
		assertEquals(1, VelteRa.call("VRCALLEE", new Object[] {"COUNT"}));
		assertEquals(2, VelteRa.call("VRCALLEE", new Object[] {"COUNT"}));
		// cancel takes the name in either case.
		VelteRa.cancel("vrcallee");
		assertEquals(1, VelteRa.call("VRCALLEE", new Object[] {"COUNT"}));
	}

	@Test
	public void environmentValuesReachThePrograms() {
		// Trailing blanks are dropped from the value, and the name matches in either case.
		VelteRa.setEnvironment("VRTEST-CODE", "12  ");
		assertEquals("12", VelteRa.getEnvironment("vrtest-code"));
		assertEquals(12, VelteRa.call("VRCALLEE", new Object[] {"ENV"}));
		// null removes the value.
		VelteRa.setEnvironment("VRTEST-CODE", null);
		assertNull(VelteRa.getEnvironment("VRTEST-CODE"));
	}

	@Test
	public void tidyEndsTheRunUnit() {
		VelteRa.call("VRCALLEE", new Object[] {"COUNT"});
		// tidy ends the run unit, so the count starts over as after a cancel.
		VelteRa.tidy();
		assertEquals(1, VelteRa.call("VRCALLEE", new Object[] {"COUNT"}));
	}
}
