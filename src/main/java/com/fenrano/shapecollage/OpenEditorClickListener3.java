/*
 * Closes the dialog and opens FilterEditActivity for the item's image, passing its path as the
 * "inputpath" extra and waiting for a result under request code 101.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener3
  implements View.OnClickListener
{
  final CollageEditorActivity5new activity;
  private final Dialog dialog;
  private final Object item;

  OpenEditorClickListener3(CollageEditorActivity5new activity, Dialog dialog, Object item)
  {
    this.activity = activity;
    this.dialog = dialog;
    this.item = item;
  }
  
  public void onClick(View view)
  {
    this.dialog.dismiss();
    Intent intent = new Intent(this.activity, FilterEditActivity.class);
    // The item is cast to CollageItem, so an item of any other type would throw ClassCastException
    // here.
    intent.putExtra("inputpath", ((CollageItem)this.item).getImagePath());
    this.activity.startActivityForResult(intent, 101);
    AppUtils.showInterstitial();
  }
}
