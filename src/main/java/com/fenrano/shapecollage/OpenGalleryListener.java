/*
 * Closes the dialog and starts PhotoPickerActivity for a result. Request code 105 identifies that
 * result when it comes back to the activity.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenGalleryListener implements View.OnClickListener
{
  OpenGalleryListener(CardEditorActivity activity, Dialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }

  public void onClick(View v)
  {
    this.dialog.dismiss();
    Intent intent = new Intent(this.activity, PhotoPickerActivity.class);
    this.activity.startActivityForResult(intent, 105);
  }
  
  private final Dialog dialog;
  final CardEditorActivity activity;
}
