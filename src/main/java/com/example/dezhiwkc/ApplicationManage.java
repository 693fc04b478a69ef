/*
 * Keeps one process-wide registry of activities so that all of them can be finished together. The
 * registry lives in a lazily created singleton, and entries stay until exitSystem clears them.
 */
package com.example.dezhiwkc;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

/**
 * 管理打开的Activity，退出登录等情况下一起关闭
 */
public class ApplicationManage
{
	private static ApplicationManage instance;
	private List<Activity> activityList = new LinkedList<Activity>();
	// 是否已分享（引导页分享后登录时告诉服务器）
	public boolean isShared = false;

	private ApplicationManage()
	{
	}

	/**
	 * Synchronized so that two threads cannot both see null and create separate instances.
	 */
	public static synchronized ApplicationManage getAplicationManageInstance()
	{
		if (instance == null)
		{
			instance = new ApplicationManage();
		}
		return instance;
	}

	// 添加Activity到容器中
	public void addActivity(Activity activity)
	{
		activityList.add(activity);
	}

	// 关闭所有已添加的Activity（不结束进程）
	public void exitSystem()
	{
		for (Activity activity : activityList)
		{
			activity.finish();
		}
		activityList.clear();
	}
}
