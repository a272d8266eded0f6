/*
 * Closes the dialog and opens FilterEditActivity on the selected collage item's image path, passed
 * as the "inputpath" extra, then shows an interstitial.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenImageListener implements View.OnClickListener {
		
	private final Dialog dialog;
	private final Object selected;
	

	OpenImageListener(CollageEditorActivity editor,Dialog dialog, Object selected) {
		this.dialog = dialog;
		this.selected = selected;
		this.editor =  editor;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent(editor,FilterEditActivity.class);
        intent.putExtra("inputpath", ((CollageItem) selected).getImagePath());
        // The result comes back to the editor's onActivityResult with request code 101.
        editor.startActivityForResult(intent, 101);
        AppUtils.showInterstitial();
		
	}

	final CollageEditorActivity editor;
}
