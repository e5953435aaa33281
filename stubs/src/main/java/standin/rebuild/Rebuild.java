// Stand-in for the other vendor's "rebuild" utility that MFTOIS runs (started by the script
// stubs/bin/rebuild): the two operations MFTOIS asks of it, done for real on the keyed files of the
// stand-in engine (standin.isam.KeyedFile).
package standin.rebuild;

import standin.isam.KeyedException;
import standin.isam.KeyedFile;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * rebuild -n FILE lists the layout of a keyed file on standard output: its record lengths, then
 * under the line "Key       Start     Length     Dupl" one line per key segment (a key's first
 * segment with the key number in columns 11-13, each segment's 1-based start in columns 16-25 and
 * its length in 34-36, the key's duplicates flag Y or N in column 45; further segments of a key
 * with columns 11-13 blank), and last a line with "n" in column 2.
 * <p>
 * rebuild FILE,OUT -o:ind,seq -r:fLEN (the names may also come as "FILE," "OUT") writes every
 * record of the keyed file FILE, in primary key order, into the binary sequential file OUT as
 * records of LEN bytes (shorter records padded with spaces). Options start with - or /. Exit code
 * 0 when it worked, 1 with a message on standard error otherwise.
 */
public final class Rebuild {
	private Rebuild() {
	}

	public static void main(String[] args) {
		try {
			run(args);
		} catch (IOException | IllegalArgumentException e) {
			System.out.flush();
			System.err.println("rebuild: " + e.getMessage());
			System.exit(1);
		}
	}

	static void run(String[] args) throws IOException {
		List<String> names = new ArrayList<>();
		String org = null;
		int length = -1;
		boolean info = false;
		for (String a : args) {
			String opt = a.length() > 1 && (a.charAt(0) == '-' || a.charAt(0) == '/') ? a.substring(1).toLowerCase() : "";
			if (opt.equals("n")) {
				info = true;
			} else if (opt.startsWith("o:")) {
				org = opt.substring(2);
			} else if (opt.startsWith("r:f")) {
				length = Integer.parseInt(opt.substring(3).trim());
			} else {
				for (String n : a.split(",")) {
					if (!n.trim().isEmpty()) {
						names.add(n.trim());
					}
				}
			}
		}
		if (info && names.size() == 1) {
			list(names.get(0));
		} else if (!info && names.size() == 2 && "ind,seq".equals(org) && length > 0) {
			flatten(names.get(0), names.get(1), length);
		} else {
			throw new IllegalArgumentException("usage: rebuild -n FILE | rebuild FILE,OUT -o:ind,seq -r:fLEN");
		}
	}

	/** Prints the layout listing of a keyed file. */
	static void list(String file) throws KeyedException {
		KeyedFile f = KeyedFile.openData(file);
		try {
			KeyedFile.Def d = f.def();
			System.out.println("Rebuild (stand-in): " + file);
			System.out.println("File Organization      : Indexed (" + f.kind().name().toLowerCase() + ")");
			System.out.println("Record Format          : " + (d.minRecord == d.maxRecord ? "Fixed" : "Variable"));
			System.out.println("Minimum Record Length  : " + d.minRecord);
			System.out.println("Maximum Record Length  : " + d.maxRecord);
			System.out.println("Number of Records      : " + f.records());
			System.out.println("Number of Keys         : " + d.keys());
			System.out.println();
			System.out.println("Key       Start     Length     Dupl");
			for (int k = 0; k < d.keys(); k++) {
				int[] off = d.offsets.get(k);
				int[] len = d.sizes.get(k);
				for (int s = 0; s < off.length; s++) {
					String line = String.format("%-10s%3s  %10d%8s%3d", "", s == 0 ? String.valueOf(k) : "",
							off[s] + 1, "", len[s]);
					System.out.println(s == 0 ? String.format("%-44s%s", line, d.dups.get(k)[0] ? "Y" : "N") : line);
				}
			}
			System.out.println(" no more keys");
		} finally {
			f.close();
		}
	}

	/** Writes the records of a keyed file as fixed records of len bytes. */
	static void flatten(String file, String out, int len) throws IOException {
		KeyedFile f = KeyedFile.openData(file);
		long n = 0;
		try (OutputStream o = new BufferedOutputStream(new FileOutputStream(out))) {
			byte[] rec = new byte[Math.max(len, f.def().maxRecord)];
			while (true) {
				Arrays.fill(rec, (byte) ' ');
				try {
					f.next(rec, 0);
				} catch (KeyedException e) {
					if (e.getCode() == KeyedException.NOT_FOUND) {
						break;
					}
					throw e;
				}
				o.write(rec, 0, len);
				n++;
			}
		} finally {
			f.close();
		}
		System.out.println(n + " records written to " + out);
	}
}
