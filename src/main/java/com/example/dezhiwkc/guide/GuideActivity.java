/*
 * Runs a three-page swipeable guide with a row of dots marking the current page. onCreate sets the
 * layout, then initPages inflates the three page views and creates the adapter over a still-empty
 * list, and bindPager attaches the listener and adapter, fills the list and builds one dot per
 * page. Page position and dot state are shared through pageCount and currentDot. The current
 * page's dot is the only disabled one. The two public static wrappers forward to the private
 * goToPage and selectDot, so code outside the class can move the pager or dots through them.
 */
package com.example.dezhiwkc.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.dezhiwkc.ApplicationManage;
import com.example.dezhiwkc.R;
import com.example.dezhiwkc.login.LoginActivity;
import com.example.dezhiwkc.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import unnamed.GuidePageChangeListener;
import unnamed.GuidePageClickListener;

public class GuideActivity extends Activity 
{
	private ViewPager viewPager;
	private ViewPagerAdapter pagerAdapter;
	private List<View> pageViews;

	private ImageView pageOne;
	private ImageView pageTwo;
	private View pageThree;

	/**
	 * Starts at 1 and becomes the real page count in initDots. goToPage and selectDot use it as
	 * their upper bound, so until dots are built only index 0 passes their checks.
	 */
	private int pageCount = 1;
	/**
	 * Index of the one dot that is currently disabled.
	 */
	private int currentDot;
	private ImageView dot;
	private ImageView[] dots;

	private void initPages() 
	{
		LayoutInflater inflater = LayoutInflater.from(this);
		pageOne = (ImageView) inflater.inflate(R.layout.pageone, null);
		pageTwo = (ImageView) inflater.inflate(R.layout.pagetwo, null);
		pageThree = inflater.inflate(R.layout.pagethree, null);
		// Only the first page gets a remote image. The third page is kept as a plain View because
		// its layout root is not cast to ImageView.
		new ImageLoader(this).DisplayImage("http://dl.appmedia.example/api/apk/guide_one.jpg", pageOne, false);
		pageViews = new ArrayList<View>();

		// The adapter keeps this same list object, so pages added to pageViews later in bindPager
		// reach the pager once notifyDataSetChanged runs.
		pagerAdapter = new ViewPagerAdapter(pageViews);
		viewPager = (ViewPager) findViewById(R.id.viewPagerGuide);
	}

	private void initDots(int dotCount) 
	{
		pageCount = dotCount;
		ViewGroup group = (ViewGroup) findViewById(R.id.viewGroup);
		// Clearing the group first means a repeated call replaces the dots instead of appending a
		// second row.
		group.removeAllViews();
		dots = new ImageView[dotCount];
		for (int i = 0; i < dotCount; i++) 
		{
			dot = new ImageView(this);
			dot.setBackgroundResource(R.drawable.dot_guide);

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			params.rightMargin = 6;
			params.leftMargin = 6;
			params.topMargin = 15;
			params.bottomMargin = 15;
			dots[i] = dot;
			// Each dot is tagged with its own index, from 0 to dotCount - 1.
			dots[i].setTag(i);
			dots[i].setEnabled(true);
			dots[i].setOnClickListener(new GuidePageClickListener(this));
			group.addView(dots[i], params);
		}
		// the dot of the current page is shown disabled
		currentDot = 0;
		dots[currentDot].setEnabled(false);
	}

	public static void selectDotOf(GuideActivity guideActivity, int position) 
	{
		guideActivity.selectDot(position);
	}

	private void bindPager()
	{
		viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
		// The adapter is attached while the list is still empty. The three pages are added next
		// and announced with notifyDataSetChanged, and the dot count is then taken from the filled
		// list, which gives 3.
		viewPager.setAdapter(pagerAdapter);
		pageViews.add(pageOne);
		pageViews.add(pageTwo);
		pageViews.add(pageThree);
		pagerAdapter.notifyDataSetChanged();
		initDots(pageViews.size());
	}
	
	private void goToPage(int position)
	{
		// Out-of-range requests are ignored. With pageCount 3, positions 0 to 2 move the pager and
		// -1 or 3 do nothing.
		if (position >= 0 && position < pageCount)
		{
			viewPager.setCurrentItem(position);
		}
	}

	public static void goToPageOf(GuideActivity guideActivity, int position) {
		guideActivity.goToPage(position);
	}

	private void selectDot(int position)
	{
		// Swaps which dot is disabled. With currentDot 0 and position 2, dots[2] is disabled,
		// dots[0] is re-enabled and currentDot becomes 2. Asking for the position that is already
		// current changes nothing.
		if (position >= 0 && position <= pageCount - 1 && currentDot != position)
		{
			dots[position].setEnabled(false);
			dots[currentDot].setEnabled(true);
			currentDot = position;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.guide);
		initPages();
		bindPager();
	}

	
	public void shareWB(View view)
	{
			Intent intent=new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
			intent.putExtra(Intent.EXTRA_TEXT, "   学校补习、家教开课，你的寒假还剩多少？寒假里，要能学得高效，也得玩的痛快。合理规划，每天学0.5小时，预习复习都能搞定。启航现在2013年年末爆促，最后10天，直降千元，下载手机端还得3000积分！现在买，寒假学，一点儿不晚！http://promo.example/share");
			startActivity(Intent.createChooser(intent, getTitle()));
			
			// The shared flag is set as soon as the chooser is started, before the user has picked
			// a target or finished sharing.
			ApplicationManage.getAplicationManageInstance().isShared = true;
			
	}
	
	public void toMain(View view)
	{
		startActivity(new Intent(this, LoginActivity.class));
		// Finishing after starting the login screen removes the guide from the back stack, so
		// pressing back does not return to it.
		finish();
	}

}
