/*
 * Click handler that closes its dialog and opens FilterEditActivity, passing the item's image path
 * as the inputpath extra and expecting a result under code 101. It then shows an interstitial.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class OpenEditorClickListener7 implements OnClickListener  {


	final CollageEditorActivity104new owner;


	private final Dialog dialog;

	private final Object item;

	OpenEditorClickListener7(CollageEditorActivity104new ste, Dialog b, Object c) {

		this.owner = ste;
		this.dialog = b;
		this.item = c;
	}






	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent(owner, FilterEditActivity.class);
		// The item must be a CollageItem; any other type fails this cast.
		intent.putExtra("inputpath", ((CollageItem) item).getImagePath());
		owner.startActivityForResult(intent, 101);
		AppUtils.showInterstitial();
	}
}
