package com.veltera.lib;

import static org.junit.Assert.assertEquals;

import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.PicN;
import com.veltera.types.PicX;

import org.junit.After;
import org.junit.Test;

/**
 * A$GET_DIGEST and A$ENCODE as the admin panel calls them: the password typed (a national
 * any-length item) becomes the digest that as.digest names, stored in printable form.
 */
public class PasswordDigestTest {
	@After
	public void tearDown() {
		Factory.setEnv("as.digest", null);
	}

	private static String stored(String password) {
		PicN pwd = Factory.getVarNAnyLength(Factory.getMem(0), 0, 0, false, null, null, null, "PWD1", false, false);
		pwd.set(password);
		PicX digest = Factory.getVarXAnyLength(Factory.getMem(0), 0, 0, false, null, null, null, "W-PASS", false,
				false);
		PicX printable = Factory.getVarXAnyLength(Factory.getMem(0), 0, 0, false, null, null, null, "PASSWORD-MD5",
				false, false);
		assertEquals(0, ((CobolVar) Factory.call("A$GET_DIGEST", null, new CobolVar[] {digest.byRef(), pwd.byRef()}))
				.toint());
		Factory.call("A$ENCODE", null, new CobolVar[] {printable.byRef(), digest.byRef()});
		return printable.toString();
	}

	@Test
	public void digestNamedByTheSettingInBase64() {
		// SHA-1 and MD5 of "secret", in hex
		assertEquals("e5e9fa1ba31ecd1ae84f75caaa474f3a663f05f4", stored("secret"));
		Factory.setEnv("as.digest", "MD5");
		assertEquals("5ebe2294ecd0e0f08eab7690d2a6ee69", stored("secret"));
		Factory.setEnv("as.digest", "NO-SUCH");
		PicX out = Factory.getVarAlphanum(Factory.getMem(4), 0, 4, false, null, null, null, "X", false, false);
		assertEquals(1, ((CobolVar) Factory.call("A$GET_DIGEST", null, new CobolVar[] {out, out})).toint());
	}
}
