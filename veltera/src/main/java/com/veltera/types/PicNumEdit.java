package com.veltera.types;

import com.veltera.math.BigCobolDec;
import com.veltera.rts.IPicNumEdit;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * A numeric edited item: a value shown through a picture such as ZZ,ZZ9.99, -9(4), $$$9, *(5)9
 * or 9(3)CR. Its bytes hold the edited text; theValue holds the number.
 */
public class PicNumEdit extends NumericVar implements EncBytes, IPicNumEdit {
	private static final long serialVersionUID = 1L;

	protected PictureAnalyzer format;
	protected boolean blankWhenZero;
	/** The picture with its repeats written out and P and V taken away: one symbol a position. */
	private char[] symbols;
	/** The position of the first symbol after V, or -1. */
	private int vPos = -1;
	/** With P, the scale of the digits shown: the decimals (P on the left) or minus the P count. */
	private int digitScale;

	public PicNumEdit(byte[] m, int offs, int phisicLen, int[] dimSize, int[] dim, String name, String pic,
			boolean pComma, boolean blWhen0, char currChar) {
		super(m, offs, phisicLen, dimSize, dim, name, 0, 0, false, EDITED);
		setup(pic, pComma, blWhen0, currChar);
	}

	public PicNumEdit(CobolVar parent, int offs, int phisicLen, int[] dimSize, int[] dim, String name,
			String pic, boolean pComma, boolean blWhen0, char currChar) {
		super(parent, offs, phisicLen, dimSize, dim, name, 0, 0, false, EDITED);
		setup(pic, pComma, blWhen0, currChar);
	}

	public PicNumEdit(byte[] m, int offs, int phisicLen, int[] dimSize, int[] dim, String name, String pic,
			boolean pComma) {
		this(m, offs, phisicLen, dimSize, dim, name, pic, pComma, false, (char) PictureAnalyzer.defaultCurrencySign);
	}

	public PicNumEdit(CobolVar parent, int offs, int phisicLen, int[] dimSize, int[] dim, String name,
			String pic, boolean pComma) {
		this(parent, offs, phisicLen, dimSize, dim, name, pic, pComma, false,
				(char) PictureAnalyzer.defaultCurrencySign);
	}

	private void setup(String pic, boolean pComma, boolean blWhen0, char currChar) {
		isDecPointComma = pComma;
		format = new PictureAnalyzer(pic, pComma, currChar);
		blankWhenZero = blWhen0;
		String p = PictureAnalyzer.expandParenthesis(pic).toUpperCase();
		StringBuilder sb = new StringBuilder();
		int pCount = 0;
		for (char c : p.toCharArray()) {
			if (c == 'V') {
				vPos = vPos < 0 ? sb.length() : vPos;
			} else if (c == 'P') {
				pCount++;
			} else {
				sb.append(c == Character.toUpperCase(currChar) ? currChar : c);
			}
		}
		symbols = sb.toString().toCharArray();
		digits = Math.max(1, format.getTotLen());
		decLen = format.getDecLen();
		if (pCount > 0 && format.getPOnLeft()) {
			// PPP99 shows the digits of .00012: all of them are decimals
			decLen = pCount + format.getTotLen();
			digitScale = decLen;
		} else if (pCount > 0) {
			// 99PPP shows 12 for 12000: the value keeps its P digits as zeros
			digits += pCount;
			decLen = 0;
			digitScale = -pCount;
		}
		signed = format.getSigned();
		theValue.set(0, decLen);
		if (isPristine()) {
			theValue.set(0, decLen);
			updateMemory(memory.mem, theValue);
		}
		snapshot();
		theValue.set(getLongFromMem(memory.mem), decLen);
	}

	public int getLength() {
		return getLen();
	}

	/** The edited text of a value, one byte a position. */
	byte[] edit(CobolNum value) {
		int n = symbols.length;
		byte[] out = new byte[n];
		boolean comma = isDecPointComma;
		char point = comma ? ',' : '.';
		char cur = format.currencyChar;
		int curCount = 0;
		int plusCount = 0;
		int minusCount = 0;
		int pointPos = -1;
		for (int i = 0; i < n; i++) {
			char c = symbols[i];
			if (c == cur) {
				curCount++;
			} else if (c == '+') {
				plusCount++;
			} else if (c == '-') {
				minusCount++;
			} else if (c == point && pointPos < 0) {
				pointPos = i;
			}
		}
		boolean floatCur = curCount > 1;
		boolean floatSign = plusCount > 1 || minusCount > 1;
		char floatChar = floatCur ? cur : plusCount > 1 ? '+' : minusCount > 1 ? '-' : 0;
		// kind of each position: 'd' digit, 'f' first floating symbol, 's' fixed sign, 'c' fixed
		// currency, 'i' insertion, 'x' CR/DB
		char[] kind = new char[n];
		boolean firstFloat = true;
		int intPos = 0;
		int decPos = 0;
		for (int i = 0; i < n; i++) {
			char c = symbols[i];
			boolean afterPoint = afterPoint(i, pointPos);
			if (floatChar != 0 && c == floatChar) {
				if (firstFloat) {
					kind[i] = 'f';
					firstFloat = false;
					continue;
				}
				kind[i] = 'd';
			} else if (c == '9' || c == 'Z' || c == '*') {
				kind[i] = 'd';
			} else if (c == cur) {
				kind[i] = 'c';
				continue;
			} else if (c == '+' || c == '-') {
				kind[i] = 's';
				continue;
			} else if ((c == 'C' || c == 'D') && i + 1 < n && (symbols[i + 1] == 'R' || symbols[i + 1] == 'B')) {
				kind[i] = 'x';
				kind[i + 1] = 'x';
				i++;
				continue;
			} else {
				kind[i] = 'i';
				continue;
			}
			if (afterPoint) {
				decPos++;
			} else {
				intPos++;
			}
		}
		BigDecimal v = value.bigDecimalValue();
		boolean negative = v.signum() < 0;
		int scale = format.getFoundP() ? digitScale : decPos;
		BigInteger u = v.abs().movePointRight(scale).setScale(0, RoundingMode.DOWN).unscaledValue();
		String ds = u.toString();
		int totalDigits = intPos + decPos;
		if (ds.length() > totalDigits) {
			ds = ds.substring(ds.length() - totalDigits);
		}
		StringBuilder sb = new StringBuilder();
		for (int i = ds.length(); i < totalDigits; i++) {
			sb.append('0');
		}
		char[] dg = sb.append(ds).toString().toCharArray();
		boolean zero = u.signum() == 0;
		if (zero) {
			negative = false;
		}
		if (zero && (blankWhenZero || allSuppressed(kind))) {
			boolean star = hasSymbol('*');
			for (int i = 0; i < n; i++) {
				out[i] = star ? (symbols[i] == point ? (byte) point : (byte) '*') : (byte) ' ';
			}
			if (blankWhenZero) {
				java.util.Arrays.fill(out, (byte) ' ');
			}
			return out;
		}
		// place digits and insertion characters
		int d = 0;
		for (int i = 0; i < n; i++) {
			char c = symbols[i];
			switch (kind[i]) {
			case 'd':
				out[i] = (byte) dg[d++];
				break;
			case 'i':
				out[i] = (byte) (c == 'B' ? ' ' : c == '0' ? '0' : c == '/' ? '/' : c == '.' ? '.' : c == ','
						? ',' : c);
				break;
			case 'c':
				out[i] = format.currencyByte;
				break;
			case 's':
				out[i] = (byte) (negative ? '-' : c == '+' ? '+' : ' ');
				break;
			case 'x':
				out[i] = (byte) (negative ? c : ' ');
				break;
			default:
				out[i] = ' ';
			}
		}
		// zero suppression: leading zeros of Z, * and floating positions, with the insertion
		// characters among them or right after them, up to the first other digit or the decimal
		// point; insertion characters before the first suppressed position stay
		int firstKept = n;
		byte fill = ' ';
		boolean started = false;
		for (int i = 0; i < n; i++) {
			char c = symbols[i];
			if (kind[i] == 'd') {
				boolean suppressible = c == 'Z' || c == '*' || c == floatChar;
				if (!suppressible || out[i] != '0' || afterPoint(i, pointPos)) {
					firstKept = i;
					break;
				}
				if (c == '*') {
					fill = '*';
				}
				out[i] = fill;
				started = true;
			} else if (kind[i] == 'i') {
				if (i == pointPos) {
					firstKept = i;
					break;
				}
				if (started) {
					out[i] = fill;
				}
			} else if (kind[i] == 'f') {
				out[i] = ' ';
				started = true;
			}
		}
		if (floatChar != 0) {
			int at = firstKept - 1;
			while (at >= 0 && kind[at] != 'd' && kind[at] != 'f' && kind[at] != 'i') {
				at--;
			}
			byte sym = floatCur ? format.currencyByte : (byte) (negative ? '-' : floatChar == '+' ? '+' : ' ');
			if (at >= 0) {
				out[at] = sym;
			}
		}
		return out;
	}

	/** Whether position i shows a decimal digit: it lies after the point or after V. */
	private boolean afterPoint(int i, int pointPos) {
		return (pointPos >= 0 && i > pointPos) || (vPos >= 0 && i >= vPos);
	}

	private boolean hasSymbol(char s) {
		for (char c : symbols) {
			if (c == s) {
				return true;
			}
		}
		return false;
	}

	/** Whether every digit position may be suppressed (no 9): the field then blanks at zero. */
	private boolean allSuppressed(char[] kind) {
		for (int i = 0; i < symbols.length; i++) {
			if (kind[i] == 'd' && symbols[i] == '9') {
				return false;
			}
		}
		return true;
	}

	void updateMemory(byte[] mem, CobolNum value) {
		byte[] f = edit(value);
		internalSet(f, 0, f.length, false, mem);
	}

	/** Writes text one byte a position into the field, padded with spaces. */
	protected void internalSet(byte[] src, int srcOffs, int srcEnd, boolean isString, byte[] mem) {
		int n = getLength();
		for (int i = 0; i < n; i++) {
			int j = srcOffs + i;
			mem[curOffset + i] = j < srcEnd ? src[j] : (byte) ' ';
		}
	}

	/** The value that the edited text shows (de-editing). */
	protected long getLongFromMem(byte[] mem) {
		if (symbols == null) {
			return 0;
		}
		return getBDFromMem(mem).setScale(decLen, RoundingMode.DOWN).unscaledValue().longValue();
	}

	protected BigCobolDec getBDFromMem(byte[] mem) {
		StringBuilder sb = new StringBuilder();
		boolean neg = false;
		char point = isDecPointComma ? ',' : '.';
		int n = Math.min(getLength(), symbols.length);
		boolean seenPoint = false;
		int dec = 0;
		for (int i = 0; i < n; i++) {
			char c = (char) (mem[curOffset + i] & 0xff);
			char s = symbols[i];
			if (c >= '0' && c <= '9' && s != '0' && s != 'B' && s != '/') {
				sb.append(c);
				if (seenPoint || (vPos >= 0 && i >= vPos)) {
					dec++;
				}
			} else if (c == point && s == point) {
				seenPoint = true;
			} else if (c == '-' || (c == 'C' && s == 'C') || (c == 'D' && s == 'D')) {
				neg = true;
			}
		}
		BigInteger u = sb.length() == 0 ? BigInteger.ZERO : new BigInteger(sb.toString());
		return new BigCobolDec(neg ? u.negate() : u, format.getFoundP() ? digitScale : dec);
	}

	/** The value is what the edited text shows (12345 in 99PPP is 12000). */
	void store() {
		super.store();
		updateCache(memory.mem, theValue);
	}

	void updateCache(byte[] mem, CobolNum cn) {
		if (symbols == null) {
			return;
		}
		cn.set(getLongFromMem(mem), decLen);
	}

	/** An alphanumeric move into an edited item copies the text as it is. */
	boolean setAlpha(byte[] b, int off, int n) {
		internalSet(b, off, off + n, true, memory.mem);
		changed(curOffset, len);
		return false;
	}

	byte[] alphaValue() {
		return getBytes();
	}

	public String toString() {
		return new String(memory.mem, curOffset, len, CHARSET);
	}

	public CobolVar moveTo(PicX dest) {
		dest.set(this);
		return this;
	}

	public void defaultInitialize() {
		if (initValue != null) {
			applyValue(initValue);
		} else {
			set(0L);
		}
	}

	public PicNumEdit atEdit(int i) {
		return (PicNumEdit) super.at(i);
	}

	public PicNumEdit atEdit(int[] idx) {
		return (PicNumEdit) super.at(idx);
	}
}
