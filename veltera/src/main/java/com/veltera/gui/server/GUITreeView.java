/*
 * Backs a tree-view control with a Swing JTree over a DefaultTreeModel, whose hidden root holds
 * the top-level items; each node carries an Item, and the program names nodes by the handles
 * Factory gives them. ITEM-TO-ADD adds an item under the node named by PARENT and makes it
 * current, so item properties given without a part apply to it; a part's handle picks another node
 * instead. listen turns JTree selection changes into MSG_TV_SELCHANGE events, and RESET-LIST sets
 * quiet so that clearing the tree posts no event. createComponent must run before listen, because
 * listen uses tree.
 */
package com.veltera.gui.server;

import com.veltera.rts.Factory;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * A tree view: items added by ITEM-TO-ADD under PARENT (0 or unset: the root), each given back
 * as a handle; the item just added (or the one named by at(handle)) takes ITEM-TEXT,
 * HIDDEN-DATA, ITEM-HINT and BITMAP-NUMBER (a cell of the BITMAP-HANDLE strip, BITMAP-WIDTH
 * pixels wide); NEXT-ITEM gives the first item (8) or an item's first child (3), 0 when none;
 * EXPAND opens (non-zero) or closes an item; RESET-LIST empties it. Its value is the handle of
 * the chosen item. Choosing an item is the event MSG-TV-SELCHANGE (16412) with EVENT-DATA-1 1 by
 * the mouse, 2 by the keyboard, and EVENT-DATA-2 the item's handle.
 */
public class GUITreeView extends BaseGUIControl {
	public static final int MSG_TV_SELCHANGE = 16412;
	private final DefaultMutableTreeNode root = new DefaultMutableTreeNode(new Item(""));
	private final DefaultTreeModel model = new DefaultTreeModel(root);
	/**
	 * Handle set by PARENT; it holds for every later ITEM-TO-ADD until PARENT is set again, and 0
	 * means the root.
	 */
	private long parentItem;
	/**
	 * The node added last; it is null after RESET-LIST, so item properties given without a part
	 * then change nothing.
	 */
	private DefaultMutableTreeNode current;
	private JTree tree;
	/**
	 * True only while RESET-LIST clears the tree, so the selection listener posts nothing for the
	 * selection it loses.
	 */
	private boolean quiet;
	/**
	 * Set by a mouse press and cleared by a key press and after each posted event, so each
	 * selection is judged by the input that caused it.
	 */
	private boolean byMouse;

	/** An item: its text, hidden data, hint and bitmap number. */
	static final class Item {
		String text;
		Object hidden;
		String hint;
		long bitmap;

		Item(String text) {
			this.text = text;
		}

		@Override
		public String toString() {
			return text;
		}
	}

	GUITreeView(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	private static Item item(DefaultMutableTreeNode n) {
		return (Item) n.getUserObject();
	}

	@Override
	protected JComponent createComponent() {
		tree = new JTree(model);
		// The root is hidden and root handles are shown, so top-level items look like roots that
		// can be opened.
		tree.setRootVisible(false);
		tree.setShowsRootHandles(true);
		tree.setName(componentName() + ".tree");
		// A non-null tooltip text registers the tree with Swing's tooltip manager, so the
		// renderer's per-item hints are shown.
		tree.setToolTipText("");
		tree.setCellRenderer(new DefaultTreeCellRenderer() {
			private static final long serialVersionUID = 1L;

			@Override
			public Component getTreeCellRendererComponent(JTree t, Object v, boolean sel, boolean exp, boolean leaf,
					int row, boolean focus) {
				super.getTreeCellRendererComponent(t, v, sel, exp, leaf, row, focus);
				Item it = item((DefaultMutableTreeNode) v);
				// A bitmap number of 0 or less gives no icon; when no icon is found, the renderer
				// keeps its default icon.
				Icon i = it.bitmap > 0 ? GUIBitmaps.cell(prop("BITMAP-HANDLE"), it.bitmap,
						GUIText.num(prop("BITMAP-WIDTH"))) : null;
				if (i != null) {
					setIcon(i);
				}
				// The hint is set on every call, null included, because the one renderer is reused
				// for every row and must not keep the last row's hint.
				setToolTipText(it.hint);
				return this;
			}
		});
		tree.expandPath(new TreePath(root));
		return new JScrollPane(tree);
	}

	@Override
	protected Component focusComponent() {
		return tree;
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
	protected void listen(CobolGUIEnvironment env) {
		tree.addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				byMouse = true;
			}
		});
		tree.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				byMouse = false;
			}
		});
		tree.addTreeSelectionListener(e -> {
			TreePath p = tree.getSelectionPath();
			if (quiet || p == null) {
				return;
			}
			int h = Factory.handleOf(p.getLastPathComponent());
			// The current AWT event is checked as well, so a selection by arrow key gives 2 and a
			// click gives 1 even when no press was seen.
			boolean mouse = byMouse || java.awt.EventQueue.getCurrentEvent() instanceof MouseEvent;
			env.post(CobolRecordAccept.event(MSG_TV_SELCHANGE, this, mouse ? 1 : 2, h));
			byMouse = false;
		});
	}

	@Override
	protected Object inquireValue() {
		TreePath p = tree == null ? null : tree.getSelectionPath();
		// With nothing selected, or before the component exists, the value is 0.
		return p == null ? 0L : (long) Factory.handleOf(p.getLastPathComponent());
	}

	/** The item a part names (a handle), else the current one. */
	private DefaultMutableTreeNode node(int[] part) {
		// A part whose handle does not name a tree node gives null, so the property is ignored
		// rather than applied to the current item.
		if (part != null && part.length > 0) {
			Object o = Factory.objectOf(part[0]);
			if (o instanceof DefaultMutableTreeNode) {
				return (DefaultMutableTreeNode) o;
			}
			return null;
		}
		return current;
	}

	@Override
	protected Object modifyProp(String prop, Object value, int[] part) {
		DefaultMutableTreeNode n = node(part);
		switch (prop) {
		case "PARENT":
			parentItem = GUIText.num(value);
			return null;
		case "ITEM-TO-ADD": {
			// A PARENT handle that does not name a tree node falls back to the root.
			Object o = parentItem == 0 ? null : Factory.objectOf(parentItem);
			DefaultMutableTreeNode p = o instanceof DefaultMutableTreeNode ? (DefaultMutableTreeNode) o : root;
			current = new DefaultMutableTreeNode(new Item(GUIText.of(value)));
			model.insertNodeInto(current, p, p.getChildCount());
			// Only the root is opened after an add, so top-level items appear at once; nested
			// parents keep their state.
			if (p == root && tree != null) {
				tree.expandPath(new TreePath(root));
			}
			return (long) Factory.handleOf(current);
		}
		case "ITEM-TEXT":
		case "HIDDEN-DATA":
		case "ITEM-HINT":
		case "BITMAP-NUMBER":
			if (n != null) {
				Item it = item(n);
				if (prop.equals("ITEM-TEXT")) {
					it.text = GUIText.of(value);
				} else if (prop.equals("HIDDEN-DATA")) {
					// A data item's bytes are kept in place of the item; inquiry turns bytes back
					// into text with CobolVar.CHARSET.
					it.hidden = value instanceof com.veltera.types.CobolVar
							? ((com.veltera.types.CobolVar) value).getBytes() : value;
				} else if (prop.equals("ITEM-HINT")) {
					it.hint = GUIText.of(value).trim();
				} else {
					it.bitmap = GUIText.num(value);
				}
				// Tells the model the node changed, so its row is drawn again with the new text,
				// hint or icon.
				model.nodeChanged(n);
			}
			return null;
		case "NEXT-ITEM": {
			long how = GUIText.num(value);
			// Without a part, every code but 8 gives 0: the current item is not used. Example:
			// code 3 with an item's handle gives its first child, and any code other than 8 or 3
			// gives the next sibling.
			DefaultMutableTreeNode from = part != null ? n : null;
			DefaultMutableTreeNode r = null;
			if (how == 8) {
				r = root.getChildCount() > 0 ? (DefaultMutableTreeNode) root.getChildAt(0) : null;
			} else if (how == 3 && from != null) {
				r = from.getChildCount() > 0 ? (DefaultMutableTreeNode) from.getChildAt(0) : null;
			} else if (from != null) {
				r = from.getNextSibling();
			}
			return r == null ? 0L : (long) Factory.handleOf(r);
		}
		case "EXPAND":
			if (n != null && tree != null) {
				TreePath tp = new TreePath(n.getPath());
				if (GUIText.num(value) != 0) {
					tree.expandPath(tp);
				} else {
					tree.collapsePath(tp);
				}
			}
			return null;
		case "RESET-LIST":
			quiet = true;
			root.removeAllChildren();
			// reload signals that the whole structure changed, so the JTree drops its rows and its
			// selection.
			model.reload();
			current = null;
			quiet = false;
			return null;
		default:
			return super.modifyProp(prop, value, part);
		}
	}

	@Override
	protected Object inquireProp(String prop, int[] part) {
		DefaultMutableTreeNode n = node(part);
		switch (prop) {
		case "ITEM-TEXT":
			return n == null ? "" : item(n).text;
		case "HIDDEN-DATA":
			if (n == null || item(n).hidden == null) {
				return "";
			}
			Object h = item(n).hidden;
			return h instanceof byte[] ? new String((byte[]) h, com.veltera.types.CobolVar.CHARSET) : h;
		default:
			return super.inquireProp(prop, part);
		}
	}
}
