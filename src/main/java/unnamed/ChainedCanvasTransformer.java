/*
 * Composes two sliding-menu canvas transformers. On each frame the builder's current start
 * transformer runs first, then the wrapped one, so their canvas changes stack in that order.
 */
package unnamed;

import android.graphics.Canvas;

import com.jeremyfeinstein.slidingmenu.lib.CanvasTransformerBuilder;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class ChainedCanvasTransformer implements
		SlidingMenu.CanvasTransformer {

    final CanvasTransformerBuilder builder;
	private final SlidingMenu.CanvasTransformer transformer;

	public ChainedCanvasTransformer(CanvasTransformerBuilder builder, SlidingMenu.CanvasTransformer transformer) {
		this.builder = builder;
		this.transformer = transformer;
	}

	@Override
	public void transformCanvas(Canvas canvas, float percentOpen) {
		// Canvas transforms accumulate, so swapping these two calls can change the result when
		// rotation or scaling is involved.
		CanvasTransformerBuilder.getStartTransformer(builder).transformCanvas(canvas, percentOpen);
		this.transformer.transformCanvas(canvas, percentOpen);
	}
}
