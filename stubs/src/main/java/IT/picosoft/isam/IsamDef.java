// Stand-in for the outside ISAM library (package IT.picosoft.isam) behind the runtime's jisam
// file handler: a small working replacement written from what its callers need.
package IT.picosoft.isam;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The definition of an indexed file: record sizes, keys (a primary key first, then alternate
 * keys, each of up to 16 segments, each with or without duplicates), the physical figures (with
 * the encrypted flag, kept and given back: this stand-in stores records as they are), a comment and
 * an alternate collating table. Both files of an indexed file
 * keep a copy, so that the index can be rebuilt from the data file alone.
 */
public final class IsamDef {
	/** The most segments a key may have. */
	public static final int MAX_SEGMENTS = 16;

	/** Smallest and largest record size. */
	public int minRecord;
	public int maxRecord;
	/** Per key: duplicates allowed, and the offset and size of each segment. */
	public boolean[] dups = new boolean[0];
	public int[][] segOffset = new int[0][];
	public int[][] segSize = new int[0][];
	/** Block multiple, pre-allocation, extension, compression: kept and given back. */
	public int blockMultiple;
	public int preAllocation;
	public int extension;
	public int compression;
	/** Made as encrypted. */
	public boolean encrypted;
	/** The comment, or "". */
	public String comment = "";
	/** The alternate collating table (256 bytes), or null for plain byte order. */
	public byte[] alphabet;

	/** Number of keys. */
	public int keys() {
		return dups.length;
	}

	/** Length in bytes of key k: the sum of its segments. */
	public int keyLength(int k) {
		int n = 0;
		for (int s : segSize[k]) {
			n += s;
		}
		return n;
	}

	/** Adds a key with its segments as offset/size pairs. */
	public void addKey(boolean dup, int[] offsets, int[] sizes) {
		int n = dups.length;
		dups = java.util.Arrays.copyOf(dups, n + 1);
		segOffset = java.util.Arrays.copyOf(segOffset, n + 1);
		segSize = java.util.Arrays.copyOf(segSize, n + 1);
		dups[n] = dup;
		segOffset[n] = offsets.clone();
		segSize[n] = sizes.clone();
	}

	/** Checks that the definition makes sense; the message says what is wrong. */
	void validate() throws IsamException {
		String bad = null;
		if (maxRecord < 1 || minRecord < 0 || minRecord > maxRecord) {
			bad = "record sizes " + minRecord + "/" + maxRecord;
		} else if (keys() < 1) {
			bad = "no key";
		} else if (alphabet != null && alphabet.length != 256) {
			bad = "collating table of " + alphabet.length + " bytes";
		}
		for (int k = 0; bad == null && k < keys(); k++) {
			if (segSize[k].length < 1 || segSize[k].length > MAX_SEGMENTS) {
				bad = "key " + k + " has " + segSize[k].length + " segments";
			}
			for (int s = 0; bad == null && s < segSize[k].length; s++) {
				if (segSize[k][s] < 1 || segOffset[k][s] < 0 || segOffset[k][s] + segSize[k][s] > maxRecord) {
					bad = "key " + k + " segment " + (s + 1) + " outside the record";
				}
			}
		}
		if (bad != null) {
			throw new IsamException(IsamException.BAD_PARAM, "bad definition: " + bad);
		}
	}

	/** The definition as bytes. */
	byte[] toBytes() {
		try {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			DataOutputStream o = new DataOutputStream(b);
			o.writeInt(minRecord);
			o.writeInt(maxRecord);
			o.writeInt(blockMultiple);
			o.writeInt(preAllocation);
			o.writeInt(extension);
			o.writeInt(compression);
			o.writeUTF(comment);
			o.writeBoolean(alphabet != null);
			if (alphabet != null) {
				o.write(alphabet);
			}
			o.writeBoolean(encrypted);
			o.writeShort(keys());
			for (int k = 0; k < keys(); k++) {
				o.writeBoolean(dups[k]);
				o.writeByte(segSize[k].length);
				for (int s = 0; s < segSize[k].length; s++) {
					o.writeInt(segOffset[k][s]);
					o.writeInt(segSize[k][s]);
				}
			}
			return b.toByteArray();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A definition read back from its bytes. */
	static IsamDef fromBytes(byte[] bytes) throws IOException {
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
		IsamDef d = new IsamDef();
		d.minRecord = in.readInt();
		d.maxRecord = in.readInt();
		d.blockMultiple = in.readInt();
		d.preAllocation = in.readInt();
		d.extension = in.readInt();
		d.compression = in.readInt();
		d.comment = in.readUTF();
		if (in.readBoolean()) {
			d.alphabet = new byte[256];
			in.readFully(d.alphabet);
		}
		d.encrypted = in.readBoolean();
		int n = in.readShort();
		for (int k = 0; k < n; k++) {
			boolean dup = in.readBoolean();
			int segs = in.readByte();
			int[] off = new int[segs];
			int[] size = new int[segs];
			for (int s = 0; s < segs; s++) {
				off[s] = in.readInt();
				size[s] = in.readInt();
			}
			d.addKey(dup, off, size);
		}
		return d;
	}
}
