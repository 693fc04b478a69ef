/*
 * Adapts a knowledge-point tree to a list view. The constructor flattens every root and its
 * descendants depth-first into allsCache. filterNode then rebuilds alls with only the nodes whose
 * ancestors are all expanded, and also sets each inner node's icon. ExpandOrCollapse handles a
 * click: it toggles an inner node or, when check boxes are on, makes the clicked leaf the single
 * checked node, then refilters and redraws. Only nodes present at construction are listed.
 */
package com.example.dezhiwkc.left_right;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.dezhiwkc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识点树的适配器：只列出上级都展开了的节点
 */
public class TreeAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	/** 所有节点（按树的顺序） */
	private List<Node> allsCache = new ArrayList<Node>();
	/** 显示的节点 */
	private List<Node> alls = new ArrayList<Node>();
	/** 点末节点时是否选中它 */
	private boolean hasCheckBox;
	/** 折叠、展开时的图标 */
	private int collapsedIcon = -1;
	private int expandedIcon = -1;

	public TreeAdapter(Context context, List<Node> rootNodes) {
		inflater = LayoutInflater.from(context);
		for (Node node : rootNodes) {
			addNode(node);
		}
		filterNode();
	}

	/**
	 * Pre-order walk: each node is added before its children, so the flat list follows the order
	 * in which the tree is drawn.
	 */
	private void addNode(Node node) {
		allsCache.add(node);
		for (Node child : node.getChildren()) {
			addNode(child);
		}
	}

	/** 重新计算显示的节点 */
	private void filterNode() {
		// Visibility and icons are recomputed in one pass over the full list. Inner nodes get
		// expandedIcon or collapsedIcon, both -1 (hidden) until setCollapseAndExpandIcon is
		// called.
		alls.clear();
		for (Node node : allsCache) {
			if (node.isParentExplaned()) {
				alls.add(node);
			}
			if (!node.isLeaf()) {
				node.setIconId(node.isExplaned() ? expandedIcon : collapsedIcon);
			}
		}
	}

	public void setCheckBox(boolean hasCheckBox) {
		this.hasCheckBox = hasCheckBox;
	}

	/**
	 * Refilters at once so each inner node carries the new icon ids; unlike setExpandLevel, this
	 * does not call notifyDataSetChanged.
	 */
	public void setCollapseAndExpandIcon(int collapsedIcon, int expandedIcon) {
		this.collapsedIcon = collapsedIcon;
		this.expandedIcon = expandedIcon;
		filterNode();
	}

	/** 展开到第 level 层（0 为只显示根节点） */
	public void setExpandLevel(int level) {
		// With level 1 only the roots are expanded, so the roots and their children show; with
		// level 0 every node is collapsed and only the roots remain.
		for (Node node : allsCache) {
			node.setExplaned(node.getLevel() < level);
		}
		filterNode();
		notifyDataSetChanged();
	}

	/** 选中的节点 */
	public List<Node> getSelectedNode() {
		// Scans every node rather than only the visible ones, so a checked leaf inside a collapsed
		// branch is still returned.
		List<Node> selected = new ArrayList<Node>();
		for (Node node : allsCache) {
			if (node.isChecked()) {
				selected.add(node);
			}
		}
		return selected;
	}

	/** 点击第 position 行：有子节点的展开或折叠，末节点被选中 */
	public void ExpandOrCollapse(int position) {
		// position indexes alls, the visible rows, not allsCache, so it must come from this
		// adapter's current list.
		Node node = alls.get(position);
		if (node.isLeaf()) {
			if (hasCheckBox) {
				// Clears every other node so that at most one leaf is checked. Without hasCheckBox
				// a leaf click changes nothing but still refilters and redraws.
				for (Node other : allsCache) {
					other.setChecked(other == node);
				}
			}
		} else {
			node.setExplaned(!node.isExplaned());
		}
		filterNode();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return alls.size();
	}

	@Override
	public Object getItem(int position) {
		return alls.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = inflater.inflate(R.layout.tree_list_item, parent, false);
		}
		// Everything about the row is rewritten below, including a left padding of level × 40 (80
		// for level 2), so a recycled view keeps nothing from its previous row.
		Node node = alls.get(position);
		ImageView icon = (ImageView) view.findViewById(R.id.ivec);
		TextView text = (TextView) view.findViewById(R.id.itemvalue);
		// -1 means no icon. INVISIBLE rather than GONE keeps the space, so text lines up across
		// leaves and inner nodes.
		if (node.getIconId() == -1) {
			icon.setVisibility(View.INVISIBLE);
		} else {
			icon.setVisibility(View.VISIBLE);
			icon.setImageResource(node.getIconId());
		}
		text.setText(node.getText());
		text.setTextColor(node.isChecked() ? Color.RED : Color.BLACK);
		// 按层级缩进
		view.setPadding(node.getLevel() * 40, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
		return view;
	}
}
