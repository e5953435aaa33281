package com.veltera.veltera4android;

import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.StringTokenizer;

public class CobletWebClient extends WebViewClient {
	private static String prefix = "http://localhost";
	private String redirect;
	
	/**
	 * True only for non-http URLs containing "servlet/velteRa("; every http URL is left to the
	 * WebView.
	 */
	public boolean myShouldOverrideUrlLoading(WebView view, String url) {
		if (!url.startsWith("http")) {
			if (url.contains("servlet/velteRa(")) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Tokens without '=' are skipped, names are trimmed but values are not, and a repeated name
	 * keeps its last value; bad encoding throws IllegalArgumentException, which the caller turns
	 * into a 400 page.
	 */
	private void decodeParms(String parms, Properties props) {
		if (parms == null)
			return;

		StringTokenizer st = new StringTokenizer(parms, "&");
		while (st.hasMoreTokens()) {
			String e = st.nextToken();
			int sep = e.indexOf('=');
			if (sep >= 0) {
				String name = decodePercent(e.substring(0, sep));
				String value = decodePercent(e.substring(sep + 1));
				if (name == null || value == null)
					throw new IllegalArgumentException("Bad percent-encoding");
				props.put(name.trim(), value);
			}
		}
	}
	
	private String decodePercent(String input) {
		try {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < input.length(); i++) {
				char c = input.charAt(i);
				switch (c) {
				case '+':
					sb.append(' ');
					break;
				case '%': {
					// a run of escapes is a run of UTF-8 bytes
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					// A truncated or non-hex escape throws here, so the method returns null.
					for (; i < input.length() && input.charAt(i) == '%'; i += 3) {
						bytes.write(Integer.parseInt(input.substring(i + 1, i + 3), 16));
					}
					sb.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
					// The loop stops past the run, so step back for the outer i++: for "%C3%A9x" i
					// ends at 6, drops to 5, and 'x' is read next.
					i--;
					break;
				}
				default:
					sb.append(c);
					break;
				}
			}
			return sb.toString();
		} catch (Exception e) {
			return null;
		}
	}
	
	private WebResourceResponse errorPage(int err, String msg) {
		String buf =
			"<!DOCTYPE html>\n" +
			"<html><head><title>Error " + err + "</title></head>" +
			"<body><H2>Error " + err + ": " + msg + "</H2></body></html>";
		ByteArrayInputStream input = new ByteArrayInputStream(buf.getBytes());
		return new WebResourceResponse("text/html", "UTF-8", input);
	}
	
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}
	
	/**
	 * Clearing the field stops the redirect from firing again when the new page finishes.
	 */
	public void onPageFinished(WebView view, String url) {
		if (redirect != null) {
			view.loadUrl(redirect);
			redirect = null;
		}
	}
	
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return super.shouldOverrideUrlLoading(view, url);
	}
	
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		WebResourceResponse result = null;
		if (url.startsWith(prefix)) {
			String uri = url.substring(prefix.length());
			if (uri.matches(".*/velteRa\\(.*")) {
				Properties params = new Properties();
				int qmi = uri.indexOf('?');
				if (qmi >= 0) {
					try {
						decodeParms(uri.substring(qmi + 1), params);
						uri = decodePercent(uri.substring(0, qmi));
					} catch (IllegalArgumentException ex) {
						uri = null;
					}
				} else {
					uri = decodePercent(uri);
				}
				if (uri == null) {
					result = errorPage(400, "BAD REQUEST: Bad percent-encoding.");
				} else {
					try {
						result = VelteraServletContainer.run(uri, params);
					} catch (RedirectException ex) {
						String newUrl = ex.getMessage();
						if (!newUrl.startsWith("http")) {
							if (newUrl.startsWith("/")) {
								newUrl = prefix + newUrl;
							} else {
								// resolve the relative target against the requested URL
								int lastSlash = url.lastIndexOf('/');
								String baseDir = url.substring(0, lastSlash);
								while (newUrl.startsWith("../") && (lastSlash = baseDir.lastIndexOf('/')) > 0) {
									newUrl = newUrl.substring(3);
									baseDir = url.substring(0, lastSlash);
								}
								newUrl = baseDir + "/" + newUrl;
							}
						}
						// An empty page is returned so loading completes and onPageFinished
						// performs the redirect.
						redirect = newUrl;
						result = new WebResourceResponse("text/html", "UTF-8", new ByteArrayInputStream(new byte[0]));
					}
				}
			} else {
				try {
					// The path after the prefix is used as a file-system path; the MIME type comes
					// only from the extension, and unknown ones are served as HTML.
					FileInputStream file = new FileInputStream(uri);
					if (uri.endsWith(".xml")) {
						result = new WebResourceResponse("text/xml", "UTF-8", file);
					} else if (uri.endsWith(".css")) {
						result = new WebResourceResponse("text/css", "UTF-8", file);
					} else if (uri.endsWith(".js")) {
						result = new WebResourceResponse("application/javascript", "UTF-8", file);
					} else {
						result = new WebResourceResponse("text/html", "UTF-8", file);
					}
				} catch (FileNotFoundException ex) {
					result = errorPage(404, ex.getMessage());
				}
			}
		}
		return result;
	}
}
