/*
 * Runs the shape-collage editor screen. A ShapeCollageView shows a frame bitmap divided into
 * slots, with a texture masked to that frame behind photos, stickers, text items and freehand
 * strokes. onClick opens one bottom panel or dialog at a time. Tapping a slot goes through
 * onOffsetChanged to a photo picker, and onActivityResult hands the picker's result to
 * AddPhotoTask. Slot geometry comes from Collage7Templates start points and CollageShapes
 * polygons, which mapToCanvas moves into screen space; mapToCanvas also stores the scaleX and
 * scaleY that the polygon loops read afterwards. The collage view and the sticker, font and colour
 * grids call back through the implemented listener interfaces, and saving draws the view into a
 * bitmap for SaveCollageTask.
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
import android.view.animation.Animation;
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

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Serves as the click listener for the toolbar and as the callback target for the collage view and
 * the picker grids, so view and adapter code calls most of the interface methods below.
 */
public class CollageEditActivity extends Activity implements View.OnClickListener, IntPairHandler, ObjectEventHandler, OnStickerTabListener {

	// ***************************Instance*****************************************************//
	private Bitmap collageBitmap;
	Dialog fontDialog;
	private View drawPanel;
	Context activityContext;
	private View framePanel;
	private View texturePanel;
	private View stickerPanel;
	private Dialog stickerDialog;
	private LinearLayout fontPanel;
	private LinearLayout textPanel;

	ImageGridAdapter4 imageAdapter;
	FontListAdapter fontAdapter;
	ImageGridAdapter5 stickerAdapter;

	ShapeCollageView collageView;
	private LinearLayout textureListLayout;
	private Collage7Templates collageLayouts;
	private Point canvasSize;
	/**
	 * 1-based slot number set by onOffsetChanged. addShapeFromPhoto and placePhoto subtract 1
	 * before they index the layout arrays, so slot 1 reads row 0.
	 */
	private int selectedRectIndex;
	/**
	 * Screen pixels per layout unit, written as a side effect of mapToCanvas. The polygon loops
	 * read these fields, so mapToCanvas has to run before a slot path is built.
	 */
	private float scaleY;
	private float scaleX;
	/**
	 * Read from the launch extras only when the COLLAGE key is present, and passed to
	 * PatternThumbnailPopulator.
	 */
	private int photoType;
	/**
	 * Resource id of the current frame layout. A value of 0 means onCreate loads no frame bitmap.
	 */
	private int collageId;
	int textureId;
	/**
	 * When true, onTabReset hands the picked id to addResourceSticker instead of building a locked
	 * CollageItem itself.
	 */
	boolean customMode = false;
	/**
	 * Touch position saved by onEvent for a tapped photo. placePhoto reads it to decide whether
	 * the tap falls inside the slot region.
	 */
	private TouchInfo2 touchPoint;
	CollageItem selectedImage;

	private SeekBar brushSizeBar;
	/**
	 * Starts at 1 and grows by one for each photo added, so it is always one more than the number
	 * of photos placed. Saving needs it to exceed the frame's slot count: a 3-slot frame needs
	 * placedCount 4, which means three photos.
	 */
	private int placedCount = 1;
	int brushSize;
	LoadingDialog loadingDialog;

	/**
	 * Cleared in onCreate and not read anywhere else in this class.
	 */
	private ArrayList tempList = new ArrayList();

	LinearLayout shadowBackColorLayout;
	private SeekBar shadowSeekBar;
	private SeekBar opacitySeekBar;

	@Override
	public void onOffsetChanged(int index, int property) {
		selectedRectIndex = property;
		textPanel.setVisibility(View.GONE);
		drawPanel.setVisibility(View.GONE);
		collageView.setFreHandDrawMode(false);
		openPhotoPicker();
	}

	private void openPhotoPicker() {
		// Request code 100 is matched in onActivityResult, which passes the returned path to
		// AddPhotoTask.
		startActivityForResult(new Intent(this, PhotoPickerActivity.class), 100);
	}

	/**
	 * Stretches the drawable to the size of collageView.getBitmap(), then clears every texture
	 * pixel whose mask pixel is exactly 0. The texture therefore shows only where the frame bitmap
	 * is non-zero. The test compares the whole ARGB int, so a mask pixel of 0x00FF0000 has zero
	 * alpha but still keeps its texture pixel. The cast throws ClassCastException if the resource
	 * is not a bitmap drawable.
	 */
	protected Bitmap textureFromResource(int id) {
		Bitmap mask = collageView.getBitmap();
		Rect maskRect = new Rect(0, 0, mask.getWidth(), mask.getHeight());
		BitmapDrawable texture = (BitmapDrawable) getResources().getDrawable(id);
		Bitmap textured = Bitmap.createBitmap(maskRect.width(), maskRect.height(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(textured);
		texture.setBounds(maskRect);
		texture.draw(c);
		// Both buffers hold width times height ints, so a 1000x1000 mask uses about 4 MB per array
		// on top of the two bitmaps.
		int[] maskPixels = new int[maskRect.width() * maskRect.height()];
		int[] texturePixels = new int[maskRect.width() * maskRect.height()];
		mask.getPixels(maskPixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
		textured.getPixels(texturePixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
		for (int i = 0; i < maskPixels.length; ++i) {
			if (maskPixels[i] == 0)
				texturePixels[i] = 0;
		}
		textured.setPixels(texturePixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
		return textured;
	}

	/**
	 * Uses the same masking as textureFromResource but fills the whole bitmap with one ARGB
	 * colour. The argument is drawn directly as a colour value, not looked up as a resource.
	 */
	protected Bitmap solidColorTexture(int id) {
		Bitmap mask = collageView.getBitmap();
		Rect maskRect = new Rect(0, 0, mask.getWidth(), mask.getHeight());
		Bitmap textured = Bitmap.createBitmap(maskRect.width(), maskRect.height(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(textured);
		c.drawColor(id);
		int[] maskPixels = new int[maskRect.width() * maskRect.height()];
		int[] texturePixels = new int[maskRect.width() * maskRect.height()];
		mask.getPixels(maskPixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
		textured.getPixels(texturePixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
		for (int i = 0; i < maskPixels.length; ++i) {
			if (maskPixels[i] == 0)
				texturePixels[i] = 0;
		}
		textured.setPixels(texturePixels, 0, maskRect.width(), 0, 0, maskRect.width(), maskRect.height());
		return textured;
	}

	/**
	 * Chooses the stored colour key that openColorPicker reads: color_2, which addText uses for
	 * text, or color_1, which onCreate applies as the brush colour.
	 */
	boolean useSecondColor;

	int shadowBackColor;

	// **********************OnCreate Method Start**********************//
	int alignMode = 1;
	boolean ready = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Setup order matters here. The view is bound first, then the frame and slot rectangles
		// are set, and only then is the texture built from collageView's bitmap.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c05new);
		textBackColor = 0;
		textShadowColor = 0;
		AppUtils.finishOnCancel = true;
		AppUtils.init(CollageEditActivity.this);
		// Any exception from AppUtils.prepare is swallowed, so onCreate continues either way.
		try {
			AppUtils.prepare(CollageEditActivity.this);
		} catch (Exception e) {
		}
		this.activityContext = this;
		collageLayouts = new Collage7Templates();
		// Both the output folder and the temp folder are created up front, and the results of
		// mkdirs are not checked.
		saveFolder = new File(AppUtils.appFolderPath);
		if (!saveFolder.exists()) {
			saveFolder.mkdirs();
		}
		File direct = new File(AppUtils.tempDirPath);
		if (!direct.exists()) {
			direct.mkdirs();
		}
		framePanel = findViewById(R.id.insert_frame_id);

		collageId = 0;
		// PHOTO_TYPE is read only alongside COLLAGE. Without extras, collageId stays 0 and
		// photoType keeps its default of 0.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("COLLAGE")) {
				photoType = extras.getInt("PHOTO_TYPE");
				collageId = extras.getInt("COLLAGE");
			}
		}

		this.textureLayout = (LinearLayout) findViewById(R.id.texureview_id);
		this.textureLayout.setVisibility(View.VISIBLE);
		collageView = ((ShapeCollageView) findViewById(R.id.custom_frame_view_id));
		collageView.setOnTapListener(this);
		collageView.setOnButtonClickListener(this);

		final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Restores the brush colour stored under color_1, with 0xFFF31919 as the default.
		int color = sharedPreferences.getInt("color_1", 0xFFF31919);
		collageView.setDrawColor(color);

		brushSizeBar = ((SeekBar) findViewById(R.id.seek_brush_size_nakami_id));
		// The brush size runs from 0 to 50 and starts at 10. BrushSizeSeekListener receives this
		// activity so it can apply changes.
		brushSizeBar.setMax(50);
		brushSizeBar.setProgress(10);
		brushSizeBar.setOnSeekBarChangeListener(new BrushSizeSeekListener(this));
		frameTabIcon = ((ImageView) findViewById(R.id.frame_view));
		textureTabIcon = ((ImageView) findViewById(R.id.texureview));
		texturePanel = findViewById(R.id.insert_texture_id);
		stickerPanel = findViewById(R.id.insert_sticker_id);
		fontPanel = ((LinearLayout) findViewById(R.id.lintex_nakami_id));
		textureListLayout = ((LinearLayout) findViewById(R.id.Texture_id));
		texturePanel.setVisibility(View.GONE);
		drawPanel = findViewById(R.id.insert_drawview_id);

		// The full screen size serves as the load bound for photos and as the canvas size in
		// mapToCanvas.
		canvasSize = AppUtils.getScreenSize(((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay());
		Bitmap placeholder = AppUtils.loadBitmap(R.drawable.ic_add_photo, false, this);

		// With collageId 0, no frame bitmap is set here, but setupRects still runs below with the
		// placeholder image.
		if (collageId != 0) {
			collageBitmap = AppUtils.loadBitmap(collageId, true, this);
			collageView.setFrameBitmap(collageBitmap);
			collageView.invalidate();
		}

		this.textInput = (EditText) findViewById(R.id.editText_id);
		bindTextWatchers();
		tempList.clear();

		textPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
		textPanel.setVisibility(View.INVISIBLE);
		// Runs before the texture step below, and that step sizes its output from
		// collageView.getBitmap().
		collageView.setupRects(collageId, placeholder, canvasSize);

		this.density = getResources().getDisplayMetrics().density;

		// The global sticker category picks the sticker set for showStickerTextDialog and the
		// texture set for populateTextureTabs together. Any value other than 1, 2 or 3 falls back
		// to the snap sets.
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

		textureId = AppUtils.pickTexture(AppUtils.currentTextures);

		// If pickTexture returns the palette drawable, premtextures1 is used instead. In both
		// cases the chosen texture is masked to the frame and set on the view.
		if (textureId == R.drawable.adtext_palette) {
			textureId = R.drawable.premtextures1;
			collageView.setTexture(AppUtils.toTexture(textureFromResource(textureId)));
		} else {
			collageView.setTexture(AppUtils.toTexture(textureFromResource(textureId)));
		}
		collageView.invalidate();
		populateTextureTabs();

		// Fills the frame strip with thumbnails and registers this activity as the listener that
		// receives a frame choice.
		PatternThumbnailPopulator.populate(this, (LinearLayout) findViewById(R.id.add_frame_ID), this, photoType);

	}

	@SuppressLint("InflateParams")
	private void populateTextureTabs() {
		if (textureListLayout != null)
			textureListLayout.removeAllViews();

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < AppUtils.currentTextures.length; i++) {

			RelativeLayout v = (RelativeLayout) inflater.inflate(R.layout.c17, null);
			v.setId(i);
			v.setOnClickListener(new TextureOptionClickListener(this));

			ImageView icon = (ImageView) v.findViewById(R.id.imageViewCategoryIcon);
			icon.setImageResource(AppUtils.currentTextures[i]);

			textureListLayout.addView(v);
		}

	}

	/**
	 * Loads the photo at path into a new unlocked CollageItem for slot selectedRectIndex and clips
	 * it to that slot's polygon. xD and yD are 0, so the start rectangle has zero size and sits at
	 * the slot's start point. mapToCanvas turns that rectangle into screen coordinates and sets
	 * scaleX and scaleY before the polygon loop reads them.
	 */
	void addShapeFromPhoto(String path) {
		float[][] startingRectSizes = this.collageLayouts.getSizesForDrawable(this.collageId);
		float[][][] shapes = CollageShapes.getLayout(this.collageId);
		Path region2 = new Path();

		float startX = startingRectSizes[(this.selectedRectIndex - 1)][0];
		float startY = startingRectSizes[(this.selectedRectIndex - 1)][1];
		float xD = 0.0F;
		float yD = 0.0F;
		RectF initialBounds = new RectF(startX - xD, startY - yD, startX + xD, startY + yD);

		Bitmap bmp = photo.collage.util.BitmapLoader.loadBitmap(this, this.canvasSize.x, this.canvasSize.y, true, null, path);
		RectF canvasBounds = mapToCanvas(this.canvasSize, initialBounds);

		float[][] currentLayout = shapes[(this.selectedRectIndex - 1)];

		boolean start = true;
		// The first vertex starts the path with moveTo, and every later vertex adds a lineTo. Each
		// layout point is scaled and then shifted by textureBounds: the point (100, 50), with
		// scale 2 and inset (40, 200), becomes (240, 300).
		for (int i = 0; i < currentLayout.length; i++) {
			if (start) {
				if (start) {
					start = false;
				} else
					start = true;
				region2.moveTo(currentLayout[i][0] * this.scaleX + this.collageView.textureBounds.left,
						currentLayout[i][1] * this.scaleY + this.collageView.textureBounds.top);
			} else {
				region2.lineTo(currentLayout[i][0] * this.scaleX + this.collageView.textureBounds.left,
						currentLayout[i][1] * this.scaleY + this.collageView.textureBounds.top);
			}
		}
		CollageItem slot = new CollageItem(bmp, getResources());
		slot.setBounds(initialBounds);
		slot.setLocked(false);
		slot.setImagePath(path);
		slot.setSelected(false);

		// addItem runs before applyToItems, so the new item is already in the view when the bounds
		// and clip path are applied. markRectUsed takes the 0-based slot index.
		this.collageView.addItem(slot);
		this.collageView.applyToItems(getBaseContext(), canvasBounds, region2);
		this.collageView.markRectUsed(this.selectedRectIndex - 1);
		// The view receives the count from before the increment: with placedCount 1 it gets 1, and
		// the field becomes 2.
		this.collageView.setPlacedCount(this.placedCount++);

		// leaves placedCount unchanged
		this.placedCount = this.placedCount++;

	}

	/**
	 * Replaces an existing photo item with the photo at path when the saved touch point lies
	 * inside region, and keeps the old item's transform. The path becomes a Region clipped to its
	 * own bounds, cast to ints, so that contains() can test the integer touch point.
	 */
	void placePhoto(String path, Path region, Object photoItem) {
		float[][] startingRectSizes = this.collageLayouts.getSizesForDrawable(this.collageId);
		float startX = startingRectSizes[(this.selectedRectIndex - 1)][0];
		float startY = startingRectSizes[(this.selectedRectIndex - 1)][1];
		float xD = 0.0F;
		float yD = 0.0F;
		RectF initialBounds = new RectF(startX - xD, startY - yD, startX + xD, startY + yD);
		Bitmap bmp = photo.collage.util.BitmapLoader.loadBitmap(this, this.canvasSize.x, this.canvasSize.y, true, null, path);
		RectF canvasBounds = mapToCanvas(this.canvasSize, initialBounds);
		Region region2 = new Region();
		RectF rectF2 = new RectF();
		region.computeBounds(rectF2, true);
		region2.setPath(region, new Region((int) rectF2.left, (int) rectF2.top, (int) rectF2.right, (int) rectF2.bottom));
		// The check does not depend on i, so every pass tests the same point. The first hit
		// replaces the item and the labelled break ends the loop; a miss changes nothing.
		slotsLoop: for (int i = 0; i < startingRectSizes.length; i++) {
			if (region2.contains((int) this.touchPoint.getX(), (int) this.touchPoint.getY())) {
				CollageItem slot = new CollageItem(bmp, getResources());
				slot.setBounds(initialBounds);
				// The transform is read before the old item is removed from the view's list. If
				// the item holds none, the view is asked for it.
				ItemTransform prev = ((CollageItem) photoItem).getTransform();
				if (prev == null)
					prev = this.collageView.getTransform(photoItem);
				this.collageView.getImages().remove(photoItem);
				slot.setImagePath(path);
				slot.setLocked(false);
				slot.setSelected(false);
				this.collageView.addItem(slot);
				this.collageView.applyToItems(getBaseContext(), canvasBounds, region);

				// Applied after applyToItems, so the previous transform replaces the default
				// placement in the slot.
				if (prev != null)
					slot.applyTransform(prev);
				break slotsLoop;
			}
		}
	}

	/**
	 * Attaches this activity's text watcher and focus listener to the text input created in
	 * onCreate.
	 */
	private void bindTextWatchers() {
		textInput.addTextChangedListener(new TextInputWatcher(this));
		textInput.setOnFocusChangeListener(new TextFieldFocusListener(this));
	}

	ImageView shadowColorIcon;

	int textBackColor;

	int textShadowColor;

	LinearLayout textBackColorLayout;

	GridView shadowColorGrid;

	ImageView bgColorIcon;

	String tempPath;

	@Override
	public void onEvent(Object imageSlot, TouchInfo2 touchedInfo, int touchType) {
		if (imageSlot != null) {
			if ((imageSlot instanceof CollageItem) && (!((CollageItem) imageSlot).isLocked())) {

				this.selectedImage = ((CollageItem) imageSlot);
				this.touchPoint = touchedInfo;
				final Dialog Filter = new Dialog(this);
				Filter.requestWindowFeature(Window.FEATURE_NO_TITLE);
				Filter.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

				Filter.setContentView(R.layout.c21);
				// The options dialog cannot be cancelled with back or an outside touch, so only
				// its buttons close it.
				Filter.setCancelable(false);
				Filter.show();
				LinearLayout filterpicture = (LinearLayout) Filter.findViewById(R.id.Filter_id);

				LinearLayout replacephoto = (LinearLayout) Filter.findViewById(R.id.replacephoto_id);

				LinearLayout cancel = (LinearLayout) Filter.findViewById(R.id.cancel_id);

				cancel.setOnClickListener(new CancelReplaceClickListener(this, Filter));
				((LinearLayout) Filter.findViewById(R.id.flipphoto_id)).setOnClickListener(new LoadPhotoClickListener(this, Filter, imageSlot));

				filterpicture.setOnClickListener(new OpenImageClickListener(this, Filter, imageSlot));
				replacephoto.setOnClickListener(new OpenPickerClickListener(this, Filter));

			} else {
				final Dialog delete = new Dialog(this);
				delete.requestWindowFeature(Window.FEATURE_NO_TITLE);
				delete.setContentView(R.layout.c12);
				delete.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				delete.setCanceledOnTouchOutside(false);
				ImageView dialog_yes = (ImageView) delete.findViewById(R.id.dial_yes);
				ImageView dialog_no = (ImageView) delete.findViewById(R.id.dial_no);
				dialog_yes.setOnClickListener(new ConfirmItemClickListener(this, imageSlot, delete));
				dialog_no.setOnClickListener(new DismissDialogClickListener(this, delete));
				delete.show();
			}
		}
	}

	/**
	 * Ubhais mirrors the bitmap top to bottom and Aaadis mirrors it left to right, each returning
	 * a new bitmap with filtering on. Any other mode returns the same source instance unchanged.
	 */
	public static Bitmap flipBitmap(Bitmap source, CollageMode type) {
		Matrix matrix = new Matrix();
		if (type == CollageMode.Ubhais) {
			matrix.preScale(1.0F, -1.0F);
		} else {
			if (type != CollageMode.Aaadis) {
				return source;
			}
			matrix.preScale(-1.0F, 1.0F);
		}
		Bitmap mirrored = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
		return mirrored;
	}

	/**
	 * Re-lays out the current items for layout type. The item list is copied and the view emptied,
	 * then each unlocked CollageItem is given the next slot in list order with fresh bounds and a
	 * clip path. Every other item is added back without layout, so the overall order is kept.
	 */
	private void relayoutPhotos(int type) {
		float[][] startingRectSizes = this.collageLayouts.getSizesForDrawable(type);
		float[][][] shapes = CollageShapes.getLayout(type);
		ArrayList copy = new ArrayList(this.collageView.getImages());
		this.collageView.clearItems();
		int imageIndex = 0;
		Iterator itr = copy.iterator();
		while (itr.hasNext()) {
			Object item = itr.next();
			if ((item instanceof CollageItem) && (!((CollageItem) item).isLocked())) {
				CollageItem photoItem = (CollageItem) item;
				// Indexing startingRectSizes here requires it to have at least as many rows as
				// shapes has polygons.
				if (imageIndex < shapes.length) {
					float startX = startingRectSizes[imageIndex][0];
					float startY = startingRectSizes[imageIndex][1];
					float xD = 0.0F;
					float yD = 0.0F;
					RectF initialBounds = new RectF(startX - xD, startY - yD, startX + xD, startY + yD);
					RectF canvasBounds = mapToCanvas(this.canvasSize, initialBounds);

					Path region = new Path();
					float[][] currentLayout = shapes[imageIndex];
					boolean start = true;
					for (int i = 0; i < currentLayout.length; i++) {
						if (start) {
							if (start) {
								start = false;
							} else
								start = true;
							region.moveTo(currentLayout[i][0] * this.scaleX + this.collageView.textureBounds.left,
									currentLayout[i][1] * this.scaleY + this.collageView.textureBounds.top);
						} else {
							region.lineTo(currentLayout[i][0] * this.scaleX + this.collageView.textureBounds.left,
									currentLayout[i][1] * this.scaleY + this.collageView.textureBounds.top);
						}
					}
					photoItem.setBounds(canvasBounds);
					photoItem.setSelected(false);
					this.collageView.addItem(photoItem);
					this.collageView.applyToItems(getBaseContext(), canvasBounds, region);
					this.collageView.markRectUsed(imageIndex);
					this.collageView.invalidate();
					imageIndex++;
				} else {
					// Photos beyond the new layout's slot count go back into the list without
					// bounds or clip. Four photos moved into a three-slot layout leave the fourth
					// unplaced, and it does not advance imageIndex.
					this.collageView.getImages().add(photoItem);
				}
			} else {
				// Locked items and non-CollageItem objects are re-added as they were.
				this.collageView.getImages().add(item);
			}
		}
	}

	/**
	 * Maps a rectangle from layout units into screen coordinates, using the frame bitmap's size
	 * and the view's textureBounds inset. As a side effect it writes scaleX and scaleY, which
	 * later path building reads.
	 */
	public RectF mapToCanvas(Point canvasSize, RectF initialBounds) {
		RectF canvasBounds = new RectF();
		Bitmap bmp = this.collageView.getBitmap();
		float cw = canvasSize.x;
		float ch = canvasSize.y;
		int bw = bmp.getHeight() / 1;
		int bh = bmp.getWidth() / 1;
		int left = (int) (ch - 2.0F * this.collageView.textureBounds.top);
		int top = (int) (cw - 2.0F * this.collageView.textureBounds.left);

		// scaleX is (canvas width - 2 * left inset) / bitmap width, and scaleY is (canvas height -
		// 2 * top inset) / bitmap height. A 1080x1920 canvas with insets (40, 200) and a 500x760
		// bitmap gives (1080 - 80) / 500 = 2.0 and (1920 - 400) / 760 = 2.0.
		this.scaleX = (top * 1.0F / bh * 1.0F);
		this.scaleY = (left * 1.0F / bw * 1.0F);

		// Each edge is scaled and then shifted by the inset. In the example above, a zero-size
		// rectangle at (100, 50) maps to a zero-size rectangle at (240, 300).
		float xC = (this.scaleX * initialBounds.left + this.collageView.textureBounds.left);
		float yC = (this.scaleY * initialBounds.top + this.collageView.textureBounds.top);
		float x2C = (this.scaleX * initialBounds.right + this.collageView.textureBounds.left);
		float y2C = (this.scaleY * initialBounds.bottom + this.collageView.textureBounds.top);
		canvasBounds.set(xC, yC, x2C, y2C);

		return canvasBounds;
	}

	boolean tempSaved;

	private String fontPath;

	@Override
	public void onTabReset(int index) {
		if (customMode) {
			this.collageView.addResourceSticker(index);
		} else {
			CollageItem slot = new CollageItem(BitmapFactory.decodeResource(getResources(), index), getResources());

			this.collageView.addItem(slot);
			slot.setClipEnabled(false);
			slot.setLocked(true);
			int[] size = new int[] { this.collageView.getBitmap().getWidth(), this.collageView.getBitmap().getHeight() };

			this.collageView.applyToItemsIf(this, true, size);
			// stickerDialog must already exist at this point; showStickerDialog or
			// showStickerTextDialog creates it.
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

	public void onClickBack(View v) {
		handleBack();
	}

	private float density;

	private String stickerTitle;

	private TextElement textItem;

	EditText textInput;

	/**
	 * Adds the text from textInput as a TextElement near the screen centre, in the color_2 colour
	 * and the last picked font. An empty input only shows a toast.
	 */
	public void addText() {
		this.collageView.setFreHandDrawMode(false);
		String textStr = this.textInput.getText().toString();

		if (TextUtils.isEmpty(textStr)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			int cx = this.canvasSize.x / 2;
			int cy = this.canvasSize.y / 2;
			Resources res = getResources();
			SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(this);
			int textColor = shared.getInt("color_2", 0xFFF31919);
			// This is 35 dp in pixels: density 2.0 gives 70. The initial box then runs from cx -
			// 140 to cx + 100 horizontally and from cy - 50 to cy vertically.
			int fontSize = (int) (this.density * 35.0F);

			// The second colour is derived from the text colour by contrastColor. fontPath stays
			// null until a font is chosen in onTabObjectSelected.
			this.textItem = new TextElement(textStr, this.fontPath, fontSize, textColor, AppUtils.contrastColor(textColor), res,
					getBaseContext());
			this.textItem.setVisible(true);
			this.textItem.setMirrored(true);

			this.collageView.addItem(this.textItem);
			this.collageView.applyToItems(this, new RectF(cx - fontSize * 2, cy - 50, cx + 100, cy), null);
			this.collageView.invalidate();
		}
	}

	/**
	 * Back closes one open panel per press, checked in a fixed order from text to frame. Only when
	 * none is shown does the activity handle back normally.
	 */
	private void handleBack() {
		this.collageView.setFreHandDrawMode(false);

		this.collageView.setFreHandDrawMode(false);
		if (this.textPanel.isShown()) {
			this.textPanel.setVisibility(View.GONE);
		} else if (this.drawPanel.isShown()) {
			this.drawPanel.setVisibility(View.GONE);
		} else if (this.texturePanel.isShown()) {
			this.texturePanel.setVisibility(View.GONE);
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

	private ImageView frameTabIcon;

	private GridView stickerGrid;

	private LinearLayout textureLayout;

	private ImageView textureTabIcon;

	private String[] penNames = { "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen" };

	/**
	 * Font files given as asset-relative paths, the same form onTabObjectSelected passes to
	 * Typeface.createFromAsset.
	 */
	String[] fontPaths = { "fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf", "fonts/pen6.otf",
			"fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf",
			"fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
			"fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf",
			"fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf",
			"fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf", "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf" };

	@Override
	protected void onDestroy() {
		// Deletes the temp folder under the external DCIM path on the way out. Any exception is
		// ignored so that super.onDestroy still runs.
		try {
			FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings.photoFolder + "/temp");
		} catch (Exception e) {
		}
		super.onDestroy();
	}

	private void saveCollage(Bitmap bmp) {
		// Hands the bitmap to SaveCollageTask, which runs asynchronously, so this returns before
		// the file is written.
		new SaveCollageTask(this, this, bmp).execute(new Void[0]);
	}

	/**
	 * Static, so it is shared across instances and outlives the activity; onCreate reassigns it
	 * each time.
	 */
	private static File saveFolder;

	/**
	 * Draws the whole view at its current size into a new ARGB_8888 bitmap. If the view has not
	 * been laid out, a width or height of 0 makes createBitmap throw IllegalArgumentException.
	 */
	private Bitmap captureCollage() {
		Bitmap bmp = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmp);
		this.collageView.draw(c);
		return bmp;
	}

	// ************************SHOW DIALOG COLOR**********************//

	public void openColorPicker() {
		// Reads color_2 or color_1 depending on useSecondColor. The dialog opens on red with alpha
		// support enabled and reports through DrawColorPickerListener, which is given the
		// preferences.
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		int color = 0;
		if (this.useSecondColor) {
			color = sharedPreferences.getInt("color_2", 0xFFF31919);
		} else {
			color = sharedPreferences.getInt("color_1", 0xFFF31919);
		}

		new AmbilWarnaDialog(this, Color.RED, true, new DrawColorPickerListener(this, sharedPreferences)).show();
	}

	Bitmap sourceBitmap;

	@Override
	public void onTabSelected(int index) {
		if (this.collageId != index) {
			this.collageId = index;
			this.collageView.loadLayout(AppUtils.loadBitmap(this.collageId, true, this), this.collageId);
			this.collageView.setTexture(AppUtils.toTexture(textureFromResource(textureId)));
			relayoutPhotos(this.collageId);
			this.collageView.invalidate();
		}
		this.framePanel.setVisibility(View.GONE);
		this.frameTabIcon.setImageResource(R.drawable.button_frame);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		boolean s = true;
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 100:
				// -1 is the value of Activity.RESULT_OK, which the outer check has already
				// required.
				if ((resultCode == -1) && (data != null) && (data.getStringExtra("path") != null)) {
					new AddPhotoTask(this).execute(new String[] { data.getStringExtra("path") });
				}
				break;
			case 105:
				if ((resultCode == -1) && (data != null)) {
					String photoPath = data.getStringExtra("path");
					if (photoPath != null) {
						new LoadCollageTask(this, photoPath).execute(new String[] { photoPath });
					}
				}
				break;
			case 101: {
				try {
					// If data is null, this line throws; the catch prints the exception and the
					// result is dropped.
					Bundle extras = data.getExtras();
					String path = extras.getString("savepath");
					if (path != null) {
						new SaveImageTask(this, path).execute(new String[] { path });
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			case 200:
				if (data != null) {
					Bundle extras = data.getExtras();
					if (extras != null) {
						s = extras.getBoolean("bitmapchanged");
					}
				}
				break;
			}
		} else {
			// Any result other than OK sets this activity's own result to RESULT_CANCELED (0).
			setResult(0);
		}
	};

	@Override
	public void onClick(View v) {

		// Toggles the draw panel. Opening it enables freehand drawing and hides every other panel
		// first, so only one panel is visible at a time.
		if (v.getId() == R.id.drawview) {
			if (drawPanel.isShown()) {
				collageView.setFreHandDrawMode(false);
				drawPanel.setVisibility(View.GONE);
			} else {
				collageView.setFreHandDrawMode(true);
				textPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				fontPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.VISIBLE);
				Animation uptoup = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim);
				drawPanel.startAnimation(uptoup);

			}
			textureTabIcon.setImageResource(R.drawable.button_texture);
			frameTabIcon.setImageResource(R.drawable.button_frame);

		}
		else if (v.getId() == R.id.stickerview) {
			// Both sticker buttons open a fullscreen dialog only when stickerPanel is not visible;
			// otherwise they hide the panel.
			collageView.setFreHandDrawMode(false);
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				fontPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				showStickerDialog();
				textureTabIcon.setImageResource(R.drawable.button_texture);
				frameTabIcon.setImageResource(R.drawable.button_frame);
			}
		}

		else if (v.getId() == R.id.stickertextview) {
			// Opens the sticker set that onCreate chose from AppUtils.stickerCategory, with the
			// dialog title set to match.
			collageView.setFreHandDrawMode(false);
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				fontPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);

				showStickerTextDialog();
				textureTabIcon.setImageResource(R.drawable.button_texture);
				frameTabIcon.setImageResource(R.drawable.button_frame);
			}
		} else if (v.getId() == R.id.imageView_DoneSticker) {
			stickerPanel.setVisibility(View.GONE);
			textureTabIcon.setImageResource(R.drawable.button_texture);
			frameTabIcon.setImageResource(R.drawable.button_frame);
		}

		else if (v.getId() == R.id.frame_view) {
			// The frame and texture buttons also swap their tab icons to the "up" drawable while
			// their panel is open.
			collageView.setFreHandDrawMode(false);

			if (framePanel.getVisibility() == View.VISIBLE) {
				framePanel.setVisibility(View.GONE);
				frameTabIcon.setImageResource(R.drawable.button_frame);
			} else {
				textPanel.setVisibility(View.GONE);
				fontPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.VISIBLE);
				Animation uptoup = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim);
				framePanel.startAnimation(uptoup);
				frameTabIcon.setImageResource(R.drawable.button_frame_up);
				textureTabIcon.setImageResource(R.drawable.button_texture);
			}

		} else if (v.getId() == R.id.texureview) {
			collageView.setFreHandDrawMode(false);
			if (texturePanel.getVisibility() == View.VISIBLE) {
				texturePanel.setVisibility(View.GONE);
				textureTabIcon.setImageResource(R.drawable.button_texture);
			} else {
				Animation uptoup = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim);
				texturePanel.startAnimation(uptoup);
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				fontPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.VISIBLE);
				drawPanel.setVisibility(View.GONE);
				textureTabIcon.setImageResource(R.drawable.button_texture_up);
				frameTabIcon.setImageResource(R.drawable.button_frame);
			}

		} else if (v.getId() == R.id.imageView_DoneColor) {
			texturePanel.setVisibility(View.GONE);
			textureTabIcon.setImageResource(R.drawable.button_texture);
			frameTabIcon.setImageResource(R.drawable.button_frame);
		}

		else if (v.getId() == R.id.textview) {

			// Text entry opens the fullscreen font dialog rather than textPanel when the panel is
			// hidden.
			collageView.setFreHandDrawMode(false);
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
			} else {
				fontPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				showFontDialog();
				textureTabIcon.setImageResource(R.drawable.button_texture);
				frameTabIcon.setImageResource(R.drawable.button_frame);
			}
		}

		else if (v.getId() == R.id.imageViewUndoClick) {
			// Undo and redo both turn freehand mode on before calling the view.
			collageView.setFreHandDrawMode(true);
			collageView.undo();
			textureTabIcon.setImageResource(R.drawable.button_texture);
			frameTabIcon.setImageResource(R.drawable.button_frame);

		}

		else if (v.getId() == R.id.imageViewRedoClick) {
			collageView.setFreHandDrawMode(true);
			collageView.redo();
			textureTabIcon.setImageResource(R.drawable.button_texture);
			frameTabIcon.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.imageViewDoneClick) {
			collageView.setFreHandDrawMode(false);
			if (drawPanel.isShown()) {
				drawPanel.setVisibility(View.GONE);
			}
			textureTabIcon.setImageResource(R.drawable.button_texture);
			frameTabIcon.setImageResource(R.drawable.button_frame);
		}

		else if (v.getId() == R.id.imageViewBrushSize) {
			collageView.setFreHandDrawMode(true);

			// Switches the brush size bar between VISIBLE and INVISIBLE, so it keeps its place in
			// the layout while hidden.
			if (brushSizeBar.isShown()) {
				brushSizeBar.setVisibility(View.INVISIBLE);
			} else {
				brushSizeBar.setVisibility(View.VISIBLE);
			}

			textureTabIcon.setImageResource(R.drawable.button_texture);
			frameTabIcon.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.imageViewColorbtn) {
			collageView.setFreHandDrawMode(true);

			useSecondColor = false;
			openColorPicker();

			textureTabIcon.setImageResource(R.drawable.button_texture);
			frameTabIcon.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.buttonDone) {

			// Adds the typed text, hides the text panel with an animation and then shows the font
			// panel.
			addText();
			textPanel.setVisibility(View.INVISIBLE);
			Animation uptodown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom_anim);
			textPanel.startAnimation(uptodown);
			fontPanel.setVisibility(View.VISIBLE);

			textureTabIcon.setImageResource(R.drawable.button_texture);
			frameTabIcon.setImageResource(R.drawable.button_frame);
		}

		else if (v.getId() == R.id.textViewColor) {
			collageView.setFreHandDrawMode(false);
			// useSecondColor = true makes openColorPicker read the text colour key color_2.
			useSecondColor = true;
			openColorPicker();
			textureTabIcon.setImageResource(R.drawable.button_texture);
			frameTabIcon.setImageResource(R.drawable.button_frame);

		}

		else if (v.getId() == R.id.font_usless) {
			fontPanel.setVisibility(View.GONE);
			textureTabIcon.setImageResource(R.drawable.button_texture);
			frameTabIcon.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.svaeview) {

			try {
				// Saving is allowed only once every slot has a photo. Because placedCount starts
				// at 1, a 2-slot frame needs placedCount 3.
				if (placedCount > collageView.getNumberOfRectInFrame()) {
					if (captureCollage() != null) {
						try {
							// captureCollage runs twice: the first bitmap only passes the null
							// check, and the second is the one saved. Both are full view-sized
							// bitmaps.
							if (false) {
								throw new FileNotFoundException();
							} else {
								saveCollage(captureCollage());
							}
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}
					} else {
						Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					}
				} else {

					Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();

				}
			} catch (Exception e) {
			}

		}

	}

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

	ImageView keyboardIcon;

	ImageView fontsIcon;

	ImageView colorsIcon;

	ImageView alignIcon;

	ImageView doneIcon;

	BackDismissEditText textEditor;

	GridView fontGrid;

	GridView colorGrid;

	GridView bgColorGrid;

	ColorSwatchAdapter2 colorSwatchAdapter;
	ColorPickerAdapter shadowColorAdapter;
	ImageGridAdapter4 backColorAdapter;

	@SuppressLint("NewApi")
	private void showFontDialog() {

		// Builds a fullscreen text-style dialog each time it is called and stores its widgets in
		// fields, so the tab callbacks below act on the most recently opened dialog.
		this.fontDialog = new Dialog(this,

		android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.fontDialog.setContentView(R.layout.c36);
		this.fontDialog.setCancelable(true);
		this.fontDialog.setCanceledOnTouchOutside(true);
		this.fontDialog.show();

		RelativeLayout containerFont = (RelativeLayout) this.fontDialog.findViewById(R.id.rel_font_id);
		// The container takes screen height / 2.2, about 872 px on a 1920 px screen.
		containerFont.getLayoutParams().height = (int) (MainMenuActivity.screenHeight / 2.2);

		this.keyboardIcon = ((ImageView) this.fontDialog.findViewById(R.id.keyboard_id));
		this.fontsIcon = ((ImageView) this.fontDialog.findViewById(R.id.fontss_id));
		this.colorsIcon = ((ImageView) this.fontDialog.findViewById(R.id.colors_id));
		this.bgColorIcon = ((ImageView) this.fontDialog.findViewById(R.id.bg_color_id));
		this.shadowColorIcon = ((ImageView) this.fontDialog.findViewById(R.id.shadow_color_id));
		this.alignIcon = ((ImageView) this.fontDialog.findViewById(R.id.align_id));
		this.doneIcon = ((ImageView) this.fontDialog.findViewById(R.id.done_id));
		this.textEditor = ((BackDismissEditText) this.fontDialog.findViewById(R.id.edtview_id));
		this.fontGrid = ((GridView) this.fontDialog.findViewById(R.id.fontgridview_id));
		this.colorGrid = ((GridView) this.fontDialog.findViewById(R.id.gridColor_id));
		this.bgColorGrid = ((GridView) this.fontDialog.findViewById(R.id.gridBackColor_id));
		this.shadowColorGrid = ((GridView) this.fontDialog.findViewById(R.id.gridshadowColor_id));
		this.textBackColorLayout = ((LinearLayout) this.fontDialog.findViewById(R.id.lin_BackColor_id));
		this.shadowBackColorLayout = ((LinearLayout) this.fontDialog.findViewById(R.id.shadow_BackColor_id));
		this.opacitySeekBar = ((SeekBar) this.fontDialog.findViewById(R.id.seekbar_opcity_id));
		this.shadowSeekBar = ((SeekBar) this.fontDialog.findViewById(R.id.seekbar_shadow_id));

		this.textEditor.setGravity(Gravity.CENTER);

		// The opacity and shadow bars each get a listener bound to this activity; onTabShown and
		// onTabChanged reset them to 255.
		this.opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener2(this));

		this.shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener2(this));

		this.doneIcon.setOnClickListener(new ConfirmTextClickListener(this));
		this.bgColorIcon.setOnClickListener(new ShowFontTabClickListener(this));
		this.shadowColorIcon.setOnClickListener(new ShowStyleTabClickListener(this));
		this.alignIcon.setOnClickListener(new CycleAlignClickListener(this));
		this.colorsIcon.setOnClickListener(new ShapeTabClickListener(this));
		this.fontsIcon.setOnClickListener(new TextTabClickListener2(this));
		this.keyboardIcon.setOnClickListener(new ToggleKeyboardClickListener(this));

		// Forces the soft keyboard up as the dialog opens so typing can start at once.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,

		InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	private void showStickerDialog() {
		// Builds a fresh fullscreen sticker dialog on every call, replacing any earlier
		// stickerDialog reference that onTabReset would dismiss.
		this.stickerDialog = new Dialog(this,

		android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.stickerDialog.setContentView(R.layout.c24);
		this.stickerDialog.setCancelable(true);
		this.stickerDialog.setCanceledOnTouchOutside(true);

		this.stickerGrid = ((GridView) this.stickerDialog.findViewById(R.id.grid_sticker_id));

		// Opens on StickerCategory.emojiStickers, with this activity passed to the grid adapter as
		// its listener.
		this.stickerAdapter = new ImageGridAdapter5(this, R.layout.c32, StickerCategory.emojiStickers, this);
		this.stickerGrid.setAdapter(this.stickerAdapter);

		this.emojiIcon = ((ImageView) this.stickerDialog.findViewById(R.id.s_emoji_id));
		this.snapIcon = ((ImageView) this.stickerDialog.findViewById(R.id.s_snap_id));
		this.loveIcon = ((ImageView) this.stickerDialog.findViewById(R.id.s_love_id));
		this.emoticonIcon = ((ImageView) this.stickerDialog.findViewById(R.id.s_emoticon_id));
		this.foodIcon = ((ImageView) this.stickerDialog.findViewById(R.id.s_food_id));
		this.flowerIcon = ((ImageView) this.stickerDialog.findViewById(R.id.s_flower_id));
		this.handIcon = ((ImageView) this.stickerDialog.findViewById(R.id.s_hand_id));
		this.comicIcon = ((ImageView) this.stickerDialog.findViewById(R.id.s_comic_id));
		this.vectorIcon = ((ImageView) this.stickerDialog.findViewById(R.id.s_vector_id));
		this.flagIcon = ((ImageView) this.stickerDialog.findViewById(R.id.s_flag_id));
		this.extraIcon = ((ImageView) this.stickerDialog.findViewById(R.id.s_extra_id));

		this.emojiIcon.setOnClickListener(new StickerCategoryAClickListener(this));
		this.snapIcon.setOnClickListener(new StickerCategoryLClickListener(this));
		this.loveIcon.setOnClickListener(new StickerCategoryCClickListener(this));
		this.emoticonIcon.setOnClickListener(new StickerCategoryDClickListener(this));
		this.foodIcon.setOnClickListener(new StickerCategoryEClickListener(this));
		this.flowerIcon.setOnClickListener(new StickerCategoryFClickListener(this));
		this.handIcon.setOnClickListener(new StickerCategoryGClickListener(this));
		this.comicIcon.setOnClickListener(new StickerCategoryHClickListener(this));
		this.vectorIcon.setOnClickListener(new StickerCategoryIClickListener(this));
		this.flagIcon.setOnClickListener(new StickerCategoryJClickListener(this));
		this.extraIcon.setOnClickListener(new StickerCategoryKClickListener(this));

		this.stickerDialog.show();
	}

	private ImageGridAdapter categoryAdapter;

	private void showStickerTextDialog() {
		// Shares the stickerDialog field with showStickerDialog, so onTabReset dismisses whichever
		// of the two was opened last.
		this.stickerDialog = new Dialog(this,

		android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		this.stickerDialog.setContentView(R.layout.c25);
		this.stickerDialog.setCancelable(true);
		this.stickerDialog.setCanceledOnTouchOutside(true);

		( (TextView)this.stickerDialog.findViewById(R.id.textView1)).setText(this.stickerTitle);

		this.stickerGrid = ((GridView) this.stickerDialog.findViewById(R.id.gridView_stickers));

		this.categoryAdapter = new ImageGridAdapter(this, R.layout.c32, AppUtils.currentStickers, this);
		this.stickerGrid.setAdapter(this.categoryAdapter);

		this.stickerDialog.show();
	}

	@Override
	public void onTabObjectSelected(Object id) {
		this.fontPath = id.toString();
		Typeface fonts = Typeface.createFromAsset(getAssets(), id.toString());
		this.textEditor.setTypeface(fonts);
	}

	@Override
	public void onTabHidden(int color) {
		if (Color.parseColor("#123123") == color) {
			AmbilWarnaDialog colorDialogue2 = new AmbilWarnaDialog(this, Color.RED,

			true, new TextColorPickerListener2(this));
			colorDialogue2.show();
		} else {
			this.textEditor.setTextColor(color);
		}
	}

	@Override
	public void onTabShown(int color) {

		if (Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog colorDialogue2 = new AmbilWarnaDialog(this, Color.RED,

			true, new BackgroundColorPickerListener(this));
			colorDialogue2.show();
		} else if (Color.parseColor("#123123") == color) {
			this.textBackColor = 0;
			this.textEditor.setBackgroundColor(0);
		} else {
			this.textBackColor = color;
			this.textEditor.setBackgroundColor(color);
		}
		// Opacity goes back to full (255) after every background choice.
		this.opacitySeekBar.setProgress(255);
	}

	@Override
	public void onTabChanged(int color) {

		if (Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog colorDialogue2 = new AmbilWarnaDialog(this, Color.RED,

			true, new ShadowColorPickerListener(this));
			colorDialogue2.show();
		} else if (Color.parseColor("#123123") == color) {
			this.textShadowColor = 0;
			// The shadow has radius 0.01 and offset (-3, 3), so it falls to the lower left. Colour
			// 0 makes it fully transparent.
			this.textEditor.setShadowLayer(0.01F, -3.0F, 3.0F, 0);
		} else {
			this.textShadowColor = color;
			this.textEditor.setShadowLayer(0.01F, -3.0F, 3.0F, color);
		}
		this.shadowSeekBar.setProgress(255);
	}

	@Override
	public void onTabScrolled(int scrollX) {
	}

}
