/*
 * Applies a picked colour as the text field's shadow and stores it in shadowColor for the shadow
 * alpha seek bar.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener2
  implements AmbilWarnaDialog.OnAmbilWarnaListener
{
  final CollageEditorActivity5new activity;

  ShadowColorPickListener2(CollageEditorActivity5new activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onCancel(AmbilWarnaDialog dialog) {}
  
  @Override
  public void onOk(AmbilWarnaDialog dialog, int color)
  {
    this.activity.shadowColor = color;
    // The shadow has radius 0.01 and is offset 3 pixels left and 3 pixels down.
    this.activity.textField.setShadowLayer(0.01F, -3.0F, 3.0F, color);
  }
}
