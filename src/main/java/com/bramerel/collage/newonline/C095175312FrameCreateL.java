/*
 * Runs the collage editor screen. It loads a frame template chosen through intent extras or a
 * tapped thumbnail, fills the frame's slots with photos returned by picker activities, and adds
 * stickers, text and freehand drawing before saving a snapshot of the view. onCreate wires the
 * C095175317FrameViewL instance, the tool panels and their listeners, and the view reports taps
 * back through onOffsetChanged and onEvent, which open the photo picker or an item menu. Slot
 * centres come from collageLayouts.getPhotoSizes and slot outlines from
 * MagicPhotoShapes40.getShapePoints; mapRectToCanvas must run before an outline is traced, because
 * it sets the scaleX and scaleY fields the tracing loops read.
 */
package com.bramerel.collage.newonline;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrano.shapecollage.AppSettings;
import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.BackDismissEditText;
import com.fenrano.shapecollage.ColorPickerAdapter;
import com.fenrano.shapecollage.ColorSwatchAdapter2;
import com.fenrano.shapecollage.FileUtils;
import com.fenrano.shapecollage.FontListAdapter;
import com.fenrano.shapecollage.ImageGridAdapter;
import com.fenrano.shapecollage.ImageGridAdapter4;
import com.fenrano.shapecollage.ImageGridAdapter5;
import com.fenrano.shapecollage.CollageItem;
import com.fenrano.shapecollage.IntPairHandler;
import com.fenrano.shapecollage.ItemTransform;
import com.fenrano.shapecollage.MainMenuActivity;
import com.fenrano.shapecollage.ObjectEventHandler;
import com.fenrano.shapecollage.OnStickerTabListener;
import com.fenrano.shapecollage.PhotoPickerActivity;
import com.fenrano.shapecollage.R;
import com.fenrano.shapecollage.StickerCategory;
import com.fenrano.shapecollage.TextElement;
import com.fenrano.shapecollage.TextInputWatcher;
import com.fenrano.shapecollage.LoadingDialog;
import com.fenrano.shapecollage.TouchInfo2;

import java.io.File;
import java.util.ArrayList;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Implements the listener interfaces handed to the frame view and to the sticker, font and color
 * adapters, so all of those components call back into this one instance.
 */
public class C095175312FrameCreateL extends Activity implements
		View.OnClickListener, OnStickerTabListener, IntPairHandler,
		ObjectEventHandler {
	int iconSize;
	/**
	 * Central drawing surface: it holds the frame bitmap, slot rects and placed items, and most
	 * methods here read its bitmap or textureBounds.
	 */
	C095175317FrameViewL frameView;
	String savePath;
	/**
	 * 1-based slot number stored by onOffsetChanged; fillRectWithImage and replaceSticker subtract
	 * 1 to index the layout arrays, so it must be at least 1 when they run.
	 */
	private int selectedRect;
	private TextElement textSticker;

	// path to save folder
	private static File saveDirectory = null;
	private SeekBar brushSizeBar;
	private Dialog stickerDialog;
	private float density;
	// number of photos placed into the frame, starting at 1
	private int framePhotoCount = 1;
	Bitmap cachedBitmap;
	/**
	 * Provides the slot centre points through getPhotoSizes, indexed by the same layout id as
	 * MagicPhotoShapes40.getShapePoints.
	 */
	private PhotoCollageApp collageLayouts;

	private ArrayList pendingImages = new ArrayList<>();

	/**
	 * Display size from AppUtils.getScreenSize; it bounds loaded photos, is the target area in
	 * mapRectToCanvas and sets the centre for new text.
	 */
	private Point screenSize;
	/**
	 * Layout id of the current template; 0 means no template bitmap is loaded in onCreate.
	 */
	int collageId;
	private int photoType;
	private String[] penNames = new String[] { "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen" };

	String[] fontPaths = new String[] { "fonts/pen1.ttf", "fonts/pen2.otf",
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
	// buttons
	private ImageView frameButton;
	private ImageView textureButton;

	// view blocks in tool panel
	LinearLayout shadowColorLayout;
	LinearLayout backColorLayout;
	private LinearLayout fontLayout;
	private LinearLayout textLayout;
	private View frameLayout;
	private View textureLayout;
	private View stickerLayout;
	private View drawViewLayout;
	private LinearLayout textureOptionsLayout;

	// holds texture items
	private LinearLayout textureContainer;

	// holds sticker items
	private GridView stickerGrid;

	// sticker category buttons
	ImageView loveIcon, snapIcon, emoticonIcon, emojiIcon, foodIcon;
	ImageView flowerIcon, handIcon, comicIcon, vectorIcon, flagIcon,
			extraIcon;

	// sticker adapters
	private ImageGridAdapter loveAdapter;
	ImageGridAdapter5 emojiAdapter;

	int brushSize;
	private String fontName;
	EditText textEdit;
	int textBackgroundColor;
	int textShadowColor;
	boolean bitmapChanged;

	/**
	 * Slot-to-view factors last stored by mapRectToCanvas; the outline loops read them, so they
	 * only match the current bitmap after mapRectToCanvas has run.
	 */
	private float scaleX;
	private float scaleY;
	private SeekBar shadowSeekBar;
	private SeekBar opacitySeekBar;
	/**
	 * Tap position stored by onEvent for an unlocked item; replaceSticker tests it against the
	 * slot outline.
	 */
	private TouchInfo2 touchPoint;
	CollageItem selectedSticker;

	Bitmap templateBitmap;
	LoadingDialog shapeTransformer;


	/**
	 * Static entry that forwards to replaceSticker for callers holding only an activity reference;
	 * tetxureId is the item being replaced.
	 */
	static void applyReplacedImage(C095175312FrameCreateL activity,
			String stickerPath, Path path, Object tetxureId) {
		activity.replaceSticker(stickerPath, path, tetxureId);
	}

	/**
	 * Static entry that forwards a picked photo path to fillRectWithImage for the currently
	 * selected slot.
	 */
	static void applySelectedImage(C095175312FrameCreateL activity,
			String path) {
		activity.fillRectWithImage(path);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creatcollagel);

		textBackgroundColor = 0;
		textShadowColor = 0;

		AppUtils.finishOnCancel = true;
		AppUtils.init(this);
		
		// Preparation failures are swallowed so the editor still opens.
		try {
			AppUtils.prepare(this);
		} catch (Exception e) {
			
		}

		
		activityContext = this;

		collageLayouts = new PhotoCollageApp();

		// Save and temp folders are created when absent; mkdirs results are not checked.
		saveDirectory = new File(AppUtils.appFolderPath);

		if (!saveDirectory.exists()) {
			saveDirectory.mkdirs();
		}

		File file = new File(AppUtils.tempDirPath);
		if (!file.exists()) {
			file.mkdirs();
		}
		frameLayout = (View) findViewById(R.id.insert_frame_id);

		// Default Collage
		collageId = 0;

		// PHOTO_TYPE is read only in the same branch as COLLAGE, so without a COLLAGE extra both
		// keep their defaults of 0.
		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			if (extras.containsKey("COLLAGE")) {
				photoType = extras.getInt("PHOTO_TYPE");
				collageId = extras.getInt("COLLAGE");
			}
		}

		textureOptionsLayout = (LinearLayout) findViewById(R.id.texureview_id);
		textureOptionsLayout.setVisibility(View.GONE);

		frameView = (C095175317FrameViewL) findViewById(R.id.custom_frame_view_id);
		frameView.setOnTapListener(this);
		frameView.setOnButtonClickListener(this);

		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Initial freehand draw color comes from the color_1 preference, with a fixed default when
		// unset.
		int color1 = pref.getInt("color_1", -845543);

		frameView.setDrawColor(color1);

		brushSizeBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
		// Brush slider covers 0 to 50 and starts at 10; changes go through BrushSizeListener2.
		brushSizeBar.setMax(50);
		brushSizeBar.setProgress(10);
		brushSizeBar
				.setOnSeekBarChangeListener(new BrushSizeListener2(this));

		frameButton = (ImageView) findViewById(R.id.frame_view);
		textureButton = (ImageView) findViewById(R.id.texureview);

		textureLayout = (View) findViewById(R.id.insert_texture_id);

		stickerLayout = (View) findViewById(R.id.insert_sticker_id);
		fontLayout = (LinearLayout) findViewById(R.id.lintex_nakami_id);
		textureContainer = (LinearLayout) findViewById(R.id.Texture_id);
		// Needs textureContainer assigned on the line above, since loadTextures adds its rows to
		// it.
		loadTextures();

		textureLayout.setVisibility(View.GONE);

		drawViewLayout = (View) findViewById(R.id.insert_drawview_id);
		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();

		screenSize = AppUtils.getScreenSize(display);

		// The add-photo drawable is passed to setupRects below together with the layout id and
		// screen size.
		Bitmap bitmap = AppUtils.loadBitmap(R.drawable.ic_add_photo, false, this);

		// With collageId 0 no template bitmap is set here, so later calls read whatever bitmap
		// frameView already holds.
		if (collageId != 0) {
			templateBitmap = AppUtils.loadBitmap(collageId, true, this);
			frameView.setFrameBitmap(templateBitmap);
			frameView.invalidate();
		}
		textEdit = (EditText) findViewById(R.id.editText_id);
		initTextEditListeners();

		pendingImages.clear();

		textLayout = (LinearLayout) findViewById(R.id.insert_nakami_id);
		textLayout.setVisibility(View.INVISIBLE);
		frameView.setupRects(collageId, bitmap, screenSize);

		density = getResources().getDisplayMetrics().density;// phone screen
																// density

		iconSize = AppUtils.pickTexture(PhotoCollageApp.defaultPhotoIds);

		// Must come after setFrameBitmap, because createTextureBitmap masks the tiled drawable
		// with the frame bitmap's transparent pixels.
		Bitmap tex = createTextureBitmap(R.drawable.trans);

		frameView.setTexture(AppUtils.toTexture(tex));
		frameView.invalidate();

		LinearLayout layout = (LinearLayout) findViewById(R.id.add_frame_ID);

		// Fills the add_frame_ID strip with thumbnails for photoType, with this activity as their
		// listener.
		AltThumbnailGridLoader.loadThumbnails(this, layout, this, photoType);

		// The template at ThumbnailLoader.selectedImageUrl is downloaded only when a network is
		// available; otherwise a toast is shown, and any exception is dropped.
		try {
			if (AppUtils.isNetworkAvailable(getApplicationContext())) {
				new LoadUrlImageTask(this)
						.execute(new String[] { ThumbnailLoader.selectedImageUrl });
			} else
				Toast.makeText(getApplicationContext(),
						"Please check your connection !!!",
						Toast.LENGTH_SHORT).show();
		} catch (Exception e) {

		}

	}

	/**
	 * Attaches TextInputWatcher for typing and FocusLostApplyListener for focus changes on
	 * textEdit.
	 */
	private void initTextEditListeners() {
		textEdit.addTextChangedListener(new TextInputWatcher(this));
		textEdit.setOnFocusChangeListener(new FocusLostApplyListener(this));
	}

	/**
	 * Rebuilds the texture strip with one inflated c17 row per entry in
	 * PhotoCollageApp.defaultPhotoIds, showing that drawable as its icon.
	 */
	@SuppressLint("InflateParams")
	private void loadTextures() {
		if (textureContainer != null) {
			textureContainer.removeAllViews();
		}

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		for (int i = 0; i < PhotoCollageApp.defaultPhotoIds.length; i++) {
			RelativeLayout ll = (RelativeLayout) inflater.inflate(
					R.layout.c17, null);
			// Each row's id is its array index, so the third texture row gets id 2.
			ll.setId(i);
			ll.setOnClickListener(new TextureButtonClickListener2(this));

			ImageView imgView = (ImageView) ll
					.findViewById(R.id.imageViewCategoryIcon);
			imgView.setImageResource(PhotoCollageApp.defaultPhotoIds[i]);
			textureContainer.addView(ll);
		}
	}

	/**
	 * Handles a chosen layout id. A download starts only when online and the id differs from
	 * collageId, and its URL is taken from ThumbnailLoader.imageUrls at PhotoCollageApp.counter
	 * rather than from category. The frame panel hides whenever a network is available, even when
	 * the same id is tapped again.
	 */
	@Override
	public void onTabSelected(int category) {

		if (AppUtils.isNetworkAvailable(getApplicationContext())) {
			if (this.collageId != category) {
				this.collageId = category;
				
				new LoadRemoteImageTask(this)
						.execute(new String[] { (String) ThumbnailLoader.imageUrls
								.get(PhotoCollageApp.counter) });
			}

			frameLayout.setVisibility(View.GONE);

		} else {
			Toast.makeText(getApplicationContext(),
					"Please check your connection !!!", Toast.LENGTH_SHORT)
					.show();
		}

	}

	ProgressDialog progressDialog;

	/**
	 * Builds a bitmap the size of the frame bitmap, tiled with drawable id, then clears each pixel
	 * whose frame pixel equals Color.TRANSPARENT, so the texture shows only inside the frame's
	 * drawn area. Requires frameView.getBitmap() to be non-null. It holds two int arrays of width
	 * times height, e.g. a 1080x1920 frame needs two arrays of 2,073,600 ints each.
	 */
	protected Bitmap createTextureBitmap(int id) {
		Bitmap bitmap = frameView.getBitmap();

		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		Rect rect1 = new Rect(0, 0, w, h);
		BitmapDrawable d = (BitmapDrawable) getResources().getDrawable(id);
		// REPEAT on both axes makes the drawable tile across the whole rect instead of stretching
		// a single copy.
		d.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		Bitmap texBitmap = Bitmap.createBitmap(rect1.width(), rect1.height(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(texBitmap);
		d.setBounds(rect1);
		d.draw(canvas);

		int size = rect1.width() * rect1.height();

		int[] rgb1 = new int[size];
		int[] rgb2 = new int[size];

		bitmap.getPixels(rgb1, 0, rect1.width(), 0, 0, rect1.width(),
				rect1.height());

		texBitmap.getPixels(rgb2, 0, rect1.width(), 0, 0, rect1.width(),
				rect1.height());

		// keep the texture only where the frame bitmap is not transparent
		for (int i = 0; i < size; i++) {
			if (rgb1[i] == Color.TRANSPARENT) {
				rgb2[i] = Color.TRANSPARENT;
			}
		}
		texBitmap.setPixels(rgb2, 0, rect1.width(), 0, 0, rect1.width(),
				rect1.height());
		return texBitmap;
	}

	/**
	 * Same masking as createTextureBitmap but with a solid fill: where the frame pixel is 0 the
	 * result is 0, and every other pixel takes color.
	 */
	protected Bitmap createColorBitmap(int color) {

		Bitmap bitmap = frameView.getBitmap();

		int w = bitmap.getWidth();
		int h = bitmap.getHeight();

		Rect rect1 = new Rect(0, 0, w, h);

		Bitmap texBitmap = Bitmap.createBitmap(rect1.width(), rect1.height(),
				Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(texBitmap);

		canvas.drawColor(color);

		int size = rect1.width() * rect1.height();

		int[] rgb1 = new int[size];
		int[] rgb2 = new int[size];

		bitmap.getPixels(rgb1, 0, rect1.width(), 0, 0, rect1.width(),
				rect1.height());

		texBitmap.getPixels(rgb2, 0, rect1.width(), 0, 0, rect1.width(),
				rect1.height());

		// keep the color only where the frame bitmap is not transparent
		for (int i = 0; i < size; i++) {
			if (rgb1[i] == Color.TRANSPARENT) {
				rgb2[i] = Color.TRANSPARENT;
			}
		}
		texBitmap.setPixels(rgb2, 0, rect1.width(), 0, 0, rect1.width(),
				rect1.height());

		return texBitmap;
	}

	/**
	 * Set true by the textViewColor button and false by the draw color button just before
	 * showColorPicker; it picks which preference key showColorPicker reads.
	 */
	boolean editingBackColor;

	/**
	 * Opens the AmbilWarna picker starting at Color.RED; the chosen value goes to
	 * DrawColorPickListener, which receives the preferences.
	 */
	public void showColorPicker() {
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		int color;
		if (editingBackColor) {
			color = prefs.getInt("color_2", -845543);
		} else {
			color = prefs.getInt("color_1", -845543);

		}

		AmbilWarnaDialog picker = new AmbilWarnaDialog(
				this, Color.RED, true, new DrawColorPickListener(this, prefs));

		picker.show();
	}

	/**
	 * Dispatches returned picks by request code. 100 comes from openPhotoPicker and loads its path
	 * through LoadPhotoTask3; 101 and 105 pass their path to ProcessPhotoTask and LoadPhotoTask2;
	 * 200 reads a bitmapchanged flag. A non-OK result only sets RESULT_CANCELED on this activity
	 * and loads nothing.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		boolean changed = true;

		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 100:
				if (resultCode == RESULT_OK) {
					if (data != null) {
						String path = data.getStringExtra("path");

						if (path != null) {
							LoadPhotoTask3 albumPhotoLoader = new LoadPhotoTask3(
									this);
							albumPhotoLoader.execute(new String[] { path });
						}

					}
				}
				break;
			case 101:
				try {

					// A missing intent or extras throws here; the catch prints it and nothing is
					// loaded.
					Bundle b = data.getExtras();
					String path = b.getString("savepath");

					if (path != null) {
						new ProcessPhotoTask(this, path)
								.execute(new String[] { path });
					}

				} catch (Exception e) {
					e.printStackTrace();
				}

				break;

			case 105:
				if (resultCode == RESULT_OK) {
					if (data != null) {
						String path = data.getStringExtra("path");

						if (path != null) {
							new LoadPhotoTask2(this, path)
									.execute(new String[] { path });
						}

					}
				}

				break;
			case 200:
				if (data != null) {
					Bundle bundle = data.getExtras();
					if (bundle != null) {
						changed = bundle.getBoolean("bitmapchanged");
					}
				}

				break;
			default:
				break;
			}

		} else {
			setResult(RESULT_CANCELED);
		}
	}

	/**
	 * Deletes the temp folder at external storage /dcim/<AppSettings.photoFolder>/temp when the
	 * editor is destroyed; errors are ignored so super.onDestroy still runs.
	 */
	@Override
	protected void onDestroy() {
		try {
			FileUtils.deleteFolder(Environment.getExternalStorageDirectory()
					+ "/dcim/" + AppSettings.photoFolder + "/temp");
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	Context activityContext;

	/**
	 * Re-lays the current photos into layout layoutId. The item list is copied and frameView
	 * cleared; the nth unlocked CollageItem then goes into slot n while n is within the shape
	 * table, and every other item is appended back to getImages unchanged. Unlocked photos beyond
	 * the slot count are not re-added: three unlocked photos moved into a two-slot layout keep the
	 * first two, in list order.
	 */
	final void applyCollageLayout(int layoutId) {
		float[][] sizes = collageLayouts.getPhotoSizes(layoutId);
		float[][][] pointsArray = MagicPhotoShapes40.getShapePoints(layoutId);

		// Copy taken before clearItems so the loop walks the old contents.
		ArrayList list = new ArrayList<>(frameView.getImages());
		frameView.clearItems();

		int index = 0;
		for (Object item : list) {
			if (item instanceof CollageItem && !((CollageItem) item).isLocked()) {
				CollageItem image = (CollageItem) item;
				if (index < pointsArray.length) {
					float xx = sizes[index][0];
					float yy = sizes[index][1];

					// Zero-size rect at the slot centre; this call also refreshes scaleX and
					// scaleY for the outline loop below, so it must run first.
					RectF rectFF = mapRectToCanvas(screenSize, new RectF(xx - 0f,
							yy - 0f, xx + 0f, yy + 0f));

					Path p = new Path();
					boolean activity = true;
					float[][] points = pointsArray[index];

					// Only the first point starts a subpath, because the flag turns false at once
					// and every later point becomes a lineTo. Each point is scaled and offset by
					// textureBounds, e.g. point (100, 50) with scale 2 and bounds left 20, top 40
					// maps to (220, 140).
					for (int i = 0; i < points.length; i++) {
						if (activity) {
							if (activity) {
								activity = false;
							} else {
								activity = true;
							}
							p.moveTo(points[i][0] * scaleX + frameView.textureBounds.left,
									points[i][1] * scaleY + frameView.textureBounds.top);
						} else {
							p.lineTo(points[i][0] * scaleX + frameView.textureBounds.left,
									points[i][1] * scaleY + frameView.textureBounds.top);
						}
					}

					image.setBounds(rectFF);
					image.setSelected(false);
					frameView.addItem(image);
					frameView.applyToItems(getBaseContext(), rectFF, p);
					// markRectUsed takes the 0-based slot index.
					frameView.markRectUsed(index);
					frameView.invalidate();
					index++;
				}
			} else {
				frameView.getImages().add(item);
			}
		}
	}

	/**
	 * Routes toolbar and panel buttons by view id. Panel toggles hide the other panels before
	 * showing their own, and most branches reset the texture and frame buttons to their normal
	 * icons. Freehand drawing is switched on only when the draw panel opens and by the undo, redo,
	 * brush size and draw color buttons.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.drawview) {

			// isShown is false when any ancestor is hidden, not only this view.
			if (drawViewLayout.isShown()) {
				frameView.setFreHandDrawMode(false);
				drawViewLayout.setVisibility(View.GONE);
			} else {
				frameView.setFreHandDrawMode(true);
				textLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				fontLayout.setVisibility(View.GONE);
				frameLayout.setVisibility(View.GONE);

				drawViewLayout.setVisibility(View.VISIBLE);

				drawViewLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));

			}

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.stickerview) {
			frameView.setFreHandDrawMode(false);
			if (stickerLayout.getVisibility() == View.VISIBLE) {
				stickerLayout.setVisibility(View.GONE);
			} else {
				textLayout.setVisibility(View.GONE);
				fontLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				drawViewLayout.setVisibility(View.GONE);
				frameLayout.setVisibility(View.GONE);

				// stickerLayout itself is not shown here; stickers are picked in the full-screen
				// dialog.
				showStickerDialog();

				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (v.getId() == R.id.stickertextview) {
			frameView.setFreHandDrawMode(false);

			if (stickerLayout.getVisibility() == View.VISIBLE) {
				stickerLayout.setVisibility(View.GONE);
			} else {
				textLayout.setVisibility(View.GONE);
				fontLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);

				drawViewLayout.setVisibility(View.GONE);
				frameLayout.setVisibility(View.GONE);

				showLoveStickerDialog();

				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}

		} else if (v.getId() == R.id.imageView_DoneSticker) {
			stickerLayout.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.frame_view) {
			frameView.setFreHandDrawMode(false);

			if (frameLayout.getVisibility() == View.VISIBLE) {
				frameLayout.setVisibility(View.GONE);
				frameButton.setImageResource(R.drawable.button_frame);
			} else {
				textLayout.setVisibility(View.GONE);
				fontLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				drawViewLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);

				frameLayout.setVisibility(View.VISIBLE);

				frameLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));

				frameButton.setImageResource(R.drawable.button_frame_up);
				textureButton.setImageResource(R.drawable.button_texture);

			}

		} else if (v.getId() == R.id.texureview) {

			frameView.setFreHandDrawMode(false);

			if (textureLayout.getVisibility() == View.VISIBLE) {
				textureLayout.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture);
			} else {

				textureLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				textLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				fontLayout.setVisibility(View.GONE);
				frameLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.VISIBLE);
				drawViewLayout.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture_up);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		}

		else if (v.getId() == R.id.imageView_DoneColor) {
			textureLayout.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.textview) {
			frameView.setFreHandDrawMode(false);

			if (textLayout.getVisibility() == View.VISIBLE) {
				textLayout.setVisibility(View.GONE);
			} else {
				fontLayout.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				frameLayout.setVisibility(View.GONE);

				drawViewLayout.setVisibility(View.GONE);

				// Text is entered in the full-screen dialog rather than in textLayout.
				showTextDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}

		}

		else if (v.getId() == R.id.imageViewUndoClick) {
			frameView.setFreHandDrawMode(true);
			frameView.undo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		}

		else if (v.getId() == R.id.imageViewRedoClick) {
			frameView.setFreHandDrawMode(true);
			frameView.redo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.imageViewDoneClick) {
			frameView.setFreHandDrawMode(false);

			if (drawViewLayout.isShown()) {
				drawViewLayout.setVisibility(View.GONE);
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		}

		else if (v.getId() == R.id.imageViewBrushSize) {
			frameView.setFreHandDrawMode(true);
			if (brushSizeBar.isShown()) {
				brushSizeBar.setVisibility(View.INVISIBLE);
			} else {
				brushSizeBar.setVisibility(View.VISIBLE);
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}

		else if (v.getId() == R.id.imageViewColorbtn) {
			frameView.setFreHandDrawMode(true);
			editingBackColor = false;

			showColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.buttonDone) {
			// addText runs before the panel hides, while textEdit still holds the typed text.
			addText();
			textLayout.setVisibility(View.INVISIBLE);
			textLayout.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.top_to_bottom_anim));
			fontLayout.setVisibility(View.VISIBLE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.textViewColor) {
			frameView.setFreHandDrawMode(false);
			editingBackColor = true;
			showColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}

		else if (v.getId() == R.id.font_usless) {
			fontLayout.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.svaeview) {
			// Saving requires framePhotoCount to exceed the slot count: it starts at 1 and rises
			// by one per filled slot, so a 3-slot frame needs three photos, making the count 4.
			// Any exception here is swallowed without a message.
			try {

				if (framePhotoCount > frameView.getNumberOfRectInFrame()) {

					if (captureFrameBitmap() != null) {
						saveCollageBitmap(captureFrameBitmap());
					} else {
						Toast.makeText(this,	"Something Wrong Please Try Again !!!",	Toast.LENGTH_LONG).show();		
					}
				} else {
					Toast.makeText(this,
							"Please Add photo and create collage !!!",
							Toast.LENGTH_LONG).show();

				}
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Renders frameView at its laid-out size into a new ARGB_8888 bitmap, so the saved image holds
	 * everything the view draws; a view with width or height 0 makes createBitmap throw.
	 */
	private Bitmap captureFrameBitmap() {
		Bitmap bitmap = Bitmap.createBitmap(frameView.getWidth(),
				frameView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bitmap);
		frameView.draw(c);

		return bitmap;
	}

	/**
	 * Frame-view callback for a tapped slot: stores the slot position for the later fill, closes
	 * the text and draw panels, leaves freehand mode and opens the picker.
	 */
	@Override
	public void onOffsetChanged(int numberOfRectEnable, int selectedRectPosition) {
		this.selectedRect = selectedRectPosition;
		textLayout.setVisibility(View.GONE);
		drawViewLayout.setVisibility(View.GONE);
		frameView.setFreHandDrawMode(false);

		openPhotoPicker();
	}

	/**
	 * Request code 100 ties the result to the first case in onActivityResult.
	 */
	private void openPhotoPicker() {
		Intent intent = new Intent(this, PhotoPickerActivity.class);
		startActivityForResult(intent, 100);

	}

	/**
	 * Passes the snapshot to SavePhotoTask3 and runs it with no arguments.
	 */
	private void saveCollageBitmap(Bitmap bitmap) {

		SavePhotoTask3 saveCollageTask = new SavePhotoTask3(this,
				this, bitmap);

		saveCollageTask.execute(new Void[0]);
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	/**
	 * Bound by showTextDialog each time it runs, so these always point at the most recent text
	 * dialog.
	 */
	ImageView keyboardIcon, fontIcon, colorIcon, bgColorIcon,
			shadowColorIcon, alignIcon, doneIcon;

	BackDismissEditText textEditor;
	Dialog textDialog;
	GridView fontGrid;
	FontListAdapter fontAdapter;
	ColorSwatchAdapter2 colorAdapter;
	GridView colorGrid;
	ImageGridAdapter4 backColorAdapter;
	ColorPickerAdapter shadowColorAdapter;
	GridView backColorGrid;
	GridView shadowColorGrid;

	/**
	 * Closes the first visible panel in the order text, draw, texture, sticker, font, frame, one
	 * per press; only when none is shown does the default back handling run.
	 */
	private void handleBack() {
		frameView.setFreHandDrawMode(false);
		frameView.setFreHandDrawMode(false);
		if (textLayout.isShown()) {
			textLayout.setVisibility(View.GONE);
		} else if (drawViewLayout.isShown()) {
			drawViewLayout.setVisibility(View.GONE);
		}

		else if (textureLayout.isShown()) {
			textureLayout.setVisibility(View.GONE);
		}

		else if (stickerLayout.isShown()) {
			stickerLayout.setVisibility(View.GONE);
		}

		else if (fontLayout.isShown()) {
			fontLayout.setVisibility(View.GONE);
		}

		else if (frameLayout.isShown()) {
			frameLayout.setVisibility(View.GONE);
		}

		else {
			// exit editor

			super.onBackPressed();

		}
	}

	/**
	 * Same behaviour as the system back button.
	 */
	public void onClickBack(View view) {
		handleBack();
	}

	/**
	 * Adds the textEdit contents as a TextElement. Size is 35 density units in pixels (density 3
	 * gives 105), color comes from color_2 with AppUtils.contrastColor of it as the next argument,
	 * and fontName is whatever onTabObjectSelected last stored, null if none. On a 1080x1920
	 * screen with size 105 the rect passed on is left 330, top 910, right 640, bottom 960. Empty
	 * text shows a toast and adds nothing.
	 */
	public void addText() {
		frameView.setFreHandDrawMode(false);
		String text = textEdit.getText().toString();

		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int centerX = screenSize.x / 2;
			int centerY = screenSize.y / 2;
			Resources resources = getResources();
			int color = PreferenceManager.getDefaultSharedPreferences(this)
					.getInt("color_2", -845543);
			int textSize = (int) (35.0f * density);

			textSticker = new TextElement(text, fontName, textSize, color,
					AppUtils.contrastColor(color), resources, getBaseContext());
			textSticker.setVisible(true);
			textSticker.setMirrored(true);

			frameView.addItem(textSticker);
			frameView.applyToItems(this, new RectF((float) centerX - textSize * 2,
					centerY - 50, centerX + 100, centerY), null);
			frameView.invalidate();
		}
	}

	/**
	 * Builds a new full-screen text dialog on each call and rebinds every editor field to its
	 * views. onTabHidden, onTabShown, onTabChanged and onTabObjectSelected use textEditor and the
	 * seek bars, so they depend on this having run. Panel height is MainMenuActivity.screenHeight
	 * / 2.2, e.g. 1920 gives 872, and the soft keyboard is forced open afterward.
	 */
	@SuppressLint("NewApi")
	private void showTextDialog() {
		textDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);

		textDialog.setContentView(R.layout.c36);

		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();

		RelativeLayout rl = (RelativeLayout) textDialog
				.findViewById(R.id.rel_font_id);

		rl.getLayoutParams().height = (int) (MainMenuActivity.screenHeight / 2.2);

		keyboardIcon = (ImageView) textDialog.findViewById(R.id.keyboard_id);
		fontIcon = (ImageView) textDialog.findViewById(R.id.fontss_id);
		colorIcon = (ImageView) textDialog.findViewById(R.id.colors_id);
		bgColorIcon = (ImageView) textDialog.findViewById(R.id.bg_color_id);
		shadowColorIcon = (ImageView) textDialog
				.findViewById(R.id.shadow_color_id);
		alignIcon = (ImageView) textDialog.findViewById(R.id.align_id);
		doneIcon = (ImageView) textDialog.findViewById(R.id.done_id);
		textEditor = (BackDismissEditText) textDialog
				.findViewById(R.id.edtview_id);

		fontGrid = (GridView) textDialog.findViewById(R.id.fontgridview_id);

		colorGrid = (GridView) textDialog.findViewById(R.id.gridColor_id);
		backColorGrid = (GridView) textDialog
				.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridshadowColor_id);

		backColorLayout = (LinearLayout) textDialog
				.findViewById(R.id.lin_BackColor_id);
		shadowColorLayout = (LinearLayout) textDialog
				.findViewById(R.id.shadow_BackColor_id);
		opacitySeekBar = (SeekBar) textDialog
				.findViewById(R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar) textDialog
				.findViewById(R.id.seekbar_shadow_id);

		textEditor.setGravity(Gravity.CENTER_HORIZONTAL
				| Gravity.CENTER_VERTICAL);

		opacitySeekBar
				.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));

		shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener(
				this));

		doneIcon.setOnClickListener(new ConfirmTextClickListener(this));
		bgColorIcon.setOnClickListener(new ShowStickerPanelListener(this));
		shadowColorIcon.setOnClickListener(new ShowFontPanelListener(this));
		alignIcon.setOnClickListener(new CycleTextAlignListener(this));

		colorIcon.setOnClickListener(new ShowStylePanelListener(this));
		fontIcon.setOnClickListener(new ShowColorPanelListener(this));
		keyboardIcon.setOnClickListener(new ToggleKeyboardListener(this));

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
	}

	/**
	 * Opens a new full-screen sticker dialog starting on StickerCategory.emojiStickers and binds
	 * one listener per category icon; stickerDialog is replaced on each call and dismissed by
	 * onTabReset.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);

		stickerDialog.setContentView(R.layout.c24);

		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.grid_sticker_id);

		emojiAdapter = new ImageGridAdapter5(this,
				R.layout.c32, StickerCategory.emojiStickers, this);
		stickerGrid.setAdapter(emojiAdapter);

		emojiIcon = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
		snapIcon = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
		loveIcon = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
		emoticonIcon = (ImageView) stickerDialog
				.findViewById(R.id.s_emoticon_id);
		foodIcon = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
		flowerIcon = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
		handIcon = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
		comicIcon = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
		vectorIcon = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
		flagIcon = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
		extraIcon = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);

		emojiIcon.setOnClickListener(new StickerEmojiTabListener(this));

		snapIcon.setOnClickListener(new StickerTextTabListener(this));
		loveIcon.setOnClickListener(new StickerLoveTabListener(this));

		emoticonIcon.setOnClickListener(new StickerEmoticonTabListener(this));

		foodIcon.setOnClickListener(new StickerFoodTabListener(this));
		flowerIcon.setOnClickListener(new StickerFlowerTabListener(this));

		handIcon.setOnClickListener(new HandStickersClickListener(this));
		comicIcon.setOnClickListener(new ComicStickersClickListener(this));
		vectorIcon.setOnClickListener(new VectorStickersClickListener(this));
		flagIcon.setOnClickListener(new FlagStickersClickListener(this));
		extraIcon.setOnClickListener(new ExtraStickersClickListener(this));

		stickerDialog.show();
	}

	/**
	 * Variant showing only AppUtils.loveStickers under a title; it shares the stickerDialog and
	 * stickerGrid fields with showStickerDialog.
	 */
	private void showLoveStickerDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);

		stickerDialog.setContentView(R.layout.c25);

		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		TextView textView = (TextView) stickerDialog.findViewById(R.id.textView1);
		textView.setText("Select Love Sticker");
		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.gridView_stickers);

		loveAdapter = new ImageGridAdapter(this,
				R.layout.c32, AppUtils.loveStickers, this);
		stickerGrid.setAdapter(loveAdapter);

		stickerDialog.show();
	}

	int textAlign = 1;

	/**
	 * Receives a sticker drawable id. When replacing is true the id goes to
	 * frameView.addResourceSticker. Otherwise a locked, unclipped CollageItem is decoded and
	 * added, applyToItemsIf gets the frame bitmap's width and height, and the sticker dialog
	 * closes. Locking makes onEvent show the confirm dialog for it and applyCollageLayout leave it
	 * where it is.
	 */
	@Override
	public void onTabReset(int sticker) {

		if (replacing) {
			frameView.addResourceSticker(sticker);
		} else {
			CollageItem passSticker = new CollageItem(
					BitmapFactory.decodeResource(getResources(), sticker),
					getResources());

			frameView.addItem(passSticker);

			passSticker.setClipEnabled(false);
			passSticker.setLocked(true);

			int[] size = new int[2];
			size[0] = frameView.getBitmap().getWidth();
			size[1] = frameView.getBitmap().getHeight();
			frameView.applyToItemsIf(this, true, size);

			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}

		}

		frameView.invalidate();

	}

	@Override
	public void onTabScrolled(int position) {

	}

	/**
	 * Returns a mirrored copy: ItemKind.Ubhais flips top to bottom, ItemKind.Aaadis flips left to
	 * right, and any other value, null included, returns source itself rather than a copy.
	 */
	public static Bitmap flipBitmap(Bitmap source, ItemKind flip) {
		Matrix matrix = new Matrix();

		if (flip == ItemKind.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		}

		else if (flip == ItemKind.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			// no flip because nothing supplied
			return source;
		}
		// Create new bitmap with scaling applied
		Bitmap flippedBitmap = Bitmap.createBitmap(source, 0, 0,
				source.getWidth(), source.getHeight(), matrix, true);

		return flippedBitmap;
	}

	/**
	 * Places the photo at path into slot selectedRect. A zero-size rect at the slot centre from
	 * getPhotoSizes is mapped to view space, and the slot outline is traced with the scale that
	 * mapping stored. The item keeps the unmapped rect as its bounds, while applyToItems receives
	 * the mapped rect and the outline.
	 */
	void fillRectWithImage(String path) {
		float[][] sizes = collageLayouts.getPhotoSizes(collageId);
		float[][][] pointsArray = MagicPhotoShapes40.getShapePoints(collageId);

		Path p = new Path();

		float x1 = 0f;
		float y1 = 0f;
		float x2 = 0f;
		float y2 = 0f;

		// Slot 1 reads sizes[0]; a selectedRect of 0 would index -1.
		float xx = sizes[selectedRect - 1][0];
		float yy = sizes[selectedRect - 1][1];

		float l = xx - x1;
		float t = yy - y1;
		float r = xx + x2;
		float b = yy + y2;

		RectF rectF = new RectF(l, t, r, b);

		Bitmap bitmap = photo.collage.util.BitmapLoader.loadBitmap(this,screenSize.x, screenSize.y, true, null, path);

		RectF rectFF = mapRectToCanvas(screenSize, rectF);

		boolean activity = true;

		float[][] points = pointsArray[selectedRect - 1];

		for (int i = 0; i < points.length; i++) {
			if (activity) {
				if (activity) {
					activity = false;
				} else {
					activity = true;
				}
				p.moveTo(points[i][0] * scaleX + frameView.textureBounds.left, points[i][1] * scaleY
						+ frameView.textureBounds.top);
			} else {
				p.lineTo(points[i][0] * scaleX + frameView.textureBounds.left, points[i][1] * scaleY
						+ frameView.textureBounds.top);
			}
		}

		CollageItem passSticker = new CollageItem(bitmap, getResources());

		passSticker.setBounds(rectF);
		passSticker.setLocked(false);
		
		passSticker.setImagePath(path);

		passSticker.setSelected(false);
		frameView.addItem(passSticker);

		frameView.applyToItems(getBaseContext(), rectFF, p);
		frameView.markRectUsed(selectedRect - 1);
		// setPlacedCount gets the count before the increment: the first photo passes 1 and
		// framePhotoCount becomes 2.
		frameView.setPlacedCount(framePhotoCount++);

		framePhotoCount = framePhotoCount++;
	}

	boolean enabled = true;

	/**
	 * When true, onTabReset hands the id to frameView.addResourceSticker instead of adding a
	 * locked sticker.
	 */
	boolean replacing = false;

	/**
	 * Receives an asset font path, keeps it in fontName for the next addText and previews it on
	 * textEditor; createFromAsset throws when the asset cannot be loaded as a font.
	 */
	@Override
	public void onTabObjectSelected(Object fontPath) {
		fontName = fontPath.toString();
		Typeface typeface = Typeface.createFromAsset(getAssets(),
				fontPath.toString());
		textEditor.setTypeface(typeface);
	}

	/**
	 * Frame-view callback for a tapped item. An unlocked CollageItem is stored in selectedSticker
	 * with its touchPoint and gets the c21 menu, whose rows receive this activity, the dialog and
	 * the item. Any other object gets a yes/no dialog whose yes handler receives the object. A
	 * null tetxureId does nothing.
	 */
	@Override
	public void onEvent(Object tetxureId, TouchInfo2 touchPoint, int rectPosition) {

		if (tetxureId != null) {

			if (tetxureId instanceof CollageItem
					&& !((CollageItem) tetxureId).isLocked()) {
				this.selectedSticker = (CollageItem) tetxureId;
				this.touchPoint = touchPoint;

				Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.c21);

				// Not cancelable, so neither back nor outside taps close it; only its row handlers
				// can.
				dialog.setCancelable(false);
				dialog.show();

				LinearLayout sticker_font = (LinearLayout) dialog
						.findViewById(R.id.Filter_id);

				LinearLayout sticker_color = (LinearLayout) dialog
						.findViewById(R.id.replacephoto_id);

				LinearLayout exit = (LinearLayout) dialog
						.findViewById(R.id.cancel_id);

				LinearLayout flip = (LinearLayout) dialog
						.findViewById(R.id.flipphoto_id);

				exit.setOnClickListener(new CancelDialogClickListener2(
						this, dialog));

				flip.setOnClickListener(new CreateCollageClickListener(
						this, dialog, tetxureId));
				sticker_font.setOnClickListener(new OpenImageEditorClickListener(
						this, dialog, tetxureId));
				sticker_color.setOnClickListener(new OpenEditorClickListener2(
						this, dialog));

			} else {
				Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.c12);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));

				// Only outside taps are blocked here; back still cancels this dialog.
				dialog.setCanceledOnTouchOutside(false);

				ImageView ok_btn = (ImageView) dialog
						.findViewById(R.id.dial_yes);

				ImageView cancel_btn = (ImageView) dialog
						.findViewById(R.id.dial_no);

				ok_btn.setOnClickListener(new ConfirmApplyClickListener(
						this, tetxureId, dialog));

				cancel_btn.setOnClickListener(new DismissDialogClickListener2(
						this, dialog));

				dialog.show();
			}

		}
	}

	/**
	 * Maps a layout-space rect to view space and stores the factors in scaleX and scaleY. The
	 * usable area is the screen minus twice the textureBounds inset on each axis; scaleX divides
	 * its width by the bitmap width and scaleY its height by the bitmap height (targetWidth holds
	 * the height, targetHeight the width). E.g. screen 1080x1920, inset left 40 top 160, bitmap
	 * 500x800: both scales are 2, and layout point (200, 300) maps to (440, 760).
	 */
	public RectF mapRectToCanvas(Point screenPoint, RectF actualRect) {

		RectF resultRect = new RectF();
		Bitmap bitmap = frameView.getBitmap();

		float screenWidth = screenPoint.x;
		float screenHeight = screenPoint.y;

		int targetWidth = bitmap.getHeight() / 1;
		int targetHeight = bitmap.getWidth() / 1;

		// Cast to int, so a fractional inset truncates before dividing.
		int screenRatioY = (int) (screenHeight - frameView.textureBounds.top * 2f);
		int screenRatioX = (int) (screenWidth - frameView.textureBounds.left * 2f);

		float photoRatioY = (screenRatioY * 1.0f) / targetWidth * 1.0f;
		float photoRatioX = (screenRatioX * 1.0f) / targetHeight * 1.0f;

		scaleX = photoRatioX;
		scaleY = photoRatioY;

		float ax = actualRect.left;
		float arx = actualRect.right;
		float ay = actualRect.top;
		float ary = actualRect.bottom;

		resultRect.set(ax * photoRatioX + frameView.textureBounds.left, ay * photoRatioY
				+ frameView.textureBounds.top, arx * photoRatioX + frameView.textureBounds.left, ary
				* photoRatioY + frameView.textureBounds.top);

		return resultRect;

	}

	/**
	 * Swaps item tetxureId for the photo at stickerPath inside slot selectedRect. path becomes a
	 * Region, and the swap runs at most once, only when the touchPoint stored by onEvent lies
	 * inside it. tetxureId must be a CollageItem or the cast throws. The old item's ItemTransform,
	 * or frameView's record for it when the item has none, is applied after applyToItems so the
	 * new photo takes over that transform.
	 */
	void replaceSticker(String stickerPath, Path path, Object tetxureId) {

		float[][] pointsArray = collageLayouts.getPhotoSizes(collageId);
		float xx = pointsArray[selectedRect - 1][0];
		float yy = pointsArray[selectedRect - 1][1];

		float l = xx - 0;
		float t = yy - 0;
		float r = xx + 0;
		float b = yy + 0;
		RectF rectF = new RectF(l, t, r, b);

		Bitmap bitmap = photo.collage.util.BitmapLoader.loadBitmap(this,screenSize.x, screenSize.y, true, null,stickerPath);

		RectF rectFF = mapRectToCanvas(screenSize, rectF);

		Region region = new Region();

		RectF r1 = new RectF();
		path.computeBounds(r1, true);
		// Region.setPath needs a clip region; the path's own bounds, truncated to ints, are used.
		region.setPath(path, new Region((int) r1.left, (int) r1.top,(int) r1.right, (int) r1.bottom));
		for (int i = 0; i < pointsArray.length; i++) {
			if (region.contains((int) touchPoint.getX(), (int) touchPoint.getY())) {

				CollageItem stickerView = new CollageItem(bitmap, this.getResources());
				stickerView.setBounds(rectF);
				ItemTransform trans = ((CollageItem) tetxureId)
						.getTransform();
				if (trans == null)
					trans = frameView.getTransform(tetxureId);

				// Removed from getImages before the new item is added, so the list never holds
				// both.
				frameView.getImages().remove(tetxureId);
				stickerView.setImagePath(stickerPath);
				
				stickerView.setLocked(false);
				stickerView.setSelected(false);
				frameView.addItem(stickerView);
				frameView.applyToItems(getBaseContext(), rectFF, path);
				if (trans != null) {
					stickerView.applyTransform(trans);
				}

				break;
			}

		}

	}

	/**
	 * Text color choice: a code equal to the #123123 swatch value opens a picker handled by
	 * TextColorPickListener, and any other code is applied to textEditor at once.
	 */
	@Override
	public void onTabHidden(int colorCode) {
		if (Color.parseColor("#123123") == colorCode) {
			AmbilWarnaDialog picker = new AmbilWarnaDialog(
					this, Color.RED, true, new TextColorPickListener(this));

			picker.show();
		} else {
			textEditor.setTextColor(colorCode);
		}
	}

	/**
	 * Text background choice: the #f2f1f0 value opens a picker, the #123123 value stores and
	 * applies 0, and any other code is stored in textBackgroundColor and applied. Every case
	 * resets the opacity bar to 255.
	 */
	@Override
	public void onTabShown(int colorCode) {
		if (Color.parseColor("#f2f1f0") == colorCode) {
			AmbilWarnaDialog picker = new AmbilWarnaDialog(
					this, Color.RED, true, new BackgroundColorPickListener(this));

			picker.show();
		} else if (Color.parseColor("#123123") == colorCode) {
			textBackgroundColor = 0;
			textEditor.setBackgroundColor(0);
		} else {
			textBackgroundColor = colorCode;
			textEditor.setBackgroundColor(colorCode);
		}

		opacitySeekBar.setProgress(255);
	}

	/**
	 * Same pattern for the text shadow, offset by -3, 3 pixels. The radius is 0.01 rather than 0
	 * because TextView removes the shadow layer when the radius is 0. The #123123 value gives
	 * color 0, and the shadow bar resets to 255.
	 */
	@Override
	public void onTabChanged(int colorCode) {
		if (Color.parseColor("#f2f1f0") == colorCode) {
			AmbilWarnaDialog picker = new AmbilWarnaDialog(
					this, Color.RED, true, new ShadowColorPickListener(this));

			picker.show();
		} else if (Color.parseColor("#123123") == colorCode) {
			textShadowColor = 0;
			textEditor.setShadowLayer(.01f, -3f, 3f, 0);

		} else {
			textShadowColor = colorCode;
			textEditor.setShadowLayer(.01f, -3f, 3f, colorCode);
		}
		shadowSeekBar.setProgress(255);
	}
}
