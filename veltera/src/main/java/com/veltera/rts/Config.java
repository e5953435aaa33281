package com.veltera.rts;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The runtime's settings, one store for all: a properties file (Isrun -c), JVM system properties
 * -Dveltera.NAME=value, and SET ENVIRONMENT at run time. An application-server session keeps what
 * it sets at run time (and its own settings file) over these, in its RunUnit. Keys are kept as "veltera." + the name,
 * trimmed, lower-cased, with '-' as '_'.
 */
public final class Config {
	private static final String PREFIX = "veltera.";
	private static final Map<String, String> store = new ConcurrentHashMap<>();
	private static final Map<java.nio.ByteBuffer, byte[]> opaque = new ConcurrentHashMap<>();

	static {
		for (String k : System.getProperties().stringPropertyNames()) {
			if (k.toLowerCase().startsWith(PREFIX)) {
				store.put(key(k), System.getProperty(k));
			}
		}
	}

	private Config() {
	}

	public static String getPrefix() {
		return PREFIX;
	}

	/** The store key of a name given with or without the prefix. */
	static String key(String name) {
		String n = name.trim();
		int z = n.indexOf('\0');
		if (z >= 0) {
			n = n.substring(0, z).trim();
		}
		n = n.toLowerCase().replace('-', '_');
		return n.startsWith(PREFIX) ? n : PREFIX + n;
	}

	/** Loads a properties file; with replace, the settings it does not name are dropped first. */
	public static void load(String file, boolean replace) throws IOException {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(file)) {
			p.load(in);
		}
		if (replace) {
			store.clear();
		}
		for (String k : p.stringPropertyNames()) {
			store.put(key(k), p.getProperty(k).trim());
		}
	}

	public static String getProperty(String name, String def) {
		String v = lookup(key(name));
		return v == null ? def : v;
	}

	/** A setting of the current run unit, else of the process; null when neither has it. */
	private static String lookup(String key) {
		String v = RunUnit.current().settings.get(key);
		if (v == RunUnit.REMOVED) {
			return null;
		}
		return v != null ? v : store.get(key);
	}

	public static String getProperty(String name) {
		return getProperty(name, null);
	}

	/** A yes/no setting: 1, true, on and yes are yes. */
	public static boolean getProperty(String name, boolean def) {
		String v = getProperty(name, null);
		if (v == null || v.trim().isEmpty()) {
			return def;
		}
		v = v.trim().toLowerCase();
		return v.equals("1") || v.equals("true") || v.equals("on") || v.equals("yes") || v.equals("y");
	}

	public static int getProperty(String name, int def) {
		String v = getProperty(name, null);
		try {
			return v == null ? def : Integer.parseInt(v.trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	public static void putProperty(String name, String value) {
		if (value == null) {
			store.remove(key(name));
		} else {
			store.put(key(name), value);
		}
	}

	/** Stores a setting whose name and value are bytes, as they are. */
	public static void putProperty(byte[] name, byte[] value) {
		opaque.put(java.nio.ByteBuffer.wrap(name.clone()), value.clone());
	}

	static void setEnv(String name, String value) {
		RunUnit ru = RunUnit.current();
		if (ru.isMain()) {
			putProperty(name, value == null ? null : trimEnd(value));
		} else {
			ru.settings.put(key(name), value == null ? RunUnit.REMOVED : trimEnd(value));
		}
	}

	/** A setting, else the process environment; null when neither has it. */
	static String getEnv(String name) {
		String k = key(name);
		if (RunUnit.current().settings.get(k) == RunUnit.REMOVED) {
			return null;
		}
		String v = lookup(k);
		if (v != null) {
			return v;
		}
		String n = name.trim();
		v = System.getenv(n);
		if (v == null) {
			v = System.getenv(n.toUpperCase());
		}
		if (v == null) {
			v = System.getenv(n.replace('.', '_').replace('-', '_'));
		}
		if (v == null) {
			v = System.getenv(n.replace('.', '_').replace('-', '_').toUpperCase());
		}
		return v;
	}

	/** Removes a setting. */
	public static void remove(String name) {
		RunUnit ru = RunUnit.current();
		if (ru.isMain()) {
			store.remove(key(name));
		} else {
			ru.settings.put(key(name), RunUnit.REMOVED);
		}
	}

	private static String trimEnd(String s) {
		int z = s.indexOf('\0');
		if (z >= 0) {
			s = s.substring(0, z);
		}
		int e = s.length();
		while (e > 0 && s.charAt(e - 1) == ' ') {
			e--;
		}
		return s.substring(0, e);
	}
}
