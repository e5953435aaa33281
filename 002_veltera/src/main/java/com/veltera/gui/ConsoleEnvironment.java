package com.veltera.gui;

import com.veltera.rts.AcceptException;
import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.DisplayNum;
import com.veltera.types.NumericVar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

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

	/**
	 * MODIFY on the console: the handle's object gets the properties when it is a ConsoleGrid;
	 * the console has no other controls, so anything else changes nothing.
	 */
	public ControlModifier modifyControl(NumericVar handle) {
		Object control = handle == null ? null : Factory.objectOf(handle.tolong());
		List<String[]> props = new ArrayList<>();
		return new ControlModifier() {
			public ControlModifier modifyProp(String name, CobolVar value) {
				props.add(new String[] {name, value == null ? "" : value.toString()});
				return this;
			}

			public void endModify() {
				if (control instanceof ConsoleGrid) {
					ConsoleGrid g = (ConsoleGrid) control;
					synchronized (g) {
						for (String[] p : props) {
							g.setProp(p[0], p[1]);
						}
					}
				}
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
