/*
 * Sets the text field's text colour to the colour chosen in an AmbilWarna dialog; cancelling
 * leaves it unchanged, and nothing is stored on the activity.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener
  implements AmbilWarnaDialog.OnAmbilWarnaListener
{
  final CollageEditorActivity5new activity;

  TextColorPickListener(CollageEditorActivity5new activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onCancel(AmbilWarnaDialog dialog) {}
  
  @Override
  public void onOk(AmbilWarnaDialog dialog, int color)
  {
    this.activity.textField.setTextColor(color);
  }
}
