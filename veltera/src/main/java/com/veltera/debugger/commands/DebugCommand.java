package com.veltera.debugger.commands;

import java.io.Serializable;

/**
 * One debugger command as the front end builds it from the user's text; the engine reads its id
 * and payload. Commands are values and carry no code that runs them.
 */
public interface DebugCommand extends Serializable {
	/** The line end that the usage texts are built with. */
	String eol = System.getProperty("line.separator");

	int getId();

	/** The command word, matched by DebugTM (by prefix unless the command is whole-word). */
	String getStringId();

	String getShortDescription();

	String getUsage();

	String getHelpPage();

	boolean isWholeWord();
}
