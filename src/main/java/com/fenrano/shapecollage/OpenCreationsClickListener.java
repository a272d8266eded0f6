/*
 * Click handler that closes its dialog and opens PhotoPickerActivity for a result.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenCreationsClickListener implements View.OnClickListener {

	final CollageActivity editor;
	private final Dialog dialog;

	OpenCreationsClickListener(CollageActivity editor, Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent(editor, PhotoPickerActivity.class);
		// Request code 105 identifies this result when it comes back to the editor's
		// onActivityResult.
		editor.startActivityForResult(intent, 105);
	}
}
