/*
 * Flips a CollapsibleTextView between two states. State 2 collapses the content to two lines and
 * shows the collapsed label; state 1 expands it to unlimited lines and shows the expanded label.
 * Any other state value leaves the view as it is.
 */
package unnamed;

import android.view.View;

import com.example.dezhiwkc.view.CollapsibleTextView;

// 判断目前的状态是状态一还是状态二进行索引执行相应逻辑
public class CollapseToggleRunnable implements Runnable {

	final CollapsibleTextView view;

	public CollapseToggleRunnable(CollapsibleTextView view) {
		this.view = view;
	}

	@Override
	public void run() {
		if (CollapsibleTextView.getState(view) == 2) {// 如果当前状态是状态二
			// 让它折叠
			CollapsibleTextView.getContentTextView(view).setMaxLines(
					2);// 设置最大显示行
			CollapsibleTextView.getToggleView(view).setVisibility(View.VISIBLE);// 设置可点击的按钮
			CollapsibleTextView.getToggleView(view).setText(
					CollapsibleTextView.getCollapsedText(view));// 设置按钮文字
			// The state is written last, so each run flips the view exactly once, and a second run
			// undoes the first.
			CollapsibleTextView.setState(view, 1);
		} else if (CollapsibleTextView.getState(view) == 1) {
			// 让它展开
			CollapsibleTextView.getContentTextView(view).setMaxLines(
					Integer.MAX_VALUE);// 设置最大显示行
			CollapsibleTextView.getToggleView(view).setVisibility(View.VISIBLE);// 设置可点击的按钮
			CollapsibleTextView.getToggleView(view).setText(
					CollapsibleTextView.getExpandedText(view));// 设置按钮文字
			CollapsibleTextView.setState(view, 2);
		}
	}

}
