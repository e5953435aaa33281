/*
 * Turns one line typed at the debugger prompt into a DebugCommand. parse hands the line to a
 * DebugTM tokenizer built with DELIMS and COMMANDS, takes the command id it finds, and switches on
 * it. Most commands are filled from the following tokens through the helpers here, and any token
 * left over then fails with the command's usage. Find, directory, some thread and some trace forms
 * take the raw text after the command word from rest() and return early, skipping that check. The
 * helpers share the tokenizer's position, and option() rewinds it on a miss so the next probe sees
 * the same tokens.
 */
package com.veltera.debugger;

import com.veltera.debugger.commands.AutoOffCommand;
import com.veltera.debugger.commands.AutoOnCommand;
import com.veltera.debugger.commands.ClearBreakpointCommand;
import com.veltera.debugger.commands.ClearMonitorCommand;
import com.veltera.debugger.commands.ContinueCommand;
import com.veltera.debugger.commands.CurrentLineCommand;
import com.veltera.debugger.commands.DebugCommand;
import com.veltera.debugger.commands.DirectoryCommand;
import com.veltera.debugger.commands.DisplayCommand;
import com.veltera.debugger.commands.DownCommand;
import com.veltera.debugger.commands.EnvCommand;
import com.veltera.debugger.commands.ExitCommand;
import com.veltera.debugger.commands.FindBackwardsCommand;
import com.veltera.debugger.commands.FindForwardsCommand;
import com.veltera.debugger.commands.FindFromTopCommand;
import com.veltera.debugger.commands.FirstExLineCommand;
import com.veltera.debugger.commands.FirstLineCommand;
import com.veltera.debugger.commands.GCCommand;
import com.veltera.debugger.commands.SetBreakpointCommand;
import com.veltera.debugger.commands.SetMonitorCommand;
import com.veltera.debugger.commands.ShowLineCommand;
import com.veltera.debugger.commands.StackInfoCommand;
import com.veltera.debugger.commands.StepIntoCommand;
import com.veltera.debugger.commands.StepOutParagraphCommand;
import com.veltera.debugger.commands.StepOutProgramCommand;
import com.veltera.debugger.commands.StepOverCommand;
import com.veltera.debugger.commands.StepToCommand;
import com.veltera.debugger.commands.StringCommand;
import com.veltera.debugger.commands.SuspendCommand;
import com.veltera.debugger.commands.ThreadCommand;
import com.veltera.debugger.commands.TraceOffCommand;
import com.veltera.debugger.commands.TraceOnCommand;
import com.veltera.debugger.commands.UpCommand;

/**
 * Builds the command objects from the text the user types: DebugTM finds the command word (by
 * prefix, or whole for the whole-word commands) and the rest of the tokens fill the command.
 */
public final class CommandParser {
	/** One of each command, as DebugTM matches the words. */
	public static final DebugCommand[] COMMANDS = {new SetBreakpointCommand(), new ContinueCommand(),
			new StepIntoCommand(), new StepOverCommand(), new DisplayCommand(), new ShowLineCommand(),
			new ClearBreakpointCommand(), new StepOutParagraphCommand(), new StepOutProgramCommand(),
			new StepToCommand(), new SetMonitorCommand(), new ClearMonitorCommand(), new StackInfoCommand(),
			new ThreadCommand(), new TraceOnCommand(), new TraceOffCommand(), new GCCommand(), new EnvCommand(),
			new ExitCommand(), new SuspendCommand(), new FindForwardsCommand(), new FindBackwardsCommand(),
			new FindFromTopCommand(), new FirstLineCommand(), new CurrentLineCommand(), new FirstExLineCommand(),
			new AutoOnCommand(), new AutoOffCommand(), new UpCommand(), new DownCommand(), new DirectoryCommand()};
	/** The id DebugTM gives "?". */
	public static final int HELP = 20;
	/**
	 * The tokenizer splits on these characters and hands them back as tokens of their own, so "-x"
	 * arrives as "-" then "x", and "0,5" arrives as "0", "," and "5".
	 */
	static final String DELIMS = " ,=<>!()\"+-*/";

	private CommandParser() {
	}

	/** The command of one line of input; null for an empty line, a StringCommand with HELP for "?". */
	public static DebugCommand parse(String line) throws DebuggerException {
		DebugTM tm = new DebugTM(line, DELIMS, COMMANDS);
		int id = tm.getCommand();
		// Cut from the raw line, not from the tokens, so free text keeps its spaces and delimiter
		// characters.
		String rest = rest(line);
		DebugCommand c;
		switch (id) {
		case -1:
			return null;
		case HELP:
			return new StringCommand(rest, HELP);
		case SetBreakpointCommand.ID:
		case ClearBreakpointCommand.ID:
			// Set and clear share one parser; the flag decides which options are allowed and which
			// command is built.
			c = breakpoint(tm, id == ClearBreakpointCommand.ID);
			break;
		case ContinueCommand.ID: c = new ContinueCommand(); break;
		case StepIntoCommand.ID: {
			String n = tm.getToken();
			c = n == null ? new StepIntoCommand() : new StepIntoCommand(number(n));
			break;
		}
		case StepOverCommand.ID: c = new StepOverCommand(); break;
		case StepOutParagraphCommand.ID: c = new StepOutParagraphCommand(); break;
		case StepOutProgramCommand.ID: c = new StepOutProgramCommand(); break;
		case StepToCommand.ID: {
			String n = tm.getToken();
			if (n == null) {
				throw new DebuggerException(DebuggerException.SYNTAX, "usage: to line [file]");
			}
			// The file is the next token, or null when the line ends after the line number.
			c = new StepToCommand(number(n), tm.getToken(), -1);
			break;
		}
		case SuspendCommand.ID: c = new SuspendCommand(); break;
		case DisplayCommand.ID: c = display(tm); break;
		case EnvCommand.ID: {
			String n = tm.getToken();
			if (n != null) {
				// Pushed back so EnvVarName reads the name from its first token.
				tm.ungetToken();
				n = new EnvVarName(tm).getName();
			}
			c = n == null ? new EnvCommand() : new EnvCommand(n);
			break;
		}
		case SetMonitorCommand.ID: c = monitor(tm); break;
		case ClearMonitorCommand.ID:
			if (option(tm, "a")) {
				c = new ClearMonitorCommand();
			} else if (option(tm, "env")) {
				c = new ClearMonitorCommand(new EnvVarName(tm).getName());
			} else {
				c = new ClearMonitorCommand(new VarName(tm), null, null);
			}
			break;
		case StackInfoCommand.ID: c = new StackInfoCommand(); break;
		case UpCommand.ID: c = new UpCommand(); break;
		case DownCommand.ID: c = new DownCommand(); break;
		case ThreadCommand.ID:
			// With "-l" or nothing after the word, the no-argument form is built. Otherwise the
			// whole rest is taken as the argument, since it may span several tokens, and the early
			// return skips the leftover-token check.
			if (option(tm, "l") || rest.isEmpty()) {
				c = new ThreadCommand();
			} else {
				tm.getToken();
				c = new ThreadCommand(rest);
				return c;
			}
			break;
		case TraceOnCommand.ID: {
			String n = tm.getToken();
			if (n == null) {
				c = new TraceOnCommand(1, null);
			} else {
				int level = number(n);
				// rest starts with the level token, so what follows it is the file: rest "2
				// out.txt" gives level 2 and file "out.txt".
				String file = rest.substring(n.length()).trim();
				return new TraceOnCommand(level, file.isEmpty() ? null : file);
			}
			break;
		}
		case TraceOffCommand.ID: c = new TraceOffCommand(); break;
		case GCCommand.ID: c = new GCCommand(); break;
		case ExitCommand.ID: c = new ExitCommand(); break;
		case ShowLineCommand.ID: c = new ShowLineCommand(); break;
		case CurrentLineCommand.ID: c = new CurrentLineCommand(); break;
		case FirstLineCommand.ID: c = new FirstLineCommand(); break;
		case FirstExLineCommand.ID: c = new FirstExLineCommand(); break;
		// The text to find and the directory are the rest of the line as typed.
		case FindForwardsCommand.ID: return new FindForwardsCommand(text(rest));
		case FindBackwardsCommand.ID: return new FindBackwardsCommand(text(rest));
		case FindFromTopCommand.ID: return new FindFromTopCommand(text(rest));
		// An empty rest selects the no-argument form.
		case DirectoryCommand.ID: return rest.isEmpty() ? new DirectoryCommand() : new DirectoryCommand(rest);
		case AutoOnCommand.ID:
			if (option(tm, "get")) {
				c = AutoOnCommand.Get();
			} else if (option(tm, "set")) {
				c = AutoOnCommand.Set(delay(tm));
			} else {
				// "-get" and "-set" are probed first; otherwise a delay is read only when tokens
				// remain.
				c = tm.countTokens() == 0 ? new AutoOnCommand() : new AutoOnCommand(delay(tm));
			}
			break;
		case AutoOffCommand.ID: c = new AutoOffCommand(); break;
		default:
			throw new DebuggerException(DebuggerException.UNKNOWN_COMMAND, line.trim());
		}
		// Reached only by commands filled from tokens. A token still unread is an error: "continue
		// now" reports 'now' followed by the usage.
		String extra = tm.getToken();
		if (extra != null) {
			throw new DebuggerException(DebuggerException.SYNTAX, "'" + extra + "'" + DebugCommand.eol + c.getUsage());
		}
		return c;
	}

	/** The line after the command word, trimmed. */
	private static String rest(String line) {
		// Skips the command word up to the first whitespace: "  find  ab c " becomes "ab c".
		String s = line.trim();
		int sp = 0;
		while (sp < s.length() && !Character.isWhitespace(s.charAt(sp))) {
			sp++;
		}
		return s.substring(sp).trim();
	}

	private static String text(String rest) throws DebuggerException {
		// Find commands need something to search for.
		if (rest.isEmpty()) {
			throw new DebuggerException(DebuggerException.SYNTAX, "text expected");
		}
		return rest;
	}

	/** break [-d] line|paragraph [file] [when condition] | break -l; clear line|paragraph [file] | clear -a */
	private static DebugCommand breakpoint(DebugTM tm, boolean clear) throws DebuggerException {
		// "-l" is only tried for set and "-a" only for clear, so each is an error for the other
		// command. "-d" is never probed for clear, whose flag stays true.
		if (!clear && option(tm, "l")) {
			return new SetBreakpointCommand();
		}
		if (clear && option(tm, "a")) {
			return new ClearBreakpointCommand();
		}
		boolean enabled = clear || !option(tm, "d");
		String tk = tm.getToken();
		if (tk == null) {
			throw new DebuggerException(DebuggerException.SYNTAX,
					"line or paragraph expected" + DebugCommand.eol + (clear ? new ClearBreakpointCommand() : new SetBreakpointCommand()).getUsage());
		}
		int line = -1;
		String par = null;
		// A token starting with a digit is a line number, unless the identifier check accepts it,
		// in which case it is read as a paragraph name.
		if (Character.isDigit(tk.charAt(0)) && !DebugUtilities.isValidCobolIdentifierName(tk)) {
			line = number(tk);
		} else {
			// Pushed back so readName reads the name from its first token.
			tm.ungetToken();
			par = VarName.readName(tm);
			if (par == null) {
				throw new DebuggerException(DebuggerException.SYNTAX, tk);
			}
		}
		String file = null;
		tk = tm.getToken();
		// A token other than "when" is taken as the file: "break 120 PROG when …" gives file PROG
		// and then the condition.
		if (tk != null && !tk.equalsIgnoreCase("when")) {
			file = tk;
			tk = tm.getToken();
		}
		Expression cond = null;
		if (tk != null) {
			// Anything after the file other than "when" is an error, and clear takes no condition
			// at all.
			if (clear || !tk.equalsIgnoreCase("when")) {
				throw new DebuggerException(DebuggerException.SYNTAX, tk);
			}
			cond = new Expression(tm, true, false, false);
		}
		if (clear) {
			return par != null ? new ClearBreakpointCommand(par, file, -1, file, null)
					: new ClearBreakpointCommand(line, file, -1, file, null);
		}
		return par != null ? new SetBreakpointCommand(par, file, -1, file, enabled, null, cond)
				: new SetBreakpointCommand(line, file, -1, file, enabled, null, cond);
	}

	/** display [-x] [-tree] var | display -env name | display -classversion */
	private static DebugCommand display(DebugTM tm) throws DebuggerException {
		if (option(tm, "classversion")) {
			return new DisplayCommand();
		}
		if (option(tm, "env")) {
			return new DisplayCommand(new EnvVarName(tm).getName());
		}
		boolean hex = false;
		boolean tree = false;
		// Repeats while an option matched, so "-x" and "-tree" may come in either order or repeat;
		// it stops at the first token that is neither.
		for (boolean more = true; more;) {
			more = false;
			if (option(tm, "x")) {
				hex = more = true;
			} else if (option(tm, "tree")) {
				tree = more = true;
			}
		}
		return new DisplayCommand(new VarName(tm), hex, tree);
	}

	/** monitor [-d] [-x] var [cond] | monitor [-d] -env name [cond] | monitor -l */
	private static DebugCommand monitor(DebugTM tm) throws DebuggerException {
		if (option(tm, "l")) {
			return new SetMonitorCommand();
		}
		boolean enabled = true;
		boolean hex = false;
		// Same loop as in display, for "-d" and "-x".
		for (boolean more = true; more;) {
			more = false;
			if (option(tm, "d")) {
				enabled = false;
				more = true;
			} else if (option(tm, "x")) {
				hex = more = true;
			}
		}
		// An environment monitor's constant is always parsed with hex false; only a variable
		// monitor passes hex on, which makes Condition.parse read the constant as hex digits.
		if (option(tm, "env")) {
			String name = new EnvVarName(tm).getName();
			return new SetMonitorCommand(name, Condition.parse(tm, false), enabled);
		}
		VarName vn = new VarName(tm);
		return new SetMonitorCommand(vn, null, hex, Condition.parse(tm, hex), enabled);
	}

	/** Takes "-name" when it comes next; leaves the tokens as they were otherwise. */
	private static boolean option(DebugTM tm, String name) {
		// The marker lets a miss restore every token read, both the "-" and the word after it, so
		// the caller reads the same tokens again. When nothing was read there is nothing to
		// restore.
		DebugTM.Marker m = tm.setMarker();
		String tk = tm.getToken();
		if ("-".equals(tk)) {
			String n = tm.getAllToken();
			if (n != null && n.equalsIgnoreCase(name)) {
				return true;
			}
		}
		if (tk != null) {
			tm.rewindToMarker(m);
		}
		return false;
	}

	private static int number(String s) throws DebuggerException {
		// A token that is not an integer, or is outside int range, gives a syntax error that names
		// it.
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			throw new DebuggerException(DebuggerException.SYNTAX, "number expected: " + s);
		}
	}

	/** Seconds, with a point or a comma ("0,5": the comma is a delimiter, so the parts are joined). */
	private static double delay(DebugTM tm) throws DebuggerException {
		// "1.5" comes as one token, because a point is not a delimiter. "0,5" comes as "0", ","
		// and "5" and is joined into "0.5". A token other than a comma is pushed back for the
		// leftover check in parse.
		String s = tm.getToken();
		String c = tm.getAllToken();
		if (",".equals(c)) {
			s += "." + tm.getAllToken();
		} else if (c != null) {
			tm.ungetAllToken();
		}
		try {
			return Double.parseDouble(s);
		} catch (NullPointerException | NumberFormatException e) {
			throw new DebuggerException(DebuggerException.SYNTAX, "delay expected");
		}
	}
}
