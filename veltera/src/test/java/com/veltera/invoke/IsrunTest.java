/*
 * Runs Isrun in a child JVM on the test class path and checks its exit code, standard output and
 * standard error. The isrun helper builds the java command with an optional -D setting, closes the
 * child's input, reads all of its output, waits up to a minute, then reads standard error from a
 * temporary file. The tests cover program names in either case, exit codes from STOP and from
 * runtime errors, properties given by -c or -conly, look-and-feel options with -t, and the clash
 * of -c with -conly.
 */
package com.veltera.invoke;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Isrun started in a new JVM on the test class path, running the test program VRCALLEE.
 */
public class IsrunTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Both are replaced on each isrun call; out holds the standard output.
	 */
	private String err;
	private String out;

	/** Runs java [-Dprop] Isrun args and gives its exit code; err gets its standard error. */
	private int isrun(String prop, String... args) throws IOException, InterruptedException {
		List<String> c = new ArrayList<>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path")));
		if (prop != null) {
			c.add("-D" + prop);
		}
		c.add(Isrun.class.getName());
		c.addAll(Arrays.asList(args));
		// Standard error goes to a file, so only standard output has to be drained while the child
		// runs.
		File errFile = tmp.newFile();
		Process p = new ProcessBuilder(c).redirectError(errFile).start();
		// Closing the input gives the child end of input at once if it reads any.
		p.getOutputStream().close();
		// readAllBytes returns only when the child closes its output, so waitFor normally finds
		// the process already ending.
		out = new String(p.getInputStream().readAllBytes(), StandardCharsets.ISO_8859_1);
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		err = new String(Files.readAllBytes(errFile.toPath()), StandardCharsets.ISO_8859_1);
		return p.exitValue();
	}

	@Test
	public void runsAProgramByNameWithArguments() throws Exception {
		// The program name matches in lower case, and DOUBLE 21 gives exit code 42.
		assertEquals(42, isrun(null, "vrcallee", "DOUBLE", "21"));
	}

	@Test
	public void anUnknownNameEndsWithAMessage() throws Exception {
		assertEquals(1, isrun(null, "NOSUCHPROG", "x"));
		assertTrue(err, err.contains("Program not found: NOSUCHPROG"));
	}

	@Test
	public void stopRunAndErrorsGiveTheExitCode() throws Exception {
		assertEquals(9, isrun(null, "VRCALLEE", "STOP", "9"));
		// A runtime error ends the JVM with 255 and puts its message on standard error.
		assertEquals(255, isrun(null, "VRCALLEE", "FAIL", "3"));
		assertTrue(err, err.contains("Subscript out of bounds"));
	}

	@Test
	public void settingsFromAPropertiesFile() throws Exception {
		File f = tmp.newFile("run.properties");
		Files.write(f.toPath(), "vrtest-code=7\n".getBytes(StandardCharsets.ISO_8859_1));
		File empty = tmp.newFile("empty.properties");
		// With -c the file's value gives 7; with an empty file the -D property (with the veltera.
		// prefix) still gives 5, and -conly ignores it, so the code is 0.
		assertEquals(7, isrun(null, "-c", f.getPath(), "VRCALLEE", "ENV"));
		assertEquals(5, isrun("veltera.vrtest-code=5", "-c", empty.getPath(), "VRCALLEE", "ENV"));
		assertEquals(0, isrun("veltera.vrtest-code=5", "-conly", empty.getPath(), "VRCALLEE", "ENV"));
	}

	@Test
	public void lookAndFeelAndTerminalModeBeforeTheProgram() throws Exception {
		File f = tmp.newFile("laf.properties");
		// The look-and-feel option matches in either case, and the program prints the chosen look
		// and feel with headless=true.
		assertEquals(0, isrun(null, "--nimbus", "-t", "VRLOOK"));
		assertEquals("Nimbus headless=true", out.trim());
		assertEquals(0, isrun(null, "-c", f.getPath(), "--METAL", "-t", "vrlook"));
		assertEquals("Metal headless=true", out.trim());
		assertEquals(42, isrun(null, "--system", "-t", "VRCALLEE", "DOUBLE", "21"));
	}

	@Test
	public void cAndConlyExcludeEachOther() throws Exception {
		File f = tmp.newFile("one.properties");
		// Giving both options ends with exit code 1 and the message on standard error.
		assertEquals(1, isrun(null, "-c", f.getPath(), "-conly", f.getPath(), "VRCALLEE", "DOUBLE", "2"));
		assertTrue(err, err.contains("-c and -conly exclude each other"));
	}
}
