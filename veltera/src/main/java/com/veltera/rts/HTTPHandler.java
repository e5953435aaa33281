package com.veltera.rts;

import java.util.HashMap;

/**
 * One web request as the program that serves it sees it: the request's parameters in; the page
 * (its text and MIME type), an error or a redirect out. The program gets it as its single USING
 * argument.
 */
public class HTTPHandler {
	private final HashMap<String, String[]> params;
	private StringBuilder output;
	private String mimeType = "text/html";
	private int error;
	private boolean redirect;

	/** A request with its parameters, each name with its values. */
	public HTTPHandler(HashMap<String, String[]> params) {
		this.params = params;
	}

	/** Ends the thread's request: nothing of it is kept past the call. */
	public static void remove() {
	}

	/** Moves the first value of the parameter named by name's text into value: spaces if none. */
	public void getParameter(ICobolVar name, ICobolVar value) {
		String[] v = params.get(name.toString().trim());
		value.set(v == null || v.length == 0 ? "" : v[0]);
	}

	/** Adds the text of the item to the page. */
	public void displayText(ICobolVar text) {
		if (output == null) {
			output = new StringBuilder();
		}
		output.append(text.toString());
	}

	/** Sets the page's MIME type, e.g. text/plain. */
	public void setMimeType(ICobolVar type) {
		mimeType = type.toString().trim();
	}

	/** Marks the request as failed with that error number; the page is then served as HTML. */
	public void setError(ICobolVar errNum) {
		error = errNum.toint();
	}

	/** Answers with a redirect to the URL instead of a page. */
	public void redirect(ICobolVar url) {
		output = new StringBuilder(url.toString().trim());
		redirect = true;
	}

	/** The page's text, or null when nothing was written. */
	public String getOutputMessage() {
		return output == null ? null : output.toString();
	}

	public String getOutputMimeType() {
		return mimeType;
	}

	public int getError() {
		return error;
	}

	public boolean isRedirect() {
		return redirect;
	}
}
