/*
 * Runs OLDISMIGRATE in a child JVM in the temporary folder, with -D settings pointing its JDBC
 * access at a SQLite file there, and checks the archives it writes by reading them back through
 * MigrationFiles. One test chains a customer archive through all six formats and back to jisam.
 * Others convert a whole directory, check that each archive keeps its own key description, and
 * check the usage text and the missing-input message. A run counts as successful only by the "(i)
 * migration OK" line on standard output.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltera.io.FileLayout;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * OLDISMIGRATE as its main runs it: -IN2OUT INPUT OUTPUT between the formats jis, vis, ctr, dci,
 * edb (easydb on SQLite) and txt, for one archive and for a directory.
 */
public class OldismigrateTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File f(String name) {
		return new File(tmp.getRoot(), name);
	}

	private ProgramRunner old(String... args) throws Exception {
		// The program name goes first so the arguments follow it as they would on a java command
		// line.
		String[] cmd = new String[args.length + 1];
		cmd[0] = "OLDISMIGRATE";
		System.arraycopy(args, 0, cmd, 1, args.length);
		// Null input gives the child an empty standard input; the database file lives in the
		// temporary folder, so each test starts with its own.
		return ProgramRunner.run(tmp.getRoot(), null,
				Arrays.asList("veltera.jdbc.driver=org.sqlite.JDBC", "veltera.jdbc.url=jdbc:sqlite:" + f("files.db")), cmd);
	}

	private void migrated(String... args) throws Exception {
		ProgramRunner r = old(args);
		// The failure message carries the arguments and both output streams, so a failed step
		// shows what the program printed.
		assertTrue(String.join(" ", args) + ":\n" + r.out + r.err, r.out.contains("(i) migration OK"));
	}

	private List<String> lines(String name) throws Exception {
		return Files.readAllLines(f(name).toPath(), StandardCharsets.ISO_8859_1);
	}

	@Test
	public void oneArchiveThroughEveryFormatAndBack() throws Exception {
		MigrationFiles.make("jisam", f("cust"), MigrationFiles.customers(true), MigrationFiles.ROWS);
		migrated("-jis2vis", "cust.dat", "v");
		migrated("-vis2ctr", "v", "c");
		migrated("-ctr2dci", "c.dat", "d");
		migrated("-dci2edb", "d", "e");
		migrated("-edb2txt", "e", "e.txt");
		migrated("-txt2jis", "e.txt", "back");
		// ROWS are written as 00003, 00001, 00002; every format reads them back in primary-key
		// order (bytes 1-5), hence 00001 first.
		List<String> rows = MigrationFiles.padded(40, "00001JONES     first", "00002SMITH     second",
				"00003SMITH     third");
		assertEquals("0000000040;0000000040;002;01,0,005,0000000000,01,1,010,0000000005", lines("e.txt").get(0));
		assertEquals(rows, lines("e.txt").subList(1, 4));
		// Read by the alternate key (bytes 6-15), JONES sorts before SMITH, and the two SMITH
		// duplicates keep the order txt2jis wrote them in: 00002 before 00003.
		assertEquals(rows, MigrationFiles.records("jisam", f("back"), 1));
		assertEquals(rows, MigrationFiles.records("vision", f("v"), 0));
	}

	@Test
	public void aDirectoryOfArchivesIntoANewDirectoryAndToTextAndBack() throws Exception {
		// a's record is longer than item's txt header: nothing of it may show behind that header
		MigrationFiles.make("jisam", f("d/a"), FileLayout.parse("", "0000000080,0000000080,001", "01,0,004,0000000000"),
				"0001" + " ".repeat(75) + "Z");
		// Item records are 10 to 20 bytes, so make pads "0002pen" to 10 bytes and leaves the
		// 17-byte row at its own length.
		MigrationFiles.make("jisam", f("d/item"), MigrationFiles.items(), "0002pen", "0001ink and paper");
		ProgramRunner r = old("-jis2ctr", "d", "c");
		// This run is not checked with migrated, so it only requires that no "(!)" error line
		// appears.
		assertFalse(r.out.contains("(!)"));
		// The ctree output keeps a .dat and an .idx file for each archive of the input directory.
		assertEquals(Arrays.asList("a.dat", "a.idx", "item.dat", "item.idx"), Arrays.asList(f("c").list()).stream()
				.sorted().collect(java.util.stream.Collectors.toList()));
		assertEquals(MigrationFiles.records("jisam", f("d/item"), 0), MigrationFiles.records("ctree", f("c/item"), 0));
		migrated("-ctr2txt", "c", "t");
		// Each txt file carries its own archive's header, and records appear in key order at their
		// own lengths: the short one padded to 10 bytes, the 17-byte one unpadded.
		assertEquals(Arrays.asList("0000000010;0000000020;001;01,0,004,0000000000", "0001ink and paper",
				"0002pen   "), lines("t/item"));
		migrated("-txt2jis", "t", "j");
		assertEquals(MigrationFiles.records("jisam", f("d/a"), 0), MigrationFiles.records("jisam", f("j/a"), 0));
		assertEquals(MigrationFiles.records("jisam", f("d/item"), 0), MigrationFiles.records("jisam", f("j/item"), 0));
		// Reusing an existing output directory is refused with a message rather than writing into
		// it.
		assertTrue(old("-jis2ctr", "d", "c").out.contains("(!) Error creating output directory: directory already exists"));
	}

	@Test
	public void eachArchiveOfADirectoryKeepsItsOwnKeysAfterOneWithMoreKeys() throws Exception {
		MigrationFiles.make("jisam", f("d/a"), MigrationFiles.customers(true), MigrationFiles.ROWS);
		MigrationFiles.make("jisam", f("d/b"), MigrationFiles.items(), "0002pen", "0001ink and paper");
		migrated("-jis2txt", "d", "t");
		// b is converted after a, which has two keys; b's header must still show its single key.
		assertEquals("0000000010;0000000020;001;01,0,004,0000000000", lines("t/b").get(0));
	}

	@Test
	public void aBadOptionWordOrAMissingArchiveGivesItsMessage() throws Exception {
		ProgramRunner r = old("-abc2jis", "in", "out");
		// The whole of standard output is compared, so any change in the usage text's spacing or
		// blank lines fails here.
		assertEquals("Usage is:\njava OLDISMIGRATE -in2out <input> <output>\n \npossible values for in and out:\n"
				+ "[jis|ctr|dci|edb|vis|txt]\n \n<input> and <output> can be two files or two directories\n \n"
				+ "Example:\njava ISMIGRATE -vis2ctr v-arc c-arc\n", r.out);
		r = old("-vis2jis", "nothere", "out");
		assertTrue(r.out, r.out.contains("(i) Migrating nothere\n(!) Error opening input file: "
				+ "file not found or not a valid vision archive"));
		// Nothing is written when the input cannot be opened.
		assertFalse(f("out.dat").exists());
	}
}
