/*
 * Starts or attaches to a program's JVM and steers it through JDI's event request manager; the
 * object's monitor guards the state that commands and events share. launch and attach build the
 * engine; its constructor asks for class-prepare events and starts a daemon thread that reads the
 * event queue. execute runs commands under the monitor: the run commands set the step fields, and
 * resume turns on one breakpoint per paragraph line when steps, monitors or the line trace need
 * them. eventLoop hands each breakpoint event to handle, then line and checkWatches, which give
 * stop texts. A set with a text leaves the VM suspended, records the stop and notifies the
 * listener; a set without one is resumed.
 */
package com.veltera.debugger;

import com.sun.jdi.AbsentInformationException;
import com.sun.jdi.ArrayReference;
import com.sun.jdi.Bootstrap;
import com.sun.jdi.ByteValue;
import com.sun.jdi.ClassNotLoadedException;
import com.sun.jdi.ClassType;
import com.sun.jdi.Field;
import com.sun.jdi.IncompatibleThreadStateException;
import com.sun.jdi.IntegerValue;
import com.sun.jdi.InvalidTypeException;
import com.sun.jdi.InvocationException;
import com.sun.jdi.Location;
import com.sun.jdi.LongValue;
import com.sun.jdi.Method;
import com.sun.jdi.ObjectReference;
import com.sun.jdi.PrimitiveValue;
import com.sun.jdi.ReferenceType;
import com.sun.jdi.StackFrame;
import com.sun.jdi.StringReference;
import com.sun.jdi.ThreadReference;
import com.sun.jdi.VMDisconnectedException;
import com.sun.jdi.Value;
import com.sun.jdi.VirtualMachine;
import com.sun.jdi.connect.AttachingConnector;
import com.sun.jdi.connect.Connector;
import com.sun.jdi.connect.IllegalConnectorArgumentsException;
import com.sun.jdi.connect.ListeningConnector;
import com.sun.jdi.event.BreakpointEvent;
import com.sun.jdi.event.ClassPrepareEvent;
import com.sun.jdi.event.Event;
import com.sun.jdi.event.EventSet;
import com.sun.jdi.event.LocatableEvent;
import com.sun.jdi.event.MethodEntryEvent;
import com.sun.jdi.event.VMDeathEvent;
import com.sun.jdi.event.VMDisconnectEvent;
import com.sun.jdi.request.BreakpointRequest;
import com.sun.jdi.request.ClassPrepareRequest;
import com.sun.jdi.request.EventRequest;
import com.sun.jdi.request.EventRequestManager;
import com.sun.jdi.request.MethodEntryRequest;
import com.veltera.debugger.commands.ClearBreakpointCommand;
import com.veltera.debugger.commands.ClearMonitorCommand;
import com.veltera.debugger.commands.ContinueCommand;
import com.veltera.debugger.commands.DebugCommand;
import com.veltera.debugger.commands.DisplayCommand;
import com.veltera.debugger.commands.DownCommand;
import com.veltera.debugger.commands.EnvCommand;
import com.veltera.debugger.commands.ExitCommand;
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
import com.veltera.debugger.commands.SuspendCommand;
import com.veltera.debugger.commands.ThreadCommand;
import com.veltera.debugger.commands.TraceOffCommand;
import com.veltera.debugger.commands.TraceOnCommand;
import com.veltera.debugger.commands.UpCommand;
import com.veltera.debugger.tree.Tree;
import com.veltera.rts.Config;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.INumericVar;
import com.veltera.rts.IXMLAttributes;
import com.veltera.types.CobolNum;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The debugger's engine. The program runs in its own JVM with the JDK's debug agent and the engine
 * drives it through JDI: programs are the classes of the default package, paragraphs their
 * paragraph methods ({@code int NAME()}), lines the lines of their generated Java, threads and the
 * paragraph stack the JVM's threads and frames, and a variable named in COBOL form is the data
 * item of that name held by the program object of the current frame.
 * <p>
 * {@link #execute} runs one command and answers at once; a command that lets the program run
 * answers RUNNING, and the next stop (a breakpoint, a step, a monitor, the end) goes to the
 * listener.
 */
public class Debugger {
	/** Return codes of the responses: see also DebugResponse.isErrorCode. */
	public static final int OK = 0;
	/**
	 * location turns STOPPED into OK when nothing is stopped, so STOPPED always comes with a
	 * thread and a line.
	 */
	public static final int STOPPED = 1;
	public static final int RUNNING = 2;
	public static final int ENDED = 3;
	public static final int TRACE = 4;
	/**
	 * execute answers VAR_ERROR for a NO_VARIABLE DebuggerException and ERROR for every other
	 * failure.
	 */
	public static final int ERROR = 103;
	public static final int VAR_ERROR = 106;

	/** Classes whose code is the runtime's or the JDK's: never stopped in, stepped over. */
	private static final String[] NOT_PROGRAMS = {"java.*", "javax.*", "jdk.*", "sun.*", "com.*", "org.*", "net.*",
			"IT.*", "standin.*"};
	/**
	 * isA compares these names along the superclass chain of a mirrored object: findItem keeps
	 * only fields whose values extend COBOL_VAR, and NUMERIC_VAR decides whether a value is read
	 * as a number.
	 */
	private static final String COBOL_VAR = "com.veltera.types.CobolVar";
	private static final String NUMERIC_VAR = "com.veltera.types.NumericVar";

	/** A data item found by name, its value read from the running program. */
	public static class VelteraField {
		/**
		 * findObjectVar always passes a null tree; display builds its tree from the table apart
		 * and attaches it to the response itself.
		 */
		private final String name;
		private final Object var;
		private final Tree tree;

		public VelteraField(String name, Object var, Tree tree) {
			this.name = name;
			this.var = var;
			this.tree = tree;
		}

		/** A read-only copy of the item: an ICobolVar (INumericVar for numeric items). */
		public Object getVar() {
			return var;
		}

		public String getName() {
			return name;
		}

		/** The item and its children (display -tree), when read. */
		public Tree getTree() {
			return tree;
		}
	}

	/** Gets the stops, the end and the trace lines of the program. */
	public interface Listener {
		/**
		 * Called from the debugger-events thread for stops, ends and trace lines, and from the
		 * caller of setListener for a pending stop; never while the engine's monitor is held.
		 */
		void event(DebugResponse r);
	}

	/**
	 * process, and also mainProgram, is null for an attached program; exit uses that to choose
	 * between ending the child JVM and detaching from it.
	 */
	private final VirtualMachine vm;
	private final Process process;
	private final String mainProgram;
	private final EventRequestManager erm;
	/**
	 * Volatile, but always read and written inside the monitor, so that a response is either
	 * delivered or kept as pending, never lost.
	 */
	private volatile Listener listener;
	/**
	 * Breakpoints in the order they were set; bpRequests maps each one to its JDI requests in
	 * every loaded class of its program, and prepared adds to that list when another class of the
	 * program loads.
	 */
	private final List<Breakpoint> breakpoints = new ArrayList<>();
	private final Map<Breakpoint, List<BreakpointRequest>> bpRequests = new HashMap<>();
	private final List<Watch> watches = new ArrayList<>();
	/**
	 * One-shot breakpoints for step-to and the start stop; eventLoop deletes all of them at the
	 * next stop, whatever caused it.
	 */
	private final List<BreakpointRequest> tempRequests = new ArrayList<>();
	/**
	 * Key is the program object's unique ID, a space and the qualified name, so the same item name
	 * in two program objects gets two entries.
	 */
	private final Map<String, ObjectReference> items = new HashMap<>();
	/**
	 * Incremented for each breakpoint set and taken back when setting fails, so numbers stay dense
	 * among the breakpoints that were set.
	 */
	private int bpNumber;
	/**
	 * Set by a stop from an event or by pause, cleared by resume and end.
	 */
	private volatile boolean stopped;
	/**
	 * True only after a stop from an event; JDI invokes methods only in a thread suspended by an
	 * event, so needEvent guards every call that runs program code.
	 */
	private volatile boolean byEvent;
	private volatile boolean ended;
	/** The user ended the session (exit): the program's end is not news then. */
	private volatile boolean exited;
	private ThreadReference thread;
	/**
	 * Index into programFrames(thread), 0 being the innermost program frame; up and down move it.
	 */
	private int frame;
	/** Line stops still to go for step, next, outpar and outprog, in stepThread at no deeper than stepDepth frames. */
	private int stepsLeft;
	/**
	 * Only line events of this thread count steps; other threads run lines without using them up.
	 */
	private ThreadReference stepThread;
	/**
	 * A frame count measured from the bottom of the stack (size minus index); Integer.MAX_VALUE
	 * makes lines at any depth count.
	 */
	private int stepDepth;
	/** For outpar: the paragraph left; a line of another paragraph at its depth also stops. */
	private Method stepFrom;
	/** A breakpoint on each line of the paragraphs of each loaded program, on while lines are watched. */
	private final Map<ReferenceType, List<BreakpointRequest>> lineRequests = new HashMap<>();
	/**
	 * Whether the line requests are on; prepared uses it to turn on the line requests of a class
	 * that loads while stepping, monitoring or line tracing.
	 */
	private boolean linesOn;
	/**
	 * The hex of each watched item's bytes at its last check; checkWatches reads the full value
	 * again only when these change.
	 */
	private final Map<Watch, String> watchBytes = new HashMap<>();
	/**
	 * A method-entry request that never suspends, made by traceOn and deleted by traceOffQuietly.
	 */
	private MethodEntryRequest traceRequest;
	/**
	 * 0 is off, 1 traces paragraph entries, above 1 also traces each line.
	 */
	private int traceLevel;
	/**
	 * Null while tracing to the listener; otherwise an auto-flushing writer that appends to
	 * traceFile.
	 */
	private PrintWriter trace;
	private String traceFile;
	/**
	 * While set, the next main program class to be prepared gets a one-shot breakpoint on its
	 * first paragraph; prepared clears it once that breakpoint is placed.
	 */
	private boolean startStop;
	/** A stop or end that came while there was no listener. */
	private DebugResponse pending;

	/**
	 * Takes ownership of vm; process is the launched child, or null for an attached program.
	 */
	private Debugger(VirtualMachine vm, Process process, String mainProgram, boolean startStop) {
		this.vm = vm;
		this.process = process;
		this.mainProgram = mainProgram;
		this.erm = vm.eventRequestManager();
		// The class-prepare request is on before the event thread starts, so every program class
		// that loads after the first resume reaches prepared; the exclusion filters spare the
		// runtime's and the JDK's classes.
		ClassPrepareRequest cp = erm.createClassPrepareRequest();
		for (String p : NOT_PROGRAMS) {
			cp.addClassExclusionFilter(p);
		}
		cp.enable();
		this.startStop = startStop;
		// A daemon thread, so it does not keep the debugger's own JVM alive; a launched JVM that
		// waits at start is first resumed there, when its start event set carries no stop text and
		// is resumed.
		Thread t = new Thread(this::eventLoop, "debugger-events");
		t.setDaemon(true);
		t.start();
	}

	/**
	 * Starts {@code Isrun isrunArgs} (settings options, the program and its arguments) in a child
	 * JVM with the debug agent, the same class path and the same veltera settings, and stops at
	 * the program's first paragraph. The child's console is this process's console.
	 */
	public static Debugger launch(String program, List<String> isrunArgs) throws DebuggerException {
		// No extra JVM options for the child.
		return launch(program, new ArrayList<>(), isrunArgs);
	}

	/** As launch(program, isrunArgs), with options for the child JVM (-Xmx..., -D...). */
	public static Debugger launch(String program, List<String> javaOptions, List<String> isrunArgs)
			throws DebuggerException {
		// The listening socket connector of the JDK's JDI; the child JVM connects back to it.
		ListeningConnector lc = null;
		for (ListeningConnector c : Bootstrap.virtualMachineManager().listeningConnectors()) {
			if (c.name().equals("com.sun.jdi.SocketListen")) {
				lc = c;
			}
		}
		try {
			Map<String, Connector.Argument> a = lc.defaultArguments();
			// Port 0 lets the system pick a free port; startListening returns the address actually
			// bound, which goes into the child's agent options.
			a.get("localAddress").setValue(Config.getProperty("debug.host", "localhost"));
			a.get("port").setValue("0");
			// The connector's timeout, in milliseconds, for accept to wait for the child to
			// connect.
			a.get("timeout").setValue("30000");
			String addr = lc.startListening(a);
			List<String> cmd = new ArrayList<>();
			cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
			// server=n makes the child connect to this listener; suspend=y holds it before main
			// until the debugger resumes it.
			cmd.add("-agentlib:jdwp=transport=dt_socket,server=n,suspend=y,address=" + addr);
			cmd.add("-cp");
			cmd.add(System.getProperty("java.class.path"));
			// Each system property whose name starts with the settings prefix is passed on as -D,
			// so the child reads the same settings as this process.
			for (String k : System.getProperties().stringPropertyNames()) {
				if (k.startsWith(Config.getPrefix())) {
					cmd.add("-D" + k + "=" + System.getProperty(k));
				}
			}
			// JVM options must come before the main class; everything after it goes to Isrun.
			cmd.addAll(javaOptions);
			cmd.add("com.veltera.invoke.Isrun");
			cmd.addAll(isrunArgs);
			// inheritIO shares this process's standard input, output and error with the child.
			Process p = new ProcessBuilder(cmd).inheritIO().start();
			VirtualMachine vm;
			try {
				// If the child never connects or the arguments fail, the child is destroyed before
				// the error is rethrown; the listener is closed either way.
				vm = lc.accept(a);
			} catch (IOException | IllegalConnectorArgumentsException e) {
				p.destroy();
				throw e;
			} finally {
				lc.stopListening(a);
			}
			// startStop is true: a launched program always stops at its first paragraph.
			return new Debugger(vm, p, program, true);
		} catch (IOException | IllegalConnectorArgumentsException e) {
			throw new DebuggerException(DebuggerException.CONNECT, e.getMessage());
		}
	}

	/**
	 * Attaches to a program started with the debug agent listening at host:port. One that waits for
	 * its debugger (suspend=y) stops at its first paragraph, as a launched one; one already running goes on.
	 */
	public static Debugger attach(String host, int port) throws DebuggerException {
		// Only the JDK's socket attaching connector is used; host and port go into its default
		// arguments.
		for (AttachingConnector c : Bootstrap.virtualMachineManager().attachingConnectors()) {
			if (c.name().equals("com.sun.jdi.SocketAttach")) {
				Map<String, Connector.Argument> a = c.defaultArguments();
				a.get("hostname").setValue(host);
				a.get("port").setValue(String.valueOf(port));
				try {
					VirtualMachine vm = c.attach(a);
					// A program that waits for its debugger has no program class loaded yet.
					boolean waits = vm.allClasses().stream().noneMatch(Debugger::isProgram);
					// waits becomes startStop: with a null main program the first program class
					// prepared gets the start stop.
					Debugger d = new Debugger(vm, null, null, waits);
					if (!waits) {
						// A running program gets no start stop, so this message stays pending
						// until setListener delivers it.
						d.pending = new DebugResponse(OK, "Attached to " + host + ":" + port
								+ ": the program is running (pause stops it)");
					}
					return d;
				} catch (IOException | IllegalConnectorArgumentsException e) {
					throw new DebuggerException(DebuggerException.CONNECT, host + ":" + port + " " + e.getMessage());
				}
			}
		}
		// Reached only when no socket attaching connector is present.
		throw new DebuggerException(DebuggerException.CONNECT, host + ":" + port);
	}

	/** Sets the listener; a stop that came before it (the start of the program) goes to it now. */
	public void setListener(Listener l) {
		// The pending response is taken inside the monitor and delivered outside it, so the
		// listener runs without holding the lock; notifyListener stores pending under the same
		// lock, so a stop made meanwhile is never dropped.
		DebugResponse p;
		synchronized (this) {
			listener = l;
			p = pending;
			pending = null;
		}
		if (p != null) {
			l.event(p);
		}
	}

	public boolean isStopped() {
		return stopped;
	}

	public boolean isEnded() {
		return ended;
	}

	// ------------------------------------------------------------------ commands

	/** Runs one command; errors come back as responses with an error code and the error's text. */
	public synchronized DebugResponse execute(DebugCommand cmd) {
		try {
			if (ended && cmd.getId() != ExitCommand.ID) {
				throw new DebuggerException(DebuggerException.NOT_RUNNING);
			}
			switch (cmd.getId()) {
			case SetBreakpointCommand.ID: return setBreakpoint((SetBreakpointCommand) cmd);
			case ClearBreakpointCommand.ID: return clearBreakpoint((ClearBreakpointCommand) cmd);
			// go with n 0 runs to the next stop; step n runs n lines at any depth; step over runs
			// one line no deeper than the current frame.
			case ContinueCommand.ID: return go(0, false, "continue");
			case StepIntoCommand.ID: return go(((StepIntoCommand) cmd).getStepNumber(), false, null);
			case StepOverCommand.ID: return go(1, true, null);
			case StepOutParagraphCommand.ID: return out(false);
			case StepOutProgramCommand.ID: return out(true);
			case StepToCommand.ID: return stepTo((StepToCommand) cmd);
			case SuspendCommand.ID: return pause();
			case DisplayCommand.ID: return display((DisplayCommand) cmd);
			case EnvCommand.ID: return env(((EnvCommand) cmd).getEnvName());
			case SetMonitorCommand.ID: return monitor((SetMonitorCommand) cmd);
			case ClearMonitorCommand.ID: return unmonitor((ClearMonitorCommand) cmd);
			case StackInfoCommand.ID: return stackInfo();
			case UpCommand.ID: return moveFrame(1);
			case DownCommand.ID: return moveFrame(-1);
			case ThreadCommand.ID: return thread((ThreadCommand) cmd);
			case TraceOnCommand.ID: return traceOn((TraceOnCommand) cmd);
			case TraceOffCommand.ID: return traceOff();
			case GCCommand.ID: return gc();
			case ShowLineCommand.ID: return location(OK, null);
			case ExitCommand.ID: return exit();
			default:
				return new DebugResponse(ERROR, "Not a command of the engine: " + cmd.getStringId(), cmd.getId());
			}
		} catch (DebuggerException e) {
			return new DebugResponse(e.getCode() == DebuggerException.NO_VARIABLE ? VAR_ERROR : ERROR, e.getMessage(),
					cmd.getId());
		} catch (VMDisconnectedException e) {
			ended = true;
			return new DebugResponse(ERROR, DebuggerException.text(DebuggerException.NOT_RUNNING), cmd.getId());
		}
	}

	/**
	 * A listing answers with the text and the array of all breakpoints. Otherwise requests are
	 * made in every loaded class of the program; when the program is loaded but neither the line
	 * nor the paragraph exists, the number is taken back and an error given. A program not yet
	 * loaded keeps the breakpoint with no requests, and prepared fills them in later.
	 */
	private DebugResponse setBreakpoint(SetBreakpointCommand c) throws DebuggerException {
		if (c.isListing()) {
			StringBuilder sb = new StringBuilder();
			for (Breakpoint b : breakpoints) {
				sb.append(b).append('\n');
			}
			DebugResponse r = new DebugResponse(OK, breakpoints.isEmpty() ? "No breakpoints" : sb.toString().trim(), SetBreakpointCommand.ID);
			r.setBreakpoints(breakpoints.toArray(new Breakpoint[0]));
			return r;
		}
		String prog = programOf(c.getFilename(), c.getParagraph());
		// Paragraph names are stored in upper case, as isParagraph requires of paragraph methods.
		String par = c.getParagraph() == null ? null : c.getParagraph().toUpperCase();
		Breakpoint b = new Breakpoint(++bpNumber, prog, c.getLineNumber(), par, c.isEnabled(), c.getCondition());
		List<BreakpointRequest> reqs = new ArrayList<>();
		List<ReferenceType> types = programTypes(prog);
		for (ReferenceType t : types) {
			reqs.addAll(requestsFor(b, t));
		}
		if (!types.isEmpty() && reqs.isEmpty()) {
			bpNumber--;
			throw new DebuggerException(par != null ? DebuggerException.NO_PARAGRAPH : DebuggerException.NO_LINE,
					(par != null ? par : String.valueOf(b.getLine())) + " in " + prog);
		}
		breakpoints.add(b);
		bpRequests.put(b, reqs);
		return new DebugResponse(OK, "Breakpoint " + b + (types.isEmpty() ? " (when " + prog + " is loaded)" : ""), SetBreakpointCommand.ID);
	}

	/** The program a breakpoint is for: the one named, else the current one, else one that has par. */
	private String programOf(String file, String par) throws DebuggerException {
		// A file name is reduced to a class name: path dropped, '-' to '_', ".java" removed.
		// Example: "src/my-prog.java" gives "my_prog", which matches a loaded MY_PROG ignoring
		// case; unloaded, it becomes "MY_PROG".
		if (file != null && !file.isEmpty()) {
			String f = new File(file).getName().replace('-', '_');
			if (f.toLowerCase().endsWith(".java")) {
				f = f.substring(0, f.length() - 5);
			}
			for (ReferenceType t : vm.allClasses()) {
				if (isProgram(t) && t.name().equalsIgnoreCase(f)) {
					return t.name();
				}
			}
			return f.toUpperCase();
		}
		// Without a file: the current program when it has the paragraph (or none is named), else
		// any loaded program with it, else the main program.
		ReferenceType cur = currentType();
		if (cur != null && (par == null || paragraph(cur, par) != null)) {
			return cur.name();
		}
		if (par != null) {
			for (ReferenceType t : vm.allClasses()) {
				if (isProgram(t) && paragraph(t, par) != null) {
					return t.name();
				}
			}
		}
		if (mainProgram != null) {
			return mainProgram.replace('-', '_').toUpperCase();
		}
		throw new DebuggerException(DebuggerException.NO_PROGRAM, "name the program");
	}

	/**
	 * A paragraph breakpoint uses the method's entry location; a line breakpoint uses every
	 * location of the line in this class, which may be several or none.
	 */
	private List<BreakpointRequest> requestsFor(Breakpoint b, ReferenceType t) {
		List<Location> locs = new ArrayList<>();
		if (b.getParagraph() != null) {
			Method m = paragraph(t, b.getParagraph());
			if (m != null && m.location() != null) {
				locs.add(m.location());
			}
		} else {
			try {
				locs.addAll(t.locationsOfLine(b.getLine()));
			} catch (AbsentInformationException e) {
				// compiled without line numbers: no line breakpoints
			}
		}
		List<BreakpointRequest> reqs = new ArrayList<>();
		for (Location l : locs) {
			BreakpointRequest r = erm.createBreakpointRequest(l);
			// The "bp" property is how handle finds the breakpoint behind an event.
			r.putProperty("bp", b);
			r.setEnabled(b.isEnabled());
			reqs.add(r);
		}
		return reqs;
	}

	/**
	 * Clearing by paragraph matches every breakpoint on that paragraph; clearing by line matches
	 * only line breakpoints on that line; either way the program must match too.
	 */
	private DebugResponse clearBreakpoint(ClearBreakpointCommand c) throws DebuggerException {
		List<Breakpoint> gone = new ArrayList<>();
		if (c.isClearAll()) {
			gone.addAll(breakpoints);
		} else {
			String prog = programOf(c.getFilename(), c.getParagraph());
			for (Breakpoint b : breakpoints) {
				boolean same = c.getParagraph() != null ? c.getParagraph().equalsIgnoreCase(b.getParagraph())
						: b.getParagraph() == null && b.getLine() == c.getLineNumber();
				if (same && b.getProgram().equalsIgnoreCase(prog)) {
					gone.add(b);
				}
			}
			if (gone.isEmpty()) {
				throw new DebuggerException(DebuggerException.SYNTAX, "no breakpoint at "
						+ (c.getParagraph() != null ? c.getParagraph() : "line " + c.getLineNumber()));
			}
		}
		for (Breakpoint b : gone) {
			// Deletes the JDI requests in every class of the program, including those added by
			// prepared.
			erm.deleteEventRequests(bpRequests.remove(b));
			breakpoints.remove(b);
		}
		return new DebugResponse(OK, gone.size() + " breakpoint(s) cleared", ClearBreakpointCommand.ID);
	}

	/**
	 * Lets the program run: n lines of program code in the current thread (over calls: lines of the
	 * current frame or its callers only), or on to the next stop when n is 0.
	 */
	private DebugResponse go(int n, boolean over, String what) throws DebuggerException {
		// When over is set, stepDepth is the depth of the frame chosen with up and down. Example:
		// 10 frames in all with that frame at index 3 gives 7, so lines of callees at 8 or more
		// frames do not count.
		needStopped();
		stepsLeft = n;
		stepThread = thread;
		stepDepth = Integer.MAX_VALUE;
		stepFrom = null;
		if (over) {
			List<StackFrame> all = frames(thread);
			stepDepth = all.size() - all.indexOf(programFrames(thread).get(frame));
		}
		resume();
		// A step answers with no text; continue answers "Running". Steps report under the
		// step-into ID, continue under its own.
		return new DebugResponse(RUNNING, what == null ? null : "Running", n > 0 ? StepIntoCommand.ID : ContinueCommand.ID);
	}

	/**
	 * Runs until the paragraph of the current frame has ended: the next line of the code that
	 * performed it or of the paragraph that follows it. For the program: the next line of the
	 * calling program (or on to the end when no program called it).
	 */
	private DebugResponse out(boolean program) throws DebuggerException {
		// For outpar, line counts a line only at a smaller frame count, or at the same count in
		// another method. Example: paragraph A at depth 6 with its performer at 5: further lines
		// of A do not stop; a line of B at 6 or of the performer at 5 does.
		needStopped();
		List<StackFrame> all = frames(thread);
		StackFrame cur = programFrames(thread).get(frame);
		int k = all.indexOf(cur);
		String prog = topName(cur.location().declaringType());
		stepFrom = null;
		if (!program) {
			stepsLeft = 1;
			stepThread = thread;
			stepDepth = all.size() - k;
			stepFrom = cur.location().method();
			resume();
			return new DebugResponse(RUNNING, null, StepOutParagraphCommand.ID);
		}
		// The caller is the first frame outward whose program differs from the current one;
		// stopping at its depth gives the next line back in the calling program.
		StackFrame caller = null;
		for (int i = k + 1; i < all.size() && caller == null; i++) {
			ReferenceType t = all.get(i).location().declaringType();
			if (isProgram(t) && !topName(t).equals(prog)) {
				caller = all.get(i);
			}
		}
		if (caller != null) {
			stepsLeft = 1;
			stepThread = thread;
			stepDepth = all.size() - all.indexOf(caller);
		}
		// With no calling program no step is set, and the program runs on to its next stop or its
		// end.
		resume();
		return new DebugResponse(RUNNING, caller == null ? "Running to the end of " + prog : null, StepOutProgramCommand.ID);
	}

	/**
	 * Lines are looked up only in loaded classes of the program, so a program not loaded yet gives
	 * NO_LINE.
	 */
	private DebugResponse stepTo(StepToCommand c) throws DebuggerException {
		needStopped();
		String prog = programOf(c.getFilename(), null);
		List<Location> locs = new ArrayList<>();
		for (ReferenceType t : programTypes(prog)) {
			try {
				locs.addAll(t.locationsOfLine(c.getLineNumber()));
			} catch (AbsentInformationException e) {
				// no lines
			}
		}
		if (locs.isEmpty()) {
			throw new DebuggerException(DebuggerException.NO_LINE, c.getLineNumber() + " in " + prog);
		}
		// These breakpoints carry no properties, so handle gives them a plain stop; eventLoop
		// deletes them at the next stop.
		for (Location l : locs) {
			BreakpointRequest r = erm.createBreakpointRequest(l);
			r.enable();
			tempRequests.add(r);
		}
		resume();
		return new DebugResponse(RUNNING, null, StepToCommand.ID);
	}

	/**
	 * Suspends the whole VM and picks the current thread if it is in program code, else the first
	 * thread that is; with none it resumes the VM again. The stop is not from an event, so byEvent
	 * is false and values can only be read from fields.
	 */
	private DebugResponse pause() throws DebuggerException {
		if (stopped) {
			return location(OK, "Already stopped");
		}
		vm.suspend();
		ThreadReference t = thread;
		if (t == null || programFrames(t).isEmpty()) {
			t = null;
			for (ThreadReference th : vm.allThreads()) {
				if (!programFrames(th).isEmpty()) {
					t = th;
					break;
				}
			}
		}
		if (t == null) {
			vm.resume();
			throw new DebuggerException(DebuggerException.NO_THREAD, "no thread is in program code");
		}
		thread = t;
		frame = 0;
		stopped = true;
		byEvent = false;
		return location(STOPPED, "Paused");
	}

	/**
	 * The class file version needs a stop; the runtime versions are read by invoking methods of
	 * the program object, so only after a stop by an event.
	 */
	private DebugResponse display(DisplayCommand c) throws DebuggerException {
		if (c.displayClassVersion()) {
			needStopped();
			ReferenceType t = currentType();
			String s = t.name() + ": class file version " + t.majorVersion() + "." + t.minorVersion();
			ObjectReference p = programObject();
			if (p != null && byEvent) {
				s += ", built for runtime " + invokeText(p, "velteraVersion") + ", needs runtime "
						+ invokeText(p, "velteraRequired");
			}
			return new DebugResponse(OK, s, DisplayCommand.ID);
		}
		if (c.getEnvName() != null) {
			return env(c.getEnvName());
		}
		if (c.getPropertyName() != null) {
			throw new DebuggerException(DebuggerException.NO_VARIABLE, "no control " + c.getVarName());
		}
		// findObjectVar always gives an ItemCopy (a NumericCopy for numeric items), so the cast
		// holds.
		VelteraField f = findObjectVar(c.getVarName());
		ICobolVar v = (ICobolVar) f.getVar();
		VarName vn = c.getVarName();
		// The tree starts at the table without subscripts; tree applies the subscripts to each
		// node it reads.
		Tree tree = tree(tableOf(vn), vn.getSubscripts());
		// The hex form is built from the item's bytes; the plain form is the full text, trailing
		// spaces kept.
		String value = c.displayAsHex() ? DebugUtilities.bytesToHex(v.getBytes(), v.length()) : ((ItemCopy) v).getText();
		vn.setValue(value);
		// An item whose tree has children is shown as a group, whatever its class.
		vn.setType(tree.getChildren().length > 0 ? VarName.GROUP
				: v instanceof INumericVar ? VarName.NUMERIC : VarName.ALPHANUMERIC);
		String text = c.displayAsTree() ? tree.toString() : vn.getFullName() + " = " + value;
		return new DebugResponse(OK, 0, null, null, null, -1, 0, 0, null, -1, null, 0, DisplayCommand.ID, vn,
				c.displayAsTree() ? tree : null, text);
	}

	/** A setting of the program's runtime (SET ENVIRONMENT, -D, settings file), else its environment. */
	private DebugResponse env(String name) throws DebuggerException {
		// Both lookups run in the program's JVM, so they need a stop by an event; the program's
		// settings are asked first, its environment only when they give no value.
		if (name == null) {
			throw new DebuggerException(DebuggerException.SYNTAX, "usage: env name");
		}
		needEvent();
		Value v = invokeStatic("com.veltera.rts.Config", "getProperty", "(Ljava/lang/String;)Ljava/lang/String;",
				vm.mirrorOf(name));
		if (v == null) {
			v = invokeStatic("java.lang.System", "getenv", "(Ljava/lang/String;)Ljava/lang/String;", vm.mirrorOf(name));
		}
		String s = v == null ? null : ((StringReference) v).value();
		return new DebugResponse(OK, name + " = " + (s == null ? "(not set)" : s), EnvCommand.ID);
	}

	/**
	 * Set while stopped, the monitor starts with the current value, so the first change already
	 * counts; set while running, the first check only records a value.
	 */
	private DebugResponse monitor(SetMonitorCommand c) throws DebuggerException {
		if (c.isListing()) {
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < watches.size(); i++) {
				sb.append('#').append(i + 1).append(' ').append(watches.get(i)).append('\n');
			}
			DebugResponse r = new DebugResponse(OK, watches.isEmpty() ? "No monitors" : sb.toString().trim(), SetMonitorCommand.ID);
			r.setMonitors(watches.toArray(new Watch[0]));
			return r;
		}
		if (c.getPropertyName() != null) {
			throw new DebuggerException(DebuggerException.NO_VARIABLE, "no control " + c.getVarName());
		}
		Watch w = new Watch(c.getVarName(), c.getEnvName(), c.isHexadecimal(), c.getCondition(), c.isEnabled());
		// watchValue throws when the item is not found here, and the monitor is then not added.
		if (stopped) {
			w.setLastValue(watchValue(w));
		}
		watches.add(w);
		return new DebugResponse(OK, "Monitor " + w, SetMonitorCommand.ID);
	}

	/**
	 * Monitors are matched by their name; watchBytes keeps only entries of the monitors left.
	 */
	private DebugResponse unmonitor(ClearMonitorCommand c) throws DebuggerException {
		int n = watches.size();
		if (c.isClearAll()) {
			watches.clear();
			watchBytes.clear();
		} else {
			String name = c.getVarName() != null ? c.getVarName().getFullName() : "-env " + c.getEnvName();
			watches.removeIf(w -> w.getName().equalsIgnoreCase(name));
			watchBytes.keySet().retainAll(watches);
			// Nothing was removed when the count did not change.
			if (watches.size() == n) {
				throw new DebuggerException(DebuggerException.NO_VARIABLE, "no monitor on " + name);
			}
		}
		return new DebugResponse(OK, (n - watches.size()) + " monitor(s) removed", ClearMonitorCommand.ID);
	}

	/**
	 * Frames are listed innermost first, with "=> " before the current one.
	 */
	private DebugResponse stackInfo() throws DebuggerException {
		needStopped();
		List<StackFrame> fs = programFrames(thread);
		StringBuilder sb = new StringBuilder("Thread " + thread.name() + ":");
		for (int i = 0; i < fs.size(); i++) {
			sb.append('\n').append(i == frame ? "=> " : "   ").append('#').append(i).append(' ').append(par(fs.get(i)));
		}
		return location(OK, sb.toString());
	}

	/**
	 * Up (+1) moves toward callers, since program frames run innermost first; leaving the range
	 * throws NO_FRAME.
	 */
	private DebugResponse moveFrame(int d) throws DebuggerException {
		needStopped();
		int f = frame + d;
		if (f < 0 || f >= programFrames(thread).size()) {
			throw new DebuggerException(DebuggerException.NO_FRAME);
		}
		frame = f;
		return location(STOPPED, "Frame #" + f);
	}

	/**
	 * A listing needs no stop; switching threads does, and only to a thread with program frames,
	 * which then starts at its innermost frame.
	 */
	private DebugResponse thread(ThreadCommand c) throws DebuggerException {
		if (c.isListing()) {
			StringBuilder sb = new StringBuilder();
			for (ThreadReference t : vm.allThreads()) {
				sb.append(t.equals(thread) ? "=> " : "   ").append(t.name()).append(" (").append(status(t)).append(")\n");
			}
			DebugResponse r = new DebugResponse(OK, sb.toString().trim(), ThreadCommand.ID);
			r.setThreads(threads());
			return r;
		}
		needStopped();
		for (ThreadReference t : vm.allThreads()) {
			if (t.name().equalsIgnoreCase(c.getThreadName())) {
				if (programFrames(t).isEmpty()) {
					throw new DebuggerException(DebuggerException.NO_FRAME, "thread " + t.name() + " runs no program code");
				}
				thread = t;
				frame = 0;
				return location(STOPPED, "Thread " + t.name());
			}
		}
		throw new DebuggerException(DebuggerException.NO_THREAD, c.getThreadName());
	}

	/**
	 * Any earlier trace is closed first. The method-entry request excludes the runtime's classes
	 * and never suspends, so tracing does not stop the program. The line trace at level 2 starts
	 * at the next resume, which turns the line breakpoints on.
	 */
	private DebugResponse traceOn(TraceOnCommand c) throws DebuggerException {
		traceOffQuietly();
		traceLevel = Math.max(1, c.getTraceLevel());
		traceFile = c.getLogfileName();
		if (traceFile != null) {
			try {
				// Appends to the file, flushing each line.
				trace = new PrintWriter(new FileWriter(traceFile, true), true);
			} catch (IOException e) {
				throw new DebuggerException(DebuggerException.SYNTAX, traceFile + ": " + e.getMessage());
			}
		}
		traceRequest = erm.createMethodEntryRequest();
		for (String p : NOT_PROGRAMS) {
			traceRequest.addClassExclusionFilter(p);
		}
		traceRequest.setSuspendPolicy(EventRequest.SUSPEND_NONE);
		traceRequest.enable();
		return new DebugResponse(OK, "Trace level " + traceLevel + (traceFile != null ? " to " + traceFile : ""), TraceOnCommand.ID);
	}

	private DebugResponse traceOff() {
		traceOffQuietly();
		return new DebugResponse(OK, "Trace off", TraceOffCommand.ID);
	}

	/**
	 * Used also before a new trace starts, so only one trace request and one writer ever exist.
	 */
	private void traceOffQuietly() {
		if (traceRequest != null) {
			erm.deleteEventRequest(traceRequest);
			traceRequest = null;
		}
		if (trace != null) {
			trace.close();
			trace = null;
		}
		traceLevel = 0;
	}

	/**
	 * Runtime.gc, totalMemory and freeMemory are run in the program's JVM, so the figures are the
	 * program's, not the debugger's.
	 */
	private DebugResponse gc() throws DebuggerException {
		needEvent();
		Value rt = invokeStatic("java.lang.Runtime", "getRuntime", "()Ljava/lang/Runtime;");
		ObjectReference r = (ObjectReference) rt;
		invoke(r, "gc", "()V");
		long total = ((LongValue) invoke(r, "totalMemory", "()J")).value();
		long free = ((LongValue) invoke(r, "freeMemory", "()J")).value();
		DebugResponse resp = new DebugResponse(OK, "Total memory " + total + " bytes, free " + free + " bytes, used "
				+ (total - free) + " bytes", GCCommand.ID);
		resp.setTotalMemory(total);
		resp.setFreeMemory(free);
		return resp;
	}

	/**
	 * A launched program is ended with its JVM; an attached one loses its breakpoints and step
	 * requests and is detached, so it runs on. exited keeps end from reporting the end.
	 */
	private DebugResponse exit() {
		exited = true;
		ended = true;
		try {
			if (process != null) {
				vm.exit(0);
			} else {
				erm.deleteAllBreakpoints();
				erm.deleteEventRequests(erm.stepRequests());
				vm.dispose();
			}
		} catch (VMDisconnectedException e) {
			// already gone
		}
		if (process != null) {
			process.destroy();
		}
		return new DebugResponse(ENDED, "Debugger ended", ExitCommand.ID);
	}

	// ------------------------------------------------------------------ events

	private void eventLoop() {
		try {
			while (true) {
				EventSet set = vm.eventQueue().remove();
				String stop = null;
				ThreadReference at = null;
				for (Event e : set) {
					// Death or disconnect ends the loop; end is the only path that reports the
					// program's end.
					if (e instanceof VMDeathEvent || e instanceof VMDisconnectEvent) {
						end();
						return;
					}
					if (e instanceof ClassPrepareEvent) {
						prepared(((ClassPrepareEvent) e).referenceType());
					} else if (e instanceof LocatableEvent) {
						String m;
						// handle reads and changes the engine's state, so it runs under the
						// monitor, as commands do.
						synchronized (this) {
							try {
								m = handle((LocatableEvent) e);
							} catch (VMDisconnectedException ex) {
								// Rethrown so the outer catch ends the session.
								throw ex;
							} catch (RuntimeException ex) {
								// Any other failure still makes a stop, with the error as its
								// text, rather than killing the event thread.
								m = "Debugger error: " + ex;
							}
						}
						if (m != null) {
							// An empty text means a stop with nothing to say. Example: "" then
							// "Monitor X changed: 1 -> 2" gives only the monitor text; two texts
							// are joined by a newline.
							stop = stop == null ? m : stop.isEmpty() ? m : m.isEmpty() ? stop : stop + "\n" + m;
							at = ((LocatableEvent) e).thread();
						}
					}
				}
				// Temporary breakpoints go at any stop, so a step-to line not reached does not
				// stop later.
				if (stop != null) {
					synchronized (this) {
						erm.deleteEventRequests(tempRequests);
						tempRequests.clear();
						stepsLeft = 0;
						stepThread = null;
						thread = at;
						frame = 0;
						stopped = true;
						byEvent = true;
					}
					notifyListener(location(STOPPED, stop.isEmpty() ? null : stop));
				} else {
					set.resume();
				}
			}
		} catch (InterruptedException | VMDisconnectedException e) {
			end();
		}
	}

	/**
	 * Closes the trace file but leaves trace set; the listener learns of the end unless the user
	 * asked for it.
	 */
	private void end() {
		ended = true;
		stopped = false;
		if (trace != null) {
			trace.close();
		}
		if (!exited) {
			notifyListener(new DebugResponse(ENDED, "The program has ended", -1));
		}
	}

	/**
	 * With no listener yet the response becomes the pending one, replacing any earlier; trace
	 * lines are never kept.
	 */
	private void notifyListener(DebugResponse r) {
		Listener l;
		synchronized (this) {
			l = listener;
			if (l == null && r.getReturnCode() != TRACE) {
				pending = r;
			}
		}
		if (l != null) {
			l.event(r);
		}
	}

	/** Breakpoints set before the class was loaded, and the first stop of a launched program (or of an attached one that waited). */
	private synchronized void prepared(ReferenceType t) {
		if (!isProgram(t)) {
			return;
		}
		for (Breakpoint b : breakpoints) {
			if (b.getProgram().equalsIgnoreCase(topName(t))) {
				List<BreakpointRequest> reqs = requestsFor(b, t);
				// setBreakpoint always puts a list for each breakpoint, so get never gives null
				// here.
				bpRequests.get(b).addAll(reqs);
			}
		}
		if (linesOn) {
			for (BreakpointRequest r : lineRequests(t)) {
				r.enable();
			}
		}
		// For an attached program that waited, mainProgram is null and the first program class
		// prepared gets the start stop.
		if (startStop && (mainProgram == null || t.name().equalsIgnoreCase(mainProgram.replace('-', '_')))) {
			Method first = null;
			for (Method m : t.methods()) {
				if (isParagraph(m) && m.location() != null
						&& (first == null || m.location().lineNumber() < first.location().lineNumber())) {
					first = m;
				}
			}
			if (first != null) {
				startStop = false;
				// Kept in tempRequests so the next stop deletes it even if another event comes
				// first.
				BreakpointRequest r = erm.createBreakpointRequest(first.location());
				r.putProperty("start", Boolean.TRUE);
				r.enable();
				tempRequests.add(r);
			}
		}
	}

	/** What a breakpoint, step or method entry does: the text of a stop ("" for a plain stop), or null. */
	private String handle(LocatableEvent e) {
		if (e instanceof MethodEntryEvent) {
			Method m = ((MethodEntryEvent) e).method();
			if (traceLevel > 0 && isParagraph(m)) {
				trace(topName(m.declaringType()) + " " + paragraphName(m) + " (line " + m.location().lineNumber() + ")");
			}
			return null;
		}
		if (e instanceof BreakpointEvent) {
			EventRequest r = e.request();
			if (r.getProperty("start") != null) {
				return "Program " + topName(e.location().declaringType()) + " started";
			}
			if (r.getProperty("line") != null) {
				return line(e);
			}
			Breakpoint b = (Breakpoint) r.getProperty("bp");
			if (b == null) {
				return "";
			}
			String m = null;
			if (b.getCondition() != null) {
				// The condition reads items through the stop state, so it is pointed at the
				// event's thread for the evaluation and put back when there is no stop.
				ThreadReference t0 = thread;
				int f0 = frame;
				thread = e.thread();
				frame = 0;
				stopped = true;
				byEvent = true;
				try {
					Object v = b.getCondition().evaluate(this, false, false);
					if (!Boolean.TRUE.equals(v)) {
						thread = t0;
						frame = f0;
						stopped = false;
						return m;
					}
				} catch (DebuggerException ex) {
					// A condition that cannot be evaluated stops, with the error in the text.
					return "Breakpoint " + b + ": " + ex.getMessage();
				}
			}
			return "Breakpoint " + b + (m != null ? "\n" + m : "");
		}
		return null;
	}

	/** A line of program code starts: the line trace, the monitors and the steps. */
	private String line(LocatableEvent e) {
		if (traceLevel > 1) {
			trace(topName(e.location().declaringType()) + " line " + e.location().lineNumber());
		}
		String m = checkWatches(e.thread());
		if (m != null) {
			return m;
		}
		try {
			if (stepsLeft > 0 && e.thread().equals(stepThread)) {
				int fc = e.thread().frameCount();
				// Without stepFrom a line counts at the step depth or shallower; with it, the
				// paragraph left must be gone at that depth.
				boolean at = stepFrom == null ? fc <= stepDepth
						: fc < stepDepth || fc == stepDepth && !e.location().method().equals(stepFrom);
				if (at && --stepsLeft == 0) {
					return "";
				}
			}
		} catch (IncompatibleThreadStateException ex) {
			// A thread whose frames cannot be counted stops at once.
			return "";
		}
		return null;
	}

	/**
	 * Lines go to the trace file when there is one, else to the listener as TRACE responses.
	 */
	private void trace(String line) {
		if (trace != null) {
			trace.println(line);
		} else {
			notifyListener(new DebugResponse(TRACE, line, TraceOnCommand.ID));
		}
	}

	/** Compares each monitored value with the last one seen; the text of the monitors that stop. */
	private String checkWatches(ThreadReference t) {
		if (watches.isEmpty()) {
			return null;
		}
		ThreadReference t0 = thread;
		int f0 = frame;
		boolean s0 = stopped;
		thread = t;
		frame = 0;
		stopped = true;
		byEvent = true;
		String out = null;
		try {
			for (Watch w : watches) {
				if (!w.isEnabled()) {
					continue;
				}
				Comparable v;
				try {
					// The bytes tell whether the value changed; only a change is read in full.
					if (w.getVarName() != null) {
						byte[] b = bytes(itemOf(w.getVarName()));
						String raw = DebugUtilities.bytesToHex(b, b.length);
						// Unchanged bytes with a value already seen skip the watch, saving a full
						// read.
						if (w.getLastValue() != null && raw.equals(watchBytes.get(w))) {
							continue;
						}
						watchBytes.put(w, raw);
					}
					v = watchValue(w);
				} catch (DebuggerException e) {
					// A watch whose item is not found in this frame's program is skipped at this
					// line.
					continue;
				}
				Comparable old = w.getLastValue();
				w.setLastValue(v);
				// The first value seen is only recorded; only later changes go to the condition.
				if (old != null && w.getCondition().isTriggered(old, v)) {
					String m = "Monitor " + w.getName() + " changed: " + old + " -> " + v;
					out = out == null ? m : out + "\n" + m;
				}
			}
		} finally {
			thread = t0;
			frame = f0;
			stopped = s0;
		}
		return out;
	}

	/**
	 * Environment watches read the program's settings only and give "" when unset. Item watches
	 * give hex text, a BigDecimal for numeric items, or one character per byte.
	 */
	private Comparable watchValue(Watch w) throws DebuggerException {
		if (w.getEnvName() != null) {
			Value v = invokeStatic("com.veltera.rts.Config", "getProperty", "(Ljava/lang/String;)Ljava/lang/String;",
					vm.mirrorOf(w.getEnvName()));
			return v == null ? "" : ((StringReference) v).value();
		}
		ObjectReference item = itemOf(w.getVarName());
		byte[] b = bytes(item);
		if (w.isHex()) {
			return DebugUtilities.bytesToHex(b, b.length);
		}
		return isA(item.referenceType(), NUMERIC_VAR) ? number(item) : new String(b, StandardCharsets.ISO_8859_1);
	}

	// ------------------------------------------------------------------ program state

	private void needStopped() throws DebuggerException {
		if (ended) {
			throw new DebuggerException(DebuggerException.NOT_RUNNING);
		}
		if (!stopped) {
			throw new DebuggerException(DebuggerException.NOT_STOPPED, "use pause");
		}
	}

	/** Reading through the program's own methods needs a stop at a breakpoint or step. */
	private void needEvent() throws DebuggerException {
		needStopped();
		if (!byEvent) {
			throw new DebuggerException(DebuggerException.NOT_STOPPED, "step once after a pause");
		}
	}

	/** Lets the program go on; steps, monitors and the line trace see each line it runs. */
	private void resume() {
		lines(stepsLeft > 0 || !watches.isEmpty() || traceLevel > 1);
		stopped = false;
		byEvent = false;
		vm.resume();
	}

	/**
	 * Turning on makes line requests for every prepared program class; turning off only disables
	 * them, so they are made once per class.
	 */
	private void lines(boolean on) {
		if (on) {
			for (ReferenceType t : vm.allClasses()) {
				if (isProgram(t) && t.isPrepared()) {
					lineRequests(t);
				}
			}
		}
		for (List<BreakpointRequest> l : lineRequests.values()) {
			for (BreakpointRequest r : l) {
				if (r.isEnabled() != on) {
					r.setEnabled(on);
				}
			}
		}
		linesOn = on;
	}

	/** The line breakpoints of a program class, made on first use (disabled). */
	private List<BreakpointRequest> lineRequests(ReferenceType t) {
		List<BreakpointRequest> l = lineRequests.get(t);
		if (l == null) {
			l = new ArrayList<>();
			for (Method m : t.methods()) {
				// The statements of the program are in its paragraphs; the constructor, call and
				// perform only set up the items and run the paragraphs.
				if (!isParagraph(m)) {
					continue;
				}
				try {
					int last = -1;
					for (Location loc : m.allLineLocations()) {
						if (loc.lineNumber() != last) {
							last = loc.lineNumber();
							BreakpointRequest r = erm.createBreakpointRequest(loc);
							r.putProperty("line", Boolean.TRUE);
							l.add(r);
						}
					}
				} catch (AbsentInformationException e) {
					// no lines
				}
			}
			lineRequests.put(t, l);
		}
		return l;
	}

	/** The current stop as a response: line, file, program, threads and paragraph stack. */
	private synchronized DebugResponse location(int rc, String msg) {
		if (!stopped || thread == null) {
			return new DebugResponse(rc == STOPPED ? OK : rc, msg == null ? (ended ? "The program has ended" : "Running") : msg);
		}
		try {
			List<StackFrame> fs = programFrames(thread);
			if (fs.isEmpty()) {
				return new DebugResponse(rc, msg);
			}
			// The frame index is clamped, since the stack may have got shallower since up was
			// used.
			Location l = fs.get(Math.min(frame, fs.size() - 1)).location();
			String src;
			try {
				src = l.sourceName();
			} catch (AbsentInformationException e) {
				// Without a source name the file name is taken from the outer class.
				src = topName(l.declaringType()) + ".java";
			}
			ThreadObject[] ths = threads();
			int idx = 0;
			for (int i = 0; i < ths.length; i++) {
				// The index of the current thread among the threads, matched by name.
				if (ths[i].getName().equals(thread.name())) {
					idx = i;
				}
			}
			String text = msg;
			if (rc == STOPPED) {
				String at = par(fs.get(frame)).toString();
				text = msg == null ? at : msg + "\n" + at;
			}
			return new DebugResponse(rc, l.lineNumber(), breakpoints.toArray(new Breakpoint[0]),
					watches.toArray(new Watch[0]), ths, idx, 0, 0, src, 0, topName(l.declaringType()), 0, -1, null,
					(Tree) null, text);
		} catch (VMDisconnectedException e) {
			return new DebugResponse(ENDED, "The program has ended");
		}
	}

	/**
	 * Frames can be read only from suspended threads, so a running thread has no paragraphs; they
	 * are reversed to outermost first.
	 */
	private ThreadObject[] threads() {
		List<ThreadObject> out = new ArrayList<>();
		for (ThreadReference t : vm.allThreads()) {
			List<ParagraphObject> ps = new ArrayList<>();
			if (t.isSuspended()) {
				List<StackFrame> fs = programFrames(t);
				for (int i = fs.size() - 1; i >= 0; i--) {
					ps.add(par(fs.get(i)));
				}
			}
			out.add(new ThreadObject(t.name(), status(t), ps.toArray(new ParagraphObject[0])));
		}
		return out.toArray(new ThreadObject[0]);
	}

	/**
	 * Suspension is checked first, as a suspended thread reports the status it had when it was
	 * suspended.
	 */
	private static String status(ThreadReference t) {
		if (t.isSuspended()) {
			return "suspended";
		}
		switch (t.status()) {
		case ThreadReference.THREAD_STATUS_WAIT: return "waiting";
		case ThreadReference.THREAD_STATUS_SLEEPING: return "sleeping";
		case ThreadReference.THREAD_STATUS_MONITOR: return "blocked";
		case ThreadReference.THREAD_STATUS_ZOMBIE: return "ended";
		default: return "running";
		}
	}

	/** A frame as a paragraph record: PARAGRAPH(line) [PROGRAM:>method]. */
	private static ParagraphObject par(StackFrame f) {
		Location l = f.location();
		Method m = l.method();
		ParagraphObject p = new ParagraphObject(topName(l.declaringType()), isParagraph(m) ? paragraphName(m) : m.name(),
				0, l.lineNumber(), false);
		try {
			p.setFile(l.sourceName());
		} catch (AbsentInformationException e) {
			// no source name
		}
		return p;
	}

	/**
	 * A thread that is not suspended has no frames to read, and gives an empty list.
	 */
	private static List<StackFrame> frames(ThreadReference t) {
		try {
			return t.frames();
		} catch (IncompatibleThreadStateException e) {
			return new ArrayList<>();
		}
	}

	/** The frames of a suspended thread that run program code, innermost first. */
	private static List<StackFrame> programFrames(ThreadReference t) {
		List<StackFrame> out = new ArrayList<>();
		for (StackFrame f : frames(t)) {
			if (isProgram(f.location().declaringType())) {
				out.add(f);
			}
		}
		return out;
	}

	/**
	 * The index is clamped to the innermost frames still present.
	 */
	private StackFrame currentFrame() throws DebuggerException {
		needStopped();
		List<StackFrame> fs = programFrames(thread);
		if (fs.isEmpty()) {
			throw new DebuggerException(DebuggerException.NO_FRAME);
		}
		return fs.get(Math.min(frame, fs.size() - 1));
	}

	/**
	 * The outer class of the current frame's class, or the frame's class when the outer is not
	 * loaded; null when not stopped.
	 */
	private ReferenceType currentType() {
		if (!stopped || thread == null) {
			return null;
		}
		try {
			ReferenceType t = currentFrame().location().declaringType();
			List<ReferenceType> top = vm.classesByName(topName(t));
			return top.isEmpty() ? t : top.get(0);
		} catch (DebuggerException e) {
			return null;
		}
	}

	/** The program object of the current frame (the outer object for an inner class's frame). */
	private ObjectReference programObject() throws DebuggerException {
		ObjectReference o = currentFrame().thisObject();
		while (o != null && o.referenceType().name().contains("$") && !isItemHolder(o)) {
			Field outer = o.referenceType().fieldByName("this$0");
			if (outer == null) {
				break;
			}
			o = (ObjectReference) o.getValue(outer);
		}
		return o;
	}

	private boolean isItemHolder(ObjectReference o) {
		return o.referenceType().name().equals(topName(o.referenceType()));
	}

	/**
	 * Program classes are in the default package. Example: "PAYROLL" is one,
	 * "com.veltera.rts.Config" and array types are not.
	 */
	static boolean isProgram(ReferenceType t) {
		return t.name().indexOf('.') < 0 && !(t instanceof com.sun.jdi.ArrayType);
	}

	/**
	 * Each '$' is tried from the left, the first after the first character; the first prefix that
	 * names a loaded class is the outer class. Example: in "A$B$1" with "A" loaded the answer is
	 * "A"; with no prefix loaded the whole name is.
	 */
	static String topName(ReferenceType t) {
		String n = t.name();
		int d = n.indexOf('$', 1);
		// Program names may hold '$' themselves (ASA$GPANEL): only a '$' followed by an inner
		// class name (a digit or a known inner class) ends it; the loaded outer class decides.
		while (d > 0) {
			List<ReferenceType> outer = t.virtualMachine().classesByName(n.substring(0, d));
			if (!outer.isEmpty()) {
				return n.substring(0, d);
			}
			d = n.indexOf('$', d + 1);
		}
		return n;
	}

	/** All loaded classes of a program: the program's class and its inner classes. */
	private List<ReferenceType> programTypes(String prog) {
		List<ReferenceType> out = new ArrayList<>();
		for (ReferenceType t : vm.allClasses()) {
			if (isProgram(t) && t.isPrepared() && topName(t).equalsIgnoreCase(prog)) {
				out.add(t);
			}
		}
		return out;
	}

	/** A paragraph method: an instance method of a program taking nothing and giving an int, named in upper case. */
	static boolean isParagraph(Method m) {
		if (m.isStatic() || !m.argumentTypeNames().isEmpty() || !m.returnTypeName().equals("int")) {
			return false;
		}
		String n = m.name();
		boolean letter = false;
		for (int i = 0; i < n.length(); i++) {
			char c = n.charAt(i);
			if (Character.isLowerCase(c)) {
				return false;
			}
			letter |= Character.isLetter(c);
		}
		return letter && isProgram(m.declaringType());
	}

	/**
	 * Example: "MAIN_PARA" is shown as "MAIN-PARA".
	 */
	static String paragraphName(Method m) {
		return m.name().replace('_', '-');
	}

	/**
	 * Example: "main-para" is looked up as "MAIN_PARA"; the first paragraph method of that exact
	 * name is taken.
	 */
	private static Method paragraph(ReferenceType t, String par) {
		String n = par.toUpperCase().replace('-', '_');
		for (Method m : t.methodsByName(n)) {
			if (isParagraph(m)) {
				return m;
			}
		}
		return null;
	}

	/** Debug tables of a loaded program: its source file, executable lines and paragraphs. */
	public synchronized DebugResponse.DebugInfo getInfo(String program) {
		if (ended) {
			return new DebugResponse.DebugInfo(DebuggerException.text(DebuggerException.NOT_RUNNING));
		}
		List<ReferenceType> types = programTypes(program);
		if (types.isEmpty()) {
			return new DebugResponse.DebugInfo(DebuggerException.text(DebuggerException.NO_PROGRAM) + ": " + program);
		}
		List<DebugLine> lines = new ArrayList<>();
		List<DebugParagraph> pars = new ArrayList<>();
		String src = program + ".java";
		for (ReferenceType t : types) {
			try {
				src = t.name().equals(topName(t)) ? t.sourceName() : src;
				for (Location l : t.allLineLocations()) {
					lines.add(new DebugLine(l.lineNumber(), 0));
				}
			} catch (AbsentInformationException e) {
				// no lines
			}
			for (Method m : t.methods()) {
				if (isParagraph(m) && m.location() != null) {
					pars.add(new DebugParagraph(m.name(), paragraphName(m), m.location().lineNumber(), 0, false, pars.size()));
				}
			}
		}
		pars.sort((a, b) -> a.getLineNumber() - b.getLineNumber());
		return new DebugResponse.DebugInfo(types.get(0).name(), new String[] {src}, lines.toArray(new DebugLine[0]),
				pars.toArray(new DebugParagraph[0]), new DebugCopyFile[0], src, "", 0, false, null);
	}

	// ------------------------------------------------------------------ data items

	/**
	 * The data item named vn of the current frame's program, read now: a copy of its bytes, text
	 * and value, and its tree of children.
	 */
	public VelteraField findObjectVar(VarName vn) throws DebuggerException {
		ObjectReference item = itemOf(vn);
		return new VelteraField(vn.getFullName(), read(item), null);
	}

	/**
	 * A subscripted name needs a stop by an event, since the element is found by running the
	 * item's own at method.
	 */
	private ObjectReference itemOf(VarName vn) throws DebuggerException {
		return at(tableOf(vn), vn.getSubscripts());
	}

	/** The item named, without its subscripts (a table as a whole). */
	private ObjectReference tableOf(VarName vn) throws DebuggerException {
		ObjectReference prog = programObject();
		if (prog == null) {
			throw new DebuggerException(DebuggerException.NO_VARIABLE, vn.getFullName() + " (no program object here)");
		}
		String key = prog.uniqueID() + " " + vn.getQualifiedName();
		ObjectReference item = items.get(key);
		if (item == null || item.isCollected()) {
			item = findItem(prog, vn);
			if (item == null) {
				throw new DebuggerException(DebuggerException.NO_VARIABLE, vn.getQualifiedName());
			}
			items.put(key, item);
		}
		return item;
	}

	/**
	 * Builds an int array in the program's JVM, fills it with the subscripts and calls the item's
	 * at(int[]); a result that is not an object gives NO_VARIABLE with the item's name.
	 */
	private ObjectReference at(ObjectReference item, int[] sub) throws DebuggerException {
		if (sub.length == 0) {
			return item;
		}
		// An element of a table: the item's own at(subscripts), run in the program.
		needEvent();
		ArrayReference idx = ((com.sun.jdi.ArrayType) vm.classesByName("int[]").get(0)).newInstance(sub.length);
		try {
			for (int i = 0; i < sub.length; i++) {
				idx.setValue(i, vm.mirrorOf(sub[i]));
			}
		} catch (InvalidTypeException | ClassNotLoadedException e) {
			throw new DebuggerException(DebuggerException.SYNTAX, e.toString());
		}
		Value v = invoke(item, "at", "([I)Lcom/veltera/types/CobolVar;", idx);
		if (!(v instanceof ObjectReference)) {
			throw new DebuggerException(DebuggerException.NO_VARIABLE, string(item, "name"));
		}
		return (ObjectReference) v;
	}

	/**
	 * Searches every field of the program object, inherited ones too, for an item whose name
	 * matches ignoring case and whose ancestors match the qualifiers.
	 */
	private ObjectReference findItem(ObjectReference prog, VarName vn) {
		ReferenceType t = prog.referenceType();
		Map<Field, Value> vals = prog.getValues(t.allFields());
		for (Value v : vals.values()) {
			if (v instanceof ObjectReference && isA(((ObjectReference) v).referenceType(), COBOL_VAR)) {
				ObjectReference o = (ObjectReference) v;
				if (vn.getName().equalsIgnoreCase(string(o, "name")) && qualified(o, vn.getQualifiers())) {
					return o;
				}
			}
		}
		return null;
	}

	/** Each qualifier names an ancestor of the item, innermost first. */
	private boolean qualified(ObjectReference o, String[] qualifiers) {
		ObjectReference p = o;
		for (String q : qualifiers) {
			do {
				p = (ObjectReference) p.getValue(field(p, "parent"));
			} while (p != null && !q.equalsIgnoreCase(string(p, "name")));
			if (p == null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Only class types are checked; interfaces and arrays give false.
	 */
	private static boolean isA(ReferenceType t, String cls) {
		if (!(t instanceof ClassType)) {
			return false;
		}
		for (ClassType c = (ClassType) t; c != null; c = c.superclass()) {
			if (c.name().equals(cls)) {
				return true;
			}
		}
		return false;
	}

	private static Field field(ObjectReference o, String name) {
		return o.referenceType().fieldByName(name);
	}

	/**
	 * Null when the field is absent or does not hold a string.
	 */
	private static String string(ObjectReference o, String name) {
		Field f = field(o, name);
		Value v = f == null ? null : o.getValue(f);
		return v instanceof StringReference ? ((StringReference) v).value() : null;
	}

	private static int intField(ObjectReference o, String name) {
		return ((IntegerValue) o.getValue(field(o, name))).value();
	}

	/** The item's bytes as they are now in the program's storage. */
	private static byte[] bytes(ObjectReference item) {
		ObjectReference memory = (ObjectReference) item.getValue(field(item, "memory"));
		ArrayReference mem = (ArrayReference) memory.getValue(field(memory, "mem"));
		int off = intField(item, "curOffset");
		int len = Math.max(0, Math.min(intField(item, "len"), mem.length() - off));
		byte[] b = new byte[len];
		List<Value> vs = len == 0 ? new ArrayList<>() : mem.getValues(off, len);
		for (int i = 0; i < len; i++) {
			b[i] = ((ByteValue) vs.get(i)).value();
		}
		return b;
	}

	/** The item's bytes, text and (for numeric items) value, as a local read-only copy. */
	private ICobolVar read(ObjectReference item) throws DebuggerException {
		byte[] b = bytes(item);
		String text = byEvent ? invokeText(item, "toString") : null;
		if (text == null) {
			text = new String(b, StandardCharsets.ISO_8859_1);
		}
		if (!isA(item.referenceType(), NUMERIC_VAR)) {
			return new ItemCopy(b, text);
		}
		return new NumericCopy(b, text, number(item));
	}

	/** A numeric item's value: through num() (which brings it up to date) when possible. */
	private BigDecimal number(ObjectReference item) throws DebuggerException {
		if (byEvent) {
			Value num = invoke(item, "num", "()Lcom/veltera/types/CobolNum;");
			if (num instanceof ObjectReference) {
				String s = invokeText((ObjectReference) num, "bigDecimalValue");
				if (s != null) {
					return new BigDecimal(s);
				}
			}
		}
		ObjectReference tv = (ObjectReference) item.getValue(field(item, "theValue"));
		return BigDecimal.valueOf(((LongValue) tv.getValue(field(tv, "lnUnscValue"))).value(), intField(tv, "scale"));
	}

	/** The item and its items; in a table, those of the entry at the subscripts (an entry's view has no children). */
	private Tree tree(ObjectReference item, int[] sub) throws DebuggerException {
		List<Tree> kids = new ArrayList<>();
		Value cs = item.getValue(field(item, "children"));
		if (cs instanceof ObjectReference) {
			ObjectReference list = (ObjectReference) cs;
			int size = intField(list, "size");
			ArrayReference data = (ArrayReference) list.getValue(field(list, "elementData"));
			for (int i = 0; i < size; i++) {
				kids.add(tree((ObjectReference) data.getValue(i), sub));
			}
		}
		String name = string(item, "name");
		return new Tree(name == null ? "FILLER" : name, read(at(item, sub)).toString(), kids.toArray(new Tree[0]));
	}

	/**
	 * Invokes the first no-argument method of that name; a primitive result gives its text, an
	 * object result its toString.
	 */
	private String invokeText(ObjectReference o, String method) throws DebuggerException {
		List<Method> ms = o.referenceType().methodsByName(method);
		for (Method m : ms) {
			if (m.argumentTypeNames().isEmpty()) {
				Value v = invoke(o, method, m.signature());
				if (v instanceof StringReference) {
					return ((StringReference) v).value();
				}
				if (v instanceof PrimitiveValue) {
					return v.toString();
				}
				if (v instanceof ObjectReference) {
					Value s = invoke((ObjectReference) v, "toString", "()Ljava/lang/String;");
					return s == null ? null : ((StringReference) s).value();
				}
				return null;
			}
		}
		return null;
	}

	/**
	 * Null when no method has that name and signature. INVOKE_SINGLE_THREADED resumes only the
	 * current thread during the call; an exception thrown in the program gives FAILED with its
	 * class name.
	 */
	private Value invoke(ObjectReference o, String method, String sig, Value... args) throws DebuggerException {
		List<Method> ms = o.referenceType().methodsByName(method, sig);
		if (ms.isEmpty()) {
			return null;
		}
		try {
			return o.invokeMethod(thread, ms.get(0), Arrays.asList(args), ObjectReference.INVOKE_SINGLE_THREADED);
		} catch (InvocationException e) {
			throw new DebuggerException(DebuggerException.FAILED, e.exception().referenceType().name());
		} catch (InvalidTypeException | ClassNotLoadedException | IncompatibleThreadStateException e) {
			throw new DebuggerException(DebuggerException.NOT_STOPPED, e.toString());
		}
	}

	/**
	 * Null when the class is not loaded in the program's JVM or lacks the method.
	 */
	private Value invokeStatic(String cls, String method, String sig, Value... args) throws DebuggerException {
		List<ReferenceType> ts = vm.classesByName(cls);
		if (ts.isEmpty() || !(ts.get(0) instanceof ClassType)) {
			return null;
		}
		ClassType c = (ClassType) ts.get(0);
		List<Method> ms = c.methodsByName(method, sig);
		if (ms.isEmpty()) {
			return null;
		}
		try {
			return c.invokeMethod(thread, ms.get(0), Arrays.asList(args), ObjectReference.INVOKE_SINGLE_THREADED);
		} catch (InvalidTypeException | ClassNotLoadedException | IncompatibleThreadStateException | InvocationException e) {
			throw new DebuggerException(DebuggerException.NOT_STOPPED, e.toString());
		}
	}

	/**
	 * A read-only copy of an item as the engine read it from the program. Its toString is the text
	 * without trailing spaces, so that an expression compares it with a shorter literal as COBOL
	 * does; getText is the text in full.
	 */
	static class ItemCopy implements ICobolVar {
		/**
		 * Holds the bytes and text as read; nothing in the copy changes after construction, and
		 * every setter throws.
		 */
		final byte[] bytes;
		final String text;

		ItemCopy(byte[] bytes, String text) {
			this.bytes = bytes;
			this.text = text;
		}

		public byte[] getBytes() {
			return bytes;
		}

		public int length() {
			return bytes.length;
		}

		/**
		 * The trimmed text is parsed as a number; text that is not a number throws
		 * NumberFormatException.
		 */
		public int toint() {
			return new BigDecimal(text.trim()).intValue();
		}

		/**
		 * Only trailing spaces go. Example: "AB  " gives "AB", so it equals the literal "AB".
		 */
		public String toString() {
			return text.replaceAll(" +$", "");
		}

		public String getText() {
			return text;
		}

		public int compare(ICobolVar other) {
			return toString().compareTo(other.toString());
		}

		public void setValue(ICobolVar other) {
			throw new UnsupportedOperationException("read-only copy");
		}

		public boolean set(String s) {
			throw new UnsupportedOperationException("read-only copy");
		}

		public boolean set(int i) {
			throw new UnsupportedOperationException("read-only copy");
		}

		public boolean set(byte[] b) {
			throw new UnsupportedOperationException("read-only copy");
		}

		/**
		 * A copy is a single element: no dimensions, and any index gives the copy itself.
		 */
		public int[] getDimensions() {
			return new int[0];
		}

		public ICobolVar intIAt(int[] idx) {
			return this;
		}

		public IXMLAttributes getIXMLAttributes() {
			return null;
		}
	}

	/**
	 * Keeps the value read from the program next to the bytes and text; toString keeps the full
	 * text, trailing spaces included.
	 */
	static class NumericCopy extends ItemCopy implements INumericVar {
		final BigDecimal value;

		NumericCopy(byte[] bytes, String text, BigDecimal value) {
			super(bytes, text);
			this.value = value;
		}

		public CobolNum num() {
			return new CobolNum(value);
		}

		/**
		 * intValue drops the fraction: 12.7 gives 12.
		 */
		public int toint() {
			return value.intValue();
		}

		public String toString() {
			return text;
		}
	}
}
