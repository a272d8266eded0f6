/*
 * Runs the shape-collage editor screen: onCreate loads the chosen frame into ShapeCollageView,
 * masks a texture to that frame bitmap and picks the sticker and texture sets from
 * AppUtils.stickerCategory. Toolbar clicks in onClick open one panel or dialog (text, freehand
 * draw, texture, sticker, frame) and hide the rest, while dismissTopPanel closes them one at a
 * time on back. Tapping a frame slot stores its 1-based index in selectedFrameIndex and opens
 * PhotoPickerActivity; onActivityResult hands the returned path to a background task, and
 * addPhotoInFrame or placePhotoInPath then map the slot's shape from frame-bitmap space to screen
 * space through mapToCanvasRect. mapToCanvasRect writes scaleX and scaleY, which the path-building
 * loops read, so it must run before any shape is turned into a Path. Saving is allowed only once
 * savedRectCount, raised by one per placed photo, exceeds the frame's rect count.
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

public class CollageEditorActivity8 extends Activity implements View.OnClickListener,
		IntPairHandler, ObjectEventHandler, OnStickerTabListener {

	private SeekBar opacitySeekBar;
	private SeekBar shadowSeekBar;
	private Point screenSize;
	LoadingDialog helper;
	ShapeCollageView collageView;
	private int collageType;
	/**
	 * Horizontal and vertical factors from frame-bitmap pixels to screen pixels, written on each
	 * mapToCanvasRect call and read by the path-building loops that follow it.
	 */
	private float scaleX;
	private float scaleY;
	private ImageView frameButton, textureButton;
	private Bitmap collageBitmap;
	/**
	 * Unlocked item last tapped on the canvas, stored by onEvent so the photo edit dialog's
	 * listeners can act on it.
	 */
	CollageItem selectedSticker;
	private TextElement textSticker;
	/**
	 * When true, onTabReset hands the chosen resource straight to the view; the constructor starts
	 * it as false, so stickers go through the decode-and-lock branch.
	 */
	boolean directPlacement;
	/**
	 * 1-based slot index from onOffsetChanged; addPhotoInFrame and placePhotoInPath subtract one,
	 * so a value of 0 would index the points array at -1.
	 */
	private int selectedFrameIndex;
	private String stickerTitle;
	private Dialog stickerDialog;
	private GridView stickerGrid;
	private int photoType;
	int textureResId;
	private View texturePanel, drawPanel;
	private LinearLayout textureContainer;
	private LinearLayout textureCategoryList;
	private LinearLayout textPanel, fontPanel;
	private View stickerPanel;
	LinearLayout backColorPanel, shadowColorPanel;
	private float density;
	/**
	 * Touch position from the last tap on an unlocked item; placePhotoInPath tests it against the
	 * slot region, so onEvent must have set it first.
	 */
	private TouchInfo2 touchInfo;
	private View framePanel;
	int activeIndex;
	/**
	 * Supplies, per collage type, one reference point for each slot in frame-bitmap coordinates,
	 * indexed in the same order as the template shapes.
	 */
	private Collage9Layouts frameProvider;
	private SeekBar brushSizeSeekBar;
	/**
	 * Static, so every instance of this activity shares the app folder handle that onCreate
	 * creates when it is missing.
	 */
	private static File cacheDir;
	Context activityContext;
	/*************************************************
	 *              Text === views                   *
	 ************************************************/
	EditText textInput;
	ImageView  loveButton,textStickerButton,emojiButton,emoticonsButton,foodButton,flowerButton,handButton,comicButton,vectorButton,flagButton,extraButton;
	ImageView colorsButton, fontsButton,bgColorButton,shadowColorButton,keyboardButton,alignButton,doneButton;
	BackDismissEditText textEditor;
	GridView fontGrid,colorGrid,backColorGrid,shadowColorGrid;
	FontListAdapter fontAdapter;
	ColorSwatchAdapter2 colorAdapter;
	ImageGridAdapter4 backColorAdapter;
	ColorPickerAdapter shadowAdapter;
	private String fontName;
	boolean isPhotoSelected;
	String savedPath;
	/**
	 * Chooses which preference key showColorPicker reads: "color_2" when true, "color_1" when
	 * false; onClick sets it before each call.
	 */
	boolean isShadowColorMode;
	/**
	 * Color values for the text editor's background and shadow; onCreate starts both at 0, and the
	 * color tab callbacks replace them.
	 */
	int backgroundColor, shadowColor;
	Bitmap  sourceBitmap;
	Dialog textDialog;
	ImageGridAdapter5 stickerAdapter;
	private ImageGridAdapter stickerTextureAdapter;
	
	private String[] fontCategory = {"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"};
	String[] fontPaths = {"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
			"fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf",
			"fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf",
			"fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
			"fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf",
			"fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf",
			"fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
			"fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"};
	/**
	 * alignMode starts at 1 and enabled starts true; both are plain flags that other listeners
	 * built with this activity may read.
	 */
	int alignMode =1;	boolean enabled =true;
	private ArrayList pendingImages = new ArrayList();
	 /**
	  * Request codes matched in onActivityResult; showPhotoPicker passes the literal 100, which
	  * lands in the IMG_LOAD_GALLERY branch.
	  */
	 private static final int IMG_LOAD_GALLERY= 100;
	 private static final int  IMG_LOAD_SAVE= 101;
	 private static final int CHOOSE_STICKER_FROM_ANDROID = 105;
	 
	/**
	 * Starts at 1 and rises by one for each photo addPhotoInFrame places; the save button compares
	 * it with the frame's rect count.
	 */
	private int savedRectCount = 1;
	/**
	 * Resets the photo list and flags, so a fresh activity always takes the non-direct sticker
	 * path in onTabReset.
	 */
	public CollageEditorActivity8() {
		pendingImages = new ArrayList();
		enabled=true;		directPlacement=false;
	}
	// Ui Selection Function
	@SuppressLint("NewApi")
	private void showTextEditor() {
		// Full-screen text editor dialog; each button gets its own listener that holds this
		// activity, and the listener reads and updates the fields set below.
		textDialog = new Dialog(CollageEditorActivity8.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.c36);    	 
		textDialog.setCancelable(true);    	textDialog.setCanceledOnTouchOutside(true);
		textDialog.show(); 
		RelativeLayout relativeLayout1 = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);
	    android.view.ViewGroup.LayoutParams layoutParams = relativeLayout1.getLayoutParams();	    
		// Font panel height is a fixed share of the screen, e.g. a screen height of 1920 gives
		// 1920 / 2.2 = 872 pixels.
		layoutParams.height = (int) (MainMenuActivity.screenHeight/2.2);
	   keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboard_id);
	   fontsButton = (ImageView)textDialog.findViewById(R.id.fontss_id);
	   colorsButton = (ImageView)textDialog.findViewById(R.id.colors_id);
	   bgColorButton = (ImageView)textDialog.findViewById(R.id.bg_color_id);
	   shadowColorButton = (ImageView)textDialog.findViewById(R.id.shadow_color_id);
	   alignButton = (ImageView)textDialog.findViewById(R.id.align_id);
	   doneButton = (ImageView)textDialog.findViewById(R.id.done_id);
	   textEditor = (BackDismissEditText) textDialog.findViewById(R.id.edtview_id);  	
	   fontGrid = (GridView)   textDialog.findViewById(R.id.fontgridview_id);
	   colorGrid = (GridView)   textDialog.findViewById(R.id.gridColor_id);
	   backColorGrid = (GridView)   textDialog.findViewById(R.id.gridBackColor_id);
	   shadowColorGrid = (GridView)   textDialog.findViewById(R.id.gridshadowColor_id);
	   backColorPanel = (LinearLayout) textDialog.findViewById(R.id.lin_BackColor_id);
	   shadowColorPanel = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);
	   opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);
	   shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);
	   // Centered gravity makes the preview text sit in the middle of the edit box, whatever font
	   // or colors the tabs later apply.
	   textEditor.setGravity(Gravity.CENTER);
	   // Both seek bars report alpha changes through listeners that hold this activity; the color
	   // tab callbacks reset them to 255 whenever a new color is chosen.
	   opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener4(this));
	   shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener4(this));
	   /*************************************************
		 *                Button Click Listener          *
		 ************************************************/
	   doneButton.setOnClickListener(new AddTextListener(this));
	   bgColorButton.setOnClickListener(new FontTabListener(this));
	   shadowColorButton.setOnClickListener(new StyleTabListener(this));
	   alignButton.setOnClickListener(new AlignToggleListener(this));
	   colorsButton.setOnClickListener(new ColorTabListener(this));
	   fontsButton.setOnClickListener(new EffectTabListener(this));
	   keyboardButton.setOnClickListener(new KeyboardToggleListener(this));
	   /*************************************************
		 *          Keyboard Open for input cursor       *
		 ************************************************/
	   InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);  
	   // Forces the soft keyboard open as the dialog appears, so the user can type at once without
	   // first tapping the edit field.
	   imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}
	/*************************************************
	 *               Show Sticker Dialog             *
	 ************************************************/
	private void showStickerDialog(){
		// Sticker picker opens on the emoji set; the category buttons wired below each get a
		// listener holding this activity to switch the grid's contents.
		stickerDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);        
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true); 
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid =  (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
		// The adapter receives this activity as its callback target as well as its context, so a
		// tapped sticker can reach this activity.
		stickerAdapter = new ImageGridAdapter5(this, R.layout.c32, StickerCategory.emojiStickers, this);        
		stickerGrid.setAdapter(stickerAdapter);
		emojiButton = (ImageView)stickerDialog.findViewById(R.id.s_emoji_id);
		textStickerButton = (ImageView)stickerDialog.findViewById(R.id.s_snap_id);
		loveButton = (ImageView)stickerDialog.findViewById(R.id.s_love_id);	
		emoticonsButton = (ImageView)stickerDialog.findViewById(R.id.s_emoticon_id);
		foodButton = (ImageView)stickerDialog.findViewById(R.id.s_food_id);
		flowerButton = (ImageView)stickerDialog.findViewById(R.id.s_flower_id);
		handButton = (ImageView)stickerDialog.findViewById(R.id.s_hand_id);
		comicButton = (ImageView)stickerDialog.findViewById(R.id.s_comic_id);
		vectorButton = (ImageView)stickerDialog.findViewById(R.id.s_vector_id);
		flagButton = (ImageView)stickerDialog.findViewById(R.id.s_flag_id);
		extraButton = (ImageView)stickerDialog.findViewById(R.id.s_extra_id);
		emojiButton.setOnClickListener(new EmojiTabListener(this));
		textStickerButton.setOnClickListener(new TextStickerTabListener(this));
		loveButton.setOnClickListener(new LoveStickerTabListener(this));	
		emoticonsButton.setOnClickListener(new EmoticonStickerTabListener(this));
		foodButton.setOnClickListener(new FoodStickerTabListener(this));
		flowerButton.setOnClickListener(new FlowerStickerTabListener(this));
		handButton.setOnClickListener(new HandStickerTabListener(this));
		comicButton.setOnClickListener(new ComicStickerTabListener(this));
		vectorButton.setOnClickListener(new VectorStickerTabListener(this));
		flagButton.setOnClickListener(new FlagStickerTabListener(this));
		extraButton.setOnClickListener(new ExtraStickerTabListener(this));
		stickerDialog.show();		
	}
	// Sticker Texture 
	private void showStickerTextDialog(){
		// Title and grid come from the category chosen in onCreate, so the stickers shown follow
		// AppUtils.stickerCategory.
		stickerDialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);        
		stickerDialog.setContentView(R.layout.c25);
		stickerDialog.setCancelable(true); 
		stickerDialog.setCanceledOnTouchOutside(true); 
		((TextView)stickerDialog.findViewById(R.id.textView1)).setText(stickerTitle);
		stickerGrid =  (GridView) stickerDialog.findViewById(R.id.gridView_stickers);
		stickerTextureAdapter = new ImageGridAdapter(this, R.layout.c32, AppUtils.currentStickers, this);        
		stickerGrid.setAdapter(stickerTextureAdapter);
		stickerDialog.show();		
	}
	/*************************************************
	 *                 Add Text Sticker              *
	 ************************************************/
	 public void addTextSticker() {
			// Freehand mode is switched off first so the new text item is not treated as drawing
			// input.
			collageView.setFreHandDrawMode(false);
		 	String string = textInput.getText().toString();						
	        if(!TextUtils.isEmpty(string) ) {	        	
	        	// Text is placed around the screen centre: on a 1080x1920 screen with density 3
	        	// the font size is 105, so the rect is (540-210, 960-50, 540+100, 960) = (330,
	        	// 910, 640, 960).
	        	int imageXpos = screenSize.x;
	        	int imageYpos = screenSize.y;
	        	imageXpos = imageXpos / 2;
				imageYpos = imageYpos / 2;
		        Resources resources = getResources();	
				SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);	
				// Text color comes from the "color_2" preference, and its shadow color from
				// AppUtils.contrastColor of that value, so the shadow always differs from the
				// fill.
				int defaultColor = sharedPreferences.getInt("color_2", 0xFFF31919);
				int fontSize = (int)(35 * density);
				// fontName is the asset path last chosen in onTabObjectSelected; it stays null
				// until a font tab has been picked.
				textSticker = new TextElement(string, fontName, fontSize, defaultColor, AppUtils.contrastColor(defaultColor), resources,getBaseContext());
				textSticker.setVisible(true);		
				textSticker.setMirrored(true);
		        collageView.addItem(textSticker);	        
		        collageView.applyToItems(this, new RectF(imageXpos - (fontSize * 2), imageYpos - 50, imageXpos + 100, imageYpos), null);
				collageView.invalidate();
	         } else {
	            // Empty input adds nothing; the user only sees a short toast.
	            Toast.makeText(this, "Please Add Text" , Toast.LENGTH_SHORT).show();
	        }
	    }
	/*************************************************
	 *              Show Color Picker                *
	 ************************************************/
	public void showColorPicker() {
		// The dialog also gets the default preferences, so the color chosen there can be kept for
		// later text and brush strokes.
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		
		int defaultColor = isShadowColorMode ? sharedPreferences.getInt("color_2", 0xFFF31919)
				: sharedPreferences.getInt("color_1", 0xFFF31919);

		AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xffff0000, true, new ColorPickerSavingListener(this, sharedPreferences));
		dialog.show();

	}
	/*************************************************
	 *                 Text Change Listner           *
	 ************************************************/
    private void setupTextWatchers() {
    	textInput.addTextChangedListener(new TextInputWatcher(this));
    	textInput.setOnFocusChangeListener(new TextFocusLostListener(this));

	}
	@SuppressLint("InflateParams")	 
	 private void populateCategoryIcons() {	    	
		// Clears old rows so calling this again after a category change does not stack duplicate
		// icons.
		if (textureCategoryList != null) {
			textureCategoryList.removeAllViews();
		} 
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
		for(int i = 0 ; i< AppUtils.currentTextures.length ; i++) {
			RelativeLayout  categoryItemView = (RelativeLayout  ) inflater.inflate(R.layout.c17,null);
			// Each row's view id is its index in AppUtils.currentTextures, so the shared click
			// listener can tell which texture was tapped from the view alone.
			categoryItemView.setId(i);
			categoryItemView.setOnClickListener(new TextureButtonClickListener(this));
			ImageView imageViewCategory =(ImageView)categoryItemView.findViewById(R.id.imageViewCategoryIcon);
			imageViewCategory.setImageResource(AppUtils.currentTextures[i]);
			textureCategoryList.addView(categoryItemView);	
		}			
	}	 	 
	 /*************************************************
	 *                    Photo Part                 *
	 ************************************************/
	 protected Bitmap createMaskedTexture(int textureId) {		 
		 // Stretches the texture drawable over the whole frame bitmap, then blanks every texture
		 // pixel whose frame pixel is exactly 0 (fully transparent with zero RGB), so the texture
		 // shows only inside the frame's opaque or coloured parts.
		 Bitmap backgroundBitmap = collageView.getBitmap();
		 Rect rect = new Rect(0, 0, backgroundBitmap.getWidth(),  backgroundBitmap.getHeight());
		 BitmapDrawable drawable = (BitmapDrawable) this.getResources().getDrawable(textureId);  
         
		 Bitmap result = Bitmap.createBitmap(rect.width(),  rect.height(), Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(result);
         drawable.setBounds(rect);
         drawable.draw(canvas);

         // Two full-size int buffers are held at once; a 1000x1600 frame needs 1,600,000 ints,
         // about 6.4 MB, in each buffer.
         int[] colors = new int[rect.width()* rect.height()];
         int[] collageColors = new int[rect.width()* rect.height()];
         backgroundBitmap.getPixels(colors,0, rect.width(),0,0,rect.width(),rect.height());
         result.getPixels(collageColors,0, rect.width(),0,0,rect.width(),rect.height());
         
         // clear the texture wherever the collage background is transparent
         for(int i=0; i < colors.length; i++){
             if(colors[i] == 0){
            	 collageColors[i] = 0;
             }
         }
         result.setPixels(collageColors, 0, rect.width(),0,0,rect.width(),rect.height());
		 return result;
	 }
	 /**
	  * Same masking as createMaskedTexture, but the source is one flat color; a pixel is cleared
	  * only where the frame pixel's int value is 0.
	  */
	 protected Bitmap createMaskedColor(int color) {		 
		 Bitmap backgroundBitmap = collageView.getBitmap();
		 Rect rect = new Rect(0, 0, backgroundBitmap.getWidth(),  backgroundBitmap.getHeight());      
         
		 Bitmap result = Bitmap.createBitmap(rect.width(),  rect.height(), Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(result);
         canvas.drawColor(color);

         int[] colors = new int[rect.width()* rect.height()];
         int[] collageColors = new int[rect.width()* rect.height()];
         backgroundBitmap.getPixels(colors,0, rect.width(),0,0,rect.width(),rect.height());
         result.getPixels(collageColors,0, rect.width(),0,0,rect.width(),rect.height());
         
         for(int i=0; i < colors.length; i++){
             if(colors[i] == 0){
            	 collageColors[i] = 0;
             }
         }
         result.setPixels(collageColors, 0, rect.width(),0,0, rect.width(),rect.height());
         return result;
	 }
	 /*************************************************
	 *                 Flip Sticker                  *
	 ************************************************/
	 public static Bitmap flipBitmap(Bitmap bitmap,ShapeType shapeType){
		   // Ubhais mirrors top to bottom (y scaled by -1), Aaadis mirrors left to right (x scaled
		   // by -1); any other shape returns the same bitmap instance without copying it.
		   Matrix matrix = new Matrix();
		   if(shapeType == ShapeType.Ubhais)
			   matrix.preScale(1.0f, -1.0f);
		   else if(shapeType == ShapeType.Aaadis)
			   matrix.preScale(-1.0f, 1.0f);
		   else
			   return bitmap;
		   // Creating a new bitmap from the matrix leaves the input unchanged; the filter flag
		   // smooths pixels during the transform.
		   bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		   return bitmap;
		}	 
	  /**
	   * Maps a rect given in frame-bitmap pixels to screen pixels inside the margins held in
	   * collageView.textureBounds, and also stores the scales in scaleX and scaleY as a side
	   * effect.
	   */
	  public RectF mapToCanvasRect(Point screen, RectF normRect) {
			RectF canvasRect = new RectF();
			
			Bitmap bitmap = collageView.getBitmap();
			
			float screenHeight = screen.y;
			float screenWidth = screen.x;
			
			float bitmapHeight = bitmap.getHeight();
			float bitmapWidth = bitmap.getWidth();
			int desireHeight = (int) bitmapHeight/1;
			int desiredWidth = (int) bitmapWidth/1;
			
			// Usable area is the screen minus equal margins on both sides: a 1080x1920 screen with
			// left 40 and top 100 leaves 1000x1720.
			int mHeight = (int) (screenHeight - (collageView.textureBounds.top * 2));
			int mWidth = (int) (screenWidth - (collageView.textureBounds.left *2));
			
			// Continuing that example with a 1000x1600 frame bitmap: sx = 1000/1000 = 1.0 and sy =
			// 1720/1600 = 1.075.
			float sy = 1 * (float)mHeight/desireHeight;
			float sx = 1 * (float)mWidth/desiredWidth;					
			
			scaleX = sx;
			scaleY = sy;
			
			// A point at (200, 400) in the frame maps to (200*1.0+40, 400*1.075+100) = (240, 530)
			// on screen.
			float canvasLeft 	= normRect.left    * sx + collageView.textureBounds.left;
			float canvasRight 	= normRect.right   * sx + collageView.textureBounds.left;
			float canvasTop   	= normRect.top     * sy + collageView.textureBounds.top; 
			float canvasBottom 	= normRect.bottom  * sy + collageView.textureBounds.top;
			
			canvasRect.set(canvasLeft, canvasTop, canvasRight, canvasBottom);
			
			return canvasRect;
			
		}
	 @Override
	public void onOffsetChanged(int yOffset, int activePage) {	
		 // activePage becomes the slot that the next picked photo fills; text and draw panels are
		 // closed before the picker opens.
		 selectedFrameIndex = activePage; 
		textPanel.setVisibility(View.GONE);
		drawPanel.setVisibility(View.GONE);
		collageView.setFreHandDrawMode(false);
		showPhotoPicker();
	}
	 
	 private void showPhotoPicker() {
			Intent intent = new Intent(this, PhotoPickerActivity.class);
			// Request 100 equals IMG_LOAD_GALLERY, so the returned path is handled by that branch
			// of onActivityResult.
			startActivityForResult(intent, 100);		
	 }
		@Override
		public void onTabReset(int tabIndex) {
			// tabIndex is used as a drawable resource id in both branches, not as a position in a
			// list.
			if(directPlacement) {
				collageView.addResourceSticker(tabIndex);
			} else {
				// The decoded sticker is locked and unclipped, then applied using the frame
				// bitmap's width and height as its bounds.
				Bitmap bitmap = BitmapFactory.decodeResource(getResources(), tabIndex);
				CollageItem sticker = new CollageItem(bitmap, getResources());				
				collageView.addItem(sticker);				
				sticker.setClipEnabled(false);
				sticker.setLocked(true);
				int[] newDimens = new int[]{collageView.getBitmap().getWidth(),collageView.getBitmap().getHeight()};
				collageView.applyToItemsIf(this, true, newDimens);
				// Closes the sticker dialog after a pick so the canvas is visible again.
				if(stickerDialog.isShowing())
					stickerDialog.dismiss();
			}
			collageView.invalidate();
			
		}
	 @Override
		public void onBackPressed() {						
			// Back closes one open panel per press and only leaves the screen when none is shown.
			dismissTopPanel();				
		}
		
		public void onClickBack(View view) {
			dismissTopPanel();
		}		
	 /*************************************************
	 *                  Touch Listener               *
	 ************************************************/
	@Override
	public void onEvent(Object object, TouchInfo2 info, int event) {
		// Taps on a locked CollageItem or on any other kind of object ask for confirmation; taps
		// on an unlocked CollageItem open the photo edit menu instead.
		if (object != null) {
			if (object instanceof CollageItem) {
				CollageItem tempSticker = (CollageItem) object;
				if(tempSticker.isLocked()) {				
					// Confirmation dialog: the yes listener gets both the tapped object and the
					// dialog, and the no listener gets only the dialog.
					Dialog dialog=new Dialog(this);    
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);    	 
					dialog.setContentView(R.layout.c12);   	
					dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); 
					dialog.setCanceledOnTouchOutside(false);
					ImageView yesImage 		=   (ImageView)dialog.findViewById(R.id.dial_yes);
					ImageView noImage 	=   (ImageView)dialog.findViewById(R.id.dial_no);
					yesImage.setOnClickListener(new AddItemConfirmListener(this,object,dialog));
					noImage.setOnClickListener(new DismissDialogListener3(this,dialog));
					dialog.show();
				} else {				
					// Stored for the edit menu's listeners; touchInfo is later tested by
					// placePhotoInPath to find the slot under the finger.
					selectedSticker = (CollageItem) object;
					touchInfo = info;					
					/******************************************
					 *          Photo Edit Options Setup  	  *
					 *****************************************/
					 Dialog photoEditDialog = new Dialog(this);    
					 photoEditDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);    	 
				   	 photoEditDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); 
				   	 photoEditDialog.setContentView(R.layout.c21);  
				   	 // Not cancelable, so back does not close it; only the listeners given the
				   	 // dialog below can dismiss it.
				   	 photoEditDialog.setCancelable(false);
				   	 photoEditDialog.show();
				   	LinearLayout filterImageLayout = (LinearLayout)photoEditDialog.findViewById(R.id.Filter_id);
					LinearLayout replacePhotoLayout = (LinearLayout)photoEditDialog.findViewById(R.id.replacephoto_id);
				    LinearLayout cancelLayout = (LinearLayout)photoEditDialog.findViewById(R.id.cancel_id);		    
				    cancelLayout.setOnClickListener(new CloseDialogListener2(this,photoEditDialog));
					LinearLayout flipImageLayout = (LinearLayout)photoEditDialog.findViewById(R.id.flipphoto_id);
					flipImageLayout.setOnClickListener(new PhotoSelectClickListener(this,photoEditDialog,object));
					filterImageLayout.setOnClickListener(new FilterEditClickListener(this,photoEditDialog,object));
					replacePhotoLayout.setOnClickListener(new OpenPhotoPickerListener(this,photoEditDialog));
				}
			} else {
				
				final Dialog dialog = new Dialog(this);            
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);        
				dialog.setContentView(R.layout.c12);        		  
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); 
				dialog.setCanceledOnTouchOutside(false);
				ImageView yesImage 		=   (ImageView)dialog.findViewById(R.id.dial_yes);
				ImageView noImage 	=   (ImageView)dialog.findViewById(R.id.dial_no);
				yesImage.setOnClickListener(new AddItemConfirmListener(this,object,dialog));
				noImage.setOnClickListener(new DismissDialogListener3(this,dialog));
				dialog.show();
			}			
		}
		
	}
	 @Override
	 public void onCreate(Bundle savedInstanceState) {
		   
		    // AppUtils is set up before its folder paths and bitmap helpers are used further down.
		    super.onCreate(savedInstanceState);
		    setContentView(R.layout.c05new);
		    backgroundColor = 0;
		    shadowColor = 0;		    
			AppUtils.finishOnCancel = true;
			AppUtils.init(this);
			try {
				AppUtils.prepare(this);
			} catch (Exception e) {
			
			}
			activityContext = this;
	 		frameProvider = new Collage9Layouts();
			/**********************************
			 *    Get Cache Directory         *
			 *********************************/
			cacheDir = new File(AppUtils.appFolderPath);
			// Both the app folder and the temp folder are created if missing; mkdirs also builds
			// any missing parent folders.
			if(!cacheDir.exists()){
				cacheDir.mkdirs();
			}
			File outFile = new File(AppUtils.tempDirPath);
			if(!outFile.exists()){
				outFile.mkdirs();
			}
	 		framePanel = (View) findViewById(R.id.insert_frame_id);		 
	 		// collageType defaults to 0 and only changes if the launching intent carries a
	 		// "COLLAGE" extra, which also brings "PHOTO_TYPE".
	 		collageType = 0;
	 		Bundle extra = getIntent().getExtras();	 			 		
			if (extra != null) {
				if (extra.containsKey("COLLAGE")) {				    	
					photoType = extra.getInt("PHOTO_TYPE");
					collageType = extra.getInt("COLLAGE");				
				}			
			}
			textureContainer = (LinearLayout) findViewById(R.id.texureview_id);
			textureContainer.setVisibility(View.VISIBLE);
			collageView = (ShapeCollageView) findViewById(R.id.custom_frame_view_id);	
			collageView.setOnTapListener(this);
			collageView.setOnButtonClickListener(this);
			/******************************************************
			 * Default freehand draw color from shared preferences
			 ****************************************************/			
			SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);	
			int defaultColor = sharedPreferences.getInt("color_1", 0xFFF31919);
			collageView.setDrawColor(defaultColor);

			brushSizeSeekBar = 	(SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
			// Brush size ranges 0..50 and starts at 10; the listener passes changes on to the
			// view.
			brushSizeSeekBar.setMax(50);
			brushSizeSeekBar.setProgress(10);
			brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeListener(this));
			
			frameButton = (ImageView) findViewById(R.id.frame_view);
			textureButton = (ImageView) findViewById(R.id.texureview);			
			texturePanel = (View) findViewById(R.id.insert_texture_id);	
			stickerPanel = (View) findViewById(R.id.insert_sticker_id);	
			fontPanel = 	(LinearLayout) findViewById(R.id.lintex_nakami_id);
			textureCategoryList = (LinearLayout) findViewById(R.id.Texture_id);
			texturePanel.setVisibility(View.GONE);			
			drawPanel = (View) findViewById(R.id.insert_drawview_id);				 				
			screenSize = AppUtils.getScreenSize(((WindowManager)getSystemService(WINDOW_SERVICE)).getDefaultDisplay());
			Bitmap addPhotoBtnBitmap = AppUtils.loadBitmap(R.drawable.ic_add_photo, false, this);
			// collageType is passed to loadBitmap as a drawable resource id, so the value 0 means
			// no frame bitmap is loaded here.
			if(this.collageType!=0){
				collageBitmap = AppUtils.loadBitmap(collageType, true, this);
				collageView.setFrameBitmap(this.collageBitmap);
				collageView.invalidate();
			}
			textInput = (EditText) findViewById(R.id.editText_id);
			setupTextWatchers();
			pendingImages.clear();
			textPanel = 	(LinearLayout) findViewById(R.id.insert_nakami_id);
			textPanel.setVisibility(View.INVISIBLE);
			// Rects are set up before the texture because createMaskedTexture sizes its output
			// from collageView.getBitmap().
			collageView.setupRects(collageType, addPhotoBtnBitmap, screenSize);
			Resources r = getResources();
			density = r.getDisplayMetrics().density;
			// Category 1, 2 and 3 pick birthday, love and wedding sets; any other value falls back
			// to the snap set. The static current arrays feed the sticker dialog and texture
			// icons.
			if(AppUtils.stickerCategory==1){
				stickerTitle = "Select Birthday Sticker";
				AppUtils.currentStickers = AppUtils.birthdayStickers;
				AppUtils.currentTextures = AppUtils.birthdayTextures;				
			} else if(AppUtils.stickerCategory==2){
				stickerTitle = "Select Love Sticker";
				AppUtils.currentStickers = AppUtils.loveStickers;
				AppUtils.currentTextures = AppUtils.loveTextures;
			} else if(AppUtils.stickerCategory==3){
				stickerTitle = "Select Wedding Sticker";
				AppUtils.currentStickers = AppUtils.weddingStickers;
				AppUtils.currentTextures = AppUtils.weddingTextures;
			} else {
				stickerTitle = "Select Snap Sticker";
				AppUtils.currentStickers = AppUtils.snapStickers;
				AppUtils.currentTextures = AppUtils.snapTextures;
			}
			textureResId = AppUtils.pickTexture(AppUtils.currentTextures);
			// If the picked texture is the palette entry, a fixed texture replaces it; both
			// branches then mask the texture to the frame and install it the same way.
			if(textureResId == R.drawable.adtext_palette){
				textureResId =R.drawable.premtextures1;
				collageView.setTexture(AppUtils.toTexture(createMaskedTexture(textureResId)));
			} else {
				collageView.setTexture(AppUtils.toTexture(createMaskedTexture(textureResId)));
			}
			
			collageView.invalidate();
			
			populateCategoryIcons();
			
			LinearLayout addFramesLayoutId = (LinearLayout) findViewById(R.id.add_frame_ID);
			// Frame thumbnails are built for the current photoType, with this activity as the
			// callback that receives the chosen layout in onTabSelected.
			FrameThumbnailPopulator.populate(this, addFramesLayoutId, this, photoType);
			
			
	 }
	 /*************************************************
	 *                 Rebuild Frame Part            *
	 ************************************************/
	 private void rebuildFrameImages(int previousFrameIndex) {
	    	// Called from onTabSelected with the new collageType after the layout has changed, so
	    	// points and shapes come from the layout being switched to.
	    	float[][] currentFramePoints = frameProvider.getPointsForPicture(previousFrameIndex);
		    float[][][] currentShapes = ShapeCollageApplication3.getTemplateShapes(previousFrameIndex);
	    	// The list is copied before clearItems so the loop can walk the old items while the
	    	// view's own list is rebuilt.
	    	ArrayList<Object> copyOfVisibleImages = new ArrayList<Object>(collageView.getImages());
	    	collageView.clearItems();
	    	int index = 0;
	    	for(Object obj : copyOfVisibleImages){
	    		if(!(obj instanceof CollageItem)) continue;
	    		final CollageItem currentPhotoItem = (CollageItem) obj;
	    		if(currentPhotoItem.isLocked()) continue;
	    		
	    		// Unlocked photos fill slots in list order; once the layout has no more shapes the
	    		// loop stops, and any remaining unlocked photos are not added back.
	    		if(index >= currentShapes.length) break;
		    		float currentX = currentFramePoints[index][0];
		    		float currentY = currentFramePoints[index][1];

		        	// The slot rect has zero size (the point offset by 0.0f on every side);
		        	// mapToCanvasRect only moves it to screen space and sets the scales used
		        	// below.
		        	RectF canvasRect = new RectF(currentX - 0.0f, 
		        							 currentY - 0.0f, 
		        							 currentX + 0.0f, 
		        							 currentY + 0.0f);
		        	canvasRect = mapToCanvasRect(this.screenSize, canvasRect);
	        		/*******************************************************************
	        		 *	setting up the mask here now
	        		 ******************************************************************/
	        		int flag = 0;
	        		Path copy = new Path();        		
	        		for (int i = 0; i < currentShapes[index].length; i++) {
						
						// The first vertex starts the outline with moveTo and each later one adds
						// a straight edge, e.g. (100, 200) with scales 1.0/1.075 and margins
						// 40/100 becomes (140, 315).
						if(flag==0) {
							/*****************************
							 *  Region parts            *
							 *****************************/							
							flag = 1;
							copy.moveTo(currentShapes[index][i][0] * scaleX + collageView.textureBounds.left, 
										  currentShapes[index][i][1] * scaleY + collageView.textureBounds.top);
							
						} else {	
							copy.lineTo(currentShapes[index][i][0] * scaleX + collageView.textureBounds.left,
										 currentShapes[index][i][1] * scaleY + collageView.textureBounds.top);
						}
		        		
					}
	        			        			        			        		        	
		        	currentPhotoItem.setBounds(canvasRect);		            
		            currentPhotoItem.setSelected(false);
		            collageView.addItem(currentPhotoItem);		            
		            collageView.applyToItems(getBaseContext(), canvasRect, copy);
		            
		            // Marks the slot as filled so the view can tell empty slots from filled ones.
		            collageView.markRectUsed(index);
		            collageView.invalidate();
		            index++;		  
		            
	    	}
	    	// Locked items and objects that are not CollageItems are appended directly to the
	    	// view's list after the placed photos, keeping their old relative order.
	    	for(Object obj : copyOfVisibleImages){
	    		if(!(obj instanceof CollageItem) || ((CollageItem) obj).isLocked()) collageView.getImages().add(obj);
	    	}
	 }
	 
	 /*************************************************
	 *                    Dismiss Panel                *
	 ************************************************/
	 private void dismissTopPanel() {
			
			collageView.setFreHandDrawMode(false);
			collageView.setFreHandDrawMode(false);
			// Panels are checked in a fixed priority order, and only the first one found visible
			// is hidden.
			if(textPanel.isShown()) {
				textPanel.setVisibility(View.GONE);
			} else if(drawPanel.isShown()){				
				drawPanel.setVisibility(View.GONE);
			} else if(texturePanel.isShown()){	
				texturePanel.setVisibility(View.GONE);
			}  else if(stickerPanel.isShown()){
				stickerPanel.setVisibility(View.GONE);
			} else if(fontPanel.isShown()) {
				fontPanel.setVisibility(View.GONE);
			} else if(framePanel.isShown()){				
				framePanel.setVisibility(View.GONE);
			} else {
				// No panel was open, so the normal back behaviour runs and the screen closes.
				super.onBackPressed();
			}					
			
		}
	 /*************************************************
		 *                    Save Collage Part           *
		 ************************************************/	
	 @SuppressWarnings("resource")
	private void saveCollage(Bitmap bitmap) {
		   // Writing the bitmap runs in a background task so the UI thread is not blocked during
		   // the save.
		   new SaveCollageTask(this, CollageEditorActivity8.this, bitmap).execute();
		}
	private Bitmap captureCollage() {
		// Renders the view at its current on-screen size, so the saved image includes everything
		// the view draws: photos, stickers, text and strokes.
		Bitmap output = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		collageView.draw(canvas);
		return output;
	}
	 /*************************************************
	 *               Frame Tab Listener              *
	 ************************************************/
	@Override
	public void onTabSelected(int mode) {
		
		// Choosing the current layout again skips the reload; in either case the frame panel
		// closes and the frame button returns to its normal icon.
		if(this.collageType != mode) {
			this.collageType = mode;				
			this.collageView.loadLayout(AppUtils.loadBitmap(this.collageType, true, this), this.collageType);	
			// The texture must be re-masked after loadLayout because the new frame bitmap has a
			// different shape to clip against.
			collageView.setTexture(AppUtils.toTexture(createMaskedTexture(textureResId)));
			this.rebuildFrameImages(this.collageType);			
			this.collageView.invalidate();
		}
		framePanel.setVisibility(View.GONE);
		frameButton.setImageResource(R.drawable.button_frame);
	}
	
	 /*************************************************
	 *               After Result                    *
	 ************************************************/
	 @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		 // Any result other than RESULT_OK marks this activity's own result as cancelled and
		 // ignores the request code.
		 if (resultCode == RESULT_OK) {
			switch (requestCode) {	
			case CHOOSE_STICKER_FROM_ANDROID:
				if ((resultCode == RESULT_OK)) {
					if (data != null) {
						// Picked sticker file paths are decoded off the UI thread by
						// StickerPathTask.
						String path = data.getStringExtra("path");
						if (path != null) {
							new StickerPathTask(this, path)
							.execute(new String[]{path});
						}
					}
				}
				break;

			case IMG_LOAD_SAVE:
				try {
					Bundle extras = data.getExtras();
					// A saved collage comes back under "savepath"; any exception, such as null
					// extras, is caught and logged.
					String picturePath = extras.getString("savepath");
					if(picturePath!=null) {
						new CollageLoadTask(this, picturePath)
						.execute(new String[]{picturePath});
					}
					} catch (Exception e) {
						e.printStackTrace();
					}

				break;
			case IMG_LOAD_GALLERY:
				if (resultCode == RESULT_OK) {
					// Photos for the selected slot come back under "path" and are loaded off the
					// UI thread before being placed in the frame.
					if ((data != null) && (data.getStringExtra("path") != null)) {
						new AddPhotoInFrameTask(this).execute(new String[]{data.getStringExtra("path")});
					}
				}
				break;
			case 200:
				if(data != null) {
					Bundle extras = data.getExtras();
					boolean selectDone = true;
					if(extras != null) {
						selectDone = extras.getBoolean("bitmapchanged");
					}
				}
				break;
			}
		 } else {
			setResult(RESULT_CANCELED);
		 }

	}
	/*************************************************
	 *                   On Click Listener           *
	 ************************************************/

	@Override
	public void onClick(View v) {		
		// The draw button toggles: a second tap closes the draw panel and turns freehand off, and
		// opening it hides every other panel first.
		if (v.getId() == R.id.drawview) {
			if (drawPanel.isShown()) {
				collageView.setFreHandDrawMode(false);
				drawPanel.setVisibility(View.GONE);
			}else {
				collageView.setFreHandDrawMode(true);
				textPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				fontPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.VISIBLE);
				drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.up_anim));
			}			
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.stickerview) {
			collageView.setFreHandDrawMode(false);
			// The sticker button opens a dialog rather than the sticker panel, so the panel is
			// only hidden here, never shown.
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
		} 
		else if(v.getId() == R.id.stickertextview){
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
		}
		else if (v.getId() == R.id.imageView_DoneSticker) {
			stickerPanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.frame_view) {
			collageView.setFreHandDrawMode(false);
			// Opening the frame panel hides all others and swaps the frame button to its raised
			// icon; a second tap restores it.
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
				framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.up_anim));
				frameButton.setImageResource(R.drawable.button_frame_up);
				textureButton.setImageResource(R.drawable.button_texture);
			}
		} else if (v.getId() == R.id.texureview) {
			collageView.setFreHandDrawMode(false);
			if (texturePanel.getVisibility() == View.VISIBLE) {
				texturePanel.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture);
			} else {
				texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.up_anim));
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
			// Text is edited in the full-screen dialog from showTextEditor; the other panels are
			// hidden first.
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
			} else {
				fontPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				showTextEditor();
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (v.getId() == R.id.imageViewUndoClick) {			
			// Freehand mode is switched on before undo and redo so they act on the drawing
			// history.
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
			
			// Toggles only the brush size seek bar's visibility; its value stays as last set.
			if (brushSizeSeekBar.isShown()) {
				brushSizeSeekBar.setVisibility(View.INVISIBLE);
			} else {
				brushSizeSeekBar.setVisibility(View.VISIBLE);
			}
			
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.imageViewColorbtn) {
			collageView.setFreHandDrawMode(true);
			isShadowColorMode=false;
			showColorPicker();			
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.buttonDone) {			
			   // Adds the text as a sticker, slides the text panel away and shows the font panel
			   // in its place.
			   addTextSticker();
			    textPanel.setVisibility(View.INVISIBLE);		
				textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.top_to_bottom_anim));
				fontPanel.setVisibility(View.VISIBLE);
				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
		} else if(v.getId() == R.id.textViewColor) { 
			collageView.setFreHandDrawMode(false);
			isShadowColorMode=true;
			showColorPicker();		
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.font_usless) {
			fontPanel.setVisibility(View.GONE);
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}   else if (v.getId() == R.id.svaeview) {	
	/**********************************************************
	 * Save Image Button Logic to save Collage Image          *
	 *********************************************************/
			try{
			// Save is allowed only once more photos have been placed than the frame has rects;
			// savedRectCount starts at 1, so a three-slot frame needs three placements to reach 4.
			if(savedRectCount > collageView.getNumberOfRectInFrame()) {
				if(captureCollage()!=null) {			
					saveCollage(captureCollage());
				} else {
					Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
			}
			}catch(Exception e){
				
			}
	    }  
		
	}
	/*****************************************************************
	 * Handle Text Sticker operation
	 ***************************************************************/
	@Override
	public void onTabObjectSelected(Object object) {		
			// The selected object's string form is used as an asset path, e.g. "fonts/pen1.ttf",
			// and is kept in fontName for addTextSticker.
			fontName = object.toString();
			Typeface typeface = Typeface.createFromAsset(getAssets(),fontName);
			textEditor.setTypeface(typeface);
	}
	@Override
	public void onTabHidden(int selectedColor) {
	// One swatch value acts as a marker that opens the custom color picker instead of being used
	// as a text color.
	if (Color.parseColor("#123123") == selectedColor) {
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,
					0xffff0000, true,new TextColorPickerListener3(this));
			dialog.show();
		}else{		
		textEditor.setTextColor(selectedColor);
		}		
	}
	@Override
	public void onTabShown(int selectedColor) {
		// The "#f2f1f0" swatch opens a custom picker, the "#123123" swatch gives a fully
		// transparent background, and any other swatch is used as is; opacity is reset to full in
		// all three cases.
		if (Color.parseColor("#f2f1f0") == selectedColor) {
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,
					0xffff0000, true,new BackgroundColorPickerListener2(this));
			dialog.show();
		} 
		else if (Color.parseColor("#123123") == selectedColor) {
			backgroundColor = Color.parseColor("#00000000");
			textEditor.setBackgroundColor(backgroundColor);
		}
		else {
			backgroundColor = selectedColor;
			textEditor.setBackgroundColor(backgroundColor);
			
		}	
		opacitySeekBar.setProgress(255);
	}
	
	@Override
	public void onTabChanged(int selectedColor) {
		// Same three cases for the shadow: custom picker, transparent, or the swatch itself, drawn
		// with a tiny blur radius at offset (-3, 3).
		if (Color.parseColor("#f2f1f0") == selectedColor) {
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,
					0xffff0000, true,new ShadowColorPickerListener2(this));
			dialog.show();
		}
		else if (Color.parseColor("#123123") == selectedColor) {
			shadowColor = Color.parseColor("#00000000");
		   textEditor.setShadowLayer(0.01f, -3, 3, shadowColor);
		}
		else {
			shadowColor = selectedColor;
		   textEditor.setShadowLayer(0.01f, -3, 3, shadowColor);
		}
		shadowSeekBar.setProgress(255);
	}
	@Override
	public void onTabScrolled(int position) {		
	}
	/*****************************************************************
	 * Handle Text Sticker operation End
	 ***************************************************************/

	@Override
	protected void onDestroy() {
		try {
			// Removes the temp folder under external storage on exit; any failure is swallowed so
			// super.onDestroy still runs.
			FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/"+ AppSettings.photoFolder + "/temp");
		} catch (Exception e) {
			
		}		
		super.onDestroy();
	}
	/**************************************************
	* 		 Place photo on Region touching area   	*
	*													*
	***************************************************/
	void placePhotoInPath(String imagePath, Path path, Object object) {
		
		// The slot's reference point gives a zero-size rect, and loading the image at screen size
		// keeps the bitmap no larger than the display needs.
		float[][] currentFramePoints = frameProvider.getPointsForPicture(collageType);
		float currentX = currentFramePoints[selectedFrameIndex - 1][0];
		float currentY = currentFramePoints[selectedFrameIndex - 1][1];
		RectF frameRect = new RectF(currentX - 0.0f,
				currentY - 0.0f,
				currentX + 0.0f,
				currentY + 0.0f);

		Bitmap selectedImage = BitmapLoader.loadBitmap(this, screenSize.x,
				screenSize.y, true, null, imagePath);
		RectF canvasRect = mapToCanvasRect(this.screenSize, frameRect);
		// The region covers the path's interior clipped to its bounding box, so contains() tests
		// the recorded touch point against the slot's actual shape.
		Region touchRegion = new Region();
		RectF discoveredBounds = new RectF();
		path.computeBounds(discoveredBounds, true);
		Region clipRegion = new Region((int) discoveredBounds.left,
				(int) discoveredBounds.top, (int) discoveredBounds.right,
				(int) discoveredBounds.bottom);
		touchRegion.setPath(path, clipRegion);

		for (int i = 0; i < currentFramePoints.length; i++) {
			// The test depends only on the touch stored by onEvent, so either the photo is placed
			// and the loop breaks, or nothing changes.
			if (touchRegion.contains((int) touchInfo.getX(),
									 (int) touchInfo.getY())) {
				 /*************************************************
				  *               Touched One Region           *
				  ************************************************/
				CollageItem currentPhotoItem = new CollageItem(selectedImage,
						getResources());
				currentPhotoItem.setBounds(frameRect);
				// The old item's transform is carried over, taken from the item itself or else
				// from the view, so the new photo keeps the old position and scale.
				ItemTransform currentTransform = ((CollageItem) object)
						.getTransform();				
				if (currentTransform == null) {
					currentTransform = collageView.getTransform(object);
				}				
				// The old object is removed before the new item is added, so the slot holds just
				// one photo.
				collageView.getImages().remove(object);
				currentPhotoItem.setImagePath(imagePath);
				currentPhotoItem.setLocked(false);
				currentPhotoItem.setSelected(false);
				collageView.addItem(currentPhotoItem);
				collageView.applyToItems(getBaseContext(), canvasRect, path);
				if (currentTransform != null) {
					currentPhotoItem.applyTransform(currentTransform);
				}
				break;
			}
		}
	
	}
	/*************************************************
	 *     Place Photo on Clicking Current Frame     *
	 ************************************************/
	void addPhotoInFrame(String imagePath) {
		
		// Builds the selected slot's outline from its template shape, with scaleX and scaleY set
		// by the mapToCanvasRect call just before the loop.
		float[][] currentFramePoints = frameProvider.getPointsForPicture(collageType);
		float[][][] currentShapes = ShapeCollageApplication3.getTemplateShapes(collageType);
		Path copy = new Path();
		float currentX = currentFramePoints[selectedFrameIndex - 1][0];
		float currentY = currentFramePoints[selectedFrameIndex - 1][1];
		RectF frameRect = new RectF(currentX - 0.0f,
				currentY - 0.0f,
				currentX + 0.0f,
				currentY + 0.0f);

		Bitmap selectedImage = BitmapLoader.loadBitmap(this, screenSize.x,
				screenSize.y, true, null, imagePath);
		RectF canvasRect = mapToCanvasRect(this.screenSize, frameRect);
		/*******************************************************************
		 *	setting up the mask here now
		 ******************************************************************/
		int flag = 0;
		for (int i = 0; i < currentShapes[selectedFrameIndex - 1].length; i++) {
			if (flag == 0) {
				/*****************************
				 *  Region parts            *
				 *****************************/
				flag = 1;
				copy.moveTo(currentShapes[selectedFrameIndex - 1][i][0] * scaleX
						+ collageView.textureBounds.left,
						currentShapes[selectedFrameIndex - 1][i][1] * scaleY
						+ collageView.textureBounds.top);

			} else {
				copy.lineTo(currentShapes[selectedFrameIndex - 1][i][0]
						* scaleX + collageView.textureBounds.left,
						currentShapes[selectedFrameIndex - 1][i][1] * scaleY
								+ collageView.textureBounds.top);
			}

		}
		CollageItem currentPhotoItem = new CollageItem(selectedImage,getResources());
		currentPhotoItem.setBounds(frameRect);

		currentPhotoItem.setLocked(false);
		currentPhotoItem.setImagePath(imagePath);
		currentPhotoItem.setSelected(false);
		// The new photo is unlocked so later taps open the edit menu, and the slot is marked used
		// in the view.
		collageView.addItem(currentPhotoItem);
		collageView.applyToItems(getBaseContext(), canvasRect, copy);
		collageView.markRectUsed(selectedFrameIndex - 1);
		// Passes the count before it is raised, so the first placed photo reports 1 and
		// savedRectCount becomes 2.
		collageView.setPlacedCount(savedRectCount++);
		savedRectCount =  savedRectCount++;
	}

}
