package com.veltera.rts;

/**
 * A named item that the runtime can inspect: its kind is given by type().
 */
public interface Handle {
	int type();
}
