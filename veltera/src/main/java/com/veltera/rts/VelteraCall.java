package com.veltera.rts;

/**
 * A program that the runtime can call: its entry point, its numbered paragraphs and its cleanup.
 */
public interface VelteraCall {
	Object call(Object[] argv);

	void perform(int startParagraph, int returnParagraph);

	void finalize();
}
