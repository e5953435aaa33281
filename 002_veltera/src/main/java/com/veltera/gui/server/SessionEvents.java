package com.veltera.gui.server;

import com.veltera.rts.RunUnit;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.Window;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The event thread for the windows of application-server sessions: an event of a session's
 * window (or of a pop-up or dialog it owns) is handled in that session's run unit, so that what
 * it does reaches the session's own screen; other events are handled in the process's run unit.
 */
final class SessionEvents extends EventQueue {
	private static final Map<Window, RunUnit> owners = Collections.synchronizedMap(new WeakHashMap<>());
	private static boolean installed;

	private SessionEvents() {
	}

	/** Notes that a window belongs to the current run unit, when that is a session (any thread). */
	static void register(Window w) {
		RunUnit ru = RunUnit.current();
		if (w == null || !ru.appServer) {
			return;
		}
		owners.put(w, ru);
		synchronized (SessionEvents.class) {
			if (!installed) {
				installed = true;
				Toolkit.getDefaultToolkit().getSystemEventQueue().push(new SessionEvents());
			}
		}
	}

	@Override
	protected void dispatchEvent(AWTEvent e) {
		RunUnit ru = null;
		Object src = e.getSource();
		if (src instanceof Component) {
			for (Component c = (Component) src; c != null && ru == null;
					c = c instanceof Window ? ((Window) c).getOwner() : c.getParent()) {
				if (c instanceof Window) {
					ru = owners.get(c);
				}
			}
		}
		if (ru == null) {
			ru = RunUnit.process();
		}
		RunUnit was = RunUnit.current();
		ru.enter();
		try {
			super.dispatchEvent(e);
		} finally {
			was.enter();
		}
	}
}
