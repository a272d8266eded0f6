/*
 * Callback receiving new width and height values as ints.
 */
package com.bramerel.collage.newonline;

public interface OnSizeChangeListener {
	
	void onSizeChanged(int width, int height);
}
