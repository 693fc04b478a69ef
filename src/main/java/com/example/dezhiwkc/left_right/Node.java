/*
 * A tree node for the knowledge-point list, holding text, ids, an icon and expanded and checked
 * flags. Parent and child links are set separately through setParent and addNode. Level and
 * visibility are worked out by walking up the parent chain each time they are asked for.
 */
package com.example.dezhiwkc.left_right;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识点树的节点
 */
public class Node {

	/** 显示的文字 */
	private String text;
	private String parentId;
	private String curId;
	/** 图标，-1 为不显示 */
	private int iconId;
	/** 是否展开 */
	private boolean isExplaned;
	/** 是否被选中 */
	private boolean isChecked;
	private Node parent;
	private List<Node> children = new ArrayList<Node>();

	/**
	 * A new node has no parent and no children, so it counts as a level-0 leaf until it is linked.
	 */
	public Node(String text, String value, String parentId, String curId, int iconId) {
		this.text = text;
		this.parentId = parentId;
		this.curId = curId;
		this.iconId = iconId;
	}

	public String getText() {
		return text;
	}

	public String getParentId() {
		return parentId;
	}

	public String getCurId() {
		return curId;
	}

	public int getIconId() {
		return iconId;
	}

	public void setIconId(int iconId) {
		this.iconId = iconId;
	}

	public boolean isExplaned() {
		return isExplaned;
	}

	public void setExplaned(boolean isExplaned) {
		this.isExplaned = isExplaned;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public void setParent(Node parent) {
		this.parent = parent;
	}

	public List<Node> getChildren() {
		return children;
	}

	/**
	 * Skips a node already in the list. contains uses equals, which Node does not override, so
	 * this is an identity check. addNode does not set the child's parent, so setParent must be
	 * called as well.
	 */
	public void addNode(Node node) {
		if (!children.contains(node)) {
			children.add(node);
		}
	}

	/** 没有子节点的是末节点 */
	public boolean isLeaf() {
		return children.size() == 0;
	}

	/** 层级，根节点为 0 */
	public int getLevel() {
		// Counts parents recursively; for a root's grandchild this gives 0 + 1 + 1 = 2.
		return parent == null ? 0 : parent.getLevel() + 1;
	}

	/** 所有上级都展开时才显示 */
	public boolean isParentExplaned() {
		// True for a root. A grandchild needs both its parent and the root to be expanded.
		return parent == null || (parent.isExplaned() && parent.isParentExplaned());
	}
}
