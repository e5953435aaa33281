package com.veltera.logger;

import com.veltera.rts.Config;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;

/**
 * Gives the trace logger for a level, or null when tracing is off at that level. The setting
 * veltera.logger.level turns it on; veltera.logger.file names the file (else standard error).
 */
public final class LoggerFactory {
	private static Logger logger;

	private LoggerFactory() {
	}

	public static synchronized Logger get(int level) {
		if (Config.getProperty("veltera.logger.level", 0) < level) {
			return null;
		}
		if (logger == null) {
			String f = Config.getProperty("veltera.logger.file", null);
			PrintStream out = System.err;
			if (f != null) {
				try {
					out = new PrintStream(new FileOutputStream(f, true), true);
				} catch (FileNotFoundException e) {
					out = System.err;
				}
			}
			logger = new Logger(out);
		}
		return logger;
	}
}
