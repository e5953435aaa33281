/*
 * Positions each child of a container at a stored pixel rectangle, optionally scaling every
 * rectangle by the ratio of the container's current size to a fixed base size. Rectangles arrive
 * as add constraints or through setPlace and are copied when stored. layoutContainer applies them
 * and skips children that have none. The preferred size is the base size.
 */
package com.veltera.gui.server;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

/**
 * Places controls by the pixel rectangles their cells give (line/column and size in cells turned
 * into pixels by the window). With scaling on, the rectangles grow and shrink with the panel in
 * proportion to the panel's first size.
 */
class CellLayout implements LayoutManager2 {
	private final Map<Component, Rectangle> places = new HashMap<>();
	private final Dimension base;
	private final boolean scale;

	CellLayout(Dimension base, boolean scale) {
		this.base = base;
		this.scale = scale;
	}

	/**
	 * Constraints that are not a Rectangle are ignored, so the component gets no place and
	 * layoutContainer leaves its bounds alone.
	 */
	public void addLayoutComponent(Component comp, Object constraints) {
		if (constraints instanceof Rectangle) {
			places.put(comp, new Rectangle((Rectangle) constraints));
		}
	}

	public void addLayoutComponent(String name, Component comp) {
	}

	public void removeLayoutComponent(Component comp) {
		places.remove(comp);
	}

	void setPlace(Component comp, Rectangle r) {
		places.put(comp, new Rectangle(r));
	}

	public Dimension preferredLayoutSize(Container parent) {
		return new Dimension(base);
	}

	public Dimension minimumLayoutSize(Container parent) {
		return new Dimension(1, 1);
	}

	public Dimension maximumLayoutSize(Container target) {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public float getLayoutAlignmentX(Container target) {
		return 0;
	}

	public float getLayoutAlignmentY(Container target) {
		return 0;
	}

	public void invalidateLayout(Container target) {
	}

	public void layoutContainer(Container parent) {
		double sx = 1;
		double sy = 1;
		// Scales only when the base and panel sizes are both positive, which avoids dividing by
		// zero; otherwise both factors stay 1.
		if (scale && base.width > 0 && base.height > 0 && parent.getWidth() > 0 && parent.getHeight() > 0) {
			sx = parent.getWidth() / (double) base.width;
			sy = parent.getHeight() / (double) base.height;
		}
		for (Component c : parent.getComponents()) {
			Rectangle r = places.get(c);
			if (r == null) {
				continue;
			}
			int x = (int) Math.round(r.x * sx);
			int y = (int) Math.round(r.y * sy);
			// Width is the rounded right edge minus the rounded left edge, so cells that share an
			// edge stay touching. With sx 1.5, x 1 and width 1 become x 2, right edge 3, width 1,
			// and a cell at x 2 starts at 3.
			int w = (int) Math.round((r.x + r.width) * sx) - x;
			int h = (int) Math.round((r.y + r.height) * sy) - y;
			c.setBounds(x, y, w, h);
		}
	}
}
