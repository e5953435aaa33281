/*
 * Holds the settings for one XML item: the variable that gives its name, an optional namespace
 * variable and some flags. The getters read each variable's text with surrounding blanks trimmed.
 * The setters and clear write back into those same variables and skip the namespace when there is
 * none.
 */
package com.veltera.types;

import com.veltera.rts.IXMLAttributes;

import java.io.Serializable;

public class XMLAttributes
	implements Serializable, IXMLAttributes
{
	/**
	 * A shared marker with no identifier; it differs from other instances only in that isCDATA
	 * answers true.
	 */
	static final XMLAttributes CDATA = new XMLAttributes(null, false) {
		@Override
		public boolean isCDATA() {return true;}
	};

	private final CobolVar identifier;
	CobolVar namespace;
	CobolVar count;
	boolean attribute;
	boolean raw;
	private final boolean idUsing;
	boolean nsUsing;
	boolean explicitNs;

	XMLAttributes(CobolVar cv, boolean using)
	{
		identifier = cv;
		idUsing = using;
	}
	
	public String getIdentifier() 
	{
		return identifier.toString().trim();
	}
	
	public String getNamespace() 
	{
		// With no namespace variable, the namespace reads as an empty string, not null.
		return namespace != null ? namespace.toString().trim() : "";
	}
	
	public boolean isAttribute() 
	{
		return attribute;
	}
	
	public boolean isFinal()
	{
		return identifier.isFinal();
	}
	
	public boolean isRaw()
	{
		return raw;
	}
	
	public boolean isCDATA() 
	{
		return false;
	}

	public void setIdentifier(String s) 
	{
		identifier.set(s);
	}
	
	public void setNamespace(String s) 
	{
		if(namespace != null) {
			namespace.set(s);
		}
	}
	
	public void clear() 
	{
		identifier.setSpace();
		if(namespace != null) {
			namespace.setSpace();
		}
	}
	
	public boolean hasExplicitNs() 
	{
		return explicitNs;
	}
}
