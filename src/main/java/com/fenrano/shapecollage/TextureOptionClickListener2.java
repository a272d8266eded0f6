package com.fenrano.shapecollage;

import android.view.View;
import yuku.ambilwarna.k;

class TextureOptionClickListener2 implements View.OnClickListener {

    TextureOptionClickListener2(CollageEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onClick(View view) {
        if(AppUtils.textureResIds[view.getId()] == R.drawable.adtext_palette)
            (new k(editor, 0xffff0000, true, new TexturePickerListener2(this))).d();
        else
            editor.collageView.setTexture(AppUtils.loadTexture(editor.maskWithDrawable(editor.textureResId = AppUtils.textureResIds[view.getId()])));
    }

    final CollageEditorActivity editor;
}
