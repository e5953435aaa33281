package com.veltera.rts;

/**
 * A data item as code outside the generated programs sees it.
 */
public interface ICobolVar {
	byte[] getBytes();

	int length();

	int toint();

	String toString();

	int compare(ICobolVar other);

	void setValue(ICobolVar other);

	boolean set(String s);

	boolean set(int i);

	boolean set(byte[] b);

	int[] getDimensions();

	ICobolVar intIAt(int[] idx);

	IXMLAttributes getIXMLAttributes();
}
