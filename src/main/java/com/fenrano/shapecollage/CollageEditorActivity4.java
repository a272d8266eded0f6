/*
 * Runs a shape-collage editor screen. It loads a frame layout chosen by an intent extra and masks
 * a texture to the frame's opaque pixels. The user fills each polygon slot with a picked photo,
 * then adds stickers, styled text and freehand drawing before saving a snapshot. ShapeCollageView
 * holds and draws the items, and this activity answers its slot taps and item events by opening
 * pickers, dialogs or panels. Shape points and polygons are looked up by collageId.
 * mapToBitmapRect stores the scaleX and scaleY factors that the polygon-to-path code reads
 * afterward, so it must run first.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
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
import java.util.ArrayList;

import photo.collage.util.BitmapLoader;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Registers itself with the collage view as tap and button listener. The sticker grid adapters are
 * built with this activity as their listener, so grid picks come back through the tab-listener
 * methods below.
 */
public class CollageEditorActivity4 extends Activity implements
IntPairHandler, ObjectEventHandler, View.OnClickListener, OnStickerTabListener {
	LinearLayout backColorLayout;
    LinearLayout shadowColorLayout;
	private ArrayList imagePaths = new ArrayList();
	LoadingDialog layoutBounds;
	Context context;
	private Bitmap collageBitmap;
	ShapeCollageView collageView;
	/**
	 * One-based index of the slot the user last tapped, set by onOffsetChanged. Every lookup into
	 * shape points or polygons subtracts one.
	 */
	private int selectedRectIndex;
	private CollageApp2 shapeProvider;
	private LinearLayout textureContainer;
	private String fontPath;
	private TextElement currentTextItem;
	/**
	 * Layout id from the COLLAGE extra, and the key for shape points, polygons and the frame
	 * drawable. A value of 0 means none was passed, and then onCreate loads no frame bitmap.
	 */
	private int collageId;
	private float density;
	private SeekBar brushSizeBar;
	/**
	 * Touch position saved by the last onEvent on an unlocked photo. placePhotoAlongPath later
	 * tests it against the slot path.
	 */
	private TouchInfo2 touchPoint;
	private int photoType;
	private LinearLayout textureLayout;
	private View textureLayer;
	private View framePanel;
	private View drawPanel;
	private ImageView textureButton;
	private ImageView frameButton;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
private GridView stickerGrid;
ImageGridAdapter5 stickerGridAdapter;
private ImageGridAdapter stickerTextAdapter;
private Dialog stickerDialog;
	ImageView emojiCategoryIcon;
	ImageView snapCategoryIcon;
	ImageView loveCategoryIcon;
	ImageView emoticonCategoryIcon;
	ImageView foodCategoryIcon;
	ImageView flowerCategoryIcon;
	ImageView handCategoryIcon;
	ImageView comicCategoryIcon;
	ImageView vectorCategoryIcon;
	ImageView flagCategoryIcon;
	ImageView extraCategoryIcon;
	int layoutMode = 1;
	int pendingIndex;
	Bitmap pendingBitmap;
	String savedPath;
	boolean bitmapChanged;
	/**
	 * When true, onTabReset hands the resource id to the view's addResourceSticker instead of
	 * building a new locked sticker item.
	 */
	boolean replaceMode = false;
	CollageItem selectedItem;
	/**
	 * Screen-to-bitmap factors written as a side effect of mapToBitmapRect. They are read when
	 * scaling polygon vertices into view coordinates.
	 */
	private float scaleX;
	private float scaleY;
	boolean enabled = true;
	private Point screenSize;
	int textureResId;
	private LinearLayout textPanel;
	private LinearLayout fontPanel;
	private View stickerPanel;
	private String stickerTitle;
	ImageView keyboardButton;
	ImageView fontsButton;
	ImageView colorsButton;
	ImageView bgColorButton;
	ImageView shadowColorButton;
	ImageView alignButton;
	ImageView doneButton;
	/**
	 * Set before showColorPicker: true from the text color button, false from the brush color
	 * button.
	 */
	boolean pickingShadowColor;
	GridView fontGrid;
	BackDismissEditText textEditor;
	GridView colorGrid;
	Dialog textDialog;
	ColorSwatchAdapter2 colorAdapter;
	GridView backColorGrid;
	GridView shadowColorGrid;
	ImageGridAdapter4 backColorAdapter;
	ColorPickerAdapter shadowColorAdapter;
	/**
	 * Text background and shadow colors chosen in the text dialog. The reset swatch stores 0 here
	 * in onTabShown and onTabChanged.
	 */
	int textBackgroundColor;
	int textShadowColor;
	FontListAdapter fontAdapter;
	EditText textInput;
private String[] penNames={"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
		"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
		"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"};
/**
 * Font file paths relative to the app's assets folder, the form Typeface.createFromAsset expects.
 */
String[] fontAssetPaths={"fonts/pen1.ttf","fonts/pen2.otf","fonts/pen3.TTF","fonts/pen4.otf","fonts/pen5.ttf","fonts/pen6.otf","fonts/pen7.TTF","fonts/pen8.ttf",
		"fonts/pens1.ttf","fonts/pens2.ttf","fonts/pens3.otf","fonts/pens4.ttf","fonts/pens5.ttf","fonts/pens6.otf",
		"fonts/pens7.ttf","fonts/pens8.ttf","fonts/pens9.ttf","fonts/pens10.otf","fonts/pens11.ttf",
		"fonts/pens12.ttf","fonts/pens14.ttf","fonts/pens15.ttf","fonts/pens16.ttf","fonts/pens17.otf",
		"fonts/pens18.ttf","fonts/pens19.ttf","fonts/pens20.ttf","fonts/pens21.otf","fonts/pens22.otf",
		"fonts/pens23.ttf","fonts/pens24.ttf","fonts/pens25.otf","fonts/pens26.otf","fonts/pens27.ttf",
		"fonts/pens28.ttf","fonts/pens29.ttf","fonts/pens30.ttf","fonts/pens31.ttf"};
	/**
	 * Static, so every instance of the activity shares it. onCreate creates the folder if it is
	 * absent.
	 */
	private static File outputDir;
	/**
	 * Starts at 1, and placePhotoInFrame raises it by one per call. The save button compares it
	 * with the frame's slot count.
	 */
	private int filledRectCount = 1;

	public CollageEditorActivity4() {
		this.imagePaths = new ArrayList();
		this.enabled = true;
		penNames = new String[] { "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen" };
		fontAssetPaths = new String[] { "fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf",
				"fonts/pen5.ttf", "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf",
				"fonts/pens2.ttf", "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf",
				"fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf",
				"fonts/pens12.ttf", "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf",
				"fonts/pens18.ttf", "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf",
				"fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf",
				"fonts/pens28.ttf", "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf" };
		this.replaceMode = false;
	}

	/**
	 * Replaces item o with a freshly loaded photo from path s, but only when the last touch point
	 * falls inside the slot path p. The new item keeps o's transform, or the view's stored one for
	 * o, so its placement carries over. The item starts as a zero-size rect at the selected slot's
	 * anchor point. mapToBitmapRect converts that rect to view coordinates and refreshes scaleX
	 * and scaleY before applyToItems receives p.
	 */
	void placePhotoAlongPath(final String s, final Path p, final Object o) {
		final float[][] pts = this.shapeProvider.getShapePoints(this.collageId);
		final float anchorX = pts[this.selectedRectIndex - 1][0];
		final float anchorY = pts[this.selectedRectIndex - 1][1];
		final float cropWidth = 0.0f;
		final float cropHeight = 0.0f;
		final RectF cropRect = new RectF(anchorX - 0.0f, anchorY - 0.0f, anchorX + cropWidth, anchorY + cropHeight);
		final Bitmap photoBitmap = BitmapLoader.loadBitmap(this, this.screenSize.x, this.screenSize.y, true, null, s);
		final RectF targetRect = this.mapToBitmapRect(this.screenSize, cropRect);
		Region region = new Region();
		RectF pathBounds = new RectF();
		p.computeBounds(pathBounds, true);

		// Region.setPath keeps only the part of the path inside the clip region, here the path's
		// bounds truncated to ints. contains also takes ints, so the touch point is truncated too.
		region.setPath(p, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));
		for (int i = 0; i < pts.length; ++i) {
			if (region.contains((int) this.touchPoint.getX(), (int) this.touchPoint.getY())) {
				
				final CollageItem newItem = new CollageItem(photoBitmap, this.getResources());
				newItem.setBounds(cropRect);
				final ItemTransform itemTransform = ((CollageItem) o).getTransform();
				// The transform stored on the item comes first, then the view's record for it. If
				// both are null, no transform is applied.
				final ItemTransform transform = (itemTransform != null) ? itemTransform : this.collageView.getTransform(o);

				// The old item leaves the list before the new one is added, so the slot ends up
				// holding one photo item.
				this.collageView.getImages().remove(o);
				newItem.setImagePath(s);
				newItem.setLocked(false);
				newItem.setSelected(false);
				this.collageView.addItem(newItem);
				collageView.applyToItems(getBaseContext(), targetRect, p);
				if (transform != null) {
					newItem.applyTransform(transform);
				}
				break;
			}
		}
	}

	/**
	 * Loads the photo at s, scaled to the screen size, into the selected slot. Its clip path is
	 * the slot's polygon, scaled by scaleX and scaleY and shifted by the texture's top-left
	 * offset. mapToBitmapRect must run before the vertex loop because it is what sets scaleX and
	 * scaleY.
	 */
	void placePhotoInFrame(final String s) {
		final float[][] pts = this.shapeProvider.getShapePoints(this.collageId);
		final float[][][] poly = ShapeCollageApplication7.getPolygons(this.collageId);
		final Path p = new Path();
		final float anchorX = pts[this.selectedRectIndex - 1][0];
		final float anchorY = pts[this.selectedRectIndex - 1][1];
		final float cropWidth = 0.0f;
		final float cropHeight = 0.0f;
		// Zero width and height make this a point rect at the anchor. For example, anchor (120,
		// 80) gives (120, 80, 120, 80).
		final RectF cropRect = new RectF(anchorX - 0.0f, anchorY - 0.0f, anchorX + cropWidth, anchorY + cropHeight);
		final Bitmap photoBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, s);
		final RectF targetRect = this.mapToBitmapRect(screenSize, cropRect);
		final float[][] pts2 = poly[selectedRectIndex - 1];

		// The first vertex starts the outline, the rest are joined with lines
		boolean move = true;
		// Each vertex is scaled, then offset. For a vertex (100, 50) with scaleX 1.0, scaleY 1.72
		// and texture offset (40, 100), the path point is (140, 186).
		for (int i = 0; i < pts2.length; ++i) {
			if (move) {
				move = false;
				final Path path = p;
				final float x = pts2[i][0] * this.scaleX;
				final ShapeCollageView collageView = this.collageView;
				final float x2 = x + collageView.textureBounds.left;
				final float y = pts2[i][1] * this.scaleY;
				final ShapeCollageView collageView2 = this.collageView;
				path.moveTo(x2, y + collageView2.textureBounds.top);
			} else {
				final Path path2 = p;
				final float x3 = pts2[i][0] * this.scaleX;
				final ShapeCollageView collageView3 = this.collageView;
				final float x4 = x3 + collageView3.textureBounds.left;
				final float y2 = pts2[i][1] * this.scaleY;
				final ShapeCollageView collageView4 = this.collageView;
				path2.lineTo(x4, y2 + collageView4.textureBounds.top);
			}

		}
		final CollageItem newItem = new CollageItem(photoBitmap, this.getResources());
		newItem.setBounds(cropRect);
		newItem.setLocked(false);
		newItem.setImagePath(s);
		newItem.setSelected(false);
		this.collageView.addItem(newItem);
		collageView.applyToItems(this.getBaseContext(), targetRect, p);
		// Flags the slot as used in the view, by its zero-based index.
		collageView.markRectUsed(this.selectedRectIndex - 1);
		// The view receives the count from before the increment, and the field then rises by one
		// for this placement.
		this.collageView.setPlacedCount(this.filledRectCount++);
		this.filledRectCount = this.filledRectCount++;
	}

	/**
	 * Order matters here. collageView must be found before the frame bitmap is set, and screenSize
	 * must be known before setupRects and mapToBitmapRect use it. The texture is masked against
	 * collageView.getBitmap(), so that step comes after frame loading. Exceptions from
	 * AppUtils.prepare are caught and ignored, and setup continues.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c05);
		this.textBackgroundColor = 0;
		this.textShadowColor = 0;
		AppUtils.finishOnCancel = true;
		AppUtils.init(this);
		try {
			AppUtils.prepare(this);
		} catch (Exception ex) {
		}
		this.context = this;
		this.shapeProvider = new CollageApp2();
		outputDir = new File(AppUtils.appFolderPath);
		if (!outputDir.exists()) {
			outputDir.mkdirs();
		}
		final File dir = new File(AppUtils.tempDirPath);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		this.framePanel = this.findViewById(R.id.insert_frame_id);
		this.collageId = 0;
		final Bundle extrasBundle = this.getIntent().getExtras();
		// PHOTO_TYPE is read only when COLLAGE is present. Otherwise photoType and collageId both
		// stay 0.
		if (extrasBundle != null && extrasBundle.containsKey("COLLAGE")) {
			this.photoType = extrasBundle.getInt("PHOTO_TYPE");
			this.collageId = extrasBundle.getInt("COLLAGE");
		}
		this.textureLayout = (LinearLayout) this.findViewById(R.id.texureview_id);
		this.textureLayout.setVisibility(View.VISIBLE);
		(this.collageView = (ShapeCollageView) this.findViewById(R.id.custom_frame_view_id)).setOnTapListener(this);
		this.collageView.setOnButtonClickListener(this);
		final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// The brush color comes from the color_1 preference, with a fixed default used when it is
		// unset.
		final int drawCol = sharedPreferences.getInt("color_1", -845543);
		this.collageView.setDrawColor(drawCol);
		(this.brushSizeBar = (SeekBar) this.findViewById(R.id.seek_brush_size_nakami_id)).setMax(50);
		this.brushSizeBar.setProgress(10);
		this.brushSizeBar.setOnSeekBarChangeListener(new BrushSizeChangeListener5(this));
		this.frameButton = (ImageView) this.findViewById(R.id.frame_view);
		this.textureButton = (ImageView) this.findViewById(R.id.texureview);
		this.textureLayer = this.findViewById(R.id.insert_texture_id);
		this.stickerPanel = this.findViewById(R.id.insert_sticker_id);
		this.fontPanel = (LinearLayout) this.findViewById(R.id.lintex_nakami_id);
		this.textureContainer = (LinearLayout) this.findViewById(R.id.Texture_id);
		this.textureLayer.setVisibility(View.GONE);
		this.drawPanel = this.findViewById(R.id.insert_drawview_id);
		final WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
		this.screenSize = AppUtils.getScreenSize(wm.getDefaultDisplay());
		final Bitmap frameMarker = AppUtils.loadBitmap(R.drawable.ic_add_photo, false, this);
		// With collageId 0, no frame bitmap is loaded here, so the view keeps whatever bitmap it
		// had.
		if (this.collageId != 0) {
			this.collageBitmap = AppUtils.loadBitmap(this.collageId, true, this);
			this.collageView.setFrameBitmap(this.collageBitmap);
			this.collageView.invalidate();
		}
		this.textInput = (EditText) this.findViewById(R.id.editText_id);
		this.setupTextInputListeners();
		this.imagePaths.clear();
		(this.textPanel = (LinearLayout) this.findViewById(R.id.insert_nakami_id)).setVisibility(View.INVISIBLE);
		this.collageView.setupRects(this.collageId, frameMarker, this.screenSize);
		this.density = this.getResources().getDisplayMetrics().density;
		// stickerCategory picks the sticker set, texture set and dialog title: 1 is birthday, 2
		// love, 3 wedding, and any other value snap. The sets go into static AppUtils fields that
		// populateTextureCategories and showStickerTextDialog read later.
		if (AppUtils.stickerCategory == 1) {
			this.stickerTitle = "Select Birthday Sticker";
			AppUtils.currentStickers = AppUtils.birthdayStickers;
			AppUtils.currentTextures = AppUtils.birthdayTextures;
		} else if (AppUtils.stickerCategory == 2) {
			this.stickerTitle = "Select Love Sticker";
			AppUtils.currentStickers = AppUtils.loveStickers;
			AppUtils.currentTextures = AppUtils.loveTextures;
		} else if (AppUtils.stickerCategory == 3) {
			this.stickerTitle = "Select Wedding Sticker";
			AppUtils.currentStickers = AppUtils.weddingStickers;
			AppUtils.currentTextures = AppUtils.weddingTextures;
		} else {
			this.stickerTitle = "Select Snap Sticker";
			AppUtils.currentStickers = AppUtils.snapStickers;
			AppUtils.currentTextures = AppUtils.snapTextures;
		}
		this.textureResId = AppUtils.pickTexture(AppUtils.currentTextures);
		// If the picked texture is the adtext_palette drawable, premtextures1 is used instead.
		// Both branches then mask the texture to the frame the same way.
		if (this.textureResId == R.drawable.adtext_palette) {
			this.textureResId = R.drawable.premtextures1;
			this.collageView.setTexture(AppUtils.toTexture(this.maskBitmapWithDrawable(this.textureResId)));
		} else {
			this.collageView.setTexture(AppUtils.toTexture(this.maskBitmapWithDrawable(this.textureResId)));
		}
		this.collageView.invalidate();
		this.populateTextureCategories();
		AdLoader.load(this, (LinearLayout) this.findViewById(R.id.add_frame_ID), this, this.photoType);
	}

	private void setupTextInputListeners() {
		this.textInput.addTextChangedListener(new TextInputWatcher(this));
		this.textInput.setOnFocusChangeListener(new TextFocusLostListener3(this));
	}

	@SuppressLint("InflateParams")
	private void populateTextureCategories() {
		if (this.textureContainer != null) {
			this.textureContainer.removeAllViews();
		}
		int catIndex = 0;
		final LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (; catIndex < AppUtils.currentTextures.length; ++catIndex) {
			final RelativeLayout itemView = (RelativeLayout) inflater.inflate(R.layout.c17, null);
			itemView.setId(catIndex);
			itemView.setOnClickListener(new TexturePickClickListener(this));
			((ImageView) itemView.findViewById(R.id.imageViewCategoryIcon)).setImageResource(AppUtils.currentTextures[catIndex]);
			this.textureContainer.addView(itemView);
		}
	}

	/**
	 * Returns a new ARGB_8888 bitmap the size of the view's frame bitmap, filled with the drawable
	 * stretched to that size. Every pixel is cleared where the frame pixel equals 0 exactly. A
	 * pixel of 0x00FFFFFF is also transparent but is not 0, so the texture stays there. Two int
	 * arrays of width times height are held at once, about 4 MB each for a 1000×1000 frame.
	 */
	protected Bitmap maskBitmapWithDrawable(final int resId) {
		final Bitmap source = this.collageView.getBitmap();
		final Rect bounds = new Rect(0, 0, source.getWidth(), source.getHeight());
		final BitmapDrawable drawable = (BitmapDrawable) this.getResources().getDrawable(resId);
		final Bitmap mask = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(mask);
		drawable.setBounds(bounds);
		drawable.draw(canvas);
		final int pixelCount = bounds.width() * bounds.height();
		final int[] srcPixels = new int[pixelCount];
		final int[] maskPixels = new int[pixelCount];
		// Both reads use the bitmap width as stride, so index i refers to the same x = i % width,
		// y = i / width in each array.
		source.getPixels(srcPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		mask.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		for (int i = 0; i < pixelCount; ++i) {
			if (srcPixels[i] == 0) {
				maskPixels[i] = 0;
			}
		}
		mask.setPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		return mask;
	}

	/**
	 * Uses the same masking as maskBitmapWithDrawable but over a solid fill of color. The result
	 * is a flat-colored copy of the frame's non-zero area.
	 */
	protected Bitmap maskBitmapWithColor(final int color) {
		final Bitmap source = this.collageView.getBitmap();
		final Rect bounds = new Rect(0, 0, source.getWidth(), source.getHeight());
		final Bitmap mask = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(mask);
		canvas.drawColor(color);
		final int pixelCount = bounds.width() * bounds.height();
		final int[] srcPixels = new int[pixelCount];
		final int[] maskPixels = new int[pixelCount];
		source.getPixels(srcPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		mask.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		for (int i = 0; i < pixelCount; ++i) {
			if (srcPixels[i] == 0) {
				maskPixels[i] = 0;
			}
		}
		mask.setPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		return mask;
	}

	/**
	 * Opens an AmbilWarnaDialog starting at red with alpha support turned on. The chosen color
	 * goes to ColorPrefsListener2 together with the default preferences.
	 */
	public void showColorPicker() {
		final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		if (this.pickingShadowColor) {
			sharedPreferences.getInt("color_2", -845543);
		} else {
			sharedPreferences.getInt("color_1", -845543);
		}
		new AmbilWarnaDialog(this, Color.RED, true, new ColorPrefsListener2(this, sharedPreferences)).show();
	}

	@Override
	public void onEvent(final Object item, final TouchInfo2 pt, final int code) {
		if (item != null) {
			if (item instanceof CollageItem && !((CollageItem) item).isLocked()) {
				this.selectedItem = (CollageItem) item;
				this.touchPoint = pt;

				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// A ColorDrawable of 0 is fully transparent, so only the layout's own content
				// shows.
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				dialog.setContentView(R.layout.c21);

				dialog.setCancelable(false);
				dialog.show();

				final LinearLayout tryButton = (LinearLayout)dialog.findViewById(R.id.Filter_id);
				final LinearLayout yesButton = (LinearLayout)dialog.findViewById(R.id.replacephoto_id);
				((LinearLayout)dialog.findViewById(R.id.cancel_id)).setOnClickListener(new CloseDialogClickListener2(this, dialog));
				((LinearLayout)dialog.findViewById(R.id.flipphoto_id)).setOnClickListener(new CreateImageClickListener(this, dialog, item));
				tryButton.setOnClickListener(new OpenEditorClickListener6(this, dialog, item));
				yesButton.setOnClickListener(new OpenCreationsClickListener2(this, dialog));
			} else {
				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.c12);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				dialog.setCanceledOnTouchOutside(false);
				final ImageView yesButton = (ImageView) dialog.findViewById(R.id.dial_yes);
				final ImageView noButton = (ImageView) dialog.findViewById(R.id.dial_no);
				yesButton.setOnClickListener(new ApplyObjectClickListener2(this, item, dialog));
				noButton.setOnClickListener(new DismissDialogClickListener8(this, dialog));
				dialog.show();
			}
		}
	}

	/**
	 * Ubhais mirrors the bitmap vertically (y scale −1) and Aaadis mirrors it horizontally (x
	 * scale −1). Any other mode, including null, returns b itself rather than a copy. Otherwise
	 * createBitmap with filtering returns a new bitmap of the same size.
	 */
	public static Bitmap flipBitmap(final Bitmap b, final ImageTransformMode mode) {
		final Matrix matrix = new Matrix();
		final Bitmap outBitmap;
		if (mode == ImageTransformMode.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else {
			if (mode != ImageTransformMode.Aaadis) {
				return b;
			}
			matrix.preScale(-1.0f, 1.0f);
		}
		outBitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
		return outBitmap;
	}

	/**
	 * Maps rect r from the view bitmap's pixel space into view coordinates and stores the factors
	 * in scaleX and scaleY. The screen size minus twice the texture's left and top offset is
	 * divided by the bitmap size, then the offset is added back. For example, a 1080×1920 screen,
	 * offset (40, 100) and a 1000×1000 bitmap give scaleX 1.0 and scaleY 1.72, so point (10, 10)
	 * maps to (50, 117.2).
	 */
	public RectF mapToBitmapRect(final Point p, final RectF r) {
		final RectF result = new RectF();
		final Bitmap bmp = this.collageView.getBitmap();
		final float x = p.x;
		final float y = p.y;
		final int bitmapHeight = bmp.getHeight() / 1;
		final int bitmapWidth = bmp.getWidth() / 1;
		// The int casts truncate the available size, so a fractional offset loses up to one pixel
		// before scaling.
		final int adjustedY = (int) (y - this.collageView.textureBounds.top * 2.0f);
		final int adjustedX = (int) (x - this.collageView.textureBounds.left * 2.0f);
		final float scaleYVal = adjustedY * 1.0f / bitmapHeight * 1.0f;
		final float scaleXVal = adjustedX * 1.0f / bitmapWidth * 1.0f;
		this.scaleX = scaleXVal;
		this.scaleY = scaleYVal;
		result.set(r.left * scaleXVal + this.collageView.textureBounds.left, r.top * scaleYVal + this.collageView.textureBounds.top,
				r.right * scaleXVal + this.collageView.textureBounds.left, r.bottom * scaleYVal + this.collageView.textureBounds.top);
		return result;
	}

	@Override
	public void onOffsetChanged(final int importance, final int index) {
		this.selectedRectIndex = index;
		this.textPanel.setVisibility(View.GONE);
		this.drawPanel.setVisibility(View.GONE);
		this.collageView.setFreHandDrawMode(false);
		this.openImagePicker();
	}

	/**
	 * Request code 100 is matched in onActivityResult, which loads the returned path with
	 * LoadSinglePhotoTask.
	 */
	private void openImagePicker() {
		final Intent intent = new Intent(this, PhotoPickerActivity.class);
		this.startActivityForResult(intent, 100);
	}

	@Override
	public void onTabReset(final int resourceId) {
		if (this.replaceMode) {
			this.collageView.addResourceSticker(resourceId);
		} else {
			final CollageItem sticker = new CollageItem(BitmapFactory.decodeResource(this.getResources(), resourceId),
					this.getResources());
			this.collageView.addItem(sticker);
			sticker.setClipEnabled(false);
			sticker.setLocked(true);
			final int[] dim = { this.collageView.getBitmap().getWidth(), this.collageView.getBitmap().getHeight() };
			this.collageView.applyToItemsIf(this, true, dim);
			if (this.stickerDialog.isShowing()) {
				this.stickerDialog.dismiss();
			}
		}
		this.collageView.invalidate();
	}

	@Override
	public void onBackPressed() {
		this.handleBack();
	}

	/**
	 * Has the View-argument signature that an XML onClick attribute requires, and behaves like the
	 * system back key.
	 */
	public void onClickBack(View v) {
		handleBack();
	}


	/**
	 * Turns the text box content into a TextElement. It uses the chosen font path, the color_2
	 * preference and that color's contrast color, and places the element near the screen centre.
	 * TextUtils.isEmpty is true only for null or zero length, so text made only of spaces is still
	 * added.
	 */
	public void addTextItem() {
		this.collageView.setFreHandDrawMode(false);
		final String inputText = this.textInput.getText().toString();
		if (TextUtils.isEmpty(inputText)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			final int centerX = this.screenSize.x / 2;
			final int centerY = this.screenSize.y / 2;
			final Resources res = this.getResources();
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			final int textColor = prefs.getInt("color_2", -845543);
			// This is 35 dp in pixels, so 70 px on a density-2.0 screen.
			final int textSize = (int) (35.0f * this.density);
			this.currentTextItem = new TextElement(inputText, this.fontPath, textSize, textColor, AppUtils.contrastColor(textColor), res,
					this.getBaseContext());
			this.currentTextItem.setVisible(true);
			this.currentTextItem.setMirrored(true);
			this.collageView.addItem(this.currentTextItem);
			// With a 1080×1920 screen and 70 px text, the rect is (400, 910, 640, 960): 140 px
			// left and 100 px right of centre, 50 px tall above it.
			final RectF rect = new RectF((float) centerX - textSize * 2, centerY - 50, centerX + 100, centerY);
			// A null path is passed, so text gets no slot clip shape.
			this.collageView.applyToItems(this, rect, null);
			this.collageView.invalidate();
		}
	}

	@Override
	protected void onDestroy() {
		try {
			FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings.photoFolder + "/temp");
		} catch (Exception ex) {
		}
		super.onDestroy();
	}

	/**
	 * After a layout change, puts existing photos back into the new layout's polygons in list
	 * order. The item list is copied and cleared. Each unlocked CollageItem then takes the next
	 * polygon index, gets a new point rect and clip path, and is re-added through addItem and
	 * applyToItems. Once polygons run out, further photos and every locked or non-CollageItem
	 * object are appended straight back without a new clip. For example, three photos moved to a
	 * two-slot layout fill slots 0 and 1, and the third is kept as it was. filledRectCount is left
	 * unchanged.
	 */
	private void reloadShapesForCollage(final int newCollageId) {
		final float[][] targetPoints = shapeProvider.getShapePoints(newCollageId);
		final float[][][] polygonShapes = ShapeCollageApplication7.getPolygons(newCollageId);

		final ArrayList<Object> savedObjects = new ArrayList<Object>(collageView.getImages());
		collageView.clearItems();

		int index = 0;
		for (Object asset : savedObjects) {
			if (asset instanceof CollageItem && !((CollageItem) asset).isLocked()) {
				CollageItem imageItem = (CollageItem) asset;
				// index counts only the photos placed so far, so locked items and stickers do not
				// use up slots.
				if (index < polygonShapes.length) {
					float cropWidth = 0f;
				    float cropHeight = 0f;
				    float anchorY = targetPoints[index][1];
				    float anchorX = targetPoints[index][0];

					final RectF screenRect = new RectF(anchorX - cropWidth, anchorY - cropHeight, anchorX + cropWidth, anchorY + cropHeight);
					// Called before the path is built so that scaleX and scaleY match the current
					// view.
					final RectF bitmapRect = mapToBitmapRect(screenSize, screenRect);

					Path clipPath = new Path();
					float[][] polygonVertices = polygonShapes[index];

					boolean moveNext = true;
					for (int i = 0; i < polygonVertices.length; i++) {
						if (moveNext) {
							moveNext = false;
							clipPath.moveTo(polygonVertices[i][0] * scaleX + collageView.textureBounds.left,
									polygonVertices[i][1] * scaleY + collageView.textureBounds.top);
						} else {
							clipPath.lineTo(polygonVertices[i][0] * scaleX + collageView.textureBounds.left,
									polygonVertices[i][1] * scaleY + collageView.textureBounds.top);
						}
					}

					imageItem.setBounds(bitmapRect);
					imageItem.setSelected(false);
					collageView.addItem(imageItem);
					collageView.applyToItems(getBaseContext(), bitmapRect, clipPath);
					collageView.markRectUsed(index);
					collageView.invalidate();
					index++;
				} else {
					collageView.getImages().add(imageItem);
				}
			} else {
				collageView.getImages().add(asset);
			}
		}
	}

	/**
	 * Closes the first visible panel in this order: text, draw, texture, sticker, font, frame.
	 * Each press closes one panel, and only when none is shown does the activity's own back
	 * handling run. isShown also needs every ancestor to be visible, so a panel inside a hidden
	 * parent counts as closed.
	 */
	private void handleBack() {
		this.collageView.setFreHandDrawMode(false);
		this.collageView.setFreHandDrawMode(false);
		if (this.textPanel.isShown()) {
			this.textPanel.setVisibility(View.GONE);
		} else if (this.drawPanel.isShown()) {
			this.drawPanel.setVisibility(View.GONE);
		} else if (this.textureLayer.isShown()) {
			this.textureLayer.setVisibility(View.GONE);
		} else if (this.stickerPanel.isShown()) {
			this.stickerPanel.setVisibility(View.GONE);
		} else if (this.fontPanel.isShown()) {
			this.fontPanel.setVisibility(View.GONE);
		} else if (this.framePanel.isShown()) {
			this.framePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Renders the view at its current size into a new ARGB_8888 bitmap. The view must already be
	 * laid out, because Bitmap.createBitmap rejects a zero width or height.
	 */
	private Bitmap captureCollage() {
		final Bitmap outBitmap = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(),
				Bitmap.Config.ARGB_8888);
		final Canvas canvas = new Canvas(outBitmap);
		this.collageView.draw(canvas);
		return outBitmap;
	}

	@Override
	public void onTabSelected(final int collageId) {
		if (this.collageId != collageId) {
			this.collageId = collageId;
			this.collageView.loadLayout(AppUtils.loadBitmap(this.collageId, true, this), this.collageId);
			// Runs after loadLayout, so the mask is built from the bitmap the view holds after the
			// switch.
			this.collageView.setTexture(AppUtils.toTexture(this.maskBitmapWithDrawable(this.textureResId)));
			reloadShapesForCollage(this.collageId);
			this.collageView.invalidate();
		}
		this.framePanel.setVisibility(View.GONE);
		this.frameButton.setImageResource(R.drawable.button_frame);
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		boolean bitmapUpdated = true;
		if (resultCode == -1) {
			switch (requestCode) {
			case 100: {
				if (resultCode == -1 && data != null && data.getStringExtra("path") != null) {
					new LoadSinglePhotoTask(this).execute(new String[] { data.getStringExtra("path") });
					break;
				}
				break;
			}
			case 101: {
				// If data or its extras are null, the exception is caught and its stack trace
				// printed.
				try {
					final String path = data.getExtras().getString("savepath");
					if (path != null) {
						new LoadPhotoTask10(this, path).execute(new String[] { path });
						break;
					}
					break;
				} catch (Exception e) {
					e.printStackTrace();
					break;
				}
			}
			case 105: {
				if (resultCode == -1 && data != null) {
					final String reloadPath = data.getStringExtra("path");
					if (reloadPath != null) {
						new ReloadPhotoTask(this, reloadPath).execute(new String[] { reloadPath });
						break;
					}
					break;
				}
				break;
			}
			case 200: {
				if (data != null) {
					final Bundle bundle = data.getExtras();
					if (bundle != null) {
						bitmapUpdated = bundle.getBoolean("bitmapchanged");
					}
				}
				break;
			}

			}
		} else {
			this.setResult(0);
		}
	}

	@Override
	public void onClick(final View clicked) {
		if (clicked.getId() == R.id.drawview) {
			if (this.drawPanel.isShown()) {
				this.collageView.setFreHandDrawMode(false);
				this.drawPanel.setVisibility(View.GONE);
			} else {
				this.collageView.setFreHandDrawMode(true);
				this.textPanel.setVisibility(View.GONE);
				this.textureLayer.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.fontPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.VISIBLE);
				this.drawPanel.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.up_anim));
			}
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (clicked.getId() == R.id.stickerview) {
			this.collageView.setFreHandDrawMode(false);
			if (this.stickerPanel.getVisibility() == View.VISIBLE) {
				this.stickerPanel.setVisibility(View.GONE);
			} else {
				this.textPanel.setVisibility(View.GONE);
				this.fontPanel.setVisibility(View.GONE);
				this.textureLayer.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.GONE);
				this.showStickerDialog();
				this.textureButton.setImageResource(R.drawable.button_texture);
				this.frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (clicked.getId() == R.id.stickertextview) {
			this.collageView.setFreHandDrawMode(false);
			if (this.stickerPanel.getVisibility() == View.VISIBLE) {
				this.stickerPanel.setVisibility(View.GONE);
			} else {
				this.textPanel.setVisibility(View.GONE);
				this.fontPanel.setVisibility(View.GONE);
				this.textureLayer.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.GONE);
				this.showStickerTextDialog();
				this.textureButton.setImageResource(R.drawable.button_texture);
				this.frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (clicked.getId() == R.id.imageView_DoneSticker) {
			this.stickerPanel.setVisibility(View.GONE);
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (clicked.getId() == R.id.frame_view) {
			this.collageView.setFreHandDrawMode(false);
			if (this.framePanel.getVisibility() == View.VISIBLE) {
				this.framePanel.setVisibility(View.GONE);
				this.frameButton.setImageResource(R.drawable.button_frame);
			} else {
				this.textPanel.setVisibility(View.GONE);
				this.fontPanel.setVisibility(View.GONE);
				this.textureLayer.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.VISIBLE);
				this.framePanel.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.up_anim));
				this.frameButton.setImageResource(R.drawable.button_frame_up);
				this.textureButton.setImageResource(R.drawable.button_texture);
			}
		} else if (clicked.getId() == R.id.texureview) {
			this.collageView.setFreHandDrawMode(false);
			if (this.textureLayer.getVisibility() == View.VISIBLE) {
				this.textureLayer.setVisibility(View.GONE);
				this.textureButton.setImageResource(R.drawable.button_texture);
			} else {
				this.textureLayer.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.up_anim));
				this.textPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.fontPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.GONE);
				this.textureLayer.setVisibility(View.VISIBLE);
				this.drawPanel.setVisibility(View.GONE);
				this.textureButton.setImageResource(R.drawable.button_texture_up);
				this.frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (clicked.getId() == R.id.imageView_DoneColor) {
			this.textureLayer.setVisibility(View.GONE);
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (clicked.getId() == R.id.textview) {
			this.collageView.setFreHandDrawMode(false);
			if (this.textPanel.getVisibility() == View.VISIBLE) {
				this.textPanel.setVisibility(View.GONE);
			} else {
				this.fontPanel.setVisibility(View.GONE);
				this.textureLayer.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.framePanel.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);
				this.showTextEditor();
				this.textureButton.setImageResource(R.drawable.button_texture);
				this.frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (clicked.getId() == R.id.imageViewUndoClick) {
			// Undo and redo turn freehand mode on before acting on the drawing.
			this.collageView.setFreHandDrawMode(true);
			this.collageView.undo();
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (clicked.getId() == R.id.imageViewRedoClick) {
			this.collageView.setFreHandDrawMode(true);
			this.collageView.redo();
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (clicked.getId() == R.id.imageViewDoneClick) {
			this.collageView.setFreHandDrawMode(false);
			if (this.drawPanel.isShown()) {
				this.drawPanel.setVisibility(View.GONE);
			}
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (clicked.getId() == R.id.imageViewBrushSize) {
			// The brush size bar toggles between VISIBLE and INVISIBLE, so it keeps its layout
			// space while hidden.
			this.collageView.setFreHandDrawMode(true);
			if (this.brushSizeBar.isShown()) {
				this.brushSizeBar.setVisibility(View.INVISIBLE);
			} else {
				this.brushSizeBar.setVisibility(View.VISIBLE);
			}
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (clicked.getId() == R.id.imageViewColorbtn) {
			this.collageView.setFreHandDrawMode(true);
			this.pickingShadowColor = false;
			this.showColorPicker();
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (clicked.getId() == R.id.buttonDone) {
			// Adds the text item first, then hides the text panel with an animation and shows the
			// font panel.
			this.addTextItem();
			this.textPanel.setVisibility(View.INVISIBLE);
			this.textPanel.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.top_to_bottom_anim));
			this.fontPanel.setVisibility(View.VISIBLE);
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (clicked.getId() == R.id.textViewColor) {
			this.collageView.setFreHandDrawMode(false);
			// Marks the picker as opened for text rather than brush color.
			this.pickingShadowColor = true;
			this.showColorPicker();
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (clicked.getId() == R.id.font_usless) {
			this.fontPanel.setVisibility(View.GONE);
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (clicked.getId() == R.id.svaeview) {
			
			try {
				
				// Saving needs filledRectCount above the slot count. Since the count starts at 1,
				// this takes as many placements as slots, for example 4 > 3 for a three-slot
				// frame. Any exception during capture or save is caught with no message shown.
				if(this.filledRectCount>this.collageView.getNumberOfRectInFrame()){
					
					final Bitmap collage = this.captureCollage();
					if (collage != null) {
						this.saveBitmap(this.captureCollage());
					} else {
						Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					}
					
				}
				else{
					Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
				}
				
				
			} catch (Exception e) {

			}
		}
	}

	@SuppressLint("NewApi")
	private void showTextEditor() {
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.c36);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		final RelativeLayout fontTabLayout = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);
		fontTabLayout.getLayoutParams().height = (int) (MainMenuActivity.screenHeight / 2.2);
		this.keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboard_id);
		this.fontsButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
		this.colorsButton = (ImageView) textDialog.findViewById(R.id.colors_id);
		this.bgColorButton = (ImageView) textDialog.findViewById(R.id.bg_color_id);
		this.shadowColorButton = (ImageView) textDialog.findViewById(R.id.shadow_color_id);
		this.alignButton = (ImageView) textDialog.findViewById(R.id.align_id);
		this.doneButton = (ImageView) textDialog.findViewById(R.id.done_id);
		this.textEditor = (BackDismissEditText) textDialog.findViewById(R.id.edtview_id);
		this.fontGrid = (GridView) textDialog.findViewById(R.id.fontgridview_id);
		this.colorGrid = (GridView) textDialog.findViewById(R.id.gridColor_id);
		this.backColorGrid = (GridView) textDialog.findViewById(R.id.gridBackColor_id);
		this.shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridshadowColor_id);
		this.backColorLayout = (LinearLayout) textDialog.findViewById(R.id.lin_BackColor_id);
		this.shadowColorLayout = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);
		this.opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);
		this.shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);
		this.textEditor.setGravity(Gravity.CENTER);
		this.opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener2(this));
		this.shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaListener3(this));
		this.doneButton.setOnClickListener(new ApplyTextClickListener5(this));
		this.bgColorButton.setOnClickListener(new FontTabClickListener6(this));
		this.shadowColorButton.setOnClickListener(new StyleTabClickListener3(this));
		this.alignButton.setOnClickListener(new TextAlignClickListener3(this));
		this.colorsButton.setOnClickListener(new EffectTabClickListener(this));
		this.fontsButton.setOnClickListener(new ShapeTabClickListener4(this));
		this.keyboardButton.setOnClickListener(new KeyboardToggleClickListener2(this));
		final InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		// 2 and 1 are InputMethodManager.SHOW_FORCED and HIDE_IMPLICIT_ONLY, so the keyboard comes
		// up as soon as the dialog opens.
		inputMethodManager.toggleSoftInput(2, 1);
	}

	/**
	 * Opens a new full-screen sticker picker that starts on the emoji set. Each category icon gets
	 * its own listener, and grid taps come back through this activity's listener methods.
	 */
	private void showStickerDialog() {
		this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.stickerDialog.setContentView(R.layout.c24);
		this.stickerDialog.setCancelable(true);
		this.stickerDialog.setCanceledOnTouchOutside(true);
		this.stickerGrid = (GridView)this.stickerDialog.findViewById(R.id.grid_sticker_id);
		this.stickerGridAdapter = new ImageGridAdapter5(this, R.layout.c32, StickerCategory.emojiStickers, this);
		this.stickerGrid.setAdapter(this.stickerGridAdapter);
		
		this.emojiCategoryIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_emoji_id);
		this.snapCategoryIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_snap_id);
		this.loveCategoryIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_love_id);
		this.emoticonCategoryIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_emoticon_id);
		this.foodCategoryIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_food_id);
		this.flowerCategoryIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_flower_id);
		this.handCategoryIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_hand_id);
		this.comicCategoryIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_comic_id);
		this.vectorCategoryIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_vector_id);
		this.flagCategoryIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_flag_id);
		this.extraCategoryIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_extra_id);
		this.emojiCategoryIcon.setOnClickListener(new EmojiStickerTabClickListener2(this));
		this.snapCategoryIcon.setOnClickListener(new TextStickerTabClickListener(this));
		this.loveCategoryIcon.setOnClickListener(new LoveStickerTabClickListener2(this));
		this.emoticonCategoryIcon.setOnClickListener(new EmoticonStickerTabClickListener2(this));
		this.foodCategoryIcon.setOnClickListener(new FoodStickerTabClickListener2(this));
		this.flowerCategoryIcon.setOnClickListener(new FlowerStickerTabClickListener2(this));
		this.handCategoryIcon.setOnClickListener(new HandStickerTabClickListener2(this));
		this.comicCategoryIcon.setOnClickListener(new ComicStickerTabClickListener2(this));
		this.vectorCategoryIcon.setOnClickListener(new VectorStickerTabClickListener2(this));
		this.flagCategoryIcon.setOnClickListener(new FlagStickerTabClickListener2(this));
		this.extraCategoryIcon.setOnClickListener(new ExtraStickerTabClickListener2(this));
		this.stickerDialog.show();
	}

	/**
	 * Uses the same dialog pattern for the themed set chosen in onCreate, titled with
	 * stickerTitle. Both sticker dialogs share the stickerDialog field, so onTabReset dismisses
	 * whichever was opened last.
	 */
	private void showStickerTextDialog() {
		(this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen))
		.setContentView(R.layout.c25);
		this.stickerDialog.setCancelable(true);
		this.stickerDialog.setCanceledOnTouchOutside(true);
		((TextView) this.stickerDialog.findViewById(R.id.textView1)).setText(this.stickerTitle);
		this.stickerGrid = (GridView)this.stickerDialog.findViewById(R.id.gridView_stickers);
		this.stickerTextAdapter = new ImageGridAdapter(this, R.layout.c32, AppUtils.currentStickers, this);
		this.stickerGrid.setAdapter(this.stickerTextAdapter);
		this.stickerDialog.show();
	}

	/**
	 * Saving runs in SavePhotoTask13, which receives this activity twice and the captured bitmap.
	 */
	private void saveBitmap(final Bitmap result) {
		new SavePhotoTask13(this, this, result).execute(new Void[0]);
		
	}

	@Override
	public void onTabObjectSelected(final Object fontPath) {
		this.fontPath = fontPath.toString();
		final Typeface font = Typeface.createFromAsset(this.getAssets(), fontPath.toString());
		this.textEditor.setTypeface(font);
	}

	@Override
	public void onTabHidden(final int color) {
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new TextColorChangeListener(this)).show();
		} else {
			this.textEditor.setTextColor(color);
		}
	}

	@Override
	public void onTabShown(final int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorChangeListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			this.textBackgroundColor = 0;
			this.textEditor.setBackgroundColor(0);
		} else {
			this.textBackgroundColor = color;
			this.textEditor.setBackgroundColor(color);
		}
		this.opacitySeekBar.setProgress(255);
	}

	@Override
	public void onTabChanged(final int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorListener7(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			this.textShadowColor = 0;
			this.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, 0);
		} else {
			this.textShadowColor = color;
			this.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, color);
		}
		this.shadowSeekBar.setProgress(255);
	}

	@Override
	public void onTabScrolled(final int scrollDelta) {
	}

}
