package com.fenrano.shapecollage;

import android.view.View;
import android.widget.ImageView;

/**
 * Forwards a tap on a shape thumbnail to the callback, passing ShapeThumbnailPopulator.shapeIds at
 * the index that populate gave the view as its id.
 */
class ShapeThumbnailClickListener implements View.OnClickListener {

  private final OnStickerTabListener callback;
  private final ImageView thumbnail;

  ShapeThumbnailClickListener(OnStickerTabListener callback, ImageView thumbnail) {
    this.callback = callback;
    this.thumbnail = thumbnail;
  }

  public void onClick(View v) {
      callback.onTabSelected(ShapeThumbnailPopulator.shapeIds[thumbnail.getId()]);
  }
}
