package com.veltera.types;

import com.veltera.math.BigCobolDec;
import com.veltera.rts.Factory;
import com.veltera.rts.INumericVar;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Arrays;

/**
 * A numeric item. Its value is cached in theValue (unscaled, with decLen decimals), which
 * generated code reads directly, and written through to the buffer at once. The usage decides how
 * the value lies in the buffer: display digits with a trailing embedded sign, big-endian binary
 * (BINARY, COMP-X), native little-endian binary (COMP-N, COMP-5, INT, object handles), packed
 * decimal, or floating point.
 */
public class NumericVar extends CobolVar implements INumericVar {
	private static final long serialVersionUID = 1L;

	public static final int DISPLAY = 0;
	public static final int BINARY = 1;
	public static final int COMPX = 2;
	public static final int NATIVE = 3;
	public static final int PACKED = 4;
	public static final int FLOAT = 5;
	public static final int OBJECT = 6;
	public static final int EDITED = 7;

	/** Decimal digits that n bytes of unsigned binary can hold in full (index = bytes). */
	static final int[] XLEN = {0, 3, 5, 8, 10, 13, 15, 17, 20};

	public CobolNum theValue = new CobolNum();
	protected int digits;
	protected int decLen;
	protected boolean signed;
	int usage;
	byte[] snap;

	/** The usual numeric item: display digits. */
	public NumericVar(byte[] mem, int offs, int digits, int dec, boolean signed, int len, int[] dimSize,
			int[] dim, String name, boolean pComma) {
		super(mem, offs, len, dimSize, dim, name, pComma, false);
		init(digits, dec, signed, DISPLAY);
	}

	public NumericVar(CobolVar par, int offs, int digits, int dec, boolean signed, int len, int[] dimSize,
			int[] dim, String name, boolean pComma) {
		super(par, offs, len, dimSize, dim, name, pComma, false);
		init(digits, dec, signed, DISPLAY);
	}

	/** A numeric item of the given usage. */
	public NumericVar(byte[] mem, int offs, int len, int[] dimSize, int[] dim, String name, int digits,
			int dec, boolean signed, int usage) {
		super(mem, offs, len, dimSize, dim, name, false, false);
		init(digits, dec, signed, usage);
	}

	public NumericVar(CobolVar par, int offs, int len, int[] dimSize, int[] dim, String name, int digits,
			int dec, boolean signed, int usage) {
		super(par, offs, len, dimSize, dim, name, false, false);
		init(digits, dec, signed, usage);
	}

	private void init(int digits, int dec, boolean signed, int usage) {
		this.usage = usage;
		this.decLen = dec;
		this.signed = signed;
		if (digits <= 0) {
			digits = usage == DISPLAY ? len : usage == PACKED ? len * 2 - 1 : XLEN[Math.min(len, 8)];
		}
		this.digits = digits;
		this.snap = new byte[len];
		theValue.set(0, decLen);
		memory.register(this);
		byte[] m = memory.mem;
		if (curOffset + len <= m.length) {
			updateCache(m, theValue);
			snapshot();
		}
	}

	/** Digits of an item of bytes bytes declared with il integer and dec decimal digits. */
	static int bDigits(int bytes, int il, int dec) {
		if (il + dec > 0) {
			return il + dec;
		}
		return XLEN[Math.min(bytes, 8)];
	}

	void viewCreated() {
		theValue = new CobolNum();
		snap = new byte[len];
		byte[] m = memory.mem;
		if (curOffset + len <= m.length) {
			updateCache(m, theValue);
			snapshot();
		}
	}

	// ------------------------------------------------------------------ cache

	/** Copies the item's bytes as they are now, to tell later whether they changed. */
	void snapshot() {
		if (snap.length != len) {
			snap = new byte[len];
		}
		System.arraycopy(memory.mem, curOffset, snap, 0, len);
	}

	/** Reloads theValue when the bytes under the item changed since it was last synchronized. */
	void sync() {
		byte[] m = memory.mem;
		if (curOffset + len > m.length) {
			return;
		}
		if (!Arrays.equals(m, curOffset, curOffset + len, snap, 0, len)) {
			updateCache(m, theValue);
			snapshot();
		}
	}

	/** Writes theValue to the buffer and tells the items that overlap this one. */
	void store() {
		updateMemory(memory.mem, theValue);
		snapshot();
		memory.touch(curOffset, len, this);
	}

	void updateMemory(byte[] mem) {
		updateMemory(mem, theValue);
	}

	void updateMemory(byte[] mem, CobolNum cn) {
		if (usage == FLOAT) {
			putFloat(mem, cn.doubleValue());
			return;
		}
		internalSet(mem, cn.getUnscaledLong());
	}

	void updateCache(byte[] mem, CobolNum cn) {
		if (usage == FLOAT) {
			double d = len == 4 ? Float.intBitsToFloat((int) readBig(mem, 4, true))
					: Double.longBitsToDouble(readBig(mem, 8, true));
			if (Double.isNaN(d) || Double.isInfinite(d)) {
				d = 0;
			}
			cn.set(CobolNum.strip(new BigDecimal(len == 4 ? Float.toString((float) d) : Double.toString(d))));
			return;
		}
		cn.set(getLongFromMem(mem), decLen);
	}

	private void putFloat(byte[] mem, double d) {
		long bits = len == 4 ? Float.floatToIntBits((float) d) & 0xffffffffL : Double.doubleToLongBits(d);
		writeBig(mem, bits, Math.min(len, 8));
	}

	/** The unscaled value held in the buffer. */
	protected long getLongFromMem(byte[] m) {
		switch (usage) {
		case BINARY:
		case COMPX:
			return readBig(m, len, signed);
		case NATIVE:
		case OBJECT:
			return readLittle(m, len, signed);
		case PACKED:
			return readPacked(m);
		default:
			return readDisplay(m);
		}
	}

	/** Writes an unscaled value into the buffer. */
	protected void internalSet(byte[] m, long unscaled) {
		switch (usage) {
		case BINARY:
		case COMPX:
			writeBig(m, unscaled, len);
			break;
		case NATIVE:
		case OBJECT:
			writeLittle(m, unscaled, len);
			break;
		case PACKED:
			writePacked(m, unscaled);
			break;
		default:
			writeDisplay(m, unscaled);
		}
	}

	private long readBig(byte[] m, int n, boolean sign) {
		long v = 0;
		for (int i = 0; i < n; i++) {
			v = (v << 8) | (m[curOffset + i] & 0xff);
		}
		if (sign && n < 8 && (m[curOffset] & 0x80) != 0) {
			v |= -1L << (8 * n);
		}
		return v;
	}

	private void writeBig(byte[] m, long v, int n) {
		for (int i = n - 1; i >= 0; i--) {
			m[curOffset + i] = (byte) v;
			v >>= 8;
		}
	}

	private long readLittle(byte[] m, int n, boolean sign) {
		long v = 0;
		for (int i = n - 1; i >= 0; i--) {
			v = (v << 8) | (m[curOffset + i] & 0xff);
		}
		if (sign && n < 8 && (m[curOffset + n - 1] & 0x80) != 0) {
			v |= -1L << (8 * n);
		}
		return v;
	}

	private void writeLittle(byte[] m, long v, int n) {
		for (int i = 0; i < n; i++) {
			m[curOffset + i] = (byte) v;
			v >>= 8;
		}
	}

	private long readDisplay(byte[] m) {
		long v = 0;
		boolean neg = false;
		for (int i = 0; i < len; i++) {
			int b = m[curOffset + i] & 0xff;
			int d;
			if (b >= '0' && b <= '9') {
				d = b - '0';
			} else if (b >= 0x70 && b <= 0x79) {
				d = b - 0x70;
				neg = true;
			} else if (b == '}') {
				d = 0;
				neg = true;
			} else if (b >= 'J' && b <= 'R') {
				d = b - 'J' + 1;
				neg = true;
			} else if (b == '{') {
				d = 0;
			} else if (b >= 'A' && b <= 'I') {
				d = b - 'A' + 1;
			} else if (b == '-') {
				neg = true;
				continue;
			} else {
				d = b & 0x0f;
				if (d > 9) {
					d = 0;
				}
			}
			v = v * 10 + d;
		}
		return neg && signed ? -v : v;
	}

	private void writeDisplay(byte[] m, long v) {
		boolean neg = v < 0;
		long a = Math.abs(v);
		for (int i = len - 1; i >= 0; i--) {
			m[curOffset + i] = (byte) ('0' + (a % 10));
			a /= 10;
		}
		if (neg && signed) {
			m[curOffset + len - 1] |= 0x40;
		}
	}

	private long readPacked(byte[] m) {
		long v = 0;
		int n = len * 2 - 1;
		for (int i = 0; i < n; i++) {
			int b = m[curOffset + i / 2] & 0xff;
			int d = (i % 2 == 0) ? b >> 4 : b & 0x0f;
			v = v * 10 + (d > 9 ? 0 : d);
		}
		int s = m[curOffset + len - 1] & 0x0f;
		return s == 0x0d || s == 0x0b ? -v : v;
	}

	private void writePacked(byte[] m, long v) {
		boolean neg = v < 0;
		long a = Math.abs(v);
		int n = len * 2 - 1;
		int[] nib = new int[len * 2];
		for (int i = n - 1; i >= 0; i--) {
			nib[i] = (int) (a % 10);
			a /= 10;
		}
		nib[n] = !signed ? 0x0f : neg ? 0x0d : 0x0c;
		for (int i = 0; i < len; i++) {
			m[curOffset + i] = (byte) ((nib[2 * i] << 4) | nib[2 * i + 1]);
		}
	}

	// ------------------------------------------------------------------ value

	public CobolNum num() {
		sync();
		return theValue;
	}

	/**
	 * IS NUMERIC: display digits, the last one with its sign when the item is signed; an item of
	 * another usage always holds a number.
	 */
	public boolean isNumeric() {
		if (usage != DISPLAY) {
			return usage != EDITED || super.isNumeric();
		}
		byte[] m = memory.mem;
		for (int i = 0; i < len; i++) {
			int b = m[curOffset + i] & 0xff;
			if ((b < '0' || b > '9') && !(signed && i == len - 1 && b >= 0x70 && b <= 0x79)) {
				return false;
			}
		}
		return len > 0;
	}

	public int scale() {
		return decLen;
	}

	public long tolong() {
		return num().longValue();
	}

	public int toint() {
		return (int) tolong();
	}

	public double todouble() {
		return num().doubleValue();
	}

	CobolNum numericValue() {
		return num();
	}

	/**
	 * The largest unscaled value the item holds, or -1 when only its bytes limit it: a COMP-X item
	 * holds what its bytes hold whatever its digits (a PIC X COMP-X byte holds 0 to 255).
	 */
	private long maxUnscaled() {
		if (usage == FLOAT || usage == OBJECT || usage == COMPX) {
			return -1;
		}
		if (usage == NATIVE && digits >= XLEN[Math.min(len, 8)]) {
			return -1;
		}
		return digits >= 19 ? Long.MAX_VALUE : CobolNum.POW10[digits] - 1;
	}

	/**
	 * Stores a value: scaled to the item's decimals (rounded or cut), its sign dropped when the
	 * item is unsigned. A value too large is a size error: with checkSize the item is left as it
	 * was and true is returned; otherwise the high digits are cut.
	 */
	public boolean set(CobolNum v, boolean rounded, boolean checkSize) {
		if (v == null) {
			return true;
		}
		sync();
		if (usage == FLOAT) {
			theValue.set(v);
			store();
			return false;
		}
		BigDecimal d = v.bigDecimalValue().setScale(decLen, rounded ? RoundingMode.HALF_UP : RoundingMode.DOWN);
		if (!signed) {
			d = d.abs();
		}
		BigInteger u = d.unscaledValue();
		long max = maxUnscaled();
		if (max >= 0) {
			if (u.abs().compareTo(BigInteger.valueOf(max)) > 0) {
				if (checkSize) {
					return true;
				}
				BigInteger mod = BigInteger.valueOf(max).add(BigInteger.ONE);
				BigInteger r = u.abs().mod(mod);
				u = u.signum() < 0 ? r.negate() : r;
			}
		} else if (u.bitLength() > 63 || !fitsBytes(u.longValue())) {
			if (checkSize) {
				return true;
			}
		}
		long lu = u.longValue();
		if (max < 0 && usage != FLOAT) {
			lu = wrapBytes(lu);
		}
		theValue.set(lu, decLen);
		store();
		return false;
	}

	private boolean fitsBytes(long v) {
		if (len >= 8) {
			return true;
		}
		int bits = 8 * len;
		if (signed) {
			long lim = 1L << (bits - 1);
			return v >= -lim && v < lim;
		}
		return v >= 0 && v < (1L << bits);
	}

	private long wrapBytes(long v) {
		if (len >= 8) {
			return v;
		}
		int bits = 8 * len;
		long masked = v & ((1L << bits) - 1);
		if (signed && (masked & (1L << (bits - 1))) != 0) {
			masked |= -1L << bits;
		}
		return masked;
	}

	public boolean set(long unscaled, int scale, boolean rounded, boolean checkSize) {
		return set(new CobolNum(unscaled, scale), rounded, checkSize);
	}

	public boolean set(long l) {
		set(new CobolNum(l, 0), false, false);
		return false;
	}

	public boolean set(int i) {
		return set((long) i);
	}

	public boolean set(double d) {
		set(new CobolNum(CobolNum.strip(new BigDecimal(Double.toString(d)))), false, false);
		return false;
	}

	public boolean set(NumericVar v) {
		set(v.num(), false, false);
		return false;
	}

	public boolean set(CobolVar src) {
		if (src instanceof LiteralAll) {
			byte[] p = ((LiteralAll) src).pattern();
			if (src instanceof NumericLiteralAll || (p.length > 0 && p[0] == '0')) {
				set(0L);
			} else {
				setAlphaPattern(p);
			}
			return false;
		}
		set(src.numericValue(), false, false);
		return false;
	}

	/** MOVE of text: a number written as text ("12", "-3.5") gives its value. */
	public boolean set(String s) {
		BigDecimal d = DisplayNum.parseNumber(s);
		if (d != null) {
			set(new CobolNum(CobolNum.strip(d)), false, false);
			return false;
		}
		byte[] b = s.getBytes(CHARSET);
		return setAlpha(b, 0, b.length);
	}

	boolean setAlpha(byte[] b, int off, int n) {
		set(DisplayNum.fromAlpha(b, off, n), false, false);
		return false;
	}

	private void setAlphaPattern(byte[] p) {
		if (usage == DISPLAY) {
			fillPattern(p);
			sync();
		} else {
			set(0L);
		}
	}

	public void setZero() {
		set(0L);
	}

	public void setAllZero() {
		set(0L);
	}

	void initDefault() {
		set(0L);
	}

	public void defaultInitialize() {
		if (initValue != null) {
			applyValue(initValue);
		} else {
			set(0L);
		}
	}

	/** Stores an object handle (a font, a layout, a window) and gives this item back. */
	public NumericVar setId(Object o) {
		set((long) Factory.handleOf(o));
		return this;
	}

	// ------------------------------------------------------------------ arithmetic

	public void addToMe(long i) {
		set(num().add(new CobolNum(i, 0)), false, false);
	}

	public void subFromMe(long i) {
		set(num().subtract(new CobolNum(i, 0)), false, false);
	}

	public void multiplyByMe(long i) {
		set(num().multiply(new CobolNum(i, 0)), false, false);
	}

	public void divideIntoMe(boolean checkDivByZero, long i) {
		CobolNum q = num().divide(checkDivByZero, new CobolNum(i, 0));
		if (q != null) {
			set(q, false, false);
		}
	}

	public boolean add(CobolNum v, boolean rounded, boolean checkSize) {
		return set(num().add(v), rounded, checkSize);
	}

	public boolean subtract(CobolNum v, boolean rounded, boolean checkSize) {
		return set(num().subtract(v), rounded, checkSize);
	}

	// ------------------------------------------------------------------ text

	/** The digits an alphanumeric MOVE of this item sends: unsigned, decimals included. */
	byte[] alphaValue() {
		if (usage == DISPLAY && !signed) {
			return getBytes();
		}
		CobolNum v = num();
		BigInteger u = v.bigDecimalValue().setScale(decLen, RoundingMode.DOWN).unscaledValue().abs();
		String s = u.toString();
		int w = Math.max(digits, 1);
		if (s.length() > w) {
			s = s.substring(s.length() - w);
		}
		StringBuilder sb = new StringBuilder(w);
		for (int i = s.length(); i < w; i++) {
			sb.append('0');
		}
		return sb.append(s).toString().getBytes(CHARSET);
	}

	/** The item as DISPLAY shows it: its digits, with a leading minus when negative. */
	public String toString() {
		if (usage == DISPLAY && (!signed || num().signum() >= 0)) {
			return new String(memory.mem, curOffset, len, CHARSET);
		}
		String s = new String(alphaValue(), CHARSET);
		return num().signum() < 0 ? "-" + s : s;
	}

	// ------------------------------------------------------------------ tables

	public NumericVar at(int i) {
		return (NumericVar) super.at(i);
	}

	public NumericVar at(int[] idx) {
		return (NumericVar) super.at(idx);
	}

	public NumericVar atNC(int i) {
		return (NumericVar) super.atNC(i);
	}

	public NumericVar atNC(int[] idx) {
		return (NumericVar) super.atNC(idx);
	}

	/** The value of char digits cNum[start..] as a decimal with dec decimals. */
	public static BigCobolDec getBD(char[] cNum, int start, boolean negative, int dec) {
		BigInteger u = BigInteger.ZERO;
		for (int i = start; i < cNum.length; i++) {
			u = u.multiply(BigInteger.TEN).add(BigInteger.valueOf(cNum[i]));
		}
		return new BigCobolDec(negative ? u.negate() : u, dec);
	}
}
