package com.bramerel.collage.newonline;

import android.graphics.Color;
import android.view.View;

import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.R;

class CategoryTabClickListener implements View.OnClickListener {

    final CollageFrameCreate frame;

    CategoryTabClickListener(CollageFrameCreate frame) {
        this.frame = frame;
    }

    /**
     * The clicked view's id is used as an index into defaultPhotoIds, so the tab buttons need ids
     * 0 to n-1 matching that array. Any other id throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public void onClick(View view) {
        // The palette button opens a color picker, every other button applies its texture directly
        if (MagicPhotoPositions.defaultPhotoIds[view.getId()] == R.drawable.adtext_palette)
            (new yuku.ambilwarna.AmbilWarnaDialog(frame, Color.RED, true, new TextureColorPickListener(this))).show();
        else
            frame.customFrameView.setTexture(AppUtils.toTexture(frame.makeTiledTexture(
                MagicPhotoPositions.defaultPhotoIds[view.getId()])));
    }
}
