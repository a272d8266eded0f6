/*
 * Hides the soft keyboard for the activity's textInput when the watched view loses focus; gaining
 * focus does nothing.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FocusLostListener2 implements View.OnFocusChangeListener{
	final PhotoCollageActivity activity;
	FocusLostListener2(PhotoCollageActivity c) {
		activity=c;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(!hasFocus)
		{
			
			AppUtils.hideKeyboard(activity, activity.textInput);
		}
		
	}
}
