package com.veltera.logger;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes the runtime's trace lines, each with its time.
 */
public class Logger {
	private final PrintStream out;

	Logger(PrintStream out) {
		this.out = out;
	}

	public void info(String s) {
		synchronized (out) {
			out.println(new SimpleDateFormat("HH:mm:ss.SSS").format(new Date()) + " " + s);
			out.flush();
		}
	}
}
