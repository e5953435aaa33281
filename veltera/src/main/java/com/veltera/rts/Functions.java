package com.veltera.rts;

import com.veltera.types.CobolNum;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The intrinsic functions that the programs use.
 */
public final class Functions {
	private Functions() {
	}

	/** FUNCTION CURRENT-DATE: YYYYMMDDhhmmssss+hhmm, 21 characters. */
	public static PicX currentDate() {
		Date d = new Date();
		String s = new SimpleDateFormat("yyyyMMddHHmmss").format(d)
				+ String.format("%02d", (d.getTime() % 1000) / 10) + new SimpleDateFormat("Z").format(d);
		return Factory.getStrLiteral(s);
	}

	/** FUNCTION LENGTH: the length of the item in characters. */
	public static NumericVar length(CobolVar v) {
		return Factory.getNumLiteral(v.getLength(), 9, 0, false);
	}

	public static PicX lowerCase(CobolVar v) {
		return Factory.getStrLiteral(v.toString().toLowerCase());
	}

	public static PicX upperCase(CobolVar v) {
		return Factory.getStrLiteral(v.toString().toUpperCase());
	}

	/** FUNCTION ORD: the position of the first character in the collating sequence (from 1). */
	public static NumericVar ord(CobolVar v) {
		byte[] b = v.getBytes();
		return Factory.getNumLiteral(b.length == 0 ? 1 : (b[0] & 0xff) + 1, 3, 0, false);
	}

	/** FUNCTION DEC2HEX: the value as hexadecimal digits (upper case), a digit pair a byte. */
	public static PicX dec2Hex(CobolNum n, boolean unused) {
		String s = Long.toHexString(n.longValue()).toUpperCase();
		if (s.length() % 2 != 0) {
			s = "0" + s;
		}
		return Factory.getStrLiteral(s);
	}
}
