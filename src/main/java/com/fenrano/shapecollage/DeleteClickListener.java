/*
 * Confirm handler for deleting the previewed creation: closes the dialog, deletes the file at
 * PhotoPreviewActivity.imagePath, and on success starts a media rescan and shows a toast; the
 * activity finishes either way.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.io.File;

class DeleteClickListener implements View.OnClickListener {
	final PhotoPreviewActivity activity;
    private final Dialog dialog;

	DeleteClickListener(PhotoPreviewActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View arg0) {
		this.dialog.dismiss();
		boolean deleted = new File(PhotoPreviewActivity.imagePath).delete();
		if (deleted) {
			new MediaScanClient(this.activity,
					this.activity.getApplicationContext(),
					new File(PhotoPreviewActivity.imagePath), null);
			Toast.makeText(this.activity, "Creation deleted.", Toast.LENGTH_SHORT)
					.show();
		}
		this.activity.finish();
	}
}
