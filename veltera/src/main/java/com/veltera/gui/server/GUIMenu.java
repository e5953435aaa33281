package com.veltera.gui.server;

import com.veltera.rts.Factory;

import java.awt.Component;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * A menu bar or a pop-up menu of W$MENU: items with an id (choosing one ends the ACCEPT with the
 * id as exception value), a text ("&amp;" marks the mnemonic, a "\t" (backslash and t, or a tab)
 * parts the shortcut shown at the right), a sub-menu, separators, a bitmap, enabled and checked.
 */
public final class GUIMenu {
	/** W$MENU item flags: disabled, separator. */
	public static final int DISABLED = 16;
	public static final int SEPARATOR = 256;

	private final boolean popup;
	private final List<Item> items = new ArrayList<>();
	private JMenuBar bar;
	private JPopupMenu pop;
	private final List<GUIMenu> parents = new ArrayList<>();

	private static final class Item {
		String text;
		int id;
		boolean separator;
		boolean enabled = true;
		boolean checked;
		Icon icon;
		GUIMenu sub;
		AbstractButton button;
	}

	public GUIMenu(boolean popup) {
		this.popup = popup;
	}

	/** The menu of a handle, or null. */
	public static GUIMenu of(long handle) {
		Object o = Factory.objectOf(handle);
		return o instanceof GUIMenu ? (GUIMenu) o : null;
	}

	/** Adds an item (or a separator, or a sub-menu when sub is given) at the end, or before position (from 1). */
	public void add(int position, int flags, String text, int id, GUIMenu sub) {
		Item it = new Item();
		it.separator = (flags & SEPARATOR) != 0;
		it.enabled = (flags & DISABLED) == 0;
		it.text = text;
		it.id = id;
		it.sub = sub;
		if (sub != null && !sub.parents.contains(this)) {
			sub.parents.add(this);
		}
		if (position > 0 && position <= items.size()) {
			items.add(position - 1, it);
		} else {
			items.add(it);
		}
		rebuild();
	}

	private Item find(int id) {
		for (Item it : items) {
			if (!it.separator && it.sub == null && it.id == id) {
				return it;
			}
			if (it.sub != null) {
				Item f = it.sub.find(id);
				if (f != null) {
					return f;
				}
			}
		}
		return null;
	}

	/** Gives the item of an id its bitmap; false when there is no such item. */
	public boolean setIcon(int id, Icon icon) {
		Item it = find(id);
		if (it == null) {
			return false;
		}
		it.icon = icon;
		Swing.run(() -> {
			if (it.button != null) {
				it.button.setIcon(icon);
			}
		});
		return true;
	}

	public boolean setChecked(int id, boolean b) {
		Item it = find(id);
		if (it == null) {
			return false;
		}
		it.checked = b;
		Swing.run(() -> {
			if (it.button != null) {
				it.button.setSelected(b);
			}
		});
		return true;
	}

	public boolean setEnabled(int id, boolean b) {
		Item it = find(id);
		if (it == null) {
			return false;
		}
		it.enabled = b;
		Swing.run(() -> {
			if (it.button != null) {
				it.button.setEnabled(b);
			}
		});
		return true;
	}

	/** Shows the menu bar in the current window (or takes it away when show is false). */
	public void show(boolean show) {
		CobolGUIEnvironment env = ScrFactory.getGUIEnviroment();
		Swing.run(() -> {
			GUIWindow w = env.currentWindow();
			if (w != null && w.window instanceof JFrame) {
				((JFrame) w.window).setJMenuBar(show ? bar() : null);
				w.window.validate();
			}
		});
	}

	/** Shows the pop-up at the mouse, over the current window (or over a component). */
	public void popup(Component over) {
		CobolGUIEnvironment env = ScrFactory.getGUIEnviroment();
		Swing.run(() -> {
			Component c = over;
			if (c == null) {
				GUIWindow w = env.currentWindow();
				c = w == null ? null : w.window;
			}
			if (c == null || !c.isShowing()) {
				return;
			}
			Point p = MouseInfo.getPointerInfo() == null ? new Point(0, 0) : MouseInfo.getPointerInfo().getLocation();
			SwingUtilities.convertPointFromScreen(p, c);
			if (!c.contains(p)) {
				p = new Point(c.getWidth() / 3, c.getHeight() / 3);
			}
			popupMenu().show(c, p.x, p.y);
		});
	}

	/**
	 * A right click on a control that names this pop-up (setMenu) shows it there; on a grid it
	 * first moves the cursor to the row clicked (event thread).
	 */
	static void popupOn(BaseGUIControl c) {
		if (c.menu == null || c.component == null) {
			return;
		}
		Component target = c.focusComponent() != null ? c.focusComponent() : c.component;
		GUIMenu pm = of(c.menu.tolong());
		if (pm != null) {
			// made now, in the program's run unit, so that its items reach the program's ACCEPT
			pm.popupMenu();
		}
		target.addMouseListener(new java.awt.event.MouseAdapter() {
			@Override
			public void mousePressed(java.awt.event.MouseEvent e) {
				GUIMenu m = of(c.menu.tolong());
				if (m == null || !SwingUtilities.isRightMouseButton(e)) {
					return;
				}
				if (e.getComponent() instanceof javax.swing.JTable) {
					javax.swing.JTable t = (javax.swing.JTable) e.getComponent();
					int r = t.rowAtPoint(e.getPoint());
					if (r >= 0) {
						t.setRowSelectionInterval(r, r);
					}
				}
				m.popupMenu().show(e.getComponent(), e.getX(), e.getY());
			}
		});
	}

	/** Frees the menu: takes it from its window. */
	public void destroy() {
		Swing.run(() -> {
			if (bar != null) {
				Window w = SwingUtilities.getWindowAncestor(bar);
				if (w instanceof JFrame && ((JFrame) w).getJMenuBar() == bar) {
					((JFrame) w).setJMenuBar(null);
					w.validate();
				}
			}
			if (pop != null) {
				pop.setVisible(false);
			}
		});
	}

	private JMenuBar bar() {
		if (bar == null) {
			bar = new JMenuBar();
			bar.setName("menu-bar");
			fill(bar);
		}
		return bar;
	}

	private JPopupMenu popupMenu() {
		if (pop == null) {
			pop = new JPopupMenu();
			fill(pop);
		}
		return pop;
	}

	private void rebuild() {
		Swing.run(() -> {
			if (bar != null) {
				bar.removeAll();
				fill(bar);
				bar.revalidate();
			}
			if (pop != null) {
				pop.removeAll();
				fill(pop);
			}
		});
		for (GUIMenu p : parents) {
			p.rebuild();
		}
	}

	/** Fills a menu bar, a menu or a pop-up with the items' Swing parts (event thread). */
	private void fill(java.awt.Container into) {
		CobolGUIEnvironment env = ScrFactory.getGUIEnviroment();
		for (Item it : items) {
			if (it.separator) {
				if (into instanceof JMenu) {
					((JMenu) into).addSeparator();
				} else if (into instanceof JPopupMenu) {
					((JPopupMenu) into).addSeparator();
				}
				continue;
			}
			String t = it.text == null ? "" : it.text.replace("\\t", "\t");
			String shortcut = null;
			int tab = t.indexOf('\t');
			if (tab >= 0) {
				shortcut = t.substring(tab + 1).trim();
				t = t.substring(0, tab);
			}
			int amp = t.indexOf('&');
			char mnemonic = 0;
			if (amp >= 0 && amp + 1 < t.length()) {
				mnemonic = t.charAt(amp + 1);
				t = t.substring(0, amp) + t.substring(amp + 1);
			}
			AbstractButton b;
			if (it.sub != null) {
				JMenu m = new JMenu(t);
				it.sub.fill(m);
				b = m;
			} else {
				JCheckBoxMenuItem mi = new JCheckBoxMenuItem(shortcut == null ? t : t + "   " + shortcut);
				mi.setSelected(it.checked);
				int id = it.id;
				mi.addActionListener(e -> {
					mi.setSelected(find(id) != null && find(id).checked);
					env.post(CobolRecordAccept.exception(id, null));
				});
				b = mi;
			}
			b.setName(popup ? "popup-" + t : "menu-" + t);
			if (mnemonic != 0) {
				b.setMnemonic(mnemonic);
			}
			b.setEnabled(it.enabled);
			if (it.icon != null) {
				b.setIcon(it.icon);
			}
			it.button = b;
			into.add(b);
		}
	}
}
