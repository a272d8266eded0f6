/*
 * Shows five image slots on a layout picked by the static BitmapCache flags (message, star or
 * cross), each slot a photo cut to a mask shape and drawn over a matching frame. Slot photos
 * persist as Base64 PNG strings under SharedPreferences keys "1" to "5", and the chosen mask index
 * persists under "maskview". A new photo goes from pickImage to onActivityResult, then to
 * loadSampledBitmap for downsampling, then to showCropDialog, whose listener classes apply the
 * mask through setMaskedImage. Static BitmapCache fields (sourceBitmap, capturedBitmap) carry
 * bitmaps between this activity and its listeners, and the ad view follows the activity lifecycle.
 */
package com.fenrano.shapecollage;

import android.view.Window;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Click handling is delegated to separate listener classes built with this activity;
 * package-private members such as pickImage, openColorPicker and the slot views are reachable from
 * them.
 */
public class Star_Message_Cross extends Activity {

	int maskIndex;
	int frameRes;
	private File tempFile;
	private ContentResolver contentResolver;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	AdView adView;

	public Star_Message_Cross() {
		// Upper bound, in pixels, on the longer side that loadSampledBitmap aims for when choosing
		// a sample size.
		maxSize = 1024;
		frameIds = new int[] { R.drawable.frame1, R.drawable.frame2,
				R.drawable.frame3, R.drawable.frame4, R.drawable.frame5,
				R.drawable.frame6, R.drawable.frame7, R.drawable.frame8 };
		saveIndex = 1;
		frameRes = 0;
		sampleSize = 1;
		// Picker colours are ARGB ints: -1 is 0xFFFFFFFF, opaque white, and -256 below is
		// 0xFFFFFF00, opaque yellow; each seeds its AmbilWarnaDialog.
		pickerColor = -1;
		cropSquare = Boolean.valueOf(false);
		counter = 0;
		pickerBgColor = -256;
	}

	@SuppressLint("ClickableViewAccessibility") @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Flags are tested in this order, so if more than one is set the message layout wins over
		// star and star over cross.
		if (BitmapCache.messageSelected) {
			setContentView(R.layout.massage);
		} else if (BitmapCache.starSelected) {
			setContentView(R.layout.star);
		} else if (BitmapCache.crossSelected) {
			setContentView(R.layout.cross);
		}
		AppUtils.init(Star_Message_Cross.this);
		// Ad setup is wrapped so any failure leaves the screen usable; adView is assigned only
		// when a network is available, which is why the lifecycle methods null-check it.
		try {
			if (AppUtils.isNetworkAvailable(getApplicationContext())) {
				adView = (AdView) findViewById(R.id.mainLayout1);
				adView.setVisibility(View.VISIBLE);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("YOUR_TEST_DEVICE_ID")
						.tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			}
		} catch (Exception e4) {
		}
		this.saveLayout = ((LinearLayout) findViewById(R.id.lin_save));
		this.setColorBgButton = ((ImageView) findViewById(R.id.img_Setcolorbg));
		setColorBgButton.setOnClickListener(new CrossCommandClickListener(
				this));
		this.textButton = ((ImageView) findViewById(R.id.img_text));
		textButton.setOnClickListener(new ShowClearDialogClickListener(this));
		this.saveButton = ((ImageView) findViewById(R.id.img_save));
		this.shareButton = (ImageView) findViewById(R.id.img_share);
		saveButton.setOnClickListener(new ConfirmSaveDialogClickListener(
				this));
		shareButton.setOnClickListener(new ShareImageClickListener(this));
		this.contentResolver = getContentResolver();
		// "mounted" is the value of Environment.MEDIA_MOUNTED; without external storage the temp
		// photo goes to the app's private files directory.
		if ("mounted".equals(Environment.getExternalStorageState())) {
			this.tempFile = new File(Environment.getExternalStorageDirectory(),
					"temp_photo.jpg");
		} else {
			this.tempFile = new File(getFilesDir(), "temp_photo.jpg");
		}
		this.imageView1 = (ImageView) findViewById(R.id.imageView1);
		this.imageView2 = (ImageView) findViewById(R.id.imageView2);
		this.imageView3 = (ImageView) findViewById(R.id.imageView3);
		this.imageView4 = (ImageView) findViewById(R.id.imageView4);
		this.imageView5 = (ImageView) findViewById(R.id.imageView5);
		this.closeButton = (ImageView) findViewById(R.id.btn_close);
		this.shapeButton = (ImageView) findViewById(R.id.img_shape);
		this.shapeScroll = ((HorizontalScrollView) findViewById(R.id.scrollShapes));
		this.mainView = ((LinearLayout) findViewById(R.id.main_view));
		this.mainView.setVisibility(View.VISIBLE);
		this.shapeScroll.setVisibility(View.GONE);
		this.shapeView1 = (ImageView) findViewById(R.id.imgShape1);
		this.shapeView2 = (ImageView) findViewById(R.id.imgShape2);
		this.shapeView3 = (ImageView) findViewById(R.id.imgShape3);
		this.shapeView4 = (ImageView) findViewById(R.id.imgShape4);
		this.shapeView5 = (ImageView) findViewById(R.id.imgShape5);
		this.shapeView6 = (ImageView) findViewById(R.id.imgShape6);
		this.shapeView7 = (ImageView) findViewById(R.id.imgShape7);
		this.shapeView8 = (ImageView) findViewById(R.id.imgShape8);
		this.setColorButton = (ImageView) findViewById(R.id.img_Setcolor);
		this.galleryButton = (ImageView) findViewById(R.id.img_photo_gallary);
		this.relativeLayout = (RelativeLayout) findViewById(R.id.rel_1);
		this.prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		this.prefsEditor = this.prefs.edit();
		// The default "img1" is not image data, so decodeBitmap returns null for an empty slot and
		// setMaskedImage puts the R.drawable.trans bitmap in its place.
		this.savedImage1 = this.prefs.getString("1", "img1");
		this.savedImage2 = this.prefs.getString("2", "img1");
		this.savedImage3 = this.prefs.getString("3", "img1");
		this.savedImage4 = this.prefs.getString("4", "img1");
		this.savedImage5 = this.prefs.getString("5", "img1");
		this.maskIndex = this.prefs.getInt("maskview", 0);
		shapeButton.setOnClickListener(new ShowEditorClickListener(this));
		closeButton.setOnClickListener(new ShowPreviewClickListener(this));
		galleryButton.setOnClickListener(new EnableAndRunClickListener2(this));
		setColorButton.setOnClickListener(new SetFlagClickListener(this));
		shapeView1.setOnClickListener(new RunMaskOption0ClickListener(this));
		shapeView2.setOnClickListener(new RunMaskOption1ClickListener(this));
		shapeView3.setOnClickListener(new RunMaskOption2ClickListener(this));
		shapeView4.setOnClickListener(new RunMaskOption3ClickListener(this));
		shapeView5.setOnClickListener(new RunMaskOption4ClickListener(this));
		shapeView6.setOnClickListener(new RunMaskOption5ClickListener(this));
		shapeView7.setOnClickListener(new RunMaskOption6ClickListener(this));
		shapeView8.setOnClickListener(new RunMaskOption7ClickListener(this));
		// Each slot is redrawn with whatever mask "maskview" currently holds, because
		// setMaskedImage rereads that preference on every call.
		setMaskedImage(this.imageView1, decodeBitmap(this.savedImage1));
		setMaskedImage(this.imageView2, decodeBitmap(this.savedImage2));
		setMaskedImage(this.imageView3, decodeBitmap(this.savedImage3));
		setMaskedImage(this.imageView4, decodeBitmap(this.savedImage4));
		setMaskedImage(this.imageView5, decodeBitmap(this.savedImage5));
		imageView1.setOnClickListener(new SaveImageSlot1ClickListener(this));
		imageView2.setOnClickListener(new SaveImageSlot2ClickListener(this));
		imageView3.setOnClickListener(new SaveImageSlot3ClickListener(this));
		imageView4.setOnClickListener(new SaveImageSlot4ClickListener(this));
		imageView5.setOnClickListener(new SaveImageSlot5ClickListener(this));
	}

	@SuppressLint("NewApi")
	public void showCropDialog() {
		// Expects BitmapCache.sourceBitmap to be set already; onActivityResult sets it just before
		// calling this.
		Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setContentView(R.layout.croping_dialog);
		RelativeLayout localRelativeLayout = (RelativeLayout) dialog
				.findViewById(R.id.relImgCrop);
		TouchImageView localTouchImageView = (TouchImageView) dialog
				.findViewById(R.id.imgCrop);
		Display localDisplay = getWindowManager().getDefaultDisplay();
		Point localPoint = new Point();
		localDisplay.getSize(localPoint);
		int width = localPoint.x;
		int height = localPoint.y;
		// Square mode sizes the crop area to screen width by screen width; otherwise it is a fixed
		// 200 by 200 pixel area, and the shape button is hidden.
		if (this.cropSquare.booleanValue()) {
			localRelativeLayout.getLayoutParams().width = width;
			localRelativeLayout.getLayoutParams().height = width;
		} else {
			localRelativeLayout.getLayoutParams().width = 200;
			localRelativeLayout.getLayoutParams().height = 200;
		}
		localTouchImageView.setImageBitmap(BitmapCache.sourceBitmap);
		localTouchImageView
				.setOnTouchImageViewListener(new EmptyCallback(this));
		Button localButton2 = (Button) dialog.findViewById(R.id.crop_img_save);
		Button localButton3 = (Button) dialog.findViewById(R.id.crop_img_shape);
		if (!this.cropSquare.booleanValue()) {
			localButton3.setVisibility(View.GONE);
		}
		localButton3
				.setOnClickListener(new ApplyDefaultMaskClickListener(this,
						dialog, localRelativeLayout));
		localButton2
				.setOnClickListener(new ApplyChosenMaskClickListener(this,
						dialog, localRelativeLayout));
		((Button) dialog.findViewById(R.id.crop_img_rotate))
				.setOnClickListener(new RotateImageClickListener2(this,
						localTouchImageView));
		dialog.show();
	}

	// Renders the view into a new bitmap, measuring it first if it has not been laid out yet
	public static Bitmap getBitmapFromView(View paramView) {
		Bitmap localBitmap;
		if (paramView.getMeasuredHeight() <= 0) {
			paramView.measure(-2, -2);
			localBitmap = Bitmap.createBitmap(paramView.getMeasuredWidth(),
					paramView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas localCanvas = new Canvas(localBitmap);
			paramView.layout(0, 0, paramView.getMeasuredWidth(),
					paramView.getMeasuredHeight());
			paramView.draw(localCanvas);
		} else {
			// A view already laid out is captured at its current size, and laying it out again at
			// its own bounds leaves its position unchanged.
			localBitmap = Bitmap.createBitmap(paramView.getWidth(),
					paramView.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas localCanvas = new Canvas(localBitmap);
			paramView.layout(paramView.getLeft(), paramView.getTop(),
					paramView.getRight(), paramView.getBottom());
			paramView.draw(localCanvas);
		}
		return localBitmap;
	}

	@SuppressLint("NewApi")
	public static String encodeBitmap(Bitmap paramBitmap) {
		ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
		paramBitmap.compress(Bitmap.CompressFormat.PNG, 100,
				localByteArrayOutputStream);
		String str = Base64.encodeToString(
				localByteArrayOutputStream.toByteArray(), 0);
		Log.d("Image Log:", str);
		return str;
	}

	@SuppressLint("NewApi")
	public static Bitmap decodeBitmap(String paramString) {
		byte[] arrayOfByte = Base64.decode(paramString, 0);
		return BitmapFactory.decodeByteArray(arrayOfByte, 0,
				arrayOfByte.length);
	}

	/**
	 * Copies in 1024-byte chunks until read returns -1; neither stream is closed here, so the
	 * caller must close both.
	 */
	public static void copyStream(InputStream paramInputStream,
			OutputStream paramOutputStream) throws IOException {
		byte[] arrayOfByte = new byte[1024];
		while (true) {
			int j = paramInputStream.read(arrayOfByte);
			if (j == -1)
				break;
			paramOutputStream.write(arrayOfByte, 0, j);
		}
	}

	/**
	 * Builds a file Uri so the ContentResolver can open a plain path the same way it opens content
	 * Uris.
	 */
	private Uri toUri(String paramString) {
		return Uri.fromFile(new File(paramString));
	}

	void openColorPicker(boolean paramBoolean) {
		// Starts from the last picked mask colour; the chosen colour is handled by
		// MaskColorPickListener.
		new AmbilWarnaDialog(this, this.pickerColor, paramBoolean,
				new MaskColorPickListener(this)).show();
	}

	protected void openBgColorPicker() {
		// The background picker always passes true and starts from pickerBgColor.
		new AmbilWarnaDialog(this, this.pickerBgColor, true,
				new BackgroundColorPickListener2(this)).show();
	}

	public Uri insertImageUri(Context paramContext,
			Bitmap paramBitmap) {
		ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
		paramBitmap.compress(Bitmap.CompressFormat.JPEG, 100,
				localByteArrayOutputStream);
		// MediaStore.Images.Media.insertImage returns the new entry's Uri string or null on
		// failure; Uri.parse then throws on null, which shareImage swallows.
		return Uri.parse(MediaStore.Images.Media.insertImage(
				paramContext.getContentResolver(), paramBitmap, "Title", null));
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	final void pickImage() {
		// Request code 1 is the code handled by case 1 in onActivityResult.
		Intent localIntent = new Intent("android.intent.action.PICK");
		localIntent.setType("image/*");
		startActivityForResult(localIntent, 1);
	}

	@Override
	protected void onActivityResult(int paramInt1, int paramInt2,
			Intent paramIntent) {
		// -1 is Activity.RESULT_OK; cancelled or failed results are ignored entirely.
		if (paramInt2 == -1) {
			switch (paramInt1) {
			case 1:
				try {
					// The picked content is copied to tempFile first because loadSampledBitmap
					// reopens its source twice, once for bounds and once for pixels, which needs a
					// reopenable file.
					InputStream localInputStream = getContentResolver()
							.openInputStream(paramIntent.getData());
					FileOutputStream localFileOutputStream = new FileOutputStream(
							this.tempFile);
					copyStream(localInputStream, localFileOutputStream);
					localFileOutputStream.close();
					localInputStream.close();
					BitmapCache.sourceBitmap = loadSampledBitmap(tempFile.getPath());
					if (BitmapCache.sourceBitmap != null) {
						showCropDialog();
					} else {
						Toast.makeText(this, "Somthing wrong",
								Toast.LENGTH_LONG).show();
					}
				} catch (Exception local1) {
					Log.e("Act_Camera_Gallary",
							"Error while creating temp file", local1);
				}
				break;
			case 2:
				// In this case tempFile is expected to already hold the image, so it is decoded
				// without copying.
				BitmapCache.sourceBitmap = loadSampledBitmap(this.tempFile.getPath());
				if (BitmapCache.sourceBitmap != null) {
					showCropDialog();
				} else {
					Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG)
							.show();
				}
				break;
			case 3:
				BitmapFactory.decodeFile(this.tempFile.getPath());
				break;
			default:
				break;
			}
			super.onActivityResult(paramInt1, paramInt2, paramIntent);
		}
	}

	private Bitmap loadSampledBitmap(String paramString) {
		Uri localUri = toUri(paramString);
		try {
			InputStream localInputStream2 = this.contentResolver
					.openInputStream(localUri);
			// First pass reads only the dimensions (inJustDecodeBounds), so no pixel memory is
			// allocated before the sample size is known.
			BitmapFactory.Options localOptions1 = new BitmapFactory.Options();
			localOptions1.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(localInputStream2, null, localOptions1);
			localInputStream2.close();
			int i = 1;
			// Power-of-two sample size that brings the longer side near maxSize
			if ((localOptions1.outHeight > this.maxSize)
					|| (localOptions1.outWidth > this.maxSize))
				i = (int) Math.pow(2.0D,
						(int) Math.round(Math.log((double) this.maxSize
								/ Math.max(localOptions1.outHeight,
										localOptions1.outWidth))
								/ Math.log(0.5D)));
			BitmapFactory.Options localOptions2 = new BitmapFactory.Options();
			localOptions2.inSampleSize = i;
			// A fresh stream is needed because the bounds pass consumed the first one.
			InputStream localInputStream1 = this.contentResolver
					.openInputStream(localUri);
			Bitmap localBitmap = BitmapFactory.decodeStream(localInputStream1,
					null, localOptions2);
			localInputStream1.close();
			return localBitmap;
		} catch (FileNotFoundException localFileNotFoundException) {
			Log.e("Act_Camera_Gallary", "file " + paramString
					+ " not found");
		} catch (IOException localIOException) {
			Log.e("Act_Camera_Gallary", "file " + paramString
					+ " not found");
		}
		// Reached only after logging a failure; callers show a toast when they get null.
		return null;
	}

	// Cuts the bitmap to the selected mask shape and shows it with the matching frame
	public void setMaskedImage(ImageView paramImageView,
			Bitmap paramBitmap) {
		// A null bitmap, such as an empty slot, is replaced by the R.drawable.trans resource so
		// the mask and frame still draw.
		if (paramBitmap == null) {
			paramBitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.trans);
		}
		// Preferences are reread on every call so a mask index stored by a shape listener takes
		// effect without going through onCreate.
		this.prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		this.maskIndex = this.prefs.getInt("maskview", 0);
		this.saveIndex = this.prefs.getInt("saveimage", 0);
        int i;
        // Indices 0 to 7 map to mask_1..mask_8 with frame1..frame8; any other stored value falls
        // back to the first pair.
        if (this.maskIndex == 0) {
			i = R.drawable.mask_1;
			this.frameRes = R.drawable.frame1;
		} else if (this.maskIndex == 1) {
			i = R.drawable.mask_2;
			this.frameRes = R.drawable.frame2;
		} else if (this.maskIndex == 2) {
			i = R.drawable.mask_3;
			this.frameRes = R.drawable.frame3;
		} else if (this.maskIndex == 3) {
			i = R.drawable.mask_4;
			this.frameRes = R.drawable.frame4;
		} else if (this.maskIndex == 4) {
			i = R.drawable.mask_5;
			this.frameRes = R.drawable.frame5;
		} else if (this.maskIndex == 5) {
			i = R.drawable.mask_6;
			this.frameRes = R.drawable.frame6;
		} else if (this.maskIndex == 6) {
			i = R.drawable.mask_7;
			this.frameRes = R.drawable.frame7;
		} else if (this.maskIndex == 7) {
			i = R.drawable.mask_8;
			this.frameRes = R.drawable.frame8;
		} else{
			i = R.drawable.mask_1;
			this.frameRes = R.drawable.frame1;
		}
		Bitmap localBitmap1 = BitmapFactory.decodeResource(getResources(), i);
		// The photo is stretched, without filtering, to exactly the mask's size so both bitmaps
		// line up pixel for pixel.
		Bitmap localBitmap2 = Bitmap.createScaledBitmap(paramBitmap,
				localBitmap1.getWidth(), localBitmap1.getHeight(), false);
		Bitmap localBitmap3 = Bitmap.createBitmap(localBitmap1.getWidth(),
				localBitmap1.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas localCanvas = new Canvas(localBitmap3);
		// Flag 1 is Paint.ANTI_ALIAS_FLAG.
		Paint localPaint = new Paint(1);
		// DST_IN keeps the already drawn photo only where the mask is opaque, scaling its alpha by
		// the mask's alpha, so the photo must be drawn before the mask.
		localPaint.setXfermode(new PorterDuffXfermode(
				PorterDuff.Mode.DST_IN));
		localCanvas.drawBitmap(localBitmap2, 0.0F, 0.0F, null);
		localCanvas.drawBitmap(localBitmap1, 0.0F, 0.0F, localPaint);
		localPaint.setXfermode(null);
		// With no view given, the target slot comes from the "saveimage" preference; the mapping
		// is not in order, for example 0 goes to imageView10 and 10 to imageView12.
		if (paramImageView == null) {
			this.saveIndex = this.prefs.getInt("saveimage", 0);
			if (this.saveIndex == 0) {
				paramImageView = (ImageView) findViewById(R.id.imageView10);
			} else if (this.saveIndex == 1) {
				paramImageView = (ImageView) findViewById(R.id.imageView1);
			} else if (this.saveIndex == 2) {
				paramImageView = (ImageView) findViewById(R.id.imageView2);
			} else if (this.saveIndex == 3) {
				paramImageView = (ImageView) findViewById(R.id.imageView3);
			} else if (this.saveIndex == 4) {
				paramImageView = (ImageView) findViewById(R.id.imageView4);
			} else if (this.saveIndex == 5) {
				paramImageView = (ImageView) findViewById(R.id.imageView5);
			} else if (this.saveIndex == 6) {
				paramImageView = (ImageView) findViewById(R.id.imageView6);
			} else if (this.saveIndex == 9) {
				paramImageView = (ImageView) findViewById(R.id.imageView9);
			} else if (this.saveIndex == 7) {
				paramImageView = (ImageView) findViewById(R.id.imageView7);
			} else if (this.saveIndex == 8) {
				paramImageView = (ImageView) findViewById(R.id.imageView8);
			} else if (this.saveIndex == 10) {
				paramImageView = (ImageView) findViewById(R.id.imageView12);
			} else if (this.saveIndex == 11) {
				paramImageView = (ImageView) findViewById(R.id.imageView11);
			} else if (this.saveIndex == 13) {
				paramImageView = (ImageView) findViewById(R.id.imageView13);
			} else if (this.saveIndex == 14) {
				paramImageView = (ImageView) findViewById(R.id.imageView14);
			}
			paramImageView.setImageBitmap(localBitmap3);
			paramImageView.setScaleType(ImageView.ScaleType.FIT_XY);
			paramImageView.setBackgroundResource(this.frameRes);
			return;
		}
		paramImageView.setImageBitmap(localBitmap3);
		paramImageView.setScaleType(ImageView.ScaleType.FIT_XY);
		// The frame is set as the background, so it shows behind and around the masked photo.
		paramImageView.setBackgroundResource(this.frameRes);
	}

	void applyColorFilter(int paramInt1, int paramInt2) {
		// Multiply 0 with add paramInt1 turns every pixel's RGB into paramInt1 while keeping its
		// alpha, so the resource becomes a solid silhouette in the chosen colour.
		LightingColorFilter localLightingColorFilter = new LightingColorFilter(0,
				paramInt1);
		Paint localPaint = new Paint();
		localPaint.setColorFilter(localLightingColorFilter);
		try {
			Bitmap localBitmap1 = BitmapFactory.decodeResource(getResources(),
					paramInt2).copy(Bitmap.Config.ARGB_8888, true);
			new Canvas(localBitmap1).drawBitmap(localBitmap1, 0.0F, 0.0F,
					localPaint);
			// Slots are redrawn first because setMaskedImage sets the frame background; the tinted
			// backgrounds set afterwards replace it, so this order decides which background shows.
			setMaskedImage(this.imageView1,
					decodeBitmap(this.prefs.getString("1", "img1")));
			setMaskedImage(this.imageView2,
					decodeBitmap(this.prefs.getString("2", "img1")));
			setMaskedImage(this.imageView3,
					decodeBitmap(this.prefs.getString("3", "img1")));
			setMaskedImage(this.imageView4,
					decodeBitmap(this.prefs.getString("4", "img1")));
			setMaskedImage(this.imageView5,
					decodeBitmap(this.prefs.getString("5", "img1")));
			this.imageView1
					.setBackgroundDrawable(new BitmapDrawable(localBitmap1));
			this.imageView2
					.setBackgroundDrawable(new BitmapDrawable(localBitmap1));
			this.imageView3
					.setBackgroundDrawable(new BitmapDrawable(localBitmap1));
			this.imageView4
					.setBackgroundDrawable(new BitmapDrawable(localBitmap1));
			this.imageView5
					.setBackgroundDrawable(new BitmapDrawable(localBitmap1));
			return;
		} catch (Exception localException) {
			localException.printStackTrace();
		}
	}

	final boolean saveBitmapToFile(String parm1, int paramInt, Bitmap paramBitmap) {
		// Target folder is dcim/ plus AppSettings.photoFolder on external storage, created with
		// any missing parents on first save.
		String str = Environment.getExternalStorageDirectory() + "/dcim/"
				+ AppSettings.photoFolder + "/";
		try {
			File localFile1 = new File(str);
			if (!localFile1.exists())
				localFile1.mkdirs();
			ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
			Intent localIntent = new Intent(
					"android.intent.action.MEDIA_SCANNER_SCAN_FILE");
			File localFile2 = new File(str, fileName + ".PNG");
			Uri localUri = Uri.fromFile(localFile2);
			localIntent.setData(localUri);
			sendBroadcast(localIntent);
			localFile2.createNewFile();
			FileOutputStream localFileOutputStream = new FileOutputStream(
					localFile2, true);
			currentBitmap.compress(Bitmap.CompressFormat.PNG, 100,
					localByteArrayOutputStream);
			byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
			localFileOutputStream.write(arrayOfByte);
			localFileOutputStream.close();
			// Returns true only when the whole write completed; either I/O failure is printed and
			// yields false.
			return true;
		} catch (FileNotFoundException localFileNotFoundException) {
			localFileNotFoundException.printStackTrace();
			return false;
		} catch (IOException localIOException) {
			localIOException.printStackTrace();
		}
		return false;
	}

	protected void shareImage() {
		try {			
			// Captures saveLayout at its current on-screen size, so it must already be laid out; a
			// zero size would throw, which the catch swallows.
			Bitmap bitmap = ViewCapture.capture(saveLayout,
					saveLayout.getWidth(), saveLayout.getHeight());
			Intent localIntent = new Intent("android.intent.action.SEND");
			localIntent.setType("image/jpeg");
			localIntent.putExtra("android.intent.extra.STREAM",
					insertImageUri(getApplicationContext(),
							bitmap));
			// The chooser lets the user pick any app that accepts an image/jpeg stream.
			startActivity(Intent.createChooser(localIntent, "Share image using"));
		} catch (Exception e) {
		}
	}

	protected void showClearDialog() {
		// The capture goes into the static BitmapCache.capturedBitmap before the dialog opens, so
		// the dialog's listeners can reach it; the dialog is shown only when the capture
		// succeeded.
		BitmapCache.capturedBitmap=ViewCapture.capture(saveLayout, saveLayout.getWidth(), saveLayout.getHeight());
		try {
			if (BitmapCache.capturedBitmap != null) {
				Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.confirm_delete_dialog);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				// Touching outside does not close the dialog, so it ends only through the yes or
				// no listener.
				dialog.setCanceledOnTouchOutside(false);
				((TextView) dialog.findViewById(R.id.tvd))
						.setText(R.string.textandsticker);
				Button yesButton = (Button) dialog.findViewById(R.id.dial_yes);
				Button noButton = (Button) dialog.findViewById(R.id.dial_no);
				yesButton.setOnClickListener(new OpenTextStickerClickListener(
						this, dialog));
				noButton.setOnClickListener(new DismissDialogClickListener3(this,
						dialog));
				dialog.show();
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onPause() {
		// The ad is paused before the activity pauses and resumed after it resumes; it is
		// destroyed before super.onDestroy.
		if (adView != null)
			adView.pause(); 
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null)
			adView.resume(); 
	}

	@Override
	public void onDestroy() {
		if (adView != null)
			adView.destroy(); 
		super.onDestroy();
	}

	ProgressDialog progressDialog;
	int unusedInt;
	LinearLayout mainView;
	HorizontalScrollView shapeScroll;
	ImageView textButton;
	ImageView shareButton;
	LinearLayout saveLayout;
	RelativeLayout relativeLayout;
	private ImageView setColorBgButton;
	private ImageView setColorButton;
	private ImageView galleryButton;
	ImageView shapeButton;
	ImageView closeButton;
	ImageView imageView;
	private ImageView shapeView1;
	private ImageView shapeView2;
	private ImageView shapeView3;
	private ImageView shapeView4;
    private ImageView shapeView5;
    private ImageView shapeView6;
    private ImageView shapeView7;
	private ImageView shapeView8;
	ImageView imageView1;
	ImageView imageView2;
	ImageView imageView3;
	ImageView imageView4;
	ImageView imageView5;
	ImageView saveButton;
	Bitmap currentBitmap;
	Boolean firstFlag = true;
	Boolean secondFlag = true;
	/**
	 * Final, set once in the constructor; loadSampledBitmap compares both image dimensions against
	 * it.
	 */
	final int maxSize;
	int[] frameIds;
	/**
	 * Mirrors the "saveimage" preference and picks the target view when setMaskedImage gets a null
	 * view.
	 */
	int saveIndex;
	int sampleSize;
	int pickerColor;
	Bitmap cropBitmap;
	Bitmap tempBitmap;
	/**
	 * True makes the crop area a screen-wide square and shows the shape button in the crop dialog.
	 */
	Boolean cropSquare;
	int counter;
	int pickerBgColor;
	String fileName;
	/**
	 * Base64 PNG strings read from preference keys "1" to "5" in onCreate, one per image slot.
	 */
	String savedImage1;
	String savedImage2;
	String savedImage3;
	String savedImage4;
	String savedImage5;
}
