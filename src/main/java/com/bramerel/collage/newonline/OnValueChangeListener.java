/*
 * Callback receiving an int value and an int changeFromTouch.
 */
package com.bramerel.collage.newonline;

public interface OnValueChangeListener {
	void onValueChanged(int value, int changeFromTouch);
}
