package com.veltera.rts;

/**
 * The XML naming of a data item, used when it is written to or read from XML.
 */
public interface IXMLAttributes {
	String getIdentifier();

	String getNamespace();

	boolean isAttribute();

	boolean isFinal();

	boolean isRaw();

	boolean isCDATA();

	void setIdentifier(String s);

	void setNamespace(String s);

	void clear();

	boolean hasExplicitNs();
}
