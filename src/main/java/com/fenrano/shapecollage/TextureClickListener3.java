/*
 * Passes the texture drawable id for a clicked thumbnail to the callback's onTabSelected, using
 * the view id as the index into SwatchPopulator.textureIds.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.ImageView;

class TextureClickListener3 implements View.OnClickListener {

    private final OnStickerTabListener callback;
    private final ImageView view;

    TextureClickListener3(OnStickerTabListener callback, ImageView view) {
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void onClick(View arg0) {
        callback.onTabSelected(com.fenrano.shapecollage.SwatchPopulator.textureIds[view.getId()]);
    }

}
