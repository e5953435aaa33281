package com.veltera.types;

import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.IXMLAttributes;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * A data item: a view of length len on a buffer, at curOffset. Items are declared with absolute
 * offsets within their record (level 01), so a child's place is its parent's place plus the
 * difference of the declared offsets. OCCURS come as strides (dimensionsSize) and counts
 * (dimensions), outer dimension first; the item itself stands for the first occurrence, and at()
 * gives the others. A stride and count of 0 mark an element of a dynamic table, whose storage
 * grows as it is used.
 */
public abstract class CobolVar implements ICobolVar, Serializable, Cloneable {
	private static final long serialVersionUID = 1L;
	/** How the runtime turns bytes into text and back: one byte per character. */
	public static final Charset CHARSET = StandardCharsets.ISO_8859_1;

	protected Memory memory;
	protected int curOffset;
	protected int end;
	int len;
	/** The offset the item was declared at, within its record. */
	int offset;
	CobolVar parent;
	ArrayList<CobolVar> children;
	protected int[] dimensionsSize;
	protected int[] dimensions;
	String name;
	Object initValue;
	protected boolean isDecPointComma;
	protected boolean isJustified;
	boolean redefines;
	boolean inDynamic;
	/** The dynamic table that holds this item, if any. */
	CobolVar dynTable;
	/** For a dynamic table: its live count (may be null) and its own count otherwise. */
	NumericVar dynCountVar;
	int dynCount;
	XMLAttributes xml;
	/** A view made by at() or sub(): not declared, not registered. */
	boolean isView;

	protected CobolVar(byte[] mem, int offs, int len, int[] dimSize, int[] dim, String name,
			boolean pComma, boolean justified) {
		boolean fresh = mem == null;
		if (fresh) {
			mem = new byte[offs + Math.max(len, 0) * count(dim, dimSize, len)];
			Arrays.fill(mem, (byte) ' ');
		}
		this.memory = Memory.of(mem);
		this.offset = offs;
		this.curOffset = offs;
		setup(len, dimSize, dim, name, pComma, justified);
	}

	protected CobolVar(CobolVar parent, int offs, int len, int[] dimSize, int[] dim, String name,
			boolean pComma, boolean justified) {
		this.parent = parent;
		this.memory = parent.memory;
		this.offset = offs;
		this.curOffset = parent.curOffset + (offs - parent.offset);
		if (parent.children == null) {
			parent.children = new ArrayList<>();
		}
		parent.children.add(this);
		if (parent.inDynamic || parent.dynTable != null || isDynamicDims(parent.dimensionsSize)) {
			dynTable = parent.dynTable;
		}
		setup(len, dimSize, dim, name, pComma, justified);
	}

	/** A view of n bytes of storage m at off: not declared, so neither registered nor initialized. */
	protected CobolVar(Memory m, int off, int n, String name, boolean pComma) {
		this.memory = m;
		this.offset = off;
		this.curOffset = off;
		this.len = n;
		this.end = off + n;
		this.name = name;
		this.isDecPointComma = pComma;
		this.isView = true;
	}

	private static int count(int[] dim, int[] dimSize, int len) {
		int n = 1;
		if (dim != null && dimSize != null && dim.length > 0 && dimSize[0] > 0) {
			return Math.max(1, (dimSize[0] * (dim[0] - 1) + len) / Math.max(len, 1));
		}
		return n;
	}

	private void setup(int len, int[] dimSize, int[] dim, String name, boolean pComma, boolean justified) {
		this.len = len;
		this.end = curOffset + len;
		this.dimensionsSize = dimSize;
		this.dimensions = dim;
		this.name = name;
		this.isDecPointComma = pComma;
		this.isJustified = justified;
		ensureRoom();
	}

	/** A root buffer too short for its item (a literal, an any-length item) is widened. */
	void ensureRoom() {
		int need = end;
		if (dimensions != null && dimensionsSize != null) {
			for (int i = 0; i < dimensions.length; i++) {
				if (dimensions[i] > 1) {
					need += dimensionsSize[i] * (dimensions[i] - 1);
				}
			}
		}
		if (memory.mem.length < need && parent == null) {
			memory.grow(need, (byte) ' ');
		}
	}

	static boolean isDynamicDims(int[] dimSize) {
		return dimSize != null && dimSize.length > 0 && dimSize[0] == 0;
	}

	// ------------------------------------------------------------------ storage

	/** The root buffer that the item lies in. */
	public byte[] getMemory() {
		return memory.mem;
	}

	public int getOffset() {
		return curOffset;
	}

	/** The offset in the root buffer of occurrence i (from 1) of a table item. */
	public int getOffset(int i) {
		return atNC(new int[] {i}, false).curOffset;
	}

	/** Length in bytes. */
	public int getLen() {
		return len;
	}

	public int length() {
		return len;
	}

	/** Length in characters. */
	public int getLength() {
		return len;
	}

	public int getMaxLength() {
		return len;
	}

	public String getName() {
		return name;
	}

	/** A copy of the item's bytes. */
	public byte[] getBytes() {
		return Arrays.copyOfRange(memory.mem, curOffset, curOffset + len);
	}

	/** The item's position in its record, from 1. */
	public int getRecordPosition() {
		CobolVar r = this;
		while (r.parent != null) {
			r = r.parent;
		}
		return curOffset - r.curOffset + 1;
	}

	/** Tells the numeric items over part of this item that its bytes changed. */
	protected void changed(int off, int n) {
		memory.touch(off, n, null);
	}

	/** Writes bytes into the item, padding or cutting to its length, and tells the others. */
	protected void putBytes(byte[] src, int srcOff, int n, byte pad, boolean rightAlign) {
		byte[] m = memory.mem;
		if (n >= len) {
			System.arraycopy(src, rightAlign ? srcOff + n - len : srcOff, m, curOffset, len);
		} else if (rightAlign) {
			Arrays.fill(m, curOffset, curOffset + len - n, pad);
			System.arraycopy(src, srcOff, m, curOffset + len - n, n);
		} else {
			System.arraycopy(src, srcOff, m, curOffset, n);
			Arrays.fill(m, curOffset + n, curOffset + len, pad);
		}
		changed(curOffset, len);
	}

	/** Fills the item with a repeated pattern (figurative constants, ALL literals). */
	protected void fillPattern(byte[] pat) {
		byte[] m = memory.mem;
		if (pat.length == 0) {
			pat = new byte[] {' '};
		}
		for (int i = 0; i < len; i++) {
			m[curOffset + i] = pat[i % pat.length];
		}
		changed(curOffset, len);
	}

	// ------------------------------------------------------------------ moves

	/** MOVE source TO this item. Returns true on a size error (numeric items). */
	public abstract boolean set(CobolVar src);

	public boolean set(String s) {
		byte[] b = s == null ? new byte[0] : s.getBytes(CHARSET);
		return setAlpha(b, 0, b.length);
	}

	public boolean set(byte[] b) {
		return setAlpha(b, 0, b.length);
	}

	public boolean set(int i) {
		return set((long) i);
	}

	public boolean set(long l) {
		return set(Factory.getNumLiteral(l, digitsOf(l), 0, l < 0));
	}

	public boolean set(double d) {
		return set(java.math.BigDecimal.valueOf(d).toPlainString());
	}

	/** MOVE of a Java value: a data item, text, a number, bytes or null (spaces or zero). */
	public boolean set(Object o) {
		if (o instanceof CobolVar) {
			return set((CobolVar) o);
		} else if (o instanceof String) {
			return set((String) o);
		} else if (o instanceof byte[]) {
			return set((byte[]) o);
		} else if (o instanceof Integer || o instanceof Long || o instanceof Short || o instanceof Byte) {
			return set(((Number) o).longValue());
		} else if (o instanceof Number) {
			return set(((Number) o).doubleValue());
		} else if (o instanceof CobolNum) {
			return set(new NumericLiteral((CobolNum) o));
		} else if (o instanceof char[]) {
			return set(new String((char[]) o));
		} else if (o == null) {
			defaultInitialize();
			return false;
		}
		return set(o.toString());
	}

	/** An alphanumeric move of bytes into this item. */
	abstract boolean setAlpha(byte[] b, int off, int n);

	/**
	 * MOVE with conversion into a numeric item: the text read as a number (" 12", "-3.5", up to a
	 * NUL), zero when it is not one.
	 */
	public CobolVar moveConv(NumericVar dest) {
		java.math.BigDecimal d = DisplayNum.parseNumber(toString());
		dest.set(d == null ? new CobolNum(0, 0) : new CobolNum(CobolNum.strip(d)), false, false);
		return this;
	}

	public void setValue(ICobolVar other) {
		set((CobolVar) other);
	}

	/** MOVE this TO dest. Returns this item, so that MOVE A TO B C chains. */
	public CobolVar moveTo(CobolVar dest) {
		dest.set(this);
		return this;
	}

	/** The bytes that an alphanumeric move of this item sends. */
	byte[] alphaValue() {
		return getBytes();
	}

	static int digitsOf(long l) {
		int d = 1;
		l = Math.abs(l);
		while (l >= 10) {
			l /= 10;
			d++;
		}
		return d;
	}

	// ------------------------------------------------------------------ initialize

	/** Puts the item back to its initial value: its VALUE, else spaces (zero for numbers). */
	public void defaultInitialize() {
		if (initValue != null) {
			applyValue(initValue);
			return;
		}
		initDefault();
		if (children != null) {
			for (CobolVar c : children) {
				if (!c.redefines) {
					c.defaultInitializeAll();
				}
			}
		}
	}

	/**
	 * Initializes every occurrence of the item. The children of a group table carry its OCCURS
	 * themselves, so they initialize their own occurrences after the group is blanked.
	 */
	void defaultInitializeAll() {
		if (children != null && initValue == null && dimensionsSize != null) {
			eachOccurrence(CobolVar::initDefault);
			for (CobolVar c : children) {
				if (!c.redefines) {
					c.defaultInitializeAll();
				}
			}
			return;
		}
		eachOccurrence(CobolVar::defaultInitialize);
	}

	/** Does f to each occurrence of the item, in every dimension. */
	void eachOccurrence(java.util.function.Consumer<CobolVar> f) {
		int n = occurrences();
		if (n <= 1 || dimensionsSize == null) {
			f.accept(this);
			return;
		}
		for (int i = 1; i <= n; i++) {
			atNC(i).eachOccurrence(f);
		}
	}

	int occurrences() {
		if (dimensions == null || dimensions.length == 0) {
			return 1;
		}
		if (isDynamicDims(dimensionsSize)) {
			return 1;
		}
		return dimensions[0];
	}

	/** The default value of the item's kind when it has no VALUE. */
	void initDefault() {
		Arrays.fill(memory.mem, curOffset, curOffset + len, (byte) ' ');
		changed(curOffset, len);
	}

	void applyValue(Object v) {
		if (v instanceof LiteralAll) {
			set((CobolVar) v);
		} else if (v instanceof CobolVar) {
			set((CobolVar) v);
		} else {
			set(v);
		}
	}

	/** At creation on a buffer nothing else has written yet: sets the initial value. */
	void initAtCreation(Object init) {
		this.initValue = init;
		int n = occurrences();
		for (int i = 1; i <= Math.max(n, 1); i++) {
			CobolVar v = i == 1 ? this : atNC(i);
			if (init != null) {
				v.applyValue(init);
			} else if (v.isPristine()) {
				v.initDefault();
			}
		}
	}

	/** Whether the bytes under the item still hold the spaces of a new buffer. */
	boolean isPristine() {
		byte[] m = memory.mem;
		for (int i = curOffset; i < curOffset + len && i < m.length; i++) {
			if (m[i] != ' ') {
				return false;
			}
		}
		return true;
	}

	/** INITIALIZE: alphanumeric items to spaces, numeric ones to zero; VALUEs when asked. */
	public void initialize(Object replacing, Object unused, boolean withValues) {
		if (withValues && initValue != null) {
			applyValue(initValue);
			return;
		}
		if (children == null) {
			initDefault();
			return;
		}
		for (CobolVar c : children) {
			if (c.redefines) {
				continue;
			}
			if (c.children != null) {
				c.initialize(replacing, unused, withValues);
			} else {
				c.eachOccurrence(v -> v.initialize(replacing, unused, withValues));
			}
		}
	}

	public void setSpace() {
		Arrays.fill(memory.mem, curOffset, curOffset + len, (byte) ' ');
		changed(curOffset, len);
	}

	/** Initializes occurrence i (or the occurrence at the given indexes) of the item. */
	public void atDefaultInitialize(int i) {
		atNC(i).defaultInitialize();
	}

	public void atDefaultInitialize(int[] idx) {
		atNC(idx).defaultInitialize();
	}

	public void setAsRedefines() {
		redefines = true;
	}

	// ------------------------------------------------------------------ tables

	public int[] getDimensions() {
		return dimensions;
	}

	/** A view of the item at another place (a table element or a part of the item). */
	CobolVar view(int off, int n) {
		try {
			CobolVar v = (CobolVar) clone();
			v.curOffset = off;
			v.len = n;
			v.end = off + n;
			v.children = null;
			v.isView = true;
			v.viewCreated();
			return v;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Called on a new view so that a kind can refresh its own state. */
	void viewCreated() {
	}

	public CobolVar at(int i) {
		return atNC(new int[] {i}, true);
	}

	public CobolVar at(int[] idx) {
		return atNC(idx, true);
	}

	public CobolVar atNC(int i) {
		return atNC(new int[] {i}, false);
	}

	public CobolVar atNC(int[] idx) {
		return atNC(idx, false);
	}

	CobolVar atNC(int[] idx, boolean check) {
		if (dimensionsSize == null || idx == null || idx.length == 0) {
			return this;
		}
		int off = curOffset;
		int n = Math.min(idx.length, dimensionsSize.length);
		for (int k = 0; k < n; k++) {
			int i = idx[k];
			if (isDynamicDims(dimensionsSize)) {
				CobolVar t = dynTable != null ? dynTable : this;
				t.dynEnsure(i);
				off += (i - 1) * t.len;
				continue;
			}
			if (check && (i < 1 || (dimensions[k] > 0 && i > dimensions[k]))) {
				throw new com.veltera.rts.VelteraRuntimeException(104,
						"Subscript out of bounds: " + name + "(" + i + ")");
			}
			off += (i - 1) * dimensionsSize[k];
		}
		CobolVar v = view(off, len);
		if (n >= dimensionsSize.length) {
			v.dimensionsSize = null;
			v.dimensions = null;
		} else {
			v.dimensionsSize = Arrays.copyOfRange(dimensionsSize, n, dimensionsSize.length);
			v.dimensions = Arrays.copyOfRange(dimensions, n, dimensions.length);
		}
		return v;
	}

	public ICobolVar intIAt(int[] idx) {
		return atNC(idx, false);
	}

	/** Marks the item as an element of the dynamic table that its parent becomes. */
	public void setInDynamic() {
		inDynamic = true;
	}

	/**
	 * Makes this item a dynamic table: its elements get storage of their own, which grows as
	 * they are used, and count (when given) follows the number of elements in use.
	 */
	public void setDynamic(NumericVar count, int unused, boolean unused2) {
		dynCountVar = count;
		dynCount = 0;
		Memory m = Memory.of(new byte[0]);
		m.grow(len, (byte) ' ');
		int base = curOffset;
		relocate(m, -base, this);
		dynTable = null;
		byte[] b = memory.mem;
		Arrays.fill(b, 0, len, (byte) ' ');
		initElement(1);
	}

	/** Moves the item and its children to other storage, with their places shifted. */
	void relocate(Memory m, int shift, CobolVar table) {
		if (this instanceof NumericVar && !isView) {
			memory.unregister((NumericVar) this);
			m.register((NumericVar) this);
		}
		memory = m;
		curOffset += shift;
		end = curOffset + len;
		if (this != table && table != null) {
			dynTable = table;
		}
		if (children != null) {
			for (CobolVar c : children) {
				c.relocate(m, shift, table);
			}
		}
	}

	/** Makes room in a dynamic table for element i and counts it as used. */
	void dynEnsure(int i) {
		if (i < 1) {
			return;
		}
		int have = memory.mem.length / Math.max(len, 1);
		if (i > have) {
			memory.grow(i * len, (byte) ' ');
			int now = memory.mem.length / Math.max(len, 1);
			for (int k = have + 1; k <= now; k++) {
				initElement(k);
			}
		}
		int c = dynCountVar != null ? dynCountVar.toint() : dynCount;
		if (i > c) {
			dynCount = i;
			if (dynCountVar != null) {
				dynCountVar.set((long) i);
			}
		}
	}

	private void initElement(int k) {
		int off = curOffset + (k - 1) * len;
		Arrays.fill(memory.mem, off, off + len, (byte) ' ');
		if (children != null) {
			for (CobolVar c : children) {
				CobolVar v = c.view(c.curOffset + (k - 1) * len, c.len);
				if (c.initValue != null) {
					v.applyValue(c.initValue);
				} else {
					v.initDefault();
				}
			}
		}
		memory.touch(off, len, null);
	}

	/** Empties a dynamic table. */
	public void dynInitialize(Object unused) {
		CobolVar t = dynTable != null ? dynTable : this;
		t.dropStores();
		t.dynCount = 0;
		if (t.dynCountVar != null) {
			t.dynCountVar.set(0L);
		}
		int have = t.memory.mem.length / Math.max(t.len, 1);
		for (int k = 1; k <= have; k++) {
			t.initElement(k);
		}
	}

	/** Forgets the values of the any-length occurrences in the item. */
	void dropStores() {
		if (children != null) {
			for (CobolVar c : children) {
				c.dropStores();
			}
		}
	}

	/** Moves value into the occurrence of this table at idxs. */
	public void moveToTable(CobolVar value, int[] idxs, int[] nDim, int dim) {
		value.moveTo(atNC(idxs, false));
	}

	/** Moves this item's value into the occurrence of table cv at idxs. */
	public void valueToTable(CobolVar cv, int[] idxs, int[] nDim, int dim) {
		cv.moveToTable(this, idxs, nDim, dim);
	}

	// ------------------------------------------------------------------ reference modification

	/** Reference modification (pos:), an alphanumeric view from position pos (from 1). */
	public CobolVar sub(int pos) {
		return sub(pos, len - pos + 1);
	}

	/** Reference modification (pos:n), an alphanumeric view. */
	public CobolVar sub(int pos, int n) {
		if (pos < 1) {
			pos = 1;
		}
		if (this instanceof PicX && ((PicX) this).anyLength) {
			// an any-length item has only its current length: what lies past it is empty
			pos = Math.min(pos, len + 1);
			n = Math.min(n, len - pos + 1);
		}
		if (n < 0) {
			n = 0;
		}
		return new PicX(this, curOffset + pos - 1, n);
	}

	// ------------------------------------------------------------------ calls

	/** BY REFERENCE: the item itself. */
	public CobolVar byRef() {
		return this;
	}

	/** BY VALUE or BY CONTENT: a copy of the item on storage of its own. */
	public CobolVar byVal() {
		CobolVar v = view(0, len);
		v.memory = Memory.of(getBytes());
		v.isView = true;
		v.viewCreated();
		return v;
	}

	/**
	 * Links a LINKAGE item to the caller's argument: the item and its children then lie in the
	 * argument's storage.
	 */
	public void link(CobolVar target) {
		if (target == null) {
			return;
		}
		relocate(target.memory, target.curOffset - curOffset, null);
		if (target.len > len && this instanceof PicX && ((PicX) this).anyLength) {
			len = target.len;
			end = curOffset + len;
		}
		memory.touch(curOffset, len, null);
	}

	// ------------------------------------------------------------------ values

	public String toString() {
		return new String(memory.mem, curOffset, len, CHARSET);
	}

	public int toint() {
		return (int) tolong();
	}

	/** The item's value as a number: an alphanumeric item is read as an unsigned integer. */
	public long tolong() {
		return numericValue().longValue();
	}

	/** The value as a CobolNum, as a MOVE to a numeric item sees it. */
	CobolNum numericValue() {
		return DisplayNum.fromAlpha(memory.mem, curOffset, len);
	}

	public IXMLAttributes getIXMLAttributes() {
		return xml;
	}

	/** The class test IS NUMERIC: the item holds digits only. */
	public boolean isNumeric() {
		byte[] m = memory.mem;
		for (int i = curOffset; i < curOffset + len; i++) {
			if (m[i] < '0' || m[i] > '9') {
				return false;
			}
		}
		return len > 0;
	}

	public boolean isFinal() {
		return children == null || children.isEmpty();
	}

	// ------------------------------------------------------------------ compare

	/** The relation of this item to another: a numeric compare when both are numeric. */
	public int compareTo(CobolVar o) {
		if (o instanceof NumericVar && this instanceof NumericVar && !(o instanceof LiteralAll)) {
			return ((NumericVar) this).num().compareTo(((NumericVar) o).num());
		}
		if (o instanceof NumericLiteralAll && this instanceof NumericVar) {
			return ((NumericVar) this).num().compareTo(((NumericLiteralAll) o).num());
		}
		if (o instanceof LiteralAll) {
			return compareAlpha(((LiteralAll) o).pattern(), true);
		}
		byte[] b = o.alphaValue();
		return compareAlpha(b, false);
	}

	public int compareTo(Object o) {
		if (o instanceof CobolVar) {
			return compareTo((CobolVar) o);
		}
		return toString().compareTo(String.valueOf(o));
	}

	public int compare(ICobolVar o) {
		return compareTo((CobolVar) o);
	}

	int compareAlpha(byte[] b, boolean repeat) {
		byte[] a = alphaValue();
		return compareBytes(a, 0, a.length, b, 0, b.length, repeat);
	}

	/** An alphanumeric compare: the shorter side is padded with spaces (or its pattern repeated). */
	public static int compareBytes(byte[] a, int ao, int al, byte[] b, int bo, int bl, boolean repeat) {
		int n = Math.max(al, bl);
		for (int i = 0; i < n; i++) {
			int x = i < al ? a[ao + i] & 0xff : ' ';
			int y;
			if (i < bl) {
				y = b[bo + i] & 0xff;
			} else if (repeat && bl > 0) {
				y = b[bo + i % bl] & 0xff;
			} else {
				y = ' ';
			}
			if (x != y) {
				return x < y ? -1 : 1;
			}
		}
		return 0;
	}

	// ------------------------------------------------------------------ STRING, UNSTRING, INSPECT

	/**
	 * STRING src... DELIMITED BY delim... INTO this [WITH POINTER ptr]. A null delimiter is
	 * DELIMITED BY SIZE; a true flag marks the figurative SPACE, which ends a source at its
	 * trailing spaces. Returns true on overflow.
	 */
	public boolean string(CobolVar[] src, CobolVar[] delim, boolean[] flag, NumericVar ptr) {
		return StringOps.string(this, src, delim, flag, ptr);
	}

	/** UNSTRING this DELIMITED BY [ALL] delims INTO into... Returns true on overflow. */
	public boolean unstring(CobolVar[] delims, boolean[] all, CobolVar[] into, CobolVar[] delimIn,
			NumericVar[] countIn, NumericVar pointer, NumericVar tally) {
		return StringOps.unstring(this, delims, all, into, delimIn, countIn, pointer, tally);
	}

	/**
	 * INSPECT this REPLACING TRAILING from BY to: the programs use it to end a text with NULs
	 * (and back), keeping the spaces inside it, as they then show or measure the text up to its
	 * first NUL.
	 */
	public void inspect(CobolVar from, CobolVar to) {
		StringOps.replaceTrailing(this, from, to);
	}

	/** INSPECT this TALLYING counter FOR TRAILING ch. */
	public void inspect(NumericVar counter, CobolVar ch) {
		StringOps.tallyTrailing(this, counter, ch);
	}

	/**
	 * INSPECT TALLYING: for each counter, mode 1 counts ALL what, 2 LEADING what, 4 CHARACTERS,
	 * within the BEFORE/AFTER limits. A true flag marks a figurative SPACE as the limit, which
	 * then stands for the trailing spaces.
	 */
	public void inspect(NumericVar[] counters, int[] mode, CobolVar[] what, CobolVar[] before,
			CobolVar[] after, boolean[] flag) {
		StringOps.tally(this, counters, mode, what, before, after, flag);
	}

	/**
	 * INSPECT REPLACING: mode 1 ALL, 2 LEADING, 3 FIRST, 4 CHARACTERS, 5 TRAILING, within the
	 * BEFORE/AFTER limits.
	 */
	public void inspect(int[] mode, CobolVar[] from, CobolVar[] to, CobolVar[] before, CobolVar[] after,
			boolean[] flag) {
		StringOps.replace(this, mode, from, to, before, after, flag);
	}

	// ------------------------------------------------------------------ XML

	/** Sets the name that XML streams give the item. */
	public void setXMLIdentifier(CobolVar id) {
		xml = new XMLAttributes(id, false);
	}

	/** Sets the name that XML streams give the item, as an attribute of its group's element or not. */
	public void setXMLIdentifier(CobolVar id, boolean attribute) {
		XMLAttributes a = new XMLAttributes(id, false);
		a.attribute = attribute;
		xml = a;
	}

	public CobolVar getParent() {
		return parent;
	}

	/** The declared children of a group, in order. */
	public java.util.List<CobolVar> getChildren() {
		return children == null ? java.util.Collections.emptyList() : children;
	}
}
