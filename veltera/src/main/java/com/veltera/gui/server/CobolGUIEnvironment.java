package com.veltera.gui.server;

import com.veltera.gui.ConsoleEnvironment;
import com.veltera.rts.AcceptException;
import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.rts.RunUnit;
import com.veltera.rts.StopRunException;
import com.veltera.types.CobolVar;
import com.veltera.types.Memory;
import com.veltera.types.NumericVar;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.GraphicsEnvironment;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import javax.swing.JOptionPane;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/**
 * The screen of every program (ScrFactory.getGUIEnviroment()). It is the console (DISPLAY of text
 * prints a line, ACCEPT of a field reads one) until the program displays a window; then the
 * windows, screens and controls are Swing ones, and text lines still go to standard output.
 * <p>
 * ACCEPT of a screen runs as the generated loop asks: accept() waits for the next step from the
 * window (a CobolRecordAccept), manageAccept() puts it into CRT-STATUS, SCREEN-CONTROL and
 * EVENT-STATUS, responseAccept() runs its procedure on the program's thread, and
 * manageAcceptException() ends the accept when the step does: the controls' values go to their
 * items and, for a non-zero status, AcceptException is thrown (ON EXCEPTION). Keys are mapped by
 * the settings key.NAME=exception=N (Esc is 27 unless set); closing a window gives 27.
 */
public class CobolGUIEnvironment extends ConsoleEnvironment {
	public static final int CMD_CLICKED = 4;
	public static final int NTF_SELCHANGE = 4099;
	public static final int MSG_BEGIN_ENTRY = 16392;
	public static final int MSG_FINISH_ENTRY = 16393;
	public static final int MSG_GOTO_CELL_MOUSE = 16396;
	public static final int CMD_CLOSE = 16415;

	private final LinkedBlockingQueue<CobolRecordAccept> steps = new LinkedBlockingQueue<>();
	private final List<GUIWindow> windows = new ArrayList<>();
	private GUIWindow current;
	private boolean keysHooked;
	private KeyEventDispatcher keyHook;
	/** The run unit whose screen this is: its settings map the keys. */
	private final RunUnit runUnit = RunUnit.current();

	// ------------------------------------------------------------------ windows

	/** The window screens are shown in now (the last displayed), or null. */
	GUIWindow currentWindow() {
		synchronized (windows) {
			return current;
		}
	}

	/** Whether the program shows windows (and so messages go to dialogs). */
	public boolean hasWindows() {
		synchronized (windows) {
			return !windows.isEmpty();
		}
	}

	/** The window dialogs belong to: the current window, or null. */
	public Window activeWindow() {
		GUIWindow w = currentWindow();
		return w == null ? null : w.window;
	}

	/** Sets the mouse pointer of every window of the program; false when it has none. */
	public boolean setPointer(Cursor c) {
		List<GUIWindow> ws;
		synchronized (windows) {
			ws = new ArrayList<>(windows);
		}
		if (ws.isEmpty()) {
			return false;
		}
		Swing.run(() -> {
			for (GUIWindow w : ws) {
				if (w.window != null) {
					w.window.setCursor(c);
				}
			}
		});
		return true;
	}

	/** Shows an error in a dialog when the program shows windows; false when it does not. */
	public boolean showError(String text) {
		if (!hasWindows() || GraphicsEnvironment.isHeadless()) {
			return false;
		}
		Swing.run(() -> JOptionPane.showMessageDialog(activeWindow(), text, "Error", JOptionPane.ERROR_MESSAGE));
		return true;
	}

	void windowDisplayed(GUIWindow w) {
		synchronized (windows) {
			if (w.isToolBar()) {
				return;
			}
			windows.add(w);
			current = w;
		}
	}

	/** Closes every window of the program (its application-server session ended). */
	void disposeAll() {
		List<GUIWindow> l;
		synchronized (windows) {
			l = new ArrayList<>(windows);
			windows.clear();
			current = null;
		}
		for (GUIWindow w : l) {
			Swing.run(w::dispose);
		}
		Swing.run(() -> {
			if (keyHook != null) {
				KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(keyHook);
				keyHook = null;
			}
			keysHooked = false;
		});
	}

	void windowClosing(GUIWindow w) {
		post(CobolRecordAccept.exception(27, null));
	}

	/** Hands a step from the window to the ACCEPT (any thread). */
	void post(CobolRecordAccept r) {
		if (r.control != null && java.awt.EventQueue.getCurrentEvent() instanceof java.awt.event.MouseEvent) {
			// a click taken before the focus has left the entry field it moves from (press and release
			// queued together): that field's after procedure runs first, as when the focus had moved
			Component to = r.control.focusComponent();
			Component c = KeyboardFocusManager.getCurrentKeyboardFocusManager().getPermanentFocusOwner();
			while (c != null && BaseGUIControl.of(c) == null) {
				c = c.getParent();
			}
			BaseGUIControl f = c == null ? null : BaseGUIControl.of(c);
			if (f instanceof GUIEntryField && f != r.control && f.afterProc != null && to != null && to.isFocusable()
					&& ((GUIEntryField) f).leftFor == null) {
				((GUIEntryField) f).leftFor = to;
				steps.add(((GUIEntryField) f).left(r.control.component));
			}
		}
		steps.add(r);
	}

	/** Installs the key mappings once for all windows of the program (event thread). */
	void bindKeys(GUIWindow w, JRootPane rp) {
		if (keysHooked) {
			return;
		}
		keysHooked = true;
		keyHook = e -> {
			if (e.getID() != KeyEvent.KEY_PRESSED) {
				return false;
			}
			Window win = SwingUtilities.getWindowAncestor(e.getComponent());
			if (win == null && e.getComponent() instanceof Window) {
				win = (Window) e.getComponent();
			}
			if (!isOurs(win)) {
				return false;
			}
			if (GUIGridCells.isCellEditor(e.getComponent()) && (e.getKeyCode() == KeyEvent.VK_ENTER
					|| e.getKeyCode() == KeyEvent.VK_ESCAPE || e.getKeyCode() == KeyEvent.VK_TAB
					|| e.getKeyCode() == KeyEvent.VK_BACK_SPACE)) {
				// a grid cell being edited keeps these keys
				return false;
			}
			// the event thread looks the key up in the settings of the run unit that owns the window
			RunUnit was = RunUnit.current();
			runUnit.enter();
			int n;
			try {
				n = exceptionOfKey(e);
			} finally {
				was.enter();
			}
			if (n == 0) {
				return false;
			}
			e.consume();
			CobolRecordAccept x = CobolRecordAccept.exception(n, null);
			BaseGUIControl f = BaseGUIControl.of(e.getComponent());
			if (f instanceof GUIEntryField && f.afterProc != null) {
				// the field's after procedure runs first, as on leaving it
				post(((GUIEntryField) f).left(x));
			}
			post(x);
			return true;
		};
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(keyHook);
	}

	private boolean isOurs(Window win) {
		synchronized (windows) {
			for (GUIWindow g : windows) {
				if (g.window == win) {
					return true;
				}
			}
		}
		return false;
	}

	/** The exception value a key gives: the key.NAME setting "exception=N", Esc 27 by default. */
	static int exceptionOfKey(KeyEvent e) {
		String name = keyName(e);
		if (name == null) {
			return 0;
		}
		String v = Config.getProperty("key." + name);
		if (v == null && name.equals("esc")) {
			v = Config.getProperty("key.escape");
		}
		if (v != null) {
			v = v.trim().toLowerCase();
			if (v.startsWith("exception=")) {
				try {
					return Integer.parseInt(v.substring(10).trim());
				} catch (NumberFormatException x) {
					return 0;
				}
			}
			return 0;
		}
		return name.equals("esc") ? 27 : 0;
	}

	/** The setting name of a key: f1, esc, enter, tab, backspace; *x with Ctrl, ^x with Shift. */
	static String keyName(KeyEvent e) {
		int c = e.getKeyCode();
		String n;
		if (c >= KeyEvent.VK_F1 && c <= KeyEvent.VK_F12) {
			n = "f" + (c - KeyEvent.VK_F1 + 1);
		} else if (c == KeyEvent.VK_ESCAPE) {
			n = "esc";
		} else if (c == KeyEvent.VK_ENTER) {
			n = "enter";
		} else if (c == KeyEvent.VK_TAB) {
			n = "tab";
		} else if (c == KeyEvent.VK_BACK_SPACE) {
			n = "backspace";
		} else if (c == KeyEvent.VK_DECIMAL) {
			n = "decimal";
		} else if ((c >= KeyEvent.VK_A && c <= KeyEvent.VK_Z) && (e.getModifiersEx() & InputEvent.CTRL_DOWN_MASK) != 0) {
			n = String.valueOf((char) ('a' + c - KeyEvent.VK_A));
		} else {
			return null;
		}
		int m = e.getModifiersEx();
		if ((m & InputEvent.CTRL_DOWN_MASK) != 0) {
			n = "*" + n;
		}
		if ((m & InputEvent.SHIFT_DOWN_MASK) != 0) {
			n = "^" + n;
		}
		if (n.equals("enter") || n.equals("tab") || n.equals("^tab") || n.equals("backspace")) {
			return Config.getProperty("key." + n) == null ? null : n;
		}
		return n;
	}

	// ------------------------------------------------------------------ display

	/** DISPLAY screen or control: shows it (and its controls) in the current window. */
	public DisplayStatement display(BaseGUIControl c) {
		return new DisplayStatement(this, c, null, null);
	}

	/** DISPLAY screen UPON window-handle. */
	public DisplayStatement display(BaseGUIControl c, NumericVar window) {
		return new DisplayStatement(this, c, null, window);
	}

	/** DISPLAY control-type (an editor, say) in a part of a control (a grid column). */
	public DisplayStatement display(BaseGUIControl part, BaseGUIControl c) {
		return new DisplayStatement(this, c, part, null);
	}

	/** DISPLAY control-type UPON window-handle. */
	public DisplayStatement display(NumericVar window, BaseGUIControl c) {
		return new DisplayStatement(this, c, null, window);
	}

	/** The screen to show UPON a window handle (the same screen; the window is chosen at DISPLAY). */
	public BaseGUIControl getControl(BaseGUIControl screen, NumericVar window) {
		return screen;
	}

	/** The window a handle names, else the current window. */
	GUIWindow windowOf(NumericVar h) {
		if (h != null) {
			Object o = Factory.objectOf(h.tolong());
			if (o instanceof GUIWindow) {
				return (GUIWindow) o;
			}
		}
		return currentWindow();
	}

	/** DESTROY control, screen or window (by its handle). */
	public void destroy(BaseGUIControl c) {
		BaseGUIControl t = c.target();
		Swing.run(t::dispose);
	}

	public void destroy(NumericVar h) {
		if (h == null) {
			return;
		}
		Object o = Factory.objectOf(h.tolong());
		if (o instanceof BaseGUIControl) {
			destroy((BaseGUIControl) o);
		} else if (o instanceof GUIWindow) {
			GUIWindow w = (GUIWindow) o;
			Swing.run(w::dispose);
			synchronized (windows) {
				windows.remove(w);
				if (current == w) {
					current = windows.isEmpty() ? null : windows.get(windows.size() - 1);
				}
			}
		} else {
			return;
		}
		Factory.freeHandle(h.tolong());
		h.set(0L);
	}

	// ------------------------------------------------------------------ modify and inquire

	public ControlModify modifyControl(BaseGUIControl c) {
		return new ControlModify(c);
	}

	/** MODIFY by handle: a control shown with a handle. */
	@Override
	public ControlModify modifyControl(NumericVar h) {
		return new ControlModify(h == null ? null : Factory.objectOf(h.tolong()));
	}

	public ControlInquire inquireControl(BaseGUIControl c) {
		return new ControlInquire(c);
	}

	public ControlInquire inquireControl(NumericVar h) {
		return new ControlInquire(h == null ? null : Factory.objectOf(h.tolong()));
	}

	public WindowModify modifyWindow(NumericVar h) {
		return new WindowModify(windowOf(h));
	}

	public WindowInquire inquireWindow(NumericVar h) {
		return new WindowInquire(windowOf(h));
	}

	// ------------------------------------------------------------------ accept

	/** The thread whose messages end the next ACCEPT step (CRT-STATUS 95), 0 any, null none. */
	private Integer messagesFrom;
	private volatile int acceptingThread;
	/** What the field whose after procedure refused it was left by (CobolRecordAccept.by), or null. */
	private Object refusedBy;

	/**
	 * THREAD handling of an ACCEPT: a message to the program's thread from that thread (any when
	 * 0) ends the ACCEPT with CRT-STATUS 95; the program then RECEIVEs it.
	 */
	public CobolGUIEnvironment setThread(NumericVar thread, boolean b) {
		messagesFrom = thread == null ? 0 : thread.toint();
		return this;
	}

	/** Takes the next step; a message step (95) only while its message is still there. */
	private CobolRecordAccept nextStep() throws InterruptedException {
		Integer from = messagesFrom;
		messagesFrom = null;
		if (from == null) {
			CobolRecordAccept r;
			do {
				r = steps.take();
			} while (r.status == 95 && r.control == null && r.eventType == 0 && r.proc == null && r.answered != null
					|| refused(r));
			return r;
		}
		int me = Factory.getCurrentThreadId();
		java.util.function.IntConsumer wake = id -> {
			if (id == me) {
				CobolRecordAccept r = CobolRecordAccept.exception(95, null);
				r.answered = a -> { };
				post(r);
			}
		};
		com.veltera.rts.Monitor.onSend.add(wake);
		try {
			if (com.veltera.rts.Monitor.hasMessage(me, from)) {
				wake.accept(me);
			}
			while (true) {
				CobolRecordAccept r = steps.take();
				if (refused(r)) {
					continue;
				}
				if (r.status == 95 && r.answered != null && r.control == null) {
					if (!com.veltera.rts.Monitor.hasMessage(me, from)) {
						continue;
					}
					r.answered = null;
				}
				return r;
			}
		} finally {
			com.veltera.rts.Monitor.onSend.remove(wake);
		}
	}

	/** Whether the step is the key or click that left a field whose after procedure refused it. */
	private boolean refused(CobolRecordAccept r) {
		Object by = refusedBy;
		refusedBy = null;
		return by != null && (r == by || r.control != null && r.control.component == by);
	}

	/**
	 * ACCEPT screen: shows the window if still hidden, moves the focus where SCREEN-CONTROL asks
	 * (ACCEPT-CONTROL 4: the control with CONTROL-ID), and waits for the next step.
	 */
	public CobolRecordAccept accept(CobolVar crt, CobolVar screenControl, CobolVar eventStatus, Object a,
			Object b, BaseGUIControl screen, boolean c, Object d, CobolRecordAccept prev, boolean e) {
		int focusId = 0;
		if (screenControl != null && screenControl.getLen() >= 10) {
			byte[] m = screenControl.getMemory();
			int o = screenControl.getOffset();
			if (m[o] == '4') {
				focusId = (int) getCompX(m, o + 8, 2);
				m[o] = '0';
				Memory.changed(m, o, 1);
			}
		}
		int fid = focusId;
		BaseGUIControl scr = screen == null ? null : screen.target();
		Swing.run(() -> {
			GUIWindow w = scr != null && scr.window != null ? scr.window : currentWindow();
			if (scr != null && !(scr instanceof NullControl) && scr.window == null && w != null) {
				scr.show(w);
			} else if (scr != null) {
				// the VISIBLE and ENABLED items of the screen's controls are read again
				scr.showFlags(true);
			}
			if (w != null) {
				w.showOnce();
				if (w.owner != null) {
					w.owner.showOnce();
				}
			}
			if (scr != null) {
				BaseGUIControl f = fid != 0 ? findById(scr, fid) : prev == null ? firstInput(scr) : null;
				if (f != null && f.focusComponent() != null) {
					f.focusComponent().requestFocusInWindow();
				}
			}
		});
		try {
			return nextStep();
		} catch (InterruptedException x) {
			Thread.currentThread().interrupt();
			if (RunUnit.current().isEnded()) {
				throw new StopRunException(0);
			}
			throw new AcceptException("interrupted");
		}
	}

	private static BaseGUIControl findById(BaseGUIControl c, int id) {
		if (c.id == id && c.component != null && c.isShownEnabled()) {
			return c;
		}
		for (BaseGUIControl k : c.children) {
			BaseGUIControl f = findById(k, id);
			if (f != null) {
				return f;
			}
		}
		return null;
	}

	private static BaseGUIControl firstInput(BaseGUIControl c) {
		if (c.isInput() && c.component != null && c.isShownEnabled()) {
			return c;
		}
		for (BaseGUIControl k : c.children) {
			BaseGUIControl f = firstInput(k);
			if (f != null) {
				return f;
			}
		}
		return null;
	}

	/** Puts a step into CRT-STATUS, SCREEN-CONTROL (CONTROL-ID) and EVENT-STATUS. */
	public static CobolRecordAccept manageAccept(CobolVar crt, CobolVar screenControl, CobolVar eventStatus,
			Object x, CobolGUIEnvironment env, CobolRecordAccept r, boolean b1, boolean b2) {
		if (r == null) {
			return null;
		}
		if (crt != null) {
			crt.set((long) r.status);
		}
		int id = r.control == null ? 0 : r.control.target().id;
		if (screenControl != null && screenControl.getLen() >= 10 && r.control != null) {
			putCompX(screenControl.getMemory(), screenControl.getOffset() + 8, 2, id);
			Memory.changed(screenControl.getMemory(), screenControl.getOffset(), 10);
		}
		if (eventStatus != null && eventStatus.getLen() >= 25) {
			byte[] m = eventStatus.getMemory();
			int o = eventStatus.getOffset();
			putCompX(m, o, 4, r.eventType);
			putCompX(m, o + 12, 2, r.eventType == 0 ? 0 : id);
			// EVENT-DATA-1 and EVENT-DATA-2 are COMP-N (native, little-endian) in the programs
			putNative(m, o + 14, 2, r.data1);
			putNative(m, o + 16, 8, r.data2);
			m[o + 24] = 0;
			Memory.changed(m, o, 25);
		}
		return r;
	}

	/** EVENT-ACTION of the step: 2 (nothing to answer) when there is no step. */
	public int getEventActionOfEventStatus(CobolVar eventStatus, CobolRecordAccept r) {
		return r == null ? 2 : 0;
	}

	/** Runs the step's procedure on this (the program's) thread; reads back EVENT-ACTION. */
	public void responseAccept(CobolVar crt, CobolVar screenControl, CobolVar eventStatus, Object x,
			CobolRecordAccept r) {
		if (r == null || r.proc == null) {
			return;
		}
		if (r.takeValue && r.control != null) {
			BaseGUIControl c = r.control.target();
			Swing.run(() -> {
				// a field of a window closed meanwhile has no value to give
				if (c.component != null) {
					c.takeValue();
				}
			});
		}
		if (r.proc.eventStatus != null && eventStatus != null && r.proc.eventStatus != eventStatus) {
			r.proc.eventStatus.set(eventStatus);
		}
		r.proc.run();
		refusedBy = r.by != null && screenControl != null && screenControl.getMemory()[screenControl.getOffset()] == '4'
				? r.by : null;
		CobolVar es = r.proc.eventStatus != null ? r.proc.eventStatus : eventStatus;
		if (es != null && es.getLen() >= 25) {
			r.action = es.getMemory()[es.getOffset() + 24] & 0xFF;
			if (r.action == 1 || r.action == 7) {
				// EVENT-ACTION-TERMINATE, and FAIL-TERMINATE (the entry refused, the ACCEPT ended)
				r.terminate = true;
			}
		}
		if (r.answered != null) {
			r.answered.accept(r.action);
		}
	}

	/**
	 * Ends the ACCEPT when the step does: the values of the screen's controls go to their items,
	 * and a non-zero status is thrown as AcceptException (ON EXCEPTION).
	 */
	public void manageAcceptException(CobolVar crt, CobolVar screenControl, CobolVar eventStatus, Object x,
			CobolRecordAccept r, boolean b) {
		if (r == null || !r.terminate) {
			return;
		}
		Swing.run(() -> {
			synchronized (windows) {
				for (GUIWindow w : windows) {
					takeValues(w);
				}
			}
		});
		if (r.status != 0) {
			throw new AcceptException("exception " + r.status);
		}
	}

	private static void takeValues(GUIWindow w) {
		if (w.panel == null) {
			return;
		}
		for (Component c : w.panel.getComponents()) {
			BaseGUIControl k = BaseGUIControl.of(c);
			if (k != null && k.isInput()) {
				k.takeValue();
			}
		}
	}

	public boolean isAcceptTerminated(CobolVar crt, CobolVar screenControl, CobolVar eventStatus, Object x,
			CobolRecordAccept r, boolean b) {
		return r == null || r.terminate;
	}

	/**
	 * ACCEPT FROM TERMINAL-INFO: the terminal's abilities; byte 26 is "Y" when windows can be
	 * shown (there is a display), byte 35 when the program runs as a session of the application
	 * server.
	 */
	public void acceptFromTerminalInfo(CobolVar info) {
		byte[] m = info.getMemory();
		int o = info.getOffset();
		int n = info.getLen();
		for (int i = 0; i < n; i++) {
			m[o + i] = ' ';
		}
		if (n > 25) {
			m[o + 25] = (byte) (GraphicsEnvironment.isHeadless() ? 'N' : 'Y');
		}
		if (n > 34) {
			m[o + 34] = (byte) (RunUnit.current().appServer ? 'Y' : 'N');
		}
		Memory.changed(m, o, n);
	}

	// ------------------------------------------------------------------ bytes

	static long getCompX(byte[] m, int o, int n) {
		long v = 0;
		for (int i = 0; i < n; i++) {
			v = (v << 8) | (m[o + i] & 0xFF);
		}
		return v;
	}

	static void putNative(byte[] m, int o, int n, long v) {
		for (int i = 0; i < n; i++) {
			m[o + i] = (byte) v;
			v >>= 8;
		}
	}

	static void putCompX(byte[] m, int o, int n, long v) {
		for (int i = n - 1; i >= 0; i--) {
			m[o + i] = (byte) v;
			v >>>= 8;
		}
	}
}
