package com.veltera.gui.server;

import com.veltera.rts.Factory;
import com.veltera.types.NumericVar;

import java.awt.Font;

import javax.swing.UIManager;

/**
 * A font object: what a font item (USAGE HANDLE OF FONT) names through its handle. The standard
 * fonts come by name (SMALL-FONT, MEDIUM-FONT, LARGE-FONT, FIXED-FONT, DEFAULT-FONT), from the
 * look-and-feel's label font.
 */
public class FontCmp {
	private final Font font;

	public FontCmp(Font font) {
		this.font = font;
	}

	public Font getAwtFont() {
		return font;
	}

	/** A standard font by its name; an unknown name gives the default font. */
	public static FontCmp getFont(String name) {
		Font base = UIManager.getFont("Label.font");
		if (base == null) {
			base = new Font(Font.DIALOG, Font.PLAIN, 12);
		}
		String n = name == null ? "" : name.trim().toUpperCase();
		int size = base.getSize();
		switch (n) {
		case "SMALL-FONT":
			return new FontCmp(base.deriveFont((float) Math.max(size - 1, 8)));
		case "LARGE-FONT":
			return new FontCmp(base.deriveFont((float) size + 4));
		case "FIXED-FONT":
			return new FontCmp(new Font(Font.MONOSPACED, Font.PLAIN, size));
		default:
			return new FontCmp(base);
		}
	}

	/** The font that a font item names, or null when it names none. */
	public static Font of(NumericVar handle) {
		if (handle == null) {
			return null;
		}
		Object o = Factory.objectOf(handle.tolong());
		return o instanceof FontCmp ? ((FontCmp) o).font : null;
	}
}
