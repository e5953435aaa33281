package com.veltera.io;

import com.veltera.rts.Factory;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Picks the file handler of an indexed file: the setting file.index.BASENAME (BASENAME being the
 * name after its directory), else file.index, else jisam. A handler name is one registered here,
 * else the class com.veltera.io.NameHandler (easydb: EasydbHandler), else a class name; the class
 * implements IndexedHandler and has a public no-argument constructor.
 */
public final class IndexedHandlers {
	/** The handler when no setting names one. */
	public static final String DEFAULT = "jisam";

	private static final Map<String, IndexedHandler> handlers = new ConcurrentHashMap<>();

	static {
		register(DEFAULT, new JisamHandler());
	}

	private IndexedHandlers() {
	}

	/** Makes a handler known by a name (any case). */
	public static void register(String name, IndexedHandler handler) {
		handlers.put(name.trim().toLowerCase(Locale.ROOT), handler);
	}

	/** The handler name that the settings give a file. */
	public static String nameFor(String fileName) {
		String n = CobolFile.cleanName(fileName);
		String base = n.substring(Math.max(n.lastIndexOf('/'), n.lastIndexOf('\\')) + 1);
		String h = setting("file.index." + base);
		if (h == null) {
			h = setting("file.index");
		}
		return h == null ? DEFAULT : h;
	}

	private static String setting(String name) {
		String v = FileLayout.cut(Factory.acceptFromEnv(name, false)).trim();
		return v.isEmpty() ? null : v;
	}

	/** The handler of a file. */
	public static IndexedHandler forFile(String fileName) throws IndexedException {
		return get(nameFor(fileName));
	}

	/** The handler of a name. */
	public static IndexedHandler get(String name) throws IndexedException {
		String key = name.trim().toLowerCase(Locale.ROOT);
		IndexedHandler h = handlers.get(key);
		if (h != null) {
			return h;
		}
		String simple = key.isEmpty() ? "" : Character.toUpperCase(key.charAt(0)) + key.substring(1);
		for (String cn : new String[] {"com.veltera.io." + simple + "Handler", name.trim()}) {
			try {
				Class<?> c = Class.forName(cn);
				if (IndexedHandler.class.isAssignableFrom(c)) {
					h = (IndexedHandler) c.getDeclaredConstructor().newInstance();
					handlers.put(key, h);
					return h;
				}
			} catch (ReflectiveOperationException | LinkageError e) {
				// not this one
			}
		}
		throw new IndexedException(IndexedException.SYSTEM, "no file handler \"" + name.trim() + "\"");
	}
}
