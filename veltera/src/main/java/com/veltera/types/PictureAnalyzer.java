package com.veltera.types;

import java.io.Serializable;

public class PictureAnalyzer
	implements EncBytes, Serializable
{

	private static final long serialVersionUID = 123L;
	
	public static final int PLUS = 0;
	public static final int MINUS = 1;
	public static final int CR = 2;
	public static final int DB = 3;

	public static final byte defaultCurrencySign = (byte)'$';

	private final char [] picture; // il pic trasformato
	private final byte [] memoryMap;
	private final boolean isDecPointComma;
	public final char currencyChar;
	public final byte currencyByte;

	private int intLen;
	private int decLen;
	private boolean signed;         // true PIC is signed (contains [+,-,CR,DB])

	private boolean pOnLeft;        // indica P sulla sinistra: P p p 9 9 9
	private long pDecFact = 1;      // pari a potenza di 10 per aggiustare il calcolo
	// formato sul quale trasformare il dato scalato
	// per alleggerire il calcolo
	private CobolNum pNum;

	private int pNumCount;          // Numero di P nel pic
	private int pNumPos;            // Posizione dell'ultima P

	private int decimalPointPosition = -1;

	//verifica presenza nel pic
	private boolean foundDigit;
	private boolean foundP;
	private boolean foundSign;

	private boolean signOnHead;
	private boolean foundNine;
	private boolean foundCurrencyChar;
	private int ccStart = -1;

	private int replacementPosition; // first repl. char
	private byte replacementChar;       // char replaced in the [ZB*][ZB*]

	// sign code (PLUS, MINUS, CR, DB)
	private int sign;
	private int signPosition = -1;
	private boolean blankWhenZero;

	/**
	 * Builds the edit map once at construction; every getter reads state fixed here and nothing
	 * changes it later.
	 */
	public PictureAnalyzer (String pic, boolean decPointComma, char currChar)
	{
		// Pre-processing of the picture string
		pic = expandParenthesis(pic);

		picture = pic.toCharArray();
		// V takes no position, so the map has one entry a position without it.
		memoryMap = new byte[pic.replace("V", "").length()];

		isDecPointComma = decPointComma;
		currencyChar = currChar;
		// A non-ASCII currency character keeps its own byte only if the platform default charset
		// encodes it as one byte with the high bit set; otherwise '$' is used.
		if(currencyChar > 0x7f) {
			byte [] cb = new String(new char[]{currChar}).getBytes();
			if(cb.length == 1 && cb[0] < 0) {
				currencyByte = cb[0];
			} else {
				currencyByte = defaultCurrencySign;
			}
		} else {
			currencyByte = (byte)currencyChar;
		}

		analyzePicture();
	}

	/**
	 * Check consistency of picture and expand '(nnnn)'
	 */
	public static String expandParenthesis (String pic)
	{
		StringBuffer result = new StringBuffer();
		char [] chars = pic.toCharArray();
		for(int i = 0; i < chars.length; i++) {
			if(chars[i] == '(') {
				int idx = pic.indexOf(')', i);
				if(idx == -1) {
					return pic;
				}
				int n = 0;
				try {
					// The preceding character was already appended once, so "Z9(4)" adds three
					// more 9s and gives "Z9999".
					n = Integer.parseInt(pic.substring(i + 1, idx)) - 1;
				} catch (NumberFormatException e) {
					return pic;
				}
				// A missing ')', a non-numeric count or a leading '(' returns the input unchanged.
				if(i > 0) {
					for(int j = 0; j < n; j++) {
						result.append(chars[i - 1]);
					}
				} else {
					return pic;
				}
				i = idx;
			} else {
				result.append(chars[i]);
			}
		}
		return result.toString();
	}

	// Fa tutto e allo stesso momento... parte della sintassi...
	private void analyzePicture()
	{
		intLen = 0;
		decLen = 0;
		int lastDigitPos = 0;
		// len cala perchè si "mangiano" le V
		for (int i = 0, len = picture.length; i < len; ++i) 
		{
			char c = picture[i];
			switch (c) 
			{
			case '0': // trasformaz. sempre un 0 sulla posizione iesima
				memoryMap[i] = C_0;
				break;
			// A B right after D completes the DB sign rather than inserting a space.
			case 'B': 
				if(i > 0 && picture[i - 1] == 'D') {
					signed = true;
					sign = DB;
				} else {
					memoryMap[i] = C_SPACE;
				}
				break;
			case '/': // trasformaz. sempre un / sulla posizione iesima
				memoryMap[i] = C_SLASH;
				break;
			case ',':
				memoryMap[i] = C_COMMA;
				if (isDecPointComma && decimalPointPosition == -1) {
					decimalPointPosition = i;
				}
				break;
			case '.':
				memoryMap[i] = C_POINT;
				if (!isDecPointComma && decimalPointPosition == -1) {
					decimalPointPosition = i;
				}
				break;
			case '^':
				if (isDecPointComma) {
					memoryMap[i] = C_POINT;
				} else {
					memoryMap[i] = C_COMMA;
				}
				break;
			case 'P':
				//ppp...
				foundP = true;
				// After a P, digits count as integer digits, and any earlier point or V is
				// forgotten.
				decimalPointPosition = -1;
				if (!foundDigit) // ancora nessuna cifra
				{
					pOnLeft = true;
				}
				// Each P multiplies the factor by 10; with P on the left, each digit does too. For
				// "PP99" the factor is 10000.
				pDecFact *= 10;
				pNumCount++;
				pNumPos = i;
				break;
			// V takes no position. The rest of the array shifts left and i is re-read; picture keeps
			// its length, so entries past the new end repeat the last character, and getPicture
			// gives only the first length() of them.
			case 'V': // la V non occupa posizione
				if (!foundP) {
					decimalPointPosition = i;
				}
				// compattazione del pic (eliminazione della V)
				for (int j = i; j < len - 1; j++) {
					picture[j] = picture[j + 1];
				}
				i--;
				len--;
				break;
			case 'R':
				signed = true;
				sign = CR;
				break;
			case 'D':
				break;
			case 'C':
				break;
			// '#' is treated as the currency character. Other characters that are not the currency
			// character leave no mark.
			case '#':
				c = currencyChar;
			default:
				if (c != currencyChar) {
					break;
				}
				// The first currency symbol is fixed; each further one is a floating digit
				// replaced by a space.
				if (foundCurrencyChar) {
					replacementPosition = i + 1;
					replacementChar = C_SPACE;
					digit();
					lastDigitPos = i;
				} else {
					foundCurrencyChar = true;
				}
				ccStart = i;
				break;
			case '+':
				// Once signed, the code of the first sign (or CR/DB) is kept.
				if (signed) {
					if (!checkSign(i)) {
						lastDigitPos = i;
					}
				} else {
					if (!checkSign(PLUS, i)) {
						lastDigitPos = i;
					}
				}
				break;
			case '-':
				if (signed) {
					if (!checkSign(i)) {
						lastDigitPos = i;
					}
				} else {
					if (!checkSign(MINUS, i)) {
						lastDigitPos = i;
					}
				}
				break;
			case '9': 
				foundNine = true;
				// fall through
			case '*': 
				// '*' and 'Z' start suppression only before any '9'.
				if(c == '*' && !foundNine) {
					replacementChar = C_STAR;
					replacementPosition = i + 1;
				}
				// fall through
			case 'Z': 
				if(c == 'Z' && !foundNine) {
					replacementChar = C_SPACE;
					replacementPosition = i + 1;
				}
				digit();
				lastDigitPos = i;
				break;
			}
		}
		// When suppression runs up to the last digit and is not '*', the field is blanked when
		// zero.
		if(replacementPosition == lastDigitPos + 1 &&
			replacementChar != C_STAR) {
			blankWhenZero = true;
		}
		// Suppression never passes the decimal point.
		if(decimalPointPosition != -1 &&
			decimalPointPosition < replacementPosition) {
			replacementPosition = decimalPointPosition;
		}
		if(foundP) {
			pNum = CobolNum.noo(pDecFact, 0);
		}
	}

	private void digit()
	{
		if (!foundDigit) {
			foundDigit = true;
		}
		if (decimalPointPosition != -1) {
			decLen++;
		} else {
			if (pOnLeft) {
				pDecFact *= 10;
			}
			intLen++;
		}
	}

	// fattore segno
	private boolean checkSign(int i) 
	{
		boolean result = false;
		if(!foundSign)
		{
			int idx = 0;
			while(idx < picture.length) {
				switch(picture[idx]) {
				case 'B':
				case '/':
				case '0':
					idx++;
					continue;
				}
				break;
			}
			if(i == idx) {
				signOnHead = true;
			}
			foundSign = true;
			result = true;
		} else {
			if(replacementPosition == i - 1) {
				signOnHead = true;
			}
			replacementPosition = i + 1;
			replacementChar = C_SPACE;
			digit();
		}
		signPosition = i;
		signed = true;
		return result;
	}

	private final boolean checkSign(int signCode, int i)
	{
		boolean result = checkSign(i);
		sign = signCode;
		return result;
	}

	public final boolean getSigned()
	{
		return signed;
	}

	public final int getIntLen()
	{
		return intLen;
	}

	public final int getDecLen()
	{
		return decLen;
	}

	public final int getTotLen()
	{
		return intLen + decLen;
	}

	public final char getCurrencyChar() 
	{
		return currencyChar;
	}
	
	public final int getCCStart()
	{
		return ccStart;
	}

	public final int length()
	{
		return memoryMap.length;
	}

	public final byte getByte(int i)
	{
		return memoryMap[i];
	}

	public final char getChar(int i)
	{
		return (char)memoryMap[i];
	}

	public final boolean getPOnLeft()
	{
		return pOnLeft;
	}

	public final boolean getFoundP()
	{
		return foundP;
	}

	public final boolean getFoundSign()
	{
		return foundSign;
	}

	public final boolean getSignOnHead() 
	{
		return signOnHead;
	}

	public final boolean getFoundCurrencyChar() 
	{
		return foundCurrencyChar;
	}

	public final int getDecimalPointPosition()
	{
		return decimalPointPosition;
	}

	public final int getReplacementPosition()
	{
		return replacementPosition;
	}

	public final byte getReplacementByte()
	{
		return replacementChar;
	}

	public final int getSign()
	{
		return sign;
	}
	
	public final int getSignPosition()
	{
		// Positions after the last P are shifted back by the number of P's.
		if(signPosition < pNumPos) {
			return signPosition;
		}
		return signPosition - pNumCount;
	}

	public final CobolNum getPNum()
	{
		return pNum;
	}
		
	public boolean isBlankWhenZero()
	{
		return blankWhenZero;
	}
	
	public boolean isStarWhenZero()
	{
		return (replacementChar == C_STAR && !foundNine);
	}
	
	public char [] getPicture() 
	{
		return java.util.Arrays.copyOf(picture, memoryMap.length);
	}

	public static void main(String [] argv)
	{
		PictureAnalyzer fmt = new PictureAnalyzer("Z9(4)", false, '$');
		System.out.println(fmt.picture);
	}
}
