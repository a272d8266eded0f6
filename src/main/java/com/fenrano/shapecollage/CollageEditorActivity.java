/*
 * Runs a collage editor screen. It loads the frame chosen by the "COLLAGE" intent extra, fills the
 * editor view with a texture masked to that frame, and lets the user put photos into frame slots,
 * add image and text stickers, draw freehand and save the rendered view. A tap on a slot arrives
 * through onOffsetChanged, which records the slot index and opens a photo picker; onActivityResult
 * then passes the returned path to a loader task. The fields collageId, selectedRectIndex, scaleX
 * and scaleY link these steps. mapRectToCanvas writes the scale factors that the outline-building
 * loops read, so it must run before any path is built. onClick opens tool panels and hides the
 * others, and hideActiveOverlay closes one panel per back press before the screen is allowed to
 * finish.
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

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import photo.collage.util.BitmapLoader;
import yuku.ambilwarna.AmbilWarnaDialog;

public class CollageEditorActivity extends Activity implements View.OnClickListener,
		IntPairHandler, ObjectEventHandler, OnStickerTabListener {
	/**
	 * Request code for the photo picker started by openPhotoPicker; onActivityResult matches on
	 * it.
	 */
	private static final int PICK_PHOTO_REQUEST = 100;
	Context context;
	/**
	 * Static folder taken from AppUtils.appFolderPath; onCreate creates it if it does not exist.
	 */
	private static File tempDirectory;
	ShapeCollageView collageView;

	private CollageApplication2 frameLayouts;
	private Point screenSize;
	/**
	 * Ratios of the usable canvas size to the frame bitmap size. Only mapRectToCanvas writes them,
	 * and the outline loops read them to turn outline points into canvas coordinates.
	 */
	private float scaleX, scaleY;
	/**
	 * Slot number set by onOffsetChanged. Readers subtract 1 before indexing the points and
	 * outline arrays, so the value is treated as 1-based.
	 */
	private int selectedRectIndex;
	/**
	 * Starts at 1 and goes up by one for each photo placed by addPathSticker. Saving is allowed
	 * only once it exceeds the frame's rect count, so a 3-slot frame needs 3 placements, which
	 * bring it to 4.
	 */
	private int placedCount=1;
	/**
	 * Drawable resource id of the current frame. It stays 0 when the intent carries no "COLLAGE"
	 * extra, and in that case no frame bitmap is loaded in onCreate.
	 */
	private int collageId;
	int mode=1;
	private float density;
	/**
	 * Last touch reported with an unlocked photo in onEvent; placeImageOnPath hit-tests it against
	 * the slot path.
	 */
	private TouchInfo2 tapInfo;
	Bitmap pendingBitmap;
	boolean  isFirstLoad = true;
	boolean useRawColor = false;
	private String[] penNames =  {"Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen",
			"Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen",
			"Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen","Pen",
			"Pen","Pen","Pen","Pen","Pen","Pen","Pen",};
	String[] fontPaths = {"fonts/pen1.ttf","fonts/pen2.otf","fonts/pen3.TTF","fonts/pen4.otf","fonts/pen5.ttf","fonts/pen6.otf","fonts/pen7.TTF",
			"fonts/pen8.ttf","fonts/pens1.ttf","fonts/pens2.ttf","fonts/pens3.otf","fonts/pens4.ttf","fonts/pens5.ttf","fonts/pens6.otf",
			"fonts/pens7.ttf","fonts/pens8.ttf","fonts/pens9.ttf","fonts/pens10.otf","fonts/pens11.ttf","fonts/pens12.ttf","fonts/pens14.ttf",
			"fonts/pens15.ttf","fonts/pens16.ttf","fonts/pens17.otf","fonts/pens18.ttf","fonts/pens19.ttf","fonts/pens20.ttf","fonts/pens21.otf",
			"fonts/pens22.otf","fonts/pens23.ttf","fonts/pens24.ttf","fonts/pens25.otf","fonts/pens26.otf","fonts/pens27.ttf","fonts/pens28.ttf",
			"fonts/pens29.ttf","fonts/pens30.ttf","fonts/pens31.ttf" };
	LoadingDialog collageBounds;
	private int photoType;
	private Dialog stickerDialog;
	CollageItem selectedSticker;
	/**
	 * Further request codes, each routed by its own case in onActivityResult.
	 */
	private static final int REQUEST_CODE=200,SAVED_PATH_REQUEST=101,budget=105; 
	private GridView stickerGrid;
	private View drawPanel,framePanel;
	private View stickerPanel, texturePanel;
	private Bitmap texturePreview;
	private LinearLayout textPanel,fontPanel;
	/**
	 * Texture drawable in use. onTabSelected masks it again whenever the frame changes.
	 */
	int textureResId;
	EditText textInput;
	private TextElement textSticker;
	private String fontName;
	/**
	 * Selects which preference key pickTextColor reads: "color_2" when true, "color_1" when false.
	 */
	boolean isTextColorTarget;
	int pendingCount;
	private String stickerTitle;
	private LinearLayout textureContainer;
	private ImageView frameButton;
	private ImageView textureButton;
	private LinearLayout texturePanelLayout;
	ColorPickerAdapter shadowColorAdapter;
	ImageGridAdapter4 backColorAdapter;
	FontListAdapter fontAdapter;
	String lastPath;
	boolean isDirty;
	ImageView keyboardButton,fontsButton,colorsButton,bgColorButton,shadowColorButton,alignButton,doneButton;
	private SeekBar brushSizeSeekBar, opacitySeekBar, shadowSeekBar;
	/**
	 * Start as transparent in onCreate. onTabShown and onTabChanged replace them with the
	 * background and shadow colors the user picks.
	 */
	int textBackgroundColor,textShadowColor;
	/**
	 * Text preview inside the font dialog. It is assigned only in showFontDialog, so onTabHidden,
	 * onTabShown, onTabChanged and onTabObjectSelected expect that dialog to have been opened.
	 */
	BackDismissEditText textEditView;
	LinearLayout backColorPanel,shadowColorPanel;	
	Dialog fontDialog;
	GridView fontGrid,colorGrid,backColorGrid,shadowColorGrid;
	/**
	 * Swaps selectedSticker for a new item built from the image at path and laid out against slot
	 * path p. The tap saved in tapInfo must fall inside the path's region for anything to change.
	 * The new item inherits the old item's transform, or the view's transform for it when the item
	 * has none, and that transform is applied after applyToItems has placed the item.
	 */
	void placeImageOnPath(String path, Path p, Object selectedSticker) {
		float[][] points = frameLayouts.getPointsForDrawable(collageId);
			// The slot number is 1-based, so 1 is subtracted to index the points array.
			float left = points[selectedRectIndex - 1][0];
			float top = points[selectedRectIndex - 1][1];
		// Available space for the image

		RectF availBounds_UK = new RectF(left - 0, top - 0, left + 0, top + 0);

// Load bitmap scaled to fit

Bitmap bitmap_UK = BitmapLoader.loadBitmap(this, screenSize.x,screenSize.y,true, null,
			path);
		// Besides the mapped rectangle, this call refreshes scaleX and scaleY.
		RectF previewBounds = mapRectToCanvas(screenSize, availBounds_UK);
		Region r = new Region();
		RectF regionBounds=new RectF();
		p.computeBounds(regionBounds,true);
		// Region.setPath needs a clip region. The path's own bounding box is used as the clip,
		// with each edge truncated to an int.
		r.setPath(p, new Region((int)regionBounds.left,(int)regionBounds.top,(int)regionBounds.right,(int)regionBounds.bottom));
			 for(int i=0;i<points.length;i++){		
				// The tap coordinates are truncated to ints before the containment test. The break
				// below ends the loop after the first replacement, so only one item is added.
				if (r.contains((int) tapInfo.getX(), (int) tapInfo.getY())) {
					CollageItem cd = new CollageItem(bitmap_UK,getResources());
					cd.setBounds(availBounds_UK);	
					// A null transform on the old item is replaced by whatever the view holds for
					// it. If both are null, no transform is applied to the new item.
					ItemTransform transform = ((CollageItem) selectedSticker)
							.getTransform();
					if (transform == null) {
						transform = collageView.getTransform(selectedSticker);
					}

					// The old item is removed before the new one is added, so the slot keeps a
					// single image.
					collageView.getImages().remove(selectedSticker);

					cd.setImagePath(path);

					cd.setLocked(false);
					cd.setSelected(false);
	
					collageView.addItem(cd);

					collageView.applyToItems(getBaseContext(),previewBounds, p);
					
					if (null != transform) {
						cd.applyTransform(transform);
					}
					break;
				}
			}	
	}

	/**
	 * Puts the image at path into slot selectedRectIndex. It loads the image at up to screen size,
	 * maps the slot's rectangle into canvas space, and builds a path from the slot's outline
	 * points. Each point is scaled by scaleX and scaleY and shifted by the texture inset; for
	 * example (100, 50) with scale 2 and 1.5 and inset (10, 20) becomes (210, 95). It then adds
	 * the item, marks the slot used and advances placedCount.
	 */
	void addPathSticker(String path) {
		float[][] points = frameLayouts.getPointsForDrawable(collageId);
		float[][][] outlines = CollageShapeApplication.getOutlines(collageId);
		Path p = new Path();
		float facebookLeft = 0;
		float left = points[selectedRectIndex - 1][0];
		float top = points[selectedRectIndex - 1][1];
		// Available space for the image
		RectF availBounds = new RectF(left - facebookLeft, top - 0, left
				+ facebookLeft, top + 0);
		Bitmap bitmap = BitmapLoader.loadBitmap(this, screenSize.x,
				screenSize.y, true,
				null, path);
		// This call must come before the path loop, because it sets the scaleX and scaleY that the
		// loop multiplies by.
		RectF previewBounds = mapRectToCanvas(screenSize, availBounds);

		// Each slot's outline is an array of (x, y) pairs in frame-bitmap coordinates.
		float[][] outlinePoints = outlines[selectedRectIndex - 1];
			// The first point starts the outline, the following points extend it
			boolean first = true;
			for (int i = 0; i < outlinePoints.length; i++) {
				 if (first) {
					 if (first) {
			    first = false;
			   } else {
			    first = true;
			   }
					p.moveTo(outlinePoints[i][0]
							* scaleX+ collageView.textureBounds.left,
							outlinePoints[i][1]
									* scaleY+ collageView.textureBounds.top);
				} else {
					p.lineTo(outlinePoints[i][0]
							* scaleX+ collageView.textureBounds.left,
							outlinePoints[i][1]
									* scaleY+ collageView.textureBounds.top);
				}
			}
		
		CollageItem cd = new CollageItem(bitmap,getResources());
		cd.setBounds(availBounds);
		cd.setLocked(false);
		cd.setImagePath(path);
		cd.setSelected(false);
		collageView.addItem(cd);

		collageView.applyToItems(getBaseContext(),previewBounds, p);
								// markRectUsed takes the 0-based slot index.
								collageView.markRectUsed(selectedRectIndex-1);
								// Post-increment: the view receives the count before it rises. The
								// first placement passes 1 and leaves placedCount at 2.
								collageView.setPlacedCount(placedCount++);
	}
	ImageView emojiCategoryIcon,snapCategoryIcon,loveCategoryIcon,emoticonCategoryIcon,foodCategoryIcon,flowerCategoryIcon,
	handCategoryIcon,comicCategoryIcon,vectorCategoryIcon,flagCategoryIcon,extraCategoryIcon ;
	ImageGridAdapter5 stickerAdapter;
	ColorSwatchAdapter2 colorAdapter;
	private ImageGridAdapter stickerTextAdapter;
	/**
	 * Sets up the screen in a fixed order. It prepares AppUtils and folders, reads the frame id
	 * from the intent, wires the editor view and brush bar, loads the frame bitmap, and calls
	 * setupRects. Only after that does it choose the sticker and texture category and build the
	 * masked texture and the menu strips.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.c05c);
		textBackgroundColor=Color.TRANSPARENT;
		textShadowColor=Color.TRANSPARENT;
		// Set before AppUtils.init and prepare. Any exception from prepare is swallowed, so the
		// screen still opens if it fails.
		AppUtils.finishOnCancel = true;
		AppUtils.init(this);
	
		try {
			AppUtils.prepare(this);
		} catch (Exception e) {
		}
		context = this;
		frameLayouts = new CollageApplication2();
		tempDirectory = new File(AppUtils.appFolderPath);
		if (!tempDirectory.exists()) {
			tempDirectory.mkdirs();
		}

		File mediaStorageDir = new File(AppUtils.tempDirPath);
		if (!mediaStorageDir.exists()) {
			mediaStorageDir.mkdirs();
		}
		
		framePanel = this.findViewById(R.id.insert_frame_id);

		Bundle extras = getIntent().getExtras();
		// Defaults to 0. PHOTO_TYPE is read only when the "COLLAGE" key is present, so it stays 0
		// otherwise.
		collageId = 0;
		
		if (extras!=null) {
			if (extras.containsKey("COLLAGE")) {
				photoType = extras.getInt("PHOTO_TYPE");	
					collageId = extras.getInt("COLLAGE");
		
					}	
		}
		texturePanelLayout = (LinearLayout) findViewById(R.id.texureview_id);
		texturePanelLayout.setVisibility(View.VISIBLE);
		
		collageView = (ShapeCollageView) findViewById(R.id.custom_frame_view_id);
		collageView.setOnTapListener(this); // set listener to know which
											// photo is touched
		collageView.setOnButtonClickListener(this); // set listener to know
													// which button is clicked
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		// The draw color comes from preference "color_1", with 0xFFF31919 when nothing has been
		// saved yet.
		int defaultColor = preferences.getInt("color_1", 0xFFF31919);
		collageView.setDrawColor(defaultColor);
		brushSizeSeekBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
		// The brush size ranges from 0 to 50 and starts at 10.
		brushSizeSeekBar.setMax(50);
		brushSizeSeekBar.setProgress(10);
		brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeListener2(
				this));
		frameButton = (ImageView) findViewById(R.id.frame_view);
		textureButton = (ImageView) findViewById(R.id.texureview);
		texturePanel = this.findViewById(R.id.insert_texture_id);
		stickerPanel = this.findViewById(R.id.insert_sticker_id);
		fontPanel = ((LinearLayout) findViewById(R.id.lintex_nakami_id));

		textureContainer = (LinearLayout) findViewById(R.id.Texture_id);
		texturePanel.setVisibility(View.GONE);
		drawPanel = this.findViewById(R.id.insert_drawview_id);
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		Point screenSize = AppUtils.getScreenSize(display);
	
		// Kept in a field for mapRectToCanvas, the bitmap loaders and addTextSticker.
		this.screenSize = screenSize;
		// Placeholder image that setupRects receives along with the frame id.
		Bitmap b = AppUtils.loadBitmap(R.drawable.ic_add_photo, false,this);
		
		if (collageId != 0) {
			Bitmap bitmap = AppUtils.loadBitmap(collageId, true,this);
			texturePreview = bitmap;
			collageView.setFrameBitmap(texturePreview);
			collageView.invalidate();
		}
		textInput=(EditText)this.findViewById(R.id.editText_id);
		
		addTextInputListeners();
		imageList.clear();
	
		textPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
		textPanel.setVisibility(View.INVISIBLE);
	
		// maskWithDrawable below reads collageView.getBitmap() as its mask, so the view must
		// already hold a bitmap by then.
		collageView.setupRects(collageId, b, screenSize);
		density = getResources().getDisplayMetrics().density;
		
		
		// Categories 1, 2 and 3 pick the birthday, love and wedding sets. Any other value falls
		// through to the snap set.
		if(AppUtils.stickerCategory==1){
			stickerTitle="Select Birthday Sticker";
			AppUtils.currentStickers=AppUtils.birthdayStickers;
			AppUtils.currentTextures=AppUtils.birthdayTextures;	
		}else if(AppUtils.stickerCategory==2){
			stickerTitle="Select Love Sticker";
			AppUtils.currentStickers=AppUtils.loveStickers;
			AppUtils.currentTextures=AppUtils.loveTextures;
		}else if(AppUtils.stickerCategory==3){
			stickerTitle="Select Wedding Sticker";
			AppUtils.currentStickers=AppUtils.weddingStickers;
			AppUtils.currentTextures=AppUtils.weddingTextures;
		}else{
			stickerTitle="Select Snap Sticker";
			AppUtils.currentStickers=AppUtils.snapStickers;
			AppUtils.currentTextures=AppUtils.snapTextures;
		}
		
		textureResId = AppUtils.pickTexture(AppUtils.currentTextures);
		
		// The palette drawable is swapped for premtextures1 before masking. Both branches then
		// mask and set the texture the same way.
		if(textureResId==R.drawable.adtext_palette){
			textureResId=R.drawable.premtextures1;
			collageView.setTexture(AppUtils.toTexture(maskWithDrawable(textureResId)));	
		}else{
			collageView.setTexture(AppUtils.toTexture(maskWithDrawable(textureResId)));
		}
					
		collageView.invalidate();
		populateTextureCategories();
		TextureStripBuilder.populateStrip(this, (LinearLayout) findViewById(R.id.add_frame_ID), this, photoType);	
	}

	/**
	 * Registers a watcher on the text input, plus a listener that reacts when the input loses
	 * focus.
	 */
	private void addTextInputListeners() {
    	textInput.addTextChangedListener(new TextInputWatcher(this));
		textInput.setOnFocusChangeListener(new ApplyTextOnFocusLostListener(this));
	}
	
	@SuppressLint("InflateParams")
	private void populateTextureCategories() {
		if (textureContainer != null) {
			textureContainer.removeAllViews();
		}
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < AppUtils.currentTextures.length; i++) {
			RelativeLayout textureMenuItemView = (RelativeLayout) inflater
					.inflate(R.layout.c17, null);
			textureMenuItemView.setId(i);
			textureMenuItemView
					.setOnClickListener(new TextureOptionClickListener2(this));
			ImageView imageViewCategoryIcon = (ImageView) textureMenuItemView
					.findViewById(R.id.imageViewCategoryIcon);
			imageViewCategoryIcon.setImageResource(AppUtils.currentTextures[i]);
			textureContainer.addView(textureMenuItemView);
		}
	}
	private ArrayList imageList = new ArrayList();
	/**
	 * Draws the drawable stretched to the frame bitmap's size, then clears every pixel whose mask
	 * pixel is exactly 0. A mask pixel of 0x00000000 clears the texture there, but 0x00FFFFFF does
	 * not: it is transparent yet nonzero. The result is a new ARGB_8888 bitmap the size of the
	 * mask.
	 */
	protected Bitmap maskWithDrawable(int drawableid) {
		Bitmap maskB = collageView.getBitmap();
		int w = maskB.getWidth();
		Rect r = new Rect(0, 0, w, maskB.getHeight());
		BitmapDrawable d = (BitmapDrawable) getResources().getDrawable(
				drawableid);
		Bitmap b = Bitmap.createBitmap(r.width(), r.height(),
				Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		d.setBounds(r);
		d.draw(c);

		// Two int arrays of width times height are needed. A 1080x1080 frame uses 1,166,400 ints,
		// about 4.7 MB, per array.
		int[] maskPixels = new int[r.width() * r.height()];
		int[] orgPixels = new int[maskPixels.length];
		maskB.getPixels(maskPixels, 0, r.width(), 0, 0, r.width(), r.height());
		b.getPixels(orgPixels, 0, r.width(), 0, 0, r.width(), r.height());

		// Clear every pixel that is transparent in the mask.
		for (int i = 0; i < maskPixels.length; i++) {
			if (maskPixels[i] == 0) {
				orgPixels[i] = 0;
			}
		}

		b.setPixels(orgPixels, 0, r.width(), 0, 0, r.width(), r.height());
		return b;
	}

	/**
	 * Does the same as maskWithDrawable, but starts from a canvas filled with one solid color
	 * instead of a drawable.
	 */
	protected Bitmap maskWithColor(int color) {
		Bitmap maskB = collageView.getBitmap();
		int w = maskB.getWidth();
		Rect r = new Rect(0, 0, w, maskB.getHeight());
		Bitmap b = Bitmap.createBitmap(r.width(), r.height(),Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		c.drawColor(color);

		int[] maskPixels = new int[r.width() * r.height()];
		int[] orgPixels = new int[maskPixels.length];
		maskB.getPixels(maskPixels, 0, r.width(), 0, 0, r.width(), r.height());
		b.getPixels(orgPixels, 0, r.width(), 0, 0, r.width(), r.height());

		// Clear every pixel that is transparent in the mask.
		for (int i = 0; i < maskPixels.length; i++) {
			if (maskPixels[i] == 0) {
				orgPixels[i] = 0;
			}
		}

		b.setPixels(orgPixels, 0, r.width(), 0, 0, r.width(), r.height());

		return b;
	}

	/**
	 * Reads "color_2" or "color_1" depending on isTextColorTarget. The picker itself opens with
	 * Color.RED as its starting color and gets the preferences through DrawColorPickerListener2.
	 */
	public void pickTextColor() {
		// Color Picker
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		int defaultColor = 0;
		if (isTextColorTarget) {
			defaultColor = preferences.getInt("color_2", 0xFFF31919);
		} else {
			defaultColor = preferences.getInt("color_1", 0xFFF31919);
		}
		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED,
				true, new DrawColorPickerListener2(this, preferences));
		dialog.show();

	}

	/**
	 * Handles taps reported by the editor view; a null sender is ignored. A sender that is not a
	 * CollageItem, or a locked one, gets the yes/no dialog. An unlocked CollageItem gets the photo
	 * options dialog, after the sender and the tap are stored for placeImageOnPath.
	 */
	@Override
	public void onEvent(Object sender, TouchInfo2 tapInfo, int action) {
		if (sender != null) {
			if (!(sender instanceof CollageItem ) || ((CollageItem) sender).isLocked()) {

				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.c12);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.setCanceledOnTouchOutside(false);
				ImageView yes = (ImageView) dialog.findViewById(R.id.dial_yes);
				ImageView no = (ImageView) dialog.findViewById(R.id.dial_no);
             yes.setOnClickListener(new ConfirmDialogClickListener(this, sender, dialog));
              no.setOnClickListener(new DismissDialogClickListener5(this, dialog));
				dialog.show();
			} else {
			
					selectedSticker = (CollageItem) sender;
				
				this.tapInfo = tapInfo;
				// This dialog cannot be cancelled, so it closes only through its own buttons.
				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.setContentView(R.layout.c21);
				dialog.setCancelable(false);

				dialog.show();
				LinearLayout filterggg = (LinearLayout) dialog
						.findViewById(R.id.Filter_id);
				
				LinearLayout replacePhoto = (LinearLayout) dialog.findViewById(R.id.replacephoto_id);
				LinearLayout cancel = (LinearLayout) dialog.findViewById(R.id.cancel_id);
				cancel.setOnClickListener(new CloseDialogClickListener(this, dialog));
				LinearLayout openNewPhoto = (LinearLayout) dialog.findViewById(R.id.flipphoto_id);
				openNewPhoto.setOnClickListener(new CreateFromDisplayListener(this, dialog, sender));
				filterggg.setOnClickListener(new OpenImageListener(this, dialog, sender));
				replacePhoto.setOnClickListener(new SelectPhotoClickListener(this, dialog));
			}
		}
	}

	/**
	 * Ubhais mirrors top to bottom (y scale -1) and Aaadis mirrors left to right (x scale -1). Any
	 * other kind returns the same src object unchanged. The flipped copy is made with filtering
	 * on.
	 */
	public  static Bitmap flipBitmap(Bitmap src, OptionKind type) {
	    Matrix matrix = new Matrix();

	    if(type == OptionKind.Ubhais) {
	        matrix.preScale(1.0f, -1.0f);
	    }
	    else if(type == OptionKind.Aaadis) {
	        matrix.preScale(-1.0f, 1.0f);
	    }
	    else {
	        return src;
	    }

	    return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
	}
	/**
	 * Maps a frame-bitmap rectangle into screen space, using a usable area equal to the canvas
	 * minus twice the texture inset on each axis. Example: canvas 1080x1920, inset (40, 200),
	 * bitmap 500x750. The usable area is 1000x1520, so hRatio is 2 and vRatio is about 2.027, and
	 * a left edge of 100 maps to 100*2+40 = 240.
	 */
	public RectF mapRectToCanvas(Point canvasSize, RectF from) {
		RectF rect = new RectF();
		Bitmap currentBitmap = collageView.getBitmap();

		float canvasWidth=canvasSize.x;
		float canvasHeight= canvasSize.y;
		int bitmapHeight = currentBitmap.getHeight() / 1;
		int bitmapWidth = currentBitmap.getWidth() / 1;
		// The usable size is truncated to an int before the ratios are taken.
		canvasHeight=(int) (canvasHeight-(collageView.textureBounds.top*2));
		canvasWidth=(int) (canvasWidth-(collageView.textureBounds.left*2));
		float vRatio = (canvasHeight * 1.0f) / bitmapHeight * 1f;
		float hRatio = (canvasWidth * 1.0f) / bitmapWidth * 1f;
	
		// Side effect: later outline loops read these values.
		scaleX = hRatio;
		scaleY=vRatio;

		rect.set(
				from.left * hRatio+ collageView.textureBounds.left,
				from.top * vRatio+ collageView.textureBounds.top, 
				from.right * hRatio+ collageView.textureBounds.left, 
				from.bottom * vRatio+ collageView.textureBounds.top
						);
		return rect;
	}

	@Override
	public void onOffsetChanged(int px, int position) {
		selectedRectIndex = position;
		textPanel.setVisibility(View.GONE);
		drawPanel.setVisibility(View.GONE);
		collageView.setFreHandDrawMode(false);	
		openPhotoPicker();
	}

	/**
	 * The chosen path comes back in onActivityResult under PICK_PHOTO_REQUEST.
	 */
	private void openPhotoPicker() {
		Intent intent = new Intent(this, PhotoPickerActivity.class);
		startActivityForResult(intent, PICK_PHOTO_REQUEST);
	}

	@Override
	public void onTabReset(int resourceId) {
		if(useRawColor){
			collageView.addResourceSticker(resourceId);	
		}else{
		Bitmap srcBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
		CollageItem cdSticker = new CollageItem(srcBitmap,getResources());
		collageView.addItem(cdSticker);
		// Because the sticker is locked, tapping it later goes to onEvent's yes/no dialog, not the
		// photo options dialog.
		cdSticker.setClipEnabled(false);
		cdSticker.setLocked(true);		
	
		int[] measure = new int[2];
		Bitmap b = collageView.getBitmap();
		measure[0] = b.getWidth();
		measure[1] = b.getHeight();
		collageView.applyToItemsIf(this, true, measure);
		if(stickerDialog.isShowing()){
		stickerDialog.dismiss();
		}
		}
		collageView.invalidate();	
	}

	@Override
	public void onBackPressed() {
		hideActiveOverlay();
	}

	public void onClickBack(View v) {
		hideActiveOverlay();

	}

	/**
	 * Turns the input text into a text item in the middle of the screen; empty input only shows a
	 * toast. The size is 35 dp in pixels. At density 3 that is 105, so on a 1080x1920 screen the
	 * layout rect is (330, 910, 640, 960). The color comes from "color_2", paired with
	 * AppUtils.contrastColor of it.
	 */
	public void addTextSticker() {
		collageView.setFreHandDrawMode(false);	
		String inputString=textInput.getText().toString();
	
		if (TextUtils.isEmpty(inputString)) {
			Toast.makeText(this, "Please Add Text",Toast.LENGTH_SHORT).show();
		} else {
			int posX = screenSize.x / 2;
			int posY = screenSize.y / 2;
			Resources res = getResources();
			SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
			int color = preferences.getInt("color_2", 0xFFF31919);
			int size = (int)(35 * density);
			textSticker = new TextElement(inputString, fontName, size,
					color, AppUtils.contrastColor(color), res, getBaseContext());
			textSticker.setVisible(true);
			textSticker.setMirrored(true);
			collageView.addItem(textSticker);
			collageView.applyToItems(this, new RectF(posX - 2 * size, posY - 50, posX + 100, posY), null);
			collageView.invalidate();
		}
	}
	@Override
	protected void onDestroy() {
		try {
		String filename = Environment.getExternalStorageDirectory() + "/dcim/"+AppSettings.photoFolder+"/temp";
		FileUtils.deleteFolder(filename);
		} catch (Exception e) {
		    // failures while cleaning up the temp folder are ignored
		}
		super.onDestroy();
	}
	/**
	 * Moves unlocked photos into the slots of frame newFrameIndex, in list order. Unlocked photos
	 * beyond the new slot count are not put back; with 4 photos and a 3-slot frame, only the first
	 * three return. Locked items and any objects that are not CollageItem are appended to the end
	 * of the list unchanged.
	 */
	private void repositionStickers(int newFrameIndex) {
		float[][] newPoints = frameLayouts.getPointsForDrawable(newFrameIndex);
		float[][][] newFrames = CollageShapeApplication.getOutlines(newFrameIndex);
		List<?> images = collageView.getImages();		
		// The items are copied before clearItems runs, so the loop works from the list as it stood
		// before clearing.
		List<Object> copy = new ArrayList<Object>(images);
		List<Object> others = new ArrayList<Object>();
		collageView.clearItems(); 	
		int currentRect = 0;
		for (Object i : copy) {
			if (i instanceof CollageItem) {
				CollageItem entry = (CollageItem) i;
				if ((!((CollageItem) i).isLocked())) {
					// Only newFrames.length is checked, so newPoints must have at least as many
					// rows as newFrames.
					if (currentRect < newFrames.length) {
						float left = newPoints[currentRect][0];
						float top = newPoints[currentRect][1];
						RectF availBounds = new RectF(left - 0, top- 0, left + 0, top + 0);
						// Sets scaleX and scaleY for the outline path built just below.
						RectF previewBounds = mapRectToCanvas(screenSize, availBounds);
						float[][] outlinePoints = newFrames[currentRect];
						Path p = new Path();
						boolean first = true;
						for (int j = 0; j < outlinePoints.length; j++) {
							 if (first) {
								 if (first) {
							    first = false;
							   } else {
							    first = true;
							   }
								p.moveTo(outlinePoints[j][0]
										* scaleX+ collageView.textureBounds.left,
										outlinePoints[j][1]
										* scaleY+ collageView.textureBounds.top);
							} else {
								p.lineTo(outlinePoints[j][0]
										* scaleX+ collageView.textureBounds.left,
										outlinePoints[j][1]
										* scaleY+ collageView.textureBounds.top);
							}
						}
					
						entry.setBounds(previewBounds);
						entry.setSelected(false);
						collageView.addItem(entry);
						collageView.applyToItems(getBaseContext(), previewBounds, p);
						// currentRect is already 0-based here, unlike selectedRectIndex.
						collageView.markRectUsed(currentRect);
						collageView.invalidate();
									
						currentRect += 1;
					}
				} else {
					others.add(entry);
				}
			} else {
				others.add(i);
			}
		}
		// Kept items go straight into the view's list rather than through addItem, so applyToItems
		// is not called for them.
		collageView.getImages().addAll(others);
		collageView.invalidate();
		
	}

	/**
	 * Closes the first visible panel in a fixed order: text, draw, texture, sticker, font, frame.
	 * Only when none is shown does it fall back to the default back behaviour. isShown is false if
	 * any ancestor is hidden, so a panel under a hidden parent is skipped.
	 */
	private void hideActiveOverlay() {
		collageView.setFreHandDrawMode(false);
		collageView.setFreHandDrawMode(false);
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (drawPanel.isShown()) {
			drawPanel.setVisibility(View.GONE);
		} else if (texturePanel.isShown()) {
			texturePanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);
		} else if (fontPanel.isShown()) {
			fontPanel.setVisibility(View.GONE);
		} else if (framePanel.isShown()) {
			framePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onTabSelected(int resourceId) {
		if (collageId != resourceId) {
			collageId = resourceId;
			Bitmap c = AppUtils
					.loadBitmap(collageId, true,this);
			collageView.loadLayout(c, collageId);
			// The texture is rebuilt because its mask is the frame bitmap, which has just changed.
			collageView.setTexture(AppUtils.toTexture(maskWithDrawable(textureResId)));

			repositionStickers(collageId);
			collageView.invalidate();
		}
		framePanel.setVisibility(View.GONE);
		
		frameButton.setImageResource(R.drawable.button_frame);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
		switch (requestCode) {
		case PICK_PHOTO_REQUEST:
			if (resultCode == RESULT_OK && data != null
					&& data.getStringExtra("path") != null) {
				new LoadPhotoFromPathTask(this).execute(data
						.getStringExtra("path"));
			}
			break;
		case SAVED_PATH_REQUEST:
			try {
				Bundle bundle = data.getExtras();
				String status = bundle.getString("savepath");
				if (status != null) {
					new LoadBitmapTask2(this,status).execute(new String[] {status});
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case budget:
			if (resultCode == Activity.RESULT_OK && data != null) {
				String path = data
						.getStringExtra("path");
				if (path != null) {
					new LoadPhotoTask3(this,path).execute(path);
				}
			}
			break;
		case REQUEST_CODE:
			// Defaults to true and is replaced by the "bitmapchanged" extra when a bundle is
			// present.
			boolean bitmapchanged = true;
			if (data != null) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					bitmapchanged = bundle.getBoolean("bitmapchanged");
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

	@Override
	public void onClick(View v) {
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
				drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.stickerview) {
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

				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (v.getId() == R.id.stickertextview) {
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
              
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (v.getId() == R.id.imageView_DoneSticker) {
			stickerPanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.frame_view) {
			collageView.setFreHandDrawMode(false);
			if (framePanel.getVisibility() == View.VISIBLE) {
				framePanel.setVisibility(View.GONE);
				frameButton.setImageResource(R.drawable.button_frame);
			} else {
				textPanel.setVisibility(View.GONE);
				fontPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.VISIBLE);
				framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
				// The frame button shows its "up" image while the frame panel is open, and other
				// tools reset it to the plain image.
				frameButton.setImageResource(R.drawable.button_frame_up);
				textureButton.setImageResource(R.drawable.button_texture);
			}
		} else if (v.getId() == R.id.texureview) {
			collageView.setFreHandDrawMode(false);
			if (texturePanel.getVisibility() == View.VISIBLE) {
				texturePanel.setVisibility(View.GONE);

				textureButton.setImageResource(R.drawable.button_texture);
			} else {
				texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));		
				textPanel.setVisibility(View.GONE);

				stickerPanel.setVisibility(View.GONE);
				fontPanel.setVisibility(View.GONE);

				framePanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.VISIBLE);
				drawPanel.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture_up);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (v.getId() == R.id.imageView_DoneColor) {
			texturePanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.textview) {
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
				
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (v.getId() == R.id.imageViewUndoClick) {
			// Freehand mode is turned on before undo and redo.
			collageView.setFreHandDrawMode(true);
			collageView.undo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.imageViewRedoClick) {
			collageView.setFreHandDrawMode(true);
			collageView.redo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.imageViewDoneClick) {
			collageView.setFreHandDrawMode(false);
			if (drawPanel.isShown()) {
				drawPanel.setVisibility(View.GONE);
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.imageViewBrushSize) {
			collageView.setFreHandDrawMode(true);
			// Toggles between visible and INVISIBLE, so the bar keeps its layout space while
			// hidden.
			if (brushSizeSeekBar.isShown()) {
				brushSizeSeekBar.setVisibility(View.INVISIBLE);
			} else {
				brushSizeSeekBar.setVisibility(View.VISIBLE);
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.imageViewColorbtn) {
			collageView.setFreHandDrawMode(true);
			isTextColorTarget = false;
			pickTextColor();
			
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}
		 else if (v.getId() == R.id.buttonDone) {
			 // The text item is added first. The text panel then hides with an animation and the
			 // font panel is shown.
			 addTextSticker();
				textPanel.setVisibility(View.INVISIBLE);
				textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom_anim));
				fontPanel.setVisibility(View.VISIBLE);
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);

		}
		
		else if (v.getId() == R.id.textViewColor) {
			collageView.setFreHandDrawMode(false);
			isTextColorTarget = true;
			pickTextColor();
		
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.font_usless) {
			fontPanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.svaeview) {
			try{
			// placedCount starts at 1, so a frame with 4 rects needs 4 placed photos before
			// saving. Every exception in this branch is swallowed.
			if(placedCount>collageView.getNumberOfRectInFrame()){
				if(captureCanvas()!=null){
					try {
						saveCollage(captureCanvas());
			
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}	
				}else{
					Toast.makeText(this, "Something Wrong Please Try Again !!!",Toast.LENGTH_LONG).show();
				}
			}else{			
				Toast.makeText(this, "Please Add photo and create collage !!!",Toast.LENGTH_LONG).show();
			}
			}catch(Exception e){
				
			}
		}
	
	}
	@SuppressLint("NewApi")
	private void showFontDialog() {
		fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.setContentView(R.layout.c36);
		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);
		fontDialog.show();

		RelativeLayout headerLayoutOne = (RelativeLayout) fontDialog.findViewById(R.id.rel_font_id);
		ViewGroup.LayoutParams params = headerLayoutOne.getLayoutParams();
		params.height = (int) (MainMenuActivity.screenHeight / 2.2);

		keyboardButton = (ImageView) fontDialog.findViewById(R.id.keyboard_id);
		fontsButton = (ImageView) fontDialog.findViewById(R.id.fontss_id);

		colorsButton = (ImageView) fontDialog.findViewById(R.id.colors_id);

		bgColorButton = (ImageView) fontDialog.findViewById(R.id.bg_color_id);
		shadowColorButton = (ImageView) fontDialog.findViewById(R.id.shadow_color_id);

		alignButton = (ImageView) fontDialog.findViewById(R.id.align_id);

		doneButton = (ImageView) fontDialog.findViewById(R.id.done_id);

		textEditView = (BackDismissEditText) fontDialog.findViewById(R.id.edtview_id);
	
		fontGrid = (GridView) fontDialog.findViewById(R.id.fontgridview_id);

		colorGrid = (GridView) fontDialog.findViewById(R.id.gridColor_id);
		backColorGrid = (GridView) fontDialog.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = (GridView) fontDialog.findViewById(R.id.gridshadowColor_id);
		backColorPanel = (LinearLayout) fontDialog.findViewById(R.id.lin_BackColor_id);
		shadowColorPanel = (LinearLayout) fontDialog.findViewById(R.id.shadow_BackColor_id);
		opacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_shadow_id);
	
		textEditView.setGravity(Gravity.CENTER);
		
		// Both seek bars are read by their listeners when the user adjusts the background or
		// shadow alpha. onTabShown and onTabChanged reset them to 255.
		opacitySeekBar. setOnSeekBarChangeListener(new BackgroundAlphaSeekBarListener(this));
		shadowSeekBar. setOnSeekBarChangeListener(new ShadowAlphaSeekBarListener(this));
	doneButton.setOnClickListener(new TextConfirmListener(this));
	bgColorButton.setOnClickListener(new TextStyleTabListener2(this));
	shadowColorButton.setOnClickListener(new TextListTabListener(this));
	alignButton.setOnClickListener(new AlignToggleListener4(this));
	colorsButton.setOnClickListener(new TabOneClickListener(this));
	fontsButton.setOnClickListener(new TabTwoClickListener(this));
	keyboardButton.setOnClickListener(new ShowKeyboardClickListener(this));		
		InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	
	/**
	 * Opens the full-screen sticker picker with the emoji set loaded, and gives each category icon
	 * its own listener. The dialog is kept in stickerDialog so onTabReset can dismiss it after a
	 * sticker is added.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
		stickerAdapter = new ImageGridAdapter5(this, R.layout.c32, StickerCategory.emojiStickers,this);
		stickerGrid.setAdapter(stickerAdapter);
		
		emojiCategoryIcon = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
		 snapCategoryIcon = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
		 loveCategoryIcon = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
		 emoticonCategoryIcon = (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
		foodCategoryIcon = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
		flowerCategoryIcon = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
		 handCategoryIcon = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
		 comicCategoryIcon = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
		 vectorCategoryIcon = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
		 flagCategoryIcon = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
		 extraCategoryIcon = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);
	
		emojiCategoryIcon.setOnClickListener(new EmojiStickerTabClickListener(this));
		snapCategoryIcon.setOnClickListener(new EmojiTextTabClickListener(this));
		
		loveCategoryIcon.setOnClickListener(new LoveStickerTabClickListener(this));
		
		emoticonCategoryIcon.setOnClickListener(new EmoticonStickerTabClickListener(this));	
		foodCategoryIcon.setOnClickListener(new FoodStickerTabClickListener(this));		
		flowerCategoryIcon.setOnClickListener(new FlowerStickerTabClickListener(this));		
		handCategoryIcon.setOnClickListener(new HandStickerTabClickListener(this));
		
		comicCategoryIcon.setOnClickListener(new ComicStickerTabClickListener(this));	
		vectorCategoryIcon.setOnClickListener(new VectorStickerTabClickListener(this));	
		flagCategoryIcon.setOnClickListener(new FlagStickerTabClickListener(this));	
		extraCategoryIcon.setOnClickListener(new ExtraStickerTabClickListener(this));
		stickerDialog.show();

	}
	/**
	 * Shows the grid for the category chosen in onCreate, titled with stickerTitle. It reuses the
	 * stickerDialog field, so onTabReset closes whichever dialog was opened last.
	 */
	private void showStickerTextDialog() {
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c25);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		TextView tvTitle=(TextView)stickerDialog.findViewById(R.id.textView1);
		tvTitle.setText(stickerTitle);
	
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridView_stickers);
		stickerTextAdapter = new ImageGridAdapter(this, R.layout.c32,  AppUtils.currentStickers,this);
		stickerGrid.setAdapter(stickerTextAdapter);
		stickerDialog.show();
	}

	/**
	 * Hands the bitmap to SaveCollageTask2 and starts it; this method does not write the file
	 * itself.
	 */
	private void saveCollage(Bitmap bitmap) throws FileNotFoundException {
		SaveCollageTask2 task = new SaveCollageTask2(this, this, bitmap);
		task.execute();
	}
	/**
	 * Renders the editor view at its current size into a new ARGB_8888 bitmap. Bitmap.createBitmap
	 * throws if the view has not been laid out and its width or height is 0.
	 */
	private Bitmap captureCanvas() {
		Bitmap bmp = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bmp);
		collageView.draw(c);
		return bmp;
	}
	
	@Override
	public void onTabHidden(int color) {
		if(Color.parseColor("#123123")==color){
			new AmbilWarnaDialog(this, Color.RED,
					true, new TextColorPickerListener6(this)).show();
			}else{
				textEditView.setTextColor(color);
			}
		
	}
	@Override
	public void onTabShown(int color) {
		if(Color.parseColor("#f2f1f0")==color){
			new AmbilWarnaDialog(this, Color.RED,
					true, new BackgroundColorPickerListener5(this)).show();
				
		}else{
			if(Color.parseColor("#123123")==color){
				textBackgroundColor=Color.TRANSPARENT;
				textEditView.setBackgroundColor(Color.TRANSPARENT);
			}else{
			textBackgroundColor = color;
			textEditView.setBackgroundColor(color);
			}
		}
		opacitySeekBar.setProgress(255);
		}

	@Override
	public void onTabChanged(int color) {
		if(Color.parseColor("#f2f1f0")==color){
			new AmbilWarnaDialog(this, Color.RED,
					true,new ShadowColorPickerListener4(this)).show();
			
		}else{
			if(Color.parseColor("#123123")==color){
				textShadowColor=Color.TRANSPARENT;
				textEditView.setShadowLayer(0.01f, -3f,3f, Color.TRANSPARENT);
			}else{
			textShadowColor = color;
			textEditView.setShadowLayer(0.01f, -3f,3f, color);
			}
		}
		shadowSeekBar.setProgress(255);
	}

	@Override
	public void onTabScrolled(int position) {
		
	}

	@Override
	public void onTabObjectSelected(Object object) {

		fontName = object.toString();
		Typeface tf = Typeface.createFromAsset(getAssets(), object.toString());
		textEditView.setTypeface(tf);
	}

}
