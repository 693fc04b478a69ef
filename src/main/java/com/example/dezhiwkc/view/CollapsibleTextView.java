/*
 * Arranges a content text view and a toggle text view vertically, both inflated from a layout.
 * setDesc and a tap on the toggle each clear laidOut and request a layout. The next onLayout then
 * checks the line count once: text of at most two lines hides the toggle, and longer text gets a
 * CollapseToggleRunnable posted. The static accessors expose the state, both views and both button
 * labels outside the class.
 */
package com.example.dezhiwkc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.dezhiwkc.R;

import unnamed.CollapseToggleRunnable;

/**
 * 可折叠的文本：超过两行时折叠为两行，点击"展开"显示全部，点击"收起"再折叠
 */
public class CollapsibleTextView extends LinearLayout implements OnClickListener {

	/** 折叠时显示的最大行数 */
	private static final int MAX_LINES = 2;
	/** 状态二：展开（设置文字后先按展开处理，布局后由 CollapseToggleRunnable 折叠） */
	private static final int EXPANDED = 2;

	private TextView contentView;
	private TextView toggleView;
	/** 折叠时按钮的文字（展开） */
	private String collapsedText;
	/** 展开时按钮的文字（收起） */
	private String expandedText;
	/**
	 * setDesc sets this to EXPANDED; any other value arrives only through setState.
	 */
	private int state;
	/** 布局后是否已经处理过本次的文字或点击 */
	private boolean laidOut;

	public CollapsibleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		collapsedText = context.getString(R.string.desc_spread);
		expandedText = context.getString(R.string.desc_shrinkup);
		inflate(context, R.layout.collapsible_textview, this);
		contentView = (TextView) findViewById(R.id.desc_tv);
		toggleView = (TextView) findViewById(R.id.desc_op_tv);
		toggleView.setOnClickListener(this);
	}

	/** 设置文字，布局后超过两行的折叠起来 */
	public final void setDesc(CharSequence text) {
		contentView.setText(text);
		state = EXPANDED;
		laidOut = false;
		requestLayout();
	}

	@Override
	public void onClick(View v) {
		laidOut = false;
		requestLayout();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// The flag limits the line-count check to the first layout pass after each setDesc or tap;
		// later passes skip it.
		if (!laidOut) {
			laidOut = true;
			// The line count is read after super.onLayout, once the text has been laid out at its
			// real width.
			if (contentView.getLineCount() <= MAX_LINES) {
				// 两行以内不需要折叠
				toggleView.setVisibility(View.GONE);
			} else {
				// post runs the runnable after this layout pass instead of changing views inside
				// it.
				post(new CollapseToggleRunnable(this));
			}
		}
	}

	public static int getState(CollapsibleTextView view) {
		return view.state;
	}

	public static void setState(CollapsibleTextView view, int state) {
		view.state = state;
	}

	public static TextView getContentTextView(CollapsibleTextView view) {
		return view.contentView;
	}

	public static TextView getToggleView(CollapsibleTextView view) {
		return view.toggleView;
	}

	public static CharSequence getCollapsedText(CollapsibleTextView view) {
		return view.collapsedText;
	}

	public static CharSequence getExpandedText(CollapsibleTextView view) {
		return view.expandedText;
	}
}
