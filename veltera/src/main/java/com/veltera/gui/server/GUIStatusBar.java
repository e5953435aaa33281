/*
 * Builds a status bar as a row of labels inside a border-layout panel, made once from the declared
 * PANEL-WIDTHS, PANEL-STYLE and PANEL-TEXT lists. The bar goes into the window's south area, not
 * among the other controls. PANEL-INDEX stores a panel number in index, starting at 1, and later
 * PANEL-TEXT writes and reads act on that panel.
 */
package com.veltera.gui.server;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

/**
 * A status bar at the foot of the window: panels of PANEL-WIDTHS cells (PANEL-STYLE 1 sunken),
 * PANEL-INDEX chooses the panel that PANEL-TEXT writes (the first by default), GRIP adds a size
 * grip at the right.
 */
public class GUIStatusBar extends BaseGUIControl {
	/**
	 * In panel order: panel i is at position i-1.
	 */
	private final List<JLabel> panels = new ArrayList<>();
	private int index = 1;

	GUIStatusBar(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent createComponent() {
		JPanel bar = new JPanel(new BorderLayout());
		JPanel left = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 1));
		bar.add(left, BorderLayout.CENTER);
		List<Object> widths = propValues("PANEL-WIDTHS");
		// With no widths the bar gets one panel of natural width.
		if (widths.isEmpty()) {
			widths = new ArrayList<>();
			widths.add(0L);
		}
		// Uses 8 pixels per cell when there is no window yet.
		int cw = window == null ? 8 : window.cellW;
		int i = 0;
		List<Object> styles = propValues("PANEL-STYLE");
		List<Object> texts = propValues("PANEL-TEXT");
		for (Object w : widths) {
			i++;
			// the i-th PANEL-STYLE and PANEL-TEXT of the declaration go with the i-th panel
			String t = i <= texts.size() ? GUIText.of(texts.get(i - 1)) : "";
			// An empty text is shown as a space, so the label keeps the height of a line of text.
			JLabel l = new JLabel(t.isEmpty() ? " " : t);
			l.setName(componentName() + ".panel" + i);
			// With fewer styles than panels, the single PANEL-STYLE property applies instead.
			if (GUIText.num(i <= styles.size() ? styles.get(i - 1) : prop("PANEL-STYLE")) == 1) {
				l.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
			}
			long n = GUIText.num(w);
			if (n > 0) {
				// Width in cells times cell width: 20 cells at 8 pixels gives 160 pixels, and 4
				// extra pixels of height make room for the border.
				l.setPreferredSize(new java.awt.Dimension((int) n * cw, l.getPreferredSize().height + 4));
			}
			panels.add(l);
			left.add(l);
		}
		if (hasStyle("GRIP")) {
			JLabel grip = new JLabel("\u25E2");
			grip.setName(componentName() + ".grip");
			bar.add(grip, BorderLayout.EAST);
		}
		return bar;
	}

	@Override
	protected void show(GUIWindow w) {
		// Built only at the first DISPLAY; later calls leave the bar as it is.
		if (component == null) {
			window = w;
			component = createComponent();
			component.setName(componentName());
			component.putClientProperty(BaseGUIControl.class, this);
			w.south.add(component, BorderLayout.CENTER);
			// Properties given before the bar existed are applied now and then cleared, so they
			// are not applied twice.
			for (Object[] p : pending) {
				modifyProp((String) p[0], p[1], (int[]) p[2]);
			}
			pending.clear();
			w.south.revalidate();
			// Repacks only an already shown window, so it grows to fit the bar.
			if (w.shown) {
				w.window.pack();
			}
		}
	}

	@Override
	protected Object modifyProp(String prop, Object value, int[] part) {
		switch (prop) {
		case "PANEL-INDEX":
			index = (int) GUIText.num(value);
			return null;
		case "PANEL-TEXT":
			// A PANEL-INDEX outside the panels makes PANEL-TEXT do nothing.
			if (index >= 1 && index <= panels.size()) {
				String t = GUIText.of(value);
				panels.get(index - 1).setText(t.isEmpty() ? " " : t);
			}
			return null;
		default:
			return super.modifyProp(prop, value, part);
		}
	}

	@Override
	protected Object inquireProp(String prop, int[] part) {
		if (prop.equals("PANEL-TEXT") && index >= 1 && index <= panels.size()) {
			// Trimming removes the placeholder space, so an empty panel reads as an empty text.
			return panels.get(index - 1).getText().trim();
		}
		return super.inquireProp(prop, part);
	}
}
