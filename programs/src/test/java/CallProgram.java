import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.ScrFactory;
import com.veltera.java.VelteRa;
import com.veltera.rts.Factory;
import com.veltera.rts.StopRunException;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.util.Arrays;

import javax.swing.JTable;

/**
 * A Java program that calls a COBOL subprogram through VelteRa.call, as an application would, and
 * prints what came back. "CallProgram MFTOIS FILE" passes FILE-NAME, DIR-NAME and PGM-RTN;
 * "CallProgram ISMIGRATECMD N INPUT [OUTPUT]" passes the first N of LK-INPUT-FILES, LK-OUTPUT-DIR,
 * ADDITIONAL-PARMS (the handle of a grid that this program shows in a window, and row 5) and
 * ISMIGRATE-ERROR. A STOP RUN in the callee ends this program with its code.
 */
public class CallProgram {
	private static PicX x(int n, String s) {
		PicX v = Factory.getVarAlphanum(Factory.getMem(n), 0, n, false, null, null, null, null, false, false);
		v.set(s);
		return v;
	}

	public static void main(String[] a) throws Exception {
		if (a[0].equals("MFTOIS")) {
			PicX dir = x(256, "");
			NumericVar rtn = Factory.getVarDisplayAcu(Factory.getMem(3), 0, 3, false, null, null, null, null, false,
					3, 0, true, false, false);
			int rc = call("MFTOIS", new Object[] {x(256, a[1]), dir, rtn});
			System.out.println("rc=" + rc + " DIR-NAME=" + dir.toString().trim() + " PGM-RTN=" + rtn.tolong());
			return;
		}
		PicX parms = x(13, "");
		NumericVar grid = Factory.getVarObject(parms, 0, 4, false, null, null, null, null, false, 0, 0, false, false,
				false);
		NumericVar win = Factory.getVarObject(Factory.getMem(4), 0, 4, false, null, null, null, null, false, 0, 0, false,
				false, false);
		ScrFactory.getGUIDisplayWindow("STANDARD").setSize(10, 60).setHandle(win).endDisplay();
		BaseGUIControl g = ScrFactory.getGUIGrid("G", (BaseGUIControl) null).setOperationTime("DISPLAY").setSize(8, 58)
				.setHandle(grid);
		ScrFactory.getGUIEnviroment().display(g).endDisplay();
		ScrFactory.getGUIEnviroment().modifyWindow(win).modifyVisible(true);
		Factory.getVarDisplayAcu(parms, 4, 9, false, null, null, null, null, false, 9, 0, false, false, false)
				.set(5L);
		PicX err = x(384, "");
		Object[] all = {x(1024, a[2]), x(1024, a.length > 3 ? a[3] : ""), parms, err};
		int rc = call("ISMIGRATECMD", Arrays.copyOf(all, Integer.parseInt(a[1])));
		System.out.println("rc=" + rc);
		System.out.println("ERR-1=" + err.toString().substring(0, 128).trim());
		System.out.println("ERR-2=" + err.toString().substring(128).trim());
		JTable t = SwingDriver.named("G", JTable.class);
		System.out.println("grid=" + SwingDriver.onEdt(() -> t.getRowCount() < 5 ? "" : t.getValueAt(4, 1) + ","
				+ t.getValueAt(4, 2) + "," + t.getValueAt(4, 3)));
		System.exit(0);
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
