/*
 * Opens the Text_Sticker screen from a dialog button, then dismisses that dialog and asks AppUtils
 * to show an interstitial.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class StartStickerClickListener implements View.OnClickListener {
	private final Dialog dialog;
	final HexaActivity activity;

	StartStickerClickListener(HexaActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, Text_Sticker.class);
		// setFlags replaces any flags already on the intent with FLAG_ACTIVITY_CLEAR_TASK alone.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		activity.startActivity(intent);
		dialog.dismiss();
		AppUtils.showInterstitial();
	}
}
