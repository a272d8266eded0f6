/*
 * Closes the dialog, then starts PhotoPickerActivity for a result; request code 105 identifies the
 * reply when it returns to the activity.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenPickerClickListener2
  implements View.OnClickListener
{
  final CollageEditorActivity5new activity;
  private final Dialog dialog;

  OpenPickerClickListener2(CollageEditorActivity5new activity, Dialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  public void onClick(View view)
  {
    this.dialog.dismiss();
    this.activity.startActivityForResult(new Intent(this.activity, PhotoPickerActivity.class), 105);
  }
}
