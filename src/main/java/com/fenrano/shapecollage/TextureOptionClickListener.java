/*
 * Click handler for texture options: the clicked view's id is used as an index into
 * AppUtils.currentTextures, and that entry decides whether a texture is applied or a color picker
 * opens.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the chosen texture to the frame; the palette entry opens a color picker instead.
 */
class TextureOptionClickListener implements View.OnClickListener {
    final CollageEditActivity activity;

    TextureOptionClickListener(CollageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

            // The view id must be a valid index into currentTextures, or the lookup throws
            // ArrayIndexOutOfBoundsException.
            if(AppUtils.currentTextures[v.getId()] == R.drawable.adtext_palette){
                // The picker starts at red and its result goes through TexturePaletteListener;
                // textureId is left unchanged on this path.
                AmbilWarnaDialog colorDlg = new AmbilWarnaDialog(activity, Color.RED, true,
                        new TexturePaletteListener(this));
                colorDlg.show();
            } else {
                // textureId is stored first so the activity's record matches the texture then
                // built from that resource.
                activity.textureId = AppUtils.currentTextures[v.getId()];
                activity.collageView.setTexture(AppUtils.toTexture(activity.textureFromResource(activity.textureId)));
            }
    }
}
