/*
 * Callback receiving a progress int and an int changeFromTouch.
 */
package com.bramerel.collage.newonline;

public interface OnProgressChangeListener {
	void onProgressChanged(int progress, int changeFromTouch);
}
