/*
 * Serves both as the test and as the called program whose perform() is the screen's event
 * procedure and after procedure; each call is recorded in performed. Before each test, a
 * single-thread executor named "program" declares and displays a screen with two entry fields, a
 * push button with an exception value, a NOTIFY check box and a combo box. acceptLoop repeats the
 * generated ACCEPT loop on that thread, while the tests drive Swing components through the event
 * thread and wait on the returned Future. After each test the executor is stopped, every window is
 * disposed, and ScrFactory's static env is cleared by reflection.
 */
package com.veltera.gui.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltera.rts.AcceptException;
import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The ACCEPT cycle of a screen as the generated programs run it: what ends it and with which
 * CRT-STATUS, SCREEN-CONTROL and EVENT-STATUS, and the procedures it runs on the program's thread.
 */
public class AcceptCycleTest implements VelteraCall {
	private final PicX crt = Factory.getVarAlphanum(Factory.getMem(5), 0, 5, false, null, null, null, "CRT", false, false);
	/**
	 * CRT-STATUS lies over the 5 bytes of CRT as 5 display digits. The ACCEPT's ending status is
	 * read from it.
	 */
	private final NumericVar crtStatus = Factory.getVarDisplayAcu(crt, 0, 5, false, null, null, null, "CRT-STATUS",
			false, 5, 0, false, false, false);
	private final PicX screenControl = Factory.getVarAlphanum(Factory.getMem(10), 0, 10, false, null, null, null,
			"SCREEN-CONTROL", false, false);
	/**
	 * ACCEPT-CONTROL is byte 0 of SCREEN-CONTROL, and CONTROL-ID is the 2-byte binary value at
	 * offset 8. perform() writes both to steer the focus, and the tests read CONTROL-ID for the
	 * control that ended the ACCEPT.
	 */
	private final NumericVar acceptControl = Factory.getVarDisplayAcu(screenControl, 0, 1, false, null, null, null,
			"ACCEPT-CONTROL", false, 1, 0, false, false, false);
	private final NumericVar controlId = Factory.getVarCompX(screenControl, 8, 2, false, null, null, null,
			"CONTROL-ID", false, 4, 0, false, false, false);
	private final PicX eventStatus = Factory.getVarAlphanum(Factory.getMem(25), 0, 25, false, null, null, null,
			"EVENT-STATUS", false, false);
	/**
	 * EVENT-TYPE is the first 4 bytes of EVENT-STATUS. The check box test also reads a 2-byte
	 * control id at offset 12.
	 */
	private final NumericVar eventType = Factory.getVarCompX(eventStatus, 0, 4, false, null, null, null, "EVENT-TYPE",
			false, 9, 0, false, false, false);
	private final PicX name = Factory.getVarAlphanum(Factory.getMem(20), 0, 20, false, null, null, null, "NAME",
			false, false);
	/**
	 * FLAG is the one-digit item the check box is bound to. A click that checks the box leaves 1
	 * in it.
	 */
	private final NumericVar flag = Factory.getVarDisplayAcu(Factory.getMem(1), 0, 1, false, null, null, null, "FLAG",
			false, 1, 0, false, false, false);
	private final PicX choice = Factory.getVarAlphanum(Factory.getMem(20), 0, 20, false, null, null, null, "CHOICE",
			false, false);

	/** What each procedure saw: its number, its thread, EVENT-TYPE and the items. */
	private final List<String> performed = new ArrayList<>();
	private BaseGUIControl screen;
	/**
	 * A single thread runs the declarations and every ACCEPT, so the thread name in performed
	 * shows where a procedure ran.
	 */
	private final ExecutorService program = Executors.newSingleThreadExecutor(r -> new Thread(r, "program"));

	public Object call(Object[] argv) {
		return null;
	}

	/**
	 * start is the procedure number given in build: 1 for the combo box's event procedure and 2
	 * for EF's after procedure.
	 */
	public void perform(int start, int end) {
		performed.add(start + " " + Thread.currentThread().getName() + " " + eventType.tolong() + " "
				+ name.toString().trim() + " " + choice.toString().trim());
		if (start == 2) {
			// the after procedure sends the focus back to the field it left
			acceptControl.set(4L);
			controlId.set(11L);
		}
	}

	public void finalize() {
	}

	@Before
	public void build() throws Exception {
		// The first test maps F5 to an exception through Config. Removing the key here keeps that
		// mapping from reaching the next test.
		Config.remove("key.f5");
		// The whole screen is built on the program thread. get with a 20-second limit makes a hung
		// build fail instead of blocking.
		program.submit(() -> {
			screen = ScrFactory.getControl("S", null, null).setStyle("TEMPORARY").endDeclaration();
			// EF (id 11) is bound to NAME and runs perform(2, 2) when the focus leaves it. EF2 (id
			// 12) has no item and no procedure.
			ScrFactory.getGUIEntryField("EF", screen).setAtLine(1).setAtColumn(1).setSizes(20).setId(11)
					.setUsing(name, "NO_TABLE").setAfterProc(this, 2, 2).endDeclaration();
			ScrFactory.getGUIEntryField("EF2", screen).setAtLine(2).setAtColumn(1).setSizes(20).setId(12)
					.endDeclaration();
			// PB (id 21) ends the ACCEPT with exception value 100 when clicked.
			ScrFactory.getGUIPushButton("PB", screen).setAtLine(3).setAtColumn(1).setId(21)
					.setTitle(Factory.getStrLiteral("Go")).setProp("EXCEPTION-VALUE", Factory.getNumLiteral(100, 3, 0, false))
					.endDeclaration();
			ScrFactory.getGUICheckBox("CB", screen).setStyle("NOTIFY").setAtLine(4).setAtColumn(1).setId(501)
					.setTitle(Factory.getStrLiteral("Flag")).setUsing(flag, "NO_TABLE").endDeclaration();
			// CO (id 31) is bound to CHOICE and has NOTIFY-SELCHANGE. Its event procedure is
			// perform(1, 1), with the event written to EVENT-STATUS.
			BaseGUIControl combo = ScrFactory.getGUIComboBox("CO", screen).setStyle("NOTIFY-SELCHANGE").setAtLine(5)
					.setAtColumn(1).setSize(5, 20).setId(31).setUsing(choice, "NO_TABLE")
					.setEventProc(this, 1, 1, eventStatus).endDeclaration();
			ScrFactory.getGUIDisplayWindow("STANDARD").setSize(10, 40).setTitle(Factory.getStrLiteral("Cycle"))
					.endDisplay();
			ScrFactory.getGUIEnviroment().display(screen).endDisplay();
			// The combo box's two items, "one" and "two", are added by a modify after the display.
			// The event test selects "two".
			ScrFactory.getGUIEnviroment().modifyControl(combo).modifyProp("ITEM-TO-ADD", Factory.getStrLiteral("one"))
					.modifyProp("ITEM-TO-ADD", Factory.getStrLiteral("two")).endModify();
			return null;
		}).get(20, TimeUnit.SECONDS);
	}

	@After
	public void close() throws Exception {
		// shutdownNow interrupts the program thread, which may still be inside an ACCEPT that a
		// test left running.
		program.shutdownNow();
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
		});
		// the next test gets a window system of its own
		java.lang.reflect.Field env = ScrFactory.class.getDeclaredField("env");
		// The field is static, which is why null is passed as the target object.
		env.setAccessible(true);
		env.set(null, null);
	}

	/** One ACCEPT of the screen as the generated loop does it; true when it ended ON EXCEPTION. */
	private boolean acceptLoop() {
		try {
			// r carries each round's record into the next accept call. It is null on the first
			// round.
			CobolRecordAccept r = null;
			ScrFactory.getGUIEnviroment().setAcceptTimeout(null);
			do {
				r = CobolGUIEnvironment.manageAccept(crtStatus, screenControl, eventStatus, null,
						ScrFactory.getGUIEnviroment(), ScrFactory.getGUIEnviroment().accept(crtStatus, screenControl,
								eventStatus, null, null, screen, true, null, r, false),
						true, false);
				// When the event action for EVENT-STATUS is 2, the response and exception handling
				// are skipped for that round.
				if (ScrFactory.getGUIEnviroment().getEventActionOfEventStatus(eventStatus, r) != 2) {
					ScrFactory.getGUIEnviroment().responseAccept(crtStatus, screenControl, eventStatus, null, r);
					ScrFactory.getGUIEnviroment().manageAcceptException(crtStatus, screenControl, eventStatus, null, r,
							true);
				}
			} while (!ScrFactory.getGUIEnviroment().isAcceptTerminated(crtStatus, screenControl, eventStatus, null,
					r, true));
			return false;
		} catch (AcceptException e) {
			// An ACCEPT that ends ON EXCEPTION surfaces as AcceptException. The tests treat the
			// resulting true as the expected outcome for the button, keys, window close and check
			// box.
			return true;
		}
	}

	private Future<Boolean> accept() {
		return program.submit((Callable<Boolean>) this::acceptLoop);
	}

	/**
	 * Polls every 20 ms for up to 20 seconds, on the event thread, for a showing component with
	 * that name and type. If none appears it returns null, since type.cast(null) is null. The
	 * one-element array lets the lambda hand back its result.
	 */
	private static <T extends java.awt.Component> T find(String n, Class<T> type) throws Exception {
		Object[] f = new Object[1];
		long end = System.currentTimeMillis() + 20000;
		while (f[0] == null && System.currentTimeMillis() < end) {
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows()) {
					if (w.isShowing()) {
						find(w, n, type, f);
					}
				}
			});
			Thread.sleep(20);
		}
		return type.cast(f[0]);
	}

	/**
	 * Walks the tree depth-first. A later match overwrites an earlier one in f[0].
	 */
	private static void find(java.awt.Component c, String n, Class<?> type, Object[] f) {
		if (n.equals(c.getName()) && type.isInstance(c)) {
			f[0] = c;
		}
		if (c instanceof java.awt.Container) {
			for (java.awt.Component k : ((java.awt.Container) c).getComponents()) {
				find(k, n, type, f);
			}
		}
	}

	private static void edt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	/**
	 * Only a KEY_PRESSED event is sent, with no modifiers and no character, straight to the
	 * component on the event thread.
	 */
	private static void key(java.awt.Component c, int code) throws Exception {
		edt(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code,
				KeyEvent.CHAR_UNDEFINED)));
	}

	@Test
	public void exceptionValuesEndTheAcceptWithTheirStatus() throws Exception {
		Future<Boolean> a = accept();
		JTextField ef = find("EF", JTextField.class);
		// The text is set before the click, so it is the ending ACCEPT that moves it into NAME.
		edt(() -> ef.setText("typed"));
		edt(find("PB", JButton.class)::doClick);
		// true means the ACCEPT ended ON EXCEPTION. Status 100 is PB's exception value and
		// CONTROL-ID 21 is PB's id.
		assertTrue(a.get(20, TimeUnit.SECONDS));
		assertEquals(100, crtStatus.tolong());
		assertEquals(21, controlId.tolong());
		// the values of the screen went to their items when the accept ended
		assertEquals("typed", name.toString().trim());

		// keys in EF2 (EF's after procedure would refuse them)
		JTextField ef2 = find("EF2", JTextField.class);
		// F5 is mapped to exception 102 only for this part of the test.
		Config.putProperty("key.f5", "exception=102");
		a = accept();
		key(ef2, KeyEvent.VK_F5);
		assertTrue(a.get(20, TimeUnit.SECONDS));
		assertEquals(102, crtStatus.tolong());

		a = accept();
		// Escape ends the ACCEPT with status 27 without any mapping.
		key(ef2, KeyEvent.VK_ESCAPE);
		assertTrue(a.get(20, TimeUnit.SECONDS));
		assertEquals(27, crtStatus.tolong());

		a = accept();
		Window w = javax.swing.SwingUtilities.getWindowAncestor(ef);
		// Closing the window ends the ACCEPT with the same status 27 as Escape.
		edt(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
		assertTrue(a.get(20, TimeUnit.SECONDS));
		assertEquals(27, crtStatus.tolong());
		// None of these four accepts moved the focus off EF or changed the combo box, so no
		// procedure ran.
		assertTrue(performed.toString(), performed.isEmpty());
	}

	@Test
	public void aNotifyCheckBoxEndsTheAcceptWithAnEvent() throws Exception {
		Future<Boolean> a = accept();
		edt(find("CB", JCheckBox.class)::doClick);
		assertTrue(a.get(20, TimeUnit.SECONDS));
		// Status 96 marks an ACCEPT ended by an event. EVENT-STATUS holds CMD_CLICKED, and the
		// check box id 501 appears both in CONTROL-ID and in EVENT-STATUS bytes 12-13.
		assertEquals(96, crtStatus.tolong());
		assertEquals(CobolGUIEnvironment.CMD_CLICKED, eventType.tolong());
		assertEquals(501, controlId.tolong());
		assertEquals(501, CobolGUIEnvironment.getCompX(eventStatus.getMemory(), eventStatus.getOffset() + 12, 2));
		assertEquals(1, flag.tolong());
	}

	@Test
	public void anEventProcedureRunsOnTheProgramsThreadAndTheAcceptGoesOn() throws Exception {
		Future<Boolean> a = accept();
		@SuppressWarnings("unchecked")
		JComboBox<String> co = find("CO", JComboBox.class);
		edt(() -> co.setSelectedItem("two"));
		long end = System.currentTimeMillis() + 20000;
		// The procedure runs on the program thread while the test thread waits, so the test polls
		// performed.
		while (performed.isEmpty() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		// Expected: procedure 1 ran on "program" with EVENT-TYPE NTF_SELCHANGE. The two spaces are
		// the trimmed NAME and CHOICE, both still empty while the procedure runs.
		assertEquals("[1 program " + CobolGUIEnvironment.NTF_SELCHANGE + "  ]", performed.toString());
		// The event procedure returned without ending the ACCEPT, so Escape is needed to end it.
		// CHOICE reads "two" only after the ACCEPT has ended.
		assertFalse(a.isDone());
		key(find("EF2", JTextField.class), KeyEvent.VK_ESCAPE);
		assertTrue(a.get(20, TimeUnit.SECONDS));
		assertEquals(27, crtStatus.tolong());
		assertEquals("two", choice.toString().trim());
	}

	@Test
	public void leavingAFieldRunsItsAfterProcedureWithItsValue() throws Exception {
		Future<Boolean> a = accept();
		JTextField ef = find("EF", JTextField.class);
		JTextField ef2 = find("EF2", JTextField.class);
		long end = System.currentTimeMillis() + 20000;
		// Waits for the ACCEPT to give EF, the first declared field, the focus before the test
		// types into it.
		while (!ef.isFocusOwner() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		edt(() -> ef.setText("left"));
		// Moving the focus to EF2 leaves EF. That runs perform(2, 2) with NAME already holding
		// "left".
		edt(ef2::requestFocusInWindow);
		while (performed.isEmpty() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		// In "[2 program 0 left ]", EVENT-TYPE is 0 and the trailing space is the empty CHOICE.
		assertEquals("[2 program 0 left ]", performed.toString());
		// the procedure asked for the focus back on the field (ACCEPT-CONTROL 4, CONTROL-ID 11)
		while (!ef.isFocusOwner() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
		}
		assertTrue(ef.isFocusOwner());
		assertFalse(a.isDone());
		// Escape goes to EF2 because EF's after procedure sends the focus straight back to EF.
		key(ef2, KeyEvent.VK_ESCAPE);
		assertTrue(a.get(20, TimeUnit.SECONDS));
	}
}
