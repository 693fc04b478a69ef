/*
 * Opens the primary sliding menu on click. The fragment's context is cast to MainActivity to reach
 * getSlidingMenu, so it must be one.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.example.dezhiwkc.MainActivity;
import com.example.dezhiwkc.left_right.FragmentClassList;

/**
 * 显示一级菜单的 View.OnClickListener
 */
public class ShowMenuListener implements OnClickListener {
	
	final FragmentClassList classList;
	
	public ShowMenuListener(FragmentClassList classList) {
		this.classList = classList;
	}

	@Override
	public void onClick(View v) {
		((MainActivity) FragmentClassList.getListContext(classList)).getSlidingMenu().showMenu();
	}
	
}
