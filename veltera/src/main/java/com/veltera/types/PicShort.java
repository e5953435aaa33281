/*
 * Stores a 16-bit signed binary item as two big-endian bytes, with a cached CobolNum (theValue)
 * that holds the working value. Setters and arithmetic change the cache and call memory.setUnsync,
 * which leaves the bytes out of date until updateMemory writes them. Arithmetic first reloads the
 * cache from the bytes when memory.isLastUsed reports that this item was not the last one used.
 * That way a change made through the raw memory is not lost.
 */
package com.veltera.types;

import com.veltera.rts.Factory;

public class PicShort extends NumericVar 
{
	public static final String rcsid = "$Id: PicShort.java 19365 2015-01-21 11:31:53Z dev_user $";
	private static final long serialVersionUID = 123L;
	public PicShort(byte[] mem, int offs, int il, int[] dimSize, int[] dim, String name, boolean pComma)
	{
		super(mem, offs, bDigits(2, il, 0), 0, true, 2, dimSize, dim, name, pComma);
		usage = BINARY;
		// Only the byte-array constructor loads the cache from existing bytes; the parent-based
		// one leaves it as the superclass sets it.
		if (mem != null) 
			updateCache(mem, theValue);
	}
	public PicShort(CobolVar par, int offs, int il, int[] dimSize, int[] dim, String name, boolean pComma)
	{
		super(par, offs, bDigits(2, il, 0), 0, true, 2, dimSize, dim, name, pComma);
		usage = BINARY;
	}

	int getAlphaBuffSize() { return (XLEN[2] + 1); }
	
	void updateMemory(byte[] mem, CobolNum cn) 
	{
		internalSet(mem, cn.shortValue(false));
	}
	void updateMemory(byte[] mem) 
	{
		internalSet(mem, theValue.shortValue(false));
	}

	protected void internalSet(byte[] buf, long unscaled) 
	{
		int start = curOffset;
		// For example, 300 is written as 0x01 then 0x2C; any bits above 16 are dropped.
		buf[start++] = (byte) (unscaled >>> 8);
		buf[start] = (byte) unscaled;
	}

	void updateCache(byte[] mem, CobolNum cn)
	{
		cn.set(getLongFromMem(mem), decLen);
	}
	
	public void defaultInitialize()
	{
		theValue.lnUnscValue = 0L;
		byte[] mem = getMemory();
		// The bytes are zeroed together with the cache, so both agree without a later
		// updateMemory.
		Factory.myFill(mem, curOffset, end, (byte) 0);
	}

	protected long getLongFromMem(byte[] buf) 
	{
		int start = curOffset;
		// The short casts sign-extend: bytes 0xFF 0xFE give 0xFF00 | 0xFE, which is -2.
		short unscaled = (short) ((buf[start++] & 0xFF) << 8);
		unscaled |= (short) (buf[start] & 0xFF);
		return unscaled;
	}

	public boolean set(long unscaled) 
	{
		// The value is cut to 16 bits without any overflow check, and the method always returns
		// false.
		theValue.lnUnscValue = (short) unscaled;
		memory.setUnsync(this);
		return false;
	}

	public boolean set(long unscaled, int scale, boolean rounded, boolean checkOverflow)
	{
		return set(CobolNum.noo(unscaled, scale), rounded, checkOverflow);
	}

	public boolean set(CobolNum d, boolean rounded, boolean checkOverflow)
	{
		short s = d.shortValue(rounded);
		// A value outside 16 bits is a size error when it is checked: the item keeps its value.
		if (checkOverflow && d.bigDecimalValue().setScale(0, rounded ? java.math.RoundingMode.HALF_UP
				: java.math.RoundingMode.DOWN).compareTo(java.math.BigDecimal.valueOf(s)) != 0)
			return true;
		theValue.set(s, 0);
		memory.setUnsync(this);
		return false;
	}

	public void addToMe(long i)
	{
		if (!memory.isLastUsed(this)) 
			updateCache(memory.getMemory(this), theValue);
		
		// The operand is cut to a short before it is added; subFromMe and multiplyByMe do the
		// same, but divideIntoMe passes the long unchanged.
		theValue.addToMe((short) i);
		memory.setUnsync(this);
	}

	public void subFromMe(long i)
	{
		if (!memory.isLastUsed(this)) 
			updateCache(memory.getMemory(this), theValue);
		
		theValue.subFromMe((short) i);
		memory.setUnsync(this);
	}

	public void multiplyByMe(long i)
	{
		if (!memory.isLastUsed(this)) 
			updateCache(memory.getMemory(this), theValue);
		
		theValue.multiplyByMe((short) i);
		memory.setUnsync(this);
	}
	
	public void divideIntoMe(boolean checkdivbyzero, long i)
	{
		if (!memory.isLastUsed(this)) 
			updateCache(memory.getMemory(this), theValue);
		
		theValue.divideIntoMe(checkdivbyzero, i);
		memory.setUnsync(this);
	}
}
