// Stand-in for the outside ISAM library (package IT.picosoft.isam) behind the runtime's jisam
// file handler: a small working replacement written from what its callers need.
package IT.picosoft.isam;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.List;

/**
 * The checker of indexed files, called with command-line words:
 * <ul>
 * <li>-c [-eKEY] FILE checks the file (data file, free list, counts and index) and prints a
 * report; gives 0 when the file is good, else the number of faults found;</li>
 * <li>-r [-y] [-f] [-eKEY] FILE rebuilds the index from the data file and writes the index file
 * anew. Without -f a file that checks good is left as it is; without -y the rebuild asks first.
 * Gives 0 when done or declined, more when it could not be done.</li>
 * </ul>
 * FILE is the base name (without the data suffix); words may carry trailing spaces; the key may
 * also be written -e=KEY.
 */
public final class JCheck {
	private JCheck() {
	}

	public static int call(String[] argv) {
		PrintStream out = System.out;
		String file = null;
		boolean check = false;
		boolean rebuild = false;
		boolean yes = false;
		boolean force = false;
		for (String a : argv == null ? new String[0] : argv) {
			String w = a == null ? "" : a.trim();
			if (w.equals("-c")) {
				check = true;
			} else if (w.equals("-r")) {
				rebuild = true;
			} else if (w.equals("-y")) {
				yes = true;
			} else if (w.equals("-f")) {
				force = true;
			} else if (w.startsWith("-e")) {
				// the encryption key: this stand-in stores records unencrypted, so it needs none
			} else if (!w.isEmpty()) {
				file = w;
			}
		}
		if (file == null || check == rebuild) {
			out.println("usage: jcheck -c [-eKEY] file");
			out.println("       jcheck -r [-y] [-f] [-eKEY] file");
			return 2;
		}
		out.println("jcheck: " + Isam.dataFile(file));
		Isam.Store s = new Isam.Store(file);
		try {
			if (rebuild && Isam.isOpen(file)) {
				throw new IsamException(IsamException.FILE_LOCKED, "the file is open");
			}
			s.load(rebuild);
			if (rebuild) {
				s.lockForWrite();
			}
			List<String> bad = s.verify();
			out.println("  records: " + (s.slotCount - s.deleted) + ", deleted: " + s.deleted + ", keys: "
					+ s.def.keys());
			for (String b : bad) {
				out.println("  " + b);
			}
			if (check) {
				out.println(bad.isEmpty() ? "file is good" : "file is broken: " + bad.size() + " fault(s)");
				return bad.size();
			}
			if (bad.isEmpty() && !force) {
				out.println("file is good: index not rebuilt");
				return 0;
			}
			if (!yes && !ask("Rebuild the index of " + Isam.dataFile(file) + "? (y/n) ")) {
				out.println("index not rebuilt");
				return 0;
			}
			for (String p : s.rebuild()) {
				out.println("  deleted: " + p);
			}
			out.println("index rebuilt: " + (s.slotCount - s.deleted) + " records, " + s.deleted + " deleted");
			return 0;
		} catch (IsamException e) {
			out.println("  " + e.getMessage());
			out.println(check ? "file is broken" : "index not rebuilt");
			return e.getCode() == IsamException.NO_FILE || e.getCode() == IsamException.BROKEN ? 1 : 2;
		} finally {
			s.closeData();
		}
	}

	/** Asks on the console; true for an answer starting with y. */
	private static boolean ask(String question) {
		System.out.print(question);
		System.out.flush();
		StringBuilder sb = new StringBuilder();
		try {
			InputStream in = System.in;
			for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
				sb.append((char) c);
			}
		} catch (IOException e) {
			return false;
		}
		return sb.toString().trim().toLowerCase().startsWith("y");
	}
}
