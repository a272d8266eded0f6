package com.fenrano.shapecollage;

import android.view.View;

import yuku.ambilwarna.k;

class TextureSwatchClickListener implements View.OnClickListener {
    final CollageEditorActivity6 editor;

    TextureSwatchClickListener(CollageEditorActivity6 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        if (AppUtils.colorIds[view.getId()] == R.drawable.adtext_palette) {
            k dialog = new k(editor, 0xffff0000, true, new TextureColorPickListener2(this));
            dialog.d();
        } else {
            editor.textureId = AppUtils.colorIds[view.getId()];
            editor.canvasView.setTexture(AppUtils.loadTexture(editor.texturePathForId(editor.textureId)));
        }
    }
}
