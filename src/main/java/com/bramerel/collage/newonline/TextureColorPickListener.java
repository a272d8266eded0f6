/*
 * Fills the frame texture with a solid colour picked in the dialog.
 */
package com.bramerel.collage.newonline;

import com.fenrano.shapecollage.AppUtils;

class TextureColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {

    /**
     * Holds the tab listener that opened the dialog, to reach its editor through parent.frame.
     */
    final CategoryTabClickListener parent;

    TextureColorPickListener(CategoryTabClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // toTexture returns its argument unchanged, so the colour bitmap is set as the texture
        // directly.
        parent.frame.customFrameView.setTexture(AppUtils.toTexture(parent.frame.makeColorTexture(color)));
    }
}
