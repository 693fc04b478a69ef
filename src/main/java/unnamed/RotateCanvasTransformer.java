/*
 * Rotates the canvas about a fixed pivot as the sliding menu opens. It first applies the builder's
 * start transformer so that both effects stack.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.animation.Interpolator;

import com.jeremyfeinstein.slidingmenu.lib.CanvasTransformerBuilder;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class RotateCanvasTransformer implements
		SlidingMenu.CanvasTransformer {
    final CanvasTransformerBuilder builder;
    public RotateCanvasTransformer(CanvasTransformerBuilder builder,
			Interpolator interpolator, int rotateFrom, int rotateTo,
			int pivotX, int pivotY) {
		this.builder = builder;
		this.interpolator = interpolator;
		this.startAngle = rotateFrom;
		this.endAngle = rotateTo;
		this.pivotX = pivotX;
		this.pivotY = pivotY;
    
	}
    private final Interpolator interpolator;
    private final int startAngle;
    private final int endAngle;
    private final int pivotX;
    private final int pivotY;
    

	@Override
	public void transformCanvas(Canvas canvas, float percentOpen) {
		CanvasTransformerBuilder.getStartTransformer(builder).transformCanvas(canvas, percentOpen);
		float interpolatedRatio = interpolator.getInterpolation(percentOpen);
		// Linear blend where ratio 0 yields rotateTo and ratio 1 yields rotateFrom; for example,
		// 90 to 0 at ratio 0.25 gives 0.25*90+0 = 22.5 degrees.
		float rotate = interpolatedRatio * (startAngle - endAngle) + endAngle;
		canvas.rotate(rotate, pivotX, pivotY);
	}
}
