import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.File;

/**
 * A session's program for the admin panel's tests: makes the jisam file args[0] (30-byte records,
 * key bytes 0-5) with the records A00001 and B00002 when it is missing, opens it i-o through I$IO,
 * reads B00002 with lock and waits with the lock held until its session ends.
 */
public class AsLockHolder implements VelteraCall {
	private static PicX x(int n, String s) {
		PicX v = Factory.getVarAlphanum(Factory.getMem(n), 0, n, false, null, null, null, "X", false, false);
		v.set(s);
		return v;
	}

	private static NumericVar n(long v) {
		return Factory.getNumLiteral(v, 5, 0, false);
	}

	private static long io(Object... a) {
		return ((CobolVar) Factory.call("I$IO", null, a)).tolong();
	}

	public Object call(Object[] argv) {
		String f = (String) argv[0];
		PicX name = x(256, f + "\0");
		PicX logical = x(26, "0000000030,0000000030,001\0");
		if (!new File(f + ".dat").exists()) {
			io(n(3).byVal(), name, n(0).byVal(), x(25, "00,0000000,0000000,000,0\0"), logical,
					x(64, "01,0,006,0000000000\0"));
			NumericVar h = Factory.getVarObject(Factory.getMem(4), 0, 4, false, null, null, null, "H", false, 0, 0,
					false, false, false);
			h.set(io(n(1).byVal(), name, n(1).byVal(), logical));
			io(n(9).byVal(), h, x(30, "A00001 first record"));
			io(n(9).byVal(), h, x(30, "B00002 second record"));
			io(n(2).byVal(), h);
		}
		NumericVar h = Factory.getVarObject(Factory.getMem(4), 0, 4, false, null, null, null, "H", false, 0, 0,
				false, false, false);
		h.set(io(n(1).byVal(), name, n(2).byVal(), logical));
		io(n(5).byVal(), h, x(30, "B00002"));
		try {
			Thread.sleep(600000);
		} catch (InterruptedException e) {
			// the session ends
		}
		return null;
	}

	public void perform(int a, int b) {
	}

	public void finalize() {
	}
}
