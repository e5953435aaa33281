package com.veltera.rts;

/**
 * A GO TO out of the running paragraph: perform() goes on at paragraph parNum.
 */
public class GotoException extends Exception {
	private static final long serialVersionUID = 1L;
	public final int parNum;

	public GotoException(int parNum) {
		super(null, null, false, false);
		this.parNum = parNum;
	}
}
