/*
 * One knowledge point with its title, id and the id of its parent; parentid is what links points
 * into a tree, and none of the fields can change after construction.
 */
package com.example.dezhiwkc.entity;

/**
 * 知识点
 */
public class KnowledgeInfo {

	private String title;
	private String id;
	/** 上级知识点的id */
	private String parentid;

	public KnowledgeInfo(String title, String id, String parentid, boolean noNextLevel) {
		this.title = title;
		this.id = id;
		this.parentid = parentid;
	}

	public String getTitle() {
		return title;
	}

	public String getId() {
		return id;
	}

	public String getParentid() {
		return parentid;
	}
}
