package com.fenrano.shapecollage;

import android.graphics.Color;
import android.view.View;
import yuku.ambilwarna.k;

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

            if(AppUtils.textureIds[v.getId()] == R.drawable.adtext_palette){
                k colorDlg = new k(activity, Color.RED, true,
                        new TexturePaletteListener(this));
                colorDlg.d();
            } else {
                activity.textureId = AppUtils.textureIds[v.getId()];
                activity.customFrameView.setTexture(AppUtils.createTexture(activity.textureFromResource(activity.textureId)));
            }
    }
}
