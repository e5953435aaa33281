package com.veltera.gui.server;

import com.veltera.rts.Factory;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;
import java.awt.Toolkit;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Bitmaps as W$BITMAP loads them (an ImageIcon behind a handle): a strip of cells of the same
 * width, numbered from 1, of which a control shows the cell BITMAP-NUMBER (BITMAP-WIDTH wide,
 * the strip's height when not given).
 */
public final class GUIBitmaps {
	private GUIBitmaps() {
	}

	/** The picture of cell number of the bitmap that handle names (the whole bitmap for 0), or null. */
	public static Icon cell(Object handle, Object number, Object width) {
		Object o = handle == null ? null : Factory.objectOf(GUIText.num(handle));
		if (!(o instanceof ImageIcon)) {
			return o instanceof Icon ? (Icon) o : null;
		}
		ImageIcon strip = (ImageIcon) o;
		int n = (int) GUIText.num(number);
		if (n <= 0) {
			return strip;
		}
		int h = strip.getIconHeight();
		int w = width == null || GUIText.num(width) <= 0 ? h : (int) GUIText.num(width);
		int x = (n - 1) * w;
		if (x + w > strip.getIconWidth()) {
			return null;
		}
		Image img = Toolkit.getDefaultToolkit().createImage(new FilteredImageSource(strip.getImage().getSource(),
				new CropImageFilter(x, 0, w, h)));
		BufferedImage b = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		b.getGraphics().drawImage(new ImageIcon(img).getImage(), 0, 0, null);
		return new ImageIcon(b);
	}

	/** The picture with a frame round it: a chosen check box or radio button with a picture. */
	static Icon framed(Icon i) {
		if (i == null) {
			return null;
		}
		BufferedImage b = new BufferedImage(i.getIconWidth(), i.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
		java.awt.Graphics g = b.getGraphics();
		i.paintIcon(null, g, 0, 0);
		g.setColor(java.awt.Color.BLACK);
		g.drawRect(0, 0, b.getWidth() - 1, b.getHeight() - 1);
		g.dispose();
		return new ImageIcon(b);
	}

	/** The picture a control names with BITMAP-HANDLE, BITMAP-NUMBER and BITMAP-WIDTH, or null. */
	static Icon of(BaseGUIControl c) {
		return cell(c.prop("BITMAP-HANDLE"), c.prop("BITMAP-NUMBER"), c.prop("BITMAP-WIDTH"));
	}
}
