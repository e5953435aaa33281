package com.veltera.rts;

import com.veltera.types.NumericVar;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A COBOL thread (PERFORM ... THREAD): launch() runs on a new thread, whose id is put in the
 * handle item when the Monitor is made. Threads talk through SEND and RECEIVE.
 */
public abstract class Monitor implements Runnable {
	private static final Map<Integer, Thread> threads = new ConcurrentHashMap<>();
	private static final Map<Thread, Integer> ids = new WeakHashMap<>();
	private static final Map<Integer, LinkedList<Object[]>> inboxes = new ConcurrentHashMap<>();
	private static final ThreadLocal<Monitor> current = new ThreadLocal<>();
	private static int nextId = 1;

	private final Thread thread;
	private final int id;
	protected final Object parent;

	protected Monitor(NumericVar handle, Object parentMonitor) {
		this.parent = parentMonitor;
		this.thread = new Thread(this);
		this.thread.setDaemon(true);
		RunUnit.current().track(thread);
		this.id = idOf(thread);
		if (handle != null) {
			handle.set((long) id);
		}
	}

	/** The body of the thread. */
	public abstract void launch();

	public void start() {
		thread.start();
	}

	public final void run() {
		current.set(this);
		try {
			launch();
		} finally {
			threads.remove(id);
			synchronized (inboxes) {
				inboxes.notifyAll();
			}
		}
	}

	static Monitor current() {
		return current.get();
	}

	static synchronized int idOf(Thread t) {
		Integer i = ids.get(t);
		if (i == null) {
			i = nextId++;
			ids.put(t, i);
			threads.put(i, t);
		}
		return i;
	}

	/** Told the id of each thread a message is sent to (each ACCEPT that a message may end adds its own). */
	public static final java.util.Set<java.util.function.IntConsumer> onSend = ConcurrentHashMap.newKeySet();

	static void send(int to, byte[] msg) {
		int from = idOf(Thread.currentThread());
		synchronized (inboxes) {
			inboxes.computeIfAbsent(to, k -> new LinkedList<>()).add(new Object[] {from, msg});
			inboxes.notifyAll();
		}
		for (java.util.function.IntConsumer c : onSend) {
			c.accept(to);
		}
	}

	/** Whether a message from a thread (any when from is 0) waits for thread id. */
	public static boolean hasMessage(int id, int from) {
		synchronized (inboxes) {
			LinkedList<Object[]> box = inboxes.get(id);
			if (box != null) {
				for (Object[] m : box) {
					if (from == 0 || (Integer) m[0] == from) {
						return true;
					}
				}
			}
			return false;
		}
	}

	/** The next message to the current thread from a thread (any when from is 0), or null on timeout. */
	static byte[] receive(int from, long waitMillis) throws ThreadException {
		int me = idOf(Thread.currentThread());
		long until = waitMillis < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + waitMillis;
		synchronized (inboxes) {
			while (true) {
				LinkedList<Object[]> box = inboxes.get(me);
				if (box != null) {
					for (Object[] m : new ArrayList<>(box)) {
						if (from == 0 || (Integer) m[0] == from) {
							box.remove(m);
							return (byte[]) m[1];
						}
					}
				}
				if (from != 0 && from != me && !threads.containsKey(from)) {
					throw new ThreadException("No such thread: " + from);
				}
				long left = until - System.currentTimeMillis();
				if (left <= 0) {
					return null;
				}
				try {
					inboxes.wait(Math.min(left, 1000));
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					throw new ThreadException("Interrupted");
				}
			}
		}
	}

	static void waitEnd(int id) throws ThreadException {
		Thread t = threads.get(id);
		if (t == null || t == Thread.currentThread()) {
			return;
		}
		try {
			t.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			throw new ThreadException("Interrupted");
		}
	}
}
