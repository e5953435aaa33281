package com.veltera.debugger.tree;

import java.io.Serializable;

/**
 * The structure of a group item for {@code display -tree}: one node per item, with its name, its
 * value as text and its declared children in order.
 */
public class Tree implements Serializable {
	private static final long serialVersionUID = 9L;
	private final String name;
	private final String value;
	private final Tree[] children;

	public Tree(String name, String value, Tree[] children) {
		this.name = name;
		this.value = value;
		this.children = children == null ? new Tree[0] : children;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public Tree[] getChildren() {
		return children;
	}

	/** One line a node, children indented under their group. */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		append(sb, "");
		return sb.toString();
	}

	private void append(StringBuilder sb, String indent) {
		sb.append(indent).append(name).append(" = ").append(value);
		for (Tree t : children) {
			sb.append('\n');
			t.append(sb, indent + "  ");
		}
	}
}
