// Stand-in for the application server's thin client (a host program that this project does not
// rebuild).
package com.veltera.gui.client;

import com.veltera.as.AppServerImpl;
import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * The thin client. It takes the options that ISL builds:
 * {@code Client [-port N] [-hostname H] [-nodisconnecterr] -panel | -admin |
 * [-c cfg] [-lc lcfg] [-d [-debugport N]] PROGRAM [args]} (look-and-feel options "--name", Java
 * options "-J..." and -r are taken and not used), asks the server (settings hostname and port,
 * this machine and 10999 by default) to run the panel, the panel on its Users page, or the
 * program as a session, runs the calls that the session makes on the client (SETCLIPB), and ends
 * with the session's return code. The session's windows show on the server's display, which is
 * this machine's. A lost connection is reported and ends with 1, unless -nodisconnecterr.
 */
public final class Client {
	private Client() {
	}

	public static void main(String[] args) {
		System.exit(run(args));
	}

	public static int run(String[] args) {
		String host = Config.getProperty("hostname", "").trim();
		int port = Config.getProperty("port", 10999);
		boolean noDisconnectErr = false;
		String kind = "run";
		String cfg = "";
		String lcfg = "";
		boolean debug = false;
		int debugPort = 0;
		String program = null;
		List<String> progArgs = new ArrayList<>();
		try {
			for (int i = 0; i < args.length; i++) {
				String a = args[i];
				if (program != null) {
					progArgs.add(a);
				} else if (a.equals("-port")) {
					port = Integer.parseInt(args[++i].trim());
				} else if (a.equals("-hostname")) {
					host = args[++i].trim();
				} else if (a.equals("-nodisconnecterr")) {
					noDisconnectErr = true;
				} else if (a.equals("-panel") || a.equals("-admin")) {
					kind = a.substring(1);
					program = "";
				} else if (a.equals("-c")) {
					cfg = args[++i];
				} else if (a.equals("-lc")) {
					lcfg = args[++i];
				} else if (a.equals("-d")) {
					debug = true;
				} else if (a.equals("-debugport")) {
					debugPort = Integer.parseInt(args[++i].trim());
				} else if (a.startsWith("--") || a.startsWith("-J") || a.equals("-r")) {
					continue;
				} else if (a.startsWith("-")) {
					return usage();
				} else {
					program = a;
				}
			}
		} catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
			return usage();
		}
		if (program == null) {
			return usage();
		}
		InetAddress addr;
		try {
			addr = host.isEmpty() ? InetAddress.getLoopbackAddress() : InetAddress.getByName(host);
		} catch (IOException e) {
			System.err.println("Client: unknown host " + host);
			return 1;
		}
		try (Socket s = new Socket(addr, port)) {
			DataOutputStream out = new DataOutputStream(s.getOutputStream());
			DataInputStream in = new DataInputStream(s.getInputStream());
			out.writeUTF(AppServerImpl.HELLO);
			out.writeUTF(kind);
			out.writeUTF(System.getProperty("user.name", ""));
			out.writeUTF(InetAddress.getLocalHost().getHostName());
			out.writeUTF(program);
			out.writeUTF(absolute(cfg));
			out.writeUTF(absolute(lcfg));
			out.writeBoolean(debug);
			out.writeInt(debugPort);
			out.writeInt(progArgs.size());
			for (String a : progArgs) {
				out.writeUTF(a);
			}
			out.flush();
			try {
				while (true) {
					int m = in.readByte();
					if (m == AppServerImpl.STARTED) {
						in.readInt();
					} else if (m == AppServerImpl.CALL) {
						call(in, out);
					} else if (m == AppServerImpl.ENDED) {
						return in.readInt();
					} else if (m == AppServerImpl.REFUSED) {
						System.err.println("Client: " + in.readUTF());
						return 1;
					}
				}
			} catch (EOFException e) {
				if (noDisconnectErr) {
					return 0;
				}
				System.err.println("Client: connection to the application server lost");
				return 1;
			}
		} catch (IOException e) {
			if (noDisconnectErr && !(e instanceof java.net.ConnectException)) {
				return 0;
			}
			System.err.println("Client: cannot reach the application server at " + addr.getHostAddress() + ":"
					+ port + ": " + e.getMessage());
			return 1;
		}
	}

	/** A CALL the session makes on the client: runs it here and sends back its number. */
	private static void call(DataInputStream in, DataOutputStream out) throws IOException {
		String name = in.readUTF();
		Object[] a = new Object[in.readInt()];
		for (int i = 0; i < a.length; i++) {
			a[i] = Factory.getStrLiteral(in.readUTF());
		}
		try {
			Object r = Factory.call(name, null, a);
			out.writeLong(r instanceof CobolVar ? ((CobolVar) r).tolong() : 0);
		} catch (RuntimeException e) {
			out.writeLong(Long.MIN_VALUE);
			out.writeUTF(e.toString());
		}
		out.flush();
	}

	private static String absolute(String f) {
		return f.isEmpty() ? f : new java.io.File(f).getAbsolutePath();
	}

	private static int usage() {
		System.err.println("usage: Client [-port N] [-hostname H] [-nodisconnecterr] -panel | -admin | [-c cfg] "
				+ "[-lc lcfg] [-d [-debugport N]] PROGRAM [args]");
		return 1;
	}
}
