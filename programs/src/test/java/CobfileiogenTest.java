/*
 * Drives the COBFILEIOGEN generator through runtime environment entries, then compiles its Java
 * output in process with the system compiler. It loads the result through a child class loader and
 * checks the values a caller sees. One test writes a tiny EFD to check packed-positive encoding,
 * both in the generated bytes and in the digits the walker reports. Another generates the customer
 * class and runs a scripted caller against a real indexed file in the temporary folder. A third
 * checks that a missing EFD yields an error status and no output.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.veltera.rts.Factory;
import com.veltera.types.PicX;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * COBFILEIOGEN as COBFILEIO calls it: the class it writes for an EFD compiles against the runtime,
 * its typed getters and setters keep each kind of item, and its file operations write, read,
 * rewrite, delete and browse a real indexed file; a missing EFD gives an error status.
 */
public class CobfileiogenTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Passes all settings as environment entries, calls the generator, then cancels it so each
	 * test starts a fresh program, and returns the status line it left. Arguments name the EFD by
	 * full path or by a bare name such as "customer"; the folder of the bundled EFD goes in as the
	 * EFD path.
	 */
	private String generate(String arguments, File out, String pkg) throws Exception {
		File efd = new File(getClass().getResource("/efd/customer.xml").toURI());
		Factory.setEnv("cobfileio.arguments", arguments);
		Factory.setEnv("cobfileio.efd_path", efd.getParent());
		Factory.setEnv("cobfileio.output_path", out.getPath());
		Factory.setEnv("cobfileio.package", pkg);
		Factory.setEnv("cobfileio.gui", "1");
		Factory.call("COBFILEIOgen", null, null);
		Factory.cancel("COBFILEIOGEN");
		return Factory.acceptFromEnv("cobfileio.return-status", false);
	}

	/** A Java program using the generated class: what it prints after each step. */
	private static final String CALLER = "package t;\n"
			+ "import java.math.BigDecimal;\n"
			+ "public class Caller {\n"
			+ "  public static String run(String file) throws Exception {\n"
			+ "    StringBuilder sb = new StringBuilder();\n"
			+ "    Customer c = new Customer(file);\n"
			+ "    c.open(Customer.OUTPUT);\n"
			+ "    for (int i = 3; i >= 1; i--) {\n"
			+ "      c.clear(); c.setCustId(i); c.setCustName(\"N\" + (4 - i));\n"
			+ "      c.setCustBalance(new BigDecimal(\"-12.25\").multiply(BigDecimal.valueOf(i)));\n"
			+ "      c.setCustSep(-7 * i); c.setCustLead(-i); c.setPhoneKind(1, \"M\"); c.setPhoneCount(1, 300 + i);\n"
			+ "      c.setPhoneAmount(0, new BigDecimal(\"-1.50\")); c.setPhoneRate(1, -5000); c.setCustRate(1.5 * i);\n"
			+ "      c.write();\n"
			+ "    }\n"
			+ "    try { c.write(); } catch (COBFILEIODuplicateKeyException e) { sb.append(\"dup \"); }\n"
			+ "    c.close();\n"
			+ "    c.open(Customer.IO);\n"
			+ "    c.clear(); c.setCustId(2); c.read(Customer.KEY_CUST_ID);\n"
			+ "    sb.append(c.getCustName() + \"|\" + c.getCustBalance() + \"|\" + c.getCustSep() + \"|\" + c.getCustLead()\n"
			+ "      + \"|\" + c.getPhoneKind(1) + \"|\" + c.getPhoneCount(1) + \"|\" + c.getPhoneAmount(0) + \"|\" + c.getPhoneRate(1)\n"
			+ "      + \"|\" + c.getCustRate() + \" \");\n"
			+ "    c.setCustName(\"X\"); c.rewrite();\n"
			+ "    c.clear(); c.setCustId(3); c.delete();\n"
			+ "    c.clear(); c.setCustId(3);\n"
			+ "    try { c.read(0); } catch (COBFILEIORecordNotFoundException e) { sb.append(\"gone \"); }\n"
			+ "    c.clear(); c.start(Customer.KEY_CUST_NAME_KEY, Customer.NOT_LESS);\n"
			+ "    while (c.readNext()) sb.append(c.getCustId()).append(c.getCustName()).append(' ');\n"
			+ "    c.close();\n"
			+ "    return sb.toString().trim();\n"
			+ "  }\n"
			+ "}\n";

	/**
	 * PackedPositive as GIFE reads it (C$LCONVERT type 8): two digits a byte and no sign nibble, in
	 * the generated class's bytes and in the digits the walker gives GIFE.
	 */
	@Test
	public void packedPositiveHasNoSignNibble() throws Exception {
		// A 6-byte record holding two 3-byte PackedPositive items; a has no digits attribute,
		// while b declares 6.
		File efd = tmp.newFile("pp.xml");
		Files.write(efd.toPath(), ("<efd maxRecordSize=\"6\"><key name=\"a\"><segment field=\"a\"/></key>"
				+ "<item name=\"r\" level=\"1\" offset=\"0\" size=\"6\"/>"
				+ "<item name=\"a\" level=\"3\" offset=\"0\" size=\"3\" type=\"PackedPositive\"/>"
				+ "<item name=\"b\" level=\"3\" offset=\"3\" size=\"3\" type=\"PackedPositive\" digits=\"6\"/></efd>")
				.getBytes(StandardCharsets.UTF_8));
		File out = tmp.newFolder("out");
		// An empty package puts the generated class in the default package next to PpCaller.
		assertTrue(generate(efd.getPath() + " -e", out, "").startsWith("Ok: "));
		// 12343 packs into the three bytes 01 23 43 and 123456 into 12 34 56, so the record's hex
		// is 012343123456 with no sign nibble, and the getters give both numbers back.
		Files.write(new File(out, "PpCaller.java").toPath(), ("public class PpCaller {\n"
				+ "  public static String run() {\n"
				+ "    Pp p = new Pp(); p.setA(12343); p.setB(123456); String s = \"\";\n"
				+ "    for (byte b : p.getRecord()) s += String.format(\"%02X\", b);\n"
				+ "    return s + \" \" + p.getA() + \" \" + p.getB();\n"
				+ "  }\n}\n").getBytes(StandardCharsets.UTF_8));
		File classes = tmp.newFolder("classes");
		// Compiles every file in the output folder against the test classpath; the compiler's run
		// returns 0 on success.
		List<String> args = new ArrayList<>(Arrays.asList("-d", classes.getPath(), "-cp", System.getProperty("java.class.path")));
		for (File f : out.listFiles()) {
			args.add(f.getPath());
		}
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
		// The loader's parent is the test's loader, so the generated classes resolve the runtime;
		// try-with-resources closes it.
		try (URLClassLoader cl = new URLClassLoader(new URL[] {classes.toURI().toURL()}, getClass().getClassLoader())) {
			assertEquals("012343123456 12343 123456", cl.loadClass("PpCaller").getMethod("run").invoke(null));
		}
		// GIFE's RESULT-XMLWALKER: ITEM-DIGITS of the first item of the record
		PicX area = Factory.getVarAlphanum(Factory.getMem(408089), 0, 408089, false, null, null, null, "R", false, false);
		new COBFILEIOXMLwalker().parse(efd.getPath(), area);
		// Item 2 is a, after the group r, and its digits field lies at 2307 + 315 = 2622 up to
		// 2624; "06" comes from 3 bytes at two digits a byte, because a declares no digits.
		assertEquals("06", area.toString().substring(2307 + 315, 2309 + 315));
	}

	@Test
	public void generatedClassCompilesAndWorksOnARealFile() throws Exception {
		File out = tmp.newFolder("out");
		// Package t makes the generator write into out/t, as the status line asserts.
		String status = generate("customer -p='custdata'  -e", out, "t");
		assertEquals("Ok: " + new File(out, "t/Customer.java").getPath() + " and the exception classes", status);
		File src = new File(out, "t");
		Files.write(new File(src, "Caller.java").toPath(), CALLER.getBytes(StandardCharsets.UTF_8));
		File classes = tmp.newFolder("classes");
		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		// The three exception classes written beside Customer.java must be compiled with it,
		// because Caller catches two of them.
		String[] args = {"-d", classes.getPath(), "-cp", System.getProperty("java.class.path"),
				new File(src, "Customer.java").getPath(), new File(src, "Caller.java").getPath(),
				new File(src, "COBFILEIOException.java").getPath(),
				new File(src, "COBFILEIORecordNotFoundException.java").getPath(),
				new File(src, "COBFILEIODuplicateKeyException.java").getPath()};
		assertEquals(0, javac.run(null, null, null, args));
		// The 'custdata' given with -p appears as a string literal in the generated source.
		assertTrue(Files.readString(new File(src, "Customer.java").toPath()).contains("\"custdata\""));
		try (URLClassLoader cl = new URLClassLoader(new URL[] {classes.toURI().toURL()}, getClass().getClassLoader())) {
			// The data file path sits in the temporary root under the name custdata.
			Object r = cl.loadClass("t.Caller").getMethod("run", String.class).invoke(null,
					new File(tmp.getRoot(), "custdata").getPath());
			// Ids 3, 2, 1 get names N1, N2, N3, and writing id 1 again is a duplicate, hence
			// "dup". Id 2 reads back N2, -12.25*2 = -24.50, -14, -2, M, 302, -1.50, -5000 and 3.0.
			// It is renamed X, id 3 is deleted and its read fails, hence "gone". Browsing the name
			// key gives 1N3 then 2X.
			assertEquals("dup N2|-24.50|-14|-2|M|302|-1.50|-5000|3.0 gone 1N3 2X", r);
		}
	}

	@Test
	public void aMissingEfdGivesAnError() throws Exception {
		File out = tmp.newFolder("out");
		// A missing EFD gives an error status, and nothing is written to the output folder.
		assertTrue(generate("nothere -p='x'", out, "").startsWith("Error: EFD file not found"));
		assertEquals(0, out.list().length);
	}
}
