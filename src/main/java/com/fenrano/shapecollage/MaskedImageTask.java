/*
 * Builds a masked copy of the activity's shapeBitmap and shows it in the collage slot being
 * edited. onPreExecute shows a non-cancelable progress dialog. doInBackground reads 'maskview' and
 * 'saveimage' from the 'MyPref' preferences, picks a mask and frame drawable, renders mainBitmap
 * and saves the unmasked source as Base64 under the slot's key. onPostExecute dismisses the dialog
 * and places mainBitmap and frameRes2 on the ImageView chosen by the slot number. The activity
 * fields maskIndex, saveSlot, frameRes2, mainBitmap and prefs carry the state from the worker step
 * to the UI step.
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

public class MaskedImageTask extends AsyncTask<String, String, String> {
    final OctaActivity activity;
    /**
     * Created on the UI thread before the background step and dismissed at the start of
     * showMaskedImage.
     */
    Dialog progressDialog;

    public MaskedImageTask(OctaActivity octaActivity) {
        this.activity = octaActivity;
    }

    @Override
    protected void onPreExecute() {
        // Any failure while building or showing the dialog is swallowed, so the background work
        // still starts.
        try {
            this.progressDialog = new Dialog(this.activity, android.R.style.Theme_Translucent);
            this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.progressDialog.setContentView(R.layout.progressdialog);
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        } catch (Exception e) {
        }
        super.onPreExecute();
    }

    // Cuts the shape bitmap with the selected mask and stores the source image as Base64 under the current slot.
    protected String applyMaskToImage(String... strArr) {
        try {
            // Without a shapeBitmap this whole step is skipped. Nothing is saved, and mainBitmap
            // keeps whatever it held before, which showMaskedImage then displays.
            if (this.activity.shapeBitmap != null) {
                BitmapCache.sourceBitmap = this.activity.shapeBitmap;
                if (BitmapCache.sourceBitmap == null) {
                    BitmapCache.sourceBitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.trans);
                }
               // Preferences are fetched again from the application context. Both keys default to
               // 0 when absent.
               this.activity. prefs = this.activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
               this.activity. maskIndex = this.activity.prefs.getInt("maskview", 0);
               this.activity. saveSlot = this.activity.prefs.getInt("saveimage", 0);
                int maskRes;
                // Maps maskIndex 0 to 7 onto mask_1 to mask_8 and frame1 to frame8, one higher in
                // the name than the index; for example, maskview 3 gives mask_4 and frame4. Any
                // other value, negative or above 7, falls back to mask_1 and frame1, the same as
                // 0.
                if (this.activity.maskIndex == 0) {
                    maskRes = R.drawable.mask_1;
                   this.activity. frameRes2 = R.drawable.frame1;
                } else if (this.activity.maskIndex == 1) {
                    maskRes = R.drawable.mask_2;
                   this.activity. frameRes2 = R.drawable.frame2;
                } else if (this.activity.maskIndex == 2) {
                    maskRes = R.drawable.mask_3;
                   this.activity. frameRes2 = R.drawable.frame3;
                } else if (this.activity.maskIndex == 3) {
                    maskRes = R.drawable.mask_4;
                   this.activity. frameRes2 = R.drawable.frame4;
                } else if (this.activity.maskIndex == 4) {
                    maskRes = R.drawable.mask_5;
                   this.activity. frameRes2 = R.drawable.frame5;
                } else if (this.activity.maskIndex == 5) {
                    maskRes = R.drawable.mask_6;
                   this.activity. frameRes2 = R.drawable.frame6;
                } else if (this.activity.maskIndex == 6) {
                    maskRes = R.drawable.mask_7;
                   this.activity. frameRes2 = R.drawable.frame7;
                } else if (this.activity.maskIndex == 7) {
                    maskRes = R.drawable.mask_8;
                   this.activity. frameRes2 = R.drawable.frame8;
                } else {
                    maskRes = R.drawable.mask_1;
                   this.activity. frameRes2 = R.drawable.frame1;
                }
                // The mask's pixel size fixes the output size. The source is stretched to exactly
                // that width and height without filtering, so its aspect ratio is not kept; for
                // example, a 1000x500 source with a 400x400 mask becomes 400x400.
                Bitmap decodeResource = BitmapFactory.decodeResource(this.activity.getResources(), maskRes);
                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(BitmapCache.sourceBitmap, decodeResource.getWidth(), decodeResource.getHeight(), false);
               // ARGB_8888 gives the output an alpha channel, which the masking needs so that
               // pixels outside the shape stay transparent.
               this.activity. mainBitmap = Bitmap.createBitmap(decodeResource.getWidth(), decodeResource.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(this.activity.mainBitmap);
                Paint paint = new Paint(1);
                // DST_IN keeps the already drawn destination (the photo) only where the source
                // (the mask) is opaque, scaling the photo's alpha by the mask's alpha. The photo
                // must therefore be drawn first and the mask second; swapping the two draws would
                // keep the mask's pixels instead.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawBitmap(createScaledBitmap, 0.0f, 0.0f, null);
                canvas.drawBitmap(decodeResource, 0.0f, 0.0f, paint);
                paint.setXfermode(null);
                // The saved string is the full unmasked source, not mainBitmap, so the Mask and
                // Reset tasks that reload keys '1' to '8' get the original image back.
                String bitmapToBase64 = OctaActivity.bitmapToBase64(BitmapCache.sourceBitmap);
               this.activity. prefs = this.activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
               this.activity. prefsEditor = this.activity.prefs.edit();
               // The key is the slot number as text; for example, saveSlot 3 stores under '3'.
               // Slot 0 and numbers above 8 are written but are not among the keys the Mask tasks
               // read.
               this.activity. prefsEditor.putString(this.activity.saveSlot + "", bitmapToBase64);
               this.activity. prefsEditor.commit();
            }
        } catch (NullPointerException e) {
            // Runs the same work once more after a NullPointerException.
            if (this.activity.shapeBitmap != null) {
                // Only NullPointerException is caught. Any other exception, or one thrown inside
                // this handler, leaves doInBackground without being handled here.
                BitmapCache.sourceBitmap = this.activity.shapeBitmap;
                if (BitmapCache.sourceBitmap == null) {
                    BitmapCache.sourceBitmap = BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.trans);
                }
               this.activity. prefs = this.activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
               this.activity. maskIndex = this.activity.prefs.getInt("maskview", 0);
               this.activity. saveSlot = this.activity.prefs.getInt("saveimage", 0);
                int maskRes;
                if (this.activity.maskIndex == 0) {
                    maskRes = R.drawable.mask_1;
                   this.activity. frameRes2 = R.drawable.frame1;
                } else if (this.activity.maskIndex == 1) {
                    maskRes = R.drawable.mask_2;
                   this.activity. frameRes2 = R.drawable.frame2;
                } else if (this.activity.maskIndex == 2) {
                    maskRes = R.drawable.mask_3;
                   this.activity. frameRes2 = R.drawable.frame3;
                } else if (this.activity.maskIndex == 3) {
                    maskRes = R.drawable.mask_4;
                   this.activity. frameRes2 = R.drawable.frame4;
                } else if (this.activity.maskIndex == 4) {
                    maskRes = R.drawable.mask_5;
                   this.activity. frameRes2 = R.drawable.frame5;
                } else if (this.activity.maskIndex == 5) {
                    maskRes = R.drawable.mask_6;
                   this.activity. frameRes2 = R.drawable.frame6;
                } else if (this.activity.maskIndex == 6) {
                    maskRes = R.drawable.mask_7;
                   this.activity. frameRes2 = R.drawable.frame7;
                } else if (this.activity.maskIndex == 7) {
                    maskRes = R.drawable.mask_8;
                   this.activity. frameRes2 = R.drawable.frame8;
                } else {
                    maskRes = R.drawable.mask_1;
                   this.activity. frameRes2 = R.drawable.frame1;
                }
                Bitmap decodeResource2 = BitmapFactory.decodeResource(this.activity.getResources(), maskRes);
                Bitmap createScaledBitmap2 = Bitmap.createScaledBitmap(BitmapCache.sourceBitmap, decodeResource2.getWidth(), decodeResource2.getHeight(), false);
               this.activity.mainBitmap = Bitmap.createBitmap(decodeResource2.getWidth(), decodeResource2.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(this.activity.mainBitmap);
                Paint paint2 = new Paint(1);
                paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas2.drawBitmap(createScaledBitmap2, 0.0f, 0.0f, null);
                canvas2.drawBitmap(decodeResource2, 0.0f, 0.0f, paint2);
                paint2.setXfermode(null);
                String bitmapToBase642 = OctaActivity.bitmapToBase64(BitmapCache.sourceBitmap);
               this.activity. prefs = this.activity.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
               this.activity. prefsEditor = this.activity.prefs.edit();
               this.activity. prefsEditor.putString(this.activity.saveSlot + "", bitmapToBase642);
               this.activity. prefsEditor.commit();
            }
        }
        return null;
    }

    protected void showMaskedImage(String str) {
        // The dialog is closed before the views are touched, so it goes away even if placing the
        // image fails below.
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        try {
           // Re-reads 'saveimage' through activity.prefs, which the background step reassigned
           // when shapeBitmap was present.
           this.activity.saveSlot = this.activity.prefs.getInt("saveimage", 0);
            // Slot numbers map to view IDs without a simple pattern. 0 goes to imageView10, 10 to
            // imageView12 and 11 to imageView11, while 1 to 9, 13 and 14 use the matching number.
            // A value such as 12 or 15 matches no branch, so imgFirst keeps the view it last
            // pointed at.
            if (this.activity.saveSlot == 0) {
                this.activity.imgFirst = (ImageView) this.activity.findViewById(R.id.imageView10);
            } else if (this.activity.saveSlot == 1) {
               this.activity. imgFirst = (ImageView) this.activity.findViewById(R.id.imageView1);
            } else if (this.activity.saveSlot == 2) {
               this.activity. imgFirst = (ImageView) this.activity.findViewById(R.id.imageView2);
            } else if (this.activity.saveSlot == 3) {
               this.activity. imgFirst = (ImageView) this.activity.findViewById(R.id.imageView3);
            } else if (this.activity.saveSlot == 4) {
               this.activity. imgFirst = (ImageView) this.activity.findViewById(R.id.imageView4);
            } else if (this.activity.saveSlot == 5) {
               this.activity. imgFirst = (ImageView) this.activity.findViewById(R.id.imageView5);
            } else if (this.activity.saveSlot == 6) {
               this.activity. imgFirst = (ImageView) this.activity.findViewById(R.id.imageView6);
            } else if (this.activity.saveSlot == 9) {
               this.activity. imgFirst = (ImageView) this.activity.findViewById(R.id.imageView9);
            } else if (this.activity.saveSlot == 7) {
               this.activity. imgFirst = (ImageView) this.activity.findViewById(R.id.imageView7);
            } else if (this.activity.saveSlot == 8) {
               this.activity. imgFirst = (ImageView) this.activity.findViewById(R.id.imageView8);
            } else if (this.activity.saveSlot == 10) {
               this.activity. imgFirst = (ImageView) this.activity.findViewById(R.id.imageView12);
            } else if (this.activity.saveSlot == 11) {
               this.activity. imgFirst = (ImageView) this.activity.findViewById(R.id.imageView11);
            } else if (this.activity.saveSlot == 13) {
               this.activity. imgFirst = (ImageView) this.activity.findViewById(R.id.imageView13);
            } else if (this.activity.saveSlot == 14) {
               this.activity. imgFirst = (ImageView) this.activity.findViewById(R.id.imageView14);
            }
            // FIT_XY stretches mainBitmap to fill the view's bounds. The frame drawable is set as
            // the background, so it is drawn behind the image and shows through the transparent
            // areas left by the mask.
            this.activity.imgFirst.setImageBitmap(this.activity.mainBitmap);
            this.activity.imgFirst.setScaleType(ImageView.ScaleType.FIT_XY);
            this.activity.imgFirst.setBackgroundResource(this.activity.frameRes2);
        } catch (Exception e) {
        }
        // Reached even when placing the image failed, since the catch above swallows every
        // exception, including imgFirst still being null.
        super.onPostExecute(str);
    }

    @Override
    protected String doInBackground(String... params) {
        // Delegates the work to applyMaskToImage on the worker thread; the null it returns is
        // passed on to onPostExecute unused, since the result travels through activity fields.
        return this.applyMaskToImage(params);
    }

    @Override
    protected void onPostExecute(String result) {
        this.showMaskedImage(result);
    }
}
