/*
 * Builds a collage screen of six shaped photo slots, each showing a picture cut out by one of
 * eight mask drawables and backed by a matching frame drawable. The mask is chosen by the
 * "maskview" preference. Slot pictures are kept as Base64 PNG strings in the "MyPref" shared
 * preferences under keys "1" to "6". onCreate decodes them and passes each through setMaskedImage.
 * A gallery pick arrives in onActivityResult, is copied to a temp file, decoded with down-sampling
 * into BitmapCache.sourceBitmap and opened in a crop dialog whose listeners continue the work.
 * Sharing and the sticker prompt capture saveLayout as a bitmap, and the ad view follows the
 * activity lifecycle.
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

/**
 * Holds the collage state for the screen; each click listener created in onCreate and the dialogs
 * receives this activity as a constructor argument.
 */
public class HexaActivity extends Activity {
	
	LinearLayout mainView;
	RelativeLayout cropLayout;
	
	LinearLayout saveLayout; 
	Bitmap maskBitmap;
	ImageView  shareButton, textButton, shapeButton, closeButton, setColorBgButton, frameButton,saveButton, photoSlot1, photoSlot2, photoSlot3,photoSlot4, photoSlot5,photoSlot6, photoSlot0;
	private ImageView setColorButton, photoGalleryButton, shapeIcon1,shapeIcon2,shapeIcon3,
						shapeIcon4,shapeIcon5,shapeIcon6, shapeIcon7, shapeIcon8;
	
		
	private ContentResolver contentResolver;
	/**
	 * One file reused for every pick, so each new gallery image overwrites the previous copy.
	 */
	private File tempPhotoFile;
	HorizontalScrollView shapeScroll;
	 
	/**
	 * Re-fetched inside setMaskedImage on every call, so values read here can be replaced later.
	 */
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	String savedImage1, savedImage2, savedImage3, savedImage4, 
	savedImage5,savedImage6;

	ProgressDialog progressDialog;
	String fileName;
	int selectedIndex;
	int maskIndex;
	Boolean isLoaded = true, isVisible = true;
	// Image size limit in pixels
	final int maxImageSize = 1024;
	/**
	 * Listed in the same order as the frames that setMaskedImage pairs with mask indexes 0 to 7.
	 */
	int[] frameResIds = { R.drawable.frame1, R.drawable.frame2,R.drawable.frame3,R.drawable.frame4,
			              R.drawable.frame5,R.drawable.frame6,  R.drawable.frame7,R.drawable.frame8
                        };
	Bitmap previewBitmap, currentBitmap;
	int saveImageIndex = 1;
	/**
	 * Overwritten by every setMaskedImage call, so it holds the frame for the mask applied last.
	 */
	int frameResId = 0;
	int defaultSampleSize = 1;
    /**
     * Stays null when no network was available in onCreate, which is why each lifecycle method
     * checks it.
     */
    AdView adView;
    /**
     * Starting colour for showColorPicker; -1 is all bits set, which is opaque white as an Android
     * ARGB int.
     */
    int pickerColor = -1;
    /**
     * Decides the crop area size in showCropDialog and whether the crop dialog's shape button is
     * shown.
     */
    Boolean isSquareCrop = false;
    int bgShapeIndex = 0;
    /**
     * Starting colour handed to the background colour picker, written as an ARGB int.
     */
    int bgColor =0xFFFFFF00;

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or every lookup returns null.
		setContentView(R.layout.hexa);
		    	AppUtils.init(this);
				// The ad setup runs inside a try with an empty catch, so any exception while
				// loading the ad is dropped and the rest of onCreate continues.
				try{
					
					if(AppUtils.isNetworkAvailable(getApplicationContext())){
						adView = (AdView) findViewById(R.id.mainLayout1);
						adView.setVisibility(View.VISIBLE);
					    AdRequest adRequest = new AdRequest.Builder()
					                             .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					                             .tagForChildDirectedTreatment(true)
					                             .build();
					    			    adView.loadAd(adRequest);
					    	}}catch(Exception ex){
					    				}

		saveLayout = ((LinearLayout) findViewById(R.id.lin_save));
		contentResolver =  getContentResolver();
		
		// Uses external storage when it is mounted and falls back to the app's private files
		// directory, keeping the same file name in both cases.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
		} else {
			tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
		}
	   
	   setColorBgButton = (ImageView)findViewById(R.id.img_Setcolorbg);
	   setColorBgButton.setOnClickListener(new HexaMenuClickListener(this));
	   textButton = (ImageView)findViewById(R.id.img_text);
	   textButton.setOnClickListener(new HexaActionClickListener(this));
	   saveButton = (ImageView)findViewById(R.id.img_save);
	   shareButton = (ImageView)findViewById(R.id.img_share);
	 
		saveButton.setOnClickListener(new SaveConfirmClickListener(this));
		shareButton.setOnClickListener(new HexaActionClickListener2(this));
		
		photoSlot1 = (ImageView) findViewById(R.id.imageView1);
		photoSlot2 = (ImageView) findViewById(R.id.imageView2);
		photoSlot3 = (ImageView) findViewById(R.id.imageView3);
		photoSlot4 = (ImageView) findViewById(R.id.imageView4);
		photoSlot5 = (ImageView) findViewById(R.id.imageView5);
		photoSlot6 = (ImageView) findViewById(R.id.imageView6);
		 closeButton = (ImageView)findViewById(R.id.btn_close);
		 shapeButton = (ImageView)findViewById(R.id.img_shape);
		 shapeScroll = (HorizontalScrollView)findViewById(R.id.scrollShapes);
		 mainView = (LinearLayout)findViewById(R.id.main_view);
		 mainView.setVisibility(View.VISIBLE);
		 shapeScroll.setVisibility(View.GONE);
		 shapeIcon1 = (ImageView)findViewById(R.id.imgShape1);
		 shapeIcon2 = (ImageView)findViewById(R.id.imgShape2);
		 shapeIcon3 = (ImageView)findViewById(R.id.imgShape3);
		 shapeIcon4 = (ImageView)findViewById(R.id.imgShape4);
		 shapeIcon5 = (ImageView)findViewById(R.id.imgShape5);
		 shapeIcon6 = (ImageView)findViewById(R.id.imgShape6);
		 shapeIcon7 = (ImageView)findViewById(R.id.imgShape7);
		 shapeIcon8 = (ImageView)findViewById(R.id.imgShape8);
		 setColorButton = (ImageView)findViewById(R.id.img_Setcolor);
		 photoGalleryButton = (ImageView)findViewById(R.id.img_photo_gallary);
		 cropLayout = (RelativeLayout) findViewById(R.id.rel_1);
		 
		 // Each slot's picture is stored as a Base64 string under its slot number, and the chosen
		 // mask is stored under "maskview".
		 prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
	        prefsEditor = prefs.edit();
	        // When a key is absent, the default string goes through the same decoding.
	        // setMaskedImage then substitutes its fallback drawable whenever decoding yields no
	        // bitmap.
	        savedImage1 = prefs.getString("1", "img1");
	        savedImage2 = prefs.getString("2", "img1");
	        savedImage3 = prefs.getString("3", "img1");
	        savedImage4 = prefs.getString("4", "img1");
	        savedImage5 = prefs.getString("5", "img1");
	        savedImage6 = prefs.getString("6", "img1");
	        // setMaskedImage reads this preference again itself, so this value only matters until
	        // the first slot is drawn.
	        maskIndex = prefs.getInt("maskview", 0);
	        
		shapeButton.setOnClickListener(new ShowPanelClickListener(this));
		closeButton.setOnClickListener(new HidePanelClickListener(this));
		photoGalleryButton.setOnClickListener(new EnableAndRunClickListener(this));
		setColorButton.setOnClickListener(new ToggleClickListener(this));
		
		shapeIcon1.setOnClickListener(new LoadImagesClickListener(this));
		shapeIcon2.setOnClickListener(new HexaFrameClickListener(this));
		shapeIcon3.setOnClickListener(new HexaBackgroundClickListener(this));
		shapeIcon4.setOnClickListener(new HexaStickerClickListener(this));
		shapeIcon5.setOnClickListener(new HexaTextureClickListener(this));
		shapeIcon6.setOnClickListener(new HexaFilterClickListener(this));
		shapeIcon7.setOnClickListener(new HexaShapeClickListener(this));
		shapeIcon8.setOnClickListener(new HexaColorClickListener(this));
		
		// Restores each slot's saved picture under the current mask. This must follow the
		// preference reads above because it uses savedImage1 to savedImage6.
		setMaskedImage(photoSlot1, decodeBase64ToBitmap(savedImage1));
		setMaskedImage(photoSlot2, decodeBase64ToBitmap(savedImage2));
		setMaskedImage(photoSlot3, decodeBase64ToBitmap(savedImage3));
		setMaskedImage(photoSlot4, decodeBase64ToBitmap(savedImage4));
		setMaskedImage(photoSlot5, decodeBase64ToBitmap(savedImage5));
		setMaskedImage(photoSlot6, decodeBase64ToBitmap(savedImage6));
		
		photoSlot1.setOnClickListener(new SaveSlotListener1(this));
		photoSlot2.setOnClickListener(new SaveSlotListener2(this));
		photoSlot3.setOnClickListener(new SaveSlotListener3(this));
		photoSlot4.setOnClickListener(new ImageView4ClickListener(this));
		photoSlot5.setOnClickListener(new ImageView5ClickListener(this));
		photoSlot6.setOnClickListener(new ImageView6ClickListener(this));
		
	}
	

	@SuppressLint("NewApi")
	public void showCropDialog() {
		final Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
				android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.croping_dialog);

		final RelativeLayout  relImgCrop = (RelativeLayout) dialog.findViewById(R.id.relImgCrop);
		final TouchImageView imgCrop=(TouchImageView)dialog.findViewById(R.id.imgCrop);
		
		 Display display = getWindowManager().getDefaultDisplay();
		 Point size = new Point();
		 display.getSize(size);
		 int width = size.x;
		 int height = size.y;
		 // In square mode the crop area is as wide and tall as the screen in pixels, so a
		 // 1080-pixel-wide screen gives 1080x1080. Otherwise it is fixed at 200x200 pixels.
		 if(isSquareCrop){
		 relImgCrop.getLayoutParams().width = width;
		 relImgCrop.getLayoutParams().height = width;
		 }
		 else{
			 
			 relImgCrop.getLayoutParams().width = 200;
			 relImgCrop.getLayoutParams().height = 200; 
		 }
		 // BitmapCache.sourceBitmap must be set before this dialog opens; onActivityResult calls
		 // this method only after decoding it to a non-null bitmap.
		 imgCrop.setImageBitmap(BitmapCache.sourceBitmap);
		 imgCrop.setOnTouchImageViewListener(new HexaEmptyCallback(this));
		Button crop_img=(Button)dialog.findViewById(R.id.crop_img_save);
		Button crop_shape = (Button) dialog.findViewById(R.id.crop_img_shape);
		
		// In non-square mode the shape button is hidden, though its listener is still attached
		// below.
		if(!isSquareCrop){
			crop_shape.setVisibility(View.GONE);
		}
		// Both save listeners get the dialog and the crop container, so they can read the cropped
		// area and close the dialog.
		crop_shape.setOnClickListener(new SaveImage9ClickListener(HexaActivity.this, dialog, relImgCrop));
		crop_img.setOnClickListener(new SaveImage5ClickListener(HexaActivity.this, dialog, relImgCrop));
		//rotate 
		Button rotate=(Button)dialog.findViewById(R.id.crop_img_rotate);
		rotate.setOnClickListener(new RotateBitmapListener(this,imgCrop));

		dialog.show();
	}
	/**
	 * Captures view bitmap.
	 */
	public static Bitmap captureViewBitmap(View v) {
		Bitmap bitmap;
		// A view that has not been measured yet is measured here and laid out at the origin with
		// its measured size, so drawing has real dimensions.
		if (v.getMeasuredHeight() <= 0) {
			v.measure(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);

			bitmap = Bitmap.createBitmap(v.getMeasuredWidth(),
					v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);
		} else {
			// An already measured view is drawn at its current width and height, and laid out
			// again at its current bounds.
			bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);
		}
		return bitmap;
	}
	

	/**
	 * Encodes bitmap to base64
	 */
	@SuppressLint("NewApi")
	public static String encodeBitmapToBase64(Bitmap image) {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument of 100 has no effect on the output.
		image.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
		byte[] byteArray = byteArrayOutputStream.toByteArray();
		String imageEncoded = Base64
				.encodeToString(byteArray, Base64.DEFAULT);
		// Logs the full encoded string, which can be very long for large images.
		Log.d("Image Log:", imageEncoded);
		return imageEncoded;
	}
	/**
	 * Cuts capturedImage to the current mask shape and shows it with the matching frame behind it.
	 * If imgView is null, the target view is looked up from the "saveimage" preference instead.
	 */
	public void setMaskedImage(ImageView imgView, Bitmap capturedImage) {
		// A null picture, for example from a stored string that did not decode, is replaced by the
		// trans drawable so masking still has an image to work on.
		if (capturedImage == null)
			capturedImage = BitmapFactory.decodeResource(getResources(),
					R.drawable.trans);
		// Reads the preferences fresh on each call so the latest mask and target choice apply.
		// This also overwrites the maskIndex and saveImageIndex fields.
		prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		maskIndex = prefs.getInt("maskview", 0);
		saveImageIndex= prefs.getInt("saveimage", 0);

		int maskResId;
		// Indexes 0 to 7 select mask_1 to mask_8 with frame1 to frame8. Any other value falls back
		// to the first mask and frame.
		if (maskIndex == 0) {
			maskResId = R.drawable.mask_1;
			frameResId = R.drawable.frame1;
		} else if (maskIndex == 1) {
			maskResId = R.drawable.mask_2;
			frameResId = R.drawable.frame2;
		} else if (maskIndex == 2) {
			maskResId = R.drawable.mask_3;
			frameResId = R.drawable.frame3;
		} else if (maskIndex == 3) {
			maskResId = R.drawable.mask_4;
			frameResId = R.drawable.frame4;
		} else if (maskIndex == 4) {
			maskResId = R.drawable.mask_5;
			frameResId = R.drawable.frame5;
		} else if (maskIndex == 5) {
			maskResId = R.drawable.mask_6;
			frameResId = R.drawable.frame6;
		}else if (maskIndex == 6) {
			maskResId = R.drawable.mask_7;
			frameResId = R.drawable.frame7;
		}else if (maskIndex == 7) {
			maskResId = R.drawable.mask_8;
			frameResId = R.drawable.frame8;
		}else{
			maskResId = R.drawable.mask_1;
			frameResId = R.drawable.frame1;
		}

		// This local variable hides the maskBitmap field, so the field is never set here.
		Bitmap maskBitmap = BitmapFactory.decodeResource(getResources(),
				maskResId);

		// The picture is stretched to the mask's exact size without keeping its aspect ratio, and
		// without filtering. For example, a 750x500 photo and a 300x300 mask give a 300x300 image.
		Bitmap scaledCapturedBitmap = Bitmap.createScaledBitmap(capturedImage,
				maskBitmap.getWidth(), maskBitmap.getHeight(), false);

		Bitmap bitmap = Bitmap.createBitmap(maskBitmap.getWidth(),
				maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		
		// With DST_IN, drawing the mask over the photo keeps photo pixels only where the mask is
		// opaque, scaled by the mask's alpha. The photo must therefore be drawn first as the
		// destination.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		canvas.drawBitmap(scaledCapturedBitmap, 0, 0, null);
		canvas.drawBitmap(maskBitmap, 0, 0, paint);
		// Clears the transfer mode so the Paint no longer applies DST_IN.
		paint.setXfermode(null);

		if (imgView == null) {
			saveImageIndex = prefs.getInt("saveimage", 0);
		// Maps the stored index to a view. Note that 0 selects imageView10 and 10 selects
		// imageView12.
		if (saveImageIndex == 0) {
		imgView = (ImageView)findViewById(R.id.imageView10);
		}
		else if(saveImageIndex == 1){
		imgView = (ImageView)findViewById(R.id.imageView1);
		}
		else if(saveImageIndex == 2){
		imgView = (ImageView)findViewById(R.id.imageView2);
		}
		else if(saveImageIndex == 3){
		imgView = (ImageView)findViewById(R.id.imageView3);
		}
		else if(saveImageIndex == 4){
		imgView = (ImageView)findViewById(R.id.imageView4);
		}
		else if(saveImageIndex == 5){
		imgView = (ImageView)findViewById(R.id.imageView5);
		}
		else if(saveImageIndex == 6){
		imgView = (ImageView)findViewById(R.id.imageView6);
		}
		else if(saveImageIndex == 9){
			imgView = (ImageView)findViewById(R.id.imageView9);
			}
		else if(saveImageIndex == 7){
			imgView = (ImageView)findViewById(R.id.imageView7);
			}
		else if(saveImageIndex == 8){
			imgView = (ImageView)findViewById(R.id.imageView8);
			}
		else if(saveImageIndex == 10){
			imgView = (ImageView)findViewById(R.id.imageView12);
			}
		else if(saveImageIndex == 11){
			imgView = (ImageView)findViewById(R.id.imageView11);
			}
		else if(saveImageIndex == 13){
			imgView = (ImageView)findViewById(R.id.imageView13);
			}
		else if(saveImageIndex == 14){
			imgView = (ImageView)findViewById(R.id.imageView14);
			}
		// The frame goes in as the view background, so it shows through wherever the masked image
		// is transparent.
		imgView.setImageBitmap(bitmap);
		imgView.setScaleType(ImageView.ScaleType.FIT_XY);
		imgView.setBackgroundResource(frameResId);

		}
		else{
		imgView.setImageBitmap(bitmap);
		imgView.setScaleType(ImageView.ScaleType.FIT_XY);
		imgView.setBackgroundResource(frameResId);
		}
		}
	
	@SuppressLint("NewApi")
	public static Bitmap decodeBase64ToBitmap(String imageEncodedStr) {
		// Base64 text becomes bytes, then an image; decodeByteArray returns null when the bytes
		// are not a decodable image.
		byte[] decodedByte = Base64.decode(imageEncodedStr, Base64.DEFAULT);
		return BitmapFactory
				.decodeByteArray(decodedByte, 0, decodedByte.length);
	}
	
	
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	 /**
	  * Request code 1 is the one onActivityResult handles as a gallery pick.
	  */
	 final void pickImageFromGallery() {
	        Intent intent = new Intent(Intent.ACTION_PICK);
	        intent.setType("image/*");
	        startActivityForResult(intent, 1);
	    }
	 @Override
		protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
	        // Cancelled or failed results skip every case and also the super call.
	        if (resultCode == RESULT_OK) {
	            switch (requestCode) {
	                case 1:  {
	                    try {
	                        // Copies the picked content into tempPhotoFile, so decodeSampledBitmap
	                        // can open it twice from a file URI.
	                        InputStream inputStream = getContentResolver().openInputStream(imageReturnedIntent.getData());
	                        FileOutputStream fileOutputStream = new FileOutputStream(tempPhotoFile);
	                        copyStream(inputStream, fileOutputStream);
	                        fileOutputStream.close();
	                        inputStream.close();
	                        // Shows the crop dialog only when a bitmap was decoded; a null result
	                        // shows a toast instead.
	                        BitmapCache.sourceBitmap = decodeSampledBitmap(tempPhotoFile.getPath());
	    					if (BitmapCache.sourceBitmap != null) {
	    						showCropDialog();
	    						
	    					}
	    					else
	    					{
	    						Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG).show();
	    					}
	                    } catch (Exception e) {
	                        Log.e("Act_Camera_Gallary",  "Error while creating temp file", e);
	                    }
	                    break;
	                }
	                case 2: {
	                	// Decodes whatever is currently in tempPhotoFile, without copying anything
	                	// into it first.
	                	BitmapCache.sourceBitmap = decodeSampledBitmap(tempPhotoFile.getPath());
	                	if (BitmapCache.sourceBitmap != null) {
    						showCropDialog();
    						
    					}
    					else
    					{
    						Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG).show();
    					}
	                    break;
	                }
	                case 3: {
	                    BitmapFactory.decodeFile(tempPhotoFile.getPath());
	                    break;
	                }
	            }
	            super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
	        }
	    }
	 /**
	  * Copies in 1024-byte chunks until read returns -1. Neither stream is closed here, so the
	  * caller must close both.
	  */
	 public static void copyStream(InputStream input, OutputStream output) throws IOException {

	        byte[] buffer = new byte[1024];
	        int bytesRead;
	        while ((bytesRead = input.read(buffer)) != -1) {
	            output.write(buffer, 0, bytesRead);
	        }
	    }
	 /**
	  * Two-pass decode: the first pass reads only the image bounds, and the second decodes pixels
	  * with a sample size that keeps the longest side near maxImageSize. Returns null if the file
	  * cannot be opened or read.
	  */
	 private Bitmap decodeSampledBitmap(String photoPath) {


	        Bitmap bitmap = null;
	        Uri uri = getFileUri(photoPath);

	        try {
	            InputStream inputStream = contentResolver.openInputStream(uri);

	            int sampleSize = 1;
	            BitmapFactory.Options options = new BitmapFactory.Options();
	            options.inJustDecodeBounds = true;
	            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no
	            // pixels are allocated.
	            BitmapFactory.decodeStream(inputStream, null, options);
	            inputStream.close();

	            if (options.outHeight > maxImageSize || options.outWidth > maxImageSize) {
	                // The exponent is log base 0.5 of 1024 divided by the longest side, rounded to
	                // the nearest integer. For 3000 pixels that is about 1.55, so sampleSize is 4
	                // and the image decodes to 750 wide. A 1400-pixel side gives about 0.45,
	                // rounds to 0, and stays at full size.
	                sampleSize = (int) Math.pow(2d, (int) Math.round(Math.log(maxImageSize / (double) Math.max(options.outHeight, options.outWidth)) / Math.log(0.5d)));
	            }

	            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
	            bitmapOptions.inSampleSize = sampleSize;

	            // The stream is opened again because the bounds pass already consumed the first
	            // one.
	            inputStream = contentResolver.openInputStream(uri);
	            bitmap = BitmapFactory.decodeStream(inputStream, null, bitmapOptions);
	            inputStream.close();


	        } catch (FileNotFoundException e) {
	            Log.e("Act_Camera_Gallary",  "file " + photoPath + " not found");
	        } catch (IOException e) {
	            Log.e("Act_Camera_Gallary",  "file " + photoPath + " not found");
	        }

	        return bitmap;
	    }
	 private Uri getFileUri(String photoPath)
     {
		return	Uri.fromFile(new File(photoPath));
     }
	 /**
	  * Tints the drawable with resource id so every pixel takes the given colour, then uses the
	  * result as the background of all six slots after re-masking them.
	  */
	 @SuppressWarnings("deprecation")
		void applyColorFilter( int color,int id) {

			
			// Multiplying by 0 and adding color sets each pixel's red, green and blue to those of
			// color. Alpha is not changed, so the shape's outline stays the same.
			LightingColorFilter coloredFilter = new LightingColorFilter(0x00000000, color);

			// Paint now has the color filter for use with Canvas.drawBitmap().
			Paint paint = new Paint();
			paint.setColorFilter(coloredFilter);

			try {

				
				Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), id);

				// The decoded resource is copied as a mutable ARGB_8888 bitmap because a Canvas
				// needs a mutable bitmap to draw into.
				bgBitmap = bgBitmap.copy(Bitmap.Config.ARGB_8888, true);

				Canvas canvas = new Canvas(bgBitmap);
				
				// The bitmap is drawn onto its own canvas through the filter, which replaces its
				// colours in place.
				canvas.drawBitmap(bgBitmap, 0, 0, paint);
				
				// Re-masks each slot from the stored strings. This also resets each slot's
				// background to the mask's frame, which the lines below then replace.
				setMaskedImage(photoSlot1, decodeBase64ToBitmap(prefs.getString("1", "img1")));
				setMaskedImage(photoSlot2, decodeBase64ToBitmap(prefs.getString("2", "img1")));
				setMaskedImage(photoSlot3, decodeBase64ToBitmap(prefs.getString("3", "img1")));
				setMaskedImage(photoSlot4, decodeBase64ToBitmap(prefs.getString("4", "img1")));
				setMaskedImage(photoSlot5, decodeBase64ToBitmap(prefs.getString("5", "img1")));
				setMaskedImage(photoSlot6, decodeBase64ToBitmap(prefs.getString("6", "img1")));
				
				// This must come after setMaskedImage; otherwise the frame background set there
				// would cover the tint. All six slots get separate drawables that share one
				// bitmap.
				photoSlot1.setBackgroundDrawable(new BitmapDrawable(bgBitmap));
				photoSlot2.setBackgroundDrawable(new BitmapDrawable(bgBitmap));
				photoSlot3.setBackgroundDrawable(new BitmapDrawable(bgBitmap));
				photoSlot4.setBackgroundDrawable(new BitmapDrawable(bgBitmap));
				photoSlot5.setBackgroundDrawable(new BitmapDrawable(bgBitmap));
				photoSlot6.setBackgroundDrawable(new BitmapDrawable(bgBitmap));
				
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	 void showColorPicker(boolean isBackgroundSec) {
			
			
			// The dialog opens at pickerColor. MaskColorListener receives this activity and
			// handles the chosen colour.
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(HexaActivity.this, pickerColor, isBackgroundSec, new MaskColorListener(this));
			colorPickerDialog.show();
			
		}
	 
	 /**
	  * Writes currentBitmap as a PNG named after the fileName field into a folder under the
	  * external storage dcim directory. Returns true only when the write finished without an
	  * IOException.
	  */
	 final boolean saveBitmapToDcim(String bitmapName, int quality, Bitmap bitmap) {
			
			File dir = new File(Environment.getExternalStorageDirectory()+"/"+"dcim"+"/"+AppSettings.photoFolder+"/");

			ByteArrayOutputStream stream = null;

			try {
				if (!dir.exists()) {
					// mkdirs also creates any missing parent folders. Its result is not checked,
					// so a failure shows up later as an exception when the file is opened.
					dir.mkdirs();
				}
				stream = new ByteArrayOutputStream();

				Intent media = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				File file = new File(dir, fileName+".PNG");

				Uri uri = Uri.fromFile(file);
				media.setData(uri);
				
				// The media scanner is asked to scan the file's URI, which is sent before the file
				// is written.
				sendBroadcast(media);
				file.createNewFile();
				// The stream opens in append mode, so bytes are added after any content already in
				// a file of the same name.
				FileOutputStream fo = new FileOutputStream(file, true);

				currentBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
				byte[] byteArray = stream.toByteArray();
				fo.write(byteArray);
				fo.close();
				return true;
			} 
			catch (FileNotFoundException e) {
				e.printStackTrace();
			} 
			catch (IOException e) {
				e.printStackTrace();
			}
			return false;
		}
	 
/**
 * Captures saveLayout at its current size, stores it in the media store and offers it through a
 * share chooser. Any exception ends the action without a message.
 */
protected void shareImage() {
	
	
	try{
		
		Bitmap share =ViewCapture.capture(saveLayout, saveLayout.getWidth(), saveLayout.getHeight()) ;
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("image/jpeg");
		
		
		shareIntent.putExtra(Intent.EXTRA_STREAM, saveBitmapToMediaStore(getApplicationContext(),share));
		startActivity(Intent.createChooser(shareIntent, "Share image using"));


	}catch(Exception e){
		
		
	}
	}
	 /**
	  * insertImage adds the bitmap to the shared image collection with the title "Title" and
	  * returns its content URI as a string, which is parsed for the share intent.
	  */
	 public Uri saveBitmapToMediaStore(Context context, Bitmap bitmap) {

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
				"Title", null);
		Uri imageUri = Uri.parse(path);
		return imageUri;
	}
	 protected void showBgColorPicker() {
			
			
			// The background picker opens at bgColor with its flag set to true.
			// BackgroundColorListener2 handles the chosen colour.
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(HexaActivity.this, bgColor, true, new BackgroundColorListener2(this));
			colorPickerDialog.show();
			
		}
	 protected void showDeleteConfirm() {
		 
		 
		 // Keeps the captured collage in BitmapCache for whatever the sticker step does next; the
		 // dialog appears only if the capture is non-null.
		 BitmapCache.capturedBitmap=ViewCapture.capture(saveLayout, saveLayout.getWidth(), saveLayout.getHeight());

		 
	    	try{
	    	if (null != BitmapCache.capturedBitmap) {
			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.confirm_delete_dialog);
			dialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(android.graphics.Color.TRANSPARENT));
			// The dialog cannot be closed by a touch outside it, so the user must choose yes or
			// no.
			dialog.setCanceledOnTouchOutside(false);
			TextView tvDel = (TextView) dialog.findViewById(R.id.tvd);
			tvDel.setText(R.string.textandsticker);

			Button yes_bt = (Button) dialog.findViewById(R.id.dial_yes);
			Button no_bt = (Button) dialog.findViewById(R.id.dial_no);
			
		
			yes_bt.setOnClickListener(new StartStickerClickListener(this,dialog));
			no_bt.setOnClickListener(new DismissDialogClickListener2(this,dialog));
			dialog.show();
			}
	    }
		catch(Exception e){
			
		}
	 }
	 @Override
	    public void onPause() {
	      
	          if (adView != null) {
	              // The ad is paused before the activity itself pauses.
	              adView.pause();
	           }
	          super.onPause();

	       }

	       /** Called when returning to the activity */
	       @Override
	       public void onResume() {
	          super.onResume();

	          if (adView != null) {
	              // The ad resumes only after the activity has resumed.
	              adView.resume();
	           }

	       }

	       /** Called before the activity is destroyed */
	       @Override
	       public void onDestroy() {
	      
	          if (adView != null) {
	              // The ad view is destroyed before the activity's own teardown runs.
	              adView.destroy();
	           }
	          super.onDestroy();

	       }


	}
