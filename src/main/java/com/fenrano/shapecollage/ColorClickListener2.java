/*
 * Reports the color of a clicked swatch to a tab callback, finding it through the swatch's view
 * id.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

class ColorClickListener2 implements View.OnClickListener {

    private final OnStickerTabListener callback;
    private final ImageView view;

    ColorClickListener2(OnStickerTabListener callback, ImageView view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onClick(View arg0) {
        // The id is the swatch's index into colorStrings, which populateColors set when it built
        // this swatch.
        callback.onTabScrolled(Color.parseColor(com.fenrano.shapecollage.SwatchPopulator.colorStrings[view.getId()]));
    }

}
