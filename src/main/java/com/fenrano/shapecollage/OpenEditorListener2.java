/*
 * Closes the dialog and opens FilterEditActivity on the given collage item's image, passing its
 * path as the inputpath extra.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEditorListener2 implements android.view.View.OnClickListener{
	final PhotoCollageActivity activity;
	private final Dialog dialog;
	private final Object item;
	
	OpenEditorListener2(PhotoCollageActivity c, Dialog dialog, Object ci) {
		activity=c;
		this.dialog=dialog;
		item=ci;
		}
	@Override
	public void onClick(View arg0) {
		dialog.dismiss();
		Intent intent=new Intent(activity,FilterEditActivity.class);
		intent.putExtra("inputpath",((CollageItem)item).getImagePath());
		// The editor's result returns tagged with request code 101, and the interstitial is
		// requested right after the editor is launched.
		activity.startActivityForResult(intent,101);
		AppUtils.showInterstitial();
	}

}
