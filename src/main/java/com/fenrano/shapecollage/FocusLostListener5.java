/*
 * Hides the soft keyboard for the activity's text input whenever a watched view loses focus;
 * gaining focus does nothing.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FocusLostListener5 implements View.OnFocusChangeListener {
	final CollageViewer105c activity;

	FocusLostListener5(CollageViewer105c activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus)
			AppUtils.hideKeyboard(activity, activity.textInput);
	}
}// end class
