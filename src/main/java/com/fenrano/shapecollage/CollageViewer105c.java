/*
 * Runs a shape-collage editor: it loads a frame bitmap chosen by the launch bundle, fills the
 * frame's non-transparent area with a themed texture, and lets the user fill numbered shape slots
 * with photos, add stickers, text and freehand strokes, then save a snapshot of the view. Control
 * arrives through view callbacks. Tapping an empty slot records selectedIndex and starts the photo
 * picker, and the returned path goes to a loader task. Tapping a placed item opens a remove dialog
 * or a photo-action dialog. The slot-placing methods share selectedIndex, touchPoint and the
 * scaleX/scaleY pair, which mapToCollage writes and the outline loops then read. So mapToCollage
 * must run before any slot outline is turned into a clip path. The bottom panels are kept mutually
 * exclusive: showing one hides the rest, and handleBack closes them one at a time.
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

import photo.collage.util.BitmapLoader;
import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Receives slot taps, item taps and picker selections from the collage view and the adapters
 * through the implemented listener interfaces, then routes them to the placement, text, sticker
 * and color methods below.
 */
public class CollageViewer105c extends Activity implements View.OnClickListener, IntPairHandler, ObjectEventHandler, OnStickerTabListener {
    // ── Texture pickers ──────────────────────────────────────────────────
    private LinearLayout textureBar;
    private LinearLayout textureContainer;

    // ── Sticker ──────────────────────────────────────────────────────────
    ImageView emojiTab, snapTab, loveTab, emoticonTab, foodTab;
    ImageView flowerTab, handTab, comicTab, vectorTab, flagTab, extraTab;
    private GridView stickerGrid;
    ImageGridAdapter5 stickerAdapter;
    private Dialog stickerDialog;
    private String stickerTitle;
    private ImageGridAdapter textStickerAdapter;

    // ── Text ─────────────────────────────────────────────────────────────
    private LinearLayout textPanel;
    EditText textInput;
    private TextElement textItem;
    private String currentFont;
    int brushSize;
    private View frameLayer;

    private ImageView textureButton, frameButton;
    CollageItem selectedItem;
    private LinearLayout mainMenu;
    private View textureLayer;
    private View drawLayer;
    private View stickerLayer;

    private Bitmap collageBitmap;
    int textureRes;
    Bitmap loadedBitmap;
    Context context;
    boolean tempSaved;
    String tempPath;

    private Point screenSize;
    private float scaleX, scaleY;

    /**
     * Set only when an unlocked photo is tapped in onEvent; replaceImage hit-tests this point
     * against the slot region, so it must not be null by then.
     */
    private TouchInfo2 touchPoint;
    /**
     * Starts at 1 and rises by one for each addPhotoShape call, so after n placements it holds n +
     * 1; saving needs it to exceed the frame's slot count.
     */
    private int pieceCounter = 1;
    /**
     * Zero means no frame bitmap was requested at launch; otherwise it is passed to
     * AppUtils.loadBitmap, the same call that loads drawable resources, and also serves as the key
     * for slot points and outlines.
     */
    private int collageId;
    /**
     * Treated as a 1-based slot number: every array lookup uses selectedIndex - 1, so a value of 0
     * would index -1.
     */
    private int selectedIndex;
    private int photoType;

    ShapeCollageView collageView;
    LoadingDialog loadingDialog;

    private float density;

    private static File cacheDir;
    private CollageApplication3 layoutProvider;

    private SeekBar brushSizeBar, opacitySeekBar, shadowSeekBar;

    private ArrayList items = new ArrayList();

    // ── Fonts ────────────────────────────────────────────────────────────
    ImageView keyboardIcon, fontsIcon, colorsIcon, bgColorIcon, shadowColorIcon, alignIcon, doneIcon;
    LinearLayout backColorLayout, shadowColorLayout;
    BackDismissEditText textEditor;
    GridView fontGrid, colorGrid, backColorGrid, shadowColorGrid;
    Dialog textDialog;
    private String[] penNames = {"Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"};
    String[] fontPaths = {"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF",
            "fonts/pen4.otf", "fonts/pen5.ttf", "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf",
            "fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf",
            "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf",
            "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
            "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf",
            "fonts/pens18.ttf", "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf",
            "fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf",
            "fonts/pens27.ttf", "fonts/pens28.ttf", "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf",
    };
    FontListAdapter fontListAdapter;
    ColorSwatchAdapter2 colorSwatchAdapter;
    int backgroundColor;
    int shadowColor;
    ColorPickerAdapter shadowColorAdapter;
    ImageGridAdapter4 fontColorAdapter;
    /**
     * Selects which preference key the color picker works with: false for the freehand draw color
     * ("color_1"), true for the text color ("color_2").
     */
    boolean useSecondaryColor;
    int pointIndex = 1;

    // ── Modes ────────────────────────────────────────────────────────────
    boolean fontsEnabled = true;
    /**
     * When true, onTabReset passes the chosen resource to the view as a texture sticker instead of
     * creating a locked sticker item.
     */
    boolean textureMode = false;

    // ═════════════════════════════════════════════════════════════════════
    // onCreate
    // ═════════════════════════════════════════════════════════════════════
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call below, or those lookups return
        // null.
        this.setContentView(R.layout.c05c);

        backgroundColor = 0;
        shadowColor = 0;

        AppUtils.finishOnCancel = true;
        AppUtils.init(this);
        // Any failure in prepare is swallowed, so the editor still opens with whatever AppUtils
        // state init left behind.
        try {
            AppUtils.prepare(this);
        } catch (Exception e) {
        }

        context = this;
        layoutProvider = new CollageApplication3();

        cacheDir = new File(AppUtils.appFolderPath);
        if (!cacheDir.exists()) cacheDir.mkdirs();

        File picDir = new File(AppUtils.tempDirPath);
        if (!picDir.exists()) picDir.mkdirs();

        frameLayer = findViewById(R.id.insert_frame_id);
        collageId = 0;
        // Extras are null when the activity starts without a bundle; collageId then stays 0 and no
        // frame bitmap is loaded.
        Bundle args = getIntent().getExtras();

        // ── Parse collage ID from launch bundle ──────────────────────────
        if (args != null && args.containsKey("COLLAGE")) {
            // Both values are read only when "COLLAGE" is present; getInt returns 0 for a missing
            // "PHOTO_TYPE".
            photoType  = args.getInt("PHOTO_TYPE");
            collageId  = args.getInt("COLLAGE");
        }

        // ── Bind views ───────────────────────────────────────────────────
        textureBar = (LinearLayout) findViewById(R.id.texureview_id);
        textureBar.setVisibility(View.VISIBLE);
        collageView = (ShapeCollageView) findViewById(R.id.custom_frame_view_id);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);

        // The stored freehand color under "color_1" becomes the initial stroke color; the literal
        // is only the default used when the key is absent.
        int savedDrawColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        collageView.setDrawColor(savedDrawColor);

        brushSizeBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
        // Brush slider range is 0 to 50, starting at 10.
        brushSizeBar.setMax(50);
        brushSizeBar.setProgress(10);
        brushSizeBar.setOnSeekBarChangeListener(new BrushSizeSeekListener6(this));

        frameButton = (ImageView) findViewById(R.id.frame_view);
        textureButton = (ImageView) findViewById(R.id.texureview);
        textureLayer = findViewById(R.id.insert_texture_id);
        stickerLayer = findViewById(R.id.insert_sticker_id);
        mainMenu              = (LinearLayout) findViewById(R.id.lintex_nakami_id);
        textureContainer  = (LinearLayout) findViewById(R.id.Texture_id);
        textureLayer.setVisibility(View.GONE);

        drawLayer = findViewById(R.id.insert_drawview_id);
        Display display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        // This screen size is later the reference size for decoding photos and the base for
        // mapToCollage's scale.
        screenSize = AppUtils.getScreenSize(display);

        // Placeholder bitmap handed to setupRects to mark slots that have no photo yet.
        Bitmap addPhotoBitmap = AppUtils.loadBitmap(R.drawable.ic_add_photo, false, this);

        if (collageId != 0) {
            collageBitmap = AppUtils.loadBitmap(collageId, true, this);
            collageView.setFrameBitmap(collageBitmap);
            collageView.invalidate();
        }

        textInput = (EditText) findViewById(R.id.editText_id);
        setupTextListeners();

        items.clear();
        textPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
        textPanel.setVisibility(View.INVISIBLE);

        // ── Init collage grid ────────────────────────────────────────────
        collageView.setupRects(collageId, addPhotoBitmap, screenSize);

        density = getResources().getDisplayMetrics().density;

        // ── Select sticker and texture set based on card category ────────
        if (AppUtils.stickerCategory == 1) {
            stickerTitle = "Select Birthday Sticker";
            AppUtils.currentStickers   = AppUtils.birthdayStickers;
            AppUtils.currentTextures   = AppUtils.birthdayTextures;
        } else if (AppUtils.stickerCategory == 2) {
            stickerTitle = "Select Love Sticker";
            AppUtils.currentStickers   = AppUtils.loveStickers;
            AppUtils.currentTextures   = AppUtils.loveTextures;
        } else if (AppUtils.stickerCategory == 3) {
            stickerTitle = "Select Wedding Sticker";
            AppUtils.currentStickers   = AppUtils.weddingStickers;
            AppUtils.currentTextures   = AppUtils.weddingTextures;
        } else {
            stickerTitle = "Select Snap Sticker";
            AppUtils.currentStickers   = AppUtils.snapStickers;
            AppUtils.currentTextures   = AppUtils.snapTextures;
        }

        // If the picked texture is the palette drawable, premtextures1 is used in its place; both
        // branches then mask the texture with the frame and install it, and textureRes keeps the
        // id so onTabSelected can mask it again for a new frame.
        textureRes = AppUtils.pickTexture(AppUtils.currentTextures);
        if (textureRes == R.drawable.adtext_palette) {
            textureRes = R.drawable.premtextures1;
            collageView.setTexture(AppUtils.toTexture(
                    maskBitmapWithFrame(textureRes)));
        } else {
            collageView.setTexture(AppUtils.toTexture(
                    maskBitmapWithFrame(textureRes)));
        }
        collageView.invalidate();

        // Reads AppUtils.currentTextures, so it must come after the category branch above.
        populateTextureTabs();

        FrameMenu2.populate(
                this,
                (LinearLayout) findViewById(R.id.add_frame_ID),
                this,
                photoType);
    }

    // ═════════════════════════════════════════════════════════════════════
    // Text Input Setup
    // ═════════════════════════════════════════════════════════════════════
    private void setupTextListeners() {
        textInput.addTextChangedListener(new TextInputWatcher(this));
        textInput.setOnFocusChangeListener(new FocusLostListener5(this));
    }

    // ═════════════════════════════════════════════════════════════════════
    // Populate Texture Tabs from AppUtils.currentTextures
    // ═════════════════════════════════════════════════════════════════════
    @SuppressLint("InflateParams")
    private void populateTextureTabs() {
        if (textureContainer != null) {
            textureContainer.removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < AppUtils.currentTextures.length; i++) {
            RelativeLayout item = (RelativeLayout) inflater.inflate(
                    R.layout.c17, null);

            item.setId(i);
            item.setOnClickListener(new ToolbarItemClickListener(this));

            ImageView icon = (ImageView) item.findViewById(R.id.imageViewCategoryIcon);
            icon.setImageResource(AppUtils.currentTextures[i]);

            textureContainer.addView(item);
        }
    }

    /**
     * Stretches the texture drawable over the whole frame bitmap, then copies both images into
     * pixel arrays and clears every texture pixel whose frame pixel is exactly transparent. The
     * result is the texture cut to the frame's opaque shape. Example: frame pixels [0, 0xFF000000,
     * 0, 0x80FFFFFF] keep the texture at indices 1 and 3 and become transparent at 0 and 2.
     */
    protected Bitmap maskBitmapWithFrame(int textureResId) {
        Bitmap dst = collageView.getBitmap();
        Rect dstRect = new Rect(0, 0, dst.getWidth(), dst.getHeight());
        BitmapDrawable ob = (BitmapDrawable) getResources().getDrawable(textureResId);
        Bitmap outPutBitmap = Bitmap.createBitmap(
                dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
        // draw the texture over the whole frame
        Canvas tempCanvas = new Canvas(outPutBitmap);
        ob.setBounds(dstRect);
        ob.draw(tempCanvas);

        // Two int arrays of width × height are allocated; for a 1080×1080 frame that is 1,166,400
        // ints, about 4.7 MB each.
        final int[] allpixels = new int[dstRect.width() * dstRect.height()];
        final int[] allpixelsBg = new int[dstRect.width() * dstRect.height()];
        dst.getPixels(allpixels, 0, dstRect.width(), 0, 0, dstRect.width(), dstRect.height());
        outPutBitmap.getPixels(allpixelsBg, 0, dstRect
                .width(), 0, 0, dstRect.width(), dstRect.height());

        // clear the pixels where the frame is transparent
        for (int i = 0; i < allpixels.length; i++) {
            // The test is exact equality with 0, so a pixel with alpha 0 but nonzero color bits
            // still keeps its texture.
            if (allpixels[i] == Color.TRANSPARENT) {
                allpixelsBg[i] = Color.TRANSPARENT;
            }
        }
        outPutBitmap.setPixels(allpixelsBg, 0, dstRect.width(), 0, 0, dstRect.width(),
                dstRect.height());
        return outPutBitmap;
    }

    /**
     * Same masking as maskBitmapWithFrame, but a solid fill of the given color replaces the
     * texture drawable.
     */
    protected Bitmap colorBackground(int color) {
        Bitmap dst = collageView.getBitmap();
        Rect dstRect = new Rect(0, 0, dst.getWidth(), dst.getHeight());
        Bitmap outPutBitmap = Bitmap.createBitmap(
                dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
        // fill with the color
        Canvas tempCanvas = new Canvas(outPutBitmap);
        tempCanvas.drawColor(color);
        final int[] allpixels = new int[dstRect.width() * dstRect.height()];
        final int[] allpixelsBg = new int[dstRect.width() * dstRect.height()];
        dst.getPixels(allpixels, 0, dstRect.width(), 0, 0, dstRect.width(), dstRect.height());
        outPutBitmap.getPixels(allpixelsBg, 0, dstRect
                .width(), 0, 0, dstRect.width(), dstRect.height());

        // clear the pixels where the frame is transparent
        for (int i = 0; i < allpixels.length; i++) {
            if (allpixels[i] == Color.TRANSPARENT) {
                allpixelsBg[i] = Color.TRANSPARENT;
            }
        }
        outPutBitmap.setPixels(allpixelsBg, 0, dstRect.width(), 0, 0, dstRect.width(),
                dstRect.height());
        return outPutBitmap;
    }

    // ═════════════════════════════════════════════════════════════════════
    // Open Color Picker
    // ═════════════════════════════════════════════════════════════════════
    public void openColorPicker() {
        SharedPreferences prefs =  PreferenceManager.getDefaultSharedPreferences(this);
        if (useSecondaryColor) {
            prefs.getInt("color_2", -845543);
        } else {
            prefs.getInt("color_1", -845543);
        }
        // The dialog always opens at Color.RED; ColorPickedPrefsListener is given the preferences
        // so it can store the picked color.
        new AmbilWarnaDialog(this, Color.RED,
                true,
                new ColorPickedPrefsListener(this, prefs)).show();
    }

    // ═════════════════════════════════════════════════════════════════════
    // Touch Event Handler — Item tapped
    // ═════════════════════════════════════════════════════════════════════
    @Override
    public void onEvent(Object tappedItem, TouchInfo2 touchInfo, int flag) {
        if (tappedItem != null) {
            if (!(tappedItem instanceof CollageItem) ||
                    ((CollageItem) tappedItem).isLocked()) {
                // ── Sticker or text item tapped — offer remove ───────────
                Dialog confirmDialog = new Dialog(this);
                confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                confirmDialog.setContentView(R.layout.c12);
                confirmDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                // Touches outside are ignored, so the dialog closes only through its yes or no
                // buttons.
                confirmDialog.setCanceledOnTouchOutside(false);

                ImageView yesBtn = (ImageView) confirmDialog.findViewById(R.id.dial_yes);
                ImageView noBtn  = (ImageView) confirmDialog.findViewById(R.id.dial_no);
                yesBtn.setOnClickListener(new RemoveItemListener(this, tappedItem, confirmDialog));
                noBtn.setOnClickListener(new DismissDialogListener10(this, confirmDialog));
                confirmDialog.show();

            } else {
                // ── Photo tapped — offer Filter / Replace / Flip / Cancel ─
                selectedItem = (CollageItem) tappedItem;
                // replaceImage later uses this touch point to confirm the tap fell inside the slot
                // being replaced.
                touchPoint   = touchInfo;

                Dialog actionDialog = new Dialog(this);
                actionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                actionDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                actionDialog.setContentView(R.layout.c21);
                // Back does not dismiss this dialog; only its buttons close it.
                actionDialog.setCancelable(false);
                actionDialog.show();

                LinearLayout filterBtn  = (LinearLayout) actionDialog.findViewById(R.id.Filter_id);
                LinearLayout replaceBtn = (LinearLayout) actionDialog.findViewById(R.id.replacephoto_id);
                LinearLayout cancelBtn  = (LinearLayout) actionDialog.findViewById(R.id.cancel_id);

                cancelBtn.setOnClickListener(new CancelDialogListener4(this, actionDialog));
                ((LinearLayout) actionDialog.findViewById(R.id.flipphoto_id))
                        .setOnClickListener(new ExportPhotoListener(this, actionDialog, tappedItem));
                filterBtn.setOnClickListener(new OpenInputPathListener(this, actionDialog, tappedItem));
                replaceBtn.setOnClickListener(new OpenGalleryListener2(this, actionDialog));

            }
        }
    }

    // ═════════════════════════════════════════════════════════════════════
    // Flip Utility
    // ═════════════════════════════════════════════════════════════════════
    public static Bitmap flipBitmap(Bitmap source, FlipDirection2 direction) {
        Matrix m = new Matrix();
        if (direction == FlipDirection2.Ubhais) {
            m.preScale(1.0f, -1.0f);
        } else {
            if (direction != FlipDirection2.Aaadis) {
                return source;
            }
            m.preScale(-1.0f, 1.0f);
        }
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(),
                source.getHeight(), m, true);
    }

    // ═════════════════════════════════════════════════════════════════════
    // Coordinate Mapping — screen → collage canvas
    // ═════════════════════════════════════════════════════════════════════
    public RectF mapToCollage(Point screen, RectF screenRect) {
        RectF result = new RectF();
        Bitmap canvas = collageView.getBitmap();
        float screenW = screen.x;
        float screenH = screen.y;
        int canvasH   = canvas.getHeight() / 1;
        int canvasW   = canvas.getWidth()  / 1;
        // The int casts drop any fraction of the offset area before it is divided.
        int offsetY   = (int) (screenH - collageView.textureBounds.top  * 2.0f);
        int offsetX   = (int) (screenW - collageView.textureBounds.left * 2.0f);

        float scaleH  = offsetY * 1.0f / canvasH * 1.0f;
        float scaleWX = offsetX * 1.0f / canvasW * 1.0f;
        // These fields are read by the outline loops in relayoutShapes and addPhotoShape, which
        // build paths right after calling this method.
        scaleX = scaleWX;
        scaleY = scaleH;

        result.set(
                screenRect.left   * scaleWX + collageView.textureBounds.left,
                screenRect.top    * scaleH  + collageView.textureBounds.top,
                screenRect.right  * scaleWX + collageView.textureBounds.left,
                screenRect.bottom * scaleH  + collageView.textureBounds.top
        );
        return result;
    }

    // ═════════════════════════════════════════════════════════════════════
    // Slot tapped — pick a photo for it
    // ═════════════════════════════════════════════════════════════════════
    @Override
    public void onOffsetChanged(int totalPieces, int selectedPiece) {
        selectedIndex = selectedPiece;
        textPanel.setVisibility(View.GONE);
        drawLayer.setVisibility(View.GONE);
        collageView.setFreHandDrawMode(false);
        launchPhotoPicker();
    }

    private void launchPhotoPicker() {
        Intent pickerIntent = new Intent(this, PhotoPickerActivity.class);
        // Request code 100 is the case onActivityResult uses to hand the chosen path to
        // LoadPathTask2.
        startActivityForResult(pickerIntent, 100);
    }

    // ═════════════════════════════════════════════════════════════════════
    // Texture / Sticker Picked
    // ═════════════════════════════════════════════════════════════════════
    @Override
    public void onTabReset(int tabId) {
        if (textureMode) {
            // ── Texture mode: apply texture ──────────────────────────────
            collageView.addResourceSticker(tabId);
        } else {
            // ── Sticker mode: add sticker, center it, lock, auto-dismiss ─
            CollageItem stickerImage = new CollageItem(
                    BitmapFactory.decodeResource(getResources(), tabId),
                    getResources());
            collageView.addItem(stickerImage);
            stickerImage.setClipEnabled(false);
            stickerImage.setLocked(true);

            int canvasSize[] = new int[]{
                    collageView.getBitmap().getWidth(),
                    collageView.getBitmap().getHeight()};
            // The frame bitmap's width and height are passed so the view can place the new sticker
            // relative to the collage canvas.
            collageView.applyToItemsIf(this, true, canvasSize);

            if (stickerDialog.isShowing()) {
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

    // ═════════════════════════════════════════════════════════════════════
    // Text Item Added to Collage
    // ═════════════════════════════════════════════════════════════════════
    public void addTextToCollage() {
        collageView.setFreHandDrawMode(false);
        String typedText = textInput.getText().toString();
        // Empty input shows a toast and returns before anything is added, so no text item is
        // created.
        if (TextUtils.isEmpty(typedText)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }

        int cx = screenSize.x / 2;
        int cy = screenSize.y / 2;
        Resources res = getResources();

        // Text color comes from the "color_2" preference, and its contrasting color from AppUtils
        // is passed as the second color.
        int colorInt = PreferenceManager.getDefaultSharedPreferences(this)
                .getInt("color_2", -845543);
        // Font size is 35 dp in pixels; at density 3.0 that is 105.
        int fontSize = (int) (35.0f * density);

        textItem = new TextElement(
                typedText, currentFont, fontSize,
                colorInt, AppUtils.contrastColor(colorInt),
                res, getBaseContext());
        textItem.setVisible(true);
        // currentFont is whatever onTabObjectSelected last stored, and it is still null if no font
        // was picked.
        textItem.setMirrored(true);
        collageView.addItem(textItem);
        // Places the text in a box left of and above screen center. Example: a 1080×1920 screen at
        // density 3 gives RectF(330, 910, 640, 960). The null path means no clip shape.
        collageView.applyToItems(this,
                new RectF((float) cx - fontSize * 2, cy - 50, cx + 100, cy), null);
        collageView.invalidate();
    }

    // ═════════════════════════════════════════════════════════════════════
    // onDestroy — cleanup temp folder
    // ═════════════════════════════════════════════════════════════════════
    @Override
    protected void onDestroy() {
        // The local tempPath hides the field of the same name. A failed delete is swallowed, so
        // super.onDestroy always runs.
        try {
            String tempPath = Environment.getExternalStorageDirectory()
                    + "/dcim/" + AppSettings.photoFolder + "/temp";
            FileUtils.deleteFolder(tempPath);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Rebuilds the view's item list for a new layout. Items that are not photos, or are locked,
     * are put back unchanged. Unlocked photos are assigned, in list order, to slots 0, 1, 2 and so
     * on. Each slot's point is mapped, its outline is scaled into a clip path, and the slot is
     * marked used. Photos beyond the new layout's outline count are not put back. Example: five
     * photos with a three-slot layout keep the first three.
     */
    private void relayoutShapes(int layoutId) {
        float[][] circleCenters = layoutProvider.getShapePoints(layoutId);
        float[][][] shapeOutlines = ShapeCollageApp5.getShapeOutlines(layoutId);
        // A copy is taken first because the loop appends to the list returned by getImages while
        // it iterates.
        ArrayList<Object> savedImages = new ArrayList<Object>(collageView.getImages());
        collageView.clearItems();

        int photoIndex = 0;
        for (Object obj : savedImages) {
            if (!(obj instanceof CollageItem) || ((CollageItem) obj).isLocked()) {
                collageView.getImages().add(obj);
            } else {
                CollageItem photo = (CollageItem) obj;
                if (photoIndex >= shapeOutlines.length) {
                    // no slot left for this photo
                } else {
                    float cx = circleCenters[photoIndex][0];
                    float cy = circleCenters[photoIndex][1];
                    // A zero-area rect at the slot's point; mapToCollage only moves it into view
                    // coordinates.
                    RectF bounds = new RectF(cx - 0.0f, cy - 0.0f, cx + 0.0f, cy + 0.0f);
                    // This call must precede the path loop because it sets scaleX and scaleY for
                    // the current frame.
                    RectF collageBounds = mapToCollage(screenSize, bounds);

                    float[][] pathPoints = shapeOutlines[photoIndex];
                    Path clipPath = new Path();
                    boolean firstPoint = true;
                    // The first outline point starts the path with moveTo and every later point
                    // adds a lineTo edge; all points get the same scale and texture offset as the
                    // slot rect.
                    for (int p = 0; p < pathPoints.length; p++) {
                        if (firstPoint) {
                            firstPoint = !firstPoint;
                            clipPath.moveTo(
                                    pathPoints[p][0] * scaleX + collageView.textureBounds.left,
                                    pathPoints[p][1] * scaleY + collageView.textureBounds.top);
                        } else {
                            clipPath.lineTo(
                                    pathPoints[p][0] * scaleX + collageView.textureBounds.left,
                                    pathPoints[p][1] * scaleY + collageView.textureBounds.top);
                        }
                    }

                    photo.setBounds(collageBounds);
                    photo.setSelected(false);
                    collageView.addItem(photo);
                    collageView.applyToItems(getBaseContext(), collageBounds, clipPath);
                    collageView.markRectUsed(photoIndex);
                    collageView.invalidate();
                    photoIndex++;
                }
            }
        }
    }

    /**
     * Replaces the tapped photo with a newly loaded one in the slot given by selectedIndex. It
     * needs touchPoint from onEvent, and a targetView that is a CollageItem. The old item's
     * transform is read from the item or, failing that, from the view. The old item is removed,
     * the new one added and clipped, and the saved transform is applied last. Unlike
     * addPhotoShape, it leaves the slot marks and pieceCounter unchanged.
     */
    void replaceImage(String imagePath, Path clipPath, Object targetView) {
        float[][] circleCenters = layoutProvider.getShapePoints(collageId);
        float cx = circleCenters[selectedIndex - 1][0];
        float cy = circleCenters[selectedIndex - 1][1];

        RectF bounds = new RectF(cx - 0.0f, cy - 0.0f, cx + 0.0f, cy + 0.0f);
        Bitmap newBitmap = BitmapLoader.loadBitmap(
                this, screenSize.x, screenSize.y, true, null, imagePath);
        RectF collageBounds = mapToCollage(screenSize, bounds);

        Region hitRegion = new Region();
        RectF clipBounds = new RectF();
        clipPath.computeBounds(clipBounds, true);
        // The region is the clip path limited to its bounding box, truncated to ints, so the touch
        // test uses the slot's real shape rather than its rectangle.
        hitRegion.setPath(clipPath, new Region(
                (int) clipBounds.left,
                (int) clipBounds.top,
                (int) clipBounds.right,
                (int) clipBounds.bottom));

        // The hit test is the same on every pass, so the body runs at most once. If the stored
        // touch lies inside the slot region, the photo is replaced and the loop breaks; otherwise
        // nothing changes.
        for (int i = 0; i < circleCenters.length; i++) {
            if (!hitRegion.contains((int) touchPoint.getX(), (int) touchPoint.getY())) {
                continue;
            }

            CollageItem newImage = new CollageItem(newBitmap, getResources());
            newImage.setBounds(bounds);

            ItemTransform previousState = ((CollageItem) targetView).getTransform();
            if (previousState == null) {
                previousState = collageView.getTransform(targetView);
            }

            collageView.getImages().remove(targetView);
            newImage.setImagePath(imagePath);
            newImage.setLocked(false);
            newImage.setSelected(false);

            collageView.addItem(newImage);
            collageView.applyToItems(getBaseContext(), collageBounds, clipPath);

            if (previousState != null) {
                newImage.applyTransform(previousState);
            }
            break;
        }
    }

    /**
     * Places a newly picked photo into slot selectedIndex: it looks up the slot point and outline
     * at index selectedIndex - 1, calls mapToCollage to set the scale, builds the clip path, and
     * adds an unlocked item carrying the photo path. It then marks the slot used and reports the
     * placed count.
     */
    void addPhotoShape(String photoPath) {
        float[][] circleCenters = layoutProvider.getShapePoints(collageId);
        float[][][] shapeOutlines = ShapeCollageApp5.getShapeOutlines(collageId);

        Path clipPath = new Path();
        float cx = circleCenters[selectedIndex - 1][0];
        float cy = circleCenters[selectedIndex - 1][1];

        RectF bounds = new RectF(cx - 0.0f, cy - 0.0f, cx + 0.0f, cy + 0.0f);
        Bitmap newBitmap = BitmapLoader.loadBitmap(
                this, screenSize.x, screenSize.y, true, null, photoPath);
        RectF collageBounds = mapToCollage(screenSize, bounds);

        float[][] pathPoints = shapeOutlines[selectedIndex - 1];

        boolean firstPoint = true;
        for (int i = 0; i < pathPoints.length; i++) {
            if (firstPoint) {
                firstPoint = !firstPoint;
                clipPath.moveTo(
                        pathPoints[i][0] * scaleX + collageView.textureBounds.left,
                        pathPoints[i][1] * scaleY + collageView.textureBounds.top);
            } else {
                clipPath.lineTo(
                        pathPoints[i][0] * scaleX + collageView.textureBounds.left,
                        pathPoints[i][1] * scaleY + collageView.textureBounds.top);
            }
        }

        CollageItem newImage = new CollageItem(newBitmap, getResources());
        newImage.setBounds(bounds);
        newImage.setLocked(false);
        newImage.setImagePath(photoPath);
        newImage.setSelected(false);

        collageView.addItem(newImage);
        collageView.applyToItems(getBaseContext(), collageBounds, clipPath);
        collageView.markRectUsed(selectedIndex - 1);
        // The value is passed before the increment: the first photo reports 1 and leaves the
        // counter at 2. Every call advances it, even when the same slot is filled again.
        collageView.setPlacedCount(pieceCounter++);
        pieceCounter = pieceCounter++;
    }

    /**
     * Back first turns freehand mode off, then closes only the first visible panel in this order:
     * text, draw, texture, sticker, main menu, frame. Only when none is shown does the default
     * back action run. isShown is true only if the view and all its ancestors are visible.
     */
    private void handleBack() {
        collageView.setFreHandDrawMode(false);
        collageView.setFreHandDrawMode(false);
        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (drawLayer.isShown()) {
            drawLayer.setVisibility(View.GONE);
        } else if (textureLayer.isShown()) {
            textureLayer.setVisibility(View.GONE);
        } else if (stickerLayer.isShown()) {
            stickerLayer.setVisibility(View.GONE);
        } else if (mainMenu.isShown()) {
            mainMenu.setVisibility(View.GONE);
        } else if (frameLayer.isShown()) {
            frameLayer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Renders the collage view at its current on-screen size into a new ARGB_8888 bitmap; a view
     * with zero width or height makes createBitmap throw.
     */
    private Bitmap captureCollage() {
        Bitmap snapshot = Bitmap.createBitmap(
                collageView.getWidth(),
                collageView.getHeight(),
                Bitmap.Config.ARGB_8888);
        collageView.draw(new Canvas(snapshot));
        return snapshot;
    }

    // ═════════════════════════════════════════════════════════════════════
    // Collage Layout Selected
    // ═════════════════════════════════════════════════════════════════════
    @Override
    public void onTabSelected(int tabIndex) {
        if (collageId != tabIndex) {
            collageId = tabIndex;
            collageView.loadLayout(
                    AppUtils.loadBitmap(collageId, true, this), collageId);

            // Re-apply current texture
            collageView.setTexture(AppUtils.toTexture(
                    maskBitmapWithFrame(textureRes)));

            // Re-apply all shapes and positions
            relayoutShapes(collageId);

            collageView.invalidate();
        }
        frameLayer.setVisibility(View.GONE);
        frameButton.setImageResource(R.drawable.button_frame);
    }

    // ═════════════════════════════════════════════════════════════════════
    // onActivityResult — Handle picked / edited photo results
    // ═════════════════════════════════════════════════════════════════════
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean isChanged = true;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // ── Photo picked ─────────────────────────────────────
                    if (resultCode == RESULT_OK
                            && data != null
                            && data.getStringExtra("path") != null) {
                        new LoadPathTask2(this)
                                .execute(data.getStringExtra("path"));
                    }
                    break;
                case 101:
                    // ── Edited photo save path returned ──────────────────
                    try {
                        // A null intent or extras throws here, and the catch below only prints it.
                        String savedPath = data.getExtras().getString("savepath");
                        if (savedPath != null) {
                            new LoadImageTask4(this, savedPath).execute(savedPath);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 105:
                    // ── Photo path returned ──────────────────────────────
                    if (resultCode == RESULT_OK && data != null) {
                        String capturedPath = data.getStringExtra("path");
                        if (capturedPath != null) {
                            new LoadPhotoTask14(this, capturedPath).execute(capturedPath);
                        }
                    }
                    break;
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            isChanged = extras.getBoolean("bitmapchanged");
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

    // ═════════════════════════════════════════════════════════════════════
    // Click Handler
    // ═════════════════════════════════════════════════════════════════════
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.drawview) {
            // ── Freehand Draw toggle ─────────────────────────────────────
            if (drawLayer.isShown()) {
                collageView.setFreHandDrawMode(false);
                drawLayer.setVisibility(View.GONE);
            } else {
                collageView.setFreHandDrawMode(true);
                textPanel.setVisibility(View.GONE);
                textureLayer.setVisibility(View.GONE);
                stickerLayer.setVisibility(View.GONE);
                mainMenu.setVisibility(View.GONE);
                frameLayer.setVisibility(View.GONE);
                drawLayer.setVisibility(View.VISIBLE);
                drawLayer.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim));
            }

            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (id == R.id.stickerview) {
            // ── Sticker layer toggle ─────────────────────────────────────
            collageView.setFreHandDrawMode(false);
            // The else branch opens the sticker dialog rather than showing stickerLayer, so this
            // check only closes a layer left visible elsewhere.
            if (stickerLayer.getVisibility() == View.VISIBLE) {
                stickerLayer.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                mainMenu.setVisibility(View.GONE);
                textureLayer.setVisibility(View.GONE);
                drawLayer.setVisibility(View.GONE);
                frameLayer.setVisibility(View.GONE);
                openStickerDialog();

                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }

        } else if (id == R.id.stickertextview) {
            // ── Themed sticker toggle ────────────────────────────────────
            collageView.setFreHandDrawMode(false);
            if (stickerLayer.getVisibility() == View.VISIBLE) {
                stickerLayer.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                mainMenu.setVisibility(View.GONE);
                textureLayer.setVisibility(View.GONE);
                drawLayer.setVisibility(View.GONE);
                frameLayer.setVisibility(View.GONE);
                openTextStickerDialog();

                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }

        } else if (id == R.id.imageView_DoneSticker) {
            // ── Stickers done — close layer ──────────────────────────────
            stickerLayer.setVisibility(View.GONE);

            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (id == R.id.frame_view) {
            // ── Frame layer toggle ───────────────────────────────────────
            collageView.setFreHandDrawMode(false);
            if (frameLayer.getVisibility() == View.VISIBLE) {
                frameLayer.setVisibility(View.GONE);
                frameButton.setImageResource(R.drawable.button_frame);
            } else {
                textPanel.setVisibility(View.GONE);
                mainMenu.setVisibility(View.GONE);
                textureLayer.setVisibility(View.GONE);
                drawLayer.setVisibility(View.GONE);
                stickerLayer.setVisibility(View.GONE);
                frameLayer.setVisibility(View.VISIBLE);
                frameLayer.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim));

                frameButton.setImageResource(R.drawable.button_frame_up);
                textureButton.setImageResource(R.drawable.button_texture);
            }

        } else if (id == R.id.texureview) {
            // ── Texture layer toggle ─────────────────────────────────────
            collageView.setFreHandDrawMode(false);
            if (textureLayer.getVisibility() == View.VISIBLE) {
                textureLayer.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture);
            } else {
                textureLayer.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim));

                textPanel.setVisibility(View.GONE);
                stickerLayer.setVisibility(View.GONE);
                mainMenu.setVisibility(View.GONE);
                frameLayer.setVisibility(View.GONE);
                textureLayer.setVisibility(View.VISIBLE);
                drawLayer.setVisibility(View.GONE);

                textureButton.setImageResource(R.drawable.button_texture_up);
                frameButton.setImageResource(R.drawable.button_frame);
            }

        } else if (id == R.id.imageView_DoneColor) {
            // ── Texture done — close layer ───────────────────────────────
            textureLayer.setVisibility(View.GONE);

            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (id == R.id.textview) {
            // ── Text tool toggle ─────────────────────────────────────────
            collageView.setFreHandDrawMode(false);
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                mainMenu.setVisibility(View.GONE);
                textureLayer.setVisibility(View.GONE);
                stickerLayer.setVisibility(View.GONE);
                frameLayer.setVisibility(View.GONE);
                drawLayer.setVisibility(View.GONE);
                openFontDialog();

                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }

        } else if (id == R.id.imageViewUndoClick) {
            // ── Freehand Undo ────────────────────────────────────────────
            collageView.setFreHandDrawMode(true);
            collageView.undo();

            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (id == R.id.imageViewRedoClick) {
            // ── Freehand Redo ────────────────────────────────────────────
            collageView.setFreHandDrawMode(true);
            collageView.redo();

            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (id == R.id.imageViewDoneClick) {
            // ── Freehand Done — close draw layer ─────────────────────────
            collageView.setFreHandDrawMode(false);
            if (drawLayer.isShown()) {
                drawLayer.setVisibility(View.GONE);
            }

            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (id == R.id.imageViewBrushSize) {
            // ── Brush size slider toggle ──────────────────────────────────
            collageView.setFreHandDrawMode(true);
            // INVISIBLE, not GONE, keeps the slider's layout space when it is hidden.
            if (brushSizeBar.isShown()) {
                brushSizeBar.setVisibility(View.INVISIBLE);
            } else {
                brushSizeBar.setVisibility(View.VISIBLE);
            }

            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (id == R.id.imageViewColorbtn) {
            // ── Draw color picker ────────────────────────────────────────
            collageView.setFreHandDrawMode(true);
            useSecondaryColor = false;
            openColorPicker();

            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (id == R.id.buttonDone) {
            // ── Text tool done — add text to collage ─────────────────────
            addTextToCollage();
            textPanel.setVisibility(View.INVISIBLE);
            textPanel.startAnimation(AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.top_to_bottom_anim));
            mainMenu.setVisibility(View.VISIBLE);

            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (id == R.id.textViewColor) {
            // ── Text color picker ────────────────────────────────────────
            collageView.setFreHandDrawMode(false);
            useSecondaryColor = true;
            openColorPicker();

            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (id == R.id.font_usless) {
            // ── Font panel close ─────────────────────────────────────────
            mainMenu.setVisibility(View.GONE);

            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (id == R.id.svaeview) {
            // ── Save collage ─────────────────────────────────────────────

            try {

                // Saving needs every slot filled. Example: a 3-slot frame needs three placements,
                // which leave pieceCounter at 4, and 4 > 3. The outer catch swallows any failure
                // without a message.
                if (pieceCounter > collageView.getNumberOfRectInFrame()) {
                    Bitmap collage = captureCollage();
                    if (collage != null) {
                        try {
                            saveCollage(captureCollage());
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(CollageViewer105c.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG)
                                .show();
                    }

                } else {
                    Toast.makeText(CollageViewer105c.this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG)
                            .show();
                }

            } catch (Exception e) {
            }

        }
    }

    // ═════════════════════════════════════════════════════════════════════
    // Font / Text Dialog
    // ═════════════════════════════════════════════════════════════════════
    @SuppressLint("NewApi")
    private void openFontDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.c36);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();

        RelativeLayout fontSection = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);
        // The font section is sized to the screen height divided by 2.2; for 1920 px that is 872
        // px after the int cast.
        fontSection.getLayoutParams().height = (int) (MainMenuActivity.screenHeight / 2.2);

        keyboardIcon       = (ImageView) textDialog.findViewById(R.id.keyboard_id);
        fontsIcon          = (ImageView) textDialog.findViewById(R.id.fontss_id);
        colorsIcon         = (ImageView) textDialog.findViewById(R.id.colors_id);
        bgColorIcon        = (ImageView) textDialog.findViewById(R.id.bg_color_id);
        shadowColorIcon    = (ImageView) textDialog.findViewById(R.id.shadow_color_id);
        alignIcon          = (ImageView) textDialog.findViewById(R.id.align_id);
        doneIcon           = (ImageView) textDialog.findViewById(R.id.done_id);
        textEditor         = (BackDismissEditText) textDialog.findViewById(R.id.edtview_id);
        fontGrid           = (GridView) textDialog.findViewById(R.id.fontgridview_id);
        colorGrid          = (GridView) textDialog.findViewById(R.id.gridColor_id);
        backColorGrid      = (GridView) textDialog.findViewById(R.id.gridBackColor_id);
        shadowColorGrid    = (GridView) textDialog.findViewById(R.id.gridshadowColor_id);
        backColorLayout    = (LinearLayout) textDialog.findViewById(R.id.lin_BackColor_id);
        shadowColorLayout  = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);
        opacitySeekBar     = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);
        shadowSeekBar      = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);
        textEditor.setGravity(Gravity.CENTER);

        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener13(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener13(this));
        doneIcon.setOnClickListener(new ConfirmTextClickListener6(this));
        bgColorIcon.setOnClickListener(new FontTabClickListener9(this));
        shadowColorIcon.setOnClickListener(new ColorTabClickListener5(this));
        alignIcon.setOnClickListener(new AlignTextClickListener3(this));
        colorsIcon.setOnClickListener(new StyleTabClickListener4(this));
        fontsIcon.setOnClickListener(new SizeTabClickListener2(this));
        keyboardIcon.setOnClickListener(new ShowKeyboardClickListener2(this));

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard even though no field was explicitly focused.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    // ═════════════════════════════════════════════════════════════════════
    // Sticker Dialog (emoji / photo stickers)
    // ═════════════════════════════════════════════════════════════════════
    private void openStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c24);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
        stickerAdapter = new ImageGridAdapter5(
                this, R.layout.c32,
                StickerCategory.emojiStickers, this);
        stickerGrid.setAdapter(stickerAdapter);

        emojiTab   = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
        snapTab    = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
        loveTab    = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
        emoticonTab= (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
        foodTab    = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
        flowerTab  = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
        handTab    = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
        comicTab   = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
        vectorTab  = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
        flagTab    = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
        extraTab   = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);

        emojiTab.setOnClickListener(new StickerCategoryEmojiUpListener(this));
        snapTab.setOnClickListener(new StickerCategoryTextListener(this));
        loveTab.setOnClickListener(new StickerCategoryLoveListener(this));
        emoticonTab.setOnClickListener(new StickerCategoryEmoticonsListener(this));
        foodTab.setOnClickListener(new StickerCategoryFoodListener(this));
        flowerTab.setOnClickListener(new StickerTabEmojiListener(this));
        handTab.setOnClickListener(new StickerTabFlowerListener(this));
        comicTab.setOnClickListener(new StickerTabComicListener(this));
        vectorTab.setOnClickListener(new StickerTabVectorListener(this));
        flagTab.setOnClickListener(new StickerTabFlagListener(this));
        extraTab.setOnClickListener(new StickerTabExtraListener(this));

        stickerDialog.show();
    }

    // ═════════════════════════════════════════════════════════════════════
    // Themed Sticker Dialog
    // ═════════════════════════════════════════════════════════════════════
    private void openTextStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c25);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        ((TextView) stickerDialog.findViewById(R.id.textView1)).setText(stickerTitle);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridView_stickers);

        textStickerAdapter = new ImageGridAdapter(
                this, R.layout.c32,
                AppUtils.currentStickers, this);
        stickerGrid.setAdapter(textStickerAdapter);

        stickerDialog.show();
    }

    /**
     * The bitmap goes to a background save task; this method only starts it.
     */
    private void saveCollage(Bitmap bitmap) throws FileNotFoundException {
        new SavePhotoTask16(this, this, bitmap).execute();
    }

    @Override
    public void onTabObjectSelected(Object fontPath) {
        currentFont = fontPath.toString();
        Typeface font = Typeface.createFromAsset(getAssets(), fontPath.toString());
        textEditor.setTypeface(font);
    }

    @Override
    public void onTabHidden(int e) {
        if (Color.parseColor("#123123") == e) {
            // "#123123" is a sentinel meaning "open custom color picker"
            new AmbilWarnaDialog(this, Color.RED, true,
                    new TextColorListener7(this)).show();
        } else {
            textEditor.setTextColor(e);
        }
    }

    @Override
    public void onTabScrolled(int e) {

    }

    @Override
    public void onTabShown(int e) {
        if (Color.parseColor("#f2f1f0") == e) {
            // "#f2f1f0" is a sentinel meaning "open custom color picker"
            new AmbilWarnaDialog(this, Color.RED, true,
                    new BackgroundColorListener9(this)).show();
        } else {
            if (Color.parseColor("#123123") == e) {
                // Transparent background
                backgroundColor = 0;
                textEditor.setBackgroundColor(0);
            } else {
                backgroundColor = e;
                textEditor.setBackgroundColor(e);
            }
        }
        opacitySeekBar.setProgress(255);
    }

    @Override
    public void onTabChanged(int e) {
        if (Color.parseColor("#f2f1f0") == e) {
            // "#f2f1f0" is a sentinel meaning "open custom color picker"
            new AmbilWarnaDialog(this, Color.RED, true,
                    new ShadowColorListener9(this)).show();
        } else {
            if (Color.parseColor("#123123") == e) {
                // Transparent shadow
                shadowColor = 0;
                textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, 0);
            } else {
                shadowColor = e;
                textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, e);
            }
        }
        shadowSeekBar.setProgress(255);
    }
}
