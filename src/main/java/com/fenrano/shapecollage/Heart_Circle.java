/*
 * Lets the user fill fourteen photo slots, each cut to one of eight mask shapes with a matching
 * frame behind it, and then share the layout or take it on to text and stickers. On start every
 * slot is rebuilt from a Base64 PNG kept in the "MyPref" preferences, masked by the shape index
 * stored under "maskview". A picked photo goes from the gallery to a temp file, then to
 * BitmapCache.sourceBitmap and the crop dialog, whose listeners continue from there. Buttons and
 * slots are wired to listener objects that get this activity and work on its package-visible
 * fields.
 */
package com.fenrano.shapecollage;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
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
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.view.TouchImageView;
import photo.collage.util.BitmapLoader;
import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

// Heart, heart-alt and circle (ChooseCreativePhoto positions 0, 1 and 8): fourteen masked photo slots
// over a shape filled with a photo; BitmapCache.heartSelected / heartAltSelected choose the shape
public class Heart_Circle extends Activity {

	LinearLayout mainLayout, saveLayout;
	RelativeLayout relLayout;
	HorizontalScrollView shapeScroll;
	ImageView photoSlot1, photoSlot2, photoSlot3, photoSlot4, photoSlot5, photoSlot6, photoSlot7,
			photoSlot8, photoSlot9, photoSlot10, photoSlot11, photoSlot12, photoSlot13, photoSlot14, placeholderView;
	/**
	 * Every slot in layout order; it is built at the end of onCreate, so applyColorFilter, which
	 * loops over it, only works after that.
	 */
	ImageView[] slots;
	/**
	 * The picked photo is copied here, in the app's private files directory, before it is decoded;
	 * each new pick overwrites the same file.
	 */
	private File tempPhotoFile;

	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	String savedImagePath0, savedImagePath1, savedImagePath2, savedImagePath3, savedImagePath4, savedImagePath5,
			savedImagePath6, savedImagePath7, savedImagePath8, savedImagePath9, savedImagePath10, savedImagePath11,
			savedImagePath13, savedImagePath14;

	ProgressDialog progressDialog;
	String fileName;
	Bitmap bitmapCacheA, bitmapCacheB, bitmapToSave;
	/**
	 * maskIndex and frameResId are rewritten by every applyMaskToView call, so they hold the shape
	 * of the slot masked last.
	 */
	int pendingIndex, maskIndex, saveImageIndex = 1, frameResId = 0;
	/**
	 * True gives a crop box as wide as the screen and shows the crop dialog's shape button; false
	 * gives a 200 by 200 box and hides that button.
	 */
	Boolean isSquareCrop = false, visibleFlag = true;
	/**
	 * Passed to BitmapLoader as both the width and the height bound when a picked photo is loaded.
	 */
	final int maxImageSize = 1024;
	/**
	 * Parallel to maskResIds: the frame at index i goes behind a slot masked with the mask at the
	 * same index, so both tables need the same length and order.
	 */
	int[] frameResIds = { R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4,
			R.drawable.frame5, R.drawable.frame6, R.drawable.frame7, R.drawable.frame8 };
	int[] maskResIds = { R.drawable.mask_1, R.drawable.mask_2, R.drawable.mask_3, R.drawable.mask_4,
			R.drawable.mask_5, R.drawable.mask_6, R.drawable.mask_7, R.drawable.mask_8 };
	/**
	 * -1 is 0xFFFFFFFF, opaque white, the colour the shape colour picker opens on.
	 */
	int shapeColor = -1;
	/**
	 * Opaque yellow, the colour the background colour picker opens on.
	 */
	int bgColor = 0xFFFFFF00;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.heart_circle);
		AppUtils.init(this);

		saveLayout = (LinearLayout) findViewById(R.id.lin_save);
		relLayout = (RelativeLayout) findViewById(R.id.rel_1);
		mainLayout = (LinearLayout) findViewById(R.id.main_view);
		shapeScroll = (HorizontalScrollView) findViewById(R.id.scrollShapes);
		// The editor starts with the main view showing and the shape strip hidden.
		mainLayout.setVisibility(View.VISIBLE);
		shapeScroll.setVisibility(View.GONE);
		tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");

		findViewById(R.id.img_Setcolorbg).setOnClickListener(new HeartCircleActionListener(this));
		findViewById(R.id.img_Setcolor).setOnClickListener(new ApplyClickListener(this));
		findViewById(R.id.img_text).setOnClickListener(new OpenPanelClickListener(this));
		findViewById(R.id.img_save).setOnClickListener(new ShowSaveDialogListener(this));
		findViewById(R.id.img_share).setOnClickListener(new ResetListener(this));
		findViewById(R.id.img_shape).setOnClickListener(new ShowSecondViewClickListener(this));
		findViewById(R.id.btn_close).setOnClickListener(new ShowFirstViewClickListener(this));
		findViewById(R.id.img_photo_gallary).setOnClickListener(new ForceRefreshClickListener(this));
		findViewById(R.id.imgShape1).setOnClickListener(new SaveClickListener(this));
		findViewById(R.id.imgShape2).setOnClickListener(new HeartCircleFirstTaskListener(this));
		findViewById(R.id.imgShape3).setOnClickListener(new HeartCircleSecondTaskListener(this));
		findViewById(R.id.imgShape4).setOnClickListener(new HeartCircleThirdTaskListener(this));
		findViewById(R.id.imgShape5).setOnClickListener(new HeartCircleFourthTaskListener(this));
		findViewById(R.id.imgShape6).setOnClickListener(new HeartCircleFifthTaskListener(this));
		findViewById(R.id.imgShape7).setOnClickListener(new HeartCircleSixthTaskListener(this));
		findViewById(R.id.imgShape8).setOnClickListener(new HeartCircleSeventhTaskListener(this));

		photoSlot1 = (ImageView) findViewById(R.id.imageView1);
		photoSlot2 = (ImageView) findViewById(R.id.imageView2);
		photoSlot3 = (ImageView) findViewById(R.id.imageView3);
		photoSlot4 = (ImageView) findViewById(R.id.imageView4);
		photoSlot5 = (ImageView) findViewById(R.id.imageView5);
		photoSlot6 = (ImageView) findViewById(R.id.imageView6);
		photoSlot7 = (ImageView) findViewById(R.id.imageView7);
		photoSlot8 = (ImageView) findViewById(R.id.imageView8);
		photoSlot9 = (ImageView) findViewById(R.id.imageView9);
		photoSlot10 = (ImageView) findViewById(R.id.imageView10);
		photoSlot11 = (ImageView) findViewById(R.id.imageView11);
		photoSlot12 = (ImageView) findViewById(R.id.imageView12);
		photoSlot13 = (ImageView) findViewById(R.id.imageView13);
		photoSlot14 = (ImageView) findViewById(R.id.imageView14);
		photoSlot1.setOnClickListener(new ImageView1SelectListener(this));
		photoSlot2.setOnClickListener(new ImageView2SelectListener(this));
		photoSlot3.setOnClickListener(new ImageView3SelectListener(this));
		photoSlot4.setOnClickListener(new ImageView4SelectListener(this));
		photoSlot5.setOnClickListener(new ImageView5SelectListener(this));
		photoSlot6.setOnClickListener(new ImageView6SelectListener(this));
		photoSlot7.setOnClickListener(new ImageView7SelectListener(this));
		photoSlot8.setOnClickListener(new ImageView8SelectListener(this));
		photoSlot9.setOnClickListener(new ImageView9SelectListener(this));
		photoSlot10.setOnClickListener(new ImageView10SelectListener(this));
		photoSlot11.setOnClickListener(new ImageView11SelectListener(this));
		photoSlot12.setOnClickListener(new ImageView12SelectListener(this));
		photoSlot13.setOnClickListener(new ImageView13SelectListener(this));
		photoSlot14.setOnClickListener(new ImageView14SelectListener(this));

		// The slot photos and the "maskview" shape index are read from this preferences file.
		prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		// the photos the slots keep (slot 10 under "0", slot 12 under "10"), masked by the chosen shape
		slots = new ImageView[] { photoSlot1, photoSlot2, photoSlot3, photoSlot4, photoSlot5, photoSlot6, photoSlot7,
				photoSlot8, photoSlot9, photoSlot10, photoSlot11, photoSlot12, photoSlot13, photoSlot14 };
		String[] keys = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "11", "10", "13", "14" };
		for (int i = 0; i < slots.length; i++) {
			// Each stored string is decoded back to a bitmap; when that gives null,
			// applyMaskToView falls back to the transparent placeholder, so an empty slot still
			// gets the current shape's frame.
			applyMaskToView(slots[i], decodeBase64ToBitmap(prefs.getString(keys[i], "img1")));
		}
	}

	/**
	 * Shows the picked photo in a zoomable TouchImageView inside a box sized by isSquareCrop;
	 * saving, shaping and rotating are left to the listeners it wires up, which receive the dialog
	 * and the box.
	 */
	public void showCropDialog() {
		final Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.croping_dialog);
		RelativeLayout relImgCrop = (RelativeLayout) dialog.findViewById(R.id.relImgCrop);
		TouchImageView imgCrop = (TouchImageView) dialog.findViewById(R.id.imgCrop);
		Point size = new Point();
		getWindowManager().getDefaultDisplay().getSize(size);
		// On a 1080 by 1920 screen the square box is 1080 by 1080; otherwise it is fixed at 200 by
		// 200 pixels whatever the screen size.
		if (isSquareCrop) {
			relImgCrop.getLayoutParams().width = size.x;
			relImgCrop.getLayoutParams().height = size.x;
		} else {
			relImgCrop.getLayoutParams().width = 200;
			relImgCrop.getLayoutParams().height = 200;
		}
		imgCrop.setImageBitmap(BitmapCache.sourceBitmap);
		imgCrop.setOnTouchImageViewListener(new EmptyHeartCircleListener(this));
		Button cropSave = (Button) dialog.findViewById(R.id.crop_img_save);
		Button cropShape = (Button) dialog.findViewById(R.id.crop_img_shape);
		// The shape button is offered only for the square crop.
		if (!isSquareCrop) {
			cropShape.setVisibility(View.GONE);
		}
		cropShape.setOnClickListener(new ApplyBackgroundListener(this, dialog, relImgCrop));
		cropSave.setOnClickListener(new ApplyShapeBackgroundListener(this, dialog, relImgCrop));
		((Button) dialog.findViewById(R.id.crop_img_rotate)).setOnClickListener(new RotateImageListener(this, imgCrop));
		dialog.show();
	}

	/**
	 * Turns a bitmap into text for SharedPreferences; PNG is lossless, so the quality value 100
	 * has no effect and transparency survives the round trip.
	 */
	public static String encodeBitmapToBase64(Bitmap image) {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
		return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
	}

	/**
	 * Reverses encodeBitmapToBase64; BitmapFactory returns null when the bytes are not an image, a
	 * case applyMaskToView handles.
	 */
	public static Bitmap decodeBase64ToBitmap(String imageEncodedStr) {
		byte[] decodedByte = Base64.decode(imageEncodedStr, Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
	}

	// masks the slot's photo with the chosen shape (mask_N) and frames it (frameN)
	public void applyMaskToView(ImageView imgView, Bitmap capturedImage) {
		// Without a photo the slot is masked from the transparent drawable, so it still shows the
		// frame of the current shape.
		if (capturedImage == null)
			capturedImage = BitmapFactory.decodeResource(getResources(), R.drawable.trans);
		maskIndex = prefs.getInt("maskview", 0);
		// The index picks from eight-entry tables, so any stored value outside 0 to 7 falls back
		// to the first shape instead of indexing out of bounds.
		if (maskIndex < 0 || maskIndex > 7) {
			maskIndex = 0;
		}
		frameResId = frameResIds[maskIndex];
		Bitmap maskBitmap = BitmapFactory.decodeResource(getResources(), maskResIds[maskIndex]);
		// The photo is stretched to the mask's exact size rather than cropped, so its aspect ratio
		// changes when the two differ; filtering is off.
		Bitmap scaled = Bitmap.createScaledBitmap(capturedImage, maskBitmap.getWidth(), maskBitmap.getHeight(), false);
		Bitmap bitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// DST_IN keeps what is already on the canvas only where the mask is opaque: a mask pixel
		// of alpha 255 leaves the photo pixel as is, alpha 128 halves its alpha, alpha 0 clears
		// it.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		// The photo must be drawn first, as the destination the mask then cuts; the other order
		// would leave the plain mask.
		canvas.drawBitmap(scaled, 0, 0, null);
		canvas.drawBitmap(maskBitmap, 0, 0, paint);
		paint.setXfermode(null);
		imgView.setImageBitmap(bitmap);
		imgView.setScaleType(ImageView.ScaleType.FIT_XY);
		// The frame for the same shape index sits behind the masked photo as the view's
		// background.
		imgView.setBackgroundResource(frameResId);
	}

	/**
	 * Request code 1 is the one onActivityResult checks for.
	 */
	final void pickImageFromGallery() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK && requestCode == 1) {
			try {
				// The picked content is copied into tempPhotoFile so BitmapLoader can read it by
				// file path.
				InputStream inputStream = getContentResolver().openInputStream(data.getData());
				FileOutputStream fileOutputStream = new FileOutputStream(tempPhotoFile);
				HexaActivity.copyStream(inputStream, fileOutputStream);
				fileOutputStream.close();
				inputStream.close();
				BitmapCache.sourceBitmap = BitmapLoader.loadBitmap(this, maxImageSize, maxImageSize, false, null, tempPhotoFile.getPath());
				if (BitmapCache.sourceBitmap != null) {
					showCropDialog();
				} else {
					Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				// Any failure here, such as a missing result Uri or an unreadable stream, is only
				// logged and no crop dialog opens.
				Log.e("Act_Camera_Gallary", "Error while creating temp file", e);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	// tints the frame of the chosen shape and puts it behind every slot
	@SuppressWarnings("deprecation")
	void applyColorFilter(int color, int id) {
		Paint paint = new Paint();
		// With multiply 0 and add color, each RGB channel becomes the colour's channel whatever
		// the source pixel: for 0xFFFF0000 every pixel turns pure red, while alpha is left alone,
		// so the frame keeps its shape.
		paint.setColorFilter(new LightingColorFilter(0x00000000, color));
		try {
			// A mutable copy is needed because the bitmap is then drawn onto itself through the
			// filter.
			Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), id).copy(Bitmap.Config.ARGB_8888, true);
			new Canvas(bgBitmap).drawBitmap(bgBitmap, 0, 0, paint);
			for (ImageView slot : slots) {
				// Each slot gets its own BitmapDrawable, but all of them wrap the one tinted
				// bitmap.
				slot.setBackgroundDrawable(new BitmapDrawable(getResources(), bgBitmap));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void pickShapeColor(boolean supportsAlpha) {
		// Opens the colour dialog on shapeColor; MaskChangeListener receives the choice.
		new AmbilWarnaDialog(this, shapeColor, supportsAlpha, new MaskChangeListener(this)).show();
	}

	void pickBackgroundColor() {
		// Alpha selection is always on here; the choice goes to HeartCircleColorPickerListener.
		new AmbilWarnaDialog(this, bgColor, true, new HeartCircleColorPickerListener(this)).show();
	}

	protected void shareImage() {
		try {
			// Captures saveLayout at its current on-screen size, so the shared picture matches
			// what is visible.
			Bitmap share = ViewCapture.capture(saveLayout, saveLayout.getWidth(), saveLayout.getHeight());
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("image/jpeg");
			// The picture is written to the shared media store and the returned content Uri is
			// what the chooser's target receives.
			shareIntent.putExtra(Intent.EXTRA_STREAM, saveBitmapToMediaStore(getApplicationContext(), share));
			startActivity(Intent.createChooser(shareIntent, "Share image using"));
		} catch (Exception e) {
		}
	}

	/**
	 * insertImage returns the new item's content URL as a string, which is parsed into the Uri.
	 */
	public Uri saveBitmapToMediaStore(Context context, Bitmap bitmap) {
		String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);
		return Uri.parse(path);
	}

	// text & stickers: asks, then opens Text_Sticker with the captured picture
	protected void showConfirmSaveDialog() {
		// The layout is captured before asking, so BitmapCache.capturedBitmap already holds the
		// picture when the yes listener runs.
		BitmapCache.capturedBitmap = ViewCapture.capture(saveLayout, saveLayout.getWidth(), saveLayout.getHeight());
		try {
			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.confirm_delete_dialog);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			// Tapping outside does not close it; the yes and no listeners each get the dialog to
			// dismiss.
			dialog.setCanceledOnTouchOutside(false);
			((TextView) dialog.findViewById(R.id.tvd)).setText(R.string.textandsticker);
			((Button) dialog.findViewById(R.id.dial_yes)).setOnClickListener(new OpenTextStickerListener(this, dialog));
			((Button) dialog.findViewById(R.id.dial_no)).setOnClickListener(new DismissTextStickerListener(this, dialog));
			dialog.show();
		} catch (Exception e) {
		}
	}
}
