/*
 * Saves a finished collage bitmap. It shows a "Saving Photo..." dialog, then on a worker thread
 * prepares the bitmap and writes it through ImageSaver under a new session id. On the UI thread it
 * reports the result and, on success, opens ShareImageActivity and shows an interstitial.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import photo.collage.filter.ImageSaver;

import java.util.Calendar;

public class SavePhotoTask15 extends AsyncTask<Void, Void, Void>{

	private Bitmap bitmap;
	private int width;
	private int height;
	private Context context;
	private LoadingDialog progress;
	private boolean saved;
	final CollageEditorActivity6 editor;

	public SavePhotoTask15(CollageEditorActivity6 editor,Context context, Bitmap bitmap){
		this.editor=editor;
		this.context=context;
		// Width and height come from the bitmap as passed in, before AppUtils.prepareBitmap's
		// result replaces it, and these are the sizes ImageSaver receives.
		this.width=bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.bitmap=bitmap;
	}

	@Override
	protected void onPreExecute() {
		progress=new LoadingDialog(context);
		progress.showMessage("Saving Photo...");
		progress.show();
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		// A zero width or height skips saving, so saved stays false and the user sees "Saving
		// Failed".
		if(width==0||height==0)
			return null;
		bitmap=AppUtils.prepareBitmap(bitmap);
		// The session id is the app name, an underscore and the current time in milliseconds,
		// stored in the static CollageApplication7.currentSessionId and passed to saveImage.
		CollageApplication7.currentSessionId = context.getString(R.string.app_name)+"_"+Calendar.getInstance().getTimeInMillis();
		saved = ImageSaver.saveImage(editor.getApplicationContext(),bitmap,width,height,CollageApplication7.currentSessionId);
		
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		showSaveResult(result);
		
	}

	protected void showSaveResult(Void result) {
		if(progress!=null)
			progress.dismiss();
		if(saved){
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			// AppSettings.mode is set to 2 before ShareImageActivity starts.
			AppSettings.mode = 2;
			Intent intent = new Intent(context,ShareImageActivity.class);
			context.startActivity(intent);
			AppUtils.showInterstitial();
		}else{
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}
}
