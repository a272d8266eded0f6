/*
 * Focus listener that hides the soft keyboard for the owner's text input whenever the watched view
 * loses focus; gaining focus does nothing.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.view.View.OnFocusChangeListener;

class TextFocusLostListener4 implements OnFocusChangeListener  {

	final CollageEditorActivity104new owner;


	TextFocusLostListener4(CollageEditorActivity104new ste) {

	this.owner= ste;
	}




	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			AppUtils.hideKeyboard(owner, owner.textInput);
		}
	}
}
