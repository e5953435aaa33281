package com.veltera.types;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The storage behind data items: one per root buffer. Every numeric item declared on the buffer
 * is registered here, so that a write through any route (a group move, Factory.cp, a record read,
 * a CALL BY REFERENCE) brings the cached value (NumericVar.theValue) of the items under it up to
 * date. Numeric items write their value through to the buffer at once.
 */
public final class Memory {
	private static final Map<byte[], WeakReference<Memory>> registry = new WeakHashMap<>();

	byte[] mem;
	private final ArrayList<WeakReference<NumericVar>> nums = new ArrayList<>();
	private int cleanAt = 64;

	private Memory(byte[] mem) {
		this.mem = mem;
	}

	/** The storage of a buffer, made on first use. */
	public static Memory of(byte[] mem) {
		synchronized (registry) {
			WeakReference<Memory> ref = registry.get(mem);
			Memory m = ref == null ? null : ref.get();
			if (m == null) {
				m = new Memory(mem);
				registry.put(mem, new WeakReference<>(m));
			}
			return m;
		}
	}

	/** Brings the items over a changed range of a buffer up to date, if it has storage. */
	public static void changed(byte[] mem, int off, int len) {
		WeakReference<Memory> ref;
		synchronized (registry) {
			ref = registry.get(mem);
		}
		Memory m = ref == null ? null : ref.get();
		if (m != null) {
			m.touch(off, len, null);
		}
	}

	/** Makes the buffer at least size bytes long, keeping its content (dynamic tables). */
	void grow(int size, byte fill) {
		if (mem.length >= size) {
			return;
		}
		byte[] n = java.util.Arrays.copyOf(mem, Math.max(size, mem.length * 2));
		java.util.Arrays.fill(n, mem.length, n.length, fill);
		synchronized (registry) {
			registry.put(n, new WeakReference<>(this));
		}
		mem = n;
	}

	/** Replaces the buffer (an any-length item that changed size). */
	void replace(byte[] n) {
		synchronized (registry) {
			registry.put(n, new WeakReference<>(this));
		}
		mem = n;
	}

	public byte[] getMemory(CobolVar var) {
		return mem;
	}

	/** Whether the item's cached value is known to match the buffer: never assumed here. */
	public boolean isLastUsed(CobolVar var) {
		return false;
	}

	/**
	 * The numeric item's cached value changed: writes it to the buffer, and takes back what the
	 * buffer holds (a result cut to the item's size).
	 */
	public void setUnsync(CobolVar var) {
		NumericVar n = (NumericVar) var;
		n.updateMemory(mem);
		n.updateCache(mem, n.theValue);
		n.snapshot();
		touch(var.curOffset, var.len, var);
	}

	synchronized void register(NumericVar var) {
		if (nums.size() >= cleanAt) {
			nums.removeIf(r -> r.get() == null);
			cleanAt = Math.max(64, nums.size() * 2);
		}
		nums.add(new WeakReference<>(var));
	}

	synchronized void unregister(NumericVar var) {
		nums.removeIf(r -> r.get() == null || r.get() == var);
	}

	/** Refreshes the registered numeric items that overlap [off, off+len), except one. */
	public void touch(int off, int len, CobolVar except) {
		NumericVar[] list;
		synchronized (this) {
			list = new NumericVar[nums.size()];
			int n = 0;
			for (WeakReference<NumericVar> r : nums) {
				NumericVar v = r.get();
				if (v != null && v != except && v.curOffset < off + len && off < v.curOffset + v.len) {
					list[n++] = v;
				}
			}
			if (n == 0) {
				return;
			}
			if (n < list.length) {
				list = java.util.Arrays.copyOf(list, n);
			}
		}
		for (NumericVar v : list) {
			v.sync();
		}
	}
}
