/*
 * Scales the canvas about a fixed pivot by factors blended from the interpolated open fraction.
 * The builder's start transformer runs first, so its effect stays underneath the scaling.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.animation.Interpolator;

import com.jeremyfeinstein.slidingmenu.lib.CanvasTransformerBuilder;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class ScaleCanvasTransformer implements
		SlidingMenu.CanvasTransformer {

    final CanvasTransformerBuilder builder;
    
	private final Interpolator interpolator;

	private final int startScaleX;
	private final int endScaleX;
	private final int startScaleY;
	private final int endScaleY;
	private final int pivotX;
	private final int pivotY;

	public ScaleCanvasTransformer(CanvasTransformerBuilder builder, Interpolator interpolator,
			int scaleXFrom,
			int scaleXTo,
			int scaleYFrom,
			int scaleYTo,
			int pivotX, 
			int pivotY) {
		this.builder = builder;
		this.interpolator = interpolator;
		this.startScaleX = scaleXFrom;
		this.endScaleX = scaleXTo;
		this.startScaleY = scaleYFrom;
		this.endScaleY = scaleYTo;
		this.pivotX = pivotX;
		this.pivotY = pivotY;
	}

	@Override
	public void transformCanvas(Canvas canvas, float percentOpen) {
		CanvasTransformerBuilder.getStartTransformer(builder).transformCanvas(canvas, percentOpen);
		// The X and Y factors both come from this one interpolated ratio.
		float interpolatedRatio = interpolator.getInterpolation(percentOpen);
		// Integer start and end factors blend into a float: ratio 0 gives the end value and ratio
		// 1 gives the start; for example, X from 2 to 1 at ratio 0.5 gives 0.5*1+1 = 1.5.
		float scaleX = interpolatedRatio * (startScaleX - endScaleX) + endScaleX;
		float scaleY = interpolatedRatio * (startScaleY - endScaleY) + endScaleY;
		canvas.scale(scaleX, scaleY, pivotX, pivotY);
	}
}
