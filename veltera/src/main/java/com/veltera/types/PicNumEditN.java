/*
 * Keeps a numeric-edited item in which every printed character takes two bytes, with the character
 * in the low byte and zero or a high byte before it. The parent class formats the value one byte
 * per character, and internalSet then spreads that text into byte pairs in place. Zero values with
 * blank-when-zero or star-when-zero are written here directly. Reading walks the low bytes, keeps
 * only digits at the format's digit positions, and takes the sign from the sign characters that
 * are present.
 */
package com.veltera.types;

import com.veltera.math.BigCobolDec;
import com.veltera.rts.IPicNumEdit;

public final class PicNumEditN extends PicNumEdit implements EncBytes, IPicNumEdit 
{
	public static final String rcsid = "$Id$";	

	public PicNumEditN(byte[] m, int offs, int phisicLen, int[] dimSize,
	                   int[] dim, String name, String pic, boolean pComma, 
					   boolean blWhen0, char currChar) 
	{
		super(m, offs, phisicLen, dimSize, dim, name, pic, pComma, blWhen0, currChar);
	}

	public PicNumEditN(CobolVar parent, int offs, int phisicLen, int[] dimSize,
					   int[] dim, String name, String pic, boolean pComma, 
					   boolean blWhen0, char currChar) 
	{
		super(parent, offs, phisicLen, dimSize, dim, name, pic, pComma, blWhen0, currChar);
	}

	public PicNumEditN(byte[] m, int offs, int phisicLen, int[] dimSize,
			           int[] dim, String name, String pic, boolean pComma) 
	{
		super(m, offs, phisicLen, dimSize, dim, name, pic, pComma);
	}

	public PicNumEditN(CobolVar parent, int offs, int phisicLen, int[] dimSize,
					   int[] dim, String name, String pic, boolean pComma) 
	{
		super(parent, offs, phisicLen, dimSize, dim, name, pic, pComma);
	}

	void updateMemory(byte[] mem, CobolNum value)
	{
		// Only a zero value can take these paths; every other value goes to the parent formatting.
		if (value.signum() == 0) 
		{
			if (blankWhenZero) 
			{
				int end = curOffset + length();
				for (int i = curOffset; i < end; i++) 
				{
					// The loop index moves two bytes per pass, once in the header and once through
					// ++i, so each pair gets a zero high byte and a space.
					mem[i] = 0;
					mem[++i] = C_SPACE;
				}
				return;
			}

			else if (format.isStarWhenZero()) 
			{
				int end = curOffset + length();
				for (int i = curOffset, j = 0; i < end; i++, j++) 
				{
					mem[i] = 0;
					byte c = format.getByte(j);
					// Where the format has a fixed character, that character is kept; digit
					// positions (format byte 0) become stars.
					mem[++i] = c == 0 ? C_STAR : c;
				}
				return;
			}
		}

		super.updateMemory(mem, value);
	}

	protected void internalSet(byte[] src, int srcOffs, int srcEnd, boolean isString, byte[] mem)
	{
		super.internalSet(src, srcOffs, srcEnd, isString, mem);
		int end = curOffset + getLen();
		// The copy runs from the end because the one-byte text sits in the first getLength()
		// bytes. For getLen() 6, the byte at offset 2 goes to offsets 4–5 and the byte at 0 goes
		// to 0–1, so no byte is overwritten before it is read.
		for (int i = curOffset + getLength() - 1, j = curOffset + getLen() - 1;
			 i >= curOffset && j >= curOffset; i--, j--) 
		{
			// normalizza numero
			if (mem[i] == format.currencyByte) 
			{
				// The currency byte is replaced by the two bytes of currencyChar, low byte last.
				mem[j--] = (byte) (format.currencyChar & 0xff);
				mem[j]   = (byte) ((format.currencyChar & 0xff00) >> 8);
			}
			else 
			{
				mem[j--] = mem[i];
				mem[j]   = 0;
			}
		}
	}

	public String toString()
	{
		return new String(PicN.byteToChar(getMemory(), getOffset(), getLen()));
	}

	public CobolVar moveTo(PicX dest)
	{
		dest.set(toString());
		return this;
	}

	public int getLength() { return getLen() / 2; }

	protected long getLongFromMem(byte[] mem)
	{
		long Return = 0;
		int end = curOffset + getLen();
		long decFact = 1;
		// j indexes the format by character while i steps over the low byte of each pair, from the
		// right.
		for (int i = curOffset + getLen() - 1, j = getLength() - 1;
			 i >= curOffset; i -= 2, j--) 
		{
			if (mem[i] < C_0 || mem[i] > C_9)
				continue;

			if (format.getByte(j) == 0)
			{
				Return += (mem[i] - C_0) * decFact;
				decFact *= 10;
			}
		}
		// The magnitude is built first, and myIsNegative then applies the sign from the characters
		// in memory.
		if (myIsNegative()) Return = -Return;
		return Return;
	}

	protected BigCobolDec getBDFromMem(byte[] mem)
	{
		// The digits are filled right-aligned from index cnIdx; the two extra slots give room
		// beyond the picture's integer and decimal lengths.
		char[] cNum = new char[format.getIntLen() + format.getDecLen() + 2];
		int cnIdx = cNum.length;
		for (int i = curOffset + getLen() - 1, j = getLength() - 1;
				i >= curOffset; i -= 2, j--) 
		{
			if (mem[i] < C_0 || mem[i] > C_9)
				continue;
			
			if (format.getByte(j) == 0)
				cNum[--cnIdx] = (char) (mem[i] - C_0);
		}
		boolean negative = myIsNegative();
		return NumericVar.getBD(cNum,cnIdx, negative, format.getDecLen());
	}
	
	private boolean myIsNegative() 
	{
		byte mem[] = getMemory();
		int end = curOffset + getLen();
		if (format.getSigned()) 
		{
			switch (format.getSign()) 
			{

			case PictureAnalyzer.PLUS :
			// PLUS and MINUS count as negative when a minus appears in any low byte.
			case PictureAnalyzer.MINUS :
				for (int i = curOffset + 1; i < end; i += 2)
				{
					if (mem[i] == C_MINUS)
						return true;
				}
				break;
			case PictureAnalyzer.CR :
				// For CR and DB, only the last low byte is checked.
				return mem[end - 1] == C_R;
			case PictureAnalyzer.DB :
				return mem[end - 1] == C_B;
			}
		}
		return false;
	}
	public void valueToTable(CobolVar cv, int[] idxs, int[] nDim, int dim)
	{
		// The same memory is wrapped as a PicN, so the table move reads these bytes directly.
		PicN value = 
			new PicN(getMemory(), getOffset(), getMaxLength(), dimensionsSize, dimensions, null, isDecPointComma, isJustified);
		cv.moveToTable(value, idxs, nDim, dim);
	}
}
