/*
 * Forwards a tap on a frame thumbnail to the callback, passing FrameThumbnailPopulator.shapeIds at
 * the index that populate stored as the view's id.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.ImageView;

class FrameThumbnailClickListener implements View.OnClickListener {
  private final OnStickerTabListener callback;
  private final ImageView thumbnail;

  FrameThumbnailClickListener(OnStickerTabListener callback, ImageView thumbnail) {
    this.callback = callback;
    this.thumbnail = thumbnail;
  }

  public void onClick(View v) {
    callback.onTabSelected(FrameThumbnailPopulator.shapeIds[thumbnail.getId()]);
  }
}
