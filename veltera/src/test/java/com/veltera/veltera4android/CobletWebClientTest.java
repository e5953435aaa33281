/*
 * Drives CobletWebClient through a Robolectric WebView: load replays the callbacks a WebView makes
 * for one URL and returns what shouldInterceptRequest gave. Tests then check the response's MIME
 * type, encoding and body, and read the shadow's last loaded URL to see where a redirect led.
 * Program pages are the URLs whose path holds velteRa(NAME); local file paths under localhost are
 * served from disk; other hosts are left to the WebView.
 */
package com.veltera.veltera4android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The container in a real WebView of an app (Robolectric stands in for the app): each request goes
 * through the client as the WebView sends it, with the test's own page programs (WEBHELLO, WEBGOTO,
 * WEBFAIL in the default package).
 */
@RunWith(RobolectricTestRunner.class)
public class CobletWebClientTest {
	/**
	 * Holds the files for the local-file test; JUnit deletes them after each test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private WebView webView;

	@Before
	public void setUp() {
		// A new WebView and client for each test, so no loaded URL carries over.
		webView = new WebView(RuntimeEnvironment.getApplication());
		webView.setWebViewClient(new CobletWebClient());
	}

	/** Loads the URL as the WebView does: started, the request, finished. */
	private WebResourceResponse load(String url) {
		// The client is fetched back through the shadow; it is then called in WebView order: page
		// started, the request, page finished.
		WebViewClient client = shadowOf(webView).getWebViewClient();
		webView.loadUrl(url);
		client.onPageStarted(webView, url, null);
		WebResourceResponse r = client.shouldInterceptRequest(webView, request(url));
		client.onPageFinished(webView, url);
		return r;
	}

	/**
	 * A bare GET for the main frame with no headers, no redirect and no gesture.
	 */
	private static WebResourceRequest request(String url) {
		return new WebResourceRequest() {
			public Uri getUrl() {
				return Uri.parse(url);
			}

			public boolean isForMainFrame() {
				return true;
			}

			public boolean isRedirect() {
				return false;
			}

			public boolean hasGesture() {
				return false;
			}

			public String getMethod() {
				return "GET";
			}

			public Map<String, String> getRequestHeaders() {
				return Collections.emptyMap();
			}
		};
	}

	/**
	 * Reads the whole response as UTF-8; a null response would throw here.
	 */
	private static String body(WebResourceResponse r) throws IOException {
		return new String(r.getData().readAllBytes(), StandardCharsets.UTF_8);
	}

	@Test
	public void programPageWithItsParameters() throws IOException {
		// The parameters are decoded with %20 as a space, the page is text/plain in UTF-8, and the
		// URL stays the one loaded.
		String url = "http://localhost/servlet/velteRa(WEBHELLO)?name=Ann&other=x%20y";
		WebResourceResponse r = load(url);
		assertEquals("text/plain", r.getMimeType());
		assertEquals("UTF-8", r.getEncoding());
		assertEquals("Gr\u00fc\u00dfe, Ann / x y", body(r));
		assertEquals(url, shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void utf8EscapesInAParameterGiveOneCharacter() throws IOException {
		// %C3%AB is two UTF-8 bytes that decode to the one character ë, and %2B gives a literal +.
		WebResourceResponse r = load("http://localhost/servlet/velteRa(WEBHELLO)?name=Zo%C3%AB&other=%2B");
		assertEquals("Gr\u00fc\u00dfe, Zo\u00eb / +", body(r));
	}

	@Test
	public void errorSetByTheProgramIsServedAsHtml() throws IOException {
		// Without a name the program sets an error, served as text/html with the program's
		// message.
		WebResourceResponse r = load("http://localhost/servlet/velteRa(WEBHELLO)?other=1");
		assertEquals("text/html", r.getMimeType());
		assertEquals("no name given", body(r));
	}

	@Test
	public void redirectLoadsTheResolvedTarget() throws IOException {
		// Each row pairs the to parameter with the URL the WebView should end on: an absolute URL
		// is kept, a leading slash resolves from the host root, and .. resolves from /app/servlet/
		// up to /app/.
		String[][] cases = {
			{"http://example.com/a.html", "http://example.com/a.html"},
			{"%2Fhome.html", "http://localhost/home.html"},
			{"..%2Fnext.html", "http://localhost/app/next.html"},
		};
		for (String[] c : cases) {
			WebResourceResponse r = load("http://localhost/app/servlet/velteRa(WEBGOTO)?to=" + c[0]);
			// A redirect answers with an empty body.
			assertEquals("", body(r));
			assertEquals(c[1], shadowOf(webView).getLastLoadedUrl());
		}
	}

	@Test
	public void failingOrMissingProgramGivesAnErrorPage() throws IOException {
		// Error pages start with the missing program's name, or with the path when the parentheses
		// are empty.
		WebResourceResponse r = load("http://localhost/servlet/velteRa(WEBFAIL)");
		assertEquals("text/html", r.getMimeType());
		assertTrue(body(r).startsWith("Program not found: WEBMISSING\n"));
		assertTrue(body(load("http://localhost/servlet/velteRa(NOPAGE)")).startsWith("Program not found: NOPAGE\n"));
		assertTrue(body(load("http://localhost/servlet/velteRa()")).startsWith("/servlet/velteRa()\n"));
	}

	@Test
	public void localFilesByExtensionAndMissingFile() throws IOException {
		// Each file's content is its own name, which makes the body check easy.
		String[][] cases = {{"p.html", "text/html"}, {"s.css", "text/css"}, {"c.js", "application/javascript"},
			{"d.xml", "text/xml"}};
		for (String[] c : cases) {
			File f = tmp.newFile(c[0]);
			Files.write(f.toPath(), c[0].getBytes(StandardCharsets.UTF_8));
			WebResourceResponse r = load("http://localhost" + f.getAbsolutePath());
			assertEquals(c[1], r.getMimeType());
			assertEquals(c[0], body(r));
		}
		// A missing file still gets an HTML page, carrying an Error 404 line.
		WebResourceResponse r = load("http://localhost" + tmp.getRoot().getAbsolutePath() + "/none.html");
		assertEquals("text/html", r.getMimeType());
		assertTrue(body(r).contains("Error 404: "));
	}

	@Test
	public void badRequestAndForeignUrl() throws IOException {
		// A bad escape in the path or in the query gives a 400 page, and a missing closing
		// parenthesis gives a body starting "400 Bad Request".
		assertTrue(body(load("http://localhost/servlet/velteRa(WEBHELLO%zz)"))
				.contains("Error 400: BAD REQUEST: Bad percent-encoding."));
		assertTrue(body(load("http://localhost/servlet/velteRa(WEBHELLO)?name=A%2"))
				.contains("Error 400: BAD REQUEST: Bad percent-encoding."));
		assertTrue(body(load("http://localhost/servlet/velteRa(WEBHELLO")).startsWith("400 Bad Request"));
		// Another host is not intercepted (null) and not taken over.
		assertNull(load("http://example.com/servlet/velteRa(WEBHELLO)"));
		assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://example.com/"));
	}

	@Test
	public void pageUrlsAgreeOnVelteRaParenthesis() throws IOException {
		CobletWebClient client = (CobletWebClient) shadowOf(webView).getWebViewClient();
		// A file URL with velteRa( is taken over; velteRa.html without the parenthesis is not, and
		// over http it is a missing file.
		assertTrue(client.myShouldOverrideUrlLoading(webView, "file:///app/servlet/velteRa(WEBHELLO)"));
		assertEquals("text/plain", load("http://localhost/app/servlet/velteRa(WEBHELLO)?name=A").getMimeType());
		assertFalse(client.myShouldOverrideUrlLoading(webView, "file:///app/servlet/velteRa.html"));
		assertTrue(body(load("http://localhost/app/servlet/velteRa.html")).contains("Error 404: "));
	}
}
