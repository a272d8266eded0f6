/*
 * Click handler for one texture thumbnail that reports the value paired with that thumbnail to an
 * OnStickerTabListener.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.ImageView;

class TextureClickListener9 implements View.OnClickListener {
    private final OnStickerTabListener listener;
    private final ImageView view;

    TextureClickListener9(OnStickerTabListener listener, ImageView view) {
        this.listener = listener;
        this.view = view;
    }

    public void onClick(View v) {
        // Reads the static textureValues array at click time, so it sees whatever the latest
        // populateStrip call stored.
        this.listener.onTabSelected(TextureStripBuilder.textureValues[this.view.getId()]);
    }
}
