/*
 * Runs a shape-collage editor screen. It loads a frame template and a masked texture, fills each
 * shape slot with a photo, and layers stickers, styled text and freehand drawing on a
 * ShapeCollageView before saving a rendered capture. Taps reach the activity through
 * onOffsetChanged, which opens the photo picker for an empty slot, and through onEvent, which
 * opens a dialog for an existing item; picker results return through onActivityResult and
 * background tasks. computeScaledRect maps slot coordinates to the screen and stores scaleX and
 * scaleY, so slot paths must be built after it runs. The panel buttons hide the other panels
 * before opening their own, and handleBack closes one panel per press before leaving.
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
import android.graphics.Bitmap.Config;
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

import photo.collage.util.BitmapLoader;
import yuku.ambilwarna.AmbilWarnaDialog;

public class CollageEditorActivity6 extends Activity 
		implements View.OnClickListener, IntPairHandler, ObjectEventHandler, 
				   OnStickerTabListener {
	
	FontListAdapter fontAdapter;
	protected String fontPath;
	ImageView keyboardIcon;
	
    int brushSize;
    private ArrayList pending;
    
    /**
     * Shadow color chosen for the text editor; onTabChanged sets it to 0 when the no-shadow swatch
     * is picked.
     */
    int shadowColor;
    /**
     * Background color chosen for the text editor; onTabShown sets it to 0 when the clear swatch
     * is picked.
     */
    int backgroundColor;
    ColorSwatchAdapter2 colorAdapter;
    /**
     * Chooses which preference key showColorPicker reads: color_2 for text when true, color_1 for
     * the freehand pen when false. The two color buttons in onClick set it just before opening the
     * picker.
     */
    boolean textColorMode;
    
    LinearLayout backColorLayout;
    LinearLayout shadowColorLayout;
    
    private LinearLayout textureContainer;
	ImageView fontIcon;
	ImageView colorIcon;
	ImageView bgColorIcon;
	ImageView shadowColorIcon;
	ImageView alignIcon;
	ImageView doneIcon;
	BackDismissEditText textEditor;
	EditText textInput;
	
	Bitmap tempBitmap;
	
	ColorPickerAdapter shadowColorAdapter;

	ImageGridAdapter4 backColorAdapter;
	
	GridView colorGrid;
	GridView backColorGrid;
	GridView shadowColorGrid;
	GridView fontGrid;
	
	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	
	private LinearLayout toolbar;
	private ImageView frameButton;
	private ImageView textureButton;
	
	private View drawPanel;
	private View stickerPanel;
	private View texturePanel;
	
	private String[] penNames = { "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen" };
	/**
	 * Paths relative to the app's assets, the same form that onTabObjectSelected passes to
	 * Typeface.createFromAsset.
	 */
	String[] fontPaths =new String[]{"fonts/pen1.ttf",
				"fonts/pen2.otf",
				"fonts/pen3.TTF",
				"fonts/pen4.otf",
				"fonts/pen5.ttf",
				"fonts/pen6.otf",
				"fonts/pen7.TTF",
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
	 * Touch data stored with the last unlocked photo tapped in onEvent; replaceImage tests its
	 * coordinates against the slot path.
	 */
	private TouchInfo2 touchInfo;
	/**
	 * Texture drawable masked to the frame shape; onTabSelected masks it again when the frame
	 * changes.
	 */
	int textureResId;
	/**
	 * Resource id of the current frame template, also the key for shape points and outlines. It is
	 * 0 when no COLLAGE extra arrived, and then no frame bitmap is loaded in onCreate.
	 */
	private int collageId;
	/**
	 * 1-based slot index set by onOffsetChanged. addPhotoShape and replaceImage read entry
	 * selectedRect - 1, so it must be at least 1 before either runs.
	 */
	private int selectedRect;

	/**
	 * Title shown on the category sticker grid, chosen in onCreate from AppUtils.stickerCategory.
	 */
	private String stickerTitle;
	private GridView stickerGrid;
	/**
	 * Holds whichever sticker dialog was opened last; onTabReset dismisses it after adding a
	 * decoded sticker.
	 */
	private Dialog stickerDialog;
	
	ShapeCollageView collageView;
	private View framePanel;
	private LinearLayout textureLayout;
	
	private Point screenSize;
	private float density;
	
	private SeekBar brushSeekBar;
	boolean useDrawable = false;
	private ImageGridAdapter stickerTabAdapter;
	ImageGridAdapter5 stickerAdapter;
	private ShapeTemplateApplication shapeTemplates;
	
	/**
	 * Template-to-screen scale factors written by computeScaledRect and read when slot outlines
	 * are turned into paths.
	 */
	private float scaleX;
	private float scaleY;
	private Bitmap collageBitmap;
	
	private static File tempDir;
	/**
	 * Starts at 1 and rises by one on each addPhotoShape call, so it is the number of placements
	 * plus one. Saving is allowed only once it exceeds the frame's slot count.
	 */
	private int nextIndex = 1;
	private TextElement textElement;

	ImageView emojiIcon;
	ImageView textIcon;
	ImageView loveIcon;
	ImageView emoticonsIcon;
	ImageView foodIcon;
	ImageView flowerIcon; 
	ImageView handIcon;
	ImageView comicIcon;
	ImageView vectorIcon;
	ImageView flagIcon;
	ImageView extraIcon;
	
	
	{

		// Instance initializer that runs before onCreate, so pending is never null when onCreate
		// clears it.
		pending = new ArrayList<>();
		useDrawable = false;
	}
	
	private int photoType;

	String savedFilePath;
	boolean fileSaved;
	int alignMode = 1;
	
	boolean ready = true;
	LoadingDialog loadingDialog;

	Context context;
	CollageItem selectedItem;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c05);
		this.backgroundColor = 0;
		this.shadowColor = 0;
		AppUtils.finishOnCancel = true;
		
		AppUtils.init(this);
		
		try
		{
			// Failures from AppUtils.prepare are swallowed so that the editor still opens.
			AppUtils.prepare(this);
		}
		catch(Exception e)
		{
			
		}
		
		context = this;
		shapeTemplates = new ShapeTemplateApplication();
		
		// Both the app folder and the temp folder are created up front, and mkdirs also creates
		// any missing parents.
		tempDir = new File(AppUtils.appFolderPath);
		
		if(!tempDir.exists())
		{
			tempDir.mkdirs();
		}
		File path = new File(AppUtils.tempDirPath);
		
		if (!path.exists()) {
			path.mkdirs();
		}
		framePanel = findViewById(R.id.insert_frame_id);
		collageId = 0;
		
		Bundle extras = getIntent().getExtras();
		// PHOTO_TYPE is read only when a COLLAGE extra is present; otherwise collageId stays 0 and
		// photoType keeps its default of 0.
		if (extras != null && extras.containsKey("COLLAGE")) {
			photoType = extras.getInt("PHOTO_TYPE");
			collageId = extras.getInt("COLLAGE");
		}
		textureLayout = (LinearLayout) findViewById(R.id.texureview_id);
		textureLayout.setVisibility(View.VISIBLE);
		
		collageView = (ShapeCollageView) findViewById(R.id.custom_frame_view_id);
		collageView.setOnTapListener(this);
		collageView.setOnButtonClickListener(this);
		
		// The freehand pen color persists under color_1, the same key showColorPicker reads when
		// textColorMode is false.
		int drawColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", 0xFFF31919);
		collageView.setDrawColor(drawColor);
		
		
		
		brushSeekBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
		// The brush size ranges from 0 to 50 and starts at 10.
		brushSeekBar.setMax(50);
		brushSeekBar.setProgress(10);
		brushSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekListener5(this));
		
		
		frameButton = (ImageView) findViewById(R.id.frame_view);
		textureButton = (ImageView) findViewById(R.id.texureview);
		texturePanel = findViewById(R.id.insert_texture_id);
		stickerPanel = findViewById(R.id.insert_sticker_id);
		toolbar = (LinearLayout) findViewById(R.id.lintex_nakami_id);
		textureContainer = (LinearLayout) findViewById(R.id.Texture_id);
		texturePanel.setVisibility(View.GONE);
		drawPanel = findViewById(R.id.insert_drawview_id);
		
		WindowManager m = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
	    Display d = m.getDefaultDisplay();
	    screenSize = AppUtils.getScreenSize(d);
	    
		Bitmap addIcon = AppUtils.loadBitmap(R.drawable.ic_add_photo, false, this);
		
		// A frame bitmap is loaded and drawn only for a nonzero collageId.
		if (collageId != 0) {
			collageBitmap = AppUtils.loadBitmap(collageId, true, this);
			collageView.setFrameBitmap(collageBitmap);
			collageView.invalidate();
		}
		textInput = (EditText)findViewById(R.id.editText_id);
		setupTextWatchers();
		pending.clear();
		
		textPanel = (LinearLayout)findViewById(R.id.insert_nakami_id);
		textPanel.setVisibility(View.INVISIBLE);
		// The add-photo icon and the screen size go to setupRects together with the frame id.
		collageView.setupRects(collageId, addIcon, screenSize);
		density = getResources().getDisplayMetrics().density;
		
		
		// Category 1 maps to birthday, 2 to love, 3 to wedding, and any other value to snap. Each
		// branch sets the shared AppUtils.currentStickers and currentTextures, which
		// populateTextureList and showStickerGrid read later.
		if(AppUtils.stickerCategory==1)
		{
			stickerTitle = "Select Birthday Sticker";
			AppUtils.currentStickers = AppUtils.birthdayStickers;
			AppUtils.currentTextures = AppUtils.birthdayTextures;
		}
		else if(AppUtils.stickerCategory==2)
		{
			stickerTitle = "Select Love Sticker";
			AppUtils.currentStickers = AppUtils.loveStickers;
			AppUtils.currentTextures = AppUtils.loveTextures;
		}
		else if(AppUtils.stickerCategory==3)
		{
			stickerTitle = "Select Wedding Sticker";
			AppUtils.currentStickers = AppUtils.weddingStickers;
			AppUtils.currentTextures = AppUtils.weddingTextures;
		}
		else
		{
			stickerTitle = "Select Snap Sticker";
			AppUtils.currentStickers = AppUtils.snapStickers;
			AppUtils.currentTextures = AppUtils.snapTextures;
		}
		textureResId = AppUtils.pickTexture(AppUtils.currentTextures);
		
		// When the picked texture is the palette drawable, a fixed texture takes its place. Both
		// branches then mask the texture to the frame's opaque pixels and install it.
		if(textureResId==R.drawable.adtext_palette)
		{
			textureResId = R.drawable.premtextures1;
			collageView.setTexture(AppUtils.toTexture(maskWithDrawable(textureResId)));
		}
		else
		{
			collageView.setTexture(AppUtils.toTexture(maskWithDrawable(textureResId)));
		}
		collageView.invalidate();
		
		populateTextureList();
		
		// Fills the frame-selection strip; picking a frame comes back through onTabSelected.
		FrameMenuHelper.setup(this, (LinearLayout) findViewById(R.id.add_frame_ID), this, photoType);
	}

	private void setupTextWatchers() {
		// Typing and focus changes in the text field are handled by helper listeners that hold
		// this activity.
		textInput.addTextChangedListener(new TextInputWatcher(this));
		textInput.setOnFocusChangeListener(new TextFieldFocusListener2(this));
	}

	@SuppressLint("InflateParams")
	private void populateTextureList() {
		
		// The container is cleared first so that a second call rebuilds the list instead of
		// appending duplicate swatches.
		if(textureContainer!=null)
		{
			textureContainer.removeAllViews();
		}
		
		LayoutInflater inflater = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		for(int i = 0; i< AppUtils.currentTextures.length; i++ ) 
		{
			RelativeLayout itemLayout = (RelativeLayout) inflater.inflate(R.layout.c17, null);
			// Each swatch's view id equals its position in AppUtils.currentTextures, so the third
			// swatch gets id 2 and every swatch id is distinct.
			itemLayout.setId(i);
			itemLayout.setOnClickListener(new TextureSwatchClickListener(this));
			ImageView icon = (ImageView) itemLayout.findViewById(R.id.imageViewCategoryIcon);
			icon.setImageResource(AppUtils.currentTextures[i]);
			textureContainer.addView(itemLayout);
		}
	}

	/**
	 * Stretches the drawable over a canvas the size of the collage view's bitmap, then clears
	 * every pixel where that bitmap is exactly 0. The result is the texture cut to the template's
	 * shape, and it is a new bitmap the same size as the template.
	 */
	protected Bitmap maskWithDrawable(int resId)
	{
		Bitmap original = collageView.getBitmap();
		Rect rect = new Rect(0,0,original.getWidth(),original.getHeight());
		BitmapDrawable shape = (BitmapDrawable) getResources().getDrawable(resId);
		Bitmap map = Bitmap.createBitmap(rect.width(), rect.height(),Config.ARGB_8888);
		Canvas canvas = new Canvas(map);
		
		shape.setBounds(rect);
		shape.draw(canvas);

		// Both pixel arrays use row-major order with a stride of the width, so index i refers to
		// the same pixel in each; a 400x300 template gives 120000 entries.
		int count = rect.width() * rect.height();
		int[] mPixels = new int[count];
		
		int[] mOrig = new int[count];
		original.getPixels(mOrig, 0, rect.width(), 0, 0, rect.width(), rect.height());
		map.getPixels(mPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

		for (int i = 0; i < count; i++) 
		{
			// Only pixels that are exactly 0 (fully transparent black) are cleared. A pixel such
			// as 0x01000000, nearly transparent but not zero, keeps the texture color.
			if (mOrig[i] == 0) 
			{
				mPixels[i] = 0;
			}
		}
		map.setPixels(mPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
		return map;
	}

	/**
	 * Works like maskWithDrawable, but fills with one solid color instead of a drawable. Template
	 * pixels that are exactly 0 stay transparent, and every other pixel becomes the color.
	 */
	protected Bitmap maskWithColor(int color)
	{
		Bitmap original = collageView.getBitmap();
		
		Rect rect = new Rect(0,0,original.getWidth(),original.getHeight());
		Bitmap map = Bitmap.createBitmap(rect.width(), rect.height(),Config.ARGB_8888);
		
		
		Canvas canvas = new Canvas(map);
		canvas.drawColor(color);

		int count = rect.width() * rect.height();
		int[] mPixels = new int[count];
		int[] mOrig = new int[count];

		original.getPixels(mOrig, 0, rect.width(), 0, 0, rect.width(), rect.height());
		map.getPixels(mPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

		for (int i = 0; i < count; i++) 
		{
			if (mOrig[i] == 0) 
			{
				mPixels[i] = 0;
			}
		}
		map.setPixels(mPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
		return map;
	}

	/**
	 * Opens the color picker for either the pen or the text, depending on textColorMode.
	 * DrawColorPickListener2 receives the preferences and handles the chosen color. The dialog
	 * always starts with 0xFFFF0000 as its initial color.
	 */
	public void showColorPicker() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		int drawColor;
		if (textColorMode) {
			drawColor = prefs.getInt("color_2", 0xFFF31919);
		} else {
			drawColor = prefs.getInt("color_1", 0xFFF31919);
		}
		AmbilWarnaDialog colorDialog = new AmbilWarnaDialog(this, 0xFFFF0000, true, new DrawColorPickListener2(this, prefs));
		colorDialog.show();
	}

	/**
	 * A null tap does nothing. An unlocked CollageItem, meaning a placed photo, gets the photo
	 * action dialog. Any other object, locked items included, gets a yes/no dialog.
	 */
	@Override
	public void onEvent(Object tappedObj, TouchInfo2 info, int point) {
		
		if (tappedObj != null) {
			if (tappedObj instanceof CollageItem && !((CollageItem) tappedObj).isLocked()) {
				selectedItem = (CollageItem) tappedObj;
				// The item and its touch data are stored because replaceImage reads touchInfo
				// later to find the slot that was hit.
				touchInfo = info;
				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				dialog.setContentView(R.layout.c21);
				// The dialog is not cancelable, so it closes only through its own rows, the cancel
				// row among them.
				dialog.setCancelable(false);
				dialog.show();
				LinearLayout flipphoto, replacephoto;
				LinearLayout layFilter = (LinearLayout) dialog.findViewById(R.id.Filter_id);
				replacephoto = (LinearLayout) dialog.findViewById(R.id.replacephoto_id);
				LinearLayout laycancel = (LinearLayout) dialog.findViewById(R.id.cancel_id);
				laycancel.setOnClickListener(new DialogCancelClickListener(this, dialog));
				flipphoto = (LinearLayout) dialog.findViewById(R.id.flipphoto_id);
				flipphoto.setOnClickListener(new CreatePhotoClickListener(this, dialog, tappedObj));
				layFilter.setOnClickListener(new OpenInputPathClickListener(this, dialog, tappedObj));
				replacephoto.setOnClickListener(new OpenActivity105ClickListener(this, dialog));
			} else {
				// Used for locked items, such as stickers added through onTabReset, and for any
				// other non-photo object; ObjectApplyClickListener2 handles the yes choice.
				final Dialog dialog = new Dialog(this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.c12);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				dialog.setCanceledOnTouchOutside(false);
				ImageView dial_yes = (ImageView) dialog.findViewById(R.id.dial_yes);
				ImageView dial_no = (ImageView) dialog.findViewById(R.id.dial_no);
				dial_yes.setOnClickListener(new ObjectApplyClickListener2(this, tappedObj, dialog));
				dial_no.setOnClickListener(new DialogDismissClickListener2(this, dialog));
				dialog.show();
			}
		}
	}

	/**
	 * ShapeOption.Ubhais mirrors top to bottom (y scale -1) and ShapeOption.Aaadis mirrors left to
	 * right (x scale -1). Any other option returns the same bitmap unchanged; a flip returns a
	 * new, filtered bitmap.
	 */
	public static Bitmap flipBitmap(Bitmap src, ShapeOption shape) 
	{
	    Matrix matrix = new Matrix();
	    if(shape == ShapeOption.Ubhais)
		{
	        matrix.preScale(1.0f, -1.0f);
	    }
	    else if(shape == ShapeOption.Aaadis)
		{
	        matrix.preScale(-1.0f, 1.0f);
	    } 
	    else 
		{
	        return src;
	    }
	    src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
	            matrix, true);
	    return src;
	}
	
	/**
	 * Maps a rect in template pixels to screen pixels. The drawable area is the screen minus
	 * textureBounds' left and top margins, taken on both sides. For example, a 1080x1920 screen
	 * with margins of 40 and 100 gives a 1000x1720 area; a 500x860 template then sets scaleX =
	 * scaleY = 2, and a template point (100, 50) lands at (240, 200). The method also stores
	 * scaleX and scaleY as fields for later path building.
	 */
	public RectF computeScaledRect(Point screenDimensions, RectF frameBounds) {
		RectF scaledRect = new RectF();
		
		Bitmap templateBitmap = collageView.getBitmap();

		// The int casts drop fractions, so a margin of 40.6 gives 1080 - 81.2 = 998.8, which
		// becomes 998.
		int canvasWidth = (int) (screenDimensions.x - collageView.textureBounds.left * 2);
		int canvasHeight = (int) (screenDimensions.y - collageView.textureBounds.top * 2);

		int templateWidth = templateBitmap.getWidth()/1;
		int templateHeight = templateBitmap.getHeight()/1;

		scaleY = 1 * ((float) canvasHeight / templateHeight);
		scaleX = 1 * ((float) canvasWidth / templateWidth);

		float mappedLeft = frameBounds.left * scaleX + collageView.textureBounds.left;
		float mappedRight = frameBounds.right * scaleX + collageView.textureBounds.left;
		float mappedTop = frameBounds.top * scaleY + collageView.textureBounds.top;
		float mappedBottom = frameBounds.bottom * scaleY + collageView.textureBounds.top;

		scaledRect.set(mappedLeft, mappedTop, mappedRight, mappedBottom);

		return scaledRect;
	}
	
	/**
	 * Called when an empty slot is tapped. It records the 1-based slot index, closes the text and
	 * draw panels, stops freehand mode so the pick is not taken as a stroke, and then launches the
	 * photo picker.
	 */
	@Override
	public void onOffsetChanged(int offset, int rectIndex) {
		selectedRect = rectIndex;
		
		textPanel.setVisibility(View.GONE);
		drawPanel.setVisibility(View.GONE);
		collageView.setFreHandDrawMode(false);
		openPhotoPicker();
	}

	/**
	 * Request code 100 matches the branch in onActivityResult that loads the picked file.
	 */
	private void openPhotoPicker() {
		Intent i = new Intent(this, PhotoPickerActivity.class);
		startActivityForResult(i, 100);
	}
	
	/**
	 * The position argument is used as a drawable resource id. With useDrawable false, as the
	 * initializer sets it, the sticker is decoded and added as a locked, unclipped CollageItem.
	 */
	@Override
	public void onTabReset(int position) {
		if(useDrawable)
		{
			collageView.addResourceSticker(position);
		}
		else
		{
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(), position);
			CollageItem item = new CollageItem(bitmap, getResources());
			collageView.addItem(item);
			item.setClipEnabled(false);
			// Locking the sticker sends later taps to the yes/no dialog in onEvent instead of the
			// photo dialog, and it also keeps the sticker out of reapplyShapes' slot reassignment.
			item.setLocked(true);
			int[] bounds = new int[]{collageView.getBitmap().getWidth(), collageView.getBitmap().getHeight()};
			collageView.applyToItemsIf(this, true, bounds);
			
			// stickerDialog must already have been created by showStickerCategories or
			// showStickerGrid before a sticker pick arrives here.
			if(stickerDialog.isShowing())
			{
				stickerDialog.dismiss();
			}
		}
		
		collageView.invalidate();
	}
	
	@Override
	public void onBackPressed() {
		handleBack();
	}

	public void onClickBack(View v) {
		handleBack();
	}
	/****************TEXT METHODS***************
	 * 
	 */
	private LinearLayout textPanel;
	/**
	 * Adds the typed text as a TextElement centered near the middle of the screen. It uses the
	 * text color saved under color_2, a contrasting second color, and the last font picked in
	 * onTabObjectSelected. Empty text only shows a toast.
	 */
	public void addTextElement() {
		
		collageView.setFreHandDrawMode(false);
		String text = textInput.getText().toString();
		if(TextUtils.isEmpty(text))
		{
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		}
		else
		{
			// For a 1080x1920 screen at density 2, the center is (540, 960) and fontSize is 70 px.
			// The resulting bounds are (400, 910, 640, 960): 2 * fontSize to the left, 100 px to
			// the right, and 50 px above the center line.
			int centerX = screenSize.x / 2;
			int centerY = screenSize.y / 2;

			Resources res = getResources();
			int txtColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", 0xFFF31919);
			int fontSize = (int) (35.0F * density);

			textElement = new TextElement(text, fontPath, fontSize, txtColor, AppUtils.contrastColor(txtColor), res, getBaseContext());

			textElement.setVisible(true);
			textElement.setMirrored(true);
			
			// Add the text element to the collageView
			collageView.addItem(textElement);

			int commentY = 50;

			RectF textBounds = new RectF(centerX - (fontSize * 2), centerY - commentY, centerX + 100, centerY);

			collageView.applyToItems(this, textBounds, null);
			collageView.invalidate();
		}
	}
	
	@Override
	protected void onDestroy()
	{
		// Removes the temp folder under external storage. Any failure is ignored so that
		// super.onDestroy still runs.
		try
		{
			FileUtils.deleteFolder(Environment.getExternalStorageDirectory()+"/dcim/" + AppSettings.photoFolder + "/temp");
		}
		catch(Exception e)
		{
		}
		
		super.onDestroy();
	}
	
	
	/**
	 * Swaps the tapped photo for the image at path inside the same slot outline. The new item
	 * takes over the old item's transform when one can be found, and the slot count and nextIndex
	 * are left unchanged.
	 */
	void replaceImage(String path, Path shapePath, Object tappedItem) {
		
		float[][] shapeOffsets = shapeTemplates.getShapePoints(collageId);

		// Uses selectedRect - 1, so the slot index from the last onOffsetChanged decides the
		// position even though the replacement is reached from onEvent.
		float xOffset = shapeOffsets[selectedRect - 1][0];
		float yOffset = shapeOffsets[selectedRect - 1][1];

		// A zero-size rect at the slot's anchor point; computeScaledRect maps it to screen space
		// and also refreshes scaleX and scaleY.
		RectF frameBounds = new RectF(xOffset - 0, yOffset - 0, xOffset + 0, yOffset + 0);
		Bitmap bitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, path);
		RectF scaledBounds = computeScaledRect(screenSize, frameBounds);
		
		Region region = new Region();
		RectF rectF = new RectF();
		shapePath.computeBounds(rectF, true);
		// The clip region is the path's bounding box truncated to ints. region.contains therefore
		// tests the stored touch point against the exact outline, not just its box.
		region.setPath(shapePath, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
		
		// The containment test does not depend on i, so either the first pass replaces the item
		// and breaks, or no pass does.
		for(int i=0; i<shapeOffsets.length; i++){
			if(region.contains((int) touchInfo.getX(), (int) touchInfo.getY())) {
				CollageItem item = new CollageItem(bitmap, getResources());
				item.setBounds(frameBounds);
				// The transform is read before the old item is removed, falling back to the view's
				// record for that item. It is applied after applyToItems, so it is the last state
				// set on the new item.
				ItemTransform itemTransform = ((CollageItem) tappedItem).getTransform();
				
				if (itemTransform == null)
				{
					itemTransform = collageView.getTransform(tappedItem);
				}
				
				collageView.getImages().remove(tappedItem);
				item.setImagePath(path);
				item.setLocked(false);
				item.setSelected(false);
				
				collageView.addItem(item);
				collageView.applyToItems(getBaseContext(), scaledBounds, shapePath);
				
				if (itemTransform != null) {
					item.applyTransform(itemTransform);
				}
				
				break;
			}
		}
	}

	/**
	 * Places a newly picked photo into slot selectedRect. The slot's outline is converted to a
	 * screen-space Path, the photo is added clipped to it, the slot is marked as used, and the
	 * placement counter advances.
	 */
	void addPhotoShape(String path)
	{
		float[][] shapeOffsets = shapeTemplates.getShapePoints(collageId);
		float[][][] shapeOutlines = CollageApplication6.getShapeOutlines(collageId);
		Path shapePath = new Path();

		float xOffset = shapeOffsets[selectedRect - 1][0];
		float yOffset = shapeOffsets[selectedRect - 1][1];

		RectF frameBounds = new RectF(xOffset - 0, yOffset - 0, xOffset + 0, yOffset + 0);

		// Load the image from the given path
		Bitmap bitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, path);

		// This call must come before the path loop because it sets the scaleX and scaleY fields
		// that the loop reads.
		RectF scaledBounds = computeScaledRect(screenSize, frameBounds);
		// Start reading the shape outline

		boolean even = true;
		float[][] pair = shapeOutlines[selectedRect - 1];

		// The flag turns false after the first point and nothing sets it back. The first point is
		// a moveTo and every later point is a lineTo, which traces one open polyline per slot.
		for (int i = 0; i < pair.length; i++) {
			if (even) {
				if (even) {
					even = false;
				} else {
					even = true;
				}

				shapePath.moveTo(collageView.textureBounds.left + pair[i][0] * scaleX, collageView.textureBounds.top + pair[i][1] * scaleY);
			} else {
				shapePath.lineTo(collageView.textureBounds.left + pair[i][0] * scaleX, collageView.textureBounds.top + pair[i][1] * scaleY);
			}
		}

		CollageItem item = new CollageItem(bitmap, getResources());
		item.setBounds(frameBounds);
		item.setLocked(false);
		item.setImagePath(path);
		item.setSelected(false);

		collageView.addItem(item);
		collageView.applyToItems(getBaseContext(), scaledBounds, shapePath);

		// markRectUsed takes a 0-based index, so slot 1 is marked as 0.
		collageView.markRectUsed(selectedRect - 1);
		// Post-increment: the view receives the old count, and nextIndex then grows. After three
		// placements in a three-slot frame, nextIndex is 4 and saving is allowed. Placing into a
		// slot that is already filled still counts.
		collageView.setPlacedCount(nextIndex++);
	}
	
	/**
	 * Re-fits existing photos to a newly loaded frame. Unlocked CollageItems are assigned to
	 * shapes 0, 1, 2 and so on in list order; all other objects are put back unchanged.
	 */
	private void reapplyShapes(int collageId) 
	{
		float[][] shapeOffsets = shapeTemplates.getShapePoints(collageId);
		float[][][] shapeOutlines = CollageApplication6.getShapeOutlines(collageId);
		// A copy is taken because the view's list is cleared and then refilled while this loop
		// walks the old contents.
		ArrayList<Object> items = new ArrayList<>(collageView.getImages());
		collageView.clearItems();
		
		int shapeIndex = 0;
		
		for (Object obj : items) {
			if (obj instanceof CollageItem && !((CollageItem) obj).isLocked()) {
				
				CollageItem originalPhoto = (CollageItem) obj;
				
				// Photos beyond the new frame's outline count are skipped and not added back. A
				// four-photo layout moved to a three-slot frame keeps only the first three photos.
				if (shapeIndex >= shapeOutlines.length) {
					continue;
				}
				
				float xOffset = shapeOffsets[shapeIndex][0];
				float yOffset = shapeOffsets[shapeIndex][1];
				
				RectF rectF = new RectF(xOffset - 0, yOffset - 0, xOffset + 0, yOffset + 0);
				RectF scaledBounds = computeScaledRect(screenSize, rectF);
				
				Path shapePath = new Path();
				boolean even = true;
				float[][] pair = shapeOutlines[shapeIndex];
				
				for (int i = 0; i < pair.length; i++) {
					if (even) {
						if (even) {
							even = false;
						} else {
							even = true;
						}

						shapePath.moveTo(collageView.textureBounds.left + pair[i][0] * scaleX, collageView.textureBounds.top + pair[i][1] * scaleY);
					} else{
						shapePath.lineTo(collageView.textureBounds.left + pair[i][0] * scaleX, collageView.textureBounds.top + pair[i][1] * scaleY);
					}
				}
				
				// The photo's bounds become the scaled anchor rect, which computeScaledRect also
				// used to refresh the scale factors for the path built just above.
				originalPhoto.setBounds(scaledBounds);
				originalPhoto.setSelected(false);
				
				collageView.addItem(originalPhoto);
				collageView.applyToItems(getBaseContext(), scaledBounds, shapePath);
				collageView.markRectUsed(shapeIndex);
				collageView.invalidate();
				
				shapeIndex++;
			} else {
				// Non-photo objects and locked items go straight back into the view's list without
				// being re-fitted, keeping their place in the original order.
				collageView.getImages().add(obj);
			}
		}
	}
	
	/**
	 * Closes the first visible panel in a fixed order: text, draw, texture, sticker, toolbar,
	 * frame. The activity is left only when none of them is shown, so one back press closes at
	 * most one panel.
	 */
	private void handleBack() {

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
		} else if (toolbar.isShown()) {
			toolbar.setVisibility(View.GONE);
		} else if (framePanel.isShown()) {
			framePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Renders the view as it is now drawn, overlays included, into a new ARGB bitmap. The view
	 * must already be laid out, because a width or height of 0 makes createBitmap throw.
	 */
	private Bitmap captureCollage() {
		Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Config.ARGB_8888);
		Canvas c = new Canvas(bitmap);
		collageView.draw(c);
		return bitmap;
	}

	/**
	 * Called with the chosen frame's resource id. Choosing the current frame only closes the frame
	 * panel; a different frame is loaded, the texture is masked again, and existing photos are
	 * re-fitted.
	 */
	@Override
	public void onTabSelected(int position) {
		if (collageId != position) {
			collageId = position;
			collageView.loadLayout(AppUtils.loadBitmap(collageId, true, this), collageId);
			
			// maskWithDrawable reads collageView.getBitmap(), so it runs after loadLayout has
			// received the new frame bitmap. Photos are then re-fitted by reapplyShapes.
			collageView.setTexture(AppUtils.toTexture(maskWithDrawable(textureResId)));
			reapplyShapes(collageId);
			collageView.invalidate();
		}

		framePanel.setVisibility(View.GONE);
		frameButton.setImageResource(R.drawable.button_frame);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 100:
				if (resultCode != RESULT_OK || data == null || data.getStringExtra("path") == null) {
					return;
				}
				new LoadPhotoFileTask(this).execute(new String[] { data.getStringExtra("path") });
				break;
			// A missing extras bundle throws inside the try and is only printed.
			case 101:
				try {
					String savePath = data.getExtras().getString("savepath");
					if (savePath != null) {
						new ImageProcessTask(this, savePath).execute(new String[] { savePath });
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 105:
				if (resultCode == RESULT_OK && data != null) {
					
					String path = data.getStringExtra("path");
					if (path != null) {
						new LoadPhotoTask13(this, path).execute(new String[] { path });
					}
				}
				break;
			case 200:
				boolean imageIsChanged = true;
				if (data != null) {
					Bundle extra = data.getExtras();
					if (extra != null) {
						imageIsChanged = extra.getBoolean("bitmapchanged");
					}
				}
				break;
			}
		} else {
			setResult(0);
		}
	}
	
	/**
	 * Dispatches every toolbar and panel button by view id. Panel buttons toggle their own panel
	 * and hide the others. Most branches also reset the texture and frame buttons to their plain
	 * images, so only the panel that is open shows a raised icon.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.drawview) {
			if (drawPanel.isShown()) {
				collageView.setFreHandDrawMode(false);
				drawPanel.setVisibility(View.GONE);
			} else {
				// Freehand mode is turned on only when the draw panel opens and is turned off when
				// it closes, so strokes are recorded only while that panel is up.
				collageView.setFreHandDrawMode(true);
				// panels off
				textPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				toolbar.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				// open panel
				drawPanel.setVisibility(View.VISIBLE);
				drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else 
		if (v.getId() == R.id.stickerview) {
			collageView.setFreHandDrawMode(false);
			// The sticker panel is hidden when visible; otherwise the categorized sticker dialog
			// opens instead of the panel.
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				// panels off
				textPanel.setVisibility(View.GONE);
				toolbar.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				// open sticker dialog
                showStickerCategories();
                
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (v.getId() == R.id.stickertextview) {
			collageView.setFreHandDrawMode(false);
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				// panels off
				textPanel.setVisibility(View.GONE);
				toolbar.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				// open sticker dialog
                showStickerGrid();
                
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
				// panels off
				textPanel.setVisibility(View.GONE);
				toolbar.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				// open panel
				framePanel.setVisibility(View.VISIBLE);
				framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
				frameButton.setImageResource(R.drawable.button_frame_up);
				
				textureButton.setImageResource(R.drawable.button_texture);
			}
		} else if (v.getId() == R.id.texureview) {
			collageView.setFreHandDrawMode(false);
			if (texturePanel.getVisibility() == View.VISIBLE) {
				texturePanel.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture);
			} else {
				// The animation starts before the panel becomes visible, and it plays on the panel
				// once it is shown.
				texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
				// panels off
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				toolbar.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				// open
				texturePanel.setVisibility(View.VISIBLE);
				drawPanel.setVisibility(View.GONE);
				
				textureButton.setImageResource(R.drawable.button_texture_up);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (v.getId() == R.id.imageView_DoneColor) {

			texturePanel.setVisibility(View.GONE);
			
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
			
		} else 
		if (v.getId() == R.id.textview) {
			collageView.setFreHandDrawMode(false);
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
			} else {
				// panels off
				toolbar.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				// open text dialog
                showFontDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (v.getId() == R.id.imageViewUndoClick) {
			
			// Undo and redo switch freehand mode on before acting on the view's history.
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
			if (brushSeekBar.isShown()){
				// INVISIBLE keeps the seek bar's space in the layout, so nearby controls do not
				// shift when it is toggled.
				brushSeekBar.setVisibility(View.INVISIBLE);
			}
			else
			{
				brushSeekBar.setVisibility(View.VISIBLE);
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.imageViewColorbtn) {
			collageView.setFreHandDrawMode(true);
			textColorMode = false;
			showColorPicker();
			
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.buttonDone) {
			// Adds the text from textInput, slides the text panel away, and shows the toolbar
			// again.
			addTextElement();
			textPanel.setVisibility(View.INVISIBLE);
			Animation bottomToTop = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom_anim);
			textPanel.startAnimation(bottomToTop);
			toolbar.setVisibility(View.VISIBLE);
			
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.textViewColor) {
			collageView.setFreHandDrawMode(false);
			textColorMode = true;
			showColorPicker();
			
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.font_usless) {
			toolbar.setVisibility(View.GONE);
			
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}
		else if (v.getId() == R.id.svaeview) {
			
			try
			{
				// Saving requires every slot to have been filled through addPhotoShape, that is
				// nextIndex greater than the frame's slot count. Any exception in this branch is
				// swallowed, so a failed save shows no message.
				if (nextIndex > collageView.getNumberOfRectInFrame()) 
				{
					if(captureCollage()!=null)
					{
						
						try 
						{
							saveCollage(captureCollage());
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						}
					}
					else
					{
						Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
					}
				} 
				else 
				{
					Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
				}
			}catch(Exception e)
			{
				
			}
		}
	}
	
	/**
	 * Opens the full-screen text styling dialog and binds its controls to the fields used by the
	 * onTab callbacks below. It also forces the soft keyboard open.
	 */
	@SuppressLint("NewApi")
	private void showFontDialog()
	{
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.c36);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		RelativeLayout rel_font = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);
		// The font area takes the shared screen height divided by 2.2, so a 1920 px screen gives
		// 872 px.
		rel_font.getLayoutParams().height = (int) (MainMenuActivity.screenHeight / 2.2);
		
		keyboardIcon = (ImageView) textDialog.findViewById(R.id.keyboard_id);
		fontIcon = (ImageView) textDialog.findViewById(R.id.fontss_id);
		colorIcon = (ImageView) textDialog.findViewById(R.id.colors_id);
		bgColorIcon = (ImageView) textDialog.findViewById(R.id.bg_color_id);
		shadowColorIcon = (ImageView) textDialog.findViewById(R.id.shadow_color_id);
		alignIcon = (ImageView) textDialog.findViewById(R.id.align_id);
		doneIcon = (ImageView) textDialog.findViewById(R.id.done_id);
		textEditor = (BackDismissEditText)textDialog.findViewById(R.id.edtview_id);
		fontGrid = (GridView)textDialog.findViewById(R.id.fontgridview_id);
		colorGrid = (GridView)textDialog.findViewById(R.id.gridColor_id);
		backColorGrid = (GridView)textDialog.findViewById(R.id.gridBackColor_id);
		shadowColorGrid = (GridView)textDialog.findViewById(R.id.gridshadowColor_id);
		backColorLayout = (LinearLayout)textDialog.findViewById(R.id.lin_BackColor_id);
		shadowColorLayout = (LinearLayout)textDialog.findViewById(R.id.shadow_BackColor_id);
		opacitySeekBar = (SeekBar)textDialog.findViewById(R.id.seekbar_opcity_id);
		shadowSeekBar = (SeekBar)textDialog.findViewById(R.id.seekbar_shadow_id);
		textEditor.setGravity(Gravity.CENTER);
		// Opacity and shadow strength are driven by two seek bars; onTabShown and onTabChanged
		// reset them to 255 whenever a new color is picked.
		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener12(this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener12(this));
		doneIcon.setOnClickListener(new ConfirmTextClickListener5(this));
		bgColorIcon.setOnClickListener(new TextLibraryTabClickListener(this));
		shadowColorIcon.setOnClickListener(new TextStyleTabClickListener2(this));
		alignIcon.setOnClickListener(new TextAlignClickListener4(this));
		colorIcon.setOnClickListener(new FontTabClickListener8(this));
		fontIcon.setOnClickListener(new StickerTabClickListener3(this));
		keyboardIcon.setOnClickListener(new KeyboardToggleClickListener4(this));
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	Dialog textDialog;
	

	
	/**
	 * Opens the full-screen sticker dialog, starting on the emoji set. Each category icon gets its
	 * own listener to switch the grid, and a sticker tap reaches onTabReset.
	 */
	private void showStickerCategories(){
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
		
		stickerAdapter = new ImageGridAdapter5(this, R.layout.c32, StickerCategory.emojiStickers, this);
		stickerGrid.setAdapter(stickerAdapter);
		
		emojiIcon = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
		textIcon = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
		loveIcon = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
		emoticonsIcon = (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
		foodIcon = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
		flowerIcon = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
		handIcon = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
		comicIcon = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
		vectorIcon = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
		flagIcon = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
		extraIcon = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);
		
		emojiIcon.setOnClickListener(new EmojiCategoryClickListener4(this));
		textIcon.setOnClickListener(new TextStickerCategoryClickListener2(this));
		loveIcon.setOnClickListener(new LoveCategoryClickListener4(this));
		emoticonsIcon.setOnClickListener(new EmoticonsCategoryClickListener(this));
		foodIcon.setOnClickListener(new FoodCategoryClickListener3(this));
		flowerIcon.setOnClickListener(new FlowerCategoryClickListener2(this));
		handIcon.setOnClickListener(new HandCategoryClickListener2(this));
		comicIcon.setOnClickListener(new ComicCategoryClickListener2(this));
		vectorIcon.setOnClickListener(new VectorCategoryClickListener(this));
		flagIcon.setOnClickListener(new FlagCategoryClickListener(this));
		extraIcon.setOnClickListener(new ExtraCategoryClickListener(this));
		
		stickerDialog.show();
	}
	
	/**
	 * Shows the sticker set picked in onCreate from AppUtils.stickerCategory under the matching
	 * title.
	 */
	private void showStickerGrid()
	{
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c25);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		TextView tv = (TextView) stickerDialog.findViewById(R.id.textView1);
		tv.setText(stickerTitle);
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridView_stickers);
		stickerTabAdapter = new ImageGridAdapter(this, R.layout.c32, AppUtils.currentStickers, this);
		stickerGrid.setAdapter(stickerTabAdapter);
		stickerDialog.show();
	}
	
	/**
	 * Saving runs in a background task that gets this activity as both context and owner, along
	 * with the captured bitmap.
	 */
	private void saveCollage(Bitmap bitmap) throws FileNotFoundException {
		new SavePhotoTask15(this, this, bitmap).execute();
	}
	
	
	
	/**
	 * The object's string form is treated as a font asset path. It is stored for addTextElement
	 * and applied to the editor at once. A path with no matching asset makes createFromAsset
	 * throw.
	 */
	@Override
	public void onTabObjectSelected(Object object)
	{
		fontPath = object.toString();
		Typeface typeFace = Typeface.createFromAsset(getAssets(), object.toString());
		textEditor.setTypeface(typeFace);
	}
	
	/**
	 * Handles a text color swatch. The #123123 swatch opens a free color picker instead of
	 * applying a color; any other value becomes the editor's text color.
	 */
	@Override
	public void onTabHidden(int color)
	{
		if(Color.parseColor("#123123")==color)
		{
			AmbilWarnaDialog colorDialog = new AmbilWarnaDialog(this, 0xFFFF0000, true, new TextColorPickListener2(this));
			colorDialog.show();
		}
		else
		{
			textEditor.setTextColor(color);
		}
	}
	
	/**
	 * Handles a background swatch. #f2f1f0 opens a picker, #123123 clears the background and
	 * stores 0, and any other color is applied and stored. Opacity is reset to 255 so the new
	 * color starts fully opaque.
	 */
	@Override
	public void onTabShown(int color)
	{
		if(Color.parseColor("#f2f1f0")==color)
		{
			AmbilWarnaDialog colorDialog2 = new AmbilWarnaDialog(this, 0xFFFF0000, true, new BackgroundColorPickListener4(this));
			colorDialog2.show();
		}
		else if(Color.parseColor("#123123")==color)
		{
			backgroundColor = 0;
			textEditor.setBackgroundColor(Color.TRANSPARENT);
		}
		else
		{
			backgroundColor = color;
			textEditor.setBackgroundColor(color);
		}
		opacitySeekBar.setProgress(255);
	}
	
	/**
	 * Handles a shadow swatch with the same special values as onTabShown. A shadow is drawn with
	 * radius 0.01 and offset (-3, 3), and the no-shadow choice keeps that layer but makes it
	 * transparent.
	 */
	@Override
	public void onTabChanged(int color)
	{
		if(Color.parseColor("#f2f1f0")==color)
		{
			AmbilWarnaDialog colorDialog3 = new AmbilWarnaDialog(this, 0xFFFF0000, true, new ShadowColorPickListener3(this));
			colorDialog3.show();
		}
		else if(Color.parseColor("#123123")==color)
		{
			shadowColor = 0;
			textEditor.setShadowLayer(0.01f, -3f, 3f, Color.TRANSPARENT);
		}
		else
		{
			shadowColor = color;
			textEditor.setShadowLayer(0.01f, -3f, 3f, color);
		}
		shadowSeekBar.setProgress(255);
	}

	@Override
	public void onTabScrolled(int color)
	{
		
	}
}
