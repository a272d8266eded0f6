package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies a picked text shadow color and keeps it so the alpha seek listener can reuse its RGB.
 */
class ShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final CardEditorActivity editor;
	
	ShadowColorListener(CardEditorActivity _editor){
		editor = _editor;
	}
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {}
	
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Store the selected color for text shadow
		editor.textShadowColor = color;
		
		// Apply the color to the text shadow and set distance
		editor.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
	}
}
