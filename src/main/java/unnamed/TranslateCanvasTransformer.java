/*
 * Shifts the canvas by an offset blended from the interpolated open fraction. The builder's start
 * transformer runs first, so the shift composes with it.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.animation.Interpolator;

import com.jeremyfeinstein.slidingmenu.lib.CanvasTransformerBuilder;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class TranslateCanvasTransformer implements
		SlidingMenu.CanvasTransformer {
    final CanvasTransformerBuilder builder;
	private final Interpolator interpolator;

	private final int startX;
	private final int endX;
	private final int startY;
	private final int endY;

	public TranslateCanvasTransformer(CanvasTransformerBuilder builder, Interpolator interpolator,
			int translateXFrom,
			int translateXTo,
			int translateYFrom,
			int translateYTo) {
		this.builder = builder;
		this.interpolator = interpolator;
		this.startX = translateXFrom;
		this.endX = translateXTo;
		this.startY = translateYFrom;
		this.endY = translateYTo;
		
	}
	@Override
	public void transformCanvas(Canvas canvas, float percentOpen) {
		CanvasTransformerBuilder.getStartTransformer(builder).transformCanvas(canvas, percentOpen);
		float interpolatedRatio = interpolator.getInterpolation(percentOpen);
		// Ratio 0 gives the "to" offsets and ratio 1 gives the "from" offsets; for example, X from
		// -100 to 0 at ratio 0.5 gives 0.5*(-100)+0 = -50.
		float translateX = interpolatedRatio * (startX - endX) + endX;
		float translateY = interpolatedRatio * (startY - endY) + endY;
		canvas.translate(translateX, translateY);
	}

}
