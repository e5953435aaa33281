package com.veltera.rts;

import com.veltera.types.CobolVar;
import com.veltera.types.Memory;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Embedded SQL statements of the programs on named JDBC connections: CONNECT, SET CONNECTION and
 * DISCONNECT. Each takes the program's SQLCA first and fills its SQLCODE (native binary 4 at
 * offset 12: 0 when it worked, negative on an error) and SQLERRMC (254 at offset 18, the error's
 * text), and gives SQLCODE back. The connection made or chosen last is the current one, which the
 * easydb file handler uses.
 */
public final class Esql {
	private static final Map<String, Connection> connections = new ConcurrentHashMap<>();
	private static volatile String current;

	private Esql() {
	}

	/**
	 * CONNECT {SQLCA, user, user length, password, password length, data source, data source
	 * length, connection name, name length}: a blank data source means the setting jdbc.url, and
	 * the setting jdbc.driver names the driver class to load. A length of 0 takes the whole text.
	 */
	public static Object CONNECT(CobolVar[] a) {
		String name = text(a, 7, 8);
		try {
			if (connections.containsKey(name)) {
				throw new SQLException("connection " + name + " already exists");
			}
			Connection c = connect(text(a, 1, 2), text(a, 3, 4), text(a, 5, 6));
			if (connections.putIfAbsent(name, c) != null) {
				c.close();
				throw new SQLException("connection " + name + " already exists");
			}
			current = name;
			return sqlca(a, 0, "");
		} catch (SQLException | RuntimeException e) {
			return failed(a, e);
		}
	}

	/** SET CONNECTION {SQLCA, connection name, name length}: makes it the current connection. */
	public static Object SET_CONNECTION(CobolVar[] a) {
		String name = text(a, 1, 2);
		if (!connections.containsKey(name)) {
			return sqlca(a, -1, "no connection " + name);
		}
		current = name;
		return sqlca(a, 0, "");
	}

	/**
	 * DISCONNECT {SQLCA, 0, connection name, name length}: closes it (the current one when the
	 * name is blank).
	 */
	public static Object DISCONNECT(CobolVar[] a) {
		String name = text(a, 2, 3);
		if (name.isEmpty() && current != null) {
			name = current;
		}
		Connection c = connections.remove(name);
		if (c == null) {
			return sqlca(a, -1, "no connection " + name);
		}
		if (name.equals(current)) {
			current = null;
		}
		try {
			c.close();
			return sqlca(a, 0, "");
		} catch (SQLException e) {
			return failed(a, e);
		}
	}

	/** The current connection, or null when none is open. */
	public static Connection current() {
		String n = current;
		return n == null ? null : connections.get(n);
	}

	/**
	 * A new connection to url (the setting jdbc.url when blank) with the driver of the setting
	 * jdbc.driver, and with user and password when given.
	 */
	public static Connection connect(String user, String password, String url) throws SQLException {
		String driver = setting("jdbc.driver");
		String u = url.isEmpty() ? setting("jdbc.url") : url;
		if (u.isEmpty()) {
			throw new SQLException("no data source: set jdbc.url");
		}
		if (!driver.isEmpty()) {
			try {
				Class.forName(driver);
			} catch (ClassNotFoundException e) {
				throw new SQLException("no JDBC driver " + driver, e);
			}
		}
		return user.isEmpty() ? DriverManager.getConnection(u) : DriverManager.getConnection(u, user, password);
	}

	private static String setting(String name) {
		String v = Factory.acceptFromEnv(name, false);
		int z = v == null ? -1 : v.indexOf('\0');
		return v == null ? "" : (z >= 0 ? v.substring(0, z) : v).trim();
	}

	/** Argument i as text, cut to the length in argument n when that is above 0. */
	private static String text(CobolVar[] a, int i, int n) {
		if (a == null || i >= a.length || a[i] == null) {
			return "";
		}
		String s = a[i].toString();
		int len = n < a.length && a[n] instanceof NumericVar ? ((NumericVar) a[n]).toint() : 0;
		if (len > 0 && len < s.length()) {
			s = s.substring(0, len);
		}
		int z = s.indexOf('\0');
		return (z >= 0 ? s.substring(0, z) : s).trim();
	}

	private static Object failed(CobolVar[] a, Exception e) {
		int code = e instanceof SQLException ? ((SQLException) e).getErrorCode() : 0;
		return sqlca(a, code < 0 ? code : code > 0 ? -code : -1, e.getMessage() == null ? e.toString() : e.getMessage());
	}

	/** Fills SQLCODE and SQLERRMC of the SQLCA (when it was passed) and gives SQLCODE. */
	private static Object sqlca(CobolVar[] a, int code, String msg) {
		if (a != null && a.length > 0 && a[0] != null && a[0].getLen() >= 272) {
			byte[] m = a[0].getMemory();
			int off = a[0].getOffset();
			NumericVar sqlcode = Factory.getVarNativeBinary(m, off + 12, 4, false, null, null, null, "SQLCODE",
					false, 9, 0, true, false, false, false);
			sqlcode.set((long) code);
			PicX errmc = Factory.getVarAlphanum(m, off + 18, 254, false, null, null, null, "SQLERRMC", false, false);
			errmc.set(msg);
			Memory.changed(m, off + 12, 260);
		}
		return Factory.getNumLiteral(code, 9, 0, code < 0);
	}
}
