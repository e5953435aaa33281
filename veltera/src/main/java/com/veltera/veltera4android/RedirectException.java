package com.veltera.veltera4android;

/**
 * A program answered a request with a redirect; the message is the target URL.
 */
public class RedirectException extends Exception {
	private static final long serialVersionUID = 1L;

	public RedirectException(String url) {
		super(url);
	}
}
