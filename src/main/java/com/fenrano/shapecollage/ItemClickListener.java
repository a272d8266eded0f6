package com.fenrano.shapecollage;

import android.graphics.Color;
import android.view.View;
import yuku.ambilwarna.k;

class ItemClickListener implements View.OnClickListener {

	final CollageActivity editor;
	ItemClickListener(CollageActivity editor) {
		this.editor = editor;
	}
	@Override
	public void onClick(View v) {
		if (AppUtils.textureResIds[v.getId()] == R.drawable.adtext_palette) {
			k picker = new k(editor,
					Color.RED, new TexturePickerListener3(this));
			picker.d();
		} else {
			editor.textureResId = AppUtils.textureResIds[v.getId()];
			editor.collageView.setTexture(AppUtils.loadTexture(editor.maskBitmapWithDrawable(editor.textureResId)));
		}
	}

}
