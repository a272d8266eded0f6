/*
 * Applies the color picked in an AmbilWarna dialog as the text color of the editor's text field;
 * cancelling changes nothing.
 */
package com.fenrano.shapecollage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final CardEditorActivity editor;
	
	TextColorListener(CardEditorActivity _editor){
		editor = _editor;
	}
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {}
	
	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		editor.textEditView.setTextColor(color);
	}
}
