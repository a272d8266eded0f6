/*
 * Runs a shape-collage editor screen. It loads a frame bitmap and its cell layout for the chosen
 * collage type, lets the user fill each shaped cell with a photo from a picker activity, and adds
 * textures, stickers, text and freehand drawing on top. Finally it captures the view into a bitmap
 * and saves it. onOffsetChanged stores the 1-based cell index in selectedFrameIndex before it
 * launches the picker, and loadImageFile and placeSticker read that index later. mapRectToCanvas
 * writes scaleX and scaleY, which every clip outline built afterwards depends on, so it must run
 * before those outlines are built. The editing panels are mutually exclusive: onClick hides the
 * others when one opens, and handleBack closes one at a time.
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
import java.util.Iterator;

import photo.collage.util.BitmapLoader;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Serves as the click listener for the toolbar, and as the callback target that the collage view
 * and the grid adapters get as `this`. Those callers reach back through onEvent, onOffsetChanged
 * and the onTab* methods.
 */
public class CollageEditorActivity5 extends Activity implements
		View.OnClickListener, IntPairHandler, ObjectEventHandler, OnStickerTabListener
{

	//Declare Variable Start
	private int selectedFrameIndex;
	/**
	 * Static, so every instance of this activity shares it. onCreate points it at
	 * AppUtils.appFolderPath and creates the folder if it is missing.
	 */
	private static File workDir;
	/**
	 * Frame bitmap for collageType. It is loaded in onCreate only when collageType is non-zero.
	 */
	private Bitmap collageBitmap;
	private SeekBar brushSizeBar;
	private LinearLayout textPanel;
	private LinearLayout bottomToolbar;
	/**
	 * Comes from the PHOTO_TYPE extra and is passed on to FrameMenuHelper. It stays 0 when the
	 * intent has no COLLAGE extra.
	 */
	private int photoType;
	/**
	 * Asset-relative font path set by onTabObjectSelected and handed to TextElement in
	 * addTextSticker. It stays null until a font is picked.
	 */
	private String fontPath;
	private View drawPanel;
	Context appContext;
	int pendingIndex;
	/**
	 * Factors from frame-bitmap pixels to screen pixels, written as a side effect of
	 * mapRectToCanvas. Clip outlines read them, so any path built without a fresh mapRectToCanvas
	 * call uses the previous layout's scale.
	 */
	private float scaleY;
	private float scaleX;
	ImageView keyboardButton;
	ImageView fontButton;
	ImageView colorButton;
	ImageView bgColorButton;
	ImageView shadowColorButton;
	ImageView alignButton;
	ImageView doneButton;
	private View framePanel;
	private View texturePanel;
	private View stickerPanel;
	private LinearLayout categoryContainer;
	private ShapeCollageApplication6 shapeProvider;
	String pendingPath;
	ColorSwatchAdapter2 colorStickerAdapter;
	CollageItem selectedSticker;
	private ImageGridAdapter stickerListAdapter;
	private Dialog stickerDialog;
	LoadingDialog pendingAction;
	ImageView stickerEmoji;
	ImageView stickerSnap;
	ImageView stickerLove;
	ImageView stickerEmoticon;
	ImageView stickerFood;
	ImageView stickerFlower;
	ImageView stickerHand;
	ImageView stickerComic;
	ImageView stickerVector;
	ImageView stickerFlag;
	ImageView stickerExtra;
	/**
	 * Drawable id of the current texture. It is masked again against the new frame bitmap whenever
	 * onTabSelected switches layouts.
	 */
	int textureResId;
	private TextElement textSticker;
	/**
	 * Drawable id of the frame bitmap, which AppUtils.loadBitmap receives. It is also the key for
	 * the shape and clip point tables. 0 means no frame was passed in.
	 */
	private int collageType;
	ShapeCollageView collageView;
	/**
	 * Screen size in pixels. It caps photo decode sizes and drives mapRectToCanvas and the
	 * placement of text stickers.
	 */
	private Point screenSize;
	/**
	 * Display density multiplier. addTextSticker uses it to turn the 35-unit text size into
	 * pixels.
	 */
	private float displayDensity;
	private ImageView frameButton;
	private ImageView textureButton;
	private LinearLayout texturePreview;
	/**
	 * Background and shadow colors for text, where 0 means none. onTabShown and onTabChanged set
	 * them, and onCreate resets both to 0.
	 */
	int textBackColor ;
	int textShadowColor ;
	EditText textInput;
	Bitmap cachedBitmap;
	boolean isDirty;
	/**
	 * Picks which preference key openColorPicker reads: true reads color_2 (text), false reads
	 * color_1 (brush). onClick sets it before each picker call.
	 */
	boolean isTextColorMode;
	ColorPickerAdapter shadowAdapter;
	LinearLayout backColorLayout;
	LinearLayout shadowColorLayout;
	ImageGridAdapter4 gridAdapter;
	GridView colorGrid;
	GridView backColorGrid;
	GridView shadowColorGrid;
	int initialIndex = 1;
	boolean firstLoad = true;
	/**
	 * Dialog title chosen in onCreate from AppUtils.stickerCategory and shown by
	 * showTextStickerDialog.
	 */
	private String  stickerTitle;
	ImageGridAdapter5 stickerAdapter;
	private GridView stickerGrid;
	private SeekBar shadowSeekBar;
	private SeekBar opacitySeekBar;
	BackDismissEditText fontEditText;
	GridView fontGrid;
	Dialog fontDialog;
	FontListAdapter fontListAdapter;
	//Declare Variable End



	//Member Function Start

	void placeSticker(String stickerPath, Path clipPath, final Object selectedItem)
	{
		// Swaps selectedItem for a new item decoded from stickerPath, but only when the stored
		// touchPoint lies inside clipPath. The new item inherits the old item's transform, so it
		// occupies the same cell. touchPoint must already be set by onEvent.
		CollageItem stickerImage;
		int shapeIndex;
		// The top-left point of the 1-based selected cell. Because every offset is 0, the rect is
		// empty: a point of (120, 40) gives RectF(120, 40, 120, 40).
		float[][] pointsArray = shapeProvider.getShapePoints(collageType);
		float x = pointsArray[selectedFrameIndex - 1][0];
		float y = pointsArray[selectedFrameIndex - 1][1];
		RectF targetRect = new RectF(x - 0, y - 0, x + 0, y + 0);
		// Decodes the photo scaled against the screen size rather than at its full file
		// resolution.
		Bitmap stickerBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, stickerPath);
		// Besides mapping the rect to screen coordinates, this call refreshes scaleX and scaleY
		// for the current layout.
		RectF canvasRect = mapRectToCanvas(screenSize, targetRect);
		Region pathRegion = new Region();
		RectF pathBounds = new RectF();
		clipPath.computeBounds(pathBounds, true);
		// Region.setPath needs a clip region; the path's own bounds, truncated to ints, make the
		// region cover the whole outline.
		pathRegion.setPath(clipPath, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));
		for (shapeIndex = 0; shapeIndex < pointsArray.length; shapeIndex++)
		{
			// replace the photo only when the touch lies inside its outline
			if (pathRegion.contains((int) touchPoint.getX(), (int) touchPoint.getY()))
			{
				stickerImage = new CollageItem(stickerBitmap, getResources());
				stickerImage.setBounds(targetRect);
				// Uses the item's own transform when it has one, otherwise the view's record for
				// it. It is read before the item leaves the view's list.
				ItemTransform oldTransform = ((CollageItem) selectedItem).getTransform();
				if (oldTransform == null)
				{
					oldTransform = collageView.getTransform(selectedItem);
				}
				collageView.getImages().remove(selectedItem);
				stickerImage.setImagePath(stickerPath);
				stickerImage.setLocked(false);
				stickerImage.setSelected(false);
				collageView.addItem(stickerImage);
				// Hands the view the cell's on-screen rect and outline for the newly added item.
				collageView.applyToItems(getBaseContext(), canvasRect, clipPath);
				if (oldTransform != null)
				{
					// Applied last, after the view has placed the item with the cell rect, so the
					// item takes over the replaced photo's transform.
					stickerImage.applyTransform(oldTransform);
				}
				break;
			}
		}
	}

	/**
	 * Counts photos placed by loadImageFile, starting at 1. The save branch in onClick allows
	 * saving only once it exceeds the cell count.
	 */
	private int nextRectIndex = 1;

	/**
	 * Adds a new photo item into cell selectedFrameIndex, which is 1-based and set by
	 * onOffsetChanged. The cell is clipped to an outline built from that cell's clip points. The
	 * shape and clip tables must have at least selectedFrameIndex entries.
	 */
	void loadImageFile(String stickerPath)
	{
		float[][] frameShape = shapeProvider.getShapePoints(collageType);
		float[][][] clipShape = ShapeCollageApplication6.getClipPoints(collageType);
		Path clipPath = new Path();
		boolean moveTo = true;
		float x = frameShape[selectedFrameIndex - 1][0];
		float y = frameShape[selectedFrameIndex - 1][1];
		RectF canvasRect = new RectF(x - 0, y - 0, x + 0, y + 0);
		Bitmap stickerBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, stickerPath);
		// Must run before the outline loop, because it sets the scaleX and scaleY that the loop
		// multiplies by.
		RectF mappedRect = mapRectToCanvas(screenSize, canvasRect);
		// The clip outline points of the selected cell, in frame-bitmap coordinates.
		float[][] shapeFPoints = clipShape[selectedFrameIndex - 1];
		// the first point starts the outline, the others are joined by lines
		for (int n = 0; n < shapeFPoints.length; n++)
		{
			// True only on the first pass, so the outline starts with moveTo and later points join
			// with lineTo. The last edge is not closed explicitly here.
			boolean pathShape = moveTo;
			if (pathShape)
			{
				moveTo = false;
			}
			if (pathShape)
			{
				// Maps a frame-bitmap point to the screen. With scaleX 2, scaleY 1.5 and
				// textureBounds (left 10, top 20), the point (50, 30) becomes (110, 65).
				clipPath.moveTo(shapeFPoints[n][0] * scaleX + collageView.textureBounds.left, shapeFPoints[n][1] * scaleY + collageView.textureBounds.top);
			}
			else
			{
				clipPath.lineTo(shapeFPoints[n][0] * scaleX + collageView.textureBounds.left, shapeFPoints[n][1] * scaleY + collageView.textureBounds.top);
			}
		}

		CollageItem stickerImage = new CollageItem(stickerBitmap, getResources());
		stickerImage.setBounds(canvasRect);
		stickerImage.setLocked(false);
		stickerImage.setImagePath(stickerPath);
		stickerImage.setSelected(false);
		collageView.addItem(stickerImage);
		collageView.applyToItems(getBaseContext(), mappedRect, clipPath);
		// Marks the cell as used with its 0-based index.
		collageView.markRectUsed(selectedFrameIndex - 1);
		// Passes the current count, then moves the counter up by one. The first photo sends 1 and
		// leaves 2.
		collageView.setPlacedCount(this.nextRectIndex++);
		this.nextRectIndex = this.nextRectIndex++;
	}

	/**
	 * Setup order matters here. The frame bitmap and the cell rects must be in the view before
	 * maskWithTexture reads collageView.getBitmap(). currentTextures must be chosen before the
	 * texture is picked and before populateCategories builds its tiles.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.c05c);
		textBackColor = 0;
		textShadowColor = 0;
		AppUtils.finishOnCancel = true;
		AppUtils.init(CollageEditorActivity5.this);

		// A failure in AppUtils.prepare is swallowed, and the screen keeps loading.
		try {
			AppUtils.prepare(CollageEditorActivity5.this);
		} catch (Exception e) {

		}
		appContext = CollageEditorActivity5.this;
		shapeProvider = new ShapeCollageApplication6();
		workDir = new File(AppUtils.appFolderPath);

		if (!workDir.exists()) {
			workDir.mkdirs();
		}
		File fontDir = new File(AppUtils.tempDirPath);
		if (!fontDir.exists()) {
			fontDir.mkdirs();
		}
		framePanel = findViewById(R.id.insert_frame_id);
		collageType = 0;
		Bundle extras = getIntent().getExtras();
		// Reads both extras only when COLLAGE is present. Otherwise collageType and photoType keep
		// 0.
		if((extras!=null) && (extras.containsKey("COLLAGE"))){
			photoType = extras.getInt("PHOTO_TYPE");
			collageType = extras.getInt("COLLAGE");
		}
		texturePreview = (LinearLayout) findViewById(R.id.texureview_id);
		texturePreview.setVisibility(View.VISIBLE);
		collageView = (ShapeCollageView) findViewById(R.id.custom_frame_view_id);
		collageView.setOnTapListener(this);
		collageView.setOnButtonClickListener(this);
		SharedPreferences themeSettings = PreferenceManager.getDefaultSharedPreferences(this);
		// Brush color from the color_1 preference, the same key openColorPicker reads in brush
		// mode.
		int drawColor = themeSettings.getInt("color_1", 0xfff31919);
		collageView.setDrawColor(drawColor);
		brushSizeBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
		// Brush size ranges from 0 to 50 and starts at 10. BrushSizeListener4 reports changes.
		brushSizeBar.setMax(50);
		brushSizeBar.setProgress(10);
		brushSizeBar.setOnSeekBarChangeListener(new BrushSizeListener4(this));
		frameButton = (ImageView)findViewById(R.id.frame_view);
		textureButton = (ImageView)findViewById(R.id.texureview);
		texturePanel = findViewById(R.id.insert_texture_id);
		stickerPanel = findViewById(R.id.insert_sticker_id);
		bottomToolbar = (LinearLayout) findViewById(R.id.lintex_nakami_id);
		categoryContainer = (LinearLayout) findViewById(R.id.Texture_id);
		texturePanel.setVisibility(View.GONE);
		drawPanel = findViewById(R.id.insert_drawview_id);
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		screenSize = AppUtils.getScreenSize(display);
		Bitmap addPhotoIcon = AppUtils.loadBitmap(R.drawable.ic_add_photo, false, this);
		// With collageType 0 no frame bitmap is set here, and setupRects gets 0 as its type.
		if (collageType != 0) {
			collageBitmap = AppUtils.loadBitmap(collageType, true, this);
			collageView.setFrameBitmap(collageBitmap);
			collageView.invalidate();
		}
		textInput = (EditText) findViewById(R.id.editText_id);
		bindTextInput();
		pendingImages.clear();
		textPanel = (LinearLayout)findViewById(R.id.insert_nakami_id);
		textPanel.setVisibility(View.INVISIBLE);
		// Needs screenSize, which is read just above, to lay out the cell placeholders with the
		// add-photo icon.
		collageView.setupRects(collageType, addPhotoIcon, screenSize);
		displayDensity = getResources().getDisplayMetrics().density;

		// Category 1, 2 or 3 picks a matching sticker and texture set. Any other value falls back
		// to the snap set. The choice is written to the shared AppUtils.currentStickers and
		// currentTextures.
		if (AppUtils.stickerCategory==1) {
			stickerTitle = "Select Birthday Sticker";
			AppUtils.currentStickers = AppUtils.birthdayStickers;
			AppUtils.currentTextures = AppUtils.birthdayTextures;
		} else if (AppUtils.stickerCategory==2) {
			stickerTitle = "Select Love Sticker";
			AppUtils.currentStickers = AppUtils.loveStickers ;
			AppUtils.currentTextures = AppUtils.loveTextures ;
		} else if (AppUtils.stickerCategory==3) {
			stickerTitle = "Select Wedding Sticker";
			AppUtils.currentStickers = AppUtils.weddingStickers;
			AppUtils.currentTextures = AppUtils.weddingTextures ;
		} else {
			stickerTitle ="Select Snap Sticker";
			AppUtils.currentStickers = AppUtils.snapStickers;
			AppUtils.currentTextures = AppUtils.snapTextures ;
		}
		textureResId = AppUtils.pickTexture(AppUtils.currentTextures);
		// When the picked texture is the palette drawable, it is replaced by premtextures1 before
		// masking. Both branches then mask in the same way.
		if(textureResId==R.drawable.adtext_palette)
		{
			textureResId = R.drawable.premtextures1;
			collageView.setTexture(AppUtils.toTexture(maskWithTexture(textureResId)));
		}else
		{
			collageView.setTexture(AppUtils.toTexture(maskWithTexture(textureResId)));
		}
		collageView.invalidate();
		populateCategories();
		LinearLayout frameRoot = (LinearLayout)findViewById(R.id.add_frame_ID);
		FrameMenuHelper.addFrameButtons(this, frameRoot, this,
				photoType);
	}

	private void bindTextInput()
	{
		textInput.addTextChangedListener(new TextInputWatcher(this));
		textInput.setOnFocusChangeListener(new TextFocusListener2(this));
	}

	/**
	 * Builds one tile per entry of AppUtils.currentTextures. Each tile's id is its index in that
	 * array, so TextureClickListener7 gets the tile whose id matches the texture's position.
	 */
	@SuppressLint("InflateParams")
	private void populateCategories()
	{
		if (categoryContainer != null) {
			categoryContainer.removeAllViews();
		}
		// "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
		LayoutInflater inflater = (LayoutInflater) getSystemService("layout_inflater");
		for (int i = 0; i < AppUtils.currentTextures.length; i++) {
			RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.c17, null);
			item.setId(i);
			item.setOnClickListener(new TextureClickListener7(this));
			ImageView icon = (ImageView) item.findViewById(R.id.imageViewCategoryIcon);
			icon.setImageResource(AppUtils.currentTextures[i]);
			categoryContainer.addView(item);
		}
	}

	/**
	 * Draws the texture stretched to the frame bitmap's size, then clears each texture pixel whose
	 * frame pixel is exactly 0. The texture therefore shows only where the frame has content. A
	 * pixel with alpha 0 but non-zero color bits is kept. For a 400×600 frame each int array holds
	 * 240000 pixels.
	 */
	protected Bitmap maskWithTexture(int textureResId) {
		Bitmap collageBitmap = collageView.getBitmap();
		Rect bounds = new Rect(0, 0, collageBitmap.getWidth(), collageBitmap.getHeight());
		BitmapDrawable textureDrawable = (BitmapDrawable) getResources().getDrawable(textureResId);
		Bitmap textureBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
		Canvas textureCanvas = new Canvas(textureBitmap);
		textureDrawable.setBounds(bounds);
		textureDrawable.draw(textureCanvas);
		int size = bounds.width() * bounds.height();
		int[] sourcePixels = new int[size];
		int[] textPixels = new int[size];
		collageBitmap.getPixels(sourcePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		textureBitmap.getPixels(textPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		// keep the texture only where the frame bitmap is not transparent
		for (int i = 0; i < size; i++)
		{
			if (sourcePixels[i] == 0)
			{
				textPixels[i] = 0;
			}
		}
		textureBitmap.setPixels(textPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		return textureBitmap;
	}
	/**
	 * Works like maskWithTexture, but fills with one solid color instead of a texture. Pixels
	 * where the frame bitmap is exactly 0 stay transparent.
	 */
	protected Bitmap maskWithColor(int color)
	{
		Bitmap sourceBitmap = collageView.getBitmap();
		Rect bounds = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
		Bitmap coloredBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
		Canvas colorCanvas = new Canvas(coloredBitmap);
		colorCanvas.drawColor(color);
		int size = bounds.width() * bounds.height();
		int[] sourcePixels = new int[size];
		int[] blendedPixels = new int[size];
		sourceBitmap.getPixels(sourcePixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		coloredBitmap.getPixels(blendedPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		for (int p = 0; p < size; p++)
		{
			if (sourcePixels[p] == 0)
			{
				blendedPixels[p] = 0;
			}
		}
		coloredBitmap.setPixels(blendedPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
		return coloredBitmap;
	}
	/**
	 * Callers set isTextColorMode first; the flag chooses which preference key is read here. The
	 * dialog opens on red and gets the preferences through DrawColorPickerListener4.
	 */
	public void openColorPicker()
	{
		SharedPreferences themeSettings = PreferenceManager.getDefaultSharedPreferences(this);

		int drawColor;

		if(isTextColorMode)
		{
			drawColor = themeSettings.getInt("color_2", 0xfff31919);
		}else
		{
			drawColor = themeSettings.getInt("color_1", 0xfff31919);
		}

		AmbilWarnaDialog picker = new AmbilWarnaDialog(this, Color.RED, true, new DrawColorPickerListener4(this,themeSettings));

		picker.show();
	}
	/**
	 * Handles a tap on a view item; a null item is ignored. An unlocked CollageItem opens the c21
	 * action dialog, and touchPoint and selectedSticker are stored there for later placement.
	 * Locked items and other item types open the c12 confirm dialog instead.
	 */
	@Override
	public void onEvent(Object item, TouchInfo2 touchPoint, int actionCode) {
		if (item != null){
			if ((item instanceof CollageItem) && !((CollageItem)item).isLocked() ) {

				selectedSticker = (CollageItem)item;
				this.touchPoint = touchPoint; 

				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				dialog.setContentView(R.layout.c21);
				// Not cancelable, so the dialog closes only through its button listeners.
				dialog.setCancelable(false);
				dialog.show();
				LinearLayout btnFilter = (LinearLayout) dialog.findViewById(R.id.Filter_id);
				LinearLayout btnAdjust = (LinearLayout) dialog.findViewById(R.id.replacephoto_id);
				LinearLayout btnCancel = (LinearLayout) dialog.findViewById(R.id.cancel_id);
				btnCancel.setOnClickListener(new CancelDialogClickListener2(this, dialog));
				LinearLayout btnCrop = (LinearLayout) dialog.findViewById(R.id.flipphoto_id);
				btnCrop.setOnClickListener(new CreateTextClickListener(this, dialog, item));
				btnFilter.setOnClickListener(new OpenCropClickListener(this, dialog, item));
				btnAdjust.setOnClickListener(new PickPhotoClickListener(this, dialog));

			} else {

				final Dialog dialog = new Dialog(this);

				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.c12);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				// Tapping outside does not dismiss it, so the user must answer with the yes or no
				// button.
				dialog.setCanceledOnTouchOutside(false);

				ImageView btn_yes = (ImageView)dialog.findViewById(R.id.dial_yes);
				ImageView btn_no = (ImageView)dialog.findViewById(R.id.dial_no);
				btn_yes.setOnClickListener(new AddItemClickListener(this, item, dialog));
				btn_no.setOnClickListener(new DismissDialogClickListener9(this, dialog));
				dialog.show();

			}

		}
	}
	/**
	 * Ubhais mirrors the image vertically (y scale -1) and Aaadis mirrors it horizontally (x scale
	 * -1). Any other mode returns src itself without a copy. The flipped bitmap keeps the source's
	 * size and is filtered.
	 */
	public static Bitmap flipBitmap(Bitmap src, SelectionMode Selmode) {
		Matrix matrix = new Matrix();

		if (Selmode == SelectionMode.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		}
		else if (Selmode == SelectionMode.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return src;        // if selMode is something else
		}

		Bitmap dst = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);

		return dst;
	}

	/**
	 * Fits the frame bitmap into the screen minus a margin of textureBounds.left on each side and
	 * textureBounds.top on top and bottom. It then offsets by those margins. With a 1080×1920
	 * screen, margins 40 and 200, and a 500×800 bitmap, the area is 1000×1520, so scaleX is 2.0
	 * and scaleY is 1.9, and left 100 maps to 240.
	 */
	public RectF mapRectToCanvas(Point screenSize, RectF sourceRect) {
		RectF mappedRect = new RectF();

		Bitmap collageBitmap = collageView.getBitmap(); 
		float screenX = screenSize.x;
		float screenY = screenSize.y;

		int photoHeight = collageBitmap.getHeight() / 1;
		int photoWidth = collageBitmap.getWidth() / 1;

		// The available size is truncated to int before the scale is worked out.
		int newHeight = (int) (screenY - collageView.textureBounds.top * 2);
		int newWidth = (int) (screenX - collageView.textureBounds.left * 2);

		// scale from frame bitmap coordinates to the screen area inside the frame margins
		float scaleYin = newHeight * 1/(float)photoHeight * 1;
		float scaleXin = newWidth * 1/(float)photoWidth * 1;
		// Stored on the activity, so later outline loops reuse exactly this scale.
		scaleX = scaleXin;
		scaleY = scaleYin;
		mappedRect.set(sourceRect.left * scaleXin + collageView.textureBounds.left, sourceRect.top * scaleYin + collageView.textureBounds.top, 
				         sourceRect.right * scaleXin + collageView.textureBounds.left, sourceRect.bottom * scaleYin + collageView.textureBounds.top);
		return mappedRect;
	}

	/**
	 * Last tap reported by onEvent; placeSticker uses it for its hit test.
	 */
	private TouchInfo2 touchPoint;
	/**
	 * stickerId is taken as the 1-based cell index and stored before the picker opens. The result
	 * is then placed in that cell. Text and draw panels close, and freehand mode turns off.
	 */
	@Override
	public void onOffsetChanged(int photoId, int stickerId) {
		this.selectedFrameIndex = stickerId;
		textPanel.setVisibility(View.GONE);
		drawPanel.setVisibility(View.GONE);
		collageView.setFreHandDrawMode(false);
		openPhotoPicker();	
	}

	private void openPhotoPicker() {
		// Request code 100 is the one onActivityResult routes to ImageLoadTask2.
		startActivityForResult(new Intent(this, PhotoPickerActivity.class), 100);
	}

	/**
	 * stickerId is a drawable resource id. While bitmapFromResource is false, the sticker becomes
	 * a locked, unclipped CollageItem. In that branch stickerDialog must already exist, as
	 * showStickerDialog or showTextStickerDialog create it, and whichever of them ran last is the
	 * one dismissed.
	 */
	@Override
	public void onTabReset(int stickerId) {
		if(bitmapFromResource)
		{
			collageView.addResourceSticker(stickerId);

		}else
		{
			CollageItem emojiSticker = new CollageItem(BitmapFactory.decodeResource(getResources(), stickerId), getResources());
			collageView.addItem(emojiSticker);
			emojiSticker.setClipEnabled(false);
			emojiSticker.setLocked(true);
			int[] canvasSize = { collageView.getBitmap().getWidth(), collageView.getBitmap().getHeight() };
			collageView.applyToItemsIf(this, true, canvasSize);
			if (stickerDialog.isShowing()) {
				stickerDialog.dismiss();
			}
		}	
		collageView.invalidate();
	}
	/**
	 * No code here sets it, so onTabReset builds stickers as items unless some other caller
	 * switches it to true.
	 */
	boolean bitmapFromResource = false;
	@Override
	public void onBackPressed() {
		handleBack();
	}
	public void onClickBack(View view)
	{
		handleBack();
	}


	/**
	 * Empty text only shows a toast. Otherwise the text gets a contrasting second color and a
	 * starting rect near the screen center. With density 3 the size is 105 px, so on a 1080×1920
	 * screen the rect is (330, 910, 640, 960).
	 */
	public void addTextSticker() {
		collageView.setFreHandDrawMode(false);
		String input = textInput.getText().toString();
		if (TextUtils.isEmpty(input)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
			return;
		}
		int centerX = screenSize.x / 2;
		int centerY = screenSize.y / 2;

		Resources res = getResources();
		SharedPreferences prefers = PreferenceManager.getDefaultSharedPreferences(this);
		int textColor = prefers.getInt("color_2", 0xfff31919);
		int textSize = (int)(35 * displayDensity);
		this.textSticker = new TextElement(input, fontPath, textSize, textColor, AppUtils.contrastColor(textColor), res, getBaseContext());

		textSticker.setVisible(true);
		textSticker.setMirrored(true);
		collageView.addItem(this.textSticker);
		collageView.applyToItems(this, new RectF(centerX - textSize * 2, centerY - 50, centerX + 100, centerY), null);
		collageView.invalidate();
	}
	@Override
	protected void onDestroy() {
		// Removes the temp folder under external storage dcim/<photoFolder>/temp. Any failure is
		// ignored, so destruction always finishes.
		try {					
			FileUtils.deleteFolder(Environment.getExternalStorageDirectory()+"/dcim/"+AppSettings.photoFolder+"/temp");
	
		} catch (Exception e) {
		}
		super.onDestroy();
	}
	/**
	 * Raw list cleared in onCreate; no other method shown here uses it.
	 */
	private ArrayList pendingImages = new ArrayList();

	/**
	 * Re-lays out existing items after the layout changes. Unlocked CollageItems fill cells 0, 1,
	 * 2 and so on in list order while cells remain. Every other item goes straight back into the
	 * view's list without a new layout. For example, with 3 photos and a 2-cell layout, the third
	 * photo is re-added unchanged. The shape table must have at least as many entries as the clip
	 * table.
	 */
	private void relayoutFrames(int collageType) 		{
		float[][] frameTopLeftPoints = shapeProvider.getShapePoints(collageType);;
		float[][][] clipPoints = ShapeCollageApplication6.getClipPoints(collageType);  
		// The loop walks this copy, while the items themselves are re-added to the view.
		ArrayList existingItems = new ArrayList(collageView.getImages());
		collageView.clearItems();
		int rectIndex = 0;

		Iterator<Object> iterator = existingItems.iterator();
		while (iterator.hasNext()) {
			Object item = iterator.next();
			
			if ((item instanceof CollageItem) && !(((CollageItem)item).isLocked())) {

				float[][][] frame = clipPoints;
				if (rectIndex < frame.length) {
					float left = (float) frameTopLeftPoints[rectIndex][0];
					float top = (float) frameTopLeftPoints[rectIndex][1];
					RectF canvasRect = new RectF(left - 0, top - 0, left  + 0,
							top + 0);
					// Called before the outline is built, so scaleX and scaleY match the new
					// layout.
					RectF scaledRect = this.mapRectToCanvas(screenSize,
							canvasRect);
					Path clipPath = new Path();
					boolean first = true;
					float frameClip[][] = frame[rectIndex];
					
					for (int i = 0; i < frameClip.length; i++) {
						boolean tempFlag = first;
						if (tempFlag) {
							first = false;
						}

						if (tempFlag) {
							clipPath.moveTo(
									frameClip[i][0] * scaleX
											+ collageView.textureBounds.left,
									frameClip[i][1] * scaleY
											+ collageView.textureBounds.top);
						} else {
							clipPath.lineTo(
									frameClip[i][0] * scaleX
											+ collageView.textureBounds.left,
									frameClip[i][1] * scaleY
											+ collageView.textureBounds.top);

						}

					}
					CollageItem ele = (CollageItem) item;
					ele.setBounds(scaledRect);
					ele.setSelected(false);
					collageView.addItem(ele);
					collageView.applyToItems(this.getBaseContext(),
							scaledRect, clipPath);
					collageView.markRectUsed(rectIndex);
					collageView.invalidate();
					rectIndex++;

					// Skips the plain add below, so a placed item is not added twice.
					continue;
				}

			}
			collageView.getImages().add(item);
		}
	}


	/**
	 * Closes only the first visible panel in this fixed order: text, draw, texture, sticker,
	 * toolbar, frame. The activity's own back action runs only when none of them is shown.
	 */
	private void handleBack() {
		collageView.setFreHandDrawMode(false);
		collageView.setFreHandDrawMode(false);
		if(textPanel.isShown()){
			textPanel.setVisibility(View.GONE);
		}else if(drawPanel.isShown()){
			drawPanel.setVisibility(View.GONE);
		}else if(texturePanel.isShown()){
			texturePanel.setVisibility(View.GONE);
		}
		else if(stickerPanel.isShown()){
			stickerPanel.setVisibility(View.GONE);
		}
		else if(bottomToolbar.isShown()){
			bottomToolbar.setVisibility(View.GONE);
		}
		else if(framePanel.isShown())
		{ 
			framePanel.setVisibility(View.GONE);
		}else
		{
			super.onBackPressed(); 
		}
	}

	/**
	 * Renders the view at its current size into a new ARGB bitmap. The view must already be laid
	 * out, since Bitmap.createBitmap rejects a width or height of 0.
	 */
	private Bitmap captureCollage() 
	{
		Bitmap collageBitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);  
		Canvas canvas = new Canvas(collageBitmap); 
		collageView.draw(canvas);
		return collageBitmap;
	}
	/**
	 * Reloads only when a different frame is chosen. It loads the new layout, masks the current
	 * texture again against the new frame bitmap, then moves the photos into the new cells. The
	 * frame panel closes either way.
	 */
	@Override
	public void onTabSelected(int frameResId) {
		if (collageType != frameResId) {
			collageType = frameResId;

			collageView.loadLayout(AppUtils.loadBitmap(collageType, true, this), collageType);
			collageView.setTexture(AppUtils.toTexture((maskWithTexture(this.textureResId))));
			relayoutFrames(collageType);
			collageView.invalidate();
		}
		framePanel.setVisibility(View.GONE);
		frameButton.setImageResource(R.drawable.button_frame);
	}


	private String[] penNames={"Pen","Pen","Pen","Pen","Pen","Pen","Pen" ,
			"Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen" ,"Pen","Pen","Pen",
			"Pen","Pen","Pen" ,"Pen","Pen","Pen","Pen" ,"Pen","Pen","Pen",
			"Pen","Pen","Pen" ,"Pen","Pen","Pen","Pen" ,"Pen","Pen","Pen",
			"Pen"};

	/**
	 * Asset-relative font paths in the form Typeface.createFromAsset takes, with file extensions
	 * and case exactly as listed.
	 */
	String[] fontAssetPaths={"fonts/pen1.ttf","fonts/pen2.otf","fonts/pen3.TTF",
			"fonts/pen4.otf","fonts/pen5.ttf","fonts/pen6.otf","fonts/pen7.TTF",
			"fonts/pen8.ttf",
			"fonts/pens1.ttf",
			"fonts/pens2.ttf",
			"fonts/pens3.otf",
			"fonts/pens4.ttf",
			"fonts/pens5.ttf",
			"fonts/pens6.otf",
			"fonts/pens7.ttf",
			"fonts/pens8.ttf",
			"fonts/pens9.ttf",
			"fonts/pens10.otf",
			"fonts/pens11.ttf",
			"fonts/pens12.ttf",
			"fonts/pens14.ttf",
			"fonts/pens15.ttf",
			"fonts/pens16.ttf",
			"fonts/pens17.otf",
			"fonts/pens18.ttf",
			"fonts/pens19.ttf",
			"fonts/pens20.ttf",
			"fonts/pens21.otf",
			"fonts/pens22.otf",
			"fonts/pens23.ttf",
			"fonts/pens24.ttf",
			"fonts/pens25.otf",
			"fonts/pens26.otf",
			"fonts/pens27.ttf",
			"fonts/pens28.ttf",
			"fonts/pens29.ttf",
			"fonts/pens30.ttf",
			"fonts/pens31.ttf"
	};


	/**
	 * Any result other than RESULT_OK just sets result 0. Code 100 loads a picked photo, 105 hands
	 * the path to PhotoLoadTask7, 200 reads the bitmapchanged flag, and 101 loads the file named
	 * by the savepath extra.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		boolean bitmapChanged = true;
		if(resultCode==Activity.RESULT_OK)
		{
			switch(requestCode)
			{
			case   100:
			{

				if (resultCode == RESULT_OK) {
					// Starts a load only when the picker returned a non-null path extra.
					if ((data != null) && (data.getStringExtra("path") != null))  {
						new ImageLoadTask2(this).execute(new String[] { data.getStringExtra("path") });
					}
				} 
				break;
			}
			case  105 :  

			{
				if ((resultCode == RESULT_OK) && (data != null))
				{
					String stickerPath = data.getStringExtra("path");
					if (stickerPath != null) {
						PhotoLoadTask7 task = new PhotoLoadTask7(this, stickerPath);

						task.execute(new String[] { stickerPath });

					}

				}
				break;
			}

			case 200:
			{
				if (data != null) {
					Bundle extras = data.getExtras();
					if (extras != null) {
						bitmapChanged = extras.getBoolean("bitmapchanged");
					}
				}

				break;
			}

			case 101:
				try
				{
					// Missing data or extras throw here; the catch below prints the exception and
					// nothing is loaded.
					String scrambledSavePath = data.getExtras().getString("savepath");
					if(scrambledSavePath!=null){
						LoadPhotoTask11 task = new LoadPhotoTask11(this,scrambledSavePath);
						task.execute(new String[] { scrambledSavePath });
					}
				}
				catch (Exception localException)
				{
					localException.printStackTrace();
				}
			default:
				break;
			}

		}else
		{
			setResult(0);
		}
	}
	/**
	 * Dispatches by view id. Opening a panel hides the other panels, and the texture and frame
	 * buttons go back to their normal icons unless that panel is the one being opened. Freehand
	 * drawing is on only for the draw-panel actions: the panel itself, undo, redo, brush size and
	 * brush color.
	 */
	@Override
	public void onClick(View currentView) 
	{
		if (currentView.getId() == R.id.drawview) 
		{
			if (drawPanel.isShown()) 
			{
				collageView.setFreHandDrawMode(false);
				drawPanel.setVisibility(View.GONE);
			}
			else
			{
				// Turns freehand drawing on only while the draw panel is showing; closing it turns
				// drawing off again.
				collageView.setFreHandDrawMode(true);
				textPanel.setVisibility(View.GONE); 
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				bottomToolbar.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.VISIBLE);
				drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} 
		else if (currentView.getId() == R.id.stickerview){
			collageView.setFreHandDrawMode(false);
			if (stickerPanel.getVisibility() == View.VISIBLE) 
			{
				stickerPanel.setVisibility(View.GONE);

			}
			else
			{
				textPanel.setVisibility(View.GONE);
				bottomToolbar.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				// Builds a new sticker dialog on every open, replacing the stickerDialog
				// reference.
				showStickerDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		}
		else if (currentView.getId() == R.id.stickertextview)
		{
			collageView.setFreHandDrawMode(false);
			if (stickerPanel.getVisibility() == View.VISIBLE)
			{
				stickerPanel.setVisibility(View.GONE);
			}else
			{
				textPanel.setVisibility(View.GONE);
				bottomToolbar.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				showTextStickerDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}

		}
		else if (currentView.getId() == R.id.imageView_DoneSticker)
		{
			stickerPanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}
		else if (currentView.getId() == R.id.frame_view) {
			collageView.setFreHandDrawMode(false);
			if (framePanel.getVisibility() == View.VISIBLE) {
				framePanel.setVisibility(View.GONE);
				frameButton.setImageResource(R.drawable.button_frame);
			}
			else
			{
				textPanel.setVisibility(View.GONE);
				bottomToolbar.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.VISIBLE);
				framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
				frameButton.setImageResource(R.drawable.button_frame_up);
				textureButton.setImageResource(R.drawable.button_texture);
			}
		}
		else if (currentView.getId() == R.id.texureview)
		{
			collageView.setFreHandDrawMode(false);
			if (texturePanel.getVisibility() == View.VISIBLE) 
			{
				texturePanel.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture) ;
			}
			else
			{
				texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				bottomToolbar.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.VISIBLE);
				drawPanel.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture_up);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		}
		else if (currentView.getId() == R.id.imageView_DoneColor)
		{
			texturePanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}
		else if (currentView.getId() == R.id.textview)
		{
			collageView.setFreHandDrawMode(false);
			if (textPanel.getVisibility() == View.VISIBLE)
			{
				textPanel.setVisibility(View.GONE) ;
			}
			else
			{
				bottomToolbar.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				showFontDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		}
		else if (currentView.getId() == R.id.imageViewUndoClick)
		{
			// Undo and redo force freehand mode on before they step through the drawing history.
			collageView.setFreHandDrawMode(true);
			collageView.undo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}
		else if (currentView.getId() == R.id.imageViewRedoClick)
		{
			collageView.setFreHandDrawMode(true);
			collageView.redo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}
		else if (currentView.getId() == R.id.imageViewDoneClick)
		{
			collageView.setFreHandDrawMode(false);
			if (drawPanel.isShown())
			{
				drawPanel.setVisibility(View.GONE);
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}
		else if (currentView.getId() == R.id.imageViewBrushSize)
		{
			collageView.setFreHandDrawMode(true);
			if (brushSizeBar.isShown()) 
			{
				brushSizeBar.setVisibility(View.INVISIBLE);
			}
			else
			{
				brushSizeBar.setVisibility(View.VISIBLE);
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		}

		else if (currentView.getId() == R.id.imageViewColorbtn) 
		{
			collageView.setFreHandDrawMode(true);
			// Brush color mode: openColorPicker reads color_1.
			isTextColorMode = false;
			openColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}
		else if (currentView.getId() == R.id.buttonDone) 
		{
			// On empty text addTextSticker returns early, but the panel still closes and the
			// toolbar still appears.
			addTextSticker();
			textPanel.setVisibility(View.INVISIBLE);
			textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom_anim));
			bottomToolbar.setVisibility(View.VISIBLE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}
		else if (currentView.getId() == R.id.textViewColor) 
		{
			collageView.setFreHandDrawMode(false);
			// Text color mode: openColorPicker reads color_2.
			isTextColorMode = true;
			openColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}


		else if (currentView.getId() == R.id.font_usless) 
		{
			bottomToolbar.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		}
		else if (currentView.getId() == R.id.svaeview) 
		{
			int numberOfRectInFrame = 0;
			try 
			{
				 numberOfRectInFrame = collageView.getNumberOfRectInFrame();
				// Saving needs nextRectIndex to exceed the cell count. With 3 cells and 3 photos
				// placed it is 4, so the save goes ahead; with only 2 placed it is 3, so the toast
				// shows.
				if(nextRectIndex<=numberOfRectInFrame)
				{
					Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
					return;
				}
				Bitmap rawBitmap = captureCollage();
				if(rawBitmap==null)
				{
					Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					return;
				}
				try 
				{
					// The actual write happens in BitmapSaveTask.
					saveCollage(captureCollage());

				} catch (FileNotFoundException e) 
				{
					e.printStackTrace();
				}
			} catch (Exception e) 
			{

			}
		}
	}
	/**
	 * Builds a new fullscreen text dialog on each open and keeps its views in fields.
	 * onTabObjectSelected, onTabShown, onTabHidden and onTabChanged all touch fontEditText or the
	 * seek bars, so they need this dialog to exist first. The header takes the screen height
	 * divided by 2.2, for example 872 px on a 1920 px screen.
	 */
	@SuppressLint("NewApi")
	private void showFontDialog() 
	{
		fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen );
		fontDialog.setContentView(R.layout.c36);
		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);        
		fontDialog.show();
		RelativeLayout topLayout =(RelativeLayout) fontDialog.findViewById(R.id.rel_font_id);
		topLayout.getLayoutParams().height = (int) (MainMenuActivity.screenHeight/2.2);
		keyboardButton = (ImageView) fontDialog.findViewById(R.id.keyboard_id);
		fontButton = (ImageView) fontDialog.findViewById(R.id.fontss_id);
		colorButton = (ImageView) fontDialog.findViewById(R.id.colors_id);
		bgColorButton = (ImageView) fontDialog.findViewById(R.id.bg_color_id);
		shadowColorButton = (ImageView) fontDialog.findViewById(R.id.shadow_color_id);
		alignButton = (ImageView) fontDialog.findViewById(R.id.align_id);
		doneButton = (ImageView) fontDialog.findViewById(R.id.done_id);
		fontEditText = (BackDismissEditText) fontDialog.findViewById(R.id.edtview_id);

		fontGrid = (GridView) fontDialog.findViewById(R.id.fontgridview_id);
		colorGrid = (GridView) fontDialog.findViewById(R.id.gridColor_id);          
		backColorGrid = (GridView) fontDialog.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = (GridView) fontDialog.findViewById(R.id.gridshadowColor_id);
		backColorLayout = (LinearLayout) fontDialog.findViewById(R.id.lin_BackColor_id);
		shadowColorLayout = (LinearLayout) fontDialog.findViewById(R.id.shadow_BackColor_id);
		opacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_shadow_id);
		fontEditText.setGravity(Gravity.CENTER);

		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener10(this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener10(this));
		doneButton.setOnClickListener(new ConfirmTextClickListener4(this));
		bgColorButton.setOnClickListener(new ShowGridTabClickListener(this));
		shadowColorButton.setOnClickListener(new ShowStyleTabClickListener2(this));
		alignButton.setOnClickListener(new ToggleAlignClickListener(this));
		colorButton.setOnClickListener(new ShowFontTabClickListener2(this));
		fontButton.setOnClickListener(new ShowColorTabClickListener(this));
		keyboardButton.setOnClickListener(new ToolbarButtonClickListener(this));
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard up so typing can start right away.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);


	}

	/**
	 * Opens with the emoji set in the grid. Each category button gets its own listener built with
	 * this activity. Its grid adapter receives this activity and reports choices back to it.
	 */
	private void showStickerDialog() 
	{
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen );
		stickerDialog.setContentView(R.layout.c24);  
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);      
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
		stickerAdapter = new ImageGridAdapter5(this, R.layout.c32, StickerCategory.emojiStickers, this);
		stickerGrid.setAdapter(stickerAdapter);   
		stickerEmoji = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
		stickerSnap = (ImageView)stickerDialog.findViewById(R.id.s_snap_id);
		stickerLove = (ImageView)stickerDialog.findViewById(R.id.s_love_id);
		stickerEmoticon = (ImageView)stickerDialog.findViewById(R.id.s_emoticon_id);
		stickerFood = (ImageView)stickerDialog.findViewById(R.id.s_food_id);
		stickerFlower = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
		stickerHand = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
		stickerComic = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
		stickerVector = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
		stickerFlag = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
		stickerExtra = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);
		stickerEmoji.setOnClickListener(new EmojiStickerTabListener3(this));
		stickerSnap.setOnClickListener(new TextStickerTabListener3(this));
		stickerLove.setOnClickListener(new LoveStickerTabListener3(this));   
		stickerEmoticon.setOnClickListener(new EmoticonStickerTabListener2(this));
		stickerFood.setOnClickListener(new FoodStickerTabListener3(this));
		stickerFlower.setOnClickListener(new FlowerStickerTabListener3(this));
		stickerHand.setOnClickListener(new HandStickerTabListener3(this));
		stickerComic.setOnClickListener(new ComicStickerTabListener2(this));
		stickerVector.setOnClickListener(new VectorStickerTabListener4(this));
		stickerFlag.setOnClickListener(new FlagStickerTabListener4(this));
		stickerExtra.setOnClickListener(new ExtraStickerTabListener4(this));	
		stickerDialog.show();
	}




	/**
	 * Lists AppUtils.currentStickers under the title chosen in onCreate. The grid adapter receives
	 * this activity and reports choices back to it.
	 */
	private void showTextStickerDialog() 
	{
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen );
		stickerDialog.setContentView(R.layout.c25);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		TextView catgeoryTitle = (TextView) stickerDialog.findViewById(R.id.textView1);
		catgeoryTitle.setText(stickerTitle);
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridView_stickers);
		stickerListAdapter = new ImageGridAdapter(this, R.layout.c32,AppUtils.currentStickers, this);
		stickerGrid.setAdapter(stickerListAdapter);
		stickerDialog.show();
	}
	/**
	 * Only creates and starts BitmapSaveTask with this activity and the bitmap.
	 */
	private void saveCollage(Bitmap paramBitmap) throws FileNotFoundException
	{
		BitmapSaveTask task = new BitmapSaveTask(this, this, paramBitmap);
		task.execute(new Void[0]);
	}

	/**
	 * The selected object's string form is used as an asset path. It is stored for the next text
	 * sticker and applied to the preview field straight away.
	 */
	@Override
	public void onTabObjectSelected(Object assetName) {
		fontPath = assetName.toString();
		Typeface tfObj = Typeface.createFromAsset(this.getAssets(), assetName.toString());
		fontEditText.setTypeface(tfObj);

	}
	/**
	 * Handles background color picks. One marker color opens a free color picker, another clears
	 * the background to 0, and any other color is used as is. Opacity resets to 255 each time.
	 */
	@Override
	public void onTabShown(int selectedColor) 
	{
		if (Color.parseColor("#f2f1f0")==selectedColor) 
		{
			new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener8(this) ).show();
		} 
		else if(Color.parseColor("#123123")==selectedColor)
		{
			textBackColor = 0 ;
			fontEditText.setBackgroundColor(0);
		}
		else
		{
			textBackColor = selectedColor;
			fontEditText.setBackgroundColor(selectedColor);
		}
		opacitySeekBar.setProgress(255);
	}


	/**
	 * Handles text color picks. The marker color opens a free color picker; any other color is
	 * applied to the preview text.
	 */
	@Override
	public void onTabHidden(int selectedColor) 
	{
		if (Color.parseColor("#123123")==selectedColor) 
		{ 
			new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener9(this)).show();
		} 
		else 
		{
			fontEditText.setTextColor(selectedColor);
		}
	}


	@Override
	public void onTabScrolled(int selectedColor) 
	{

	}
	/**
	 * Handles shadow color picks with the same marker scheme. The shadow has radius 0.01 and is
	 * offset 3 px left and 3 px down. Color 0 leaves it fully transparent. The shadow bar resets
	 * to 255.
	 */
	@Override
	public void onTabChanged(int selectedColor) 
	{
		if (Color.parseColor("#f2f1f0")==selectedColor) 
		{ 
			new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickerListener7(this)).show();
		} 
		else if(Color.parseColor("#123123")==selectedColor)
		{
			textShadowColor = 0 ;
			fontEditText.setShadowLayer(0.01f, -3, 3, 0);
		}
		else
		{
			textShadowColor = selectedColor;
			fontEditText.setShadowLayer(0.01f, -3, 3, selectedColor);
		}
		shadowSeekBar.setProgress(255);
	}
	//Member Function End

}
