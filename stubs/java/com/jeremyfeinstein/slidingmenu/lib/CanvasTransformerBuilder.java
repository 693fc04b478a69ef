/*
 * Stand-in for the SlidingMenu library's CanvasTransformerBuilder, not the library itself: it keeps
 * the transformer that every chain starts from (one that leaves the canvas as it is).
 * getStartTransformer(builder) is the accessor that the transformer parts in unnamed/ call to run
 * it before their own change.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import unnamed.EmptyCanvasTransformer;

/**
 * Has no zoom, rotate or translate chain, which the library's builder offers.
 */
public class CanvasTransformerBuilder {

	private final SlidingMenu.CanvasTransformer start = new EmptyCanvasTransformer(this);

	public static SlidingMenu.CanvasTransformer getStartTransformer(CanvasTransformerBuilder builder) {
		return builder.start;
	}
}
