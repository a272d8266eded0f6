/*
 * Edits one square collage: a background bitmap in an ImageView, with a StickerView of movable
 * drawable items laid over it at the same size. onCreate starts a photo picker at once with
 * request 300, and onActivityResult later loads the chosen file into the shared
 * AppUtils.sourceBitmap and shows a blurred copy; request 500 turns BitmapCache.sharedBitmap into
 * a new sticker. onClick runs a seven-button toolbar that toggles option panels, opens full-screen
 * sticker and text dialogs, and saves a capture of the StickerView through SavePhotoTask2. The
 * OnStickerTabListener callbacks, reached through helper objects that are handed this activity,
 * replace the background, add stickers or restyle the text editor. The static
 * AppUtils.finishOnCancel flag decides whether a cancelled pick closes the editor.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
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

import photo.collage.util.BitmapLoader;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Acts as the click listener for the toolbar and as the OnStickerTabListener that thumbnail rows,
 * grids and dialog buttons call back into.
 */
public class CollageEditorActivity9 extends Activity implements View.OnClickListener, OnStickerTabListener {

	static final String TAG = CollageEditorActivity9.class.getSimpleName();

	/**
	 * Holds the movable items; it is unlocked while editing, locked just before a save capture,
	 * and unlocked again in onRestart.
	 */
	StickerView stickerView;
	/**
	 * Measured once in onCreate and used as the decode bound for picked photos and as the size of
	 * solid-colour backgrounds.
	 */
	private Point screenSize;

	/**
	 * At most one of these three panels is visible after any toolbar press, because each branch
	 * hides the others; handleBack closes them before leaving.
	 */
	private View textureLayout;
	private View stickerLayout;
	private View styleLayout;

	/**
	 * Blurred copy of AppUtils.sourceBitmap at radius 25, which is what mainImageView shows after
	 * a pick.
	 */
	Bitmap previewBitmap;

	ImageView mainImageView;

	/**
	 * Starts at 25 to match the initial blur and is reset to 0 whenever the background is swapped
	 * for a resource or a colour.
	 */
	private SeekBar blurSeekBar;

	/**
	 * Builds a new BitmapBlur on each call and passes this activity as the Context, returning
	 * whatever bitmap it produces.
	 */
	public Bitmap blurBitmap(Bitmap bitmap, float blurRadius) {
		BitmapBlur bl = new BitmapBlur();
		return bl.blurBitmap(this, bitmap, blurRadius);
	}

	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newgame4);

		// Set before the first pick so that cancelling it ends the editor; later re-picks clear
		// the flag so that a cancel keeps the editor open.
		AppUtils.finishOnCancel = true;
		Intent i = new Intent(CollageEditorActivity9.this,
				PhotoPickerActivity.class);
		// Results arrive in onActivityResult only after onCreate returns, so the rest of onCreate
		// works with whatever AppUtils.sourceBitmap holds right now.
		startActivityForResult(i, 300);

		AppUtils.init(this);

		// Any failure in prepare is swallowed, and setup goes on with the state init left.
		try {
			AppUtils.prepare(this);
		} catch (Exception ex) {
		}

		WindowManager w = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display d = w.getDefaultDisplay();
		screenSize = getDisplaySize(d);

		stickerView = (StickerView) findViewById(R.id.sticker_view);
		stickerView.setBackgroundColor(Color.WHITE);
		// Editing starts unlocked; the save branch of onClick locks the view.
		stickerView.setLocked(false);
		stickerView.setConstrained(true);

		textureLayout = findViewById(R.id.includetexture);
		stickerLayout = findViewById(R.id.includesticker);
		styleLayout = findViewById(R.id.includestyle);

		textureLayout.setVisibility(View.GONE);
		stickerLayout.setVisibility(View.GONE);
		styleLayout.setVisibility(View.GONE);

		mainImageView = (ImageView) findViewById(R.id.imageView1);
		// Radius 25 matches the seek bar progress set below and the blurValue default.
		previewBitmap = blurBitmap(AppUtils.sourceBitmap, 25);
		mainImageView.setImageBitmap(previewBitmap);

		// Both views become a square as wide as the display, e.g. 1080 x 1080 on a 1080-pixel-wide
		// screen, so sticker positions line up with the background; this replaces canvasSize's
		// default of 400.
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		canvasSize = size.x;
		mainImageView.getLayoutParams().width = canvasSize;
		mainImageView.getLayoutParams().height = canvasSize;
		stickerView.getLayoutParams().width = canvasSize;
		stickerView.getLayoutParams().height = canvasSize;

		blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		blurSeekBar.setProgress(25);
		blurSeekBar
				.setOnSeekBarChangeListener(new SeekBarBitmapListener(this));
		stickerView
				.setOnStickerOperationListener(new StickerEventListener(this));

		// The activity is passed both as the Context and as the OnStickerTabListener whose
		// callbacks the thumbnails will invoke.
		ThumbnailPopulator.populateTextures(this,
				(LinearLayout) findViewById(R.id.linear_frame), this, 44);
		ThumbnailPopulator.populateColors(this,
				(LinearLayout) findViewById(R.id.linear_frame123), this, 44);
	}

	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		try {
			display.getSize(point);
		} catch (java.lang.NoSuchMethodError ignore) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/**
	 * Static, so the last loaded path is kept at class level rather than per activity instance.
	 */
	public static String savedPath;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only the first cancel while the flag is set finishes the editor; clearing the flag makes
		// that happen once.
		if (resultCode == RESULT_CANCELED && AppUtils.finishOnCancel) {
			AppUtils.finishOnCancel = false;
			finish();
		}
		// Only OK results are dispatched by request code; any other result marks this activity's
		// own result as cancelled.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {

			// Picker result: a non-null "path" extra is required; the file is decoded within the
			// screen bounds, then blurred at radius 25 and shown.
			case 300:
				if (resultCode == RESULT_OK) {
					if (data != null && data.getStringExtra("path") != null) {

						savedPath = data.getStringExtra("path");
						AppUtils.sourceBitmap = BitmapLoader.loadBitmap(this,
								screenSize.x, screenSize.y, true, null,
								data.getStringExtra("path"));

						previewBitmap = blurBitmap(AppUtils.sourceBitmap, 25);
						mainImageView.setImageBitmap(previewBitmap);
					}
				}
				break;
			// Reads a "savepath" extra and replaces the source bitmap without refreshing the view;
			// a null intent or extras throws inside the try and is only logged.
			case 101:
				try {
					Bundle myData = data.getExtras();
					String tempSavedPath = myData.getString("savepath");
					if (tempSavedPath != null) {

						savedPath = tempSavedPath;
						AppUtils.sourceBitmap = BitmapLoader.loadBitmap(this,
								screenSize.x, screenSize.y, true, null,
								savedPath);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// Result from PhotoTextActivity: the shared bitmap is wrapped as a drawable and added
			// as a new sticker on top.
			case 500:
				try {
					BitmapDrawable btm = new BitmapDrawable(getResources(),
							BitmapCache.sharedBitmap);
					Drawable drawable = btm;
					DrawableItem sticker = new DrawableItem(drawable);
					stickerView.addSticker(sticker);

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			default:
				break;
			}
		} else {
			setResult(RESULT_CANCELED);
		}

	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.imgtextureclick) {
			// View.VISIBLE is 0, so a second press on the same button closes the open panel.
			if (textureLayout.getVisibility() == 0) {
				textureLayout.setVisibility(View.GONE);
			} else {
				Animation myFadeInAnimation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim);
				textureLayout.startAnimation(myFadeInAnimation);
				stickerLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.VISIBLE);

				((ImageView) findViewById(R.id.imgclgclick))
						.setImageResource(R.drawable.button_mgallery);
				((ImageView) findViewById(R.id.imgclickShape))
						.setImageResource(R.drawable.button_mbackground);
				((ImageView) findViewById(R.id.imgtextureclick))
						.setImageResource(R.drawable.button_mblur_up);
				((ImageView) findViewById(R.id.imgeffectclick))
						.setImageResource(R.drawable.button_mtexo);
				((ImageView) findViewById(R.id.imgstickerclick))
						.setImageResource(R.drawable.button_sticker);
				((ImageView) findViewById(R.id.imgtextclick))
						.setImageResource(R.drawable.button_text);
				((ImageView) findViewById(R.id.imgsaveclick))
						.setImageResource(R.drawable.button_save);
			}
		} else if (view.getId() == R.id.imgstickerclick) {
			// The sticker panel is not made visible here; the full-screen sticker dialog opens
			// instead, after the other panels are hidden.
			if (stickerLayout.getVisibility() == 0) {
				stickerLayout.setVisibility(View.GONE);
			} else {

				textureLayout.setVisibility(View.GONE);
				styleLayout.setVisibility(View.GONE);
				showStickerDialog();

				((ImageView) findViewById(R.id.imgclgclick))
						.setImageResource(R.drawable.button_mgallery);
				((ImageView) findViewById(R.id.imgclickShape))
						.setImageResource(R.drawable.button_mbackground);
				((ImageView) findViewById(R.id.imgtextureclick))
						.setImageResource(R.drawable.button_mblur);
				((ImageView) findViewById(R.id.imgeffectclick))
						.setImageResource(R.drawable.button_mtexo);
				((ImageView) findViewById(R.id.imgstickerclick))
						.setImageResource(R.drawable.button_sticker_up);
				((ImageView) findViewById(R.id.imgtextclick))
						.setImageResource(R.drawable.button_text);
				((ImageView) findViewById(R.id.imgsaveclick))
						.setImageResource(R.drawable.button_save);

			}
		} else if (view.getId() == R.id.imgtextclick) {
			// Always hides every panel and opens a new text dialog; there is no toggle.
			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);

			showTextDialog();

			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery);
			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_mbackground);
			((ImageView) findViewById(R.id.imgtextureclick))
					.setImageResource(R.drawable.button_mblur);
			((ImageView) findViewById(R.id.imgeffectclick))
					.setImageResource(R.drawable.button_mtexo);
			((ImageView) findViewById(R.id.imgstickerclick))
					.setImageResource(R.drawable.button_sticker);
			((ImageView) findViewById(R.id.imgtextclick))
					.setImageResource(R.drawable.button_text_up);
			((ImageView) findViewById(R.id.imgsaveclick))
					.setImageResource(R.drawable.button_save);

		} else if (view.getId() == R.id.imgsaveclick) {
			// Locking comes before capture and stays on until onRestart unlocks it; any exception
			// in this branch is swallowed.
			try {
				stickerView.setLocked(true);
				final Bitmap bitmap = captureCanvas();
				if (bitmap != null) {

					((ImageView) findViewById(R.id.imgclgclick))
							.setImageResource(R.drawable.button_mgallery);
					((ImageView) findViewById(R.id.imgclickShape))
							.setImageResource(R.drawable.button_mbackground);
					((ImageView) findViewById(R.id.imgtextureclick))
							.setImageResource(R.drawable.button_mblur);
					((ImageView) findViewById(R.id.imgeffectclick))
							.setImageResource(R.drawable.button_mtexo);
					((ImageView) findViewById(R.id.imgstickerclick))
							.setImageResource(R.drawable.button_sticker);
					((ImageView) findViewById(R.id.imgtextclick))
							.setImageResource(R.drawable.button_text);
					((ImageView) findViewById(R.id.imgsaveclick))
							.setImageResource(R.drawable.button_save_up);

					saveImage(captureCanvas());

				} else {
					// Shown when the capture yields null.
					Toast.makeText(this,
							"Something Wrong Please Try Again !!!",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
			}
		} else if (view.getId() == R.id.imgeffectclick) {
			// Cleared so that cancelling PhotoTextActivity leaves the editor open; its result
			// returns as request 500.
			AppUtils.finishOnCancel = false;

			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);

			Intent in = new Intent(CollageEditorActivity9.this,
					PhotoTextActivity.class);
			startActivityForResult(in, 500);

			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery);
			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_mbackground);
			((ImageView) findViewById(R.id.imgtextureclick))
					.setImageResource(R.drawable.button_mblur);
			((ImageView) findViewById(R.id.imgeffectclick))
					.setImageResource(R.drawable.button_mtexo_up);
			((ImageView) findViewById(R.id.imgstickerclick))
					.setImageResource(R.drawable.button_sticker);
			((ImageView) findViewById(R.id.imgtextclick))
					.setImageResource(R.drawable.button_text);
			((ImageView) findViewById(R.id.imgsaveclick))
					.setImageResource(R.drawable.button_save);
		} else if (view.getId() == R.id.imgclickShape) {
			// Same toggle pattern as the texture panel, except that visibility is set before the
			// animation starts.
			if (styleLayout.getVisibility() == 0) {
				styleLayout.setVisibility(View.GONE);
			} else {
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);

				styleLayout.setVisibility(View.VISIBLE);
				Animation myFadeInAnimation = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim);
				styleLayout.startAnimation(myFadeInAnimation);

				((ImageView) findViewById(R.id.imgclgclick))
						.setImageResource(R.drawable.button_mgallery);
				((ImageView) findViewById(R.id.imgclickShape))
						.setImageResource(R.drawable.button_mbackground_up);
				((ImageView) findViewById(R.id.imgtextureclick))
						.setImageResource(R.drawable.button_mblur);
				((ImageView) findViewById(R.id.imgeffectclick))
						.setImageResource(R.drawable.button_mtexo);
				((ImageView) findViewById(R.id.imgstickerclick))
						.setImageResource(R.drawable.button_sticker);
				((ImageView) findViewById(R.id.imgtextclick))
						.setImageResource(R.drawable.button_text);
				((ImageView) findViewById(R.id.imgsaveclick))
						.setImageResource(R.drawable.button_save);

			}
		} else if (view.getId() == R.id.imgclgclick) {
			// Re-opens the picker with request 300; with the flag cleared, a cancel here keeps the
			// editor open.
			AppUtils.finishOnCancel = false;

			textureLayout.setVisibility(View.GONE);
			stickerLayout.setVisibility(View.GONE);
			styleLayout.setVisibility(View.GONE);

			Intent i = new Intent(CollageEditorActivity9.this,
					PhotoPickerActivity.class);
			startActivityForResult(i, 300);

			((ImageView) findViewById(R.id.imgclgclick))
					.setImageResource(R.drawable.button_mgallery_up);
			((ImageView) findViewById(R.id.imgclickShape))
					.setImageResource(R.drawable.button_mbackground);
			((ImageView) findViewById(R.id.imgtextureclick))
					.setImageResource(R.drawable.button_mblur);
			((ImageView) findViewById(R.id.imgeffectclick))
					.setImageResource(R.drawable.button_mtexo);
			((ImageView) findViewById(R.id.imgstickerclick))
					.setImageResource(R.drawable.button_sticker);
			((ImageView) findViewById(R.id.imgtextclick))
					.setImageResource(R.drawable.button_text);
			((ImageView) findViewById(R.id.imgsaveclick))
					.setImageResource(R.drawable.button_save);
		}

	}

	/**
	 * Creates an ARGB_8888 bitmap at the view's current size and draws the view into it; the view
	 * must already be laid out, since a zero width or height makes createBitmap throw
	 * IllegalArgumentException.
	 */
	private Bitmap captureCanvas() {
		Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),
				stickerView.getHeight(), Bitmap.Config.ARGB_8888);

		// The capture holds only what stickerView draws, starting with the white background set in
		// onCreate; mainImageView is a separate view and is not drawn here.
		stickerView.draw(new Canvas(bitmap));
		return bitmap;
	}

	@Override
	public void onBackPressed() {
		// The system back key and onClickBack share the same panel-first behaviour.
		handleBack();
	}

	/**
	 * Takes a View so it fits the view-click signature; the argument is ignored.
	 */
	public void onClickBack(@SuppressWarnings("unused") View view) {
		handleBack();
	}

	/**
	 * Each press closes one panel, checked in the order texture, sticker, style; only when none is
	 * shown does the default back handling run. isShown also needs every ancestor to be visible.
	 */
	private void handleBack() {
		if (textureLayout.isShown()) {
			textureLayout.setVisibility(View.GONE);
		} else if (stickerLayout.isShown()) {
			stickerLayout.setVisibility(View.GONE);
		} else if (styleLayout.isShown()) {
			styleLayout.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * A view with no measured height is measured, laid out at the origin and drawn at its measured
	 * size; otherwise it is re-laid out at its current bounds and drawn at its current width and
	 * height.
	 */
	public static Bitmap viewToBitmap(View view) {
		// view not measured yet: measure and lay it out before drawing
		if (view.getMeasuredHeight() <= 0) {
			view.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
			return bitmap;
		} else {
			Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
					view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(canvas);
			return bitmap;
		}
	}

	/**
	 * Hides the soft keyboard for the window that owns the given view, with no flags.
	 */
	public static void hideKeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * Rebuilt on every showStickerDialog call; onTabReset dismisses it once a sticker has been
	 * added.
	 */
	private Dialog stickerDialog;
	private GridView stickerGrid;
	/**
	 * Starts on the emoji category; the tab listeners below receive this activity to switch
	 * categories.
	 */
	ImageGridAdapter5 stickerAdapter;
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

	/**
	 * Each call creates a new full-screen dialog and grid adapter, then wires eleven category
	 * buttons to listener objects built around this activity.
	 */
	private void showStickerDialog() {

		stickerDialog = new Dialog(CollageEditorActivity9.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);

		stickerDialog.setContentView(R.layout.c24);

		// Back or a touch outside closes the dialog without adding anything.
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.grid_sticker_id);

		stickerAdapter = new ImageGridAdapter5(this, R.layout.c32,
				StickerCategory.emojiStickers, this);

		stickerGrid.setAdapter(stickerAdapter);

		emojiButton = (ImageView) stickerDialog
				.findViewById(R.id.s_emoji_id);
		snapButton = (ImageView) stickerDialog
				.findViewById(R.id.s_snap_id);
		loveButton = (ImageView) stickerDialog
				.findViewById(R.id.s_love_id);
		emoticonButton = (ImageView) stickerDialog
				.findViewById(R.id.s_emoticon_id);
		foodButton = (ImageView) stickerDialog
				.findViewById(R.id.s_food_id);
		flowerButton = (ImageView) stickerDialog
				.findViewById(R.id.s_flower_id);
		handButton = (ImageView) stickerDialog
				.findViewById(R.id.s_hand_id);
		comicButton = (ImageView) stickerDialog
				.findViewById(R.id.s_comic_id);
		vectorButton = (ImageView) stickerDialog
				.findViewById(R.id.s_vector_id);
		flagButton = (ImageView) stickerDialog
				.findViewById(R.id.s_flag_id);
		extraButton = (ImageView) stickerDialog
				.findViewById(R.id.s_extra_id);

		emojiButton.setOnClickListener(new SelectEmojiStickerTab(this));
		snapButton.setOnClickListener(new SelectTextStickerTab(this));
		loveButton.setOnClickListener(new SelectLoveStickerTab(this));
		emoticonButton.setOnClickListener(new SelectEmoticonStickerTab(this));
		foodButton.setOnClickListener(new SelectFoodStickerTab(this));
		flowerButton.setOnClickListener(new SelectFlowerStickerTab(this));
		handButton.setOnClickListener(new SelectHandStickerTab(this));
		comicButton.setOnClickListener(new StickerCategoryFirstListener(this));
		vectorButton.setOnClickListener(new StickerCategorySecondListener(this));
		flagButton.setOnClickListener(new StickerCategoryThirdListener(this));
		extraButton.setOnClickListener(new StickerCategoryFourthListener(this));

		stickerDialog.show();
	}

	/**
	 * Overwritten in onCreate with the display width.
	 */
	private int canvasSize = 400;

	@Override
	protected void onRestart() {
		if (stickerView != null)
			stickerView.setLocked(false);
		super.onRestart();
	}

	/**
	 * Tracks the blur level: 25 at first and set to 0 when a plain background replaces the photo.
	 */
	int blurValue = 25;

	@Override
	public void onTabSelected(int frameRes) {
		AppUtils.sourceBitmap = BitmapFactory.decodeResource(getResources(),
				frameRes);

		mainImageView.setImageBitmap(AppUtils.sourceBitmap);
		blurValue = 0;
		blurSeekBar.setProgress(0);
	}

	@Override
	public void onTabReset(int stickerRes) {
		Drawable drawable = getApplicationContext().getDrawable(
				stickerRes);
		stickerView.addSticker(new DrawableItem(drawable));

		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}

	}

	/**
	 * Views of the text dialog, looked up again on each showTextDialog call.
	 */
	BackDismissEditText textEditor;
	Dialog textDialog;
	ImageView keyboardButton;
	ImageView fontsButton;
	ImageView colorsButton;
	ImageView bgColorButton;
	ImageView shadowColorButton;
	ImageView alignButton;
	ImageView doneButton;

	GridView fontGrid;
	FontListAdapter fontAdapter;

	ColorSwatchAdapter2 colorAdapter;
	GridView colorGrid;

	ImageGridAdapter4 gridAdapter;

	ColorPickerAdapter alignAdapter;

	GridView backColorGrid;
	GridView shadowColorGrid;
	LinearLayout backColorLayout;
	LinearLayout shadowColorLayout;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;

	/**
	 * Paths relative to the assets folder, the form Typeface.createFromAsset in
	 * onTabObjectSelected accepts; the extension case of each entry is kept exactly, since asset
	 * names are case-sensitive.
	 */
	String[] fontPaths = {

			"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF",
			"fonts/pen4.otf", "fonts/pen5.ttf", "fonts/pen6.otf",

			"fonts/pen7.TTF", "fonts/pen8.ttf",

			"fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf",

			"fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf",

			"fonts/pens7.ttf", "fonts/pens8.ttf",

			"fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf",

			"fonts/pens12.ttf", "fonts/pens14.ttf", "fonts/pens15.ttf",

			"fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf",

			"fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf",

			"fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf",

			"fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf",

			"fonts/pens28.ttf", "fonts/pens29.ttf", "fonts/pens30.ttf",

			"fonts/pens31.ttf" };

	int mode = 1;

	@SuppressLint("NewApi")
	private void showTextDialog() {
		textDialog = new Dialog(CollageEditorActivity9.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.c36);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		RelativeLayout fontsGridLayout = (RelativeLayout) textDialog
				.findViewById(R.id.rel_font_id);
		// Font area takes screen height divided by 2.2, e.g. 1920 / 2.2 = 872.7, truncated to 872
		// pixels.
		fontsGridLayout.getLayoutParams().height = (int) (MainMenuActivity.screenHeight / 2.2);

		keyboardButton = (ImageView) textDialog
				.findViewById(R.id.keyboard_id);
		fontsButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
		colorsButton = (ImageView) textDialog.findViewById(R.id.colors_id);
		bgColorButton = (ImageView) textDialog
				.findViewById(R.id.bg_color_id);
		shadowColorButton = (ImageView) textDialog
				.findViewById(R.id.shadow_color_id);
		alignButton = (ImageView) textDialog.findViewById(R.id.align_id);
		doneButton = (ImageView) textDialog.findViewById(R.id.done_id);
		textEditor = (BackDismissEditText) textDialog
				.findViewById(R.id.edtview_id);
		fontGrid = (GridView) textDialog.findViewById(R.id.fontgridview_id);

		colorGrid = (GridView) textDialog.findViewById(R.id.gridColor_id);

		backColorGrid = (GridView) textDialog
				.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = (GridView) textDialog
				.findViewById(R.id.gridshadowColor_id);

		backColorLayout = (LinearLayout) textDialog
				.findViewById(R.id.lin_BackColor_id);
		shadowColorLayout = (LinearLayout) textDialog
				.findViewById(R.id.shadow_BackColor_id);

		opacitySeekBar = (SeekBar) textDialog
				.findViewById(R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar) textDialog
				.findViewById(R.id.seekbar_shadow_id);

		// Text is centred in the editor from the start.
		textEditor.setGravity(Gravity.CENTER);

		opacitySeekBar
				.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener5(
						this));

		shadowSeekBar
				.setOnSeekBarChangeListener(new ShadowAlphaSeekListener5(this));

		doneButton.setOnClickListener(new TextConfirmClickListener2(this));

		bgColorButton.setOnClickListener(new TextStyleTabListener(this));
		shadowColorButton.setOnClickListener(new TextFontTabListener(this));
		alignButton.setOnClickListener(new TextAlignToggleListener(this));
		colorsButton.setOnClickListener(new TextColorTabListener(this));
		fontsButton.setOnClickListener(new TextLayerTabListener(this));
		keyboardButton.setOnClickListener(new KeyboardToggleListener2(this));

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.SHOW_IMPLICIT);

	}

	private void saveImage(Bitmap result) {
		// Runs the AsyncTask with an empty Void array; the activity is passed in both constructor
		// slots.
		new SavePhotoTask2(this, this, result).execute(new Void[0]);
	}

	/**
	 * Records the last solid background colour, white by default.
	 */
	private int backgroundColor=Color.WHITE;
	@Override
	public void onTabScrolled(int color) {
		backgroundColor = color;
		AppUtils.sourceBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y,
				Bitmap.Config.ARGB_8888);
		AppUtils.sourceBitmap.eraseColor(color);
		mainImageView.setImageBitmap(AppUtils.sourceBitmap);
		blurValue = 0;
		blurSeekBar.setProgress(0);
	}

	int textBgColor;
	@Override
	public void onTabHidden(int color) {
		// #123123 is the swatch that opens the color picker
		if (Color.parseColor("#123123") == color) {
			// The picker opens with red as its first colour and the alpha slider enabled.
			new AmbilWarnaDialog(this, Color.RED, true,
					new ColorPickerTextListener(this)).show();
		} else {

			// Any other swatch becomes the editor's text colour directly.
			textEditor.setTextColor(color);
		}
	}

	@Override
	public void onTabShown(int color) {
		// #f2f1f0 opens the color picker, #123123 clears the background
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new ColorPickerBackgroundListener(this)).show();
		} else {

			if (Color.parseColor("#123123") == color) {
				// The stored value is cleared along with the view so later opacity changes start
				// from transparent.
				textBgColor = Color.TRANSPARENT;

				textEditor.setBackgroundColor(Color.TRANSPARENT);

			} else {
				textBgColor = color;
				textEditor.setBackgroundColor(color);
			}
		}
		// 255 is the top of the alpha range, matching a freshly chosen solid colour.
		opacitySeekBar.setProgress(255);
	}

	int textShadowColor;
	@Override
	public void onTabChanged(int color) {
		// #f2f1f0 opens the color picker, #123123 clears the shadow
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new ShadowColorListener2(this)).show();
		} else {

			if (Color.parseColor("#123123") == color) {
				textShadowColor = Color.TRANSPARENT;

				textEditor.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);

			} else {
				textShadowColor = color;
				textEditor.setShadowLayer(0.01f, -3, 3, color);
			}
		}

		// The shadow alpha bar returns to 255 after each choice.
		shadowSeekBar.setProgress(255);
	}

	@Override
	public void onTabObjectSelected(Object font) {
		Typeface newFont = Typeface.createFromAsset(getAssets(),
				font.toString());
		textEditor.setTypeface(newFont);
	}

}
