/*
 * Builds and edits a shape collage: the user fills the regions of a frame shape with photos, then
 * adds stickers, text and freehand drawing, picks a background texture, and saves the rendered
 * view. Region geometry comes from CollageApp.getPointsForShape (one anchor point per region) and
 * ShapeCollageApp2.getPolygons (one polygon per region), both in frame-bitmap coordinates.
 * mapToBitmapRect converts these to view coordinates and stores scaleX and scaleY, which the
 * path-building loops then read, so it must run before any polygon is turned into a Path. A tapped
 * region index arrives through onOffsetChanged, the picked photo comes back through
 * onActivityResult, and touch events on placed items arrive through onEvent, which keeps the item
 * and touch point for a later replace. Each bottom panel is a toggle that hides the others, and
 * handleBack closes the first visible panel in a fixed order before leaving the activity.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.Window;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import java.util.ArrayList;

import photo.collage.util.BitmapLoader;
import yuku.ambilwarna.AmbilWarnaDialog;

public class CollageActivity extends Activity implements OnClickListener, IntPairHandler, ObjectEventHandler,
OnStickerTabListener {
	
    /**
     * Raw list that onCreate empties once the views are found; it holds no typed elements.
     */
    private ArrayList pendingItems;
    
    /**
     * Static, so every instance shares it; onCreate points it at AppUtils.appFolderPath and
     * creates the folder if it is missing.
     */
    private static File tempDir;

    private float density;
    /**
     * One-based index of the region last tapped, set by onOffsetChanged; each reader subtracts 1
     * before indexing the point and polygon arrays.
     */
    private int selectedRectIndex;
    /**
     * Drawable id of the current background texture; onTabSelected reuses it to re-mask the
     * texture after the frame shape changes.
     */
    int textureResId;
    private String stickerTitle;
    /**
     * Background color of the text being edited; 0 means no background, and onTabShown sets it.
     */
    int textBackColor;
    /**
     * Shadow color of the text being edited; 0 means no shadow, and onTabChanged sets it.
     */
    int textShadowColor;
    private LinearLayout textLayout;
    private LinearLayout categoryLayout;
    private LinearLayout fontLayout;
    private ImageView textureButton;
    private ImageView frameButton;
    private View textureLayout;
    private View stickerLayout;
    private View drawViewLayout;
    private View frameLayout;
    EditText textInput;
    ShapeCollageView collageView;
    private SeekBar brushSizeSeekBar;
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;
    private GridView stickerGrid;
    private Dialog stickerDialog;
    private LinearLayout textureContainer;
    ImageView keyboardIcon;
    ImageView fontsIcon;
    ImageView colorsIcon;
    ImageView bgColorIcon;
    ImageView shadowColorIcon;
    ImageView alignIcon;
    ImageView doneIcon;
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
    Bitmap collageBitmap;
    private Point displaySize;
    BackDismissEditText fontEditText;
    Dialog fontDialog;
    String tempPath;
    ImageGridAdapter5 stickerAdapter;
    GridView fontGrid;
    FontListAdapter fontAdapter;
    ColorSwatchAdapter2 colorAdapter;
    GridView colorGrid;
    ImageGridAdapter4 backColorAdapter;
    ColorPickerAdapter shadowColorAdapter;
    GridView backColorGrid;
    GridView shadowColorGrid;
    private int collageId;
    private CollageApp shapeData;
    LinearLayout backColorLayout;
    LinearLayout shadowBackColorLayout;
    /**
     * Read from the launching intent and passed to ShapeStripBuilder when it fills the shape
     * strip.
     */
    private int photoType;
    LoadingDialog collageBounds;
    /**
     * True when the color picker edits text color, false when it edits the drawing color; it
     * selects which preference key showColorPicker reads.
     */
    boolean isTextColorMode;
    /**
     * Unlocked collage item last tapped, kept while its options dialog is open.
     */
    CollageItem selectedObject;
    /**
     * Touch point of the last tap on an item; replaceImageInRegion hit-tests it against the region
     * path.
     */
    private TouchInfo2 touchPoint;
    /**
     * Starts at 1 and goes up by one for each photo added through addImageAlongPath; saving needs
     * it to exceed the number of regions in the frame.
     */
    private int rectCount;
    /**
     * Set to 1 by the constructor.
     */
    int collageMode;
    boolean autoPlace;
    Context context;
    private Bitmap frameBitmap;
    private String fontName;
    private ImageGridAdapter textStickerAdapter;
    /**
     * Horizontal factor from frame-bitmap to view pixels, written by each mapToBitmapRect call and
     * read by the polygon loops right after it.
     */
    private float scaleX;
    /**
     * Vertical counterpart of scaleX, written and read the same way.
     */
    private float scaleY;
    boolean isDirty;
    /**
     * When true, stickers are handed to the view's addResourceSticker; when false, onTabReset
     * wraps them in a locked CollageItem.
     */
    boolean useDirectDraw;
    int pendingIndex;
    /**
     * Text sticker most recently built by addTextBitmap.
     */
    private TextElement textSticker;

	/**
	 * The constructor assigns this array again with the same contents.
	 */
	private String[] penNames = new String[]{
            "Pen",
            "Pen",
            "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen",
            "Pen"
    };
    
	/**
	 * Asset-relative font paths in the form that Typeface.createFromAsset takes, as
	 * onTabObjectSelected does with a font tag.
	 */
	String[] fontPaths = new String[]{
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
     * Sets the starting state before onCreate runs: one collage mode, automatic placement, a
     * placement counter of 1, and stickers routed through CollageItem rather than direct drawing.
     */
    public CollageActivity() {
        int rectCount = 1;
        this.pendingItems = new ArrayList();
        this.collageMode = 1;
        this.autoPlace = true;
        this.penNames = new String[]{"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"};
        this.fontPaths = new String[]{"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf", "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf", "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf", "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"};
        this.rectCount = rectCount;
        this.useDirectDraw = false;
    }
    
 // Load and replace Assigned Image into Clicked Region
    void replaceImageInRegion(String imagePath, Path clipPath, Object target) {
        // 1. Get Current Collage Contours
        float[][] points = this.shapeData.getPointsForShape(this.collageId);
        // The anchor row is the selected one-based region index minus 1; for example,
        // selectedRectIndex 3 reads points[2].
        float x1 = points[this.selectedRectIndex - 1][0];
        float y1 = points[this.selectedRectIndex - 1][1];
        // Subtracting and adding 0 gives a zero-size rect that sits exactly on the region's anchor
        // point.
        RectF rectF = new RectF(x1 - (float) 0, y1 - (float) 0, x1 + (float) 0, y1 + (float) 0);

        // 3. Load Image Into Bitmap From imagePath and given Display Size
        Bitmap  nImg = BitmapLoader.loadBitmap(this, displaySize.x, displaySize.y, true, null, imagePath);
         
        // 4. Map the rect onto the view
        RectF mRect = mapToBitmapRect(displaySize, rectF);
        
        // The region is the clip path intersected with the path's own bounds, truncated to ints,
        // so contains() can test an integer pixel.
        Region region = new Region();
        RectF r = new RectF();
        // Passing true asks for exact bounds from the path's points rather than a fast estimate.
        clipPath.computeBounds(r, true);
        region.setPath(clipPath, new Region((int)r.left, (int)r.top, (int)r.right, (int)r.bottom));
        
        // The test inside does not use i, so the first pass decides the outcome: either it
        // replaces the image and breaks, or no pass changes anything; an empty points array also
        // changes nothing.
        for(int i = 0; i<points.length; i++)
        {
	         // The touch point is truncated to ints; a tap outside the region's path leaves the
	         // collage unchanged.
	         if(region.contains((int)this.touchPoint.getX(), (int)this.touchPoint.getY()))
	         {  
	        	// 5. Create and add collageImageItem to CollageView  
		         CollageItem collageImageItem = new CollageItem(nImg, this.getResources());
		         
		         // The item is bounded by the zero-size anchor rect, while its placement in view
		         // space comes from mRect in applyToItems below.
		         collageImageItem.setBounds(rectF);
		         
		         // The old item's own transform is preferred; if it has none, the view is asked
		         // for the transform it keeps for that target.
		         ItemTransform collageItemState = ((CollageItem) target).getTransform();
		         
		         if(collageItemState == null)
		             collageItemState = this.collageView.getTransform(target);
		
		         // The old item is taken out of the view's list before the new one is added, so
		         // the region holds one image, not two.
		         this.collageView.getImages().remove(target);
		         
		         collageImageItem.setImagePath(imagePath);
		         collageImageItem.setLocked(false);
		         collageImageItem.setSelected(false);
		         // Add To Collageview
		         this.collageView.addItem(collageImageItem);
		         // Add Corresponding Path to image
		         this.collageView.applyToItems(this.getBaseContext(), mRect, clipPath);
		         
		         // The saved transform goes onto the new item only after it has been placed and
		         // clipped; if neither source gave one, the new item keeps its defaults.
		         if(collageItemState != null)
		             collageImageItem.applyTransform(collageItemState);
		         
		         break;
	         }
        }
    }
    
    // Add the picked image into the selected region of the collage, clipped to the region's polygon
    void addImageAlongPath(final String imagePath) {

        // 1. Get Current Collage Contours
        float[][] points = this.shapeData.getPointsForShape(this.collageId);
		// Polygon vertices for every region of the shape, in frame-bitmap coordinates; the
		// selected region's list supplies the clip outline.
		float[][][] polygonPoints = ShapeCollageApp2.getPolygons(this.collageId);
		Path polygonPath = new Path();
        // Same one-based to zero-based anchor lookup as in replaceImageInRegion.
        float x1 = points[this.selectedRectIndex - 1][0];
        float y1 = points[this.selectedRectIndex - 1][1];
        RectF rectF = new RectF(x1 - (float) 0, y1 - (float) 0, x1 + (float) 0, y1 + (float) 0);

        // 3. Load Image Into Bitmap From imagePath and given Display Size
        Bitmap  nImg = BitmapLoader.loadBitmap(this, displaySize.x, displaySize.y, true, null, imagePath);
         
        // 4. Map the rect onto the view
        RectF mRect = mapToBitmapRect(displaySize, rectF);
        
        // Marks the first vertex, which starts the path with moveTo; every later vertex extends it
        // with lineTo.
        boolean moveTo = true;
		 
        for (int i = 0; i < polygonPoints[selectedRectIndex - 1].length; i++) {
			if (moveTo) {
				moveTo = false;
				// Each vertex maps to view space as x*scaleX + textureBounds.left, y*scaleY +
				// textureBounds.top; with scaleX 2.0 and left 40, x = 100 becomes 240.
				polygonPath.moveTo(polygonPoints[selectedRectIndex - 1][i][0] * scaleX + this.collageView.textureBounds.left, polygonPoints[selectedRectIndex - 1][i][1] * scaleY + this.collageView.textureBounds.top);
			} else {
				polygonPath.lineTo(polygonPoints[selectedRectIndex - 1][i][0] * scaleX + this.collageView.textureBounds.left, polygonPoints[selectedRectIndex - 1][i][1] * scaleY + this.collageView.textureBounds.top);
			}
		}
        
        // 5. Create and add collageImageItem to CollageView  
        CollageItem collageImageItem = new CollageItem(nImg, this.getResources());
         
        // The item starts unlocked, so a later tap on it opens the photo options dialog in onEvent
        // instead of the locked-item dialog.
        collageImageItem.setBounds(rectF);
        collageImageItem.setLocked(false);
        collageImageItem.setImagePath(imagePath);
        collageImageItem.setSelected(false);
        // Add To Collageview
        this.collageView.addItem(collageImageItem);
        // Add Corresponding Path to image
        this.collageView.applyToItems(this.getBaseContext(), mRect, polygonPath);
        // Marks the region, using its zero-based index, as holding a photo.
        this.collageView.markRectUsed(selectedRectIndex - 1);
        // The post-increment passes the old count to the view and then raises the field; starting
        // from 1, the view gets 1 and rectCount becomes 2.
        this.collageView.setPlacedCount(rectCount++);
        // The right side evaluates to the value already in place, so after this line rectCount
        // keeps the one-step rise from the line above.
        rectCount = rectCount++;
    }
    
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups return null.
        setContentView(R.layout.c05);
        textBackColor = 0;
        textShadowColor = 0;

        AppUtils.finishOnCancel = true;
        AppUtils.init(this);

        // Any exception from AppUtils.prepare is swallowed, so the activity carries on whether or
        // not preparation succeeded.
        try {
            AppUtils.prepare(this);
        } catch (Exception ignored) {}

        this.context = this;
        this.shapeData = new CollageApp();
        // Both the app folder and the temp folder are created if they do not exist yet.
        tempDir = new File(AppUtils.appFolderPath);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }

        File cacheDir = new File(AppUtils.tempDirPath);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }

        this.frameLayout = this.findViewById(R.id.insert_frame_id);
        // Stays 0 unless the intent carries a COLLAGE extra; with 0, no frame bitmap is loaded.
        this.collageId = 0;
        Bundle extras = this.getIntent().getExtras();
        // PHOTO_TYPE is read only when COLLAGE is present, so photoType keeps its default 0
        // otherwise.
        if (extras != null && extras.containsKey("COLLAGE")) {
            this.photoType = extras.getInt("PHOTO_TYPE");
            this.collageId = extras.getInt("COLLAGE");
        }

        this.textureContainer = (LinearLayout)this.findViewById(R.id.texureview_id);
        this.textureContainer.setVisibility(View.VISIBLE);
        this.collageView = (ShapeCollageView)this.findViewById(R.id.custom_frame_view_id);
        this.collageView.setOnTapListener(this);
        this.collageView.setOnButtonClickListener(this);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The stored drawing color is read under color_1, with a fixed default when nothing has
        // been saved yet.
        int color1 = prefs.getInt("color_1", -845543);
        this.collageView.setDrawColor(color1);
        this.brushSizeSeekBar = (SeekBar)this.findViewById(R.id.seek_brush_size_nakami_id);
        // The brush slider runs from 0 to 50 and starts at 10.
        this.brushSizeSeekBar.setMax(50);
        this.brushSizeSeekBar.setProgress(10);
        this.brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeListener3(this));
        this.frameButton = (ImageView)this.findViewById(R.id.frame_view);
        this.textureButton = (ImageView)this.findViewById(R.id.texureview);
        this.textureLayout = this.findViewById(R.id.insert_texture_id);
        this.stickerLayout = this.findViewById(R.id.insert_sticker_id);
        this.fontLayout = (LinearLayout)this.findViewById(R.id.lintex_nakami_id);
        this.categoryLayout = (LinearLayout)this.findViewById(R.id.Texture_id);
        this.textureLayout.setVisibility(View.GONE);
        this.drawViewLayout = this.findViewById(R.id.insert_drawview_id);
        WindowManager wm = (WindowManager)this.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Screen size in pixels, later used as the bound when loading photos and as the reference
        // for mapToBitmapRect.
        this.displaySize = AppUtils.getScreenSize(display);
        // Placeholder image handed to setupRects for regions that do not have a photo yet.
        Bitmap d = AppUtils.loadBitmap(R.drawable.ic_add_photo, false, this);
        if (this.collageId != 0) {
            this.frameBitmap = AppUtils.loadBitmap(this.collageId, true, this);
            this.collageView.setFrameBitmap(this.frameBitmap);
            this.collageView.invalidate();
        }

        this.textInput = (EditText)this.findViewById(R.id.editText_id);
        this.setupTextWatchers();
        this.pendingItems.clear();
        this.textLayout = (LinearLayout)this.findViewById(R.id.insert_nakami_id);
        this.textLayout.setVisibility(View.INVISIBLE);
        // Region rects are set up only after the frame bitmap has been given to the view, so they
        // follow the chosen shape.
        this.collageView.setupRects(this.collageId, d, this.displaySize);
        this.density = this.getResources().getDisplayMetrics().density;
        // The shared sticker category picks the sticker list, the texture list and the sticker
        // dialog title; any value other than 1, 2 or 3 falls back to the snap set.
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
        
        // Texture choice comes from AppUtils.pickTexture over the current category's textures; the
        // palette drawable is swapped for premtextures1 before masking.
        this.textureResId = AppUtils.pickTexture(AppUtils.currentTextures);
        if (this.textureResId == R.drawable.adtext_palette) {
            this.textureResId = R.drawable.premtextures1;
            // The texture is masked against the view's bitmap, so this has to follow setupRects
            // and setFrameBitmap above.
            this.collageView.setTexture(AppUtils.toTexture(this.maskBitmapWithDrawable(this.textureResId)));
        } else {
            this.collageView.setTexture(AppUtils.toTexture(this.maskBitmapWithDrawable(this.textureResId)));
        }
        
        this.collageView.invalidate();
        this.populateCategoryIcons();
        // Fills the shape strip, with this activity as its listener, so choosing a shape reaches
        // onTabSelected.
        ShapeStripBuilder.populateStrip(this, (LinearLayout)this.findViewById(R.id.add_frame_ID), this, this.photoType);
    }

    private void setupTextWatchers() {
        // The watcher and the focus listener both get this activity and can reach its fields.
        this.textInput.addTextChangedListener(new TextInputWatcher(this));
        this.textInput.setOnFocusChangeListener(new FocusLostListener3(this));
    }

    @SuppressLint("InflateParams") private void populateCategoryIcons() {
        // Clears earlier icons so that a second call does not add duplicates.
        if (this.categoryLayout != null) {
            this.categoryLayout.removeAllViews();
        }

        LayoutInflater inflate = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int view = 0; view < AppUtils.currentTextures.length; view++) {
            RelativeLayout row_dialog = (RelativeLayout)inflate.inflate(R.layout.c17, null);
            // Each row's view id is its index in currentTextures, which lets one shared click
            // listener tell the rows apart.
            row_dialog.setId(view);
            row_dialog.setOnClickListener(new ItemClickListener(this));
            ((ImageView)row_dialog.findViewById(R.id.imageViewCategoryIcon)).setImageResource(AppUtils.currentTextures[view]);
            this.categoryLayout.addView(row_dialog);
        }
    }

    /**
     * Stretches the drawable to the view bitmap's size, then clears each texture pixel whose
     * bitmap pixel is exactly 0, so the texture shows only where the bitmap has content.
     */
    protected Bitmap maskBitmapWithDrawable(int resid) {
        Bitmap bitmap = this.collageView.getBitmap();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The cast requires a bitmap resource; any other drawable type throws ClassCastException
        // here.
        BitmapDrawable drawable = (BitmapDrawable)this.getResources().getDrawable(resid);
        Bitmap textureBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Config.ARGB_8888);
        Canvas canvas = new Canvas(textureBitmap);
        drawable.setBounds(rect);
        drawable.draw(canvas);
        // Two int arrays of width×height are allocated, so a 1000×1000 bitmap needs about 4 MB for
        // each.
        int count = rect.width() * rect.height();
        int[] target = new int[count];
        int[] pixels = new int[count];
        bitmap.getPixels(target, 0, rect.width(), 0, 0, rect.width(), rect.height());
        textureBitmap.getPixels(pixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

        for (int index = 0; index < count; ++index) {
            // Only a pixel whose full ARGB value is 0 counts as empty; a transparent pixel with
            // any color bits set keeps its texture.
            if (target[index] == 0) {
                pixels[index] = 0;
            }
        }

        // The masked pixels are written back into the texture bitmap; the view bitmap is only
        // read.
        textureBitmap.setPixels(pixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return textureBitmap;
    }

    /**
     * Works like maskBitmapWithDrawable, but the fill is one solid color instead of a drawable.
     */
    protected Bitmap maskBitmapWithColor(int color) {
        Bitmap bitmap = this.collageView.getBitmap();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Bitmap textureBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Config.ARGB_8888);
        Canvas canvas = new Canvas(textureBitmap);
        canvas.drawColor(color);
        int count = rect.width() * rect.height();
        int[] target = new int[count];
        int[] pixels = new int[count];
        bitmap.getPixels(target, 0, rect.width(), 0, 0, rect.width(), rect.height());
        textureBitmap.getPixels(pixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

        for (int index = 0; index < count; ++index) {
            if (target[index] == 0) {
                pixels[index] = 0;
            }
        }

        textureBitmap.setPixels(pixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return textureBitmap;
    }

    /**
     * Reads the stored color for text or drawing according to isTextColorMode, then opens the
     * picker with a fixed initial color and a listener holding the preferences.
     */
    public void showColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int defaultColor = this.isTextColorMode ? prefs.getInt("color_2", -845543):prefs.getInt("color_1", -845543);
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, -65536, true, new ColorPreferenceListener(this, prefs));
        dialog.show();
    }

    @Override
    public void onEvent(Object target, TouchInfo2 touchPoint, int longPress) {
        // A null target gets no dialog.
        if (target != null) {
            // Only an unlocked CollageItem gets the photo options; locked stickers and other
            // objects fall through to the yes/no dialog.
            if (target instanceof CollageItem && !((CollageItem)target).isLocked()) {
                this.selectedObject = (CollageItem)target;
                // The touch point is stored for replaceImageInRegion, which hit-tests it against
                // the region's path.
                this.touchPoint = touchPoint;
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(R.layout.c21);
                // Back and outside taps do not close this dialog; only its cancel row or another
                // option does.
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout filterLayout = (LinearLayout)dialog.findViewById(R.id.Filter_id);
                LinearLayout replacePhotoLayout = (LinearLayout)dialog.findViewById(R.id.replacephoto_id);
                LinearLayout cancelLayout = (LinearLayout)dialog.findViewById(R.id.cancel_id);
                cancelLayout.setOnClickListener(new CancelClickListener2(this, dialog));
                LinearLayout flipLayout = (LinearLayout)dialog.findViewById(R.id.flipphoto_id);
                flipLayout.setOnClickListener(new CreateBitmapClickListener(this, dialog, target));
                filterLayout.setOnClickListener(new OpenEditorClickListener(this, dialog, target));
                replacePhotoLayout.setOnClickListener(new OpenCreationsClickListener(this, dialog));
            } else {
                // Yes/no dialog for locked items and other objects; the yes listener receives the
                // target so it can act on it.
                final Dialog  flipDialog = new Dialog(this);
                flipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                flipDialog.setContentView(R.layout.c12);
                flipDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // Tapping outside does not close it, but unlike the options dialog, Back still
                // can.
                flipDialog.setCanceledOnTouchOutside(false);
                ImageView yesButton = (ImageView)flipDialog.findViewById(R.id.dial_yes);
                ImageView noButton = (ImageView)flipDialog.findViewById(R.id.dial_no);
                yesButton.setOnClickListener(new ObjectApplyClickListener(this, target, flipDialog));
                noButton.setOnClickListener(new DismissClickListener4(this, flipDialog));
                flipDialog.show();
            }
        }

    }

    /**
     * Ubhais mirrors the image top to bottom and Aaadis mirrors it left to right; any other mode
     * returns the same source instance without copying.
     */
    public static Bitmap flipBitmap(Bitmap source, ScaleMode x) {
        Matrix matrix = new Matrix();
        if (x == ScaleMode.Ubhais) {
            matrix.preScale(1.0F, -1.0F);
        } else {
            if (x != ScaleMode.Aaadis) {
                return source;
            }

            matrix.preScale(-1.0F, 1.0F);
        }

        // A new bitmap is created with filtering on; the source passed in is left as it was.
        source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        return source;
    }

    
    /**
	 * Maps a rect given in frame-bitmap coordinates onto the view and
	 * stores the resulting scale factors.
	 * 
	 * @param displaySize - Current display size
	 * @param rectF - Rect in frame-bitmap coordinates
	 * 
	 * @return the mapped view Rect
	 */
    public RectF mapToBitmapRect(Point displaySize, RectF rectF) {
    	RectF ret = new RectF();
		
		Bitmap bitmap = collageView.getBitmap();

        float displayWidth = displaySize.x;
        float displayHeight = displaySize.y;
        // Dividing by 1 leaves the bitmap size unchanged.
        int bitmapHeight = bitmap.getHeight() / 1;
        int bitmapWidth = bitmap.getWidth() / 1;

        // The drawable area is the display minus the texture's left and top margins counted twice,
        // which assumes equal margins on both sides.
        int mappedY = (int) (displayHeight - (collageView.textureBounds.top * 2));
        int mappedX = (int) (displayWidth - (collageView.textureBounds.left * 2));

        // Example: display 1080×1920, textureBounds left 40 and top 200, bitmap 500×800: mappedX
        // 1000 gives scaleX 2.0, and mappedY 1520 gives scaleY 1.9.
        scaleY = (float) mappedY * 1.0f / (float) bitmapHeight * 1.0f; // note: width has to mapping to x & height has to mapping to y
        
        scaleX = (float) mappedX * 1.0f / (float) bitmapWidth * 1.0f;
		
		// With those numbers, a rect point at (100, 100) maps to (240, 390); scaleX and scaleY
		// stay in the fields for later path building.
		ret.set(rectF.left * scaleX + collageView.textureBounds.left,
				rectF.top * scaleY + collageView.textureBounds.top,
				rectF.right * scaleX + collageView.textureBounds.left,
				rectF.bottom * scaleY + collageView.textureBounds.top);
		
		
		return ret;
	}
    
    @Override
    public void onOffsetChanged(int offsetX, int offsetY) {
        // Only offsetY is used, and it is taken as the one-based region index that the image code
        // reads later.
        this.selectedRectIndex = offsetY;
        this.textLayout.setVisibility(View.GONE);
        // Closes the text and drawing panels and turns off freehand drawing, so the tap is not
        // drawn on while the picker is open.
        this.drawViewLayout.setVisibility(View.GONE);
        this.collageView.setFreHandDrawMode(false);
        this.openImagePicker();
    }

    private void openImagePicker() {
        // Request code 100 is handled in onActivityResult, which loads the returned path.
        startActivityForResult(new Intent(this, PhotoPickerActivity.class), 100);
    }

    @Override
    public void onTabReset(int position) {
        // position is used as a drawable resource id in both branches.
        if (this.useDirectDraw) {
            this.collageView.addResourceSticker(position);
        } else {
            CollageItem ph = new CollageItem(BitmapFactory.decodeResource(this.getResources(), position), this.getResources());
            this.collageView.addItem(ph);
            // Stickers are not clipped to a region and are locked, so onEvent shows them the
            // yes/no dialog, and rebuildImagesForTexture keeps them in place when the shape
            // changes.
            ph.setClipEnabled(false);
            ph.setLocked(true);
            // The view bitmap's width and height are passed as the size for placing the sticker.
            int[] size = new int[]{this.collageView.getBitmap().getWidth(), this.collageView.getBitmap().getHeight()};
            this.collageView.applyToItemsIf(this, true, size);

            // stickerDialog must already exist, which showStickerDialog or showStickerTextDialog
            // ensure; only the dialog opened last is dismissed.
            if (this.stickerDialog.isShowing()) {
            	this.stickerDialog.dismiss();
            }
        }

        this.collageView.invalidate();
    }

    @Override
    public void onBackPressed() {
        // Back is routed through handleBack so that an open panel closes before the activity does.
        this.handleBack();
    }

    /**
     * Same handling as the hardware Back key, for the on-screen back view.
     */
    public void onClickBack(View view) {
        this.handleBack();
    }

    public void addTextBitmap() {
        // Freehand mode is switched off first, so the placement does not also draw.
        this.collageView.setFreHandDrawMode(false);
        String text = this.textInput.getText().toString();
        // Empty or null text only shows a toast and adds nothing.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // The text is placed around the screen center, taken from displaySize.
            int padding = this.displaySize.x / 2;
            int px = this.displaySize.y / 2;
            Resources res = this.getResources();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            int color = prefs.getInt("color_2", -845543);
            // The text size is 35 dp in pixels; at density 2.0 that is 70.
            int size = (int)(35f * this.density);
            // The text color is read under color_2, and the second color passed is derived from it
            // with AppUtils.contrastColor.
            this.textSticker = new TextElement(text, this.fontName, size, color, AppUtils.contrastColor(color), res, this.getBaseContext());
            this.textSticker.setVisible(true);
            this.textSticker.setMirrored(true);
            this.collageView.addItem(this.textSticker);
            // Example: 1080×1920 screen and size 70 give a rect from (400, 910) to (640, 960); the
            // null path means no clip.
            this.collageView.applyToItems(this, new RectF((float) padding - size * 2, px - 50, padding + 100, px), null);
            this.collageView.invalidate();
        }

    }

	@Override
	protected void onDestroy() {

		try {

			// Deletes the temp folder under dcim on external storage; any exception is ignored, so
			// destroy always finishes.
			FileUtils.deleteFolder(Environment.getExternalStorageDirectory()
					+ "/dcim/" + AppSettings.photoFolder + "/temp");
		} catch (Exception ignored) {
		}
		// super.onDestroy runs last, after the cleanup.
		super.onDestroy();
	}
	
	// Re-places the existing photos into the regions of the given shape
		private void rebuildImagesForTexture(int newShapeId)
		{
			// Anchor points and polygons for the new shape; the code indexes both by the same i,
			// so the two arrays are expected to have the same number of regions.
			float[][] newPoints = this.shapeData.getPointsForShape(newShapeId);
			float[][][] newPathPoints = ShapeCollageApp2.getPolygons(newShapeId);
			
			// Copies the list before clearItems, so every item can still be visited after the view
			// has been emptied.
			ArrayList<Object> itemsToMove = new ArrayList<Object>(collageView.getImages());
			ArrayList<Object> keptItems = new ArrayList<Object>();
			collageView.clearItems();
			
			int i = 0;
			for (Object item : itemsToMove)
			{
				// Non-CollageItem objects and locked items are put aside unchanged and appended
				// after the photos.
				if(!(item instanceof CollageItem) || ((CollageItem)item).isLocked()) {
					keptItems.add(item);
					continue;
				}
				
				CollageItem imgItem = (CollageItem)item;
				
				// Photos are given to regions in list order; once i reaches the region count, any
				// remaining photos are left out of the view. For example, four photos and a
				// three-region shape keep the first three.
				if(i < newPathPoints.length)
				{
					float x1 = newPoints[i][0];
		            float y1 = newPoints[i][1];
		           
		            RectF rectF = new RectF(x1 - (float) 0, y1 - (float) 0, x1 + (float) 0, y1 + (float) 0);
		            
		            // This call also resets scaleX and scaleY for the new shape, which the path
		            // loop below reads.
		            rectF = mapToBitmapRect(this.displaySize, rectF);
		            Path path = new Path();
		            boolean moveTo = true;
		            for(int j = 0; j < newPathPoints[i].length; j++) {
		            	if (moveTo) {
							moveTo = false;
							path.moveTo(newPathPoints[i][j][0] * this.scaleX + this.collageView.textureBounds.left, newPathPoints[i][j][1] * this.scaleY + this.collageView.textureBounds.top);
						} else {
							path.lineTo(newPathPoints[i][j][0] * this.scaleX + this.collageView.textureBounds.left, newPathPoints[i][j][1] * this.scaleY + this.collageView.textureBounds.top);
						}
					}
		            
		            imgItem.setBounds(rectF);
		            imgItem.setSelected(false);
					collageView.addItem(imgItem);
					collageView.applyToItems(this.getBaseContext(), rectF, path);
					// Marks region i as filled; rectCount is not changed here.
					collageView.markRectUsed(i);
					collageView.invalidate();
		            i++;
		            
				}
			}
			// Kept items go back after the re-placed photos, so they come later in the view's
			// list.
			collageView.getImages().addAll(keptItems);
		}
	
	private void handleBack() 
	{
		// Freehand mode is switched off, in case a panel with drawing was open.
		collageView.setFreHandDrawMode(false);
		this.collageView.setFreHandDrawMode(false);
        // Closes only the first visible panel in this order: text, draw, texture, sticker, font,
        // frame; isShown also needs every ancestor to be visible.
        if (this.textLayout.isShown()) {
            this.textLayout.setVisibility(View.GONE);
        } else if (this.drawViewLayout.isShown()) {
            this.drawViewLayout.setVisibility(View.GONE);
        } else if (this.textureLayout.isShown()) {
        	this.textureLayout.setVisibility(View.GONE);
        } else if (this.stickerLayout.isShown()) {
            this.stickerLayout.setVisibility(View.GONE);
        } else if (this.fontLayout.isShown()) {
            this.fontLayout.setVisibility(View.GONE);
        } else if (this.frameLayout.isShown()) {
            this.frameLayout.setVisibility(View.GONE);
        } else {
            // Only when no panel is showing does Back reach the default handling.
            super.onBackPressed();
        }

    }

    /**
     * Renders the view as it is now into a new bitmap the size of the view.
     */
    private Bitmap captureCollage() {
        // The view must already be laid out; a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        this.collageView.draw(canvas);
        return bitmap;
    }

    @Override
    public void onTabSelected(int position) {
        // Selecting the shape already in use skips the reload and only closes the frame panel.
        if (this.collageId != position) {
            this.collageId = position;
            // The layout is loaded first, the texture is masked against the new bitmap next, then
            // the photos are re-placed into the new regions; changing this order would mask or
            // place against the old shape.
            this.collageView.loadLayout(AppUtils.loadBitmap(this.collageId, true, this), this.collageId);
            this.collageView.setTexture(AppUtils.toTexture(this.maskBitmapWithDrawable(this.textureResId)));
            this.rebuildImagesForTexture(this.collageId);
            this.collageView.invalidate();
        }

        // The frame panel closes and its button icon resets on every selection.
        this.frameLayout.setVisibility(View.GONE);
        this.frameButton.setImageResource(R.drawable.button_frame);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean bitmapChanged = true;
        // -1 is Activity.RESULT_OK; any other result code only sets a cancelled result, 0, on this
        // activity.
        if (resultCode == -1) {
            switch(requestCode) {
                case 100:
                    // Request 100 is the region photo picker; its path extra is loaded by a
                    // background task.
                    if (resultCode == -1 && data != null && data.getStringExtra("path") != null) {
                        new LoadPhotoFromPathTask2(this).execute(new String[]{data.getStringExtra("path")});
                    }
                    break;
                // Request 101 reads a savepath extra; a null data intent throws inside the try,
                // and the exception is only printed.
                case 101:
					try {
						Bundle text = data.getExtras();
						String stickerType = text.getString("savepath");
						if (stickerType != null) {
							new LoadImageTask(this, stickerType).execute(new String[]{stickerType});
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
                // Request 105 loads a returned path with a different task, which is given the path
                // as well.
                case 105:
                    if (resultCode == -1 && data != null) {
                        String path = data.getStringExtra("path");
                        if (path != null) {
                            new LoadPhotoTask4(this, path).execute(new String[]{path});
                        }
                    }
                    break;
                // Request 200 reads bitmapchanged into a local, which defaults to true when the
                // extra is absent.
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            bitmapChanged = extras.getBoolean("bitmapchanged");
                        }
                    }
            }
        } else {
            this.setResult(0);
        }

    }

    @Override
    public void onClick(View view) {
        // Every panel button follows the same pattern: if its panel is showing, hide it; otherwise
        // hide the other panels and show or open its own.
        if(view.getId() == R.id.drawview) {
            if (this.drawViewLayout.isShown()) {
                this.collageView.setFreHandDrawMode(false);
                this.drawViewLayout.setVisibility(View.GONE);
            } else {
                // Freehand drawing is on only while the drawing panel is open.
                this.collageView.setFreHandDrawMode(true);
                this.textLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.fontLayout.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.GONE);
                this.drawViewLayout.setVisibility(View.VISIBLE);
                Animation animScale = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.up_anim);
                this.drawViewLayout.startAnimation(animScale);
            }

            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.stickerview) {
            this.collageView.setFreHandDrawMode(false);
            // getVisibility() == 0 means View.VISIBLE.
            if (this.stickerLayout.getVisibility() == 0) {
                this.stickerLayout.setVisibility(View.GONE);
            } else {
                this.textLayout.setVisibility(View.GONE);
                this.fontLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.drawViewLayout.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.GONE);
                // This opens the sticker picker dialog; it does not make stickerLayout visible.
                this.showStickerDialog();
                this.textureButton.setImageResource(R.drawable.button_texture);
                this.frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if(view.getId() == R.id.stickertextview) {
            this.collageView.setFreHandDrawMode(false);
            if (this.stickerLayout.getVisibility() == 0) {
                this.stickerLayout.setVisibility(View.GONE);
            } else {
                this.textLayout.setVisibility(View.GONE);
                this.fontLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.drawViewLayout.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.GONE);
                // Opens the category sticker dialog, whose title and sticker list come from
                // onCreate's category choice.
                this.showStickerTextDialog();
                this.textureButton.setImageResource(R.drawable.button_texture);
                this.frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if(view.getId() == R.id.imageView_DoneSticker) {
            this.stickerLayout.setVisibility(View.GONE);
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if(view.getId() == R.id.frame_view) {
            this.collageView.setFreHandDrawMode(false);
            if (this.frameLayout.getVisibility() == 0) {
                this.frameLayout.setVisibility(View.GONE);
                this.frameButton.setImageResource(R.drawable.button_frame);
            } else {
                this.textLayout.setVisibility(View.GONE);
                this.fontLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.drawViewLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.VISIBLE);
                Animation animScale = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.up_anim);
                this.frameLayout.startAnimation(animScale);
                // The frame and texture buttons switch to their up icons while their panels are
                // open and back when closed.
                this.frameButton.setImageResource(R.drawable.button_frame_up);
                this.textureButton.setImageResource(R.drawable.button_texture);
            }
        } else if(view.getId() == R.id.texureview) {
            this.collageView.setFreHandDrawMode(false);
            if (this.textureLayout.getVisibility() == 0) {
                this.textureLayout.setVisibility(View.GONE);
                this.textureButton.setImageResource(R.drawable.button_texture);
            } else {
                Animation animScale = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.up_anim);
                this.textureLayout.startAnimation(animScale);
                this.textLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.fontLayout.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.VISIBLE);
                this.drawViewLayout.setVisibility(View.GONE);
                this.textureButton.setImageResource(R.drawable.button_texture_up);
                this.frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if(view.getId() == R.id.imageView_DoneColor) {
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
                this.drawViewLayout.setVisibility(View.GONE);
                this.showFontDialog();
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
            if (this.drawViewLayout.isShown()) {
                this.drawViewLayout.setVisibility(View.GONE);
            }

            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageViewBrushSize) {
            this.collageView.setFreHandDrawMode(true);
            // Each tap toggles the brush slider between visible and invisible.
            if (this.brushSizeSeekBar.isShown()) {
                this.brushSizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                this.brushSizeSeekBar.setVisibility(View.VISIBLE);
            }

            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageViewColorbtn) {
            this.collageView.setFreHandDrawMode(true);
            // False makes showColorPicker read the drawing color key, color_1.
            this.isTextColorMode = false;
            this.showColorPicker();
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.buttonDone) {
            // Adds the typed text to the collage as a text sticker
            this.addTextBitmap();
            // After the text is added, the text panel hides with an animation and the font panel
            // is shown.
            this.textLayout.setVisibility(View.INVISIBLE);
            this.textLayout.startAnimation(AnimationUtils.loadAnimation(this.getApplicationContext(),
            		R.anim.top_to_bottom_anim));
            this.fontLayout.setVisibility(View.VISIBLE);
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.textViewColor) {
            this.collageView.setFreHandDrawMode(false);
            // True makes showColorPicker read the text color key, color_2.
            this.isTextColorMode = true;
            this.showColorPicker();
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.font_usless) {
            this.fontLayout.setVisibility(View.GONE);
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.svaeview) {
        	try {
				// Saving needs rectCount above the region count; since it starts at 1, a
				// three-region frame needs three placed photos (rectCount 4).
				if (this.rectCount > this.collageView.getNumberOfRectInFrame() ) {
					// The collage is rendered once for this check and again for the save; any
					// exception in the block is ignored.
					if (this.captureCollage() != null) {
						this.saveCollage(this.captureCollage());

					} else {
						Toast.makeText(CollageActivity.this, "Something Wrong Please Try Again !!!",
								Toast.LENGTH_LONG).show();
					}

				} else {
					Toast.makeText(CollageActivity.this, "Please Add photo and create collage !!!",
							Toast.LENGTH_LONG).show();
				}
			} catch (Exception e) {
			}
        }
    }

    @SuppressLint("NewApi") 
    private void showFontDialog() {
        // Each call builds a new full-screen dialog and looks up every control again, replacing
        // the fields from any earlier dialog.
        this.fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.fontDialog.setContentView(R.layout.c36);
        this.fontDialog.setCancelable(true);
        this.fontDialog.setCanceledOnTouchOutside(true);
        this.fontDialog.show();
        RelativeLayout fontRelative = (RelativeLayout)this.fontDialog.findViewById(R.id.rel_font_id);
        android.view.ViewGroup.LayoutParams params = fontRelative.getLayoutParams();
        // The font panel takes the screen height divided by 2.2; at 1920 that is 872 pixels after
        // truncation.
        params.height = (int)(MainMenuActivity.screenHeight / 2.2);
        this.keyboardIcon = (ImageView)this.fontDialog.findViewById(R.id.keyboard_id);
        this.fontsIcon = (ImageView)this.fontDialog.findViewById(R.id.fontss_id);
        this.colorsIcon = (ImageView)this.fontDialog.findViewById(R.id.colors_id);
        this.bgColorIcon = (ImageView)this.fontDialog.findViewById(R.id.bg_color_id);
        this.shadowColorIcon = (ImageView)this.fontDialog.findViewById(R.id.shadow_color_id);
        this.alignIcon = (ImageView)this.fontDialog.findViewById(R.id.align_id);
        this.doneIcon = (ImageView)this.fontDialog.findViewById(R.id.done_id);
        this.fontEditText = (BackDismissEditText)this.fontDialog.findViewById(R.id.edtview_id);
        this.fontGrid = (GridView)this.fontDialog.findViewById(R.id.fontgridview_id);
        this.colorGrid = (GridView)this.fontDialog.findViewById(R.id.gridColor_id);
        this.backColorGrid = (GridView)this.fontDialog.findViewById(R.id.gridBackColor_id);
        this.shadowColorGrid = (GridView)this.fontDialog.findViewById(R.id.gridshadowColor_id);
        this.backColorLayout = (LinearLayout)this.fontDialog.findViewById(R.id.lin_BackColor_id);
        this.shadowBackColorLayout = (LinearLayout)this.fontDialog.findViewById(R.id.shadow_BackColor_id);
        this.opacitySeekBar = (SeekBar)this.fontDialog.findViewById(R.id.seekbar_opcity_id);
        this.shadowSeekBar = (SeekBar)this.fontDialog.findViewById(R.id.seekbar_shadow_id);
        this.fontEditText.setGravity(Gravity.CENTER);
        // The two sliders change the background and shadow opacity; onTabShown and onTabChanged
        // reset them to 255.
        this.opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener6(this));
        this.shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener6(this));
        this.doneIcon.setOnClickListener(new TextConfirmClickListener3(this));
        this.bgColorIcon.setOnClickListener(new FontTabClickListener2(this));
        this.shadowColorIcon.setOnClickListener(new ShapeTabClickListener2(this));
        this.alignIcon.setOnClickListener(new AlignTextClickListener(this));
        this.colorsIcon.setOnClickListener(new TextStyleTabClickListener(this));
        this.fontsIcon.setOnClickListener(new StickerTabClickListener(this));
        this.keyboardIcon.setOnClickListener(new KeyboardClickListener(this));
        InputMethodManager imm = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 2 and 1 are InputMethodManager.SHOW_FORCED and HIDE_IMPLICIT_ONLY, so the keyboard
        // opens as soon as the dialog appears.
        imm.toggleSoftInput(2, 1);
    }

    private void showStickerDialog() {
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.c24);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        this.stickerGrid = (GridView)this.stickerDialog.findViewById(R.id.grid_sticker_id);
        // The grid starts on the emoji set; each category icon below gets its own listener.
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
        this.emojiIcon.setOnClickListener(new EmojiCategoryClickListener(this));
        this.snapIcon.setOnClickListener(new TextCategoryClickListener(this));
        this.loveIcon.setOnClickListener(new LoveCategoryClickListener(this));
        this.emoticonIcon.setOnClickListener(new EmoticonCategoryClickListener(this));
        this.foodIcon.setOnClickListener(new FoodCategoryClickListener(this));
        this.flowerIcon.setOnClickListener(new StickerFlowerTabListener(this));
        this.handIcon.setOnClickListener(new StickerHandTabListener(this));
        this.comicIcon.setOnClickListener(new StickerComicTabListener(this));
        this.vectorIcon.setOnClickListener(new StickerVectorTabListener(this));
        this.flagIcon.setOnClickListener(new StickerFlagTabListener(this));
        this.extraIcon.setOnClickListener(new StickerExtraTabListener(this));
        // The dialog is stored in stickerDialog, so onTabReset can dismiss it after a sticker is
        // added.
        this.stickerDialog.show();
    }

    private void showStickerTextDialog() {
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.c25);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        TextView adText = (TextView)this.stickerDialog.findViewById(R.id.textView1);
        adText.setText(this.stickerTitle);
        this.stickerGrid = (GridView)this.stickerDialog.findViewById(R.id.gridView_stickers);
        // Uses the category list chosen in onCreate, with this activity as the listener for
        // sticker picks.
        this.textStickerAdapter = new ImageGridAdapter(this, R.layout.c32, AppUtils.currentStickers, this);
        this.stickerGrid.setAdapter(this.textStickerAdapter);
        this.stickerDialog.show();
    }

    private void saveCollage(Bitmap bitmap) {
        // Saving runs as a background task, which gets this activity twice and the rendered
        // bitmap.
        SaveCollageTask3 saveBitmapTask = new SaveCollageTask3(this, this, bitmap);
        saveBitmapTask.execute(new Void[0]);
    }

    @Override
    public void onTabObjectSelected(Object tag) {
        // The tag is kept as the font path that addTextBitmap later passes to TextElement.
        this.fontName = tag.toString();
        // The tag must name a file in the app's assets; otherwise createFromAsset throws.
        Typeface typeFace = Typeface.createFromAsset(this.getAssets(), tag.toString());
        this.fontEditText.setTypeface(typeFace);
    }

    @Override
    public void onTabHidden(int color) {
        // A color equal to the parsed #123123 value opens the custom text color picker; any other
        // color is applied to the text directly.
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, -65536, true, new TextColorListener3(this));
            dialog.show();
        } else {
            this.fontEditText.setTextColor(color);
        }

    }

    @Override
    public void onTabShown(int color) {
        // The #f2f1f0 value opens a custom background picker, and #123123 clears the background to
        // 0; any other color becomes the text background.
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, -65536, true, new BackgroundColorListener5(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            this.textBackColor = 0;
            this.fontEditText.setBackgroundColor(0);
        } else {
            this.textBackColor = color;
            this.fontEditText.setBackgroundColor(color);
        }

        // Opacity goes back to the slider maximum, 255, after each background choice.
        this.opacitySeekBar.setProgress(255);
    }

    @Override
    public void onTabScrolled(int position) {

    }

    @Override
    public void onTabChanged(int color) {
        // Same marker values as onTabShown, but for the text shadow color.
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, -65536, true, new ShadowColorListener4(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            this.textShadowColor = 0;
            // The shadow always uses radius 0.01 with offset (-3, 3); color 0 leaves the shadow
            // layer set but transparent.
            this.fontEditText.setShadowLayer(0.01F, -3.0F, 3.0F, 0);
        } else {
            this.textShadowColor = color;
            this.fontEditText.setShadowLayer(0.01F, -3.0F, 3.0F, color);
        }

        // Shadow opacity goes back to 255 after each shadow choice.
        this.shadowSeekBar.setProgress(255);
    }
}
