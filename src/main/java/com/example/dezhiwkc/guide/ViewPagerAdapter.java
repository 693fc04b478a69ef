/*
 * Serves a ViewPager with page views taken from a list the caller owns. Only the reference is
 * kept, so the caller can change the list and then call notifyDataSetChanged. Each page's view
 * object also serves as the key that identifies that page.
 */
package com.example.dezhiwkc.guide;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

	private List<View> pageViews;

	public ViewPagerAdapter(List<View> pageViews)
	{
		this.pageViews = pageViews;
	}

	@Override
	public void destroyItem(View container, int position, Object object) 
	{
		((ViewPager) container).removeView(pageViews.get(position));
	}

	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public int getCount()
	{
		// A null list is reported as zero pages.
		if (pageViews != null)
		{
			return pageViews.size();
		}
		return 0;
	}

	@Override
	public Object instantiateItem(View container, int position) 
	{
		((ViewPager) container).addView(pageViews.get(position), 0);
		// The view is returned as the page key, and isViewFromObject matches keys to views by
		// identity.
		return pageViews.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) 
	{
		return view == object;
	}

}
