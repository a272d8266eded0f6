/*
 * Background task that saves a finished collage bitmap and moves on to sharing. Before running it
 * shows a progress dialog. In the background it prepares the bitmap, sets a new session id and
 * saves through ImageSaver. Afterwards it dismisses the dialog and either opens ShareImageActivity
 * with mode 2 and an interstitial, or shows a failure toast.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import photo.collage.filter.ImageSaver;

import java.util.Calendar;

public class SavePhotoTask14 extends AsyncTask<Void, Void, Void>  {


	final CollageEditorActivity104new owner;

	private Context context;
	private int width;
	private int height;
	private Bitmap bitmap;
	private boolean saved;

	private LoadingDialog progressDialog;




	public SavePhotoTask14(CollageEditorActivity104new ste, Context f, Bitmap b) {

		this.owner= ste;
		this.context = f;
		// Width and height are taken from the bitmap as given, before any preparation in
		// doInBackground.
		this.width = b.getWidth();
		this.height = b.getHeight();
		this.bitmap = b;
	}

	@Override
	protected void onPreExecute() {
		progressDialog = new LoadingDialog(context);
		progressDialog.showMessage("Saving Photo...");
		progressDialog.show();
		super.onPreExecute();

	}

	@Override
	protected Void doInBackground(Void... params) {
		// A zero width or height skips saving, so saved stays false and the failure toast appears.
		if ((width != 0) && (height != 0)) {

			bitmap = AppUtils.prepareBitmap(bitmap);
			// The session id is the app name, an underscore, then the current time in
			// milliseconds.
			CollageApplication7.currentSessionId = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
			saved = ImageSaver.saveImage(owner.getApplicationContext(), bitmap, width, height, CollageApplication7.currentSessionId);



		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (progressDialog != null) progressDialog.dismiss();
		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			AppSettings.mode = 2;
			Intent intent = new Intent(context, ShareImageActivity.class);
			context.startActivity(intent);
			AppUtils.showInterstitial();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

}
