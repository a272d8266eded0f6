/*
 * Click listener that only dismisses the dialog passed to its constructor.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener7
  implements View.OnClickListener
{
  final CollageEditorActivity5new activity;
  private final Dialog dialog;

  DismissDialogListener7(CollageEditorActivity5new activity, Dialog dialog)
  {
    this.activity = activity;
    this.dialog = dialog;
  }
  
  public void onClick(View view)
  {
    this.dialog.dismiss();
  }
}
