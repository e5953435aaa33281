package com.veltera.invoke;

import com.veltera.debugger.GraphDebugger;
import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.Config;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.VelteraCall;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.UIManager;

/**
 * The runtime's launcher: {@code Isrun [-c FILE | -conly FILE] PROGRAM [args]} runs the program of
 * that name (case ignored) as its own main does and exits with its return code. -c adds the
 * settings of a properties file; -conly makes them the only settings. -d runs it under the
 * debugger.
 */
public final class Isrun {
	private Isrun() {
	}

	public static void main(String[] args) {
		args = runOptions(args);
		int i = 0;
		if (args.length > 0 && (args[0].equals("-c") || args[0].equals("-conly"))) {
			if (args.length < 2) {
				usage();
			}
			try {
				Config.load(args[1], args[0].equals("-conly"));
			} catch (IOException e) {
				System.err.println("Isrun: cannot read settings file " + args[1] + ": " + e.getMessage());
				System.exit(1);
			}
			i = 2;
		}
		if (i < args.length && args[i].equals("-d")) {
			System.exit(debug(args, i));
		}
		if (i >= args.length) {
			usage();
		}
		String[] progArgs = new String[args.length - i - 1];
		System.arraycopy(args, i + 1, progArgs, 0, progArgs.length);
		System.exit(run(args[i], progArgs));
	}

	/**
	 * -d: the program runs under the debugger (GraphDebugger) in a JVM of its own; -d -r host port
	 * attaches the debugger to a program started with the debug agent. The arguments but -d go on.
	 */
	static int debug(String[] args, int d) {
		String[] rest = new String[args.length - 1];
		System.arraycopy(args, 0, rest, 0, d);
		System.arraycopy(args, d + 1, rest, d, rest.length - d);
		return GraphDebugger.run(rest);
	}

	private static void usage() {
		System.err.println("usage: Isrun [-c FILE | -conly FILE] [-d] PROGRAM [args] | Isrun -d -r host port");
		System.exit(1);
	}

	/**
	 * Runs the program name with args as a run unit: a CHAIN (NewRunUnitException) starts the
	 * program it names, STOP RUN gives the exit code, any other error is shown and gives 255. An
	 * unknown name gives a message and 1.
	 */
	static int run(String name, String[] args) {
		VelteraCall call;
		try {
			call = Factory.programFor(name);
		} catch (CallOverflowException e) {
			System.err.println("Isrun: " + e.getMessage());
			return 1;
		}
		ScreenUtility.setGuiFactory();
		Factory.get().gArgs = args;
		Object[] params = takesArgs(call, args) ? args : null;
		Logger log = LoggerFactory.get(2);
		int retStop = 0;
		while (true) {
			String pn = Factory.programName(call);
			try {
				call = Factory.activeCallsPush(call, params);
				if (log != null) {
					log.info("ENTER PROGRAM '" + pn + "' {");
				}
				Object ret = call.call(params);
				retStop = ret instanceof ICobolVar ? ((ICobolVar) ret).toint() : 0;
				break;
			} catch (NewRunUnitException e) {
				Factory.activeCallsPop();
				call = e.call;
				params = e.argv;
			} catch (StopRunException e) {
				retStop = e.getExitCode();
				break;
			} catch (Exception e) {
				ErrorBox.show(e);
				retStop = 255;
				break;
			} finally {
				if (log != null) {
					log.info("EXIT PROGRAM '" + pn + "' }");
				}
			}
		}
		Factory.stopRun(retStop);
		return retStop;
	}

	/**
	 * Gives a program that has its own _setCommandLineArgs its command line through it, as its main
	 * does: false means that the arguments are not also its USING arguments (the main then calls it
	 * with none).
	 */
	private static boolean takesArgs(VelteraCall call, String[] args) {
		try {
			java.lang.reflect.Method m = call.getClass().getMethod("_setCommandLineArgs", String[].class);
			return m.getDeclaringClass().isInterface() || !Boolean.FALSE.equals(m.invoke(call, (Object) args));
		} catch (ReflectiveOperationException e) {
			return true;
		}
	}

	/**
	 * Applies the options before the program name that set how it runs, and gives the arguments
	 * without them: -t (terminal mode: no windows, the console is the program's screen) and the
	 * look and feel of its windows (--system, --metal, --motif, --GTK, --nimbus, any case). -c FILE
	 * and -conly FILE stay, and exclude each other. Nothing is taken once -d is met: the debugger
	 * passes the options on to the program that it starts.
	 */
	static String[] runOptions(String[] args) {
		List<String> rest = new ArrayList<>();
		String laf = null;
		boolean terminal = false;
		String conf = null;
		int k = 0;
		for (; k < args.length && args[k].startsWith("-"); k++) {
			String a = args[k];
			if (a.equals("-d")) {
				return args;
			} else if (a.equals("-t")) {
				terminal = true;
			} else if (LOOKS.containsKey(a.toLowerCase())) {
				laf = a.toLowerCase();
			} else if (a.equals("-c") || a.equals("-conly")) {
				if (conf != null && !conf.equals(a)) {
					System.err.println("Isrun: -c and -conly exclude each other");
					usage();
				}
				conf = a;
				rest.add(a);
				if (k + 1 < args.length) {
					rest.add(args[++k]);
				}
			} else {
				rest.add(a);
			}
		}
		// Terminal mode first: it must be set before anything starts the window toolkit.
		if (terminal) {
			System.setProperty("java.awt.headless", "true");
		}
		if (laf != null) {
			String cls = LOOKS.get(laf);
			try {
				UIManager.setLookAndFeel(cls != null ? cls : UIManager.getSystemLookAndFeelClassName());
			} catch (Exception | LinkageError e) {
				System.err.println("Isrun: look and feel " + laf + " is not available here: " + e);
			}
		}
		rest.addAll(Arrays.asList(args).subList(k, args.length));
		return rest.toArray(new String[0]);
	}

	/** The look-and-feel options and their classes (--system: the system's own). */
	private static final java.util.Map<String, String> LOOKS = new java.util.HashMap<>();

	static {
		LOOKS.put("--system", null);
		LOOKS.put("--metal", "javax.swing.plaf.metal.MetalLookAndFeel");
		LOOKS.put("--motif", "com.sun.java.swing.plaf.motif.MotifLookAndFeel");
		LOOKS.put("--gtk", "com.sun.java.swing.plaf.gtk.GTKLookAndFeel");
		LOOKS.put("--nimbus", "javax.swing.plaf.nimbus.NimbusLookAndFeel");
	}
}
