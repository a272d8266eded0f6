/*
 * Handles taps on texture buttons. The clicked view's id is used as an index into
 * MagicPhotoPositionsLarge.defaultPhotoIds. If the entry there is the palette drawable, a color
 * picker opens; otherwise that drawable is applied as frameView's texture.
 */
package com.bramerel.collage.newonline;

import android.graphics.Color;
import android.view.View;

import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.R;

class TextureButtonClickListener implements View.OnClickListener {

    final C095175312FrameCreateB frame;

    TextureButtonClickListener(C095175312FrameCreateB frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        // The palette button opens a color picker, every other button applies its texture directly
        if (MagicPhotoPositionsLarge.defaultPhotoIds[view.getId()] == R.drawable.adtext_palette)
            (new yuku.ambilwarna.AmbilWarnaDialog(frame, Color.RED, true, new TexturePickerListener(this))).show();
        else
            frame.frameView.setTexture(AppUtils.toTexture(frame.applyTexture(
                MagicPhotoPositionsLarge.defaultPhotoIds[view.getId()])));
    }
}
