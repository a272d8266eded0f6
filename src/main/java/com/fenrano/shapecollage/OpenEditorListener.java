/*
 * Closes the dialog and opens FilterEditActivity for a result with request code 101, passing the
 * item's image path under the extra key "inputpath". It then shows an interstitial.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorListener implements View.OnClickListener
{
  OpenEditorListener(CardEditorActivity activity, Dialog dialog, Object item)
  {
    this.activity = activity;
    this.dialog = dialog;
    this.item = item;
  }

  public void onClick(View v)
  {
    this.dialog.dismiss();
    Intent intent = new Intent(this.activity, FilterEditActivity.class);
    // The item must be a CollageItem, or the cast fails.
    intent.putExtra("inputpath", ((CollageItem)this.item).getImagePath());
    this.activity.startActivityForResult(intent, 101);
    AppUtils.showInterstitial();
  }
  
  private final Dialog dialog;
  private final Object item;
  final CardEditorActivity activity;
}
