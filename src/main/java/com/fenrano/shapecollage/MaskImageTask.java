/*
 * Builds a masked image off the UI thread: the activity's frameBitmap is stretched to one of eight
 * mask drawables chosen by the stored "maskview" index and cut to that mask's shape, and a Base64
 * copy of the source is stored in shared preferences under the current save slot. onPreExecute
 * shows a non-cancelable progress dialog, doInBackground delegates to buildMaskedImage, and
 * onPostExecute delegates to showResult, which dismisses the dialog and puts the result into the
 * ImageView matching the "saveimage" slot. The steps share state through TriangleActivity fields
 * (maskIndex, saveSlot, frameId, maskBitmap, prefs) and BitmapCache.sourceBitmap, so showResult
 * depends on what buildMaskedImage set.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.view.Window;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.AsyncTask;
import android.widget.ImageView;

public class MaskImageTask extends AsyncTask {
    /**
     * Created in onPreExecute and dismissed in showResult; both run on the UI thread.
     */
    Dialog progressDialog;
    final TriangleActivity activity;

    public MaskImageTask(TriangleActivity triangleActivity){
        this.activity = triangleActivity;
    }

    @Override
    protected void onPreExecute() {
        try {
            // A translucent full-screen dialog showing the progressdialog layout; with
            // setCancelable(false) the back key cannot close it, so it stays until showResult
            // dismisses it.
            progressDialog = new Dialog(this.activity, android.R.style.Theme_Translucent);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.progressdialog);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception ex) {
        }
        super.onPreExecute();
    }

    /**
     * Does nothing when frameBitmap is null and returns null in every case; the value is only
     * passed through to showResult, which does not read it.
     */
    protected String buildMaskedImage(String... status) {
        if (this.activity.frameBitmap != null) {
            try {
                BitmapCache.sourceBitmap = this.activity.frameBitmap;
                // Falls back to the trans drawable so the scaling step below has a bitmap to work
                // with.
                if (BitmapCache.sourceBitmap == null) {
                    BitmapCache.sourceBitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.trans);
                }
                // Preferences are re-read here: maskview selects the shape and saveimage the slot
                // the result belongs to, both defaulting to 0 when absent.
                this.activity.prefs = this.activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                this.activity.maskIndex = this.activity.prefs.getInt("maskview", 0);
                this.activity.saveSlot = this.activity.prefs.getInt("saveimage", 0);
                int maskResId;
                // Maps maskIndex 0 to 7 onto mask_1 to mask_8 and the matching frame1 to frame8;
                // any other value, such as 12 or -1, falls back to mask_1 and frame1. frameId is
                // kept on the activity for showResult.
                if (this.activity.maskIndex == 0) {
                    maskResId = R.drawable.mask_1;
                    this.activity.frameId = R.drawable.frame1;
                } else if (this.activity.maskIndex == 1) {
                    maskResId = R.drawable.mask_2;
                    this.activity.frameId = R.drawable.frame2;
                } else if (this.activity.maskIndex == 2) {
                    maskResId = R.drawable.mask_3;
                    this.activity.frameId = R.drawable.frame3;
                } else if (this.activity.maskIndex == 3) {
                    maskResId = R.drawable.mask_4;
                    this.activity.frameId = R.drawable.frame4;
                } else if (this.activity.maskIndex == 4) {
                    maskResId = R.drawable.mask_5;
                    this.activity.frameId = R.drawable.frame5;
                } else if (this.activity.maskIndex == 5) {
                    maskResId = R.drawable.mask_6;
                    this.activity.frameId = R.drawable.frame6;
                } else if (this.activity.maskIndex == 6) {
                    maskResId = R.drawable.mask_7;
                    this.activity.frameId = R.drawable.frame7;
                } else if (this.activity.maskIndex == 7) {
                    maskResId = R.drawable.mask_8;
                    this.activity.frameId = R.drawable.frame8;
                } else {
                    maskResId = R.drawable.mask_1;
                    this.activity.frameId = R.drawable.frame1;
                }

                // The mask fixes the output size: with a 400x600 mask the source is stretched to
                // 400x600 regardless of its aspect ratio, without filtering.
                final Bitmap maskBmp = BitmapFactory.decodeResource(this.activity.getResources(), maskResId);
                final Bitmap resizedBg = Bitmap.createScaledBitmap(BitmapCache.sourceBitmap, maskBmp.getWidth(),
                        maskBmp.getHeight(), false);
                // ARGB_8888 keeps an alpha channel, so the area outside the mask stays
                // transparent.
                this.activity.maskBitmap = Bitmap.createBitmap(maskBmp.getWidth(), maskBmp.getHeight(), Bitmap.Config.ARGB_8888);

                final Canvas canvas = new Canvas(this.activity.maskBitmap);
                final Paint paint = new Paint(1);
                // DST_IN keeps the already drawn source only where the mask is opaque, scaled by
                // the mask's alpha, so the source must be drawn first and the mask second.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawBitmap(resizedBg, 0f, 0f, null);
                canvas.drawBitmap(maskBmp, 0f, 0f, paint);
                paint.setXfermode(null);

                // The unmasked source bitmap is encoded and stored under the slot number as a
                // string key, e.g. slot 3 gives key "3"; commit writes synchronously, which here
                // runs on the worker thread.
                final String base64 = TriangleActivity.encodeBitmapToBase64(BitmapCache.sourceBitmap);
                this.activity.prefs = this.activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                this.activity.prefsEditor = this.activity.prefs.edit();
                this.activity.prefsEditor.putString(this.activity.saveSlot + "", base64);
                this.activity.prefsEditor.commit();
            } catch (NullPointerException ex) {
                BitmapCache.sourceBitmap = this.activity.frameBitmap;
                if (BitmapCache.sourceBitmap == null) {
                    BitmapCache.sourceBitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.trans);
                }
                this.activity.prefs = this.activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                this.activity.maskIndex = this.activity.prefs.getInt("maskview", 0);
                this.activity.saveSlot = this.activity.prefs.getInt("saveimage", 0);
                int maskResId;
                if (this.activity.maskIndex == 0) {
                    maskResId = R.drawable.mask_1;
                    this.activity.frameId = R.drawable.frame1;
                } else if (this.activity.maskIndex == 1) {
                    maskResId = R.drawable.mask_2;
                    this.activity.frameId = R.drawable.frame2;
                } else if (this.activity.maskIndex == 2) {
                    maskResId = R.drawable.mask_3;
                    this.activity.frameId = R.drawable.frame3;
                } else if (this.activity.maskIndex == 3) {
                    maskResId = R.drawable.mask_4;
                    this.activity.frameId = R.drawable.frame4;
                } else if (this.activity.maskIndex == 4) {
                    maskResId = R.drawable.mask_5;
                    this.activity.frameId = R.drawable.frame5;
                } else if (this.activity.maskIndex == 5) {
                    maskResId = R.drawable.mask_6;
                    this.activity.frameId = R.drawable.frame6;
                } else if (this.activity.maskIndex == 6) {
                    maskResId = R.drawable.mask_7;
                    this.activity.frameId = R.drawable.frame7;
                } else if (this.activity.maskIndex == 7) {
                    maskResId = R.drawable.mask_8;
                    this.activity.frameId = R.drawable.frame8;
                } else {
                    maskResId = R.drawable.mask_1;
                    this.activity.frameId = R.drawable.frame1;
                }

                final Bitmap maskBmp = BitmapFactory.decodeResource(this.activity.getResources(), maskResId);
                final Bitmap resizedBg = Bitmap.createScaledBitmap(BitmapCache.sourceBitmap, maskBmp.getWidth(),
                        maskBmp.getHeight(), false);
                this.activity.maskBitmap = Bitmap.createBitmap(maskBmp.getWidth(), maskBmp.getHeight(), Bitmap.Config.ARGB_8888);

                final Canvas canvas = new Canvas(this.activity.maskBitmap);
                final Paint paint = new Paint(1);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawBitmap(resizedBg, 0f, 0f, null);
                canvas.drawBitmap(maskBmp, 0f, 0f, paint);
                paint.setXfermode(null);

                final String base64 = TriangleActivity.encodeBitmapToBase64(BitmapCache.sourceBitmap);
                this.activity.prefs = this.activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                this.activity.prefsEditor = this.activity.prefs.edit();
                this.activity.prefsEditor.putString(this.activity.saveSlot + "", base64);
                this.activity.prefsEditor.commit();
            }
        }
        return null;
    }

    /**
     * The dialog is dismissed first, so it closes even when the view lookup or image update below
     * throws and is swallowed.
     */
    protected void showResult(String result) {
        if(progressDialog.isShowing())
            progressDialog.dismiss();
        try {
            // Slot-to-view mapping is not sequential: slot 0 uses imageView10, slot 10
            // imageView12, slot 11 imageView11. Slot 12 and values outside 0 to 14 match no
            // branch, so previewImage keeps whatever view it held before.
            this.activity.saveSlot = this.activity.prefs.getInt("saveimage", 0);
            if (this.activity.saveSlot == 0) {
                this.activity.previewImage = this.activity.findViewById(R.id.imageView10);
            } else if (this.activity.saveSlot == 1) {
                this.activity.previewImage = this.activity.findViewById(R.id.imageView1);
            } else if (this.activity.saveSlot == 2) {
                this.activity.previewImage = this.activity.findViewById(R.id.imageView2);
            } else if (this.activity.saveSlot == 3) {
                this.activity.previewImage = this.activity.findViewById(R.id.imageView3);
            } else if (this.activity.saveSlot == 4) {
                this.activity.previewImage = this.activity.findViewById(R.id.imageView4);
            } else if (this.activity.saveSlot == 5) {
                this.activity.previewImage = this.activity.findViewById(R.id.imageView5);
            } else if (this.activity.saveSlot == 6) {
                this.activity.previewImage = this.activity.findViewById(R.id.imageView6);
            } else if (this.activity.saveSlot == 9) {
                this.activity.previewImage = this.activity.findViewById(R.id.imageView9);
            } else if (this.activity.saveSlot == 7) {
                this.activity.previewImage = this.activity.findViewById(R.id.imageView7);
            } else if (this.activity.saveSlot == 8) {
                this.activity.previewImage = this.activity.findViewById(R.id.imageView8);
            } else if (this.activity.saveSlot == 10) {
                this.activity.previewImage = this.activity.findViewById(R.id.imageView12);
            } else if (this.activity.saveSlot == 11) {
                this.activity.previewImage = this.activity.findViewById(R.id.imageView11);
            } else if (this.activity.saveSlot == 13) {
                this.activity.previewImage = this.activity.findViewById(R.id.imageView13);
            } else if (this.activity.saveSlot == 14) {
                this.activity.previewImage = this.activity.findViewById(R.id.imageView14);
            }
            // FIT_XY stretches maskBitmap to the view bounds, and the frame drawable chosen in
            // buildMaskedImage is set as the view's background behind it.
            this.activity.previewImage.setImageBitmap(this.activity.maskBitmap);
            this.activity.previewImage.setScaleType(ImageView.ScaleType.FIT_XY);
            this.activity.previewImage.setBackgroundResource(this.activity.frameId);
        } catch (Exception ex) {
        }
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object... objects) {
        return buildMaskedImage((String[]) objects);
    }

    @Override
    protected void onPostExecute(Object object) {
        showResult((String) object);
    }
}
