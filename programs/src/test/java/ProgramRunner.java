/*
 * Starts a program in a new JVM built from this JVM's java.home and class path, with -D settings
 * and extra environment entries, in a given working directory. It feeds the child a standard
 * input, reads standard output to the end, waits for the exit, and returns the exit code with both
 * streams decoded as ISO-8859-1.
 */
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Runs a program as its own main does, in a new JVM on the test class path: java PROGRAM args,
 * with the given standard input and working directory, -D settings and environment variables.
 */
final class ProgramRunner {
	final int exitCode;
	final String out;
	final String err;

	private ProgramRunner(int exitCode, String out, String err) {
		this.exitCode = exitCode;
		this.out = out;
		this.err = err;
	}

	static ProgramRunner run(File dir, String input, List<String> props, String... cmd) throws IOException,
			InterruptedException {
		return run(dir, input, props, Map.of(), cmd);
	}

	static ProgramRunner run(File dir, String input, List<String> props, Map<String, String> env, String... cmd)
			throws IOException, InterruptedException {
		List<String> c = new ArrayList<>();
		c.add(new File(System.getProperty("java.home"), "bin/java").getPath());
		c.add("-cp");
		c.add(System.getProperty("java.class.path"));
		for (String p : props) {
			c.add("-D" + p);
		}
		c.addAll(Arrays.asList(cmd));
		ProcessBuilder pb = new ProcessBuilder(c).directory(dir);
		// The entries are added to or override the inherited environment; they do not replace it.
		pb.environment().putAll(env);
		// Standard error goes to a file, so the child cannot block on a full error pipe while
		// standard output is being read.
		File errFile = File.createTempFile("err", ".txt", dir);
		pb.redirectError(errFile);
		Process p = pb.start();
		p.getOutputStream().write((input == null ? "" : input).getBytes(StandardCharsets.ISO_8859_1));
		// Closing standard input gives the child end of input; null input sends nothing.
		p.getOutputStream().close();
		// This read blocks until the child closes its output, so the 120-second limit applies only
		// to the wait after it.
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
		if (!p.waitFor(120, TimeUnit.SECONDS)) {
			p.destroyForcibly();
			throw new IOException("timed out: " + c);
		}
		String err = new String(java.nio.file.Files.readAllBytes(errFile.toPath()), StandardCharsets.ISO_8859_1);
		errFile.delete();
		return new ProgramRunner(p.exitValue(), out, err);
	}

	static ProgramRunner run(File dir, String input, String... cmd) throws IOException, InterruptedException {
		return run(dir, input, new ArrayList<>(), cmd);
	}
}
