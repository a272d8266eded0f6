package com.fenrano.shapecollage;

import android.view.View;
import yuku.ambilwarna.k;

class TextureClickListener8
implements View.OnClickListener {
    final EditorActivity activity;

    TextureClickListener8(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The palette entry opens a color picker instead of applying a texture
        if (EditorUtils.textureIds[view.getId()] == R.drawable.adtext_palette) {
            k colorDialog = new k(this.activity, -65536, true, new TexturePickListener2(this));
            colorDialog.d();
        } else {
            this.activity.textureRes = EditorUtils.textureIds[view.getId()];
            this.activity.customFrameView.setTexture(EditorUtils.createTexture(this.activity.maskWithDrawable(this.activity.textureRes)));
        }
    }
}
