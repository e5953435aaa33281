package com.veltera.gui.server;

import com.veltera.rts.Factory;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * A menu of W$MENU: a menu bar (shown on the program's current window) or a pop-up menu (shown
 * on a right click of the controls that name it with setMenu). Its items have ids; choosing one
 * ends the ACCEPT with the id as the exception value. An item can hold a sub-menu, a picture (a
 * cell of a bitmap strip), a check mark, and be enabled or not (by its id, in the sub-menus too).
 */
public class GUIMenu {
	/** Item flag: the item starts checked. */
	public static final int CHECKED = 1;

	private final boolean popup;
	private final CobolGUIEnvironment env;
	private final List<Item> items = new ArrayList<>();
	private JMenuBar bar;
	private JPopupMenu pop;

	private static final class Item {
		final String text;
		final int id;
		final GUIMenu sub;
		boolean enabled = true;
		boolean checked;
		Icon icon;
		JMenuItem comp;

		Item(String text, int id, GUIMenu sub) {
			this.text = text;
			this.id = id;
			this.sub = sub;
		}
	}

	private GUIMenu(boolean popup, CobolGUIEnvironment env) {
		this.popup = popup;
		this.env = env;
	}

	/** A new menu (popup false: a menu bar) of the calling program; gives its handle. */
	public static int create(boolean popup) {
		return Factory.handleOf(new GUIMenu(popup, ScrFactory.getGUIEnviroment()));
	}

	public static GUIMenu of(long handle) {
		Object o = Factory.objectOf(handle);
		return o instanceof GUIMenu ? (GUIMenu) o : null;
	}

	/** Adds an item (a sub-menu when sub is a menu); "&" marks the mnemonic letter. */
	public void add(int flags, String text, int id, GUIMenu sub) {
		Item i = new Item(text, id, sub);
		i.checked = (flags & CHECKED) != 0;
		items.add(i);
		Swing.run(this::rebuild);
	}

	/** The items with that id, here and in the sub-menus. */
	private List<Item> find(int id, List<Item> into) {
		for (Item i : items) {
			if (i.id == id && id != 0) {
				into.add(i);
			}
			if (i.sub != null) {
				i.sub.find(id, into);
			}
		}
		return into;
	}

	public boolean setEnabled(int id, boolean on) {
		List<Item> l = find(id, new ArrayList<>());
		for (Item i : l) {
			i.enabled = on;
		}
		Swing.run(this::refresh);
		return !l.isEmpty();
	}

	public boolean setChecked(int id, boolean on) {
		List<Item> l = find(id, new ArrayList<>());
		for (Item i : l) {
			i.checked = on;
		}
		Swing.run(this::refresh);
		return !l.isEmpty();
	}

	public boolean setIcon(int id, Icon icon) {
		List<Item> l = find(id, new ArrayList<>());
		for (Item i : l) {
			i.icon = icon;
		}
		Swing.run(this::refresh);
		return !l.isEmpty();
	}

	/** Shows the menu bar on the program's current window. */
	public boolean show() {
		GUIWindow w = env.currentWindow();
		if (w == null || popup) {
			return false;
		}
		Swing.run(() -> {
			if (w.window instanceof JFrame) {
				((JFrame) w.window).setJMenuBar(bar());
				w.window.validate();
			}
		});
		return true;
	}

	/** Takes the menu bar off its window. */
	public void destroy() {
		Swing.run(() -> {
			if (bar != null && bar.getParent() != null) {
				JFrame f = (JFrame) SwingUtilities.getAncestorOfClass(JFrame.class, bar);
				if (f != null) {
					f.setJMenuBar(null);
					f.validate();
				}
			}
		});
	}

	/** A right click on the control's component shows the pop-up menu (event thread). */
	static void popupOn(BaseGUIControl c) {
		if (c.menu == null || c.component == null) {
			return;
		}
		Component target = c.focusComponent() != null ? c.focusComponent() : c.component;
		target.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				open(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				open(e);
			}

			private void open(MouseEvent e) {
				if (!e.isPopupTrigger() && !SwingUtilities.isRightMouseButton(e) || e.getID() != MouseEvent.MOUSE_PRESSED) {
					return;
				}
				GUIMenu m = of(c.menu.tolong());
				if (m == null) {
					return;
				}
				if (e.getComponent() instanceof JTable) {
					JTable t = (JTable) e.getComponent();
					int r = t.rowAtPoint(e.getPoint());
					if (r >= 0) {
						t.setRowSelectionInterval(r, r);
					}
				}
				m.popupMenu().show(e.getComponent(), e.getX(), e.getY());
			}
		});
	}

	JPopupMenu popupMenu() {
		if (pop == null) {
			pop = new JPopupMenu();
			pop.setName("popup-menu");
			fill(pop);
		}
		return pop;
	}

	private JMenuBar bar() {
		if (bar == null) {
			bar = new JMenuBar();
			bar.setName("menu-bar");
			fill(bar);
		}
		return bar;
	}

	private void rebuild() {
		if (bar != null) {
			bar.removeAll();
			fill(bar);
			bar.revalidate();
		}
		if (pop != null) {
			pop.removeAll();
			fill(pop);
		}
	}

	private void fill(JComponent into) {
		for (Item i : items) {
			into.add(component(i));
		}
	}

	private JMenuItem component(Item i) {
		String t = i.text;
		int amp = t.indexOf('&');
		char mn = 0;
		if (amp >= 0 && amp + 1 < t.length()) {
			mn = t.charAt(amp + 1);
			t = t.substring(0, amp) + t.substring(amp + 1);
		}
		JMenuItem m;
		if (i.sub != null) {
			JMenu sm = new JMenu(t);
			i.sub.fill(sm);
			m = sm;
		} else if (i.checked) {
			m = new JCheckBoxMenuItem(t, true);
		} else {
			m = new JMenuItem(t);
		}
		m.setName(t);
		if (mn != 0) {
			m.setMnemonic(mn);
		}
		if (i.sub == null) {
			m.addActionListener(e -> env.post(CobolRecordAccept.exception(i.id, null)));
		}
		i.comp = m;
		apply(i);
		return m;
	}

	private void apply(Item i) {
		if (i.comp == null) {
			return;
		}
		i.comp.setEnabled(i.enabled);
		i.comp.setIcon(i.icon);
		if (i.comp instanceof JCheckBoxMenuItem) {
			i.comp.setSelected(i.checked);
		}
	}

	/** Shows the items' state again; an item checked or unchecked since is made anew. */
	private void refresh() {
		boolean remake = false;
		for (Item i : items) {
			if (i.comp != null && i.sub == null && (i.comp instanceof JCheckBoxMenuItem) != i.checked) {
				remake = true;
			}
			apply(i);
			if (i.sub != null) {
				i.sub.refresh();
				remake |= i.sub.remade;
				i.sub.remade = false;
			}
		}
		if (remake) {
			rebuild();
			remade = true;
		}
	}

	private boolean remade;
}
