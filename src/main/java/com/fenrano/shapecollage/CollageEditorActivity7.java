/*
 * Runs an editor that fills the polygon cells of a chosen collage frame with photos and layers
 * stickers, freehand drawing and text over them on a ShapeCollageView. The onOffsetChanged
 * callback records a 1-based cell index in rectIndex and opens the photo picker; onActivityResult
 * hands the chosen path to background tasks, which call back through the static entry points to
 * clip a new CollageItem to that cell. Each cell's clip path is built from Collage1Layouts points,
 * scaled by scaleX and scaleY, and those two fields are only refreshed by mapRectToCanvas, so that
 * call must come before any path is built. onClick keeps at most one bottom panel visible, and
 * handleBack closes the first visible panel before leaving the screen. Saving draws the whole view
 * into a bitmap and passes it to a save task.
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
import android.view.Display;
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

import photo.collage.util.BitmapLoader;
import yuku.ambilwarna.AmbilWarnaDialog;

public class CollageEditorActivity7 extends Activity implements View.OnClickListener, IntPairHandler, ObjectEventHandler, OnStickerTabListener {

    int pageNumber = 1;
    Bitmap sourceBitmap;
    EditText textField;
    /**
     * Asset path of the typeface picked in onTabObjectSelected; addTextSticker passes it to each
     * new TextElement and stays null until a font is picked.
     */
    private String fontPath;
    String flipPath;

    /**
     * Bottom panels that onClick and handleBack show and hide; most buttons hide every panel but
     * one.
     */
    private View framePanel;
    private View texturePanel;
    private View drawPanel;
    private View stickerPanel;
    private LinearLayout insertTextPanel;
    private LinearLayout lintexPanel;
    /**
     * Frame and texture toggle buttons whose icons switch between normal and "up" drawables to
     * show whether their panel is open.
     */
    private ImageView frameBtn;
    private ImageView textureBtn;

    /**
     * Built anew by openStickerPicker or openStickerDialog on each open; onTabReset dismisses it,
     * so one of those must have run first.
     */
    private Dialog stickerDialog;
    private GridView stickerGrid;
    private int photoType;

    boolean flipSaved;

    LinearLayout fontOptions;
    LinearLayout styleOptions;

    private SeekBar opacitySeek;
    private SeekBar shadowSeek;

    private SeekBar brushSizeSeek;

    Context context;

    /**
     * Display size from AppUtils.getScreenSize; it bounds decoded photos and is the view area that
     * mapRectToCanvas scales into.
     */
    private Point screenSize;

    private LinearLayout textureLayout;
    private Bitmap collageBitmap;
    /**
     * Touch recorded by onEvent when an unlocked photo is tapped; replaceItemImage hit-tests its x
     * and y against the cell outline.
     */
    private TouchInfo2 lastTouch;
    /**
     * Drawable id of the current frame; 0 means no frame was passed in the intent, and
     * onTabSelected reloads the layout only when a different id arrives.
     */
    private int collageId;

    /**
     * Display density, set in onCreate and used by addTextSticker to turn 35 dp into pixels.
     */
    private float density;

    /**
     * Starts at 1 and ends one higher after each addFramedImage call; saving needs it to exceed
     * the frame's cell count, so a 3-cell frame needs three added photos (counter 4).
     */
    private int rectCounter = 1;
    private TextElement textElement;

    int textColor;

    @SuppressWarnings("rawtypes")
    private ArrayList listImage = new ArrayList<>();
    /**
     * Set by onClick just before showColorPicker: true from the text color button, false from the
     * brush color button.
     */
    boolean secondColorMode;
    /**
     * Background and shadow colors of the text being edited; 0 when cleared by the sentinel color
     * in onTabShown or onTabChanged.
     */
    int bgColor;
    int shadowColor;
    /**
     * Supplies, per frame id, one pair of values per cell, read by cell index in the placement
     * methods.
     */
    private Collage1Templates cellSizes;

    boolean active = true;

    private String[] fontNames = {"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"};

    /**
     * Asset paths of font files.
     */
    String[] textureItems = {"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
            "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf",
            "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf",
            "fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
            "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf",
            "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf",
            "fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
            "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"};

    GridView textureList;
    GridView colorList;
    ImageView colorButton;

    /**
     * Views of the text editor dialog; openTextEditor rebinds them each time it builds a new
     * dialog, so the tab callbacks act on the most recent dialog.
     */
    BackDismissEditText textInput;
    ImageView textureButton;
    ImageView keyboardButton;
    ImageView alignButton;
    ImageView confirmButton;
    ImageView fontButton;
    ImageView styleButton;

    GridView fontList;
    GridView styleList;
    FontListAdapter textureAdapter;
    ColorSwatchAdapter2 colorAdapter;
    ImageGridAdapter4 fontAdapter;
    ColorPickerAdapter styleAdapter;
    /**
     * Alignment state read by the align toggle listener; starts at 1.
     */
    int alignMode = 1;
    int brushSize;
    LoadingDialog loadingDialog;
    Dialog textDialog;

    // Entry point used by the photo loading tasks
    static void callReplaceItemImage(CollageEditorActivity7 activity, String path, Path clipPath, Object item) {
        activity.replaceItemImage(path, clipPath, item);
    }

    /**
     * Loads the photo at path, swaps it in for item when the last touch falls inside clipPath's
     * outline, and carries over the old item's transform. The cell is chosen by rectIndex, which
     * must be 1 or more.
     */
    private void replaceItemImage(String path, android.graphics.Path clipPath, Object item) {
        // Replace the image of the cell that contains the last touch point

        float[][] rectSizes = cellSizes.getSizesForDrawable(collageId);
        // rectIndex is 1-based, so cell 1 reads row 0; an index of 0 would throw
        // ArrayIndexOutOfBoundsException.
        float defwidth = rectSizes[rectIndex - 1][0];
        float defheight = rectSizes[rectIndex - 1][1];

        RectF defaultRect = new RectF(defwidth-0, defheight-0, defwidth+0, defheight+0);

        // The decode is bounded by the screen size so a large photo is not loaded at full
        // resolution.
        Bitmap bitmap = BitmapLoader.loadBitmap(this, screenSize.x,
                screenSize.y, true, null, path);

        // Besides mapping the cell, this call refreshes scaleX and scaleY from the current frame
        // bitmap.
        RectF rect = mapRectToCanvas(screenSize, defaultRect);
        Region region = new Region();
        RectF rectf = new RectF();
        clipPath.computeBounds(rectf, true);
        // Region.setPath keeps only the path's area inside the clip region, so contains() tests
        // the polygon itself; a touch inside a triangle's bounding box but outside the triangle is
        // not a hit.
        region.setPath(clipPath, new Region((int) rectf.left, (int) rectf.top, (int) rectf.right, (int) rectf.bottom));
        for (int j = 0; j < rectSizes.length; j++) {
            // The break below means at most one item is replaced per call.
            if (region.contains((int) lastTouch.getX(), (int) lastTouch.getY())) {

                CollageItem newItem = new CollageItem(bitmap,
                        getResources());

                newItem.setBounds(defaultRect);

                // The cast expects a CollageItem; when the item holds no transform, the view's
                // stored transform for it is used instead.
                ItemTransform currentTransform = ((CollageItem) item).getTransform();

                if (currentTransform == null) currentTransform = collageView.getTransform(item);

                // The old item is removed first so the cell ends up holding only the new photo.
                collageView.getImages().remove(item);

                newItem.setImagePath(path);

                newItem.setLocked(false);

                newItem.setSelected(false);

                collageView.addItem(newItem);

                // Lays out the view's items for the mapped cell rect and clips them to clipPath.
                collageView.applyToItems(getBaseContext(), rect, clipPath);

                // The saved pan and zoom are applied last, after the view has placed the new item,
                // so the replacement keeps the old framing.
                if (currentTransform != null) newItem.applyTransform(currentTransform);

                break;
            }
        }
    }

    // Entry point used by the photo loading tasks
    static void callAddFramedImage(CollageEditorActivity7 activity, String path) {
        activity.addFramedImage(path);
    }

    /**
     * Adds the photo at path to cell rectIndex: builds the cell's clip path from the frame layout,
     * adds an unlocked CollageItem, and marks the cell as filled.
     */
    private void addFramedImage(String path) {

        float[][] rectSizes = cellSizes.getSizesForDrawable(collageId);
        float[][][] paths;
        // One point list per cell, each point an [x, y] pair in frame-bitmap pixels; index k picks
        // the list for the current cell.
        paths = Collage1Layouts.getLayoutForPicture(collageId);

        android.graphics.Path clipPath = new android.graphics.Path();

        float defwidth = rectSizes[rectIndex - 1][0];
        float defheight = rectSizes[rectIndex - 1][1];

        RectF defaultRect = new RectF(defwidth-0, defheight-0, defwidth+0, defheight+0);
        Bitmap bitmap = BitmapLoader.loadBitmap(this, screenSize.x,
                screenSize.y, true, null, path);
        // Must run before the path loop, which reads the scaleX and scaleY this call sets. With a
        // 1080-wide screen, a 40 px left inset and a 500-wide frame, scaleX is (1080 - 80) / 500 =
        // 2.0, so a point at x = 100 lands at 40 + 200 = 240.
        RectF rect = mapRectToCanvas(screenSize, (RectF) defaultRect);

        // Zero-based form of rectIndex, used both for the point list and for markRectUsed.
        int k = rectIndex - 1;

        // The first point starts the outline, the following ones continue it
        boolean isClose = true;

        float[][] draw = paths[k];

        // Each layout point is scaled to view size and offset by the frame's drawn bounds, so the
        // outline lines up with the frame on screen.
        for (int i = 0; i < draw.length; i++) {
            if (isClose) {
                if (isClose)
                    isClose = false;
                else
                    isClose = true;
                clipPath.moveTo(
                        collageView.textureBounds.left + draw[i][0]
                                * scaleX, collageView.textureBounds.top
                                + draw[i][1] * scaleY);
            } else {
                clipPath.lineTo(
                        collageView.textureBounds.left + draw[i][0]
                                * scaleX, collageView.textureBounds.top
                                + draw[i][1] * scaleY);

            }
        }

        CollageItem newItem = new CollageItem(bitmap,
                getResources());

        newItem.setBounds(defaultRect);
        newItem.setLocked(false);

        newItem.setImagePath(path);

        newItem.setSelected(false);

        collageView.addItem(newItem);

        collageView.applyToItems(getBaseContext(), rect, clipPath);

        // Marks the cell by its 0-based index; the placed count receives the counter before it
        // increments, so the first photo reports 1.
        collageView.markRectUsed(k);
        collageView.setPlacedCount(rectCounter++);
        rectCounter = rectCounter++;

    }

    /**
     * View-pixels per frame-pixel horizontally and vertically; written only by mapRectToCanvas and
     * read by the clip-path loops.
     */
    private float scaleX;
    private float scaleY;

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void relayoutImages(int id) {
        float[][] rectSizes = cellSizes.getSizesForDrawable(id);

        float[][][] paths;
        paths = Collage1Layouts.getLayoutForPicture(id);

        // The list is copied before clearItems so the loop does not walk the same list it is
        // emptying and refilling.
        ArrayList listImage = new ArrayList(collageView.getImages());
        collageView.clearItems();
        int index = 0;
        for (Object object : listImage) {

            if (!(object instanceof CollageItem)
                    || ((CollageItem) object).isLocked()) {
                // Locked items and non-photo objects go straight into the view's list, skipping
                // addItem and applyToItems, so their placement is left as it was.
                collageView.getImages().add(object);
                continue;
            }

            CollageItem imageItem = ((CollageItem) object);
            if (index < paths.length) {
                float defwidth = rectSizes[index][0];
                float defheight = rectSizes[index][1];

                // Also refreshes scaleX and scaleY for the new frame before the clip path below is
                // built.
                RectF rect = mapRectToCanvas(screenSize, new RectF(defwidth-0, defheight-0, defwidth+0, defheight+0));

                android.graphics.Path clipPath = new android.graphics.Path();
                float[][] draw = paths[index];
                boolean isClose = true;
                for (int j2 = 0; j2 < draw.length; j2++) {
                    if (isClose) {
                        if (isClose)
                            isClose = false;
                        else
                            isClose = true;
                        clipPath.moveTo(collageView.textureBounds.left + draw[j2][0]
                                * scaleX, collageView.textureBounds.top + draw[j2][1]
                                * scaleY);
                    } else {
                        clipPath.lineTo(collageView.textureBounds.left + draw[j2][0]
                                * scaleX, collageView.textureBounds.top + draw[j2][1]
                                * scaleY);
                    }
                }

                // Unlike addFramedImage, the existing item is reused here, so its bitmap and image
                // path stay attached.
                imageItem.setBounds(rect);
                imageItem.setSelected(false);
                collageView.addItem(imageItem);
                collageView.applyToItems(getBaseContext(), rect, clipPath);
                collageView.markRectUsed(index);
                // The view is redrawn after each placed photo; index only advances for photos that
                // received a cell.
                collageView.invalidate();
                index++;
            }
        }
    }

    /**
     * 1-based cell index taken from onOffsetChanged; both placement methods subtract 1 before
     * indexing.
     */
    private int rectIndex;
    /**
     * When true, onTabReset hands the sticker to the view's own sticker handling instead of adding
     * a locked CollageItem.
     */
    boolean pageMode = false;
    /**
     * Texture drawable chosen in onCreate; it is masked onto the frame again whenever the layout
     * changes.
     */
    int defaultIconId;
    ImageView textTabButton;
    ImageView loveTabButton;
    ImageView emoticonsTabButton;
    ImageView foodTabButton;
    ImageView flowerTabButton;
    ImageView handTabButton;
    ImageView comicTabButton;
    ImageView vectorTabButton;
    ImageView flagTabButton;
    ImageView extraTabButton;
    ImageView emojiTabButton;
    ShapeCollageView collageView;
    private String stickerTitle;
    /**
     * Application folder created in onCreate if it does not exist.
     */
    private static File collageDir;
    private LinearLayout categoryContainer;
    ImageGridAdapter5 categoryAdapter;
    private ImageGridAdapter stickerAdapter;

    @Override
    public void onBackPressed() {
        // Back presses go through handleBack so an open panel closes before the activity does.
        handleBack();
    }

    public void onClickBack(View v) {
        handleBack();
    }


    /**
     * Adds the text typed in textField as a TextElement near the screen centre, using the selected
     * font and the stored text color; empty input only shows a toast.
     */
    public void addTextSticker() {
        collageView.setFreHandDrawMode(false);
        String textInputed = textField.getText().toString();

        if (TextUtils.isEmpty(textInputed)) {
            Toast.makeText(CollageEditorActivity7.this, "Please Add Text",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // Centre of the screen in pixels, the anchor for the new text's rect.
        int halfWidth = screenSize.x / 2;
        int halfHeight = screenSize.y / 2;

        Resources resources = getResources();

        String fp = fontPath;

        // Text color comes from the "color_2" preference, the same key showColorPicker reads when
        // secondColorMode is true; the literal is used when the key is absent.
        int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);

        // 35 dp in pixels: on a density of 3.0 this is 105 px.
        int fontSize = (int) (35 * density);
        textElement = new TextElement(textInputed, fp, fontSize, color,
                AppUtils.contrastColor(color), resources, getBaseContext());
        textElement.setVisible(true);
        textElement.setMirrored(true);
        collageView.addItem(textElement);

        // With a 1080 x 1920 screen and fontSize 105 the rect is (330, 910, 640, 960); a null clip
        // path leaves the text unclipped.
        collageView.applyToItems(CollageEditorActivity7.this, new RectF(halfWidth - fontSize * 2, halfHeight - 50, halfWidth + 100, halfHeight), null);
        collageView.invalidate();
    }

    /**
     * Returns a mirrored copy for FlipDirection.Ubhais (scale y by -1) or FlipDirection.Aaadis
     * (scale x by -1); for any other value the same bitmap instance comes back, not a copy.
     */
    public static Bitmap flipBitmap(Bitmap source, FlipDirection flipDirection)
    {
        Matrix matrix = new Matrix();
        
        if (flipDirection == FlipDirection.Ubhais) matrix.preScale(1.0f, -1.0f);
        else if (flipDirection == FlipDirection.Aaadis) matrix.preScale(-1.0f, 1.0f);
        else return source;

        // createBitmap applies the matrix over the whole source with filtering on.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    @SuppressWarnings("deprecation")
    protected Bitmap maskWithDrawable(int resourceID) {
        Bitmap mask = collageView.getBitmap();

        Rect bounds = new Rect(0, 0, mask.getWidth(), mask.getHeight());

        // The resource must decode to a BitmapDrawable, or this cast throws ClassCastException.
        BitmapDrawable drawable = ((BitmapDrawable) getResources().getDrawable(resourceID));

        Bitmap copy = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        drawable.setBounds(bounds);

        Canvas canvas = new Canvas(copy);
        drawable.draw(canvas);

        // Two int arrays of width times height are held at once: a 1000 x 1000 frame needs two
        // arrays of one million ints, about 4 MB each.
        int size = bounds.width() * bounds.height();
        int[] masks = new int[size], bitmapPixels = new int[size];

        mask.getPixels(masks, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        copy.getPixels(bitmapPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        for (int i = 0; i < size; i++) {
            if (masks[i] == 0) {
                bitmapPixels[i] = Color.TRANSPARENT;
            }
        }
        copy.setPixels(bitmapPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        return copy;
    }

    /**
     * Same masking as maskWithDrawable, but the fill is the single colour c instead of a drawable.
     */
    protected Bitmap maskWithColor(int c) {
        Bitmap mask = collageView.getBitmap();
        Rect bounds = new Rect(0, 0, mask.getWidth(), mask.getHeight());

        Bitmap copy = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(copy);
        canvas.drawColor(c);
        int size = bounds.width() * bounds.height();
        int[] masks = new int[size], bitmapPixels = new int[size];

        mask.getPixels(masks, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        copy.getPixels(bitmapPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        for (int i = 0; i < size; i++) {
            if (masks[i] == 0) {
                bitmapPixels[i] = Color.TRANSPARENT;
            }
        }
        copy.setPixels(bitmapPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        return copy;
    }

    /**
     * Chooses the preference key from secondColorMode ("color_2" for text, "color_1" for drawing)
     * and opens the colour dialog with red as its start colour and alpha enabled;
     * ColorPrefListener receives the preferences.
     */
    public void showColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int color;

        if (secondColorMode)
            color = prefs.getInt("color_2", -845543);
        else
            color = prefs.getInt("color_1", -845543);

        new AmbilWarnaDialog(this, Color.RED, true, new ColorPrefListener(this, prefs)).show();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Steps run in dependency order: the frame bitmap is set before setupRects and
        // maskWithDrawable read it, and screenSize is known before any cell is laid out.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c05new);

        bgColor = 0;
        shadowColor = 0;

        AppUtils.finishOnCancel = true;

        AppUtils.init(this);

        // Failures from AppUtils.prepare are swallowed so the editor still opens.
        try {
            AppUtils.prepare(this);
        } catch (Exception ex) {

        }

        context = this;

        cellSizes = new Collage1Templates();

        // Creates the app folder and the temp folder when missing; mkdirs also builds any missing
        // parents.
        collageDir = new File(AppUtils.appFolderPath);
        if (!collageDir.exists()) {
            collageDir.mkdirs();
        }
        File dir = new File(AppUtils.tempDirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        framePanel = findViewById(R.id.insert_frame_id);

        // Without a "COLLAGE" extra the frame id stays 0 and photoType keeps its default, since
        // both are read only inside this branch.
        collageId = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null
                && extras.containsKey("COLLAGE")) {
            photoType = extras.getInt("PHOTO_TYPE");
            collageId = extras.getInt("COLLAGE");
        }

        textureLayout = (LinearLayout) findViewById(R.id.texureview_id);
        textureLayout.setVisibility(View.VISIBLE);

        collageView = (ShapeCollageView) findViewById(R.id.custom_frame_view_id);

        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The brush starts with the "color_1" preference, the key also used for drawing colour in
        // showColorPicker.
        int color = prefs.getInt("color_1", -845543);
        collageView.setDrawColor(color);

        brushSizeSeek = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
        // Brush size ranges 0 to 50 and starts at 10; changes go to BrushSizeChangeListener.
        brushSizeSeek.setMax(50);
        brushSizeSeek.setProgress(10);

        brushSizeSeek.setOnSeekBarChangeListener(new BrushSizeChangeListener(this));

        frameBtn = (ImageView) findViewById(R.id.frame_view);
        textureBtn = (ImageView) findViewById(R.id.texureview);
        texturePanel = findViewById(R.id.insert_texture_id);
        stickerPanel = findViewById(R.id.insert_sticker_id);
        lintexPanel = (LinearLayout) findViewById(R.id.lintex_nakami_id);
        categoryContainer = (LinearLayout) findViewById(R.id.Texture_id);

        texturePanel.setVisibility(View.GONE);

        drawPanel = findViewById(R.id.insert_drawview_id);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        screenSize = AppUtils.getScreenSize(display);

        Bitmap emptyBtn = AppUtils.loadBitmap(R.drawable.ic_add_photo, false, this);

        // The frame bitmap is loaded only for a non-zero id.
        if (collageId != 0) {
            collageBitmap = AppUtils.loadBitmap(collageId, true, this);
            collageView.setFrameBitmap(collageBitmap);
            collageView.invalidate();
        }
        textField = (EditText) findViewById(R.id.editText_id);

        setupTextInput();

        listImage.clear();
        insertTextPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
        insertTextPanel.setVisibility(View.INVISIBLE);

        // Sets up the frame's cells, given the add-photo icon and the screen size.
        collageView.setupRects(collageId,
                emptyBtn, screenSize);

        density = getResources().getDisplayMetrics().density;

        // The static AppUtils.stickerCategory chooses the dialog title and the sticker and texture
        // sets; values other than 1, 2 or 3 fall through to the last set. The chosen arrays are
        // stored back in static AppUtils fields for the tabs and the sticker picker.
        if (AppUtils.stickerCategory == 1) {
            stickerTitle = "Select Birthday Sticker";
            AppUtils.currentStickers = AppUtils.birthdayStickers;
            AppUtils.currentTextures = AppUtils.birthdayTextures;
        } else if (AppUtils.stickerCategory == 2) {
            stickerTitle = "Select Love Sticker";
            AppUtils.currentStickers = AppUtils.loveStickers;
            AppUtils.currentTextures = AppUtils.loveTextures;
        } else if (AppUtils.stickerCategory == 3) {
            stickerTitle = "Select Wedding Sticker";
            AppUtils.currentStickers = AppUtils.weddingStickers;
            AppUtils.currentTextures = AppUtils.weddingTextures;
        } else {
            stickerTitle = "Select Snap Sticker";
            AppUtils.currentStickers = AppUtils.snapStickers;
            AppUtils.currentTextures = AppUtils.snapTextures;
        }

        defaultIconId = AppUtils.pickTexture(AppUtils.currentTextures);
        // If pickTexture returns adtext_palette, premtextures1 is used in its place; either way
        // the chosen drawable is masked to the frame and set as the view's texture.
        if (defaultIconId == R.drawable.adtext_palette) {
            defaultIconId = R.drawable.premtextures1;
            collageView.setTexture(AppUtils.toTexture(maskWithDrawable(defaultIconId)));
        } else {
            collageView.setTexture(AppUtils.toTexture(maskWithDrawable(defaultIconId)));
        }
        collageView.invalidate();

        setupCategoryTabs();

        LinearLayout horizontalScroll = (LinearLayout) findViewById(R.id.add_frame_ID);
        // Fills the horizontal strip of frame thumbnails for photoType, with this activity as
        // their listener.
        ShapeThumbnailPopulator.populate(this, horizontalScroll, this, photoType);

    }

    private void setupTextInput() {
        // Wires the editable text field to a change watcher and a focus-lost listener.
        textField.addTextChangedListener(new TextInputWatcher(this));
        textField.setOnFocusChangeListener(new FocusLostListener(this));
    }

    @SuppressLint("InflateParams")
    private void setupCategoryTabs() {

        if (categoryContainer != null)
            categoryContainer.removeAllViews();

        LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        for (int i = 0; i < AppUtils.currentTextures.length; i++) {
            RelativeLayout categoryLayout = (RelativeLayout) vi.inflate(R.layout.c17,
                    null);
            categoryLayout.setId(i);
            categoryLayout.setOnClickListener(new TextureClickListener(this));
            ImageView icon = (ImageView) categoryLayout.findViewById(R.id.imageViewCategoryIcon);
            icon.setImageResource(AppUtils.currentTextures[i]);
            categoryContainer.addView(categoryLayout);
        }
    }

    @Override
    public void onEvent(final Object item, TouchInfo2 touchInfo2, int touchType) {
        if (item != null) {
            if (item instanceof CollageItem && !((CollageItem) item).isLocked()) {
                // Remembered so the later replace flow knows which item and touch point to use.
                pendingItem = (CollageItem) item;
                lastTouch = touchInfo2;
                final Dialog dialog = new Dialog(this);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.c21);
                // Not cancelable, so the dialog closes only through one of its own buttons.
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout filter = (LinearLayout) dialog
                        .findViewById(R.id.Filter_id);
                LinearLayout replacephoto = (LinearLayout) dialog
                        .findViewById(R.id.replacephoto_id);
                LinearLayout cancel = (LinearLayout) dialog
                        .findViewById(R.id.cancel_id);
                cancel.setOnClickListener(new CancelClickListener(this, dialog));

                LinearLayout flipphoto = (LinearLayout) dialog
                        .findViewById(R.id.flipphoto_id);
                flipphoto.setOnClickListener(new FlipClickListener(this, dialog, item));
                filter.setOnClickListener(new EditImageClickListener(this, dialog, item));

                replacephoto.setOnClickListener(new OpenActivityClickListener(this, dialog));
            } else {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.c12);
                dialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setCanceledOnTouchOutside(false);
                ImageView dial_yes = (ImageView) dialog
                        .findViewById(R.id.dial_yes);
                ImageView dial_no = (ImageView) dialog
                        .findViewById(R.id.dial_no);

                dial_yes.setOnClickListener(new ApplyObjectClickListener(this, item, dialog));
                dial_no.setOnClickListener(new DismissClickListener2(this, dialog));
                dialog.show();

            }
        }

    }

    /**
     * Last unlocked photo item tapped in onEvent.
     */
    CollageItem pendingItem;

    @Override
    public void onOffsetChanged(int x, int y) {
        rectIndex = y;
        insertTextPanel.setVisibility(View.GONE);
        drawPanel.setVisibility(View.GONE);
        collageView.setFreHandDrawMode(false);
        openPhotoPicker();
    }

    private void openPhotoPicker() {
        Intent i = new Intent(this, PhotoPickerActivity.class);
        // Request code 100 is matched in onActivityResult, which starts OpenPhotoTask with the
        // returned path.
        startActivityForResult(i, 100);
    }

    @Override
    public void onTabReset(int resourceID) {

        if (pageMode) {
            collageView.addResourceSticker(resourceID);
        } else {
            CollageItem item = new CollageItem(BitmapFactory.decodeResource(
                    getResources(), resourceID), getResources());

            collageView.addItem(item);

            item.setClipEnabled(false);
            item.setLocked(true);

            // The frame bitmap's width and height are passed as the bounds for placing the
            // sticker.
            int[] bounds = new int[]{collageView.getBitmap().getWidth(), collageView.getBitmap().getHeight()};
            collageView.applyToItemsIf(this, true, bounds);

            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }

        collageView.invalidate();
    }

    @Override
    public void onTabSelected(int a) {
        // The layout is rebuilt only when the id changes; the frame panel closes either way.
        if (collageId != a) {
            collageId = a;
            // The new frame goes in first, because maskWithDrawable and relayoutImages read the
            // view's frame bitmap.
            collageView.loadLayout(AppUtils.loadBitmap(collageId, true, this), collageId);
            collageView.setTexture(
                    AppUtils.toTexture(maskWithDrawable(defaultIconId)));
            relayoutImages(collageId);
            collageView.invalidate();
        }
        framePanel.setVisibility(View.GONE);
        frameBtn.setImageResource(R.drawable.button_frame);
    }

    @Override
    public void onTabHidden(int resourceId) {
        // The colour parsed from "#123123" is a sentinel that opens a picker; any other value is
        // applied directly as the text colour.
        if (Color.parseColor("#123123") == resourceId) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener(this)).show();
        } else
            textInput.setTextColor(resourceId);
    }

    /**
     * Maps a rect from frame-bitmap pixels into view pixels inside the frame's drawn bounds, and
     * stores the scale factors in scaleX and scaleY as a side effect. With a 1080 x 1920 screen,
     * insets of 40 left and 160 top and a 500 x 800 frame, both scales are 2.0, so (10, 20, 110,
     * 220) becomes (60, 200, 260, 600).
     */
    public RectF mapRectToCanvas(Point screenSize, RectF rectF) {
        RectF rect = new RectF();
        Bitmap bitmap = collageView.getBitmap();

        float widthViewRatio = screenSize.x;
        float heightViewRatio = screenSize.y;

        int x = bitmap.getHeight() / 1;
        int x2 = bitmap.getWidth() / 1;

        // Usable size is the screen size minus the inset on both sides, truncated to whole pixels.
        int height = (int) (heightViewRatio - (collageView.textureBounds.top * 2f));
        int width = (int) (widthViewRatio - (collageView.textureBounds.left * 2f));

        float f1 = ((height * 1.0f) / x) * 1f;
        float f2 = ((width * 1.0f) / x2) * 1f;

        scaleX = f2;
        scaleY = f1;

        float left = rectF.left;
        float right = rectF.right;
        float top = rectF.top;
        float bottom = rectF.bottom;

        rect.set(collageView.textureBounds.left + left * f2, collageView.textureBounds.top + top
                * f1, collageView.textureBounds.left + right * f2,
                collageView.textureBounds.top + bottom * f1);
        return rect;
    }

    @Override
    protected void onDestroy() {

        // Deletes the temp folder on external storage; any exception is ignored so super.onDestroy
        // always runs.
        try {
            FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings.photoFolder + "/temp");
        } catch (Exception ex) {

        }

        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; any other result marks this activity's own result as
        // cancelled.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 100:
                    if (resultCode == RESULT_OK && (null != data) && data.getStringExtra("path") != null) {
                        // Request 100 comes from openPhotoPicker and needs a non-null "path"
                        // extra.
                        new OpenPhotoTask(this).execute(new String[]{data.getStringExtra("path")});
                    }
                    break;

                case 105:
                    if (resultCode == RESULT_OK && (null != data)) {
                        String path = data.getStringExtra("path");
                        if (path != null)
                            new LoadPhotoTask(this, path).execute(new String[]{path});
                    }
                    break;

                case 101:
                    // Request 101 reads "savepath"; a null intent or extras throws inside the try
                    // and is only logged.
                    try {
                        Bundle bundle = data.getExtras();
                        String path = bundle.getString("savepath");
                        if (path != null)
                            new LoadBitmapTask(this, path).execute(new String[]{path});

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case 200:
                    boolean change = true;
                    if (data != null) {
                        Bundle b = data.getExtras();
                        if (b != null)
                            change = b.getBoolean("bitmapchanged");
                    }
                    break;

                default:
                    break;
            }
        } else {
            setResult(RESULT_CANCELED);
        }

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.drawview) {

            // isShown is false when any ancestor is hidden, so the panel counts as closed in that
            // case too.
            if (drawPanel.isShown()) {
                collageView.setFreHandDrawMode(false);
                drawPanel.setVisibility(View.GONE);
            } else {
                collageView.setFreHandDrawMode(true);
                insertTextPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                lintexPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);

                drawPanel.setVisibility(View.VISIBLE);
                drawPanel.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim));
            }
            textureBtn.setImageResource(R.drawable.button_texture);
            frameBtn.setImageResource(R.drawable.button_frame);

        } else if (v.getId() == R.id.stickerview) {

            collageView.setFreHandDrawMode(false);

            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                insertTextPanel.setVisibility(View.GONE);
                lintexPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);

                // This button opens the category sticker dialog; the stickertextview button below
                // opens the single-set picker instead.
                openStickerDialog();
                textureBtn.setImageResource(R.drawable.button_texture);
                frameBtn.setImageResource(R.drawable.button_frame);

            }

        } else if (v.getId() == R.id.stickertextview) {

            collageView.setFreHandDrawMode(false);

            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                insertTextPanel.setVisibility(View.GONE);
                lintexPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);

                openStickerPicker();
                textureBtn.setImageResource(R.drawable.button_texture);
                frameBtn.setImageResource(R.drawable.button_frame);

            }

        } else if (v.getId() == R.id.imageView_DoneSticker) {
            stickerPanel.setVisibility(View.GONE);
            textureBtn.setImageResource(R.drawable.button_texture);
            frameBtn.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.frame_view) {

            collageView.setFreHandDrawMode(false);
            if (framePanel.getVisibility() == View.VISIBLE) {
                framePanel.setVisibility(View.GONE);

                frameBtn.setImageResource(R.drawable.button_frame);

            } else {
                insertTextPanel.setVisibility(View.GONE);
                lintexPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.VISIBLE);

                framePanel.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim));

                frameBtn.setImageResource(R.drawable.button_frame_up);
                textureBtn.setImageResource(R.drawable.button_texture);
            }

        } else if (v.getId() == R.id.texureview) {
            collageView.setFreHandDrawMode(false);
            if (texturePanel.getVisibility() == View.VISIBLE) {
                texturePanel.setVisibility(View.GONE);

                textureBtn.setImageResource(R.drawable.button_texture);

            } else {
                texturePanel
                        .startAnimation(AnimationUtils.loadAnimation(
                                getApplicationContext(), R.anim.up_anim));
                insertTextPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                lintexPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.VISIBLE);
                drawPanel.setVisibility(View.GONE);

                textureBtn.setImageResource(R.drawable.button_texture_up);
                frameBtn.setImageResource(R.drawable.button_frame);
            }

        } else if (v.getId() == R.id.imageView_DoneColor) {
            texturePanel.setVisibility(View.GONE);
            textureBtn.setImageResource(R.drawable.button_texture);
            frameBtn.setImageResource(R.drawable.button_frame);

        } else if (v.getId() == R.id.textview) {
            collageView.setFreHandDrawMode(false);
            if (insertTextPanel.getVisibility() == View.VISIBLE) {
                insertTextPanel.setVisibility(View.GONE);
            } else {
                lintexPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);

                openTextEditor();

                textureBtn.setImageResource(R.drawable.button_texture);
                frameBtn.setImageResource(R.drawable.button_frame);
            }

        } else if (v.getId() == R.id.imageViewUndoClick) {
            // Undo and redo switch freehand mode on before acting on the drawing history.
            collageView.setFreHandDrawMode(true);
            collageView.undo();
            textureBtn.setImageResource(R.drawable.button_texture);
            frameBtn.setImageResource(R.drawable.button_frame);

        } else if (v.getId() == R.id.imageViewRedoClick) {
            collageView.setFreHandDrawMode(true);
            collageView.redo();
            textureBtn.setImageResource(R.drawable.button_texture);
            frameBtn.setImageResource(R.drawable.button_frame);

        } else if (v.getId() == R.id.imageViewDoneClick) {
            collageView.setFreHandDrawMode(false);
            if (drawPanel.isShown()) {
                drawPanel.setVisibility(View.GONE);
            }
            textureBtn.setImageResource(R.drawable.button_texture);
            frameBtn.setImageResource(R.drawable.button_frame);

        } else if (v.getId() == R.id.imageViewBrushSize) {

            collageView.setFreHandDrawMode(true);

            // Toggles between VISIBLE and INVISIBLE, so the seek bar keeps its space in the layout
            // while hidden.
            if (brushSizeSeek.isShown()) {
                brushSizeSeek.setVisibility(View.INVISIBLE);
            } else {
                brushSizeSeek.setVisibility(View.VISIBLE);
            }
            textureBtn.setImageResource(R.drawable.button_texture);
            frameBtn.setImageResource(R.drawable.button_frame);

        } else if (v.getId() == R.id.imageViewColorbtn) {
            collageView.setFreHandDrawMode(true);

            secondColorMode = false;
            showColorPicker();
            textureBtn.setImageResource(R.drawable.button_texture);
            frameBtn.setImageResource(R.drawable.button_frame);

        } else if (v.getId() == R.id.buttonDone) {
            // Adds the text first, then hides the input panel with a slide-down animation and
            // shows the lintex panel.
            addTextSticker();
            insertTextPanel.setVisibility(View.INVISIBLE);
            insertTextPanel.startAnimation(AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.top_to_bottom_anim));
            lintexPanel.setVisibility(View.VISIBLE);
            textureBtn.setImageResource(R.drawable.button_texture);
            frameBtn.setImageResource(R.drawable.button_frame);

        } else if (v.getId() == R.id.textViewColor) {
            collageView.setFreHandDrawMode(false);
            secondColorMode = true;
            showColorPicker();
            textureBtn.setImageResource(R.drawable.button_texture);
            frameBtn.setImageResource(R.drawable.button_frame);

        } else if (v.getId() == R.id.font_usless) {
            lintexPanel.setVisibility(View.GONE);
            textureBtn.setImageResource(R.drawable.button_texture);
            frameBtn.setImageResource(R.drawable.button_frame);

        } else if (v.getId() == R.id.svaeview) {

            try {

                // Saving needs rectCounter above the cell count: a 4-cell frame with three photos
                // gives 4 <= 4 and shows the toast.
                if (rectCounter <= collageView.getNumberOfRectInFrame()) {
                    Toast.makeText(CollageEditorActivity7.this,
                            "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                    return;
                }

                // captureCollage draws a fresh bitmap each time it is called; any exception in
                // this branch is swallowed by the outer catch.
                if (captureCollage() != null) {
                    try {
                        saveBitmap(captureCollage());
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(CollageEditorActivity7.this,
                            "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap; a view with zero width or
     * height makes createBitmap throw IllegalArgumentException.
     */
    private Bitmap captureCollage() {
        Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(),
                collageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        collageView.draw(canvas);
        return bitmap;
    }

    /**
     * Closes only the first visible panel per press, checked in the order text, draw, texture,
     * sticker, lintex, frame; the activity closes only when none is shown.
     */
    private void handleBack() {
        collageView.setFreHandDrawMode(false);
        collageView.setFreHandDrawMode(false);
        if (insertTextPanel.isShown()) {
            insertTextPanel.setVisibility(View.GONE);
        } else if (drawPanel.isShown()) {
            drawPanel.setVisibility(View.GONE);
        } else if (texturePanel.isShown()) {
            texturePanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (lintexPanel.isShown()) {
            lintexPanel.setVisibility(View.GONE);
        } else if (framePanel.isShown()) {
            framePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }

    }

    @SuppressLint("NewApi")
    private void openTextEditor() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.c36);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();

        RelativeLayout root = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);
        // Panel height is the screen height divided by 2.2, e.g. 1920 / 2.2 = 872 px.
        root.getLayoutParams().height = (int) (MainMenuActivity.screenHeight / 2.2);

        keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboard_id);
        textureButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
        colorButton = (ImageView) textDialog.findViewById(R.id.colors_id);
        fontButton = (ImageView) textDialog.findViewById(R.id.bg_color_id);
        styleButton = (ImageView) textDialog.findViewById(R.id.shadow_color_id);
        alignButton = (ImageView) textDialog.findViewById(R.id.align_id);
        confirmButton = (ImageView) textDialog.findViewById(R.id.done_id);

        textInput = (BackDismissEditText) textDialog.findViewById(R.id.edtview_id);

        textureList = (GridView) textDialog.findViewById(R.id.fontgridview_id);
        colorList = (GridView) textDialog.findViewById(R.id.gridColor_id);
        fontList = (GridView) textDialog.findViewById(R.id.gridBackColor_id);
        styleList = (GridView) textDialog.findViewById(R.id.gridshadowColor_id);

        fontOptions = (LinearLayout) textDialog.findViewById(R.id.lin_BackColor_id);
        styleOptions = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);

        opacitySeek = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);
        shadowSeek = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);

        textInput.setGravity(Gravity.CENTER);

        opacitySeek.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));
        shadowSeek.setOnSeekBarChangeListener(new ShadowAlphaSeekListener(this));

        confirmButton.setOnClickListener(new TextConfirmClickListener(this));
        fontButton.setOnClickListener(new FontTabClickListener(this));
        styleButton.setOnClickListener(new StyleTabClickListener(this));
        alignButton.setOnClickListener(new AlignToggleClickListener(this));
        colorButton.setOnClickListener(new ColorTabClickListener(this));
        textureButton.setOnClickListener(new TextureTabClickListener(this));
        keyboardButton.setOnClickListener(new KeyboardToggleClickListener(this));

        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Shows a fullscreen grid of AppUtils.currentStickers under the title chosen in onCreate, with
     * this activity as the adapter's listener.
     */
    private void openStickerPicker() {

        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c25);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        TextView textView1 = (TextView) stickerDialog.findViewById(R.id.textView1);
        textView1.setText(stickerTitle);

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridView_stickers);
        stickerAdapter = new ImageGridAdapter(this, R.layout.c32, AppUtils.currentStickers, this);
        stickerGrid.setAdapter(stickerAdapter);

        stickerDialog.show();
    }


    /**
     * Opens the category sticker dialog showing emoji stickers first; each category button gets
     * its own listener.
     */
    private void openStickerDialog() {

        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c24);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
        categoryAdapter = new ImageGridAdapter5(this, R.layout.c32, StickerCategory.emojiStickers, this);
        stickerGrid.setAdapter(categoryAdapter);

        emojiTabButton = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
        textTabButton = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
        loveTabButton = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
        emoticonsTabButton = (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
        foodTabButton = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
        flowerTabButton = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
        handTabButton = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
        comicTabButton = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
        vectorTabButton = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
        flagTabButton = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
        extraTabButton = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);

        emojiTabButton.setOnClickListener(new EmojiTabClickListener(this));
        textTabButton.setOnClickListener(new TextTabClickListener(this));
        loveTabButton.setOnClickListener(new LoveTabClickListener(this));
        emoticonsTabButton.setOnClickListener(new EmoticonsTabClickListener(this));
        foodTabButton.setOnClickListener(new FoodTabClickListener(this));
        flowerTabButton.setOnClickListener(new FlowerTabClickListener(this));
        handTabButton.setOnClickListener(new HandTabClickListener(this));
        comicTabButton.setOnClickListener(new ComicTabClickListener(this));
        vectorTabButton.setOnClickListener(new VectorTabClickListener(this));
        flagTabButton.setOnClickListener(new FlagTabClickListener(this));
        extraTabButton.setOnClickListener(new ExtraTabClickListener(this));

        stickerDialog.show();
    }

    private void saveBitmap(Bitmap bitmap) throws FileNotFoundException {
        // Saving runs in a background task; the FileNotFoundException clause is only declared
        // here.
        SavePhotoTask task = new SavePhotoTask(this, this, bitmap);
        task.execute();
    }

    @Override
    public void onTabObjectSelected(Object resourceId) {

        fontPath = resourceId.toString();
        Typeface mFont = Typeface.createFromAsset(getAssets(), resourceId.toString());
        textInput.setTypeface(mFont);

    }

    @Override
    public void onTabShown(int resourceId) {

        if (Color.parseColor("#f2f1f0") == resourceId) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener(this)).show();
        } else if (Color.parseColor("#123123") == resourceId) {
            bgColor = 0;
            textInput.setBackgroundColor(Color.TRANSPARENT);
        } else {
            bgColor = resourceId;
            textInput.setBackgroundColor(resourceId);
        }
        opacitySeek.setProgress(255);
    }

    @Override
    public void onTabChanged(int resourceId) {

        if (Color.parseColor("#f2f1f0") == resourceId) {
            new AmbilWarnaDialog(this,
                    Color.RED, true,
                    new ShadowColorPickListener(this)).show();
        } else if (Color.parseColor("#123123") == resourceId) {
            shadowColor = 0;
            textInput.setShadowLayer(0.01f, -3, 3, shadowColor);
        } else {
            shadowColor = resourceId;
            textInput.setShadowLayer(0.01f, -3, 3, shadowColor);
        }
        shadowSeek.setProgress(255);
    }

    @Override
    public void onTabScrolled(int position) {

    }

}
