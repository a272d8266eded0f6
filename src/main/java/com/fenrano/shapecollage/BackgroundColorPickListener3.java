/*
 * Takes the colour chosen in an AmbilWarna picker and applies it as the text field's background;
 * cancelling changes nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener3
  implements AmbilWarnaDialog.OnAmbilWarnaListener
{
  final CollageEditorActivity5new activity;

  BackgroundColorPickListener3(CollageEditorActivity5new activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onCancel(AmbilWarnaDialog dialog) {}
  
  @Override
  public void onOk(AmbilWarnaDialog dialog, int color)
  {
    // Storing bgColor lets the background alpha seek bar reuse these channels later.
    this.activity.bgColor = color;
    this.activity.textField.setBackgroundColor(color);
  }
}
