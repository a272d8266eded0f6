/*
 * Handles a dialog button click by removing the stored item from the activity's collage view,
 * forcing a redraw and then dismissing the dialog.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class ApplyObjectListener
  implements View.OnClickListener
{
  final CollageEditorActivity5new activity;
  private final Object item;
  private final Dialog dialog;

  ApplyObjectListener(CollageEditorActivity5new activity, Object item, Dialog dialog)
  {
    this.activity = activity;
    this.item = item;
    this.dialog = dialog;
  }
  
  public void onClick(View view)
  {
    this.activity.collageView.removeItem(this.item);
    // Removal alone does not repaint the view; invalidate schedules the redraw.
    this.activity.collageView.invalidate();
    this.dialog.dismiss();
  }
}
