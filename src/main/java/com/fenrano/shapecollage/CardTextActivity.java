/*
 * Hosts a one-photo editor: a photo from PhotoPickerActivity (request 300) appears sharp in the
 * card image over a blurred copy in the background, can be clipped to a frame mask with a soft
 * colored outline, and can take image and text stickers on the StickerView before the whole view
 * is captured and saved. onClick drives the toolbar. It shows at most one of three sliding panels
 * at a time, opens the sticker and text dialogs, or starts the picker, filter and photo-text
 * screens, whose results come back through onActivityResult keyed by request code. The
 * OnStickerTabListener callbacks are how swatches, fonts and sticker grids hand choices back:
 * frame id, sticker drawable, text, background and shadow colors, typeface and outline color.
 * State is shared through AppUtils static fields (sourceBitmap, maskedBitmap, finishOnCancel) and
 * the static currentImagePath. That is why the frame and outline can be rebuilt later without
 * reloading the photo.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import photo.collage.util.BitmapLoader;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The activity passes itself as the callback target to SwatchPopulator, ImageGridAdapter5 and the
 * various listener classes, which reach back into its package-visible fields.
 */
public class CardTextActivity extends Activity implements View.OnClickListener,OnStickerTabListener{

    static final String TAG = CardTextActivity.class.getSimpleName();
   
    StickerView stickerView;
    ImageView backgroundView;
    ImageView maskView;

    private Point screenSize;

    private PaddedImageView cardImage;
    Bitmap blurredBitmap;

    ImageView hand_id, comic_id, vec_id;
 
    private SeekBar blurSeekBar;
  
    private View 	frameTextureContainer, 
    				frameStickerContainer, 	frameShapeContainer;

    ImageView keyPressId, fonts_id, textColor_id, bgAlphaId, shadowAlphaId, align_id,
    applyTextId;
    
    BackDismissEditText edtView;
    Dialog txtDialog;
    GridView grdFonts;
    FontListAdapter FontsAdapter;
    ColorSwatchAdapter2 colorSwatchAdapter;
    GridView grdColor;
    ImageGridAdapter4 BackColorAdapter;
    ColorPickerAdapter alignAdapter;
    GridView grdBackColor;
    LinearLayout linBgColor;
    private SeekBar seekBarOpacity;
    /**
     * Last background color chosen for the text box; the sentinel swatch stores Color.TRANSPARENT
     * here instead.
     */
    int mBackGroundColor;

    LinearLayout linShadowColor;
    private SeekBar seekBarShadow;
    
    GridView grdShadowColor;
    
    ImageGridAdapter5 adpStickerContainer;
    
    /**
     * Starts at 1.
     */
    int mTextIndex = 1;
    
    /**
     * Asset paths for the text fonts; each entry must match an asset file name exactly, including
     * the mixed .ttf, .otf and .TTF extensions, or Typeface.createFromAsset fails.
     */
    String[] pathArrayR = {"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF",
            "fonts/pen4.otf", "fonts/pen5.ttf", "fonts/pen6.otf",
            "fonts/pen7.TTF", "fonts/pen8.ttf","fonts/pens1.ttf",
            "fonts/pens2.ttf" ,
            "fonts/pens3.otf" ,
            "fonts/pens4.ttf" ,
            "fonts/pens5.ttf" ,
            "fonts/pens6.otf" ,
            "fonts/pens7.ttf" ,
            "fonts/pens8.ttf" ,
            "fonts/pens9.ttf" ,
            "fonts/pens10.otf" ,
            "fonts/pens11.ttf" ,
            "fonts/pens12.ttf" ,
            "fonts/pens14.ttf" ,
            "fonts/pens15.ttf" ,
            "fonts/pens16.ttf" ,
            "fonts/pens17.otf" ,
            "fonts/pens18.ttf" ,
            "fonts/pens19.ttf" ,
            "fonts/pens20.ttf" ,
            "fonts/pens21.otf" ,
            "fonts/pens22.otf" ,
            "fonts/pens23.ttf" ,
            "fonts/pens24.ttf" ,
            "fonts/pens25.otf" ,
            "fonts/pens26.otf" ,
            "fonts/pens27.ttf" ,
            "fonts/pens28.ttf" ,
            "fonts/pens29.ttf" ,
            "fonts/pens30.ttf" ,
            "fonts/pens31.ttf" };
    
   /**
    * Last shadow color chosen for the text box; the sentinel swatch stores Color.TRANSPARENT.
    */
   int mShadowColor;
   /**
    * Outline color passed to createOutline every time the frame is rebuilt; onTabScrolled replaces
    * it.
    */
   private int iStrokeColor = Color.WHITE;
   
  /**
   * Placeholder until onCreate overwrites it with the display width.
   */
  private int screenWidth =400;
  /**
   * Frame mask resource currently applied; kept so a newly picked photo is re-framed with the same
   * mask in onActivityResult.
   */
  int iFrameId=R.drawable.whitenone;
  
  /**
   * Blur radius used when building the framed image; 25 matches the blur seek bar's starting
   * progress.
   */
  int iBlurValue=25;
  
	@SuppressLint({ "NewApi", "ClickableViewAccessibility" }) 
  @SuppressWarnings("deprecation")
protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.newgame2);
        
        // Set before launching the picker so that cancelling this first pick finishes the activity
        // in onActivityResult; the other toolbar launches clear it again.
        AppUtils.finishOnCancel = true;
        Intent photoPickerIntent = new Intent(CardTextActivity.this, PhotoPickerActivity.class);
		// The picker is started before any view setup. Its result arrives later through
		// onActivityResult case 300, which replaces the bitmaps set up below.
		startActivityForResult(photoPickerIntent, 300);
		AppUtils.init(this);
        try {
        // Exceptions from prepare are swallowed, so setup continues even if it fails.
        AppUtils.prepare(this);
        } catch (Exception e) {

        }
        
        WindowManager wm =  (WindowManager)this.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Full display size, used later as the target width and height when loading picked or
        // filtered photos.
        screenSize = getDisplaySize(display);
        
        stickerView = (StickerView) findViewById(R.id.sticker_view);
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        // All three tool panels start hidden; onClick and dismissPanel keep at most one of them
        // visible.
        stickerView.setConstrained(true);
       
        frameTextureContainer=findViewById(R.id.includetexture);
        frameStickerContainer=findViewById(R.id.includesticker);
        frameShapeContainer=findViewById(R.id.includestyle);
      
        frameTextureContainer.setVisibility(View.GONE);
        frameStickerContainer.setVisibility(View.GONE);
        frameShapeContainer.setVisibility(View.GONE);
       
        //imageview initializing
        backgroundView = (ImageView) findViewById(R.id.imageView1);
        cardImage = (PaddedImageView) findViewById(R.id.imageView6);
        maskView = (ImageView) findViewById(R.id.img_mask);
        
        // Blurs whatever AppUtils.sourceBitmap holds at this point with radius 25, the same value
        // as the seek bar's initial progress.
        blurredBitmap = blurBitmap(AppUtils.sourceBitmap, 25);
       
        cardImage.setOnTouchListener(new NoOpTouchListener(this));
        cardImage.setOnTouchListener(new StickerTouchListener());
        
        backgroundView.setImageBitmap(blurredBitmap);
        cardImage.setImageBitmap(AppUtils.sourceBitmap);
                
        Display mdisp = getWindowManager().getDefaultDisplay();
    	Point mdispSize = new Point();
    	mdisp.getSize(mdispSize);
    	int maxX = mdispSize.x;
    	
    	// The width is kept in screenWidth, and the next lines make the background and sticker
    	// area square, for example 1080 by 1080 on a display 1080 pixels wide.
    	screenWidth = maxX;
    
          backgroundView.getLayoutParams().width = maxX;
          backgroundView.getLayoutParams().height = maxX;

          stickerView.getLayoutParams().width = maxX;
          stickerView.getLayoutParams().height = maxX;


		//seekbar initialization, blur
		blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
		
		blurSeekBar.setProgress(25);
		// The listener gets the activity, so seek bar changes can reach the bitmaps and views held
		// here.
		blurSeekBar.setOnSeekBarChangeListener(new ImageAdjustSeekBarListener(this));
		
		stickerView.setOnStickerOperationListener(new StickerActionListener(this));
		
		// Both swatch rows are filled with this activity as their callback target.
		SwatchPopulator.populateTextures(this, (LinearLayout)findViewById(R.id.linear_frame), this, 25);
		SwatchPopulator.populateColors(this, (LinearLayout)findViewById(R.id.linear_frame123), this, 25);
		
	
	    }
	
/**
 * Fills a Point with the display size; when Display.getSize is not available at runtime, it falls
 * back to the deprecated getWidth and getHeight.
 */
@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
	final Point point = new Point();
	try {
	display.getSize(point);
	} catch (NoSuchMethodError ignore) {
	point.x = display.getWidth();
	point.y = display.getHeight();
	}
	return point;
	}


/**
 * Delegates to a new BitmapBlur for each call, so every blur pass builds its own helper with this
 * activity as context.
 */
public Bitmap blurBitmap(Bitmap bitmap, float radius){
	
	BitmapBlur instance = new BitmapBlur();
	
	return instance.blurBitmap(this, bitmap, radius);
	}

@SuppressLint("InlinedApi")
public void onClick(View v) {

	 
// Each branch resets all eight toolbar icons and swaps in the "_up" drawable only for the pressed
// button, so exactly one icon looks active.
if(v.getId() == R.id.imgtextureclick){
	
	// A second tap on the texture button closes its panel; otherwise the other two panels are
	// hidden before this one slides up.
	if(frameTextureContainer.getVisibility() == View.VISIBLE){
		frameTextureContainer.setVisibility(View.GONE);
	}else{
		frameTextureContainer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
		frameStickerContainer.setVisibility(View.GONE);
		frameShapeContainer.setVisibility(View.GONE);
		
	
		frameTextureContainer.setVisibility(View.VISIBLE);
		
		
				
				((ImageView)findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
				((ImageView)findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_frame);
				((ImageView)findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur_up);
				((ImageView)findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_mfilter);
				((ImageView)findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
				((ImageView)findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo);
				((ImageView)findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
				((ImageView)findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
	}
}else if(v.getId() == R.id.imgstickerclick){
	
	// Opening the sticker tool hides the other panels and shows the full-screen sticker dialog
	// rather than the sticker panel.
	if(frameStickerContainer.getVisibility() == View.VISIBLE){
		frameStickerContainer.setVisibility(View.GONE);
	}else{
		frameTextureContainer.setVisibility(View.GONE);
	
		frameShapeContainer.setVisibility(View.GONE);

				showStickerDialog();
		
    		((ImageView)findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
			((ImageView)findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_frame);
			((ImageView)findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
			((ImageView)findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_mfilter);
			((ImageView)findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker_up);
			((ImageView)findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo);
			((ImageView)findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
			((ImageView)findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
	 }
}else if(v.getId() == R.id.imgtextclick){
	
	
	frameTextureContainer.setVisibility(View.GONE);
	frameStickerContainer.setVisibility(View.GONE);
	frameShapeContainer.setVisibility(View.GONE);
	
	// The text tool always hides every panel and opens a fresh text dialog.
	showTextDialog();
    	((ImageView)findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
		((ImageView)findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_frame);
		((ImageView)findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
		((ImageView)findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_mfilter);
		((ImageView)findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
		((ImageView)findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo);
		((ImageView)findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text_up);
		((ImageView)findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
	
}else if(v.getId() == R.id.imgsaveclick){
	try{
		// Locks the sticker view before capture; onRestart unlocks it when the user comes back to
		// this activity.
		stickerView.setLocked(true);
    	Bitmap bitmap = captureSticker();
    	
    	if(bitmap != null){
        		
				((ImageView)findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
				((ImageView)findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_frame);
				((ImageView)findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
				((ImageView)findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_mfilter);
				((ImageView)findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
				((ImageView)findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo);
				((ImageView)findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
				((ImageView)findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save_up);

					// captureSticker runs a second time here, so the saved bitmap is a new render
					// of the sticker view, not the one checked above.
					saveBitmap(captureSticker());
	}else{
		
		Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
		
	}
	}catch (Exception e) {
	}
	

	
}else if(v.getId() == R.id.imgeffectclick){
	
	// Clears the flag so that cancelling the filter screen does not finish this activity.
	AppUtils.finishOnCancel = false;
	frameTextureContainer.setVisibility(View.GONE);
	frameStickerContainer.setVisibility(View.GONE);
	frameShapeContainer.setVisibility(View.GONE);
	
	Intent i1 = new Intent(CardTextActivity.this, FilterEditActivity.class);
	// Sends the static currentImagePath; the filtered result comes back as "savepath" under
	// request code 101.
	i1.putExtra("inputpath", currentImagePath);
	startActivityForResult(i1, 101);

	((ImageView)findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
	((ImageView)findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_frame);
	((ImageView)findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
	((ImageView)findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_mfilter_up);
	((ImageView)findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
	((ImageView)findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo);
	((ImageView)findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
	((ImageView)findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);

}else if(v.getId() == R.id.imgphototext){
	
	AppUtils.finishOnCancel = false;
	frameTextureContainer.setVisibility(View.GONE);
	frameStickerContainer.setVisibility(View.GONE);
	frameShapeContainer.setVisibility(View.GONE);
	Intent photoText = new Intent(CardTextActivity.this, PhotoTextActivity.class);
	// Request code 500: on success, onActivityResult turns BitmapCache.sharedBitmap into a new
	// sticker.
	startActivityForResult(photoText, 500);			
	((ImageView)findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
	((ImageView)findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_frame);
	((ImageView)findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
	((ImageView)findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_mfilter);
	((ImageView)findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
	((ImageView)findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo_up);
	((ImageView)findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
	((ImageView)findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);

}else if(v.getId() == R.id.imgclickShape){
	
	if(frameShapeContainer.getVisibility() == View.VISIBLE){
		frameShapeContainer.setVisibility(View.GONE);
	}else{
		
		frameTextureContainer.setVisibility(View.GONE);
		frameStickerContainer.setVisibility(View.GONE);
	
		frameShapeContainer.setVisibility(View.VISIBLE);
		frameShapeContainer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
				
		((ImageView)findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
		((ImageView)findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_frame_up);
		((ImageView)findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
		((ImageView)findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_mfilter);
		((ImageView)findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
		((ImageView)findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo);
		((ImageView)findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
		((ImageView)findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
	}
	
}else if(v.getId() == R.id.imgclgclick){
	
	
	// Unlike the pick started from onCreate, cancelling this pick leaves the activity open,
	// because finishOnCancel is cleared first.
	AppUtils.finishOnCancel = false;
	frameTextureContainer.setVisibility(View.GONE);
	frameStickerContainer.setVisibility(View.GONE);
	frameShapeContainer.setVisibility(View.GONE);

	Intent photoPickerIntent = new Intent(CardTextActivity.this, PhotoPickerActivity.class);
	startActivityForResult(photoPickerIntent, 300);
	
	((ImageView)findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery_up);
	((ImageView)findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_frame);
	((ImageView)findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
	((ImageView)findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_mfilter);
	((ImageView)findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
	((ImageView)findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo);
	((ImageView)findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
	((ImageView)findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);

	}
	
}
/**
 * Draws the sticker view at its current laid-out size into a new ARGB_8888 bitmap. The view must
 * already be laid out, since createBitmap rejects a width or height of 0.
 */
private Bitmap captureSticker() {
    Bitmap returnedBitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(),
                                                Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(returnedBitmap);
    stickerView.draw(canvas);
    return returnedBitmap;
}

/**
 * Back closes an open panel first; it leaves the activity only when no panel is showing.
 */
public void onBackPressed() {
    dismissPanel();
}

public void onClickBack(View v) {
    dismissPanel();
}

/**
 * Checks the panels in a fixed order (texture, sticker, shape) and hides only the first one shown.
 * isShown also requires every ancestor to be visible.
 */
private void dismissPanel() {
    if (frameTextureContainer.isShown()) {
    	frameTextureContainer.setVisibility(View.GONE);
    } else if (frameStickerContainer.isShown()) {
    	frameStickerContainer.setVisibility(View.GONE);
    } else if (frameShapeContainer.isShown()) {
    	frameShapeContainer.setVisibility(View.GONE);
    } else {
    	super.onBackPressed();
    }
}
//renders a view into a bitmap, measuring and laying it out first if it has no height yet
public static Bitmap captureView(View view) {
	Bitmap returnedBitmap = null;
	
// A view that has never been measured has no size yet, so it is measured and laid out at its
// measured size at the origin before drawing.
if (view.getMeasuredHeight() <= 0) {
view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
 returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
 
Canvas canvas = new Canvas(returnedBitmap);
view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
view.draw(canvas);
return returnedBitmap;
} else {
 returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
Canvas canvas = new Canvas(returnedBitmap);
// Already laid-out views are re-laid out at their current bounds and drawn at their current width
// and height.
view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());

view.draw(canvas);
return returnedBitmap;
}
}


/**
 * Hides the soft keyboard attached to the window that holds v. The flags value 0 means no extra
 * hide conditions.
 */
public static void hideKeyboard(Context context, View v){
    InputMethodManager inputManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
    inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0); 

}

@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    
	// Cancelling the picker that onCreate started closes the editor. The flag is cleared first so
	// that it applies only once.
	if(resultCode == RESULT_CANCELED && AppUtils.finishOnCancel){
		
		AppUtils.finishOnCancel = false;
		finish();
	}
 if (resultCode == RESULT_OK) {
     switch (requestCode) {
     case 500:
         try {
        		// Relies on PhotoTextActivity having put its rendered text in
        		// BitmapCache.sharedBitmap; failures are only printed.
        		Drawable sticker = new BitmapDrawable(getResources(), BitmapCache.sharedBitmap);
        		stickerView.addSticker(new DrawableItem(sticker));
			} catch (Exception e) {
				e.printStackTrace();
			}
         break;
     case 101:
			try {
				  // If data or its extras are missing, the exception is caught and printed, and
				  // the current image stays.
				  String imgpath = data.getExtras().getString("savepath");
			  	if(imgpath!=null){
			  		currentImagePath=imgpath;
			  		// Reloads the filtered file at display size into the shared source bitmap.
			  		// Only the card image is replaced here; the background and mask keep their
			  		// earlier bitmaps.
			  		AppUtils.sourceBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, currentImagePath);
					cardImage.setImageBitmap(AppUtils.sourceBitmap);
			  	}
			 
          } catch (Exception e) {
        	  e.printStackTrace();
         }
        break;
     case 300:
				
				if (resultCode == RESULT_OK) {

			        // Needs a non-null "path" extra; the path is stored before loading, so later
			        // filter launches use the new file.
			        if (data != null && data.getStringExtra("path") != null) {
			        	currentImagePath = data.getStringExtra("path");
			        	
			            AppUtils.sourceBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
			            
			            cardImage.setImageBitmap(AppUtils.sourceBitmap);
			            // Rebuilds every view that depends on the photo: the sharp card image, the
			            // radius-25 background blur, and the framed mask using the current frame
			            // id and iBlurValue.
			            blurredBitmap = blurBitmap(AppUtils.sourceBitmap, 25);
			            backgroundView.setImageBitmap(blurredBitmap);
			            
				applyFrame(maskView,iFrameId,  blurBitmap(AppUtils.sourceBitmap, iBlurValue));
				
			   			            
				}
			}
     break;
          	
      
     }
 } else {
     // Any non-OK result from any request marks this activity's own result as cancelled.
     setResult(RESULT_CANCELED);
 }
}

/**
 * Clips a blurred photo to the shape of a frame mask, shows it outlined in maskImgView and keeps
 * the unoutlined result in AppUtils.maskedBitmap.
 */
@SuppressLint("NewApi")
public void applyFrame(ImageView maskImgView, int maskId, Bitmap image1) {
	
	Bitmap frameBitmap = BitmapFactory.decodeResource(
			getResources(), maskId);

    // The output takes the mask resource's pixel size, and the image is stretched to the same
    // size, so the photo's aspect ratio is not kept.
    Bitmap resultBitmap = Bitmap.createBitmap(frameBitmap.getWidth(),
            frameBitmap.getHeight(), Bitmap.Config.ARGB_8888);

    Bitmap scaledBM = Bitmap.createScaledBitmap(image1, frameBitmap.getWidth(), 
    										frameBitmap.getHeight(), true);

    resultBitmap.setHasAlpha(true);

    Canvas canvas = new Canvas(resultBitmap);
    
    Paint paintSrcOver = new Paint();
	
    paintSrcOver.setStrokeWidth(10);
    // DST_ATOP over an opaque destination keeps the photo scaled by the mask's alpha. Where the
    // mask alpha is 255 the photo pixel stays; where it is 0 the pixel becomes fully transparent.
    paintSrcOver.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
   
    // Order matters: the photo must be on the canvas first so that the mask, drawn next with
    // DST_ATOP, cuts it.
    canvas.drawBitmap(scaledBM, 0, 0, null);
    canvas.drawBitmap(frameBitmap, 0, 0, paintSrcOver);

    paintSrcOver.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    
	final Paint pblack = new Paint();	
	pblack.setColor(Color.WHITE);
	pblack.setStrokeWidth(10);	
	pblack.setDither(true);
	pblack.setStyle(Paint.Style.STROKE);
	pblack.setStrokeJoin(Paint.Join.ROUND);
	pblack.setStrokeCap(Paint.Cap.ROUND);
	pblack.setPathEffect(new PathEffect());
	pblack.setAntiAlias(true);
	
	Canvas mycanvas = new Canvas(resultBitmap);
	mycanvas.drawBitmap(resultBitmap, 0, 0, pblack);
	
    // The shown image gets an outline in iStrokeColor, while the stored maskedBitmap does not, so
    // onTabScrolled can redraw the outline in a new color without rebuilding the mask.
    maskImgView.setImageBitmap(createOutline(resultBitmap, iStrokeColor ));
    AppUtils.maskedBitmap = resultBitmap;
}


/**
 * Returns a copy of src with a soft halo of outlineColor around its opaque shape, at the same size
 * as src.
 */
public Bitmap createOutline(Bitmap src, final int outlineColor) {

    Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas c = new Canvas(result);

    c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

    Paint p = new Paint();
    p.setStyle(Paint.Style.STROKE);
    p.setStrokeWidth(8);
    p.setColor(outlineColor);
    p.setMaskFilter(new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL));

    int[] offset = new int[2];
    // extractAlpha with a blurring paint returns a blurred alpha mask larger than src. offset
    // receives the shift, usually negative, needed to line it up with src.
    Bitmap mask = src.extractAlpha(p, offset);
    Paint p2 = new Paint();
    p2.setStyle(Paint.Style.STROKE);
    p2.setStrokeWidth(8);
    p2.setColor(outlineColor);
    // An alpha-only bitmap is drawn in the paint's color, so the blurred mask becomes an
    // outlineColor glow.
    c.drawBitmap(mask, offset[0], offset[1], p2);
    // The temporary mask is recycled as soon as it has been drawn, to free its pixels.
    mask.recycle();

    // The source is drawn on top, covering the inside of the glow, so only the halo outside the
    // shape stays visible.
    c.drawBitmap(src, 0, 0, null);

    return result;
}
private Dialog stickerDialog;
    private GridView grdSticker;
    ImageView bg_id, men_id, women_id, hand_id2, comic_id2, vec_id2, flag_id2, extra_id2;
/**
 * Builds a new full-screen sticker dialog on every call and overwrites stickerDialog. onTabReset
 * dismisses it once a sticker is chosen.
 */
private void showStickerDialog() {
        
        stickerDialog = new Dialog(CardTextActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c24);
        stickerDialog.setCancelable(true);

        
        stickerDialog.setCanceledOnTouchOutside(true);

        grdSticker = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);

       
        // The grid opens on StickerCategory.emojiStickers, with this activity as the callback
        // target that receives the chosen drawable id.
        adpStickerContainer = new ImageGridAdapter5(CardTextActivity.this,
                R.layout.c32, StickerCategory.emojiStickers, this);
                
        grdSticker.setAdapter(adpStickerContainer);

        // The field names do not follow the view ids they are bound to; the id decides which
        // category button each field holds.
        men_id = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
        women_id = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
        bg_id = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
        hand_id2 = (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
        comic_id2 = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
        vec_id2 = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
        flag_id2 = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
        extra_id2 = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
        hand_id = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
        comic_id = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
        vec_id = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);
      

        // Each category button gets its own listener class, each built with this activity.
        men_id.setOnClickListener(new FirstStickerCategoryClickListener(this));
        women_id.setOnClickListener(new SecondStickerCategoryClickListener(this));
        bg_id.setOnClickListener(new ThirdStickerCategoryClickListener(this));
        hand_id2.setOnClickListener(new FourthStickerCategoryClickListener(this));
        comic_id2.setOnClickListener(new FifthStickerCategoryClickListener(this));
        vec_id2.setOnClickListener(new SixthStickerCategoryClickListener(this));
        flag_id2.setOnClickListener(new StickerTab5Listener(this));
        extra_id2.setOnClickListener(new StickerTab6Listener(this));
        hand_id.setOnClickListener(new StickerTab7Listener(this));
        comic_id.setOnClickListener(new StickerTab8Listener(this));
        vec_id.setOnClickListener(new StickerTab9Listener(this));

        stickerDialog.show();

    }
@SuppressLint("NewApi")
@SuppressWarnings({ "deprecation", "unused" })
private void showTextDialog() {
        
        txtDialog = new Dialog(CardTextActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        txtDialog.setContentView(R.layout.c36);
        txtDialog.setCancelable(true);

        txtDialog.setCanceledOnTouchOutside(true);
        
        // show() comes before the lookups; they search the dialog's content view.
        txtDialog.show();
        
   
        
        RelativeLayout rlrFonts = (RelativeLayout) txtDialog
                .findViewById(R.id.rel_font_id);
        // The font area gets a fixed fraction of the screen height; for example, 1920 / 2.2 =
        // 872.7, truncated to 872 pixels.
        rlrFonts.getLayoutParams().height = (int) (MainMenuActivity.screenHeight / 2.2);

     
       	keyPressId = (ImageView) txtDialog.findViewById(R.id.keyboard_id);
        fonts_id = (ImageView) txtDialog.findViewById(R.id.fontss_id);
        textColor_id = (ImageView) txtDialog.findViewById(R.id.colors_id);
        bgAlphaId = (ImageView) txtDialog.findViewById(R.id.bg_color_id);
        shadowAlphaId = (ImageView) txtDialog.findViewById(R.id.shadow_color_id);
        align_id = (ImageView) txtDialog.findViewById(R.id.align_id);
        applyTextId = (ImageView) txtDialog.findViewById(R.id.done_id);
        edtView = (BackDismissEditText) txtDialog.findViewById(R.id.edtview_id);
 
        grdFonts = (GridView) txtDialog.findViewById(R.id.fontgridview_id);
        grdColor = (GridView) txtDialog.findViewById(R.id.gridColor_id);
        grdBackColor = (GridView) txtDialog.findViewById(R.id.gridBackColor_id);
        grdShadowColor = (GridView) txtDialog.findViewById(R.id.gridshadowColor_id);
        linBgColor = (LinearLayout) txtDialog.findViewById(R.id.lin_BackColor_id);
        linShadowColor = (LinearLayout) txtDialog.findViewById(R.id.shadow_BackColor_id);
        seekBarOpacity = (SeekBar) txtDialog.findViewById(R.id.seekbar_opcity_id);
        seekBarShadow = (SeekBar) txtDialog.findViewById(R.id.seekbar_shadow_id);
      
        edtView.setGravity(Gravity.CENTER);
        
        // The listeners receive the activity and work through the fields set above, so these must
        // be bound before the user can touch them.
        seekBarOpacity.setOnSeekBarChangeListener(new TextBackgroundAlphaListener2(this));
        
        seekBarShadow.setOnSeekBarChangeListener(new ShadowAlphaListener(this));
        
        applyTextId.setOnClickListener(new ApplyTextClickListener(this));

        bgAlphaId.setOnClickListener(new FirstPanelClickListener(this));

       shadowAlphaId.setOnClickListener(new SecondPanelClickListener(this));
        
        align_id.setOnClickListener(new TextAlignClickListener(this));

        textColor_id.setOnClickListener(new ThirdPanelClickListener(this));

        fonts_id.setOnClickListener(new FourthPanelClickListener(this));
        
        keyPressId.setOnClickListener(new ToggleKeyboardClickListener3(this));
        
        InputMethodManager imgr = (InputMethodManager) CardTextActivity.this
                  .getSystemService(Context.INPUT_METHOD_SERVICE);

           // Forces the soft keyboard open as soon as the dialog appears.
           imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

/**
 * Hands the captured bitmap to SavePhotoTask4 and starts it with execute(); this activity is
 * passed as both of its first two arguments.
 */
private void saveBitmap(Bitmap resultBitmap){
	
	
	SavePhotoTask4 savePhoto = new SavePhotoTask4(this, this, resultBitmap);
	savePhoto.execute();
}


@Override
protected void onRestart() {

    // Undoes the lock set in the save branch, so stickers can be edited again when the user
    // returns.
    if (stickerView != null) {
        stickerView.setLocked(false);
    }

    super.onRestart();
   
}


/**
 * Static, so it is shared by every instance; it is set by picker and filter results and sent to
 * FilterEditActivity as "inputpath".
 */
public static String currentImagePath;

@Override
public void onTabSelected(int id) {
	
	// The frame id is kept so a later photo pick re-applies the same mask.
	iFrameId = id;
	// Rebuilds the framed image from the current source bitmap using iBlurValue as the blur
	// radius.
	applyFrame(maskView, iFrameId,  blurBitmap(AppUtils.sourceBitmap, iBlurValue));
}

@Override
public void onTabReset(int id) {
	
		// id is a drawable resource id. stickerDialog must already have been created by
		// showStickerDialog, or the isShowing check fails.
		Drawable drawableIn = getApplicationContext().getDrawable(id);

		stickerView.addSticker(new DrawableItem(drawableIn));

		if(stickerDialog.isShowing()){
			stickerDialog.dismiss();
		}
	
}

@Override
public void onTabHidden(int color) {
	
	// A swatch equal to the sentinel #123123 opens a color picker instead of being applied, so a
	// real swatch of exactly that color cannot set the text color.
	if(Color.parseColor("#123123")==color){
		
		new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener5(this)).show();
		
	}else{
		edtView.setTextColor(color);
	}
	
}

@Override
public void onTabShown(int color) {
	 // #f2f1f0 opens a picker and #123123 means no background; any other swatch becomes the text
	 // box background directly.
	 if(Color.parseColor("#f2f1f0")==color){
		 
		 new AmbilWarnaDialog(CardTextActivity.this, Color.RED, true, new BackgroundColorPickerListener3(this)).show();
  		
  	}else{
  			if(Color.parseColor("#123123")==color){
  				mBackGroundColor=Color.TRANSPARENT;
  				edtView.setBackgroundColor(Color.TRANSPARENT);
  					}else{
  		  			mBackGroundColor=color;
  		  			edtView.setBackgroundColor(color);
  						}
  	}
	 
 // The opacity bar is reset to full on every swatch, even when a picker opens and no color has
 // been chosen yet.
 seekBarOpacity.setProgress(255);
}

@Override
public void onTabChanged(int color) {
	 // The same sentinel rules as the background swatches, applied to the text shadow.
	 if(Color.parseColor("#f2f1f0")==color){
		 new AmbilWarnaDialog(CardTextActivity.this, Color.RED, true, new ShadowColorPickerListener3(this)).show();
      		
  	}else{
  		
  			if(Color.parseColor("#123123")==color){
  				mShadowColor=Color.TRANSPARENT;
  				
  				// The shadow sits 3 px left and 3 px down with a near-zero blur radius, giving a
  				// sharp offset copy; a transparent color hides it.
  				edtView.setShadowLayer(0.01f, -3,3,Color.TRANSPARENT);
  						}else{
  							mShadowColor = color;
  				
  							edtView.setShadowLayer(0.01f, -3,3,color);
  						}
  	}
	 
 // Shadow strength is reset to full on every swatch, even when a picker opens and no color has
 // been chosen yet.
 seekBarShadow.setProgress(255);
	
}

@Override
public void onTabObjectSelected(Object objTag) {
	// The tag's string must be an asset path such as the entries of pathArrayR; each call loads a
	// new Typeface from assets.
	Typeface tf = Typeface.createFromAsset(getAssets(), objTag.toString());
	edtView.setTypeface(tf);
}

@Override
public void onTabScrolled(int color) {
	// The new color is stored so later applyFrame calls keep it.
	iStrokeColor = color;			
	// Recolors only the outline, reusing AppUtils.maskedBitmap; applyFrame must have run at least
	// once first.
	maskView.setImageBitmap(createOutline(AppUtils.maskedBitmap, iStrokeColor));
	
}


}
