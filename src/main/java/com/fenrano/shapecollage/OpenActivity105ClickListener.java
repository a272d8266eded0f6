/*
 * Closes the dialog and opens PhotoPickerActivity for a result under request code 105, so the
 * picked result returns to the editor's onActivityResult with that code.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenActivity105ClickListener implements View.OnClickListener {
	OpenActivity105ClickListener(CollageEditorActivity6 collageEditorActivity6, Dialog dialog) {
		this.editor=collageEditorActivity6;
		this.dialog=dialog;
	}

	final CollageEditorActivity6 editor;
	private final Dialog dialog;
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent intent=new Intent(editor, PhotoPickerActivity.class);
		editor.startActivityForResult(intent, 105);
	}

	
}
