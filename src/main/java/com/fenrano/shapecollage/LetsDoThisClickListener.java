/*
 * Button handler for a dialog: it dismisses the dialog first, then asks MainActivity to check the
 * storage permission.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class LetsDoThisClickListener implements View.OnClickListener { 
    final MainActivity owner;
    private final Dialog dialog;

    LetsDoThisClickListener(MainActivity activity, Dialog dialog) { 
        this.owner = activity;
        this.dialog = dialog;
    }
    
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		owner.checkStoragePermission();
	}
}
