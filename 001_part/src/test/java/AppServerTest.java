import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.veltera.as.AppServerImpl;
import com.veltera.gui.client.Client;
import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The stand-in application server's session table as its routines give it: thin clients start
 * sessions, each in a run unit of its own, A$LIST-USERS and A$GET_USER list them, kill ends one.
 */
public class AppServerTest {
	/** A session's program: notes its A$GETTHREAD, sets a setting of its own, waits to be ended. */
	public static class Wait implements VelteraCall {
		static final Map<String, Long> ids = new ConcurrentHashMap<>();

		public Object call(Object[] argv) {
			Factory.setEnv("astest.name", (String) argv[0]);
			ids.put((String) argv[0], ((CobolVar) Factory.call("A$GETTHREAD", null, null)).tolong());
			try {
				Thread.sleep(60000);
			} catch (InterruptedException e) {
				// ended by a kill
			}
			return null;
		}

		public void perform(int a, int b) {
		}

		public void finalize() {
		}
	}

	/** Starts the server once for the test JVM, on a free port of this machine; gives the port. */
	static synchronized int server() throws Exception {
		String p = Config.getProperty("astest.port", null);
		if (p != null) {
			return Integer.parseInt(p);
		}
		Factory.setEnv("port", "0");
		int port = AppServerImpl.listen();
		Factory.setEnv("astest.port", Integer.toString(port));
		Thread t = new Thread(AppServerImpl::serve, "test server");
		t.setDaemon(true);
		t.start();
		return port;
	}

	static CompletableFuture<Integer> client(int port, String... args) {
		List<String> a = new ArrayList<>(List.of("-port", Integer.toString(port)));
		a.addAll(List.of(args));
		return CompletableFuture.supplyAsync(() -> Client.run(a.toArray(new String[0])));
	}

	private static PicX any() {
		return Factory.getVarXAnyLength(Factory.getMem(0), 0, 0, false, null, null, null, "X", false, false);
	}

	/** The sessions as A$LIST-USERS gives them: "pid user address computer program" each. */
	static List<String> listUsers() {
		NumericVar one = Factory.getNumLiteral(1L, 1, 0, false);
		NumericVar h = Factory.getVarObject(Factory.getMem(4), 0, 4, false, null, null, null, "ULIST", false, 0, 0,
				false, false, false);
		((CobolVar) Factory.call("A$LIST-USERS", null, new Object[] {one.byVal()})).moveTo(h);
		assertTrue(h.tolong() >= 1);
		PicX uid = any(), uname = any(), uaddr = any(), ucomp = any(), prog = any();
		NumericVar pid = Factory.getVarDisplayAcu(Factory.getMem(10), 0, 10, false, null, null, null, "PID", false,
				10, 0, false, false, false);
		List<String> l = new ArrayList<>();
		while (((CobolVar) Factory.call("A$LIST-USERS", null, new Object[] {Factory.getNumLiteral(2L, 1, 0, false)
				.byVal(), h.byRef(), uid, uname, uaddr, ucomp, pid, prog})).tolong() != 0) {
			l.add(pid.tolong() + " " + uid + " " + uaddr + " " + (ucomp.toString().isEmpty() ? "-" : "+") + " " + prog);
		}
		Factory.call("A$LIST-USERS", null, new Object[] {Factory.getNumLiteral(3L, 1, 0, false).byVal(), h});
		return l;
	}

	private static List<String> waitFor(int n) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			List<String> l = listUsers();
			if (l.stream().filter(s -> s.endsWith("AppServerTest$Wait")).count() == n && Wait.ids.size() >= n) {
				return l;
			}
			Thread.sleep(50);
		}
		fail("sessions: " + listUsers());
		return null;
	}

	@Test
	public void sessionsListedInRunUnitsOfTheirOwnAndKilled() throws Exception {
		int port = server();
		Wait.ids.clear();
		CompletableFuture<Integer> a = client(port, "AppServerTest$Wait", "first");
		waitFor(1);
		CompletableFuture<Integer> b = client(port, "-nodisconnecterr", "AppServerTest$Wait", "second");
		List<String> l = waitFor(2);
		long first = Wait.ids.get("first");
		long second = Wait.ids.get("second");
		assertNotEquals(first, second);
		String user = System.getProperty("user.name");
		assertTrue(l.toString(), l.contains(first + " " + user + " 127.0.0.1 + AppServerTest$Wait"));
		assertTrue(l.toString(), l.contains(second + " " + user + " 127.0.0.1 + AppServerTest$Wait"));
		// each session's settings are its own
		assertEquals(null, Config.getProperty("astest.name"));

		PicX uid = any(), uname = any(), uaddr = any(), ucomp = any(), prog = any();
		NumericVar tid = Factory.getVarDisplayAcu(Factory.getMem(10), 0, 10, false, null, null, null, "TID", false,
				10, 0, false, false, false);
		tid.set(second);
		assertEquals(1, ((CobolVar) Factory.call("A$GET_USER", null, new CobolVar[] {tid, uid, uname, uaddr, ucomp,
				prog})).toint());
		assertEquals(user + " AppServerTest$Wait", uname + " " + prog);

		AppServerImpl.kill((int) first, 7);
		assertEquals(7, (int) a.get(10, TimeUnit.SECONDS));
		l = waitFor(1);
		assertFalse(l.toString(), l.stream().anyMatch(x -> x.startsWith(first + " ")));
		try {
			AppServerImpl.kill((int) first, 0);
			fail("a session killed twice");
		} catch (IllegalArgumentException e) {
			// no such session any more
		}
		AppServerImpl.kill((int) second, 0);
		assertEquals(0, (int) b.get(10, TimeUnit.SECONDS));
		assertEquals(0, ((CobolVar) Factory.call("A$GET_USER", null, new CobolVar[] {tid, uid, uname, uaddr, ucomp,
				prog})).toint());
	}
}
