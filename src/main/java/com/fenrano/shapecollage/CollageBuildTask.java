/*
 * Renders the activity's text on a worker thread, then finishes the collage screen on the main
 * thread. It sizes and centres the mask layout to the letter bitmap and shows that bitmap as the
 * frame background. If no collage photo is set yet, it opens the photo picker. It then closes the
 * progress dialog and turns saving back on, undoing what StartCollageClickListener locked.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

public class CollageBuildTask extends AsyncTask<Void, Void, Void> {
	final PhotoTextActivity activity;

	public CollageBuildTask(PhotoTextActivity activity, Context context, Bitmap sourceBitmap) {
		this.activity = activity;
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... p) {
		// Runs off the main thread, so it must not touch views; onPostExecute reads letterBitmap
		// once this call has returned.
		activity.renderText();
		return null;
	}

	@SuppressLint("NewApi")
	@Override
	protected void onPostExecute(Void p) {

		RelativeLayout.LayoutParams rlparams = new RelativeLayout.LayoutParams(activity.letterBitmap.getWidth(), activity.letterBitmap.getHeight());
		rlparams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		activity.maskLayout.setLayoutParams(rlparams);
		
		activity.findViewById(R.id.frame).setBackground(new BitmapDrawable(activity.letterBitmap));
		
		// Request code 300 is the same one OpenPickerClickListener uses, so both launches come
		// back to the activity under one code.
		if (AppUtils.collageBitmap == null) {
			Intent ipk = new Intent(activity, PhotoPickerActivity.class);
			activity.startActivityForResult(ipk, 300);
		}
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}

		// Save stays disabled from the moment StartCollageClickListener starts the build until
		// this point.
		activity.saveLayout.setClickable(true);

		super.onPostExecute(p);
	}
}
