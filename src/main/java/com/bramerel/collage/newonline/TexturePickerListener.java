/*
 * Takes the color from the palette picker opened by TextureButtonClickListener and fills
 * frameView's texture with it through the frame's applyColorFill; cancel keeps the current
 * texture.
 */
package com.bramerel.collage.newonline;

import com.fenrano.shapecollage.AppUtils;

class TexturePickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {

    final TextureButtonClickListener parent;

    TexturePickerListener(TextureButtonClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // The frame is reached through the parent listener, which supplies the only frame
        // reference this class holds.
        parent.frame.frameView.setTexture(AppUtils.toTexture(parent.frame.applyColorFill(color)));
    }
}
