/*
 * Click handler that closes its dialog, opens FilterEditActivity on the clicked collage item's
 * image, then shows an interstitial.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener implements View.OnClickListener {

	final CollageActivity editor;
	private final Dialog dialog;
	private final Object item;

	OpenEditorClickListener(CollageActivity editor, Dialog dialog, Object item) {
		this.editor = editor;
		this.dialog = dialog;
		this.item = item;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();

		Intent intent = new Intent(editor, FilterEditActivity.class);
		// item must be a CollageItem, and its path is sent in the "inputpath" extra.
		intent.putExtra("inputpath", ((CollageItem) item).getImagePath());
		// Request code 101 tells this result apart from others, such as the 105 used by
		// OpenCreationsClickListener.
		editor.startActivityForResult(intent, 101);
		AppUtils.showInterstitial();
	}

}
