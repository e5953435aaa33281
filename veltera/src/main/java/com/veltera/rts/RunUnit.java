package com.veltera.rts;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A run unit: the programs loaded in it, the settings it makes at run time, what it holds open,
 * and for a session of the application server its id and the thin client it serves. A program
 * started on its own runs in the process's run unit; each application-server session has one of
 * its own, which the threads that the session starts inherit.
 */
public class RunUnit {
	/** A setting removed in this run unit (C$UNSET) that the process's settings still hold. */
	static final String REMOVED = new String("");

	private static final RunUnit MAIN = new RunUnit(0, false);
	private static final InheritableThreadLocal<RunUnit> current = new InheritableThreadLocal<RunUnit>() {
		@Override
		protected RunUnit initialValue() {
			return MAIN;
		}
	};

	/** The session id (0 for the process's run unit). */
	public final int id;
	/** Whether the run unit is a session of the application server. */
	public final boolean appServer;
	final Map<String, VelteraCall> programs = new ConcurrentHashMap<>();
	/** Settings of this run unit over the process's (none for the process's run unit). */
	final Map<String, String> settings = new ConcurrentHashMap<>();
	/** The storage of its EXTERNAL items, by name. */
	final Map<String, byte[]> sharedMem = new HashMap<>();
	private final Set<AutoCloseable> held = Collections.synchronizedSet(new LinkedHashSet<>());
	/** The run unit's own parts of the runtime (its screen), by class. */
	private final Map<Class<?>, Object> parts = new ConcurrentHashMap<>();
	private volatile Client client;
	private volatile boolean ended;

	/** The thin client of a session: runs a CALL on the client's machine. */
	public interface Client {
		Object call(String name, Object[] args) throws Exception;
	}

	public RunUnit(int id, boolean appServer) {
		this.id = id;
		this.appServer = appServer;
	}

	/** The process's run unit (of the programs not started as sessions). */
	public static RunUnit process() {
		return MAIN;
	}

	/** The run unit of the current thread. */
	public static RunUnit current() {
		return current.get();
	}

	/** Makes this the run unit of the current thread (and of the threads it starts). */
	public void enter() {
		current.set(this);
	}

	boolean isMain() {
		return this == MAIN;
	}

	/** Adds the settings of a properties file to this run unit's. */
	public void load(String file) throws IOException {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			p.load(in);
		}
		for (String k : p.stringPropertyNames()) {
			settings.put(Config.key(k), p.getProperty(k).trim());
		}
	}

	/** The threads a session's programs started (PERFORM ... THREAD), which end with it. */
	private final List<Thread> threads = Collections.synchronizedList(new ArrayList<>());

	/** Notes a thread that a program of this run unit started, when the run unit is a session. */
	void track(Thread t) {
		if (appServer) {
			threads.add(t);
		}
	}

	/** The threads the session's programs started. */
	public List<Thread> threads() {
		synchronized (threads) {
			return new ArrayList<>(threads);
		}
	}

	/** The run unit's part of a class, made by make the first time. */
	public <T> T part(Class<T> c, java.util.function.Supplier<T> make) {
		return c.cast(parts.computeIfAbsent(c, k -> make.get()));
	}

	/** Something the run unit holds open, closed when it ends. */
	public void hold(AutoCloseable c) {
		held.add(c);
	}

	public void release(AutoCloseable c) {
		held.remove(c);
	}

	/** Ends the run unit: closes what it holds (the last first) and drops its programs. */
	public void end() {
		ended = true;
		List<AutoCloseable> l;
		synchronized (held) {
			l = new ArrayList<>(held);
			held.clear();
		}
		Collections.reverse(l);
		for (AutoCloseable c : l) {
			try {
				c.close();
			} catch (Exception e) {
				// what is left open goes with the run unit all the same
			}
		}
		programs.clear();
	}

	public boolean isEnded() {
		return ended;
	}

	public void setClient(Client c) {
		client = c;
	}

	public Client getClient() {
		return client;
	}
}
