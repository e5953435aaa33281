package com.veltera.gui.server;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * A tab control: tabs by TAB-TO-ADD (RESET-TABS empties it), TAB-ENABLED 0/1 disables/enables the
 * tab that TAB-INDEX names; its USING item is the chosen tab's number (from 1). Choosing a tab is an event (type 7, data 1 the tab) that ends the ACCEPT with
 * 96, or runs its event procedure.
 */
public class GUITab extends BaseGUIControl {
	public static final int MSG_TAB_CHANGED = 7;
	private boolean quiet;
	/** The tab (from 1) that TAB-ENABLED acts on, chosen by TAB-INDEX. */
	private int tabIndex;

	GUITab(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	JTabbedPane tabs() {
		return (JTabbedPane) component;
	}

	@Override
	protected JComponent createComponent() {
		return new JTabbedPane();
	}

	@Override
	protected boolean isBackground() {
		return true;
	}

	@Override
	protected void listen(CobolGUIEnvironment env) {
		tabs().addChangeListener(e -> {
			if (!quiet) {
				int i = tabs().getSelectedIndex() + 1;
				env.post(CobolRecordAccept.event(MSG_TAB_CHANGED, this, i, 0));
			}
		});
	}

	@Override
	protected boolean isInput() {
		return true;
	}

	@Override
	protected void showValue() {
		Object v = using != null ? using : from;
		int i = v == null ? 0 : (int) GUIText.num(v) - 1;
		if (i >= 0 && i < tabs().getTabCount()) {
			quiet = true;
			tabs().setSelectedIndex(i);
			quiet = false;
		}
	}

	@Override
	protected void show(GUIWindow w) {
		super.show(w);
		// at each DISPLAY the chosen tab is the page its item says, given by MODIFY or not
		if (component != null) {
			showValue();
		}
	}

	@Override
	protected Object inquireValue() {
		return (long) tabs().getSelectedIndex() + 1;
	}

	@Override
	protected Object modifyProp(String prop, Object value, int[] part) {
		quiet = true;
		try {
			switch (prop) {
			case "TAB-TO-ADD":
				tabs().addTab(GUIText.plain(GUIText.of(value)), new JPanel());
				if (GUIText.mnemonic(GUIText.of(value)) != 0) {
					tabs().setMnemonicAt(tabs().getTabCount() - 1, Character.toUpperCase(GUIText.mnemonic(GUIText.of(value))));
				}
				return (long) tabs().getTabCount();
			case "RESET-TABS":
				tabs().removeAll();
				return null;
			case "TAB-INDEX":
				tabIndex = (int) GUIText.num(value);
				return null;
			case "TAB-ENABLED":
				if (tabIndex >= 1 && tabIndex <= tabs().getTabCount()) {
					tabs().setEnabledAt(tabIndex - 1, GUIText.num(value) != 0);
				}
				return null;
			default:
				return super.modifyProp(prop, value, part);
			}
		} finally {
			quiet = false;
		}
	}
}
