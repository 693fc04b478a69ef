package unnamed;

import android.view.View;

import com.example.dezhiwkc.guide.GuideActivity;

/**
 * Moves the guide pager to the page whose index is stored as the clicked view's Integer tag.
 */
public class GuidePageClickListener implements View.OnClickListener {
    final GuideActivity activity;

    private GuidePageClickListener(GuideActivity activity2) {
		this.activity = activity2;
	}
    
    /**
     * The second argument is unused and only makes this constructor distinct from the private one.
     */
    public GuidePageClickListener(GuideActivity guideActivity,
			GuidePageClickListener guidePageClickListener) {
    	this(guideActivity);
	}

	@Override
	public void onClick(View v) {
        // The tag must be an Integer, or this cast throws.
        int position = ((Integer) v.getTag()).intValue();
        GuideActivity.goToPageOf(activity, position);
        GuideActivity.selectDotOf(activity, position);
    }
}
