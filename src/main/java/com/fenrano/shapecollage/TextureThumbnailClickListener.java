/*
 * Forwards a tap on a texture thumbnail to the callback with TextureThumbnailPopulator.shapeIds at
 * the index that populate stored as the view's id.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.ImageView;

class TextureThumbnailClickListener implements View.OnClickListener {
  private final OnStickerTabListener callback;
  private final ImageView thumbnail;

  TextureThumbnailClickListener(OnStickerTabListener callback, ImageView thumbnail) {
    this.callback = callback;
    this.thumbnail = thumbnail;
  }

  public void onClick(View v) {
    callback.onTabSelected(TextureThumbnailPopulator.shapeIds[thumbnail.getId()]);
  }
}
