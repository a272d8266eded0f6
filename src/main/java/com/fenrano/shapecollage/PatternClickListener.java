/*
 * Click handler for one pattern thumbnail that reports the value paired with that thumbnail to an
 * OnStickerTabListener.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.ImageView;

class PatternClickListener implements View.OnClickListener {
    private final OnStickerTabListener listener;
    private final ImageView view;

    PatternClickListener(OnStickerTabListener listener, ImageView view) {
        this.listener = listener;
        this.view = view;
    }

    public void onClick(View v) {
        // The view id is the strip index set by PatternStripBuilder, so it picks the matching
        // entry of patternValues.
        this.listener.onTabSelected(PatternStripBuilder.patternValues[this.view.getId()]);
    }
}
