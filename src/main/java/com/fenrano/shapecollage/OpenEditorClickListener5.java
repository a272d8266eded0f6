/*
 * Closes the dialog and opens FilterEditActivity for the chosen collage item's image, passing its
 * path as the "inputpath" extra.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorClickListener5 implements View.OnClickListener {

	private final Object item;

	private final Dialog dialog;
	final CollageEditorActivity3 editor;

	OpenEditorClickListener5(CollageEditorActivity3 collageactivity,
			Dialog dialog, Object item) {
		this.editor = collageactivity;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent(editor, FilterEditActivity.class);
		intent.putExtra("inputpath", ((CollageItem) item).getImagePath());
		// Request code 101 identifies this result when it returns to the editor's
		// onActivityResult.
		editor.startActivityForResult(intent, 101);
		AppUtils.showInterstitial();
	}
}
