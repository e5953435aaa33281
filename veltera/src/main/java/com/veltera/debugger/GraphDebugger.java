/*
 * Shows a Swing window that drives a Debugger engine: typed lines go to submit, which parses them
 * with CommandParser. Source-view commands are answered directly on the event thread, and every
 * other command runs on a single worker thread whose response is posted back to show. Responses
 * pushed by the engine's listener take the same path into show. show records the last stop, loads
 * and caches the matching source file from the directories in debug.code_prefix, marks the stop
 * line, and schedules the next autostep. run builds the engine, creates the window with
 * invokeAndWait and blocks until the window-closed latch is released.
 */
package com.veltera.debugger;

import com.veltera.debugger.commands.AutoOffCommand;
import com.veltera.debugger.commands.AutoOnCommand;
import com.veltera.debugger.commands.CurrentLineCommand;
import com.veltera.debugger.commands.DebugCommand;
import com.veltera.debugger.commands.DirectoryCommand;
import com.veltera.debugger.commands.ExitCommand;
import com.veltera.debugger.commands.FindBackwardsCommand;
import com.veltera.debugger.commands.FindForwardsCommand;
import com.veltera.debugger.commands.FindFromTopCommand;
import com.veltera.debugger.commands.FirstExLineCommand;
import com.veltera.debugger.commands.FirstLineCommand;
import com.veltera.debugger.commands.ShowLineCommand;
import com.veltera.rts.Config;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;

/**
 * The debugger's window: the generated Java source of the current paragraph with the current line
 * marked, a command entry (the commands as typed, parsed by CommandParser) and an output area with
 * the responses and errors. The engine is a {@link Debugger}; the source is looked up in the
 * directories of the setting {@code debug.code_prefix}.
 */
public class GraphDebugger {
	/**
	 * CURRENT marks the stop line and FOUND marks a find hit; mark removes every highlight, so a
	 * FOUND mark lasts only until the next mark.
	 */
	private static final Color CURRENT = new Color(255, 230, 120);
	private static final Color FOUND = new Color(170, 210, 255);

	private final Debugger engine;
	private final JFrame frame;
	private final JLabel location = new JLabel(" ");
	private final JTextArea source = new JTextArea();
	private final JTextArea output = new JTextArea();
	private final JTextField command = new JTextField();
	/**
	 * One thread runs engine commands one at a time in submission order; as a daemon it does not
	 * keep the JVM alive on its own.
	 */
	private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(r, "debugger-commands");
		t.setDaemon(true);
		return t;
	});
	/**
	 * Source lines per file name, filled by load and emptied when directory changes the search
	 * path.
	 */
	private final Map<String, List<String>> sources = new HashMap<>();
	/**
	 * Released once the window has closed, after the exit command has run if the program had not
	 * ended; run waits on it.
	 */
	private final CountDownLatch closed = new CountDownLatch(1);
	/**
	 * The latest stopped response with a positive line; showLine, firstExecutable and mark all
	 * work from it.
	 */
	private DebugResponse last;
	/**
	 * Lines of shownFile, left empty when that file was not found.
	 */
	private List<String> lines = new ArrayList<>();
	private String shownFile;
	/**
	 * 1-based line the view was last moved to; the find commands start next to it.
	 */
	private int viewLine;
	private boolean autostep;
	/**
	 * Seconds between autosteps.
	 */
	private double delay = 1.0;
	private Timer autoTimer;

	public GraphDebugger(Debugger engine, String title) {
		this.engine = engine;
		frame = new JFrame("Debugger - " + title);
		frame.setName("debugger");
		location.setName("location");
		location.setBorder(javax.swing.BorderFactory.createEmptyBorder(4, 6, 4, 6));
		source.setName("source");
		output.setName("output");
		command.setName("command");
		Font mono = new Font(Font.MONOSPACED, Font.PLAIN, 12);
		source.setFont(mono);
		source.setEditable(false);
		output.setFont(mono);
		output.setEditable(false);
		JScrollPane src = new JScrollPane(source);
		src.setPreferredSize(new Dimension(800, 380));
		JScrollPane out = new JScrollPane(output);
		out.setPreferredSize(new Dimension(800, 180));
		JSplitPane split = new JSplitPane(JSplitPane.VERTICAL_SPLIT, src, out);
		split.setResizeWeight(0.7);
		frame.getContentPane().add(location, BorderLayout.NORTH);
		frame.getContentPane().add(split, BorderLayout.CENTER);
		frame.getContentPane().add(command, BorderLayout.SOUTH);
		command.addActionListener(e -> {
			String text = command.getText();
			command.setText("");
			submit(text);
		});
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosed(WindowEvent e) {
				// The exit is queued behind any pending commands, and the latch is released in
				// finally so run returns even if execute throws.
				if (!engine.isEnded()) {
					worker.submit(() -> {
						try {
							engine.execute(new ExitCommand());
						} finally {
							closed.countDown();
						}
					});
				} else {
					closed.countDown();
				}
			}
		});
		// The engine may call the listener from another thread, so show is moved onto the Swing
		// event thread.
		engine.setListener(r -> SwingUtilities.invokeLater(() -> show(r)));
		frame.pack();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		command.requestFocusInWindow();
	}

	/**
	 * What {@code Isrun -d} runs: {@code [-c FILE | -conly FILE] PROGRAM args} launches the program
	 * under the debugger, {@code -r host port} attaches to a program started with the debug agent.
	 * Returns when the window is closed.
	 */
	public static int run(String[] args) {
		int i = 0;
		List<String> settings = new ArrayList<>();
		List<String> java = new ArrayList<>();
		// before the program (as ISL passes them): -c/-conly FILE, the look and feel and -t go to
		// the program's Isrun, the other options to its JVM
		while (i < args.length && args[i].startsWith("-") && !args[i].equals("-r")) {
			String a = args[i++];
			// A trailing "-c" with no file after it falls through to the JVM options.
			if ((a.equals("-c") || a.equals("-conly")) && i < args.length) {
				settings.addAll(Arrays.asList(a, args[i++]));
			} else if (a.startsWith("--") || a.equals("-t")) {
				settings.add(a);
			} else {
				java.add(a);
			}
		}
		try {
			Debugger d;
			String title;
			if (i < args.length && args[i].equals("-r")) {
				// Host and port must follow "-r"; a port that is not a number throws
				// NumberFormatException, which is reported below.
				if (args.length < i + 3) {
					System.err.println("usage: Isrun -d -r host port");
					return 1;
				}
				d = Debugger.attach(args[i + 1], Integer.parseInt(args[i + 2]));
				title = args[i + 1] + ":" + args[i + 2];
			} else if (i < args.length) {
				// The program's Isrun receives the settings first, then the program name and its
				// arguments.
				List<String> isrun = new ArrayList<>(settings);
				isrun.addAll(Arrays.asList(args).subList(i, args.length));
				d = Debugger.launch(args[i], java, isrun);
				title = args[i];
			} else {
				System.err.println("usage: Isrun -d PROGRAM [args] | Isrun -d -r host port");
				return 1;
			}
			// Array holder because the lambda cannot assign a local variable.
			GraphDebugger[] g = new GraphDebugger[1];
			try {
				SwingUtilities.invokeAndWait(() -> g[0] = new GraphDebugger(d, title));
			} catch (java.lang.reflect.InvocationTargetException e) {
				// If the window cannot be built, the program is told to exit before the error is
				// rethrown.
				d.execute(new ExitCommand());
				throw e;
			}
			g[0].closed.await();
			return 0;
		} catch (DebuggerException | NumberFormatException e) {
			System.err.println("Isrun: " + e.getMessage());
			return 1;
		} catch (InterruptedException | java.lang.reflect.InvocationTargetException e) {
			System.err.println("Isrun: " + e);
			return 1;
		}
	}

	/** Runs one line of input: the source-view commands here, the others in the engine. */
	public void submit(String text) {
		print("> " + text);
		DebugCommand c;
		try {
			c = CommandParser.parse(text);
		} catch (DebuggerException e) {
			print(e.getMessage());
			return;
		}
		// A null command does nothing.
		if (c == null) {
			return;
		}
		switch (c.getId()) {
		case CommandParser.HELP: help(); return;
		case ShowLineCommand.ID:
		case CurrentLineCommand.ID: showLine(); return;
		case FirstLineCommand.ID: view(1, true); return;
		case FirstExLineCommand.ID: firstExecutable(); return;
		case FindForwardsCommand.ID: find(((FindForwardsCommand) c).getText(), viewLine + 1, 1); return;
		case FindBackwardsCommand.ID: find(((FindBackwardsCommand) c).getText(), viewLine - 1, -1); return;
		case FindFromTopCommand.ID: find(((FindFromTopCommand) c).getText(), 1, 1); return;
		case DirectoryCommand.ID: directory(((DirectoryCommand) c).getDirectory()); return;
		// More than one word means a delay was typed: "ston 2" sets it, "ston" alone keeps the old
		// one.
		case AutoOnCommand.ID: autoOn((AutoOnCommand) c, text.trim().split("\\s+").length > 1); return;
		// Any pending timer checks the flag before stepping, so clearing it stops the next step.
		case AutoOffCommand.ID: autostep = false; print("Autostep off"); return;
		default:
			// Runs on the worker; disposing the frame after exit fires windowClosed, which
			// releases run.
			worker.submit(() -> {
				DebugResponse r = engine.execute(c);
				SwingUtilities.invokeLater(() -> {
					show(r);
					if (c.getId() == ExitCommand.ID) {
						frame.dispose();
					}
				});
			});
		}
	}

	private void show(DebugResponse r) {
		if (r.getMessage() != null) {
			print(r.getMessage());
		}
		if (r.getReturnCode() == Debugger.ENDED) {
			autostep = false;
			location.setText("The program has ended");
			return;
		}
		// Only a stop at a real line updates last and moves the view.
		if (r.getReturnCode() == Debugger.STOPPED && r.getLine() > 0) {
			last = r;
			showSource(r.getLastFile(), r.getLine());
			// The paragraph of the frame shown (up/down choose it): the one at the response's line.
			String par = "";
			// A missing paragraph stack counts as empty; when several entries match, the last one
			// wins.
			for (ParagraphObject p : r.getParStack() != null ? r.getParStack() : new ParagraphObject[0]) {
				if (p.getLine() == r.getLine() && p.getProgName().equals(r.getLastProgram())) {
					par = p.getName();
				}
			}
			location.setText(r.getLastProgram() + "  " + par + "  " + r.getLastFile() + ":" + r.getLine());
			if (autostep) {
				// One-shot timer: a 1.5 s delay gives 1500 ms; at firing it steps only if autostep
				// is still on and the program is stopped, and each step's response schedules the
				// next.
				autoTimer = new Timer((int) (delay * 1000), e -> {
					if (autostep && engine.isStopped()) {
						submit("step");
					}
				});
				autoTimer.setRepeats(false);
				autoTimer.start();
			}
		}
	}

	private void print(String s) {
		output.append(s + "\n");
		// Moving the caret to the end scrolls the output to the newest line.
		output.setCaretPosition(output.getDocument().getLength());
	}

	private void help() {
		StringBuilder sb = new StringBuilder("Commands:");
		for (DebugCommand c : CommandParser.COMMANDS) {
			sb.append("\n  ").append(c.getStringId()).append(c.getShortDescription());
		}
		sb.append("\n  ? : list the commands");
		print(sb.toString());
	}

	// ------------------------------------------------------------------ source view

	/** The lines of a source file found through debug.code_prefix (and the current directory). */
	private List<String> load(String file) {
		List<String> l = sources.get(file);
		if (l != null) {
			return l;
		}
		// Entries are split on the platform path separator and on ';', and an empty entry means
		// the current directory; the first directory holding the file wins, a read error is
		// printed and the next directory is tried, and a miss returns null without caching, so the
		// lookup runs again later.
		for (String dir : codePrefix().split("[" + File.pathSeparator + ";]")) {
			File f = new File(dir.isEmpty() ? "." : dir, file);
			if (f.isFile()) {
				try {
					// ISO-8859-1 maps every byte to a character, so reading does not fail on
					// malformed bytes.
					l = Files.readAllLines(f.toPath(), StandardCharsets.ISO_8859_1);
					sources.put(file, l);
					return l;
				} catch (IOException e) {
					print(f + ": " + e.getMessage());
				}
			}
		}
		return null;
	}

	private static String codePrefix() {
		return Config.getProperty("debug.code_prefix", ".");
	}

	private void showSource(String file, int line) {
		// The file is reloaded only when it changes, but the mark and the scroll happen on every
		// call.
		if (!file.equals(shownFile)) {
			List<String> l = load(file);
			shownFile = file;
			if (l == null) {
				lines = new ArrayList<>();
				source.setText("Source " + file + " not found in debug.code_prefix (" + codePrefix() + ")");
			} else {
				lines = l;
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < l.size(); i++) {
					// Each line gets its 1-based number, right-aligned in five columns, followed
					// by two spaces.
					sb.append(String.format("%5d  ", i + 1)).append(l.get(i)).append('\n');
				}
				source.setText(sb.toString());
			}
		}
		mark();
		view(line, false);
	}

	/** Marks the current stop line. */
	private void mark() {
		source.getHighlighter().removeAllHighlights();
		if (last != null && last.getLastFile().equals(shownFile)) {
			highlight(last.getLine(), CURRENT);
		}
	}

	private void highlight(int line, Color c) {
		if (line < 1 || line > lines.size()) {
			return;
		}
		try {
			int s = source.getLineStartOffset(line - 1);
			int e = source.getLineEndOffset(line - 1);
			source.getHighlighter().addHighlight(s, e, new DefaultHighlighter.DefaultHighlightPainter(c));
		} catch (BadLocationException e) {
			// line outside the text
		}
	}

	/** Scrolls the source to a line (and prints it when asked). */
	private void view(int line, boolean print) {
		if (lines.isEmpty()) {
			print("No source");
			return;
		}
		viewLine = Math.max(1, Math.min(line, lines.size()));
		try {
			source.setCaretPosition(source.getLineStartOffset(viewLine - 1));
		} catch (BadLocationException e) {
			// line outside the text
		}
		// The line in the middle of the view, once the text is laid out.
		int l = viewLine;
		// Deferred until layout is done; y is clamped to 0 through text height minus viewport
		// height, so a 400 px viewport on line top 1000 gives 800.
		SwingUtilities.invokeLater(() -> {
			try {
				java.awt.Rectangle r = source.modelToView2D(source.getLineStartOffset(l - 1)).getBounds();
				javax.swing.JViewport vp = (javax.swing.JViewport) source.getParent();
				int y = Math.max(0, Math.min(r.y - vp.getHeight() / 2, source.getHeight() - vp.getHeight()));
				vp.setViewPosition(new java.awt.Point(0, y));
			} catch (BadLocationException e) {
				// line outside the text
			}
		});
		if (print) {
			print(shownFile + ":" + viewLine + ": " + lines.get(viewLine - 1).trim());
		}
	}

	private void showLine() {
		if (last == null) {
			print("No current line");
			return;
		}
		showSource(last.getLastFile(), last.getLine());
		view(last.getLine(), true);
	}

	private void firstExecutable() {
		if (last == null) {
			print("No current program");
			return;
		}
		DebugResponse.DebugInfo info = engine.getInfo(last.getLastProgram());
		// The first paragraph's line is taken as the first executable line.
		if (info.getErrorString() != null || info.getParagraphs().length == 0) {
			print(info.getErrorString() != null ? info.getErrorString() : "No paragraphs");
			return;
		}
		view(info.getParagraphs()[0].getLineNumber(), true);
	}

	/** Finds text (case ignored) from a line on, forwards or backwards, and shows the line. */
	private void find(String text, int from, int dir) {
		String t = text.toLowerCase();
		for (int i = from; i >= 1 && i <= lines.size(); i += dir) {
			if (lines.get(i - 1).toLowerCase().contains(t)) {
				// Clears any earlier find highlight and re-marks the stop line before marking the
				// hit.
				mark();
				highlight(i, FOUND);
				view(i, true);
				return;
			}
		}
		print("Not found: " + text);
	}

	private void directory(String dir) {
		if (dir != null) {
			// The new directory is put first so it is searched first; clearing the cache and
			// shownFile forces the shown file to be reloaded.
			Config.putProperty("debug.code_prefix", dir + File.pathSeparator + codePrefix());
			sources.clear();
			String f = shownFile;
			shownFile = null;
			if (f != null && last != null) {
				showSource(f, last.getLine());
			}
		}
		print("debug.code_prefix = " + codePrefix());
	}

	/** ston [delay]: alone it keeps the delay set before. */
	private void autoOn(AutoOnCommand c, boolean withDelay) {
		// A query only prints the delay, and a set changes it without starting autostep.
		if (c.isGet()) {
			print("Autostep delay " + delay + " s");
			return;
		}
		if (c.isSet()) {
			delay = c.getDelay();
			print("Autostep delay " + delay + " s");
			return;
		}
		if (withDelay) {
			delay = c.getDelay();
		}
		autostep = true;
		print("Autostep every " + delay + " s (stoff stops it)");
		// If the program is already stopped, the first step is sent now; otherwise stepping begins
		// with the next stop response.
		if (engine.isStopped()) {
			submit("step");
		}
	}
}
