/*
 * Click handler for one shape thumbnail that reports the value paired with that thumbnail to an
 * OnStickerTabListener.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.ImageView;

class ShapeClickListener implements View.OnClickListener {
    private final OnStickerTabListener listener;
    private final ImageView view;

    ShapeClickListener(OnStickerTabListener listener, ImageView view) {
        this.listener = listener;
        this.view = view;
    }

    public void onClick(View v) {
        // The view id is the strip index set by ShapeStripBuilder, so it picks the matching entry
        // of shapeValues.
        this.listener.onTabSelected(ShapeStripBuilder.shapeValues[this.view.getId()]);
    }
}
