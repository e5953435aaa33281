/*
 * Runs one COBOL program per request and wraps its output as a WebView response. The program name
 * is taken from between the first "(" and ")" of the path, parameters are copied into an
 * HTTPHandler passed as the only argument, and the handler's MIME type, message, error and
 * redirect flag shape the result. run is synchronized and restores the runtime context saved in
 * ctx by the previous call, storing it again in finally.
 */
package com.veltera.veltera4android;

import android.webkit.WebResourceResponse;

import com.veltera.java.VelteRa;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.HTTPHandler;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.VelteraSystem;

import java.io.ByteArrayInputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;

public class VelteraServletContainer {
	private static VelteraSystem.Context ctx;
	
	public synchronized static WebResourceResponse run(String uri, Properties params)
			throws RedirectException {
		WebResourceResponse result = null;
		int bgn = uri.indexOf("(");
		int end = uri.indexOf(")");
		// "()" still passes since end is bgn+1, giving an empty name that is rejected below; a
		// path without both brackets gets the default Coblet page.
		if (bgn >= 0 && end > bgn) {
			VelteraSystem.setContext(ctx);
			String cobolProgram = uri.substring(bgn + 1, end);
			
			HashMap<String, String[]> paramsMap = new HashMap<String, String[]>();
			if (params != null) {
				Enumeration<?> e = params.propertyNames();
				while (e.hasMoreElements()) {
					String key = (String) e.nextElement();
					String value = params.getProperty(key);
					// Each parameter becomes a one-element array, since Properties holds one value
					// per name.
					paramsMap.put(key, new String[] { value });
				}
			}

			HTTPHandler commArea = new HTTPHandler(paramsMap);
			ByteArrayInputStream outMessage = null;
			String mimeType;
			boolean isRedirect;
			int errnum = 0;
			try {
				if (cobolProgram == null || cobolProgram.length() <= 0) {
					// the URI does not contain a COBOL program specification
					throw new VelteraRuntimeException(102, uri);
				}

				// With stopOnError false, COBOL failures arrive as VelteraRuntimeException instead
				// of an error box.
				VelteRa.call(cobolProgram, new Object[] { commArea }, false);
				
				mimeType = commArea.getOutputMimeType();
				String out = commArea.getOutputMessage();
				if (out != null) {
					outMessage = new ByteArrayInputStream(out.getBytes(java.nio.charset.StandardCharsets.UTF_8));
				} else {
					outMessage = new ByteArrayInputStream("(null)".getBytes());
				}
				errnum = commArea.getError();
				isRedirect = commArea.isRedirect();
				if (isRedirect) {
					// The output message is the redirect target, which CobletWebClient resolves
					// and loads.
					throw new RedirectException(out);
				} else if (errnum != 0) {
					mimeType = "text/html";
				}
				
				result = new WebResourceResponse(mimeType, "UTF-8", outMessage);
			} catch (RedirectException ex) {
				throw ex;
			} catch (CallOverflowException ex) {
				outMessage = new ByteArrayInputStream(getError(ex).getBytes());
				mimeType = "text/html";
				result = new WebResourceResponse(mimeType, "UTF-8", outMessage);
			} catch (VelteraRuntimeException ex) {
				outMessage = new ByteArrayInputStream(getError(ex).getBytes());
				mimeType = "text/html";
				result = new WebResourceResponse(mimeType, "UTF-8", outMessage);
			} catch (Throwable ex) {
				outMessage = new ByteArrayInputStream(getError(ex).getBytes());
				mimeType = "text/html";
				result = new WebResourceResponse(mimeType, "UTF-8", outMessage);
			} finally {
				HTTPHandler.remove();
				ctx = VelteraSystem.unsetContext();
			}
		} else {
			String buf =
				"400 Bad Request\n\n" +
				"<!DOCTYPE html>\n<html><head><title>Coblet</title></head>" +
				"<body><H2>This is the Coblet</H2></body></html>";
			ByteArrayInputStream input = new ByteArrayInputStream(buf.getBytes());
			result = new WebResourceResponse("text/html", "UTF-8", input);
		}
		return result;
	}
	
	private static String getError(Throwable ex) {
		// Only one level of cause is unwrapped; the page shows its message, or its class name when
		// the message is empty, then its stack trace.
		if (ex.getCause() != null) {
			ex = ex.getCause();
		}
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		ex.printStackTrace(pw);
		String msg = ex.getLocalizedMessage();
		if (msg == null || msg.length() == 0) {
			msg = ex.getClass().getName() + " caught!";
		}
		return (msg + '\n' + sw.toString());		
	}
}
