/*
 * Runs the shape-collage editing screen: it loads the frame layout named by the launching intent,
 * cuts a texture to the frame's non-transparent pixels, and lets the user fill each frame slot
 * with a photo, then add stickers, text and freehand drawing before saving. A slot choice arrives
 * through onOffsetChanged, which records the 1-based slot in selectedFrameIndex and starts the
 * photo picker; the result returns through onActivityResult and is handed to background tasks.
 * placeStickerInPath and relayoutImages turn frame points into canvas coordinates with
 * mapRectToCanvas, which also writes the scaleX and scaleY that their outline loops read, so it
 * must run first. Bottom panels are exclusive: opening one hides the rest, and back closes them
 * one at a time before leaving. Saving is allowed only after nextCollageIndex has passed the
 * frame's rectangle count.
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

import photo.collage.util.BitmapLoader;
import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The implemented listener interfaces route view clicks, slot choices, object taps and the
 * sticker, font and colour tab callbacks back into this activity, so the collage view and dialogs
 * hold the activity itself as their listener.
 */
@SuppressWarnings("deprecation")
public class CollageEditorActivity104new extends Activity implements
		View.OnClickListener, IntPairHandler, ObjectEventHandler,OnStickerTabListener {

	private SeekBar shadowSeekBar;
	LinearLayout shadowColorLayout;
	GridView shadowColorGrid;
	ColorSwatchAdapter2 colorAdapter;
	GridView colorGrid;
	GridView backColorGrid;
	GridView fontGrid;
	BackDismissEditText textEditView;
	ImageGridAdapter5 stickerAdapter;
	ColorPickerAdapter shadowColorAdapter;
	ImageGridAdapter4 backColorAdapter;
	FontListAdapter fontAdapter;
	Dialog textDialog;
	private SeekBar opacitySeekBar;
	LinearLayout backColorLayout;
	ImageView bgColorIcon, shadowColorIcon, alignIcon, doneIcon;
	ImageView emojiIcon, snapIcon, loveIcon, emoticonIcon, foodIcon,
			flowerIcon, handIcon, comicIcon, vectorIcon, flagIcon, extraIcon;
	ImageView keyboardIcon, fontsIcon, colorsIcon;

	Context context;
	private Dialog stickerDialog;
	LoadingDialog loadingDialog;
	private ImageGridAdapter stickerCategoryAdapter;
	private GridView stickerGrid;
	Bitmap baseBitmap;
	/**
	 * Background colour chosen for the text being edited; onTabShown stores it, and 0 means no
	 * background.
	 */
	int textBackgroundColor;
	/**
	 * Shadow colour chosen for the text being edited; onTabChanged stores it, and 0 means no
	 * shadow colour.
	 */
	int textShadowColor;
	String currentPhotoPath;
	private String stickerDialogTitle;
	int textureId;
	int frameCount = 1;
	/**
	 * Chooses the branch in onTabReset: true lets the view add a resource sticker, false adds a
	 * locked item stretched over the whole frame.
	 */
	boolean isSticker;
	/**
	 * Chooses the preference key openColorPicker starts from: true reads "color_2", the text
	 * colour used by addTextToCanvas; false reads "color_1", the draw colour given to the collage
	 * view in onCreate.
	 */
	boolean pickTextColor;
	boolean textColorPickEnabled;
	ShapeCollageView collageView;
	/**
	 * Set together with tapPoint by onEvent when an unlocked photo item is tapped.
	 */
	CollageItem selectedItem;
	int photoCount;
	private LinearLayout textureContainer;
	private ArrayList textureList;

	/**
	 * Static, so every instance of this activity shares it; onCreate points it at
	 * AppUtils.appFolderPath and creates the folder.
	 */
	private static File cacheDirectory;

	/**
	 * 1-based slot number from onOffsetChanged; every read subtracts 1, so 0 would index -1 in the
	 * frame arrays.
	 */
	private int selectedFrameIndex;
	private int photoType;

	/**
	 * Written only by mapRectToCanvas; they convert frame-bitmap pixels to canvas pixels per axis
	 * and stay stale until it runs again.
	 */
	private float scaleY, scaleX;
	private String[] penNames;
	private LinearLayout textureView;
	private Point screenSize;
	private View textureLayout, drawLayout, frameLayout, stickerLayout;
	private CollageIds104new collageIds;
	private float displayDensity;

	private ImageView frameButton;
	private ImageView textureButton;
	/**
	 * Tap position stored by onEvent; placeImageInPath hit-tests it against the slot outline.
	 */
	private TouchInfo2 tapPoint;
	private LinearLayout fontLayout;
	private LinearLayout textLayout;
	boolean fileSaved;

	private SeekBar brushSizeBar;
	private TextElement textSticker;
	EditText textInput;
	String[] fontPaths;
	/**
	 * Asset path of the chosen font, set by onTabObjectSelected; it stays null until a font is
	 * picked and is passed as is to TextElement.
	 */
	private String fontPath;

	private Bitmap collageBitmap;
	/**
	 * Used both as a drawable resource id for the frame bitmap and as the key for CollageIds and
	 * getShapes; 0 means no frame bitmap is loaded in onCreate.
	 */
	private int collageType;
	/**
	 * Placement counter that gates saving: it must exceed the frame's rectangle count before the
	 * save button works.
	 */
	private int nextCollageIndex;

	public CollageEditorActivity104new() {
		textureList = new ArrayList();
		textColorPickEnabled = true;
		penNames = new String[] { "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen" };
		fontPaths = new String[] { "fonts/pen1.ttf", "fonts/pen2.otf",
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
		// Starting at 1 means a frame with three rectangles needs three placements before the save
		// check passes.
		nextCollageIndex = 1;
	}

	/**
	 * Replaces the tapped photo item selectedObj with a new item loaded from imagePath and clipped
	 * to path. Its anchor comes from the frame point at selectedFrameIndex - 1, so that index must
	 * be 1-based and within the layout's point array. Whether anything changes depends on the tap
	 * stored in tapPoint by onEvent. selectedObj is cast to CollageItem without a check, so
	 * callers must pass a photo item.
	 */
	void placeImageInPath(String imagePath, Path path,
								  Object selectedObj) {
		float[][] frameArray = collageIds.getPointsForPicture(collageType);
		float originX = frameArray[selectedFrameIndex - 1][0];
		float originY = frameArray[selectedFrameIndex - 1][1];
		float halfWidth = 0 / 2.0f;
		float halfHeight = 0 / 2.0f;
		RectF imageRect = new RectF(originX - halfWidth, originY - halfHeight,
				originX + halfWidth, originY + halfHeight);
		Bitmap bitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y,
				true, null, imagePath);
		// Besides the mapped rectangle, this call refreshes scaleX and scaleY.
		RectF mappedRect = mapRectToCanvas(screenSize, imageRect);
		Region touchRegion = new Region();
		RectF bounds = new RectF();
		// Region.setPath needs a clip region; clipping by the path's own bounds, truncated to
		// ints, keeps the region to the outline's interior for the hit test below.
		path.computeBounds(bounds, true);
		touchRegion.setPath(path, new Region((int) bounds.left,
				(int) bounds.top, (int) bounds.right, (int) bounds.bottom));
		// The hit test uses only tapPoint and touchRegion, never i, so the first pass decides: a
		// hit replaces the item and returns, a miss advances i until frameArray.length is reached
		// and returns without change.
		int i = 0;
		while (true) {
			if (i < frameArray.length) {
				if (touchRegion.contains((int) tapPoint.getX(),
						(int) tapPoint.getY())) {
					// Replace the tapped item, keeping its transform
					CollageItem imageItem = new CollageItem(bitmap, this.getResources());
					imageItem.setBounds(imageRect);
					// Prefers the transform stored on the old item and falls back to the one the
					// collage view keeps for it; when both are null the new item keeps the fitting
					// from applyToItems.
					ItemTransform transform = ((CollageItem) selectedObj)
							.getTransform();
					if (transform == null) {
						transform = collageView.getTransform(selectedObj);
					}
					// The old item leaves the view's list before the new one is added, so the slot
					// never holds both.
					collageView.getImages().remove(selectedObj);
					imageItem.setImagePath(imagePath);
					imageItem.setLocked(false);
					imageItem.setSelected(false);
					collageView.addItem(imageItem);
					// applyToItems runs before the saved transform is reapplied, so the old
					// transform is laid over the fresh fit to mappedRect and path.
					collageView.applyToItems(getBaseContext(), mappedRect, path);
					if (transform != null) {
						imageItem.applyTransform(transform);
					}
				} else {
					++i;
					continue;
				}
			}
			return;
		}
	}

	/**
	 * Fills the slot at selectedFrameIndex (1-based) with the image at imagePath: it builds the
	 * slot outline from the layout's shape points, fits a new unlocked item to it, marks the slot
	 * used and advances the counter that gates saving. The outline is only correct because
	 * mapRectToCanvas refreshes scaleX and scaleY before the point loop.
	 */
	void placeStickerInPath(String imagePath) {
		float[][] frameArray = collageIds.getPointsForPicture(collageType );
		float[][][] shapeArray = ShapeCollageApplication9.getShapes(collageType );
		Path shapePath = new Path();
		int frameIndex = selectedFrameIndex - 1;
		float originX = frameArray[frameIndex][0];
		float originY = frameArray[frameIndex][1];
		float halfWidth = 0 / 2.0f;
		float halfHeight = 0 / 2.0f;
		RectF imageRect = new RectF(originX - halfWidth, originY - halfHeight, originX + halfWidth, originY + halfHeight);
		Bitmap bitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);
		// Must come before the outline loop, which reads the scaleX and scaleY written here.
		RectF mappedRect = mapRectToCanvas(screenSize, imageRect);
		float[][] pathArray = shapeArray[selectedFrameIndex - 1];
		// The first point starts the outline, the rest are joined by lines
		boolean isFirstPoint = true;
		for (int i = 0; i < pathArray.length; ++i) {
			if (isFirstPoint) {
				if (isFirstPoint) {
					isFirstPoint = false;
				} else {
					isFirstPoint = true;
				}
				// Each point is scaled from frame-bitmap pixels to canvas pixels and shifted by
				// the texture's top-left corner; e.g. with textureBounds.left 40 and scaleX 1.2, a
				// point x of 100 becomes 40 + 120 = 160.
				shapePath.moveTo(collageView.textureBounds.left + pathArray[i][0] * scaleX,
						collageView.textureBounds.top + pathArray[i][1] * scaleY);
			} else {
				shapePath.lineTo(collageView.textureBounds.left + pathArray[i][0] * scaleX,
						collageView.textureBounds.top + pathArray[i][1] * scaleY);
			}
		}
		CollageItem imageItem = new CollageItem(bitmap, this.getResources());
		imageItem.setBounds(imageRect);
		imageItem.setLocked(false);
		imageItem.setImagePath(imagePath);
		imageItem.setSelected(false);
		this.collageView.addItem(imageItem);
		this.collageView.applyToItems(this.getBaseContext(), mappedRect, shapePath);
		// frameIndex is 0-based here, matching the index used for frameArray and shapeArray.
		this.collageView.markRectUsed(frameIndex);
		// The view receives the count before the increment; starting from 1, the first placement
		// passes 1 and leaves nextCollageIndex at 2, and after three placements it is 4.
		this.collageView.setPlacedCount(nextCollageIndex++);
		nextCollageIndex = nextCollageIndex++;
	}

	/**
	 * Builds the editor in a fixed order: folders, intent extras, views and listeners, screen
	 * size, optional frame bitmap, slot rectangles, sticker and texture set, then the masked
	 * texture. maskBitmapFromDrawable reads the collage view's bitmap, so it comes after
	 * setFrameBitmap and setupRects.
	 */
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.c05new);
		this.textBackgroundColor = 0;
		this.textShadowColor = 0;
		AppUtils.finishOnCancel = true;
		AppUtils.init(this);
		try{
			AppUtils.prepare(this);
		} catch (Exception ex) {
		}
		this.context = this;
		this.collageIds = new CollageIds104new();
		// Creates the app folder and the temp folder, with any missing parents, when they are
		// absent.
		cacheDirectory = new File(AppUtils.appFolderPath);
		if(!cacheDirectory.exists()) {
			cacheDirectory.mkdirs();
		}
		File tempDirectory = new File(AppUtils.tempDirPath);
		if(!tempDirectory.exists()) {
			tempDirectory.mkdirs();
		}
		this.frameLayout = findViewById(R.id.insert_frame_id);
		// Without a "COLLAGE" extra, collageType stays 0 so no frame bitmap is loaded, and
		// photoType keeps its default 0.
		collageType = 0;
		Bundle extras = getIntent().getExtras();
		if (extras != null && extras.containsKey("COLLAGE")) {
			photoType = extras.getInt("PHOTO_TYPE");
			collageType = extras.getInt("COLLAGE");
		}
		this.textureView = (LinearLayout) findViewById(R.id.texureview_id);
		this.textureView.setVisibility(View.VISIBLE);
		this.collageView = (ShapeCollageView) findViewById(R.id.custom_frame_view_id);
		this.collageView.setOnTapListener(this);
		this.collageView.setOnButtonClickListener(this);
		// The freehand colour comes from preference "color_1", the key openColorPicker reads when
		// pickTextColor is false.
		int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
		this.collageView.setDrawColor(color);
		this.brushSizeBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
		// Brush size runs from 0 to 50 and starts at 10; BrushSizeChangeListener6 receives the
		// changes.
		this.brushSizeBar.setMax(50);
		this.brushSizeBar.setProgress(10);
		this.brushSizeBar
				.setOnSeekBarChangeListener(new BrushSizeChangeListener6(this));
		this.frameButton = (ImageView) findViewById(R.id.frame_view);
		this.textureButton = (ImageView) findViewById(R.id.texureview);
		this.textureLayout = findViewById(R.id.insert_texture_id);
		this.stickerLayout = findViewById(R.id.insert_sticker_id);
		this.fontLayout = (LinearLayout) findViewById(R.id.lintex_nakami_id);
		this.textureContainer = ((LinearLayout) findViewById(R.id.Texture_id));
		this.textureLayout.setVisibility(View.GONE);
		this.drawLayout = findViewById(R.id.insert_drawview_id);
		// screenSize later bounds bitmap loading and sets the area that mapRectToCanvas maps into.
		this.screenSize = AppUtils.getScreenSize((((WindowManager) this
				.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()));
		Bitmap addPhotoBitmap = AppUtils.loadBitmap( R.drawable.ic_add_photo, false, this);
		// collageType doubles as a drawable resource id here, so a non-zero "COLLAGE" extra must
		// name a frame drawable.
		if (collageType!= 0) {
			this.collageBitmap = AppUtils.loadBitmap( collageType, true, this);
			this.collageView.setFrameBitmap(collageBitmap);
			this.collageView.invalidate();
		}
		this.textInput = (EditText) findViewById(R.id.editText_id);
		setupTextWatchers();
		this.textureList.clear();
		this.textLayout = ((LinearLayout) findViewById(R.id.insert_nakami_id));
		this.textLayout.setVisibility(View.INVISIBLE);
		// The add-photo placeholder and screen size are handed over so the view can lay out the
		// slots of this layout.
		this.collageView.setupRects(collageType, addPhotoBitmap, screenSize);
		// Used by addTextToCanvas to turn the base text size of 35 into pixels.
		this.displayDensity = getResources().getDisplayMetrics().density;

		// AppUtils.stickerCategory picks the shared sticker and texture arrays and the sticker
		// dialog title: 1 birthday, 2 love, 3 wedding, any other value snap.
		if (AppUtils.stickerCategory == 1) {
			stickerDialogTitle = "Select Birthday Sticker";
			AppUtils.currentStickers = AppUtils.birthdayStickers;
			AppUtils.currentTextures = AppUtils.birthdayTextures;
		} else if (AppUtils.stickerCategory == 2){
			stickerDialogTitle = "Select Love Sticker";
			AppUtils.currentStickers = AppUtils.loveStickers;
			AppUtils.currentTextures = AppUtils.loveTextures;
		} else if (AppUtils.stickerCategory == 3){
			stickerDialogTitle = "Select Wedding Sticker";
			AppUtils.currentStickers = AppUtils.weddingStickers;
			AppUtils.currentTextures = AppUtils.weddingTextures;
		} else {
			stickerDialogTitle = "Select Snap Sticker";
			AppUtils.currentStickers = AppUtils.snapStickers;
			AppUtils.currentTextures = AppUtils.snapTextures;
		}
		
		textureId = AppUtils.pickTexture(AppUtils.currentTextures);
		// When the picked texture is adtext_palette, premtextures1 is used instead, and textureId
		// keeps the substitute so onTabSelected re-masks the same texture.
		if (textureId == R.drawable.adtext_palette) {
			textureId = R.drawable.premtextures1;
			this.collageView.setTexture(AppUtils.toTexture(maskBitmapFromDrawable(textureId)));
		} else {
			this.collageView.setTexture(AppUtils.toTexture(maskBitmapFromDrawable(textureId)));
		}
		this.collageView.invalidate();
		// populateTextureList reads AppUtils.currentTextures, so it runs after the category choice
		// above.
		populateTextureList();
		AddFrameHelper2.addFrame(
				this,
				(LinearLayout) findViewById(R.id.add_frame_ID),
				this, photoType);
	}

	private void setupTextWatchers() {
		// Text changes and focus loss on the inline text field are handed to their own listeners,
		// each holding this activity.
		this.textInput.addTextChangedListener(new TextInputWatcher(this));
		this.textInput
				.setOnFocusChangeListener(new TextFocusLostListener4(this));
	}

	/**
	 * Rebuilds the texture strip with one inflated row per entry of AppUtils.currentTextures, each
	 * showing that texture as its icon; an empty array leaves the strip empty.
	 */
	@SuppressLint("InflateParams")
	private void populateTextureList() {
		if (this.textureContainer != null) {
			this.textureContainer.removeAllViews();
		}
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		for (int idx = 0; idx < AppUtils.currentTextures.length; ++idx) {
			RelativeLayout relativeLayout = (RelativeLayout) layoutInflater
					.inflate(R.layout.c17, null);
			// The row's view id equals its index in AppUtils.currentTextures, and each row gets
			// its own click listener.
			relativeLayout.setId(idx);
			relativeLayout.setOnClickListener(new TexturePaletteClickListener(this));
			((ImageView) relativeLayout
					.findViewById(R.id.imageViewCategoryIcon))
					.setImageResource(AppUtils.currentTextures[idx]);
			textureContainer.addView(relativeLayout);
		}
	}

	/**
	 * Draws texture resId stretched to the full size of the collage view's bitmap and clears every
	 * pixel where that bitmap is exactly 0, so the texture shows only where the frame is not fully
	 * transparent. Two int arrays of width × height are held at once; a 1080×1920 frame needs
	 * 2,073,600 ints in each. The cast throws ClassCastException if resId is not a bitmap
	 * drawable.
	 */
	protected Bitmap maskBitmapFromDrawable(int resId) {
		Bitmap maskBitmap = this.collageView.getBitmap();
		Rect realSize = new Rect(0, 0, maskBitmap.getWidth(),
				maskBitmap.getHeight());
		BitmapDrawable texture = (BitmapDrawable) getResources().getDrawable(
				resId);
		Bitmap pattern = Bitmap.createBitmap(realSize.width(),
				realSize.height(), android.graphics.Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(pattern);
		texture.setBounds(realSize);
		texture.draw(canvas);
		int[] patternPixels = new int[((int) (realSize.width() * realSize
				.height()))];
		int[] maskPixels = new int[((int) (realSize.width() * realSize
				.height()))];
		// patternPixels receives the frame bitmap's pixels and maskPixels the drawn texture's; the
		// loop below tests the first and writes the second.
		maskBitmap.getPixels(patternPixels, 0, (int) realSize.width(), 0, 0,
				(int) realSize.width(), (int) realSize.height());
		pattern.getPixels(maskPixels, 0, (int) realSize.width(), 0, 0,
				(int) realSize.width(), (int) realSize.height());
		// Clear the texture wherever the frame bitmap is transparent
		for (int px = 0; px < patternPixels.length; ++px) {
			// Color.TRANSPARENT is 0, so only a pixel with all four channels zero counts; a pixel
			// with alpha 0 but non-zero colour bits keeps its texture.
			if (patternPixels[px] == Color.TRANSPARENT) {
				maskPixels[px] = 0;
			}
		}
		pattern.setPixels(maskPixels, 0, (int) realSize.width(), 0, 0,
				(int) realSize.width(), (int) realSize.height());
		return pattern;
	}

	/**
	 * Same masking as maskBitmapFromDrawable, with the whole frame-sized bitmap filled by one
	 * solid colour instead of a drawable.
	 */
	protected Bitmap maskBitmapWithColor(int color) {
		Bitmap maskSource = this.collageView.getBitmap();
		Rect realSize = new Rect(0, 0, maskSource.getWidth(),
				maskSource.getHeight());
		Bitmap coloredPattern = Bitmap.createBitmap(realSize.width(),
				realSize.height(), android.graphics.Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(coloredPattern);
		canvas.drawColor(color);
		int[] patternPixels = new int[((int) (realSize.width() * realSize
				.height()))];
		int[] maskPixels = new int[((int) (realSize.width() * realSize
				.height()))];
		maskSource.getPixels(patternPixels, 0, (int) realSize.width(), 0, 0,
				(int) realSize.width(), (int) realSize.height());
		coloredPattern.getPixels(maskPixels, 0, (int) realSize.width(), 0, 0,
				(int) realSize.width(), (int) realSize.height());
		for (int px = 0; px < patternPixels.length; ++px) {
			if (patternPixels[px] == Color.TRANSPARENT) {
				maskPixels[px] = 0;
			}
		}
		coloredPattern.setPixels(maskPixels, 0, (int) realSize.width(), 0, 0,
				(int) realSize.width(), (int) realSize.height());
		return coloredPattern;
	}

	/**
	 * Opens the colour picker preloaded with the stored colour for the current target, "color_2"
	 * for text when pickTextColor is set and "color_1" for drawing otherwise. DrawColorListener
	 * receives the activity and the preferences along with the chosen colour.
	 */
	public void openColorPicker() {
		int selectedColor;
		SharedPreferences sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		if (this.pickTextColor) {
			selectedColor = sharedPrefs.getInt("color_2", -845543);
		} else {
			selectedColor = sharedPrefs.getInt("color_1", -845543);
		}
		AmbilWarnaDialog d = new AmbilWarnaDialog(this,
				selectedColor, true, new DrawColorListener(
						this, sharedPrefs));
		d.show();
	}

	/**
	 * Handles a tap on an object in the collage view. An unlocked CollageItem opens the photo
	 * action dialog and records the item and tap point for a later replacement; anything else,
	 * locked items included, opens a yes/no dialog whose yes button receives the object. A null
	 * event is ignored.
	 */
	@Override
	public void onEvent(Object event, TouchInfo2 touchPoint, int eventType) {
		if (event == null) {
			return;
		}
		if( event instanceof CollageItem && !((CollageItem) event).isLocked()) {
			final Dialog viewDialog;
			selectedItem = ((CollageItem) event);
			tapPoint = touchPoint;
			viewDialog = new Dialog(this);
			viewDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			viewDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			viewDialog.setContentView(R.layout.c21);
			// Not cancelable, so back presses do not close it; the dialog is passed to each
			// button's listener.
			viewDialog.setCancelable(false);
			viewDialog.show();

			LinearLayout filterLayout = (LinearLayout) viewDialog.findViewById(R.id.Filter_id);
			LinearLayout replacePhotoLayout = ((LinearLayout) viewDialog.findViewById(R.id.replacephoto_id));
			final LinearLayout cancelButton = ((LinearLayout) viewDialog.findViewById(R.id.cancel_id));
			final LinearLayout flipPhotoLayout = ((LinearLayout) viewDialog.findViewById(R.id.flipphoto_id));

			cancelButton.setOnClickListener(new CancelDialogClickListener3(this, viewDialog));
			flipPhotoLayout.setOnClickListener(new CreateCollageClickListener(this, viewDialog, event));
			filterLayout.setOnClickListener(new OpenEditorClickListener7(this, viewDialog, event));
			replacePhotoLayout.setOnClickListener(new OpenActivityClickListener3(this, viewDialog));
			return;
		} else {
			final Dialog trashDiloag = new Dialog(this);
			trashDiloag.requestWindowFeature(Window.FEATURE_NO_TITLE);
			trashDiloag.setContentView(R.layout.c12);
			trashDiloag.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			trashDiloag.setCanceledOnTouchOutside(false);
			ImageView yesButton = (ImageView) trashDiloag.findViewById(R.id.dial_yes);
			ImageView noIconButton = (ImageView) trashDiloag.findViewById(R.id.dial_no);
			yesButton.setOnClickListener(new ApplyObjectClickListener3(
					this, event, trashDiloag));
			noIconButton.setOnClickListener(new DismissDialogClickListener10(this, trashDiloag));
			trashDiloag.show();
		}
	}

	/**
	 * Ubhais mirrors top to bottom (y scaled by -1) and Aaadis mirrors left to right (x scaled by
	 * -1); any other value, null included, returns src itself. For the two flips,
	 * Bitmap.createBitmap with the matrix produces a new bitmap with filtering on.
	 */
	public static Bitmap flipBitmap(Bitmap src, FlipDirection flipDir) {
		Matrix matrix = new Matrix();
		if (flipDir == FlipDirection.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (flipDir == FlipDirection.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return src;
		}
		src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
				matrix, true);
		return src;
	}

	/**
	 * Maps a rectangle in frame-bitmap pixels to canvas pixels. The usable area is the screen
	 * minus the texture inset on both sides, and each axis is scaled on its own, so aspect ratio
	 * is not kept. Example: screen 1080×1920, inset left 40 and top 100, frame 1000×1600 give a
	 * usable 1000×1720, scales 1.0 and 1.075, and rect (100, 200, 300, 400) maps to (140, 315,
	 * 340, 530). The scales are also stored in scaleX and scaleY.
	 */
	public RectF mapRectToCanvas(Point screenSize, RectF rectF) {
		RectF result = new RectF();
		Bitmap frameBmp = this.collageView.getBitmap();
		float screenX = screenSize.x;
		float screenY = screenSize.y;
		int imageHeight = frameBmp.getHeight() / 1;
		int imageWidth = frameBmp.getWidth() / 1;
		// Doubling the inset treats the margin as equal on both sides; the int cast drops any
		// fraction.
		int effectiveHeight = (int) (screenY - collageView.textureBounds.top* 2.0f);
		int effectiveWidth = (int) (screenX - collageView.textureBounds.left* 2.0f);

		float scaledHeight = effectiveHeight * 1.0f / imageHeight * 1.0f;
		float scaledWidth = effectiveWidth * 1.0f / imageWidth * 1.0f;
		this.scaleX = scaledWidth;
		this.scaleY = scaledHeight;

		float energyX = rectF.left;
		float dmgX = rectF.right;
		float energyY = rectF.top;
		float dmgY = rectF.bottom;
		result.set((energyX * scaledWidth + collageView.textureBounds.left),
				(energyY * scaledHeight + collageView.textureBounds.top),
				(dmgX * scaledWidth + collageView.textureBounds.left),
				(dmgY * scaledHeight + collageView.textureBounds.top));
		return result;
	}

	/**
	 * Records the chosen slot as the 1-based selectedFrameIndex, closes the text and draw panels,
	 * turns freehand mode off and opens the photo picker; the selected argument is not used.
	 */
	@Override
	public void onOffsetChanged(int selected, int position) {
		this.selectedFrameIndex = position;
		this.textLayout.setVisibility(View.GONE);
		this.drawLayout.setVisibility(View.GONE);
		this.collageView.setFreHandDrawMode(false);
		launchPhotoPicker();
	}

	private void launchPhotoPicker() {
		Intent intent = new Intent(CollageEditorActivity104new.this, PhotoPickerActivity.class);
		// Request code 100 is matched in onActivityResult, which passes the returned "path" extra
		// to LoadImageFileTask.
		startActivityForResult(intent, 100);
	}

	/**
	 * Adds a sticker from a drawable resource. With isSticker set the view adds it itself;
	 * otherwise it becomes a locked, unclipped item fitted by applyToItemsIf to the frame bitmap's
	 * width and height, and the sticker dialog closes. Locked items get the yes/no dialog in
	 * onEvent and keep their place in relayoutImages. The second branch needs stickerDialog, which
	 * only showStickerDialog and showStickerTextDialog create.
	 */
	@Override
	public void onTabReset(int stickerResId) {
		if (isSticker) {
			collageView.addResourceSticker(stickerResId);
		} else {
			CollageItem item = new CollageItem(
					BitmapFactory.decodeResource(getResources(), stickerResId), getResources());
			collageView.addItem(item);
			item.setClipEnabled(false);
			item.setLocked(true);
			int[] bounds = new int[] { collageView.getBitmap().getWidth(),
					collageView.getBitmap().getHeight() };
			collageView.applyToItemsIf(this, true, bounds);
			if (this.stickerDialog.isShowing()) {
				this.stickerDialog.dismiss();
			}
		}
		this.collageView.invalidate();
	}

	@Override
	public void onBackPressed() {
		// Hardware back and the on-screen back button share handleBack, so both close panels
		// before leaving.
		handleBack();
	}

	public void onClickBack(View view) {
		handleBack();
	}

	/**
	 * Adds the typed text as a TextElement near the screen centre, using colour "color_2", the
	 * font in fontPath and a contrasting outline colour from AppUtils; empty input shows a toast
	 * instead. Example: at density 2.0 textSize is 70 px, and on a 1080×1920 screen the target
	 * rectangle is (400, 910, 640, 960).
	 */
	public void addTextToCanvas() {
		this.collageView.setFreHandDrawMode(false);
		String text = textInput.getText().toString();
		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int centerX = screenSize.x / 2;
			int centerY = screenSize.y / 2;
			Resources resources = getResources();
			SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
			int textColor = sharedPrefs.getInt("color_2", -845543);
			int textSize = (int) (35f * displayDensity);
			this.textSticker = new TextElement(text, fontPath, textSize, textColor, AppUtils.contrastColor(textColor), resources,
					getBaseContext());
			this.textSticker.setVisible(true);
			this.textSticker.setMirrored(true);
			this.collageView.addItem(this.textSticker);
			RectF touchPoint = new RectF(
					centerX - textSize * 2, centerY - 50, centerX + 100, centerY);
			this.collageView.applyToItems(this, touchPoint, null);
			this.collageView.invalidate();
		}
	}

	@Override
	protected void onDestroy() {
		try {
			// Removes the temp folder under the external storage's dcim folder before the activity
			// is torn down; any exception is dropped so super.onDestroy still runs.
			FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings.photoFolder + "/temp");
		} catch (Exception localException) {
		}
		super.onDestroy();
	}

	/**
	 * Refits existing photos to a newly chosen layout. Unlocked photo items fill slots in list
	 * order; locked items and other objects go straight back into getImages() without
	 * applyToItems, so their placement is untouched. Unlocked items beyond the new layout's shape
	 * count are not re-added and drop out of the collage. nextCollageIndex is not changed here.
	 */
	private void relayoutImages(int collageType) {
		float[][] frameArray = collageIds.getPointsForPicture(collageType);
		float[][][] shapeArray = ShapeCollageApplication9.getShapes(collageType);
		// The list is copied first because clearItems empties the view's own list.
		ArrayList imageItems = new ArrayList(collageView.getImages());
		collageView.clearItems();
		int frameIndex = 0;
		Iterator it = imageItems.iterator();
		while (true) {
			if (it.hasNext()) {
				Object item = it.next();
				if (item instanceof CollageItem && !((CollageItem) item).isLocked()) {
					CollageItem imageItem = (CollageItem) item;
					if (frameIndex < shapeArray.length) {
						// frameArray is indexed by the same frameIndex that is checked only
						// against shapeArray.length, so the layout must have at least as many
						// points as shapes.
						float[][] points = frameArray;
						int contentFrameIndex = frameIndex;
						float originX = points[contentFrameIndex][0];
						float originY = points[contentFrameIndex][1];
						float halfWidth = 0 / 2.0f;
						float halfHeight = 0 / 2.0f;
						RectF imageRect = new RectF(originX - halfWidth, originY - halfHeight, originX + halfWidth, originY + halfHeight);
						// Must precede the outline loop, which reads the scaleX and scaleY set
						// here.
						RectF mappedRect = mapRectToCanvas(screenSize, imageRect);
						Path shapePath = new Path();
						float[][] pathArray = shapeArray[frameIndex];
						boolean isFirstPoint = true;
						for (int i = 0; i < pathArray.length; ++i) {
							if (isFirstPoint) {
								if (isFirstPoint) {
									isFirstPoint = false;
								} else {
									isFirstPoint = true;
								}
								shapePath.moveTo(collageView.textureBounds.left + pathArray[i][0] * scaleX,
										collageView.textureBounds.top + pathArray[i][1] * scaleY);
							} else {
								shapePath.lineTo(collageView.textureBounds.left + pathArray[i][0] * scaleX,
										collageView.textureBounds.top + pathArray[i][1] * scaleY);
							}
						}
						// Unlike placeStickerInPath, the item's bounds are the mapped canvas
						// rectangle rather than the frame-space one.
						imageItem.setBounds(mappedRect);
						imageItem.setSelected(false);
						collageView.addItem(imageItem);
						collageView.applyToItems(getBaseContext(), mappedRect, shapePath);
						collageView.markRectUsed(frameIndex);
						collageView.invalidate();
						++frameIndex;
						continue;
					}
				} else {
					collageView.getImages().add(item);
				}
				continue;
			} else {
				break;
			}
		}
	}

	/**
	 * Closes at most one panel per press, checking text, draw, texture, sticker, font and frame in
	 * that order; only when none is shown does the default back run. isShown also needs every
	 * ancestor visible, so a panel inside a hidden parent counts as closed.
	 */
	private void handleBack() {
		this.collageView.setFreHandDrawMode(false);
		this.collageView.setFreHandDrawMode(false);
		if (textLayout.isShown()) {
			textLayout.setVisibility(View.GONE);
		} else if (drawLayout.isShown()) {
			drawLayout.setVisibility(View.GONE);
		} else if (textureLayout.isShown()) {
			textureLayout.setVisibility(View.GONE);
		} else if (stickerLayout.isShown()) {
			stickerLayout.setVisibility(View.GONE);
		} else if (fontLayout.isShown()) {
			fontLayout.setVisibility(View.GONE);
		} else if (frameLayout.isShown()) {
			frameLayout.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Renders the collage view into a new ARGB_8888 bitmap of its current size;
	 * Bitmap.createBitmap throws IllegalArgumentException if the view has not been laid out and
	 * has width or height 0.
	 */
	private Bitmap captureCanvas() {
		Bitmap bitmap = Bitmap.createBitmap(this.collageView.getWidth(),
				this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		this.collageView.draw(canvas);
		return bitmap;
	}

	/**
	 * Switching layout reloads the frame bitmap, re-masks the current texture and refits the
	 * photos; picking the current layout only closes the frame panel and resets its button icon.
	 */
	@Override
	public void onTabSelected(int collageType) {
		if (this.collageType != collageType) {
			this.collageType = collageType;
			this.collageView.loadLayout(
					AppUtils.loadBitmap(this.collageType, true,
							this), this.collageType);
			// maskBitmapFromDrawable sizes and masks from collageView.getBitmap(), so it is called
			// after loadLayout has received the new layout's bitmap.
			this.collageView.setTexture(AppUtils.toTexture(maskBitmapFromDrawable(textureId)));
			relayoutImages(this.collageType);
			this.collageView.invalidate();
		}
		this.frameLayout.setVisibility(View.GONE);
		this.frameButton.setImageResource(R.drawable.button_frame);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		boolean modified = true;
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 101:
					try {
						// If data or its extras are null, the exception is caught and printed and
						// nothing is loaded.
						String path = data.getExtras().getString("savepath");
						if (path != null) {
							new ReloadImageTask(this, path).execute(new String[]{path});
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 105:
					if (resultCode == CollageEditorActivity104new.RESULT_OK && data != null) {
						String path = data.getStringExtra("path");
						if (path != null) {
							new LoadPhotoTask12(this, path).execute(path);
						}
					}
					break;
				case 100:
					if (resultCode == CollageEditorActivity104new.RESULT_OK && data != null && data.getStringExtra( "path") != null) {
						new LoadImageFileTask( this).execute(new String[]{data.getStringExtra("path")});
					}
					break;
				case 200:
					if (data != null) {
						Bundle b = data.getExtras();
						if (b != null) {
							modified = b.getBoolean("bitmapchanged");
						}
					}
					break;
			}
		} else {
			this.setResult(RESULT_CANCELED);
		}
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.drawview) {
			if (this.drawLayout.isShown()) {
				this.collageView.setFreHandDrawMode(false);
				this.drawLayout.setVisibility(View.GONE);
			} else {
				this.collageView.setFreHandDrawMode(true);
				this.textLayout.setVisibility(View.GONE);
				this.textureLayout.setVisibility(View.GONE);
				this.stickerLayout.setVisibility(View.GONE);
				this.fontLayout.setVisibility(View.GONE);
				this.frameLayout.setVisibility(View.GONE);
				this.drawLayout.setVisibility(View.VISIBLE);
				this.drawLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
			}
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.stickerview) {
			this.collageView.setFreHandDrawMode(false);
			if (this.stickerLayout.getVisibility() == 0) {
				this.stickerLayout.setVisibility(View.GONE);
			} else {
				this.textLayout.setVisibility(View.GONE);
				this.fontLayout.setVisibility(View.GONE);
				this.textureLayout.setVisibility(View.GONE);
				this.drawLayout.setVisibility(View.GONE);
				this.frameLayout.setVisibility(View.GONE);
				showStickerDialog();
				this.textureButton.setImageResource(R.drawable.button_texture);
				this.frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (view.getId() == R.id.stickertextview) {
			this.collageView.setFreHandDrawMode(false);
			if (this.stickerLayout.getVisibility() == 0) {
				this.stickerLayout.setVisibility(View.GONE);
			} else {
				this.textLayout.setVisibility(View.GONE);
				this.fontLayout.setVisibility(View.GONE);
				this.textureLayout.setVisibility(View.GONE);
				this.drawLayout.setVisibility(View.GONE);
				this.frameLayout.setVisibility(View.GONE);
				showStickerTextDialog();
				this.textureButton.setImageResource(R.drawable.button_texture);
				this.frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (view.getId() == R.id.imageView_DoneSticker) {
			this.stickerLayout.setVisibility(View.GONE);
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.frame_view) {
			this.collageView.setFreHandDrawMode(false);
			if (this.frameLayout.getVisibility() == 0) {
				this.frameLayout.setVisibility(View.GONE);
				this.frameButton.setImageResource(R.drawable.button_frame);
			} else {
				this.textLayout.setVisibility(View.GONE);
				this.fontLayout.setVisibility(View.GONE);
				this.textureLayout.setVisibility(View.GONE);
				this.drawLayout.setVisibility(View.GONE);
				this.stickerLayout.setVisibility(View.GONE);
				this.frameLayout.setVisibility(View.VISIBLE);
				this.frameLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				this.frameButton.setImageResource(R.drawable.button_frame_up);
				this.textureButton.setImageResource(R.drawable.button_texture);
			}
		} else if (view.getId() == R.id.texureview) {
			this.collageView.setFreHandDrawMode(false);
			if (this.textureLayout.getVisibility() == 0) {
				this.textureLayout.setVisibility(View.GONE);
				this.textureButton.setImageResource(R.drawable.button_texture);
			} else {
				this.textureLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				this.textLayout.setVisibility(View.GONE);
				this.stickerLayout.setVisibility(View.GONE);
				this.fontLayout.setVisibility(View.GONE);
				this.frameLayout.setVisibility(View.GONE);
				this.textureLayout.setVisibility(View.VISIBLE);
				this.drawLayout.setVisibility(View.GONE);
				this.textureButton.setImageResource(R.drawable.button_texture_up);
				this.frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (view.getId() == R.id.imageView_DoneColor) {
			this.textureLayout.setVisibility(View.GONE);
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.textview) {
			this.collageView.setFreHandDrawMode(false);
			if (this.textLayout.getVisibility() == 0) {
				this.textLayout.setVisibility(View.GONE);
			} else {
				this.fontLayout.setVisibility(View.GONE);
				this.textureLayout.setVisibility(View.GONE);
				this.stickerLayout.setVisibility(View.GONE);
				this.frameLayout.setVisibility(View.GONE);
				this.drawLayout.setVisibility(View.GONE);
				showTextEditor();
				this.textureButton.setImageResource(R.drawable.button_texture);
				this.frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (view.getId() == R.id.imageViewUndoClick) {
			// Undo and redo turn freehand mode on before acting on the drawing.
			this.collageView.setFreHandDrawMode(true);
			this.collageView.undo();
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);

		} else if (view.getId() == R.id.imageViewRedoClick) {
			this.collageView.setFreHandDrawMode(true);
			this.collageView.redo();
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.imageViewDoneClick) {
			this.collageView.setFreHandDrawMode(false);
			if (this.drawLayout.isShown()) {
				this.drawLayout.setVisibility(View.GONE);
			}
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.imageViewBrushSize) {
			this.collageView.setFreHandDrawMode(true);
			if (this.brushSizeBar.isShown()) {
				this.brushSizeBar.setVisibility(View.INVISIBLE);
			} else {
				this.brushSizeBar.setVisibility(View.VISIBLE);
			}
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.imageViewColorbtn) {
			this.collageView.setFreHandDrawMode(true);
			this.pickTextColor = false;
			openColorPicker();
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.buttonDone) {
			// The done button adds the text first, then slides the text panel out and shows the
			// font panel.
			addTextToCanvas();
			textLayout.setVisibility(View.INVISIBLE);
			textLayout
					.startAnimation(AnimationUtils.loadAnimation(
							getApplicationContext(),
							R.anim.top_to_bottom_anim));
			fontLayout.setVisibility(View.VISIBLE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.textViewColor) {
			this.collageView.setFreHandDrawMode(false);
			this.pickTextColor = true;
			openColorPicker();
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.font_usless) {
			fontLayout.setVisibility(View.GONE);
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.svaeview) {
			try{
				// E.g. with three rectangles, nextCollageIndex reaches 4 only after three
				// placeStickerInPath calls; fewer placements show the toast instead of saving.
				if(nextCollageIndex > collageView.getNumberOfRectInFrame()) {
					if(captureCanvas() != null) {
						try {
							saveCollage(captureCanvas());
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}
					} else {
						Toast.makeText(CollageEditorActivity104new.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
				}
			} catch (Exception e){
			}

		}
	}

	/**
	 * Creates a new full-screen text dialog on every call and rebinds the icon, grid and seek-bar
	 * fields to its views. onTabShown, onTabChanged, onTabHidden and onTabObjectSelected use those
	 * fields, so this must have run first. The font panel is set to screenHeight / 2.2, e.g. 1920
	 * gives 872.
	 */
	@SuppressLint("NewApi")
	private void showTextEditor() {
		textDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.c36);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		RelativeLayout fontPanel = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);
		fontPanel.getLayoutParams().height = (int) (MainMenuActivity.screenHeight / 2.2);
		keyboardIcon = (ImageView) textDialog.findViewById(R.id.keyboard_id);
		fontsIcon = (ImageView) textDialog.findViewById(R.id.fontss_id);
		colorsIcon = (ImageView) textDialog.findViewById(R.id.colors_id);
		bgColorIcon = (ImageView) textDialog.findViewById(R.id.bg_color_id);
		shadowColorIcon = (ImageView) textDialog.findViewById(R.id.shadow_color_id);
		alignIcon = (ImageView) textDialog.findViewById(R.id.align_id);
		doneIcon = (ImageView) textDialog.findViewById(R.id.done_id);
		textEditView = (BackDismissEditText) textDialog.findViewById(R.id.edtview_id);
		fontGrid = (GridView) textDialog.findViewById(R.id.fontgridview_id);
		colorGrid = (GridView) textDialog.findViewById(R.id.gridColor_id);
		backColorGrid = (GridView) textDialog.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridshadowColor_id);
		backColorLayout = (LinearLayout) textDialog.findViewById(R.id.lin_BackColor_id);
		shadowColorLayout = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);
		opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);
		textEditView.setGravity(Gravity.CENTER);
		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener11(this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener11(this));
		doneIcon.setOnClickListener(new TextConfirmClickListener4(this));
		bgColorIcon.setOnClickListener(new FontTabClickListener7(this));
		shadowColorIcon.setOnClickListener(new ColorTabClickListener4(this));
		alignIcon.setOnClickListener(new AlignToggleClickListener3(this));
		colorsIcon.setOnClickListener(new TextureTabClickListener2(this));
		fontsIcon.setOnClickListener(new ShadowTabClickListener2(this));
		keyboardIcon.setOnClickListener(new KeyboardToggleClickListener3(this));
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
	}

	/**
	 * Builds a fresh full-screen sticker dialog on every call, with the grid starting on
	 * StickerCategory.emojiStickers; each category icon's listener receives the activity to change
	 * what the grid shows.
	 */
	private void showStickerDialog() {
		this.stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.stickerDialog.setContentView(R.layout.c24);
		this.stickerDialog.setCancelable(true);
		this.stickerDialog.setCanceledOnTouchOutside(true);
		this.stickerGrid = ((GridView) this.stickerDialog
				.findViewById(R.id.grid_sticker_id));
		this.stickerAdapter = new ImageGridAdapter5(this,R.layout.c32, StickerCategory.emojiStickers, this);
		this.stickerGrid.setAdapter(this.stickerAdapter);
		emojiIcon = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
		snapIcon = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
		loveIcon = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
		emoticonIcon = (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
		foodIcon = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
		flowerIcon = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
		handIcon = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
		comicIcon = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
		vectorIcon = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
		flagIcon = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
		extraIcon = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);
		emojiIcon.setOnClickListener(new EmojiCategoryClickListener3(this));
		snapIcon.setOnClickListener(new TextCategoryClickListener2(this));
		loveIcon.setOnClickListener(new LoveCategoryClickListener3(this));
		emoticonIcon.setOnClickListener(new EmoticonCategoryClickListener3(this));
		foodIcon.setOnClickListener(new FoodCategoryClickListener2(this));
		flowerIcon.setOnClickListener(new FlowerCategoryClickListener(this));
		handIcon.setOnClickListener(new HandCategoryClickListener(this));
		comicIcon.setOnClickListener(new ComicCategoryClickListener(this));
		vectorIcon.setOnClickListener(new EmojiTabClickListener2(this));
		flagIcon.setOnClickListener(new VectorTabClickListener3(this));
		extraIcon.setOnClickListener(new ExtraTabClickListener3(this));
		stickerDialog.show();
	}

	/**
	 * Builds a fresh sticker dialog whose title and stickers come from the category chosen in
	 * onCreate, stored in stickerDialogTitle and AppUtils.currentStickers.
	 */
	private void showStickerTextDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c25);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		((TextView) this.stickerDialog.findViewById(R.id.textView1))
				.setText(stickerDialogTitle);
		this.stickerGrid = ((GridView) this.stickerDialog
				.findViewById(R.id.gridView_stickers));
		stickerCategoryAdapter = new ImageGridAdapter(
				this, R.layout.c32, AppUtils.currentStickers, this);
		stickerGrid.setAdapter(stickerCategoryAdapter);
		stickerDialog.show();
	}

	/**
	 * Saving runs in SavePhotoTask14, which receives the activity twice, as context and as a
	 * second argument, along with the captured image.
	 */
	private void saveCollage(Bitmap image) throws FileNotFoundException {
		SavePhotoTask14 saveTask = new SavePhotoTask14(this, this, image);
		saveTask.execute();
	}

	/**
	 * Treats the object's string form as an asset path, keeps it for addTextToCanvas and shows it
	 * on the preview; Typeface.createFromAsset throws a RuntimeException if the asset cannot be
	 * read.
	 */
	@Override
	public void onTabObjectSelected(Object obj) {
		fontPath = obj.toString();
		Typeface type = Typeface.createFromAsset(getAssets(), obj.toString());
		textEditView.setTypeface(type);

	}

	/**
	 * Text colour choice: a value equal to Color.parseColor("#123123") opens a picker starting on
	 * red, any other value is applied to the preview directly.
	 */
	@Override
	public void onTabHidden(int arg0) {
		if (Color.parseColor("#123123") == arg0) {
			final AmbilWarnaDialog colorPickerDialog =  new AmbilWarnaDialog(this, Color.RED, true, new TextColorListener6(this));
			colorPickerDialog.show();
		} else {
			textEditView.setTextColor(arg0);
		}

	}

	/**
	 * Background colour choice: the "#f2f1f0" value opens a picker, the "#123123" value clears the
	 * background to 0, other values are stored and applied. The opacity bar resets to 255 on every
	 * call, including when the picker opens.
	 */
	@Override
	public void onTabShown(int arg0) {
		if (Color.parseColor("#f2f1f0") == arg0) {

			final AmbilWarnaDialog colorPickerDialog =  new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorListener8(this));
			colorPickerDialog.show();
		} else if (Color.parseColor("#123123") == arg0) {
			textBackgroundColor = 0;
			textEditView.setBackgroundColor(0);
		} else {
			textBackgroundColor = arg0;
			textEditView.setBackgroundColor(arg0);
		}
		opacitySeekBar.setProgress(255);
	}

	/**
	 * Shadow colour choice with the same three cases as onTabShown; the shadow has radius 0.01 and
	 * is offset 3 px left and 3 px down, and the shadow bar resets to 255.
	 */
	@Override
	public void onTabChanged(int arg0) {
		if (Color.parseColor("#f2f1f0") == arg0) {
			final AmbilWarnaDialog colorPickerDialog =  new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorListener8(this));
			colorPickerDialog.show();
		} else if (Color.parseColor("#123123") == arg0) {
			textShadowColor = 0;
			textEditView.setShadowLayer(0.01f, -3.0f, +3.0f, 0);
		} else {
			textShadowColor = arg0;
			textEditView.setShadowLayer(0.01f, -3.0f, +3.0f, arg0);
		}
		shadowSeekBar.setProgress(255);
	}

	/**
	 * Scroll events need no action in this editor.
	 */
	@Override
	public void onTabScrolled(int arg0) {

	}
}
