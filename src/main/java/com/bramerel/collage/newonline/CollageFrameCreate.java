/*
 * Builds a photo collage on a CustomFrameView from a template picked by collageId:
 * MagicPhotoPositions supplies an anchor point per slot and MagicPhotoShapes25 supplies each
 * slot's outline. Outlines are scaled and offset into the view's textureBounds to become clip
 * contours. mapToCanvas must run before any contour is built, because it sets the scaleX and
 * scaleY fields the contour loops read. A photo path goes to addPatternImage for the slot chosen
 * through onOffsetChanged, or to replaceImageAt for the item and touch point stored by onEvent.
 * onClick keeps the frame, texture, text, sticker and drawing panels mutually exclusive, and the
 * back key closes them one at a time before leaving.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenrano.shapecollage.FileUtils;
import com.fenrano.shapecollage.ColorPickerAdapter;
import com.fenrano.shapecollage.ColorSwatchAdapter2;
import com.fenrano.shapecollage.CollageItem;
import com.fenrano.shapecollage.FontListAdapter;
import com.fenrano.shapecollage.ImageGridAdapter;
import com.fenrano.shapecollage.ImageGridAdapter4;
import com.fenrano.shapecollage.ImageGridAdapter5;
import com.fenrano.shapecollage.IntPairHandler;
import com.fenrano.shapecollage.ItemTransform;
import com.fenrano.shapecollage.LoadingDialog;
import com.fenrano.shapecollage.MainMenuActivity;
import com.fenrano.shapecollage.ObjectEventHandler;
import com.fenrano.shapecollage.OnStickerTabListener;
import com.fenrano.shapecollage.PhotoPickerActivity;
import com.fenrano.shapecollage.R;
import com.fenrano.shapecollage.StickerCategory;
import com.fenrano.shapecollage.TextElement;
import com.fenrano.shapecollage.TextInputWatcher;
import com.fenrano.shapecollage.TouchInfo2;
import photo.collage.util.BitmapLoader;
import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Frame Creator Activity
 * Builds collage layouts from pre-defined frame point tables and lets the
 * user add photos, stickers, text and free-hand drawings.
 */
public class CollageFrameCreate extends Activity implements View.OnClickListener,
		OnStickerTabListener, IntPairHandler, ObjectEventHandler {

	/**
	 * Static save folder, assigned in onCreate from AppUtils.appFolderPath and created there if it
	 * does not exist.
	 */
	private static File saveDir;

	private LinearLayout texturePanel;
	private ImageView frameButton;
	private ImageView textureButton;
	private View framePanel;
	private LinearLayout textureContainer;
	private LinearLayout textPanel;
	ImageView bgColorButton;
	ImageView shadowColorButton;
	ImageView alignButton;
	ImageView keyboardButton;
	ImageView fontsButton;
	ImageView colorsButton;
	private SeekBar bgOpacityBar;
	private SeekBar shadowBar;
	private View textureOptionsView;
	private View drawPanel;
	private View stickerPanel;
	/**
	 * The canvas view that owns every placed item; all placement, clipping, undo and rendering
	 * calls in this activity go through it.
	 */
	CustomFrameView customFrameView;
	BackDismissEditText textEditView;
	GridView bgColorGrid;
	GridView shadowColorGrid;
	LinearLayout backColorPanel;
	LinearLayout shadowColorPanel;
	Dialog textDialog;
	ImageView emojiButton;
	ImageView snapButton;
	ImageView loveButton;
	ImageView vectorButton;
	ImageView flagButton;
	ImageView extraButton;
	ImageView emoticonButton;
	ImageView foodButton;

	ImageGridAdapter5 stickerAdapter;
	private ImageGridAdapter weddingAdapter;
	private LinearLayout bottomPanel;
	ImageView flowerButton;
	ImageView handButton;
	ImageView comicButton;
	private SeekBar brushSizeBar;
	private GridView stickerGrid;
	private Dialog stickerDialog;
	LoadingDialog listener;

	Bitmap pendingBitmap;

	boolean hasChanges;

	private int photoType;
	boolean useTextColor;

	/**
	 * Background color chosen for the text being edited; 0 means no background. Set by onTabShown.
	 */
	int textBgColor;
	/**
	 * Shadow color chosen for the text being edited; 0 means no shadow. Set by onTabChanged.
	 */
	int textShadowColor;

	private float density;
	/**
	 * One-based slot number set by onOffsetChanged. addPatternImage and replaceImageAt read row
	 * frameIndex - 1, so it must be at least 1 before either runs.
	 */
	private int frameIndex;
	ProgressDialog progressDialog;
	private MagicPhotoPositions templateProvider;

	/**
	 * Template id. It indexes the point and shape tables and is also passed to AppUtils.loadBitmap
	 * for the frame image; 0 means onCreate loads no frame bitmap.
	 */
	int collageId;

	private String fontPath;
	private Point screenSize;
	/**
	 * Horizontal factor from template units to view pixels. mapToCanvas overwrites it as a side
	 * effect, and the contour builders read it right after that call.
	 */
	private float scaleX;
	private float scaleY;
	/**
	 * Touch point of the item last tapped in onEvent; replaceImageAt tests it against the slot
	 * contour.
	 */
	private TouchInfo2 touchInfo;
	CollageItem selectedItem;
	/**
	 * Starts at 1 and rises by one per addPatternImage call, so after four placements it is 5. The
	 * save branch in onClick needs it to exceed the frame's slot count, so with 4 slots that fifth
	 * value permits saving.
	 */
	private int photoCount = 1;
	private TextElement textSticker;

	Bitmap collageBitmap;
	Context context;
	int iconSize;
	/**
	 * Request codes passed to startActivityForResult and matched in the switch of
	 * onActivityResult.
	 */
	private static final int IMAGE_REQUEST = 100;
	private static final int BITMAP_REQUEST = 101;
	private static final int ROTATE_REQUEST = 200;
	private static final int FILTER_REQUEST = 105;
	ColorSwatchAdapter2 backgroundAdapter;
	ColorPickerAdapter shadowAdapter;
	int level = 1;
	boolean isActive = true;

	/** Sticker mode flag */
	boolean stickerMode = false;
	private ArrayList tempList = new ArrayList();
	EditText textInput;
	GridView fontGrid;
	FontListAdapter styleAdapter;
	GridView colorGrid;
	ImageGridAdapter4 opacityAdapter;
	private String[] penNames;
	String[] fontPaths;
	int mode;
	String tempPath;
	ImageView doneButton;

	/**
	 * Fills the pen label array and the font asset path array, and resets the list and flags that
	 * also have field initializers.
	 */
	public CollageFrameCreate() {
		this.tempList = new ArrayList();
		this.isActive = true;
		String[] arrayOfString1 = new String[39];
		arrayOfString1[0] = "Pen";
		arrayOfString1[1] = "Pen";
		arrayOfString1[2] = "Pen";
		arrayOfString1[3] = "Pen";
		arrayOfString1[4] = "Pen";
		arrayOfString1[5] = "Pen";
		arrayOfString1[6] = "Pen";
		arrayOfString1[7] = "Pen";
		arrayOfString1[8] = "Pen";
		arrayOfString1[9] = "Pen";
		arrayOfString1[10] = "Pen";
		arrayOfString1[11] = "Pen";
		arrayOfString1[12] = "Pen";
		arrayOfString1[13] = "Pen";
		arrayOfString1[14] = "Pen";
		arrayOfString1[15] = "Pen";
		arrayOfString1[16] = "Pen";
		arrayOfString1[17] = "Pen";
		arrayOfString1[18] = "Pen";
		arrayOfString1[19] = "Pen";
		arrayOfString1[20] = "Pen";
		arrayOfString1[21] = "Pen";
		arrayOfString1[22] = "Pen";
		arrayOfString1[23] = "Pen";
		arrayOfString1[24] = "Pen";
		arrayOfString1[25] = "Pen";
		arrayOfString1[26] = "Pen";
		arrayOfString1[27] = "Pen";
		arrayOfString1[28] = "Pen";
		arrayOfString1[29] = "Pen";
		arrayOfString1[30] = "Pen";
		arrayOfString1[31] = "Pen";
		arrayOfString1[32] = "Pen";
		arrayOfString1[33] = "Pen";
		arrayOfString1[34] = "Pen";
		arrayOfString1[35] = "Pen";
		arrayOfString1[36] = "Pen";
		arrayOfString1[37] = "Pen";
		arrayOfString1[38] = "Pen";
		this.penNames = arrayOfString1;
		// Font entries are paths relative to the assets folder with mixed extension case (.ttf,
		// .otf, .TTF). Asset lookup matches names exactly, so each string must match its file
		// name.
		String[] arrayOfString2 = new String[38];
		arrayOfString2[0] = "fonts/pen1.ttf";
		arrayOfString2[1] = "fonts/pen2.otf";
		arrayOfString2[2] = "fonts/pen3.TTF";
		arrayOfString2[3] = "fonts/pen4.otf";
		arrayOfString2[4] = "fonts/pen5.ttf";
		arrayOfString2[5] = "fonts/pen6.otf";
		arrayOfString2[6] = "fonts/pen7.TTF";
		arrayOfString2[7] = "fonts/pen8.ttf";
		arrayOfString2[8] = "fonts/pens1.ttf";
		arrayOfString2[9] = "fonts/pens2.ttf";
		arrayOfString2[10] = "fonts/pens3.otf";
		arrayOfString2[11] = "fonts/pens4.ttf";
		arrayOfString2[12] = "fonts/pens5.ttf";
		arrayOfString2[13] = "fonts/pens6.otf";
		arrayOfString2[14] = "fonts/pens7.ttf";
		arrayOfString2[15] = "fonts/pens8.ttf";
		arrayOfString2[16] = "fonts/pens9.ttf";
		arrayOfString2[17] = "fonts/pens10.otf";
		arrayOfString2[18] = "fonts/pens11.ttf";
		arrayOfString2[19] = "fonts/pens12.ttf";
		arrayOfString2[20] = "fonts/pens14.ttf";
		arrayOfString2[21] = "fonts/pens15.ttf";
		arrayOfString2[22] = "fonts/pens16.ttf";
		arrayOfString2[23] = "fonts/pens17.otf";
		arrayOfString2[24] = "fonts/pens18.ttf";
		arrayOfString2[25] = "fonts/pens19.ttf";
		arrayOfString2[26] = "fonts/pens20.ttf";
		arrayOfString2[27] = "fonts/pens21.otf";
		arrayOfString2[28] = "fonts/pens22.otf";
		arrayOfString2[29] = "fonts/pens23.ttf";
		arrayOfString2[30] = "fonts/pens24.ttf";
		arrayOfString2[31] = "fonts/pens25.otf";
		arrayOfString2[32] = "fonts/pens26.otf";
		arrayOfString2[33] = "fonts/pens27.ttf";
		arrayOfString2[34] = "fonts/pens28.ttf";
		arrayOfString2[35] = "fonts/pens29.ttf";
		arrayOfString2[36] = "fonts/pens30.ttf";
		arrayOfString2[37] = "fonts/pens31.ttf";
		this.fontPaths = arrayOfString2;
		this.stickerMode = false;
	}

	/**
	 * Replaces the photo item callbackData with a new item loaded from path, but only when the
	 * stored touch point falls inside rawerContour. It keeps the old item's transform, taken from
	 * the item or from the view, so the new photo reappears with the same position, scale and
	 * angle. If the touch is outside the contour, nothing changes.
	 */
	void replaceImageAt(String path, Path rawerContour, Object callbackData) {
		float[][] points = templateProvider.getPhotoPositions(collageId);
		float x = points[frameIndex - 1][0];
		float y = points[frameIndex - 1][1];

		// The slot starts as a zero-size rectangle at the anchor. An anchor of (120, 80) gives
		// RectF(120, 80, 120, 80), which mapToCanvas then scales and offsets.
		RectF defaultCaptionTextScale = new RectF(x - 0.0f, y - 0.0f, x + 0.0f,
				y + 0.0f);

		// The decoded photo is bounded by the screen size, so large camera images are not loaded
		// at full resolution.
		Bitmap originalBitmap = BitmapLoader.loadBitmap(this,
				screenSize.x, screenSize.y, true, null, path);
		// bounds mapped
		RectF rectF = mapToCanvas(screenSize, defaultCaptionTextScale);

		// region of the tapped contour
		Region rawerContourRegion = new Region();

		// Region.setPath needs a clip region. Using the contour's own bounds, truncated to ints,
		// makes the region cover exactly the contour's area.
		RectF rawerContourBounds = new RectF();
		rawerContour.computeBounds(rawerContourBounds, true);

		rawerContourRegion.setPath(rawerContour, new Region(
				(int) rawerContourBounds.left, (int) rawerContourBounds.top,
				(int) rawerContourBounds.right, (int) rawerContourBounds.bottom));

		// add photo
		for (int i = 0; i < points.length; i++) {
			// touchInfo must already be set by onEvent. Its coordinates are truncated to ints for
			// the region test.
			if (rawerContourRegion.contains((int) touchInfo.getX(),
					(int) touchInfo.getY())) {

				CollageItem newPhotoLayer = new CollageItem(originalBitmap,
						getResources());// add photo layer
				newPhotoLayer.setBounds(defaultCaptionTextScale);
				// transform x, y,scale, and angle
				ItemTransform transform = ((CollageItem) callbackData)
						.getTransform();
				if (transform == null) {
					transform = customFrameView.getTransform(callbackData);
				}
				// remove the original image
				customFrameView.getImages().remove(callbackData);
				newPhotoLayer.setImagePath(path);

				newPhotoLayer.setLocked(false);
				newPhotoLayer.setSelected(false);
				// add new image
				customFrameView.addItem(newPhotoLayer);

				CollageItem captionTextElement = newPhotoLayer;

				// applyToItems runs after addItem, the same order addPatternImage and
				// rebuildFrameItems use, so the new item is already in the view's list.
				customFrameView.applyToItems(getBaseContext(),
						rectF, rawerContour);
				// The saved transform is applied last, after applyToItems, so its values are the
				// final ones on the new item.
				if (transform != null) {
					captionTextElement.applyTransform(transform);
				}

				break;
			}
		}
	}

	/**
	 * Places a new photo in slot frameIndex. Each shape point (sx, sy) becomes (sx * scaleX +
	 * left, sy * scaleY + top). With scaleX 2, scaleY 1.5 and insets left 10, top 20, point (50,
	 * 30) maps to (110, 65). Afterwards the slot is marked used and photoCount advances by one.
	 */
	void addPatternImage(String path) {

		float[][] points = templateProvider.getPhotoPositions(collageId);

		float[][][] shapes = MagicPhotoShapes25
				.getShapePoints(collageId);
		Path rawerContour = new Path();

		float x = points[frameIndex - 1][0];
		float y = points[frameIndex - 1][1];

		RectF defaultCaptionTextScale = new RectF(x - 0.0f, y - 0.0f, x + 0.0f,
				y + 0.0f);
		Bitmap originalBitmap = BitmapLoader.loadBitmap(this,
				screenSize.x, screenSize.y, true, null, path);

		// This call must come before the contour loop below, because it sets the scaleX and scaleY
		// that loop multiplies by.
		RectF rectF = mapToCanvas(screenSize, defaultCaptionTextScale);

		float[][] shape = shapes[frameIndex - 1];
		// the first point starts the contour, the others extend it
		boolean isMove = true;
		for (int i = 0; i < shape.length; i++) {
			if (isMove) {
				isMove = false;
				rawerContour.moveTo(shape[i][0] * scaleX
						+ customFrameView.textureBounds.left, shape[i][1] * scaleY
						+ customFrameView.textureBounds.top);
			} else
				rawerContour.lineTo(shape[i][0] * scaleX
						+ customFrameView.textureBounds.left, shape[i][1] * scaleY
						+ customFrameView.textureBounds.top);
		}

		// add photo layer
		CollageItem newPhotoLayer = new CollageItem(
				originalBitmap, getResources());

		// The item keeps the unmapped zero-size anchor rectangle as its bounds; the mapped
		// rectangle goes only to applyToItems.
		newPhotoLayer.setBounds(defaultCaptionTextScale);
		newPhotoLayer.setLocked(false);
		newPhotoLayer.setImagePath(path);
		newPhotoLayer.setSelected(false);

		customFrameView.addItem(newPhotoLayer);

		customFrameView.applyToItems(getBaseContext(),
				rectF, rawerContour);

		// markRectUsed takes the zero-based slot index, unlike the one-based frameIndex.
		customFrameView.markRectUsed(frameIndex - 1);
		// setPlacedCount receives the count before the increment, so the first photo passes 1 and
		// leaves photoCount at 2.
		customFrameView.setPlacedCount(photoCount++);
		photoCount = photoCount++;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creatcollage);

		// Text background and shadow start at 0, meaning none, for every new activity instance.
		this.textBgColor = 0;
		this.textShadowColor = 0;

		AppUtils.finishOnCancel = true;
		AppUtils.init(this);
		// Any exception from AppUtils.prepare is swallowed, so setup continues either way.
		try {
			AppUtils.prepare(this);
		} catch (Exception e2) {
		}
		this.context = this;
		this.templateProvider = new MagicPhotoPositions();
		// The app folder and the temp folder are both created if missing. onDestroy later deletes
		// a temp folder under dcim.
		File file = new File(AppUtils.appFolderPath);
		saveDir = file;
		if (!saveDir.exists()) {
			saveDir.mkdirs();
		}
		File file2 = new File(AppUtils.tempDirPath);
		if (!file2.exists()) {
			file2.mkdirs();
		}
		framePanel = findViewById(R.id.insert_frame_id);
		// collageId stays 0 unless the extras contain COLLAGE. PHOTO_TYPE is read only in that
		// same case, so without COLLAGE photoType keeps its default of 0.
		collageId = 0;
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			if (bundle.containsKey("COLLAGE")) {
				photoType = bundle.getInt("PHOTO_TYPE");
				collageId = bundle.getInt("COLLAGE");
			}
		}
		texturePanel = (LinearLayout) findViewById(R.id.texureview_id);
		texturePanel.setVisibility(View.GONE);
		customFrameView = (CustomFrameView) findViewById(R.id.custom_frame_view_id);
		customFrameView.setOnTapListener(this);
		customFrameView.setOnButtonClickListener(this);
		// The drawing color comes from the color_1 preference, the same key openColorPicker reads
		// when useTextColor is false.
		int drawColor2 = PreferenceManager
				.getDefaultSharedPreferences(this).getInt("color_1",
						-845543);
		customFrameView.setDrawColor(drawColor2);
		brushSizeBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
		// The brush size bar ranges from 0 to 50 and starts at 10.
		brushSizeBar.setMax(50);
		brushSizeBar.setProgress(10);
		brushSizeBar
				.setOnSeekBarChangeListener(new BrushSizeListener(this));
		frameButton = (ImageView) findViewById(R.id.frame_view);
		textureButton = (ImageView) findViewById(R.id.texureview);
		textureOptionsView = findViewById(R.id.insert_texture_id);
		stickerPanel = findViewById(R.id.insert_sticker_id);
		bottomPanel = (LinearLayout) findViewById(R.id.lintex_nakami_id);
		textureContainer = (LinearLayout) findViewById(R.id.Texture_id);
		this.addCategoryViews();
		textureOptionsView.setVisibility(View.GONE);
		drawPanel = findViewById(R.id.insert_drawview_id);
		// The string "window" is the value of Context.WINDOW_SERVICE.
		screenSize = AppUtils.getScreenSize(((WindowManager) getSystemService("window"))
				.getDefaultDisplay());
		Bitmap addPhotoBitmap = AppUtils.loadBitmap(R.drawable.ic_add_photo,
				false, this);
		// The frame bitmap is loaded only for a nonzero template id, using collageId as the
		// resource id.
		if (collageId != 0) {
			collageBitmap = AppUtils.loadBitmap(collageId, true,
					this);
			customFrameView.setFrameBitmap(collageBitmap);
			customFrameView.invalidate();
		}
		textInput = (EditText) findViewById(R.id.editText_id);
		bindTextListeners();
		this.tempList.clear();
		textPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
		textPanel.setVisibility(View.INVISIBLE);
		// The slot rectangles are prepared from the template id, the add-photo placeholder and the
		// screen size.
		customFrameView.setupRects(collageId, addPhotoBitmap, screenSize);
		density = getResources().getDisplayMetrics().density;
		iconSize = AppUtils.pickTexture(MagicPhotoPositions.defaultPhotoIds);
		// makeTiledTexture reads customFrameView.getBitmap(), so the view must already hold a
		// bitmap here. The resulting texture is masked to the frame's non-transparent pixels.
		Bitmap texture1 = makeTiledTexture(R.drawable.trans);
		customFrameView.setTexture(AppUtils.toTexture(texture1));
		customFrameView.invalidate();
		LinearLayout frameContainer = (LinearLayout) findViewById(R.id.add_frame_ID);
		ThumbnailLoader.showThumbnails(this, frameContainer, this, photoType);
		try {
			// A template image is downloaded only when the network is available; otherwise a toast
			// appears. Any exception here is swallowed.
			if (AppUtils
					.isNetworkAvailable(getApplicationContext()))
			{
				new DownloadBitmapTask(this).execute(
						ThumbnailLoader.selectedImageUrl);
			} else {
				Toast.makeText(getApplicationContext(),
						"Please check your connection !!!", Toast.LENGTH_SHORT)
				.show();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * The watcher and focus listener get this activity so they can call back into it.
	 */
	private void bindTextListeners() {
		this.textInput.addTextChangedListener(new TextInputWatcher(this));
		this.textInput.setOnFocusChangeListener(new FocusChangeListener(this));
	}

	/**
	 * Inflates one tab per entry of MagicPhotoPositions.defaultPhotoIds and gives each tab a view
	 * id equal to its index. Removing the old children first keeps repeated calls from adding
	 * duplicate tabs.
	 */
	@SuppressLint("InflateParams")
	private void addCategoryViews() {
		if (this.textureContainer != null) {
			this.textureContainer.removeAllViews();
		}
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		for (int i = 0; i < MagicPhotoPositions.defaultPhotoIds.length; i++) {
			RelativeLayout categoryView = (RelativeLayout) inflater.inflate(
					R.layout.c17, null);
			categoryView.setId(i);
			categoryView.setOnClickListener(new CategoryTabClickListener(this));
			ImageView categoryIcon = (ImageView) categoryView
					.findViewById(R.id.imageViewCategoryIcon);
			categoryIcon
					.setImageResource(MagicPhotoPositions.defaultPhotoIds[i]);
			this.textureContainer.addView(categoryView);
		}
	}

	/**
	 * Tiles a drawable across a bitmap the size of the view's bitmap, then clears each pixel whose
	 * base pixel is exactly 0. Only fully zero ARGB pixels are cleared; a transparent pixel with
	 * nonzero color bits keeps the texture. Two int arrays of width times height are held at once,
	 * so a 1080 x 1920 bitmap takes about 8.3 MB for each array.
	 */
	protected Bitmap makeTiledTexture(int resourceId) {
		Bitmap canvasBitmap = this.customFrameView.getBitmap();
		Rect bounds = new Rect(0, 0, canvasBitmap.getWidth(),
				canvasBitmap.getHeight());
		BitmapDrawable tileDrawable = (BitmapDrawable) getResources()
				.getDrawable(resourceId);
		// REPEAT on both axes makes a small tile fill the whole bounds instead of stretching.
		tileDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		Bitmap blendedBitmap = Bitmap.createBitmap(bounds.width(),
				bounds.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(blendedBitmap);
		tileDrawable.setBounds(bounds);
		tileDrawable.draw(canvas);
		int pixelCount = bounds.width() * bounds.height();
		int[] basePixels = new int[pixelCount];
		int[] maskPixels = new int[pixelCount];
		canvasBitmap.getPixels(basePixels, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());
		blendedBitmap.getPixels(maskPixels, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());
		// keep the texture only where the frame bitmap is not transparent
		for (int i = 0; i < pixelCount; i++) {
			if (basePixels[i] == 0) {
				maskPixels[i] = 0;
			}
		}
		blendedBitmap.setPixels(maskPixels, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());
		return blendedBitmap;
	}

	/**
	 * Uses the same masking as makeTiledTexture, but with a solid color: the color survives only
	 * where the base pixel is not exactly 0.
	 */
	protected Bitmap makeColorTexture(int color) {
		Bitmap canvasBitmap = this.customFrameView.getBitmap();
		Rect bounds = new Rect(0, 0, canvasBitmap.getWidth(),
				canvasBitmap.getHeight());
		Bitmap blendedBitmap = Bitmap.createBitmap(bounds.width(),
				bounds.height(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(blendedBitmap);
		canvas.drawColor(color);
		int pixelCount = bounds.width() * bounds.height();
		int[] basePixels = new int[pixelCount];
		int[] maskPixels = new int[pixelCount];
		canvasBitmap.getPixels(basePixels, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());
		blendedBitmap.getPixels(maskPixels, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());
		for (int i = 0; i < pixelCount; i++) {
			if (basePixels[i] == 0) {
				maskPixels[i] = 0;
			}
		}
		blendedBitmap.setPixels(maskPixels, 0, bounds.width(), 0, 0,
				bounds.width(), bounds.height());
		return blendedBitmap;
	}

	/**
	 * useTextColor chooses which stored color is read: color_2 for text, color_1 for drawing.
	 * onClick sets the flag just before calling this.
	 */
	public void openColorPicker() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		int currentColor;
		if (this.useTextColor) {
			currentColor = prefs.getInt("color_2", -845543);
		} else {
			currentColor = prefs.getInt("color_1", -845543);
		}
		AmbilWarnaDialog colorDialog = new AmbilWarnaDialog(this,
				-65536, true, new ColorPickListener(this, prefs));
		colorDialog.show();
	}

	/**
	 * Ignores a null object. A non-CollageItem or a locked item opens a yes/no confirmation
	 * dialog. An unlocked photo item is stored in selectedItem, together with its touch point, for
	 * a later replaceImageAt, and an options dialog opens for flip, filter, replace or cancel.
	 */
	@Override
	public void onEvent(Object clickedView, TouchInfo2 touchInfo,
			int position) {
		if (clickedView != null) {
			if (!(clickedView instanceof CollageItem)
					|| ((CollageItem) clickedView).isLocked()) {
				Dialog deleteDialog = new Dialog(this);
				deleteDialog.requestWindowFeature(
						Window.FEATURE_NO_TITLE);
				deleteDialog.setContentView(R.layout.c12);
				deleteDialog.getWindow().
				setBackgroundDrawable(new ColorDrawable(
						android.graphics.Color.TRANSPARENT));
				// Outside taps do not close the confirmation dialog; only its yes and no buttons
				// have listeners.
				deleteDialog.setCanceledOnTouchOutside(false);
				ImageView yesButton = (ImageView) deleteDialog
						.findViewById(R.id.dial_yes);
				ImageView noButton = (ImageView) deleteDialog
						.findViewById(R.id.dial_no);
				yesButton.setOnClickListener(
						new ConfirmClickListener(this,
								clickedView, deleteDialog));
				noButton.setOnClickListener(new DismissClickListener(this,
						deleteDialog));
				deleteDialog.show();
				return;
			}
			this.selectedItem = ((CollageItem) clickedView);
			this.touchInfo = touchInfo;
			Dialog optionsDialog = new Dialog(this);
			optionsDialog.requestWindowFeature(
					Window.FEATURE_NO_TITLE);
			optionsDialog.getWindow().
			setBackgroundDrawable(new ColorDrawable(
					android.graphics.Color.TRANSPARENT));
			optionsDialog.setContentView(R.layout.c21);
			// The options dialog cannot be closed with the back key, so its cancel option must
			// dismiss it.
			optionsDialog.setCancelable(false);
			optionsDialog.show();
			LinearLayout filterOption = (LinearLayout) optionsDialog
					.findViewById(R.id.Filter_id);
			LinearLayout replaceOption = (LinearLayout) optionsDialog
					.findViewById(R.id.replacephoto_id);
			LinearLayout cancelOption = (LinearLayout) optionsDialog
					.findViewById(R.id.cancel_id);
			cancelOption.setOnClickListener(
					new CancelClickListener(this,
							optionsDialog));
			LinearLayout flipOption = (LinearLayout) optionsDialog
					.findViewById(R.id.flipphoto_id);
			flipOption.setOnClickListener(new CreateFrameClickListener(this,
					optionsDialog, clickedView));
			filterOption.setOnClickListener(
					new FilterClickListener(this,
							optionsDialog, clickedView));
			replaceOption.setOnClickListener(new ActivityLaunchListener(this,
					optionsDialog));
		}
	}

	/**
	 * Ubhais mirrors the bitmap vertically by scaling y by -1 and Aaadis mirrors it horizontally
	 * by scaling x by -1. Any other value, null included, returns the same bitmap object without
	 * creating a new one. The true flag enables filtering in createBitmap.
	 */
	public static Bitmap flipBitmap(Bitmap bitmap, ImageSource flipDirection) {
		Matrix matrix = new Matrix();
		if (flipDirection == ImageSource.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (flipDirection != ImageSource.Aaadis) {
			return bitmap;
		} else {
			matrix.preScale(-1.0f, 1.0f);
		}
		Bitmap flippedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
				bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		return flippedBitmap;
	}

	/**
	 * Each ratio is the screen dimension minus twice the view's texture inset, truncated to int,
	 * divided by the view bitmap's dimension. For a width of 1080, left inset 40 and bitmap width
	 * 500, the ratio is (1080 - 80) / 500 = 2.0, so a rect edge at 100 maps to 100 * 2 + 40 = 240.
	 * The ratios are also stored in scaleX and scaleY. A zero-size bitmap yields an infinite or
	 * NaN float ratio rather than an exception.
	 */
	public RectF mapToCanvas(Point screenDimensions, RectF rectF) {
		RectF mappedRect = new RectF();
		float w;
		float h;
		Bitmap canvasBitmap = customFrameView.getBitmap();

		w = ((float) screenDimensions.x);
		h = ((float) screenDimensions.y);

		float scaledHeight = (float) (canvasBitmap.getHeight() / 1);
		float scaledWidth = (float) (canvasBitmap.getWidth() / 1);

		float hRatio = ((int) (h - ((float) (2.0f * customFrameView.textureBounds.top))))
				/ scaledHeight * 1.0f;
		float wRatio = ((int) (w - ((float) (2.0f * customFrameView.textureBounds.left))))
				/ scaledWidth * 1.0f;

		// Callers that build contours depend on these two assignments, not only on the returned
		// rectangle.
		scaleX = wRatio;
		scaleY = hRatio;

		mappedRect
				.set((rectF.left * wRatio) + customFrameView.textureBounds.left,
						(rectF.top * hRatio) + customFrameView.textureBounds.top,
						(rectF.right * wRatio)
								+ customFrameView.textureBounds.left,
						(rectF.bottom * hRatio)
								+ customFrameView.textureBounds.top);
		return mappedRect;
	}

	/**
	 * The second argument becomes the one-based frameIndex, and the first is not used. Open text
	 * and draw panels close and free-hand drawing stops before the photo picker opens; the chosen
	 * path comes back as IMAGE_REQUEST.
	 */
	@Override
	public void onOffsetChanged(int width, int sizeIndex) {
		this.frameIndex = sizeIndex;

		textPanel.setVisibility(View.GONE);
		drawPanel.setVisibility(View.GONE);
		customFrameView.setFreHandDrawMode(false);

		openFramePicker();

	}

	private void openFramePicker() {
		Intent photoIntent = new Intent(this, PhotoPickerActivity.class);
		startActivityForResult(photoIntent, IMAGE_REQUEST);
	}

	/**
	 * Outside sticker mode, the resource is decoded into a CollageItem that is unclipped and
	 * locked. Because it is locked, onEvent treats a tap on it as a delete request and
	 * rebuildFrameItems keeps it out of slot assignment. stickerDialog must already have been
	 * created by a sticker dialog method, since it is read here.
	 */
	@Override
	public void onTabReset(int resourceId) {
		if (this.stickerMode) {

			customFrameView.addResourceSticker(resourceId);

		} else {
			Bitmap stickerBitmap = BitmapFactory.decodeResource(getResources(),
					resourceId);
			CollageItem stickerElement = new CollageItem(stickerBitmap,
					getResources());
			customFrameView.addItem(stickerElement);
			stickerElement.setClipEnabled(false);
			stickerElement.setLocked(true);
			int[] dimensions = {
					customFrameView.getBitmap().getWidth(),
					customFrameView.getBitmap().getHeight() };
			customFrameView.applyToItemsIf(this, true, dimensions);
			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}
		}
		customFrameView.invalidate();
	}

	@Override
	public void onBackPressed() {
		handleBackNavigation();
	}

	public void onClickBack(View view) {
		handleBackNavigation();
	}

	/**
	 * Adds the typed text as a TextElement centred on the screen, using fontPath and the color_2
	 * color, with AppUtils.contrastColor of that color as its second color. An empty field shows a
	 * toast and adds nothing.
	 */
	public void applyTextSticker() {
		customFrameView.setFreHandDrawMode(false);

		String text = this.textInput.getText().toString();

		if (TextUtils.isEmpty(text)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int cx = this.screenSize.x / 2;
			int cy = this.screenSize.y / 2;
			Resources res = getResources();
			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			int color = prefs.getInt("color_2", -845543);
			// The size scales with density: at density 3.0 it is 105 px.
			int textSize = (int) (35.0f * this.density);
			this.textSticker = new TextElement(text, this.fontPath, textSize,
					color, AppUtils.contrastColor(color), res, getBaseContext());
			this.textSticker.setVisible(true);
			this.textSticker.setMirrored(true);

			this.customFrameView.addItem(this.textSticker);

			// On a 1080 x 1920 screen with a size of 105, the centre is (540, 960) and the
			// rectangle is (330, 910, 640, 960).
			RectF destRect = new RectF(cx - textSize * 2, cy - 50, cx
					+ 100, cy);
			this.customFrameView.applyToItems(this, destRect, null);
			this.customFrameView.invalidate();
		}
	}

	/**
	 * Deletes the temp folder under dcim and ignores any failure, then calls super last.
	 */
	@Override
	protected void onDestroy() {
		try {
			FileUtils.deleteFolder(Environment.getExternalStorageDirectory()
					+ "/dcim/" + AppSettings.photoFolder + "/temp");
		}

		catch (Exception e) {
		}

		super.onDestroy();
	}

	/**
	 * Rebuilds all image items with the given frame point table.
	 *
	 * @param collageId_ The frame point table index
	 */
	final void rebuildFrameItems(int collageId_) {
		float[][] points = templateProvider.getPhotoPositions(collageId_);

		float[][][] shapes = MagicPhotoShapes25.getShapePoints(
				collageId_);
		// assign frame
		ArrayList oldImages = new ArrayList(customFrameView.getImages());
		// oldImages was copied before this call, so the old items are not lost when clearItems
		// empties the view's list.
		customFrameView.clearItems();
		ArrayList skippedItems = new ArrayList();
		int index = 0;
		for(Iterator it = oldImages.iterator(); it.hasNext();){
			Object item =it.next();
			 // Non-photo items and locked items are set aside and take part in no slot assignment.
			 if (!(item instanceof CollageItem) ||
					((CollageItem) item).isLocked()) {
				skippedItems.add(item);
				continue;
			}
			CollageItem layer = (CollageItem) item;

			// Photos beyond the number of template shapes are also set aside. With 5 photos and 4
			// shapes, the fifth is appended unchanged at the end.
			if (index >= shapes.length) {
				skippedItems.add(item);
				continue;
			}
			// The point table is read with the same index as the shape table, so it needs at least
			// as many rows as there are shapes.
			float x = points[index][0];
			float y = points[index][1];
			RectF rect = new RectF(x - 0.0f, y - 0.0f, x + 0.0f,
					y + 0.0f);

			// The call also refreshes scaleX and scaleY for the contour loop that follows.
			RectF mappedRect = mapToCanvas(
					screenSize, rect);
			// contour
			Path contour = new Path();
			boolean canMove = true;

			float[][] shape = shapes[index];
			for (int i = 0; i < shape.length; i++) {
				if (canMove) {
					canMove = false;
					contour.moveTo(shape[i][0] * scaleX
							+ customFrameView.textureBounds.left,
							shape[i][1] * scaleY
									+ customFrameView.textureBounds.top);
				} else
					contour.lineTo(shape[i][0] * scaleX
							+ customFrameView.textureBounds.left, shape[i][1]
							* scaleY + customFrameView.textureBounds.top);
			}
			// set contour

			layer.setBounds(mappedRect);
			layer.setSelected(false);
			customFrameView.addItem(layer);
			customFrameView.applyToItems(getBaseContext(), mappedRect,
					contour);
			// Slot index and photo order match: the nth unlocked photo fills slot n.
			customFrameView.markRectUsed(index);
			customFrameView.invalidate();

			index++;
		}
		// Set-aside items go straight into the view's list, keeping their original relative order,
		// after all re-placed photos.
		customFrameView.getImages().addAll(skippedItems);
		customFrameView.invalidate();

	}

	/**
	 * Free-hand drawing always stops. Then the first visible panel closes, checked in this order:
	 * text, draw, texture, sticker, bottom, frame. The activity only finishes when none is shown.
	 * isShown also needs every ancestor to be visible.
	 */
	private void handleBackNavigation() {
		customFrameView.setFreHandDrawMode(false);
		customFrameView.setFreHandDrawMode(false);
		if (this.textPanel.isShown()) {
			this.textPanel.setVisibility(View.GONE);
		} else if (this.drawPanel.isShown()) {
			this.drawPanel.setVisibility(View.GONE);
		} else if (this.textureOptionsView.isShown()) {
			this.textureOptionsView.setVisibility(View.GONE);
		} else if (this.stickerPanel.isShown()) {
			this.stickerPanel.setVisibility(View.GONE);
		} else if (this.bottomPanel.isShown()) {
			this.bottomPanel.setVisibility(View.GONE);
		} else if (framePanel.isShown()) {
			framePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Renders the view at its current size into a new ARGB_8888 bitmap. createBitmap throws
	 * IllegalArgumentException if the view has zero width or height.
	 */
	private Bitmap captureCollage() {
		Bitmap captured = Bitmap.createBitmap(customFrameView.getWidth(),
				customFrameView.getHeight(), Bitmap.Config.ARGB_8888);
		customFrameView.draw(new Canvas(captured));
		return captured;
	}

	/**
	 * Offline, only a toast appears. Online, a template download starts only when position differs
	 * from collageId, using the URL at MagicPhotoPositions.currentIndex, and the frame panel hides
	 * even when the template is unchanged.
	 */
	@Override
	public void onTabSelected(int position) {
		if (AppUtils
				.isNetworkAvailable(getApplicationContext())) {
			if (this.collageId != position) {
				this.collageId = position;
				new DownloadBitmapTask(this)
				.execute((String) ThumbnailLoader.imageUrls
						.get(MagicPhotoPositions.currentIndex));
			}
			framePanel.setVisibility(View.GONE);
		} else {
			Toast.makeText(getApplicationContext(),
					"Please check your connection !!!", Toast.LENGTH_SHORT)
			.show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any non-OK result calls setResult(0), the value of RESULT_CANCELED, and no request is
		// processed.
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case ROTATE_REQUEST:
				if (data != null) {
					boolean bitmapChanged = true;
					Bundle response = data.getExtras();
					if (response != null) {
						bitmapChanged = response.getBoolean("bitmapchanged");
					}
				}
				break;
			case BITMAP_REQUEST:
				try {
					// A null intent or missing extras throws here; the catch prints the stack
					// trace and nothing is loaded.
					String newPath = data.getExtras().getString("savepath");
					if (newPath != null) {
						new LoadPhotoTask(this, newPath).execute(newPath);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// A picked photo is passed to LoadPhotoFileTask, while the filter result below goes to
			// LoadPhotoTask with its path.
			case IMAGE_REQUEST:
				if (resultCode == Activity.RESULT_OK && data != null) {
					String selectedPath = data.getStringExtra("path");
					if (selectedPath != null) {
						new LoadPhotoFileTask(this)
								.execute(selectedPath);
					}
				}
				break;
			case FILTER_REQUEST:
				if (resultCode == RESULT_OK && data != null) {
					String selectedPath = data.getStringExtra("path");
					if (selectedPath != null) {
						new LoadPhotoTask(this, selectedPath).execute(selectedPath);
					}
				}
				break;

			default:

				break;
			}
		}

		else {
			setResult(0);
		}
	}

	/** Delegates click handling to the appropriate tab handler method */
	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		// The draw button toggles free-hand mode together with the draw panel's visibility.
		if (viewId == R.id.drawview) {
			if (this.drawPanel.isShown()) {
				customFrameView.setFreHandDrawMode(false);
				this.drawPanel.setVisibility(View.GONE);
			} else {
				customFrameView.setFreHandDrawMode(true);
				this.textPanel.setVisibility(View.GONE);
				this.textureOptionsView.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.bottomPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.VISIBLE);

				this.drawPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
			}
			this.textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (viewId == R.id.stickerview) {
			customFrameView.setFreHandDrawMode(false);
			// Tapping the sticker button opens a fullscreen sticker dialog rather than showing
			// stickerPanel, which only closes here when it is already visible.
			if (this.stickerPanel.getVisibility() == View.VISIBLE) {
				this.stickerPanel.setVisibility(View.GONE);
			} else {
				this.textPanel.setVisibility(View.GONE);
				this.bottomPanel.setVisibility(View.GONE);
				this.textureOptionsView.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				showStickerDialog();

				this.textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);

			}
		} else if (viewId == R.id.stickertextview) {
			customFrameView.setFreHandDrawMode(false);
			if (this.stickerPanel.getVisibility() == View.VISIBLE) {
				this.stickerPanel.setVisibility(View.GONE);
			} else {
				this.textPanel.setVisibility(View.GONE);
				this.bottomPanel.setVisibility(View.GONE);
				this.textureOptionsView.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);

				showWeddingStickers();
				this.textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);

			}
		} else if (viewId == R.id.imageView_DoneSticker) {
			this.stickerPanel.setVisibility(View.GONE);
			this.textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (viewId == R.id.frame_view) {
			customFrameView.setFreHandDrawMode(false);
			if (framePanel.getVisibility() == View.VISIBLE) {
				framePanel.setVisibility(View.GONE);
				frameButton.setImageResource(R.drawable.button_frame);
			} else {
				this.textPanel.setVisibility(View.GONE);
				this.bottomPanel.setVisibility(View.GONE);
				this.textureOptionsView.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.VISIBLE);

				framePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				frameButton.setImageResource(R.drawable.button_frame_up);
				this.textureButton.setImageResource(R.drawable.button_texture);
			}
		} else if (viewId == R.id.texureview) {
			customFrameView.setFreHandDrawMode(false);
			if (this.textureOptionsView.getVisibility() == View.VISIBLE) {
				this.textureOptionsView.setVisibility(View.GONE);
				this.textureButton.setImageResource(R.drawable.button_texture);
			} else {
				this.textureOptionsView.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));

				this.textPanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				this.bottomPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				this.textureOptionsView.setVisibility(View.VISIBLE);
				this.drawPanel.setVisibility(View.GONE);
				this.textureButton.setImageResource(R.drawable.button_texture_up);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (viewId == R.id.imageView_DoneColor) {
			this.textureOptionsView.setVisibility(View.GONE);
			this.textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (viewId == R.id.textview) {
			customFrameView.setFreHandDrawMode(false);
			if (this.textPanel.getVisibility() == View.VISIBLE) {
				this.textPanel.setVisibility(View.GONE);
			} else {
				this.bottomPanel.setVisibility(View.GONE);
				this.textureOptionsView.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.GONE);
				showTextEditor();

				this.textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);

			}
		} else if (viewId == R.id.imageViewUndoClick) {

			// Undo and redo turn free-hand mode on before acting on the view.
			customFrameView.setFreHandDrawMode(true);
			customFrameView.undo();

			this.textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (viewId == R.id.imageViewRedoClick) {

			customFrameView.setFreHandDrawMode(true);
			customFrameView.redo();

			this.textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (viewId == R.id.imageViewDoneClick) {
			customFrameView.setFreHandDrawMode(false);

			if (this.drawPanel.isShown()) {
				this.drawPanel.setVisibility(View.GONE);
			}
			this.textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (viewId == R.id.imageViewBrushSize) {
			customFrameView.setFreHandDrawMode(true);
			// INVISIBLE keeps the brush bar's layout space, so the panel does not shift when the
			// bar toggles.
			if (this.brushSizeBar.isShown()) {
				this.brushSizeBar.setVisibility(View.INVISIBLE);
			} else {
				this.brushSizeBar.setVisibility(View.VISIBLE);
			}
			this.textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (viewId == R.id.imageViewColorbtn) {
			customFrameView.setFreHandDrawMode(true);
			this.useTextColor = false;
			openColorPicker();

			this.textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (viewId == R.id.buttonDone) {
			// The text is applied before the panel hides; an empty field only produces a toast,
			// and the panels change anyway.
			applyTextSticker();
			this.textPanel.setVisibility(View.INVISIBLE);
			this.textPanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.top_to_bottom_anim));
			this.bottomPanel.setVisibility(View.VISIBLE);

			this.textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (viewId == R.id.textViewColor) {
			customFrameView.setFreHandDrawMode(false);
			this.useTextColor = true;
			openColorPicker();
			this.textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (viewId == R.id.font_usless) {
			this.bottomPanel.setVisibility(View.GONE);

			this.textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (viewId == R.id.svaeview) {

			// Any exception in capture or save is swallowed, and no message is shown for it.
			try
			{
				// saving is allowed only once every frame slot holds a photo
				if ((photoCount > customFrameView.getNumberOfRectInFrame())) {
					if (captureCollage() != null) {
						saveCollage(captureCollage());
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
			}
			catch (Exception e) {
			}
		}

	}

	/**
	 * Opens a fullscreen text editor dialog, finds its controls and attaches a listener to each
	 * button and bar. The font area is given a height of screenHeight / 2.2, so a 1920 px screen
	 * gives 872 px.
	 */
	@SuppressLint("NewApi")
	private void showTextEditor() {
		this.textDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.textDialog.setContentView(R.layout.c36);
		this.textDialog.setCancelable(true);
		this.textDialog.setCanceledOnTouchOutside(true);
		this.textDialog.show();
		RelativeLayout buttonLayout = (RelativeLayout) this.textDialog
				.findViewById(R.id.rel_font_id);
		ViewGroup.LayoutParams params = buttonLayout.getLayoutParams();
		params.height = (int) (((double) MainMenuActivity.screenHeight) / 2.2d);
		this.keyboardButton = (ImageView) this.textDialog
				.findViewById(R.id.keyboard_id);
		this.fontsButton = (ImageView) this.textDialog
				.findViewById(R.id.fontss_id);
		this.colorsButton = (ImageView) this.textDialog
				.findViewById(R.id.colors_id);
		this.bgColorButton = (ImageView) this.textDialog
				.findViewById(R.id.bg_color_id);
		this.shadowColorButton = (ImageView) this.textDialog
				.findViewById(R.id.shadow_color_id);
		this.alignButton = (ImageView) this.textDialog
				.findViewById(R.id.align_id);
		this.doneButton = (ImageView) this.textDialog.findViewById(R.id.done_id);
		this.textEditView = (BackDismissEditText) this.textDialog
				.findViewById(R.id.edtview_id);
		this.fontGrid = (GridView) this.textDialog
				.findViewById(R.id.fontgridview_id);
		this.colorGrid = (GridView) this.textDialog
				.findViewById(R.id.gridColor_id);
		this.bgColorGrid = (GridView) this.textDialog
				.findViewById(R.id.gridBackColor_id);
		this.shadowColorGrid = (GridView) this.textDialog
				.findViewById(R.id.gridshadowColor_id);
		this.backColorPanel = (LinearLayout) this.textDialog
				.findViewById(R.id.lin_BackColor_id);
		this.shadowColorPanel = (LinearLayout) this.textDialog
				.findViewById(R.id.shadow_BackColor_id);
		this.bgOpacityBar = (SeekBar) this.textDialog
				.findViewById(R.id.seekbar_opcity_id);
		this.shadowBar = (SeekBar) this.textDialog
				.findViewById(R.id.seekbar_shadow_id);
		this.textEditView.setGravity(Gravity.CENTER);
		this.bgOpacityBar
				.setOnSeekBarChangeListener(
						new OpacitySeekListener(this));
		this.shadowBar.setOnSeekBarChangeListener(
				new ShadowSeekListener(this));
		this.doneButton.setOnClickListener(new AddTextClickListener2(this));
		this.bgColorButton.setOnClickListener(
				new ToolbarButtonClickListener(this));
		this.shadowColorButton.setOnClickListener(new TabClickListener(
				this));
		this.alignButton.setOnClickListener(new TextAlignToggleListener(this));
		this.colorsButton.setOnClickListener(
				new ToolbarFirstTabClickListener(
						this));
		this.fontsButton.setOnClickListener(
				new ToolbarSecondTabClickListener(
						this));
		this.keyboardButton.setOnClickListener(
				new ShowKeyboardClickListener(
						this));
		InputMethodManager imm = (InputMethodManager) getSystemService(
				"input_method");
		// In InputMethodManager, 2 is SHOW_FORCED and 1 is HIDE_IMPLICIT_ONLY, so this call brings
		// up the keyboard as the editor opens.
		imm.toggleSoftInput(2, 1);
		return;
	}

	/**
	 * Opens a fullscreen sticker picker that starts on the emoji set. Each of its eleven category
	 * buttons gets its own listener, and a picked sticker comes back through onTabReset.
	 */
	private void showStickerDialog() {
		this.stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.stickerDialog.setContentView(R.layout.c24);
		this.stickerDialog.setCancelable(true);
		this.stickerDialog.setCanceledOnTouchOutside(true);
		this.stickerGrid = (GridView) this.stickerDialog
				.findViewById(R.id.grid_sticker_id);
		this.stickerAdapter = new ImageGridAdapter5(this,
				R.layout.c32,
				StickerCategory.emojiStickers, this);
		this.stickerGrid.setAdapter(this.stickerAdapter);
		this.emojiButton = (ImageView) this.stickerDialog
				.findViewById(R.id.s_emoji_id);
		this.snapButton = (ImageView) this.stickerDialog
				.findViewById(R.id.s_snap_id);
		this.loveButton = (ImageView) this.stickerDialog
				.findViewById(R.id.s_love_id);
		this.emoticonButton = (ImageView) this.stickerDialog
				.findViewById(R.id.s_emoticon_id);
		this.foodButton = (ImageView) this.stickerDialog
				.findViewById(R.id.s_food_id);
		this.flowerButton = (ImageView) this.stickerDialog
				.findViewById(R.id.s_flower_id);
		this.handButton = (ImageView) this.stickerDialog
				.findViewById(R.id.s_hand_id);
		this.comicButton = (ImageView) this.stickerDialog
				.findViewById(R.id.s_comic_id);
		this.vectorButton = (ImageView) this.stickerDialog
				.findViewById(R.id.s_vector_id);
		this.flagButton = (ImageView) this.stickerDialog
				.findViewById(R.id.s_flag_id);
		this.extraButton = (ImageView) this.stickerDialog
				.findViewById(R.id.s_extra_id);
		this.emojiButton.setOnClickListener(new EmojiTabClickListener(this));
		this.snapButton.setOnClickListener(new TextTabClickListener(this));
		this.loveButton.setOnClickListener(new LoveTabClickListener(this));
		this.emoticonButton.setOnClickListener(
				new EmoticonsTabClickListener(this));
		this.foodButton.setOnClickListener(new FoodTabClickListener(this));
		this.flowerButton.setOnClickListener(new FlowerTabClickListener(this));
		this.handButton.setOnClickListener(new HandTabClickListener(this));
		this.comicButton.setOnClickListener(
				new ComicTabClickListener(this));
		this.vectorButton.setOnClickListener(new VectorTabClickListener(this));
		this.flagButton.setOnClickListener(new FlagTabClickListener(this));
		this.extraButton.setOnClickListener(new ExtraTabClickListener(this));
		this.stickerDialog.show();
		return;
	}

	/**
	 * Uses the same dialog field as showStickerDialog, so onTabReset dismisses whichever picker
	 * was opened last.
	 */
	private void showWeddingStickers() {
		this.stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.stickerDialog.setContentView(R.layout.c25);
		this.stickerDialog.setCancelable(true);
		this.stickerDialog.setCanceledOnTouchOutside(true);
		((TextView) this.stickerDialog.findViewById(R.id.textView1))
				.setText("Select Wedding Sticker");
		this.stickerGrid = (GridView) this.stickerDialog
				.findViewById(R.id.gridView_stickers);
		this.weddingAdapter = new ImageGridAdapter(this,
				R.layout.c32, AppUtils.weddingStickers, this);
		this.stickerGrid.setAdapter(this.weddingAdapter);
		this.stickerDialog.show();
		return;
	}

	/**
	 * The capture is saved by SaveCreationTask, which receives this activity both as its context
	 * and as its second argument.
	 */
	private void saveCollage(Bitmap bitmap) {
		new SaveCreationTask(this, this, bitmap).execute();
		return;
	}

	/**
	 * The selected object's string form is an asset font path. It is stored in fontPath for
	 * applyTextSticker, and createFromAsset throws a runtime exception if the asset is missing.
	 */
	@Override
	public void onTabObjectSelected(Object font) {
		this.fontPath = font.toString();
		Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
		this.textEditView.setTypeface(typeface);
		return;
	}

	/**
	 * One specific color value from the text color grid opens a color dialog; every other value
	 * becomes the editor's text color directly.
	 */
	@Override
	public void onTabHidden(int color) {
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(this, -65536,
					true, new TextColorPickListener2(

							this))
			.show();
		} else {
			this.textEditView.setTextColor(color);
		}
		return;
	}

	/**
	 * Background choice: one grid value opens a color dialog, a second clears the background to 0,
	 * and any other value becomes the background. The opacity bar is reset to 255 after every
	 * choice.
	 */
	@Override
	public void onTabShown(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, -65536,
					true, new BgColorPickListener(

							this))
			.show();
		} else if (Color.parseColor("#123123") == color) {
			this.textBgColor = 0;
			this.textEditView.setBackgroundColor(0);
		} else {
			this.textBgColor = color;
			this.textEditView.setBackgroundColor(color);
		}
		this.bgOpacityBar.setProgress(255);
		return;
	}

	/**
	 * Shadow choice follows the same pattern as the background choice. The shadow always uses
	 * radius 0.01 and offset (-3, 3); color 0 is fully transparent, so it hides the shadow. The
	 * shadow bar resets to 255.
	 */
	@Override
	public void onTabChanged(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, -65536,
					true, new ShadowColorPickListener2(

							this));
			colorPickerDialog.show();
		} else if (Color.parseColor("#123123") == color) {
			this.textShadowColor = 0;
			this.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, 0);
		} else {
			this.textShadowColor = color;
			this.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
		}
		this.shadowBar.setProgress(255);
		return;
	}

	/**
	 * This listener event is received and ignored.
	 */
	@Override
	public void onTabScrolled(int color) {
	}
}
