/*
 * Turns a flat list of KnowledgeInfo records into a tree of Node objects and shows it as a
 * checkable, collapsible list. The constructor styles the list and attaches TreeItemClickListener.
 * It then hands the roots built by initNodRoot to initNode, which wraps them in a new TreeAdapter.
 * initNodRoot keys nodes by id and treats any node whose parent id matches no id as a root. It
 * then links every parent/child pair and sorts only the roots, while selection state lives in the
 * adapter that the constructor always creates.
 */
package com.example.dezhiwkc.left_right;

import android.content.Context;
import android.widget.ListView;

import com.example.dezhiwkc.R;
import com.example.dezhiwkc.entity.KnowledgeInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.NodeIdComparator;
import unnamed.TreeItemClickListener;

public class TreeListView extends ListView
{

	ListView listView = null;// TreeView对象
	public TreeAdapter adapter = null;// 适配器对象

	// 初始化TreeView对像
	public TreeListView(Context context,
			List<KnowledgeInfo> nodesList)
	{

		super(context);

		listView = this;
		listView.setFocusable(false);// setFocusable()和setFocusableInTouchMode()方法来设置控件是否可以获得焦点。
		listView.setBackgroundColor(16777215);// 背景颜色
		listView.setFadingEdgeLength(0);// 边框距离0
		listView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT));// setLayoutParams 布局
		listView.setDrawSelectorOnTop(false);// 选择器绘制在选择项之下
		listView.setCacheColorHint(16777215);// 它可以加速滚动,因为绘图缓
												// 存使用一个固定的颜色来提示。
		listView.setDivider(null);// 隐藏分割线
		// setDivider(null) resets the divider height to zero, so this call must come after it to
		// keep a 2-pixel gap between rows with nothing drawn in it.
		listView.setDividerHeight(2);
		listView.setFastScrollEnabled(true);// 是否允许显示快速滚动的handle(拖动快速滚动的图标)
		listView.setScrollBarStyle(-1);
		// 设置监听
		listView.setOnItemClickListener(new TreeItemClickListener(this,context));
		// 设置treeView
		initNode(context, initNodRoot(nodesList), true, -1, -1, 0);
	}

	/*
	 * 设置treeView
	 * 
	 * 图标参数为-1时使用默认的折叠/展开图标
	 */
	public void initNode(Context context, List<Node> nodelist,
			boolean bDownFold, int collapsedIcon, int expandedIcon, int expandLevel)
	{
		// Each call builds a fresh adapter and replaces the previous one, so any earlier selection
		// state is dropped.
		adapter = new TreeAdapter(context, nodelist);
		adapter.setCheckBox(true);
		// -1 means use the default; any other value is used as a drawable id.
		if (collapsedIcon == -1)
			collapsedIcon = R.drawable.plus;// 没展开的状态
		if (expandedIcon == -1)
			expandedIcon = R.drawable.minus;// 展开的状态
		adapter.setCollapseAndExpandIcon(collapsedIcon, expandedIcon);
		adapter.setExpandLevel(expandLevel);
		setAdapter(adapter);
	}

	/**
	 * 此方法实现了对nodelist的初始化，主要是对子节点进行初始化及Node的属性哪些进行设置
	 * 
	 * @param nodesList 知识点列表
	 * @return 排序后的根结点列表
	 */
	public List<Node> initNodRoot(List<KnowledgeInfo> nodesList)
	{
		List<Node> nodelist = new ArrayList<Node>();
		ArrayList<Node> root_Nodes = new ArrayList<Node>();
		Map<String, Node> root_Map = new LinkedHashMap<String, Node>();
		for (int i = 0; i < nodesList.size(); i++)
		{
			KnowledgeInfo knowledgeInfo = nodesList
					.get(i);
			Node node = new Node(knowledgeInfo.getTitle(), knowledgeInfo
					.getId(), knowledgeInfo.getParentid(), knowledgeInfo
					.getId(), -1);
			// LinkedHashMap keeps first-insertion order; a repeated id replaces the earlier node
			// but keeps the earlier position, so the last record with that id wins.
			root_Map.put(node.getCurId(), node);
		}
		Set<String> curIdSet = root_Map.keySet();
		Collection<Node> values = root_Map.values();

		for (Node node : values)
		{
			// Example: ids "1" and "2", where "2" has parent "1" and "1" has parent "0"; "0" is
			// not an id, so only "1" becomes a root.
			if (!curIdSet.contains(node.getParentId()))
			{
				// 添加树的根结点
				root_Nodes.add(node);
			}
			nodelist.add(node);
		}

		// 确立父子关系
		for (int i = 0; i < nodelist.size(); i++)
		{
			Node node1 = nodelist.get(i);
			// Every node starts collapsed.
			node1.setExplaned(false);
			for (int j = i + 1; j < nodelist.size(); j++)
			{
				Node node2 = nodelist.get(j);
				if (node2.getParentId().equals(node1.getCurId()))
				{
					node1.addNode(node2);
					node2.setParent(node1);
				}
				else if (node2.getCurId().equals(node1.getParentId()))
				{
					node2.addNode(node1);
					node1.setParent(node2);
				}
			}
		}
		// Only the root list is ordered; children keep the order in which the loops attached them.
		Sort(root_Nodes, "curId", "!desc");
		return root_Nodes;
	}

	/**
	 * 对节点列表排序
	 * 
	 * 
	 */
	public void Sort(ArrayList<Node> nodelist, String field, String sort)
	{
		Collections.sort(nodelist, new NodeIdComparator(this));
	}

	/**
	 * 拿到TreeView选中的Node节点
	 * 
	 * @return
	 */
	public List<Node> getSelectedNodes()
	{// 拿到treelistview的适配器
		return adapter.getSelectedNode();
	}
}
