/*
 * Closes the dialog and starts PhotoPickerActivity for a result with request code 105, which the
 * editor receives in onActivityResult.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class StartActivityClickListener implements View.OnClickListener {

	private final Dialog dialog;
	final CollageEditorActivity3 editor;

	StartActivityClickListener(CollageEditorActivity3 collageactivity,
			Dialog dialog) {
		this.editor = collageactivity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		editor.startActivityForResult(
				new Intent(editor,PhotoPickerActivity.class), 105);
	}
}
