package com.veltera.gui.server;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * A tree view: items added by ITEM-TO-ADD under PARENT (0 or unset: the root), each given back
 * as a handle; RESET-LIST empties it; ITEM-TEXT, HIDDEN-DATA kept per item.
 */
public class GUITreeView extends BaseGUIControl {
	private final DefaultMutableTreeNode root = new DefaultMutableTreeNode("");
	private final DefaultTreeModel model = new DefaultTreeModel(root);
	private long parentItem;
	private JTree tree;

	GUITreeView(String name, BaseGUIControl parent) {
		super(name, parent);
	}

	@Override
	protected JComponent createComponent() {
		tree = new JTree(model);
		tree.setRootVisible(false);
		tree.setShowsRootHandles(true);
		tree.setName(componentName() + ".tree");
		return new JScrollPane(tree);
	}

	@Override
	protected java.awt.Component focusComponent() {
		return tree;
	}

	@Override
	protected int defaultLines() {
		return 5;
	}

	@Override
	protected Object modifyProp(String prop, Object value, int[] part) {
		switch (prop) {
		case "PARENT":
			parentItem = GUIText.num(value);
			return null;
		case "ITEM-TO-ADD": {
			Object o = parentItem == 0 ? null : com.veltera.rts.Factory.objectOf(parentItem);
			DefaultMutableTreeNode p = o instanceof DefaultMutableTreeNode ? (DefaultMutableTreeNode) o : root;
			DefaultMutableTreeNode n = new DefaultMutableTreeNode(GUIText.of(value));
			model.insertNodeInto(n, p, p.getChildCount());
			if (p == root && tree != null) {
				tree.expandRow(0);
			}
			return (long) com.veltera.rts.Factory.handleOf(n);
		}
		case "RESET-LIST":
			root.removeAllChildren();
			model.reload();
			return null;
		default:
			return super.modifyProp(prop, value, part);
		}
	}
}
