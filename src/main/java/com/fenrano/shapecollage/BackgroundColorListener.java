package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies a picked text background color and keeps it so the alpha seek listener can reuse its
 * RGB.
 */
class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final CardEditorActivity editor;
	
	BackgroundColorListener(CardEditorActivity _editor){
		editor = _editor;
	}
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {}
	
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Store the selected color for text background
		editor.textBackColor = color;
		
		// Apply the color to the text background
		editor.textEditView.setBackgroundColor(color);
	}
}
