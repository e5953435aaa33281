package com.veltera.rts;

import com.veltera.types.CobolNum;

/**
 * A numeric data item.
 */
public interface INumericVar extends ICobolVar {
	CobolNum num();
}
