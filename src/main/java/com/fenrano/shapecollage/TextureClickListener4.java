/*
 * Click handler for a grid of textures: the clicked view's id indexes AppUtils.currentTextures, so
 * ids must be valid indices into that array. The palette entry opens a colour picker; any other
 * entry is applied as the collage texture.
 */
package com.fenrano.shapecollage;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener4
  implements View.OnClickListener
{
  final CollageEditorActivity5new activity;

  TextureClickListener4(CollageEditorActivity5new activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // The palette entry opens a color picker instead of applying a texture
    if (AppUtils.currentTextures[view.getId()] == R.drawable.adtext_palette) {
      // The picker starts at opaque red (-65536 is 0xFFFF0000), and true turns on its alpha
      // slider.
      new AmbilWarnaDialog(this.activity, -65536, true, new TexturePickListener(this)).show();
    } else {
      this.activity.textureId = AppUtils.currentTextures[view.getId()];
      this.activity.collageView.setTexture(AppUtils.toTexture(this.activity.buildMaskBitmap(this.activity.textureId)));
    }
  }
}
