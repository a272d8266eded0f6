package com.fenrano.shapecollage;

import android.graphics.Color;
import android.view.View;
import yuku.ambilwarna.k;

class TextureClickListener implements View.OnClickListener {

    final CollageEditorActivity7 editor;

    TextureClickListener(CollageEditorActivity7 activity) {
        this.editor = activity;
    }

    public void onClick(View v) {
        if (AppUtils.textureResIds[v.getId()] == R.drawable.adtext_palette) {
            new k(editor, Color.RED, true, new PaletteColorListener(this)).d();
        } else {
            editor.textureId = AppUtils.textureResIds[v.getId()];
            editor.customFrameView.setTexture(AppUtils.toTexture(editor.textureFromResource(editor.textureId)));
        }
    }
}
