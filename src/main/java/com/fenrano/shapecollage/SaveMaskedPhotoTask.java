/*
 * Cuts the activity's tempBitmap into the shape of the currently chosen mask and shows the result
 * in the collage slot named in preferences. onPreExecute raises a blocking progress dialog.
 * createMaskedPhoto then runs off the main thread: it reads "maskview" and "saveimage" from the
 * "MyPref" preferences, builds activity.cropBitmap, picks activity.frameRes and stores the encoded
 * source photo under the slot key. showMaskedPhoto finally puts cropBitmap and the frame into the
 * matching ImageView. cropBitmap, frameRes and saveIndex pass from the background step to the
 * main-thread step through fields of the activity.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

public class SaveMaskedPhotoTask extends AsyncTask<Object, Object, Object> {
	Dialog progressDialog;
	final Star_Message_Cross activity;

	public SaveMaskedPhotoTask(Star_Message_Cross startActivity) {
		activity = startActivity;

	}

	@Override
	protected void onPreExecute() {

		try {

			progressDialog = new Dialog(activity, android.R.style.Theme_Translucent);
			progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			progressDialog.setContentView(R.layout.progressdialog);

			progressDialog.setCancelable(false);
			progressDialog.show();

		} catch (Exception e) {
		}

		super.onPreExecute();
	}

	@Override
	protected Object doInBackground(Object... params) {

		// This cast requires execute to be handed an actual String[]; the result given to
		// onPostExecute is always null.
		return createMaskedPhoto((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {

		showMaskedPhoto((String) result);
	}

	protected String createMaskedPhoto(String... params) {

		try {
			// When tempBitmap is null nothing is built or stored, and showMaskedPhoto then shows
			// whatever cropBitmap and frameRes the activity already held.
			if (activity.tempBitmap != null) {
				BitmapCache.sourceBitmap = activity.tempBitmap;

				if (BitmapCache.sourceBitmap == null) {

					BitmapCache.sourceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.trans);
				}

				activity.prefs = activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
				// Both indexes default to 0 when their keys are absent, which means mask 0 and the
				// slot that showMaskedPhoto maps to imageView10.
				activity.maskIndex = activity.prefs.getInt("maskview", 0);

				activity.saveIndex = activity.prefs.getInt("saveimage", 0);

				// Mask index n from 0 to 7 picks mask_(n+1) together with frame(n+1); for example,
				// 3 gives mask_4 and frame4. Any other value, such as 8 or -1, falls back to
				// mask_1 and frame1.
				int selectMaskImage = 0;
				if (activity.maskIndex == 0) {
					selectMaskImage = R.drawable.mask_1;
					activity.frameRes = R.drawable.frame1;
				} else if (activity.maskIndex == 1) {
					selectMaskImage = R.drawable.mask_2;
					activity.frameRes = R.drawable.frame2;
				} else if (activity.maskIndex == 2) {
					selectMaskImage = R.drawable.mask_3;
					activity.frameRes = R.drawable.frame3;
				} else if (activity.maskIndex == 3) {
					selectMaskImage = R.drawable.mask_4;
					activity.frameRes = R.drawable.frame4;
				} else if (activity.maskIndex == 4) {
					selectMaskImage = R.drawable.mask_5;
					activity.frameRes = R.drawable.frame5;
				} else if (activity.maskIndex == 5) {
					selectMaskImage = R.drawable.mask_6;
					activity.frameRes = R.drawable.frame6;
				} else if (activity.maskIndex == 6) {
					selectMaskImage = R.drawable.mask_7;
					activity.frameRes = R.drawable.frame7;
				} else if (activity.maskIndex == 7) {
					selectMaskImage = R.drawable.mask_8;
					activity.frameRes = R.drawable.frame8;
				} else {
					selectMaskImage = R.drawable.mask_1;
					activity.frameRes = R.drawable.frame1;

				}

				Bitmap mask = BitmapFactory.decodeResource(activity.getResources(), selectMaskImage);

				// The photo is stretched to the mask's exact pixel size without keeping its aspect
				// ratio, and filtering is off. A 1200x800 photo over a 500x500 mask becomes
				// 500x500, so the two bitmaps line up at 0,0.
				Bitmap scaledSrc = Bitmap.createScaledBitmap(BitmapCache.sourceBitmap, mask.getWidth(), mask.getHeight(), false);

				// create a bitmap for the result
				activity.cropBitmap = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);

				// create a canvas to draw with
				Canvas mCanvas = new Canvas(activity.cropBitmap);
				final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				// DST_IN keeps what is already on the canvas, scaled by the alpha of what is drawn
				// next. The photo must therefore be drawn before the mask; in the reverse order
				// the mask's own pixels would remain instead.
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

				// keep the photo only where the mask is opaque
				mCanvas.drawBitmap(scaledSrc, 0, 0, null);
				mCanvas.drawBitmap(mask, 0, 0, paint);

				paint.setXfermode(null);

				// The string saved is the full source photo, not the masked cropBitmap, so
				// anything that reloads this key gets the unmasked image.
				String image = Star_Message_Cross.encodeBitmap(BitmapCache.sourceBitmap);

				activity.prefs = activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
				activity.prefsEditor = activity.prefs.edit();

				// The key is the slot number as text; for example, saveIndex 3 is stored under
				// "3", one of the keys "1" to "5" that the mask-option tasks read back.
				activity.prefsEditor.putString("" + activity.saveIndex, image);
				activity.prefsEditor.commit();
			}
		} catch (NullPointerException e) {

			// On a NullPointerException the whole sequence above runs once more unchanged, and a
			// second NullPointerException escapes doInBackground.
			if (activity.tempBitmap != null) {
				BitmapCache.sourceBitmap = activity.tempBitmap;

				if (BitmapCache.sourceBitmap == null) {

					BitmapCache.sourceBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.trans);
				}

				activity.prefs = activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
				activity.maskIndex = activity.prefs.getInt("maskview", 0);

				activity.saveIndex = activity.prefs.getInt("saveimage", 0);

				int selectMaskImage = 0;
				if (activity.maskIndex == 0) {
					selectMaskImage = R.drawable.mask_1;
					activity.frameRes = R.drawable.frame1;
				} else if (activity.maskIndex == 1) {
					selectMaskImage = R.drawable.mask_2;
					activity.frameRes = R.drawable.frame2;
				} else if (activity.maskIndex == 2) {
					selectMaskImage = R.drawable.mask_3;
					activity.frameRes = R.drawable.frame3;
				} else if (activity.maskIndex == 3) {
					selectMaskImage = R.drawable.mask_4;
					activity.frameRes = R.drawable.frame4;
				} else if (activity.maskIndex == 4) {
					selectMaskImage = R.drawable.mask_5;
					activity.frameRes = R.drawable.frame5;
				} else if (activity.maskIndex == 5) {
					selectMaskImage = R.drawable.mask_6;
					activity.frameRes = R.drawable.frame6;
				} else if (activity.maskIndex == 6) {
					selectMaskImage = R.drawable.mask_7;
					activity.frameRes = R.drawable.frame7;
				} else if (activity.maskIndex == 7) {
					selectMaskImage = R.drawable.mask_8;
					activity.frameRes = R.drawable.frame8;
				} else {
					selectMaskImage = R.drawable.mask_1;
					activity.frameRes = R.drawable.frame1;

				}

				Bitmap mask = BitmapFactory.decodeResource(activity.getResources(), selectMaskImage);

				Bitmap scaledSrc = Bitmap.createScaledBitmap(BitmapCache.sourceBitmap, mask.getWidth(), mask.getHeight(), false);

				// create a bitmap for the result
				activity.cropBitmap = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);

				// create a canvas to draw with
				Canvas mCanvas = new Canvas(activity.cropBitmap);
				final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

				// keep the photo only where the mask is opaque
				mCanvas.drawBitmap(scaledSrc, 0, 0, null);
				mCanvas.drawBitmap(mask, 0, 0, paint);

				paint.setXfermode(null);

				String image = Star_Message_Cross.encodeBitmap(BitmapCache.sourceBitmap);

				activity.prefs = activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
				activity.prefsEditor = activity.prefs.edit();

				activity.prefsEditor.putString("" + activity.saveIndex, image);
				activity.prefsEditor.commit();

			}
		}

		return null;
	}

	/**
	 * Runs on the main thread and dismisses the dialog first, so it closes even if the view update
	 * below fails.
	 */
	protected void showMaskedPhoto(String result) {
		if (progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		try {
			// Slots map to views as follows: 0 shows in imageView10, 10 in imageView12, 11 in
			// imageView11, and 1 to 9, 13 and 14 in the view of the same number. 12 or any other
			// value has no branch and leaves activity.imageView as it was.
			activity.saveIndex = activity.prefs.getInt("saveimage", 0);
			if (activity.saveIndex == 0) {
				activity.imageView = (ImageView) activity.findViewById(R.id.imageView10);
			} else if (activity.saveIndex == 1) {
				activity.imageView = (ImageView) activity.findViewById(R.id.imageView1);
			} else if (activity.saveIndex == 2) {
				activity.imageView = (ImageView) activity.findViewById(R.id.imageView2);

			} else if (activity.saveIndex == 3) {
				activity.imageView = (ImageView) activity.findViewById(R.id.imageView3);

			} else if (activity.saveIndex == 4) {
				activity.imageView = (ImageView) activity.findViewById(R.id.imageView4);

			} else if (activity.saveIndex == 5) {
				activity.imageView = (ImageView) activity.findViewById(R.id.imageView5);

			} else if (activity.saveIndex == 6) {
				activity.imageView = (ImageView) activity.findViewById(R.id.imageView6);

			} else if (activity.saveIndex == 9) {
				activity.imageView = (ImageView) activity.findViewById(R.id.imageView9);

			} else if (activity.saveIndex == 7) {
				activity.imageView = (ImageView) activity.findViewById(R.id.imageView7);

			} else if (activity.saveIndex == 8) {
				activity.imageView = (ImageView) activity.findViewById(R.id.imageView8);

			} else if (activity.saveIndex == 10) {
				activity.imageView = (ImageView) activity.findViewById(R.id.imageView12);

			} else if (activity.saveIndex == 11) {
				activity.imageView = (ImageView) activity.findViewById(R.id.imageView11);

			}

			else if (activity.saveIndex == 13) {
				activity.imageView = (ImageView) activity.findViewById(R.id.imageView13);

			}

			else if (activity.saveIndex == 14) {
				activity.imageView = (ImageView) activity.findViewById(R.id.imageView14);

			}

			// FIT_XY stretches cropBitmap to the view's bounds, and the frame is set as the
			// background, behind the masked photo. Any exception here, such as one from a null
			// view, is swallowed.
			activity.imageView.setImageBitmap(activity.cropBitmap);
			activity.imageView.setScaleType(ScaleType.FIT_XY);
			activity.imageView.setBackgroundResource(activity.frameRes);
		} catch (Exception e) {
		}

		super.onPostExecute(result);
	}

}
