import com.veltera.gui.ConsoleGrid;
import com.veltera.java.VelteRa;
import com.veltera.rts.Factory;
import com.veltera.rts.StopRunException;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.util.Arrays;

/**
 * A Java program that calls a COBOL subprogram through VelteRa.call, as an application would, and
 * prints what came back. "CallProgram MFTOIS FILE" passes FILE-NAME, DIR-NAME and PGM-RTN;
 * "CallProgram ISMIGRATECMD N INPUT [OUTPUT]" passes the first N of LK-INPUT-FILES, LK-OUTPUT-DIR,
 * ADDITIONAL-PARMS (the handle of a console grid and row 5) and ISMIGRATE-ERROR. A STOP RUN in the
 * callee ends this program with its code.
 */
public class CallProgram {
	private static PicX x(int n, String s) {
		PicX v = Factory.getVarAlphanum(Factory.getMem(n), 0, n, false, null, null, null, null, false, false);
		v.set(s);
		return v;
	}

	public static void main(String[] a) {
		if (a[0].equals("MFTOIS")) {
			PicX dir = x(256, "");
			NumericVar rtn = Factory.getVarDisplayAcu(Factory.getMem(3), 0, 3, false, null, null, null, null, false,
					3, 0, true, false, false);
			int rc = call("MFTOIS", new Object[] {x(256, a[1]), dir, rtn});
			System.out.println("rc=" + rc + " DIR-NAME=" + dir.toString().trim() + " PGM-RTN=" + rtn.tolong());
			return;
		}
		ConsoleGrid grid = new ConsoleGrid();
		PicX parms = x(13, "");
		Factory.getVarObject(parms, 0, 4, false, null, null, null, null, false, 0, 0, false, false, false)
				.set((long) Factory.handleOf(grid));
		Factory.getVarDisplayAcu(parms, 4, 9, false, null, null, null, null, false, 9, 0, false, false, false)
				.set(5L);
		PicX err = x(384, "");
		Object[] all = {x(1024, a[2]), x(1024, a.length > 3 ? a[3] : ""), parms, err};
		int rc = call("ISMIGRATECMD", Arrays.copyOf(all, Integer.parseInt(a[1])));
		System.out.println("rc=" + rc);
		System.out.println("ERR-1=" + err.toString().substring(0, 128).trim());
		System.out.println("ERR-2=" + err.toString().substring(128).trim());
		System.out.println("grid=" + grid.cell(5, 2) + "," + grid.cell(5, 3) + "," + grid.cell(5, 4));
	}

	private static int call(String name, Object[] args) {
		try {
			return VelteRa.call(name, args, false);
		} catch (VelteraRuntimeException e) {
			if (e.getCause() instanceof StopRunException) {
				System.exit(((StopRunException) e.getCause()).getExitCode());
			}
			throw e;
		}
	}
}
