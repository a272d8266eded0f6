/*
 * Runs a shape-collage editor screen. It loads a frame shape whose id comes from the launching
 * intent and masks a texture into that shape. The user then fills each slot of the shape with a
 * photo and can add stickers and text, draw freehand, and save the result. A tap on a slot reaches
 * onOffsetChanged, which records the slot and starts a photo picker; the picked path comes back
 * through onActivityResult and is handed to background tasks. addImageInPath, replaceImageInPath
 * and applyCollageLayout share scaleX and scaleY, which mapToCanvasRect must set before any slot
 * path is built. onClick and hideOpenPanel keep at most one bottom panel open at a time.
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
import java.util.ArrayList;

import photo.collage.util.BitmapLoader;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The activity is its own click handler and receives the slot, object and tab callbacks that
 * frameView and the dialogs fire, so most user actions come back to one of the overridden methods
 * below.
 */
public class CollageEditorActivity3 extends Activity implements View.OnClickListener, IntPairHandler, ObjectEventHandler, OnStickerTabListener {

	/**
	 * Static, so it is shared by every instance. onCreate points it at AppUtils.appFolderPath and
	 * creates that folder when it is missing.
	 */
	private static File tempDirectory;
	/**
	 * Picked in onCreate from AppUtils.stickerCategory and shown as the title of the dialog built
	 * by showStickerTextDialog.
	 */
	private String stickerTitle;
	Context context;
	ImageView backColorButton, shadowColorButton, alignButton;
	ShapeCollageView frameView;
	BackDismissEditText textPreview;
	ImageView keyboardButton, fontsButton, colorsButton, doneButton;
	Dialog textDialog;
	GridView fontGrid, colorGrid, backColorGrid, shadowColorGrid;
	FontListAdapter fontAdapter;
	private TextElement textSticker;
	private LinearLayout textureViewContainer;
	LinearLayout backColorPanel, shadowColorPanel;
	ColorSwatchAdapter2 colorAdapter;
	ColorPickerAdapter opacityAdapter;
	private SeekBar opacitySeekBar, shadowSeekBar;
	ImageGridAdapter4 shadowColorAdapter;
	/**
	 * A value of 0 means no background or shadow. onTabShown and onTabChanged store 0 when the
	 * colour parsed from "#123123" is chosen, and the chosen colour otherwise.
	 */
	int textBackgroundColor, textShadowColor;
	boolean isModified;
	private Bitmap frameBitmap;
	/**
	 * Display density factor used by addTextSticker to turn the 35-unit font size into pixels.
	 */
	private float density;
	private ImageView frameButton, textureButton;
	private View texturePanel, drawPanel, framePanel, stickerPanel;
	private LinearLayout textPanel;
	private GridView stickerGrid;
	private ImageGridAdapter stickerListAdapter;
	private Dialog stickerDialog;
	/**
	 * Drawable id of the texture that is currently masked into the frame. onTabSelected reuses it
	 * so that a new shape keeps the same texture.
	 */
	int stickerResId;
	private Point screenSize;
	private SeekBar brushSizeBar;
	private LinearLayout textureList, textureBar;

	LoadingDialog helper;
	private String fontName;
	/**
	 * Stays 0 when the intent carries no "COLLAGE" extra. In that case onCreate loads no frame
	 * bitmap.
	 */
	private int collageId;	
	/**
	 * Slot number set by onOffsetChanged. addImageInPath and replaceImageInPath subtract 1 before
	 * indexing the point and path tables, so they treat it as 1-based.
	 */
	private int selectedRectIndex;
	private ShapeCollageApplication5 shapeLayouts;
	private int photoType;
	/**
	 * Written only by mapToCanvasRect and read when slot outlines are converted to screen
	 * coordinates. It must be refreshed by that call before each path is built.
	 */
	private float scaleX;
	private float scaleY;
	/**
	 * Touch recorded by onEvent when an unlocked photo is tapped. replaceImageInPath later tests
	 * this point against the tapped shape's region.
	 */
	private TouchInfo2 pendingTouch;
	Bitmap pendingBitmap;
	EditText textEditor;
	int pendingIndex;
	/**
	 * Starts at 1 and grows by one per photo placed through addImageInPath. The save button
	 * requires it to exceed the frame's slot count, so a 4-slot frame needs four added photos
	 * (counter 5).
	 */
	private int pieceCounter = 1;
	int pageIndex = 1;
	boolean drawEnabled = true;
	/**
	 * Chooses the sticker path in onTabReset: true hands the resource to
	 * frameView.addResourceSticker, false wraps it in a locked CollageItem.
	 */
	boolean useDirectDraw = false;

	private ArrayList itemList = new ArrayList();
	ImageGridAdapter5 stickerAdapter;
	String tempPath;
	/**
	 * Set just before openColorPicker runs. true for the text colour button and false for the
	 * brush colour button.
	 */
	boolean isTextColorMode;
	ImageView emojiIcon, snapIcon, loveIcon, emoticonIcon, foodIcon,
			flowerIcon, handIcon, comicIcon, vectorIcon, flagIcon, extraIcon;
	CollageItem selectedSticker;
	private String[] penNames = { "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen" };
	/**
	 * Font file paths relative to the app's assets folder, in the form Typeface.createFromAsset
	 * accepts.
	 */
	String[] fontFiles = { "fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF",
			"fonts/pen4.otf", "fonts/pen5.ttf", "fonts/pen6.otf",
			"fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf",
			"fonts/pens2.ttf", "fonts/pens3.otf", "fonts/pens4.ttf",
			"fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf",
			"fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf",
			"fonts/pens11.ttf", "fonts/pens12.ttf", "fonts/pens14.ttf",
			"fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf",
			"fonts/pens18.ttf", "fonts/pens19.ttf", "fonts/pens20.ttf",
			"fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf",
			"fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf",
			"fonts/pens27.ttf", "fonts/pens28.ttf", "fonts/pens29.ttf",
			"fonts/pens30.ttf", "fonts/pens31.ttf" };

	{
		// Instance initializer; Java runs it after the field initializers above it, and it assigns
		// the same values again, so the fields end up as declared.
		itemList = new ArrayList();
		drawEnabled = true;
		penNames = new String[] { "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
				"Pen", "Pen", "Pen", "Pen", "Pen", "Pen" };
		fontFiles = new String[] { "fonts/pen1.ttf", "fonts/pen2.otf",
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
		useDirectDraw = false;
	}

    /**
     * Swaps the photo in a slot for the image at imagePath, but only if pendingTouch falls inside
     * clickedPath. The new item takes over the old item's transform, read from the item itself or,
     * failing that, from frameView. The old item is removed before the new one is added, so the
     * slot holds one photo. The saved transform is applied last, after the view has fitted the new
     * item to the rectangle and path.
     */
    void replaceImageInPath(String imagePath, Path clickedPath, Object oldItem)
    {
    	float[][] points = shapeLayouts.getPointsForShape(collageId);
    	float x1 = points[selectedRectIndex-1][0];
    	float y1 = points[selectedRectIndex-1][1];
    	// All offsets are zero, so the rectangle collapses to the slot's anchor point: a point
    	// (120, 80) gives RectF(120, 80, 120, 80).
    	RectF bounds = new RectF(x1-0.0F,y1-0.0F,x1+0.0F,y1+0.0F);
    	// Loads the photo scaled against the screen size. mapToCanvasRect is then called, which
    	// also refreshes scaleX and scaleY.
    	Bitmap collageBitmap=BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);
    	RectF rf=mapToCanvasRect(screenSize,bounds);
    	Region region=new Region();
    	RectF pathBounds=new RectF();
    	clickedPath.computeBounds(pathBounds, true);
    	// Region.setPath needs a clip region. Clipping to the path's own bounds keeps the whole
    	// outline, so contains() tests the real shape rather than its bounding box.
    	region.setPath(clickedPath, new Region((int)pathBounds.left,(int)pathBounds.top,(int)pathBounds.right,(int)pathBounds.bottom));
    	// the image is only replaced when the last touch lies inside the tapped shape
    	for(int i=0;i<points.length;i++)
    	{
    		if(!region.contains((int)pendingTouch.getX(),(int)pendingTouch.getY()))
    			continue;
    		CollageItem collageItem=new CollageItem(collageBitmap,getResources());
    		collageItem.setBounds(bounds);
    		// The cast requires oldItem to be a CollageItem; any other type throws
    		// ClassCastException here.
    		ItemTransform itemState=((CollageItem)oldItem).getTransform();
    		if(itemState==null)
    			itemState=frameView.getTransform(oldItem);
    		frameView.getImages().remove(oldItem);
    		collageItem.setImagePath(imagePath);
    		collageItem.setLocked(false);
    		collageItem.setSelected(false);
    		frameView.addItem(collageItem);
    		frameView.applyToItems(getBaseContext(),rf,clickedPath);
    		if(itemState!=null)
    			collageItem.applyTransform(itemState);
    		break;
    	}
    }
	
    /**
     * Places a newly picked photo into the slot chosen by onOffsetChanged. The slot outline is
     * built from the layout's polygon points, each scaled by scaleX/scaleY and shifted by
     * frameView.textureBounds. A point (50, 40) with scale 2 × 1.5 and bounds offset (10, 20)
     * lands at (110, 80). The item is then added and fitted to that outline, the 0-based slot is
     * marked used, and the placed count is updated.
     */
    void addImageInPath(String imagePath)
    {
    	  float[][] points = shapeLayouts.getPointsForShape(collageId);		
      	float[][][] paths = CollageApplication4.getPathsForShape(collageId);
      	Path collagePath=new Path();
      	float x1 = points[selectedRectIndex-1][0];
      	float y1 = points[selectedRectIndex-1][1];
      	float x2 = x1;
      	float y2 = y1;	    
      	float x3 = +0;
      	float y3 = +0;
      	float x4 = -0;
      	float y4 = -0;		
      	// x3 and y4 are zero, so this is a zero-size rectangle at the slot's anchor point, as in
      	// replaceImageInPath.
      	RectF bounds = new RectF(x1-x3,y1-y4,x2+x3,y2+y4);
      	Bitmap collageBitmap=BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);
      	// This must run before the path loop below, because it writes the scaleX and scaleY the
      	// loop multiplies by.
      	RectF rf=mapToCanvasRect(screenSize,bounds);
  		// The path table is indexed by the same 0-based slot number as the point table.
  		float [][]subPaths=paths[selectedRectIndex-1];
  		// the first point starts the outline, every following point extends it
  		boolean start=true;
  		for(int i=0;i<subPaths.length;i++)
  		{
  			if(start)
  			{
  				if(start)
  					start=false;
  				else
  					start=true;   		
  				collagePath.moveTo(subPaths[i][0]*scaleX+frameView.textureBounds.left,subPaths[i][1]*scaleY+frameView.textureBounds.top);   		
  			}
  			else
  				collagePath.lineTo(subPaths[i][0]*scaleX+frameView.textureBounds.left,subPaths[i][1]*scaleY+frameView.textureBounds.top);   		
  		}    	  			
  		CollageItem collageItem=new CollageItem(collageBitmap,getResources());
  	    collageItem.setBounds(bounds);
  	    collageItem.setLocked(false);
  	    collageItem.setImagePath(imagePath);
  	    collageItem.setSelected(false);
  	    frameView.addItem(collageItem);
        frameView.applyToItems(getBaseContext(),rf,collagePath);
       	frameView.markRectUsed(selectedRectIndex-1);
    	// The post-increment passes the current value and then increases the counter: the first
    	// photo reports 1 and leaves the counter at 2.
    	frameView.setPlacedCount(pieceCounter++);
    	pieceCounter = pieceCounter++; 
    }		
    
    /**
     * Prepares the app folders and reads the shape id and photo type from the intent. It then
     * wires frameView, the brush bar and the text editor. Finally it picks the sticker and texture
     * set for AppUtils.stickerCategory and masks the chosen texture into the frame. The texture
     * step reads frameView.getBitmap(), so it comes after setupRects.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.c05c);
        textBackgroundColor = 0;
        textShadowColor = 0;
        AppUtils.finishOnCancel = true;
        AppUtils.init(this);
        // Any exception from AppUtils.prepare is swallowed, so the editor still opens if it fails.
        try {
            AppUtils.prepare(this);
        } catch(Exception e) {}

        this.context = this;
        this.shapeLayouts = new ShapeCollageApplication5();
        tempDirectory = new File(AppUtils.appFolderPath);

        if(!tempDirectory.exists()) {
            tempDirectory.mkdirs();
        }

        // Second folder, for temporary images, created the same way when missing.
        File imagesDirectory = new File(AppUtils.tempDirPath);

        if(!imagesDirectory.exists()) {
            imagesDirectory.mkdirs();
        }

        this.framePanel = this.findViewById(R.id.insert_frame_id);
        this.collageId = 0;
        Bundle extrasBundle = this.getIntent().getExtras();

        // PHOTO_TYPE is read only when COLLAGE is present. Otherwise both keep their default of 0.
        if(extrasBundle != null && extrasBundle.containsKey("COLLAGE")) {
            this.photoType = extrasBundle.getInt("PHOTO_TYPE");
            this.collageId = extrasBundle.getInt("COLLAGE");
        }

        this.textureViewContainer = (LinearLayout)this.findViewById(R.id.texureview_id);
        this.textureViewContainer.setVisibility(View.VISIBLE);
        this.frameView = (ShapeCollageView)this.findViewById(R.id.custom_frame_view_id);
        this.frameView.setOnTapListener(this);
        this.frameView.setOnButtonClickListener(this);
        SharedPreferences settings1 = PreferenceManager.getDefaultSharedPreferences(this);
        // Brush colour stored under "color_1", with a fixed default when nothing has been saved
        // yet.
        int initialColor = settings1.getInt("color_1", -845543);
        this.frameView.setDrawColor(initialColor);
        this.brushSizeBar = (SeekBar)this.findViewById(R.id.seek_brush_size_nakami_id);
        // The brush size bar ranges from 0 to 50 and starts at 10. BrushSizeSeekListener4 receives
        // the changes.
        this.brushSizeBar.setMax(50);
        this.brushSizeBar.setProgress(10);
        this.brushSizeBar.setOnSeekBarChangeListener(new BrushSizeSeekListener4(this));
        this.frameButton = (ImageView)this.findViewById(R.id.frame_view);
        this.textureButton = (ImageView)this.findViewById(R.id.texureview);
        this.texturePanel = this.findViewById(R.id.insert_texture_id);
        this.stickerPanel = this.findViewById(R.id.insert_sticker_id);
        this.textureBar = (LinearLayout)this.findViewById(R.id.lintex_nakami_id);
        this.textureList = (LinearLayout)this.findViewById(R.id.Texture_id);
        this.texturePanel.setVisibility(View.GONE);
        this.drawPanel = this.findViewById(R.id.insert_drawview_id);
        screenSize = AppUtils.getScreenSize(((WindowManager) this.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay());
        // Placeholder image handed to setupRects for slots that have no photo yet.
        Bitmap imageToDraw = AppUtils.loadBitmap(R.drawable.ic_add_photo, false, this);

        // A frame bitmap is loaded only when an id arrived in the intent.
        if(this.collageId != 0) {
            this.frameBitmap = AppUtils.loadBitmap(this.collageId, true, this);
            this.frameView.setFrameBitmap(this.frameBitmap);
            this.frameView.invalidate();
        }

        this.textEditor = (EditText)this.findViewById(R.id.editText_id);
        setupTextListeners();
        this.itemList.clear();
        this.textPanel = (LinearLayout)this.findViewById(R.id.insert_nakami_id);
        this.textPanel.setVisibility(View.INVISIBLE);
        this.frameView.setupRects(this.collageId, imageToDraw, screenSize);
        this.density = this.getResources().getDisplayMetrics().density; 
        // Categories 1 to 3 select their own sticker and texture arrays; any other value falls
        // back to the snap set. The choice is stored in static AppUtils fields that
        // populateCategoryButtons and showStickerTextDialog read later.
        if(AppUtils.stickerCategory == 1) {
            this.stickerTitle = "Select Birthday Sticker";
            AppUtils.currentStickers = AppUtils.birthdayStickers;
            AppUtils.currentTextures = AppUtils.birthdayTextures;
        } else if(AppUtils.stickerCategory == 2) {
            this.stickerTitle = "Select Love Sticker";
            AppUtils.currentStickers = AppUtils.loveStickers;
            AppUtils.currentTextures = AppUtils.loveTextures;
        } else if(AppUtils.stickerCategory == 3) {
            this.stickerTitle = "Select Wedding Sticker";
            AppUtils.currentStickers = AppUtils.weddingStickers;
            AppUtils.currentTextures = AppUtils.weddingTextures;
        } else {        	
            this.stickerTitle = "Select Snap Sticker";
            AppUtils.currentStickers = AppUtils.snapStickers;
            AppUtils.currentTextures = AppUtils.snapTextures;
        }

        this.stickerResId = AppUtils.pickTexture(AppUtils.currentTextures);

        // If the picked texture is the palette drawable, the fixed premtextures1 drawable is used
        // instead. Both branches then mask the texture to the frame the same way.
        if(this.stickerResId == R.drawable.adtext_palette) {
            this.stickerResId = R.drawable.premtextures1;
            this.frameView.setTexture(AppUtils.toTexture(this.maskBitmapWithDrawable(this.stickerResId)));
        }
        else {
            this.frameView.setTexture(AppUtils.toTexture(this.maskBitmapWithDrawable(this.stickerResId)));
        }

        this.frameView.invalidate();
        // Must run after AppUtils.currentTextures is set above, since it builds one button per
        // entry.
        this.populateCategoryButtons();

        AddFrameHelper.setup(this, (LinearLayout)this.findViewById(R.id.add_frame_ID), this, this.photoType);
    }
    
    /**
     * Attaches the text-change and focus listeners to the inline text field.
     */
    private void setupTextListeners() {
    	    	
        this.textEditor.addTextChangedListener(new TextInputWatcher(this));
        this.textEditor.setOnFocusChangeListener(new EditTextFocusListener(this));
    
    }

    /**
     * Rebuilds the texture strip from AppUtils.currentTextures. Each inflated row gets its array
     * position as its view id, so TextureSelectListener can tell which texture was tapped.
     * Existing rows are removed first, so calling this twice does not duplicate them.
     */
    @SuppressLint("InflateParams")
	private void populateCategoryButtons() {
        if(this.textureList != null) {
            this.textureList.removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater)this.getSystemService("layout_inflater");
        for(int i = 0; i < AppUtils.currentTextures.length; ++i) {
            RelativeLayout categoryLayout = (RelativeLayout)inflater.inflate(
                    R.layout.c17, null);
            categoryLayout.setId(i);
            categoryLayout.setOnClickListener(new TextureSelectListener(this));
            ImageView dividerView = (ImageView)categoryLayout.findViewById(R.id.imageViewCategoryIcon);
            dividerView.setImageResource(AppUtils.currentTextures[i]);
            textureList.addView(categoryLayout);
        }
    }

    /**
     * Returns the texture drawable stretched to the frame bitmap's size. Every pixel whose frame
     * pixel is exactly 0 (fully transparent black) is cleared, so the texture takes the frame's
     * shape. For a 400×300 frame, two 120000-element int arrays are compared index by index. A
     * frame pixel with alpha 0 but nonzero colour bits is not 0, so the texture is kept there.
     */
    protected Bitmap maskBitmapWithDrawable(int targetId) {
        Bitmap frameBitmap = this.frameView.getBitmap();
        int targetWidth = frameBitmap.getWidth();
        Rect targetRect = new Rect(0, 0, targetWidth, frameBitmap.getHeight());
        // The cast requires targetId to resolve to a bitmap drawable; other drawable types throw
        // ClassCastException.
        BitmapDrawable maskDrawable = (BitmapDrawable)this.getResources().getDrawable(targetId);
        Bitmap croppedBitmap = Bitmap.createBitmap(targetRect.width(), targetRect.height(), 
        		Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(croppedBitmap);
        maskDrawable.setBounds(0, 0, targetWidth, targetRect.height());
        maskDrawable.draw(canvas);
        int totalPixels = targetRect.width() * targetRect.height();
        int[] frameColors = new int[totalPixels];
        int[] maskColors = new int[totalPixels];
        frameBitmap.getPixels(frameColors, 0, targetWidth, 0, 0, targetWidth, targetRect.height());
        croppedBitmap.getPixels(maskColors, 0, targetWidth, 0, 0, targetWidth, targetRect.height());

        for(int i = 0; i < totalPixels; ++i) {
            if(frameColors[i] == 0) {
            	maskColors[i] = 0;
            }
        }

        croppedBitmap.setPixels(maskColors, 0, targetWidth, 0, 0, targetWidth, targetRect.height());
        return croppedBitmap;
    }

    /**
     * Same masking as maskBitmapWithDrawable, but the source is a bitmap filled with a single
     * colour, giving a solid fill in the frame's shape.
     */
    protected Bitmap maskBitmapWithColor(int color) {
        Bitmap frameBitmap = this.frameView.getBitmap();
        int targetWidth = frameBitmap.getWidth();
        Rect targetRect = new Rect(0, 0, targetWidth, frameBitmap.getHeight());
        Bitmap colorBitmap = Bitmap.createBitmap(targetRect.width(), targetRect.height(), 
        		Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(colorBitmap);
        int totalPixels = targetRect.width() * targetRect.height();
        canvas.drawColor(color);
        int[] frameColors = new int[totalPixels];
        int[] maskColors = new int[totalPixels];
        frameBitmap.getPixels(frameColors, 0, targetWidth, 0, 0, targetWidth, targetRect.height());
        colorBitmap.getPixels(maskColors, 0, targetWidth, 0, 0, targetWidth, targetRect.height());

        for(int i = 0; i < totalPixels; ++i) {
            if(frameColors[i] == 0) {
            	maskColors[i] = 0;
            }
        }

        colorBitmap.setPixels(maskColors, 0, targetWidth, 0, 0, targetWidth, targetRect.height());
        return colorBitmap;
    }

    /**
     * Opens the colour picker, always starting at Color.RED with its alpha option enabled.
     * SaveColorListener receives the default preferences together with the activity, and so can
     * see isTextColorMode.
     */
    public void openColorPicker() {
        SharedPreferences colorPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        if(isTextColorMode) {
            colorPrefs.getInt("color_2", -845543);
        } else {
            colorPrefs.getInt("color_1", -845543);
        }

    	AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, Color.RED, true,
    			new SaveColorListener(this, colorPrefs));
        colorPicker.show();
    }

    /**
     * Handles a tap on a canvas object; a null sender does nothing. An unlocked photo opens an
     * options dialog and records the item and touch for a later replace. Anything else, including
     * locked stickers and text, asks for confirmation before RemoveItemDialogListener runs.
     */
    @Override
    public void onEvent(Object sender, TouchInfo2 info, int mode) {
        if(sender != null) {
            if(sender instanceof CollageItem && !((CollageItem)sender).isLocked()) {
                this.selectedSticker = (CollageItem)sender;
                this.pendingTouch = info;
                Dialog optionsDialog = new Dialog(this);
                optionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				optionsDialog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
                optionsDialog.setContentView(R.layout.c21);
                // Not cancelable, so back does not close the options dialog; only its own option
                // rows are wired to handle clicks.
                optionsDialog.setCancelable(false);
                optionsDialog.show();
                LinearLayout filterOption = (LinearLayout)optionsDialog.findViewById(R.id.Filter_id);
                LinearLayout replaceOption = (LinearLayout)optionsDialog.findViewById(R.id.replacephoto_id);
                LinearLayout cancelOption = (LinearLayout)optionsDialog.findViewById(R.id.cancel_id);
                cancelOption.setOnClickListener(new CancelDialogListener2(this, optionsDialog));
                // The view named flipphoto_id is wired to ExportPhotoClickListener, which receives
                // the dialog and the tapped object.
                LinearLayout removeOption = (LinearLayout)optionsDialog.findViewById(R.id.flipphoto_id);
                removeOption.setOnClickListener(new ExportPhotoClickListener(this, optionsDialog, sender));
                filterOption.setOnClickListener(new OpenEditorClickListener5(this, optionsDialog, sender));
                replaceOption.setOnClickListener(new StartActivityClickListener(this, optionsDialog));
            }
            else {
                Dialog confirmDialog = new Dialog(this);
                confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                confirmDialog.setContentView(R.layout.c12);
                confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                        android.graphics.Color.TRANSPARENT));
                confirmDialog.setCanceledOnTouchOutside(false);
                ImageView yesButton = (ImageView)confirmDialog.findViewById(R.id.dial_yes);
                ImageView noButton = (ImageView)confirmDialog.findViewById(R.id.dial_no);
                yesButton.setOnClickListener(new RemoveItemDialogListener(this, sender, confirmDialog));
                noButton.setOnClickListener(new DismissDialogListener8(this, confirmDialog));
                confirmDialog.show();
            }
        }
    }    
    
    /**
     * Mirrors the bitmap for the two handled options: Ubhais negates y (top-bottom), Aaadis
     * negates x (left-right). Any other option returns the same bitmap object unchanged.
     * Bitmap.createBitmap applies the matrix with filtering on.
     */
    public static Bitmap flipBitmap(Bitmap sourceBitmap, OptionType orientation)
    {
        Matrix transformMatrix = new Matrix();

        if(orientation == OptionType.Ubhais)
        {
        	transformMatrix.preScale(1.0F, -1.0F);
        }
        else if(orientation == OptionType.Aaadis)
        {
        	transformMatrix.preScale(-1.0F, 1.0F);
        }
        else
        {
            return sourceBitmap;
        }

        sourceBitmap=Bitmap.createBitmap(sourceBitmap,0, 0,sourceBitmap.getWidth(),sourceBitmap.getHeight(),transformMatrix,true);
        return sourceBitmap;
    }
    
    /**
     * Converts a rectangle in frame-bitmap pixels to screen coordinates, and stores both scale
     * factors in scaleX and scaleY as a side effect. The usable area is the canvas minus
     * textureBounds' left and top margin counted on both sides. Example: canvas 1080×1920, margins
     * 40 and 200, bitmap 500×750 gives an area of 1000×1520 and scales 2.0 and about 2.027. The
     * point (100, 50) then maps to (240, about 301.3).
     */
    public RectF mapToCanvasRect(Point canvasSize, RectF normalizedBounds) {
        RectF result = new RectF();
        Bitmap canvasBitmap = this.frameView.getBitmap();
    	float canvasWidth = canvasSize.x;
    	float canvasHeight = canvasSize.y;
        int bitmapHeight = canvasBitmap.getHeight() / 1;
        int bitmapWidth = canvasBitmap.getWidth() / 1;
        // The cast to int truncates the usable height before the scale factor is computed.
        int scaledCanvasHeight = (int)(canvasHeight - this.frameView.textureBounds.top * 2.0F);
        int scaledCanvasWidth = (int)(canvasWidth - this.frameView.textureBounds.left * 2.0F);
        float verticalScale = scaledCanvasHeight * 1.0F / bitmapHeight * 1.0F;
        float horizontalScale = scaledCanvasWidth * 1.0F / bitmapWidth * 1.0F;
        this.scaleX = horizontalScale;
        this.scaleY = verticalScale;
        float mappedLeft = normalizedBounds.left * horizontalScale + this.frameView.textureBounds.left;
        float mappedTop = normalizedBounds.top * verticalScale + this.frameView.textureBounds.top;
        float mappedRight = normalizedBounds.right * horizontalScale + this.frameView.textureBounds.left;
        float mappedBottom = normalizedBounds.bottom * verticalScale + this.frameView.textureBounds.top;
        result.set(mappedLeft, mappedTop, mappedRight, mappedBottom);
        return result;
    }

    @Override
    public void onOffsetChanged(int index, int action) {
        this.selectedRectIndex = action;
        this.textPanel.setVisibility(View.GONE);
        this.drawPanel.setVisibility(View.GONE);
        this.frameView.setFreHandDrawMode(false);
        this.openPhotoPicker();
    }

    /**
     * Request code 100 is the case onActivityResult matches to load the picked path.
     */
    private void openPhotoPicker() {
        Intent photoIntent = new Intent(this, PhotoPickerActivity.class);
        this.startActivityForResult(photoIntent, 100);
    }

    @Override
    public void onTabReset(int resourceId) {
        if(this.useDirectDraw) {
            this.frameView.addResourceSticker(resourceId);
        }
        else {
            Bitmap decodedBitmap = BitmapFactory.decodeResource(this.getResources(), resourceId);
            CollageItem imageItem = new CollageItem(decodedBitmap, this.getResources());
            this.frameView.addItem(imageItem);
            imageItem.setClipEnabled(false);
            imageItem.setLocked(true);
            int[] dimensions = new int[] {this.frameView.getBitmap().getWidth(),
                    this.frameView.getBitmap().getHeight()};
            this.frameView.applyToItemsIf(this, true, dimensions);

            // Dereferences stickerDialog, so one of the sticker dialogs must already have been
            // created. The dialog is closed only if it is still showing.
            if(this.stickerDialog.isShowing()) {
                this.stickerDialog.dismiss();
            }
        }

        this.frameView.invalidate();
    }

    /**
     * Back closes the first open panel that hideOpenPanel finds, and leaves the screen only when
     * no panel is open.
     */
    @Override
    public void onBackPressed() {
        this.hideOpenPanel();
    }

    public void onClickBack(View view) {
        this.hideOpenPanel();
    }

    /**
     * Builds a text item from the inline editor. Empty text shows a toast and adds nothing. The
     * size is 35 times density, and the colour comes from "color_2" with a contrasting second
     * colour. Example on a 1080×1920 screen at density 3: textSize is 105 and the item is placed
     * in RectF(330, 910, 640, 960) around the screen centre.
     */
    public void addTextSticker() {
        this.frameView.setFreHandDrawMode(false);
        String enteredText = this.textEditor.getText().toString();
        if(TextUtils.isEmpty(enteredText)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
        else {
            int centerX = this.screenSize.x / 2;
            int centerY = this.screenSize.y / 2;
            Resources res = this.getResources();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            int fontSize = 35;
            int selectedColor = prefs.getInt("color_2", -845543);
            int textSize = (int)(fontSize * this.density);
            this.textSticker = new TextElement(enteredText, this.fontName, textSize,
                    selectedColor, AppUtils.contrastColor(selectedColor), res, this.getBaseContext());
            this.textSticker.setVisible(true);
            this.textSticker.setMirrored(true);
            this.frameView.addItem(this.textSticker);
            RectF stickerBounds = new RectF(centerX - textSize * 2, centerY - 50,
                    centerX + 100, centerY);
            this.frameView.applyToItems(this, stickerBounds, null);
            this.frameView.invalidate();
        }
    }

    @Override
    protected void onDestroy() {
        try {
        	// Clears the temp folder under external storage on exit. Any exception from the delete
        	// is ignored so that super.onDestroy still runs.
        	FileUtils.deleteFolder(Environment.getExternalStorageDirectory()+"/dcim/"+AppSettings.photoFolder+"/temp");
        }
        catch(Exception e){}
        super.onDestroy();
    }  

	/**
	 * Moves existing photos into the slots of a newly selected shape. Unlocked CollageItems fill
	 * the new slots in their current order. Any other item is appended back to the view's list
	 * without being refitted. Unlocked photos beyond the new slot count are not re-added: five
	 * photos moved into a 3-slot shape keep only the first three. pieceCounter is not changed
	 * here.
	 */
	private void applyCollageLayout(int collageIndex) 
    {
    	float[][] collagePoints = this.shapeLayouts.getPointsForShape(collageIndex);
    	float[][][] collagePaths = CollageApplication4.getPathsForShape(collageIndex);
    	// Snapshot taken before clearItems, so the loop walks the old contents while the view's
    	// list is rebuilt.
    	ArrayList existingItems=new ArrayList<>(frameView.getImages());
    	this.frameView.clearItems();
    	int photoIndex=0;
    	for(Object item:existingItems)
    	{
    		if(item instanceof CollageItem && !((CollageItem)item).isLocked())
    		{
    			CollageItem sourceItem=(CollageItem)item;
    			if(photoIndex<collagePaths.length)
    			{
    		  	    float x1 = collagePoints[photoIndex][0];
    		  	    float y1 = collagePoints[photoIndex][1];
    		  	    float x2 = x1;
    		  	    float y2 = y1;	    
    		  	    float x3 = +0;
    		  	    float y3 = +0;
    		  	    float x4 = -0;
    		  	    float y4 = -0;	    	  
    		  	    RectF bounds = new RectF(x1-x3,y1-y4,x2+x3,y2+y4);    		  	    
    		  	    // Refreshes scaleX and scaleY for the new shape before the outline below is
    		  	    // scaled with them.
    		  	    RectF rf=mapToCanvasRect(this.screenSize,bounds);
    		  	    Path collagePath=new Path();
    		  		float [][]pathPoints=collagePaths[photoIndex];
    		  		// the first point starts the outline, every following point extends it
    		  		boolean start=true;
    		  		for(int i=0;i<pathPoints.length;i++)
    		  		{
    		  			if(start)
    		  			{
    		  				if(start)
    		  					start=false;
    		  				else
    		  					start=true;   		
    		  				collagePath.moveTo(pathPoints[i][0]*this.scaleX+frameView.textureBounds.left,pathPoints[i][1]*this.scaleY+frameView.textureBounds.top);   		
    		  			}
    		  			else
    		  				collagePath.lineTo(pathPoints[i][0]*this.scaleX+frameView.textureBounds.left,pathPoints[i][1]*this.scaleY+frameView.textureBounds.top);   		
    		  		}     			
    		  		// Unlike addImageInPath, the item's bounds are set to the mapped screen
    		  		// rectangle rather than to the raw anchor point.
    		  		sourceItem.setBounds(rf);
    		  		sourceItem.setSelected(false);
    		  		this.frameView.addItem(sourceItem);
    		  		this.frameView.applyToItems(getBaseContext(),rf,collagePath);
    		  		this.frameView.markRectUsed(photoIndex);        			
	        		this.frameView.invalidate();
	        		photoIndex++;
    			}
    		}
    		else
    			this.frameView.getImages().add(item);
    	}
    }
    
    /**
     * Closes only the first visible panel in a fixed order: text, draw, texture, sticker, texture
     * bar, frame. When none is shown it falls through to the default back action, which finishes
     * the activity. Freehand drawing is switched off first in every case.
     */
    private void hideOpenPanel() {
        this.frameView.setFreHandDrawMode(false);
        this.frameView.setFreHandDrawMode(false);
        
        if(this.textPanel.isShown()) {
            this.textPanel.setVisibility(View.GONE);
        }
        else if(this.drawPanel.isShown()) {
            this.drawPanel.setVisibility(View.GONE);
        }
        else if(this.texturePanel.isShown()) {
            this.texturePanel.setVisibility(View.GONE);
        }
        else if(this.stickerPanel.isShown()) {
            this.stickerPanel.setVisibility(View.GONE);
        }
        else if(this.textureBar.isShown()) {
            this.textureBar.setVisibility(View.GONE);
        }
        else if(this.framePanel.isShown()) {
            this.framePanel.setVisibility(View.GONE);
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * Renders frameView at its current size into a new ARGB_8888 bitmap, including everything the
     * view draws. If the view has zero width or height, Bitmap.createBitmap throws
     * IllegalArgumentException.
     */
    private Bitmap captureCollage() {
        Bitmap collageBitmap = Bitmap.createBitmap(this.frameView.getWidth(), this.frameView.getHeight(),Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(collageBitmap);
        this.frameView.draw(canvas);
        return collageBitmap;
    }

    @Override
    public void onTabSelected(int collageIndex) {
        if(this.collageId != collageIndex) {
            this.collageId = collageIndex;
            Bitmap collageFrame = AppUtils.loadBitmap(this.collageId, true, this);
            this.frameView.loadLayout(collageFrame, this.collageId);
            this.frameView.setTexture(AppUtils.toTexture(this.maskBitmapWithDrawable(this.stickerResId)));
            this.applyCollageLayout(this.collageId);
            this.frameView.invalidate();
        }

        this.framePanel.setVisibility(View.GONE);
        this.frameButton.setImageResource(R.drawable.button_frame);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean bitmapSaved = true;

        if(resultCode == RESULT_OK) {
            switch(requestCode) {
                case 100:
                    if(resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        new LoadPhotoFromPathTask4(this).execute(new String[]{data.getStringExtra("path")});
                    }
                    break;
                case 101:
                    // If data or its extras are null, the NullPointerException is caught and only
                    // its stack trace is printed.
                    try {
                        String bitmapFilePath = data.getExtras().getString("savepath");

                        // A missing "savepath" skips the load.
                        if(bitmapFilePath == null) {
                            bitmapSaved = false;
                        }

                        if(bitmapSaved) {
                            new PhotoLoadTask6(this, bitmapFilePath).execute(new String[] {bitmapFilePath});
                        }
                    }
                    catch(Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 105:
                    if(resultCode == RESULT_OK && data != null) {
                        String imagePath = data.getStringExtra("path");

                        if(imagePath != null) {
                            new LoadPhotoTask8(this, imagePath).execute(new String[]{imagePath});
                        }
                    }
                    break;
                case 200:
                    if(data == null) {
                        break;
                    }
                    Bundle bundleData = data.getExtras();
                    if(bundleData == null) {
                        break;
                    }
                    bitmapSaved = bundleData.getBoolean("bitmapchanged");
                    break;
                default:
                    break;
            }
        }
        else {
            this.setResult(RESULT_CANCELED);
        }
    }

    @Override
    public void onClick(View clickedView) {
        if(clickedView.getId() == R.id.drawview) {
            if(this.drawPanel.isShown()) {
                this.frameView.setFreHandDrawMode(false);
                this.drawPanel.setVisibility(View.GONE);
            }
            else {
                this.frameView.setFreHandDrawMode(true);
                this.textPanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.textureBar.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.VISIBLE);
                this.drawPanel.startAnimation(AnimationUtils.loadAnimation(
                        this.getApplicationContext(), R.anim.up_anim));
            }
            
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        }
        else if(clickedView.getId() == R.id.stickerview) {
            this.frameView.setFreHandDrawMode(false);

            if(this.stickerPanel.getVisibility() == View.VISIBLE) {
                this.stickerPanel.setVisibility(View.GONE);
            }
            else {
                this.textPanel.setVisibility(View.GONE);
                this.textureBar.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.GONE);
                this.showStickerDialog();                
                this.textureButton.setImageResource(R.drawable.button_texture);
                this.frameButton.setImageResource(R.drawable.button_frame);
            }
        }
        else if(clickedView.getId() == R.id.stickertextview) {
            this.frameView.setFreHandDrawMode(false);

            if(this.stickerPanel.getVisibility() == View.VISIBLE) {
                this.stickerPanel.setVisibility(View.GONE);
            }
            else {
                this.textPanel.setVisibility(View.GONE);
                this.textureBar.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.GONE);
                this.showStickerTextDialog();
                this.textureButton.setImageResource(R.drawable.button_texture);
                this.frameButton.setImageResource(R.drawable.button_frame);
            }
        }
        else if(clickedView.getId() == R.id.imageView_DoneSticker) {
        	this.stickerPanel.setVisibility(View.GONE);
        	this.textureButton.setImageResource(R.drawable.button_texture);
        	this.frameButton.setImageResource(R.drawable.button_frame);
        }
        else if(clickedView.getId() == R.id.frame_view) {
            this.frameView.setFreHandDrawMode(false);

            if(this.framePanel.getVisibility() == View.VISIBLE) {
                this.framePanel.setVisibility(View.GONE);
                this.frameButton.setImageResource(R.drawable.button_frame);
            }
            else {
                this.textPanel.setVisibility(View.GONE);
                this.textureBar.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.VISIBLE);
                this.framePanel.startAnimation(AnimationUtils.loadAnimation(
                        this.getApplicationContext(), R.anim.up_anim));
                this.frameButton.setImageResource(R.drawable.button_frame_up);
                this.textureButton.setImageResource(R.drawable.button_texture);
            }
        }
        else if(clickedView.getId() == R.id.texureview) {
            this.frameView.setFreHandDrawMode(false);

            if(this.texturePanel.getVisibility() == View.VISIBLE) {
                this.texturePanel.setVisibility(View.GONE);
                this.textureButton.setImageResource(R.drawable.button_texture);
            }
            else {
                this.texturePanel.startAnimation(AnimationUtils.loadAnimation(
                        this.getApplicationContext(), R.anim.up_anim));
                this.textPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.textureBar.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.VISIBLE);
                this.drawPanel.setVisibility(View.GONE);
                this.textureButton.setImageResource(R.drawable.button_texture_up);
                this.frameButton.setImageResource(R.drawable.button_frame);
            }
        }
        else if(clickedView.getId() == R.id.imageView_DoneColor) {
        	this.texturePanel.setVisibility(View.GONE);
        	this.textureButton.setImageResource(R.drawable.button_texture);
        	this.frameButton.setImageResource(R.drawable.button_frame);
        }
        else if(clickedView.getId() == R.id.textview) {
            this.frameView.setFreHandDrawMode(false);

            if(this.textPanel.getVisibility() == View.VISIBLE) {
                this.textPanel.setVisibility(View.GONE);
            }
            else {
            	this.textureBar.setVisibility(View.GONE);
            	this.texturePanel.setVisibility(View.GONE);
            	this.stickerPanel.setVisibility(View.GONE);
            	this.framePanel.setVisibility(View.GONE);
            	this.drawPanel.setVisibility(View.GONE);
            	this.showTextDialog();
            	this.textureButton.setImageResource(R.drawable.button_texture);
            	this.frameButton.setImageResource(R.drawable.button_frame);
            }
        }
        else if(clickedView.getId() == R.id.imageViewUndoClick) {
            // Freehand mode is switched on before undo and redo act on frameView.
            this.frameView.setFreHandDrawMode(true);
            this.frameView.undo();
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        }
        else if(clickedView.getId() == R.id.imageViewRedoClick) {
            this.frameView.setFreHandDrawMode(true);
            this.frameView.redo();
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        }
        else if(clickedView.getId() == R.id.imageViewDoneClick) {
            this.frameView.setFreHandDrawMode(false);

            if(this.drawPanel.isShown()) {
                this.drawPanel.setVisibility(View.GONE);
            }
            
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        }
        else if(clickedView.getId() == R.id.imageViewBrushSize) {
        	this.frameView.setFreHandDrawMode(true);
            if(this.brushSizeBar.isShown()) {
                // INVISIBLE rather than GONE keeps the bar's layout space, so the surrounding
                // controls do not shift.
                this.brushSizeBar.setVisibility(View.INVISIBLE);
            }
            else {
                this.brushSizeBar.setVisibility(View.VISIBLE);
            }
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        }
        else if(clickedView.getId() == R.id.imageViewColorbtn) {
        	this.frameView.setFreHandDrawMode(true);
            this.isTextColorMode = false;
            this.openColorPicker();
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        }                
        else if (clickedView.getId() == R.id.buttonDone) {
        	// Adds the text first; if the editor was empty, only the toast appears, but the panel
        	// still closes and the texture bar is still shown.
        	addTextSticker();
        	this.textPanel.setVisibility(View.INVISIBLE);
        	this.textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.top_to_bottom_anim));
        	this.textureBar.setVisibility(View.VISIBLE);
        	this.textureButton.setImageResource(R.drawable.button_texture);
        	this.frameButton.setImageResource(R.drawable.button_frame);
		}        
		else if (clickedView.getId() == R.id.textViewColor) {
			frameView.setFreHandDrawMode(false);
			isTextColorMode = true;
			openColorPicker();
        	this.textureButton.setImageResource(R.drawable.button_texture);
        	this.frameButton.setImageResource(R.drawable.button_frame);
		}
		else if(clickedView.getId() == R.id.font_usless) {
			textureBar.setVisibility(View.GONE);
        	this.textureButton.setImageResource(R.drawable.button_texture);
        	this.frameButton.setImageResource(R.drawable.button_frame);
		}
		
		else if(clickedView.getId() == R.id.svaeview) 
		{
			try{
				// Saving is allowed only once pieceCounter exceeds the frame's slot count. For
				// example, a 3-slot frame needs three photos added through addImageInPath. Any
				// exception from capturing or saving is swallowed, so a failure gives no message.
				if(pieceCounter > frameView.getNumberOfRectInFrame())
		        {
		            Bitmap finalBitmap = this.captureCollage();

		            if(finalBitmap != null) {
		                this.saveCollage(finalBitmap);
		            }
		            else {
		                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
		            }
		        }
		        else {
		            Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
		        }
				
			}catch(Exception e){
				
			}
		}
    }

    @SuppressLint("NewApi")
	private void showTextDialog() {
        this.textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.textDialog.setContentView(R.layout.c36);
        this.textDialog.setCancelable(true);
        this.textDialog.setCanceledOnTouchOutside(true);
        this.textDialog.show();
        RelativeLayout fontPanel = (RelativeLayout)textDialog.findViewById(R.id.rel_font_id);
        ViewGroup.LayoutParams layoutParams = fontPanel.getLayoutParams();
        layoutParams.height = (int)(MainMenuActivity.screenHeight / 2.2);
        this.keyboardButton = (ImageView)this.textDialog.findViewById(R.id.keyboard_id);
        this.fontsButton = (ImageView)this.textDialog.findViewById(R.id.fontss_id);
        this.colorsButton = (ImageView)this.textDialog.findViewById(R.id.colors_id);
        this.backColorButton = (ImageView)this.textDialog.findViewById(R.id.bg_color_id);
        this.shadowColorButton = (ImageView)this.textDialog.findViewById(R.id.shadow_color_id);
        this.alignButton = (ImageView)this.textDialog.findViewById(R.id.align_id);
        this.doneButton = (ImageView)this.textDialog.findViewById(R.id.done_id);
        this.textPreview = (BackDismissEditText)this.textDialog.findViewById(R.id.edtview_id);
        this.fontGrid = (GridView)this.textDialog.findViewById(R.id.fontgridview_id);
        this.colorGrid = (GridView)this.textDialog.findViewById(R.id.gridColor_id);
        this.backColorGrid = (GridView)this.textDialog.findViewById(R.id.gridBackColor_id);
        this.shadowColorGrid = (GridView)this.textDialog.findViewById(R.id.gridshadowColor_id);
        this.backColorPanel = (LinearLayout)this.textDialog.findViewById(R.id.lin_BackColor_id);
        this.shadowColorPanel = (LinearLayout)this.textDialog.findViewById(R.id.shadow_BackColor_id);
        this.opacitySeekBar = (SeekBar)this.textDialog.findViewById(R.id.seekbar_opcity_id);
        this.shadowSeekBar = (SeekBar)this.textDialog.findViewById(R.id.seekbar_shadow_id);
        this.textPreview.setGravity(Gravity.CENTER_HORIZONTAL
                | Gravity.CENTER_VERTICAL);
        this.opacitySeekBar.setOnSeekBarChangeListener(new AlphaSeekBarListener(this));
        this.shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekBarListener2(this));
        this.doneButton.setOnClickListener(new AddTextClickListener(this));
        this.backColorButton.setOnClickListener(new FontTabClickListener4(this));
        this.shadowColorButton.setOnClickListener(new StyleTabClickListener2(this));
        this.alignButton.setOnClickListener(new AlignToggleListener5(this));
        this.colorsButton.setOnClickListener(new ShowPatternPanelListener(this));
        this.fontsButton.setOnClickListener(new ShowStickerPanelListener(this));
        this.keyboardButton.setOnClickListener(new ShowKeyboardListener2(this));        
        InputMethodManager inputManager = (InputMethodManager)this
                .getSystemService(INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 
        		InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Opens the fullscreen sticker picker, starting with StickerCategory.emojiStickers in the
     * grid. Each of the eleven category icons gets its own listener. stickerDialog is shared with
     * showStickerTextDialog, so onTabReset dismisses whichever of the two was created last.
     */
    private void showStickerDialog() {
    	this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.c24);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        this.stickerGrid = (GridView)this.stickerDialog.findViewById(R.id.grid_sticker_id);
        this.stickerAdapter = new ImageGridAdapter5(this, R.layout.c32, StickerCategory.emojiStickers, this);
        this.stickerGrid.setAdapter(this.stickerAdapter);        
        this.emojiIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_emoji_id);
        this.snapIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_snap_id);
        this.loveIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_love_id);
        this.emoticonIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_emoticon_id);
        this.foodIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_food_id);
        this.flowerIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_flower_id);
        this.handIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_hand_id);
        this.comicIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_comic_id);
        this.vectorIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_vector_id);
        this.flagIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_flag_id);
        this.extraIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_extra_id);
        this.emojiIcon.setOnClickListener(new SelectStickerCategory1Listener(this));
        this.snapIcon.setOnClickListener(new SelectStickerCategory2Listener(this));
        this.loveIcon.setOnClickListener(new SelectStickerCategory3Listener(this));
        this.emoticonIcon.setOnClickListener(new SelectStickerCategory4Listener(this));
        this.foodIcon.setOnClickListener(new SelectStickerCategory5Listener(this));
        this.flowerIcon.setOnClickListener(new SelectStickerCategory6Listener(this));
        this.handIcon.setOnClickListener(new SelectStickerCategory7Listener(this));
        this.comicIcon.setOnClickListener(new SelectStickerCategory8Listener(this));
        this.vectorIcon.setOnClickListener(new SelectStickerCategory9Listener(this));
        this.flagIcon.setOnClickListener(new SelectStickerCategory10Listener(this));
        this.extraIcon.setOnClickListener(new SelectStickerCategory11Listener(this));
        this.stickerDialog.show();
    }

    /**
     * Opens the themed sticker picker, titled with stickerTitle and filled from
     * AppUtils.currentStickers, both chosen in onCreate.
     */
    private void showStickerTextDialog() {
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.c25);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        TextView titleText = (TextView)this.stickerDialog.findViewById(R.id.textView1);
        titleText.setText(this.stickerTitle);
        this.stickerGrid = (GridView)this.stickerDialog.findViewById(R.id.gridView_stickers);
        this.stickerListAdapter = new ImageGridAdapter(this, R.layout.c32,
                AppUtils.currentStickers, this);
        this.stickerGrid.setAdapter(this.stickerListAdapter);
        this.stickerDialog.show();
    }

    /**
     * Hands the rendered bitmap to SaveImageTask4 and starts it with no parameters. The activity
     * is passed both as context and as a second argument.
     */
    private void saveCollage(Bitmap collageBitmap) {
        SaveImageTask4 saveTask = new SaveImageTask4(this, this, collageBitmap);
        saveTask.execute(new Void[0]);
    }

    @Override
    public void onTabObjectSelected(Object font) {
        this.fontName = font.toString();
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), font.toString());
        this.textPreview.setTypeface(typeface);
    }

    @Override
    public void onTabHidden(int textureIndex) {
        int colorValue = Color.parseColor("#123123");

        if(colorValue == textureIndex) {
        	AmbilWarnaDialog picker = new AmbilWarnaDialog(this, Color.RED, true,
        			new TextColorListener5(this));
            picker.show();
        }
        else {
            this.textPreview.setTextColor(textureIndex);
        }
    }

    @Override
    public void onTabShown(int colorIndex) {
        int testColor = Color.parseColor("#f2f1f0");

        if(testColor == colorIndex) {
        	AmbilWarnaDialog backgroundPicker = new AmbilWarnaDialog(this, Color.RED, true,
        			new BackgroundColorListener7(this));
            backgroundPicker.show();
        }
        else if(Color.parseColor("#123123") == colorIndex) {
            this.textBackgroundColor = 0;
            this.textPreview.setBackgroundColor(0);
        }
        else {
            this.textBackgroundColor = colorIndex;
            this.textPreview.setBackgroundColor(colorIndex);
        }

        this.opacitySeekBar.setProgress(255);
    }

    @Override
    public void onTabChanged(int colorIndex) {
        int targetColor = Color.parseColor("#f2f1f0");

        if(targetColor == colorIndex) {
        	AmbilWarnaDialog shadowPicker = new AmbilWarnaDialog(this, Color.RED, true,
        			new ShadowColorListener6(this));
            shadowPicker.show();            
        }
        else if(Color.parseColor("#123123") == colorIndex) {
            this.textShadowColor = 0;
            this.textPreview.setShadowLayer(0.01F, -3.0F, 3.0F, 0);
        }
        else {
            this.textShadowColor = colorIndex;
            this.textPreview.setShadowLayer(0.01F, -3.0F, 3.0F, colorIndex);
        }

        this.shadowSeekBar.setProgress(255);
    }

    /**
     * Required by OnStickerTabListener; it has no effect here.
     */
    @Override
    public void onTabScrolled(int colorIndex) {
    }
}
