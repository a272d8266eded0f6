/*
 * Closes the dialog and opens FilterEditActivity under request code 101, passing the item's image
 * path as the "inputpath" extra, then shows an interstitial.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenInputPathClickListener implements View.OnClickListener {
	final CollageEditorActivity6 editor;
	OpenInputPathClickListener(CollageEditorActivity6 collageViewer105c, Dialog dialog, Object item) {
		this.editor=collageViewer105c;
		this.dialog=dialog;
		this.item=item;
	}

	private final Dialog dialog;
	private final Object item;
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent intent=new Intent(editor,FilterEditActivity.class);
		// item must be a CollageItem, or this cast throws ClassCastException.
		intent.putExtra("inputpath", ((CollageItem)item).getImagePath());
		editor.startActivityForResult(intent, 101);
		AppUtils.showInterstitial();
	}
}
