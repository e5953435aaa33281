/*
 * Runs MFTOIS in a child JVM through CallProgram, on a keyed file built by MigrationFiles, and
 * checks four results: its console report, the one-line session file describing the layout, the
 * empty jisam file it creates, and the flat sequential file of the records. It then loads that
 * flat file with JUTIL -load and reads the records back in primary-key order. A second test names
 * a missing file and checks the failure text and the .tmp file left beside it. All runs use the
 * temporary folder as working directory, so relative names resolve there.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.veltera.io.FileLayout;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * MFTOIS called by a Java program (CallProgram) on a keyed file of the stand-in engine, with the
 * stand-in rebuild utility (stubs/bin) on PATH; then JUTIL -load fills the jisam file it made.
 */
public class MftoisTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File f(String name) {
		return new File(tmp.getRoot(), name);
	}

	private ProgramRunner run(String... cmd) throws Exception {
		// The relative ../stubs/bin is resolved against this JVM's directory and made absolute,
		// because the child runs in the temporary folder where the relative path would not
		// resolve; putting it first makes its rebuild command win over any on the inherited PATH.
		String path = new File("../stubs/bin").getCanonicalPath() + File.pathSeparator + System.getenv("PATH");
		// No -D settings, null input (an empty standard input), and only PATH overridden in the
		// child's environment.
		return ProgramRunner.run(tmp.getRoot(), null, Arrays.asList(), Map.of("PATH", path), cmd);
	}

	@Test
	public void makesTheSessionTheEmptyJisamFileAndTheFlatFileThatJutilLoads() throws Exception {
		// 30-byte orders: the primary key of bytes 1-3 and 11-12, key 2 of bytes 4-8 with duplicates
		FileLayout l = FileLayout.parse("", "0000000030,0000000030,002",
				"02,0,003,0000000000,002,0000000010,01,1,005,0000000003");
		// Rows are written out of key order, so the checks below show that MFTOIS and JUTIL
		// reorder them.
		MigrationFiles.make("ctree", f("orders"), l, "AAAbravo  02 one", "AAAalpha  01 two", "BBBalpha  01 three");
		ProgramRunner r = run("CallProgram", "MFTOIS", "orders.dat");
		// The whole report must appear in this order, with the record count and absolute file
		// names.
		assertTrue(r.out + r.err, r.out.contains("getting file information...\nflattening Micro Focus data to binary "
				+ "sequential...\n3 records written to " + f("orders.dat.seq") + "\nJISAM file " + f("orders.dat")
				+ " created."));
		assertTrue(r.out, r.out.contains("DIR-NAME=" + f("orders.dat.seq") + " PGM-RTN=0"));
		// The session file holds a single line repeating the record sizes and key description
		// given to FileLayout.parse above.
		assertEquals(Arrays.asList("orders.dat,00,0000000,0000000,000,0,0000000030,0000000030,002,;"
				+ "02,0,003,0000000000,002,0000000010,01,1,005,0000000003"), lines("orders.dat.session"));
		// MFTOIS only creates the jisam file: records() hits NOT_FOUND on its first read and
		// returns an empty list.
		assertEquals(Arrays.asList(), MigrationFiles.records("jisam", f("orders.dat"), 0));
		// Primary key is bytes 1-3 plus 11-12, so AAA+01 ("AAAalpha  01 two") comes before AAA+02
		// and then BBB+01.
		List<String> rows = MigrationFiles.padded(30, "AAAalpha  01 two", "AAAbravo  02 one", "BBBalpha  01 three");
		// Records are concatenated with no separators; ISO-8859-1 maps each byte to one char so
		// the 90 bytes compare exactly.
		assertEquals(String.join("", rows), new String(Files.readAllBytes(f("orders.dat.seq").toPath()),
				StandardCharsets.ISO_8859_1));
		assertEquals(0, run("JUTIL", "-load", "orders.dat", "orders.dat.seq").exitCode);
		assertEquals(rows, MigrationFiles.records("jisam", f("orders.dat"), 0));
	}

	@Test
	public void aMissingFileStopsTheRunWithTheProgramsMessage() throws Exception {
		ProgramRunner r = run("CallProgram", "MFTOIS", "nothere.dat");
		// The program reports failure only in its output; the exit code is still 0.
		assertEquals(0, r.exitCode);
		assertTrue(r.out, r.out.contains("Operation failed. Exiting...\nmake sure that Micro Focus REBUILD utility is "
				+ "available in your PATH\ncheck " + f("nothere.dat") + ".tmp, if available, for more details\n"));
		// The .tmp file holds the rebuild command's own message for the missing file.
		assertEquals(Arrays.asList("rebuild: nothere.dat not found or not a keyed file"), lines("nothere.dat.tmp"));
	}

	private List<String> lines(String name) throws Exception {
		return Files.readAllLines(f(name).toPath(), StandardCharsets.ISO_8859_1);
	}
}
