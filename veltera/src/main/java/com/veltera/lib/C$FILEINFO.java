package com.veltera.lib;

import com.veltera.io.CobolFile;
import com.veltera.types.CobolVar;
import com.veltera.types.Memory;

import java.io.File;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * C$FILEINFO name, FILE-INFO: fills FILE-INFO (16 bytes) with the file's size (8-byte COMP-X),
 * the date of its last change YYYYMMDD and the time HHMMSShh (4-byte COMP-X each). Gives 0, or 1
 * when there is no such file.
 */
public class C$FILEINFO extends Routine {
	long run(Object[] argv) {
		File f = CobolFile.resolve(text(argv, 0), false);
		CobolVar info = arg(argv, 1);
		if (!f.exists()) {
			return 1;
		}
		if (info != null) {
			Date d = new Date(f.lastModified());
			ByteBuffer b = ByteBuffer.allocate(16);
			b.putLong(f.length());
			b.putInt(Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(d)));
			b.putInt(Integer.parseInt(new SimpleDateFormat("HHmmssSSS").format(d)) / 10);
			int n = Math.min(16, info.getLen());
			System.arraycopy(b.array(), 0, info.getMemory(), info.getOffset(), n);
			Memory.changed(info.getMemory(), info.getOffset(), n);
		}
		return 0;
	}
}
