package com.fenrano.shapecollage;

import android.view.View;

class TextFocusChangeListener
  implements View.OnFocusChangeListener
{
  final CollageActivity activity;

  TextFocusChangeListener(CollageActivity activity)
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
