/*
 * Builds an image of a typed name one letter at a time. It shows an input dialog, then for each
 * character of BitmapCache.nameKey loads a letter drawable and its matching shadow drawable, sizes
 * the mask layout to the letter, and shows a photo picked via PhotoPickerActivity in the image
 * view. The shared cursor `position` walks nameKey: renderText appends the current shadow to
 * leftBitmap and AppUtils.endBitmap to rightBitmap, and advanceAndRender moves to the next letter,
 * adding one blank tile for a run of spaces. At the end the two strips are overlaid, shrunk by a
 * factor chosen from the text length into BitmapCache.sharedBitmap, and the activity finishes with
 * RESULT_OK.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import photo.collage.util.BitmapLoader;

public class PhotoTextActivity extends Activity {
	/**
	 * Created and shown by showInputDialog during onCreate.
	 */
	Dialog inputDialog;
	ProgressDialog progressDialog;
	LinearLayout saveLayout;
	LinearLayout changeLayout;
	PaddedImageView imageView;
	/**
	 * Request code sent with every picker launch and matched in onActivityResult.
	 */
	private final static int PICK_PHOTO = 300;
	/**
	 * Shadow image of the letter loaded most recently; renderText and the end branch of
	 * advanceAndRender append it to leftBitmap.
	 */
	private Bitmap shadowBitmap;
	/**
	 * Letter image loaded most recently; showLetter uses its pixel size for maskLayout and sets it
	 * as the frame background.
	 */
	Bitmap letterBitmap;
	TextView sampleText;
	RelativeLayout maskLayout;
	/**
	 * Used for both sides of the square layout that captureMask gives maskLayout after capturing.
	 */
	private int screenWidth;
	private int screenHeight;
	private Display display;
	private Point screenSize;
	/**
	 * Target size passed to BitmapLoader when a picked photo is decoded.
	 */
	private Point displaySize;
	/**
	 * Index into BitmapCache.nameKey of the next character to load; it equals nameKey.length()
	 * once every character has been consumed, which triggers the final composition.
	 */
	int position = 0;
	/**
	 * Growing strip of shadow tiles; it starts as the fullspace drawable and each joinHorizontally
	 * call returns a new, wider bitmap.
	 */
	Bitmap leftBitmap = null;
	Bitmap rightBitmap = null;
	/**
	 * Set by prepareImageFile before any capture; captureMask writes into it.
	 */
	public File imageFile = null;
	/**
	 * Cleared each time a letter's bitmaps are loaded.
	 */
	private Boolean letterPending = false;

	@SuppressLint({ "DefaultLocale", "NewApi", "ClickableViewAccessibility" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.newgame6);

		// Errors from AppUtils.prepare are swallowed so the layout setup below still runs.
		try {
			AppUtils.prepare(PhotoTextActivity.this);
		} catch (Exception ex) {
		}
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display defaultDisplay = wm.getDefaultDisplay();
		// getDisplaySize falls back to the older Display size getters when getSize is unavailable.
		displaySize = getDisplaySize(defaultDisplay);

		// Dialog.show does not block, so the rest of onCreate runs while the dialog is open.
		showInputDialog();
		position = 0;
		// "window" is the value of Context.WINDOW_SERVICE, so this reads the same default display
		// a second time, now for the screen size fields.
		display = ((WindowManager) getBaseContext().getSystemService("window")).getDefaultDisplay();
		screenSize = new Point();
		display.getSize(screenSize);
		screenWidth = screenSize.x;
		screenHeight = screenSize.y;
		saveLayout = (LinearLayout) findViewById(R.id.ll_save);
		changeLayout = (LinearLayout) findViewById(R.id.ll_change);
		imageView = (PaddedImageView) findViewById(R.id.image);
		sampleText = (TextView) findViewById(R.id.samapleText);
		maskLayout = (RelativeLayout) findViewById(R.id.maskLayout);
		// nameKey must already be non-null here; the preview shows it in upper case.
		sampleText.setText(BitmapCache.nameKey.toUpperCase());
	
		prepareImageFile();
		

		// A collage photo kept in AppUtils from an earlier pick is shown again instead of forcing
		// a new pick.
		if (AppUtils.collageBitmap != null) {
			imageView.setImageBitmap(AppUtils.collageBitmap);
		}

		

		// Both strips begin from the same fullspace tile, so they start with equal size before
		// letters are appended.
		rightBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);
		leftBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fullspace);

		// Lets the user replace the photo; the result comes back through onActivityResult with
		// PICK_PHOTO.
		changeLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(PhotoTextActivity.this, PhotoPickerActivity.class);
				startActivityForResult(intent, PICK_PHOTO);

			}
		});

	

		saveLayout.setOnClickListener(new StartCollageClickListener(this));

		// Loads and shows the first non-space character, leaving position one past it (for "AB",
		// position becomes 1).
		advanceCharacter();

		imageView.setOnTouchListener(new TouchBlocker(this));

		imageView.setOnTouchListener(new StickerTouchListener());

	}

	/**
	 * Sets letterBitmap and shadowBitmap for ch, ignoring case; a character outside a to z leaves
	 * both fields holding the previous letter. Unlike showLetter it does not touch the layout, the
	 * frame background or the picker.
	 */
	@SuppressLint("NewApi")
	private void loadLetterBitmaps(char ch) {

		letterPending = false;

		// The tests are independent rather than chained, but each compares against a different
		// pair of letters, so at most one branch runs.
		if (ch == 'a' || ch == 'A') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.a_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.as_alphabets);

		}
		if (ch == 'b' || ch == 'B') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.b_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bs_alphabets);

		}

		if (ch == 'c' || ch == 'C') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.c_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cs_alphabets);

		}

		if (ch == 'd' || ch == 'D') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.d_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ds_alphabets);

		}

		if (ch == 'e' || ch == 'E') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.e_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.es_alphabets);

		}

		if (ch == 'f' || ch == 'F') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.f_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fs_alphabets);

		}

		if (ch == 'g' || ch == 'G') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.g_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gs_alphabets);

		}

		if (ch == 'h' || ch == 'H') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.h_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hs_alphabets);

		}

		if (ch == 'i' || ch == 'I') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.i_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.is_alphabets);

		}

		if (ch == 'j' || ch == 'J') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.j_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.js_alphabets);

		}

		if (ch == 'k' || ch == 'K') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.k_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ks_alphabets);

		}

		if (ch == 'l' || ch == 'L') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.l_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ls_alphabets);

		}

		if (ch == 'm' || ch == 'M') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.m_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ms_alphabets);

		}

		if (ch == 'n' || ch == 'N') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.n_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ns_alphabets);

		}

		if (ch == 'o' || ch == 'O') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.os_alphabets);

		}

		if (ch == 'p' || ch == 'P') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ps_alphabets);

		}
		if (ch == 'q' || ch == 'Q') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.q_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.qs_alphabets);

		}
		if (ch == 'r' || ch == 'R') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.r_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rs_alphabets);

		}
		if (ch == 's' || ch == 'S') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.s_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ss_alphabets);

		}

		if (ch == 't' || ch == 'T') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.t_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ts_alphabets);

		}
		if (ch == 'u' || ch == 'U') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.u_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.us_alphabets);

		}

		if (ch == 'v' || ch == 'V') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.v_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.vs_alphabets);

		}

		if (ch == 'w' || ch == 'W') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ws_alphabets);

		}

		if (ch == 'x' || ch == 'X') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.x_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.xs_alphabets);

		}

		if (ch == 'y' || ch == 'Y') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.y_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ys_alphabets);

		}

		if (ch == 'z' || ch == 'Z') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.z_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.zs_alphabets);

		}
	}

	/**
	 * Stretches bm to exactly newWidth by newHeight with a matrix and recycles bm, so callers must
	 * use only the returned bitmap afterwards. For example, 1200x300 with targets 400 and 100
	 * gives scale factors 1/3 and 1/3.
	 */
	public Bitmap scaleBitmap(Bitmap bm, int newWidth, int newHeight) {
		int width = bm.getWidth();
		int height = bm.getHeight();
		float scaleWidth = (float) newWidth / width;
		float scaleHeight = (float) newHeight / height;
		Matrix matrix = new Matrix();

		matrix.postScale(scaleWidth, scaleHeight);
		// With filtering off, pixels are sampled without smoothing.
		Bitmap tempBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
		// Recycling frees the source pixels at once; any later draw of bm would fail.
		bm.recycle();
		return tempBitmap;
	}

	/**
	 * The output takes bmp2's size; bmp1 is drawn first and bmp2 on top, so any part of bmp1
	 * outside bmp2's bounds is cut off and bmp2's opaque pixels hide bmp1.
	 */
	public Bitmap overlayBitmaps(Bitmap bmp1, Bitmap bmp2) {
		Bitmap bmOverlay = Bitmap.createBitmap(bmp2.getWidth(), bmp2.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmOverlay);
		canvas.drawBitmap(bmp1, 0, 0, null);
		canvas.drawBitmap(bmp2, 0, 0, null);
		return bmOverlay;
	}

	// Cuts the opaque pixels of the mask out of the source
	final Bitmap Shape(Bitmap source, Bitmap mask) {

		int w = mask.getWidth();
		int h = mask.getHeight();
		// The result has the mask's size, so a larger source is cropped to it from the top-left
		// corner.
		Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);

		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// DST_OUT keeps the already drawn source only where the mask is transparent;
		// semi-transparent mask edges fade the source proportionally.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
		canvas.drawBitmap(source, 0, 0, null);
		canvas.drawBitmap(mask, 0, 0, paint);
		paint.setXfermode(null);

		return result;
	}

	/**
	 * Chooses the file captureMask will write: Image_1.jpg in a temp folder named after the app on
	 * external storage when media is mounted, otherwise in the app's private files directory.
	 */
	final void prepareImageFile() {

		final String path = Environment.getExternalStorageDirectory().toString();

		File directory = new File(path + "/" + getString(R.string.app_name) + "/temp");
		// The mkdirs result is not checked; if the folder cannot be made, opening the stream below
		// throws FileNotFoundException, which is only printed.
		directory.mkdirs();
		String state = Environment.getExternalStorageState();

		if (Environment.MEDIA_MOUNTED.equals(state)) {
			imageFile = new File(path + "/" + getString(R.string.app_name) + "/temp/", "Image_1.jpg");

			try {
				// Opening a FileOutputStream creates the file, or empties it if it already exists.
				new FileOutputStream(imageFile);

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		} else
			imageFile = new File(getFilesDir(), "Image_1.jpg");
	}

	/**
	 * Renders maskLayout through its drawing cache, writes the picture to imageFile, then
	 * re-centres the layout as a screenWidth square. The returned bitmap is the view's own cache,
	 * so it belongs to maskLayout.
	 */
	protected Bitmap captureMask() {

		maskLayout.setDrawingCacheEnabled(true);
		// Laying out at the measured size first makes the cache match the view's measured
		// dimensions.
		maskLayout.layout(0, 0, maskLayout.getMeasuredWidth(), maskLayout.getMeasuredHeight());
		Bitmap b = maskLayout.getDrawingCache(true);

		try {
			// PNG is lossless, so the quality argument 90 has no effect on the output.
			b.compress(Bitmap.CompressFormat.PNG, 90, new FileOutputStream(imageFile));

			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, screenWidth);
			layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
			maskLayout.setLayoutParams(layoutParams);

		}

		catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		return b;
	}

	// Horizontal Concatenation of bitmap

	public Bitmap joinHorizontally(Bitmap bitmap1, Bitmap bitmap2) {

		// The width is the sum and the height comes from bitmap2 alone: 100x80 joined with 60x80
		// gives 160x80, and if bitmap1 is taller its lower rows are cut off. bitmap2 is drawn
		// starting at x equal to bitmap1's width.
		Bitmap bmOverlay = Bitmap.createBitmap(bitmap1.getWidth() + bitmap2.getWidth(), bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmOverlay);
		canvas.drawBitmap(bitmap1, 0, 0, null);
		canvas.drawBitmap(bitmap2, bitmap1.getWidth(), 0, null);

		return bmOverlay;
	}

	final void advanceCharacter() {
		// Skip the spaces between words
		if (Character.isWhitespace(BitmapCache.nameKey.charAt(position))) {
			position++;

			if (Character.isWhitespace(BitmapCache.nameKey.charAt(position))) {
				position++;

			}

			if (Character.isWhitespace(BitmapCache.nameKey.charAt(position))) {
				position++;

			}

			if (Character.isWhitespace(BitmapCache.nameKey.charAt(position))) {
				position++;

			}
			if (Character.isWhitespace(BitmapCache.nameKey.charAt(position))) {
				position++;

			}
			if (Character.isWhitespace(BitmapCache.nameKey.charAt(position))) {
				position++;

			}
			if (Character.isWhitespace(BitmapCache.nameKey.charAt(position))) {
				position++;

			}
			if (Character.isWhitespace(BitmapCache.nameKey.charAt(position))) {
				position++;

			}

			if (Character.isWhitespace(BitmapCache.nameKey.charAt(position))) {
				position++;

			}
		}

		// Shows the character at the cursor, then moves the cursor past it.
		showLetter(BitmapCache.nameKey.charAt(position));

		position++;

		Log.i("", "position=" + position);
	}

	/**
	 * Loads the letter and shadow images like loadLetterBitmaps, then sizes maskLayout to the
	 * letter's pixel size, centred, and uses the letter as the frame background. letterBitmap must
	 * have been set at least once, because the layout step reads its width and height.
	 */
	@SuppressLint("NewApi")
	private void showLetter(char ch) {

		letterPending = false;

		if (ch == 'a' || ch == 'A') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.a_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.as_alphabets);

		}
		if (ch == 'b' || ch == 'B') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.b_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bs_alphabets);

		}

		if (ch == 'c' || ch == 'C') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.c_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cs_alphabets);

		}

		if (ch == 'd' || ch == 'D') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.d_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ds_alphabets);

		}

		if (ch == 'e' || ch == 'E') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.e_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.es_alphabets);

		}

		if (ch == 'f' || ch == 'F') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.f_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fs_alphabets);

		}

		if (ch == 'g' || ch == 'G') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.g_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.gs_alphabets);

		}

		if (ch == 'h' || ch == 'H') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.h_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hs_alphabets);

		}

		if (ch == 'i' || ch == 'I') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.i_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.is_alphabets);

		}

		if (ch == 'j' || ch == 'J') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.j_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.js_alphabets);

		}

		if (ch == 'k' || ch == 'K') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.k_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ks_alphabets);

		}

		if (ch == 'l' || ch == 'L') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.l_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ls_alphabets);

		}

		if (ch == 'm' || ch == 'M') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.m_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ms_alphabets);

		}

		if (ch == 'n' || ch == 'N') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.n_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ns_alphabets);

		}

		if (ch == 'o' || ch == 'O') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.o_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.os_alphabets);

		}

		if (ch == 'p' || ch == 'P') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.p_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ps_alphabets);

		}
		if (ch == 'q' || ch == 'Q') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.q_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.qs_alphabets);

		}
		if (ch == 'r' || ch == 'R') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.r_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.rs_alphabets);

		}
		if (ch == 's' || ch == 'S') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.s_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ss_alphabets);

		}

		if (ch == 't' || ch == 'T') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.t_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ts_alphabets);

		}
		if (ch == 'u' || ch == 'U') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.u_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.us_alphabets);

		}

		if (ch == 'v' || ch == 'V') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.v_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.vs_alphabets);

		}

		if (ch == 'w' || ch == 'W') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.w_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ws_alphabets);

		}

		if (ch == 'x' || ch == 'X') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.x_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.xs_alphabets);

		}

		if (ch == 'y' || ch == 'Y') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.y_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ys_alphabets);

		}

		if (ch == 'z' || ch == 'Z') {

			letterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.z_alphabets);
			shadowBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.zs_alphabets);

		}

		// The mask layout takes the letter image's exact pixel size so the letter shape and the
		// mask line up.
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(letterBitmap.getWidth(),
				letterBitmap.getHeight());
		layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
		maskLayout.setLayoutParams(layoutParams);

		findViewById(R.id.frame).setBackground(new BitmapDrawable(letterBitmap));

		// While no collage photo exists, showing a letter opens the picker, so the user is asked
		// for a photo before going on.
		if (AppUtils.collageBitmap == null) {

			Intent intentPick = new Intent(PhotoTextActivity.this, PhotoPickerActivity.class);
			startActivityForResult(intentPick, PICK_PHOTO);

		}

	}

	/**
	 * Only PICK_PHOTO results with a "path" extra change state: the photo is decoded through
	 * BitmapLoader at display size and stored in AppUtils.collageBitmap for reuse on later letters
	 * and visits.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case PICK_PHOTO:
				if (resultCode == RESULT_OK && data != null) {
					if (data.getStringExtra("path") != null) {

						AppUtils.collageBitmap = BitmapLoader.loadBitmap(PhotoTextActivity.this, displaySize.x, displaySize.y, true, null,
								data.getStringExtra("path"));
						imageView.setImageBitmap(AppUtils.collageBitmap);

					}
				}
				break;
			}
		}

		else {
			// Any non-OK result marks this activity's own result as cancelled without finishing
			// it; a later setResult(RESULT_OK) from the final composition overrides it.
			setResult(RESULT_CANCELED);

		}
	}

	/**
	 * Shows the text-entry dialog; its window background is made transparent so only the layout's
	 * drawn content is visible. The text watcher and the OK listener get the activity and the
	 * EditText, and the Cancel listener gets the activity.
	 */
	@SuppressLint("NewApi")

	public void showInputDialog() {

		inputDialog = new Dialog(PhotoTextActivity.this);
		inputDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		inputDialog.setContentView(R.layout.newgame9);
		Button btnCancel = (Button) inputDialog.findViewById(R.id.Cancel);
		final EditText input = (EditText) inputDialog.findViewById(R.id.edittext);
		input.addTextChangedListener(new SpaceLimitWatcher(PhotoTextActivity.this, input));
		btnCancel.setOnClickListener(new DefaultTextClickListener(PhotoTextActivity.this));
		Button btnOk = (Button) inputDialog.findViewById(R.id.ok);
		btnOk.setOnClickListener(new TextSubmitClickListener(PhotoTextActivity.this, input));
		inputDialog.show();
	}

	/**
	 * Display.getSize is tried first, and NoSuchMethodError on platforms that lack it falls back
	 * to the older getWidth and getHeight.
	 */
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
		final Point point = new Point();
		try {
			display.getSize(point);
		} catch (NoSuchMethodError ignore) {
			point.x = display.getWidth();
			point.y = display.getHeight();
		}
		return point;
	}

	/**
	 * Removes trailing spaces. For "ab cd  ", split(" ") drops trailing empty strings and gives
	 * ["ab", "cd"]; the last word ends in 'd', whose last index is 4, so the result is
	 * substring(0, 5) = "ab cd".
	 */
	public static String trimTrailingWord(String string) {
		String[] parts = string.split(" ");
		String lastWord = parts[parts.length - 1];
		String nstring = string.substring(0, string.lastIndexOf(lastWord.charAt(lastWord.length() - 1)) + 1);
		return nstring;
	}

	/**
	 * Moves the cursor to the next letter after renderText has appended the current one. A
	 * whitespace run adds a single blank tile to both strips, whatever its length. Reaching the
	 * end builds and returns the final image; otherwise it loads the next letter's bitmaps and
	 * steps past it.
	 */
	private void advanceAndRender() {
		if (Character.isWhitespace(BitmapCache.nameKey.charAt(position))) {
			position++;
			if (Character.isWhitespace(BitmapCache.nameKey.charAt(position))) {
				position++;

			}
			if (Character.isWhitespace(BitmapCache.nameKey.charAt(position))) {
				position++;

			}

			if (Character.isWhitespace(BitmapCache.nameKey.charAt(position))) {
				position++;

			}
			if (Character.isWhitespace(BitmapCache.nameKey.charAt(position))) {
				position++;

			}

			if (Character.isWhitespace(BitmapCache.nameKey.charAt(position))) {
				position++;

			}

			if (Character.isWhitespace(BitmapCache.nameKey.charAt(position))) {
				position++;

			}

			if (Character.isWhitespace(BitmapCache.nameKey.charAt(position))) {
				position++;

			}

			if (Character.isWhitespace(BitmapCache.nameKey.charAt(position))) {
				position++;

			}

			// Turning the drawing cache off discards the cached picture, so a later capture
			// renders maskLayout afresh.
			maskLayout.setDrawingCacheEnabled(false);

			Bitmap bkg = BitmapFactory.decodeResource(getResources(), R.drawable.blank_alphabets);
			// The same blank tile goes into both strips, so they stay aligned letter for letter.
			leftBitmap = joinHorizontally(leftBitmap, bkg);
			rightBitmap = joinHorizontally(rightBitmap, bkg);
		}

		// Final step: the right strip gets one more endBitmap and the left strip the last letter's
		// shadow. The overlay takes leftBitmap's size and draws the shadows on top of the right
		// strip.
		if (BitmapCache.nameKey.length() == position) {
			maskLayout.setDrawingCacheEnabled(false);
			rightBitmap = joinHorizontally(rightBitmap, AppUtils.endBitmap);
			leftBitmap = joinHorizontally(leftBitmap, shadowBitmap);
			BitmapCache.sharedBitmap = overlayBitmaps(rightBitmap, leftBitmap);

			// The shrink factor depends on the total character count, spaces included: up to 10
			// halves the image, 11 to 15 divides by 3, 16 to 20 by 4, and more by 5. For length 12
			// and a 2400x200 strip, integer division gives 800x66.
			if (BitmapCache.nameKey.length() <= 10) {
				BitmapCache.sharedBitmap = scaleBitmap(BitmapCache.sharedBitmap, BitmapCache.sharedBitmap
						.getWidth() / 2, BitmapCache.sharedBitmap.getHeight() / 2);

			}

			else if (BitmapCache.nameKey.length() == 11
					|| BitmapCache.nameKey.length() == 12 || BitmapCache.nameKey.length() == 13
					|| BitmapCache.nameKey.length() == 14 || BitmapCache.nameKey.length() == 15)

			{
				BitmapCache.sharedBitmap = scaleBitmap(BitmapCache.sharedBitmap, BitmapCache.sharedBitmap
						.getWidth() / 3, BitmapCache.sharedBitmap.getHeight() / 3);

			}

			else if (BitmapCache.nameKey.length() == 16 || BitmapCache.nameKey.length() == 17
					|| BitmapCache.nameKey.length() == 18
					|| BitmapCache.nameKey.length() == 19 || BitmapCache.nameKey.length() == 20)

			{
				BitmapCache.sharedBitmap = scaleBitmap(BitmapCache.sharedBitmap, BitmapCache.sharedBitmap
						.getWidth() / 4, BitmapCache.sharedBitmap.getHeight() / 4);

			}

			else {
				BitmapCache.sharedBitmap = scaleBitmap(BitmapCache.sharedBitmap, BitmapCache.sharedBitmap
						.getWidth() / 5, BitmapCache.sharedBitmap.getHeight() / 5);

			}

			// The result intent carries no data; the finished image is handed on through the
			// static BitmapCache.sharedBitmap.
			setResult(RESULT_OK, new Intent());
			finish();
		}

		else {
			char c = BitmapCache.nameKey.charAt(position);

			// Only the bitmaps change here; unlike showLetter, the mask layout and frame
			// background keep the previous letter's settings.
			loadLetterBitmaps(c);

			position++;

			Log.i("", "position=" + position);
		}

	}

	/**
	 * Appends the current letter's pieces and advances. When the cursor is already at the end, it
	 * runs the same final composition as advanceAndRender. Traced for "AB": after advanceCharacter
	 * position is 1, so the first call appends A's shadow and loads B; the second call finds
	 * position 2 and finishes, so each letter's shadow is appended once.
	 */
	final void renderText() {

		if (BitmapCache.nameKey.length() == position) {
			maskLayout.setDrawingCacheEnabled(false);
			rightBitmap = joinHorizontally(rightBitmap, AppUtils.endBitmap);
			leftBitmap = joinHorizontally(leftBitmap, shadowBitmap);
			BitmapCache.sharedBitmap = overlayBitmaps(rightBitmap, leftBitmap);

			if (BitmapCache.nameKey.length() <= 10) {
				BitmapCache.sharedBitmap = scaleBitmap(BitmapCache.sharedBitmap, BitmapCache.sharedBitmap
						.getWidth() / 2, BitmapCache.sharedBitmap.getHeight() / 2);

			}

			else if (BitmapCache.nameKey.length() == 11
					|| BitmapCache.nameKey.length() == 12 || BitmapCache.nameKey.length() == 13
					|| BitmapCache.nameKey.length() == 14 || BitmapCache.nameKey.length() == 15)

			{
				BitmapCache.sharedBitmap = scaleBitmap(BitmapCache.sharedBitmap, BitmapCache.sharedBitmap
						.getWidth() / 3, BitmapCache.sharedBitmap.getHeight() / 3);

			}

			else if (BitmapCache.nameKey.length() == 16 || BitmapCache.nameKey.length() == 17
					|| BitmapCache.nameKey.length() == 18
					|| BitmapCache.nameKey.length() == 19 || BitmapCache.nameKey.length() == 20)

			{
				BitmapCache.sharedBitmap = scaleBitmap(BitmapCache.sharedBitmap, BitmapCache.sharedBitmap
						.getWidth() / 4, BitmapCache.sharedBitmap.getHeight() / 4);

			}

			else {
				BitmapCache.sharedBitmap = scaleBitmap(BitmapCache.sharedBitmap, BitmapCache.sharedBitmap
						.getWidth() / 5, BitmapCache.sharedBitmap.getHeight() / 5);

			}

			setResult(RESULT_OK, new Intent());
			finish();

		}

		else {
			// The shadow goes to the left strip and an endBitmap tile to the right strip before
			// the cursor moves, so both strips grow by one piece per letter.
			leftBitmap = joinHorizontally(leftBitmap, shadowBitmap);
			maskLayout.setDrawingCacheEnabled(false);
			rightBitmap = joinHorizontally(rightBitmap, AppUtils.endBitmap);
			advanceAndRender();
		}
	}

}
