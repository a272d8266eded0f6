/*
 * Click handler that closes its dialog, opens FilterEditActivity with the item's image path as the
 * "inputpath" extra and request code 101 for the result, then asks AppUtils to show an
 * interstitial.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenCropClickListener implements View.OnClickListener {
	final CollageEditorActivity5 editor;
	private final Dialog dialog;
	private final Object item;
	OpenCropClickListener(CollageEditorActivity5 activity, Dialog dia, Object it) {
		editor = activity;
		dialog = dia;
		item = it;
	}
	@Override
	public void onClick(View v) {
		
			dialog.dismiss(); 
			
			Intent photoPickerIntent;
			photoPickerIntent = new Intent(editor,FilterEditActivity.class);			
			// The item must be a CollageItem, or this cast throws ClassCastException.
			photoPickerIntent.putExtra("inputpath", ((CollageItem) item).getImagePath());
			editor.startActivityForResult(photoPickerIntent, 101);
			AppUtils.showInterstitial();
		
	}
}
