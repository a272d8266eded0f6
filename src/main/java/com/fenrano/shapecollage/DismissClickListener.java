/*
 * Click handler that closes the given dialog and does nothing else.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final PhotoPreviewActivity activity;
    private final Dialog dialog;

	DismissClickListener(PhotoPreviewActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View arg0) {
		this.dialog.dismiss();
	}
}
