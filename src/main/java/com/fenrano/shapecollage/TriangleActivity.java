/*
 * Builds a three-slot triangle collage in which each slot's photo is cut to one of eight mask
 * shapes and backed by the matching frame drawable. On start, the slots are redrawn from Base64
 * PNG strings kept in the MyPref preferences. A gallery pick is copied to a private temp file,
 * decoded into BitmapCache.sourceBitmap and then shown in a crop dialog. The share and
 * text-and-sticker actions capture saveLayout as a bitmap, and the colour action tints the chosen
 * frame behind all slots. The mask is read again from the maskview preference each time a slot is
 * drawn.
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

// Triangle (ChooseCreativePhoto position 7): three masked photo slots over a triangle filled with a photo
public class TriangleActivity extends Activity {

	LinearLayout mainView, saveLayout;
	RelativeLayout relativeLayout;
	HorizontalScrollView shapesScroll;
	/**
	 * The three masked slots; applyColorFilter gives all three the same tinted background.
	 */
	ImageView photoSlot1, photoSlot2, photoSlot3, previewImage;
	/**
	 * Private copy of the latest gallery pick; each pick overwrites it before the bitmap is
	 * decoded from its path.
	 */
	private File tempPhotoFile;

	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	/**
	 * Base64 PNG strings read from preference keys 1, 2 and 3 in onCreate.
	 */
	String savedImage1, savedImage2, savedImage3;

	ProgressDialog progressDialog;
	String fileName;
	Bitmap frameBitmap, maskBitmap, bitmapToSave;
	/**
	 * maskIndex and frameId are rewritten by every setMaskedImage call, so they hold the shape of
	 * whichever slot was drawn last.
	 */
	int unusedCounter, maskIndex, saveSlot = 1, frameId = 0;
	/**
	 * isCircleShape decides the crop dialog's size and whether its shape button is shown.
	 */
	Boolean isCircleShape = false, flagD = true;
	/**
	 * Width and height bound handed to BitmapLoader when a picked photo is decoded.
	 */
	final int maxImageSize = 1024;
	/**
	 * frameIds and maskIds are parallel, so index N gives shape N's frame and mask; both need
	 * eight entries to match the 0 to 7 clamp in setMaskedImage.
	 */
	int[] frameIds = { R.drawable.frame1, R.drawable.frame2, R.drawable.frame3, R.drawable.frame4,
			R.drawable.frame5, R.drawable.frame6, R.drawable.frame7, R.drawable.frame8 };
	int[] maskIds = { R.drawable.mask_1, R.drawable.mask_2, R.drawable.mask_3, R.drawable.mask_4,
			R.drawable.mask_5, R.drawable.mask_6, R.drawable.mask_7, R.drawable.mask_8 };
	/**
	 * As ARGB ints, -1 is opaque white and 0xFFFFFF00 is opaque yellow; these are the starting
	 * colours of the two pickers.
	 */
	int colorPickerColor = -1, bgColor = 0xFFFFFF00;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.triangle);
		AppUtils.init(this);

		saveLayout = (LinearLayout) findViewById(R.id.lin_save);
		relativeLayout = (RelativeLayout) findViewById(R.id.rel_1);
		mainView = (LinearLayout) findViewById(R.id.main_view);
		shapesScroll = (HorizontalScrollView) findViewById(R.id.scrollShapes);
		mainView.setVisibility(View.VISIBLE);
		shapesScroll.setVisibility(View.GONE);
		tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");

		// The colour-background handler is inline and opens the picker at the current bgColor with
		// alpha allowed; the other handlers are separate classes that hold this activity.
		findViewById(R.id.img_Setcolor).setOnClickListener(new ApplyImageClickListener(this));
		findViewById(R.id.img_Setcolorbg).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				new AmbilWarnaDialog(TriangleActivity.this, bgColor, true, new BackgroundColorPickerListener4(TriangleActivity.this)).show();
			}
		});
		findViewById(R.id.img_text).setOnClickListener(new SecondActionClickListener(this));
		findViewById(R.id.img_save).setOnClickListener(new SaveConfirmClickListener4(this));
		findViewById(R.id.img_share).setOnClickListener(new FirstActionClickListener(this));
		findViewById(R.id.img_shape).setOnClickListener(new ShowPanelAClickListener(this));
		findViewById(R.id.btn_close).setOnClickListener(new ShowPanelBClickListener(this));
		findViewById(R.id.img_photo_gallary).setOnClickListener(new EnableSaveClickListener(this));
		findViewById(R.id.imgShape1).setOnClickListener(new ApplyBorderClickListener(this));
		findViewById(R.id.imgShape2).setOnClickListener(new ApplyFilterClickListener(this));
		findViewById(R.id.imgShape3).setOnClickListener(new ApplyFrameClickListener(this));
		findViewById(R.id.imgShape4).setOnClickListener(new ApplyMaskClickListener(this));
		findViewById(R.id.imgShape5).setOnClickListener(new ApplyShapeClickListener(this));
		findViewById(R.id.imgShape6).setOnClickListener(new RunEffectClickListener(this));

		photoSlot1 = (ImageView) findViewById(R.id.imageView1);
		photoSlot2 = (ImageView) findViewById(R.id.imageView2);
		photoSlot3 = (ImageView) findViewById(R.id.imageView3);
		photoSlot1.setOnClickListener(new SelectImageView1ClickListener(this));
		photoSlot2.setOnClickListener(new SelectImageView2ClickListener(this));
		photoSlot3.setOnClickListener(new SelectImageView3ClickListener(this));

		// prefs must be assigned before the setMaskedImage calls below, because they read the
		// maskview index from it.
		prefs = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		savedImage1 = prefs.getString("1", "img1");
		savedImage2 = prefs.getString("2", "img1");
		savedImage3 = prefs.getString("3", "img1");
		// A stored string that does not decode to an image gives a null bitmap, which
		// setMaskedImage swaps for the trans drawable.
		setMaskedImage(photoSlot1, decodeBase64ToBitmap(savedImage1));
		setMaskedImage(photoSlot2, decodeBase64ToBitmap(savedImage2));
		setMaskedImage(photoSlot3, decodeBase64ToBitmap(savedImage3));
	}

	/**
	 * Needs BitmapCache.sourceBitmap to be set first, as onActivityResult does before calling it.
	 */
	public void showCropDialog() {
		final Dialog dialog = new Dialog(this, R.style.FullHeightDialog);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.croping_dialog);
		RelativeLayout relImgCrop = (RelativeLayout) dialog.findViewById(R.id.relImgCrop);
		TouchImageView imgCrop = (TouchImageView) dialog.findViewById(R.id.imgCrop);
		Point size = new Point();
		getWindowManager().getDefaultDisplay().getSize(size);
		// For circle shapes the crop area is a square as wide as the screen and the shape button
		// stays; otherwise it is a fixed 200 by 200 pixel box and the shape button is hidden.
		if (isCircleShape) {
			relImgCrop.getLayoutParams().width = size.x;
			relImgCrop.getLayoutParams().height = size.x;
		} else {
			relImgCrop.getLayoutParams().width = 200;
			relImgCrop.getLayoutParams().height = 200;
		}
		imgCrop.setImageBitmap(BitmapCache.sourceBitmap);
		imgCrop.setOnTouchImageViewListener(new NoOpCallback(this));
		Button cropSave = (Button) dialog.findViewById(R.id.crop_img_save);
		Button cropShape = (Button) dialog.findViewById(R.id.crop_img_shape);
		if (!isCircleShape) {
			cropShape.setVisibility(View.GONE);
		}
		cropShape.setOnClickListener(new SaveImageWithMaskClickListener(this, dialog, relImgCrop));
		cropSave.setOnClickListener(new SaveImageWithLayoutClickListener(this, dialog, relImgCrop));
		((Button) dialog.findViewById(R.id.crop_img_rotate)).setOnClickListener(new RotateImageClickListener3(this, imgCrop));
		dialog.show();
	}

	/**
	 * Inverse of decodeBase64ToBitmap; PNG keeps the alpha the masks produce, and the quality
	 * argument has no effect on PNG output.
	 */
	public static String encodeBitmapToBase64(Bitmap image) {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
		return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
	}

	/**
	 * Returns null when the bytes are not a decodable image; Base64.DEFAULT decoding accepts the
	 * line breaks the encoder inserts.
	 */
	public static Bitmap decodeBase64ToBitmap(String imageEncodedStr) {
		byte[] decodedByte = Base64.decode(imageEncodedStr, Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
	}

	// masks the slot's photo with the chosen shape (mask_N) and frames it (frameN)
	public void setMaskedImage(ImageView imgView, Bitmap capturedImage) {
		// A null photo is replaced by the trans drawable so the mask step always has a source.
		if (capturedImage == null)
			capturedImage = BitmapFactory.decodeResource(getResources(), R.drawable.trans);
		maskIndex = prefs.getInt("maskview", 0);
		// Out-of-range preference values fall back to shape 0; for example, a stored 9 gives
		// mask_1 and frame1.
		if (maskIndex < 0 || maskIndex > 7) {
			maskIndex = 0;
		}
		frameId = frameIds[maskIndex];
		Bitmap mask = BitmapFactory.decodeResource(getResources(), maskIds[maskIndex]);
		// The photo is stretched, not cropped, to the mask's size, so the two line up pixel for
		// pixel at (0, 0).
		Bitmap scaled = Bitmap.createScaledBitmap(capturedImage, mask.getWidth(), mask.getHeight(), false);
		Bitmap bitmap = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// DST_IN keeps the photo already on the canvas only where the mask is opaque, multiplying
		// its alpha by the mask's, so the area outside the shape is transparent; the photo must
		// therefore be drawn before the mask.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		canvas.drawBitmap(scaled, 0, 0, null);
		canvas.drawBitmap(mask, 0, 0, paint);
		paint.setXfermode(null);
		imgView.setImageBitmap(bitmap);
		imgView.setScaleType(ImageView.ScaleType.FIT_XY);
		// The frame sits in the background behind the masked bitmap, and FIT_XY stretches that
		// bitmap to the slot's size.
		imgView.setBackgroundResource(frameId);
	}

	/**
	 * Request code 1 is the only one onActivityResult handles; any other code or a cancelled pick
	 * is only passed on to super.
	 */
	final void openGallery() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		startActivityForResult(intent, 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK && requestCode == 1) {
			try {
				// Copying the picked content to the temp file gives BitmapLoader a file path; a
				// null data intent or an unreadable URI throws here and is only logged.
				InputStream inputStream = getContentResolver().openInputStream(data.getData());
				FileOutputStream fileOutputStream = new FileOutputStream(tempPhotoFile);
				HexaActivity.copyStream(inputStream, fileOutputStream);
				fileOutputStream.close();
				inputStream.close();
				// The decoded picture is shared through BitmapCache.sourceBitmap, which the crop
				// dialog then shows.
				BitmapCache.sourceBitmap = BitmapLoader.loadBitmap(this, maxImageSize, maxImageSize, false, null, tempPhotoFile.getPath());
				if (BitmapCache.sourceBitmap != null) {
					showCropDialog();
				} else {
					Toast.makeText(this, "Somthing wrong", Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
				Log.e("Act_Camera_Gallary", "Error while creating temp file", e);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	// tints the frame of the chosen shape and puts it behind every slot
	@SuppressWarnings("deprecation")
	void applyColorFilter(int color, int id) {
		// With a multiply of zero and the colour as the add, the filter sets each drawn pixel's
		// red, green and blue to the colour's and leaves alpha alone, so the frame art becomes a
		// silhouette in that colour.
		Paint paint = new Paint();
		paint.setColorFilter(new LightingColorFilter(0x00000000, color));
		try {
			// The resource is copied as mutable because a Canvas cannot draw into an immutable
			// decoded bitmap; the copy is then drawn onto itself through the filter.
			Bitmap bgBitmap = BitmapFactory.decodeResource(getResources(), id).copy(Bitmap.Config.ARGB_8888, true);
			new Canvas(bgBitmap).drawBitmap(bgBitmap, 0, 0, paint);
			// Each slot gets its own BitmapDrawable, but all three wrap the one tinted bitmap.
			photoSlot1.setBackgroundDrawable(new BitmapDrawable(getResources(), bgBitmap));
			photoSlot2.setBackgroundDrawable(new BitmapDrawable(getResources(), bgBitmap));
			photoSlot3.setBackgroundDrawable(new BitmapDrawable(getResources(), bgBitmap));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void showColorPicker(boolean supportsAlpha) {
		// The picker opens at colorPickerColor, and ColorPickerSelectListener receives the chosen
		// colour.
		new AmbilWarnaDialog(this, colorPickerColor, supportsAlpha, new ColorPickerSelectListener(this)).show();
	}

	protected void shareImage() {
		try {
			// saveLayout must already be laid out, because a zero width or height makes bitmap
			// creation throw and the catch below then ends the share with no message.
			Bitmap share = ViewCapture.capture(saveLayout, saveLayout.getWidth(), saveLayout.getHeight());
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("image/jpeg");
			shareIntent.putExtra(Intent.EXTRA_STREAM, saveBitmapToMediaStore(getApplicationContext(), share));
			startActivity(Intent.createChooser(shareIntent, "Share image using"));
		} catch (Exception e) {
		}
	}

	public Uri saveBitmapToMediaStore(Context context, Bitmap bitmap) {
		// insertImage adds the bitmap to the shared image collection and returns the new entry's
		// content URI as a string, which is parsed for the share intent's stream extra.
		String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "Title", null);
		return Uri.parse(path);
	}

	// text & stickers: asks, then opens Text_Sticker with the captured picture
	protected void showDeleteConfirm() {
		// The capture is taken before the dialog is built, so it holds the collage as shown at the
		// moment of asking, whatever the user answers.
		BitmapCache.capturedBitmap = ViewCapture.capture(saveLayout, saveLayout.getWidth(), saveLayout.getHeight());
		try {
			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.confirm_delete_dialog);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			// A touch outside the dialog does not dismiss it; the yes and no listeners each
			// receive the dialog.
			dialog.setCanceledOnTouchOutside(false);
			((TextView) dialog.findViewById(R.id.tvd)).setText(R.string.textandsticker);
			((Button) dialog.findViewById(R.id.dial_yes)).setOnClickListener(new OpenTextStickerClickListener2(this, dialog));
			((Button) dialog.findViewById(R.id.dial_no)).setOnClickListener(new DismissDialogClickListener4(this, dialog));
			dialog.show();
		} catch (Exception e) {
		}
	}
}
