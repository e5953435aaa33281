package com.veltera.lib;

import com.veltera.rts.Config;
import com.veltera.types.CobolVar;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A$GET_DIGEST digest password: the digest of the password (its text without trailing spaces, in
 * UTF-8) with the algorithm that the setting as.digest names (SHA-1 by default), as bytes. Gives
 * 0, or 1 when the JDK has no such algorithm.
 */
public class A$GET_DIGEST extends Routine {
	long run(Object[] argv) {
		CobolVar out = arg(argv, 0);
		MessageDigest md;
		try {
			md = MessageDigest.getInstance(Config.getProperty("as.digest", "SHA-1").trim());
		} catch (NoSuchAlgorithmException e) {
			return 1;
		}
		byte[] d = md.digest(text(argv, 1).getBytes(StandardCharsets.UTF_8));
		if (out != null) {
			out.set(d);
		}
		return 0;
	}
}
