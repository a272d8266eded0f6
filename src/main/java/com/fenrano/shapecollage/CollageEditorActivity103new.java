/*
 * Runs a collage editor. A frame bitmap named by the COLLAGE extra is shown in a ShapeCollageView,
 * and tapping an empty slot asks for a photo that is clipped into that slot's polygon.
 * onOffsetChanged records the tapped slot and opens PhotoPickerActivity. The chosen path comes
 * back in onActivityResult and goes to a loading task; loadPathIntoCollage fills an empty slot,
 * and loadImageIntoCollage swaps a photo while keeping its transform. Outlines are built from
 * CollageApplication5 polygons, scaled by the factors mapRectToCanvas leaves in scaleX and scaleY.
 * The text, draw, texture, sticker, font and frame panels share one show/hide scheme in onClick
 * and handleBack.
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

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The activity is also the listener for its own views. The collage view reports slot taps through
 * onOffsetChanged and item taps through onEvent. The OnStickerTabListener methods change the
 * frame, add stickers, and set the text preview's font, colour, background and shadow.
 */
public class CollageEditorActivity103new extends Activity implements  IntPairHandler,ObjectEventHandler,OnStickerTabListener,View.OnClickListener{
    private SeekBar brushSizeBar;
    private LinearLayout textureLayout;
    /**
     * Slot positions per frame. Row i of findPositions(collageType) is read as the position of
     * slot i.
     */
    private ShapeCollageApp shapeLayouts;
    /**
     * Drawable id of the current frame. It also keys the slot positions and polygons. It stays 0
     * until the COLLAGE extra or onTabSelected sets it.
     */
    private int collageType;
    private View frameView;
    private ImageView frameButton,textureButton;
    private View textureView,stickerPanel,drawView;
    private LinearLayout textureContainer,textPanel,fontPanel;
    private Dialog stickerDialog;
    private GridView stickerGridView;
    private ImageGridAdapter stickerAdapterAlt;
    ImageGridAdapter5 stickerAdapter;
    private String stickerTitle;
    private Point screenSize;
    ShapeCollageView collageView;
    private Bitmap loadedCollageBitmap;
    private static File cacheDir;
    LoadingDialog loadingDialog;
	/**
	 * The slot tapped last, counted from 1. onOffsetChanged stores it, and the placement methods
	 * read row selectedFrameIndex - 1.
	 */
	private int selectedFrameIndex;
    /**
     * The texture drawable currently filling the frame. onTabSelected reuses it to rebuild the
     * texture against a new frame.
     */
    int textureRes;
    int pendingCount = 1;
    private String textFont;
    CollageItem selectedItem;
    private int photoType;
    /**
     * When pageMode is true, onTabReset hands stickers to addResourceSticker instead of adding
     * them as locked items.
     */
    boolean initialized = true,pageMode=false;
    private float density;
    EditText textEditor;
    private TextElement currentTextItem;
    private ArrayList pendingList = new ArrayList();
    LinearLayout backColorPanel;
    int textShadowColor;
    /**
     * Chooses which saved colour showColorPicker reads: true reads the text colour key "color_2",
     * false reads the drawing colour key "color_1".
     */
    boolean textColorMode;
    private String[] penNames = new String[] { "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen","Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"
    };
    /**
     * Font files given as paths inside the app's assets, the form Typeface.createFromAsset takes.
     */
    String[] fontPaths = new String[] { 
            "fonts/pen1.ttf", 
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
     * The tap point of the photo last opened in onEvent. placeImageInPath swaps that photo only
     * when this point lies inside the slot outline.
     */
    private TouchInfo2 touchPoint;
    /**
     * Frame-to-screen factors written by mapRectToCanvas. Each outline is built right after a
     * mapRectToCanvas call, so these factors match the current frame and screen.
     */
    private float scaleX = 0;
    private float scaleY = 0;
    /**
     * Builds the editor. It reads the frame from the intent and wires the collage view, brush bar
     * and panels. It then picks the sticker and texture sets by AppUtils.stickerCategory, masks a
     * texture to the frame, and fills the texture and frame strips.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.c05new);
        // The text background and shadow start at 0, meaning none, which is also the value
        // onTabShown and onTabChanged use to clear them.
        textBackColor = 0;
        textShadowColor = 0;
        AppUtils.finishOnCancel = true;
        AppUtils.init(this);
        // A failure in AppUtils.prepare is dropped, and the editor still opens.
        try {
			AppUtils.prepare(this);
		} catch (Exception e1) {
		}
        context = this;
        shapeLayouts = new ShapeCollageApp();
        // Both working folders are created when missing, before any photo is loaded or saved.
        cacheDir = new File(AppUtils.appFolderPath);
        if (cacheDir.exists() == false)
            cacheDir.mkdirs();
        File savedDir = new File(AppUtils.tempDirPath);
        if (savedDir.exists() == false)
            savedDir.mkdirs();
        
        frameView = findViewById( R.id.insert_frame_id);
        collageType = 0;
        Bundle extras = getIntent().getExtras();
        // PHOTO_TYPE is read only when COLLAGE is present. With no extras both stay 0, and no
        // frame bitmap is loaded below.
        if (extras != null && extras.containsKey("COLLAGE")) {
            photoType = extras.getInt("PHOTO_TYPE");
            collageType = extras.getInt("COLLAGE");
        }
        textureLayout = (LinearLayout) findViewById( R.id.texureview_id);
        textureLayout.setVisibility(View.VISIBLE);
        collageView = (ShapeCollageView) findViewById( R.id.custom_frame_view_id);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        
        // Freehand drawing starts in the last drawing colour saved under "color_1", or 0xFFF31919
        // if none was saved.
        SharedPreferences _pref = PreferenceManager.getDefaultSharedPreferences(this);
		int _defaultColor = _pref.getInt("color_1", 0xFFF31919);
		collageView.setDrawColor(_defaultColor);
		
        brushSizeBar =(SeekBar)findViewById( R.id.seek_brush_size_nakami_id);
        // Brush size runs from 0 to 50 and starts at 10. BrushSizeChangeListener4 handles changes.
        brushSizeBar.setMax(50);
		brushSizeBar.setProgress(10);
		brushSizeBar.setOnSeekBarChangeListener(new BrushSizeChangeListener4(this));
		frameButton = (ImageView)findViewById( R.id.frame_view);
		textureButton =(ImageView)findViewById( R.id.texureview);
		textureView = findViewById( R.id.insert_texture_id);
		stickerPanel = findViewById( R.id.insert_sticker_id);
		fontPanel = (LinearLayout)findViewById( R.id.lintex_nakami_id);
		textureContainer = (LinearLayout) findViewById( R.id.Texture_id);
        textureView.setVisibility(View.GONE);
        drawView = findViewById( R.id.insert_drawview_id);
        screenSize = AppUtils.getScreenSize(((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay());
        // The add-photo icon, handed to setupRects together with the frame and the screen size.
        Bitmap photoIcon = AppUtils.loadBitmap(R.drawable.ic_add_photo, false, this);
        
        // Only a non-zero COLLAGE extra loads a frame bitmap. setupRects then lays out the slots
        // for that frame.
        if (collageType != 0) {
            loadedCollageBitmap = AppUtils.loadBitmap(collageType, true, this);
            collageView.setFrameBitmap(loadedCollageBitmap);
            collageView.invalidate();
        }        
        textEditor =(EditText) findViewById(R.id.editText_id);
        setupTextListeners();        
        pendingList.clear();        
        textPanel =(LinearLayout)findViewById( R.id.insert_nakami_id);
        textPanel.setVisibility(View.INVISIBLE);
        collageView.setupRects(collageType, photoIcon, screenSize);
            
        density = getResources().getDisplayMetrics().density;
        // The sticker category picks the title of the text sticker dialog and the current sticker
        // and texture lists. Categories 1, 2 and 3 have their own sets; any other value falls back
        // to the snap set.
        if(AppUtils.stickerCategory==1)
        {
        	stickerTitle="Select Birthday Sticker";
        	AppUtils.currentStickers 	= AppUtils.birthdayStickers;
    		AppUtils.currentTextures 		= AppUtils.birthdayTextures;
        }else if(AppUtils.stickerCategory==2)
        {
        	stickerTitle="Select Love Sticker";
        	AppUtils.currentStickers 	= AppUtils.loveStickers;
    		AppUtils.currentTextures 		= AppUtils.loveTextures;
        }else if(AppUtils.stickerCategory==3)
        {
        	stickerTitle="Select Wedding Sticker";
        	AppUtils.currentStickers 	= AppUtils.weddingStickers;
    		AppUtils.currentTextures 		= AppUtils.weddingTextures;	
        }else
        {
        	stickerTitle="Select Snap Sticker";
        	AppUtils.currentStickers 	= AppUtils.snapStickers;
    		AppUtils.currentTextures 		= AppUtils.snapTextures;
        }
        // A picked texture equal to adtext_palette is replaced by premtextures1 before masking, so
        // textureRes names the texture actually drawn.
        textureRes = AppUtils.pickTexture(AppUtils.currentTextures);
        
        if(textureRes==R.drawable.adtext_palette)
        {
        	textureRes = R.drawable.premtextures1;
        	collageView.setTexture(AppUtils.toTexture(buildMaskedTexture(textureRes)));
        }else
        {
        	collageView.setTexture(AppUtils.toTexture(buildMaskedTexture(textureRes)));	
        }
        
        collageView.invalidate();               
        // Must come after the category choice, because the strip is filled from
        // AppUtils.currentTextures.
        populateTextureList();
        // The frame strip is filled into add_frame_ID, with this activity as its listener and
        // photoType passed along.
        FrameMenuHelper.attach(this, (LinearLayout)findViewById( R.id.add_frame_ID), this, photoType);
    }
    
    private void setupTextListeners() {
        // The watcher follows typing, and the focus listener reacts when the field loses focus.
        textEditor.addTextChangedListener(new TextInputWatcher(this));
        textEditor.setOnFocusChangeListener(new FocusLostListener4(this));
    }
    
    /**
     * Rebuilds the texture strip. Old thumbnails are removed first so a second call does not
     * duplicate them. Each thumbnail's view id is set to its index in AppUtils.currentTextures
     * before the shared TextureClickListener6 is attached.
     */
    @SuppressLint("InflateParams")
	private void populateTextureList() {
        if (textureContainer != null) {
            textureContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < AppUtils.currentTextures.length; i++) {
            RelativeLayout thumbView = (RelativeLayout) inflater.inflate( R.layout.c17, null);
            thumbView.setId(i);
            thumbView.setOnClickListener(new TextureClickListener6(this));
            ImageView thumbIcon = (ImageView) thumbView.findViewById(R.id.imageViewCategoryIcon);
            thumbIcon.setImageResource(AppUtils.currentTextures[i]);
            textureContainer.addView(thumbView);
        }
    }
    
    
    /**
     * Stretches the texture drawable to the frame bitmap's size, then clears each texture pixel
     * whose frame pixel is exactly 0, so the texture remains only where the frame has content.
     * intsOriginal holds the frame's pixels and intsMask the texture's. For a 600x600 frame, each
     * array holds 360000 ints. A frame pixel that is transparent but has colour bits set is not 0,
     * so it keeps its texture pixel. The resource must be a bitmap drawable, or the cast throws
     * ClassCastException.
     */
    protected Bitmap buildMaskedTexture( int resId ) {        
        Bitmap mask = collageView.getBitmap();
        int w = mask.getWidth();
        Rect maskRect = new Rect(0, 0, w, mask.getHeight());
        BitmapDrawable draw = (BitmapDrawable) getResources().getDrawable(resId);
        Bitmap result = Bitmap.createBitmap(maskRect.width(), maskRect.height(), Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        draw.setBounds(maskRect);
        draw.draw(canvas);
        int[] intsOriginal = new int[maskRect.width()*maskRect.height()];
        int[] intsMask = new int[maskRect.width()*maskRect.height()];
        mask.getPixels(intsOriginal, 0, maskRect.width(), 0,0, maskRect.width(),maskRect.height());
        result.getPixels(intsMask, 0, maskRect.width(), 0,0, maskRect.width(),maskRect.height());
        int T = 0; // fully transparent pixel value
        for (int i = 0; i < intsOriginal.length; i++) {
            if (intsOriginal[i] == T) {
            	intsMask[i] = 0; // clear mask pixel
            }
        }
        result.setPixels(intsMask, 0, maskRect.width(), 0,0, maskRect.width(),maskRect.height());
        return result;
    }
    
    /**
     * The same masking as buildMaskedTexture, applied to a solid fill of color instead of a
     * drawable.
     */
    protected Bitmap buildColoredMask(int color) {
        Bitmap mask = collageView.getBitmap();
        int w = mask.getWidth();
        Rect maskRect = new Rect(0, 0, w, mask.getHeight());
        Bitmap result = Bitmap.createBitmap(maskRect.width(), maskRect.height(), Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(color);
        int[] intsOriginal = new int[maskRect.width()*maskRect.height()];
        int[] intsMask = new int[maskRect.width()*maskRect.height()];
        mask.getPixels(intsOriginal, 0, maskRect.width(), 0,0, maskRect.width(),maskRect.height());
        result.getPixels(intsMask, 0, maskRect.width(), 0,0, maskRect.width(),maskRect.height());
        int T = 0; // fully transparent pixel value
        for (int i = 0; i < intsOriginal.length; i++) {
            if (intsOriginal[i] == T) {
            	intsMask[i] = 0; // clear mask pixel
            }
        }
        result.setPixels(intsMask, 0, maskRect.width(), 0,0, maskRect.width(),maskRect.height());
        return result;
    }
    
    
    public void showColorPicker() {
        SharedPreferences _pref = PreferenceManager.getDefaultSharedPreferences(this);
		int _defaultColor = _pref.getInt((textColorMode==true)?"color_2":"color_1", 0xFFF31919);
		// The chosen colour is handed to ColorPreferenceListener2 along with the preferences.
		AmbilWarnaDialog _colorPickerDialog = new AmbilWarnaDialog(CollageEditorActivity103new.this, Color.RED, true, new ColorPreferenceListener2(this, _pref));
		_colorPickerDialog.show();
    }
    
    // Entry points used by the photo loading tasks
    static void loadImageIntoCollage(CollageEditorActivity103new activity, String imagePath, Path path, Object object) {
        activity.placeImageInPath(imagePath, path, object);
    }

    /**
     * Entry point for filling the empty slot recorded in selectedFrameIndex.
     */
    static void loadPathIntoCollage(CollageEditorActivity103new activity, String imagePath) {
        activity.placeImageInFrame(imagePath);
    }

    /**
     * Replaces object with a new item loaded from imagePath and clipped to path. Nothing changes
     * unless the stored touchPoint lies inside the region of path. onEvent sets touchPoint only
     * for an unlocked CollageItem, and object is cast to CollageItem below.
     */
    private void placeImageInPath(String imagePath, Path path, Object object) {

        Bitmap b;
        
        float[][] rectF = shapeLayouts.findPositions(collageType);
        
        float left = rectF[selectedFrameIndex - 1][0];
        float top = rectF[selectedFrameIndex - 1][1];
        float right = rectF[selectedFrameIndex - 1][0];
        float bottom = rectF[selectedFrameIndex - 1][1];
        RectF rect_ = new RectF(left- 0, top - 0, right + 0, bottom + 0);
        b = photo.collage.util.BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);
        RectF rf = mapRectToCanvas(screenSize, rect_);

        Region currentArea = new Region();
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        // The clip region is the path's own bounds, so Region.setPath keeps exactly the area
        // inside the outline.
        currentArea.setPath(path, new Region((int)bounds.left, (int)bounds.top, (int)bounds.right, (int)bounds.bottom));
            
            for(int i=0;i<rectF.length;i++)
            {     
                if (currentArea.contains((int)touchPoint.getX(), (int)touchPoint.getY()) )
                {
                    CollageItem pi = new CollageItem(b, this.getResources());
                    pi.setBounds(rect_);
                    
                    // The old item's transform is read before the item is removed, falling back to
                    // the one the view holds for it, so the new photo can take it over.
                    ItemTransform transform = ((CollageItem)object).getTransform();
                    if(transform == null){
                        transform = collageView.getTransform(object);
                    }
                    
                    collageView.getImages().remove(object);
                    
                    pi.setImagePath(imagePath);
                    pi.setLocked(false);
                    pi.setSelected(false);
                    collageView.addItem(pi);
                    collageView.applyToItems(getBaseContext(), rf, path); 
                    // Applied last, after applyToItems has fitted the new item to rf and path.
                    if(transform != null){
                        pi.applyTransform(transform);
                    }
                    break;  
                }
                else
                {
                    continue;
                }
            }
    }
    
    /**
     * The next photo number. It starts at 1 and rises with each slot filled in placeImageInFrame;
     * replacing a photo does not change it. Saving is allowed once it exceeds the frame's slot
     * count; for example, a two-slot frame holds 3 after two placements.
     */
    private int nextImageIndex = 1;
    
	/**
	 * Fills the tapped empty slot. It decodes the photo, maps the slot position to the screen,
	 * builds the outline from polygon selectedFrameIndex - 1, and marks that slot used.
	 */
	private void placeImageInFrame(String imagePath) {

        Bitmap b;
        
        float[][] rectF = shapeLayouts.findPositions(collageType);
        float[][][] ff = CollageApplication5.getPolygons(collageType);
                
        Path path = new Path();
            
            float left = rectF[selectedFrameIndex - 1][0];
            float top = rectF[selectedFrameIndex - 1][1];
            float right = rectF[selectedFrameIndex - 1][0];
            float bottom = rectF[selectedFrameIndex - 1][1];
            RectF rect_ = new RectF(left - 0, top - 0, right + 0, bottom + 0);
            
            b = photo.collage.util.BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);
            // mapRectToCanvas must run before the outline loop, because it sets the scaleX and
            // scaleY that the loop multiplies by.
            RectF rf = mapRectToCanvas(screenSize, rect_);

            // the first point starts the outline, every later point extends it
            boolean oneTime = true;
            for (int i = 0; i < ff[selectedFrameIndex - 1].length; i++) {
                if (oneTime) {
                    oneTime = !oneTime;
                    // Each polygon point is moved from frame space to screen space. With scale 1.8
                    // and a texture offset of (0, 420), the point (100, 50) lands at (180, 510).
                    path.moveTo(scaleX * ff[selectedFrameIndex - 1][i][0] + collageView.textureBounds.left, scaleY * ff[selectedFrameIndex - 1][i][1] + collageView.textureBounds.top);
                } else {
                    path.lineTo(scaleX * ff[selectedFrameIndex - 1][i][0] + collageView.textureBounds.left, scaleY * ff[selectedFrameIndex - 1][i][1] + collageView.textureBounds.top);
                }
            }
                    
            CollageItem pi = new CollageItem(b, this.getResources());
            pi.setBounds(rect_);
            pi.setLocked(false);
            pi.setImagePath(imagePath);
            pi.setSelected(false);
            
            collageView.addItem(pi);
            collageView.applyToItems(getBaseContext(), rf, path); 
            collageView.markRectUsed(selectedFrameIndex - 1);
            // setPlacedCount receives the value from before the increment. The first photo passes
            // 1 and leaves nextImageIndex at 2.
            collageView.setPlacedCount(nextImageIndex++);
            nextImageIndex = nextImageIndex++;
    }
    
    /**
     * Maps a rectangle from frame-bitmap pixels to screen pixels. The usable area is the screen
     * minus the texture offset on both sides. The vertical factor is that height over the bitmap
     * height, and the horizontal factor is that width over the bitmap width. For a 1080x1920
     * screen, a texture offset of left 0 and top 420, and a 600x600 bitmap, the usable area is
     * 1080x1080, so both factors are 1080/600 = 1.8.
     */
    public RectF mapRectToCanvas(Point screenSize, RectF sourceRect)
    {
        RectF res  = new RectF();
        
        Bitmap b = collageView.getBitmap();
        float screenWidth = screenSize.x;
        float screenHeigth = screenSize.y;
        
        int boundsHeight = b.getHeight()  / 1;
        int boundsWidth = b.getWidth() / 1;
        
        // The usable height and width are cut to whole pixels before the division.
        int theightRapl = (int)((screenHeigth - (collageView.textureBounds.top * 2)));
        int thwidtRapl = (int)((screenWidth - (collageView.textureBounds.left * 2)));
        float xScale =  ((theightRapl * 1.0f)/ boundsHeight)*1;
        float yScale =  ((thwidtRapl * 1.0f)/boundsWidth)*1;
        
        // The names cross here: xScale holds the vertical factor and yScale the horizontal one.
        // scaleX therefore ends up horizontal and scaleY vertical.
        scaleX = yScale;
        scaleY = xScale;
        
        res.set(sourceRect.left * yScale + collageView.textureBounds.left, sourceRect.top * xScale + collageView.textureBounds.top, 
                sourceRect.right * yScale + collageView.textureBounds.left, sourceRect.bottom * xScale + collageView.textureBounds.top);
        
        return res;
    }

    /**
     * Handles a tap on a collage item; a null item is ignored. An item that is not a CollageItem,
     * or is locked (such as the stickers onTabReset adds), gets the c12 yes/no dialog, whose yes
     * runs ApplyTextureDialogListener. An unlocked photo becomes selectedItem, keeps its touch
     * point, and gets the c21 options dialog.
     */
    @Override
    public void onEvent(Object object, TouchInfo2 touchPoint, int slotIndex ) {
		if (object != null) {
			if (!(object instanceof CollageItem)||((CollageItem) object).isLocked() == true) {
				final Dialog dialog_next = new Dialog(this);
				dialog_next.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog_next.setContentView( R.layout.c12);
				dialog_next.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog_next.setCanceledOnTouchOutside(false);
				ImageView txt_yes = (ImageView) dialog_next.findViewById( R.id.dial_yes);
				ImageView txt_no = (ImageView) dialog_next.findViewById( R.id.dial_no);
				txt_yes.setOnClickListener(new ApplyTextureDialogListener(this, object, dialog_next));
				txt_no.setOnClickListener(new DismissDialogListener9(this, dialog_next));
				dialog_next.show();
			} else {
				selectedItem = (CollageItem) object;
				this.touchPoint = touchPoint;
				final Dialog opDialog = new Dialog(this);
				opDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				opDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				opDialog.setContentView( R.layout.c21);
				// Back and outside taps do not close this dialog.
				opDialog.setCancelable(false);
				opDialog.show();
				LinearLayout editLayout = (LinearLayout) opDialog.findViewById( R.id.Filter_id);
				LinearLayout changeImageLayout = (LinearLayout) opDialog.findViewById( R.id.replacephoto_id);
				LinearLayout cancelLayout = (LinearLayout) opDialog.findViewById( R.id.cancel_id);
				cancelLayout.setOnClickListener(new CancelDialogListener3(this, opDialog));
				LinearLayout trashLayout = (LinearLayout) opDialog.findViewById( R.id.flipphoto_id);
				trashLayout.setOnClickListener(new SaveCollageClickListener(this, opDialog, object));
				editLayout.setOnClickListener(new OpenEditorListener3(this, opDialog, object));
				changeImageLayout.setOnClickListener(new OpenSettingsListener(this, opDialog));
			}
		}
	}

    /**
     * Ubhais mirrors the bitmap top to bottom (y scaled by -1), and Aaadis mirrors it left to
     * right (x scaled by -1). Any other value, null included, returns source itself without a
     * copy.
     */
    public static Bitmap flipBitmap(Bitmap source, ImageTarget flipDir )
    {
        Matrix matrix = new Matrix();

        if (flipDir == ImageTarget.Ubhais)
            matrix.preScale(1.0f, -1.0f);
        else if (flipDir == ImageTarget.Aaadis)
            matrix.preScale(-1.0f, 1.0f);
        else 
            return source;

        Bitmap bmp = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        return bmp;
    }
    
    /**
     * Called with the tapped slot; buttonId is not read. rectIndex is stored counted from 1, so
     * slot 1 later reads position and polygon row 0. The text and draw panels close and freehand
     * drawing stops before the picker opens.
     */
    @Override
    public void onOffsetChanged(int buttonId, int rectIndex) {
        selectedFrameIndex = rectIndex;
        textPanel.setVisibility(View.GONE);
        drawView.setVisibility(View.GONE);
        collageView.setFreHandDrawMode(false);
        openPhotoPicker();
    }
    
    private void openPhotoPicker() {
        // Request code 100 is the one onActivityResult routes to LoadFromPathTask.
        startActivityForResult(new Intent(this, PhotoPickerActivity.class), 100);
    }
    
    /**
     * Adds the typed text as a TextElement in textFont, using the colour saved under "color_2"
     * plus AppUtils.contrastColor of that colour. An empty field only shows a toast.
     */
    public void addTextItem()
    {
       collageView.setFreHandDrawMode(false);
       String message = textEditor.getText().toString();
       if (TextUtils.isEmpty(message)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
       } else {
            int posX = screenSize.x / 2;
            int posY = screenSize.y / 2;
            Resources res = this.getResources();
            SharedPreferences _pref = PreferenceManager.getDefaultSharedPreferences(this);
            int _defaultColor = _pref.getInt("color_2", 0xFFF31919);
            // The size is 35 dp in pixels, for example 105 at density 3. On a 1080x1920 screen
            // that fits the item to the rectangle from (330, 910) to (640, 960).
            int size = (int) (35f * density);
			currentTextItem = new TextElement(message, textFont, size, _defaultColor,  AppUtils.contrastColor(_defaultColor), res, this.getBaseContext());
            currentTextItem.setVisible(true);
            currentTextItem.setMirrored(true);
            collageView.addItem(currentTextItem);
            collageView.applyToItems(this, new RectF((float) posX - size * 2, posY - 50, posX + 100, posY), null);
            collageView.invalidate();
       }       
    }
    
    int textBackColor;
    int alignMode = 1;
    int selectedTexture;
    boolean bitmapChanged;
    Bitmap previewBitmap;
    String tempPath;
    int tempIndex;
    Context context;
    /**
     * Deletes the temp folder under DCIM for AppSettings.photoFolder as the activity goes. A
     * failure here is dropped.
     */
    @Override
    protected void onDestroy() {
        try {
            FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings.photoFolder + "/temp");
        } catch (Exception e) {
            
        }
        super.onDestroy();
    }


    /**
     * Moves photos into the slots of a new layout after a frame change. Unlocked CollageItems take
     * slots in list order; each is clipped to its scaled polygon and its slot is marked used.
     * Every other item is put back unchanged. For example, three photos going into a two-slot
     * layout fill slots 0 and 1, and the third is re-added without new bounds or a path.
     */
    private void placeImagesInLayout(int collageType) {
        float[][] rectF = shapeLayouts.findPositions(collageType);
        float[][][] ff = CollageApplication5.getPolygons(collageType);                                
        // A copy is needed because clearItems empties the view's list.
        ArrayList list = new ArrayList(collageView.getImages());
        
        collageView.clearItems();
       
        int rectIndex = 0;
        boolean oneTime = true;
        
        for (Object o : list) {
            if (o instanceof CollageItem && ((CollageItem) o).isLocked() == false) {
                CollageItem pi = (CollageItem) o;
                // Once the polygons run out, the remaining photos are put back without a slot.
                // rectF is indexed by the same rectIndex, so it needs at least as many rows as ff.
                if(rectIndex >= ff.length) {
                    collageView.getImages().add(pi);
                    continue;
                }
                
                float left = rectF[rectIndex][0];
                float top = rectF[rectIndex][1];
                float right = rectF[rectIndex][0];
                float bottom = rectF[rectIndex][1];
                RectF rect_ = new RectF(left - 0, top - 0, right + 0, bottom + 0);
                RectF rf = mapRectToCanvas(screenSize, rect_);
                Path path = new Path();
                // Reset for each photo, so each outline starts with moveTo and is not joined to
                // the previous one.
                oneTime = true;
                for (int i = 0; i < ff[rectIndex].length; i++) {
                    if (oneTime) {
                        oneTime = !oneTime;
                        path.moveTo(scaleX * ff[rectIndex][i][0] + collageView.textureBounds.left, scaleY * ff[rectIndex][i][1] + collageView.textureBounds.top);
                    } else {
                        path.lineTo(scaleX * ff[rectIndex][i][0] + collageView.textureBounds.left, scaleY * ff[rectIndex][i][1] + collageView.textureBounds.top);
                    }
                }
                       
                // Bounds come from rf, which is already mapped to the screen.
                pi.setBounds(rf);
                pi.setSelected(false);
                collageView.addItem(pi);
                collageView.applyToItems(getBaseContext(), rf, path); 
                collageView.markRectUsed(rectIndex);
                
                collageView.invalidate();
                
                rectIndex++;
            } else {
                collageView.getImages().add(o);
            }
        }
    }
    
    @Override
    public void onBackPressed() {
        handleBack();
    }
    
    /**
     * Closes the first visible panel in the order text, draw, texture, sticker, font, frame, one
     * per press. Only when none is showing does Back leave the activity.
     */
    private void handleBack()
    {
        collageView.setFreHandDrawMode(false);
        collageView.setFreHandDrawMode(false);
        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        }
        else if (drawView.isShown()) {
            drawView.setVisibility(View.GONE);
        }
        else if (textureView.isShown()) {
            textureView.setVisibility(View.GONE);
        }
        else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        }else if (fontPanel.isShown()) {
            fontPanel.setVisibility(View.GONE);
        }
        else if (frameView.isShown()) {
            frameView.setVisibility(View.GONE);
        }
        else 
        {
            super.onBackPressed();
        }
    }
    
    /**
     * Renders the whole view, frame and items included, into a new ARGB_8888 bitmap of the view's
     * size. The view must already be laid out, because createBitmap rejects a zero width or
     * height.
     */
    private Bitmap captureCollage() {
        Bitmap b = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Config.ARGB_8888);
        Canvas c = new Canvas(b);
        collageView.draw(c);
        return b;
    }
    
    public void onClickBack(View v) {
    	handleBack();
    }
    
    
    /**
     * Switches to frame res. The order matters: loadLayout installs the new bitmap first, because
     * buildMaskedTexture masks with collageView.getBitmap(), and placeImagesInLayout then reads
     * the new positions and polygons.
     */
    @Override
    public void onTabSelected(int res) {
        // Picking the current frame again skips the reload but still closes the strip.
        if (collageType != res) {
            collageType = res;
            collageView.loadLayout(AppUtils.loadBitmap(collageType, true, this), collageType);
            collageView.setTexture(AppUtils.toTexture(buildMaskedTexture(textureRes)));            
            placeImagesInLayout(res);
            collageView.invalidate();
        }
        frameView.setVisibility(View.GONE);
        frameButton.setImageResource(R.drawable.button_frame);
        
    }

    /**
     * Adds the sticker resource res. In page mode the view adds it. Otherwise it becomes a locked,
     * unclipped CollageItem, fitted using the frame bitmap's width and height. Later taps on it
     * reach the yes/no dialog in onEvent, and placeImagesInLayout leaves it out of the slots.
     * stickerDialog is assigned only by showStickerDialog and showTextStickerDialog, which this
     * path expects to have run.
     */
    @Override
    public void onTabReset(int res) {
        if (pageMode) {
            collageView.addResourceSticker(res);
        } else {
            Bitmap b = BitmapFactory.decodeResource(getResources(), res);
            CollageItem pi = new CollageItem(b, getResources());
            collageView.addItem(pi);
            pi.setClipEnabled(false);
            pi.setLocked(true);
            
            int[] whh = new int[] { collageView.getBitmap().getWidth(), collageView.getBitmap().getHeight() };
            collageView.applyToItemsIf(this, true, whh);
            if(stickerDialog.isShowing()){
            	
            	stickerDialog.dismiss();
            }
        }
        collageView.invalidate();
    }
    
    /**
     * Routes results by request code. Code 100, from the photo picker, passes "path" to
     * LoadFromPathTask. Code 101 passes "savepath" to LoadImageTask3. Code 105 passes "path" to
     * LoadPhotoTask9. Code 200 reads the "bitmapchanged" flag.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        boolean changed = true;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if(resultCode != RESULT_OK || data == null || data.getStringExtra("path") == null) {
                        return;
                    }
                    new LoadFromPathTask(this).execute(data.getStringExtra("path"));
                    break;

                case 101:
                    // A missing extras bundle throws here. The exception is caught, and the result
                    // is dropped after a stack trace.
                    try {
                        String path = data.getExtras().getString("savepath");
                        if (path != null) {
                            new LoadImageTask3(this, path).execute(path);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case 105:
         				if(data != null && data.getStringExtra("path") != null) {
         					new LoadPhotoTask9(this, data.getStringExtra("path")).execute(data.getStringExtra("path"));
         				}
                    break;

                case 200:
                    if (data != null) {
                        Bundle b = data.getExtras();
                        if (b != null) {
                            changed = b.getBoolean("bitmapchanged");
                        }
                    }
                    break;
            }
        } else {
            // Any result other than RESULT_OK, including a cancelled pick, only sets this
            // activity's own result to canceled.
            setResult(RESULT_CANCELED);
        }
    }
    
	/**
	 * One handler for all toolbar and panel buttons. Opening a panel hides the other panels first.
	 * Most branches reset the texture and frame buttons to their normal icons, so each shows its
	 * raised icon only while its own panel is open.
	 */
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.drawview){
			if(drawView.isShown()){
				collageView.setFreHandDrawMode(false);
				drawView.setVisibility(View.GONE);
			}else{
				collageView.setFreHandDrawMode(true);
				textPanel.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				fontPanel.setVisibility(View.GONE);
				frameView.setVisibility(View.GONE);
				drawView.setVisibility(View.VISIBLE);
				drawView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
			
		}
		else if(v.getId() == R.id.stickerview)
		{
			collageView.setFreHandDrawMode(false);
			if(stickerPanel.getVisibility() == View.VISIBLE)
			{	
				stickerPanel.setVisibility(View.GONE);
			}else
			{
				textPanel.setVisibility(View.GONE);
				fontPanel.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				drawView.setVisibility(View.GONE);
				frameView.setVisibility(View.GONE);
				showStickerDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		}
		else if(v.getId() == R.id.stickertextview)
		{
			collageView.setFreHandDrawMode(false);
			if(stickerPanel.getVisibility() == View.VISIBLE)
			{	
				stickerPanel.setVisibility(View.GONE);
			}else
			{
				textPanel.setVisibility(View.GONE);
				fontPanel.setVisibility(View.GONE);
				textureView.setVisibility(View.GONE);
				drawView.setVisibility(View.GONE);
				frameView.setVisibility(View.GONE);
				showTextStickerDialog();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		}
		else if(v.getId() == R.id.imageView_DoneSticker)
		{
			stickerPanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}
		else if (v.getId() == R.id.frame_view) {
		    collageView.setFreHandDrawMode(false);
		    // The frame button toggles the frame strip, showing the raised icon only while the
		    // strip is open.
		    if(frameView.getVisibility() == View.VISIBLE){
		    	frameView.setVisibility(View.GONE);
		    	frameButton.setImageResource(R.drawable.button_frame);
		    }else
		    {
			    textPanel.setVisibility(View.GONE);
			    fontPanel.setVisibility(View.GONE);
			    textureView.setVisibility(View.GONE);
			    drawView.setVisibility(View.GONE);
			    stickerPanel.setVisibility(View.GONE);
			    frameView.setVisibility(View.VISIBLE);
			    frameView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
			    frameButton.setImageResource(R.drawable.button_frame_up);
			    textureButton.setImageResource(R.drawable.button_texture);	
		     }
        } else if (v.getId() == R.id.texureview) {
            collageView.setFreHandDrawMode(false);
            if(textureView.getVisibility() == View.VISIBLE){
			    textureView.setVisibility(View.GONE);
			    textureButton.setImageResource(R.drawable.button_texture);	
		    }else
            {
	            textureView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
	            textPanel.setVisibility(View.GONE);
	            stickerPanel.setVisibility(View.GONE);
	            fontPanel.setVisibility(View.GONE);
	            frameView.setVisibility(View.GONE);
	            textureView.setVisibility(View.VISIBLE);
	            drawView.setVisibility(View.GONE);
	            textureButton.setImageResource(R.drawable.button_texture_up);
			    frameButton.setImageResource(R.drawable.button_frame);
            }
        }
		else if(v.getId() == R.id.imageView_DoneColor)
		{
			textureView.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
		    frameButton.setImageResource(R.drawable.button_frame);
		}
        else if (v.getId() == R.id.textview) {
            collageView.setFreHandDrawMode(false);
            if(textPanel.getVisibility() == View.VISIBLE){
    		    textPanel.setVisibility(View.GONE);
    	    }else
    	    {
    	    fontPanel.setVisibility(View.GONE);
            textureView.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            frameView.setVisibility(View.GONE);
            drawView.setVisibility(View.GONE);
            showFontDialog();
            textureButton.setImageResource(R.drawable.button_texture);
		    frameButton.setImageResource(R.drawable.button_frame);
    	    }

        } else if (v.getId() == R.id.imageViewUndoClick) {
            collageView.setFreHandDrawMode(true);
            collageView.undo();
            textureButton.setImageResource(R.drawable.button_texture);
		    frameButton.setImageResource(R.drawable.button_frame);

        } else if (v.getId() == R.id.imageViewRedoClick) {
            collageView.setFreHandDrawMode(true);
            collageView.redo();
            textureButton.setImageResource(R.drawable.button_texture);
		    frameButton.setImageResource(R.drawable.button_frame);
        }
        else if(v.getId() == R.id.imageViewDoneClick)
        {
        	collageView.setFreHandDrawMode(false);
        	if(drawView.isShown()){
				drawView.setVisibility(View.GONE);
			}
        	textureButton.setImageResource(R.drawable.button_texture);
		    frameButton.setImageResource(R.drawable.button_frame);
        }
        else if (v.getId() == R.id.imageViewBrushSize) {
            collageView.setFreHandDrawMode(true);
			// INVISIBLE, unlike GONE, keeps the bar's space in the layout while it is hidden.
			if (brushSizeBar.isShown())
				brushSizeBar.setVisibility(View.INVISIBLE);
			else
				brushSizeBar.setVisibility(View.VISIBLE);
			textureButton.setImageResource(R.drawable.button_texture);
		    frameButton.setImageResource(R.drawable.button_frame);
        }else if(v.getId() == R.id.imageViewColorbtn)
        {
        	collageView.setFreHandDrawMode(true);
			// false makes showColorPicker read the drawing colour key.
			textColorMode= false;
			showColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
		    frameButton.setImageResource(R.drawable.button_frame);
        }else if(v.getId() == R.id.buttonDone)
		{
			// The text is added before the panel hides; an empty field leaves only the toast.
			addTextItem();
			textPanel.setVisibility(View.INVISIBLE);
			textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom_anim));
			fontPanel.setVisibility(View.VISIBLE);
			textureButton.setImageResource(R.drawable.button_texture);
		    frameButton.setImageResource(R.drawable.button_frame);
		}
		else if(v.getId() == R.id.textViewColor)
		{
			collageView.setFreHandDrawMode(false);
			// true makes showColorPicker read the text colour key.
			textColorMode= true;
			showColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
		    frameButton.setImageResource(R.drawable.button_frame);
		}
		else if(v.getId()==R.id.font_usless)
		{
			fontPanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
		    frameButton.setImageResource(R.drawable.button_frame);
		}
        else if (v.getId() == R.id.svaeview) {
        	try{
	        	// Saving needs each slot filled through placeImageInFrame. For example, with 3
	        	// slots, nextImageIndex must reach 4.
	        	if(nextImageIndex > collageView.getNumberOfRectInFrame()){
		            Bitmap whole = captureCollage();
		            if (whole == null) {
		                Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
		            } else {
		                try {
		                    saveCollage(captureCollage());
		                } catch (FileNotFoundException e) {
		                    e.printStackTrace();
		                }
		            }
	        	}else {
	        		Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
	        	}
        	} catch (Exception e){
        	}
        }
    }
	
	Dialog fontDialog;
	ImageView keyboardButton,fontsButton,colorsButton,bgColorButton,shapeButton,alignButton,doneButton;
	BackDismissEditText textPreview;	
	GridView fontGrid;
	FontListAdapter fontAdapter;
	ColorSwatchAdapter2 colorAdapter;
	ImageGridAdapter4 bgColorAdapter;
	ColorPickerAdapter shapeAdapter;
	GridView colorGrid,backColorGrid,shapeGrid;
	LinearLayout  shapePanel;
	private SeekBar opacitySeekBar,shadowSeekBar;
	
	/**
	 * Opens the full-screen text dialog and binds its controls to the fields above. Each call
	 * builds a new dialog and rebinds them.
	 */
	@SuppressLint("NewApi")
	private void showFontDialog() 
	{	
		fontDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.setContentView( R.layout.c36);
		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);
		fontDialog.show();
		
		RelativeLayout topRel = (RelativeLayout) fontDialog.findViewById( R.id.rel_font_id);
	    // The top area gets screenHeight / 2.2 pixels, truncated: for a 1920 screen, 872.7 becomes
	    // 872.
	    topRel.getLayoutParams().height = (int)(MainMenuActivity.screenHeight/2.2);
		 
		 
		keyboardButton 		= (ImageView)	fontDialog.findViewById( R.id.keyboard_id);
		fontsButton 		= (ImageView)	fontDialog.findViewById( R.id.fontss_id);
		colorsButton 		= (ImageView)	fontDialog.findViewById( R.id.colors_id);
		bgColorButton 		= (ImageView)	fontDialog.findViewById( R.id.bg_color_id);
		shapeButton 	= (ImageView)	fontDialog.findViewById( R.id.shadow_color_id);
		alignButton 		= (ImageView)	fontDialog.findViewById( R.id.align_id);
		doneButton 			= (ImageView)	fontDialog.findViewById( R.id.done_id);
		
		textPreview 		= (BackDismissEditText)fontDialog.findViewById( R.id.edtview_id);
	    fontGrid 			=(GridView)		fontDialog.findViewById( R.id.fontgridview_id);
	    colorGrid 		=(GridView)		fontDialog.findViewById( R.id.gridColor_id);
	    backColorGrid 		=(GridView)		fontDialog.findViewById( R.id.gridBackColor_id);
	    shapeGrid 	=(GridView)		fontDialog.findViewById( R.id.gridshadowColor_id);
	    backColorPanel 			=(LinearLayout)	fontDialog.findViewById( R.id.lin_BackColor_id);
        shapePanel 		=(LinearLayout)	fontDialog.findViewById( R.id.shadow_BackColor_id);
        opacitySeekBar 		=(SeekBar) 		fontDialog.findViewById( R.id.seekbar_opcity_id);
		shadowSeekBar 		=(SeekBar) 		fontDialog.findViewById( R.id.seekbar_shadow_id);
		textPreview.setGravity(Gravity.CENTER);
		
		// onTabShown and onTabChanged set these two bars back to 255 after each colour choice.
		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekBarListener2(this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekBarListener3(this));
		
		doneButton.setOnClickListener(new ConfirmTextClickListener3(this));
				
		bgColorButton.setOnClickListener(new FontTabClickListener5(this));
		
		shapeButton.setOnClickListener(new ShapeTabClickListener3(this));
		alignButton.setOnClickListener(new AlignToggleClickListener2(this));
		
		colorsButton.setOnClickListener(new ColorTabClickListener3(this));
		fontsButton.setOnClickListener(new TextTabClickListener4(this));
		
		keyboardButton.setOnClickListener(new KeyboardClickListener2(this));
		
		// SHOW_FORCED opens the keyboard at once, and it stays open until it is hidden explicitly.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
	    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
    
	ImageView emojiButton,snapButton,loveButton,emoticonButton,foodButton,flowerButton,handButton,comicButton,vectorButton,flagButton,extraButton;
	
	/**
	 * Full-screen sticker picker that opens on the emoji stickers. Each of the eleven category
	 * buttons gets its own listener, and the adapter is given this activity as its listener.
	 */
	private void showStickerDialog() {
		stickerDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView( R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGridView = (GridView) stickerDialog.findViewById( R.id.grid_sticker_id);
		
		stickerAdapter 		= new ImageGridAdapter5(this, R.layout.c32, StickerCategory.emojiStickers, this);
		
		stickerGridView.setAdapter(stickerAdapter);
		
		emojiButton		= (ImageView)	stickerDialog.findViewById( R.id.s_emoji_id);
		snapButton	= (ImageView)	stickerDialog.findViewById( R.id.s_snap_id);
		loveButton		= (ImageView)	stickerDialog.findViewById( R.id.s_love_id);
		emoticonButton		= (ImageView)	stickerDialog.findViewById( R.id.s_emoticon_id);
		foodButton		= (ImageView)	stickerDialog.findViewById( R.id.s_food_id);
		flowerButton= (ImageView)	stickerDialog.findViewById( R.id.s_flower_id);
		handButton		= (ImageView)	stickerDialog.findViewById( R.id.s_hand_id);
		comicButton		= (ImageView)	stickerDialog.findViewById( R.id.s_comic_id);
		vectorButton		= (ImageView)	stickerDialog.findViewById( R.id.s_vector_id);
		flagButton		= (ImageView)	stickerDialog.findViewById( R.id.s_flag_id);
		extraButton		= (ImageView)	stickerDialog.findViewById( R.id.s_extra_id);
		
		 emojiButton.setOnClickListener(new EmojiCategoryClickListener2(this));	
		 snapButton.setOnClickListener(new TextStickerCategoryClickListener(this));	
		 loveButton.setOnClickListener(new LoveCategoryClickListener2(this));	
		 emoticonButton.setOnClickListener(new EmoticonCategoryClickListener2(this));
		 foodButton.setOnClickListener(new StickerTabOneClickListener(this));
		 flowerButton.setOnClickListener(new StickerTabTwoClickListener(this));
		 handButton.setOnClickListener(new StickerTabThreeClickListener(this));	
		 comicButton.setOnClickListener(new StickerTabFourClickListener(this));	
		 vectorButton.setOnClickListener(new StickerTabFiveClickListener(this));	
		 flagButton.setOnClickListener(new StickerTabSixClickListener(this));
		 extraButton.setOnClickListener(new StickerTabSevenClickListener(this));
		stickerDialog.show();	
    }
	
    /**
     * Sticker dialog for the category chosen in onCreate: the title comes from stickerTitle and
     * the images from AppUtils.currentStickers. It reuses the stickerDialog field, so onTabReset
     * dismisses whichever sticker dialog opened last.
     */
    private void showTextStickerDialog() {
		stickerDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView( R.layout.c25);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		TextView header = (TextView) stickerDialog.findViewById(R.id.textView1);
		header.setText(stickerTitle);
		stickerGridView = (GridView) stickerDialog.findViewById( R.id.gridView_stickers);
		stickerAdapterAlt = new ImageGridAdapter(this, R.layout.c32, AppUtils.currentStickers, this);
		stickerGridView.setAdapter(stickerAdapterAlt);
		stickerDialog.show();	
    }
  
   
    /**
     * Saving runs in SavePhotoTask12, which receives this activity for both of its first two
     * parameters.
     */
    private void saveCollage(Bitmap bitmap) throws FileNotFoundException {
        new SavePhotoTask12(this, this, bitmap).execute();
    }   
    
    
    /**
     * Stores the font's asset path for addTextItem and shows it in the preview. textPreview is
     * bound only by showFontDialog, and Typeface.createFromAsset throws if the path is missing
     * from assets.
     */
    @Override
	public void onTabObjectSelected(Object font) {
    	textFont = font.toString();
    	Typeface tf = Typeface.createFromAsset(getAssets(), font.toString());
		textPreview.setTypeface(tf);
	}
	
	/**
	 * Text colour choice. A value equal to #123123 opens the colour picker with
	 * TextColorPickerListener8 instead of being applied; any other colour goes straight to the
	 * preview.
	 */
	@Override
	public void onTabHidden(int color) {
		
		if (Color.parseColor("#123123") == color) {
			AmbilWarnaDialog _colorPickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener8(this));
			_colorPickerDialog.show();
		} else {
			textPreview.setTextColor(color);
		}
	}
	
	/**
	 * Background colour choice. #f2f1f0 opens the colour picker, #123123 clears the background to
	 * 0, and any other colour is stored in textBackColor and applied.
	 */
	@Override
	public void onTabShown(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog _colorPickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener7(this));
			_colorPickerDialog.show();
		} else if(Color.parseColor("#123123") == color){
			textBackColor = 0;
			textPreview.setBackgroundColor(0);
		}
		else {
			textBackColor = color;
			textPreview.setBackgroundColor(color);
		}
		opacitySeekBar.setProgress(255);
	}
	/**
	 * Shadow colour choice, using the same scheme as onTabShown. The shadow has radius 0.01 and is
	 * offset 3 px left and 3 px down; colour 0 means no shadow.
	 */
	@Override
	public void onTabChanged(int color) {
		if (Color.parseColor("#f2f1f0") == color) {
			AmbilWarnaDialog _colorPickerDialog = new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickerListener6(this));
			_colorPickerDialog.show();
		} else if(Color.parseColor("#123123") == color){
			textShadowColor = 0;
			textPreview.setShadowLayer(0.01f, -3, 3, 0);
		}
		else {
			textShadowColor = color;
			textPreview.setShadowLayer(0.01f, -3, 3,color);
		}
		shadowSeekBar.setProgress(255);
	}
	
	/**
	 * Required by the interface; scrolling needs no action here.
	 */
	@Override
	public void onTabScrolled(int x) {
		
	}

}
