/*
 * Click handler for one border thumbnail that reports the value paired with that thumbnail to an
 * OnStickerTabListener.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.ImageView;

class BorderClickListener implements View.OnClickListener {
    private final OnStickerTabListener listener;
    private final ImageView view;

    BorderClickListener(OnStickerTabListener listener, ImageView view) {
        this.listener = listener;
        this.view = view;
    }

    /**
     * The view id is the strip index set by BorderStripBuilder, so it picks the matching entry of
     * borderValues.
     */
    public void onClick(View v) {
        this.listener.onTabSelected(BorderStripBuilder.borderValues[this.view.getId()]);
    }
}
