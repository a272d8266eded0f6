/*
 * Receives the texture palette picker's result and reaches the activity through the parent click
 * listener.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

/**
 * Uses the picked color as a solid texture for the frame.
 */
class TexturePaletteListener implements OnAmbilWarnaListener {
    final TextureOptionClickListener parent;

    TexturePaletteListener(TextureOptionClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The color passes through solidColorTexture and then toTexture, the same final step used
        // for resource textures; activity.textureId is not changed here.
        parent.activity.collageView.setTexture(AppUtils.toTexture(parent.activity.solidColorTexture(color)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
