/*
 * Shows a scrollable Swing list whose items the program adds or clears through properties, and
 * whose selection is both the shown value and what inquiries read back. The list sits inside a
 * scroll pane, so focus goes to the inner list. SELECTION-INDEX converts between the program's
 * numbering from 1 and Swing's numbering from 0.
 */
package com.veltera.gui.server;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * A list box: items by ITEM-TO-ADD (RESET-LIST empties it), its value the chosen item's text;
 * SELECTION-BACKGROUND-COLOR and SELECTION-FOREGROUND-COLOR give the look-and-feel's colours of a
 * chosen item (as -RGB).
 */
public class GUIListBox extends BaseGUIControl {
	/**
	 * Created with the control; createComponent builds the JList on this same model.
	 */
	private final DefaultListModel<String> items = new DefaultListModel<>();
	private JList<String> list;

	GUIListBox(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent createComponent() {
		list = new JList<>(items);
		list.setName(componentName() + ".list");
		return new JScrollPane(list);
	}

	@Override
	protected java.awt.Component focusComponent() {
		return list;
	}

	@Override
	protected int defaultLines() {
		return 5;
	}

	@Override
	protected boolean isInput() {
		return true;
	}

	@Override
	protected void showValue() {
		Object v = using != null ? using : from;
		if (v != null) {
			// The true argument scrolls the matching item into view.
			list.setSelectedValue(GUIText.of(v), true);
		}
	}

	@Override
	protected Object inquireValue() {
		String s = list.getSelectedValue();
		// Gives an empty text when no item is chosen.
		return s == null ? "" : s;
	}

	@Override
	protected Object modifyProp(String prop, Object value, int[] part) {
		switch (prop) {
		case "ITEM-TO-ADD":
			items.addElement(GUIText.of(value));
			// The new count is the added item's position from 1, so the third add returns 3.
			return (long) items.size();
		case "RESET-LIST":
			items.clear();
			return null;
		case "SELECTION-INDEX":
			// Subtracts 1, so a value of 3 selects the third item.
			list.setSelectedIndex((int) GUIText.num(value) - 1);
			return null;
		default:
			return super.modifyProp(prop, value, part);
		}
	}

	@Override
	protected Object inquireProp(String prop, int[] part) {
		switch (prop) {
		case "SELECTION-BACKGROUND-COLOR":
			return GUIText.colorValue(list.getSelectionBackground());
		case "SELECTION-FOREGROUND-COLOR":
			return GUIText.colorValue(list.getSelectionForeground());
		case "SELECTION-INDEX":
			// Adds 1, so no selection (-1) reads as 0.
			return (long) list.getSelectedIndex() + 1;
		default:
			return super.inquireProp(prop, part);
		}
	}
}
