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
}
