package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Because every event is consumed, views underneath get no clicks or long presses either.
 */
class TouchBlocker implements View.OnTouchListener {
	final PhotoTextActivity activity;

	TouchBlocker(PhotoTextActivity activity) {
		this.activity = activity;
	}

	// Consumes every touch so it does not reach the views below.
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		return true;
	}
}
