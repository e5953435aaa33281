/*
 * Runs ISMIGRATECMD through ProgramRunner in a fresh temporary folder, alone, through the Isrun
 * launcher or called by CallProgram. Settings are handed over as "veltera."-prefixed properties,
 * or once as a properties file. MigrationFiles builds the indexed input files first, with a chosen
 * handler, layout and records. Each test then checks the exit code, the printed text and sometimes
 * a log file. It also reads the results back through MigrationFiles or through JDBC on SQLite
 * databases.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.veltera.io.FileLayout;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ISMIGRATECMD as its main runs it (and as a program calls it): indexed files moved from one file
 * handler to another with the settings it reads. Exit codes 255, 254 and 253 are its return codes
 * -1, -2 and -3.
 */
public class IsmigrateTest {
	/**
	 * A new root for each test: the checks read relative names the program was given, such as
	 * mig.log or out/cust, back from this root, so no test sees another's files.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Only builds the path and creates nothing; names like "d/cust" take forward slashes and are
	 * used as they are.
	 */
	private File f(String name) {
		return new File(tmp.getRoot(), name);
	}

	/**
	 * Splits the settings on single spaces and skips empty pieces, so "" and a trailing space add
	 * no property; values therefore cannot hold spaces. For example, "ismigrate_logging=1
	 * ismigrate_logfile=mig.log" becomes "veltera.ismigrate_logging=1" and
	 * "veltera.ismigrate_logfile=mig.log".
	 */
	private ProgramRunner run(String settings, String... cmd) throws Exception {
		List<String> props = new ArrayList<>();
		for (String s : settings.split(" ")) {
			if (!s.isEmpty()) {
				props.add("veltera." + s);
			}
		}
		// The first command word is what is started: a program name such as ISMIGRATECMD or
		// CallProgram, or the launcher's class name.
		return ProgramRunner.run(tmp.getRoot(), null, props, cmd);
	}

	private ProgramRunner ismigrate(String settings, String... args) throws Exception {
		// ISMIGRATECMD goes first, so the given arguments follow it as the program's own input
		// files and output directory.
		List<String> cmd = new ArrayList<>(Arrays.asList("ISMIGRATECMD"));
		cmd.addAll(Arrays.asList(args));
		return run(settings, cmd.toArray(new String[0]));
	}

	/**
	 * Looks only in standard output, but the failure message shows both output and error text, so
	 * a message printed on the wrong stream can still be seen.
	 */
	private static void contains(ProgramRunner r, String... texts) {
		for (String t : texts) {
			assertTrue("missing \"" + t + "\" in:\n" + r.out + r.err, r.out.contains(t));
		}
	}

	private void customersAndItems(String handler, String dir) throws Exception {
		MigrationFiles.make(handler, f(dir + "/cust"), MigrationFiles.customers(true), MigrationFiles.ROWS);
		// The item records are written with key 0002 before 0001, so a read by key 0 that gives
		// 0001 first shows that the output follows the key and not the write order.
		MigrationFiles.make(handler, f(dir + "/item"), MigrationFiles.items(), "0002pen", "0001ink and paper");
	}

	@Test
	public void migratesTheFilesOfAPatternToAnotherHandlerWiderByTheAdditionalBytes() throws Exception {
		customersAndItems("jisam", "d");
		ProgramRunner r = ismigrate("ismigrate_input_file_index=jisam ismigrate_output_file_index=vision "
				+ "ismigrate_remove_extension=.dat ismigrate_additional_bytes=5 ismigrate_logging=1 ismigrate_logfile=mig.log",
				"d/*.dat", "out");
		assertEquals(0, r.exitCode);
		String log = new String(Files.readAllBytes(f("mig.log").toPath()), StandardCharsets.ISO_8859_1);
		// each file's own keys, none left from the file before
		assertTrue(log, log.contains(" Key structure: 01,0,004,0000000000\n"));
		contains(r, "(i) Migrating cust.dat [cust.dat]", "(i) 000000000003 read, 000000000003 written, "
				+ "000000000000 skipped", "00002 Migrations completed", "00000 Migrations failed");
		assertTrue(f("out/cust.vix").isFile());
		// Customer records come back 45 bytes wide, where copies without additional bytes in the
		// other tests are 40: 40 plus the 5 added bytes.
		assertEquals(MigrationFiles.padded(45, "00001JONES     first", "00002SMITH     second", "00003SMITH     third"),
				MigrationFiles.records("vision", f("out/cust"), 0));
		// By key 1 the order stays 00001, 00002, 00003: JONES sorts before SMITH, and the two
		// SMITH records keep their first-key order.
		assertEquals(MigrationFiles.padded(45, "00001JONES     first", "00002SMITH     second", "00003SMITH     third"),
				MigrationFiles.records("vision", f("out/cust"), 1));
		FileLayout item = MigrationFiles.layout("vision", f("out/item"));
		assertEquals(10, item.minRecord);
		assertEquals(25, item.maxRecord);
		assertEquals(Arrays.asList("0001ink and paper     ", "0002pen        "),
				MigrationFiles.records("vision", f("out/item"), 0));
	}

	@Test
	public void migratesEveryFileOfADirectoryStartedByTheLauncher() throws Exception {
		customersAndItems("dci", "d");
		// The properties file holds the setting names without the "veltera." prefix that run adds
		// to command-line settings; here the extension to remove has no leading dot.
		Files.write(f("mig.properties").toPath(), ("ismigrate_input_file_index=dci\nismigrate_output_file_index=ctree\n"
				+ "ismigrate_remove_extension=dcd\n").getBytes(StandardCharsets.ISO_8859_1));
		// The argument d is a folder, not a pattern, so every file in it is migrated.
		ProgramRunner r = run("", "com.veltera.invoke.Isrun", "-c", "mig.properties", "ISMIGRATECMD", "d", "out");
		assertEquals(0, r.exitCode);
		contains(r, "(i) Migrating cust.dcd [cust.dcd]", "(i) Migrating item.dcd [item.dcd]",
				"00002 Migrations completed");
		assertTrue(f("out/cust.dat").isFile() && f("out/cust.idx").isFile());
		assertEquals(MigrationFiles.records("dci", f("d/cust"), 0), MigrationFiles.records("ctree", f("out/cust"), 0));
		assertEquals(MigrationFiles.records("dci", f("d/item"), 0), MigrationFiles.records("ctree", f("out/item"), 0));
	}

	@Test
	public void migratesOneNamedFileAndCopiesBetweenTwoDatabases() throws Exception {
		MigrationFiles.make("jisam", f("cust"), MigrationFiles.customers(true), MigrationFiles.ROWS);
		String src = "jdbc:sqlite:" + f("src.db");
		String dst = "jdbc:sqlite:" + f("dst.db");
		// With ismigrate_no_directories=1 the two arguments are one input file and one output
		// name, here a table in the SQLite database that jdbc.url gives.
		ProgramRunner r = ismigrate("ismigrate_no_directories=1 ismigrate_input_file_index=jisam "
				+ "ismigrate_output_file_index=easydb jdbc.driver=org.sqlite.JDBC jdbc.url=" + src, "cust", "customer");
		assertEquals(0, r.exitCode);
		contains(r, "(i) Migrating cust\n", "(i) migration OK");
		// The second run copies one table to another database, each side with its own driver and
		// URL settings.
		r = ismigrate("ismigrate_no_directories=1 ismigrate_input_file_index=easydb ismigrate_output_file_index=easydb "
				+ "ismigrate_input_jdbc_driver=org.sqlite.JDBC ismigrate_input_jdbc_url=" + src
				+ " ismigrate_output_jdbc_driver=org.sqlite.JDBC ismigrate_output_jdbc_url=" + dst, "customer", "copy");
		assertEquals(0, r.exitCode);
		contains(r, "(i) 000000000003 read, 000000000003 written, 000000000000 skipped");
		List<String> rows = new ArrayList<>();
		try (Connection c = DriverManager.getConnection(dst);
				ResultSet s = c.createStatement().executeQuery("SELECT REC FROM \"COPY\" ORDER BY K1, SEQ")) {
			while (s.next()) {
				rows.add(new String(s.getBytes(1), StandardCharsets.ISO_8859_1));
			}
		}
		assertEquals(MigrationFiles.padded(40, "00001JONES     first", "00002SMITH     second", "00003SMITH     third"), rows);
		// The source database must not have gained the copy, which proves the output URL, not the
		// input one, was used.
		try (Connection c = DriverManager.getConnection(src);
				ResultSet s = c.getMetaData().getTables(null, null, "COPY", null)) {
			assertFalse(s.next());
		}
	}

	@Test
	public void withSeparateConnectionsAFileThatFailsToOpenOrMakeLeavesTheNextFileItsConnections() throws Exception {
		MigrationFiles.make("jisam", f("d/aaa"), MigrationFiles.customers(true), MigrationFiles.ROWS);
		Files.write(f("d/bad.dat").toPath(), "not an indexed file".getBytes(StandardCharsets.ISO_8859_1));
		MigrationFiles.make("jisam", f("d/cust"), MigrationFiles.customers(true), MigrationFiles.ROWS);
		// A folder named out/aaa.dat makes creating aaa's output fail, bad.dat fails to open, and
		// cust still migrates: one completed, two failed.
		assertTrue(f("out/aaa.dat").mkdirs());
		ProgramRunner r = ismigrate("ismigrate_input_file_index=jisam ismigrate_output_file_index=jisam "
				+ "ismigrate_remove_extension=.dat ismigrate_input_jdbc_driver=org.sqlite.JDBC ismigrate_input_jdbc_url="
				+ "jdbc:sqlite:" + f("src.db") + " ismigrate_output_jdbc_driver=org.sqlite.JDBC ismigrate_output_jdbc_url="
				+ "jdbc:sqlite:" + f("dst.db"), "d/*.dat", "out");
		contains(r, "(i) Migrating cust.dat [cust.dat]", "00001 Migrations completed", "00002 Migrations failed");
		assertEquals(MigrationFiles.records("jisam", f("d/cust"), 0), MigrationFiles.records("jisam", f("out/cust"), 0));
	}

	@Test
	public void intoAFileMadeBeforeWithWriteErrorsStoppingOrSkippedAndALog() throws Exception {
		MigrationFiles.make("jisam", f("d/cust"), MigrationFiles.customers(true), MigrationFiles.ROWS);
		// The output file exists before the run and ismigrate_no_make=1 makes the program write
		// into it instead of creating one.
		MigrationFiles.make("jisam", f("out/cust"), MigrationFiles.customers(false));
		String settings = "ismigrate_input_file_index=jisam ismigrate_output_file_index=jisam "
				+ "ismigrate_remove_extension=dat ismigrate_no_make=1";
		ProgramRunner r = ismigrate(settings, "d/cust.dat", "out");
		// Without the skip setting the third record's duplicate error stops the file after 2 of 3
		// written.
		assertEquals(253, r.exitCode);
		contains(r, "(!) Error writing output file: duplicated record",
				"(i) 000000000003 read, 000000000002 written, 000000000000 skipped", "00001 Migrations failed");
		r = ismigrate(settings + " ismigrate_ignore_write_errors=1 ismigrate_logging=1 ismigrate_logfile=mig.log",
				"d/cust.dat", "out");
		assertEquals(0, r.exitCode);
		contains(r, "(i) 000000000003 read, 000000000002 written, 000000000001 skipped");
		assertEquals(MigrationFiles.padded(40, "00001JONES     first", "00002SMITH     second"),
				MigrationFiles.records("jisam", f("out/cust"), 0));
		String log = new String(Files.readAllBytes(f("mig.log").toPath()), StandardCharsets.ISO_8859_1);
		for (String t : new String[] {" ISMIGRATE  2016 R1", " STARTED\n", " Skip write errors: 1\n",
				" Output filename= " + f("out/cust") + "\n", " Skipping record\n", " ISMIGRATE STOPPED\n"}) {
			assertTrue("missing \"" + t + "\" in:\n" + log, log.contains(t));
		}
	}

	@Test
	public void theAlphabetGoesWithItsFileUnlessNoAlphabetAndEncryptionAndNoOutputDirectory() throws Exception {
		// reverse maps each byte i to 255 - i, so '1' (49) becomes 206 and '3' (51) becomes 204;
		// with this alphabet "0003three" sorts before "0001one".
		byte[] reverse = new byte[256];
		for (int i = 0; i < 256; i++) {
			reverse[i] = (byte) (255 - i);
		}
		FileLayout l = MigrationFiles.items();
		l.alphabet = reverse;
		MigrationFiles.make("jisam", f("d/alpha"), l, "0001one", "0002two", "0003three");
		MigrationFiles.make("jisam", f("d/item"), MigrationFiles.items(), "0001ink");
		String settings = "ismigrate_input_file_index=jisam ismigrate_remove_extension=dat ";
		assertEquals(0, ismigrate(settings + "ismigrate_output_file_index=vision ismigrate_make_encrypt=1",
				"d/*.dat", "o1").exitCode);
		FileLayout o1 = MigrationFiles.layout("vision", f("o1/alpha"));
		assertArrayEquals(reverse, o1.alphabet);
		assertTrue(o1.encrypted);
		// Vision keeps the alphabet, so key 0 still reads in reverse order.
		assertEquals(MigrationFiles.padded(10, "0003three", "0002two", "0001one"),
				MigrationFiles.records("vision", f("o1/alpha"), 0));
		// A file made without an alphabet gets none in its copy either.
		assertNull(MigrationFiles.layout("vision", f("o1/item")).alphabet);
		assertEquals(0, ismigrate(settings + "ismigrate_output_file_index=jisam ismigrate_no_alphabet=1",
				"d/*.dat", "o2").exitCode);
		FileLayout o2 = MigrationFiles.layout("jisam", f("o2/alpha"));
		assertNull(o2.alphabet);
		assertFalse(o2.encrypted);
		// With ismigrate_no_alphabet=1 the copy drops the alphabet and reads in plain ascending
		// order.
		assertEquals(MigrationFiles.padded(10, "0001one", "0002two", "0003three"),
				MigrationFiles.records("jisam", f("o2/alpha"), 0));
		// With ismigrate_no_output_directory=1 the missing folder o3 is not created, so making
		// each output fails.
		ProgramRunner r = ismigrate(settings + "ismigrate_output_file_index=jisam ismigrate_no_output_directory=1",
				"d/*.dat", "o3");
		assertEquals(253, r.exitCode);
		contains(r, "(!) Error creating output file [Make]: system or interface error");
		assertFalse(f("o3").exists());
	}

	@Test
	public void calledByAProgramWithItsGridItsReturnCodesAndItsErrorArea() throws Exception {
		customersAndItems("jisam", "d");
		String settings = "ismigrate_input_file_index=jisam ismigrate_remove_extension=dat ";
		// CallProgram prints the called program's return code, its two error areas and the grid of
		// read, written and skipped counts.
		ProgramRunner r = run(settings + "ismigrate_output_file_index=ctree", "CallProgram", "ISMIGRATECMD", "4",
				"d/cust.dat", "out");
		contains(r, "rc=0\nERR-1=\nERR-2=\ngrid=000000000003,000000000003,000000000000\n");
		assertEquals("", r.err);
		assertEquals(MigrationFiles.records("jisam", f("d/cust"), 0), MigrationFiles.records("ctree", f("out/cust"), 0));
		// Without an output file index the call returns -1.
		contains(run(settings, "CallProgram", "ISMIGRATECMD", "1", "d/cust.dat"), "rc=-1\n");
		r = run("", "CallProgram", "ISMIGRATECMD", "2", "d/cust.dat", "out");
		contains(r, "(!) Missing parameter: input_file_index", "rc=-2\n");
		// easydb without jdbc.url fails at make with -3, and the extended text in ERR-2 names the
		// missing setting.
		r = run(settings + "ismigrate_output_file_index=easydb", "CallProgram", "ISMIGRATECMD", "4", "d/cust.dat", "db");
		contains(r, "rc=-3\nERR-1=(!) Error creating output file [Make]: interface error (9D)\n"
				+ "ERR-2=Extend Information: make>no data source: set jdbc.url\n");
	}

	@Test
	public void aMissingParameterSettingOrDirectoryGivesItsMessageAndReturnCode() throws Exception {
		// With no arguments at all the program prints its usage and the missing input-file
		// message.
		ProgramRunner r = ismigrate("");
		assertEquals(255, r.exitCode);
		contains(r, " Usage:", " java ISMIGRATE input-file(s) [output-dir]", " veltera.ismigrate_input_file_index",
				"(!) Missing parameter: input-file(s)");
		r = ismigrate("ismigrate_output_file_index=jisam", "d/*.dat", "out");
		assertEquals(254, r.exitCode);
		contains(r, "(!) Missing parameter: input_file_index");
		// The input folder nodir does not exist, so opening the input directory fails before any
		// file is read.
		r = ismigrate("ismigrate_input_file_index=jisam ismigrate_output_file_index=jisam", "nodir/*.dat", "out");
		assertEquals(253, r.exitCode);
		contains(r, "(!) error opening input directory");
	}
}
