/*
 * Stand-in for the outside SlidingLayer library, which no package registry serves under this
 * package. It keeps only what the app calls: a layout that is shown while open and gone while
 * closed, with no sliding animation, shadow or drag handling.
 */
package com.slidinglayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SlidingLayer extends FrameLayout {

	private boolean opened;

	public SlidingLayer(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVisibility(GONE);
	}

	public boolean isOpened() {
		return opened;
	}

	/** Shows the layer; smoothAnim is accepted for the callers and not animated. */
	public void openLayer(boolean smoothAnim) {
		opened = true;
		setVisibility(VISIBLE);
	}

	/**
	 * smoothAnim is ignored; the library slides the layer closed when it is true.
	 */
	public void closeLayer(boolean smoothAnim) {
		opened = false;
		setVisibility(GONE);
	}
}
