/*
 * Hides the soft keyboard for the activity's textInput whenever the watched view loses focus;
 * gaining focus does nothing.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TextFocusChangeListener
  implements View.OnFocusChangeListener
{
  final CollageEditorActivity5new activity;

  TextFocusChangeListener(CollageEditorActivity5new activity)
  {
    this.activity = activity;
  }
  
  public void onFocusChange(View view, boolean hasFocus)
  {
    if (!hasFocus) {
      AppUtils.hideKeyboard(this.activity, this.activity.textInput);
    }
  }
}
