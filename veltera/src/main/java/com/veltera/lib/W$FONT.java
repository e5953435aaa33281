package com.veltera.lib;

import com.veltera.gui.server.FontCmp;
import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.Memory;

import java.awt.Font;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * W$FONT op font data: fonts by their WFONT-DATA description (bytes 4-36 the name, 38 the size,
 * 39 bold, 40 italic). 101 makes the font the data describes and puts its handle into font; 106
 * describes the font that font names into the data. Gives 1, or 0 when font names no font.
 */
public class W$FONT extends Routine {
	long run(Object[] argv) {
		int op = (int) number(argv, 0);
		CobolVar h = arg(argv, 1);
		CobolVar data = arg(argv, 2);
		if (h == null || data == null || data.getLen() < 41) {
			return 0;
		}
		byte[] m = data.getMemory();
		int o = data.getOffset();
		if (op == 101) {
			String name = new String(m, o + 4, 33, StandardCharsets.ISO_8859_1).trim();
			int style = (m[o + 39] != 0 ? Font.BOLD : 0) | (m[o + 40] != 0 ? Font.ITALIC : 0);
			int size = m[o + 38] & 0xFF;
			h.set((long) Factory.handleOf(new FontCmp(new Font(name.isEmpty() ? Font.DIALOG : name, style,
					size > 0 ? size : 12))));
			return 1;
		}
		if (op == 106) {
			Object f = Factory.objectOf(h.tolong());
			if (!(f instanceof FontCmp)) {
				return 0;
			}
			Font af = ((FontCmp) f).getAwtFont();
			byte[] name = Arrays.copyOf(af.getFamily().getBytes(StandardCharsets.ISO_8859_1), 33);
			for (int i = af.getFamily().length(); i < 33; i++) {
				name[i] = ' ';
			}
			System.arraycopy(name, 0, m, o + 4, 33);
			m[o + 38] = (byte) af.getSize();
			m[o + 39] = (byte) (af.isBold() ? 1 : 0);
			m[o + 40] = (byte) (af.isItalic() ? 1 : 0);
			Memory.changed(m, o, data.getLen());
			return 1;
		}
		return 0;
	}
}
