/*
 * Runs a square photo editor: onCreate launches the photo picker, and each picked image becomes
 * AppUtils.sourceBitmap, shown sharp in the photo view, blurred behind it, and cut from the
 * blurred copy into a mask shape over a frame. onClick toggles three tool panels, opens sticker
 * and text dialogs, starts other editing activities or saves a capture of the sticker view. Their
 * results come back through onActivityResult by request code. AppUtils.finishOnCancel is set true
 * here only in onCreate, so cancelling that first pick closes the editor while later cancels do
 * not. Helper listeners call the onTab methods to apply frames, stickers, colors and fonts.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class CollageEditorActivity11 extends Activity implements View.OnClickListener, OnStickerTabListener {

      static final String TAG =
            CollageEditorActivity11.class.getSimpleName();
     
      @SuppressLint({ "NewApi", "ClickableViewAccessibility" })
      @Override
      protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            
            // The layout must be set before any findViewById below, or each lookup returns null.
            setContentView(R.layout.newgame3);

            // Marks this first picker launch so that a cancelled result finishes the editor. The
            // result arrives in onActivityResult with request code 300 after onCreate has
            // returned, so the view fields assigned below are set by then.
            AppUtils.finishOnCancel=true;
            startActivityForResult(new Intent(CollageEditorActivity11.this, PhotoPickerActivity.class), 300);
			AppUtils.init(CollageEditorActivity11.this);
			
			// Any exception from preparation is ignored, and setup goes on with whatever AppUtils
			// already holds.
			try {
				AppUtils.prepare(CollageEditorActivity11.this);
			} catch (Exception e) {
			}
            
    	    // screenSize later bounds the decode size of every bitmap loaded in onActivityResult.
    	    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    	    Display display = wm.getDefaultDisplay();
    	    screenSize = screenSizeOf(display);

            stickerView = (StickerView) findViewById(R.id.sticker_view);
          
            stickerView.setBackgroundColor(Color.WHITE);
            stickerView.setLocked(false);
            stickerView.setConstrained(true);

            texturePanel = findViewById(R.id.includetexture);
            stickerPanel = findViewById(R.id.includesticker);
            stylePanel = findViewById(R.id.includestyle);
            
            texturePanel.setVisibility(View.GONE);
            stickerPanel.setVisibility(View.GONE);
            stylePanel.setVisibility(View.GONE);

            backgroundView = (ImageView) findViewById(R.id.imageView1);            
            photoLayout = (RelativeLayout) this.findViewById(R.id.relView6);
            overlayLayout = (RelativeLayout) this.findViewById(R.id.relView7);
            photoView = (PaddedImageView) findViewById(R.id.imageView6);
            maskView = (ImageView) findViewById(R.id.img_mask);
            frameView = (ImageView) findViewById(R.id.imageViewframe);

            // Blurs the current source at radius 25, the same value the blur slider is given
            // below, so the slider and the image start in step.
            blurredBitmap = blurBitmap(AppUtils.sourceBitmap, 25);
            
            photoView.setOnTouchListener(new TouchConsumeListener(this));
            photoView.setOnTouchListener(new StickerTouchListener());
            
            backgroundView.setImageBitmap(blurredBitmap);
            photoView.setImageBitmap(AppUtils.sourceBitmap);

		    // Only the width is taken here; it sizes every layer below as a square.
		    Display d2 = getWindowManager().getDefaultDisplay();
		    Point screenSize2 = new Point();
		    d2.getSize(screenSize2);
		    screenWidth = screenSize2.x;
		    
            // Each stacked layer gets a width and height equal to the screen width. On a
            // 1080-pixel-wide screen the canvas is 1080 by 1080, and the saved capture of the
            // sticker view has that size.
            backgroundView.getLayoutParams().width = screenWidth;
            backgroundView.getLayoutParams().height = screenWidth;
            stickerView.getLayoutParams().width = screenWidth;
            stickerView.getLayoutParams().height = screenWidth;
            photoView.getLayoutParams().width = screenWidth;
            photoView.getLayoutParams().height = screenWidth;            
            photoLayout.getLayoutParams().width = screenWidth;
            photoLayout.getLayoutParams().height = screenWidth;            
            overlayLayout.getLayoutParams().width = screenWidth;
            overlayLayout.getLayoutParams().height = screenWidth;
            frameView.getLayoutParams().width = screenWidth;
            frameView.getLayoutParams().height = screenWidth;

            blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);
            blurSeekBar.setProgress(25);
            blurSeekBar.setOnSeekBarChangeListener(new FilterIntensityChangeListener(this));
            stickerView.setOnStickerOperationListener(new StickerEventListener3(this));            

            LinearLayout stickerLayout = (LinearLayout) findViewById(R.id.linear_frame);
            // Fills the mask and frame strips with this activity passed as the
            // OnStickerTabListener, so taps on their items can reach the onTab callbacks below.
            ResourceGridPopulator.populateMasks(this, stickerLayout, this, 88);
            
            LinearLayout stickerLayout1 = (LinearLayout) findViewById(R.id.linear_frame123);
            ResourceGridPopulator.populateFrames(this, stickerLayout1, this, 88);
            // The defaults are stored before the first applyMask so that later results and frame
            // taps reuse the same mask and frame. frameResource gets its real starting value here,
            // replacing the field default.
            ResourceGridPopulator.defaultFrameResource = R.drawable.pipframe1;
            frameResource = ResourceGridPopulator.defaultFrameResource;
            ResourceGridPopulator.selectedMaskResource = R.drawable.pipmask1;
            applyMask(maskView, ResourceGridPopulator.defaultFrameResource, ResourceGridPopulator.selectedMaskResource, blurredBitmap);
      }

  	  @SuppressLint("NewApi")
  	  private static Point screenSizeOf(Display display) {
    	    Point screenSize = new Point();
    	    try {
    	      display.getSize(screenSize);
    	    } catch (NoSuchMethodError e) {
    	      screenSize.x = display.getWidth();
    	      screenSize.y = display.getHeight();
    	    }
    	    return screenSize;
  	  }
      
      /**
       * Delegates to BitmapBlur with this activity as the context and the radius passed through
       * unchanged. Each call builds a new blur helper.
       */
      public Bitmap blurBitmap(Bitmap bmp, float radius) {
    		BitmapBlur bb = new BitmapBlur();
    		return bb.blurBitmap(CollageEditorActivity11.this, bmp, radius);
      }

      @SuppressLint("InlinedApi")
      @Override
      public void onClick(View v) {          
            // The texture button toggles its panel. When opening, it hides the sticker and style
            // panels and gives its own button the pressed image while the others get their normal
            // images.
            if (v.getId() == R.id.imgtextureclick) {
                  if (texturePanel.getVisibility() == View.VISIBLE) {
                        texturePanel.setVisibility(View.GONE);
                  } else {
                        texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
                        stickerPanel.setVisibility(View.GONE);
                        stylePanel.setVisibility(View.GONE);
                        texturePanel.setVisibility(View.VISIBLE);
                        ((ImageView)
                                findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
                                
                        ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mpip);
                        ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur_up);
                        ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_mfilter);
                        ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
                        ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo);
                        ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
                        ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
                  }
            } else if (v.getId() == R.id.imgstickerclick) {
                // Opening stickers hides the other two panels and shows the full-screen sticker
                // dialog in place of stickerPanel.
                if (stickerPanel.getVisibility() == View.VISIBLE) {
                    stickerPanel.setVisibility(View.GONE);
                } else {
                    texturePanel.setVisibility(View.GONE);
                    stylePanel.setVisibility(View.GONE);
                    
                    showStickerDialog();
                	
                    ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
                    
                    ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mpip);
                    ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
                    ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_mfilter);
                    ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker_up);
                    ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo);
                    ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
                    ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
                }
            } else if (v.getId() == R.id.imgtextclick) {
              // Text has no toggle and leaves stylePanel as it is. Each tap builds and opens a new
              // text dialog.
              texturePanel.setVisibility(View.GONE);
              stickerPanel.setVisibility(View.GONE);

              showTextDialog();

              ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
              
              ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mpip);
              ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
              ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_mfilter);
              ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
              ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo);
              ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text_up);
              ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
            } else if (v.getId() == R.id.imgsaveclick) {
                  // The sticker view is locked before capture and stays locked; onRestart unlocks
                  // it when the user comes back from another activity. Any exception here, such as
                  // capturing a view of zero size, is swallowed with no message.
                  try {
                        stickerView.setLocked(true);
                        if (captureSticker() != null) {
                              ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
                              
                              ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mpip);
                              ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
                              ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_mfilter);
                              ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
                              ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo);
                              ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
                              ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save_up);

                              saveCollage(captureSticker());
                        } else {
                              Toast.makeText((Context)
                                          this,
                                          "Something Wrong Please Try Again !!!",
                                          Toast.LENGTH_LONG).show();
                        }
                  } catch (Exception e) {
                  }
            } else if (v.getId() == R.id.imgeffectclick) {         	  
            	// Cleared so that cancelling the filter editor leaves this screen open. The editor
            	// receives the static imagePath and replies with request code 101.
            	AppUtils.finishOnCancel=false;
                  texturePanel.setVisibility(View.GONE);
                  stickerPanel.setVisibility(View.GONE);
                  stylePanel.setVisibility(View.GONE);
                  Intent editIntent = new Intent(this, FilterEditActivity.class);
      			  editIntent.putExtra("inputpath", CollageEditorActivity11.imagePath);
                  startActivityForResult(editIntent, 101);
                  ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
                  
                  ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mpip);
                  ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
                  ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_mfilter_up);
                  ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
                  ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo);
                  ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
                  ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
            } else if (v.getId() == R.id.imgphototext) {         	  
            	// Same flag handling for the photo text screen, whose result (code 500) becomes a
            	// sticker.
            	AppUtils.finishOnCancel=false;
            	
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                
                startActivityForResult(new Intent(CollageEditorActivity11.this, PhotoTextActivity.class), 500);
                ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
                
                ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mpip);
                ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
                ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_mfilter);
                ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
                ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo_up);
                ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
                ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
            } else if (v.getId() == R.id.imgclickShape) {
                  // The clickShape button toggles stylePanel and hides the other two panels when
                  // it opens.
                  if (stylePanel.getVisibility() == View.VISIBLE) {
                        stylePanel.setVisibility(View.GONE);
                  } else {
                        texturePanel.setVisibility(View.GONE);
                        stickerPanel.setVisibility(View.GONE);
                        stylePanel.setVisibility(View.VISIBLE);
                        stylePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
                        ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
                        
                        ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mpip_up);
                        ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
                        ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_mfilter);
                        ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
                        ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo);
                        ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
                        ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
                  }
            } else if (v.getId() == R.id.imgclgclick) {         	  
            	// The gallery button relaunches the picker with code 300. Because the flag is
            	// cleared, cancelling that pick keeps the current photo.
            	AppUtils.finishOnCancel=false;
            	
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                
                startActivityForResult(new Intent(CollageEditorActivity11.this, PhotoPickerActivity.class), 300);
                ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery_up);
                
                ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mpip);
                ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
                ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_mfilter);
                ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
                ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo);
                ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
                ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);
            }            
      }

      /**
       * Draws the sticker view's current look into a new ARGB_8888 bitmap of its laid-out size.
       * Before layout the size is 0, and Bitmap.createBitmap then throws IllegalArgumentException.
       */
      private Bitmap captureSticker() {
	        Bitmap result;	        
	        result = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
	        stickerView.draw(new Canvas(result));
	        return result;
      }
      
      @Override
      public void onBackPressed() {
            // Each back press closes one open panel before the screen itself is left.
            closeOpenPanel();
      }

      public void onClickBack(View view) {
            closeOpenPanel();
      }

      /**
       * Panels are checked in a fixed order (texture, sticker, style), and only the first one
       * shown is closed. isShown also requires every ancestor to be visible. When no panel is
       * shown, the default back handling runs, which finishes the activity.
       */
      private void closeOpenPanel() {
            if (texturePanel.isShown()) {
                  texturePanel.setVisibility(View.GONE);
            } else if (stickerPanel.isShown()) {
                  stickerPanel.setVisibility(View.GONE);
            } else if (stylePanel.isShown()) {
                  stylePanel.setVisibility(View.GONE);
            } else {
                  super.onBackPressed();
            }
      }

      /**
       * Renders any view to a bitmap. An unmeasured view (height 0 or less) is measured with
       * WRAP_CONTENT passed as both specs, laid out at the origin and drawn at its measured size.
       * A measured view is laid out again at its existing bounds and drawn at its current width
       * and height. A zero width or height makes createBitmap throw.
       */
      public static Bitmap captureView(View v) {
            Bitmap b;

            if (v.getMeasuredHeight() <= 0) {
                  int specWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
                  v.measure(specWidth, specWidth);

                  b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(),
                              Bitmap.Config.ARGB_8888);

                  Canvas c = new Canvas(b);
                  v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
                  v.draw(c);
            } else {
                  b = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                              Bitmap.Config.ARGB_8888);

                  Canvas c = new Canvas(b);
                  v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                  v.draw(c);
            }
            return b;
      }

      public static void hideKeyboard(Context context, View view) {
            // The string "input_method" is the value of Context.INPUT_METHOD_SERVICE. The keyboard
            // is hidden for the given view's window token, with no flags passed.
            InputMethodManager imm = (InputMethodManager) context.getSystemService("input_method");
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }

	  @Override
	  protected void onActivityResult(int requestCode, int resultCode, Intent data) {    
          // Leave the editor when the first photo pick is cancelled
          if (resultCode == Activity.RESULT_CANCELED) {
              // The flag is cleared before finishing so that it cannot trigger a second time.
              if(AppUtils.finishOnCancel){
                	AppUtils.finishOnCancel=false;
                  finish();
              }
          }
		  
          // Only RESULT_OK results are applied. Any other result code, including a cancel, marks
          // this activity's own result as cancelled.
          if (resultCode == Activity.RESULT_OK) {
          	switch (requestCode) 
          	{
          	// Filter editor result: the edited image's path replaces imagePath and is reloaded
          	// within the screen size. A null data intent or bundle throws, the exception is
          	// caught, and the old photo stays.
          	case 101:
          		try{
          		Bundle bundle = data.getExtras();
          		String savepath=bundle.getString("savepath");
          		if(savepath!= null){
          			CollageEditorActivity11.imagePath = savepath;
          			
          			AppUtils.sourceBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, CollageEditorActivity11.imagePath);
          			photoView.setImageBitmap(AppUtils.sourceBitmap);
          		}
          		}catch (Exception e) {
          			e.printStackTrace();
          		}	
          		break;
          		
          	// Photo picker result: the blur radius and slider go back to 25, and the picked path
          	// becomes imagePath. The photo, the blurred background and the masked shape are all
          	// rebuilt from the new source with the current frame and mask. A missing path leaves
          	// everything unchanged.
          	case 300:
          		if(resultCode==-1){
          			
          			if(data!=null){
          				if(data.getStringExtra("path")!=null){
          					blurRadius = 25;
          					blurSeekBar.setProgress(25);
	        				CollageEditorActivity11.imagePath = data.getStringExtra("path");
	              			
	        				AppUtils.sourceBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
	              			photoView.setImageBitmap(AppUtils.sourceBitmap);
	              			
	              			blurredBitmap = blurBitmap(AppUtils.sourceBitmap, 25);
	              			backgroundView.setImageBitmap(blurredBitmap);
	              			
	              			applyMask(maskView, frameResource, ResourceGridPopulator.selectedMaskResource, blurredBitmap);
          				}
          			}
    			}
          		break;
    			
          	// Background pick started from onTabScrolled. The new image replaces
          	// AppUtils.sourceBitmap and feeds the masked shape through a radius-25 blur, and the
          	// slider is reset to match.
          	case 320:
          		if(resultCode==-1){
          			
          			if(data!=null){
          				if(data.getStringExtra("path")!=null){
	              			AppUtils.sourceBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
	              			blurredBitmap = blurBitmap(AppUtils.sourceBitmap, 25);
	              			blurRadius = 25;
	              			blurSeekBar.setProgress(25);
	              			applyMask(maskView, frameResource, ResourceGridPopulator.selectedMaskResource, blurredBitmap);
          				}
          			}
    			}
          		break;
          		
          	// Photo text result: the shared BitmapCache.sharedBitmap is wrapped as a drawable
          	// sticker. Any failure is printed and otherwise ignored.
          	case 500:
          		try{
				BitmapDrawable drawable = new BitmapDrawable(getResources(), BitmapCache.sharedBitmap);
				stickerView.addSticker(new DrawableItem(drawable));
          		}catch (Exception e) {
          			e.printStackTrace();
				}			
			break;
    			
          	default:
          		break;
          	}
          	
          } else {
              setResult(RESULT_CANCELED);
          }
   }
	  
	  // Cuts the square-cropped image to the mask shape and sets the frame behind it
	  @SuppressLint("NewApi")
	  public void applyMask(ImageView view, int drawableBorder, int drawableMask, Bitmap image) { 
			// The mask bitmap fixes the output size. The image is center-cropped to a square and
			// then stretched to that size, so a 500 by 400 mask turns a 600 by 600 crop into 500
			// by 400.
			Bitmap bmpMask = BitmapFactory.decodeResource(getResources(), drawableMask ); 
			Bitmap bmpFinal = Bitmap.createBitmap(bmpMask.getWidth(),bmpMask.getHeight(),Bitmap.Config.ARGB_8888); 
			Bitmap bmpNonScale = cropToSquare(image);
			Bitmap bmpScale = Bitmap.createScaledBitmap(bmpNonScale, bmpMask.getWidth(), bmpMask.getHeight(), true);
			bmpFinal.setHasAlpha(true); 
			
			Canvas canvas = new Canvas(bmpFinal); 
			Paint paint = new Paint();
			
		    paint.setStrokeWidth(10.0f); 
		    // DST_ATOP, with the mask as the source drawn over the opaque image, makes the result
		    // alpha follow the mask. Image pixels are kept where the mask has alpha and turn
		    // transparent everywhere else.
		    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)); 
		    // The image must be drawn first so that it is the destination for the mask draw.
		    canvas.drawBitmap(bmpScale, 0, 0, null); 
		    canvas.drawBitmap(bmpMask, 0, 0, paint); 
		    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR)); 
			
			int borderSize = 10;
		    Paint pr = new Paint();
		    pr.setColor(Color.WHITE);
		    pr.setStrokeWidth(borderSize);
		    pr.setDither(true);
		    pr.setStyle(Paint.Style.STROKE);
		    pr.setStrokeJoin(Paint.Join.ROUND);
		    pr.setStrokeCap(Paint.Cap.ROUND);
		    pr.setPathEffect(new PathEffect());
		    pr.setAntiAlias(true);
		    
		    Canvas c = new Canvas(bmpFinal);
		    c.drawBitmap(bmpFinal, 0.0f, 0.0f, pr);
		    
		    // The shape goes into the view that is passed in, while the frame resource is always
		    // set as frameView's background, whichever view is given.
		    view.setImageBitmap(bmpFinal);
		    frameView.setBackgroundResource(drawableBorder);
	  }
	  
	  /**
	   * Center-crops to a square whose side equals the shorter edge. For example, 800 by 600 gives
	   * an x offset of 400 - 300 = 100 and a 600 by 600 result, and 600 by 900 gives a y offset of
	   * 450 - 300 = 150. Integer halves round down, so 801 by 600 also starts at x 100.
	   */
	  public Bitmap cropToSquare(Bitmap srcBmp){
	        Bitmap dstBmp;
	        if (srcBmp.getWidth() >= srcBmp.getHeight()){
	            dstBmp = Bitmap.createBitmap(srcBmp, srcBmp.getWidth() / 2 - srcBmp.getHeight() / 2, 0, srcBmp.getHeight(), srcBmp.getHeight());
	        } else {
	            dstBmp = Bitmap.createBitmap(srcBmp, 0, srcBmp.getHeight() / 2 - srcBmp.getWidth() / 2, srcBmp.getWidth(), srcBmp.getWidth());
	        }
	        return dstBmp;
	  }
	  
	  /**
	   * Sticker dialog state is rebuilt on each showStickerDialog call. onTabReset reads
	   * stickerDialog without a null check, so it expects this dialog to have been shown first.
	   */
	  private GridView stickerGrid;
      ImageGridAdapter5 stickerAdapter;
      ImageView emojiButton, snapButton, loveButton, emoticonButton, foodButton, flowerButton, handButton, comicButton, vectorButton, flagButton, extraButton;
      private Dialog stickerDialog;
      /**
       * Builds a new full-screen, cancelable sticker dialog on every call. Its grid starts on the
       * emoji set with this activity as the tab listener, and each category button gets a listener
       * holding this activity.
       */
      private void showStickerDialog() {
    	  
    	  stickerDialog = new Dialog(CollageEditorActivity11.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    	  stickerDialog.setContentView(R.layout.c24);
    	  stickerDialog.setCancelable(true);
    	  stickerDialog.setCanceledOnTouchOutside(true);
    	  stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
	      stickerAdapter = new ImageGridAdapter5(CollageEditorActivity11.this, R.layout.c32, StickerCategory.emojiStickers, CollageEditorActivity11.this);
	      stickerGrid.setAdapter(stickerAdapter);
	      
		  emojiButton = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
		  snapButton = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
		  loveButton = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
		  emoticonButton = (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
		  foodButton = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
		  flowerButton = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
		  handButton = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
		  comicButton = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
		  vectorButton = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
		  flagButton = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
		  extraButton = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);
		  
		  emojiButton.setOnClickListener(new EmojiStickerTabListener2(CollageEditorActivity11.this));
		  snapButton.setOnClickListener(new TextStickerTabListener2(CollageEditorActivity11.this));
		  loveButton.setOnClickListener(new LoveStickerTabListener2(CollageEditorActivity11.this));
		  emoticonButton.setOnClickListener(new EmoticonsStickerTabListener(CollageEditorActivity11.this));
		  foodButton.setOnClickListener(new FoodStickerTabListener2(CollageEditorActivity11.this));
		  flowerButton.setOnClickListener(new FlowerStickerTabListener2(CollageEditorActivity11.this));
		  handButton.setOnClickListener(new SeventhStickerCategoryClickListener(CollageEditorActivity11.this));
		  comicButton.setOnClickListener(new EighthStickerCategoryClickListener(CollageEditorActivity11.this));
		  vectorButton.setOnClickListener(new VectorStickerTabListener3(CollageEditorActivity11.this));
		  flagButton.setOnClickListener(new FlagStickerTabListener3(CollageEditorActivity11.this));
		  extraButton.setOnClickListener(new ExtraStickerTabListener3(CollageEditorActivity11.this));
		  
	      stickerDialog.show();
      }
      
      /**
       * Text dialog views are reassigned on each showTextDialog call. The onTab color and font
       * callbacks write to captionInput and the two sliders, so they need the dialog to have been
       * opened.
       */
      ImageView keyboardButton, fontsButton, colorsButton, backColorButton, shadowColorButton, alignButton, doneButton;
      BackDismissEditText captionInput;
      GridView colorGrid, backColorGrid, shadowColorGrid;
      LinearLayout backColorRow, shadowColorRow;
      private SeekBar opacitySeekBar, shadowSeekBar;
	  Dialog fontDialog;
	  GridView fontGrid;
	  @SuppressLint("NewApi")
	  private void showTextDialog() {
		  
		  // The dialog is shown before its views are looked up. That works because setContentView
		  // has already installed the content that findViewById searches.
		  fontDialog = new Dialog(CollageEditorActivity11.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    	  fontDialog.setContentView(R.layout.c36);
    	  fontDialog.setCancelable(true);
    	  fontDialog.setCanceledOnTouchOutside(true);
    	  fontDialog.show();	
    	  
          RelativeLayout rl = (RelativeLayout) fontDialog.findViewById(R.id.rel_font_id);
          // The font area takes the screen height divided by 2.2, truncated; a 1920-pixel screen
          // gives 872.
          rl.getLayoutParams().height = (int) (MainMenuActivity.screenHeight / 2.2);

          keyboardButton = (ImageView) fontDialog.findViewById(R.id.keyboard_id);
          fontsButton = (ImageView) fontDialog.findViewById(R.id.fontss_id);
          colorsButton = (ImageView) fontDialog.findViewById(R.id.colors_id);
          backColorButton = (ImageView) fontDialog.findViewById(R.id.bg_color_id);
          shadowColorButton = (ImageView) fontDialog.findViewById(R.id.shadow_color_id);
          alignButton = (ImageView) fontDialog.findViewById(R.id.align_id);
          doneButton = (ImageView) fontDialog.findViewById(R.id.done_id);
          captionInput = (BackDismissEditText) fontDialog.findViewById(R.id.edtview_id);
          fontGrid = (GridView) fontDialog.findViewById(R.id.fontgridview_id);
          colorGrid = (GridView) fontDialog.findViewById(R.id.gridColor_id);
          backColorGrid = (GridView) fontDialog.findViewById(R.id.gridBackColor_id);
          shadowColorGrid = (GridView) fontDialog.findViewById(R.id.gridshadowColor_id);
          backColorRow = (LinearLayout) fontDialog.findViewById(R.id.lin_BackColor_id);
          shadowColorRow = (LinearLayout) fontDialog.findViewById(R.id.shadow_BackColor_id);
          opacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_opcity_id);
          shadowSeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_shadow_id);

          captionInput.setGravity(Gravity.CENTER);
          
          opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaChangeListener(CollageEditorActivity11.this));
          shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaChangeListener(CollageEditorActivity11.this));

          doneButton.setOnClickListener(new ConfirmTextClickListener2(CollageEditorActivity11.this));
          backColorButton.setOnClickListener(new ShowFontsTabClickListener( CollageEditorActivity11.this));
          shadowColorButton.setOnClickListener(new ShowShapesTabClickListener(CollageEditorActivity11.this));
          alignButton.setOnClickListener(new TextAlignToggleClickListener(CollageEditorActivity11.this));
          colorsButton.setOnClickListener(new ShowTextStylesTabClickListener(CollageEditorActivity11.this));
          fontsButton.setOnClickListener(new ShowBackgroundsTabClickListener(CollageEditorActivity11.this));
          keyboardButton.setOnClickListener(new ToggleKeyboardClickListener4(CollageEditorActivity11.this));

          InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
          // Calling toggleSoftInput with 2 and 1 (InputMethodManager.SHOW_FORCED and
          // HIDE_IMPLICIT) flips the keyboard state, so it comes up for the caption when the
          // dialog opens if it was hidden.
          mgr.toggleSoftInput(2, 1);
	  }
	  
	  /**
	   * Saving runs in SaveImageTask2, started with execute, and this activity is passed as two of
	   * its arguments.
	   */
	  private void saveCollage(Bitmap b) {
		  SaveImageTask2 task = new SaveImageTask2(CollageEditorActivity11.this, CollageEditorActivity11.this, b);
		  task.execute();
	  }
	  
      @Override
      protected void onRestart() {
            // Undoes the lock set when saving, so stickers can be edited again after the user
            // returns.
            if (stickerView != null) {
                  stickerView.setLocked(false);
            }
            super.onRestart();
      }

      /**
       * screenWidth holds 400 until onCreate replaces it with the display width. blurRadius is the
       * radius used when frames and built-in backgrounds are chosen, and it is reset to 25 for
       * each newly picked photo.
       */
      private int screenWidth = 400;
      int frameResource = R.drawable.pipmask1;
      int blurRadius = 25;
      @Override
      public void onTabSelected(int resId) {
    	  frameResource = resId;
    	  applyMask(maskView, resId, ResourceGridPopulator.selectedMaskResource, blurBitmap(AppUtils.sourceBitmap, blurRadius));    	  
      }

      @Override
      public void onTabScrolled(int resId) {
    	  // The changebackground entry opens the picker with code 320 and clears the cancel flag.
    	  // Any other resource is decoded unscaled as the new source and masked with the current
    	  // frame.
    	  if(resId == R.drawable.changebackground) {
    		  AppUtils.finishOnCancel=false;
    		  Intent pc = new Intent(CollageEditorActivity11.this, PhotoPickerActivity.class);
    		  startActivityForResult(pc, 320);
    	  } else {
    		  AppUtils.sourceBitmap = BitmapFactory.decodeResource(this.getResources(), resId);
    		  applyMask(maskView, frameResource, ResourceGridPopulator.selectedMaskResource, blurBitmap(AppUtils.sourceBitmap, blurRadius));    		  
    	  }
      }

      @Override
      public void onTabReset(int resId) {
	         // Adds the chosen drawable as a new sticker, then closes the sticker dialog if it is
	         // still showing.
	         Drawable drawable = getApplicationContext().getDrawable(resId);
	         stickerView.addSticker(new DrawableItem(drawable));
             if (stickerDialog.isShowing()) {
                 stickerDialog.dismiss();
             }
      }
      
      /**
       * textBackColor of 0 means no caption background. shadowColor holds the last shadow color
       * applied, or 0 once the shadow is cleared.
       */
      int textBackColor = 0;
	  int shadowColor;
      
      @Override
      public void onTabHidden(int color) {
    	  // A color equal to the fixed value parsed from "#123123" opens a color picker that
    	  // starts at opaque red. Any other color is applied directly to the caption text.
    	  if(Color.parseColor("#123123") == color) {
    		  AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(CollageEditorActivity11.this, 0xFFFF0000, true, new TextColorPickedListener2(CollageEditorActivity11.this));
      		  colorPickerDialog.show();
    	  } else {
    		  captionInput.setTextColor(color);
    	  }
      }

      @Override
      public void onTabShown(int color) {
    	  // The "#f2f1f0" color opens the picker. The "#123123" color sets the caption background
    	  // to 0, which is fully transparent. Any other color is stored and becomes the
    	  // background.
    	  if(Color.parseColor("#f2f1f0") == color) {
    		  AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(CollageEditorActivity11.this, 0xFFFF0000, true, new BackgroundColorPickedListener2(CollageEditorActivity11.this));
      		  colorPickerDialog.show();
    	  } else if(Color.parseColor("#123123") == color) {
    		  textBackColor = 0;
    		  captionInput.setBackgroundColor(textBackColor);
    	  } else {
    		  textBackColor = color;
    		  captionInput.setBackgroundColor(color);
    	  }
    	  // Every call moves the opacity slider back to 255, including the case where only the
    	  // picker opens.
    	  opacitySeekBar.setProgress(255);
      }

      @Override
      public void onTabChanged(int color) {
    	  // The shadow has the same three cases: open the picker, clear the shadow, or use the
    	  // given color. The shadow layer uses radius 0.01 and offset -3, 3, so it sits to the
    	  // left of and below the text.
    	  if(Color.parseColor("#f2f1f0") == color) {
    		  AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(CollageEditorActivity11.this, 0xFFFF0000, true, new ShadowColorPickedListener2(CollageEditorActivity11.this));
      		  colorPickerDialog.show();  		      		 
    	  } else if(Color.parseColor("#123123") == color) {
    		  shadowColor = 0;
    		  captionInput.setShadowLayer(0.01f,-3,3, 0);  
    	  } else {
    		  shadowColor = color;
    		  captionInput.setShadowLayer(0.01f,-3,3, color);
    	  }
    	  // Every call moves the shadow slider back to 255, including the case where only the
    	  // picker opens.
    	  shadowSeekBar.setProgress(255);
      }

      @Override
      public void onTabObjectSelected(Object path) {
          // The object's string form is used as an asset path. A path that does not name a font
          // asset makes createFromAsset throw.
          Typeface typeface = Typeface.createFromAsset(getAssets(), path.toString());          
          captionInput.setTypeface(typeface);
	  }
      
      /**
       * Path of the current photo, kept static so it outlives this instance. The filter editor
       * receives it under the key "inputpath".
       */
      public static String imagePath;
      
      private Point screenSize;
      private View texturePanel;
      private View stickerPanel;
      private View stylePanel;
      
      private PaddedImageView photoView;
      ImageView backgroundView;
      private RelativeLayout photoLayout;
      private RelativeLayout overlayLayout;
      
      StickerView stickerView;
      
      ImageView maskView;
      private ImageView frameView;
      private SeekBar blurSeekBar;
      /**
       * The latest blurred copy of the source, shown by the background view and cut into the mask
       * shape.
       */
      Bitmap blurredBitmap;
      /**
       * Font file paths relative to the app's assets folder.
       */
      String[] fontPaths = {"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf", "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf", "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf", "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"};
      int scale = 1;
      FontListAdapter fontAdapter;
      ColorSwatchAdapter2 textColorAdapter;
      ImageGridAdapter4 backColorAdapter;
      ColorPickerAdapter shadowColorAdapter;
      
}
