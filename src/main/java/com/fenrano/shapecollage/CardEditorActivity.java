/*
 * Runs a card-editing screen built around a ShapeCollageView: it fills the frame's shape slots
 * with photos, and it overlays stickers, text items and freehand drawing on top. onCreate reads
 * the collage type from the launching intent and picks a sticker and texture set from
 * AppUtils.stickerCategory. It then masks the chosen texture to the shape of the view's bitmap.
 * Tapping a slot reaches onOffsetChanged, which stores the 1-based selectedFrameIndex and opens
 * PhotoPickerActivity; results come back through onActivityResult. placePhotoInFrame and
 * refillFrames turn ShapeTemplateApp points into clip Paths using scaleX and scaleY, which
 * mapRectToCollage must set first. onClick keeps at most one tool panel open, and handleBack
 * closes them in a fixed order before leaving.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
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
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import photo.collage.util.BitmapLoader;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Acts as the callback target for the collage view's tap and button listeners, the texture
 * thumbnail row and the sticker, font and colour adapters, so most editing actions arrive through
 * the overridden interface methods below.
 */
public class CardEditorActivity extends Activity implements
		OnClickListener, IntPairHandler, ObjectEventHandler,
		OnStickerTabListener {
	LinearLayout shadowBackColorLayout;
	LinearLayout backColorLayout;
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	private GridView stickerGrid;
	/**
	 * Holds the emoji adapter set in openStickerDialog; the category icons put new adapters on
	 * stickerGrid without updating this field.
	 */
	ImageGridAdapter5 stickerAdapter;
	private ImageGridAdapter stickerTextAdapter;

	/**
	 * Shared by both sticker dialogs and dismissed in onTabReset, so one of the two dialogs must
	 * have been opened before a non-draw-mode sticker pick arrives.
	 */
	private Dialog stickerDialog;
	ImageView emojiIcon;
	ImageView snapIcon;
	ImageView loveIcon;
	ImageView emoticonIcon;
	ImageView foodIcon;
	ImageView flowerIcon;
	ImageView handIcon;
	ImageView comicIcon;
	ImageView vectorIcon;
	ImageView flagIcon;
	ImageView extraIcon;
	Bitmap frameBitmap;
	boolean textureChanged;
	/**
	 * Static, so every instance shares it; onCreate points it at AppUtils.appFolderPath and
	 * creates the folder if it is missing.
	 */
	private static File cacheDir;
	String photoPath;
	private Bitmap textureBitmap;
	ShapeCollageView collageView;
	/**
	 * Holds a 1-based slot index from onOffsetChanged; the placement code reads entry
	 * selectedFrameIndex - 1, so a value of 0 would index -1 and throw.
	 */
	private int selectedFrameIndex;
	/**
	 * Supplies the anchor point of each slot for a collage type through getPointsForPicture; the
	 * row order matches the ShapeTemplateApp outlines.
	 */
	private Collage8Layouts framePaths;
	private LinearLayout categoryLayout;
	EditText textEditor;
	/**
	 * Shown as the editor's hint while it is empty and handed to each new TextElement.
	 */
	private String textHint;
	private TextElement currentTextItem;
	/**
	 * Picks the preference key the colour picker writes: "color_2" for text colour when true, and
	 * "color_1" for the draw colour when false.
	 */
	boolean pickingTextColor;
	private View textureLayout;
	private View drawLayout;
	int backgroundIndex;
	private View frameLayout;
	CollageItem selectedPhoto;
	private LinearLayout textLayout;
	private LinearLayout fontLayout;
	private View stickerLayout;
	/**
	 * Written only by mapRectToCollage and read when template points are scaled into view
	 * coordinates, so that method must run before any Path is built.
	 */
	private float scaleX;
	private float scaleY;
	private Point screenSize;
	/**
	 * Zero means no frame bitmap is loaded in onCreate; any other value is passed to
	 * AppUtils.loadBitmap in the argument position that also takes drawable ids.
	 */
	private int collageType;
	/**
	 * Drawable that createFrameMask cuts to the frame shape; onTabSelected masks it again whenever
	 * the layout changes.
	 */
	int textureResId;
	private float displayDensity;
	private SeekBar brushSeekBar;
	/**
	 * Touch position saved by onEvent and later tested by placePhotoInPath against the target
	 * slot's region.
	 */
	private TouchInfo2 selectedTouchPoint;
	/**
	 * Read from the "PHOTO_TYPE" extra and handed to TextureThumbnailPopulator.
	 */
	private int photoType;
	LoadingDialog collageBounds;

	/**
	 * Current text background and shadow colours; the shadow seek bar reuses the RGB of
	 * textShadowColor and supplies its own alpha.
	 */
	int textBackColor;
	int textShadowColor;
	Context context;

	private String stickerTitle;
	private ImageView frameButton;
	private ImageView textureButton;
	private LinearLayout textureLayoutHolder;
	ImageView keyboardIcon;
	ImageView fontIcon;
	ImageView colorIcon;
	ImageView bgColorIcon;
	ImageView shadowColorIcon;
	ImageView alignIcon;
	ImageView doneIcon;
	BackDismissEditText textEditView;
	Dialog textDialog;
	GridView fontGrid;
	FontListAdapter fontAdapter;
	ColorSwatchAdapter2 colorAdapter;
	GridView colorGrid;
	ImageGridAdapter4 backColorAdapter;
	ColorPickerAdapter shadowColorAdapter;
	GridView backColorGrid;
	GridView shadowColorGrid;
	int fontIndex = 1;
	boolean textureEnabled = true;
	/**
	 * When true, onTabReset passes the picked resource to addResourceSticker instead of creating a
	 * locked CollageItem.
	 */
	boolean drawMode = false;

	/**
	 * Cleared in onCreate, so each launch starts with no pending photos.
	 */
	private ArrayList pendingPhotos = new ArrayList();
	private String[] penNames = { "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen" };
	String[] fontPaths = { "fonts/pen1.ttf",
			"fonts/pen2.otf", "fonts/pen3.TTF",
			"fonts/pen4.otf", "fonts/pen5.ttf",
			"fonts/pen6.otf", "fonts/pen7.TTF",
			"fonts/pen8.ttf", "fonts/pens1.ttf",
			"fonts/pens2.ttf", "fonts/pens3.otf",
			"fonts/pens4.ttf", "fonts/pens5.ttf",
			"fonts/pens6.otf", "fonts/pens7.ttf",
			"fonts/pens8.ttf", "fonts/pens9.ttf",
			"fonts/pens10.otf", "fonts/pens11.ttf",
			"fonts/pens12.ttf", "fonts/pens14.ttf",
			"fonts/pens15.ttf", "fonts/pens16.ttf",
			"fonts/pens17.otf", "fonts/pens18.ttf",
			"fonts/pens19.ttf", "fonts/pens20.ttf",
			"fonts/pens21.otf", "fonts/pens22.otf",
			"fonts/pens23.ttf", "fonts/pens24.ttf",
			"fonts/pens25.otf", "fonts/pens26.otf",
			"fonts/pens27.ttf", "fonts/pens28.ttf",
			"fonts/pens29.ttf", "fonts/pens30.ttf",
			"fonts/pens31.ttf" };

	/**
	 * Replaces the unlocked photo obj with the image at str, clipped to path, but only when the
	 * saved touch point lies inside that path. The slot anchor comes from selectedFrameIndex, and
	 * obj must be a CollageItem, since it is cast without a check.
	 */
	void placePhotoInPath(String str, Path path, Object obj) {
		float[][] points = this.framePaths.getPointsForPicture(this.collageType);
		float x = points[this.selectedFrameIndex - 1][0];
		float y = points[this.selectedFrameIndex - 1][1];
		// The rectangle has zero width and height at the slot's anchor point; mapRectToCollage
		// turns it into view coordinates and also updates scaleX and scaleY.
		RectF rectF = new RectF(x - 0.0f, y - 0.0f, 0.0f + x, 0.0f + y);
		Bitmap load = BitmapLoader.loadBitmap(this, this.screenSize.x, this.screenSize.y, true, null, str);
		RectF mappedRect = mapRectToCollage(this.screenSize, rectF);
		Region region = new Region();
		RectF rectF2 = new RectF();
		path.computeBounds(rectF2, true);
		// The clip region is the path's bounds cut to whole pixels, so Region.setPath yields
		// exactly the pixels the outline covers.
		region.setPath(path, new Region((int) rectF2.left, (int) rectF2.top, (int) rectF2.right, (int) rectF2.bottom));
		int i = 0;
		// The test in the loop does not depend on i, so the replacement happens on the first pass
		// or not at all; when the point is outside, i just counts up to points.length and the
		// method returns unchanged.
		while (i < points.length) {
			if (!region.contains((int) selectedTouchPoint.getX(), (int) selectedTouchPoint.getY())) {
				i++;
				continue;
			}
			CollageItem photoItem = new CollageItem(load, getResources());
			photoItem.setBounds(rectF);
			// Keeps the old item's transform, or asks the view for one if the item holds none, so
			// the replacement can take over the old placement.
			ItemTransform itemTransform = ((CollageItem) obj).getTransform();
			if (itemTransform == null) {
				itemTransform = this.collageView.getTransform(obj);
			}
			// The old item is removed before the new one is added, so the slot never holds both
			// photos.
			this.collageView.getImages().remove(obj);
			photoItem.setImagePath(str);
			photoItem.setLocked(false);
			photoItem.setSelected(false);
			this.collageView.addItem(photoItem);
			this.collageView.applyToItems(getBaseContext(), mappedRect, path);
			// Applied after applyToItems, so the old transform is the last change made to the new
			// item.
			if (itemTransform != null) {
				photoItem.applyTransform(itemTransform);
			}
			break;
		}
	}

	/**
	 * Starts at 1 and rises by one per placePhotoInFrame call; saving requires it to exceed the
	 * frame's slot count. For example, a 3-slot frame allows saving after three placements, when
	 * the count is 4.
	 */
	private int stickerCount = 1;

	/**
	 * Adds a new photo into the currently selected empty slot. It builds the slot's outline Path,
	 * places the item, marks the slot used and advances the placed count.
	 */
	void placePhotoInFrame(String str) {
		float[][] points = this.framePaths.getPointsForPicture(this.collageType);
		float[][][] shapeTemplate = ShapeTemplateApp.getShapeTemplate(this.collageType);
		Path path = new Path();
		float x = points[this.selectedFrameIndex - 1][0];
		float y = points[this.selectedFrameIndex - 1][1];
		RectF rectF = new RectF(x - 0.0f, y - 0.0f, 0.0f + x, 0.0f + y);
		Bitmap load = BitmapLoader.loadBitmap(this, this.screenSize.x, this.screenSize.y, true, null, str);
		RectF mappedRect = mapRectToCollage(this.screenSize, rectF);
		// Holds the outline points of the selected slot in template coordinates; the first point
		// starts the path and every later point draws a line to it.
		float[][] fArr = shapeTemplate[this.selectedFrameIndex - 1];
		boolean z = true;
		// Each point is scaled and then offset by the texture origin. For example, (100, 50) with
		// scaleX 2, scaleY 1.5 and a texture origin of (20, 40) becomes (220, 115).
		for (float[] fArr2 : fArr) {
			if (z) {
				path.moveTo((fArr2[0] * this.scaleX) + this.collageView.textureBounds.left, (fArr2[1] * this.scaleY) + this.collageView.textureBounds.top);
				if (z) {
					z = false;
				} else {
					z = true;
				}
			} else {
				path.lineTo((fArr2[0] * this.scaleX) + this.collageView.textureBounds.left, (fArr2[1] * this.scaleY) + this.collageView.textureBounds.top);
			}
		}
		CollageItem photoItem = new CollageItem(load, getResources());
		photoItem.setBounds(rectF);
		photoItem.setLocked(false);
		photoItem.setImagePath(str);
		photoItem.setSelected(false);
		this.collageView.addItem(photoItem);
		this.collageView.applyToItems(getBaseContext(), mappedRect, path);
		// Slots are marked with a 0-based index, one less than selectedFrameIndex.
		this.collageView.markRectUsed(this.selectedFrameIndex - 1);
		// Passes the count before the increment; the first placement reports 1 and leaves
		// stickerCount at 2.
		this.collageView.setPlacedCount(this.stickerCount++);
		// Assigning a post-increment back to the same field stores its old value, so this line
		// leaves stickerCount as the line above left it.
		this.stickerCount = this.stickerCount++;
	}

	/**
	 * Sets the starting state: an empty pending list, texture enabled, draw mode off, and the pen
	 * name and font path tables.
	 */
	public CardEditorActivity() {
		this.pendingPhotos = new ArrayList();
		textureEnabled = true;
		this.penNames = new String[]{"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"};


		this.fontPaths = new String[]{"fonts/pen1.ttf",
				"fonts/pen2.otf", "fonts/pen3.TTF",
				"fonts/pen4.otf", "fonts/pen5.ttf",
				"fonts/pen6.otf", "fonts/pen7.TTF",
				"fonts/pen8.ttf", "fonts/pens1.ttf",
				"fonts/pens2.ttf", "fonts/pens3.otf",
				"fonts/pens4.ttf", "fonts/pens5.ttf",
				"fonts/pens6.otf", "fonts/pens7.ttf",
				"fonts/pens8.ttf", "fonts/pens9.ttf",
				"fonts/pens10.otf", "fonts/pens11.ttf",
				"fonts/pens12.ttf", "fonts/pens14.ttf",
				"fonts/pens15.ttf", "fonts/pens16.ttf",
				"fonts/pens17.otf", "fonts/pens18.ttf",
				"fonts/pens19.ttf", "fonts/pens20.ttf",
				"fonts/pens21.otf", "fonts/pens22.otf",
				"fonts/pens23.ttf", "fonts/pens24.ttf",
				"fonts/pens25.otf", "fonts/pens26.otf",
				"fonts/pens27.ttf", "fonts/pens28.ttf",
				"fonts/pens29.ttf", "fonts/pens30.ttf",
				"fonts/pens31.ttf"};


		this.drawMode = false;
	}

	/**
	 * Builds the editor: it prepares the folders, reads the intent extras, wires the collage view
	 * and brush bar, picks the sticker and texture set, and masks the first texture onto the
	 * frame.
	 */
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.c05new);
		textBackColor = 0;
		textShadowColor = 0;
		AppUtils.finishOnCancel = true;
		AppUtils.init(this);
		// Any failure in AppUtils.prepare is ignored, so the screen still opens.
		try {
			AppUtils.prepare(this);
		} catch (Exception e1) {
		}

		this.context = this;
		this.framePaths = new Collage8Layouts();

		// Creates the app folder and the temp folder up front, so later save and load steps find
		// them.
		cacheDir = new File(AppUtils.appFolderPath);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}

		File file = new File(AppUtils.tempDirPath);
		if (!file.exists()) {
			file.mkdirs();
		}

		this.frameLayout = findViewById(R.id.insert_frame_id);
		this.collageType = 0;
		// PHOTO_TYPE and COLLAGE are read only when the "COLLAGE" key exists; otherwise
		// collageType stays 0 and photoType keeps its default of 0.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("COLLAGE")) {
				this.photoType = extras.getInt("PHOTO_TYPE");
				this.collageType = extras.getInt("COLLAGE");
			}
		}

		this.textureLayoutHolder = (LinearLayout) findViewById(R.id.texureview_id);
		this.textureLayoutHolder.setVisibility(View.VISIBLE);
		this.collageView = (ShapeCollageView) findViewById(R.id.custom_frame_view_id);
		this.collageView.setOnTapListener(this);
		this.collageView.setOnButtonClickListener(this);
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Uses the same "color_1" key the colour picker writes, so the last chosen draw colour
		// carries over between launches.
		this.collageView.setDrawColor(preferences.getInt("color_1", -845543));
		this.brushSeekBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
		// Brush sizes run from 0 to 50 and start at 10; every progress change goes straight to
		// setBrushSize, including changes made in code.
		this.brushSeekBar.setMax(50);
		this.brushSeekBar.setProgress(10);
		this.brushSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
				collageView.setBrushSize(i);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		this.frameButton = (ImageView) findViewById(R.id.frame_view);
		this.textureButton = (ImageView) findViewById(R.id.texureview);
		this.textureLayout = findViewById(R.id.insert_texture_id);
		this.stickerLayout = findViewById(R.id.insert_sticker_id);
		this.fontLayout = (LinearLayout) findViewById(R.id.lintex_nakami_id);
		this.categoryLayout = (LinearLayout) findViewById(R.id.Texture_id);
		this.textureLayout.setVisibility(View.GONE);
		this.drawLayout = findViewById(R.id.insert_drawview_id);
		this.screenSize = AppUtils.getScreenSize(((WindowManager) getSystemService(Context.WINDOW_SERVICE))
				.getDefaultDisplay());
		Bitmap bm12 = AppUtils.loadBitmap(R.drawable.ic_add_photo, false, this);
		// The frame bitmap is loaded only for a non-zero collage type.
		if (this.collageType != 0) {
			this.textureBitmap = AppUtils.loadBitmap(this.collageType, true, this);
			this.collageView.setFrameBitmap(this.textureBitmap);
			this.collageView.invalidate();
		}

		this.textEditor = (EditText) findViewById(R.id.editText_id);
		setupTextListeners();
		this.pendingPhotos.clear();
		this.textLayout = (LinearLayout) findViewById(R.id.insert_nakami_id);
		this.textLayout.setVisibility(View.INVISIBLE);
		// Runs before the texture step below, because createFrameMask sizes and masks the texture
		// from collageView.getBitmap().
		this.collageView.setupRects(this.collageType, bm12, this.screenSize);
		this.displayDensity = getResources().getDisplayMetrics().density;
		// Category 1 selects birthday, 2 love and 3 wedding; any other value, including 0, falls
		// back to the snap sets.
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
		// A pick equal to the adtext_palette drawable is replaced by premtextures1 before masking,
		// so that drawable is never used as the texture.
		this.textureResId = AppUtils.pickTexture(AppUtils.currentTextures);
		if (this.textureResId == R.drawable.adtext_palette) {
			this.textureResId = R.drawable.premtextures1;
			this.collageView.setTexture(AppUtils.toTexture(createFrameMask(this.textureResId)));
		} else {
			this.collageView.setTexture(AppUtils.toTexture(createFrameMask(this.textureResId)));
		}
		this.collageView.invalidate();
		populateCategories();
		// The thumbnail row also reports back to this activity, and photoType is passed to it as
		// well.
		TextureThumbnailPopulator.populate(this,
				(LinearLayout) findViewById(R.id.add_frame_ID), this, this.photoType);
	}

	/**
	 * Keeps the hint in step with the text and raises the soft keyboard when the editor gains
	 * focus.
	 */
	private void setupTextListeners() {
		this.textEditor.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
			}

			public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
			}

			// Clears the hint while there is text and restores textHint when the editor is
			// emptied.
			public void afterTextChanged(Editable editable) {
				if (TextUtils.isEmpty(editable)) {
					textEditor.setHint(textHint);
					return;
				}
				textEditor.setHint("");
			}
		});
		this.textEditor.setOnFocusChangeListener(new OnFocusChangeListener() {
			public void onFocusChange(View view, boolean z) {
				if (z) {
					InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					// Toggles the keyboard only when the input method is not already serving this
					// view, so a second focus change does not hide it.
					if (inputMethodManager != null && !inputMethodManager.isActive(view)) {
						inputMethodManager.toggleSoftInput(0, 0);
					}
				}
			}
		});
	}

	/**
	 * Rebuilds the texture strip with one inflated row per entry in AppUtils.currentTextures,
	 * clearing any rows already there.
	 */
	@SuppressLint("InflateParams")
	private void populateCategories() {
		LinearLayout linearLayout = this.categoryLayout;
		if (linearLayout != null) {
			linearLayout.removeAllViews();
		}
		LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < AppUtils.currentTextures.length; i++) {
			RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.c17, null);
			// The row's view id is its array index, 0 to length - 1, so the click listener can
			// tell which texture was tapped from the view alone.
			relativeLayout.setId(i);
			relativeLayout.setOnClickListener(new TextureClickListener2(this));
			((ImageView) relativeLayout.findViewById(R.id.imageViewCategoryIcon))
					.setImageResource(AppUtils.currentTextures[i]);
			this.categoryLayout.addView(relativeLayout);
		}
	}

	/**
	 * Draws drawable i stretched over the full size of the view's bitmap, then clears each texture
	 * pixel wherever the bitmap pixel is exactly 0, so the texture takes on the frame's
	 * transparent cut-outs.
	 */
	protected Bitmap createFrameMask(int i) {
		Bitmap bitmap = this.collageView.getBitmap();
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		BitmapDrawable bitmapDrawable = (BitmapDrawable) getResources().getDrawable(i);
		Bitmap createBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(createBitmap);
		bitmapDrawable.setBounds(rect);
		bitmapDrawable.draw(canvas);
		// Holds one int per pixel, so a 400x600 bitmap needs two arrays of 240,000 entries.
		int width = rect.width() * rect.height();
		int[] iArr = new int[width];
		int[] iArr2 = new int[width];
		bitmap.getPixels(iArr, 0, rect.width(), 0, 0, rect.width(), rect.height());
		createBitmap.getPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
		// Only an all-zero pixel (alpha 0 and black) is cleared; partly transparent pixels, or
		// transparent pixels with other RGB values, keep the texture colour.
		for (int i2 = 0; i2 < width; i2++) {
			if (iArr[i2] == 0) {
				iArr2[i2] = 0;
			}
		}
		createBitmap.setPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
		return createBitmap;
	}

	/**
	 * Uses the same masking as createFrameMask, but with a solid fill of colour i in place of a
	 * drawable.
	 */
	protected Bitmap createColorMask(int i) {
		Bitmap bitmap = this.collageView.getBitmap();
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		Bitmap createBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
		new Canvas(createBitmap).drawColor(i);
		int width = rect.width() * rect.height();
		int[] iArr = new int[width];
		int[] iArr2 = new int[width];
		bitmap.getPixels(iArr, 0, rect.width(), 0, 0, rect.width(), rect.height());
		createBitmap.getPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
		for (int i2 = 0; i2 < width; i2++) {
			if (iArr[i2] == 0) {
				iArr2[i2] = 0;
			}
		}
		createBitmap.setPixels(iArr2, 0, rect.width(), 0, 0, rect.width(), rect.height());
		return createBitmap;
	}

	/**
	 * Opens the colour picker starting at Color.RED; on OK it stores the colour under the key that
	 * pickingTextColor selects.
	 */
	public void showBackgroundColorPicker() {
		final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		if (pickingTextColor) {
			preferences.getInt("color_2", -845543);
		} else {
			preferences.getInt("color_1", -845543);
		}
		new AmbilWarnaDialog(this, Color.RED,
				true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
					// The commit is synchronous; only the draw colour is pushed to the view at
					// once, while a text colour is read from "color_2" when the next text item is
					// created.
					@Override
					public void onOk(AmbilWarnaDialog dialog, int color) {
						if (pickingTextColor) {
							preferences.edit().putInt("color_2", color).commit();
						} else {
							preferences.edit().putInt("color_1", color).commit();
							collageView.setDrawColor(color);
						}
					}

					@Override
					public void onCancel(AmbilWarnaDialog dialog) {
					}
				}).show();
	}

	/**
	 * Handles a tap on an item: a null object is ignored, an unlocked CollageItem opens the photo
	 * actions dialog, and anything else opens a delete confirmation.
	 */
	@Override
	public void onEvent(final Object obj, TouchInfo2 touchInfo2, int i) {
		if (obj != null) {
			// Saves the item and touch point so that a later replacement knows which photo and
			// which spot were chosen.
			if ((obj instanceof CollageItem) && !((CollageItem) obj).isLocked()) {
				this.selectedPhoto = (CollageItem) obj;
				this.selectedTouchPoint = touchInfo2;
				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				dialog.setContentView(R.layout.c21);
				// The dialog cannot be closed with the back key, only through its buttons.
				dialog.setCancelable(false);
				dialog.show();
				LinearLayout Filter = (LinearLayout) dialog.findViewById(R.id.Filter_id);
				LinearLayout replacephoto = (LinearLayout) dialog.findViewById(R.id.replacephoto_id);
				((LinearLayout) dialog.findViewById(R.id.cancel_id))
						.setOnClickListener(new OnClickListener() {
							@Override
							public void onClick(View view) {
								dialog.dismiss();
							}
						});
				((LinearLayout) dialog.findViewById(R.id.flipphoto_id))
						.setOnClickListener(new OnClickListener() {
							public void onClick(View view) {
								CollageItem photoItem = (CollageItem) obj;
								// CollageStyle.Ubhais makes flipBitmap negate the y scale, so the
								// photo is mirrored top to bottom.
								photoItem.setBitmap(flipBitmap(photoItem.getBitmap(), CollageStyle.Ubhais));
								collageView.invalidate();
								dialog.dismiss();
							}
						});
				Filter.setOnClickListener(new OpenEditorListener(this, dialog, obj));
				replacephoto.setOnClickListener(new OpenGalleryListener(this, dialog));
			} else {
				// Locked items, such as stickers, and non-photo items reach this branch and can
				// only be deleted.
				final Dialog dialog1 = new Dialog(this);
				dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog1.setContentView(R.layout.c12);
				dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				dialog1.setCanceledOnTouchOutside(false);
				ImageView dial_yes = (ImageView) dialog1.findViewById(R.id.dial_yes);
				ImageView dial_no = (ImageView) dialog1.findViewById(R.id.dial_no);
				dial_yes.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						collageView.removeItem(obj);
						collageView.invalidate();
						// After the removal, the remaining items are passed to applyToItemsIf with
						// false and no size.
						collageView.applyToItemsIf(getBaseContext(), false, null);
						dialog1.dismiss();
					}
				});
				dial_no.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View view) {
						dialog1.dismiss();
					}
				});
				dialog1.show();
			}
		}
	}

	/**
	 * Returns a mirrored copy: Ubhais flips vertically and Aaadis flips horizontally. Any other
	 * style, including null, returns the same bitmap object unchanged.
	 */
	public static Bitmap flipBitmap(Bitmap bitmap, CollageStyle collageStyle) {
		Matrix matrix = new Matrix();
		if (collageStyle == CollageStyle.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (collageStyle != CollageStyle.Aaadis) {
			return bitmap;
		} else {
			matrix.preScale(-1.0f, 1.0f);
		}
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/**
	 * Computes how far the bitmap is scaled inside the view and maps rectF into view coordinates.
	 * For example, a 1080x1920 screen with a texture origin of (40, 200) and a 1000x1500 bitmap
	 * gives scaleX 1.0 and scaleY about 1.013, so (300, 450) maps to (340, 656).
	 */
	public RectF mapRectToCollage(Point point, RectF rectF) {
		RectF rectF2 = new RectF();
		Bitmap bitmap = this.collageView.getBitmap();
		float screenX = point.x;
		float screenY = point.y;
		int height = bitmap.getHeight() / 1;
		int width = bitmap.getWidth() / 1;
		// Removes the origin margin from both sides before dividing, and casts the result to int,
		// which cuts off any fraction.
		int y = (int) (screenY - this.collageView.textureBounds.top * 2.0f);
		int x = (int) (screenX - this.collageView.textureBounds.left * 2.0f);
		float y2 = y * 1.0f / height * 1.0f;
		float x2 = x * 1.0f / width * 1.0f;
		// Saved as a side effect; path building elsewhere depends on these values being current.
		this.scaleX = x2;
		this.scaleY = y2;
		float f = rectF.left;
		float f2 = rectF.right;
		float f3 = rectF.top;
		float f4 = rectF.bottom;
		rectF2.set((f * x2) + this.collageView.textureBounds.left, (f3 * y2) + this.collageView.textureBounds.top, (x2 * f2) + this.collageView.textureBounds.left,
				(y2 * f4) + this.collageView.textureBounds.top);
		return rectF2;
	}

	/**
	 * The second argument is the tapped slot's 1-based index and the first is not used; text and
	 * draw panels close before the picker opens.
	 */
	@Override
	public void onOffsetChanged(int i, int i2) {
		this.selectedFrameIndex = i2;
		this.textLayout.setVisibility(View.GONE);
		this.drawLayout.setVisibility(View.GONE);
		this.collageView.setFreHandDrawMode(false);
		openPhotoPicker();
	}

	/**
	 * Request code 100 is handled in onActivityResult, which loads the returned "path".
	 */
	private void openPhotoPicker() {
		startActivityForResult(new Intent(this, PhotoPickerActivity.class), 100);
	}

	/**
	 * Receives a sticker's drawable id. In draw mode the id goes to the view as is; otherwise it
	 * becomes a locked, unclipped CollageItem sized against the view's bitmap, and the sticker
	 * dialog closes.
	 */
	@Override
	public void onTabReset(int i) {
		if (this.drawMode) {
			this.collageView.addResourceSticker(i);
		} else {
			// The decoded resource is used at full size.
			CollageItem photoItem = new CollageItem(BitmapFactory.decodeResource(getResources(), i), getResources());
			this.collageView.addItem(photoItem);
			photoItem.setClipEnabled(false);
			photoItem.setLocked(true);
			this.collageView.applyToItemsIf(this, true, new int[]{this.collageView.getBitmap().getWidth(), this.collageView.getBitmap().getHeight()});
			// stickerDialog must be non-null here.
			if (this.stickerDialog.isShowing()) {
				this.stickerDialog.dismiss();
			}
		}
		this.collageView.invalidate();
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	public void onClickBack(View view) {
		handleBack();
	}

	/**
	 * Creates a text item from the editor's content in the "color_2" colour, with a contrasting
	 * second colour, and places it near the screen centre.
	 */
	public void addTextToCollage() {
		this.collageView.setFreHandDrawMode(false);
		String obj = this.textEditor.getText().toString();
		if (TextUtils.isEmpty(obj)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
			return;
		}
		int centerX = this.screenSize.x / 2;
		int centerY = this.screenSize.y / 2;
		Resources resources = getResources();
		int i = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
		// A 35dp size; at density 2.5 this is 87 px.
		int textSize = (int) (35.0f * this.displayDensity);
		this.currentTextItem = new TextElement(obj, this.textHint, textSize, i, AppUtils.contrastColor(i), resources, getBaseContext());
		this.currentTextItem.setVisible(true);
		this.currentTextItem.setMirrored(true);
		this.collageView.addItem(this.currentTextItem);
		// With a 1080x1920 screen and a size of 87, the box is (366, 910) to (640, 960): 2 × size
		// left of centre, 50 px above centre, 100 px right of centre.
		this.collageView.applyToItems(this, new RectF((float) centerX - textSize * 2, centerY - 50, centerX + 100, centerY), null);
		this.collageView.invalidate();
	}

	/**
	 * Deletes the temp folder under external DCIM; any exception is ignored, so super.onDestroy
	 * always runs.
	 */
	@Override
	protected void onDestroy() {
		try {
			FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings.photoFolder
					+ "/temp");
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	/**
	 * Fits the existing photos into the outlines of layout i. Items are copied and cleared, and
	 * unlocked photos go in order into slots 0, 1, 2 and so on.
	 */
	private void refillFrames(int i) {
		float[][] points = this.framePaths.getPointsForPicture(i);
		float[][][] shapeTemplate = ShapeTemplateApp.getShapeTemplate(i);
		// The copy lets the view's list be cleared and refilled while the loop walks the old
		// contents.
		ArrayList arrayList = new ArrayList(this.collageView.getImages());
		this.collageView.clearItems();
		int i2 = 0;
		for (Object obj : arrayList) {
			if ((obj instanceof CollageItem) && !((CollageItem) obj).isLocked()) {
				CollageItem photoItem = (CollageItem) obj;
				// Photos beyond the new layout's slot count are not added back. For example, four
				// photos moved into a 3-slot layout keep only the first three.
				if (i2 < shapeTemplate.length) {
					float x = points[i2][0];
					float y = points[i2][1];
					RectF rectF = mapRectToCollage(this.screenSize, new RectF(x - 0.0f, y - 0.0f, x + 0.0f, y + 0.0f));
					Path path = new Path();
					boolean z = true;
					for (float[] fArr : shapeTemplate[i2]) {
						if (z) {
							path.moveTo((fArr[0] * this.scaleX) + this.collageView.textureBounds.left, (fArr[1] * this.scaleY) + this.collageView.textureBounds.top);
							if (z) {
								z = false;
							} else {
								z = true;
							}
						} else {
							path.lineTo((fArr[0] * this.scaleX) + this.collageView.textureBounds.left, (fArr[1] * this.scaleY) + this.collageView.textureBounds.top);
						}
					}
					photoItem.setBounds(rectF);
					photoItem.setSelected(false);
					this.collageView.addItem(photoItem);
					this.collageView.applyToItems(getBaseContext(), rectF, path);
					// Slot indices here are 0-based, matching markRectUsed in placePhotoInFrame.
					this.collageView.markRectUsed(i2);
					this.collageView.invalidate();
					i2++;
				}
			} else {
				// Locked items and non-photo items are put straight back into getImages() without
				// being placed again, keeping their earlier position.
				this.collageView.getImages().add(obj);
			}
		}
	}

	/**
	 * Closes the first visible panel in the order text, draw, texture, sticker, font, frame. The
	 * activity exits only when none is shown; isShown also requires the panel's parents to be
	 * visible.
	 */
	private void handleBack() {
		this.collageView.setFreHandDrawMode(false);
		this.collageView.setFreHandDrawMode(false);
		if (this.textLayout.isShown()) {
			this.textLayout.setVisibility(View.GONE);
		} else if (this.drawLayout.isShown()) {
			this.drawLayout.setVisibility(View.GONE);
		} else if (this.textureLayout.isShown()) {
			this.textureLayout.setVisibility(View.GONE);
		} else if (this.stickerLayout.isShown()) {
			this.stickerLayout.setVisibility(View.GONE);
		} else if (this.fontLayout.isShown()) {
			this.fontLayout.setVisibility(View.GONE);
		} else if (this.frameLayout.isShown()) {
			this.frameLayout.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Renders the view at its current size; a view not yet laid out has zero size, and
	 * Bitmap.createBitmap then throws.
	 */
	private Bitmap captureCollage() {
		Bitmap bitmap = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
		collageView.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * Switches to collage type i only if it differs from the current one; the frame panel closes
	 * either way.
	 */
	@Override
	public void onTabSelected(int i) {
		if (this.collageType != i) {
			this.collageType = i;
			this.collageView.loadLayout(AppUtils.loadBitmap(this.collageType, true, this), this.collageType);
			// Must follow loadLayout, because the mask is cut from the view's new bitmap.
			this.collageView.setTexture(AppUtils.toTexture(createFrameMask(this.textureResId)));
			refillFrames(this.collageType);
			this.collageView.invalidate();
		}
		this.frameLayout.setVisibility(View.GONE);
		this.frameButton.setImageResource(R.drawable.button_frame);
	}

	/**
	 * Handles returning screens. A result of -1 (RESULT_OK) goes on by request code; any other
	 * result sets RESULT_CANCELED on this activity.
	 */
	@Override
	protected void onActivityResult(int i, int i2, Intent intent) {
		boolean z = true;
		// The nested checks for -1 below always hold inside this branch.
		if (i2 == -1) {
			switch (i) {
				case 100:
					if (i2 == -1 && intent != null && intent.getStringExtra("path") != null) {
						new PhotoUriLoadTask(this).execute(new String[]{intent.getStringExtra("path")});
					}
					break;
				case 101:
					try {
						// A null intent throws here; the catch prints it, so nothing is loaded.
						Bundle extras = intent.getExtras();
						String savePath = extras.getString("savepath");
						if (savePath != null) {
							new PhotoLoadTask(this, savePath).execute(new String[]{savePath});
						}
						break;
					} catch (Exception e) {
						e.printStackTrace();
						break;
					}
				case 105:
					if (i2 == -1 && intent != null) {
						String stringExtra = intent.getStringExtra("path");
						if (stringExtra != null) {
							new PhotoLoadTask2(this, stringExtra).execute(new String[]{stringExtra});
						}
					}
					break;
				// Reads the "bitmapchanged" flag, defaulting to true when there are no extras;
				// nothing else is done with it in this method.
				case 200:
					if (intent != null) {
						Bundle extras2 = intent.getExtras();
						if (extras2 != null) {
							z = extras2.getBoolean("bitmapchanged");
						}
					}
					break;
				default:
					break;
			}
		} else {
			setResult(0);
		}
	}

	/**
	 * Sends bottom-bar and panel clicks by view id. Opening a tool hides the other panels, and
	 * pressing its button again hides it. The texture and frame icons are reset so that only the
	 * active one shows its raised look.
	 */
	@Override
	public void onClick(View view) {
		// The draw panel toggles freehand mode on and off with its own visibility.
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
				this.drawLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
			}
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.stickerview) {
			this.collageView.setFreHandDrawMode(false);
			// A visibility of 0 is View.VISIBLE; otherwise the sticker dialog opens instead of the
			// inline panel.
			if (this.stickerLayout.getVisibility() == 0) {
				this.stickerLayout.setVisibility(View.GONE);
			} else {
				this.textLayout.setVisibility(View.GONE);
				this.fontLayout.setVisibility(View.GONE);
				this.textureLayout.setVisibility(View.GONE);
				this.drawLayout.setVisibility(View.GONE);
				this.frameLayout.setVisibility(View.GONE);
				openStickerDialog();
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
				openTextStickerDialog();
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
				this.frameLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
				this.frameButton.setImageResource(R.drawable.button_frame_up);
				this.textureButton.setImageResource(R.drawable.button_texture);
			}
		} else if (view.getId() == R.id.texureview) {
			this.collageView.setFreHandDrawMode(false);
			if (this.textureLayout.getVisibility() == 0) {
				this.textureLayout.setVisibility(View.GONE);
				this.textureButton.setImageResource(R.drawable.button_texture);
			} else {
				this.textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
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
				openFontEditor();
				this.textureButton.setImageResource(R.drawable.button_texture);
				this.frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (view.getId() == R.id.imageViewUndoClick) {
			// Undo and redo switch freehand mode on before acting on the drawing.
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
			if (this.brushSeekBar.isShown()) {
				this.brushSeekBar.setVisibility(View.INVISIBLE);
			} else {
				this.brushSeekBar.setVisibility(View.VISIBLE);
			}
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.imageViewColorbtn) {
			this.collageView.setFreHandDrawMode(true);
			this.pickingTextColor = false;
			showBackgroundColorPicker();
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.buttonDone) {
			// Adds the text item, then swaps the text panel for the font panel.
			addTextToCollage();
			this.textLayout.setVisibility(View.INVISIBLE);
			this.textLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),
					R.anim.top_to_bottom_anim));
			this.fontLayout.setVisibility(View.VISIBLE);
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.textViewColor) {
			this.collageView.setFreHandDrawMode(false);
			this.pickingTextColor = true;
			showBackgroundColorPicker();
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.font_usless) {
			this.fontLayout.setVisibility(View.GONE);
			this.textureButton.setImageResource(R.drawable.button_texture);
			this.frameButton.setImageResource(R.drawable.button_frame);
		} else if (view.getId() == R.id.svaeview) {
				try {
					// Saving needs stickerCount greater than the slot count, meaning every slot
					// got a photo through placePhotoInFrame; any exception is ignored.
					if (stickerCount > this.collageView.getNumberOfRectInFrame()) {
						if (captureCollage() != null) {
							saveCollage(captureCollage());
						} else {
							Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
						}
					} else {
						Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
					}
				} catch (Exception e2) {
				}
			}
		}

	/**
	 * Opens the full-screen text styling dialog, binds its controls to fields used by the tab
	 * callbacks below, and shows the keyboard.
	 */
	@SuppressLint("NewApi")
	private void openFontEditor() {
		this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.textDialog.setContentView(R.layout.c36);
		this.textDialog.setCancelable(true);
		this.textDialog.setCanceledOnTouchOutside(true);
		this.textDialog.show();
		RelativeLayout relativeLayout = (RelativeLayout) this.textDialog
				.findViewById(R.id.rel_font_id);
		// Sizes the font area from MainMenuActivity.screenHeight; a 1920 px screen gives 872 px.
		relativeLayout.getLayoutParams().height = (int) (((double) MainMenuActivity.screenHeight) / 2.2d);
		this.keyboardIcon = (ImageView) this.textDialog.findViewById(R.id.keyboard_id);
		this.fontIcon = (ImageView) this.textDialog.findViewById(R.id.fontss_id);
		this.colorIcon = (ImageView) this.textDialog.findViewById(R.id.colors_id);
		this.bgColorIcon = (ImageView) this.textDialog.findViewById(R.id.bg_color_id);
		this.shadowColorIcon = (ImageView) this.textDialog.findViewById(R.id.shadow_color_id);
		this.alignIcon = (ImageView) this.textDialog.findViewById(R.id.align_id);
		this.doneIcon = (ImageView) this.textDialog.findViewById(R.id.done_id);
		this.textEditView = (BackDismissEditText) this.textDialog.findViewById(R.id.edtview_id);
		this.fontGrid = (GridView) this.textDialog
				.findViewById(R.id.fontgridview_id);
		this.colorGrid = (GridView) this.textDialog.findViewById(R.id.gridColor_id);
		this.backColorGrid = (GridView) this.textDialog.findViewById(R.id.gridBackColor_id);
		this.shadowColorGrid = (GridView) this.textDialog.findViewById(R.id.gridshadowColor_id);
		this.backColorLayout = (LinearLayout) this.textDialog.findViewById(R.id.lin_BackColor_id);
		this.shadowBackColorLayout = (LinearLayout) this.textDialog
				.findViewById(R.id.shadow_BackColor_id);
		this.opacitySeekBar = (SeekBar) this.textDialog.findViewById(R.id.seekbar_opcity_id);
		this.shadowSeekBar = (SeekBar) this.textDialog.findViewById(R.id.seekbar_shadow_id);
		// Gravity.CENTER, the start of the alignment cycle below.
		this.textEditView.setGravity(Gravity.CENTER);
		this.opacitySeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			// Applies only when dragging stops; the progress is used as a Drawable alpha on the 0
			// to 255 scale.
			public void onStopTrackingTouch(SeekBar seekBar) {
				textEditView.getBackground().setAlpha(seekBar.getProgress());
			}
		});
		this.shadowSeekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			// Keeps the shadow's RGB and uses the progress as alpha. For example, colour
			// 0xFF336699 at progress 128 gives argb(128, 0x33, 0x66, 0x99).
			public void onStopTrackingTouch(SeekBar seekBar) {
				textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(seekBar.getProgress(),
						Color.red(textShadowColor), Color.green(textShadowColor), Color.blue(textShadowColor)));
			}
		});
		this.doneIcon.setOnClickListener(new AddTextClickListener2(this));
		this.bgColorIcon.setOnClickListener(new BackColorTabClickListener(this));
		this.shadowColorIcon.setOnClickListener(new ShadowColorTabClickListener(this));
		this.alignIcon.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				// Cycles 19 (left and vertically centred), 17 (centred) and 21 (right and
				// vertically centred); any other gravity is left as it is.
				int gravity = textEditView.getGravity();
				if (gravity == 19) {
					gravity = 17;
				} else if (gravity == 17) {
					gravity = 21;
				} else if (gravity == 21) {
					gravity = 19;
				}
				textEditView.setGravity(gravity);
			}
		});
		this.colorIcon.setOnClickListener(new TextColorTabClickListener(this));
		this.fontIcon.setOnClickListener(new FontTabClickListener10(this));
		this.keyboardIcon.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
						.toggleSoftInput(2, 1);
			}
		});
		((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(2, 1);
	}

	/**
	 * Builds a new full-screen sticker dialog on every open; it starts with emoji, and each
	 * category icon puts a fresh adapter on the same grid.
	 */
	private void openStickerDialog() {
		this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.stickerDialog.setContentView(R.layout.c24);
		this.stickerDialog.setCancelable(true);
		this.stickerDialog.setCanceledOnTouchOutside(true);
		this.stickerGrid = (GridView) this.stickerDialog.findViewById(R.id.grid_sticker_id);
		this.stickerAdapter = new ImageGridAdapter5(this, R.layout.c32, StickerCategory.emojiStickers, this);
		this.stickerGrid.setAdapter(this.stickerAdapter);
		this.emojiIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_emoji_id);
		this.snapIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_snap_id);
		this.loveIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_love_id);
		this.emoticonIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_emoticon_id);
		this.foodIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_food_id);
		this.flowerIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_flower_id);
		this.handIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_hand_id);
		this.comicIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_comic_id);
		this.vectorIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_vector_id);
		this.flagIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_flag_id);
		this.extraIcon = (ImageView) this.stickerDialog.findViewById(R.id.s_extra_id);
		// Each adapter gets this activity as its callback.
		this.emojiIcon.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				stickerGrid.setAdapter(new ImageGridAdapter5(CardEditorActivity.this,
						R.layout.c32, StickerCategory.emojiStickers, CardEditorActivity.this));
			}
		});
		this.snapIcon.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				stickerGrid.setAdapter(new ImageGridAdapter5(CardEditorActivity.this,
						R.layout.c32, StickerCategory.textStickers, CardEditorActivity.this));
			}
		});
		this.loveIcon.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				stickerGrid.setAdapter(new ImageGridAdapter5(CardEditorActivity.this,
						R.layout.c32, StickerCategory.loveStickers, CardEditorActivity.this));
			}
		});
		this.emoticonIcon.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				stickerGrid.setAdapter(new ImageGridAdapter5(CardEditorActivity.this,
						R.layout.c32, StickerCategory.emoticonStickers, CardEditorActivity.this));
			}
		});
		this.foodIcon.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				stickerGrid.setAdapter(new ImageGridAdapter5(CardEditorActivity.this,
						R.layout.c32, StickerCategory.foodStickers, CardEditorActivity.this));
			}
		});
		this.flowerIcon.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				stickerGrid.setAdapter(new ImageGridAdapter5(CardEditorActivity.this,
						R.layout.c32, StickerCategory.flowerStickers, CardEditorActivity.this));
			}
		});
		this.handIcon.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				stickerGrid.setAdapter(new ImageGridAdapter5(CardEditorActivity.this,
						R.layout.c32, StickerCategory.handStickers, CardEditorActivity.this));
			}
		});
		this.comicIcon.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				stickerGrid.setAdapter(new ImageGridAdapter5(CardEditorActivity.this,
						R.layout.c32, StickerCategory.comicStickers, CardEditorActivity.this));
			}
		});
		this.vectorIcon.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				stickerGrid.setAdapter(new ImageGridAdapter5(CardEditorActivity.this,
						R.layout.c32, StickerCategory.vectorStickers, CardEditorActivity.this));
			}
		});
		this.flagIcon.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				stickerGrid.setAdapter(new ImageGridAdapter5(CardEditorActivity.this,
						R.layout.c32, StickerCategory.flagStickers, CardEditorActivity.this));
			}
		});
		this.extraIcon.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				stickerGrid.setAdapter(new ImageGridAdapter5(CardEditorActivity.this,
						R.layout.c32, StickerCategory.extraStickers, CardEditorActivity.this));
			}
		});
		this.stickerDialog.show();
	}

	/**
	 * Shows the stickers for the category chosen in onCreate, titled by stickerTitle.
	 */
	private void openTextStickerDialog() {
		this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.stickerDialog.setContentView(R.layout.c25);
		this.stickerDialog.setCancelable(true);
		this.stickerDialog.setCanceledOnTouchOutside(true);
		((TextView) this.stickerDialog.findViewById(R.id.textView1)).setText(this.stickerTitle);
		this.stickerGrid = (GridView) this.stickerDialog
				.findViewById(R.id.gridView_stickers);
		this.stickerTextAdapter = new ImageGridAdapter(this,
				R.layout.c32, AppUtils.currentStickers, this);
		this.stickerGrid.setAdapter(this.stickerTextAdapter);
		this.stickerDialog.show();
	}

	/**
	 * Hands the captured bitmap to SaveCollageTask, which runs asynchronously.
	 */
	private void saveCollage(Bitmap bitmap) {
		new SaveCollageTask(this, this, bitmap).execute(new Void[0]);
	}

	/**
	 * Treats obj.toString() as an asset path; textEditView exists only after openFontEditor, and
	 * an unknown path makes createFromAsset throw.
	 */
	@Override
	public void onTabObjectSelected(Object obj) {
		Typeface createFromAsset = Typeface.createFromAsset(getAssets(), obj.toString());
		this.textEditView.setTypeface(createFromAsset);
	}

	/**
	 * Sets the text colour from a swatch; the sentinel swatch colour opens the picker, which
	 * applies the chosen colour later.
	 */
	@Override
	public void onTabHidden(int i) {
		int parseColor = Color.parseColor("#123123");
		if (parseColor == i) {
			new AmbilWarnaDialog(this, -65536,
					true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
						public void onOk(AmbilWarnaDialog ambilWarnaDialog,
						                 int i) {
							textEditView.setTextColor(i);
						}

						public void onCancel(AmbilWarnaDialog ambilWarnaDialog)
						{
						}
					}).show();
			return;
		}
		this.textEditView.setTextColor(i);
	}

	/**
	 * Sets the text background from a swatch: one sentinel opens the picker, the other clears the
	 * background to transparent, and any other colour is applied as is.
	 */
	@Override
	public void onTabShown(int i) {
		int parseColor = Color.parseColor("#f2f1f0");
		int parseColor2 = Color.parseColor("#123123");
		if (parseColor == i) {
			new AmbilWarnaDialog(this, -65536,
					true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
						public void onOk(AmbilWarnaDialog ambilWarnaDialog,
						                 int i) {
							textBackColor = i;
							textEditView.setBackgroundColor(i);
						}

						public void onCancel(AmbilWarnaDialog ambilWarnaDialog)
						{
						}
					}).show();
		} else if (parseColor2 == i) {
			// Zero also resets textBackColor, so the stored colour matches what is shown.
			this.textBackColor = 0;
			this.textEditView.setBackgroundColor(0);
		} else {
			this.textBackColor = i;
			this.textEditView.setBackgroundColor(i);
		}
		// setProgress does not call onStopTrackingTouch, so this resets the bar without changing
		// the background's alpha.
		this.opacitySeekBar.setProgress(255);
	}

	/**
	 * Sets the shadow colour with the same sentinels, always with radius 0.01 and an offset of
	 * (-3, 3).
	 */
	@Override
	public void onTabChanged(int i) {
		int parseColor = Color.parseColor("#f2f1f0");
		int parseColor2 = Color.parseColor("#123123");
		if (parseColor == i) {
			new AmbilWarnaDialog(this, -65536,
					true, new AmbilWarnaDialog.OnAmbilWarnaListener() {
						public void onOk(AmbilWarnaDialog ambilWarnaDialog,
						                 int i) {
							textShadowColor = i;
							textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, i);
						}

						public void onCancel(AmbilWarnaDialog ambilWarnaDialog)
						{
						}
					}).show();
		} else if (parseColor2 == i) {
			this.textShadowColor = 0;
			this.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, 0);
		} else {
			this.textShadowColor = i;
			this.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, i);
		}
		// As with opacity, this moves the bar to 255 without reapplying the shadow alpha.
		this.shadowSeekBar.setProgress(255);
	}

	/**
	 * Scroll events from the tabs need no handling here.
	 */
	@Override
	public void onTabScrolled(int i) {
	}
}
