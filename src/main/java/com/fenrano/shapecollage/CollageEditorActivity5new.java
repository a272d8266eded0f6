/*
 * Runs the shape-collage editor screen: it loads a frame layout, a masked background texture and
 * the sticker and texture sets selected through static AppUtils state, then lets the user fill
 * each shape with a photo, add stickers and text, draw freehand and save the result. Tapping an
 * empty shape reports its 1-based number through onOffsetChanged, which opens the photo picker,
 * and the returned path is handed in onActivityResult to loader tasks built with this activity.
 * The static addPhoto and placePhoto entry points let other package classes put a photo into the
 * selected shape's polygon. mapToCanvas must run before any polygon is built, because it refreshes
 * scaleX and scaleY, which turn layout coordinates into view pixels. Most toolbar buttons in
 * onClick hide the other tool panels, back presses close them one at a time, and saving proceeds
 * only once nextRectIndex shows that every shape has received a photo.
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

/**
 * The activity is its own click listener, the receiver of shape taps (onOffsetChanged) and object
 * taps (onEvent) from the collage view, and the tab listener for the sticker, font and color
 * grids, whose onTab callbacks carry sticker resource ids, font asset paths and color ids.
 */
public class CollageEditorActivity5new extends Activity implements
        View.OnClickListener, IntPairHandler, ObjectEventHandler,
        OnStickerTabListener {

    /**
     * Holds the most recent dialog from openStickerDialog or openTextStickerDialog. onTabReset
     * dismisses it outside page mode, so one of these must have been opened first.
     */
    private Dialog stickerDialog;
    private ShapeCollageApplication4 shapeHelper;
    /**
     * Drawable resource of the current background texture, kept so onTabSelected can rebuild the
     * masked texture for a new frame.
     */
    int textureId;
    private ImageView frameButton;
    private View stickerLayer;
    private GridView stickerGrid;
    private View frameLayer;
    private View textureLayer;
    private View drawLayer;
    /**
     * Layout-to-view scale factors written as a side effect of mapToCanvas and read whenever
     * polygon vertices are converted to view pixels.
     */
    private float scaleX;
    private float scaleY;
    /**
     * 1-based shape number set in onOffsetChanged. Callers subtract one before indexing the layout
     * point and polygon tables.
     */
    private int selectedIndex;
    CollageItem selectedObject;
    private LinearLayout insertLayer;
    private LinearLayout fontLayer;
    private LinearLayout textureContainer, textureView;
    boolean editingTextColor;
    LinearLayout topLayout, bottomLayout;
    EditText textInput;
    Context context;
    private ImageView textureButton;
    Bitmap photoBitmap;
    String photoPath;

    private SeekBar brushSeekBar;
    boolean ready = true, photoChanged;
    private SeekBar opacitySeekBar, shadowSeekBar;

    private Point screenSize;
    int brushSize;
    /**
     * Touch position from the last unlocked photo tap in onEvent. placePhotoInPath swaps the photo
     * only when this point lies inside the shape.
     */
    private TouchInfo2 touchPoint;
    int collageCount = 1;
    private int collageType, photoType;

    private ArrayList pendingItems = new ArrayList();
    private String stickerTitle;

    private String fontLabel;
    private TextElement textObject;
    private ImageGridAdapter categoryAdapter;
    ImageGridAdapter5 stickerAdapter;

    LoadingDialog collageLayout;
    private static File saveDir;
    /**
     * Starts at 1 and rises by one per addCollagePhoto call. The save button needs it to exceed
     * the frame's rect count, so a 3-shape frame needs 3 added photos to bring it to 4.
     */
    private int nextRectIndex = 1;

    /**
     * Chooses how onTabReset adds a sticker: by resource id straight to the view, or as a locked
     * CollageItem. It is false unless set elsewhere.
     */
    boolean pageMode;

    private Bitmap collageBitmap;
    private float density;

    // Lets other classes of the package replace the photo inside a shape.
    static void placePhoto(CollageEditorActivity5new activity, String imgPath, Path poly, Object element) {
        // Delegates to the private instance method. onOffsetChanged and onEvent must already have
        // set selectedIndex and touchPoint.
        activity.placePhotoInPath(imgPath, poly, element);
    }

    private void placePhotoInPath(String imgPath, Path poly, Object element) {
        // Looks up the selected shape's anchor point in the layout table. Because selectedIndex is
        // 1-based, a value of 0 would index -1 and throw.
        float[][] pts = shapeHelper.getLayoutPoints(collageType);
        float x = pts[selectedIndex - 1][0];
        float y = pts[selectedIndex - 1][1];
        // A zero-size rect on the anchor point. mapToCanvas turns it into the matching point in
        // view pixels.
        RectF sb1 = new RectF(x - 0, y - 0, x + 0, y + 0);

        // Decodes the picked file scaled to the screen size. The decode happens before the hit
        // test, so the bitmap goes unused when the touch misses the shape.
        Bitmap image = BitmapLoader.loadBitmap(this, screenSize.x,
                screenSize.y, true, null, imgPath);
        // Besides mapping the rect, this refreshes scaleX and scaleY.
        RectF scaled = mapToCanvas(screenSize, sb1);
        Region rgn = new Region();
        RectF r3 = new RectF();
        poly.computeBounds(r3, true);
        // Turns the shape outline into a Region clipped to its own integer bounds, so contains()
        // tests the real polygon rather than only its bounding box.
        rgn.setPath(poly,
                new Region((int) r3.left, (int) r3.top, (int) r3.right,
                        (int) r3.bottom));
        // Only a touch inside the polygon replaces the photo. Otherwise the existing item stays as
        // it was.
        if (rgn.contains((int) touchPoint.getX(),
                (int) touchPoint.getY())) {
            CollageItem e = new CollageItem(image, getResources());

            e.setBounds(sb1);

            // Keeps the old photo's transform: the item's own transform is preferred, with the
            // view's stored one as fallback. element must be a CollageItem or the cast throws.
            ItemTransform transform = ((CollageItem) element).getTransform();
            if (transform == null) {
                transform = collageView.getTransform(element);
            }

            // The old item is removed before the new one is added to the view.
            collageView.getImages().remove(element);

            e.setImagePath(imgPath);
            e.setLocked(false);
            e.setSelected(false);
            collageView.addItem(e);
            // Fits the new item to the shape polygon. The saved transform is applied after this
            // fit, on the placed item.
            collageView.applyToItems(getBaseContext(), scaled, poly);
            if (transform != null) {
                e.applyTransform(transform);
            }
        }
    }

    // Lets other classes of the package add a photo to the selected shape.
    static void addPhoto(CollageEditorActivity5new activity, String imgPath) {
        // Entry point for package classes. It expects onOffsetChanged to have recorded which shape
        // was tapped.
        activity.addCollagePhoto(imgPath);
    }

    private void addCollagePhoto(String imgPath) {
        float[][] pts = shapeHelper.getLayoutPoints(collageType);
        // Outline vertices for each shape, in the same layout units as the anchor points. Entry
        // selectedIndex - 1 is this shape's polygon.
        float[][][] lines = ShapeCollageApp4.getShapePolygons(collageType);
        Path poly = new Path();
        float x = pts[selectedIndex - 1][0];
        float y = pts[selectedIndex - 1][1];
        RectF sb1 = new RectF(x - 0, y - 0, x + 0, y + 0);

        Bitmap image = BitmapLoader.loadBitmap(this, screenSize.x,
                screenSize.y, true, null, imgPath);
        // Must run before the vertex loop below, because it sets the scaleX and scaleY that the
        // loop reads.
        RectF r2 = mapToCanvas(screenSize, sb1);
        boolean start = true;
        float[][] polygon = lines[selectedIndex - 1];
        // Each vertex is scaled from layout units to view pixels and offset by the texture's
        // top-left inset. The first vertex starts the path and the rest join it with straight
        // lines. Example: vertex (50, 20) with scale 2.0 and inset (40, 100) becomes (140, 140).
        for (int j = 0; j < polygon.length; j++) {
            if (start) {
                float cX = polygon[j][0];
                float cY = polygon[j][1];

                cX = cX * this.scaleX + collageView.textureBounds.left;
                cY = cY * this.scaleY + collageView.textureBounds.top;

                poly.moveTo(cX, cY);
                start = false;
            } else {
                float cX = polygon[j][0];
                float cY = polygon[j][1];

                cX = cX * this.scaleX + collageView.textureBounds.left;
                cY = cY * this.scaleY + collageView.textureBounds.top;
                poly.lineTo(cX, cY);
            }
        }

        CollageItem e = new CollageItem(image, getResources());

        // New photos start unlocked and unselected, so a later tap reaches the photo action dialog
        // in onEvent.
        e.setBounds(sb1);
        e.setLocked(false);
        e.setImagePath(imgPath);
        e.setSelected(false);
        collageView.addItem(e);
        collageView.applyToItems(getBaseContext(), r2, poly);
        // Marks the shape as filled and reports the placement count. By the end of the method
        // nextRectIndex is one higher than before the call, which is the value the save button
        // checks.
        collageView.markRectUsed(selectedIndex - 1);
        collageView.setPlacedCount(nextRectIndex++);
        nextRectIndex = nextRectIndex++;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c05new);

        // Text background and shadow colors start cleared each time the screen is created.
        bgColor = 0;
        shadowColor = 0;

        AppUtils.finishOnCancel = true;
        AppUtils.init(this);
        try {
            // Any exception from AppUtils.prepare is ignored, so the editor still opens.
            AppUtils.prepare(this);
        } catch (Exception e2) {

        }

        context = this;

        shapeHelper = new ShapeCollageApplication4();

        // saveDir is static and shared by all instances. Both folders are created up front so
        // later saves and temporary files have somewhere to go.
        saveDir = new File(AppUtils.appFolderPath);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }

        File tempDir = new File(AppUtils.tempDirPath);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }

        this.frameLayer = findViewById(R.id.insert_frame_id);

        collageType = 0;
        Bundle bundle = this.getIntent().getExtras();
        // Both values are read only when the COLLAGE key is present. Otherwise collageType stays 0
        // and no frame bitmap is loaded below.
        if (bundle != null && bundle.containsKey("COLLAGE")) {
            photoType = bundle.getInt("PHOTO_TYPE");
            collageType = bundle.getInt("COLLAGE");
        }

        /* for texture */
        textureView = (LinearLayout) findViewById(R.id.texureview_id);
        textureView.setVisibility(View.VISIBLE);

        collageView = (ShapeCollageView) findViewById(R.id.custom_frame_view_id);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // The freehand color comes from the color_1 preference, with a fixed fallback when nothing
        // is saved.
        int drawColor = pref.getInt("color_1", -845543);
        collageView.setDrawColor(drawColor);

        brushSeekBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
        // The brush seek bar ranges from 0 to 50 and starts at 10.
        brushSeekBar.setMax(50);
        brushSeekBar.setProgress(10);
        brushSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekListener3(this));

        frameButton = (ImageView) findViewById(R.id.frame_view);

        textureButton = (ImageView) findViewById(R.id.texureview);
        textureLayer = findViewById(R.id.insert_texture_id);
        stickerLayer = findViewById(R.id.insert_sticker_id);
        fontLayer = (LinearLayout) findViewById(R.id.lintex_nakami_id);
        textureContainer = (LinearLayout) findViewById(R.id.Texture_id);
        textureLayer.setVisibility(View.GONE);
        drawLayer = findViewById(R.id.insert_drawview_id);
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        // Screen size in pixels. It sizes decoded photos and feeds mapToCanvas.
        this.screenSize = AppUtils.getScreenSize(display);

        Bitmap emptyBitmap = AppUtils.loadBitmap(
                R.drawable.ic_add_photo, false, this);

        // Type 0 means no frame. Any other value is passed straight to AppUtils.loadBitmap and the
        // result becomes the frame bitmap.
        if (collageType != 0) {
            collageBitmap = AppUtils.loadBitmap(collageType, true, this);
            collageView.setFrameBitmap(collageBitmap);
            collageView.invalidate();
        }

        textInput = (EditText) findViewById(R.id.editText_id);
        bindTextWatchers();

        pendingItems.clear();

        insertLayer = (LinearLayout) findViewById(R.id.insert_nakami_id);
        // INVISIBLE rather than GONE keeps the text panel's layout space while it is hidden.
        insertLayer.setVisibility(View.INVISIBLE);

        // Sets up the shape rects for the chosen layout and hands the view the add-photo
        // placeholder bitmap.
        collageView.setupRects(collageType, emptyBitmap, screenSize);

        // Screen density, used later to size new text items.
        density = getResources().getDisplayMetrics().density;

        // AppUtils.stickerCategory selects which sticker and texture arrays become current. These
        // static arrays feed buildCategoryTabs and openTextStickerDialog, and any value other than
        // 1, 2 or 3 falls back to the snap set.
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

        // Picks one texture from the current set. When the pick is the palette resource,
        // premtextures1 replaces it, and textureId keeps the replacement so onTabSelected rebuilds
        // with the same texture.
        textureId = AppUtils.pickTexture(AppUtils.currentTextures);

        if(textureId == R.drawable.adtext_palette) {
            textureId = R.drawable.premtextures1;
            // buildMaskBitmap sizes and masks the texture from collageView.getBitmap(), so the
            // texture depends on the bitmap the view holds after setupRects and setFrameBitmap
            // above.
            collageView.setTexture(AppUtils.toTexture(buildMaskBitmap(textureId)));
        }
        else {
            collageView.setTexture(AppUtils.toTexture(buildMaskBitmap(textureId)));
        }

        collageView.invalidate();
        buildCategoryTabs();

        // Fills the frame panel, passing this activity as the listener together with the photo
        // type from the intent.
        PanelInitializer.initPanel(this, (LinearLayout) findViewById(R.id.add_frame_ID), this,
                photoType);
    }

    private void bindTextWatchers() {
        // Both listeners receive the activity, so typing and focus changes in the main text field
        // are handled with access to its state.
        this.textInput.addTextChangedListener(new TextInputWatcher(this));
        this.textInput.setOnFocusChangeListener(new TextFocusChangeListener(this));
    }

    /**
     * called once onCreate is finished(at least)
     */
    @SuppressLint("InflateParams")
    private void buildCategoryTabs() {
        // Old tabs are removed first, so repeated calls do not stack duplicate tabs.
        if (this.textureContainer != null) {
            this.textureContainer.removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        RelativeLayout layoutCategory;
        // One tab is created per current texture. Each tab's view id is set to its index in
        // AppUtils.currentTextures, and that id is the only per-tab data the shared listener gets
        // besides the view.
        for (int i = 0; i < AppUtils.currentTextures.length; i++) {
            layoutCategory = (RelativeLayout) inflater
                    .inflate(R.layout.c17, null);
            layoutCategory.setId(i);
            layoutCategory.setOnClickListener(new TextureClickListener4(this));

            ImageView imageViewCategory = (ImageView) layoutCategory
                    .findViewById(R.id.imageViewCategoryIcon);
            imageViewCategory.setImageResource(AppUtils.currentTextures[i]);
            this.textureContainer.addView(layoutCategory);
        }
    }

    protected Bitmap buildMaskBitmap(int resId) {
        // The view's bitmap acts as the mask and sets the output size. The texture drawable is
        // stretched to fill that whole rect.
        Bitmap m = collageView.getBitmap();
        int w = m.getWidth();
        Rect sb = new Rect(0, 0, w, m.getHeight());
        BitmapDrawable drawable1 = (BitmapDrawable) this.getResources()
                .getDrawable(resId);
        Bitmap b = Bitmap.createBitmap(sb.width(), sb.height(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        drawable1.setBounds(sb);
        drawable1.draw(c);
        // Two full-size pixel buffers. A 1080x1080 mask needs about 1.17 million ints per array,
        // roughly 4.7 MB each.
        int[] maskPixels = new int[sb.width() * sb.height()];
        int[] texPixels = new int[sb.width() * sb.height()];
        m.getPixels(maskPixels, 0, sb.width(), 0, 0, sb.width(), sb.height());
        b.getPixels(texPixels, 0, sb.width(), 0, 0, sb.width(), sb.height());
        // Only pixels exactly equal to Color.TRANSPARENT, with all channels zero, are cleared.
        // Partly transparent mask pixels keep the texture color at full strength.
        for (int i = 0; i < maskPixels.length; i++) {
            if (maskPixels[i] == Color.TRANSPARENT) {
                texPixels[i] = Color.TRANSPARENT;
            }
        }
        b.setPixels(texPixels, 0, sb.width(), 0, 0, sb.width(), sb.height());
        return b;
    }

    protected Bitmap buildColorBitmap(int color) {
        // Same masking as buildMaskBitmap, but the fill is one solid color instead of a drawable.
        Bitmap m = collageView.getBitmap();
        int w = m.getWidth();
        Rect sb = new Rect(0, 0, w, m.getHeight());
        Bitmap b = Bitmap.createBitmap(sb.width(), sb.height(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(color);
        int[] maskPixels = new int[sb.width() * sb.height()];
        int[] texPixels = new int[sb.width() * sb.height()];
        m.getPixels(maskPixels, 0, sb.width(), 0, 0, sb.width(), sb.height());
        b.getPixels(texPixels, 0, sb.width(), 0, 0, sb.width(), sb.height());
        for (int i = 0; i < maskPixels.length; i++) {
            if (maskPixels[i] == Color.TRANSPARENT) {
                texPixels[i] = Color.TRANSPARENT;
            }
        }
        b.setPixels(texPixels, 0, sb.width(), 0, 0, sb.width(), sb.height());
        return b;
    }

    public void openColorPicker() {
        SharedPreferences pref = PreferenceManager
                .getDefaultSharedPreferences(this);

        if (this.editingTextColor) {
            pref.getInt("color_2", -845543);
        } else {
            pref.getInt("color_1", -845543);
        }

        // The chosen color is handled by DrawColorPickListener, which receives the preferences.
        // Callers set editingTextColor beforehand: false for the brush and true for text.
        new AmbilWarnaDialog(this, -65536, true, new DrawColorPickListener(this, pref))
                .show();
    }

    @Override
    public void onEvent(Object s, TouchInfo2 touchInfo, int pos) {
        // Null objects are ignored. An unlocked CollageItem opens the photo action dialog, and
        // anything else, including locked stickers, opens a yes/no dialog.
        if (s != null) {
            if (s instanceof CollageItem && !((CollageItem) s).isLocked()) {
                // Kept for the dialog's actions. touchPoint later decides in placePhotoInPath
                // whether a replacement lands in the tapped shape.
                selectedObject = (CollageItem) s;
                touchPoint = touchInfo;

                final Dialog d22 = new Dialog(this);
                d22.requestWindowFeature(Window.FEATURE_NO_TITLE);
                d22.getWindow().setBackgroundDrawable(new ColorDrawable(
                        android.graphics.Color.TRANSPARENT));
                d22.setContentView(R.layout.c21);
                // Not cancelable, so the back key does not close this dialog.
                d22.setCancelable(false);
                d22.show();

                LinearLayout filterBtn = (LinearLayout) d22
                        .findViewById(R.id.Filter_id);
                LinearLayout replaceBtn = (LinearLayout) d22
                        .findViewById(R.id.replacephoto_id);
                LinearLayout closeBtn = (LinearLayout) d22
                        .findViewById(R.id.cancel_id);
                LinearLayout flipLayout = (LinearLayout) d22
                        .findViewById(R.id.flipphoto_id);
                closeBtn.setOnClickListener(new CloseDialogListener4(this, d22));
                flipLayout.setOnClickListener(new CollageExportClickListener(this, d22, s));

                // OPEN FILTER DIALOG
                filterBtn.setOnClickListener(new OpenEditorClickListener3(this, d22, s));

                // Unlike the other buttons, this listener is not given the tapped object.
                replaceBtn.setOnClickListener(new OpenPickerClickListener2(this, d22));
            } else {

                final Dialog myDialog = new Dialog(this);

                myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                myDialog.setContentView(R.layout.c12);
                myDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // Only outside taps are blocked here. The back key can still cancel this dialog.
                myDialog.setCanceledOnTouchOutside(false);

                ImageView yesBtn = (ImageView) myDialog
                        .findViewById(R.id.dial_yes);
                ImageView noBtn = (ImageView) myDialog
                        .findViewById(R.id.dial_no);

                // Confirming passes the tapped object and the dialog to ApplyObjectListener.
                yesBtn.setOnClickListener(new ApplyObjectListener(this, s, myDialog));

                noBtn.setOnClickListener(new DismissDialogListener7(this, myDialog));
                myDialog.show();
            }
        }
    }

    public static Bitmap flipBitmap(Bitmap image, CollageMode2 mode) {
        // Ubhais mirrors top to bottom (y scaled by -1) and Aaadis mirrors left to right. Any
        // other mode returns the same bitmap instance without copying it.
        Matrix m = new Matrix();
        if (mode == CollageMode2.Ubhais) {
            m.preScale(1, -1);
        } else if (mode == CollageMode2.Aaadis) {
            m.preScale(-1, 1);
        } else {
            return image;
        }
        // Applies the matrix over the whole image with filtering on and returns a new bitmap. The
        // source bitmap is left as it is.
        Bitmap img = Bitmap.createBitmap(image, 0, 0, image.getWidth(),
                image.getHeight(), m, true);
        return img;
    }

    public RectF mapToCanvas(Point size, RectF bounds) {
        // Maps a rect in layout units to view pixels. The drawable area is the screen minus the
        // texture inset on both sides, divided by the collage bitmap size. Example: screen width
        // 1080, left inset 40 and bitmap width 500 give (1080 - 80) / 500 = 2.0, so layout x 100
        // maps to 100 * 2.0 + 40 = 240.
        RectF result = new RectF();
        float heightRatio, widthRatio;
        Bitmap mainImage = collageView.getBitmap();

        float width = size.x;
        float height = size.y;

        int bmpHeight = mainImage.getHeight() / 1;
        int bmpWidth = mainImage.getWidth() / 1;

        // The inset is taken as equal on both sides. The int cast drops any fraction before the
        // ratio is computed.
        int availHeight = (int) (height - (2 * collageView.textureBounds.top));
        int availWidth = (int) (width - (2 * collageView.textureBounds.left));

        // A zero-sized bitmap gives an infinite ratio from float division rather than an
        // exception.
        heightRatio = 1.0f * availHeight / bmpHeight * 1.0f;
        widthRatio = 1.0f * availWidth / bmpWidth * 1.0f;
        // Side effect: these values stay set for the polygon conversion that callers run next.
        scaleX = widthRatio;
        scaleY = heightRatio;
        result.set(bounds.left * widthRatio + collageView.textureBounds.left,
                bounds.top * heightRatio + collageView.textureBounds.top,
                bounds.right * widthRatio + collageView.textureBounds.left,
                bounds.bottom * heightRatio + collageView.textureBounds.top);
        return result;
    }

    @Override
    public void onOffsetChanged(int x, int y) {

        // Only y is used, carrying the 1-based shape number. x is ignored.
        selectedIndex = y;

        this.insertLayer.setVisibility(View.GONE);
        this.drawLayer.setVisibility(View.GONE);
        this.collageView.setFreHandDrawMode(false);

        pickImage();
    }

    private void pickImage() {
        // Request code 100 routes the picked path to PhotoLoadTask4 in onActivityResult.
        startActivityForResult(new Intent(this, PhotoPickerActivity.class), 100);
    }

    @Override
    public void onTabReset(int resId) {
        // In page mode the sticker is added to the view by resource id. Otherwise it becomes a
        // locked, unclipped CollageItem, so onEvent gives it the yes/no dialog and
        // refitImagesToCollage keeps it when the frame changes.
        if (this.pageMode) {
            collageView.addResourceSticker(resId);
        } else {
            Resources r = getResources();
            Bitmap b = BitmapFactory.decodeResource(r, resId);
            CollageItem imageElement = new CollageItem(b, r);
            collageView.addItem(imageElement);
            imageElement.setClipEnabled(false);
            imageElement.setLocked(true);
            // The collage bitmap's width and height are passed with the request to fit the new
            // sticker.
            int[] size = new int[]{collageView.getBitmap().getWidth(),
                    collageView.getBitmap().getHeight()};
            collageView.applyToItemsIf(this, true, size);
            // stickerDialog must already exist here. It is created by openStickerDialog or
            // openTextStickerDialog, and a null dialog would throw.
            if (this.stickerDialog.isShowing()) {
                this.stickerDialog.dismiss();
            }
        }
        collageView.invalidate();
    }

    @Override
    public void onBackPressed() {
        // Routed through handleBack, so the hardware key first closes any open panel.
        handleBack();
    }

    public void onClickBack(View view) {
        // Public view handler with the same effect as the back key.
        handleBack();
    }

    public void addTextObject() {
        collageView.setFreHandDrawMode(false);
        String text = textInput.getText().toString();
        // Empty text only shows a toast and adds no item.
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Places the text around the screen center. With density 3 the width is 105 px, so on
            // a 1080x1920 screen the rect is (330, 910, 640, 960).
            int x = screenSize.x / 2;
            int y = screenSize.y / 2;

            Resources r = getResources();

            SharedPreferences pref = PreferenceManager
                    .getDefaultSharedPreferences(this);
            // Text color comes from color_2, the same key openColorPicker reads when
            // editingTextColor is true. The second color is its contrast color from AppUtils.
            int color = pref.getInt("color_2", -845543);
            int width = (int) (35 * this.density);

            // fontLabel is the asset path last picked in onTabObjectSelected. It is still null if
            // no font has been chosen.
            textObject = new TextElement(text, fontLabel, width, color,
                    AppUtils.contrastColor(color), r, getBaseContext());
            textObject.setVisible(true);
            textObject.setMirrored(true);
            collageView.addItem(textObject);
            collageView.applyToItems(this, new RectF(x - width * 2, y - 50,
                    x + 100, y), null);
            collageView.invalidate();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Clears the temp folder under external storage's dcim directory. Any failure, such as
            // a missing folder, is ignored so super.onDestroy still runs.
            FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings.photoFolder + "/temp");
        } catch (Exception e2) {

        }
        super.onDestroy();
    }

    private void refitImagesToCollage(int position) {
        // Re-places photos after the frame changes: the current items are copied, the view is
        // emptied, and unlocked CollageItems are assigned to the new shapes in their existing
        // order.
        float[][] pts = shapeHelper.getLayoutPoints(position);
        float[][][] lines = ShapeCollageApp4.getShapePolygons(position);
        ArrayList items = new ArrayList(collageView.getImages());
        ArrayList kept = new ArrayList();
        collageView.clearItems();

        int index = 0;
        for (Object curImage : items) {
            // Locked items and anything that is not a CollageItem are set aside and appended back
            // after the photos.
            if (!(curImage instanceof CollageItem)
                    || ((CollageItem) curImage).isLocked()) {
                kept.add(curImage);
                continue;
            }
            CollageItem e = (CollageItem) curImage;
            // Photos beyond the new layout's shape count are neither re-added nor kept, so they
            // are dropped. For example, moving 4 photos into a 3-shape frame leaves the fourth one
            // out.
            if (index >= lines.length) {
                continue;
            }
            float x = pts[index][0];
            float y = pts[index][1];
            // Called before the polygon loop, so scaleX and scaleY match this layout.
            RectF r2 = mapToCanvas(screenSize, new RectF(x - 0, y - 0 , x + 0,
                    y + 0));
            Path poly = new Path();
            boolean start = true;
            float[][] polygon = lines[index];
            for (int j = 0; j < polygon.length; j++) {
                if (start) {
                    float cX = polygon[j][0];
                    float cY = polygon[j][1];

                    cX = cX * this.scaleX + collageView.textureBounds.left;
                    cY = cY * this.scaleY + collageView.textureBounds.top;

                    poly.moveTo(cX, cY);
                    start = false;
                } else {
                    float cX = polygon[j][0];
                    float cY = polygon[j][1];

                    cX = cX * this.scaleX + collageView.textureBounds.left;
                    cY = cY * this.scaleY + collageView.textureBounds.top;
                    poly.lineTo(cX, cY);
                }
            }

            // Unlike addCollagePhoto, the bounds here are the mapped view-pixel rect, not the
            // layout rect.
            e.setBounds(r2);
            e.setSelected(false);
            collageView.addItem(e);
            collageView.applyToItems(getBaseContext(), r2, poly);
            collageView.markRectUsed(index);
            collageView.invalidate();
            index++;
        }
        // The kept items go straight into the view's list without passing through addItem.
        collageView.getImages().addAll(kept);
        collageView.invalidate();
    }

    // Handle BACK Pressed
    private void handleBack() {
        // Closes at most one panel per press, checking them in a fixed order. Only when none is
        // shown does the activity take the default back behavior and finish. isShown also requires
        // every ancestor view to be visible.
        collageView.setFreHandDrawMode(false);
        collageView.setFreHandDrawMode(false);
        if (this.insertLayer.isShown()) {
            this.insertLayer.setVisibility(View.GONE);
        } else if (this.drawLayer.isShown()) {
            this.drawLayer.setVisibility(View.GONE);
        } else if (this.textureLayer.isShown()) {
            this.textureLayer.setVisibility(View.GONE);
        } else if (this.stickerLayer.isShown()) {
            this.stickerLayer.setVisibility(View.GONE);
        } else if (this.fontLayer.isShown()) {
            this.fontLayer.setVisibility(View.GONE);
        } else if (this.frameLayer.isShown()) {
            this.frameLayer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private Bitmap captureCollage() {
        // Renders the view at its current size. A view not yet laid out has width or height 0, and
        // createBitmap throws.
        Bitmap result = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
        collageView.draw(new Canvas(result));
        return result;
    }

    @Override
    public void onTabSelected(int position) {

        // Choosing the current frame again skips the reload but still closes the frame panel.
        if (collageType != position) {
            collageType = position;
            Bitmap image = AppUtils.loadBitmap(collageType, true,
                    this);
            // The order matters: the new layout loads first, the texture is then masked against
            // whatever bitmap the view now holds, and the photos are refitted last.
            collageView.loadLayout(image, collageType);
            collageView.setTexture(AppUtils.toTexture(buildMaskBitmap(textureId)));
            refitImagesToCollage(collageType);

            collageView.invalidate();
        }
        this.frameLayer.setVisibility(View.GONE);
        frameButton.setImageResource(R.drawable.button_frame);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String bitmappath;
        Bundle bundle;
        // Only RESULT_OK is handled. Any other result sets this activity's own result to canceled.
        switch (resultCode) {
            case RESULT_OK:
                // Code 100 comes from pickImage. Codes 105 and 101 hand the returned path to their
                // own loader tasks.
                switch (requestCode) {
                    case 200:
                        if (data != null) {
                            bundle = data.getExtras();
                            if (bundle != null) {
                                boolean bitmapChanged = bundle.getBoolean("bitmapchanged");
                            }
                        }
                        break;
                    case 100:
                        if (resultCode == RESULT_OK) {
                            if (data != null
                                    && data.getStringExtra("path") != null) {
                                PhotoLoadTask4 task = new PhotoLoadTask4(this);
                                task.execute(data.getStringExtra("path"));
                            }
                        }
                        break;
                    case 105:
                        if (resultCode == RESULT_OK) {
                            if (data != null) {
                                String imgPath = data
                                        .getStringExtra("path");
                                if (imgPath != null) {
                                    LoadPhotoTask6 task = new LoadPhotoTask6(this,
                                            imgPath);
                                    task.execute(imgPath);
                                }
                            }
                        }
                        break;
                    case 101:
                        // A null intent or bundle throws inside the try and is only logged.
                        try {
                            bundle = data.getExtras();
                            bitmappath = bundle.getString("savepath");
                            if (bitmappath != null) {
                                ImageLoadTask task = new ImageLoadTask(this,
                                        bitmappath);
                                task.execute(bitmappath);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
                break;

            default:
                this.setResult(RESULT_CANCELED);
                break;
        }
    }

    ShapeCollageView collageView;

    @Override
    public void onClick(final View view) {

        // functions for freehand drawing
        if (view.getId() == R.id.drawview) {
            // Toggles the draw panel. Opening it turns freehand drawing on and hides every other
            // panel, so only one tool is active.
            if (this.drawLayer.isShown()) {
                collageView.setFreHandDrawMode(false);
                this.drawLayer.setVisibility(View.GONE);
            } else {
                collageView.setFreHandDrawMode(true);
                this.insertLayer.setVisibility(View.GONE);
                this.textureLayer.setVisibility(View.GONE);
                this.stickerLayer.setVisibility(View.GONE);
                this.fontLayer.setVisibility(View.GONE);
                this.frameLayer.setVisibility(View.GONE);

                this.drawLayer.setVisibility(View.VISIBLE);
                this.drawLayer.startAnimation(AnimationUtils
                        .loadAnimation(this.getApplicationContext(),
                                R.anim.up_anim));

            }
            // Most branches reset both toolbar icons to normal. Only the frame and texture
            // branches show their up icon while their panel is open.
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.stickerview) {
            collageView.setFreHandDrawMode(false);
            if (stickerLayer.getVisibility() == View.VISIBLE) {
                this.stickerLayer.setVisibility(View.GONE);
            } else {
                this.insertLayer.setVisibility(View.GONE);
                this.fontLayer.setVisibility(View.GONE);
                this.textureLayer.setVisibility(View.GONE);
                this.drawLayer.setVisibility(View.GONE);
                this.frameLayer.setVisibility(View.GONE);
                this.openStickerDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }

        } else if (view.getId() == R.id.stickertextview) {
            collageView.setFreHandDrawMode(false);
            if (stickerLayer.getVisibility() == View.VISIBLE) {
                stickerLayer.setVisibility(View.GONE);
            } else {

                insertLayer.setVisibility(View.GONE);
                fontLayer.setVisibility(View.GONE);
                textureLayer.setVisibility(View.GONE);
                drawLayer.setVisibility(View.GONE);
                frameLayer.setVisibility(View.GONE);

                openTextStickerDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }

        } else if (view.getId() == R.id.imageView_DoneSticker) {
            this.stickerLayer.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.frame_view) {
            collageView.setFreHandDrawMode(false);
            if (frameLayer.getVisibility() == View.VISIBLE) {
                frameLayer.setVisibility(View.GONE);
                frameButton.setImageResource(R.drawable.button_frame);

            } else {
                insertLayer.setVisibility(View.GONE);
                fontLayer.setVisibility(View.GONE);
                textureLayer.setVisibility(View.GONE);
                drawLayer.setVisibility(View.GONE);
                stickerLayer.setVisibility(View.GONE);
                frameLayer.setVisibility(View.VISIBLE);
                frameLayer.startAnimation(AnimationUtils.loadAnimation(
                        this.getApplicationContext(), R.anim.up_anim));

                frameButton.setImageResource(R.drawable.button_frame_up);
                textureButton.setImageResource(R.drawable.button_texture);

            }

        } else if (view.getId() == R.id.texureview) {
            collageView.setFreHandDrawMode(false);
            if (this.textureLayer.getVisibility() == View.VISIBLE) {
                this.textureLayer.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture);

            } else {
                this.textureLayer.startAnimation(AnimationUtils
                        .loadAnimation(this.getApplicationContext(),
                                R.anim.up_anim));

                this.insertLayer.setVisibility(View.GONE);
                this.stickerLayer.setVisibility(View.GONE);
                this.fontLayer.setVisibility(View.GONE);
                this.frameLayer.setVisibility(View.GONE);
                this.textureLayer.setVisibility(View.VISIBLE);
                this.drawLayer.setVisibility(View.GONE);

                textureButton.setImageResource(R.drawable.button_texture_up);
                frameButton.setImageResource(R.drawable.button_frame);
            }

        } else if (view.getId() == R.id.imageView_DoneColor) {
            this.textureLayer.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.textview) {
            collageView.setFreHandDrawMode(false);
            if (this.insertLayer.getVisibility() == View.VISIBLE) {
                this.insertLayer.setVisibility(View.GONE);
            } else {
                this.fontLayer.setVisibility(View.GONE);
                this.textureLayer.setVisibility(View.GONE);
                this.stickerLayer.setVisibility(View.GONE);
                this.frameLayer.setVisibility(View.GONE);
                this.drawLayer.setVisibility(View.GONE);

                this.openFontDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }

        } else if (view.getId() == R.id.imageViewUndoClick) {
            collageView.setFreHandDrawMode(true);
            collageView.undo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.imageViewRedoClick) {
            collageView.setFreHandDrawMode(true);
            collageView.redo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.imageViewDoneClick) {
            collageView.setFreHandDrawMode(false);
            if (this.drawLayer.isShown()) {
                this.drawLayer.setVisibility(View.GONE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.imageViewBrushSize) {
            collageView.setFreHandDrawMode(true);
            if (this.brushSeekBar.isShown()) {
                // INVISIBLE keeps the seek bar's layout space while it is hidden.
                this.brushSeekBar.setVisibility(View.INVISIBLE);
            } else {
                this.brushSeekBar.setVisibility(View.VISIBLE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.imageViewColorbtn) {
            collageView.setFreHandDrawMode(true);
            // editingTextColor tells openColorPicker which setting is being edited: false here for
            // the brush, true in the text color branch.
            this.editingTextColor = false;
            openColorPicker();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.buttonDone) {
            // Adds the typed text as an item, then slides the text panel out and shows the font
            // panel.
            addTextObject();
            this.insertLayer.setVisibility(View.INVISIBLE);
            this.insertLayer.startAnimation(AnimationUtils.loadAnimation(
                    this.getApplicationContext(), R.anim.top_to_bottom_anim));
            this.fontLayer.setVisibility(View.VISIBLE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.textViewColor) {
            collageView.setFreHandDrawMode(false);
            this.editingTextColor = true;
            openColorPicker();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.font_usless) {
            this.fontLayer.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        }
        else if (view.getId() == R.id.svaeview) {
            try {
                // Saving is allowed only after every shape has a photo. nextRectIndex starts at 1
                // and grows by one per added photo, so with 4 shapes it must reach 5. Any
                // exception in this branch is swallowed.
                if (this.nextRectIndex > collageView.getNumberOfRectInFrame()) {
                    Bitmap bitmap = captureCollage();
                    if (bitmap != null) {
                        try {
                            saveCollage(captureCollage());
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG)
                                .show();
                    }
                } else {
                    Toast.makeText(this,
                            "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }

        }
    }

    Dialog fontDialog;
    /**
     * Current text background and shadow colors, where 0 means none.
     */
    int bgColor, shadowColor;
    GridView fontGrid;
    FontListAdapter fontAdapter;
    GridView colorGrid, bgColorGrid, shadowColorGrid;
    ColorSwatchAdapter2 textColorAdapter;
    ColorPickerAdapter shadowColorAdapter;
    ImageGridAdapter4 stickerGridAdapter;
    ImageView keyboardButton, fontsButton, colorsButton, bgColorButton,
            shadowColorButton, alignButton, doneButton;
    BackDismissEditText textField;
    int alignMode = 1;
    private String[] penNames = new String[]{"Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",};
    /**
     * Font paths relative to the assets folder, the form Typeface.createFromAsset accepts in
     * onTabObjectSelected.
     */
    String[] fontPaths = new String[]{"fonts/pen1.ttf", "fonts/pen2.otf",
            "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
            "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf",
            "fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf",
            "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf",
            "fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf",
            "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
            "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf",
            "fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf",
            "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf",
            "fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf",
            "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
            "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf",};

    @SuppressLint("NewApi")
    private void openFontDialog() {
        // A new full-screen dialog is built on every call, and the text field, grid and seek bar
        // fields are reassigned to its views.
        fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        fontDialog.setContentView(R.layout.c36);
        fontDialog.setCancelable(true);
        fontDialog.setCanceledOnTouchOutside(true);
        fontDialog.show();

        RelativeLayout mainRl = (RelativeLayout) fontDialog.findViewById(R.id.rel_font_id);
        // The content height is set to screen height / 2.2, so a 1920 px screen gives 872 px.
        mainRl.getLayoutParams().height = (int) (MainMenuActivity.screenHeight / 2.2);

        keyboardButton = (ImageView) fontDialog.findViewById(R.id.keyboard_id);
        fontsButton = (ImageView) fontDialog.findViewById(R.id.fontss_id);
        colorsButton = (ImageView) fontDialog.findViewById(R.id.colors_id);
        bgColorButton = (ImageView) fontDialog.findViewById(R.id.bg_color_id);
        shadowColorButton = (ImageView) fontDialog.findViewById(R.id.shadow_color_id);
        alignButton = (ImageView) fontDialog.findViewById(R.id.align_id);
        doneButton = (ImageView) fontDialog.findViewById(R.id.done_id);
        textField = (BackDismissEditText) fontDialog.findViewById(R.id.edtview_id);
        fontGrid = (GridView) fontDialog.findViewById(R.id.fontgridview_id);
        colorGrid = (GridView) fontDialog.findViewById(R.id.gridColor_id);
        bgColorGrid = (GridView) fontDialog.findViewById(R.id.gridBackColor_id);
        shadowColorGrid = (GridView) fontDialog.findViewById(R.id.gridshadowColor_id);
        topLayout = (LinearLayout) fontDialog.findViewById(R.id.lin_BackColor_id);
        bottomLayout = (LinearLayout) fontDialog.findViewById(R.id.shadow_BackColor_id);
        opacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_opcity_id);
        shadowSeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_shadow_id);
        textField.setGravity(Gravity.CENTER);

        opacitySeekBar
                .setOnSeekBarChangeListener(new BackgroundAlphaSeekListener8(this));


        shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener8(this));

        doneButton.setOnClickListener(new ApplyTextClickListener4(this));

        bgColorButton.setOnClickListener(new ShowShapesClickListener(this));

        shadowColorButton.setOnClickListener(new ShowStylesClickListener(this));


        alignButton.setOnClickListener(new AlignTextClickListener2(this));

        colorsButton.setOnClickListener(new ShowFontsClickListener(this));

        fontsButton.setOnClickListener(new ShowStickersClickListener(this));


        keyboardButton.setOnClickListener(new ToggleKeyboardClickListener6(this));

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so typing can start at once.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    ImageView textTab, emoticonsTab;

    ImageView loveTab, foodTab;

    ImageView flowerTab, handTab;

    ImageView comicTab, vectorTab;

    ImageView flagTab, extraTab;

    ImageView emojiTab;

    private void openStickerDialog() {
        // Replaces stickerDialog on each call. The grid opens on the emoji sticker set, and each
        // category tab gets its own listener.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c24);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        stickerGrid = (GridView) stickerDialog
                .findViewById(R.id.grid_sticker_id);

        stickerAdapter = new ImageGridAdapter5(this,
                R.layout.c32, StickerCategory.emojiStickers, this);

        stickerGrid.setAdapter(stickerAdapter);

        emojiTab = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
        textTab = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
        loveTab = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
        emoticonsTab = (ImageView) stickerDialog
                .findViewById(R.id.s_emoticon_id);
        foodTab = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
        flowerTab = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
        handTab = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
        comicTab = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
        vectorTab = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
        flagTab = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
        extraTab = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);

        emojiTab.setOnClickListener(new ResetStickersClickListener(this));


        textTab.setOnClickListener(new TextTabClickListener3(this));

        loveTab.setOnClickListener(new LoveTabClickListener2(this));
        emoticonsTab.setOnClickListener(new EmoticonsTabClickListener2(this));

        foodTab.setOnClickListener(new FoodTabClickListener2(this));

        flowerTab.setOnClickListener(new FlowerTabClickListener2(this));

        handTab.setOnClickListener(new HandTabClickListener2(this));

        comicTab.setOnClickListener(new ComicTabClickListener2(this));

        vectorTab.setOnClickListener(new VectorTabClickListener2(this));

        flagTab.setOnClickListener(new FlagTabClickListener2(this));

        extraTab.setOnClickListener(new ExtraTabClickListener2(this));
        stickerDialog.show();

    }

    private void openTextStickerDialog() {
        // Uses the title and sticker set chosen from AppUtils.stickerCategory in onCreate.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c25);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        TextView tv1 = (TextView) stickerDialog.findViewById(R.id.textView1);
        tv1.setText(stickerTitle);
        stickerGrid = (GridView) stickerDialog
                .findViewById(R.id.gridView_stickers);
        categoryAdapter = new ImageGridAdapter(this,
                R.layout.c32, AppUtils.currentStickers, this);
        stickerGrid.setAdapter(categoryAdapter);
        stickerDialog.show();

    }

    private void saveCollage(Bitmap image) throws FileNotFoundException {
        new SavePhotoTask11(this, this, image).execute();
    }

    @Override
    public void onTabObjectSelected(Object o) {
        // The object is a font asset path. It is stored for addTextObject and applied to the font
        // dialog's text field, so that dialog must have been opened. A path missing from assets
        // makes createFromAsset throw.
        fontLabel = o.toString();
        Typeface typeFace = Typeface.createFromAsset(getAssets(), o.toString());
        textField.setTypeface(typeFace);
    }


    @Override
    public void onTabHidden(int id) {
        // The id is a color from the text color grid. One marker color opens a full color picker
        // instead of being applied itself.
        if (Color.parseColor("#123123") == id) {
            new AmbilWarnaDialog(this, -65536, true, new TextColorPickListener(this)).show();

        } else {
            textField.setTextColor(id);
        }

    }

    @Override
    public void onTabShown(int id) {
        // Background grid: one marker color opens the picker, another clears the background to 0,
        // and any other color is applied and stored in bgColor. The opacity bar is then reset to
        // 255 for the new choice.
        if (Color.parseColor("#f2f1f0") == id) {
            new AmbilWarnaDialog(this, -65536, true, new BackgroundColorPickListener3(this)).show();

        } else {
            if (Color.parseColor("#123123") == id) {
                bgColor = 0;
                textField.setBackgroundColor(0);
            } else {
                bgColor = id;
                textField.setBackgroundColor(bgColor);
            }
        }
        opacitySeekBar.setProgress(255);
    }

    @Override
    public void onTabChanged(int id) {
        // The shadow grid follows the same marker scheme. The shadow always uses radius 0.01 and
        // offset (-3, 3), and a cleared shadow is drawn with color 0.
        if (Color.parseColor("#f2f1f0") == id) {
            new AmbilWarnaDialog(this, -65536, true, new ShadowColorPickListener2(this)).show();

        } else {
            if (Color.parseColor("#123123") == id) {
                shadowColor = 0;
                textField.setShadowLayer((float) 0.01, -3, 3, shadowColor);
            } else {
                shadowColor = id;
                textField.setShadowLayer((float) 0.01, -3, 3, shadowColor);
            }
        }
        shadowSeekBar.setProgress(255);

    }

    @Override
    public void onTabScrolled(int scrollIndex) {
    }
}
