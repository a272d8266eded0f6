package com.fenrano.shapecollage;

import android.view.View;
import yuku.ambilwarna.AmbilWarnaDialog;

class TextureButtonClickListener implements View.OnClickListener {
    final CollageEditorActivity8 owner;

    TextureButtonClickListener(final CollageEditorActivity8 owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        if (AppUtils.textureIds[v.getId()] == R.drawable.adtext_palette) {
            new AmbilWarnaDialog(this.owner, -65536, true, new TexturePickerListener(this)).show();
        } else {
            this.owner.textureId = AppUtils.textureIds[v.getId()];
            this.owner.drawingView.setTexture(AppUtils.createTexture(this.owner.createMaskedTexture(this.owner.textureId)));
        }
    }
}
