/*
 * Applies a color chosen from the palette entry as the collage texture, reaching the editor
 * through the TextureClickListener that opened the dialog.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class PaletteColorListener implements OnAmbilWarnaListener {

    final TextureClickListener parent;

    PaletteColorListener(TextureClickListener listener) {
        this.parent = listener;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The editor masks the color into a bitmap, which is then turned into a texture;
        // cancelling leaves the texture as it was.
        parent.editor.collageView.setTexture(AppUtils.toTexture(parent.editor.maskWithColor(color)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }
}
