// Stand-in for the outside ISAM library (package IT.picosoft.isam) behind the runtime's jisam
// file handler: a small working replacement written from what its callers need.
package IT.picosoft.isam;

import java.io.IOException;

/**
 * An indexed-file operation failed; the code says why.
 */
public class IsamException extends IOException {
	private static final long serialVersionUID = 1L;

	/** The files cannot be read or written. */
	public static final int SYSTEM = 1;
	/** A wrong argument or definition. */
	public static final int BAD_PARAM = 2;
	/** The operation does not fit the open mode. */
	public static final int MODE = 4;
	/** The record is locked by another handle. */
	public static final int LOCKED = 5;
	/** The index does not match the data. */
	public static final int BROKEN = 6;
	/** A key that allows no duplicates already has the value. */
	public static final int DUPLICATE = 7;
	/** No record has the key, or there is none further on. */
	public static final int NOT_FOUND = 8;
	/** The file is open in this process (so it cannot be made or removed now) or written by another. */
	public static final int FILE_LOCKED = 11;
	/** The file does not exist or is not an indexed file of this kind. */
	public static final int NO_FILE = 15;
	/** Encrypted with another key, or no key given. */
	public static final int PERMISSION = 16;

	private final int code;

	public IsamException(int code, String message) {
		super(message);
		this.code = code;
	}

	public IsamException(int code, String message, Throwable cause) {
		super(message, cause);
		this.code = code;
	}

	/** Why the operation failed: one of the constants above. */
	public int getCode() {
		return code;
	}
}
