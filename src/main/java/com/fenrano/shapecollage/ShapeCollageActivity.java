/*
 * Runs a shape-collage editor: onCreate reads the frame resource id and photo type from the
 * launching intent, loads that frame into a ShapeCollageView, masks a texture to the frame's
 * non-empty pixels and fills the texture and frame pickers. Tapping a shape calls onOffsetChanged,
 * which records the shape and opens a photo picker whose result reaches onActivityResult and a
 * loader task. Shape geometry comes from test.getShapePoints and ShapeOutlines.getShapePaths and
 * is scaled by contentScaleX/Y, which only mapRectToCanvas sets, so it must run before any path is
 * built. Bottom panels are toggled in onClick so that mostly one shows, and back presses close one
 * panel at a time before leaving.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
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
import android.util.DisplayMetrics;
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

public class ShapeCollageActivity extends Activity implements View.OnClickListener, IntPairHandler, ObjectEventHandler, OnStickerTabListener {

    /**
     * Static, so every instance of this activity shares it; onCreate points it at
     * AppUtils.appFolderPath and creates the folder when it is missing.
     */
    private static File myAppFolder;
    LinearLayout backColorLayout;
    LinearLayout shadowColorLayout;
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;
    int textBackColor;
    int textShadowColor;
    private GridView stickerGrid;
    ImageGridAdapter5 stickerAdapter;
    private ImageGridAdapter stickerTextAdapter;
    private Dialog stickerDialog;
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
    Bitmap pendingBitmap;
    boolean flipSucceeded;
    String tempPath;
    private Bitmap frameBitmap;
    ShapeCollageView view;
    /**
     * 1-based index of the shape the user tapped, set by onOffsetChanged; every lookup into the
     * shape point and path arrays subtracts 1 from it.
     */
    private int selectedFrameIndex;
    /**
     * Source of the per-frame shape centre points, indexed as [shape][x or y] in frame-bitmap
     * coordinates.
     */
    private ShapeApplication2 test;
    private LinearLayout textureLayout;
    EditText textInput;
    private String fontPath;
    private TextElement textItem;
    /**
     * Chooses which stored preference openColorPicker reads: true for "color_2", false for
     * "color_1".
     */
    boolean editingShadowColor;
    private View textureInsertLayout;
    private View drawLayout;
    int brushSize;
    private View frameLayout;
    CollageItem selectedItem;
    LoadingDialog loadingDialog;
    private LinearLayout insertLayout;
    private LinearLayout toolbarLayout;
    private View stickerLayout;
    /**
     * Horizontal frame-to-view scale written by mapRectToCanvas and read when polygon paths are
     * built; it is stale until mapRectToCanvas has run for the current frame.
     */
    private float contentScaleX;
    private float contentScaleY;
    private Point screenSize;
    /**
     * Drawable resource id of the current frame; it stays 0 when the intent carries no "COLLAGE"
     * extra, and onTabSelected replaces it when another frame is picked.
     */
    private int collageId;
    /**
     * Drawable id of the texture drawn behind the frame; onTabSelected masks it again against each
     * new frame.
     */
    int textureResId;
    private float density;
    private SeekBar brushSizeSeekBar;
    /**
     * Touch point saved with selectedItem when an unlocked photo is tapped; placeImageInPath tests
     * it against the shape's region.
     */
    private TouchInfo2 selectedTouch;
    private int photoType;
    Context context;
    private String stickr_text;
    private ImageView frameButton;
    private ImageView textureButton;
    private LinearLayout textureContainer;
    ImageView keyboardIcon;
    ImageView fontsIcon;
    ImageView colorsIcon;
    ImageView bgColorIcon;
    ImageView shadowColorIcon;
    ImageView alignIcon;
    ImageView doneIcon;
    BackDismissEditText textEditor;
    Dialog textDialog;
    GridView fontGrid;
    FontListAdapter fontAdapter;
    ColorSwatchAdapter2 textColorAdapter;
    GridView textColorGrid;
    ImageGridAdapter4 bgColorAdapter;
    ColorPickerAdapter shadowColorAdapter;
    GridView bgColorGrid;
    GridView shadowColorGrid;
    int textAlign = 1;
    /**
     * Picks the sticker path in onTabReset: true hands the resource id to view.addResourceSticker,
     * false wraps the decoded bitmap in a locked CollageItem.
     */
    boolean autoPlace = true;
    boolean direct = false;
    private ArrayList<CollageItem> pendingItems = new ArrayList<CollageItem>();
    private String[] pen_names = {"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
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
     * Counts placed photos starting at 1; the save button only proceeds once it exceeds
     * view.getNumberOfRectInFrame(). With three shapes the value reaches 4 after three
     * addShapeFromFile calls, and 4 > 3 allows saving.
     */
    private int savedShapeCount = 1;
    /**
     * Request code used by openPhotoPicker; onActivityResult handles it under case 100.
     */
    private static final int REQUEST_CODE = 100;

    // Replaces the touched photo with a new one loaded from the given path.
    void placeImageInPath(String path, Path polygonPath, Object item) {
        // Looks up the centre of the selected shape; selectedFrameIndex must be at least 1 and no
        // larger than the number of shapes, or the array access throws.
        float[][] points = test.getShapePoints(collageId);
        float cx = points[selectedFrameIndex - 1][0];
        float cy = points[selectedFrameIndex - 1][1];
        // A zero-size rect at the shape centre; mapRectToCanvas turns it into a point in view
        // coordinates and also refreshes contentScaleX/Y.
        RectF r = new RectF(cx - 0, cy - 0, cx + 0, cy + 0);
        // Loads the photo at a size bounded by the screen dimensions.
        Bitmap bmp = BitmapLoader.loadBitmap(ShapeCollageActivity.this, screenSize.x,screenSize.y, true, null, path);
        RectF mapped = mapRectToCanvas(screenSize, r);
        Region clipRegion = new Region();
        RectF bounds = new RectF();
        polygonPath.computeBounds(bounds, true);
        // Builds a region covering the polygon by clipping the path against its own integer
        // bounding box; Region.contains then answers whether a pixel lies inside the shape.
        clipRegion.setPath(polygonPath, new Region((int)bounds.left, (int)bounds.top, (int)bounds.right, (int)bounds.bottom));
        for (int i = 0; i < points.length; i++) {
           // The test uses selectedTouch, which onEvent stored when the photo was tapped, so
           // replacement only happens when that touch falls inside polygonPath.
           boolean contains = clipRegion.contains((int) selectedTouch.getX(),
                    (int) selectedTouch.getY());
            if (contains) {
                CollageItem img = new CollageItem(bmp, getResources());
                img.setBounds(r);
                // Takes the transform from the old photo, falling back to the view's copy; it is
                // reapplied after applyToItems so the new photo takes over the old position and
                // zoom when a transform was found. The cast requires item to be a CollageItem.
                ItemTransform oldTransform = ((CollageItem) item).getTransform();
                if(oldTransform == null)
                    oldTransform = view.getTransform(item);
                // The old photo is removed before the new one is added, so the shape holds a
                // single photo afterwards.
                view.getImages().remove(item);
                img.setImagePath(path);
                img.setLocked(false);
                img.setSelected(false);
                view.addItem(img);
                view.applyToItems(getBaseContext(), mapped,
                        polygonPath);
                if (oldTransform != null)
                    img.applyTransform(oldTransform);
                break;
            }
        }
    }

    // Adds a photo from the given path into the currently selected shape.
    void addShapeFromFile(String path) {
        float[][] points = test.getShapePoints(collageId);
        // Outline vertices per shape, indexed as [shape][vertex][x or y] in frame-bitmap
        // coordinates.
        float[][][] shapePoints = ShapeOutlines.getShapePaths(collageId);
        Path polygonPath = new Path();
        float cx = points[selectedFrameIndex - 1][0];
        float cy = points[selectedFrameIndex - 1][1];
        RectF r = new RectF(cx - 0, cy - 0, cx + 0, cy + 0);
        Bitmap bmp = BitmapLoader.loadBitmap(ShapeCollageActivity.this, screenSize.x,screenSize.y, true, null, path);
        // Must run before the path loop below, because it sets the contentScaleX/Y values the loop
        // multiplies by.
        RectF mapped = mapRectToCanvas(screenSize, r);
        boolean move = true;
        // The first vertex starts the path and every later vertex adds a straight edge. A vertex
        // at (100, 50) with contentScaleX 0.5, contentScaleY 1.0 and texture bounds at (20, 30)
        // lands at (70, 80) in view coordinates.
        for (int i = 0; i < shapePoints[selectedFrameIndex - 1].length; i++) {
            if (move) {
                move = !move;
                polygonPath.moveTo(shapePoints[selectedFrameIndex - 1][i][0] * contentScaleX + view.textureBounds.left,
                        shapePoints[selectedFrameIndex - 1][i][1] * contentScaleY + view.textureBounds.top);
            } else {
                polygonPath.lineTo(shapePoints[selectedFrameIndex - 1][i][0] * contentScaleX + view.textureBounds.left,
                        shapePoints[selectedFrameIndex - 1][i][1] * contentScaleY + view.textureBounds.top);
            }
        }
        CollageItem img = new CollageItem(bmp, getResources());
        img.setBounds(r);
        img.setLocked(false);
        img.setImagePath(path);
        img.setSelected(false);
        view.addItem(img);
        // Hands the mapped centre and the polygon to the view, which uses them for the photo just
        // added.
        view.applyToItems(getBaseContext(), mapped,
                polygonPath);
        // Flags this shape's zero-based index as filled in the view.
        view.markRectUsed(selectedFrameIndex - 1);
        // Passes the count before the increment, then advances it; the first photo passes 1 and
        // leaves the field at 2.
        view.setPlacedCount(savedShapeCount++);
        savedShapeCount = savedShapeCount++;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c05);
        textBackColor=0;
        textShadowColor=0;
        // Static AppUtils setup runs first because later steps read its folder paths and sticker
        // arrays; any exception from prepare is dropped.
        AppUtils.finishOnCancel=true;
        AppUtils.init(ShapeCollageActivity.this);
        try {
            AppUtils.prepare(ShapeCollageActivity.this);
        } catch (Exception e) {
        }
        context = this;
        test = new ShapeApplication2();
        myAppFolder = new File(AppUtils.appFolderPath);
        if (!myAppFolder.exists()) {
            myAppFolder.mkdirs();
        }

        // Makes sure the temporary folder exists; onDestroy deletes a temp folder under external
        // storage when the screen closes.
        File temp_folder = new File(AppUtils.tempDirPath);
        if (!temp_folder.exists())
            temp_folder.mkdirs();

        frameLayout = (View) findViewById(R.id.insert_frame_id);
        collageId = 0;
        Bundle b = getIntent().getExtras();
        // Both extras are read only when "COLLAGE" is present; a missing "PHOTO_TYPE" then reads
        // as 0 through Bundle.getInt.
        if  (b != null && b.containsKey("COLLAGE")) {
            photoType = b.getInt("PHOTO_TYPE");

            collageId = b.getInt("COLLAGE");
        }
        textureContainer = (LinearLayout) findViewById(R.id.texureview_id);
        textureContainer.setVisibility(View.VISIBLE);
        view = (ShapeCollageView) findViewById(R.id.custom_frame_view_id);
        view.setOnTapListener(this);
        view.setOnButtonClickListener(this);

        SharedPreferences prefs =  PreferenceManager.getDefaultSharedPreferences(this);
        // The drawing colour starts from the stored "color_1" value, or the literal default when
        // nothing has been saved yet.
        int defaultColor = prefs.getInt("color_1", 0xFFF31919);
        view.setDrawColor(defaultColor);
        brushSizeSeekBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
        // Brush size runs from 0 to 50 and starts at 10; changes go to BrushSizeChangeListener3.
        brushSizeSeekBar.setMax(50);
        brushSizeSeekBar.setProgress(10);
        brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeChangeListener3(this));
        frameButton = (ImageView) findViewById(R.id.frame_view);
        textureButton = (ImageView) findViewById(R.id.texureview);
        textureInsertLayout = (View) findViewById(R.id.insert_texture_id);
        stickerLayout = (View) findViewById(R.id.insert_sticker_id);
        toolbarLayout = (LinearLayout) findViewById(R.id.lintex_nakami_id);
        textureLayout = (LinearLayout) findViewById(R.id.Texture_id);
        textureInsertLayout.setVisibility(View.GONE);
        drawLayout = (View) findViewById(R.id.insert_drawview_id);
        // Screen size is taken from the default display and used to size loaded photos and for the
        // canvas mapping.
        screenSize = AppUtils.getScreenSize(((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay());
        // Placeholder bitmap passed to setupRects for shapes that have no photo yet.
        Bitmap plusItem = AppUtils.loadBitmap(R.drawable.ic_add_photo, false, ShapeCollageActivity.this);
        // The frame bitmap is loaded only when an id was passed.
        if (collageId != 0) {
            frameBitmap = AppUtils.loadBitmap(collageId, true, ShapeCollageActivity.this);
            view.setFrameBitmap(frameBitmap);
            view.invalidate();
        }
        textInput = (EditText) findViewById(R.id.editText_id);
        setupTextWatchers();
        pendingItems.clear();
        insertLayout = (LinearLayout) findViewById(R.id.insert_nakami_id);
        insertLayout.setVisibility(View.INVISIBLE);
        view.setupRects(collageId, plusItem, screenSize);
        DisplayMetrics display = getResources().getDisplayMetrics();
        density = display.density;

        // The sticker category copies one pair of sticker and texture arrays into AppUtils' static
        // current arrays and sets the sticker dialog title; any value other than 1, 2 or 3 selects
        // the snap set.
        if (AppUtils.stickerCategory == 1) {
            stickr_text = "Select Birthday Sticker";
            AppUtils.currentStickers = AppUtils.birthdayStickers;
            AppUtils.currentTextures = AppUtils.birthdayTextures;
        } else if (AppUtils.stickerCategory == 2) {
            stickr_text = "Select Love Sticker";
            AppUtils.currentStickers = AppUtils.loveStickers;
            AppUtils.currentTextures = AppUtils.loveTextures;
        } else if (AppUtils.stickerCategory == 3) {
            stickr_text = "Select Wedding Sticker";
            AppUtils.currentStickers = AppUtils.weddingStickers;
            AppUtils.currentTextures = AppUtils.weddingTextures;
        } else {
            stickr_text = "Select Snap Sticker";
            AppUtils.currentStickers = AppUtils.snapStickers;
            AppUtils.currentTextures = AppUtils.snapTextures;
        }

        // Picks one texture id from the current array; the palette drawable is swapped for
        // premtextures1 before masking. Both branches mask the texture to the frame's non-empty
        // pixels through maskWithDrawable, which needs the view's bitmap in place.
        textureResId = AppUtils.pickTexture(AppUtils.currentTextures);


        if (textureResId == R.drawable.adtext_palette) {
            textureResId = R.drawable.premtextures1;
            view.setTexture(AppUtils.toTexture(maskWithDrawable(textureResId)));
        } else {
            view.setTexture(AppUtils.toTexture(maskWithDrawable(textureResId)));
        }

        view.invalidate();
        // Runs after the category block, because it iterates AppUtils.currentTextures.
        populateCategories();

        LinearLayout framePanel = (LinearLayout) findViewById(R.id.add_frame_ID);

        // Fills the frame strip for this photo type, with this activity as the listener for frame
        // picks.
        FrameListBuilder.populate(this, framePanel, this, photoType);


    }


    private void setupTextWatchers() {
        // Text edits and focus changes on the activity's text field are handled by separate
        // listener objects that keep a reference back to this activity.
        textInput.addTextChangedListener(new TextInputWatcher(this));
        textInput.setOnFocusChangeListener(new FocusLostKeyboardListener(this));
    }


    @SuppressLint("InflateParams")
    private void populateCategories() {
        // Clears earlier tiles so the row is rebuilt rather than added to.
        if (textureLayout != null)
            textureLayout.removeAllViews();

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < AppUtils.currentTextures.length; i++) {

            RelativeLayout categoryLayout = (RelativeLayout) inflater.inflate(R.layout.c17, null);
            // Each tile's view id equals its index in AppUtils.currentTextures, and all tiles
            // share one kind of click listener.
            categoryLayout.setId(i);
            categoryLayout.setOnClickListener(new TextureClickListener5(ShapeCollageActivity.this));

            ImageView imageView = (ImageView) categoryLayout.findViewById(R.id.imageViewCategoryIcon);

            imageView.setImageResource(AppUtils.currentTextures[i]);


            textureLayout.addView(categoryLayout);
        }
    }

    // Draws the drawable over the frame size and clears pixels that are transparent in the frame bitmap.
    protected Bitmap maskWithDrawable(int imageResId) {
        // The frame bitmap from the view is the mask; the output has the same width and height, so
        // pixel index i means the same position in both arrays.
        Bitmap mask = view.getBitmap();
        int width = mask.getWidth();
        Rect rect = new Rect(0, 0, width, mask.getHeight());
        BitmapDrawable drawable = ((BitmapDrawable) getResources().getDrawable(imageResId));
        Bitmap output = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);
        drawable.setBounds(rect);
        drawable.draw(canvas);

        // Two full-size int buffers; for a 1000 x 1000 frame each holds a million pixels, about 4
        // MB.
        int[] mapPixels = new int[rect.width() * rect.height()];
        int[] dstPixels = new int[rect.width() * rect.height()];
        mask.getPixels(mapPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        output.getPixels(dstPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

        for (int pixelIndex = 0; pixelIndex < mapPixels.length; pixelIndex++) {
            // Only pixels whose whole ARGB value is 0 are cleared; a pixel with alpha 0 but
            // non-zero colour bits keeps the texture underneath.
            if(mapPixels[pixelIndex] == 0)
                dstPixels[pixelIndex] = 0;
        }

        output.setPixels(dstPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

        return output;
    }

    // Fills the frame size with the color and clears pixels that are transparent in the frame bitmap.
    protected Bitmap maskWithColor(int color) {
        Bitmap mask = view.getBitmap();
        int width = mask.getWidth();
        Rect rect = new Rect(0, 0, width, mask.getHeight());
        Bitmap output = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);
        // The colour fills the whole output before masking, so only pixels at frame positions
        // whose value is 0 end up empty.
        canvas.drawColor(color);

        int[] mapPixels = new int[rect.width() * rect.height()];
        int[] dstPixels = new int[rect.width() * rect.height()];
        mask.getPixels(mapPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        output.getPixels(dstPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

        // The same all-zero test as in maskWithDrawable decides which pixels are cleared.
        for (int pixelIndex = 0; pixelIndex < mapPixels.length; pixelIndex++) {
            if(mapPixels[pixelIndex] == 0)
                dstPixels[pixelIndex] = 0;
        }

        output.setPixels(dstPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

        return output;
    }

    public void openColorPicker() {

        // The preference instance is also given to ColorSaveListener, which handles the colour
        // chosen in the dialog.
        SharedPreferences prefs =  PreferenceManager.getDefaultSharedPreferences(this);
        int defaultColor;
        if (editingShadowColor)
            defaultColor = prefs.getInt("color_2", 0xFFF31919);
        else
            defaultColor = prefs.getInt("color_1", 0xFFF31919);
        // The AmbilWarna picker opens at 0xFFFF0000 with its alpha slider enabled.
        AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, 0xFFFF0000,true, new ColorSaveListener(this, prefs));
        colorPickerDialog.show();
    }

    @Override
    public void onEvent(Object builderObj, TouchInfo2 info, int type) {
        if (builderObj != null) {
            // Anything that is not a CollageItem, or a locked photo, gets a yes or no dialog; yes
            // passes the object and dialog to ApplyItemClickListener, no dismisses through
            // DismissClickListener5.
            if (!(builderObj instanceof CollageItem) || ((CollageItem) builderObj).isLocked()) {

                Dialog dialog = new Dialog(ShapeCollageActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.c12);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                        android.graphics.Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);
                ImageView done = (ImageView) dialog.findViewById(R.id.dial_yes);
                ImageView cancel = (ImageView) dialog.findViewById(R.id.dial_no);
                done.setOnClickListener(new ApplyItemClickListener(ShapeCollageActivity.this, builderObj, dialog));
                cancel.setOnClickListener(new DismissClickListener5(ShapeCollageActivity.this, dialog));
                dialog.show();
            } else if ((builderObj instanceof CollageItem)) {

                // An unlocked photo and its touch point are stored before the options dialog
                // opens, because the replace path later reads selectedItem and selectedTouch.
                selectedItem = (CollageItem) builderObj;
                selectedTouch = info;
                Dialog dialog = new Dialog(ShapeCollageActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(R.layout.c21);
                // With cancelling off, the dialog closes only through its buttons, each of which
                // receives the dialog to dismiss.
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout applyFilters = (LinearLayout) dialog.findViewById(R.id.Filter_id);
                LinearLayout replaceItem = (LinearLayout) dialog.findViewById(R.id.replacephoto_id);
                LinearLayout cancel = (LinearLayout) dialog.findViewById(R.id.cancel_id);
                cancel.setOnClickListener(new DialogDismissListener(ShapeCollageActivity.this, dialog));

                LinearLayout flipPhoto = (LinearLayout) dialog.findViewById(R.id.flipphoto_id);
                flipPhoto.setOnClickListener(new ExportClickListener(this ,dialog, builderObj));

                applyFilters.setOnClickListener(new OpenEditorClickListener4(ShapeCollageActivity.this ,dialog, builderObj));
                replaceItem.setOnClickListener(new OpenActivityClickListener2(ShapeCollageActivity.this, dialog));
            }
        }
    }

    /**
     * Ubhais mirrors top to bottom and Aaadis mirrors left to right; any other mode returns the
     * same bitmap instance rather than a copy.
     */
    public static Bitmap flipBitmap(Bitmap source, ExportMode flipType) {
        Matrix matrix = new Matrix();
        if (flipType == ExportMode.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (flipType == ExportMode.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else
            return source;

        // Bitmap.createBitmap applies the mirror matrix and moves the result back to start at (0,
        // 0), so the copy has the source's size; filtering is on.
        source = Bitmap.createBitmap(source , 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        return source;
    }

    // Maps a rect in frame bitmap coordinates to view coordinates and stores the scale factors used.
    public RectF mapRectToCanvas(Point size, RectF rect) {
        // The frame is taken to sit centred on screen with equal margins: the usable area is the
        // screen size minus twice the texture-bounds offset on each axis.
        RectF mapped = new RectF();
        Bitmap frame = view.getBitmap();
        float screenWidth = size.x;
        float screenHeight = size.y;
        int frameHeight = frame.getHeight() / 1;
        int frameWidth = frame.getWidth() / 1;
        int availableHeight = (int) (screenHeight - view.textureBounds.top * 2.0f);
        int availableWidth = (int) (screenWidth - view.textureBounds.left * 2.0f);
        // The float operands make this float division; the trailing multiplications by 1.0f and
        // divisions by 1 do not change any value.
        float scaleY = availableHeight * 1.0f / frameHeight * 1.0f;
        float scaleX = availableWidth * 1.0f / frameWidth * 1.0f;
        // These fields are read by addShapeFromFile and reapplyShapes after this call returns.
        contentScaleX = scaleX;
        contentScaleY = scaleY;
        // Example: screen 1080 x 1920, texture bounds at (40, 100), frame 1000 x 1600 give scaleX
        // 1000 / 1000 = 1.0 and scaleY 1720 / 1600 = 1.075, so the point (500, 800) maps to (540,
        // 960).
        mapped.set(rect.left * scaleX + view.textureBounds.left, rect.top * scaleY + view.textureBounds.top,
                scaleX * rect.right + view.textureBounds.left, scaleY * rect.bottom + view.textureBounds.top);
        return mapped;
    }


    @Override
    public void onClick(View v) {
        // Every branch switches on the clicked view's id; panel buttons toggle their own panel,
        // hide the others and reset the frame and texture icons, and only drawing actions leave
        // free-hand mode on.
        if (v.getId() == R.id.drawview) {
            // A second tap on the draw button closes the panel and turns drawing off.
            if (drawLayout.isShown()) {
                view.setFreHandDrawMode(false);
                drawLayout.setVisibility(View.GONE);
            }
            else {
                view.setFreHandDrawMode(true);
                insertLayout.setVisibility(View.GONE);
                textureInsertLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                toolbarLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.VISIBLE);
                drawLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));

            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.stickerview) {
            view.setFreHandDrawMode(false);
            // When the panel is hidden, the sticker picker opens as its own dialog rather than
            // through stickerLayout.
            if (stickerLayout.getVisibility() == View.VISIBLE)
                stickerLayout.setVisibility(View.GONE);
            else {
                insertLayout.setVisibility(View.GONE);
                toolbarLayout.setVisibility(View.GONE);
                textureInsertLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                showStickerPicker();

                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (v.getId() == R.id.stickertextview) {
            view.setFreHandDrawMode(false);
            if (stickerLayout.getVisibility() == View.VISIBLE)
                stickerLayout.setVisibility(View.GONE);
            else {
                insertLayout.setVisibility(View.GONE);
                toolbarLayout.setVisibility(View.GONE);
                textureInsertLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                showStickerTextPicker();

                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        }  else if (v.getId() == R.id.imageView_DoneSticker) {
            stickerLayout.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.frame_view) {
            view.setFreHandDrawMode(false);
            // The frame button shows its raised icon only while the frame panel is open.
            if (frameLayout.getVisibility() == View.VISIBLE) {
                frameLayout.setVisibility(View.GONE);
                frameButton.setImageResource(R.drawable.button_frame);
            }
            else {
                insertLayout.setVisibility(View.GONE);
                toolbarLayout.setVisibility(View.GONE);
                textureInsertLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.VISIBLE);
                frameLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
                frameButton.setImageResource(R.drawable.button_frame_up);
                textureButton.setImageResource(R.drawable.button_texture);
            }
        } else if (v.getId() == R.id.texureview) {
            view.setFreHandDrawMode(false);
            if (textureInsertLayout.getVisibility() == View.VISIBLE) {
                textureInsertLayout.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture);
            }
            else {
                textureInsertLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
                insertLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                toolbarLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                textureInsertLayout.setVisibility(View.VISIBLE);
                drawLayout.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture_up);
                frameButton.setImageResource(R.drawable.button_frame);
            }


        } else if (v.getId() == R.id.imageView_DoneColor) {
            textureInsertLayout.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.textview) {
            view.setFreHandDrawMode(false);
            if (insertLayout.getVisibility() == View.VISIBLE) {
                insertLayout.setVisibility(View.GONE);
            }
            else {
                toolbarLayout.setVisibility(View.GONE);
                textureInsertLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                frameLayout.setVisibility(View.GONE);
                drawLayout.setVisibility(View.GONE);
                showTextEditor();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (v.getId() == R.id.imageViewUndoClick){
            // Undo and redo turn free-hand mode on before calling the view.
            view.setFreHandDrawMode(true);
            view.undo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewRedoClick){
            view.setFreHandDrawMode(true);
            view.redo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewDoneClick){
            view.setFreHandDrawMode(false);
            if (drawLayout.isShown())
                drawLayout.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewBrushSize){
            view.setFreHandDrawMode(true);
            // The brush-size bar toggles between VISIBLE and INVISIBLE, so its layout space is
            // kept.
            if (brushSizeSeekBar.isShown())
                brushSizeSeekBar.setVisibility(View.INVISIBLE);
            else
                brushSizeSeekBar.setVisibility(View.VISIBLE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewColorbtn){
            view.setFreHandDrawMode(true);
            // Clearing the flag makes openColorPicker read "color_1"; the textViewColor branch
            // sets it so "color_2" is read instead.
            editingShadowColor = false;
            openColorPicker();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.buttonDone) {
            // The text is added to the view before the panel hides and the toolbar comes back.
            applyTextSticker();

            insertLayout.setVisibility(View.INVISIBLE);
            insertLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom_anim));
            toolbarLayout.setVisibility(View.VISIBLE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.textViewColor) {
            view.setFreHandDrawMode(false);
            editingShadowColor = true;
            openColorPicker();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.font_usless) {
            toolbarLayout.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.svaeview) {
            try {
                // Saving requires more placed photos than shapes in the frame, as counted by
                // savedShapeCount; otherwise a toast asks for photos, and any exception in this
                // branch is dropped without a message.
                if (savedShapeCount > view.getNumberOfRectInFrame()) {
                    {
                        Bitmap bmp = captureCollage();
                        if (bmp != null) {
                            saveCollage(captureCollage());
                        } else
                            Toast.makeText(this, "Something Wrong Please" +
                                    " Try Again !!!", Toast.LENGTH_LONG).show();
                    }


                } else
                    Toast.makeText(this, "Please Add " +
                            "photo and create collage !!!", Toast.LENGTH_LONG).show();
            } catch (Exception e) {

            }
        }
    }

    @SuppressLint("NewApi")
    private void showTextEditor() {

        // Each call builds a new full-screen dialog and rebinds every text-editor field to that
        // dialog's views.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.c36);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        RelativeLayout rel_flipper = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);
        ViewGroup.LayoutParams lp = rel_flipper.getLayoutParams();
        // The font panel is sized from MainMenuActivity.screenHeight: with 1920 it becomes 1920 /
        // 2.2, truncated to 872 pixels.
        lp.height = (int) (MainMenuActivity.screenHeight / 2.2);
        keyboardIcon = (ImageView) textDialog.findViewById(R.id.keyboard_id);
        fontsIcon = (ImageView) textDialog.findViewById(R.id.fontss_id);
        colorsIcon = (ImageView) textDialog.findViewById(R.id.colors_id);
        bgColorIcon = (ImageView) textDialog.findViewById(R.id.bg_color_id);
        shadowColorIcon = (ImageView) textDialog.findViewById(R.id.shadow_color_id);
        alignIcon = (ImageView) textDialog.findViewById(R.id.align_id);
        doneIcon = (ImageView) textDialog.findViewById(R.id.done_id);

        textEditor = (BackDismissEditText) textDialog.findViewById(R.id.edtview_id);
        fontGrid = (GridView) textDialog.findViewById(R.id.fontgridview_id);
        textColorGrid = (GridView) textDialog.findViewById(R.id.gridColor_id);
        bgColorGrid = (GridView) textDialog.findViewById(R.id.gridBackColor_id);
        shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridshadowColor_id);
        backColorLayout = (LinearLayout) textDialog.findViewById(R.id.lin_BackColor_id);
        shadowColorLayout = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);
        shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);
        textEditor.setGravity(Gravity.CENTER);
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener9(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener9(this));
        doneIcon.setOnClickListener(new AddTextConfirmClickListener(this));
        // Each icon gets its own listener object that holds this activity.
        bgColorIcon.setOnClickListener(new FontTabClickListener3(this));
        shadowColorIcon.setOnClickListener(new ColorTabClickListener2(this));
        alignIcon.setOnClickListener(new TextAlignClickListener2(this));
        colorsIcon.setOnClickListener(new SizeTabClickListener(this));
        fontsIcon.setOnClickListener(new ShadowTabClickListener(this));
        keyboardIcon.setOnClickListener(new ToggleKeyboardClickListener7(this));
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The soft keyboard is shown forcibly as soon as the editor opens.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    private void showStickerPicker() {
        // A new dialog replaces stickerDialog, which onTabReset later dismisses once a sticker is
        // added.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c24);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
        // The grid starts on the emoji sticker set; the category icons below each get their own
        // listener.
        stickerAdapter = new ImageGridAdapter5(this, R.layout.c32, StickerCategory.emojiStickers ,this);
        stickerGrid.setAdapter(stickerAdapter);

        emojiIcon = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
        snapIcon = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
        loveIcon = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
        emoticonIcon = (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
        foodIcon = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
        flowerIcon = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
        handIcon = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
        comicIcon = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
        vectorIcon = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
        flagIcon = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
        extraIcon = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);
        emojiIcon.setOnClickListener(new EmojiUpStickerCategoryClickListener(this));
        snapIcon.setOnClickListener(new TextUpStickerCategoryClickListener(this));
        loveIcon.setOnClickListener(new LoveUpStickerCategoryClickListener(this));
        emoticonIcon.setOnClickListener(new EmoticonsUpStickerCategoryClickListener(this));
        foodIcon.setOnClickListener(new FoodUpStickerCategoryClickListener(this));
        flowerIcon.setOnClickListener(new FlowerUpStickerCategoryClickListener(this));
        handIcon.setOnClickListener(new HandUpStickerCategoryClickListener(this));
        comicIcon.setOnClickListener(new ComicUpStickerCategoryClickListener(this));
        vectorIcon.setOnClickListener(new VectorUpStickerCategoryClickListener(this));
        flagIcon.setOnClickListener(new FlagUpStickerCategoryClickListener(this));
        extraIcon.setOnClickListener(new StickerTabClickListener2(this));

        stickerDialog.show();
    }


    private void showStickerTextPicker() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c25);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridView_stickers);
        TextView title = (TextView) stickerDialog.findViewById(R.id.textView1);
        // The title and sticker array are the ones chosen by the category block in onCreate.
        title.setText(stickr_text);
        stickerTextAdapter = new ImageGridAdapter(this, R.layout.c32, AppUtils.currentStickers, this);
        stickerGrid.setAdapter(stickerTextAdapter);
        stickerDialog.show();
    }

    @Override
    public void onTabObjectSelected(Object c) {
        // The object's string form is used as an asset path: it loads the typeface and is kept in
        // fontPath for the next TextElement.
        Typeface face = Typeface.createFromAsset(getAssets(), c.toString());
        fontPath = c.toString();
        textEditor.setTypeface(face);
    }


    @Override
    public void onTabHidden(int color) {

        // One colour value opens a picker whose result goes to TextColorListener4; any other value
        // becomes the text colour directly.
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, 0xFFFF0000,true, new TextColorListener4(this));
            colorPickerDialog.show();
        } else
            textEditor.setTextColor(color);
    }

    @Override
    public void onTabScrolled(int position) {

    }

    @Override
    public void onTabChanged(int color) {
        // One colour value opens a picker for the shadow, another removes the shadow by using
        // colour 0, and anything else becomes the shadow colour with radius 0.01 and offset (-3,
        // 3).
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, 0xFFFF0000,true, new ShadowColorListener5(this));
            colorPickerDialog.show();
        } else if (Color.parseColor("#123123") == color) {
            textShadowColor = 0;
            textEditor.setShadowLayer((float) 0.01, -3, 3, 0);
        } else {
            textShadowColor = color;
            textEditor.setShadowLayer((float) 0.01, -3, 3, color);
        }
        // The shadow opacity bar goes back to its full value of 255 after each change.
        shadowSeekBar.setProgress(0xff);
    }

    @Override
    public void onTabShown(int position) {
        // Same three-way choice as onTabChanged, applied to the text background, with
        // textBackColor tracking the result and the opacity bar reset to 255.
        if (Color.parseColor("#f2f1f0") == position) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(this, 0xFFFF0000,true, new BackgroundColorListener6(this));
            colorPickerDialog.show();
        } else if (Color.parseColor("#123123") == position) {
            textBackColor = 0;
            textEditor.setBackgroundColor(0);
        } else {
            textBackColor = position;
            textEditor.setBackgroundColor(position);
        }
        opacitySeekBar.setProgress(0xff);
    }

    @Override
    public void onTabReset(int tabPos) {
        // tabPos is a drawable resource id here, since the other branch decodes it with
        // BitmapFactory.decodeResource.
        if (direct)
            view.addResourceSticker(tabPos);
        else {
            // The sticker becomes a locked CollageItem with clipping off, so reapplyShapes keeps
            // it in place instead of moving it into a shape.
            CollageItem item = new CollageItem(BitmapFactory.decodeResource(getResources(), tabPos), getResources());
            view.addItem(item);
            item.setClipEnabled(false);
            item.setLocked(true);
            // The frame bitmap's width and height are passed on with the sticker.
            int[] dim = new int[] { view.getBitmap().getWidth() , view.getBitmap().getHeight()};
            view.applyToItemsIf(ShapeCollageActivity.this, true, dim);
            // This branch expects stickerDialog to have been created by one of the picker methods.
            if (stickerDialog.isShowing())
                stickerDialog.dismiss();
        }
       view.invalidate();
    }

    @Override
    public void onOffsetChanged(int offset, int pos) {
        // The position is stored as given; later lookups subtract 1, so it is treated as 1-based.
        selectedFrameIndex = pos;
        insertLayout.setVisibility(View.GONE);
        drawLayout.setVisibility(View.GONE);
        view.setFreHandDrawMode(false);

        openPhotoPicker();
    }

    private void openPhotoPicker() {
        // The chosen path returns through onActivityResult, case 100.
        Intent photoPickerIntent = new Intent(this, PhotoPickerActivity.class);
        startActivityForResult(photoPickerIntent, REQUEST_CODE);
    }

    @Override
    public void onTabSelected(int position) {
        // Picking the current frame again only closes the panel.
        if (collageId != position) {
            collageId = position;
            Bitmap plusIcon = AppUtils.loadBitmap(collageId, true, ShapeCollageActivity.this);
            // The new layout is loaded before the texture is masked, because maskWithDrawable
            // reads the view's current frame bitmap.
            view.loadLayout(plusIcon, collageId);
            view.setTexture(AppUtils.toTexture(maskWithDrawable(textureResId)));
            // Existing photos are moved into the new frame's shapes after the texture is in place.
            reapplyShapes(collageId);
            view.invalidate();
        }

        frameLayout.setVisibility(View.GONE);
        frameButton.setImageResource(R.drawable.button_frame);


    }

    // Moves the unlocked photos into the shapes of the newly selected frame.
    private void reapplyShapes(int id) {
        float[][] points = test.getShapePoints(id);
        float[][][] paths = ShapeOutlines.getShapePaths(id);

        // The items are copied before clearItems so the loop can still walk them after the view is
        // emptied.
        ArrayList<Object> items = new ArrayList(view.getImages());
        view.clearItems();
        int pathIndex = 0;
        for (Object item: items) {
            if (item instanceof CollageItem) {
                CollageItem img = (CollageItem)item;
                // Unlocked photos fill shapes in list order; once pathIndex reaches the number of
                // outlines, any further photos are not added back. Four unlocked photos in a
                // three-shape frame leave the fourth out.
                if (!img.isLocked()) {
                    if (pathIndex < paths.length) {
                        float cx = points[pathIndex][0];
                        float cy = points[pathIndex][1];
                        // The same centre mapping and path building as addShapeFromFile, except
                        // that here the photo's bounds are set to the mapped rect.
                        RectF r = new RectF(cx - 0, cy - 0, cx + 0, cy + 0);
                        RectF mapped = mapRectToCanvas(screenSize, r);
                        Path polygonPath = new Path();
                        boolean move = true;
                        for (int i = 0; i < paths[pathIndex].length; i++) {
                            if (move) {
                                move = !move;
                                polygonPath.moveTo(paths[pathIndex][i][0] * contentScaleX + view.textureBounds.left,
                                        paths[pathIndex][i][1] * contentScaleY + view.textureBounds.top);
                            } else {
                                polygonPath.lineTo(paths[pathIndex][i][0] * contentScaleX + view.textureBounds.left,
                                        paths[pathIndex][i][1] * contentScaleY + view.textureBounds.top);
                            }
                        }
                        img.setBounds(mapped);
                        img.setSelected(false);

                        view.addItem(img);
                        view.applyToItems(getBaseContext(), mapped, polygonPath);
                        view.markRectUsed(pathIndex);
                        view.invalidate();
                        pathIndex++;
                    }
                }
            }
        }
        // Text items and locked photos are appended after the placed photos; any other kind of
        // object is not added back.
        for (Object item: items) {
            if (item instanceof TextElement)
                view.getImages().add(item);
            else if (item instanceof CollageItem && ((CollageItem) item).isLocked())
                view.getImages().add(item);
        }
        view.invalidate();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open panel and only leaves the screen when none is showing.
        hideActivePanels();
    }

    public void onClickBack(View view2){
        hideActivePanels();
    }

    public void applyTextSticker() {
        view.setFreHandDrawMode(false);
        // Reads the activity's text field, not the editor dialog's field.
        String text = textInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int centerX = screenSize.x / 2;
            int centerY = screenSize.y / 2;
            Resources resources = getResources();
            SharedPreferences prefs =  PreferenceManager.getDefaultSharedPreferences(this);
            // The text colour comes from the stored "color_2" value, and the second colour comes
            // from AppUtils.contrastColor.
            int color = prefs.getInt("color_2", 0xFFF31919);
            // A 35 dp size; at density 3.0 this is 105 pixels.
            int textSize = (int) (35 * density);
            textItem = new TextElement(text, fontPath, textSize, color, AppUtils.contrastColor(color), resources, getBaseContext());
            textItem.setVisible(true);
            textItem.setMirrored(true);
            view.addItem(textItem);
            // The text starts in a rect near the screen centre. On a 1080 x 1920 screen at density
            // 3.0 that rect is left 540 - 210 = 330, top 910, right 640, bottom 960.
            view.applyToItems(this, new RectF((float) centerX - textSize * 2, centerY -50, centerX + 100,centerY), null);
            view.invalidate();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Deletes the temp folder under external storage's dcim directory before the activity
            // is torn down; any failure is ignored.
            FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings.photoFolder + "/temp");
        } catch (Exception e1) {
        }

        super.onDestroy();
    }

    private void hideActivePanels() {
        view.setFreHandDrawMode(false);
        view.setFreHandDrawMode(false);
        // Only the first visible panel, in this order, is hidden per call; the activity finishes
        // only when none is showing.
        if (insertLayout.isShown())
            insertLayout.setVisibility(View.GONE);
        else if (drawLayout.isShown())
            drawLayout.setVisibility(View.GONE);
        else if (textureInsertLayout.isShown())
            textureInsertLayout.setVisibility(View.GONE);
        else if (stickerLayout.isShown())
            stickerLayout.setVisibility(View.GONE);
        else if (toolbarLayout.isShown())
            toolbarLayout.setVisibility(View.GONE);
        else if (frameLayout.isShown())
            frameLayout.setVisibility(View.GONE);
        else
            super.onBackPressed();
    }

    private Bitmap captureCollage() {
        // The bitmap matches the view's current size, so the view must be laid out;
        // Bitmap.createBitmap throws for a zero width or height, and onClick's try block catches
        // that.
        Bitmap bmOverlay = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmOverlay);
        view.draw(canvas);

        return bmOverlay;
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent arg2) {
        // -1 equals Activity.RESULT_OK; any other result only sets RESULT_CANCELED on this
        // activity.
        if (resultCode == -1)
            switch (reqCode) {
                case 100:
                    // A photo path from the picker is handed to LoadPhotoFromPathTask3 on a
                    // background task.
                    if (resultCode == Activity.RESULT_OK && arg2 != null && arg2.getStringExtra("path") != null)
                        new LoadPhotoFromPathTask3(ShapeCollageActivity.this).execute(arg2.getStringExtra("path"));
                    break;
                case 101:
                    try {
                        // A missing extras bundle throws here, and the catch prints the stack
                        // trace.
                        String returnString = arg2.getExtras().getString("savepath");

                        if (returnString != null)
                            new PhotoLoadTask5(ShapeCollageActivity.this, returnString).execute(returnString);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case 105:
                    if (resultCode == Activity.RESULT_OK) {
                        if (arg2 != null) {
                            String filePath =arg2.getStringExtra("path");
                            if (filePath != null)
                                new LoadPhotoTask7(ShapeCollageActivity.this ,filePath).execute(filePath);

                        }
                    }
                    break;
                case 200:
                    boolean changed = true;
                    if (arg2 != null) {
                        Bundle data = arg2.getExtras();
                        if (data != null) {
                            // The "bitmapchanged" flag is read, defaulting to true when no extras
                            // arrive.
                            changed = data.getBoolean("bitmapchanged");

                        }
                    }
                    break;
            }
        else {

            setResult(RESULT_CANCELED);
        }

    }

    private void saveCollage(Bitmap bitmap) {

        // Saving runs in SaveCollageTask4, which is given this activity twice along with the
        // captured bitmap.
        new SaveCollageTask4(this ,this ,bitmap).execute();


    }

}
