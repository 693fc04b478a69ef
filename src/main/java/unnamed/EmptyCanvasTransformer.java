/*
 * Leaves the canvas untouched for every percentOpen, so chaining it ahead of another transformer
 * changes nothing.
 */
package unnamed;

import android.graphics.Canvas;

import com.jeremyfeinstein.slidingmenu.lib.CanvasTransformerBuilder;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class EmptyCanvasTransformer implements
		SlidingMenu.CanvasTransformer {
    final CanvasTransformerBuilder builder;
    public EmptyCanvasTransformer(CanvasTransformerBuilder builder) {
		this.builder = builder;
	}

	@Override
	public void transformCanvas(Canvas canvas, float percentOpen) {
	}
}
