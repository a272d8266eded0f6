/*
 * Builds and shows a yes/no dialog asking whether to save, wiring its buttons to
 * ConfirmYesClickListener and ConfirmNoClickListener.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

class SaveConfirmClickListener implements View.OnClickListener {
	final HexaActivity activity;

	SaveConfirmClickListener(HexaActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final Dialog dialog = new Dialog(activity);
		// The title must be turned off before setContentView, since Android rejects window
		// features requested after content is set.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.confirm_delete_dialog);
		// A transparent window background lets the layout's own shape show without the default
		// dialog frame.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Tapping outside does not close it, so the dialog ends through a button or the back key.
		dialog.setCanceledOnTouchOutside(false);
		TextView tv = (TextView) dialog.findViewById(R.id.tvd);
		tv.setText(R.string.save);
		Button dialogButton = (Button) dialog.findViewById(R.id.dial_yes);
		Button dialogNo = (Button) dialog.findViewById(R.id.dial_no);
		dialogButton.setOnClickListener(new ConfirmYesClickListener(this, dialog));
		dialogNo.setOnClickListener(new ConfirmNoClickListener(this, dialog));
		dialog.show();
	}
}
