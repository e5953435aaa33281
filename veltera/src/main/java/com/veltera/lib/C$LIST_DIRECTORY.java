package com.veltera.lib;

import com.veltera.io.CobolFile;
import com.veltera.types.CobolVar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * C$LIST-DIRECTORY: 1 dir [pattern] opens a listing of the names in dir that match pattern
 * (* and ?, "*" by default) and gives its handle, 0 when dir is no directory; 2 handle name [info]
 * gives the next name (spaces at the end) and its information (type D or F, size, date, time);
 * 3 handle closes the listing.
 */
public class C$LIST_DIRECTORY extends Routine {
	private static final Map<Integer, File[]> listings = new ConcurrentHashMap<>();
	private static final Map<Integer, int[]> positions = new ConcurrentHashMap<>();
	private static final AtomicInteger next = new AtomicInteger(1);

	long run(Object[] argv) {
		switch ((int) number(argv, 0)) {
		case 1:
			return open(text(argv, 1), argv.length > 2 ? text(argv, 2).trim() : "*");
		case 2:
			return next((int) number(argv, 1), arg(argv, 2), arg(argv, 3));
		case 3:
			listings.remove((int) number(argv, 1));
			positions.remove((int) number(argv, 1));
			return 0;
		default:
			return 0;
		}
	}

	private static long open(String dir, String pattern) {
		File d = CobolFile.resolve(dir, false);
		File[] files = d.listFiles();
		if (!d.isDirectory() || files == null) {
			return 0;
		}
		Pattern p = glob(pattern.isEmpty() ? "*" : pattern);
		File[] match = Arrays.stream(files).filter(f -> p.matcher(f.getName()).matches())
				.sorted().toArray(File[]::new);
		int h = next.getAndIncrement();
		listings.put(h, match);
		positions.put(h, new int[1]);
		return h;
	}

	private static Pattern glob(String g) {
		StringBuilder sb = new StringBuilder();
		for (char c : g.toCharArray()) {
			sb.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
		}
		return Pattern.compile(sb.toString());
	}

	private static long next(int h, CobolVar name, CobolVar info) {
		File[] files = listings.get(h);
		int[] pos = positions.get(h);
		if (files == null || pos == null) {
			return 0;
		}
		if (pos[0] >= files.length) {
			if (name != null) {
				name.set(" ");
			}
			return 0;
		}
		File f = files[pos[0]++];
		if (name != null) {
			name.set(f.getName());
		}
		if (info != null) {
			Date m = new Date(f.lastModified());
			StringBuilder sb = new StringBuilder();
			sb.append(f.isDirectory() ? 'D' : 'F').append(String.format("%016d", f.length()))
					.append(new SimpleDateFormat("yyyyMMdd").format(m))
					.append(new SimpleDateFormat("HHmmssSSS").format(m), 0, 8);
			info.set(sb.toString());
		}
		return 1;
	}
}
