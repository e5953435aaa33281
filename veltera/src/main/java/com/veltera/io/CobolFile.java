package com.veltera.io;

import com.veltera.rts.Config;
import com.veltera.rts.RunUnit;
import com.veltera.types.CobolVar;
import com.veltera.types.Items;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A sequential file of a program: LINE SEQUENTIAL (one record a line) or binary SEQUENTIAL
 * (records of the record size). The name is the value of an item when the file is opened,
 * looked up through the file_prefix setting. Every operation sets the ANSI-85 status; a failure
 * throws CobolIOException, and the end of the file AtEndException.
 */
public class CobolFile implements DataStream {
	public static final int INPUT = 1;
	public static final int OUTPUT = 2;
	public static final int IO = 3;
	public static final int EXTEND = 6;

	/** The open files, with the run unit that opened each. */
	private static final Map<CobolFile, RunUnit> open = new WeakHashMap<>();

	protected final String fdName;
	protected final int maxLen;
	protected final int minLen;
	protected final CobolVar record;
	protected final boolean optional;
	protected final boolean lineSequential;
	private String status = FileStatus85.OK;
	private int mode;
	private String path;
	private InputStream in;
	private OutputStream out;
	private boolean atEnd;

	public CobolFile(String fdName, int maxLen, CobolVar record, int minLen, boolean optional,
			boolean lineSequential) {
		this.fdName = fdName;
		this.maxLen = maxLen;
		this.minLen = minLen;
		this.record = record;
		this.optional = optional;
		this.lineSequential = lineSequential;
	}

	/** The status of the last operation, two characters. */
	public String getFileStatus() {
		return mapStatus(status);
	}

	private static String mapStatus(String s) {
		String cls = Config.getProperty("file.status", null);
		if (cls == null || cls.trim().isEmpty() || cls.trim().equals(FileStatus85.class.getName())) {
			return s;
		}
		try {
			Object m = Class.forName(cls.trim()).getDeclaredConstructor().newInstance();
			return ((FileStatus85) m).map(s);
		} catch (ReflectiveOperationException | ClassCastException e) {
			return s;
		}
	}

	public String getPath() {
		return path;
	}

	private CobolIOException fail(String st, String msg) {
		status = st;
		return new CobolIOException(st, fdName + ": " + msg);
	}

	/**
	 * The file of a name as a program gives it: trailing spaces and NULs cut, leading options
	 * such as "-F " dropped, and a relative name looked up in the file_prefix directories.
	 */
	public static File resolve(String name, boolean forOutput) {
		String n = cleanName(name);
		File f = new File(n);
		if (f.isAbsolute()) {
			return f;
		}
		String prefix = Config.getProperty("file_prefix", null);
		if (prefix == null) {
			prefix = Config.getProperty("file.prefix", null);
		}
		if (prefix == null || prefix.trim().isEmpty()) {
			return f;
		}
		String[] dirs = prefix.trim().split("[" + File.pathSeparator + "\\s]+");
		if (!forOutput) {
			for (String d : dirs) {
				File c = new File(d, n);
				if (c.exists()) {
					return c;
				}
			}
		}
		return new File(dirs[0], n);
	}

	public static String cleanName(String name) {
		String n = name == null ? "" : name;
		int z = n.indexOf('\0');
		if (z >= 0) {
			n = n.substring(0, z);
		}
		n = n.trim();
		while (n.length() > 2 && n.charAt(0) == '-' && Character.isLetter(n.charAt(1))
				&& Character.isWhitespace(n.charAt(2))) {
			n = n.substring(3).trim();
		}
		return n;
	}

	/** OPEN in a mode (1 INPUT, 2 OUTPUT, 3 I-O, 6 EXTEND) the file the item names. */
	public void open(CobolVar name, int openMode, int flags) {
		open(name.toString(), openMode, flags);
	}

	public void open(String name, int openMode, int flags) {
		if (mode != 0) {
			throw fail(FileStatus85.ALREADY_OPEN, "already open");
		}
		File f = resolve(name, openMode == OUTPUT);
		path = f.getPath();
		atEnd = false;
		try {
			switch (openMode) {
			case INPUT:
				if (!f.exists()) {
					if (optional) {
						in = InputStream.nullInputStream();
						break;
					}
					throw fail(FileStatus85.FILE_NOT_FOUND, "file not found: " + path);
				}
				in = new BufferedInputStream(new FileInputStream(f));
				break;
			case OUTPUT:
				out = new BufferedOutputStream(new FileOutputStream(f));
				break;
			case EXTEND:
			case IO:
				if (!f.exists() && !optional && !Config.getProperty("file.extend_creates", false)
						&& !Config.getProperty("extend_creates", false)) {
					throw fail(FileStatus85.FILE_NOT_FOUND, "file not found: " + path);
				}
				out = new BufferedOutputStream(new FileOutputStream(f, true));
				if (openMode == IO) {
					in = new BufferedInputStream(new FileInputStream(f));
				}
				break;
			default:
				throw fail(FileStatus85.PERMANENT_ERROR, "open mode " + openMode);
			}
		} catch (FileNotFoundException e) {
			throw fail(f.exists() ? FileStatus85.PERMISSION : FileStatus85.FILE_NOT_FOUND, e.getMessage());
		}
		mode = openMode;
		status = FileStatus85.OK;
		synchronized (open) {
			open.put(this, RunUnit.current());
		}
	}

	public void close() {
		if (mode == 0) {
			throw fail(FileStatus85.NOT_OPEN, "not open");
		}
		try {
			release();
			status = FileStatus85.OK;
		} catch (IOException e) {
			throw fail(FileStatus85.PERMANENT_ERROR, e.getMessage());
		}
	}

	private void release() throws IOException {
		try {
			if (in != null) {
				in.close();
			}
			if (out != null) {
				out.close();
			}
		} finally {
			in = null;
			out = null;
			mode = 0;
			synchronized (open) {
				open.remove(this);
			}
		}
	}

	/**
	 * READ NEXT: the next record into the record area (and into, when given). Returns the record's
	 * length.
	 */
	public int readNext(int lock, CobolVar into) {
		if (mode != INPUT && mode != IO) {
			throw fail(mode == 0 ? FileStatus85.NOT_OPEN_INPUT : FileStatus85.NOT_OPEN_INPUT, "not open for input");
		}
		if (atEnd) {
			status = FileStatus85.READ_AFTER_END;
			throw new AtEndException(fdName + ": read after end");
		}
		try {
			byte[] rec = lineSequential ? readLine() : readFixed();
			if (rec == null) {
				atEnd = true;
				status = FileStatus85.AT_END;
				throw new AtEndException(fdName + ": end of file");
			}
			byte[] m = record.getMemory();
			int off = record.getOffset();
			int n = Math.min(rec.length, maxLen);
			System.arraycopy(rec, 0, m, off, n);
			Arrays.fill(m, off + n, off + Math.min(maxLen, record.getLen()), (byte) ' ');
			Items.changed(record);
			if (into != null) {
				record.sub(1, n).moveTo(into);
			}
			status = rec.length > maxLen ? "06" : FileStatus85.OK;
			if (lineSequential && rec.length > maxLen) {
				status = FileStatus85.OK;
			}
			return n;
		} catch (IOException e) {
			throw fail(FileStatus85.PERMANENT_ERROR, e.getMessage());
		}
	}

	private byte[] readLine() throws IOException {
		java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
		int c;
		boolean any = false;
		while ((c = in.read()) >= 0) {
			any = true;
			if (c == '\n') {
				break;
			}
			b.write(c);
		}
		if (!any) {
			return null;
		}
		byte[] r = b.toByteArray();
		int n = r.length;
		if (n > 0 && r[n - 1] == '\r') {
			n--;
		}
		return n == r.length ? r : Arrays.copyOf(r, n);
	}

	private byte[] readFixed() throws IOException {
		byte[] r = in.readNBytes(maxLen);
		return r.length == 0 ? null : r;
	}

	/** WRITE the record area's first len bytes (the record size when len is 0 for binary files). */
	public void write(boolean advancing, int len) {
		if (mode != OUTPUT && mode != EXTEND && mode != IO) {
			throw fail(FileStatus85.NOT_OPEN_OUTPUT, "not open for output");
		}
		int n = Math.max(0, Math.min(len, maxLen));
		if (!lineSequential && len <= 0) {
			n = maxLen;
		}
		byte[] m = record.getMemory();
		int off = record.getOffset();
		try {
			if (lineSequential) {
				if (stripTrailing()) {
					while (n > 0 && m[off + n - 1] == ' ') {
						n--;
					}
				}
				out.write(m, off, n);
				out.write('\n');
			} else {
				out.write(m, off, n);
			}
			status = FileStatus85.OK;
		} catch (IOException e) {
			throw fail(FileStatus85.PERMANENT_ERROR, e.getMessage());
		}
	}

	private static boolean stripTrailing() {
		return Config.getProperty("file.strip_trailing_spaces", false)
				|| Config.getProperty("strip_trailing_spaces", false);
	}

	/** DELETE FILE: removes the file the item names. */
	public void deleteFile(CobolVar name) {
		File f = resolve(name.toString(), false);
		if (!f.exists()) {
			throw fail(FileStatus85.FILE_NOT_FOUND, "file not found: " + f);
		}
		if (!f.delete()) {
			throw fail(FileStatus85.PERMISSION, "cannot delete " + f);
		}
		status = FileStatus85.OK;
	}

	public void finalize() {
		if (mode != 0) {
			try {
				release();
			} catch (IOException e) {
				// the stream is dropped all the same
			}
		}
	}

	/** Closes every file that the current run unit left open (STOP RUN). */
	public static void closeAll() {
		java.util.List<CobolFile> files = new java.util.ArrayList<>();
		synchronized (open) {
			for (Map.Entry<CobolFile, RunUnit> e : open.entrySet()) {
				if (e.getValue() == RunUnit.current()) {
					files.add(e.getKey());
				}
			}
		}
		for (CobolFile f : files) {
			f.finalize();
		}
	}
}
