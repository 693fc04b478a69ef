/*
 * Darkens a view's background with the pressed color matrix while it is touched, and puts back the
 * normal matrix when the finger lifts.
 */
package unnamed;

import android.graphics.ColorMatrixColorFilter;
import android.view.MotionEvent;
import android.view.View;

import com.example.dezhiwkc.utils.ImageButtonTool;

public class ButtonTouchFilterListener implements View.OnTouchListener {

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {// 按下
			v.getBackground().setColorFilter(
					new ColorMatrixColorFilter(ImageButtonTool.pressedMatrix()));
			v.setBackgroundDrawable(v.getBackground());
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			v.getBackground().setColorFilter(
					new ColorMatrixColorFilter(ImageButtonTool.normalMatrix()));
			v.setBackgroundDrawable(v.getBackground());
		}
		// Returning false leaves the event unconsumed, so the view's own press and click handling
		// still runs after the filter is set.
		return false;
	}

}
