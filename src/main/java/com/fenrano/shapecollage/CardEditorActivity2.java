/*
 * Builds a square photo card: a blurred background image sits in previewView and a StickerView
 * overlay collects added photos, stickers and text images, which are drawn to a bitmap and saved.
 * onCreate opens the photo picker at once with request 300, and onActivityResult loads the chosen
 * file into the static AppUtils.sourceBitmap, blurs it and shows it. Toolbar taps in onClick
 * toggle three bottom panels, open the sticker or text dialogs, or launch the picker and text
 * screens under request codes 300, 600 and 500. Grid and dialog picks come back through the
 * OnStickerTabListener callbacks at the end of the class. AppUtils.finishOnCancel is shared state
 * that decides whether a cancelled result closes the editor.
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
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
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
 * One instance handles every toolbar tap through onClick, and it also receives picks from the
 * grids, adapters and dialogs through the OnStickerTabListener callbacks.
 */
public class CardEditorActivity2 extends Activity implements View.OnClickListener, OnStickerTabListener {

    static final String TAG = CardEditorActivity2.class.getSimpleName();
    /**
     * The sticker grid, its adapter and its dialog are rebuilt on each showStickerDialog call and
     * replace the previous ones.
     */
    private GridView stickerGrid;
    ImageGridAdapter5 stickerAdapter;
    private Dialog stickerDialog;
    /**
     * These category buttons live inside the sticker dialog, so they are only assigned once
     * showStickerDialog has run.
     */
    ImageView emojiButton, snapButton, loveButton, emoticonButton, foodButton, flowerButton, handButton, comicButton, vectorButton, flagButton, extraButton;
    /**
     * The overlay that holds the movable items; it is the only view drawn into the bitmap on save.
     */
    StickerView stickerView;


    /**
     * Shows the current background; onCreate sizes it to a screenWidth by screenWidth square under
     * the sticker overlay.
     */
    ImageView previewView;

    /**
     * Bottom panels: when the toolbar opens one of them, it hides the other two, and handleBack
     * closes whichever is showing before leaving.
     */
    private View textureLayout;
    private View stickerLayout;
    private View styleLayout;

    /**
     * Paths relative to the assets folder, in the form Typeface.createFromAsset takes, as
     * onTabObjectSelected does with the chosen object's string.
     */
    String[] fontPaths = {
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
     * Static, so other classes can read the last picked or saved image path without a reference to
     * this activity; updated by request codes 300, 600 and 101.
     */
    public static String imagePath;
    /**
     * Filled in onCreate and used as the target size when decoding picked photos and when creating
     * plain-colour backgrounds.
     */
    private Point screenSize;

    int scale = 1;
    /**
     * The blurred copy currently shown in previewView; AppUtils.sourceBitmap keeps the unblurred
     * source.
     */
    Bitmap previewBitmap;
    /**
     * Last plain background colour chosen through onTabScrolled.
     */
    private int selectedColor = Color.WHITE;
    private SeekBar blurSeekBar;
    /**
     * The 400 default is replaced in onCreate by the display width before any view is sized with
     * it.
     */
    private int screenWidth = 400;
    /**
     * Starts at 25 to match the initial blur radius and seek bar position, and drops to 0 whenever
     * an unblurred resource or colour replaces the background.
     */
    int blurProgress = 25;


    /**
     * The picker is launched before the views are set up, but startActivityForResult only queues
     * it, so the rest of this method still runs first and every view exists by the time
     * onActivityResult fires.
     */
    @SuppressWarnings("deprecation")
    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        setContentView(R.layout.newgame5);

        // Set before the first launch so that cancelling the initial pick closes the editor; every
        // later launch point sets it back to false.
        AppUtils.finishOnCancel = true;

        startActivityForResult(new Intent(this, PhotoPickerActivity.class), 300);


        AppUtils.init(this);
        // Any exception from prepare is swallowed so that layout setup still completes.
        try {
            AppUtils.prepare(CardEditorActivity2.this);
        } catch (Exception e) {
        }

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        screenSize = AppUtils.getScreenSize(display);

        stickerView = (StickerView) findViewById(R.id.sticker_view);
        // A white, unlocked overlay lets items be moved and edited; the save path locks it and
        // onRestart unlocks it again.
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        textureLayout = findViewById(R.id.includetexture);
        stickerLayout = findViewById(R.id.includesticker);

        styleLayout = findViewById(R.id.includestyle);


        // All three panels start hidden no matter what the layout file declares, so the toolbar
        // toggles start from a known state.
        textureLayout.setVisibility(View.GONE);
        stickerLayout.setVisibility(View.GONE);
        styleLayout.setVisibility(View.GONE);


        previewView = (ImageView) findViewById(R.id.imageView1);

        // Blurs whatever AppUtils.sourceBitmap holds at startup with radius 25, the same value the
        // seek bar is set to below.
        previewBitmap = blurBitmap(AppUtils.sourceBitmap, 25.0f);
        previewView.setImageBitmap(previewBitmap);


        Display display1 = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display1.getSize(size);
        screenWidth = size.x;

        // Both views get the same square size so the overlay lines up exactly with the background;
        // on a screen 1080 px wide, both become 1080 by 1080.
        previewView.getLayoutParams().width = screenWidth;
        previewView.getLayoutParams().height = screenWidth;

        stickerView.getLayoutParams().width = screenWidth;
        stickerView.getLayoutParams().height = screenWidth;

        blurSeekBar = (SeekBar) findViewById(R.id.seekBar_blur);

        blurSeekBar.setProgress(25);


        // The listener gets this activity so that seek bar changes can reach the preview fields.
        blurSeekBar.setOnSeekBarChangeListener(new ProgressBitmapListener(this));

        stickerView.setOnStickerOperationListener(new StickerEventListener2(this));


        LinearLayout layout = (LinearLayout) findViewById(R.id.linear_frame);
        // Fills the texture thumbnail row, and below it the colour row; this activity is passed
        // twice, once as the context and again as a second argument.
        ThumbnailPopulator.populateTextures(this, layout, this, 88);


        LinearLayout layout123 = (LinearLayout) findViewById(R.id.linear_frame123);
        ThumbnailPopulator.populateColors(this, layout123, this, 88);

    }

    /**
     * Delegates to the static BitmapBlur.blurBitmap with this activity as context; the class
     * always calls it with radius 25.
     */
    public Bitmap blurBitmap(Bitmap image, float radius) {
        new BitmapBlur();


        return BitmapBlur.blurBitmap(CardEditorActivity2.this, image, radius);


    }


    /**
     * Dispatches on the tapped view's id, and each branch that acts ends by resetting all eight
     * toolbar icons so only the tapped one shows its _up drawable. For example, tapping blur sets
     * imgtextureclick to button_mblur_up and the other seven to their plain images.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.imgtextureclick) {

            // A second tap on blur only hides the panel. Opening it hides the sticker and style
            // panels, then slides the texture panel in.
            if (textureLayout.getVisibility() == View.VISIBLE) {
                textureLayout.setVisibility(View.GONE);
            } else {
                Animation aniSlide = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim);
                textureLayout.startAnimation(aniSlide);

                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);

                textureLayout.setVisibility(View.VISIBLE);


                ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
                ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);
                ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur_up);
                ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_maddphoto);
                ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
                ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo);
                ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
                ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);


            }
        } else if (v.getId() == R.id.imgstickerclick) {

            // Opening here shows the full-screen sticker dialog rather than the inline panel, and
            // picks from it arrive in onTabReset.
            if (stickerLayout.getVisibility() == View.VISIBLE) {
                stickerLayout.setVisibility(View.GONE);
            } else {
                textureLayout.setVisibility(View.GONE);

                styleLayout.setVisibility(View.GONE);

                showStickerDialog();


                ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
                ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);
                ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
                ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_maddphoto);
                ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker_up);
                ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo);
                ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
                ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);


            }
        } else if (v.getId() == R.id.imgtextclick) {


            // Text entry always closes all panels and builds a new text dialog, whose colour and
            // font picks arrive in onTabHidden, onTabShown, onTabChanged and onTabObjectSelected.
            textureLayout.setVisibility(View.GONE);

            stickerLayout.setVisibility(View.GONE);

            styleLayout.setVisibility(View.GONE);

            showTextDialog();

            ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
            ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);
            ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
            ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_maddphoto);
            ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
            ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo);
            ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text_up);
            ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);


        } else if (v.getId() == R.id.imgsaveclick) {
            try {


                // Locks the overlay before drawing it, and onRestart unlocks it when the activity
                // comes back after being stopped.
                stickerView.setLocked(true);

                Bitmap img = captureStickerView();
                if (img != null) {


                    ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
                    ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);
                    ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
                    ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_maddphoto);
                    ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
                    ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo);
                    ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
                    ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save_up);

                    // The bitmap saved is a second capture taken at this point; the save runs in
                    // SaveCollageTask.
                    saveCollage(captureStickerView());


                } else {
                    Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {

            }
        } else if (v.getId() == R.id.imgeffectclick) {

            textureLayout.setVisibility(View.GONE);

            stickerLayout.setVisibility(View.GONE);

            styleLayout.setVisibility(View.GONE);

            // Cleared so that cancelling this picker leaves the editor open; the result comes back
            // as request 600 and is added as a bordered sticker.
            AppUtils.finishOnCancel = false;

            startActivityForResult(new Intent(this, PhotoPickerActivity.class), 600);

            ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
            ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);
            ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
            ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_maddphoto_up);
            ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
            ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo);
            ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
            ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);


        } else if (v.getId() == R.id.imgphototext) {

            // Cleared so that cancelling the text screen keeps the editor open; on RESULT_OK,
            // request 500 turns the shared bitmap into a sticker.
            AppUtils.finishOnCancel = false;


            textureLayout.setVisibility(View.GONE);

            stickerLayout.setVisibility(View.GONE);

            styleLayout.setVisibility(View.GONE);

            startActivityForResult(new Intent(this, PhotoTextActivity.class), 500);


            ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
            ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);
            ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
            ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_maddphoto);
            ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
            ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo_up);
            ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
            ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);


        } else if (v.getId() == R.id.imgclickShape) {


            // Style panel toggle. Unlike the blur branch, it makes the panel visible before
            // starting the slide animation.
            if (styleLayout.getVisibility() == View.VISIBLE) {

                styleLayout.setVisibility(View.GONE);

            } else {
                textureLayout.setVisibility(View.GONE); //Linear de Texturas
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.VISIBLE);


                Animation aniSlide = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim);
                styleLayout.startAnimation(aniSlide);


                ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery);
                ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground_up);
                ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
                ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_maddphoto);
                ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
                ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo);
                ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
                ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);


            }
        } else if (v.getId() == R.id.imgclgclick) {

            // Re-picking the background reuses request 300, but with finishOnCancel false, so a
            // cancel here keeps the editor open.
            AppUtils.finishOnCancel = false;


            textureLayout.setVisibility(View.GONE);

            stickerLayout.setVisibility(View.GONE);

            styleLayout.setVisibility(View.GONE);

            startActivityForResult(new Intent(this, PhotoPickerActivity.class), 300);


            ((ImageView) findViewById(R.id.imgclgclick)).setImageResource(R.drawable.button_mgallery_up);
            ((ImageView) findViewById(R.id.imgclickShape)).setImageResource(R.drawable.button_mbackground);
            ((ImageView) findViewById(R.id.imgtextureclick)).setImageResource(R.drawable.button_mblur);
            ((ImageView) findViewById(R.id.imgeffectclick)).setImageResource(R.drawable.button_maddphoto);
            ((ImageView) findViewById(R.id.imgstickerclick)).setImageResource(R.drawable.button_sticker);
            ((ImageView) findViewById(R.id.imgphototext)).setImageResource(R.drawable.button_mtexo);
            ((ImageView) findViewById(R.id.imgtextclick)).setImageResource(R.drawable.button_text);
            ((ImageView) findViewById(R.id.imgsaveclick)).setImageResource(R.drawable.button_save);

        }

    }

    /**
     * Draws only stickerView, meaning its background and items, into a new ARGB_8888 bitmap of its
     * current size. With the square sizing from onCreate, a 1080 px wide screen gives a 1080 by
     * 1080 image.
     */
    private Bitmap captureStickerView() {
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        stickerView.draw(canvas);
        return bitmap;
    }


    /**
     * The system back key and the on-screen back view share handleBack, so both close an open
     * panel before leaving.
     */
    @Override
    public void onBackPressed() {
        handleBack();
    }

    public void onClickBack(View v) {
        handleBack();
    }

    /**
     * Checks the panels in a fixed order (texture, sticker, style) and closes only the first one
     * found showing. Only when none is shown does back reach the default behaviour and leave.
     * isShown also requires every ancestor to be visible.
     */
    private void handleBack() {
        if (textureLayout.isShown()) {
            textureLayout.setVisibility(View.GONE);
        } else if (stickerLayout.isShown()) {
            stickerLayout.setVisibility(View.GONE);
        } else if (styleLayout.isShown()) {
            styleLayout.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Renders any view to a bitmap. A view that reports a measured height of 0 or less is measured
     * with WRAP_CONTENT and laid out at (0,0) first. Otherwise its current size is used and it is
     * laid out again at its existing bounds before drawing.
     */
    public static Bitmap captureView(View view) {

        Bitmap returnedBitmap;

        if (view.getMeasuredHeight() <= 0) {
            view.measure(WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(),
                    view.getBottom());
            view.draw(canvas);
        }

        return returnedBitmap;
    }

    /**
     * Hides the soft keyboard for the window that holds the given view, using that view's window
     * token.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * The cancel check runs before the result switch. Any result other than RESULT_OK skips the
     * switch and marks this activity's own result as cancelled, and a cancel while finishOnCancel
     * is true also finishes it. Unknown request codes with RESULT_OK fall through the switch and
     * change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelling the first photo pick closes the editor
        if (resultCode == RESULT_CANCELED && AppUtils.finishOnCancel) {
            // Reset before finishing so that a later cancel cannot trigger a second finish.
            AppUtils.finishOnCancel = false;

            finish();
        }

        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                // New background: the file under "path" is decoded to at most screen size, blurred
                // at radius 25 and shown; a missing path leaves the background unchanged.
                case 300:

                    if (resultCode == RESULT_OK && data != null) {
                        if (data.getStringExtra("path") != null) {

                            imagePath = data.getStringExtra("path");

                            AppUtils.sourceBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, data
                                    .getStringExtra("path"));


                            previewBitmap = blurBitmap(AppUtils.sourceBitmap, 25.0f);


                            previewView.setImageBitmap(previewBitmap);


                        }

                    }

                    break;
                // Reads the path from the extras under "savepath" and reloads
                // AppUtils.sourceBitmap at screen size. A null extras bundle throws, and the
                // exception is caught and logged.
                case 101:
                    try {
                        Bundle b = data.getExtras();


                        String uri = b.getString("savepath");

                        if (uri != null) {

                            imagePath = uri;
                            AppUtils.sourceBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, imagePath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                // Wraps BitmapCache.sharedBitmap, the image produced by the text screen, in a
                // drawable and adds it to the overlay as a new item.
                case 500:
                    try {
                        @SuppressWarnings("deprecation")
                        BitmapDrawable bd = new BitmapDrawable(getResources(), BitmapCache.sharedBitmap);
                        stickerView.addSticker(new DrawableItem(bd));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // The picked photo replaces AppUtils.sourceBitmap with its bordered version and is
                // added as a sticker, while previewView keeps showing the previous blurred
                // background.
                case 600:

                    if (resultCode == RESULT_OK && data != null) {
                        if (data.getStringExtra("path") != null) {
                            imagePath = data.getStringExtra("path");

                            AppUtils.sourceBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, data
                                    .getStringExtra("path"));

                            // Adds a 10 px border on each side, so a 300 by 200 photo becomes a
                            // 320 by 220 sticker.
                            AppUtils.sourceBitmap = addWhiteBorder(AppUtils.sourceBitmap, 10);

                            @SuppressWarnings("deprecation")
                            BitmapDrawable bd = new BitmapDrawable(getResources(), AppUtils.sourceBitmap);

                            stickerView.addSticker(new DrawableItem(bd));
                        }

                    }
                    break;
            }


        } else {
            setResult(RESULT_CANCELED);
        }
    }


    /**
     * Allocates a bitmap 2 × borderSize larger in each dimension with the source's config, fills
     * it white and draws the source offset by borderSize. For example, a 300 by 200 image with
     * border 10 gives 320 by 220, with the photo at (10,10).
     */
    private Bitmap addWhiteBorder(Bitmap bmp, int borderSize) {

        Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() + borderSize * 2, bmp.getHeight() + borderSize * 2, bmp.getConfig());
        Canvas canvas = new Canvas(bmpWithBorder);

        canvas.drawColor(Color.WHITE);

        canvas.drawBitmap(bmp, borderSize, borderSize, null);
        return bmpWithBorder;

    }

    /**
     * A new full-screen dialog is built on each call and opens on the emoji category. Each
     * category button gets a listener holding this activity, and a tapped sticker comes back
     * through onTabReset, which adds it and dismisses the dialog.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        stickerDialog.setContentView(R.layout.c24);

        stickerDialog.setCancelable(true);

        stickerDialog.setCanceledOnTouchOutside(true);

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);


        // This activity is passed as the last argument, so grid picks can call back into the
        // OnStickerTabListener methods.
        stickerAdapter = new ImageGridAdapter5(this, R.layout.c32, StickerCategory.emojiStickers, this);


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


        emojiButton.setOnClickListener(new StickerCategoryUpClickListener(this));
        snapButton.setOnClickListener(new StickerCategoryTextClickListener(this));
        loveButton.setOnClickListener(new StickerCategoryLoveClickListener(this));
        emoticonButton.setOnClickListener(new StickerCategoryEmoticonsClickListener(this));
        foodButton.setOnClickListener(new FoodClickListener(this));
        flowerButton.setOnClickListener(new FlowerClickListener(this));
        handButton.setOnClickListener(new HandClickListener(this));

        comicButton.setOnClickListener(new SelectComicStickerTab(this));
        vectorButton.setOnClickListener(new SelectVectorStickerTab(this));
        flagButton.setOnClickListener(new SelectFlagStickerTab(this));
        extraButton.setOnClickListener(new SelectExtraStickerTab(this));


        // Shown only after every button is wired, so no tap can reach an unassigned listener.
        stickerDialog.show();
    }

    /**
     * These text dialog fields are reassigned on each showTextDialog call. The colour and font
     * callbacks use textEditView and the seek bars, so they need the dialog to have been built at
     * least once.
     */
    Dialog textDialog;

    ImageView keyboardButton, fontsButton, colorsButton, bgColorButton, shadowColorButton, alignButton, doneButton;

    BackDismissEditText textEditView;

    GridView fontGrid;

    FontListAdapter fontAdapter;

    ColorSwatchAdapter2 colorAdapter;

    GridView colorGrid, bgColorGrid, shadowColorGrid;

    LinearLayout bgColorLayout, shadowColorLayout;

    ImageGridAdapter4 bgColorAdapter;
    ColorPickerAdapter shadowAdapter;
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;


    /**
     * The last background and shadow colours chosen for the text; both become Color.TRANSPARENT
     * when the "#123123" item is picked.
     */
    int textBgColor, textShadowColor;


    /**
     * Shows the dialog before looking up its views, then sizes the font panel to screen height
     * divided by 2.2; a 1920 px screen gives 872 px after the int cast. It wires the tab, align
     * and done buttons to helper listeners holding this activity, then forces the soft keyboard
     * open.
     */
    @SuppressLint("NewApi")
    private void showTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.c36);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);

        textDialog.show();

        RelativeLayout relativeLayout = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);

        relativeLayout.getLayoutParams().height = (int) (MainMenuActivity.screenHeight / 2.2);

        keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboard_id);
        fontsButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
        colorsButton = (ImageView) textDialog.findViewById(R.id.colors_id);
        bgColorButton = (ImageView) textDialog.findViewById(R.id.bg_color_id);
        shadowColorButton = (ImageView) textDialog.findViewById(R.id.shadow_color_id);
        alignButton = (ImageView) textDialog.findViewById(R.id.align_id);
        doneButton = (ImageView) textDialog.findViewById(R.id.done_id);
        textEditView = (BackDismissEditText) textDialog.findViewById(R.id.edtview_id);
        fontGrid = (GridView) textDialog.findViewById(R.id.fontgridview_id);
        colorGrid = (GridView) textDialog.findViewById(R.id.gridColor_id);
        bgColorGrid = (GridView) textDialog.findViewById(R.id.gridBackColor_id);
        shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridshadowColor_id);
        bgColorLayout = (LinearLayout) textDialog.findViewById(R.id.lin_BackColor_id);
        shadowColorLayout = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);
        shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);


        // Centres the typed text by default; the align button's listener cycles it from here.
        textEditView.setGravity(Gravity.CENTER);

        opacitySeekBar.setOnSeekBarChangeListener(new TextAlphaSeekListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new TextShadowColorSeekListener(this));

        doneButton.setOnClickListener(new TextDoneClickListener(this));
        bgColorButton.setOnClickListener(new ShowFirstTabClickListener(this));
        shadowColorButton.setOnClickListener(new ShowSecondTabClickListener(this));
        alignButton.setOnClickListener(new TextAlignCycleListener(this));
        colorsButton.setOnClickListener(new ShowThirdTabClickListener(this));
        fontsButton.setOnClickListener(new ShowFourthTabClickListener(this));
        keyboardButton.setOnClickListener(new ToggleKeyboardClickListener2(this));

        // SHOW_FORCED keeps the keyboard up even though the user has not touched the text field
        // yet.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }


    /**
     * Hands the captured bitmap to SaveCollageTask, passing this activity twice, and starts it
     * from the UI thread.
     */
    private void saveCollage(final Bitmap bitmap) {

        SaveCollageTask async = new SaveCollageTask(this, this, bitmap);
        async.execute();

    }


    /**
     * Undoes the lock set on save, with a null check because a restart can happen before
     * stickerView is assigned.
     */
    @Override
    protected void onRestart() {
        if (stickerView != null) stickerView.setLocked(false);
        super.onRestart();
    }

    /**
     * objId is a drawable resource decoded as the new unblurred background. The blur value and
     * seek bar drop to 0 so the bar matches the image on screen.
     */
    @Override
    public void onTabSelected(int objId) {

        AppUtils.sourceBitmap = BitmapFactory.decodeResource(getResources(), objId);
        previewView.setImageBitmap(AppUtils.sourceBitmap);
        blurProgress = 0;
        blurSeekBar.setProgress(0);

    }

    /**
     * objId is a drawable resource added to the overlay as a new item. Context.getDrawable(int)
     * needs API 21 or later, and stickerDialog must already exist because it is checked before
     * being dismissed.
     */
    @Override
    public void onTabReset(int objId) {

        Drawable drawable = getApplicationContext().getDrawable(objId);
        stickerView.addSticker(new DrawableItem(drawable));
        if (stickerDialog.isShowing())
            stickerDialog.dismiss();
    }

    /**
     * Sets the text colour to objId. Only a value equal to Color.parseColor("#123123") opens an
     * AmbilWarnaDialog starting at red, whose result goes to TextColorPickerListener4.
     */
    @Override
    public void onTabHidden(int objId) {
        if (Color.parseColor("#123123") == objId) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(CardEditorActivity2.this, Color.RED, true, new TextColorPickerListener4(CardEditorActivity2.this));
            colorPickerDialog.show();
        } else {
            textEditView.setTextColor(objId);
        }
    }

    /**
     * Text background: the "#f2f1f0" value opens a colour picker, the "#123123" value clears it to
     * transparent, and any other value is applied directly. The opacity bar is then reset to 255
     * for the new colour.
     */
    @Override
    public void onTabShown(int objId) {
        if (Color.parseColor("#f2f1f0") == objId) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(CardEditorActivity2.this, Color.RED, true, new TextBackgroundColorPickerListener(CardEditorActivity2.this));
            colorPickerDialog.show();
        } else if (Color.parseColor("#123123") == objId) {
            textBgColor = Color.TRANSPARENT;
            textEditView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            textBgColor = objId;
            textEditView.setBackgroundColor(objId);
        }
        opacitySeekBar.setProgress(255);
    }

    /**
     * Same three-way choice as onTabShown, applied to the text shadow. The shadow has radius 0.01
     * and is offset 3 px left and 3 px down, and the shadow bar resets to 255 afterwards.
     */
    @Override
    public void onTabChanged(int objId) {
        if (Color.parseColor("#f2f1f0") == objId) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(CardEditorActivity2.this, Color.RED, true, new TextShadowColorPickerListener(CardEditorActivity2.this));
            colorPickerDialog.show();
        } else if (Color.parseColor("#123123") == objId) {
            textShadowColor = Color.TRANSPARENT;
            textEditView.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
        } else {
            textShadowColor = objId;
            textEditView.setShadowLayer(0.01f, -3, 3, objId);
        }
        shadowSeekBar.setProgress(255);
    }

    /**
     * The object's string is used as an asset path, such as "fonts/pen1.ttf"; createFromAsset
     * throws a runtime exception if no asset exists at that path.
     */
    @Override
    public void onTabObjectSelected(Object obj) {
        Typeface tf = Typeface.createFromAsset(getAssets(), obj.toString());
        textEditView.setTypeface(tf);
    }

    /**
     * position is used as an ARGB colour: a new bitmap the size of the screen is filled with it
     * and shown as the background, so a 1080 by 1920 screen gets a 1080 by 1920 plain bitmap. The
     * blur resets to 0 to match the unblurred fill.
     */
    @Override
    public void onTabScrolled(int position) {
        selectedColor = position;
        AppUtils.sourceBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
        AppUtils.sourceBitmap.eraseColor(position);
        previewView.setImageBitmap(AppUtils.sourceBitmap);
        blurProgress = 0;
        blurSeekBar.setProgress(0);
    }
}
