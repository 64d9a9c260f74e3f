/*
 * Mutable holder for a button's text, background, text color, click listener and visibility.
 * Defaults are black text and visible; everything else is unset.
 */
package com.syberel.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.View.OnClickListener;

@SuppressWarnings("deprecation")
public class ButtonData {
	public String text			= null;
	public int backgroundResource			= 0;
	public int textColor		= Color.BLACK;
	public Drawable background	= null;
	public OnClickListener listener 	= null;
	public int visibility = View.VISIBLE;
}
