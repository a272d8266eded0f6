/*
 * Runs a shape-collage editor: a frame bitmap picked by resource id defines numbered shapes, a
 * texture is masked to the frame's non-transparent pixels, and the user fills shapes with photos
 * and adds stickers, text and freehand strokes before saving. Tapping an empty shape stores its
 * 1-based number in selectedRect and opens the photo picker. Picker results start background
 * tasks, which re-enter through the two static entry points to build the shape's outline and place
 * the photo. The outline code reads scaleX and scaleY, which only mapToCollage writes, so each
 * placement calls mapToCollage first. Choosing another frame re-masks the texture and re-lays
 * unlocked photos in order, and the back key closes the topmost visible panel before leaving.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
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

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import photo.collage.util.BitmapLoader;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The shape view reports taps on shapes and on placed items through the handler callbacks below.
 * The tab-listener callbacks carry several unrelated picks: stickers, frames, fonts, text colour,
 * background colour and shadow colour.
 */
public class CollageEditorActivity105new extends Activity implements View.OnClickListener,
		IntPairHandler, ObjectEventHandler, OnStickerTabListener {

	/**
	 * Shows button_frame_up while framePanel is open and button_frame otherwise; each onClick
	 * branch resets it.
	 */
	private ImageView frameButton;

	private ImageView textureButton;
	/**
	 * Made visible in onCreate. Its tiles are held by textureContainer.
	 */
	private LinearLayout texturePane;
	/**
	 * Holds one inflated tile per entry of AppUtils.currentTextures, and each tile's view id is
	 * its index in that array.
	 */
	private LinearLayout textureContainer;

	/**
	 * The panels below are shown one at a time: every branch of onClick that opens one hides the
	 * rest, and dismissTopPanel closes them in a fixed order.
	 */
	private View framePanel;
	private View texturePanel;
	private View stickerPanel;
	private View drawPanel;
	private LinearLayout textPanel, toolbar;

	/**
	 * The collage canvas. It owns the item list, frame bitmap, texture and textureBounds, which
	 * the mapping and path code in this class read.
	 */
	ShapeCollageView customFrameView;

	LinearLayout backColorLayout, shadowColorLayout;
	private SeekBar opacitySeekBar, shadowSeekBar;

	private ArrayList<CollageItem> elements = new ArrayList<CollageItem>();
	/**
	 * Display size from onCreate, used as the decode limit for photos and as the outer area in
	 * mapToCollage.
	 */
	private Point screenSize;
	/**
	 * Drawable resource id of the current frame. It is also the key for the template points and
	 * polygons, and 0 means no frame bitmap is loaded in onCreate.
	 */
	private int collageId;
	private CollageApp3 layoutProvider;
	/**
	 * Horizontal and vertical template-to-view scale written as a side effect of mapToCollage. The
	 * vertex loops read them, so they are stale until mapToCollage has run for the current frame.
	 */
	private float scaleX, scaleY;
	/**
	 * 1-based shape number from onOffsetChanged; array lookups subtract 1, so 0 would index -1 and
	 * throw.
	 */
	private int selectedRect;
	/**
	 * Starts at 1 and grows by one per addTexturedShape call. Saving is allowed only once it
	 * exceeds the frame's shape count, so a 3-shape frame needs three additions (1 to 4).
	 */
	private int collageIndex = 1;
	EditText textInput;
	/**
	 * Selects the preference key openColorPicker reads: true for the text colour key, false for
	 * the brush colour key.
	 */
	boolean isTextColor;
	boolean ready;
	private TextElement textSticker;
	private Bitmap collageBitmap;
	private SeekBar brushSizeBar;
	String tempPath;
	Bitmap pendingBitmap;
	int pendingIndex;
	int pageNumber = 1;
	private float density;
	private Dialog stickerDialog;

	private GridView stickerGrid;

	ImageGridAdapter5 stickerAdapter;

	private ImageGridAdapter stickerTextAdapter;
	/**
	 * Asset path of the chosen font, set by onTabObjectSelected and handed to TextElement. It
	 * stays null until a font is picked.
	 */
	private String stickerTitle, textFont;
	/**
	 * Read from the launch extras only when "COLLAGE" is present, then passed to
	 * FrameMenu.populate.
	 */
	private int photoType;
	LoadingDialog frameBounds;
	private static File tempDir;
	boolean showHints = true;
	CollageItem selectedElement;
	/**
	 * Touch recorded by onEvent. placeImageInPath tests it against the shape region.
	 */
	private TouchInfo2 touchInfo;
	Context context;
	/**
	 * False here and not changed in this class, so onTabReset takes its CollageItem branch.
	 */
	boolean useDirectTexture = false;
	/**
	 * Drawable used for the texture. It is kept so a frame change can re-mask the same texture
	 * against the new frame.
	 */
	int textureRes;

	/**
	 * Field initializers run before this body, so the arrays assigned here replace the ones the
	 * declarations built with the same contents.
	 */
	public CollageEditorActivity105new() {
		elements = new ArrayList<CollageItem>();
		showHints = true;
		penNames = new String[] { "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", };

		fontAssets = new String[] { "fonts/pen1.ttf", "fonts/pen2.otf",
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
				"fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf",

		};

		useDirectTexture = false;
	}

	// Entry points used by the photo loading tasks
	static void loadImageFile(CollageEditorActivity105new activity, String imagePath, Path p, Object obj) {
		activity.placeImageInPath(imagePath, p, obj);
	}

	/**
	 * Fills shape number selectedRect with the photo at imagePath, so onOffsetChanged must already
	 * have set selectedRect.
	 */
	static void reloadImageFile(CollageEditorActivity105new activity, String imagePath) {
		activity.addTexturedShape(imagePath);
	}

	/**
	 * Replaces tapped item obj with a new photo in the same outline p. It needs selectedRect from
	 * onOffsetChanged and touchInfo from onEvent, and it changes nothing if the touch lies outside
	 * p.
	 */
	private void placeImageInPath(String imagePath, Path p, Object obj) {

		final float[][] pointsArray = layoutProvider.getTemplatePoints(collageId
				);
		float x = pointsArray[selectedRect - 1][0];
		float y = pointsArray[selectedRect - 1][1];
		// With zero padding the rect collapses to the template centre point: a centre of (120, 80)
		// gives RectF(120, 80, 120, 80).
		float paddingF = 0.0F;
		RectF pathbounds = new RectF(
				x - paddingF,
				y - paddingF,
				x + paddingF,
				y + paddingF);

		// Decodes the photo no larger than the screen, so the bitmap kept for the item is bounded
		// by the display size.
		Bitmap preview = BitmapLoader.loadBitmap(this,
				screenSize.x, screenSize.y, true, null, imagePath);
		// Besides mapping the centre to view coordinates, this refreshes scaleX and scaleY for the
		// current frame.
		RectF dest = mapToCollage(screenSize, pathbounds);
		Region region = new Region();
		RectF bounds = new RectF();
		p.computeBounds(bounds, true);
		// Region.setPath needs a clip region; using the path's own bounds, truncated to ints,
		// keeps the whole outline for the contains test.
		region.setPath(p, new Region((int) bounds.left, (int) bounds.top,
				(int) bounds.right, (int) bounds.bottom));
		// The test does not depend on i, so the first pass either swaps the item and breaks, or
		// every pass fails alike and the view is left unchanged.
		for (int i = 0; i < pointsArray.length; i++) {
			if (region.contains((int) touchInfo.getX(),
					(int) touchInfo.getY())) {
				CollageItem imageElement = new CollageItem(
						preview, getResources());
				imageElement.setBounds(pathbounds);
				// The old item's saved transform is preferred; otherwise the view is asked for the
				// one it keeps for obj. Either way the replacement starts with the same pan and
				// zoom.
				final ItemTransform oldTransform = ((CollageItem) obj)
						.getTransform();
				ItemTransform tr = oldTransform != null ? oldTransform
						: customFrameView.getTransform(obj);
				customFrameView.getImages().remove(obj);
				imageElement.setImagePath(imagePath);
				imageElement.setLocked(false);
				imageElement.setSelected(false);
				customFrameView.addItem(imageElement);
				customFrameView.applyToItems(getBaseContext(), dest, p);
				// Applied after applyToItems, so this transform is the last change made to the new
				// item.
				if (tr != null) {
					imageElement.applyTransform(tr);
				}

				break;
			}
		}
	}

	/**
	 * Adds a photo to empty shape selectedRect. It builds the shape outline from the frame's
	 * polygon, places the item in it, marks the shape used and advances the placed count.
	 */
	private void addTexturedShape(String imagePath) {
		final float[][] pointsArray = layoutProvider.getTemplatePoints(collageId
				);
		float[][][] polygons = ShapeCollageApplication10.getPolygonsForResource(collageId);
		final Path p = new Path();
		float x = pointsArray[selectedRect - 1][0];
		float y = pointsArray[selectedRect - 1][1];
		float paddingF = 0.0F;
		RectF pathbounds = new RectF(
				x - paddingF,
				y - paddingF,
				x + paddingF,
				y + paddingF);

		Bitmap preview = BitmapLoader.loadBitmap(this,
				screenSize.x, screenSize.y, true, null, imagePath);
		// Must run before the vertex loop: mapToCollage is what sets scaleX and scaleY for the
		// current frame and screen.
		RectF dest = mapToCollage(screenSize, pathbounds);

		float[][] polygon = polygons[selectedRect - 1];
		// the first vertex starts the outline, every later one is joined to it
		boolean moveTo = true;
		// Each vertex is scaled from template units and offset by textureBounds. For example,
		// vertex (50, 30) with scaleX 2, scaleY 1.5 and bounds at left 10, top 20 maps to (110,
		// 65).
		for (int i = 0; i < polygon.length; i++) {
			if (moveTo) {
				moveTo = false;
				p.moveTo(polygon[i][0] * scaleX
						+ customFrameView.textureBounds.left,
						polygon[i][1] * scaleY
								+ customFrameView.textureBounds.top);
			} else {
				p.lineTo(polygon[i][0] * scaleX
						+ customFrameView.textureBounds.left,
						polygon[i][1] * scaleY
								+ customFrameView.textureBounds.top);
			}
		}

		CollageItem imageElement = new CollageItem(
				preview, getResources());
		imageElement.setBounds(pathbounds);

		imageElement.setLocked(false);
		imageElement.setImagePath(imagePath);
		imageElement.setSelected(false);
		customFrameView.addItem(imageElement);
		customFrameView.applyToItems(getBaseContext(), dest, p);

		// The view counts shapes from 0 while selectedRect counts from 1.
		customFrameView
				.markRectUsed(selectedRect - 1);
		// The post-increment passes the old count to the view, then adds one.
		customFrameView.setPlacedCount(collageIndex++);
		// The post-increment stores the old value back, so the two lines together add exactly one
		// to collageIndex.
		collageIndex = collageIndex++;
	}

	private String[] penNames = new String[] { "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", };

	String[] fontAssets = new String[] { "fonts/pen1.ttf", "fonts/pen2.otf",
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
			"fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf",

	};

	/**
	 * Setup order matters: the frame bitmap and shape rects are given to the view before the
	 * texture is masked against its bitmap. The sticker category is applied before the texture
	 * tiles are built from the arrays it selects.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c05new);

		bgColor = Color.TRANSPARENT;
		shadowColor = Color.TRANSPARENT;

		AppUtils.finishOnCancel = true;
		AppUtils.init(this);

		// Any failure from AppUtils.prepare is swallowed, and setup continues.
		try {
			AppUtils.prepare(this);
		} catch (Exception e) {
		}

		context = this;
		layoutProvider = new CollageApp3();

		tempDir = new File(AppUtils.appFolderPath);
		if (!tempDir.exists()) {
			tempDir.mkdirs();
		}

		File sharingFolder = new File(AppUtils.tempDirPath);
		if (!sharingFolder.exists())
			sharingFolder.mkdirs();

		framePanel = findViewById(R.id.insert_frame_id);
		collageId = 0;

		// Without extras, or without "COLLAGE", collageId stays 0 and photoType keeps its default.
		Bundle bundle = getIntent().getExtras();

		if (bundle != null) {
			if (bundle.containsKey("COLLAGE")) {
				photoType = bundle.getInt("PHOTO_TYPE");
				collageId = bundle.getInt("COLLAGE");
			}
		}

		texturePane = (LinearLayout) findViewById(R.id.texureview_id);
		texturePane.setVisibility(View.VISIBLE);

		customFrameView = (ShapeCollageView) findViewById(R.id.custom_frame_view_id);
		customFrameView.setOnTapListener(this);
		customFrameView.setOnButtonClickListener(this);

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Falls back to the same default value used at every colour preference read in this class.
		int cl1 = sp.getInt("color_1", -845543);
		customFrameView.setDrawColor(cl1);

		brushSizeBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
		// Brush size ranges from 0 to 50 and starts at 10.
		brushSizeBar.setMax(50);
		brushSizeBar.setProgress(10);
		brushSizeBar.setOnSeekBarChangeListener(new BrushSizeChangeListener7(
				this));

		frameButton = (ImageView) findViewById(R.id.frame_view);
		textureButton = (ImageView) findViewById(R.id.texureview);
		texturePanel = findViewById(R.id.insert_texture_id);
		stickerPanel = findViewById(R.id.insert_sticker_id);
		toolbar = (LinearLayout) findViewById(R.id.lintex_nakami_id);

		textureContainer = (LinearLayout) findViewById(R.id.Texture_id);

		texturePanel.setVisibility(View.GONE);
		drawPanel = findViewById(R.id.insert_drawview_id);

		Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay();
		screenSize = AppUtils.getScreenSize(display);

		final Bitmap addPhotoIcon = AppUtils.loadBitmap(R.drawable.ic_add_photo, false, this);

		// Only a real frame id is loaded; with 0 the view keeps whatever bitmap it already had.
		if (collageId != 0) {

			collageBitmap = AppUtils.loadBitmap(collageId, true, this);

			customFrameView.setFrameBitmap(collageBitmap);

			customFrameView.invalidate();
		}

		textInput = (EditText) findViewById(R.id.editText_id);

		bindTextListeners();

		elements.clear();

		textPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
		textPanel.setVisibility(View.INVISIBLE);

		customFrameView.setupRects(collageId, addPhotoIcon, screenSize);
		density = getResources().getDisplayMetrics().density;

		// Sets the shared AppUtils sticker and texture arrays that populateCategories and
		// openStickerTextDialog read later. Any category other than 1, 2 or 3 falls to the snap
		// set.
		if (AppUtils.stickerCategory == 1) {
			stickerTitle = "Select Birthday Sticker";

			AppUtils.currentStickers = AppUtils.birthdayStickers;
			AppUtils.currentTextures = AppUtils.birthdayTextures;

		} else if (AppUtils.stickerCategory == 2) {

			stickerTitle = "Select Love Sticker";
			AppUtils.currentStickers = AppUtils.loveStickers;
			AppUtils.currentTextures = AppUtils.loveTextures;

		} else if (AppUtils.stickerCategory == 3) {

			stickerTitle = "Select Wedding Sticker";
			AppUtils.currentStickers = AppUtils.weddingStickers;
			AppUtils.currentTextures = AppUtils.weddingTextures;

		} else {
			stickerTitle = "Select Snap Sticker";

			AppUtils.currentStickers = AppUtils.snapStickers;
			AppUtils.currentTextures = AppUtils.snapTextures;

		}

		textureRes = AppUtils.pickTexture(AppUtils.currentTextures);

		// A pick equal to adtext_palette is swapped for premtextures1 before masking. The swap is
		// stored in textureRes, so later frame changes reuse it.
		if (textureRes == R.drawable.adtext_palette) {
			textureRes = R.drawable.premtextures1;

			customFrameView.setTexture(AppUtils
					.toTexture(maskWithDrawable(textureRes)));
		} else {
			customFrameView.setTexture(AppUtils
					.toTexture(maskWithDrawable(textureRes)));
		}

		customFrameView.invalidate();

		populateCategories();
		final LinearLayout addFrames = (LinearLayout) findViewById(R.id.add_frame_ID);
		FrameMenu.populate(this, addFrames, this, photoType);

	}

	private void bindTextListeners() {
		textInput.addTextChangedListener(new TextInputWatcher(this));

		textInput.setOnFocusChangeListener(new TextFocusChangeListener2(this));

	}

	/**
	 * Rebuilds the texture strip from AppUtils.currentTextures. Removing old tiles first keeps a
	 * second call from duplicating them.
	 */
	@SuppressLint("InflateParams")
	private void populateCategories() {

		if (textureContainer != null) {
			textureContainer.removeAllViews();
		}

		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < AppUtils.currentTextures.length; i++) {

			// Inflating with a null parent drops the layout parameters of the tile's root element.
			RelativeLayout v = (RelativeLayout) inflater.inflate(
					R.layout.c17, null);
			v.setId(i);
			v.setOnClickListener(new TextureClickListener8(this));

			ImageView imageView = (ImageView) v
					.findViewById(R.id.imageViewCategoryIcon);
			imageView.setImageResource(AppUtils.currentTextures[i]);
			textureContainer.addView(v);

		}
	}

	/**
	 * Returns a bitmap the size of the view's bitmap holding the texture drawable stretched over
	 * it. Every pixel where the view's bitmap is fully zero is cleared, so the texture shows only
	 * where the frame has content.
	 */
	protected Bitmap maskWithDrawable(int textureRes) {

		Bitmap bmp = customFrameView.getBitmap();

		Rect r = new Rect(0, 0, bmp.getWidth(),
				bmp.getHeight());
		BitmapDrawable mask = (BitmapDrawable) getResources().getDrawable(
				textureRes);

		// create a bitmap for the mask which is as large as the image we want
		// to mask
		Bitmap maskBitmap = Bitmap.createBitmap(r.width(), r.height(),
				Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(maskBitmap);
		// set the drawable bounds to our mask
		mask.setBounds(r);
		// use the drawable to draw onto the canvas
		mask.draw(canvas);

		// Two full-size int buffers are held at once: a 1000 by 800 frame needs 800,000 ints in
		// each.
		int[] m = new int[r.width() * r.height()];
		int[] pix = new int[r.width() * r.height()];

		bmp.getPixels(pix, 0, r.width(), 0, 0, r.width(), r.height());
		maskBitmap.getPixels(m, 0, r.width(), 0, 0, r.width(), r.height());

		int length = m.length;
		for (int i = 0; i < length; ++i) {
			// Only a pixel equal to 0 (transparent black) clears the mask; a transparent pixel
			// with non-zero colour bits keeps the texture.
			if (pix[i] == 0) {
				m[i] = 0x000000;
			}
		}

		maskBitmap.setPixels(m, 0, r.width(), 0, 0, r.width(), r.height());

		return maskBitmap;

	}

	/**
	 * Same masking as maskWithDrawable, but the fill is a solid colour: the textureRes argument is
	 * an ARGB colour passed to drawColor, not a resource id.
	 */
	protected Bitmap maskWithColor(int textureRes) {

		Bitmap bmp = customFrameView.getBitmap();

		Rect r = new Rect(0, 0, bmp.getWidth(),
				bmp.getHeight());

		// create a bitmap for the mask which is as large as the image we want
		// to mask
		Bitmap maskBitmap = Bitmap.createBitmap(r.width(), r.height(),
				Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(maskBitmap);
		canvas.drawColor(textureRes);

		int[] m = new int[r.width() * r.height()];
		int[] pix = new int[r.width() * r.height()];

		bmp.getPixels(pix, 0, r.width(), 0, 0, r.width(), r.height());
		maskBitmap.getPixels(m, 0, r.width(), 0, 0, r.width(), r.height());

		int length = m.length;
		for (int i = 0; i < length; ++i) {
			if (pix[i] == 0) {
				m[i] = 0x000000;
			}
		}

		maskBitmap.setPixels(m, 0, r.width(), 0, 0, r.width(), r.height());

		return maskBitmap;

	}

	/**
	 * Opens the colour picker seeded with Color.RED. ColorPickerSaveListener receives the
	 * preferences so the chosen colour can be stored.
	 */
	public void openColorPicker() {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(this);

		int currentColor = isTextColor == true ? sp.getInt("color_2", -845543)
				: sp.getInt("color_1", -845543);
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED,
				true, new ColorPickerSaveListener(this, sp));
		dialog.show();
	}

	/**
	 * Null targets are ignored. An unlocked CollageItem opens an action dialog (flip, filter,
	 * replace, cancel) and records the item and touch for a later replacement. Any other object,
	 * including locked stickers and text, gets a remove-or-keep dialog.
	 */
	@Override
	public void onEvent(Object obj, TouchInfo2 info, int eventCode) {

		if (obj != null) {
			if (obj instanceof CollageItem
					&& ((CollageItem) obj).isLocked() != true) {

				selectedElement = (CollageItem) obj;
				touchInfo = info;

				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.c21);
				// Not cancelable, so only the dialog's buttons close it.
				dialog.setCancelable(false);
				dialog.show();

				final LinearLayout filter = (LinearLayout) dialog
						.findViewById(R.id.Filter_id);
				final LinearLayout replacephoto = (LinearLayout) dialog
						.findViewById(R.id.replacephoto_id);

				LinearLayout cancel = (LinearLayout) dialog
						.findViewById(R.id.cancel_id);

				cancel.setOnClickListener(new CancelClickListener3(this, dialog));
				LinearLayout flip = (LinearLayout) dialog
						.findViewById(R.id.flipphoto_id);

				flip.setOnClickListener(new FlipPhotoClickListener(this, dialog, obj));

				filter.setOnClickListener(new OpenEditorClickListener8(this,
						dialog, obj));

				replacephoto.setOnClickListener(new OpenGalleryClickListener(
						this, dialog));
			} else {

				Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.c12);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(Color.TRANSPARENT));
				dialog.setCanceledOnTouchOutside(false);
				ImageView dialOK = (ImageView) dialog
						.findViewById(R.id.dial_yes);
				ImageView dialNo = (ImageView) dialog.findViewById(R.id.dial_no);
				dialOK.setOnClickListener(new RemoveItemClickListener2(this, obj, dialog));

				dialNo.setOnClickListener(new DismissClickListener6(this, dialog));

				dialog.show();

			}

		}
	}

	/**
	 * Ubhais mirrors top to bottom (y scaled by -1) and Aaadis mirrors left to right. Any other
	 * mode returns source itself rather than a copy, so callers must not recycle source in that
	 * case.
	 */
	public static Bitmap flipBitmap(Bitmap source, FlipMode3 mode) {
		Matrix matrix = new Matrix();
		if (mode == FlipMode3.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (mode == FlipMode3.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return source;
		}
		return Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, true);
	}

	/**
	 * Maps a rect in frame-bitmap units to view coordinates and stores the two scales in scaleX
	 * and scaleY. The inner area is the screen minus twice the textureBounds margins. For example,
	 * a 1080 by 1920 screen, margins left 40 and top 300, and a 1000 by 1000 frame give a
	 * horizontal scale of 1.0 and a vertical scale of 1.32, so the point (500, 500) maps to (540,
	 * 960).
	 */
	public RectF mapToCollage(Point ss, RectF bounds) {
		final RectF mapped = new RectF();
		Bitmap bitmap = customFrameView.getBitmap();
		final float screenWidth = ss.x;
		final float screenHeight = ss.y;
		// bw holds the bitmap height and bh the width, so sx below is the vertical scale and sy
		// the horizontal one.
		final int bw = bitmap.getHeight() / 1;
		final int bh = bitmap.getWidth() / 1;
		final float tx = (float) (screenHeight - (customFrameView.textureBounds.top) * 2);
		// The int casts truncate the inner size before the scales are derived.
		final int rh = (int) tx;
		final float ty = (float) (screenWidth - (customFrameView.textureBounds.left) * 2);
		final int rw = (int) ty;
		final float sx = rh * 1.0f / bw * 1.0f;
		final float sy = rw * 1.0f / bh * 1.0f;
		scaleX = sy;
		scaleY = sx;
		final float left = bounds.left * sy
				+ ((customFrameView.textureBounds.left));
		final float right = bounds.right * sy
				+ ((customFrameView.textureBounds.left));
		final float top = bounds.top * sx
				+ ((customFrameView.textureBounds.top));
		final float bottom = bounds.bottom * sx
				+ ((customFrameView.textureBounds.top));

		mapped.set(left, top, right, bottom);

		return mapped;
	}

	/**
	 * posY carries the 1-based shape number and posX is not used. Draw mode and the text and draw
	 * panels are closed before the picker starts.
	 */
	@Override
	public void onOffsetChanged(int posX, int posY) {
		selectedRect = posY;
		textPanel.setVisibility(View.GONE);
		drawPanel.setVisibility(View.GONE);
		customFrameView.setFreHandDrawMode(false);
		launchImagePicker();
	}

	private void launchImagePicker() {
		Intent intent = new Intent(this, PhotoPickerActivity.class);
		// Request code 100 is matched in onActivityResult, which starts the reload of the chosen
		// photo.
		startActivityForResult(intent, 100);
	}

	/**
	 * position is a drawable resource id. Stickers become locked, unclipped items, so onEvent
	 * offers only removal for them and repositionImages keeps them where they are.
	 */
	@Override
	public void onTabReset(int position) {

		if (useDirectTexture) {

			customFrameView.addResourceSticker(position);

		} else {

			CollageItem imageElement = new CollageItem(
					BitmapFactory.decodeResource(getResources(), position),
					getResources());

			customFrameView.addItem(imageElement);
			imageElement.setClipEnabled(false);
			imageElement.setLocked(true);
			int[] size = new int[] { customFrameView.getBitmap().getWidth(),
					customFrameView.getBitmap().getHeight() };
			customFrameView.applyToItemsIf(this, true, size);
			// stickerDialog is dereferenced here, so this branch relies on one of the sticker
			// dialogs having been opened first.
			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}
		}
		customFrameView.invalidate();
	}

	/**
	 * Back closes one open panel at a time; the activity ends only when none is visible.
	 */
	@Override
	public void onBackPressed() {
		dismissTopPanel();
	}

	public void onClickBack(View view) {
		dismissTopPanel();
	}

	/**
	 * Adds the typed text as a sticker near the screen centre, or shows a toast if the field is
	 * empty. The size is 35 dp in pixels: with density 2 and a 1080 by 1920 screen, textSize is 70
	 * and the target rect is (400, 910, 640, 960).
	 */
	public void addTextSticker() {
		customFrameView.setFreHandDrawMode(false);
		String value = textInput.getText().toString();
		if (TextUtils.isEmpty(value)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			Point ss = screenSize;
			int bw = ss.x / 2;
			int bh = ss.y / 2;
			Resources res = getResources();

			SharedPreferences sp = PreferenceManager
					.getDefaultSharedPreferences(this);
			int cl2 = sp.getInt("color_2", -845543);

			int textSize = (int) (35 * density);

			// Uses the stored text colour, a contrasting colour from AppUtils, and textFont, which
			// is null until a font is chosen.
			textSticker = new TextElement(value, textFont, textSize, cl2, AppUtils.contrastColor(cl2), res,
					getBaseContext());
			textSticker.setVisible(true);
			textSticker.setMirrored(true);

			customFrameView.addItem(textSticker);
			customFrameView.applyToItems(this, new RectF(bw - textSize * 2, bh - 50,
					bw + 100, bh), null);

			customFrameView.invalidate();

		}
	}

	@Override
	protected void onDestroy() {

		// Failures while deleting the temp folder are ignored, so super.onDestroy always runs.
		try {
			FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/"
					+ AppSettings.photoFolder + "/temp");
		} catch (Exception e) {
		}

		super.onDestroy();
	}

	/**
	 * After a frame change, re-lays unlocked photos into the new shapes in list order, marking
	 * each shape used. Locked items and non-CollageItem objects are added back to the list
	 * directly. Unlocked photos beyond the new shape count are not added back: three photos moved
	 * to a 2-shape frame fill shapes 0 and 1 and drop the third.
	 */
	private void repositionImages(int collageId) {
		final float[][] pointsArray = layoutProvider
				.getTemplatePoints(collageId);
		final float[][][] polygons = ShapeCollageApplication10
				.getPolygonsForResource(collageId);

		// The copy is taken before clearItems so the loop still sees every item the view held.
		final ArrayList<Object> copy = new ArrayList<Object>(
				customFrameView.getImages());
		customFrameView.clearItems();

		int i = 0;
		for (Object obj : copy) {
			if (obj instanceof CollageItem) {
				if (((CollageItem) obj).isLocked() != true) {

					CollageItem imageElement = (CollageItem) obj;
					if (i < polygons.length) {
						// each rect has center point
						float x = pointsArray[i][0];
						float y = pointsArray[i][1];
						float paddingF = 0.0F;
						RectF r = new RectF(
								x - paddingF,
								y - paddingF,
								x + paddingF,
								y + paddingF);

						// Also refreshes scaleX and scaleY for the new frame before the vertex
						// loop reads them.
						RectF b = mapToCollage(screenSize, r);

						final Path p = new Path();
						float[][] polygon = polygons[i];
						// the first vertex starts the outline, every later one is joined to it
						boolean moveTo = true;
						for (int j = 0; j < polygon.length; j++) {
							if (moveTo) {
								moveTo = false;
								p.moveTo(
										polygon[j][0] * scaleX
												+ customFrameView.textureBounds.left,
										polygon[j][1] * scaleY
												+ customFrameView.textureBounds.top);
							} else {
								p.lineTo(
										polygon[j][0] * scaleX
												+ customFrameView.textureBounds.left,
										polygon[j][1] * scaleY
												+ customFrameView.textureBounds.top);
							}
						}

						imageElement.setBounds(b);
						imageElement.setSelected(false);
						customFrameView.addItem(imageElement);
						customFrameView.applyToItems(getBaseContext(), b, p);
						customFrameView.markRectUsed(i);
						customFrameView.invalidate();

						// i advances only when a photo is placed, so skipped items do not leave
						// empty shapes.
						i++;
					}

				}
			}
			// These objects bypass addItem and keep their current placement.
			if (!(obj instanceof CollageItem) || ((CollageItem) obj).isLocked())
				customFrameView.getImages().add(obj);
		}

	}

	/**
	 * Turns off draw mode, then hides only the first visible panel in the order text, draw,
	 * texture, sticker, toolbar, frame. isShown also needs every ancestor visible.
	 */
	private void dismissTopPanel() {
		customFrameView.setFreHandDrawMode(false);
		customFrameView.setFreHandDrawMode(false);
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (drawPanel.isShown()) {
			drawPanel.setVisibility(View.GONE);
		} else if (texturePanel.isShown()) {
			texturePanel.setVisibility(View.GONE);

		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (toolbar.isShown()) {
			toolbar.setVisibility(View.GONE);

		} else if (framePanel.isShown()) {

			framePanel.setVisibility(View.GONE);

		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Draws the view at its current size into a new bitmap. If the view has not been laid out,
	 * zero width makes createBitmap throw.
	 */
	private Bitmap captureCollage() {
		Bitmap bitmap = Bitmap.createBitmap(customFrameView.getWidth(),
				customFrameView.getHeight(), Bitmap.Config.ARGB_8888);

		customFrameView.draw(new Canvas(bitmap));

		return bitmap;
	}

	/**
	 * index is the frame's drawable id. A repeat pick of the current frame only closes the panel.
	 * A new frame is loaded before the texture is re-masked, because masking uses the view's
	 * bitmap, and photos are then re-laid.
	 */
	@Override
	public void onTabSelected(int index) {
		if (collageId != index) {
			collageId = index;
			customFrameView.loadLayout(AppUtils.loadBitmap(collageId, true, this), collageId);
			customFrameView.setTexture(AppUtils.toTexture(maskWithDrawable(textureRes)));

			repositionImages(collageId);
			customFrameView.invalidate();
		}
		framePanel.setVisibility(View.GONE);
		frameButton.setImageResource(R.drawable.button_frame);

	}

	/**
	 * A result other than OK marks this activity's own result as cancelled. Request 100 and
	 * request 105 start photo tasks with the returned "path", and request 101 loads the file at
	 * "savepath". If 101 comes back with no data, the null access is caught and printed.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 100:
				if (resultCode == RESULT_OK) {
					if (data != null) {
						String path = data.getStringExtra("path");
						if (path != null) {
							PhotoReloadTask reloadTask = new PhotoReloadTask(this);
							reloadTask.execute(new String[] { data
									.getStringExtra("path") });
						}
					}
				}
				break;

			case 200:

				boolean changed = true;
				if (data != null) {
					Bundle bundle = data.getExtras();
					if (bundle != null) {
						changed = bundle.getBoolean("bitmapchanged");
					}

				}

				break;

			case 101:

				String savepath = null;
				FileLoadTask task = null;
				try {
					Bundle extras = data.getExtras();
					savepath = extras.getString("savepath");
					if (savepath != null) {
						task = new FileLoadTask(this, savepath);
						task.execute(new String[] { savepath });
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 105:
				if (resultCode == RESULT_OK) {
					if (data != null) {
						String p = data.getStringExtra("path");
						if (p != null) {
							new PhotoLoadTask8(this, p).execute(new String[] { p });
						}
					}
				}
				break;
			}
		} else {
			setResult(RESULT_CANCELED);
		}
	}

	/**
	 * Dispatches on the clicked view's id. Opening a panel hides the others and plays up_anim,
	 * while clicking its button again closes it. Freehand drawing is switched on only by the draw
	 * panel, undo, redo, brush size and brush colour actions.
	 */
	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.drawview) {

			if (drawPanel.isShown()) {
				customFrameView.setFreHandDrawMode(false);
				drawPanel.setVisibility(View.GONE);

			} else {
				customFrameView.setFreHandDrawMode(true);

				textPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);

				stickerPanel.setVisibility(View.GONE);
				toolbar.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.VISIBLE);

				drawPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));

			}

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.stickerview) {
			customFrameView.setFreHandDrawMode(false);
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {

				textPanel.setVisibility(View.GONE);
				toolbar.setVisibility(View.GONE);

				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);

				framePanel.setVisibility(View.GONE);
				openStickerDialog();

				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (v.getId() == R.id.stickertextview) {
			customFrameView.setFreHandDrawMode(false);
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {

				textPanel.setVisibility(View.GONE);
				toolbar.setVisibility(View.GONE);

				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);

				framePanel.setVisibility(View.GONE);
				openStickerTextDialog();

				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (v.getId() == R.id.imageView_DoneSticker) {
			stickerPanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.frame_view) {
			customFrameView.setFreHandDrawMode(false);
			if (framePanel.getVisibility() == View.VISIBLE) {
				framePanel.setVisibility(View.GONE);
				frameButton.setImageResource(R.drawable.button_frame);
			} else {

				textPanel.setVisibility(View.GONE);
				toolbar.setVisibility(View.GONE);

				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);

				framePanel.setVisibility(View.VISIBLE);
				framePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				frameButton
						.setImageResource(R.drawable.button_frame_up);

				textureButton.setImageResource(R.drawable.button_texture);

			}
		} else if (v.getId() == R.id.texureview) {
			customFrameView.setFreHandDrawMode(false);
			if (texturePanel.getVisibility() == View.VISIBLE) {
				texturePanel.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture);
			} else {
				texturePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				toolbar.setVisibility(View.GONE);

				framePanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.VISIBLE);
				drawPanel.setVisibility(View.GONE);

				textureButton
						.setImageResource(R.drawable.button_texture_up);
				frameButton.setImageResource(R.drawable.button_frame);
			}

		} else if (v.getId() == R.id.imageView_DoneColor) {
			texturePanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.textview) {
			customFrameView.setFreHandDrawMode(false);
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
			} else {

				toolbar.setVisibility(View.GONE);

				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);

				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);

				openTextDialog();

				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (v.getId() == R.id.imageViewUndoClick) {
			customFrameView.setFreHandDrawMode(true);
			customFrameView.undo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.imageViewRedoClick) {
			customFrameView.setFreHandDrawMode(true);

			customFrameView.redo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.imageViewDoneClick) {
			customFrameView.setFreHandDrawMode(false);
			if (drawPanel.isShown()) {
				drawPanel.setVisibility(View.GONE);
			}

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.imageViewBrushSize) {
			customFrameView.setFreHandDrawMode(true);
			if (brushSizeBar.isShown()) {
				brushSizeBar.setVisibility(View.INVISIBLE);
			} else {
				brushSizeBar.setVisibility(View.VISIBLE);

			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.imageViewColorbtn) {

			customFrameView.setFreHandDrawMode(true);
			isTextColor = false;
			openColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.buttonDone) {
			// Adds the text sticker, then swaps the text panel for the toolbar.
			addTextSticker();
			textPanel.setVisibility(View.INVISIBLE);
			textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.top_to_bottom_anim));
			toolbar.setVisibility(View.VISIBLE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.textViewColor) {
			customFrameView.setFreHandDrawMode(false);
			isTextColor = true;
			openColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.font_usless) {

			toolbar.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.svaeview) {
			try {

				// Saving needs collageIndex above the shape count, and only addTexturedShape
				// raises it. Replacing a photo does not count, so a 4-shape frame needs four
				// first-time placements (index 5).
				if (collageIndex > customFrameView.getNumberOfRectInFrame()) {

					Bitmap bitmap = captureCollage();
					if (bitmap != null) {

						try {
							saveCollage(captureCollage());
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}

					} else {
						Toast.makeText(this,
								"Something Wrong Please Try Again !!!",
								Toast.LENGTH_LONG).show();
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

	Dialog fontDialog;
	GridView fontGrid;
	GridView backColorGrid, shadowColorGrid;
	ImageView keyboardIcon, fontIcon, colorIcon, bgColorIcon,
			shadowColorIcon, alignIcon, doneIcon;
	ImageGridAdapter4 backColorAdapter;
	ColorSwatchAdapter2 colorAdapter;
	GridView colorGrid;
	ColorPickerAdapter shadowColorAdapter;
	BackDismissEditText textEditor;

	FontListAdapter fontAdapter;

	/**
	 * Opens the full-screen text editor dialog and binds its controls to fields.
	 * onTabObjectSelected, onTabHidden, onTabShown and onTabChanged use textEditor and the seek
	 * bars from the latest dialog, so one must have been opened first. The font area height is
	 * screen height divided by 2.2: 1920 gives 872.
	 */
	@SuppressLint("NewApi")
	private void openTextDialog() {

		fontDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.setContentView(R.layout.c36);
		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);
		fontDialog.show();

		RelativeLayout rel_font = (RelativeLayout) fontDialog
				.findViewById(R.id.rel_font_id);
		rel_font.getLayoutParams().height = (int) (MainMenuActivity.screenHeight / 2.2);

		keyboardIcon = (ImageView) fontDialog.findViewById(R.id.keyboard_id);
		fontIcon = (ImageView) fontDialog.findViewById(R.id.fontss_id);
		colorIcon = (ImageView) fontDialog.findViewById(R.id.colors_id);

		bgColorIcon = (ImageView) fontDialog.findViewById(R.id.bg_color_id);
		shadowColorIcon = (ImageView) fontDialog
				.findViewById(R.id.shadow_color_id);
		alignIcon = (ImageView) fontDialog.findViewById(R.id.align_id);
		doneIcon = (ImageView) fontDialog.findViewById(R.id.done_id);

		textEditor = (BackDismissEditText) fontDialog
				.findViewById(R.id.edtview_id);

		fontGrid = (GridView) fontDialog.findViewById(R.id.fontgridview_id);
		colorGrid = (GridView) fontDialog.findViewById(R.id.gridColor_id);
		backColorGrid = (GridView) fontDialog
				.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = (GridView) fontDialog
				.findViewById(R.id.gridshadowColor_id);

		backColorLayout = (LinearLayout) fontDialog
				.findViewById(R.id.lin_BackColor_id);
		shadowColorLayout = (LinearLayout) fontDialog
				.findViewById(R.id.shadow_BackColor_id);
		opacitySeekBar = (SeekBar) fontDialog
				.findViewById(R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar) fontDialog
				.findViewById(R.id.seekbar_shadow_id);

		textEditor.setGravity(Gravity.CENTER);

		opacitySeekBar
				.setOnSeekBarChangeListener(new BackgroundAlphaListener3(this));
		shadowSeekBar
				.setOnSeekBarChangeListener(new ShadowAlphaListener4(this));
		doneIcon.setOnClickListener(new ApplyTextClickListener6(this));
		bgColorIcon.setOnClickListener(new ShowFontsTabClickListener2(this));

		shadowColorIcon.setOnClickListener(new ShowStyleTabClickListener3(this));

		alignIcon.setOnClickListener(new AlignToggleClickListener4(this));
		colorIcon.setOnClickListener(new ShowShapeTabClickListener(this));

		fontIcon.setOnClickListener(new ShowStickerTabClickListener(this));

		keyboardIcon.setOnClickListener(new ToggleKeyboardClickListener8(this));

		// Forces the soft keyboard to show for the new editor.
		InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	ImageView emojiTab, snapTab, loveTab, emoticonTab, foodTab, flowerTab,
			handTab, comicTab, vectorTab, flagTab, extraTab;

	/**
	 * Builds a new sticker dialog on each open, starting on the emoji set. Every category tab gets
	 * its own listener holding this activity, and picks arrive in onTabReset.
	 */
	private void openStickerDialog() {

		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.grid_sticker_id);
		stickerAdapter = new ImageGridAdapter5(this,
				R.layout.c32, StickerCategory.emojiStickers,
				this);
		stickerGrid.setAdapter(stickerAdapter);

		emojiTab = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);

		snapTab = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
		loveTab = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
		emoticonTab = (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
		foodTab = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
		flowerTab = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
		handTab = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
		comicTab = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
		vectorTab = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
		flagTab = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
		extraTab = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);

		emojiTab.setOnClickListener(new EmojiTabClickListener3(this));

		snapTab.setOnClickListener(new TextStickerTabClickListener2(this));

		loveTab.setOnClickListener(new LoveTabClickListener3(this));
		emoticonTab.setOnClickListener(new EmoticonsTabClickListener3(this));

		foodTab.setOnClickListener(new FoodTabClickListener3(this));
		flowerTab.setOnClickListener(new FlowerTabClickListener3(this));
		handTab.setOnClickListener(new HandTabClickListener3(this));
		comicTab.setOnClickListener(new ComicTabClickListener3(this));
		vectorTab.setOnClickListener(new VectorTabClickListener4(this));
		flagTab.setOnClickListener(new FlagTabClickListener3(this));
		extraTab.setOnClickListener(new ExtraTabClickListener4(this));

		stickerDialog.show();
	}

	/**
	 * Builds a dialog listing AppUtils.currentStickers under the title chosen for the sticker
	 * category in onCreate.
	 */
	private void openStickerTextDialog() {

		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c25);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		TextView stickerTextView = (TextView) stickerDialog
				.findViewById(R.id.textView1);
		stickerTextView.setText(stickerTitle);

		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.gridView_stickers);
		stickerTextAdapter = new ImageGridAdapter(this,
				R.layout.c32, AppUtils.currentStickers,
				this);
		stickerGrid.setAdapter(stickerTextAdapter);

		stickerDialog.show();
	}

	private void saveCollage(Bitmap bmp) throws FileNotFoundException {

		// The activity is passed twice, once as the context and once as the second argument.
		new SavePhotoTask17(this, this, bmp).execute();

	}

	/**
	 * Last chosen text background and shadow colours, both reset to transparent in onCreate.
	 */
	int bgColor;
	int alignMode = 1;
	int shadowColor;

	/**
	 * e's string form is used as a font asset path, stored for addTextSticker and previewed in the
	 * editor. A missing asset makes createFromAsset throw.
	 */
	@Override
	public void onTabObjectSelected(Object e) {
		textFont = e.toString();
		Typeface mTypeFace = Typeface.createFromAsset(getAssets(), e.toString());
		textEditor.setTypeface(mTypeFace);
	}

	/**
	 * Text colour pick: one fixed marker value opens a free colour picker, and any other value is
	 * applied to the editor text at once.
	 */
	@Override
	public void onTabHidden(int color) {
		int transparentColor = Color.parseColor("#123123");

		if (transparentColor == color) {

			AmbilWarnaDialog d = new AmbilWarnaDialog(this,
					Color.RED, true, new TextColorPickListener3(this));
			d.show();

		} else {
			textEditor.setTextColor(color);
		}
	}

	@Override
	public void onTabScrolled(int e) {
	}

	/**
	 * Background colour pick: one marker value opens a free picker, another clears the background
	 * to transparent, and any other value becomes bgColor. The opacity bar is reset to 255 after
	 * every choice.
	 */
	@Override
	public void onTabShown(int color) {
		int darkColor = Color.parseColor("#f2f1f0");
		int transparentColor = Color.parseColor("#123123");
		if (darkColor == color) {
			AmbilWarnaDialog d = new AmbilWarnaDialog(this,
					Color.RED, true, new BackgroundColorPickListener5(this));
			d.show();
		} else if (transparentColor == color) {
			bgColor = Color.TRANSPARENT;
			textEditor.setBackgroundColor(Color.TRANSPARENT);

		} else {
			bgColor = color;
			textEditor.setBackgroundColor(color);
		}

		opacitySeekBar.setProgress(255);

	}

	/**
	 * Shadow pick follows the same marker scheme as the background. The shadow has radius 0.01 and
	 * an offset of 3 px left and 3 px down, and the shadow bar is reset to 255.
	 */
	@Override
	public void onTabChanged(int color) {
		int darkColor = Color.parseColor("#f2f1f0");
		int transparentColor = Color.parseColor("#123123");
		if (darkColor == color) {
			AmbilWarnaDialog d = new AmbilWarnaDialog(this,
					Color.RED, true, new ShadowColorPickListener4(this));
			d.show();
		} else if (transparentColor == color) {
			shadowColor = Color.TRANSPARENT;
			textEditor.setShadowLayer((float) 0.01, -3, 3, Color.TRANSPARENT);

		} else {
			shadowColor = color;
			textEditor.setShadowLayer((float) 0.01, -3, 3, color);
		}

		shadowSeekBar.setProgress(255);
	}

}
