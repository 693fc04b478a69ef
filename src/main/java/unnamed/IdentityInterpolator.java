/*
 * Returns its input unchanged, which gives linear animation timing.
 */
package unnamed;

import android.view.animation.Interpolator;

public class IdentityInterpolator implements Interpolator {
    
    @Override
    public float getInterpolation(float input) {
        return input;
    }
    
}
