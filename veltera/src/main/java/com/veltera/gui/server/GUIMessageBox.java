package com.veltera.gui.server;

import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

/**
 * DISPLAY MESSAGE BOX: text, title, icon (1 information, 2 warning, 3 error), type (1 OK,
 * 2 Yes/No, 3 OK/Cancel, 4 Yes/No/Cancel) and default button; show waits for the answer and
 * gives 1 for OK or Yes, 2 for No, 3 for Cancel. Without a display the text goes to standard
 * output and the answer is 1.
 */
public class GUIMessageBox {
	private String text = "";
	private CobolVar title;
	private int icon = 1;
	private int type = 1;
	private int def;

	public GUIMessageBox setText(String t) {
		text = GUIText.of(t);
		return this;
	}

	public GUIMessageBox setTitle(CobolVar t) {
		title = t;
		return this;
	}

	public GUIMessageBox setIcon(CobolVar v) {
		icon = (int) GUIText.num(v);
		return this;
	}

	public GUIMessageBox setType(CobolVar v) {
		type = (int) GUIText.num(v);
		return this;
	}

	public GUIMessageBox setDefault(CobolVar v) {
		def = (int) GUIText.num(v);
		return this;
	}

	/** Shows the box and puts the answer into giving (when not null). */
	public void show(NumericVar giving) {
		int answer;
		if (GraphicsEnvironment.isHeadless()) {
			ScrFactory.getGUIEnviroment().display(text);
			answer = 1;
		} else {
			answer = Swing.call(this::ask);
		}
		if (giving != null) {
			giving.set((long) answer);
		}
	}

	private int ask() {
		CobolGUIEnvironment env = ScrFactory.getGUIEnviroment();
		GUIWindow w = env.currentWindow();
		String t = title != null ? GUIText.of(title) : env.getProgName() == null ? "" : env.getProgName();
		int mt = icon == 3 ? JOptionPane.ERROR_MESSAGE
				: icon == 2 ? JOptionPane.WARNING_MESSAGE : JOptionPane.INFORMATION_MESSAGE;
		String[] labels;
		int[] values;
		switch (type) {
		case 2:
			labels = new String[] {"Yes", "No"};
			values = new int[] {1, 2};
			break;
		case 3:
			labels = new String[] {"OK", "Cancel"};
			values = new int[] {1, 3};
			break;
		case 4:
			labels = new String[] {"Yes", "No", "Cancel"};
			values = new int[] {1, 2, 3};
			break;
		default:
			labels = new String[] {"OK"};
			values = new int[] {1};
		}
		int d = 0;
		for (int i = 0; i < values.length; i++) {
			if (values[i] == def) {
				d = i;
			}
		}
		int r = JOptionPane.showOptionDialog(w == null ? null : w.window, text, t, JOptionPane.DEFAULT_OPTION, mt,
				null, labels, labels[d]);
		if (r < 0) {
			return values.length == 1 ? 1 : type == 2 ? 2 : 3;
		}
		return values[r];
	}
}
