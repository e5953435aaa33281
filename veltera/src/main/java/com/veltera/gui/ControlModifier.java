package com.veltera.gui;

import com.veltera.types.CobolVar;

/**
 * A MODIFY statement on a control being built: its properties, set in order when it ends.
 */
public interface ControlModifier {
	/** Sets a property (by its name, such as "Y", "X" or "CELL-DATA") to a value. */
	ControlModifier modifyProp(String name, CobolVar value);

	/** Applies the properties to the control. */
	void endModify();
}
