/*
 * Runs HTTPClient requests against one HttpServer, started on a free loopback port before all
 * tests and stopped after them. /echo sends back the method, URI, three request headers and body,
 * so each test can check what the client sent. /xml returns the body unchanged, so a group can
 * round-trip through XML. Replies are read back into PIC X items through getResponsePlain and the
 * other getters, and the last test maps a group to XML and fills it from JSON.
 */
package com.veltera.rts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * HTTPClient and HTTPData against a server on 127.0.0.1. /echo answers with what it received,
 * /json with a fixed JSON object, /latin with ISO-8859-1 text under a quoted charset, /missing with
 * 404 and no body.
 */
public class HTTPClientTest {
	/**
	 * Shared by every test; base records the port the system picked for port 0.
	 */
	private static HttpServer server;
	private static String base;

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Each header is echoed as name=value on its own line, with null for a header that was not
		// sent; X-Reply: pong serves the response-header test.
		server.createContext("/echo", ex -> {
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			String r = ex.getRequestMethod() + " " + ex.getRequestURI() + "\n"
					+ "type=" + ex.getRequestHeaders().getFirst("Content-Type") + "\n"
					+ "auth=" + ex.getRequestHeaders().getFirst("Authorization") + "\n"
					+ "x-test=" + ex.getRequestHeaders().getFirst("X-Test") + "\n" + body;
			ex.getResponseHeaders().add("X-Reply", "pong");
			reply(ex, 200, "text/plain; charset=UTF-8", r);
		});
		server.createContext("/xml", ex -> reply(ex, 200, "text/xml",
				new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
		server.createContext("/json", ex -> reply(ex, 200, "application/json",
				"{\"cust_name\": \"Bob\", \"QTY\": 7, \"tag\": [\"x\", \"y\", \"z\"], \"other\": {\"a\": [1]}}"));
		server.createContext("/latin", ex -> {
			byte[] b = "Gr\u00fc\u00dfe".getBytes(StandardCharsets.ISO_8859_1);
			// The charset value is quoted, and the client must still decode the body as
			// ISO-8859-1.
			ex.getResponseHeaders().add("Content-Type", "text/plain; charset=\"ISO-8859-1\"");
			ex.sendResponseHeaders(200, b.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(b);
			}
		});
		server.createContext("/missing", ex -> {
			// Length -1 sends the 404 with no body.
			ex.sendResponseHeaders(404, -1);
			ex.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort();
	}

	/**
	 * Sends the exact UTF-8 byte length before writing the body.
	 */
	private static void reply(HttpExchange ex, int code, String type, String text) throws IOException {
		byte[] b = text.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().add("Content-Type", type);
		ex.sendResponseHeaders(code, b.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(b);
		}
	}

	@AfterClass
	public static void stop() {
		server.stop(0);
	}

	/** A PIC X(len) item holding s. */
	private static PicX x(String s, int len) {
		PicX v = Factory.getVarAlphanum(Factory.getMem(len), 0, len, false, null, null, null, "X", false, false);
		v.set(s);
		return v;
	}

	private static String body(HTTPClient c) {
		// 2000 bytes holds any reply here, and trimming drops the padding.
		PicX res = x("", 2000);
		c.getResponsePlain(res);
		return res.toString().trim();
	}

	@Test
	public void getWithParameters() {
		HTTPClient c = new HTTPClient();
		c.setParameter(x("name", 10), x("Ann Lee & co", 20));
		c.doGet(base + "/echo?lang=en");
		// The parameter set on the client is added after the URL's own query, with the space sent
		// as + and & as %26.
		assertTrue(body(c).startsWith("GET /echo?lang=en&name=Ann+Lee+%26+co\n"));
		c.doGet(base + "/echo", new HTTPData.Params().add(x("k", 5), x("v", 5)));
		assertTrue(body(c).startsWith("GET /echo?k=v\n"));
	}

	@Test
	public void quotedCharsetDecodesTheBody() {
		HTTPClient c = new HTTPClient();
		c.doGet(base + "/latin");
		assertEquals("Gr\u00fc\u00dfe", body(c));
	}

	@Test
	public void formPost() {
		HTTPClient c = new HTTPClient();
		// Trailing padding is not sent, so 1 2 goes as 1+2, and é is sent as its UTF-8 bytes,
		// %C3%A9.
		c.doPost(x(base + "/echo", 80), new HTTPData.Params().add(x("a", 5), x("1 2", 5)).add(x("b", 5), x("é", 5)));
		assertEquals("POST /echo\ntype=application/x-www-form-urlencoded\nauth=null\nx-test=null\na=1+2&b=%C3%A9",
				body(c));
	}

	@Test
	public void postOfTextContent() {
		HTTPClient c = new HTTPClient();
		c.doPostEx(x(base + "/echo", 80), x("text/plain; charset=UTF-8", 40), x("Grüße", 20));
		assertTrue(body(c).contains("type=text/plain; charset=UTF-8\n"));
		// Reading the body a second time gives the same stored response.
		assertTrue(body(c).endsWith("\nGrüße"));
	}

	@Test
	public void multipartPostWithAFile() throws IOException {
		Path f = tmp.newFile("up.txt").toPath();
		Files.write(f, "line 1\r\nline 2".getBytes(StandardCharsets.UTF_8));
		HTTPClient c = new HTTPClient();
		HTTPData.Params p = new HTTPData.Params().add(x("who", 5), x("Jürgen", 10))
				.addFile(x("doc", 5), x(f.toString(), 200), x("text/plain", 20));
		c.doPostMultipart(x(base + "/echo", 80), p);
		String b = body(c);
		int at = b.indexOf("boundary=");
		// The boundary is read from the echoed Content-Type line, since the test does not set it.
		String boundary = b.substring(at + 9, b.indexOf('\n', at));
		assertTrue(b.endsWith("\n--" + boundary + "\r\n"
				+ "Content-Disposition: form-data; name=\"who\"\r\n\r\nJürgen\r\n"
				+ "--" + boundary + "\r\n"
				+ "Content-Disposition: form-data; name=\"doc\"; filename=\"" + f + "\"\r\n"
				+ "Content-Type: text/plain\r\n\r\nline 1\r\nline 2\r\n"
				+ "--" + boundary + "--"));
		// The next request on the client does not keep the multipart type.
		c.doPost(x(base + "/echo", 80), new HTTPData.Params().add(x("a", 5), x("1", 5)));
		assertTrue(body(c).contains("type=application/x-www-form-urlencoded\n"));
	}

	@Test
	public void basicAndBearerCredentials() {
		HTTPClient c = new HTTPClient();
		c.setAuth(x("user", 10), x("secret", 10));
		c.doGet(base + "/echo");
		assertTrue(body(c).contains("\nauth=Basic dXNlcjpzZWNyZXQ=\n"));
		// The one-argument form replaces the basic credentials with a bearer token.
		c.setAuth(x("tok123", 30));
		c.doGet(base + "/echo");
		assertTrue(body(c).contains("\nauth=Bearer tok123\n"));
	}

	@Test
	public void requestAndResponseHeaders() {
		HTTPClient c = new HTTPClient();
		c.setHeaderProperty(x("X-Test", 10), x("one", 10));
		c.doGet(base + "/echo");
		// Two requests show that the header stays on the client across requests.
		c.doGet(base + "/echo");
		assertTrue(body(c).endsWith("\nx-test=one"));
		PicX h = x("", 10);
		c.getHeaderProperty(x("X-Reply", 10), h);
		assertEquals("pong", h.toString().trim());
		// An absent response header leaves the target blank.
		c.getHeaderProperty(x("X-None", 10), h);
		assertEquals("", h.toString().trim());
	}

	@Test
	public void statusCodeAndMessage() {
		HTTPClient c = new HTTPClient();
		NumericVar code = Factory.getVarDisplayAcu(Factory.getMem(3), 0, 3, false, null, null, null, "CODE", false, 3, 0,
				false, false, false);
		PicX msg = x("", 20);
		c.doGet(base + "/missing");
		c.getResponseCode(code);
		c.getResponseMessage(msg);
		assertEquals(404, code.toint());
		assertEquals("Not Found", msg.toString().trim());
		PicX res = x("zzz", 5);
		c.getResponsePlain(res);
		// A reply with no body blanks the target: zzz becomes five spaces.
		assertEquals("     ", res.toString());
	}

	@Test
	public void bodySavedToAFile() throws IOException {
		HTTPClient c = new HTTPClient();
		c.doGet(base + "/json");
		// A relative name is saved under file_prefix; the finally removes the setting so that
		// later tests do not see it.
		Config.putProperty("file_prefix", tmp.getRoot().getPath());
		try {
			c.saveResponseRaw(x("reply.json", 30));
		} finally {
			Config.remove("file_prefix");
		}
		assertArrayEquals(body(c).getBytes(StandardCharsets.UTF_8),
				Files.readAllBytes(tmp.getRoot().toPath().resolve("reply.json")));
		c.doGet(base + "/missing");
		// This path is absolute and file_prefix is already removed; a reply with no body gives an
		// empty file.
		c.saveResponseRaw(x(tmp.getRoot() + "/empty", 200));
		assertEquals(0, Files.size(tmp.getRoot().toPath().resolve("empty")));
	}

	/** CUSTOMER: CUST-NAME PIC X(10), QTY PIC 9(4), TAG PIC X(8) OCCURS 2. */
	private static CobolVar[] customer() {
		// The children lie over the 30 bytes at offsets 0, 10 and 14, and TAG takes 8 bytes twice,
		// so together they fill the group.
		PicX cust = Factory.getVarAlphanum(Factory.getMem(30), 0, 30, false, null, null, null, "CUSTOMER", false, false);
		return new CobolVar[] {cust,
				Factory.getVarAlphanum(cust, 0, 10, false, null, null, null, "CUST-NAME", false, false),
				Factory.getVarDisplayAcu(cust, 10, 4, false, null, null, null, "QTY", false, 4, 0, false, false, false),
				Factory.getVarAlphanum(cust, 14, 8, false, null, new int[] {8}, new int[] {2}, "TAG", false, false)};
	}

	@Test
	public void groupsAsXmlAndFromJson() {
		CobolVar[] out = customer();
		// The group gets the element name customer, and the name value holds <&>, which the XML
		// round trip must carry unchanged.
		out[0].setXMLIdentifier(Factory.getStrLiteral("customer"));
		out[1].set("Ann <&>");
		out[2].set(12);
		out[3].at(1).set("red");
		out[3].at(2).set("blue");
		HTTPClient c = new HTTPClient();
		c.doPostEx(x(base + "/xml", 80), x("text/xml", 20), out[0]);
		CobolVar[] in = customer();
		c.getResponseXML(in[0]);
		// Reading the echoed XML into a fresh group restores every byte of the original.
		assertEquals(out[0].toString(), in[0].toString());
		c.doGet(base + "/json");
		c.getResponseJSON(in[0]);
		// JSON names match items regardless of case and of underscore against dash, so cust_name
		// fills CUST-NAME. QTY 7 becomes 0007, only two of the three tags fit, and the nested
		// other object leaves the group unchanged.
		assertEquals("Bob       0007x       y       ", in[0].toString());
	}
}
