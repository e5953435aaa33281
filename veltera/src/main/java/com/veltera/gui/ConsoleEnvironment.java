package com.veltera.gui;

import com.veltera.rts.AcceptException;
import com.veltera.types.CobolVar;
import com.veltera.types.DisplayNum;
import com.veltera.types.NumericVar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;

/**
 * The screen of a text program: standard output and standard input.
 */
public class ConsoleEnvironment implements GUIEnviroment {
	private BufferedReader in;
	private String progName;

	public void display(String s) {
		display(s, true);
	}

	public void display(String s, boolean newLine) {
		String t = s == null ? "" : s;
		int z = t.indexOf('\0');
		if (z >= 0) {
			t = t.substring(0, z);
		}
		synchronized (System.out) {
			if (newLine) {
				System.out.println(t);
			} else {
				System.out.print(t);
			}
			System.out.flush();
		}
	}

	public void setProgName(String name) {
		progName = name;
	}

	public String getProgName() {
		return progName;
	}

	public void setAcceptTimeout(CobolVar timeout) {
	}

	/** Reads a line into the field; a numeric field gets the number typed (0 when none). */
	public void accept(CobolVar crtStatus, CobolVar screenControl, CobolVar eventStatus, Object a, Object b,
			CobolVar field) {
		String line = readLine();
		if (field == null) {
			return;
		}
		if (field instanceof NumericVar) {
			BigDecimal d = DisplayNum.parseNumber(line);
			field.set(d == null ? "0" : d.toPlainString());
		} else {
			field.set(line);
		}
	}

	/** MODIFY on the console: the console has no controls, so it changes nothing. */
	public ControlModifier modifyControl(NumericVar handle) {
		return new ControlModifier() {
			public ControlModifier modifyProp(String name, CobolVar value) {
				return this;
			}

			public void endModify() {
			}
		};
	}

	private synchronized String readLine() {
		try {
			if (in == null) {
				in = new BufferedReader(new InputStreamReader(System.in, CobolVar.CHARSET));
			}
			String line = in.readLine();
			if (line == null) {
				throw new AcceptException("end of input");
			}
			return line;
		} catch (IOException e) {
			throw new AcceptException(e.toString());
		}
	}
}
