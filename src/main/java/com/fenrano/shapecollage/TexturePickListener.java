/*
 * Turns a colour chosen from the texture palette into a solid bitmap through the activity's
 * buildColorBitmap and sets it as the collage texture, reaching the activity through the creating
 * click listener.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePickListener
  implements AmbilWarnaDialog.OnAmbilWarnaListener
{
  final TextureClickListener4 clickListener;

  TexturePickListener(TextureClickListener4 clickListener)
  {
    this.clickListener = clickListener;
  }
  
  @Override
  public void onCancel(AmbilWarnaDialog dialog) {}
  
  @Override
  public void onOk(AmbilWarnaDialog dialog, int color)
  {
    this.clickListener.activity.collageView.setTexture(AppUtils.toTexture(this.clickListener.activity.buildColorBitmap(color)));
  }
}
