/*
 * Forwards a tap on a pattern thumbnail to the callback with PatternThumbnailPopulator.shapeIds at
 * the index that populate set as the view's id.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.ImageView;

class PatternThumbnailClickListener implements View.OnClickListener {

  private final OnStickerTabListener callback;
  private final ImageView thumbnail;

  PatternThumbnailClickListener(OnStickerTabListener callback, ImageView thumbnail) {
    this.callback = callback;
    this.thumbnail = thumbnail;
  }

  public void onClick(View v) {
      callback.onTabSelected(PatternThumbnailPopulator.shapeIds[thumbnail.getId()]);
  }
}
