// Stand-in for the runtime's application server (a host program that this project does not
// rebuild).
package com.veltera.as;

import com.veltera.gui.ScreenUtility;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Config;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.RunUnit;
import com.veltera.rts.StopRunException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.Version;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.SynchronousQueue;

/**
 * The application server:
 * {@code java -cp JAR com.veltera.as.AppServerImpl [-c FILE] [-port N] [-hostname H]} listens on
 * the port (setting port, 10999 by default) of this machine (setting hostname, the loopback
 * address by default) and runs each request of the thin client (com.veltera.gui.client.Client) as
 * a session: a thread and run unit of its own, with an id, the client's user, computer and
 * address, the program and its start time. A session started with the debug option runs its
 * program in a JVM of its own with the JDK's debug agent. kill ends a session, stop ends the
 * server. The library routines A$LIST-USERS, A$USERINFO, A$GET_USER,
 * A$CURRENT_USER and A$GETTHREAD read its session table.
 */
public final class AppServerImpl {
	/** Requests and answers between the thin client and the server. */
	public static final String HELLO = "VELTERA-AS 1";
	public static final int STARTED = 'S';
	public static final int CALL = 'C';
	public static final int ENDED = 'E';
	public static final int REFUSED = 'X';

	private static final Map<Integer, Session> sessions = new ConcurrentSkipListMap<>();
	private static int nextId = 1;
	private static ServerSocket server;

	private AppServerImpl() {
	}

	/** A session: one thin-client request and the program it runs. */
	public static final class Session implements RunUnit.Client {
		public final int id;
		public final String user;
		public final String computer;
		public final String address;
		public final String program;
		public final Date started = new Date();
		final RunUnit runUnit;
		private final Socket socket;
		private final DataOutputStream out;
		private final SynchronousQueue<Object> answers = new SynchronousQueue<>();
		private Thread thread;
		private Process process;
		private volatile boolean over;

		Session(int id, String user, String computer, String address, String program, Socket socket,
				DataOutputStream out) {
			this.id = id;
			this.user = user;
			this.computer = computer;
			this.address = address;
			this.program = program;
			this.socket = socket;
			this.out = out;
			this.runUnit = new RunUnit(id, true);
		}

		/** Runs a CALL on the thin client: the arguments go as text, the number comes back. */
		public Object call(String name, Object[] args) throws Exception {
			synchronized (out) {
				out.writeByte(CALL);
				out.writeUTF(name);
				out.writeInt(args == null ? 0 : args.length);
				for (int i = 0; args != null && i < args.length; i++) {
					out.writeUTF(args[i] == null ? "" : args[i].toString());
				}
				out.flush();
			}
			Object a = answers.take();
			if (a instanceof Exception) {
				throw (Exception) a;
			}
			return Factory.getNumLiteral((Long) a, 18, 0, (Long) a < 0);
		}

		/** Ends the session with code: its program stops, what its run unit holds closes. */
		void end(int code) {
			synchronized (this) {
				if (over) {
					return;
				}
				over = true;
			}
			sessions.remove(id);
			runUnit.end();
			if (process != null) {
				process.destroyForcibly();
			}
			// the session's threads (its program's and those it started) end with it
			List<Thread> all = runUnit.threads();
			all.add(thread);
			for (Thread t : all) {
				if (t != null && t != Thread.currentThread()) {
					t.interrupt();
					stopLater(t);
				}
			}
			answers.offer(new IOException("session ended"));
			try {
				synchronized (out) {
					out.writeByte(ENDED);
					out.writeInt(code);
					out.flush();
				}
			} catch (IOException e) {
				// the client has gone already
			}
			try {
				socket.close();
			} catch (IOException e) {
				// closed all the same
			}
		}

		boolean isOver() {
			return over;
		}
	}

	public static void main(String[] args) {
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("-c") && i + 1 < args.length) {
				try {
					Config.load(args[++i], false);
				} catch (IOException e) {
					System.err.println("AppServerImpl: cannot read settings file " + args[i] + ": " + e.getMessage());
					System.exit(1);
				}
			} else if ((args[i].equals("-port") || args[i].equals("-hostname")) && i + 1 < args.length) {
				Config.putProperty(args[i].substring(1), args[++i]);
			} else {
				System.err.println("usage: AppServerImpl [-c FILE] [-port N] [-hostname H]");
				System.exit(1);
			}
		}
		Config.putProperty("as.info.as_command_line", String.join(" ", args));
		try {
			listen();
		} catch (IOException e) {
			System.err.println("AppServerImpl: " + e.getMessage());
			System.exit(1);
		}
		System.out.println("Application server listening on " + server.getInetAddress().getHostAddress() + ":"
				+ server.getLocalPort());
		System.out.flush();
		serve();
	}

	/**
	 * Opens the server's port: the settings hostname (this machine by default) and port (10999; 0
	 * takes a free one); port and runtime.version then give the port and the runtime's version.
	 */
	public static synchronized int listen() throws IOException {
		String host = Config.getProperty("hostname", "").trim();
		int port = Config.getProperty("port", 10999);
		InetAddress a = host.isEmpty() ? InetAddress.getLoopbackAddress() : InetAddress.getByName(host);
		server = new ServerSocket();
		server.bind(new InetSocketAddress(a, port));
		// the server's settings say where it listens and which runtime it runs (as the panel shows)
		Config.putProperty("port", Integer.toString(server.getLocalPort()));
		if (Config.getProperty("runtime.version") == null) {
			Config.putProperty("runtime.version", Version.VERSION_TEXT + " (" + Version.RUNTIME_VERSION + ")");
		}
		return server.getLocalPort();
	}

	/** Takes the clients' requests until the server stops. */
	public static void serve() {
		while (true) {
			Socket s;
			try {
				s = server.accept();
			} catch (IOException e) {
				return;
			}
			Thread t = new Thread(() -> request(s), "request " + s.getRemoteSocketAddress());
			t.setDaemon(true);
			t.start();
		}
	}

	/** One client: its request starts a session, whose answers to client calls come back here. */
	private static void request(Socket s) {
		Session ses = null;
		try {
			DataInputStream in = new DataInputStream(s.getInputStream());
			DataOutputStream out = new DataOutputStream(s.getOutputStream());
			if (!HELLO.equals(in.readUTF())) {
				s.close();
				return;
			}
			String kind = in.readUTF();
			String user = in.readUTF();
			String computer = in.readUTF();
			String program = in.readUTF();
			String cfg = in.readUTF();
			String lcfg = in.readUTF();
			boolean debug = in.readBoolean();
			int debugPort = in.readInt();
			String[] args = new String[in.readInt()];
			for (int i = 0; i < args.length; i++) {
				args[i] = in.readUTF();
			}
			if (kind.equals("panel")) {
				program = "ASA$GPANEL";
			} else if (kind.equals("admin")) {
				program = "ASA$GADMIN";
			}
			synchronized (AppServerImpl.class) {
				ses = new Session(nextId++, user, computer, s.getInetAddress().getHostAddress(), program, s, out);
			}
			try {
				if (!cfg.isEmpty()) {
					ses.runUnit.load(cfg);
				}
				if (!lcfg.isEmpty()) {
					ses.runUnit.load(lcfg);
				}
			} catch (IOException e) {
				refuse(out, "cannot read settings file: " + e.getMessage());
				s.close();
				return;
			}
			sessions.put(ses.id, ses);
			synchronized (out) {
				out.writeByte(STARTED);
				out.writeInt(ses.id);
				out.flush();
			}
			if (debug) {
				startDebug(ses, cfg, lcfg, debugPort, args);
			} else {
				start(ses, args);
			}
			while (!ses.isOver()) {
				long v = in.readLong();
				ses.answers.put(v == Long.MIN_VALUE ? new IOException(in.readUTF()) : (Object) v);
			}
		} catch (IOException | InterruptedException e) {
			// the client went away: its session ends
			if (ses != null) {
				ses.end(0);
			}
		}
	}

	private static void refuse(DataOutputStream out, String why) throws IOException {
		synchronized (out) {
			out.writeByte(REFUSED);
			out.writeUTF(why);
			out.flush();
		}
	}

	/** Runs the session's program on a thread of its own in its own run unit. */
	private static void start(Session ses, String[] args) {
		ses.thread = new Thread(() -> {
			ses.runUnit.enter();
			ses.runUnit.setClient(ses);
			int code = 255;
			try {
				code = run(ses.program, args);
			} finally {
				// also after an error that left the program (the client then gets 255)
				ses.end(code);
			}
		}, "session " + ses.id + " " + ses.program);
		ses.thread.setDaemon(true);
		ses.thread.start();
	}

	/**
	 * Runs a program as its main does: a CHAIN starts the program it names, STOP RUN gives the
	 * code, any other error is shown and gives 255, an unknown name 1.
	 */
	static int run(String name, String[] args) {
		VelteraCall call;
		try {
			call = Factory.programFor(name);
		} catch (CallOverflowException e) {
			System.err.println("AppServerImpl: " + e.getMessage());
			return 1;
		}
		ScreenUtility.setGuiFactory();
		Factory.get().gArgs = args;
		Object[] params = takesArgs(call, args) ? args : null;
		int code = 0;
		while (true) {
			try {
				call = Factory.activeCallsPush(call, params);
				Object ret = call.call(params);
				code = ret instanceof ICobolVar ? ((ICobolVar) ret).toint() : 0;
				break;
			} catch (NewRunUnitException e) {
				Factory.activeCallsPop();
				call = e.call;
				params = e.argv;
			} catch (StopRunException e) {
				code = e.getExitCode();
				break;
			} catch (ThreadDeath e) {
				code = 0;
				break;
			} catch (Exception e) {
				if (!RunUnit.current().isEnded()) {
					ErrorBox.show(e);
				}
				code = 255;
				break;
			}
		}
		Factory.stopRun(code);
		return code;
	}

	/** Whether the program's arguments are also its USING arguments (as its main gives them). */
	private static boolean takesArgs(VelteraCall call, String[] args) {
		try {
			java.lang.reflect.Method m = call.getClass().getMethod("_setCommandLineArgs", String[].class);
			return m.getDeclaringClass().isInterface() || !Boolean.FALSE.equals(m.invoke(call, (Object) args));
		} catch (ReflectiveOperationException e) {
			return true;
		}
	}

	/**
	 * Runs the session's program in a JVM of its own through the runtime's launcher, with the JDK's
	 * debug agent listening on the debug port (setting debug.port, 9999 by default) of the server's
	 * address (setting hostname, this machine by default) and the program waiting for the debugger.
	 */
	private static void startDebug(Session ses, String cfg, String lcfg, int debugPort, String[] args)
			throws IOException {
		int port = debugPort > 0 ? debugPort : Config.getProperty("debug.port", 9999);
		String host = Config.getProperty("hostname", "").trim();
		List<String> cmd = new ArrayList<>();
		cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
		cmd.add("-agentlib:jdwp=transport=dt_socket,server=y,suspend=y,address="
				+ (host.isEmpty() ? InetAddress.getLoopbackAddress().getHostAddress() : host) + ":" + port);
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		cmd.add("com.veltera.invoke.Isrun");
		String c = !lcfg.isEmpty() ? lcfg : cfg;
		if (!c.isEmpty()) {
			cmd.add("-c");
			cmd.add(c);
		}
		cmd.add(ses.program);
		for (String a : args) {
			cmd.add(a);
		}
		ses.process = new ProcessBuilder(cmd).inheritIO().start();
		ses.thread = new Thread(() -> {
			int code;
			try {
				code = ses.process.waitFor();
			} catch (InterruptedException e) {
				code = 0;
			}
			ses.end(code);
		}, "session " + ses.id + " " + ses.program + " (debug)");
		ses.thread.setDaemon(true);
		ses.thread.start();
	}

	/** A session thread that does not end on its interrupt is stopped a moment later. */
	@SuppressWarnings({"deprecation", "removal"})
	private static void stopLater(Thread t) {
		Thread w = new Thread(() -> {
			try {
				t.join(1500);
			} catch (InterruptedException e) {
				return;
			}
			if (t.isAlive()) {
				t.stop();
			}
		}, "stop " + t.getName());
		w.setDaemon(true);
		w.start();
	}

	/** The sessions, in the order of their ids. */
	public static List<Session> sessions() {
		return new ArrayList<>(sessions.values());
	}

	/** The session of an id, or null. */
	public static Session session(int id) {
		return sessions.get(id);
	}

	/** The session that the current thread runs in, or null outside a session. */
	public static Session current() {
		return sessions.get(RunUnit.current().id);
	}

	/** Ends the session pid with code; an id of no session throws IllegalArgumentException. */
	public static void kill(int pid, int code) {
		Session s = sessions.get(pid);
		if (s == null) {
			throw new IllegalArgumentException("no session " + pid);
		}
		s.end(code);
		if (s.thread == Thread.currentThread()) {
			throw new StopRunException(code);
		}
	}

	/** Stops the server: every session ends, the port closes and the process exits with code. */
	public static void stop(int code) {
		try {
			if (server != null) {
				server.close();
			}
		} catch (IOException e) {
			// closed all the same
		}
		for (Session s : sessions()) {
			if (s != current()) {
				s.end(code);
			}
		}
		Session me = current();
		if (me != null) {
			me.end(code);
		}
		System.exit(code);
	}
}
