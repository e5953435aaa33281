package com.veltera.invoke;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * A debugger session as a user has it: {@code Isrun -d args} on a thread, its window found on the
 * screen, commands typed into the command entry and the answers read from the output area.
 */
class DebugWindow {
	final Thread session;
	int rc = -1;
	JFrame frame;
	JTextField command;
	JTextArea output;
	JTextArea source;
	JLabel location;

	DebugWindow(String... args) throws Exception {
		for (Frame f : Frame.getFrames()) {
			f.dispose();
		}
		String[] a = new String[args.length + 1];
		a[0] = "-d";
		System.arraycopy(args, 0, a, 1, args.length);
		session = new Thread(() -> rc = Isrun.debug(a, 0));
		session.start();
		long end = System.currentTimeMillis() + 30000;
		while (frame == null) {
			for (Frame f : Frame.getFrames()) {
				if ("debugger".equals(f.getName()) && f.isShowing()) {
					frame = (JFrame) f;
				}
			}
			if (System.currentTimeMillis() > end) {
				fail("no debugger window");
			}
			Thread.sleep(50);
		}
		command = (JTextField) find(frame, "command");
		output = (JTextArea) find(frame, "output");
		source = (JTextArea) find(frame, "source");
		location = (JLabel) find(frame, "location");
	}

	static Component find(Container c, String name) {
		for (Component k : c.getComponents()) {
			if (name.equals(k.getName())) {
				return k;
			}
			if (k instanceof Container) {
				Component x = find((Container) k, name);
				if (x != null) {
					return x;
				}
			}
		}
		return null;
	}

	String text() throws Exception {
		String[] t = new String[1];
		SwingUtilities.invokeAndWait(() -> t[0] = output.getText());
		return t[0];
	}

	/** Waits until the output holds expect after position from; gives the output from there. */
	String await(int from, String expect) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			String t = text().substring(from);
			if (t.contains(expect)) {
				return t;
			}
			if (System.currentTimeMillis() > end) {
				fail("no \"" + expect + "\" in:\n" + t);
			}
			Thread.sleep(30);
		}
	}

	/** Types a command and waits for expect in what follows it; gives the output since the command. */
	String cmd(String text, String expect) throws Exception {
		int from = text().length();
		SwingUtilities.invokeAndWait(() -> {
			command.setText(text);
			command.postActionEvent();
		});
		return await(from, expect);
	}

	/** exit: the session ends, the window closes and Isrun -d gives 0. */
	void exit() throws Exception {
		cmd("exit", "Debugger ended");
		session.join(20000);
		assertTrue(!session.isAlive() && rc == 0 && !frame.isDisplayable());
	}

	void close() {
		if (session.isAlive()) {
			SwingUtilities.invokeLater(() -> frame.dispose());
			try {
				session.join(20000);
			} catch (InterruptedException e) {
				// the test ends anyway
			}
		}
	}

	/** The number of the line of the test program that carries the comment "line: marker". */
	static int line(String prog, String marker) throws IOException {
		List<String> l = Files.readAllLines(Paths.get("src/test/java", prog + ".java"), StandardCharsets.ISO_8859_1);
		for (int i = 0; i < l.size(); i++) {
			if (l.get(i).endsWith("// line: " + marker)) {
				return i + 1;
			}
		}
		throw new IOException("no line " + marker);
	}
}
