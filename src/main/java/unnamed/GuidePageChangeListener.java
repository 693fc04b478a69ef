/*
 * Forwards each page the guide pager settles on to GuideActivity.selectDotOf; the scroll-state and
 * offset callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.example.dezhiwkc.guide.GuideActivity;

/**
 * Moves the disabled dot to the page the guide pager shows.
 */
public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideActivity activity;

    public GuidePageChangeListener(GuideActivity guideActivity) {
        this.activity = guideActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position is the zero-based index of the newly selected page.
        GuideActivity.selectDotOf(activity, position);
    }
}
