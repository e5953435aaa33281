/*
 * Runs JISAMGEN and JUTIL as child processes through ProgramRunner, with a new temporary folder
 * per test as their working directory. Prompt answers are fed on standard input, and the tests
 * check exit codes, printed text and the files made. Most job tests first build a file with
 * filled(), which makes an empty file from IMG through -makeimg and loads ROWS through -loadtext.
 * They read the contents back with records(), which unloads to text. A few helpers instead call
 * I$IO in this JVM to open, delete from, query or close a file the way a program would. In the
 * assertions, 0 marks success, 255 a failed job and 3 a broken file found by -check.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * JISAMGEN and JUTIL as their mains run them, on indexed files of 40-byte records keyed on bytes
 * 1-5 (unique) and 6-15 (duplicates allowed); then JCheck's check and rebuild as JUTIL calls them.
 */
public class JutilTest {
	/** The image string of the test layout, as -getimg prints it and -makeimg takes it. */
	private static final String IMG = "00040,00040,002,01,0,005,00000,01,1,010,00005";
	/**
	 * One line of a JISAMGEN session file for the file cust; the interactive test checks that its
	 * answers save exactly this line.
	 */
	private static final String SESSION_LINE = "cust,00,0000000,0000000,000,0,0000000040,0000000040,002,;"
			+ "01,0,005,0000000000,01,1,010,0000000005";
	/** Three records, two of them with the same alternate key. */
	private static final String[] ROWS = {"00003SMITH     third", "00001JONES     first", "00002SMITH     second"};

	/**
	 * A new folder per test; relative names in job arguments resolve in it because it is each
	 * run's working directory.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Input may be null when the job reads nothing from standard input.
	 */
	private ProgramRunner run(String input, String program, String... args) throws Exception {
		List<String> cmd = new ArrayList<>();
		cmd.add(program);
		cmd.addAll(Arrays.asList(args));
		return ProgramRunner.run(tmp.getRoot(), input, cmd.toArray(new String[0]));
	}

	private ProgramRunner jutil(String input, String... args) throws Exception {
		return run(input, "JUTIL", args);
	}

	private static String rec(String row) {
		// Pads with spaces to 40 without truncating: "00001JONES     first" (20 chars) gets 20
		// spaces.
		return String.format("%-40s", row);
	}

	/**
	 * Writes the bytes as given, replacing any file of that name.
	 */
	private File file(String name, byte[] content) throws IOException {
		File f = new File(tmp.getRoot(), name);
		Files.write(f.toPath(), content);
		return f;
	}

	/** A line sequential file of the rows, each padded to the record size. */
	private File text(String name, String... rows) throws IOException {
		StringBuilder sb = new StringBuilder();
		for (String r : rows) {
			sb.append(rec(r)).append('\n');
		}
		return file(name, sb.toString().getBytes(StandardCharsets.ISO_8859_1));
	}

	/** An indexed file of the test layout holding ROWS. */
	private void filled(String f) throws Exception {
		// Each step must exit with 0, so a failure shows here rather than in the test's own
		// checks.
		assertEquals(0, jutil(null, "-makeimg", f, IMG).exitCode);
		text("rows.txt", ROWS);
		assertEquals(0, jutil(null, "-loadtext", f, "rows.txt").exitCode);
	}

	/** The records of an indexed file in primary key order, through -unloadtext. */
	private List<String> records(String f) throws Exception {
		// Lines are trimmed, so the padding added by rec() is gone from the result.
		assertEquals(0, jutil(null, "-unloadtext", f, "records.txt").exitCode);
		List<String> l = new ArrayList<>();
		for (String s : Files.readAllLines(new File(tmp.getRoot(), "records.txt").toPath(), StandardCharsets.ISO_8859_1)) {
			l.add(s.trim());
		}
		return l;
	}

	/**
	 * Only stdout is searched; stderr is shown only in the failure message.
	 */
	private static void contains(ProgramRunner r, String... texts) {
		for (String t : texts) {
			assertTrue("missing \"" + t + "\" in:\n" + r.out + r.err, r.out.contains(t));
		}
	}

	// ------------------------------------------------------------------ JISAMGEN

	@Test
	public void jisamgenAsksForTheLayoutAndSavesTheSession() throws Exception {
		// Each input line answers one prompt in order; the saved session line and the file's image
		// are then compared with the constants.
		ProgramRunner r = run("y\ns.session\ncust\n40\n2\n1\n5\n0\n1\ny\n10\n5\n", "JISAMGEN");
		contains(r, "Save this session [Y]?", "-- Alternate key 01 --", "Duplicates allowed [N]?",
				"JISAM file cust created.");
		assertEquals(Arrays.asList(SESSION_LINE), Files.readAllLines(new File(tmp.getRoot(), "s.session").toPath()));
		assertEquals(IMG, lastLine(jutil(null, "-getimg", "cust")));
	}

	@Test
	public void jisamgenReplaysEverySessionLineIntoTheDirectory() throws Exception {
		// The second line describes a file items with its own layout; the directory argument makes
		// every name start with "d/".
		file("two.session", (SESSION_LINE + "\nitems,00,0000000,0000000,000,0,0000000020,0000000020,001,;"
				+ "02,0,003,0000000000,002,0000000010\n").getBytes(StandardCharsets.ISO_8859_1));
		assertTrue(tmp.newFolder("d").isDirectory());
		ProgramRunner r = run(null, "JISAMGEN", "two.session", "d");
		contains(r, "JISAM file d/cust created.", "JISAM file d/items created.");
		assertEquals("00020,00020,001,02,0,003,00000,002,00010", lastLine(jutil(null, "-getimg", "d/items")));
	}

	// ------------------------------------------------------------------ JUTIL jobs

	@Test
	public void endToEndJisamgenFileLoadedFromTextWithDuplicateAlternateKeys() throws Exception {
		// The file is made by JISAMGEN from a session, not by -makeimg, and then loaded.
		file("one.session", (SESSION_LINE + "\n").getBytes(StandardCharsets.ISO_8859_1));
		contains(run(null, "JISAMGEN", "one.session"), "JISAM file cust created.");
		text("in.txt", ROWS);
		ProgramRunner r = jutil(null, "-loadtext", "cust", "in.txt");
		assertEquals(0, r.exitCode);
		// All three rows are added, and two share an alternate key, so that key takes duplicates.
		contains(r, "Loading data from in.txt...", "0000000003 new records added.");
		contains(jutil(null, "-info", "cust"), "# of records:            0000000003",
				"# of deleted records:    0000000000", "# of keys:               002");
		assertEquals(Arrays.asList("00001JONES     first", "00002SMITH     second", "00003SMITH     third"),
				records("cust"));
	}

	@Test
	public void infoShowsFiguresKeysAndWithXTheSegments() throws Exception {
		filled("cust");
		ProgramRunner r = jutil(null, "-info", "cust");
		assertEquals(0, r.exitCode);
		contains(r, "cust [j-isam archive]", "version:                 2", "record size:             0000000040",
				"Key  Dups Segments", "  1   N          1\n", "  2   Y          1\n", "alt.collating seq.:      no");
		File dat = new File(tmp.getRoot(), "cust.dat");
		File idx = new File(tmp.getRoot(), "cust.idx");
		// The figure is the sum of the .dat and .idx sizes, zero-padded to 12 digits.
		contains(r, String.format("total file size (bytes): %012d", dat.length() + idx.length()));
		r = jutil(null, "-info", "cust", "-x");
		// -x adds each key's segment offset and size beside its row.
		contains(r, "  2   Y          1   Seg.   Offset    Size\n                        1        5      10\n");
	}

	@Test
	public void infoWithXShowsTheAlternateCollatingTable() throws Exception {
		byte[] t = new byte[256];
		// Reverses the byte order: position i holds 255 − i, so the table printed by -X starts FF,
		// FE, FD.
		for (int i = 0; i < 256; i++) {
			t[i] = (byte) (255 - i);
		}
		PicX table = x(256, "");
		table.set(t);
		// The I$IO call must return 1 and leave a file alf with this table that -info can open;
		// the fields end in NUL inside their fixed sizes.
		assertEquals(1, io(num(3), path("alf"), Factory.getNumLiteral(0, 1, 0, false).byVal(),
				x(25, "00,0000000,0000000,000,0\0"), x(26, "0000000010,0000000010,001\0"),
				x(1024, "01,0,004,0000000000\0"), table));
		ProgramRunner r = jutil(null, "-info", "alf", "-X");
		contains(r, "alt.collating seq.:      yes\n\nFF  FE  FD", "'}' '|' '{'");
	}

	@Test
	public void infoOnAMissingFileEndsWithTheProgramsError() throws Exception {
		ProgramRunner r = jutil(null, "-info", "nothere");
		// A missing file ends the job with 255 and a "(!) " message about the open, printing no
		// header.
		assertEquals(255, r.exitCode);
		contains(r, "(!) ", "open\n");
		assertFalse(r.out.contains("[j-isam archive]"));
	}

	@Test
	public void usageForAMissingOrBadOption() throws Exception {
		// No arguments print the full usage; an unknown option prints the same text, and a known
		// option with wrong arguments prints only its own line.
		ProgramRunner r = jutil(null);
		assertEquals(255, r.exitCode);
		contains(r, "jutil version 2016 R1", "Usage is:", "      -convert    filename directory");
		assertEquals(r.out, jutil(null, "-zz", "cust").out);
		r = jutil(null, "-load", "cust");
		assertEquals(255, r.exitCode);
		contains(r, "jutil [-e=encryption_key] -load filename binary_sequential_file [A|U]");
		// Only A or U may follow the text file, so Q gets the -loadtext usage line.
		contains(jutil(null, "-loadtext", "cust", "in.txt", "Q"), "-loadtext filename line_sequential_file [A|U]");
	}

	@Test
	public void loadTextStopsAtADuplicateUnlessToldToSkipOrRewrite() throws Exception {
		filled("cust");
		// 00002 is already in the file and 00009 is not. Plain -loadtext stops at the first line,
		// adding none. A skips 00002 and adds 00009. U then updates both, so record 2 becomes the
		// new text.
		text("dup.txt", "00002CHANGED   again", "00009NEW       one");
		ProgramRunner r = jutil(null, "-loadtext", "cust", "dup.txt");
		assertEquals(255, r.exitCode);
		contains(r, "(!) duplicated", "0000000000 new records added.");
		r = jutil(null, "-loadtext", "cust", "dup.txt", "A");
		contains(r, "0000000001 new records added.", "0000000001 records skipped.");
		assertEquals("00002SMITH     second", records("cust").get(1));
		r = jutil(null, "-loadtext", "cust", "dup.txt", "U");
		contains(r, "0000000000 new records added.", "0000000002 records updated.");
		assertEquals("00002CHANGED   again", records("cust").get(1));
	}

	@Test
	public void loadBinaryTakesRecordsOfTheFileSize() throws Exception {
		filled("cust");
		// Two records of 40 bytes back to back, with no separators; 80 / 40 gives 2 records. A
		// adds 00007 and skips 00002, then U updates both.
		file("in.bin", (rec("00002CHANGED   again") + rec("00007BINARY    seven")).getBytes(StandardCharsets.ISO_8859_1));
		contains(jutil(null, "-load", "cust", "in.bin", "A"), "0000000001 new records added.",
				"0000000001 records skipped.");
		contains(jutil(null, "-load", "cust", "in.bin", "U"), "0000000002 records updated.");
		assertEquals(Arrays.asList("00001JONES     first", "00002CHANGED   again", "00003SMITH     third",
				"00007BINARY    seven"), records("cust"));
	}

	@Test
	public void loadR2TakesRecordsFramedByTheirLength() throws Exception {
		filled("cust");
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream d = new DataOutputStream(b);
		for (String row : new String[] {"00001CHANGED   again", "00008FRAMED    eight"}) {
			// writeInt is big-endian, so each record is framed by a 4-byte length of 40 before and
			// after, 48 bytes in all; lowercase a and u are accepted as the mode.
			d.writeInt(40);
			d.writeBytes(rec(row));
			d.writeInt(40);
		}
		file("in.r2", b.toByteArray());
		contains(jutil(null, "-loadr2", "cust", "in.r2", "a"), "0000000001 new records added.",
				"0000000001 records skipped.");
		contains(jutil(null, "-loadr2", "cust", "in.r2", "u"), "0000000002 records updated.");
		List<String> l = records("cust");
		assertEquals("00001CHANGED   again", l.get(0));
		// Keys 1, 2, 3 and 8 make the new record the fourth.
		assertEquals("00008FRAMED    eight", l.get(3));
	}

	@Test
	public void unloadWritesTheRecordsInKeyOrder() throws Exception {
		filled("cust");
		ProgramRunner r = jutil(null, "-unload", "cust", "out.bin");
		contains(r, "Unloading data to out.bin...", "0000000003 records unloaded");
		// The records come out in primary key order (1, 2, 3), back to back, with no separators.
		assertArrayEquals((rec(ROWS[1]) + rec(ROWS[2]) + rec(ROWS[0])).getBytes(StandardCharsets.ISO_8859_1),
				Files.readAllBytes(new File(tmp.getRoot(), "out.bin").toPath()));
	}

	@Test
	public void shrinkAsksBeforeReplacingTheFile() throws Exception {
		filled("cust");
		// The deleted records stay counted as deleted until -shrink removes them.
		deleteRecords("cust", "00001", "00003");
		ProgramRunner r = jutil("n\n", "-shrink", "cust");
		contains(r, "Initial number of records: 0000000003", "Deleted records to remove: 0000000002",
				"Replace original file? (y/n) Operation aborted.");
		contains(jutil(null, "-info", "cust"), "# of deleted records:    0000000002");
		contains(jutil("y\n", "-shrink", "cust"), "Operation completed.");
		contains(jutil(null, "-info", "cust"), "# of records:            0000000001", "# of deleted records:    0000000000");
		assertEquals(Arrays.asList("00002SMITH     second"), records("cust"));
		// cust.dat, cust.idx, rows.txt and records.txt: the shrink leaves no work file behind.
		assertEquals(4, tmp.getRoot().list().length);
	}

	@Test
	public void getImgPrintsTheLayoutAsAnImageString() throws Exception {
		filled("cust");
		assertEquals(IMG, lastLine(jutil(null, "-getimg", "cust")));
	}

	@Test
	public void aJobOnAFileOfRecordsOver64KbEndsAsAFailure() throws Exception {
		// A layout whose record is larger than 64 KB can be made, but the text unload refuses it.
		assertEquals(0, jutil(null, "-makeimg", "big", "00010,70000,001,01,0,005,00000").exitCode);
		ProgramRunner r = jutil(null, "-unloadtext", "big", "big.txt");
		assertEquals(255, r.exitCode);
		contains(r, "Operation not permitted on file whose record is larger than 64 KB");
	}

	@Test
	public void makeImgMakesAnEmptyFileOrSaysWhyNot() throws Exception {
		// Minimum and maximum record sizes differ here, and -info shows both.
		ProgramRunner r = jutil(null, "-makeimg", "made", "00010,00020,001,02,0,003,00000,002,00010");
		contains(r, "file created");
		contains(jutil(null, "-info", "made", "-x"), "record size (min/max):   0000000010/0000000020",
				"                        2       10       2");
		// This image is refused, and the job reports errno 00002 with exit code 255.
		r = jutil(null, "-makeimg", "bad", "00010,00010,001,01,0,020,00000");
		assertEquals(255, r.exitCode);
		contains(r, "(!) MAKE failed, errno = 00002");
	}

	@Test
	public void genHandsTheFileListAndDirectoryToJisamgen() throws Exception {
		file("list.session", (SESSION_LINE + "\n").getBytes(StandardCharsets.ISO_8859_1));
		tmp.newFolder("g");
		contains(jutil(null, "-gen", "list.session", "g"), "JISAM file g/cust created.");
		assertTrue(new File(tmp.getRoot(), "g/cust.idx").isFile());
		// An empty file list is an invalid argument and gets the -gen usage line.
		ProgramRunner r = jutil(null, "-gen", "", "g");
		assertEquals(255, r.exitCode);
		contains(r, "jutil [-e=encryption_key] -gen [filelist] [directory]");
	}

	@Test
	public void convertLoadsEveryRecordIntoAFileOfTheSameLayout() throws Exception {
		filled("cust");
		tmp.newFolder("out");
		// The source may be named with its data suffix; the copy gets the same image and the same
		// records.
		ProgramRunner r = jutil(null, "-convert", "cust.dat", "out");
		assertEquals(0, r.exitCode);
		contains(r, "loading records...", "0000000003 new records added.");
		assertEquals(IMG, lastLine(jutil(null, "-getimg", "out/cust")));
		assertEquals(records("cust"), records("out/cust"));
		// The target must exist and must not already hold a file of that name, so both a missing
		// folder and a second run into out are refused.
		r = jutil(null, "-convert", "cust", "nodir");
		assertEquals(255, r.exitCode);
		contains(r, "target directory is invalid");
		r = jutil(null, "-convert", "cust", "out");
		contains(r, "target directory is invalid");
		// cust.dat, cust.idx, rows.txt, records.txt and out: the refused runs wrote nothing into
		// the root.
		assertEquals(5, tmp.getRoot().list().length);
	}

	@Test
	public void encryptionKeyGoesToTheFilesThatJutilMakes() throws Exception {
		filled("cust");
		tmp.newFolder("enc");
		// The key option goes before the job and applies only to the files made, so the copy is
		// marked with 1 and the source keeps 0.
		ProgramRunner r = jutil(null, "-e=secret", "-convert", "cust", "enc");
		contains(r, "0000000003 new records added.");
		assertEquals("00,0000000,0000000,000,1", physicalInfo("enc/cust"));
		assertEquals("00,0000000,0000000,000,0", physicalInfo("cust"));
		// Checking the copy needs the same key.
		contains(jutil(null, "-e=secret", "-check", "enc/cust"), "file is good");
	}

	@Test
	public void rebuildTakesAAndFInAnyOrderAndNothingElse() throws Exception {
		filled("cust");
		// The options are taken in lowercase and in any order; any other letter gets the -rebuild
		// usage line.
		ProgramRunner r = jutil(null, "-rebuild", "cust", "f", "a");
		assertEquals(0, r.exitCode);
		contains(r, "index rebuilt: 3 records, 0 deleted", "Operation completed.");
		r = jutil(null, "-rebuild", "cust", "X");
		assertEquals(255, r.exitCode);
		contains(r, "jutil [-e=encryption_key] -rebuild filename [A] [F]");
	}

	// ------------------------------------------------------------------ JCheck as JUTIL uses it

	@Test
	public void checkFindsABrokenIndexAndRebuildMendsIt() throws Exception {
		filled("cust");
		try (RandomAccessFile f = new RandomAccessFile(new File(tmp.getRoot(), "cust.idx"), "rw")) {
			// Overwrites the last three bytes of the index so the check reports it broken.
			f.seek(f.length() - 3);
			f.write("XYZ".getBytes(StandardCharsets.ISO_8859_1));
		}
		ProgramRunner r = jutil(null, "-check", "cust");
		// A broken file ends -check with 3.
		assertEquals(3, r.exitCode);
		contains(r, "file is broken");
		contains(jutil(null, "-rebuild", "cust", "A"), "Operation completed.");
		assertEquals(0, jutil(null, "-check", "cust").exitCode);
		// After the rebuild the check passes and no record was lost.
		assertEquals(Arrays.asList("00001JONES     first", "00002SMITH     second", "00003SMITH     third"),
				records("cust"));
	}

	@Test
	public void rebuildLeavesAGoodFileUnlessForcedAndAsksWithoutA() throws Exception {
		filled("cust");
		File idx = new File(tmp.getRoot(), "cust.idx");
		byte[] before = Files.readAllBytes(idx.toPath());
		// With A alone a good file is left as it is; with F the job asks, and answering n aborts
		// it.
		contains(jutil(null, "-rebuild", "cust", "A"), "file is good: index not rebuilt", "Operation aborted.");
		contains(jutil("n\n", "-rebuild", "cust", "F"), "? (y/n) index not rebuilt", "Operation aborted.");
		// Neither run changed the index.
		assertArrayEquals(before, Files.readAllBytes(idx.toPath()));
	}

	@Test
	public void checkAndRebuildTakeTheSuffixSettings() throws Exception {
		// The suffix settings reach the child as properties, and check and rebuild open cust.zdt
		// rather than the default names.
		List<String> sfx = Arrays.asList("veltera.file.index.data_suffix=.zdt", "veltera.file.index.index_suffix=.zix");
		assertEquals(0, ProgramRunner.run(tmp.getRoot(), null, sfx, "JUTIL", "-makeimg", "cust", IMG).exitCode);
		ProgramRunner r = ProgramRunner.run(tmp.getRoot(), null, sfx, "JUTIL", "-check", "cust");
		assertEquals(0, r.exitCode);
		contains(r, "jcheck: cust.zdt", "file is good");
		r = ProgramRunner.run(tmp.getRoot(), null, sfx, "JUTIL", "-rebuild", "cust", "F", "A");
		assertEquals(0, r.exitCode);
		contains(r, "index rebuilt: 0 records, 0 deleted", "Operation completed.");
	}

	// ------------------------------------------------------------------ helpers

	private static String lastLine(ProgramRunner r) {
		// split drops trailing empty strings, so after a final newline this is still the last line
		// of text.
		String[] lines = r.out.split("\n");
		return lines[lines.length - 1];
	}

	private long io(Object... args) {
		// Calls I$IO in this JVM and returns its result as a long.
		return ((CobolVar) Factory.call("I$IO", null, args)).tolong();
	}

	/**
	 * A 4-byte numeric field set to v, used for I$IO's numeric arguments and handles.
	 */
	private static NumericVar num(long v) {
		NumericVar n = Factory.getVarCompN(Factory.getMem(4), 0, 4, false, null, null, null, "N", false, 0, 0, true,
				false, false);
		n.set(v);
		return n;
	}

	private static PicX x(int n, String s) {
		PicX v = Factory.getVarAlphanum(Factory.getMem(n), 0, n, false, null, null, null, "X", false, false);
		v.set(s);
		return v;
	}

	/**
	 * A 256-byte field holding the file's full path, ended by NUL.
	 */
	private PicX path(String f) {
		return x(256, new File(tmp.getRoot(), f).getPath() + "\0");
	}

	/** Deletes records by primary key through I$IO, as another program would. */
	private void deleteRecords(String f, String... keys) {
		// The first call must return a positive handle, which the later calls take; each key call
		// and the closing call must return 1.
		long h = io(num(1), path(f), num(2), x(26, ""));
		assertTrue(h > 0);
		for (String k : keys) {
			assertEquals(1, io(num(11), num(h), x(40, k)));
		}
		assertEquals(1, io(num(2), num(h)));
	}

	/** The PHYSICAL-INFO of a file, through I$IO info -2. */
	private String physicalInfo(String f) {
		// Same open, query and close pattern; only the first 24 chars of the 25-byte buffer are
		// returned.
		long h = io(num(1), path(f), num(0), x(26, ""));
		assertTrue(h > 0);
		PicX buf = x(25, "");
		assertEquals(1, io(num(4), num(h), num(-2), buf));
		assertEquals(1, io(num(2), num(h)));
		return buf.toString().substring(0, 24);
	}
}
