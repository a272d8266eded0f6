/*
 * Crops the activity's chosen image to the shape of the selected mask, shows the result in one
 * photo slot and saves the unmasked image as Base64 in SharedPreferences. As an AsyncTask,
 * onPreExecute shows a blocking progress dialog, doInBackground reads the mask index and slot
 * index from the "MyPref" preferences, builds activity.previewBitmap and stores the encoded
 * source, and onPostExecute dismisses the dialog and shows previewBitmap over the matching frame.
 * State passes through fields on HexaActivity and the static BitmapCache.sourceBitmap, so the
 * background step must finish before the UI step reads previewBitmap and frameResId, which
 * AsyncTask's ordering ensures.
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

public class SaveMaskedImageTask2 extends AsyncTask<String, String, String> {
	/**
	 * Activity whose fields carry the input bitmap, preference handles and results between the
	 * background and UI phases.
	 */
	final HexaActivity activity;
	/**
	 * Full-screen translucent progress dialog created in onPreExecute and dismissed in
	 * showSavedImage.
	 */
	Dialog progressDialog;

	/**
	 * Delegates to saveImage, whose result is null whenever it completes and is only handed on to
	 * onPostExecute.
	 */
	@Override
    protected String doInBackground(String... params) {
        return saveImage(params);
    }

    /**
     * Runs on the UI thread after saveImage, which is why all view changes happen in
     * showSavedImage rather than in the background step.
     */
    @Override
    protected void onPostExecute(String result) {
        showSavedImage(result);
    }

    public SaveMaskedImageTask2(HexaActivity activity) {
		this.activity = activity;
	}

	/**
	 * Shows a non-cancelable translucent dialog so the user cannot interact while the mask is
	 * applied; a failure to build or show it is swallowed.
	 */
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

    /**
     * Runs off the UI thread and does nothing unless activity.maskBitmap is set; otherwise it
     * copies that bitmap into BitmapCache.sourceBitmap, picks the mask and frame for the saved
     * maskview index, masks a scaled copy into activity.previewBitmap and saves the Base64 source
     * under the slot key.
     */
    protected String saveImage(String... params) {
        try {
            if (activity.maskBitmap != null) {
                BitmapCache.sourceBitmap = activity.maskBitmap;
                if (BitmapCache.sourceBitmap == null) {
                    BitmapCache.sourceBitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.trans);
                }
                // Preferences are fetched again from the application context so both indices below
                // come from the stored values, each defaulting to 0 when absent.
                this.activity.prefs = this.activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                this.activity.maskIndex = this.activity.prefs.getInt("maskview", 0);
                this.activity.saveImageIndex = this.activity.prefs.getInt("saveimage", 0);
                int maskResId;
                // Indexes 0 to 7 select mask_1 to mask_8 and frame1 to frame8 in order, e.g.
                // maskview 3 gives mask_4 and frame4; any other value falls back to mask_1 and
                // frame1. frameResId stays on the activity for showSavedImage.
                if (this.activity.maskIndex == 0) {
                    maskResId = R.drawable.mask_1;
                    this.activity.frameResId = R.drawable.frame1;
                } else if (this.activity.maskIndex == 1) {
                    maskResId = R.drawable.mask_2;
                    this.activity.frameResId = R.drawable.frame2;
                } else if (this.activity.maskIndex == 2) {
                    maskResId = R.drawable.mask_3;
                    this.activity.frameResId = R.drawable.frame3;
                } else if (this.activity.maskIndex == 3) {
                    maskResId = R.drawable.mask_4;
                    this.activity.frameResId = R.drawable.frame4;
                } else if (this.activity.maskIndex == 4) {
                    maskResId = R.drawable.mask_5;
                    this.activity.frameResId = R.drawable.frame5;
                } else if (this.activity.maskIndex == 5) {
                    maskResId = R.drawable.mask_6;
                    this.activity.frameResId = R.drawable.frame6;
                } else if (this.activity.maskIndex == 6) {
                    maskResId = R.drawable.mask_7;
                    this.activity.frameResId = R.drawable.frame7;
                } else if (this.activity.maskIndex == 7) {
                    maskResId = R.drawable.mask_8;
                    this.activity.frameResId = R.drawable.frame8;
                } else {
                    maskResId = R.drawable.mask_1;
                    this.activity.frameResId = R.drawable.frame1;
                }
                // The decoded mask's size sets the size of the output.
                Bitmap MaskedImage = BitmapFactory.decodeResource(this.activity.getResources(), maskResId);
                // The source is stretched to exactly the mask's width and height without
                // filtering, so aspect ratio is not kept: a 1200×900 image with a 600×600 mask
                // becomes 600×600.
                Bitmap newImg = Bitmap.createScaledBitmap(BitmapCache.sourceBitmap, MaskedImage.getWidth(), MaskedImage.getHeight(), false);
                // ARGB_8888 keeps an alpha channel, needed for the transparent area outside the
                // mask.
                this.activity.previewBitmap = Bitmap.createBitmap(MaskedImage.getWidth(), MaskedImage.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas tempCanvas = new Canvas(this.activity.previewBitmap);
                // Cut the scaled image to the mask's shape
                Paint paint = new Paint(1);
                // Flag 1 is ANTI_ALIAS_FLAG. DST_IN keeps the pixels already on the canvas only
                // where the mask is opaque, scaled by mask alpha, so the image must be drawn first
                // and the mask second; swapping the two draws would keep the mask's pixels
                // instead.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                tempCanvas.drawBitmap(newImg, 0.0f, 0.0f, null);
                tempCanvas.drawBitmap(MaskedImage, 0.0f, 0.0f, paint);
                paint.setXfermode(null);
                // The unmasked source bitmap, not previewBitmap, is what gets encoded and stored.
                String encodedImage = this.activity.encodeBitmapToBase64(BitmapCache.sourceBitmap);
                this.activity.prefs = this.activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                this.activity.prefsEditor = this.activity.prefs.edit();
                // The key is the slot index as a decimal string, e.g. saveimage 4 stores under
                // "4"; the SelectMask tasks read keys "1" to "6" back. commit writes
                // synchronously, blocking only this background thread.
                this.activity.prefsEditor.putString("" + this.activity.saveImageIndex, encodedImage);
                this.activity.prefsEditor.commit();
            }
        } catch (NullPointerException e) {
            if (activity.maskBitmap != null) {
                BitmapCache.sourceBitmap = activity.maskBitmap;
                if (BitmapCache.sourceBitmap == null) {
                    BitmapCache.sourceBitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.trans);
                }
                this.activity.prefs = this.activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                this.activity.maskIndex = this.activity.prefs.getInt("maskview", 0);
                this.activity.saveImageIndex = this.activity.prefs.getInt("saveimage", 0);
                int maskResId;
                if (this.activity.maskIndex == 0) {
                    maskResId = R.drawable.mask_1;
                    this.activity.frameResId = R.drawable.frame1;
                } else if (this.activity.maskIndex == 1) {
                    maskResId = R.drawable.mask_2;
                    this.activity.frameResId = R.drawable.frame2;
                } else if (this.activity.maskIndex == 2) {
                    maskResId = R.drawable.mask_3;
                    this.activity.frameResId = R.drawable.frame3;
                } else if (this.activity.maskIndex == 3) {
                    maskResId = R.drawable.mask_4;
                    this.activity.frameResId = R.drawable.frame4;
                } else if (this.activity.maskIndex == 4) {
                    maskResId = R.drawable.mask_5;
                    this.activity.frameResId = R.drawable.frame5;
                } else if (this.activity.maskIndex == 5) {
                    maskResId = R.drawable.mask_6;
                    this.activity.frameResId = R.drawable.frame6;
                } else if (this.activity.maskIndex == 6) {
                    maskResId = R.drawable.mask_7;
                    this.activity.frameResId = R.drawable.frame7;
                } else if (this.activity.maskIndex == 7) {
                    maskResId = R.drawable.mask_8;
                    this.activity.frameResId = R.drawable.frame8;
                } else {
                    maskResId = R.drawable.mask_1;
                    this.activity.frameResId = R.drawable.frame1;
                }
                Bitmap MaskedImage = BitmapFactory.decodeResource(this.activity.getResources(), maskResId);
                Bitmap newImg = Bitmap.createScaledBitmap(BitmapCache.sourceBitmap, MaskedImage.getWidth(), MaskedImage.getHeight(), false);
                this.activity.previewBitmap = Bitmap.createBitmap(MaskedImage.getWidth(), MaskedImage.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas tempCanvas = new Canvas(this.activity.previewBitmap);
                Paint paint = new Paint(1);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                tempCanvas.drawBitmap(newImg, 0.0f, 0.0f, null);
                tempCanvas.drawBitmap(MaskedImage, 0.0f, 0.0f, paint);
                paint.setXfermode(null);
                String encodedImage = this.activity.encodeBitmapToBase64(BitmapCache.sourceBitmap);
                this.activity.prefs = this.activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                this.activity.prefsEditor = this.activity.prefs.edit();
                this.activity.prefsEditor.putString("" + this.activity.saveImageIndex, encodedImage);
                this.activity.prefsEditor.commit();
            }
        }
        return null;
    }

    /**
     * Runs on the UI thread: dismisses the progress dialog, then shows previewBitmap in the
     * ImageView for the saved slot index, with the frame chosen in saveImage as its background.
     */
    protected void showSavedImage(String result) {
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        try {
            // The slot index is read again from the stored preferences (default 0) rather than
            // carried over from the background step.
            this.activity.saveImageIndex = this.activity.prefs.getInt("saveimage", 0);
            // Slot indexes mostly map to the view with the same number, but 0 goes to imageView10,
            // 10 to imageView12 and 11 to imageView11; if no branch matches, photoSlot0 keeps the
            // view it already held.
            if (this.activity.saveImageIndex == 0) {
                this.activity.photoSlot0 = (ImageView) this.activity.findViewById(R.id.imageView10);
            } else if (this.activity.saveImageIndex == 1) {
                this.activity.photoSlot0 = (ImageView) this.activity.findViewById(R.id.imageView1);
            } else if (this.activity.saveImageIndex == 2) {
                this.activity.photoSlot0 = (ImageView) this.activity.findViewById(R.id.imageView2);
            } else if (this.activity.saveImageIndex == 3) {
                this.activity.photoSlot0 = (ImageView) this.activity.findViewById(R.id.imageView3);
            } else if (this.activity.saveImageIndex == 4) {
                this.activity.photoSlot0 = (ImageView) this.activity.findViewById(R.id.imageView4);
            } else if (this.activity.saveImageIndex == 5) {
                this.activity.photoSlot0 = (ImageView) this.activity.findViewById(R.id.imageView5);
            } else if (this.activity.saveImageIndex == 6) {
                this.activity.photoSlot0 = (ImageView) this.activity.findViewById(R.id.imageView6);
            } else if (this.activity.saveImageIndex == 9) {
                this.activity.photoSlot0 = (ImageView) this.activity.findViewById(R.id.imageView9);
            } else if (this.activity.saveImageIndex == 7) {
                this.activity.photoSlot0 = (ImageView) this.activity.findViewById(R.id.imageView7);
            } else if (this.activity.saveImageIndex == 8) {
                this.activity.photoSlot0 = (ImageView) this.activity.findViewById(R.id.imageView8);
            } else if (this.activity.saveImageIndex == 10) {
                this.activity.photoSlot0 = (ImageView) this.activity.findViewById(R.id.imageView12);
            } else if (this.activity.saveImageIndex == 11) {
                this.activity.photoSlot0 = (ImageView) this.activity.findViewById(R.id.imageView11);
            } else if (this.activity.saveImageIndex == 13) {
                this.activity.photoSlot0 = (ImageView) this.activity.findViewById(R.id.imageView13);
            } else if (this.activity.saveImageIndex == 14) {
                this.activity.photoSlot0 = (ImageView) this.activity.findViewById(R.id.imageView14);
            }
            // FIT_XY stretches the masked bitmap over the whole view, and the frame drawable set
            // as background shows through its transparent area outside the mask.
            this.activity.photoSlot0.setImageBitmap(this.activity.previewBitmap);
            this.activity.photoSlot0.setScaleType(ImageView.ScaleType.FIT_XY);
            this.activity.photoSlot0.setBackgroundResource(this.activity.frameResId);
        } catch (Exception e) {
        }
        super.onPostExecute(result);
    }
}
