/*
 * Builds an eight-slot photo collage screen in which each slot shows a stored image cut to one
 * shared mask shape, with the matching frame drawn behind it. Slot images persist in the "MyPref"
 * preferences as Base64 PNG strings under keys "1" to "8", and the chosen shape index persists
 * under "maskview"; setSlotImage rereads both each time it renders. A gallery pick is copied into
 * tempFile, decoded at reduced size into BitmapCache.sourceBitmap, and then shown in a crop dialog
 * whose buttons pass the dialog and crop frame to separate listener classes. Button handling
 * throughout is delegated to listener classes that are handed this activity, and the methods here
 * (color pickers, save, share, confirmation dialog) are the operations those listeners have access
 * to.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.view.TouchImageView;
import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class OctaActivity extends Activity {

    /**
     * Scratch file that holds a picked image between onActivityResult and loadSampledBitmap. It
     * sits at the external storage root when that is mounted, and otherwise in the app's private
     * files directory.
     */
    private File tempFile;
    /**
     * Used by loadSampledBitmap to open tempFile through a file Uri twice: once for the bounds and
     * once for the pixels.
     */
    private ContentResolver resolver;

    private ImageView imgSetBgColor;
    /**
     * The eight collage slots in layout order; imgSlotN pairs with preference key "N" and has its
     * own click listener class.
     */
    ImageView imgSlot1, imgSlot2, imgSlot3, imgSlot4, imgSlot5, imgSlot6,
            imgSlot7, imgSlot8, imgFirst;
    private ImageView imgClose, shapeOption1, shapeOption2,
            shapeOption3, shapeOption4, shapeOption5, shapeOption6,
            shapeOption7, shapeOption8, imgSetColor, imgPhotoGallery;

    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    AdView adView;
    /**
     * Filled from preference keys "1" to "8" in onCreate; a missing key yields the "img1" default
     * rather than null.
     */
    String savedImage1, savedImage2, savedImage3, savedImage4, savedImage5,
            savedImage6, savedImage7, savedImage8;

    LinearLayout saveLayout;
    ImageView imgText, imgSave, imgShare, imgShape;
    /**
     * maskIndex mirrors the "maskview" preference and selects the mask and frame pair. Because
     * setSlotImage reloads it on every call, the stored preference, not this field, decides the
     * shape.
     */
    int slotIndex, maskIndex;
    Bitmap mainBitmap, shapeBitmap;

    RelativeLayout relLayout;
    HorizontalScrollView shapeScroll;
    LinearLayout mainView;

    ProgressDialog progressDialog;
    Bitmap saveBitmap;
    String fileName;


    Boolean showFlagC = true;
    Boolean showFlagD = true;
    /**
     * Request image size
     */
    final int maxSize = 1024;


    /**
     * frame1 to frame8, in the same order that setSlotImage pairs them with maskIndex 0 to 7.
     */
    int[] frameRes = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3,
            R.drawable.frame4, R.drawable.frame5, R.drawable.frame6,
            R.drawable.frame7, R.drawable.frame8};

    /**
     * saveSlot mirrors the "saveimage" preference and picks the target view when setSlotImage gets
     * a null slot. frameRes2 holds the frame drawable chosen by the most recent setSlotImage call.
     */
    int saveSlot = 1, frameRes2 = 0, countOne = 1;

    /**
     * Wires views and listeners, loads the saved slot strings and mask index, and then renders all
     * eight slots. The rendering has to follow the findViewById calls because setSlotImage writes
     * into those views.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.octa);
        AppUtils.init(OctaActivity.this);

        // Ads load only when a network is available, and adView stays null otherwise, which is why
        // the lifecycle methods check it. Any exception is swallowed, so ad setup cannot stop the
        // rest of onCreate.
        try {
            if (AppUtils.isNetworkAvailable(getApplicationContext())) {

                adView = (AdView) findViewById(R.id.mainLayout1);
                adView.setVisibility(View.VISIBLE);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);

            }
        } catch (Exception e) {
        }

        saveLayout = (LinearLayout) findViewById(R.id.lin_save);

        imgSetBgColor = (ImageView) findViewById(R.id.img_Setcolorbg);
        imgSetBgColor
                .setOnClickListener(new OctaCallActionListener(this));

        imgSave = (ImageView) findViewById(R.id.img_save);
        imgShare = (ImageView) findViewById(R.id.img_share);
        imgSave.setOnClickListener(new SaveConfirmClickListener2(this));
        imgShare.setOnClickListener(new OctaBackClickListener(this));
        imgText = (ImageView) findViewById(R.id.img_text);
        imgText.setOnClickListener(new RunActionClickListener(this));

        resolver = getContentResolver();
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            tempFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            tempFile = new File(getFilesDir(), "temp_photo.jpg");
        }

        imgSlot1 = (ImageView) findViewById(R.id.imageView1);
        imgSlot2 = (ImageView) findViewById(R.id.imageView2);
        imgSlot3 = (ImageView) findViewById(R.id.imageView3);
        imgSlot4 = (ImageView) findViewById(R.id.imageView4);
        imgSlot5 = (ImageView) findViewById(R.id.imageView5);
        imgSlot6 = (ImageView) findViewById(R.id.imageView6);
        imgSlot7 = (ImageView) findViewById(R.id.imageView7);
        imgSlot8 = (ImageView) findViewById(R.id.imageView8);

        imgClose = (ImageView) findViewById(R.id.btn_close);
        imgShape = (ImageView) findViewById(R.id.img_shape);

        shapeScroll = (HorizontalScrollView) findViewById(R.id.scrollShapes);
        mainView = (LinearLayout) findViewById(R.id.main_view);
        // The screen starts with the main tool row shown and the horizontal shape strip hidden.
        mainView.setVisibility(View.VISIBLE);
        shapeScroll.setVisibility(View.GONE);

        shapeOption1 = (ImageView) findViewById(R.id.imgShape1);
        shapeOption2 = (ImageView) findViewById(R.id.imgShape2);
        shapeOption3 = (ImageView) findViewById(R.id.imgShape3);
        shapeOption4 = (ImageView) findViewById(R.id.imgShape4);
        shapeOption5 = (ImageView) findViewById(R.id.imgShape5);
        shapeOption6 = (ImageView) findViewById(R.id.imgShape6);
        shapeOption7 = (ImageView) findViewById(R.id.imgShape7);
        shapeOption8 = (ImageView) findViewById(R.id.imgShape8);

        imgSetColor = (ImageView) findViewById(R.id.img_Setcolor);
        imgPhotoGallery = (ImageView) findViewById(R.id.img_photo_gallary);

        relLayout = (RelativeLayout) findViewById(R.id.rel_1);

        // Same preference file and mode that setSlotImage and applyTint read, so values committed
        // through prefsEditor are picked up on the next render.
        prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE); // 0 - for private mode
        prefsEditor = prefs.edit();
        savedImage1 = prefs.getString("1", "img1");
        savedImage2 = prefs.getString("2", "img1");
        savedImage3 = prefs.getString("3", "img1");
        savedImage4 = prefs.getString("4", "img1");
        savedImage5 = prefs.getString("5", "img1");
        savedImage6 = prefs.getString("6", "img1");
        savedImage7 = prefs.getString("7", "img1");
        savedImage8 = prefs.getString("8", "img1");
        maskIndex = prefs.getInt("maskview", 0);

        imgShape.setOnClickListener(new ShowNextPanelListener(this));
        imgClose.setOnClickListener(new ShowPreviousPanelListener(this));
        imgPhotoGallery.setOnClickListener(new EnableAndRetryListener(this));
        imgSetColor.setOnClickListener(new ToggleFlagClickListener(this));
        shapeOption1.setOnClickListener(new ResetMaskClickListener(this));
        shapeOption2.setOnClickListener(new Mask1ClickListener(this));
        shapeOption3.setOnClickListener(new Mask2ClickListener(this));
        shapeOption4.setOnClickListener(new Mask3ClickListener(this));
        shapeOption5.setOnClickListener(new Mask4ClickListener(this));
        shapeOption6.setOnClickListener(new Mask5ClickListener(this));
        shapeOption7.setOnClickListener(new MaskPreset6ClickListener(this));
        shapeOption8.setOnClickListener(new MaskPreset7ClickListener(this));

        // Each slot is rendered from its stored string with the current mask; when decoding yields
        // null, setSlotImage falls back to the trans drawable.
        setSlotImage(imgSlot1, base64ToBitmap(savedImage1));

        setSlotImage(imgSlot2, base64ToBitmap(savedImage2));

        setSlotImage(imgSlot3, base64ToBitmap(savedImage3));

        setSlotImage(imgSlot4, base64ToBitmap(savedImage4));

        setSlotImage(imgSlot5, base64ToBitmap(savedImage5));

        setSlotImage(imgSlot6, base64ToBitmap(savedImage6));
        setSlotImage(imgSlot7, base64ToBitmap(savedImage7));
        setSlotImage(imgSlot8, base64ToBitmap(savedImage8));

        imgSlot1.setOnClickListener(new SaveImageOneClickListener(this));

        imgSlot2.setOnClickListener(new SaveImageTwoClickListener(this));

        imgSlot3.setOnClickListener(new SaveImageThreeClickListener(this));

        imgSlot4.setOnClickListener(new SaveImageFourClickListener(this));

        imgSlot5.setOnClickListener(new SaveImageFiveClickListener(this));

        imgSlot6.setOnClickListener(new SaveImageSixClickListener(this));

        imgSlot7.setOnClickListener(new SaveImageSevenClickListener(this));

        imgSlot8.setOnClickListener(new SaveImageEightClickListener(this));
    }

    /**
     * Decides the crop frame size and whether the shape button appears in showCropDialog; it
     * starts false.
     */
    Boolean cropCircle = false;
    int zeroValue = 0;

    /**
     * Shows BitmapCache.sourceBitmap in a zoomable view inside a fixed-size crop frame, with save,
     * shape and rotate buttons. sourceBitmap must be set before the call, and onActivityResult
     * only calls this after a non-null decode.
     */
    @SuppressLint("NewApi")
    public void showCropDialog() {

        final Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        dialog.setContentView(R.layout.croping_dialog);
        RelativeLayout relImgCrop = (RelativeLayout) dialog
                .findViewById(R.id.relImgCrop);
        TouchImageView imgCrop = (TouchImageView) dialog
                .findViewById(R.id.imgCrop);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        // Layout params are in pixels. Worked example: on a 1080x1920 screen, circle mode makes
        // the frame 1080x1080, a square as wide as the screen; otherwise the frame is 200x200
        // whatever the screen size.
        if (cropCircle) {
            relImgCrop.getLayoutParams().width = width;
            relImgCrop.getLayoutParams().height = width;
        } else {
            relImgCrop.getLayoutParams().width = 200;
            relImgCrop.getLayoutParams().height = 200;
        }

        imgCrop.setImageBitmap(BitmapCache.sourceBitmap);

        imgCrop.setOnTouchImageViewListener(new OctaEmptyCallback(this));

        Button save = (Button) dialog.findViewById(R.id.crop_img_save);
        Button shape = (Button) dialog.findViewById(R.id.crop_img_shape);
        // The shape button is in the layout in both modes but stays visible only in circle mode.
        if (!cropCircle) {
            shape.setVisibility(View.GONE);
        }
        // Both buttons are handed the dialog and the sized crop frame relImgCrop, not the image
        // view.
        shape.setOnClickListener(new SaveImage9ClickListener2(this, dialog, relImgCrop));

        save.setOnClickListener(new SaveImage6ClickListener(this, dialog, relImgCrop));

        Button turn = (Button) dialog.findViewById(R.id.crop_img_rotate);
        // Rotation acts on the TouchImageView itself, so it changes what the frame shows without
        // closing the dialog.
        turn.setOnClickListener(new RotateImageClickListener(this, imgCrop));
        dialog.show();
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap. A view that has not been measured yet is
     * measured, laid out at the origin at its measured size, and drawn. A view that has been
     * measured is drawn at its current width and height after a layout call at its existing
     * bounds, which leaves its position unchanged.
     */
    public static Bitmap getViewBitmap(View v) {
        Bitmap bitmap = null;

        if (v.getMeasuredHeight() <= 0) {
            v.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bitmap = Bitmap.createBitmap(v.getMeasuredWidth(),
                    v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);

        } else {
            bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }

        return bitmap;
    }

    /**
     * Encodes a bitmap as lossless PNG and returns it as Base64 text, the format kept in the slot
     * preferences and read back by base64ToBitmap. The quality value 100 has no effect on PNG, and
     * the line breaks that Base64.DEFAULT inserts are accepted on decode. The whole string is also
     * written to the debug log.
     */
    @SuppressLint("NewApi")
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
        Log.d("Image Log:", encoded);
        return encoded;
    }

    /**
     * Cuts bit to the current mask shape and shows it in imgSlot with the matching frame as the
     * background. It first reloads maskIndex and saveSlot from preferences, overwriting both
     * fields, so callers change the shape by writing "maskview" before calling. A null bit is
     * replaced by the trans drawable before masking.
     */
    public void setSlotImage(ImageView imgSlot, Bitmap bit) {
        Bitmap mask;

        if (bit == null) {
            bit = BitmapFactory.decodeResource(getResources(),
                    R.drawable.trans);
        }
        int maskId;
        prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        maskIndex = prefs.getInt("maskview", 0);
        saveSlot = prefs.getInt("saveimage", 0);

            // maskIndex 0 to 7 picks mask_(N+1) with frame(N+1); for example, 3 gives mask_4 and
            // frame4. Any other value, including a negative one, falls back to mask_1 and frame1.
            if (maskIndex == 0) {

                maskId = R.drawable.mask_1;
                frameRes2 = R.drawable.frame1;
            } else if (maskIndex == 1) {
                maskId = R.drawable.mask_2;
                frameRes2 = R.drawable.frame2;

            } else if (maskIndex == 2) {
                maskId = R.drawable.mask_3;
                frameRes2 = R.drawable.frame3;

            } else if (maskIndex == 3) {
                maskId = R.drawable.mask_4;
                frameRes2 = R.drawable.frame4;

            } else if (maskIndex == 4) {
                maskId = R.drawable.mask_5;
                frameRes2 = R.drawable.frame5;

            } else if (maskIndex == 5) {
                maskId = R.drawable.mask_6;
                frameRes2 = R.drawable.frame6;

            } else if (maskIndex == 6) {
                maskId = R.drawable.mask_7;
                frameRes2 = R.drawable.frame7;

            }else if (maskIndex == 7) {
                maskId = R.drawable.mask_8;
                frameRes2 = R.drawable.frame8;

            } else {
                maskId = R.drawable.mask_1;
                frameRes2 = R.drawable.frame1;

            }

            mask = BitmapFactory.decodeResource(getResources(), maskId);

        // The photo is stretched to the mask's exact size without keeping its aspect ratio, so a
        // 1000x500 photo on a 400x400 mask is squashed to 400x400. Filtering is off, so scaling
        // picks nearest pixels.
        Bitmap scaledbitmap = Bitmap.createScaledBitmap(bit, mask.getWidth(),
                mask.getHeight(), false);
        Bitmap resultBitmap = Bitmap.createBitmap(mask.getWidth(),
                mask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(resultBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_IN keeps the photo already drawn and multiplies its alpha by the mask's alpha, so
        // photo pixels survive only where the mask is opaque. The photo must be drawn first;
        // swapping the two draws would cut the mask by the photo instead.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        mCanvas.drawBitmap(scaledbitmap, 0, 0, null);
        mCanvas.drawBitmap(mask, 0, 0, paint);
        paint.setXfermode(null);

        // A null slot means the slot saved under "saveimage". The stored number is not always the
        // view suffix: 3 targets imageView3, but 0 targets imageView10 and 10 targets imageView12.
        if (imgSlot == null) {
            saveSlot = prefs.getInt("saveimage", 0);
            if (saveSlot == 0) {
                imgSlot = (ImageView) findViewById(R.id.imageView10);
            } else if (saveSlot == 1) {
                imgSlot = (ImageView) findViewById(R.id.imageView1);
            } else if (saveSlot == 2) {
                imgSlot = (ImageView) findViewById(R.id.imageView2);
            } else if (saveSlot == 3) {
                imgSlot = (ImageView) findViewById(R.id.imageView3);
            } else if (saveSlot == 4) {
                imgSlot = (ImageView) findViewById(R.id.imageView4);
            } else if (saveSlot == 5) {
                imgSlot = (ImageView) findViewById(R.id.imageView5);
            } else if (saveSlot == 6) {
                imgSlot = (ImageView) findViewById(R.id.imageView6);
            } else if (saveSlot == 9) {
                imgSlot = (ImageView) findViewById(R.id.imageView9);
            } else if (saveSlot == 7) {
                imgSlot = (ImageView) findViewById(R.id.imageView7);
            } else if (saveSlot == 8) {
                imgSlot = (ImageView) findViewById(R.id.imageView8);
            } else if (saveSlot == 10) {
                imgSlot = (ImageView) findViewById(R.id.imageView12);
            } else if (saveSlot == 11) {
                imgSlot = (ImageView) findViewById(R.id.imageView11);
            } else if (saveSlot == 13) {
                imgSlot = (ImageView) findViewById(R.id.imageView13);
            } else if (saveSlot == 14) {
                imgSlot = (ImageView) findViewById(R.id.imageView14);
            }
        }

        // The frame goes in the background so it shows wherever the mask made the image
        // transparent. FIT_XY stretches the mask-sized bitmap to fill the view.
        imgSlot.setImageBitmap(resultBitmap);
        imgSlot.setScaleType(ImageView.ScaleType.FIT_XY);
        imgSlot.setBackgroundResource(frameRes2);
    }

    /**
     * Reverses bitmapToBase64. Base64.decode throws IllegalArgumentException on malformed text,
     * and decodeByteArray returns null when the bytes are not an image, which setSlotImage turns
     * into the trans placeholder.
     */
    @SuppressLint("NewApi")
    public static Bitmap base64ToBitmap(String b64) {
        byte[] imageAsBytes = Base64.decode(b64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageAsBytes, 0,
                imageAsBytes.length);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Request code 1 sends the picked image to the first case of onActivityResult.
     */
    final void openPhotoPicker() {

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK are ignored entirely. Request 1 first copies the picked
        // content into tempFile because loadSampledBitmap takes a file path, while request 2
        // decodes tempFile as it already stands.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    try {

                        InputStream in = getContentResolver().openInputStream(data.getData());


                        FileOutputStream fos = new FileOutputStream(tempFile);
                        copyStream(in, fos);
                        fos.close();
                        in.close();
                        // A null decode shows a toast and no dialog.
                        BitmapCache.sourceBitmap = loadSampledBitmap(tempFile.getPath());
                        if (BitmapCache.sourceBitmap != null) {
                            showCropDialog();
                        } else {
                            Toast.makeText(this,
                                    "Somthing wrong", Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception e) {
                        // Any failure while copying, including a null data Intent, is only logged,
                        // and neither a dialog nor a toast appears.
                        Log.e("Act_Camera_Gallary", "Error while creating temp file", e);
                    }
                    break;
                case 2:

                    // Nothing is copied here, so tempFile must already hold the image.
                    BitmapCache.sourceBitmap = loadSampledBitmap(tempFile.getPath());
                    if (BitmapCache.sourceBitmap != null) {
                        showCropDialog();
                    } else {
                        Toast.makeText(this,
                                "Somthing wrong", Toast.LENGTH_LONG).show();
                    }
                    break;
                case 3:
                    BitmapFactory.decodeFile(tempFile.getPath());
                    break;
            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Copies input to output in 1024-byte chunks until read returns -1; empty input writes
     * nothing. Neither stream is flushed or closed here, so the caller owns both.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {

        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    /**
     * Decodes the file at path with an inSampleSize power of two chosen so the longer side lands
     * near maxSize. Returns null when the file cannot be opened or read, and also when
     * BitmapFactory cannot decode it.
     */
    private Bitmap loadSampledBitmap(String path) {

        final Uri uri = pathToUri(path);
        int size = 1;

        try {
            InputStream input = resolver.openInputStream(uri);
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;

            // With inJustDecodeBounds, only outWidth and outHeight are filled and no pixels are
            // allocated. The stream is reopened afterwards because this pass has consumed it.
            BitmapFactory.decodeStream(input, null, bounds);
            input.close();

            // Worked example: for 4000x3000, log(1024/4000)/log(0.5) is about 1.97, which rounds
            // to 2, so size is 4 and the result is 1000x750. Rounding goes to the nearest power,
            // so a 1400-pixel side gives about 0.45, rounds to 0, keeps size 1, and decodes at
            // 1400, above maxSize.
            if (bounds.outHeight > maxSize || bounds.outWidth > maxSize) {
                size = (int) Math.pow(2, (int) Math.round(Math.log(maxSize / (double) Math.max(bounds.outHeight, bounds.outWidth)) / Math.log(0.5)));
            }

            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = size;

            input = resolver.openInputStream(uri);
            Bitmap bmp = BitmapFactory.decodeStream(input, null, opts);
            input.close();
            return bmp;
        } catch (FileNotFoundException e) {
            Log.e("Act_Camera_Gallary", "file " + path + " not found");
        } catch (IOException e) {
            Log.e("Act_Camera_Gallary", "file " + path + " not found");
        }
        return null;
    }

    private Uri pathToUri(String path) {
        return Uri.fromFile(new File(path));
    }

    /**
     * Tints the drawable bgImage with color and makes it the background of every slot.
     * LightingColorFilter(0, color) multiplies each RGB channel by zero and adds color, so every
     * drawn pixel takes color's RGB while keeping its own alpha. Any exception, for example from a
     * missing resource, is only printed.
     */
    void applyTint(int color, int bgImage) {
        LightingColorFilter lighting1 = new LightingColorFilter(0, color);
        Paint tintPaint = new Paint();
        tintPaint.setColorFilter(lighting1);
        try {
            // decodeResource returns an immutable bitmap, and a Canvas needs a mutable one, hence
            // the ARGB_8888 copy.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), bgImage)
                    .copy(Bitmap.Config.ARGB_8888, true);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(bitmap, 0, 0, tintPaint);
            // Slots are re-rendered first because setSlotImage sets the frame as the background.
            // The background assignments that follow replace those frames, so reversing the two
            // blocks would lose the tint.
            setSlotImage(imgSlot1, OctaActivity.base64ToBitmap(prefs.getString("1", "img1")));
            setSlotImage(imgSlot2, OctaActivity.base64ToBitmap(prefs.getString("2", "img1")));
            setSlotImage(imgSlot3, OctaActivity.base64ToBitmap(prefs.getString("3", "img1")));
            setSlotImage(imgSlot4, OctaActivity.base64ToBitmap(prefs.getString("4", "img1")));
            setSlotImage(imgSlot5, OctaActivity.base64ToBitmap(prefs.getString("5", "img1")));
            setSlotImage(imgSlot6, OctaActivity.base64ToBitmap(prefs.getString("6", "img1")));
            setSlotImage(imgSlot7, OctaActivity.base64ToBitmap(prefs.getString("7", "img1")));
            setSlotImage(imgSlot8, OctaActivity.base64ToBitmap(prefs.getString("8", "img1")));
            // Each slot gets its own BitmapDrawable, but all of them wrap the one shared tinted
            // bitmap.
            imgSlot1.setBackgroundDrawable(new BitmapDrawable(bitmap));
            imgSlot2.setBackgroundDrawable(new BitmapDrawable(bitmap));
            imgSlot3.setBackgroundDrawable(new BitmapDrawable(bitmap));
            imgSlot4.setBackgroundDrawable(new BitmapDrawable(bitmap));
            imgSlot5.setBackgroundDrawable(new BitmapDrawable(bitmap));
            imgSlot6.setBackgroundDrawable(new BitmapDrawable(bitmap));
            imgSlot7.setBackgroundDrawable(new BitmapDrawable(bitmap));
            imgSlot8.setBackgroundDrawable(new BitmapDrawable(bitmap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Initial color offered by the background color picker; it starts white.
     */
    int bgColor = Color.WHITE;

    /**
     * Opens the color picker seeded with bgColor, with the alpha control only when supportsAlpha
     * is true; ColorPickListener receives the outcome.
     */
    void showBgColorPicker(boolean supportsAlpha) {
        new AmbilWarnaDialog(this, bgColor, supportsAlpha, new ColorPickListener(this)).show();

    }

    /**
     * Writes the saveBitmap field as PNG to dcim/<photoFolder>/<fileName>.PNG under external
     * storage, so saveBitmap and fileName must be set before the call. Returns true once the bytes
     * are written and false on file or I/O errors; other exceptions propagate to the caller.
     */
    final boolean saveBitmapToFile(String title, int dirType, Bitmap bitmap) {
        String root = Environment.getExternalStorageDirectory() + "/dcim/"
                + AppSettings.photoFolder + "/";

        try {
            File file = new File(root);

            // The result of mkdirs is not checked, so a folder that cannot be created surfaces
            // later as a FileNotFoundException when the stream opens.
            if (!file.exists()) {
                file.mkdirs();
            }

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            FileOutputStream fos = null;
            // The media scanner broadcast carries the file's Uri so gallery apps can index it.
            Intent media = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            file = new File(root, fileName + ".PNG");
            Uri contentUri = Uri.fromFile(file);
            media.setData(contentUri);
            sendBroadcast(media);
            file.createNewFile();
            fos = new FileOutputStream(file, true);
            // The PNG is compressed into memory first and then written to the file in a single
            // call.
            saveBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            fos.write(stream.toByteArray());

            fos.close();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Captures saveLayout at its current size through ViewCapture, stores the image in MediaStore,
     * and offers it in a share chooser. Any failure is swallowed, so the user sees nothing happen.
     */
    protected void shareImage() {

        try {
            Bitmap bitmap = ViewCapture.capture(saveLayout, saveLayout.getWidth(), saveLayout.getHeight());

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("image/jpeg");

            // EXTRA_STREAM carries the content Uri that MediaStore returned, not a file path.
            sharingIntent.putExtra(Intent.EXTRA_STREAM, saveBitmapToUri(getApplicationContext(), bitmap));
            startActivity(Intent.createChooser(sharingIntent, "Share image using"));
        } catch (Exception e) {
        }
    }


    /**
     * insertImage stores the bitmap in the shared image collection under the title "Title" and
     * returns its content Uri as a string, or null if storing fails.
     */
    public Uri saveBitmapToUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(
                inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    /**
     * Initial color for the text color picker, which allows alpha; it starts yellow.
     */
    int textColor = Color.YELLOW;

    protected void showTextColorPicker() {
        new AmbilWarnaDialog(this, textColor, true, new BackgroundColorListener3(this)).show();
    }

    /**
     * Snapshots saveLayout into BitmapCache.capturedBitmap before asking, so the capture exists
     * before either button is pressed. When the capture is null, no dialog is shown.
     */
    protected void showDeleteDialog() {
        BitmapCache.capturedBitmap = ViewCapture.capture(saveLayout,
                saveLayout.getWidth(), saveLayout.getHeight());
        try {
            if (BitmapCache.capturedBitmap != null) {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.confirm_delete_dialog);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(0));

                // Outside taps are ignored, so the dialog stays until one of its two buttons is
                // handled.
                dialog.setCanceledOnTouchOutside(false);

                TextView header = (TextView) dialog
                        .findViewById(R.id.tvd);
                header.setText(R.string.textandsticker);
                Button btnYes = (Button) dialog.findViewById(R.id.dial_yes);
                Button btnNo = (Button) dialog.findViewById(R.id.dial_no);

                // Yes goes to StartTextStickerListener and No to DismissDialogListener6; both
                // receive the dialog.
                btnYes.setOnClickListener(new StartTextStickerListener(this, dialog));
                btnNo.setOnClickListener(new DismissDialogListener6(this, dialog));

                dialog.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The ad is paused before the superclass call here and resumed after it in onResume. adView is
     * null when onCreate found no network.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }


}
