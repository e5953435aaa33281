import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.VelteraCall;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Drives a GUI program in this JVM (under a display, Xvfb here): runs the program's call on its
 * own thread, finds its Swing components by name, text or type, acts on them on the event thread
 * and waits for what the program does.
 */
final class SwingDriver {
	final Thread thread;
	volatile Object result;
	volatile Throwable failure;
	volatile boolean ended;

	/** Starts a program through its call(), as a CALL does, on a new thread. */
	SwingDriver(VelteraCall program, Object[] args) {
		thread = new Thread(() -> {
			try {
				result = program.call(args);
			} catch (Throwable t) {
				failure = t;
			} finally {
				ended = true;
			}
		}, "program");
		thread.setDaemon(true);
		started.add(this);
		thread.start();
	}

	/** The programs started since the last closeAll. */
	private static final List<SwingDriver> started = new java.util.concurrent.CopyOnWriteArrayList<>();

	/**
	 * Closes every window and gives the next program a fresh window system. A program left
	 * running is let reach its ACCEPT first, and again after its windows closed (a field that
	 * loses the focus runs its after procedure): one still at work would go on in the next
	 * program's window system and take its steps.
	 */
	static void closeAll() throws Exception {
		waitIdle();
		onEdt(() -> {
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
			return null;
		});
		waitIdle();
		freshWindowSystem();
		started.clear();
	}

	/** Drops the process's window system (one per process): the next program gets a new one. */
	private static void freshWindowSystem() throws Exception {
		java.lang.reflect.Field env = ScrFactory.class.getDeclaredField("env");
		env.setAccessible(true);
		env.set(null, null);
	}

	/** Waits (5 seconds at most) until each program started has ended or waits in its ACCEPT. */
	private static void waitIdle() throws Exception {
		long end = System.currentTimeMillis() + 5000;
		for (SwingDriver d : started) {
			int idle = 0;
			while (!d.ended && idle < 2 && System.currentTimeMillis() < end) {
				// the events queued so far (focus changes, say) are handed over first
				onEdt(() -> null);
				idle = d.inAccept() ? idle + 1 : 0;
				Thread.sleep(20);
			}
		}
	}

	/** Whether the program waits for its next step in an ACCEPT (not for the event thread). */
	private boolean inAccept() {
		if (thread.getState() != Thread.State.WAITING) {
			return false;
		}
		for (StackTraceElement e : thread.getStackTrace()) {
			if (e.getMethodName().equals("invokeAndWait")) {
				return false;
			}
			if (e.getMethodName().equals("nextStep")) {
				return true;
			}
		}
		return false;
	}

	static <T> T onEdt(Callable<T> c) throws Exception {
		if (SwingUtilities.isEventDispatchThread()) {
			return c.call();
		}
		Object[] box = new Object[1];
		Exception[] err = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				box[0] = c.call();
			} catch (Exception e) {
				err[0] = e;
			}
		});
		if (err[0] != null) {
			throw err[0];
		}
		@SuppressWarnings("unchecked")
		T t = (T) box[0];
		return t;
	}

	static void run(Runnable r) throws Exception {
		onEdt(() -> {
			r.run();
			return null;
		});
	}

	/** Waits up to 20 seconds for a condition checked on the event thread. */
	static void waitFor(String what, Callable<Boolean> c) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			if (Boolean.TRUE.equals(onEdt(c))) {
				return;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("timed out waiting for " + what);
	}

	/** Waits for the program to end (its call returns). */
	void waitEnd() throws Exception {
		thread.join(20000);
		if (!ended) {
			throw new AssertionError("program did not end");
		}
		if (failure != null) {
			throw new AssertionError("program failed", failure);
		}
	}

	static List<Component> all(Predicate<Component> p) {
		List<Component> l = new ArrayList<>();
		for (Window w : Window.getWindows()) {
			if (w.isShowing()) {
				collect(w, p, l);
			}
		}
		return l;
	}

	private static void collect(Component c, Predicate<Component> p, List<Component> l) {
		if (p.test(c)) {
			l.add(c);
		}
		if (c instanceof Container) {
			for (Component k : ((Container) c).getComponents()) {
				collect(k, p, l);
			}
		}
	}

	/** Waits for a showing component of a name and type. */
	static <T extends Component> T named(String name, Class<T> type) throws Exception {
		Object[] found = new Object[1];
		waitFor("component " + name, () -> {
			for (Component c : all(k -> name.equals(k.getName()) && type.isInstance(k))) {
				found[0] = c;
				return true;
			}
			return false;
		});
		return type.cast(found[0]);
	}

	/** A showing component of a name and type now, or null (on the event thread). */
	static <T extends Component> T named0(String name, Class<T> type) {
		for (Component c : all(k -> name.equals(k.getName()) && type.isInstance(k))) {
			return type.cast(c);
		}
		return null;
	}

	/** The first showing window with a title. */
	static Window window(String title) throws Exception {
		Object[] found = new Object[1];
		waitFor("window " + title, () -> {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && w instanceof java.awt.Frame && title.equals(((java.awt.Frame) w).getTitle())) {
					found[0] = w;
					return true;
				}
			}
			return false;
		});
		return (Window) found[0];
	}

	/** Clicks a button on the event thread. */
	static void click(AbstractButton b) throws Exception {
		run(b::doClick);
	}

	/** Presses a key on a component (the key goes through the focus manager as typed keys do). */
	static void key(Component c, int code) throws Exception {
		run(() -> c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code,
				KeyEvent.CHAR_UNDEFINED)));
	}

	/** Asks the window to close, as its close box does. */
	static void close(Window w) throws Exception {
		run(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
	}

	/** Waits for a message box, gives its text and presses its first button. */
	static String answerMessage() throws Exception {
		Object[] found = new Object[1];
		waitFor("message box", () -> {
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && w instanceof JDialog) {
					List<Component> panes = new ArrayList<>();
					collect(w, k -> k instanceof JOptionPane, panes);
					if (!panes.isEmpty()) {
						found[0] = panes.get(0);
						return true;
					}
				}
			}
			return false;
		});
		JOptionPane p = (JOptionPane) found[0];
		String text = onEdt(() -> String.valueOf(p.getMessage()));
		List<Component> buttons = new ArrayList<>();
		collect(p, k -> k instanceof AbstractButton, buttons);
		click((AbstractButton) buttons.get(0));
		return text;
	}
}
