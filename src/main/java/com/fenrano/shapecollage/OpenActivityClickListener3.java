/*
 * Click handler that closes its dialog and opens PhotoPickerActivity for a result under request
 * code 105.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class OpenActivityClickListener3 implements OnClickListener {




	final CollageEditorActivity104new owner;

	private final Dialog dialog;

	OpenActivityClickListener3(CollageEditorActivity104new ste, Dialog Dig) {

		this.owner = ste;
		this.dialog = Dig;
	}







	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// The owner's onActivityResult receives the picked result under request code 105.
		owner.startActivityForResult(new Intent(owner, PhotoPickerActivity.class), 105);
	}
}
