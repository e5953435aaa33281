package com.veltera.rts;

import com.veltera.io.CobolFile;
import com.veltera.types.CobolNum;
import com.veltera.types.CobolVar;
import com.veltera.types.Items;
import com.veltera.types.LiteralAll;
import com.veltera.types.Memory;
import com.veltera.types.NumericLiteral;
import com.veltera.types.NumericLiteralAll;
import com.veltera.types.NumericVar;
import com.veltera.types.PicN;
import com.veltera.types.PicNumEdit;
import com.veltera.types.PicX;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The runtime's entry points for generated programs: storage and data items, literals and
 * figurative constants, byte moves and compares, CALL and CANCEL by name, the run unit's call
 * stack, settings and ACCEPT sources, and COBOL threads.
 */
public class Factory {
	/** The package of the library routines: C$LIST-DIRECTORY is com.veltera.lib.C$LIST_DIRECTORY. */
	public static final String LIB_PACKAGE = "com.veltera.lib.";

	private static final Factory instance = new Factory();

	/** The command line of the run unit. */
	public String[] gArgs = new String[0];

	/** SPACE, LOW-VALUE, HIGH-VALUE, QUOTE and ZERO as figurative constants. */
	public static final LiteralAll SPACE = new LiteralAll(new byte[] {' '});
	public static final LiteralAll SPACES = SPACE;
	public static final LiteralAll LOW_VALUE = new LiteralAll(new byte[] {0});
	public static final LiteralAll HIGH_VALUE = new LiteralAll(new byte[] {(byte) 0xff});
	public static final LiteralAll QUOTE = new LiteralAll(new byte[] {'"'});
	public static final NumericLiteralAll ZERO = new NumericLiteralAll(new byte[] {'0'}, new CobolNum(0, 0));
	/** A run of spaces to copy from. */
	public static final byte[] spaces = new byte[32768];

	static {
		Arrays.fill(spaces, (byte) ' ');
	}

	/** Classes found for names, by upper-case name. */
	private static final Map<String, Class<?>> classes = new ConcurrentHashMap<>();
	private static Map<String, String> classIndex;

	static final ThreadLocal<ArrayDeque<Object[]>> callStack = ThreadLocal.withInitial(ArrayDeque::new);

	protected Factory() {
	}

	public static Factory get() {
		return instance;
	}

	// ------------------------------------------------------------------ storage

	/** A new buffer of n bytes, filled with spaces. */
	public static byte[] getMem(int n) {
		byte[] b = new byte[Math.max(n, 0)];
		Arrays.fill(b, (byte) ' ');
		return b;
	}

	/** The buffer of an EXTERNAL item: one per name in the run unit, zero-filled at first. */
	public static byte[] getSharedMem(String name, int n) {
		Map<String, byte[]> sharedMem = RunUnit.current().sharedMem;
		synchronized (sharedMem) {
			String key = name.trim().toUpperCase();
			byte[] b = sharedMem.get(key);
			if (b == null || b.length < n) {
				byte[] nb = new byte[n];
				if (b != null) {
					System.arraycopy(b, 0, nb, 0, b.length);
				}
				b = nb;
				sharedMem.put(key, b);
			}
			return b;
		}
	}

	/** Fills mem[from..to) with b. */
	public static void myFill(byte[] mem, int from, int to, byte b) {
		Arrays.fill(mem, from, to, b);
	}

	// ------------------------------------------------------------------ data items

	private static <T extends CobolVar> T made(T v, Object init) {
		Items.init(v, init);
		return v;
	}

	public static PicX getVarAlphanum(byte[] mem, int off, int len, boolean ext, Object init, int[] dimSize,
			int[] dim, String name, boolean pComma, boolean just) {
		return made(new PicX(mem, off, len, dimSize, dim, name, pComma, just), init);
	}

	public static PicX getVarAlphanum(CobolVar par, int off, int len, boolean ext, Object init, int[] dimSize,
			int[] dim, String name, boolean pComma, boolean just) {
		return made(new PicX(par, off, len, dimSize, dim, name, pComma, just), init);
	}

	public static PicX getVarAlphanumPrv(byte[] mem, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, boolean just) {
		return getVarAlphanum(mem, off, len, ext, init, dimSize, dim, name, pComma, just);
	}

	public static PicX getVarAlphanumPrv(CobolVar par, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, boolean just) {
		return getVarAlphanum(par, off, len, ext, init, dimSize, dim, name, pComma, just);
	}

	/** PIC X ANY LENGTH: takes the length of each value moved into it. */
	public static PicX getVarXAnyLength(byte[] mem, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, boolean just) {
		return made(Items.anyLength(new PicX(mem, off, len, dimSize, dim, name, pComma, just)), init);
	}

	public static PicX getVarXAnyLength(CobolVar par, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, boolean just) {
		return made(Items.anyLength(new PicX(par, off, len, dimSize, dim, name, pComma, just)), init);
	}

	public static PicN getVarNational(byte[] mem, int off, int len, boolean ext, Object init, int[] dimSize,
			int[] dim, String name, boolean pComma, boolean just) {
		return made(new PicN(mem, off, len, dimSize, dim, name, pComma, just), init);
	}

	public static PicN getVarNational(CobolVar par, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, boolean just) {
		return made(new PicN(par, off, len, dimSize, dim, name, pComma, just), init);
	}

	public static PicN getVarNAnyLength(byte[] mem, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, boolean just) {
		return made(Items.anyLength(new PicN(mem, off, len, dimSize, dim, name, pComma, just)), init);
	}

	public static PicN getVarNAnyLength(CobolVar par, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, boolean just) {
		return made(Items.anyLength(new PicN(par, off, len, dimSize, dim, name, pComma, just)), init);
	}

	private static NumericVar num(Object memOrPar, int off, int len, Object init, int[] dimSize, int[] dim,
			String name, int digits, int scale, boolean signed, int usage) {
		NumericVar v = memOrPar instanceof CobolVar
				? new NumericVar((CobolVar) memOrPar, off, len, dimSize, dim, name, digits, scale, signed, usage)
				: new NumericVar((byte[]) memOrPar, off, len, dimSize, dim, name, digits, scale, signed, usage);
		return made(v, init);
	}

	/** PIC 9 DISPLAY: digits with a trailing embedded sign. */
	public static NumericVar getVarDisplayAcu(byte[] mem, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, int digits, int scale, boolean signed,
			boolean b1, boolean b2) {
		return num(mem, off, len, init, dimSize, dim, name, digits, scale, signed, NumericVar.DISPLAY);
	}

	public static NumericVar getVarDisplayAcu(CobolVar par, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, int digits, int scale, boolean signed,
			boolean b1, boolean b2) {
		return num(par, off, len, init, dimSize, dim, name, digits, scale, signed, NumericVar.DISPLAY);
	}

	/** COMP-X: unsigned big-endian binary. */
	public static NumericVar getVarCompX(byte[] mem, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, int digits, int scale, boolean signed,
			boolean b1, boolean b2) {
		return num(mem, off, len, init, dimSize, dim, name, digits, scale, false, NumericVar.COMPX);
	}

	public static NumericVar getVarCompX(CobolVar par, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, int digits, int scale, boolean signed,
			boolean b1, boolean b2) {
		return num(par, off, len, init, dimSize, dim, name, digits, scale, false, NumericVar.COMPX);
	}

	/** COMP-N: native (little-endian) binary. */
	public static NumericVar getVarCompN(byte[] mem, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, int digits, int scale, boolean signed,
			boolean b1, boolean b2) {
		return num(mem, off, len, init, dimSize, dim, name, digits, scale, signed, NumericVar.NATIVE);
	}

	public static NumericVar getVarCompN(CobolVar par, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, int digits, int scale, boolean signed,
			boolean b1, boolean b2) {
		return num(par, off, len, init, dimSize, dim, name, digits, scale, signed, NumericVar.NATIVE);
	}

	/** An object handle (USAGE HANDLE or POINTER): a native integer naming a runtime object. */
	public static NumericVar getVarObject(byte[] mem, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, int digits, int scale, boolean signed,
			boolean b1, boolean b2) {
		return num(mem, off, len, init, dimSize, dim, name, digits, scale, true, NumericVar.OBJECT);
	}

	public static NumericVar getVarObject(CobolVar par, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, int digits, int scale, boolean signed,
			boolean b1, boolean b2) {
		return num(par, off, len, init, dimSize, dim, name, digits, scale, true, NumericVar.OBJECT);
	}

	/** A native signed integer (SIGNED-INT, COMP-5). */
	public static NumericVar getVarInt(byte[] mem, int off, int len, boolean ext, Object init, int[] dimSize,
			int[] dim, String name, boolean pComma, int digits, int scale, boolean signed, boolean b1,
			boolean b2) {
		return num(mem, off, len, init, dimSize, dim, name, digits, scale, true, NumericVar.NATIVE);
	}

	public static NumericVar getVarInt(CobolVar par, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, int digits, int scale, boolean signed,
			boolean b1, boolean b2) {
		return num(par, off, len, init, dimSize, dim, name, digits, scale, true, NumericVar.NATIVE);
	}

	/** FLOAT (4 bytes) or DOUBLE (8 bytes). */
	public static NumericVar getVarFloat(byte[] mem, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, int digits, int scale, boolean signed,
			boolean b1, boolean b2) {
		return num(mem, off, len, init, dimSize, dim, name, digits, scale, true, NumericVar.FLOAT);
	}

	public static NumericVar getVarFloat(CobolVar par, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, int digits, int scale, boolean signed,
			boolean b1, boolean b2) {
		return num(par, off, len, init, dimSize, dim, name, digits, scale, true, NumericVar.FLOAT);
	}

	/** COMP-3: packed decimal. */
	public static NumericVar getVarPackedAcu(byte[] mem, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, int digits, int scale, boolean signed,
			boolean b1, boolean b2) {
		return num(mem, off, len, init, dimSize, dim, name, digits, scale, signed, NumericVar.PACKED);
	}

	public static NumericVar getVarPackedAcu(CobolVar par, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, int digits, int scale, boolean signed,
			boolean b1, boolean b2) {
		return num(par, off, len, init, dimSize, dim, name, digits, scale, signed, NumericVar.PACKED);
	}

	/** BINARY (COMP, COMP-4): big-endian binary limited to its digits. */
	public static NumericVar getVarBinary(byte[] mem, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, int digits, int scale, boolean signed,
			boolean b1, boolean b2) {
		return num(mem, off, len, init, dimSize, dim, name, digits, scale, signed, NumericVar.BINARY);
	}

	public static NumericVar getVarBinary(CobolVar par, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, int digits, int scale, boolean signed,
			boolean b1, boolean b2) {
		return num(par, off, len, init, dimSize, dim, name, digits, scale, signed, NumericVar.BINARY);
	}

	public static NumericVar getVarBinary(byte[] mem, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, int digits, int scale, boolean signed,
			boolean b1, boolean b2, boolean b3) {
		return num(mem, off, len, init, dimSize, dim, name, digits, scale, signed, NumericVar.BINARY);
	}

	public static NumericVar getVarBinary(CobolVar par, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, int digits, int scale, boolean signed,
			boolean b1, boolean b2, boolean b3) {
		return num(par, off, len, init, dimSize, dim, name, digits, scale, signed, NumericVar.BINARY);
	}

	/** COMP-5 with digits: native binary limited to its digits. */
	public static NumericVar getVarNativeBinary(byte[] mem, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, int digits, int scale, boolean signed,
			boolean b1, boolean b2, boolean b3) {
		return num(mem, off, len, init, dimSize, dim, name, digits, scale, signed, NumericVar.NATIVE);
	}

	public static NumericVar getVarNativeBinary(CobolVar par, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, int digits, int scale, boolean signed,
			boolean b1, boolean b2, boolean b3) {
		return num(par, off, len, init, dimSize, dim, name, digits, scale, signed, NumericVar.NATIVE);
	}

	/** A numeric edited item with its picture. */
	public static PicNumEdit getVarNumEdit(byte[] mem, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, String pic, boolean blankWhenZero,
			char currency) {
		return made(new PicNumEdit(mem, off, len, dimSize, dim, name, pic, pComma, blankWhenZero, currency), init);
	}

	public static PicNumEdit getVarNumEdit(CobolVar par, int off, int len, boolean ext, Object init,
			int[] dimSize, int[] dim, String name, boolean pComma, String pic, boolean blankWhenZero,
			char currency) {
		return made(new PicNumEdit(par, off, len, dimSize, dim, name, pic, pComma, blankWhenZero, currency), init);
	}

	// ------------------------------------------------------------------ literals

	public static PicX getStrLiteral(String s) {
		byte[] b = s.getBytes(CobolVar.CHARSET);
		return new PicX(b, 0, b.length, null, null, null, false, false);
	}

	public static PicX getStrLiteral(byte[] b) {
		byte[] c = b.clone();
		return new PicX(c, 0, c.length, null, null, null, false, false);
	}

	/** The numeric literal unscaled/10^scale, written with intDigits integer digits. */
	public static NumericVar getNumLiteral(long unscaled, int intDigits, int scale, boolean unused) {
		return new NumericLiteral(unscaled, intDigits, scale);
	}

	public static LiteralAll getAllLiteral(byte[] b) {
		return new LiteralAll(b);
	}

	public static LiteralAll getAllLiteral(String s) {
		return new LiteralAll(s.getBytes(CobolVar.CHARSET));
	}

	/** ALL of a numeric literal (ALL ZERO). */
	public static NumericLiteralAll getAllNumLiteral(long unscaled, int intDigits, int scale, boolean unused) {
		NumericVar n = getNumLiteral(unscaled, intDigits, scale, unused);
		return new NumericLiteralAll(n.getBytes(), n.num());
	}

	// ------------------------------------------------------------------ bytes

	/** Compares a[aOff..aOff+aLen) with b[bOff..bOff+bLen), the shorter padded with spaces. */
	public static int cmp(byte[] a, int aOff, int aLen, byte[] b, int bOff, int bLen) {
		return CobolVar.compareBytes(a, aOff, aLen, b, bOff, bLen, false);
	}

	public static int cmp(byte[] a, int aOff, byte[] b, int bOff, int len) {
		return CobolVar.compareBytes(a, aOff, len, b, bOff, len, false);
	}

	/** Copies all of src into dst at off. */
	public static void cp(byte[] src, byte[] dst, int off) {
		int n = Math.min(src.length, dst.length - off);
		System.arraycopy(src, 0, dst, off, n);
		Memory.changed(dst, off, n);
	}

	/** Copies src into dst[off..off+len), padded with spaces or cut. */
	public static void cp(byte[] src, byte[] dst, int off, int len) {
		int n = Math.min(src.length, len);
		System.arraycopy(src, 0, dst, off, n);
		if (n < len) {
			Arrays.fill(dst, off + n, off + len, (byte) ' ');
		}
		Memory.changed(dst, off, len);
	}

	/** An alphanumeric MOVE of bytes into an item. */
	public static void cp(byte[] src, CobolVar dst) {
		dst.set(src);
	}

	/** Fills with spaces. */
	public static void spl(byte[] mem, int off, int len) {
		fill(mem, off, len, (byte) ' ');
	}

	/** Fills with low-values. */
	public static void lvl(byte[] mem, int off, int len) {
		fill(mem, off, len, (byte) 0);
	}

	/** Fills with high-values. */
	public static void hvl(byte[] mem, int off, int len) {
		fill(mem, off, len, (byte) 0xff);
	}

	private static void fill(byte[] mem, int off, int len, byte b) {
		Arrays.fill(mem, off, Math.min(mem.length, off + len), b);
		Memory.changed(mem, off, len);
	}

	/** MOVE src TO dst(pos:len); len 0 with toEnd means (pos:). */
	public static void subMv(CobolVar src, CobolVar dst, int pos, int len, boolean toEnd) {
		src.moveTo(refMod(dst, pos, len, toEnd));
	}

	/** MOVE a byte (LOW-VALUE) TO dst(pos:len). */
	public static void subMv(byte b, CobolVar dst, int pos, int len, boolean toEnd) {
		refMod(dst, pos, len, toEnd).set(new LiteralAll(new byte[] {b}));
	}

	/** MOVE src(sPos:sLen) TO dst(dPos:dLen). */
	public static void subMv(CobolVar src, int sPos, int sLen, boolean sToEnd, CobolVar dst, int dPos, int dLen,
			boolean dToEnd) {
		CobolVar s = src instanceof LiteralAll ? src : refMod(src, sPos, sLen, sToEnd);
		s.moveTo(refMod(dst, dPos, dLen, dToEnd));
	}

	private static CobolVar refMod(CobolVar v, int pos, int len, boolean toEnd) {
		if (toEnd || len <= 0) {
			return v.sub(pos);
		}
		return v.sub(pos, len);
	}

	// ------------------------------------------------------------------ files

	/** A LINE SEQUENTIAL file of 8-bit records. */
	public static CobolFile getFileLineSeq8bit(String fdName, int maxLen, CobolVar record, int minLen,
			boolean optional) {
		return new CobolFile(fdName, maxLen, record, minLen, optional, true);
	}

	/** A binary SEQUENTIAL file of fixed-size records. */
	public static CobolFile getFileSequential(String fdName, int maxLen, CobolVar record, int minLen,
			boolean optional) {
		return new CobolFile(fdName, maxLen, record, minLen, optional, false);
	}

	// ------------------------------------------------------------------ CALL and CANCEL

	public static Object call(String name, Object caller, Object[] args) {
		return call(name, caller, args, false, null);
	}

	/** CALL to a thin client: runs on the session's client, else here as a plain CALL. */
	public static Object clientCall(String name, Object[] args) {
		RunUnit.Client c = RunUnit.current().getClient();
		if (c == null) {
			return call(name, null, args, false, null);
		}
		try {
			return c.call(cleanName(name), args);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new WrapperException(e);
		}
	}

	/**
	 * CALL name USING args: a program of that name (default package, case ignored), else a library
	 * routine. The handler, when given, runs before the program. A name that resolves to nothing
	 * throws CallOverflowException.
	 */
	public static Object call(String name, Object caller, Object[] args, boolean unused, CallHandler handler) {
		String n = cleanName(name);
		VelteraCall prog = programFor(n);
		if (handler != null) {
			handler.beforeCall(prog, args);
		}
		activeCallsPush(prog, args);
		try {
			return prog.call(args);
		} finally {
			activeCallsPop();
		}
	}

	static String cleanName(String name) {
		if (name == null) {
			return "";
		}
		int z = name.indexOf('\0');
		if (z >= 0) {
			name = name.substring(0, z);
		}
		return name.trim();
	}

	/** The loaded program of that name, loading it when it is not. */
	public static VelteraCall programFor(String name) {
		String key = name.toUpperCase();
		Map<String, VelteraCall> programs = RunUnit.current().programs;
		VelteraCall p = programs.get(key);
		if (p != null) {
			return p;
		}
		Class<?> c = findClass(name);
		if (c == null || !VelteraCall.class.isAssignableFrom(c)) {
			throw new CallOverflowException(name);
		}
		try {
			p = (VelteraCall) c.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException | LinkageError e) {
			throw new CallOverflowException(name, e instanceof java.lang.reflect.InvocationTargetException
					? ((java.lang.reflect.InvocationTargetException) e).getTargetException() : e);
		}
		if (!(p instanceof IsInitial) && !c.getName().startsWith(LIB_PACKAGE)) {
			programs.put(key, p);
		}
		return p;
	}

	/** The class of a program or routine name: a program first, then a routine. */
	static Class<?> findClass(String name) {
		if (name.isEmpty()) {
			return null;
		}
		String key = name.toUpperCase();
		Class<?> c = classes.get(key);
		if (c != null) {
			return c;
		}
		String base = name;
		int slash = Math.max(base.lastIndexOf('/'), base.lastIndexOf('\\'));
		if (slash >= 0) {
			base = base.substring(slash + 1);
		}
		int dot = base.lastIndexOf('.');
		if (dot > 0 && !base.contains("$")) {
			String ext = base.substring(dot + 1).toLowerCase();
			if (ext.equals("dll") || ext.equals("so") || ext.equals("class") || ext.equals("cbl")) {
				base = base.substring(0, dot);
			}
		}
		String jname = base.replace('-', '_');
		for (String cand : new String[] {jname, jname.toUpperCase(), jname.toLowerCase()}) {
			c = load(cand);
			if (c != null) {
				break;
			}
		}
		if (c == null) {
			String indexed = classIndex().get(jname.toUpperCase());
			if (indexed != null) {
				c = load(indexed);
			}
		}
		if (c == null) {
			c = load(LIB_PACKAGE + jname.toUpperCase());
		}
		if (c != null) {
			classes.put(key, c);
		}
		return c;
	}

	private static Class<?> load(String cn) {
		try {
			Class<?> c = Class.forName(cn, true, Factory.class.getClassLoader());
			if (Modifier.isAbstract(c.getModifiers()) || c.isInterface()) {
				return null;
			}
			return c;
		} catch (ClassNotFoundException | NoClassDefFoundError e) {
			return null;
		} catch (ExceptionInInitializerError e) {
			throw new CallOverflowException(cn, e.getCause());
		}
	}

	/** Top-level classes of the default package on the class path, by upper-case name. */
	private static synchronized Map<String, String> classIndex() {
		if (classIndex != null) {
			return classIndex;
		}
		Map<String, String> m = new HashMap<>();
		String cp = System.getProperty("java.class.path", "");
		for (String entry : cp.split(File.pathSeparator)) {
			File f = new File(entry);
			if (f.isDirectory()) {
				String[] names = f.list();
				if (names != null) {
					for (String n : names) {
						index(m, n);
					}
				}
			} else if (f.isFile()) {
				try (JarFile jar = new JarFile(f)) {
					Enumeration<JarEntry> en = jar.entries();
					while (en.hasMoreElements()) {
						String n = en.nextElement().getName();
						if (n.indexOf('/') < 0) {
							index(m, n);
						}
					}
				} catch (IOException e) {
					// not a jar
				}
			}
		}
		classIndex = m;
		return m;
	}

	private static void index(Map<String, String> m, String file) {
		if (file.endsWith(".class")) {
			String n = file.substring(0, file.length() - 6);
			m.putIfAbsent(n.toUpperCase(), n);
		}
	}

	/** CANCEL: the next CALL of the program gets it in its initial state. */
	public static void cancel(String name) {
		VelteraCall p = RunUnit.current().programs.remove(cleanName(name).toUpperCase());
		if (p != null) {
			try {
				p.finalize();
			} catch (RuntimeException e) {
				// the program's own cleanup failed: it is dropped all the same
			}
		}
	}

	// ------------------------------------------------------------------ run unit

	/** Records that call runs with args; gives call back. */
	public static VelteraCall activeCallsPush(Object call, Object[] args) {
		callStack.get().push(new Object[] {call, args});
		return (VelteraCall) call;
	}

	public static void activeCallsPop() {
		ArrayDeque<Object[]> s = callStack.get();
		if (!s.isEmpty()) {
			s.pop();
		}
	}

	/** The program n levels down the call stack (1 is the running one). */
	public static Object peekCall(int n) {
		Object[] f = frame(n);
		return f == null ? null : f[0];
	}

	/** The arguments of the running program. */
	public static Object[] peekCallParams() {
		Object[] f = frame(1);
		return f == null ? null : (Object[]) f[1];
	}

	private static Object[] frame(int n) {
		Iterator<Object[]> it = callStack.get().iterator();
		Object[] f = null;
		for (int i = 0; i < n; i++) {
			if (!it.hasNext()) {
				return null;
			}
			f = it.next();
		}
		return f;
	}

	/** The programs on the call stack, the running one first. */
	public static java.util.List<Object> activeCalls() {
		java.util.List<Object> l = new ArrayList<>();
		for (Object[] f : callStack.get()) {
			l.add(f[0]);
		}
		return l;
	}

	/** The call stack's frames {program, arguments}, the running one first. */
	public static java.util.List<Object[]> activeFrames() {
		return new ArrayList<>(callStack.get());
	}

	/** Whether the program was called by another (so GOBACK returns to it). */
	public static boolean isCalled(String name) {
		String n = cleanName(name);
		ArrayList<Object[]> frames = new ArrayList<>(callStack.get());
		for (int i = 0; i < frames.size(); i++) {
			Object c = frames.get(i)[0];
			if (c != null && programName(c).equalsIgnoreCase(n)) {
				return i < frames.size() - 1;
			}
		}
		return false;
	}

	/** The program name of a program object: its class name. */
	public static String programName(Object call) {
		String n = call.getClass().getName();
		if (call.getClass().isAnonymousClass() && call.getClass().getEnclosingClass() != null) {
			n = call.getClass().getEnclosingClass().getName();
		}
		return n.substring(n.lastIndexOf('.') + 1);
	}

	/** STOP RUN: ends the run unit's programs. */
	public static void stopRun(int code) {
		stopRun(code, true);
	}

	public static void stopRun(int code, boolean unused) {
		for (String k : new ArrayList<>(RunUnit.current().programs.keySet())) {
			cancel(k);
		}
		CobolFile.closeAll();
		callStack.get().clear();
	}

	/** Checks the compile flags of a class against this runtime: all of them are accepted. */
	public static void checkCompileFlags(String[] flags) {
	}

	// ------------------------------------------------------------------ settings and ACCEPT

	/** SET ENVIRONMENT name TO value. */
	public static void setEnv(String name, String value) {
		Config.setEnv(name, value);
	}

	/**
	 * ACCEPT FROM ENVIRONMENT: the setting, else the process environment. A name set nowhere gives
	 * AcceptException when throwIfMissing, else spaces.
	 */
	public static String acceptFromEnv(String name, boolean throwIfMissing) {
		String v = Config.getEnv(name);
		if (v == null) {
			if (throwIfMissing) {
				throw new AcceptException(name);
			}
			return " ";
		}
		return v;
	}

	/** ACCEPT FROM COMMAND-LINE: the arguments joined by single spaces. */
	public static CobolVar acceptFromCommandLine(String[] args) {
		StringBuilder sb = new StringBuilder();
		if (args != null) {
			for (String a : args) {
				if (sb.length() > 0) {
					sb.append(' ');
				}
				sb.append(a);
			}
		}
		return getStrLiteral(sb.toString());
	}

	/** ACCEPT FROM SYSTEM-INFO: operating system (10), version (10), user (30), host (16). */
	public static CobolVar acceptFromSystemInfo() {
		String os = System.getProperty("os.name", "");
		String host;
		try {
			host = InetAddress.getLocalHost().getHostName();
		} catch (IOException e) {
			host = "";
		}
		StringBuilder sb = new StringBuilder();
		sb.append(pad(os, 10)).append(pad(System.getProperty("os.version", ""), 10))
				.append(pad(System.getProperty("user.name", ""), 30)).append(pad(host, 16));
		return getStrLiteral(sb.toString());
	}

	/** ACCEPT FROM TIME: HHMMSSss. */
	public static CobolVar acceptFromTime() {
		return getStrLiteral(new SimpleDateFormat("HHmmssSSS").format(new Date()).substring(0, 8));
	}

	private static String pad(String s, int n) {
		StringBuilder sb = new StringBuilder(s.length() > n ? s.substring(0, n) : s);
		while (sb.length() < n) {
			sb.append(' ');
		}
		return sb.toString();
	}

	/** DISPLAY ... UPON SYSOUT. */
	public static void displayUponSysOut(boolean unused, String s) {
		displayUponSysOut(unused, s, true);
	}

	public static void displayUponSysOut(boolean unused, String s, boolean newLine) {
		String t = s == null ? "" : s;
		synchronized (System.out) {
			if (newLine) {
				System.out.println(t);
			} else {
				System.out.print(t);
			}
			System.out.flush();
		}
	}

	// ------------------------------------------------------------------ object handles

	private static final Map<Integer, Object> handles = new ConcurrentHashMap<>();
	private static final Map<Object, Integer> handleIds = new java.util.IdentityHashMap<>();
	private static int nextHandle = 1;

	/** A handle number for a runtime object, the same each time for the same object; 0 for null. */
	public static synchronized int handleOf(Object o) {
		if (o == null) {
			return 0;
		}
		Integer h = handleIds.get(o);
		if (h == null) {
			h = nextHandle++;
			handleIds.put(o, h);
			handles.put(h, o);
		}
		return h;
	}

	/** The object that a handle names, or null. */
	public static Object objectOf(long handle) {
		return handles.get((int) handle);
	}

	/** Forgets a handle. */
	public static synchronized void freeHandle(long handle) {
		Object o = handles.remove((int) handle);
		if (o != null) {
			handleIds.remove(o);
		}
	}

	// ------------------------------------------------------------------ threads

	/** The current thread's id as the programs see it. */
	public static int getCurrentThreadId() {
		return Monitor.idOf(Thread.currentThread());
	}

	/** The Monitor that runs the current thread, or null on a thread the runtime did not start. */
	public static Object getCurrentMonitor() {
		return Monitor.current();
	}

	/** SEND msg TO THREAD id. */
	public static void send(NumericVar thread, CobolVar msg, boolean unused) {
		Monitor.send(thread.toint(), msg.getBytes());
	}

	/**
	 * RECEIVE msg FROM THREAD id [BEFORE TIME t] [STATUS IN s]: waits for a message to the
	 * current thread (from that thread, or any when id is 0). The status is "00" when a message
	 * came and "99" when the time (hundredths of a second) ran out; with no status the time
	 * running out throws ThreadException (the RECEIVE's ON EXCEPTION).
	 */
	public static void receive(NumericVar from, CobolVar msg, boolean unused, CobolVar beforeTime, Object a,
			Object b, CobolVar status) throws ThreadException {
		long wait = beforeTime == null ? -1 : beforeTime.tolong() * 10;
		byte[] m = Monitor.receive(from == null ? 0 : from.toint(), wait);
		if (m == null) {
			if (status == null) {
				throw new ThreadException("Time out");
			}
			status.set("99");
			return;
		}
		msg.set(m);
		if (status != null) {
			status.set("00");
		}
	}

	/** WAIT FOR thread: until it ends. */
	public static void waitEnd(NumericVar thread, boolean unused, Object a, Object b, Object c, Object d)
			throws ThreadException {
		Monitor.waitEnd(thread.toint());
	}
}
