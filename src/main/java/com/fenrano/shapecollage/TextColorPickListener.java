package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener
  implements AmbilWarnaDialog.OnAmbilWarnaListener
{
  final CollageActivity activity;

  TextColorPickListener(CollageActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onCancel(AmbilWarnaDialog dialog) {}
  
  @Override
  public void onOk(AmbilWarnaDialog dialog, int color)
  {
    this.activity.textPreview.setTextColor(color);
  }
}
