// Stand-in for the outside indexed-file engines behind the runtime's vision, ctree and dci file
// handlers: a small working replacement written from what its callers need.
package standin.isam;

import java.io.IOException;

/**
 * An operation on a keyed file failed; the code says why (the numbers that I$IO reports).
 */
public class KeyedException extends IOException {
	private static final long serialVersionUID = 1L;

	/** The files cannot be read or written. */
	public static final int SYSTEM = 1;
	/** A wrong argument or definition. */
	public static final int BAD_PARAM = 2;
	/** The operation does not fit the open mode. */
	public static final int MODE = 4;
	/** A key that allows no duplicates already has the value. */
	public static final int DUPLICATE = 7;
	/** No record has the key, or there is none further on. */
	public static final int NOT_FOUND = 8;
	/** The file does not exist or is not a keyed file of this kind. */
	public static final int NO_FILE = 15;

	private final int code;

	public KeyedException(int code, String message) {
		super(message);
		this.code = code;
	}

	/** Why the operation failed: one of the constants above. */
	public int getCode() {
		return code;
	}
}
