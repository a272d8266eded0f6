/*
 * AsyncTask that saves a collage bitmap for CollageEditorActivity11. onPreExecute shows a loading
 * dialog on the UI thread. doInBackground trims fully transparent borders, builds a session id
 * from the app name and current time, and calls ImageSaver.saveImage. onPostExecute closes the
 * dialog, then either opens ShareImageActivity with AppSettings.mode set to 2 or shows a failure
 * toast.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Calendar;

import photo.collage.filter.ImageSaver;

public class SaveImageTask2 extends AsyncTask<Void, Void, Void>
{
	final CollageEditorActivity11 pc;

	private Context context;

	private LoadingDialog progressDialog;

	/**
	 * Written on the worker thread and read in onPostExecute; it stays false when saving is
	 * skipped.
	 */
	private boolean saved;

	/**
	 * width and height are taken from the untrimmed bitmap in the constructor and are the values
	 * passed to saveImage.
	 */
	private int width;

	private int height;

	private Bitmap bitmap;

	public SaveImageTask2(final CollageEditorActivity11 pc, final Context context, final Bitmap bitmap)
	{
		this.pc = pc;
		this.context = context;
		width = bitmap.getWidth();
		height = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute()
	{

		progressDialog = new LoadingDialog(context);
		progressDialog.showMessage("Saving Photo...");
		progressDialog.show();
		super.onPreExecute();

	}

	@Override
	protected Void doInBackground(Void... arg0)
	{
		// A zero-sized bitmap skips both trimming and saving, so saved stays false and the failure
		// toast is shown.
		if (width == 0 || height == 0)
		{
			return null;
		}
		bitmap = trimTransparentBorders(bitmap);

		// The id is also stored in the static currentSessionId for other code to read.
		CollageApplication7.currentSessionId = context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
		saved = ImageSaver.saveImage(pc.getApplicationContext(), bitmap, width, height, CollageApplication7.currentSessionId);
		return null;
	}

	@Override
	protected void onPostExecute(Void result)
	{
		if (progressDialog != null)
		{
			progressDialog.dismiss();
		}
		if (saved)
		{
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			AppSettings.mode = 2;
			Intent i = new Intent(context, ShareImageActivity.class);

			context.startActivity(i);
			AppUtils.showInterstitial();
		}
		else
		{
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		super.onPostExecute(result);
	}

	/**
	 * Finds the bounding box of every pixel whose ARGB value is not 0. Opaque black counts as
	 * content, and only fully transparent black is treated as border. This scans every pixel with
	 * getPixel.
	 */
	private Bitmap trimTransparentBorders(Bitmap bitmap)
	{

		int mw = bitmap.getWidth();
		int mh = bitmap.getHeight();
		int mx = 0;
		int by = 0;
		for (int i = 0; i < bitmap.getWidth(); i++)
		{
			for (int j = 0; j < bitmap.getHeight(); j++)
			{
				if (bitmap.getPixel(i, j) != 0)
				{
					if (mh > j)
						mh = j;
					if (by < j)
						by = j;
					if (mw > i)
						mw = i;
					if (mx < i)
						mx = i;
				}
			}
		}
		int cropwidth = mx - mw;
		int cropheight = by - mh;

		// For a fully transparent bitmap, mw stays at the width and mx at 0, so cropwidth is
		// negative and the bitmap is returned unchanged.
		if (cropwidth > 0 && cropheight > 0)
		{
			bitmap = Bitmap.createBitmap(bitmap, mw, mh, cropwidth, cropheight);
		}
		return bitmap;
	}
}
