package com.veltera.gui.server;

import com.veltera.rts.RunUnit;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Callable;

import javax.swing.SwingUtilities;

/**
 * Runs window work on the Swing event thread and waits for it, from the program's thread.
 */
final class Swing {
	private Swing() {
	}

	static void run(Runnable r) {
		call(() -> {
			r.run();
			return null;
		});
	}

	static <T> T call(Callable<T> c) {
		if (SwingUtilities.isEventDispatchThread()) {
			try {
				return c.call();
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		Object[] box = new Object[1];
		RunUnit ru = RunUnit.current();
		try {
			SwingUtilities.invokeAndWait(() -> {
				// the work is the calling program's: it runs in that program's run unit
				RunUnit was = RunUnit.current();
				ru.enter();
				try {
					box[0] = c.call();
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
					throw new RuntimeException(e);
				} finally {
					was.enter();
				}
			});
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException) {
				throw (RuntimeException) t;
			}
			if (t instanceof Error) {
				throw (Error) t;
			}
			throw new RuntimeException(t);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new RuntimeException(e);
		}
		@SuppressWarnings("unchecked")
		T t = (T) box[0];
		return t;
	}
}
