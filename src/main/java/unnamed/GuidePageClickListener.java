/*
 * Click listener for guide-page indicators: it reads the clicked view's tag as an Integer page
 * index, moves GuideActivity to that page and highlights its dot.
 */
package unnamed;

import android.view.View;

import com.example.dezhiwkc.guide.GuideActivity;

public class GuidePageClickListener implements View.OnClickListener {
    final GuideActivity activity;

    public GuidePageClickListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        int position = ((Integer) v.getTag()).intValue();
        GuideActivity.goToPageOf(activity, position);
        GuideActivity.selectDotOf(activity, position);
    }
}
