package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class DismissDialogClickListener10 implements OnClickListener  {


	final ShapeTextEditor owner;

	private final Dialog dialog;

	DismissDialogClickListener10(ShapeTextEditor ste, Dialog Dig) {

		this.owner = ste;
		this.dialog = Dig;
	}






	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
