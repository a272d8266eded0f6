/*
 * Builds a masked copy of the screen's bitmapCacheB for one collage slot, saves the unmasked
 * source in preferences, and shows the result in that slot's view. onPreExecute shows a blocking
 * progress dialog. doInBackground reads the mask index and slot index from the MyPref preferences,
 * scales the source to the mask's size, keeps only the pixels under the mask's alpha in
 * bitmapCacheA, and stores the source as base64 under the slot key. onPostExecute dismisses the
 * dialog and puts bitmapCacheA, with the matching frame as background, into the ImageView for that
 * slot. The steps pass state through fields on the shared Heart_Circle screen and the static
 * BitmapCache.sourceBitmap.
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

public class SaveMaskedImageTask extends AsyncTask<String, String, String> {

    final Heart_Circle circle;
    /**
     * Created in onPreExecute and dismissed in onPostExecute.
     */
    Dialog progressDialog;

    public SaveMaskedImageTask(Heart_Circle main) {
        this.circle = main;

    }

    @Override
    protected void onPreExecute() {

        try {
            // The dialog is translucent, has no title and cannot be cancelled, so it blocks the
            // screen while the bitmap work runs. Any failure while building it is swallowed.
            progressDialog = new Dialog(circle, android.R.style.Theme_Translucent);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            progressDialog.setContentView(R.layout.progressdialog);
            progressDialog.setCancelable(false);
            progressDialog.show();
        } catch (Exception e) {}
        super.onPreExecute();

    }

    @Override
    protected String doInBackground(String... params) {

        // Only NullPointerException is caught here. Other exceptions from decoding or scaling are
        // not caught by this method.
        try {

            // When bitmapCacheB is null nothing is computed or saved, and onPostExecute shows
            // whatever bitmapCacheA already held.
            if (circle.bitmapCacheB != null) {

                BitmapCache.sourceBitmap = circle.bitmapCacheB;
                if (BitmapCache.sourceBitmap == null) {
                    BitmapCache.sourceBitmap = BitmapFactory.decodeResource(circle.getResources(),
                            R.drawable.trans);
                }

                // This is assigned back to circle.prefs, so the screen and the later steps read
                // from the same MyPref file.
                circle.prefs = circle.getApplicationContext()
                        .getSharedPreferences("MyPref", Context.MODE_PRIVATE);

                // maskview chooses the shape and saveimage chooses the slot. Both default to 0
                // when they have never been written.
                circle.maskIndex = circle.prefs.getInt("maskview", 0);
                circle.saveImageIndex = circle.prefs.getInt("saveimage", 0);

                int maskResId;
                // Indexes 0 to 7 map to mask_1..mask_8 and frame1..frame8. Any other value, such
                // as 8 or -1, falls back to mask_1 and frame1. frameResId is kept on the screen
                // for onPostExecute.
                if (circle.maskIndex == 0) {
                    maskResId = R.drawable.mask_1;
                    circle.frameResId = R.drawable.frame1;

                } else if (circle.maskIndex == 1) {
                    maskResId = R.drawable.mask_2;
                    circle.frameResId = R.drawable.frame2;

                } else if (circle.maskIndex == 2) {
                    maskResId = R.drawable.mask_3;
                    circle.frameResId = R.drawable.frame3;

                } else if (circle.maskIndex == 3) {
                    maskResId = R.drawable.mask_4;
                    circle.frameResId = R.drawable.frame4;

                }else if (circle.maskIndex == 4) {
                    maskResId = R.drawable.mask_5;
                    circle.frameResId = R.drawable.frame5;

                }else if (circle.maskIndex == 5) {
                    maskResId = R.drawable.mask_6;
                    circle.frameResId = R.drawable.frame6;

                }else if (circle.maskIndex == 6) {
                    maskResId = R.drawable.mask_7;
                    circle.frameResId = R.drawable.frame7;

                }else if (circle.maskIndex == 7) {
                    maskResId = R.drawable.mask_8;
                    circle.frameResId = R.drawable.frame8;

                }  else {
                    maskResId = R.drawable.mask_1;
                    circle.frameResId = R.drawable.frame1;

                }

                // The decoded mask's pixel size fixes the size of the output.
                Bitmap mask = BitmapFactory.decodeResource(circle.getResources(), maskResId);

                // The source is stretched to exactly the mask's size with filtering off, so its
                // aspect ratio is not kept. For example, an 800x600 source becomes 400x400 for a
                // 400x400 mask.
                Bitmap scaledSrcBmp = Bitmap.createScaledBitmap(BitmapCache.sourceBitmap,mask.getWidth(), mask.getHeight(), false);
                // ARGB_8888 gives the result an alpha channel, so the areas cut away can be
                // transparent.
                circle.bitmapCacheA = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(),
                        Bitmap.Config.ARGB_8888);


                Canvas mCanvas = new Canvas(circle.bitmapCacheA);

                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // With DST_IN, each destination pixel is kept in proportion to the mask's alpha at
                // that point. Where the mask is transparent the result is transparent, and where
                // it is opaque the source shows.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                // The order matters: the source goes down first with no paint, and the mask is
                // then drawn over it through the DST_IN paint.
                mCanvas.drawBitmap(scaledSrcBmp, 0, 0, null);
                mCanvas.drawBitmap(mask, 0, 0, paint);


                paint.setXfermode(null);
                // The unmasked source is encoded here, not bitmapCacheA. The mask-select tasks
                // later decode it and pass it to applyMaskToView.
                String temp = Heart_Circle.encodeBitmapToBase64(BitmapCache.sourceBitmap);

                circle.prefs = circle.getApplicationContext()
                        .getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                circle.prefsEditor = circle.prefs.edit();

                // The key is the slot index as text. For example, saveimage 3 writes key "3" and
                // replaces any image stored earlier for that slot.
                circle.prefsEditor.putString(circle.saveImageIndex + "", temp);//make base 64 to string save
                // commit writes synchronously, which is acceptable off the UI thread, so the value
                // is stored before onPostExecute runs.
                circle.prefsEditor.commit();


            }

        } catch (NullPointerException npe) {

            // This repeats the same sequence as above.
            if (circle.bitmapCacheB != null) {

                BitmapCache.sourceBitmap = circle.bitmapCacheB;
                if (BitmapCache.sourceBitmap == null) {
                    BitmapCache.sourceBitmap = BitmapFactory.decodeResource(circle.getResources(),
                            R.drawable.trans);
                }

                circle.prefs = circle.getApplicationContext()
                        .getSharedPreferences("MyPref", Context.MODE_PRIVATE);

                circle.maskIndex = circle.prefs.getInt("maskview", 0);
                circle.saveImageIndex = circle.prefs.getInt("saveimage", 0);

                int maskResId;
                if (circle.maskIndex == 0) {
                    maskResId = R.drawable.mask_1;
                    circle.frameResId = R.drawable.frame1;

                } else if (circle.maskIndex == 1) {
                    maskResId = R.drawable.mask_2;
                    circle.frameResId = R.drawable.frame2;

                } else if (circle.maskIndex == 2) {
                    maskResId = R.drawable.mask_3;
                    circle.frameResId = R.drawable.frame3;

                } else if (circle.maskIndex == 3) {
                    maskResId = R.drawable.mask_4;
                    circle.frameResId = R.drawable.frame4;

                }else if (circle.maskIndex == 4) {
                    maskResId = R.drawable.mask_5;
                    circle.frameResId = R.drawable.frame5;

                }else if (circle.maskIndex == 5) {
                    maskResId = R.drawable.mask_6;
                    circle.frameResId = R.drawable.frame6;

                }else if (circle.maskIndex == 6) {
                    maskResId = R.drawable.mask_7;
                    circle.frameResId = R.drawable.frame7;

                }else if (circle.maskIndex == 7) {
                    maskResId = R.drawable.mask_8;
                    circle.frameResId = R.drawable.frame8;

                }  else {
                    maskResId = R.drawable.mask_1;
                    circle.frameResId = R.drawable.frame1;

                }

                Bitmap mask = BitmapFactory.decodeResource(circle.getResources(), maskResId);

                Bitmap scaledSrcBmp = Bitmap.createScaledBitmap(BitmapCache.sourceBitmap,mask.getWidth(), mask.getHeight(), false);
                circle.bitmapCacheA = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(),
                        Bitmap.Config.ARGB_8888);


                Canvas mCanvas = new Canvas(circle.bitmapCacheA);

                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                mCanvas.drawBitmap(scaledSrcBmp, 0, 0, null);
                mCanvas.drawBitmap(mask, 0, 0, paint);


                paint.setXfermode(null);
                String temp = Heart_Circle.encodeBitmapToBase64(BitmapCache.sourceBitmap);

                circle.prefs = circle.getApplicationContext()
                        .getSharedPreferences("MyPref", Context.MODE_PRIVATE);
                circle.prefsEditor = circle.prefs.edit();

                circle.prefsEditor.putString(circle.saveImageIndex + "", temp);//make base 64 to string save
                circle.prefsEditor.commit();

            }

        }
        // The result is not used except to pass it on to super.
        return null;
    }

    @Override
    protected void onPostExecute(String result) {

        // The dialog is dismissed before the views are updated on the UI thread.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        try {

            // The slot index is read again from prefs, which doInBackground assigned to the MyPref
            // file.
            circle.saveImageIndex = circle.prefs.getInt("saveimage", 0);

            // Most indexes map to the view with the same number, but 0 maps to imageView10 and 10
            // maps to imageView12. Index 12, or any value above 14, matches no branch, so
            // placeholderView keeps whichever view it last held.
            if (circle.saveImageIndex == 0) {
                circle.placeholderView = (ImageView) circle.findViewById(R.id.imageView10);
            } else if (circle.saveImageIndex == 1) {
                circle.placeholderView = (ImageView) circle.findViewById(R.id.imageView1);
            } else if (circle.saveImageIndex == 2) {
                circle.placeholderView = (ImageView) circle.findViewById(R.id.imageView2);
            } else if (circle.saveImageIndex == 3) {
                circle.placeholderView = (ImageView) circle.findViewById(R.id.imageView3);
            } else if (circle.saveImageIndex == 4) {
                circle.placeholderView = (ImageView) circle.findViewById(R.id.imageView4);
            } else if (circle.saveImageIndex == 5) {
                circle.placeholderView = (ImageView) circle.findViewById(R.id.imageView5);
            } else if (circle.saveImageIndex == 6) {
                circle.placeholderView = (ImageView) circle.findViewById(R.id.imageView6);
            } else if (circle.saveImageIndex == 9) {
                circle.placeholderView = (ImageView) circle.findViewById(R.id.imageView9);
            }  else if (circle.saveImageIndex == 7) {
                circle.placeholderView = (ImageView) circle.findViewById(R.id.imageView7);
            }  else if (circle.saveImageIndex == 8) {
                circle.placeholderView = (ImageView) circle.findViewById(R.id.imageView8);
            } else if (circle.saveImageIndex == 10) {
                circle.placeholderView = (ImageView) circle.findViewById(R.id.imageView12);
            }else if (circle.saveImageIndex == 11) {
                circle.placeholderView = (ImageView) circle.findViewById(R.id.imageView11);
            }else if (circle.saveImageIndex == 13) {
                circle.placeholderView = (ImageView) circle.findViewById(R.id.imageView13);
            }else if (circle.saveImageIndex == 14) {
                circle.placeholderView = (ImageView) circle.findViewById(R.id.imageView14);
            }

            // FIT_XY stretches the masked bitmap to the view's bounds.
            circle.placeholderView.setImageBitmap(circle.bitmapCacheA);
            circle.placeholderView.setScaleType(ImageView.ScaleType.FIT_XY);
            // The frame chosen in doInBackground is set as the background, so it shows through the
            // transparent areas of the masked image.
            circle.placeholderView.setBackgroundResource(circle.frameResId);


        } catch (Exception ex) {
        }
        super.onPostExecute(result);
    }
}
