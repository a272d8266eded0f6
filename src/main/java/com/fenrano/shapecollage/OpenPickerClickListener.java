/*
 * Closes the given dialog and opens PhotoPickerActivity for a result with request code 105, which
 * the owner's onActivityResult must match to receive the pick.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenPickerClickListener implements View.OnClickListener {
	private final Dialog dialog;
	final CollageEditActivity owner;
	OpenPickerClickListener( CollageEditActivity owner, Dialog dialog)
	{
		this.owner = owner;
		this.dialog=dialog;
	}
	 @Override
	 public void onClick(View v) {
	    	
		 	dialog.dismiss();
			Intent intent = new Intent(owner, PhotoPickerActivity.class);
			owner.startActivityForResult(intent, 105);
	    }
}
