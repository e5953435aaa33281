package com.veltera.gui;

import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

/**
 * What a program does with its screen: DISPLAY of text and ACCEPT of a field. On a console,
 * DISPLAY prints a line and ACCEPT reads one.
 */
public interface GUIEnviroment {
	void display(String s);

	/** DISPLAY with or without the line end. */
	void display(String s, boolean newLine);

	void setProgName(String name);

	void setAcceptTimeout(CobolVar timeout);

	/** ACCEPT field: the last argument is the field that gets the input. */
	void accept(CobolVar crtStatus, CobolVar screenControl, CobolVar eventStatus, Object a, Object b,
			CobolVar field);

	/**
	 * MODIFY control-handle property value ...: the control that the handle names
	 * (Factory.objectOf), changed by the properties set on the result, in order, at endModify.
	 */
	ControlModifier modifyControl(NumericVar handle);
}
