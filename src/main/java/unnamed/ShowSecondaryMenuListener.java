/*
 * Opens the secondary sliding menu on click. The fragment's context is cast to MainActivity to
 * reach getSlidingMenu, so the fragment must live in that activity.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.dezhiwkc.MainActivity;
import com.example.dezhiwkc.left_right.FragmentClassList;

/**
 * 显示二级菜单的 View.OnClickListener
 */
public class ShowSecondaryMenuListener implements OnClickListener {
	
	final FragmentClassList classList;
	
	public ShowSecondaryMenuListener(FragmentClassList classList) {
		this.classList = classList;
	}

	@Override
	public void onClick(View v) {
		((MainActivity) FragmentClassList.getListContext(classList)).getSlidingMenu().showSecondaryMenu();
	}
	
}
