/*
 * Runs the screen where the user builds a shaped photo collage: it loads a frame bitmap, fills
 * numbered frame slots with picked photos, and layers stickers, text, textures and freehand
 * drawing on top through the custom frame view. Tapping a slot stores its index and opens the
 * photo picker, and the results come back through onActivityResult. Photo placement first calls
 * mapToImageRect, which also sets scaleX and scaleY, and then builds each slot's outline Path from
 * shape points using those scales. The bottom toolbar's panels are kept mutually exclusive by
 * onClick, and the back key closes them one at a time. Text styling comes from a full-screen font
 * dialog that reports choices back through the tab callbacks.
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

import com.fenrano.shapecollage.AppSettings;
import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.BackDismissEditText;
import com.fenrano.shapecollage.ColorPickerAdapter;
import com.fenrano.shapecollage.ColorSwatchAdapter2;
import com.fenrano.shapecollage.FileUtils;
import com.fenrano.shapecollage.FontListAdapter;
import com.fenrano.shapecollage.ImageGridAdapter;
import com.fenrano.shapecollage.ImageGridAdapter4;
import com.fenrano.shapecollage.ImageGridAdapter5;
import com.fenrano.shapecollage.CollageItem;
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
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;

public class C095175312FrameCreateB extends Activity implements View.OnClickListener, OnStickerTabListener, IntPairHandler, ObjectEventHandler {

   //linear layout for background and shadow color              
   LinearLayout backColorLayout ;
   LinearLayout shadowColorLayout;
    
    /**
     * Sets the alpha of the text background in the font dialog; onTabShown resets it to 255 each
     * time a background swatch is chosen.
     */
    private  SeekBar opacitySeekBar;
	/**
	 * Sets the alpha of the text shadow in the font dialog; onTabChanged resets it to 255 each
	 * time a shadow swatch is chosen.
	 */
	private SeekBar shadowSeekBar;

	private GridView stickerGrid;

	/**
	 * Fills the font label and font asset path tables and the starting flags; fields that need a
	 * Context or views are filled later in onCreate.
	 */
	public C095175312FrameCreateB()
    {
    	this.imageList = new ArrayList();
        this.isEnabled = true;
        this.fontNames = new String[] { 
    		 "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", 
    		 "Pen", "Pen","Pen", "Pen", "Pen", "Pen","Pen", "Pen", 
    		 "Pen", "Pen","Pen", "Pen", "Pen", "Pen","Pen", "Pen", 
    		 "Pen", "Pen","Pen", "Pen", "Pen", "Pen","Pen", "Pen", 
    		 "Pen", "Pen","Pen", "Pen","Pen", "Pen", "Pen"};
        this.fontPaths = (new String[] {
        		 "fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf", "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", 
        		 "fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf",
        		 "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf", "fonts/pens14.ttf", "fonts/pens15.ttf","fonts/pens16.ttf", "fonts/pens17.otf",
        		 "fonts/pens18.ttf", "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf","fonts/pens24.ttf", "fonts/pens25.otf",
        		 "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf", "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"
        		 });
        this.isReplacing = false;
    }
	/**
	 * Screen density read in onCreate; addTextSticker multiplies the base text size by it, so text
	 * must not be added before onCreate has run.
	 */
	private float density;
	/**
	 * Starts at 1 and goes up by one for each photo placed by addPhotoToFrame, so it is always one
	 * more than the placed count; the save button compares it with the number of frame slots.
	 */
	private int insertedCount = 1;
	private String[] fontNames;
	String fontPaths[]; 
	private ImageGridAdapter birthdayAdapter;
	
	Bitmap collageBitmap;
	
	/**
	 * The unlocked collage item last tapped, stored by onEvent for the option dialog's actions.
	 */
	CollageItem selectedItem;
	
	/**
	 * Touch position from the last onEvent; addPhotoToPath hit-tests it against the frame outline.
	 */
	private TouchInfo2 touchInfo;
	
    /**
     * Replaces the item passed as value with a new photo loaded from path and clipped to
     * framePath, keeping the old item's transform so the new photo sits the same way. value must
     * be a CollageItem, because it is cast without a check.
     */
    void addPhotoToPath(String path,Path framePath, Object value) {
		// selectedIndex is 1-based, so slot 1 reads row 0 of the position table.
		float[][] mPhotoPoints = shapeProvider.getPhotoPositions(this.collageId);
		float px = mPhotoPoints[this.selectedIndex - 1][0];
		float py = mPhotoPoints[this.selectedIndex - 1][1];
		// The destination is a zero-size rectangle at the slot's anchor point in frame bitmap
		// coordinates; mapToImageRect converts it to view coordinates.
		RectF dst = new RectF(px - 0, py - 0, px + 0, py + 0);
		Bitmap phoBitmap = BitmapLoader.loadBitmap(this, this.screenSize.x, screenSize.y, true, null, path);
		// Besides returning the mapped rectangle, this call refreshes scaleX and scaleY.
		RectF mappedDst = mapToImageRect(screenSize, dst);
		Region r = new Region();
		RectF b = new RectF();
		// The path's bounds give the clip rectangle that setPath needs to turn the outline into a
		// region for the hit test.
		framePath.computeBounds(b, true);
		r.setPath(framePath, new Region((int) b.left, (int) b.top, (int) b.right, (int) b.bottom));
		for (int i = 0; i < mPhotoPoints.length; i++) {
			
			// Replacement happens only when the stored touch lies inside the slot's region;
			// otherwise nothing changes and the old item stays.
			if (r.contains((int)touchInfo.getX(), (int)touchInfo.getY()) ) {
			CollageItem croppedImage = new CollageItem(phoBitmap, getResources());
			croppedImage.setBounds(dst);
			// Uses the item's own transform when it has one and asks the frame view for it
			// otherwise, so the replacement keeps the old position and rotation.
			ItemTransform t = ((CollageItem)value).getTransform();
			if (t == null) {
				t = frameView.getTransform(value);
			}
			// The old item is removed before the new one is added so the slot holds a single
			// photo.
			frameView.getImages().remove(value);
			croppedImage.setImagePath(path);
			croppedImage.setLocked(false);
			croppedImage.setSelected(false);
			frameView.addItem(croppedImage);
			// Clips and fits the newly added item to the mapped rectangle and the frame outline;
			// the transform is restored afterwards so the fit does not overwrite it.
			frameView.applyToItems(getBaseContext(), mappedDst, framePath);
			
            if (t != null) {
            	croppedImage.applyTransform(t);
            }
            
            break;
			}
		}
	}
	/**
	 * Loads the photo at path into the slot chosen by selectedIndex: it maps the slot's anchor to
	 * view coordinates, traces the slot's outline, clips a new unlocked item to it and marks the
	 * slot as used.
	 */
	void addPhotoToFrame(String path) {
		float[][] mPhotoPoints = shapeProvider.getPhotoPositions(this.collageId);
		float[][][] mFramePoints = MagicPhotoShapes100.getShapePoints(this.collageId);
		Path framePath = new Path();
		float px = mPhotoPoints[this.selectedIndex - 1][0];
		float py = mPhotoPoints[this.selectedIndex - 1][1];
		RectF dst = new RectF(px - 0, py - 0, px + 0, py + 0);
		// The bitmap is loaded at most at screen size to limit memory use.
		Bitmap bitmap = BitmapLoader.loadBitmap(this, this.screenSize.x, screenSize.y, true, null, path);
		// Must run before the outline loop below, because that loop reads the scaleX and scaleY
		// set here.
		RectF mappedDst = mapToImageRect(screenSize, dst);

		float[][] frame = mFramePoints[this.selectedIndex - 1];
		// the first point starts the outline, the rest are joined by lines
		boolean firstPoint = true;
		for (int i = 0; i < frame.length; i++) {
			if (firstPoint) {
				firstPoint = false;
				// Each shape point is in frame bitmap pixels; it is scaled and then shifted by the
				// texture bounds' origin. For example, with scaleX 2, scaleY 2.25 and origin (40,
				// 60), the point (100, 200) becomes (240, 510).
				framePath.moveTo(frameView.textureBounds.left + (frame[i][0] * this.scaleX),
						frameView.textureBounds.top + (frame[i][1] * this.scaleY));
			} else {
				framePath.lineTo(frameView.textureBounds.left + (frame[i][0] * this.scaleX),
						frameView.textureBounds.top + (frame[i][1] * this.scaleY));
			}
		}

		CollageItem croppedImage = new CollageItem(bitmap, getResources());
		croppedImage.setBounds(dst);
		croppedImage.setLocked(false);
		croppedImage.setImagePath(path);
		croppedImage.setSelected(false);
		frameView.addItem(croppedImage);
		frameView.applyToItems(getBaseContext(), mappedDst, framePath);
		// Slots are stored 0-based in the frame view, hence selectedIndex - 1.
		frameView.markRectUsed(this.selectedIndex - 1);
		// Passes the current count and then increments it; after three photos insertedCount is 4
		// and the frame view was last given 3.
		frameView.setPlacedCount(this.insertedCount++);
		// assigning the post-increment back leaves the value unchanged
		this.insertedCount = this.insertedCount++;
}
	
	/**
	 * Sets up the screen: folders, the frame id from the intent, views and listeners, the frame
	 * bitmap, the slot rectangles, a transparent texture, the frame thumbnails and, when online,
	 * the remote frame image.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creatcollageb);
		// 0 for both means no text background or shadow colour has been chosen yet.
		backgroundColor = 0;
		shadowColor=0;
		// Any exception from preparing the helpers is swallowed, so onCreate carries on even if
		// that step fails.
		AppUtils.finishOnCancel = true;
		AppUtils.init(this);
        try {
        	AppUtils.prepare(this);
        }catch (Exception e) {
		}
        context = this;
        // Supplies the slot anchor positions that every placement method reads.
        shapeProvider = new MagicPhotoPositionsLarge();
        saveDir = new File(AppUtils.appFolderPath);
		if (!saveDir.exists())
			saveDir.mkdirs();

		File photosDir = new File(AppUtils.tempDirPath);

		if (!photosDir.exists())
			photosDir.mkdirs();
        
        frameLayout = findViewById(R.id.insert_frame_id);

		// 0 means no frame; it stays 0 unless the intent carries the COLLAGE extra, and PHOTO_TYPE
		// is read only in that case.
		this.collageId = 0;
		Bundle extras = getIntent().getExtras();

		if (extras != null) {

			if (extras.containsKey("COLLAGE")) {
				photoType = extras.getInt("PHOTO_TYPE");
				this.collageId = extras.getInt("COLLAGE");

			}
		}
		 this.textureView = (LinearLayout) this.findViewById(R.id.texureview_id);
		 textureView.setVisibility(View.GONE);
		frameView = (C095175317FrameViewB) findViewById(R.id.custom_frame_view_id);
        frameView.setOnTapListener(this);
		frameView.setOnButtonClickListener(this);
		
		SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
	  
		// The brush colour is kept in preferences under color_1, and showColorPicker's listener
		// writes there; red is the fallback.
		int hhh = mPrefs.getInt("color_1", 0xFFF31919); 
		
		this.frameView.setDrawColor(hhh);
		brushSizeSeekBar = (SeekBar) this.findViewById(R.id.seek_brush_size_nakami_id);
		// The brush size runs from 0 to 50 and starts at 10.
		brushSizeSeekBar.setMax(50);
		brushSizeSeekBar.setProgress(10);
		brushSizeSeekBar.setOnSeekBarChangeListener(new TextBrushSizeListener(this));

		this.frameButton = (ImageView) findViewById(R.id.frame_view);
		
		textureButton = (ImageView) findViewById(R.id.texureview);
		textureLayout = findViewById(R.id.insert_texture_id);
		
	    stickerLayout = findViewById(R.id.insert_sticker_id);
	    fontPanel = (LinearLayout) this.findViewById(R.id.lintex_nakami_id);
	    this.textureContainer = (LinearLayout) this.findViewById(R.id.Texture_id);
		
        // Needs textureContainer, which is looked up just above.
        this.populateCategoryIcons();
        this.textureLayout.setVisibility(View.GONE);
		drawLayout = findViewById(R.id.insert_drawview_id);
		
		Display display = ((WindowManager) this.getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		// screenSize must be set here, before setupRects and any mapToImageRect call, since both
		// depend on it.
		this.screenSize = AppUtils.getScreenSize(display);
		Bitmap mAddPhotoBitmap = AppUtils.loadBitmap(R.drawable.ic_add_photo, false, this);
		
		// Without a frame id no frame bitmap is loaded here.
		if (collageId != 0) {
			collageBitmap = AppUtils.loadBitmap(collageId, true, this);

			frameView.setFrameBitmap(collageBitmap);
			frameView.invalidate();

		}
		
		textEditText = (EditText) this.findViewById(R.id.editText_id);

		setupTextListeners();

        imageList.clear();
		
		textPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
		textPanel.setVisibility(View.INVISIBLE);
		
        // creates the background/holder/selected images for the collage
		frameView.setupRects(collageId, mAddPhotoBitmap, screenSize);
		
		// Read once here; addTextSticker relies on it for text size.
		this.density = this.getResources().getDisplayMetrics().density;
		this.textureSize = AppUtils.pickTexture(MagicPhotoPositionsLarge.defaultPhotoIds);
		// Runs after the frame bitmap and slot setup because applyTexture reads the frame view's
		// bitmap and copies its transparency.
		frameView.setTexture(AppUtils.toTexture(this.applyTexture(R.drawable.trans)));
		frameView.invalidate();
		
		 // Fills the frame strip; choosing a thumbnail comes back through onTabSelected.
		 ThumbnailGridLoader.loadThumbnails(this, (LinearLayout) this.findViewById(R.id.add_frame_ID), this, photoType);
		
		// The remote frame image is fetched only when the network is up; otherwise a toast asks
		// the user to check the connection, and any exception is ignored.
		try {
			if (AppUtils.isNetworkAvailable(getApplicationContext())) {

				new BitmapUrlLoadTask(this).execute(new String[] { ThumbnailLoader.selectedImageUrl });
				
			}else {
				Toast.makeText(getApplicationContext(), "Please check your connection !!!", Toast.LENGTH_SHORT).show();
			}

		} catch (Exception e) {
		}
		
	}

	/**
	 * Typing and focus changes on the text field are routed to their own listener objects, which
	 * act on this activity.
	 */
	private void setupTextListeners() {
	    textEditText.addTextChangedListener(new TextInputWatcher(this));
	    textEditText.setOnFocusChangeListener(new TextFocusChangeListener(this));
	}
	/**
	 * Rebuilds the texture strip with one tappable icon per entry in the default photo id table,
	 * clearing old icons first.
	 */
	@SuppressLint("InflateParams")
	private void populateCategoryIcons() {
	    if (this.textureContainer != null )
	    {
	        this.textureContainer.removeAllViews();
	    }
	    LayoutInflater inflater = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
	    // The loop has no condition and ends through the return once every icon has been added.
	    for (int i = 0;; i++)
	    {
	        if (i >= MagicPhotoPositionsLarge.defaultPhotoIds.length)
	        {
	            return;
	        }
	        RelativeLayout itemLayout = (RelativeLayout)inflater.inflate(R.layout.c17, null);
	        // The view id is the table index, which lets the click listener tell which texture was
	        // picked.
	        itemLayout.setId(i);
	        itemLayout.setOnClickListener(new TextureButtonClickListener(this));
	        ((ImageView)itemLayout.findViewById(R.id.imageViewCategoryIcon)).setImageResource(MagicPhotoPositionsLarge.defaultPhotoIds[i]);
	        this.textureContainer.addView(itemLayout);
	    }
	   
	}
	 
	 //this will generate the Selected textures on collage
	protected Bitmap applyTexture(int textureResId)
	  {
	    // The frame view's bitmap acts as a mask: its size fixes the output size and its
	    // transparent pixels decide where the texture is removed.
	    Bitmap maskBitmap = this.frameView.getBitmap();
	    int width = maskBitmap.getWidth();
	    Rect rect = new Rect(0, 0, width, maskBitmap.getHeight());
	    BitmapDrawable textureDrawable = (BitmapDrawable)getResources().getDrawable(textureResId);
	    // REPEAT on both axes tiles a small texture across the whole frame instead of stretching
	    // it.
	    textureDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
	    Bitmap textureBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
	    Canvas canvas = new Canvas(textureBitmap);
	    textureDrawable.setBounds(rect);
	    textureDrawable.draw(canvas);
	    // Works on whole-bitmap pixel arrays, so memory grows with width times height; a 1000 by
	    // 1000 frame needs two arrays of a million ints.
	    int pixelCount = rect.width() * rect.height();
	    int[] maskPixels = new int[pixelCount];
	    int[] texturePixels = new int[pixelCount];
	    maskBitmap.getPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
	    textureBitmap.getPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
	    // clear the texture wherever the frame bitmap is transparent
	    for (int i = 0; i < pixelCount; i++)
	    {
	      // Only fully transparent pixels, value 0, are cleared; partly transparent edges keep the
	      // texture.
	      if (maskPixels[i] == Color.TRANSPARENT) {
	        texturePixels[i] = Color.TRANSPARENT;
	      }
	    }
	    textureBitmap.setPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
	    return textureBitmap;
	}
	 //this will generate the Selected colors on collage
	  protected Bitmap applyColorFill(int color)
	  {
	    // Same masking as applyTexture, but with a solid colour instead of a tiled texture.
	    Bitmap maskBitmap = this.frameView.getBitmap();
	    int width = maskBitmap.getWidth();
	    Rect rect = new Rect(0, 0, width, maskBitmap.getHeight());
	    Bitmap colorBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
	    // Fills the whole bitmap with the colour before the transparent parts of the mask are cut
	    // out.
	    new Canvas(colorBitmap).drawColor(color);
	    int pixelCount = rect.width() * rect.height();
	    int[] maskPixels = new int[pixelCount];
	    int[] colorPixels = new int[pixelCount];
	    maskBitmap.getPixels(maskPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
	    colorBitmap.getPixels(colorPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
	    // clear the color wherever the frame bitmap is transparent
	    for (int i = 0; i < pixelCount; i++)
	    {
	      if (maskPixels[i] == Color.TRANSPARENT) {
	        colorPixels[i] = Color.TRANSPARENT;
	      }
	    }
	    colorBitmap.setPixels(colorPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
	    return colorBitmap;
	  }

	  //opens the color picker for the paint brush or the text sticker
  public void showColorPicker() {
		
		// isTextColorMode chooses the preference key for the colour being edited: color_2 for
		// sticker text and color_1 for the brush.
		SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		int htx;
		
		if (this.isTextColorMode) {
		htx = mPrefs.getInt("color_2", 0xFFF31919); // for sticker text
		} else {
		htx = mPrefs.getInt("color_1", 0xFFF31919); // for brush of paint
		}
		
		int color = Color.RED ;
		
		// The chosen colour is handled by DrawColorPickerListener, which gets the preferences so
		// it can store the result.
		AmbilWarnaDialog dd = new AmbilWarnaDialog(this, color, true,new DrawColorPickerListener(this, mPrefs));
		dd.show();

	}
  
// if we press any image in collage this function will call
@Override
public void onEvent(final Object image, TouchInfo2 info, final int category) {
	// Taps on empty space arrive as null and are ignored.
	if (image != null) {
		
		// Non-photo items and locked items, such as stickers, get only a delete confirmation;
		// unlocked photos get the full options dialog.
		if (!(image instanceof CollageItem)|| ((CollageItem)image).isLocked())
		{
			final Dialog mdialog = new Dialog(this);
			mdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			mdialog.setContentView(R.layout.c12);
			mdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// Touching outside must not close the confirmation, so the user has to choose yes or
			// no.
			mdialog.setCanceledOnTouchOutside(false);
			ImageView diayes = (ImageView) mdialog.findViewById(R.id.dial_yes);
			ImageView dialno = (ImageView) mdialog.findViewById(R.id.dial_no);
			diayes.setOnClickListener(new DeleteItemClickListener(this, image, mdialog));
			dialno.setOnClickListener(new DismissDialogClickListener(this, mdialog));
			mdialog.show();
		}
		else{
			
			// Stored so the option actions and addPhotoToPath can work on the tapped photo and
			// touch point.
			selectedItem=(CollageItem)image;
		    touchInfo=info;
			final Dialog dialog = new Dialog(this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			dialog.setContentView(R.layout.c21);

			// Not cancelable, so the dialog closes only through one of its four buttons.
			dialog.setCancelable(false);
			dialog.show();
			LinearLayout filterr = (LinearLayout) dialog.findViewById(R.id.Filter_id);
			LinearLayout replace = (LinearLayout) dialog.findViewById(R.id.replacephoto_id);
			LinearLayout cancel = (LinearLayout) dialog.findViewById(R.id.cancel_id);
			LinearLayout flip = (LinearLayout) dialog.findViewById(R.id.flipphoto_id);
			
			cancel.setOnClickListener(new CancelDialogClickListener(this, dialog));
			// The flip row is given both the dialog and the tapped item so it can act on the image
			// and then close the dialog.
			flip.setOnClickListener(new CreateImageClickListener(this, dialog, image));
			
			// The filter row opens the editor for this item; its result comes back under
			// OPEN_EDITOR.
			filterr.setOnClickListener(new OpenEditorClickListener(this, dialog, image));
			replace.setOnClickListener(new DismissAndOpenListener(this, dialog));

		}
		
	}
}

	//returns the bitmap flipped according to the given type
	public  static Bitmap flipBitmap(Bitmap src, ImageSource type) {
	    // Ubhais mirrors top to bottom, Aaadis mirrors left to right, and any other value returns
	    // the same bitmap object without copying.
	    Matrix matrix = new Matrix();
	    if(type == ImageSource.Ubhais) { // Flip vertical
	        matrix.preScale(1, -1);
	    }
	    else if(type == ImageSource.Aaadis) { // Flip horizontal
	        matrix.preScale(-1, 1);
	    }
	    else {
	        return src;// Nothing to do
	    }
	    // Creates a new filtered bitmap; the source bitmap is left unchanged.
	    src = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
	    return src;
	}
	
	//maps a rect from frame bitmap coordinates to view coordinates and stores the scale factors
	  public RectF mapToImageRect(Point size, RectF position)
	    {
	      // Scales a rectangle from frame bitmap pixels into the area of the screen inside the
	      // texture bounds' margins, assuming the same margin on both sides, and stores the scales
	      // in scaleX and scaleY.
	      RectF frameRectF = new RectF();
	      Bitmap bitmap = this.frameView.getBitmap();
	     
	      float i = size.x;
	      float j = size.y;
	      int k = bitmap.getHeight() / 1;
	      int l = bitmap.getWidth() / 1;
	      // Usable height and width are the screen size minus the top and left margins counted
	      // twice.
	      int i1 = (int)(j - this.frameView.textureBounds.top * 2.0F);
	      int i2 = (int)(i - this.frameView.textureBounds.left * 2.0F);
	      // For a 1080 by 1920 screen, origin (40, 60) and an 500 by 800 frame: height 1800 / 800
	      // gives 2.25 and width 1000 / 500 gives 2.0.
	      float f1 = i1 * 1.0F / k;
	      float f2 = i2 * 1.0F / l;
	      // Callers that build outlines read these fields right after this call, so it has to come
	      // first.
	      this.scaleX = f2;
	      this.scaleY = f1;
	      // With the numbers above, a rectangle at (100, 200, 100, 200) maps to (240, 510, 240,
	      // 510).
	      frameRectF.set(position.left * f2 + this.frameView.textureBounds.left,
	    		 position.top * f1 + this.frameView.textureBounds.top,
	    		         position.right * f2 + this.frameView.textureBounds.left,
	    		         position.bottom * f1 + this.frameView.textureBounds.top);
	      return frameRectF;
	    }

	    /**
	     * Chooses onTabReset's path: when set, the chosen sticker resource goes to
	     * addResourceSticker; otherwise it becomes a locked collage item.
	     */
	    boolean isReplacing;
		private String fontName; 
		private ArrayList imageList;
	    private View textureLayout;
		private Point screenSize;
		private View stickerLayout;
		
	    private  View drawLayout;
		private LinearLayout fontPanel;
		private LinearLayout textPanel;
		private LinearLayout textureContainer;
		EditText textEditText;
		/**
		 * The current frame's id; onTabSelected changes it and relayoutImages takes it as a
		 * parameter.
		 */
		int collageId;
		/**
		 * Colour chosen for the text background and shadow; 0 means none.
		 */
		int backgroundColor,shadowColor;
		private  SeekBar brushSizeSeekBar;
	private LinearLayout textureView;
	C095175317FrameViewB frameView;
	LoadingDialog imageOverlay;
	ProgressDialog progressDialog;
	int pendingIndex;
	Bitmap lastBitmap;
	private ImageView frameButton;
	private ImageView textureButton;
	private TextElement textSticker;


    /**
     * Request codes that onActivityResult switches on.
     */
    private static final int PHOTO_PICKER = 100;
    private static final int PIC_CROP = 101;
    private static final int OPEN_EDITOR = 105;
    private static final int REPLACE_PHOTO = 200;
    /**
     * Output folder, created in onCreate if it does not exist.
     */
    private static File saveDir;
    private int photoType;
    private MagicPhotoPositionsLarge shapeProvider;
    	int currentStep = 1;
    /**
     * Set by onClick before showColorPicker to decide whether the text or the brush colour is
     * edited.
     */
    boolean isTextColorMode;
   /**
    * Set only by mapToImageRect and read when slot outlines are built.
    */
   private  float scaleX, scaleY;
   Context context;
   
   int textureSize;
   
    	boolean isEnabled ;
    	/**
    	 * The sticker dialog now open; onTabReset dismisses it after placing a sticker, so one of
    	 * the sticker dialogs must have been shown first.
    	 */
    	private Dialog currentDialog;
    	ImageGridAdapter5 stickerAdapter;
    	boolean isBitmapChanged;
    	
    	/**
    	 * 1-based index of the slot the user tapped, set in onOffsetChanged and read when the
    	 * picked photo is placed.
    	 */
    	private   int selectedIndex;
    	String tempPath;

    	/**
    	 * Called when an empty slot is tapped: remembers the slot, closes the text and drawing
    	 * panels, leaves drawing mode and opens the photo picker.
    	 */
    	@Override
    	public void onOffsetChanged(int position, int index) {
    		this.selectedIndex = index;
    		textPanel.setVisibility(View.GONE);
    		drawLayout.setVisibility(View.GONE);
    		frameView.setFreHandDrawMode(false);
    		openPhotoPicker();
    	}

    	private void openPhotoPicker() {
    		startActivityForResult(new Intent(this, PhotoPickerActivity.class), PHOTO_PICKER);
    	}
 	   
    	/**
    	 * Adds the chosen sticker resource; outside replace mode it is decoded into a locked,
    	 * unclipped item fitted to the frame bitmap's full size, and the sticker dialog is closed.
    	 */
    	@Override
     	public void onTabReset(int resId) {

    		if (this.isReplacing){
    			frameView.addResourceSticker(resId);
    			}else {

    				CollageItem croppedImage = new CollageItem(BitmapFactory.decodeResource( getResources(), resId ), getResources());
    				 this.frameView.addItem(croppedImage);
    				 croppedImage.setClipEnabled(false);
    				 // Locked means tapping it later brings up only the delete confirmation in
    				 // onEvent.
    				 croppedImage.setLocked(true);
    				 int[] cbc = new int[]{this.frameView.getBitmap().getWidth(), this.frameView.getBitmap().getHeight()};
    				 this.frameView.applyToItemsIf(this,true, cbc);
     				 // Throws if no sticker dialog was ever shown, because currentDialog is still
     				 // null then.
     				 if (this.currentDialog.isShowing()) {
     					 this.currentDialog.dismiss();
     				 }

     			}
    		
            this.frameView.invalidate();
     	}
     
   /**
    * Back closes one open panel per press; the activity closes only when none is open.
    */
   @Override
	public void onBackPressed() {
		hidePanels();
	}

	
	public void onClickBack(View v) {
		hidePanels();
	}
	
	/**
	 * Adds the text from the text field as a sticker centred near the screen middle, using the
	 * chosen font and the text colour stored under color_2; empty text shows a toast instead.
	 */
	public void addTextSticker() {
		
		frameView.setFreHandDrawMode(false);
		String stickerText = textEditText.getText().toString();
		if (TextUtils.isEmpty(stickerText)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {

			int centerX = screenSize.x / 2;
			int centerY = screenSize.y / 2;
			Resources res = getResources();
			SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);

			int fontColor = mPrefs.getInt("color_2", 0xFFF31919);
			int offset = 100;
			// 35 density-independent units; at density 2.0 that is 70 pixels.
			int fontSize = (int)(35 * density);
			TextElement textSticker = new TextElement(stickerText, this.fontName, fontSize,
					fontColor, AppUtils.contrastColor(fontColor), res,getBaseContext());
			this.textSticker = textSticker;

            textSticker.setVisible(true);
			textSticker.setMirrored(true);
			
			frameView.addItem(textSticker);
			
			// With a 1080 by 1920 screen and size 70, the centre is (540, 960) and the box is
			// (400, 910, 640, 960).
			frameView.applyToItems(this, new RectF(centerX - fontSize*2, centerY - 50 , centerX + offset, centerY),null);
			
			frameView.invalidate();
		
		}
	}
	
	/**
	 * Removes the temporary photo folder under external storage; any failure is ignored so the
	 * activity is still destroyed.
	 */
	@Override
	protected void onDestroy() {
		try {
			FileUtils.deleteFolder(Environment.getExternalStorageDirectory()
					+ "/dcim/" + AppSettings.photoFolder + "/temp");

		} catch (Exception e) {
		}

		super.onDestroy();
	}

	
	/**
	 * Moves existing photos into the slots of the given frame: unlocked photos fill slots 0, 1, 2
	 * in list order, and other items are put back unchanged.
	 */
	final void relayoutImages(int collageId) {
		float[][] positions = this.shapeProvider.getPhotoPositions(collageId);
		float[][][] framePoints = MagicPhotoShapes100.getShapePoints(collageId);
		// A copy is taken because the frame view's list is cleared and refilled while this loop
		// runs.
		ArrayList visibleImages = new ArrayList( frameView.getImages()); 
		frameView.clearItems();
		Iterator iterator = visibleImages.iterator();
		int i = 0;
		while (true) {
			if (!iterator.hasNext()) {
				return;
			}
			Object image = iterator.next();
			// Locked items and non-photo items skip layout and go straight back into the list.
			if ((image instanceof CollageItem) && !((CollageItem)image).isLocked()) {
				CollageItem curImage = (CollageItem)image;
				// Unlocked photos beyond the number of frame shapes are not re-added, so they
				// leave the collage.
				if (i < framePoints.length) {
					float px = positions[i][0];
					float py = positions[i][1];
					RectF dst = new RectF(px - 0, py - 0, px + 0, py + 0);
					// Sets scaleX and scaleY for the outline loop that follows.
					dst = mapToImageRect(this.screenSize, dst);
					Path framePath = new Path();
					// the first point starts the outline, the rest are joined by lines
					boolean firstPoint = true;
					float[][] frame = framePoints[i];
					for (int j = 0; j < frame.length; j++) {
						if (firstPoint) {
							firstPoint = false;
							framePath.moveTo(frameView.textureBounds.left + (frame[j][0] * this.scaleX),
									frameView.textureBounds.top + (frame[j][1] * this.scaleY));
						} else {
							framePath.lineTo(frameView.textureBounds.left + (frame[j][0] * this.scaleX),
									frameView.textureBounds.top + (frame[j][1] * this.scaleY));
						}
					}

					curImage.setBounds(dst);
					curImage.setSelected(false);
					frameView.addItem(curImage);
					frameView.applyToItems(getBaseContext(), dst, framePath);
					// Each filled slot is marked as used, as in addPhotoToFrame.
					frameView.markRectUsed(i);
					frameView.invalidate();
					i++;
				}
			} else {
				frameView.getImages().add(image);
			}
		}
	}

	/**
	 * Handles results from the picker, editor, crop and replace screens; loading is done by
	 * background tasks so large images do not block the UI.
	 */
	@Override
	protected void onActivityResult(int reqCode, int resCode, Intent data) {
		
		// Any result other than OK marks this activity's own result as canceled and skips all
		// handling.
		if (resCode != RESULT_OK) {
			// stores that image selection was canceled
			setResult(RESULT_CANCELED);
		} else {
			// operation successful? decide it via requestCode
				switch (reqCode) {

			case PHOTO_PICKER:
				if (resCode == RESULT_OK) {
					// A result without data or without a path extra is ignored.
					if (data != null) {
						if (data.getStringExtra("path") != null)
							
							new  PhotoPathLoadTask(this).execute(new String[] { data.getStringExtra("path") });
					}
				}
				break;
		  case OPEN_EDITOR:
				
				if (resCode == RESULT_OK) {
					if (data != null) {

						String photoPath1 = data.getStringExtra("path");
						
						if (photoPath1 != null)
							new PhotoLoadTask(this,photoPath1).execute(new String[] { photoPath1 });
					}

				}

				break;
			// A missing intent or extras throws here, and the exception is printed and skipped.
			case PIC_CROP:
				try {
					String path = data.getExtras().getString("savepath");
					if (path != null) {
						new  ProcessImageTask(this,path).execute(path);
					}
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case REPLACE_PHOTO:
				if (data != null) {
					Bundle extras = data.getExtras();
					boolean bitmapChanged = true;
					if (extras != null) {
						 bitmapChanged = extras.getBoolean("bitmapchanged");
					}
					
				}
				break;
			}
		}
	}
	/**
	 * Closes the first visible panel in a fixed order: text, drawing, texture, sticker, font,
	 * frame. Only when all are hidden does the default back action close the screen.
	 */
	private void hidePanels() {
		frameView.setFreHandDrawMode(false);
		frameView.setFreHandDrawMode(false);
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (drawLayout.isShown()) {
			drawLayout.setVisibility(View.GONE);
		} else if (textureLayout.isShown()) {
			textureLayout.setVisibility(View.GONE);
		} else if (stickerLayout.isShown()) {
			stickerLayout.setVisibility(View.GONE);
		} else if (fontPanel.isShown()) {
			fontPanel.setVisibility(View.GONE);
		}else if (frameLayout.isShown()) {
			frameLayout.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}
	
	/**
	 * Dispatches every toolbar button by view id. Opening a panel hides the others so only one
	 * shows at a time, and most branches reset the frame and texture buttons to their normal
	 * images.
	 */
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.drawview){
			if (this.drawLayout.isShown()) {
				frameView.setFreHandDrawMode(false);
				drawLayout.setVisibility(View.GONE);
				
			} else {
				// Drawing mode is on only while the drawing panel is open; the other panels switch
				// it off.
				frameView.setFreHandDrawMode(true);
				textPanel.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				fontPanel.setVisibility(View.GONE);
				frameLayout.setVisibility(View.GONE);
				drawLayout.setVisibility(View.VISIBLE);
				drawLayout.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		}
	
	else if(v.getId() == R.id.stickerview){
		frameView.setFreHandDrawMode(false);
		// Pressing the sticker button again while the sticker panel shows hides it; otherwise the
		// emoji sticker dialog opens.
		if (this.stickerLayout.getVisibility() == View.VISIBLE) {

			stickerLayout.setVisibility(View.GONE);
		
		} else {

			textPanel.setVisibility(View.GONE);
			
			fontPanel.setVisibility(View.GONE);
			textureLayout.setVisibility(View.GONE);
			drawLayout.setVisibility(View.GONE);
			frameLayout.setVisibility(View.GONE);
			showStickerDialog();

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
}
}
	
	else if(v.getId() == R.id.stickertextview){
		frameView.setFreHandDrawMode(false);
		if (this.stickerLayout.getVisibility() == View.VISIBLE) {

			stickerLayout.setVisibility(View.GONE);
		
		} else {

			textPanel.setVisibility(View.GONE);
			
			fontPanel.setVisibility(View.GONE);
			textureLayout.setVisibility(View.GONE);
			drawLayout.setVisibility(View.GONE);
			frameLayout.setVisibility(View.GONE);
			// Same toggle as the sticker button, but it opens the birthday sticker dialog.
			showBirthdayStickerDialog();

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
}
}
	else if(v.getId() == R.id.imageView_DoneSticker){
		stickerLayout.setVisibility(View.GONE);
	
		textureButton.setImageResource(R.drawable.button_texture);
		frameButton.setImageResource(R.drawable.button_frame);
		
	}
	
	else if (v.getId() == R.id.frame_view) {

		frameView.setFreHandDrawMode(false);
		// Toggles the frame strip and switches the frame button to its pressed image while the
		// strip shows.
		if (this.frameLayout.getVisibility() == View.VISIBLE) {
			frameLayout.setVisibility(View.GONE);
			frameButton.setImageResource(R.drawable.button_frame);
			} else {
				textPanel.setVisibility(View.GONE);
				fontPanel.setVisibility(View.GONE);
				textureLayout.setVisibility(View.GONE);
				drawLayout.setVisibility(View.GONE);
				stickerLayout.setVisibility(View.GONE);
				frameLayout.setVisibility(View.VISIBLE);
				 frameLayout.startAnimation(AnimationUtils.loadAnimation(
	 					getApplicationContext(), R.anim.up_anim));
				
				frameButton.setImageResource(R.drawable.button_frame_up);
				textureButton.setImageResource(R.drawable.button_texture);
	}
	}
	
	else if (v.getId() == R.id.texureview) {
		
		frameView.setFreHandDrawMode(false);
		// Toggles the texture strip; its animation starts before the other panels are hidden.
		if (this.textureLayout.getVisibility() == View.VISIBLE) {
		textureLayout.setVisibility(View.GONE);
		 textureButton.setImageResource(R.drawable.button_texture);
		} else {
			 textureLayout.startAnimation(AnimationUtils.loadAnimation(
	 					getApplicationContext(), R.anim.up_anim));
			textPanel.setVisibility(View.GONE);
			
			stickerLayout.setVisibility(View.GONE);
			
			fontPanel.setVisibility(View.GONE);
			frameLayout.setVisibility(View.GONE);
			textureLayout.setVisibility(View.VISIBLE);
			drawLayout.setVisibility(View.GONE);
			
			 textureButton.setImageResource(R.drawable.button_texture_up);
			 frameButton.setImageResource(R.drawable.button_frame);
		  }

	}
	else if(v.getId() == R.id.imageView_DoneColor){
		textureLayout.setVisibility(View.GONE);
		textureButton.setImageResource(R.drawable.button_texture);
		frameButton.setImageResource(R.drawable.button_frame);
		
	}

else if(v.getId() == R.id.textview){
	frameView.setFreHandDrawMode(false);
	if (this.textPanel.getVisibility() == View.VISIBLE) {

		textPanel.setVisibility(View.GONE);

	} else {
		
		fontPanel.setVisibility(View.GONE);
		textureLayout.setVisibility(View.GONE);
		stickerLayout.setVisibility(View.GONE);
		frameLayout.setVisibility(View.GONE);
		drawLayout.setVisibility(View.GONE);
		
		showFontDialog();

		textureButton.setImageResource(R.drawable.button_texture);
		frameButton.setImageResource(R.drawable.button_frame);
   }
}
	else if(v.getId() == R.id.imageViewUndoClick){
			  // Undo and redo turn drawing mode on before acting on the strokes.
			  frameView.setFreHandDrawMode(true);
		      this.frameView.undo();
			  textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
				
		}
	else if(v.getId() == R.id.imageViewRedoClick){
		  frameView.setFreHandDrawMode(true);
		  this.frameView.redo();
		  textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
			
	}
	else if(v.getId() == R.id.imageViewDoneClick){
		frameView.setFreHandDrawMode(false);
		if(drawLayout.isShown()){
			drawLayout.setVisibility(View.GONE);
		}
		textureButton.setImageResource(R.drawable.button_texture);
		frameButton.setImageResource(R.drawable.button_frame);
			
	}
	else if(v.getId() == R.id.imageViewBrushSize){
		// Toggling uses INVISIBLE so the bar keeps its space in the layout.
		frameView.setFreHandDrawMode(true);
		if(brushSizeSeekBar.isShown()){
			brushSizeSeekBar.setVisibility(View.INVISIBLE);
		}
		else{
			
			brushSizeSeekBar.setVisibility(View.VISIBLE);
		}
		textureButton.setImageResource(R.drawable.button_texture);
		frameButton.setImageResource(R.drawable.button_frame);
			 
	}
	else if(v.getId() == R.id.imageViewColorbtn){
		frameView.setFreHandDrawMode(true);
		// False selects the brush colour key in showColorPicker.
		this.isTextColorMode = false;
		
		showColorPicker();
		
		textureButton.setImageResource(R.drawable.button_texture);
		frameButton.setImageResource(R.drawable.button_frame);
		
}
	
	else if(v.getId() == R.id.buttonDone){
		// Adds the sticker first, then hides the text panel and shows the font panel.
		addTextSticker();
		this.textPanel.setVisibility(View.INVISIBLE);
		this.textPanel.startAnimation(AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.top_to_bottom_anim));
		fontPanel.setVisibility(View.VISIBLE);
		
		textureButton.setImageResource(R.drawable.button_texture);
		frameButton.setImageResource(R.drawable.button_frame);
}
	else if(v.getId() == R.id.textViewColor){
		this.frameView.setFreHandDrawMode(false);
		// True selects the text colour key in showColorPicker.
		this.isTextColorMode = true;
		showColorPicker();
		
		textureButton.setImageResource(R.drawable.button_texture);
		frameButton.setImageResource(R.drawable.button_frame);
		
}
	else if(v.getId() == R.id.font_usless){
		fontPanel.setVisibility(View.GONE);
		
		textureButton.setImageResource(R.drawable.button_texture);
		frameButton.setImageResource(R.drawable.button_frame);
		
}

	//save button
	else if(v.getId() == R.id.svaeview){
		
		try {
			// Saving needs every slot filled: with three slots insertedCount must reach 4, that is
			// three placed photos.
			if(insertedCount >  frameView.getNumberOfRectInFrame() ){
			
			// The view is drawn into a bitmap, and a null result gives the error toast.
			if (captureCollage() != null) {

				try {
					saveCollage(captureCollage());
					
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}

			} else {
				Toast.makeText(this,
						"Something Wrong Please Try Again !!!", Toast.LENGTH_LONG)
						.show();
			}
			}else {
				Toast.makeText(this,
						"Please Add photo and create collage !!!", Toast.LENGTH_LONG)
						.show();
			}
			} catch (Exception e) {
			}
		}	
		
	}
	/**
	 * The frame strip; hidePanels and onClick toggle it with the other panels.
	 */
	private View frameLayout;
	 BackDismissEditText textEditView;
	 Dialog fontDialog ;
	 GridView fontGrid;
	 FontListAdapter textureAdapter;
	 
	 ColorSwatchAdapter2 frameAdapter;

 	GridView colorGrid , backColorGrid,shadowColorGrid;
 	ImageGridAdapter4 paletteAdapter;
 	ColorPickerAdapter shapeAdapter;

	ImageView keyboardButton, fontsButton, colorsButton,bgColorButton,
	shadowColorButton,alignButton,doneButton;

	ImageView emojiButton,snapButton, loveButton, emoticonButton,
	foodButton,flowerButton,handButton,comicButton,vectorButton,flagButton,extraButton;

	/**
	 * Opens the full-screen text dialog, finds its tabs, grids and sliders, wires their listeners
	 * to this activity and forces the soft keyboard open.
	 */
	@SuppressLint("NewApi")
	private void showFontDialog() {
		fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.setContentView(R.layout.c36);
		fontDialog.setCancelable(true);
		fontDialog.setCanceledOnTouchOutside(true);
		fontDialog.show();
		
		RelativeLayout rlfont = (RelativeLayout)fontDialog.findViewById(R.id.rel_font_id);
		 ViewGroup.LayoutParams layoutParams = rlfont.getLayoutParams();
		 // The panel takes the screen height divided by 2.2; 1920 pixels gives 872.
		 layoutParams.height = (int) (MainMenuActivity.screenHeight/2.2);
		 
		 keyboardButton = (ImageView)fontDialog.findViewById(R.id.keyboard_id);
		 fontsButton = (ImageView)fontDialog.findViewById(R.id.fontss_id);
		 colorsButton = (ImageView)fontDialog.findViewById(R.id.colors_id);
		 bgColorButton = (ImageView)fontDialog.findViewById(R.id.bg_color_id);
		 shadowColorButton = (ImageView)fontDialog.findViewById(R.id.shadow_color_id);
		 alignButton = (ImageView)fontDialog.findViewById(R.id.align_id);
		 doneButton = (ImageView)fontDialog.findViewById(R.id.done_id);
		 
		 textEditView = (BackDismissEditText)fontDialog.findViewById(R.id.edtview_id);
		 fontGrid = (GridView)fontDialog.findViewById(R.id.fontgridview_id);
		 
		 colorGrid= (GridView)fontDialog.findViewById(R.id.gridColor_id);
		 backColorGrid= (GridView)fontDialog.findViewById(R.id.gridBackColor_id);
		 shadowColorGrid = (GridView)fontDialog.findViewById(R.id.gridshadowColor_id);
		 
		 backColorLayout = (LinearLayout)fontDialog.findViewById(R.id.lin_BackColor_id);
		 shadowColorLayout = (LinearLayout)fontDialog.findViewById(R.id.shadow_BackColor_id);
		 opacitySeekBar= (SeekBar)fontDialog.findViewById(R.id.seekbar_opcity_id);
		 shadowSeekBar =(SeekBar)fontDialog.findViewById(R.id.seekbar_shadow_id);

		 textEditView.setGravity(Gravity.CENTER);
		 // Both sliders report to listeners that act on this activity's text view.
		 opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekBarListener(this));
		 shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekBarListener(this));
		 doneButton.setOnClickListener(new AddTextClickListener(this));

		  bgColorButton.setOnClickListener(new FontTabListener(this));
		  shadowColorButton.setOnClickListener(new StyleTabListener(this));
		  alignButton.setOnClickListener(new AlignToggleListener(this));
		  colorsButton.setOnClickListener(new ColorTabListener(this));
		  fontsButton.setOnClickListener(new ShapeTabListener(this));
		  keyboardButton.setOnClickListener(new KeyboardToggleListener(this));
		InputMethodManager imm = (InputMethodManager)getSystemService(
			      Context.INPUT_METHOD_SERVICE);
			// SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
			imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		
	}
	// This method is used for showing dialog of sticker (Smily stickers)
	private void showStickerDialog() {

		// Builds the emoji sticker dialog, starting on the emoji set; each category button
		// switches the grid through its own listener.
		currentDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		currentDialog.setContentView(R.layout.c24);
		currentDialog.setCancelable(true);
		currentDialog.setCanceledOnTouchOutside(true);
		stickerGrid = (GridView) currentDialog.findViewById(R.id.grid_sticker_id);
		// This activity is passed as the tap handler, so a chosen sticker arrives in onTabReset.
		stickerAdapter = new ImageGridAdapter5(this, R.layout.c32,
				StickerCategory.emojiStickers, this);
		stickerGrid.setAdapter(this.stickerAdapter);
		emojiButton = (ImageView) currentDialog.findViewById(R.id.s_emoji_id);
		snapButton = (ImageView) currentDialog.findViewById(R.id.s_snap_id);
		loveButton = (ImageView) currentDialog.findViewById(R.id.s_love_id);
		emoticonButton = (ImageView) currentDialog.findViewById(R.id.s_emoticon_id);
		foodButton = (ImageView) currentDialog.findViewById(R.id.s_food_id);
		flowerButton = (ImageView) currentDialog.findViewById(R.id.s_flower_id);
		handButton = (ImageView) currentDialog.findViewById(R.id.s_hand_id);
		comicButton = (ImageView) currentDialog.findViewById(R.id.s_comic_id);
		vectorButton = (ImageView) currentDialog.findViewById(R.id.s_vector_id);
		flagButton = (ImageView) currentDialog.findViewById(R.id.s_flag_id);
		extraButton = (ImageView) currentDialog.findViewById(R.id.s_extra_id);
		
		emojiButton.setOnClickListener(new EmojiCategoryListener(this));
		snapButton.setOnClickListener(new TextCategoryListener(this));
		loveButton.setOnClickListener(new LoveCategoryListener(this));
		emoticonButton.setOnClickListener(new StickerTabDClickListener(this));
		foodButton.setOnClickListener(new StickerTabEClickListener(this));
		
		flowerButton.setOnClickListener(new StickerTabFClickListener(this));
		handButton.setOnClickListener(new StickerTabGClickListener(this));
		comicButton.setOnClickListener(new StickerTabHClickListener(this));
		vectorButton.setOnClickListener(new StickerTabIClickListener(this));
		flagButton.setOnClickListener(new StickerTabJClickListener(this));
		extraButton.setOnClickListener(new StickerTabKClickListener(this));
		
		currentDialog.show();
	}
	
	/**
	 * Shows a single grid of birthday stickers; choices also reach onTabReset, which dismisses
	 * this dialog.
	 */
	private void showBirthdayStickerDialog() {

		currentDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		currentDialog.setContentView(R.layout.c25);
		currentDialog.setCancelable(true);
		currentDialog.setCanceledOnTouchOutside(true);
		
		TextView heading = ((TextView)currentDialog.findViewById(R.id.textView1));
		heading.setText("Select Birthday Sticker");
		
		stickerGrid = (GridView) currentDialog.findViewById(R.id.gridView_stickers);
		 birthdayAdapter = new ImageGridAdapter(this, R.layout.c32,
				AppUtils.birthdayStickers, this);
		stickerGrid.setAdapter(this.birthdayAdapter);
		
		currentDialog.show();
	}
	
	/**
	 * Writes the bitmap from a background task.
	 */
	private void saveCollage(Bitmap bitmap)
			throws FileNotFoundException {
		new SavePhotoTask2(C095175312FrameCreateB.this, this,bitmap).execute(
				new Void[0]);

	}

	/**
	 * Draws the frame view as it is on screen, at its current size, into a new ARGB bitmap.
	 */
	private Bitmap captureCollage() {
		Bitmap bitmap = Bitmap.createBitmap(frameView.getWidth(),
				frameView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		frameView.draw(canvas);
		return bitmap;
	}

	
	/**
	 * Scrolling the tab strip needs no action here.
	 */
	@Override
	public void onTabScrolled(int position) {
	}
	
	/**
	 * Switches to another frame when online; the frame image is loaded only when the chosen
	 * position differs from the current id.
	 */
	@Override
	public void onTabSelected(int position) {
		
		if (AppUtils.isNetworkAvailable(getApplicationContext())) {
			if(collageId != position){
				collageId = position;
				new LoadImageFromUrlTask(this).execute((String) ThumbnailLoader.imageUrls.get(MagicPhotoPositionsLarge.currentIndex));
			}
			// The frame strip is hidden even when the same frame is chosen again.
			frameLayout.setVisibility(View.GONE);
		} else {

		Toast.makeText(getApplicationContext(),
				"Please check your connection !!!", Toast.LENGTH_SHORT)
				.show();
	  }

	}

	/**
	 * Handles a shadow swatch: one swatch opens a custom colour picker, another removes the
	 * shadow, and any other colour is applied at once.
	 */
	@Override
	public void onTabChanged(int newColor) {
		// The swatch that parses from #f2f1f0 opens the picker instead of being used as a colour.
		if (Color.parseColor("#f2f1f0") == newColor )
		{
		    AmbilWarnaDialog dd = new AmbilWarnaDialog(this, 
				Color.RED, true, new ShadowColorPickerListener(this));
		     dd.show();
		}
		else if(Color.parseColor("#123123") == newColor)
		{
			// The swatch that parses from #123123 means no shadow; radius 0.01 and offset (-3, 3)
			// with colour 0 draw nothing visible.
			shadowColor =0;
			this.textEditView.setShadowLayer(0.01f,-3,3, 0);
			
	}else 
		{
			shadowColor = newColor;
			this.textEditView.setShadowLayer(0.01f,-3,3, newColor);
		}
		// A new colour starts fully opaque, so the slider is set back to 255.
		this.shadowSeekBar.setProgress(255);
	}
	
	/**
	 * Handles a background swatch with the same special swatches as the shadow handler.
	 */
	@Override
	public void onTabShown(int newColor) {
		if (Color.parseColor("#f2f1f0") == newColor )
		{
		    AmbilWarnaDialog dd = new AmbilWarnaDialog(this, 
				Color.RED, true, new BackgroundColorPickerListener(this));
		     dd.show();
		}
		else if(Color.parseColor("#123123") == newColor)
		{
			backgroundColor =0;
			 this.textEditView.setBackgroundColor(Color.TRANSPARENT);
			
	}else 
		{
			backgroundColor = newColor;
			 this.textEditView.setBackgroundColor(newColor);
		}
		// The background slider also starts at 255 after each choice.
		this.opacitySeekBar.setProgress(255);
	}

	/**
	 * Handles a text colour swatch; here the swatch that parses from #123123 opens the custom
	 * picker instead of clearing.
	 */
	@Override
	public void onTabHidden(int newColor) {
		if (Color.parseColor("#123123") == newColor )
		{
		    AmbilWarnaDialog dd = new AmbilWarnaDialog(this, 
				Color.RED, true, new TextColorPickerListener(this));
		     dd.show();
		}
		else{
		this.textEditView.setTextColor(newColor);
		}
		
	}
	/**
	 * The chosen object's string form is used as a font asset path and applied to the dialog's
	 * text view; it is also kept for the next text sticker.
	 */
	@Override
	public void onTabObjectSelected(Object newFont) {
		this.fontName = newFont.toString();
		// createFromAsset throws if the path does not name an asset.
		Typeface font = Typeface.createFromAsset(this.getAssets(), newFont.toString());
		   textEditView.setTypeface(font);
	}

}
