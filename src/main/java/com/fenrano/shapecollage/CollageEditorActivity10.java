/*
 * Builds a collage editor screen around one photo held in AppUtils.sourceBitmap. onCreate opens a
 * photo picker, shows a blurred copy of the photo in five nested square slots sized from the
 * screen width, and puts the sharp photo in the center. A toolbar routed through onClick toggles
 * inline panels, opens sticker and text dialogs, or starts the filter, photo-text and picker
 * activities. Their results come back through onActivityResult under request codes 101, 500 and
 * 300. The sticker-tab callbacks apply frame masks, stickers, text colors, fonts and outline
 * colors. Saving renders stickerView to a bitmap and passes it to a save task.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import java.io.FileNotFoundException;

import photo.collage.util.BitmapLoader;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Serves as the click listener for every toolbar button and as the callback for the swatch,
 * sticker and text-style pickers, which all report back through the OnStickerTabListener methods
 * at the end of the class.
 */
public class CollageEditorActivity10 extends Activity
		implements View.OnClickListener, OnStickerTabListener {

	final static String TAG = CollageEditorActivity10.class.getSimpleName();

	/**
	 * Path of the current photo. It is set from the picker (300) and filter (101) results and sent
	 * to the filter screen as "inputpath". Being static, it outlives this instance.
	 */
	public static String imagePath;
	private GridView stickerGrid;
	ImageGridAdapter5 stickerAdapter;
	private Dialog stickerDialog;

	ImageView emojiButton;
	ImageView snapButton;
	ImageView loveButton;
	ImageView emoticonButton;
	ImageView foodButton;
	ImageView flowerButton;
	ImageView handButton;
	ImageView comicButton;
	ImageView vectorButton;
	ImageView flagButton;
	ImageView extraButton;
	ImageView maskView;

	/**
	 * The square editing surface whose drawn content becomes the saved image.
	 */
	StickerView stickerView;

	private View texturePanel, stickerPanel, stylePanel;
	/**
	 * Blurred copy of the source at radius 25. The same instance is set into all five slot views.
	 */
	Bitmap blurredBitmap;
	private SeekBar  numberSeek, blurSeek;
	
	// SlotView
	ViewGroup.LayoutParams  slot2Params, slot3Params, slot4Params,
			slot5Params, photoParams, slotLayout1Params;
	private ViewGroup.LayoutParams slotLayout2Params;
	ImageView slotView1;
	ImageView slotView2;
	ImageView slotView3;
	ImageView slotView4;
	ImageView slotView5;
	/**
	 * Shows the unblurred photo at 50% of the screen width, centered inside the blurred rings.
	 */
	PaddedImageView photoView;
	RelativeLayout slotLayout1;
	private RelativeLayout slotLayout2;
	

	//Add Text Start
	ImageView keyboardButton, fontsButton, colorsButton, bgColorButton,
			shadowColorButton, alignButton, doneButton;

	BackDismissEditText textEditor;
	Dialog textDialog;

	GridView fontGrid, colorGrid, backColorGrid, shadowColorGrid;
	FontListAdapter fontAdapter;
	ColorSwatchAdapter2 shadowColorAdapter;
	ImageGridAdapter4 colorAdapter;
	ColorPickerAdapter backColorAdapter;
	LinearLayout backColorPanel, shadowColorPanel;
	private SeekBar opacitySeek, shadowSeek;
	/**
	 * Asset-relative paths of the kind onTabObjectSelected passes to Typeface.createFromAsset.
	 */
	String[] fontPaths = { "fonts/pen1.ttf", "fonts/pen2.otf",
			"fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
			"fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf",
			"fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf",
			"fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf",
			"fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf",
			"fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",

			"fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf",
			"fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf",
			"fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf",
			"fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf",
			"fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
			"fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf" };
	int frameIndex = 1;
	/**
	 * Outline color that applyFrame passes to createOutline. onTabScrolled replaces it.
	 */
	private int strokeColor = Color.WHITE;
	/**
	 * Placeholder width that onCreate overwrites with the real display width before any size is
	 * computed from it.
	 */
	int screenWidth = 400;
	int gap = 5;
	/**
	 * Drawable used as the frame mask in applyFrame. onTabSelected replaces it, and it is reused
	 * whenever a new photo is picked.
	 */
	int frameResId = R.drawable.whitenone;
	/**
	 * Blur radius used when building the masked frame image in applyFrame calls.
	 */
	int blurRadius = 25;

	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newgame);

		// Makes a cancel from the first picker close this editor. Each launch from the toolbar
		// clears the flag, so cancelling there leaves the editor open.
		AppUtils.finishOnCancel = true;

		// The picker starts before the layout is wired. Its result arrives later in
		// onActivityResult under code 300, after onCreate has finished.
		startActivityForResult(new Intent(CollageEditorActivity10.this,
				PhotoPickerActivity.class), 300);

		AppUtils.init(CollageEditorActivity10.this);
		try {
			// Any exception from prepare is swallowed, and setup continues with whatever AppUtils
			// holds.
			AppUtils.prepare(this);
		} catch (Exception e) {
		}

		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// Kept as the decode bounds for every photo loaded in onActivityResult.
		screenSize = getDisplaySize(wm.getDefaultDisplay());

		stickerView = (StickerView) findViewById(R.id.sticker_view);
		stickerView.setBackgroundColor(Color.WHITE);
		// Starts unlocked so stickers can be edited. The save branch locks it, and onRestart
		// unlocks it again.
		stickerView.setLocked(false);
		stickerView.setConstrained(true);

		texturePanel = findViewById(R.id.includetexture);
		stickerPanel = findViewById(R.id.includesticker);
		stylePanel = findViewById(R.id.includestyle);

		// All three inline panels start hidden. onClick shows at most one at a time, and
		// handleBack closes them.
		texturePanel.setVisibility(View.GONE);
		stickerPanel.setVisibility(View.GONE);
		stylePanel.setVisibility(View.GONE);

		//SlotView Start
		slotView1 = (ImageView) findViewById(R.id.imageView1);
		slotView2 = (ImageView) findViewById(R.id.imageView2);
		slotView3 = (ImageView) findViewById(R.id.imageView3);
		slotView4 = (ImageView) findViewById(R.id.imageView4);
		slotView5 = (ImageView) findViewById(R.id.imageView5);
		slotLayout1 = (RelativeLayout) findViewById(R.id.relView6);
		slotLayout2 = (RelativeLayout) findViewById(R.id.relView7);
		photoView = (PaddedImageView) findViewById(R.id.imageView6);
		maskView = (ImageView) findViewById(R.id.img_mask);
		//SlotView End

		blurredBitmap = blurBitmap(AppUtils.sourceBitmap, 25);

		photoView.setOnTouchListener(new ConsumeTouchListener(this));

		photoView.setOnTouchListener(new StickerTouchListener());

		// All five rings share one bitmap instance, so replacing blurredBitmap means setting each
		// slot again, as the picker result does.
		slotView1.setImageBitmap(blurredBitmap);
		slotView2.setImageBitmap(blurredBitmap);
		slotView3.setImageBitmap(blurredBitmap);
		slotView4.setImageBitmap(blurredBitmap);
		slotView5.setImageBitmap(blurredBitmap);

		photoView.setImageBitmap(AppUtils.sourceBitmap);

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// Every slot size below is a percentage of this width. With a width of 1080 the sizes come
		// out as 1080, 972, 864, 756, 648 and 540.
		this.screenWidth = size.x;
		// slotView1 and stickerView are squares as wide as the screen, so the capture taken on
		// save is square too.
		slotView1.getLayoutParams().width = screenWidth;
		slotView1.getLayoutParams().height = screenWidth;
		stickerView.getLayoutParams().width = screenWidth;
		stickerView.getLayoutParams().height = screenWidth;
		slot2Params = slotView2.getLayoutParams();
		// Multiplying before dividing keeps integer precision. For a width of 721: 721*90 = 64890,
		// and 64890/100 truncates to 648.
		slot2Params.height = (screenWidth * 90) / 100;
		slot2Params.width = (screenWidth * 90) / 100;

		slot3Params = slotView3.getLayoutParams();
		slot3Params.height = (screenWidth * 80) / 100;
		slot3Params.width = (screenWidth * 80) / 100;

		slot4Params = slotView4.getLayoutParams();
		slot4Params.height = (screenWidth * 70) / 100;
		slot4Params.width = (screenWidth * 70) / 100;

		slot5Params = slotView5.getLayoutParams();
		slot5Params.height = (screenWidth * 60) / 100;
		slot5Params.width = (screenWidth * 60) / 100;

		photoParams = photoView.getLayoutParams();
		photoParams.height = (screenWidth * 50) / 100;
		photoParams.width = (screenWidth * 50) / 100;

		slotLayout1Params = slotLayout1.getLayoutParams();
		// Both relative layouts match the center photo's 50% size, so they line up with it.
		slotLayout1Params.height = (screenWidth * 50) / 100;
		slotLayout1Params.width = (screenWidth * 50) / 100;

		slotLayout2Params = slotLayout2.getLayoutParams();
		slotLayout2Params.height = (screenWidth * 50) / 100;
		slotLayout2Params.width = (screenWidth * 50) / 100;

		numberSeek = (SeekBar)findViewById(R.id.seekBar_number);
		blurSeek = (SeekBar)findViewById(R.id.seekBar_blur);
		// The blur slider starts at 25, matching the radius used for blurredBitmap. The number
		// slider starts at 4.
		blurSeek.setProgress(25);
		blurSeek.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
		numberSeek.setProgress(4);
		numberSeek.setOnSeekBarChangeListener(new ImageSizeSeekListener(this));

		stickerView
				.setOnStickerOperationListener(new StickerActionHandler(this));
		
		// Fills the two strips with 20 swatches each, using this activity as the callback. Taps
		// come back through onTabSelected and onTabScrolled.
		SwatchPopulator.populateTextures(this, (LinearLayout) findViewById(R.id.linear_frame),
				this,20);
		SwatchPopulator.populateColors(this, (LinearLayout) findViewById(R.id.linear_frame123),
				this,20);
		
	}
	
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
	    final Point point = new Point();
	    try {
	      display.getSize(point);
	    } catch (java.lang.NoSuchMethodError ignore) { // Older device
	      point.x = display.getWidth();
	      point.y = display.getHeight();
	    }
	    return point;
	}

	/**
	 * Filled in onCreate, which always runs before onActivityResult can use it for decode bounds.
	 */
	private Point screenSize;




	/**
	 * Delegates to the static BitmapBlur.blurBitmap and passes maxRadius through unchanged. The
	 * result is whatever that call returns.
	 */
	public Bitmap blurBitmap(Bitmap bitmap, float maxRadius) {

		Bitmap blurredBitmap = null;

		new BitmapBlur();
		blurredBitmap = BitmapBlur.blurBitmap(CollageEditorActivity10.this, bitmap, maxRadius);

		return blurredBitmap;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.imgtextureclick) {

			if (texturePanel.getVisibility() == View.VISIBLE) {

				texturePanel.setVisibility(View.GONE);
			} else {

				// The slide-in animation starts before the panel becomes visible, so the panel is
				// shown moving in.
				Animation anim = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim);
				texturePanel.startAnimation(anim);
				stickerPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.VISIBLE);

				((ImageView) findViewById(R.id.imgclgclick))
						.setImageResource(R.drawable.button_mgallery);
				((ImageView) findViewById(R.id.imgclickShape))
						.setImageResource(R.drawable.button_frame);
				((ImageView) findViewById(R.id.imgtextureclick))
						.setImageResource(R.drawable.button_mblur_up);
				((ImageView) findViewById(R.id.imgeffectclick))
						.setImageResource(R.drawable.button_mfilter);
				((ImageView) findViewById(R.id.imgstickerclick))
						.setImageResource(R.drawable.button_sticker);
				((ImageView) findViewById(R.id.imgphototext))
						.setImageResource(R.drawable.button_mtexo);
				((ImageView) findViewById(R.id.imgtextclick))
						.setImageResource(R.drawable.button_text);
				((ImageView) findViewById(R.id.imgsaveclick))
						.setImageResource(R.drawable.button_save);
			}

		} else if (v.getId() == R.id.imgstickerclick) {

			// The check reads the inline stickerPanel, but the else branch opens the sticker
			// dialog rather than showing that panel.
			if (stickerPanel.getVisibility() == View.VISIBLE) {

				stickerPanel.setVisibility(View.GONE);
			} else {
				texturePanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.GONE);

				showStickerDialog();

				((ImageView) findViewById(R.id.imgclgclick))
						.setImageResource(R.drawable.button_mgallery);
				((ImageView) findViewById(R.id.imgclickShape))
						.setImageResource(R.drawable.button_frame);
				((ImageView) findViewById(R.id.imgtextureclick))
						.setImageResource(R.drawable.button_mblur);
				((ImageView) findViewById(R.id.imgeffectclick))
						.setImageResource(R.drawable.button_mfilter);
				((ImageView) findViewById(R.id.imgstickerclick))
						.setImageResource(R.drawable.button_sticker_up);
				((ImageView) findViewById(R.id.imgphototext))
						.setImageResource(R.drawable.button_mtexo);
				((ImageView) findViewById(R.id.imgtextclick))
						.setImageResource(R.drawable.button_text);
				((ImageView) findViewById(R.id.imgsaveclick))
						.setImageResource(R.drawable.button_save);
			}

		} else if (v.getId() == R.id.imgtextclick) {

			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);

			// Builds a fresh text dialog on each click. The text style callbacks then act on the
			// views found in that dialog.
			showTextDialog();

			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery);
			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_frame);
			((ImageView) findViewById(R.id.imgtextureclick))
					.setImageResource(R.drawable.button_mblur);
			((ImageView) findViewById(R.id.imgeffectclick))
					.setImageResource(R.drawable.button_mfilter);
			((ImageView) findViewById(R.id.imgstickerclick))
					.setImageResource(R.drawable.button_sticker);
			((ImageView) findViewById(R.id.imgphototext))
					.setImageResource(R.drawable.button_mtexo);
			((ImageView) findViewById(R.id.imgtextclick))
					.setImageResource(R.drawable.button_text_up);
			((ImageView) findViewById(R.id.imgsaveclick))
					.setImageResource(R.drawable.button_save);

		} else if (v.getId() == R.id.imgsaveclick) {

			try {
				
				// Locks editing before the surface is drawn into a bitmap. onRestart unlocks it
				// when the user comes back.
				stickerView.setLocked(true);
				// captureSticker allocates a new full-size bitmap on each call.
				if(captureSticker() != null)
				{
					try {
						if (false) {
							throw (FileNotFoundException) null;
						}
						
						((ImageView) findViewById(R.id.imgclgclick))
								.setImageResource(R.drawable.button_mgallery);
						((ImageView) findViewById(R.id.imgclickShape))
								.setImageResource(R.drawable.button_frame);
						((ImageView) findViewById(R.id.imgtextureclick))
								.setImageResource(R.drawable.button_mblur);
						((ImageView) findViewById(R.id.imgeffectclick))
								.setImageResource(R.drawable.button_mfilter);
						((ImageView) findViewById(R.id.imgstickerclick))
								.setImageResource(R.drawable.button_sticker);
						((ImageView) findViewById(R.id.imgphototext))
								.setImageResource(R.drawable.button_mtexo);
						((ImageView) findViewById(R.id.imgtextclick))
								.setImageResource(R.drawable.button_text);
						((ImageView) findViewById(R.id.imgsaveclick))
								.setImageResource(R.drawable.button_save_up);
			
						saveImage(captureSticker());
			
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
				}
				else
				{
					// Shown only when the capture returns null.
					Toast.makeText(CollageEditorActivity10.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
			}

		} else if (v.getId() == R.id.imgeffectclick) {
			// Cleared so a cancelled filter screen returns to the editor instead of closing it.
			AppUtils.finishOnCancel = false;
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);
			Intent intent = new Intent(CollageEditorActivity10.this, FilterEditActivity.class);
			intent.putExtra("inputpath", imagePath);

			// The filter result comes back under code 101 with a "savepath" extra.
			startActivityForResult(intent, 101);

			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery);
			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_frame);
			((ImageView) findViewById(R.id.imgtextureclick))
					.setImageResource(R.drawable.button_mblur);
			((ImageView) findViewById(R.id.imgeffectclick))
					.setImageResource(R.drawable.button_mfilter_up);
			((ImageView) findViewById(R.id.imgstickerclick))
					.setImageResource(R.drawable.button_sticker);
			((ImageView) findViewById(R.id.imgphototext))
					.setImageResource(R.drawable.button_mtexo);
			((ImageView) findViewById(R.id.imgtextclick))
					.setImageResource(R.drawable.button_text);
			((ImageView) findViewById(R.id.imgsaveclick))
					.setImageResource(R.drawable.button_save);

		} else if (v.getId() == R.id.imgclickShape) {

			if (stylePanel.getVisibility() == View.VISIBLE)
				stylePanel.setVisibility(View.GONE);
			else {
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				stylePanel.setVisibility(View.VISIBLE);
				Animation anim = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim);
				stylePanel.startAnimation(anim);

				((ImageView) findViewById(R.id.imgclgclick))
						.setImageResource(R.drawable.button_mgallery);
				((ImageView) findViewById(R.id.imgclickShape))
						.setImageResource(R.drawable.button_frame_up);
				((ImageView) findViewById(R.id.imgtextureclick))
						.setImageResource(R.drawable.button_mblur);
				((ImageView) findViewById(R.id.imgeffectclick))
						.setImageResource(R.drawable.button_mfilter);
				((ImageView) findViewById(R.id.imgstickerclick))
						.setImageResource(R.drawable.button_sticker);
				((ImageView) findViewById(R.id.imgphototext))
						.setImageResource(R.drawable.button_mtexo);
				((ImageView) findViewById(R.id.imgtextclick))
						.setImageResource(R.drawable.button_text);
				((ImageView) findViewById(R.id.imgsaveclick))
						.setImageResource(R.drawable.button_save);

			}
		}

		else if (v.getId() == R.id.imgphototext) {

			// Cleared so cancelling the photo-text screen keeps the editor open.
			AppUtils.finishOnCancel = false;
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);

			// Code 500 makes onActivityResult add BitmapCache.sharedBitmap as a sticker.
			startActivityForResult(
					new Intent(CollageEditorActivity10.this, PhotoTextActivity.class),
					500);

			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery);
			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_frame);
			((ImageView) findViewById(R.id.imgtextureclick))
					.setImageResource(R.drawable.button_mblur);
			((ImageView) findViewById(R.id.imgeffectclick))
					.setImageResource(R.drawable.button_mfilter);
			((ImageView) findViewById(R.id.imgstickerclick))
					.setImageResource(R.drawable.button_sticker);
			((ImageView) findViewById(R.id.imgphototext))
					.setImageResource(R.drawable.button_mtexo_up);
			((ImageView) findViewById(R.id.imgtextclick))
					.setImageResource(R.drawable.button_text);
			((ImageView) findViewById(R.id.imgsaveclick))
					.setImageResource(R.drawable.button_save);

		}

		else if (v.getId() == R.id.imgclgclick) {
			
			// Cleared so cancelling a later photo change keeps the current collage.
			AppUtils.finishOnCancel = false;
			texturePanel.setVisibility(View.GONE);
			stickerPanel.setVisibility(View.GONE);
			stylePanel.setVisibility(View.GONE);

			// Same request code as the first launch, so a successful pick rebuilds the slots and
			// the mask the same way.
			startActivityForResult(new Intent(CollageEditorActivity10.this,
					PhotoPickerActivity.class), 300);

			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery_up);
			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_frame);
			((ImageView) findViewById(R.id.imgtextureclick))
					.setImageResource(R.drawable.button_mblur);
			((ImageView) findViewById(R.id.imgeffectclick))
					.setImageResource(R.drawable.button_mfilter);
			((ImageView) findViewById(R.id.imgstickerclick))
					.setImageResource(R.drawable.button_sticker);
			((ImageView) findViewById(R.id.imgphototext))
					.setImageResource(R.drawable.button_mtexo);
			((ImageView) findViewById(R.id.imgtextclick))
					.setImageResource(R.drawable.button_text);
			((ImageView) findViewById(R.id.imgsaveclick))
					.setImageResource(R.drawable.button_save);

		}

	}

	/**
	 * Renders stickerView at its current laid-out size into an ARGB_8888 bitmap. The view must be
	 * laid out, because Bitmap.createBitmap rejects a width or height of zero.
	 */
	private Bitmap captureSticker() {
		Bitmap resultBitmap = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(resultBitmap);

		stickerView.draw(canvas);
		return resultBitmap;
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	public void onClickBack(View v) {
		handleBack();
	}

	/**
	 * Closes the first visible panel in the order texture, sticker, style. Only when none is shown
	 * does back leave the activity. isShown also requires all ancestors to be visible.
	 */
	private void handleBack() {
		if (texturePanel.isShown()) {
			texturePanel.setVisibility(View.GONE);

		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (stylePanel.isShown()) {
			stylePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * A view that has never been measured is measured and laid out at the origin before drawing.
	 * Otherwise it is drawn at its current width and height.
	 */
	public static Bitmap captureView(View v) {

		Bitmap b;

		if (v.getMeasuredHeight() <= 0) {
			v.measure(RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);

			b = Bitmap.createBitmap(v.getMeasuredWidth(),
					v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);

			Canvas c = new Canvas(b);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(c);

		} else {
			b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
					Bitmap.Config.ARGB_8888);

			Canvas c = new Canvas(b);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(c);

		}
		return b;
	}

	/**
	 * Hides the soft keyboard for the window that mainView belongs to, with no flags.
	 */
	public static void hideKeyboard(Context activity, View mainView) {
		InputMethodManager inputManager = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(mainView.getWindowToken(), 0);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// resultCode 0 is RESULT_CANCELED. The flag is cleared before finishing, so this close can
		// happen only once per arming.
		if (resultCode == 0 && AppUtils.finishOnCancel) {
			AppUtils.finishOnCancel = false;
			finish();
		}
		if (resultCode == RESULT_OK) {

			switch (requestCode) {

			// Wraps the bitmap held in BitmapCache.sharedBitmap as a new movable sticker. Any
			// failure is printed and skipped.
			case 500:
				try {
					BitmapDrawable bDrawable = new BitmapDrawable(getResources(),
							BitmapCache.sharedBitmap);
					stickerView.addSticker(new DrawableItem(bDrawable));

				} catch (Exception e) {
					e.printStackTrace();
				}
				
				break;
				
			case 101:
				try {
					// A null data or null extras throws inside this try and is caught, which
					// leaves the photo unchanged.
					String savepath = data.getExtras()
							.getString("savepath");

					if (savepath != null) {
						imagePath = savepath;
						// Loads the filtered file within the screen bounds. Only the center photo
						// changes here; the blurred rings and the mask keep their earlier content.
						AppUtils.sourceBitmap = BitmapLoader
								.loadBitmap(this, screenSize.x,
										screenSize.y, true, null, imagePath);
						photoView.setImageBitmap(AppUtils.sourceBitmap);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 300:

				if (resultCode == RESULT_OK) {

					// A successful pick with no intent adds nothing.
					if (data == null)
						break;

					if (data.getStringExtra("path") != null) {
						imagePath  = data.getStringExtra("path");
						AppUtils.sourceBitmap = BitmapLoader
								.loadBitmap(this, screenSize.x,
										screenSize.y, true, null,
										data.getStringExtra("path"));

						photoView.setImageBitmap(AppUtils.sourceBitmap);
						// Rebuilds the shared blur from the new photo at radius 25 and sets it
						// into each of the five slots.
						blurredBitmap = blurBitmap(AppUtils.sourceBitmap, 25);
						slotView1.setImageBitmap(blurredBitmap);
						slotView2.setImageBitmap(blurredBitmap);
						slotView3.setImageBitmap(blurredBitmap);
						slotView4.setImageBitmap(blurredBitmap);
						slotView5.setImageBitmap(blurredBitmap);

						// Rebuilds the frame mask from the new photo, using the current frameResId
						// and blurRadius.
						applyFrame(maskView, frameResId,
								blurBitmap(AppUtils.sourceBitmap, blurRadius));

					}
				}
				break;
			}

		} else {
			// Any non-OK result also marks this activity's own result as cancelled for its caller.
			setResult(RESULT_CANCELED);
		}

	}

	@SuppressLint("NewApi")
	public void applyFrame(ImageView imgView, int Resid, Bitmap bmp) {
		Bitmap overlay = BitmapFactory.decodeResource(this.getResources(),
				Resid);

		Bitmap resultingImage = Bitmap.createBitmap(overlay.getWidth(),
				overlay.getHeight(), Bitmap.Config.ARGB_8888);

		Bitmap target = Bitmap.createScaledBitmap(bmp, overlay.getWidth(),
				overlay.getHeight(), true);
		resultingImage.setHasAlpha(true);

		Canvas canvas = new Canvas(resultingImage);
		Paint paint = new Paint();

		paint.setStrokeWidth(10);
		PorterDuff.Mode dstin = PorterDuff.Mode.DST_ATOP;
		paint.setXfermode(new PorterDuffXfermode(dstin));
		canvas.drawBitmap(target, 0, 0, null);
		canvas.drawBitmap(overlay, 0, 0, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

		Paint strokePaint = new Paint();
		strokePaint.setColor(Color.WHITE);
		strokePaint.setStrokeWidth(10);
		strokePaint.setDither(true);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		strokePaint.setPathEffect(new PathEffect());
		strokePaint.setAntiAlias(true);
		Canvas canvas2 = new Canvas(resultingImage);
		canvas2.drawBitmap(resultingImage, 0, 0, strokePaint);

		// The view shows an outlined copy.
		imgView.setImageBitmap(createOutline(resultingImage, strokeColor));

		// The un-outlined image is stored so onTabScrolled can outline it again in a new color
		// without stacking outlines.
		AppUtils.maskedBitmap = resultingImage;
	}

	/**
	 * Draws a colored halo around the opaque parts of bitmap and returns it as a new bitmap of the
	 * same size. The input bitmap is left unchanged.
	 */
	public Bitmap createOutline(Bitmap bitmap, int color) {
		Bitmap newBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(newBitmap);

		canvas.drawColor(0, PorterDuff.Mode.CLEAR);
		
		Paint paintForBackground = new Paint();
		paintForBackground.setStyle(Paint.Style.STROKE);
		paintForBackground.setStrokeWidth(8);
		paintForBackground.setColor(color);
		// With the blur mask filter, extractAlpha returns a softened alpha-only copy that is
		// larger than the source. offsetXY receives its shift relative to the source, which is
		// negative when the blur spreads past the edges.
		paintForBackground.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL));
		
		int[] offsetXY = new int[2];
		Bitmap map = bitmap.extractAlpha(paintForBackground, offsetXY);

		Paint paintForTheOutline = new Paint();
		paintForTheOutline.setStyle(Paint.Style.STROKE);
		paintForTheOutline.setStrokeWidth(8);
		paintForTheOutline.setColor(color);
		// An alpha-only bitmap is drawn using the paint's color, so the blurred shape comes out
		// tinted in color at the offset position.
		canvas.drawBitmap(map, offsetXY[0], offsetXY[1], paintForTheOutline);

		// The tinted halo is already on the canvas, so the intermediate alpha bitmap is released
		// here.
		map.recycle();

		// Drawing the original over the halo leaves the colored band visible only outside the
		// shape's edges.
		canvas.drawBitmap(bitmap, 0, 0, null);
		return newBitmap;
	}

	/**
	 * Creates a new fullscreen dialog on each call. The grid opens on the emoji category, and each
	 * of the eleven tab buttons gets its own listener instance. A chosen sticker comes back
	 * through onTabReset, which dismisses this dialog.
	 */
	private void showStickerDialog() {

		stickerDialog = new Dialog(CollageEditorActivity10.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.grid_sticker_id);

		stickerAdapter = new ImageGridAdapter5(CollageEditorActivity10.this,
				R.layout.c32, StickerCategory.emojiStickers, CollageEditorActivity10.this);

		stickerGrid.setAdapter(stickerAdapter);

		emojiButton = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
		snapButton = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
		loveButton = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
		emoticonButton = (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
		foodButton = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
		flowerButton = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
		handButton = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
		comicButton = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
		vectorButton = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
		flagButton = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
		extraButton = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);

		emojiButton.setOnClickListener(new StickerTabListener(this));
		snapButton.setOnClickListener(new StickerTab1Listener(this));
		loveButton.setOnClickListener(new StickerTab2Listener(this));
		emoticonButton.setOnClickListener(new StickerTab3Listener(this));
		foodButton.setOnClickListener(new StickerTab4Listener(this));
		flowerButton.setOnClickListener(new StickerCategoryClickListener(this));
		handButton.setOnClickListener(new EmojiStickerTabListener(this));
		comicButton.setOnClickListener(new HandStickerTabListener2(this));
		vectorButton.setOnClickListener(new VectorStickerTabListener2(this));
		flagButton.setOnClickListener(new FlagStickerTabListener2(this));
		extraButton.setOnClickListener(new ExtraStickerTabListener2(this));
		stickerDialog.show();

	}

	@SuppressLint("NewApi")
	private void showTextDialog() {
		textDialog = new Dialog(CollageEditorActivity10.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.c36);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		
		textDialog.show();
		
		RelativeLayout relTextFont = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);
		// Integer cast after dividing by 2.2. For a screen height of 1920, 1920/2.2 = 872.7, which
		// truncates to 872 pixels.
		relTextFont.getLayoutParams().height =  (int) (MainMenuActivity.screenHeight / 2.2);

		keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboard_id);
		fontsButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
		colorsButton = (ImageView) textDialog.findViewById(R.id.colors_id);
		bgColorButton = (ImageView) textDialog.findViewById(R.id.bg_color_id);
		shadowColorButton = (ImageView) textDialog.findViewById(R.id.shadow_color_id);
		alignButton = (ImageView) textDialog.findViewById(R.id.align_id);
		doneButton = (ImageView) textDialog.findViewById(R.id.done_id);

		textEditor = (BackDismissEditText) textDialog.findViewById(R.id.edtview_id);
		fontGrid = (GridView) textDialog.findViewById(R.id.fontgridview_id);
		colorGrid = (GridView) textDialog.findViewById(R.id.gridColor_id);
		backColorGrid = (GridView) textDialog.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridshadowColor_id);

		backColorPanel = (LinearLayout) textDialog.findViewById(R.id.lin_BackColor_id);
		shadowColorPanel = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);
		opacitySeek = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);
		shadowSeek = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);

		// Centers typed text in the editor, which the color, background, shadow and font callbacks
		// below then restyle.
		textEditor.setGravity(Gravity.CENTER);

		opacitySeek.setOnSeekBarChangeListener(new TextBackgroundAlphaListener(this));
		shadowSeek.setOnSeekBarChangeListener(new TextShadowAlphaListener(this));

		doneButton.setOnClickListener(new TextAddDoneListener(this));

		bgColorButton.setOnClickListener(new FontPanelTabListener(this));
		shadowColorButton.setOnClickListener(new StylePanelTabListener(this));

		alignButton.setOnClickListener(new AlignToggleListener2(this));

		colorsButton.setOnClickListener(new ShapePanelTabListener(this));

		fontsButton.setOnClickListener(new LayoutPanelTabListener(this));

		keyboardButton.setOnClickListener(new KeyboardToggleListener3(this));

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard open so typing can start as soon as the dialog appears.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	
	}
	
	/**
	 * Passes the captured bitmap to SavePhotoTask3 along with this activity, and starts it.
	 */
	private void saveImage(Bitmap imageBitmap)
	{
		SavePhotoTask3 saveTask = new SavePhotoTask3(this, CollageEditorActivity10.this, imageBitmap);
		
		saveTask.execute();
	}

	@Override
	protected void onRestart() {
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
		super.onRestart();
	}


	@Override
	public void onTabSelected(int colorId) {
		frameResId = colorId;

		applyFrame((ImageView) maskView, frameResId,
				blurBitmap(AppUtils.sourceBitmap, blurRadius));

	}

	@Override
	public void onTabReset(int pos) {
		Drawable drawable = getApplicationContext().getDrawable(
				pos);
		stickerView.addSticker(new DrawableItem(drawable));

		if (stickerDialog.isShowing())
			stickerDialog.dismiss();
	}

	@Override
	public void onTabHidden(int position) {

		if (Color.parseColor("#123123") == (position)) {
			AmbilWarnaDialog cp = new AmbilWarnaDialog(this, Color.RED,
					true, new TextColorPickedListener(this));
			cp.show();
		} else {
			textEditor.setTextColor(position);
		}

	}

	/**
	 * Last chosen text background and shadow colors. A value of 0 is fully transparent.
	 */
	int backColor = 0;
	int shadowColor = 0;

	@Override
	public void onTabShown(int position) {

		if (Color.parseColor("#f2f1f0") == (position))
		{
			AmbilWarnaDialog cp = new AmbilWarnaDialog(this, Color.RED,
					true, new BackgroundColorPickedListener(this));
			cp.show();
		} else if (Color.parseColor("#123123") == (position)) {
			backColor = 0;
			textEditor.setBackgroundColor(backColor);
		} else {
			backColor = position;
			textEditor.setBackgroundColor(backColor);
		}

		opacitySeek.setProgress(255);

	}

	@Override
	public void onTabChanged(int position) {

		if (Color.parseColor("#f2f1f0") == (position)) {
			AmbilWarnaDialog cp = new AmbilWarnaDialog(this, Color.RED,
					true, new ShadowColorPickedListener(this));
			cp.show();
		} else if (Color.parseColor("#123123") == (position)) {
			shadowColor = 0;
			textEditor.setShadowLayer(0.01f, -3f, 3f, shadowColor);
		} else {
			shadowColor = position;
			textEditor.setShadowLayer(0.01f, -3f, 3f, shadowColor);
		}

		shadowSeek.setProgress(255);

	}

	@Override
	public void onTabObjectSelected(Object fontPath) {

		Typeface textFace = Typeface.createFromAsset(getAssets(),
				fontPath.toString());
		textEditor.setTypeface(textFace);
	}

	@Override
	public void onTabScrolled(int colorId) {
		strokeColor = colorId;

		maskView.setImageBitmap(createOutline(AppUtils.maskedBitmap, colorId));
	}
}
