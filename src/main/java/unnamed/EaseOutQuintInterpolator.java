/*
 * Eases out with (t-1)^5+1, so 0 maps to 0, 1 maps to 1 and 0.5 maps to 0.96875.
 */
package unnamed;

import android.view.animation.Interpolator;

public class EaseOutQuintInterpolator implements Interpolator {
	
	@Override
	public float getInterpolation(float input) {
		return ((input = input - 1.0f) * input * input * input * input + 1.0f);
	}
}
