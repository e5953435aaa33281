package com.veltera.gui.server;

import com.veltera.rts.Factory;

import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Bitmaps as W$BITMAP loads them (an ImageIcon behind a handle) and the cells of a strip that
 * BITMAP-NUMBER picks: cell n (from 1) of BITMAP-WIDTH pixels (the strip's height when none).
 */
public final class GUIBitmaps {
	private GUIBitmaps() {
	}

	/** Cell number (from 1) of width pixels of the bitmap of a handle, or null. */
	public static Icon cell(Object handle, long number, long width) {
		Object o = handle == null ? null : Factory.objectOf(GUIText.num(handle));
		if (!(o instanceof ImageIcon)) {
			return null;
		}
		Image img = ((ImageIcon) o).getImage();
		int h = img.getHeight(null);
		int w = width > 0 ? (int) width : h;
		if (number <= 0) {
			return (ImageIcon) o;
		}
		if (number * w > img.getWidth(null)) {
			return null;
		}
		BufferedImage c = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		java.awt.Graphics2D g = c.createGraphics();
		g.drawImage(img, -(int) (number - 1) * w, 0, null);
		g.dispose();
		return new ImageIcon(c);
	}

	/**
	 * Gives a button, check box or radio button the bitmap its control names (BITMAP-HANDLE,
	 * BITMAP-NUMBER, BITMAP-WIDTH) in place of its title, which becomes its hint; a chosen check
	 * box or radio button shows its bitmap framed. False when the control names no bitmap.
	 */
	static boolean apply(BaseGUIControl c, AbstractButton b) {
		Object h = c.prop("BITMAP-HANDLE");
		Icon i = h == null ? null : cell(h, GUIText.num(c.prop("BITMAP-NUMBER")), GUIText.num(c.prop("BITMAP-WIDTH")));
		if (i == null) {
			return false;
		}
		b.setIcon(i);
		if (c.title != null) {
			b.setToolTipText(GUIText.of(c.title));
		}
		b.setText("");
		b.setMargin(new java.awt.Insets(2, 2, 2, 2));
		if (b instanceof javax.swing.JToggleButton) {
			BufferedImage f = new BufferedImage(i.getIconWidth() + 4, i.getIconHeight() + 4, BufferedImage.TYPE_INT_ARGB);
			java.awt.Graphics2D g = f.createGraphics();
			g.setColor(new java.awt.Color(40, 40, 120));
			g.fillRect(0, 0, f.getWidth(), f.getHeight());
			g.setColor(new java.awt.Color(200, 210, 240));
			g.fillRect(1, 1, f.getWidth() - 2, f.getHeight() - 2);
			i.paintIcon(b, g, 2, 2);
			g.dispose();
			BufferedImage n = new BufferedImage(f.getWidth(), f.getHeight(), BufferedImage.TYPE_INT_ARGB);
			java.awt.Graphics2D g2 = n.createGraphics();
			i.paintIcon(b, g2, 2, 2);
			g2.dispose();
			b.setIcon(new ImageIcon(n));
			b.setSelectedIcon(new ImageIcon(f));
		}
		return true;
	}
}
