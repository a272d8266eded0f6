/*
 * Runs a shape-collage editor: a frame bitmap chosen through the COLLAGE intent extra is shown in
 * a ShapeCollageView, and a texture is masked to the frame's non-empty pixels. A tap on an empty
 * slot arrives in onOffsetChanged, which stores the slot index and starts the photo picker; the
 * picked path comes back through onActivityResult to a loader task. Photos are clipped to slot
 * polygons scaled into view coordinates. mapToCollage writes the scaleX/scaleY fields, so it must
 * run before any polygon is scaled. The bottom buttons open one editing panel at a time for
 * drawing, stickers, text, textures and frames, and handleBack closes them in a fixed order.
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

public class CollageEditorActivity2 extends Activity implements View.OnClickListener, IntPairHandler, ObjectEventHandler, OnStickerTabListener {

  /**
   * Drawable used as the collage texture; onTabSelected passes it to buildMaskedBitmap again after
   * every frame change, so it must keep pointing at a drawable that can be cast to BitmapDrawable.
   */
  int textureResId;
  String tempPath;
  /**
   * Starts false, which sends onTabReset down the branch that adds a locked CollageItem and
   * dismisses currentDialog, rather than the addResourceSticker branch.
   */
  boolean useDirectDraw = false;
  ImageView snapTab, loveTab, emojiTab, emoticonTab, foodTab;
  ImageView flowerTab, handTab, comicTab, vectorTab, flagTab, extraTab;
  int textMode = 1;
  /**
   * Background and shadow colors of the text being edited; onTabShown and onTabChanged set them,
   * using Color.TRANSPARENT for the swatch marked "No Color".
   */
  int textBackColor, textShadowColor;
  LinearLayout fontPanel, shadowPanel;
  GridView fontGrid, colorGrid, backColorGrid, shadowColorGrid;
  ImageView keyboardButton, fontsButton, colorsButton, bgColorButton;
  ImageView shadowColorButton, alignButton, doneButton;
  Dialog fontDialog;
  FontListAdapter fontAdapter;
  ColorSwatchAdapter2 textColorAdapter;
  ImageGridAdapter4 backColorAdapter;
  ColorPickerAdapter shadowColorAdapter;
  /**
   * Set in onEvent whenever an unlocked photo is tapped, just before its action dialog opens.
   */
  CollageItem selectedImage;
  ShapeCollageView collageView;
  /**
   * Chooses the preference key that pickTextColor reads: true reads "color_2" (the text color that
   * addTextToCollage also uses), false reads "color_1" (the drawing color).
   */
  boolean isTextColorMode;
  boolean addingNewImage = true;
  EditText textInput;
  /**
   * Shared by showStickerDialog and showStickerTextDialog. onTabReset dismisses it without a null
   * check, so one of those dialogs must have been created before a sticker is picked on that
   * branch.
   */
  private Dialog currentDialog;
  ImageGridAdapter5 stickerAdapter;
  int savedIndex;
  boolean hasPendingChanges;
  LoadingDialog pendingTextState;
  Bitmap pendingBitmap;
  Context activityContext;
  BackDismissEditText textEditor;
  private int photoType;
  private Bitmap collageBitmap;
  private LinearLayout textureContainer;
  private LinearLayout textureCategoryList;

  private LinearLayout textEditPanel, toolbarPanel;
  private ImageView textureButton;
  private ImageView frameButton;
  private View texturePanel, framePanel, drawPanel, stickerPanel;
  private SeekBar brushSizeSeekBar;
  /**
   * Drawable id of the current frame, and also the key for the slot points and polygons; it stays
   * 0 when the intent carries no COLLAGE extra, and then no frame bitmap is loaded in onCreate.
   */
  private int collageId;
  /**
   * One-based slot index received in onOffsetChanged; addPathImage and placeImageInPath subtract 1
   * from it before they index the point and polygon arrays.
   */
  private int selectedRectIndex;
  private Point screenSize;
  private ArrayList<CollageItem> imageList = new ArrayList<CollageItem>();
  /**
   * View-per-bitmap scale factors that mapToCollage writes as a side effect; addPathImage and
   * reflowImagesTo read them to scale polygon vertices, so those methods call mapToCollage first.
   */
  private float scaleX;
  private float scaleY;
  private ShapeApplication frameProvider;
  private TouchInfo2 touchInfo;
  private float density;
  /**
   * Starts at 1 and grows by one per addPathImage call. Saving requires it to be greater than the
   * frame's slot count: with 3 slots it becomes 4 after the third photo, and 4 > 3 allows the
   * save.
   */
  private int nextRectIndex = 1;
  private GridView stickerGrid;
  private ImageGridAdapter stickerTextAdapter;

  private TextElement textItem;
  private SeekBar opacitySeekBar, shadowSeekBar;
  /**
   * Asset path of the chosen font. onTabObjectSelected sets it and addTextToCollage passes it to
   * TextElement; it stays null until a font is picked.
   */
  private String textFontPath;
  private String stickerTitle;

  private String[] penNames = {"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
      "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
      "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"};

  /**
   * Paths relative to the APK assets folder, in the form Typeface.createFromAsset expects.
   */
  String[] fontPaths = {"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
      "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf",
      "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf",
      "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf", "fonts/pens14.ttf", "fonts/pens15.ttf",
      "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf", "fonts/pens20.ttf",
      "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf",
      "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf", "fonts/pens29.ttf", "fonts/pens30.ttf",
      "fonts/pens31.ttf"};

  /**
   * Static, but it is reassigned from AppUtils.appFolderPath on every onCreate, which also creates
   * the directory when it is missing.
   */
  private static File cacheDir;

  /**
   * Puts a new CollageItem loaded from imageUri in place of the tapped item obj, inside the slot
   * outlined by collagePath. It keeps obj's transform and uses touchInfo, stored by onEvent, as
   * the hit point, so onEvent must have run first.
   */
  void placeImageInPath(String imageUri, Path collagePath, Object obj) {
    float[][] polyCoord = frameProvider.getPointsForDrawable(collageId);
    float srcX = polyCoord[selectedRectIndex - 1][0];
    float srcY = polyCoord[selectedRectIndex - 1][1];
    // Zero-size rectangle at the slot's anchor point; mapToCollage turns it into view coordinates
    // and also refreshes scaleX/scaleY.
    RectF src = new RectF(srcX - 0, srcY - 0, srcX + 0, srcY + 0);
    Bitmap editorBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, imageUri);
    RectF dstBounds = mapToCollage(screenSize, src);
    Region region = new Region();
    RectF rectF = new RectF();
    collagePath.computeBounds(rectF, true);
    // Region.setPath needs a clip region, so the path's bounds are cut to int (truncated) and used
    // as the clip; the region then covers only the pixels inside the outline.
    region.setPath(collagePath, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom));
    for (int i = 0; i < polyCoord.length; i++) {
      // The point tested is the touch that opened the photo dialog; a touch outside the slot
      // outline places nothing.
      if (region.contains((int) touchInfo.getX(), (int) touchInfo.getY())) {
        CollageItem img = new CollageItem(editorBitmap, getResources());
        img.setBounds(src);
        // The cast assumes obj is a CollageItem, which onEvent guarantees before it stores
        // selectedImage. When the item has no transform of its own, the view's transform for it is
        // used instead.
        ItemTransform tx = ((CollageItem) obj).getTransform();
        if (tx == null) {
          tx = collageView.getTransform(obj);
        }
        // The old item is removed before the new one is added, so the slot holds a single photo.
        collageView.getImages().remove(obj);
        img.setImagePath(imageUri);
        img.setLocked(false);
        img.setSelected(false);
        collageView.addItem(img);
        collageView.applyToItems(getBaseContext(), dstBounds, collagePath);
        // The saved transform is applied last, after applyToItems has positioned the items, so the
        // replacement takes over the previous item's transform.
        if (tx != null) {
          img.applyTransform(tx);
        }
        break;
      }
    }
  }

  /**
   * Adds the photo at imageUri to slot selectedRectIndex, clipped to that slot's polygon. Then it
   * marks the slot as used and advances the placed count that the save check compares with the
   * slot count.
   */
  void addPathImage(String imageUri) {
    float scaledTouchX, scaledTouchY;
    float[][] polyCoord = frameProvider.getPointsForDrawable(collageId);
    float[][][] polyPoints = ShapeCollageApp3.getShapePolygons(collageId);
    Path clipPath = new Path();

    int rectIndex = selectedRectIndex;

    float srcX = polyCoord[rectIndex - 1][0];
    float srcY = polyCoord[rectIndex - 1][1];

    RectF src = new RectF(srcX - 0, srcY - 0, srcX + 0, srcY + 0);
    Bitmap editorBitmap = BitmapLoader.loadBitmap(this, screenSize.x, screenSize.y, true, null, imageUri);
    // Must run before the polygon loop below, because it sets the scaleX and scaleY that the loop
    // multiplies by.
    RectF dstBounds = mapToCollage(screenSize, src);
    boolean isFirstPoint = true;
    float[][] polygon = polyPoints[rectIndex - 1];
    // The first point starts the outline, every later point extends it.
    for (int i = 0; i < polygon.length; i++) {
      if (isFirstPoint) {
        // Vertex mapping example: textureBounds.left 20, scaleX 1.5 and a polygon x of 100 give 20
        // + 100 * 1.5 = 170 in view coordinates; y works the same way with top and scaleY.
        scaledTouchX = collageView.textureBounds.left + polygon[i][0] * scaleX;
        isFirstPoint = false;
        scaledTouchY = collageView.textureBounds.top + polygon[i][1] * scaleY;
        clipPath.moveTo(scaledTouchX, scaledTouchY);
      } else {
        scaledTouchX = collageView.textureBounds.left + polygon[i][0] * scaleX;
        scaledTouchY = collageView.textureBounds.top + polygon[i][1] * scaleY;
        clipPath.lineTo(scaledTouchX, scaledTouchY);
      }

    }
    CollageItem image = new CollageItem(editorBitmap, getResources());
    image.setBounds(src);
    image.setLocked(false);
    image.setImagePath(imageUri);
    image.setSelected(false);
    collageView.addItem(image);

    collageView.applyToItems(getBaseContext(), dstBounds, clipPath);
    // markRectUsed takes the zero-based slot index, unlike selectedRectIndex, which is one-based.
    collageView.markRectUsed(rectIndex - 1);
    collageView.setPlacedCount(nextRectIndex++);
    nextRectIndex = nextRectIndex++;
  }

  /**
   * Builds the editor. Shared AppUtils state is initialised first, then the work folders, the
   * intent extras and the views. The frame is loaded next, and its bitmap must exist before
   * setupRects and buildMaskedBitmap read it. Last, the sticker and texture sets are chosen from
   * AppUtils.stickerCategory.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.c05c);
    textBackColor = 0;
    textShadowColor = 0;

    AppUtils.finishOnCancel = true;
    // Any exception from AppUtils.prepare is dropped on purpose, so setup continues even if
    // preparation fails.
    AppUtils.init(CollageEditorActivity2.this);
    try {
      AppUtils.prepare(CollageEditorActivity2.this);

    } catch (Exception e) {

    }
    activityContext = this;
    frameProvider = new ShapeApplication();
    cacheDir = new File(AppUtils.appFolderPath);
    if (!cacheDir.exists()) {
      cacheDir.mkdirs();
    }

    File appDirectory = new File(AppUtils.tempDirPath);
    if (!appDirectory.exists()) {
      appDirectory.mkdirs();
    }
    framePanel = findViewById(R.id.insert_frame_id);

    collageId = 0;
    Bundle extras = getIntent().getExtras();
    // PHOTO_TYPE is read only together with COLLAGE; without COLLAGE, photoType keeps its default
    // of 0 and collageId stays 0.
    if (extras != null && extras.containsKey("COLLAGE")) {
      photoType = extras.getInt("PHOTO_TYPE");
      collageId = extras.getInt("COLLAGE");
    }

    textureContainer = (LinearLayout) findViewById(R.id.texureview_id);
    textureContainer.setVisibility(View.VISIBLE);

    collageView = (ShapeCollageView) findViewById(R.id.custom_frame_view_id);
    collageView.setOnTapListener(this);
    collageView.setOnButtonClickListener(this);

    SharedPreferences prefs2 = PreferenceManager.getDefaultSharedPreferences(this);
    // This is the same key that pickTextColor reads when isTextColorMode is false, and the same
    // fallback color.
    int defaultColor = prefs2.getInt("color_1", 0xFFF31919);
    collageView.setDrawColor(defaultColor);
    brushSizeSeekBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
    // The brush size ranges from 0 to 50 and starts at 10; BrushSizeSeekListener2 gets the
    // changes.
    brushSizeSeekBar.setMax(50);
    brushSizeSeekBar.setProgress(10);
    brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekListener2(this));

    frameButton = (ImageView) findViewById(R.id.frame_view);
    textureButton = (ImageView) findViewById(R.id.texureview);

    texturePanel = findViewById(R.id.insert_texture_id);
    stickerPanel = findViewById(R.id.insert_sticker_id);
    toolbarPanel = (LinearLayout) findViewById(R.id.lintex_nakami_id);
    textureCategoryList = (LinearLayout) findViewById(R.id.Texture_id);
    texturePanel.setVisibility(View.GONE);

    drawPanel = findViewById(R.id.insert_drawview_id);

    WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();

    screenSize = AppUtils.getScreenSize(display);
    // Placeholder image that setupRects gets for each empty slot.
    Bitmap dummyBitmap = AppUtils.loadBitmap(R.drawable.ic_add_photo, false, CollageEditorActivity2.this);
    if (collageId != 0) {

      collageBitmap = AppUtils.loadBitmap(collageId, true, CollageEditorActivity2.this);
      collageView.setFrameBitmap(collageBitmap);
      collageView.invalidate();
    }

    textInput = (EditText) findViewById(R.id.editText_id);
    setupTextWatchers();
    imageList.clear();
    textEditPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
    textEditPanel.setVisibility(View.INVISIBLE);
    collageView.setupRects(collageId, dummyBitmap, screenSize);
    density = getResources().getDisplayMetrics().density;

    // Category 1, 2 or 3 picks the birthday, love or wedding sets; every other value, including 0,
    // falls back to the snap set. The chosen arrays drive the texture strip and the text sticker
    // dialog.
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

    textureResId = AppUtils.pickTexture(AppUtils.currentTextures);

    // When the palette entry is picked, premtextures1 is stored in textureResId in its place, so
    // later frame changes rebuild the texture from premtextures1 as well.
    if (textureResId == R.drawable.adtext_palette) {
      textureResId = R.drawable.premtextures1;
      collageView.setTexture(AppUtils.toTexture(buildMaskedBitmap(textureResId)));
    } else {

      this.collageView.setTexture(AppUtils.toTexture(this.buildMaskedBitmap(textureResId)));
    }

    this.collageView.invalidate();
    // The strip is filled from AppUtils.currentTextures, so it must run after the category choice
    // above.
    populateCategories();

    // Fills the frame strip for this photoType; this activity is its click target, and the picks
    // come back to onTabSelected.
    BorderStripBuilder.populateStrip(CollageEditorActivity2.this, (LinearLayout) findViewById(R.id.add_frame_ID),
        CollageEditorActivity2.this, photoType);

  }

  private void setupTextWatchers() {
    textInput.addTextChangedListener(new TextInputWatcher(this));
    textInput.setOnFocusChangeListener(new TextFocusLostListener2(this));
  }

  /**
   * Fills the texture strip with one inflated row per entry of AppUtils.currentTextures. Each
   * row's id is set to its index, so a click handler can get the texture index back from getId().
   */
  @SuppressLint("InflateParams")
  private void populateCategories() {
    if (textureCategoryList != null) {
      textureCategoryList.removeAllViews();
    }
    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    for (int i = 0; i < AppUtils.currentTextures.length; i++) {
      RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.c17, null);
      layout.setId(i);
      layout.setOnClickListener(new TextureChooserClickListener(this));
      ((ImageView) layout.findViewById(R.id.imageViewCategoryIcon)).setImageResource(AppUtils.currentTextures[i]);
      textureCategoryList.addView(layout);
    }
  }

  /**
   * Draws the mask drawable stretched to the frame bitmap's size. Then it makes transparent each
   * pixel where the frame pixel is exactly 0. Example: a frame pixel of 0x00000000 clears the mask
   * pixel, while 0x00FFFFFF (transparent but not zero) keeps it.
   */
  protected Bitmap buildMaskedBitmap(int maskResourceId) {
    Bitmap baseBitmap = this.collageView.getBitmap();
    int width = baseBitmap.getWidth();
    int height = baseBitmap.getHeight();
    Rect bounds = new Rect(0, 0, width, height);

    // Load the mask drawable and create a bitmap to render it.
    BitmapDrawable maskDrawable = (BitmapDrawable) getResources().getDrawable(maskResourceId);
    Bitmap maskBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
    Canvas gc = new Canvas(maskBitmap);
    maskDrawable.setBounds(bounds);
    maskDrawable.draw(gc);

    // Clear every pixel that is empty in the base bitmap.
    int[] pixels = new int[bounds.width() * bounds.height()];
    // Two int arrays of width * height are allocated, which is 4 bytes per pixel each on top of
    // the new bitmap; large frames cost that memory on every call.
    int[] maskPixels = new int[bounds.width() * bounds.height()];
    baseBitmap.getPixels(pixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
    maskBitmap.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
    for (int i = 0; i < bounds.width() * bounds.height(); i++) {
      if (pixels[i] == 0) maskPixels[i] = 0x00000000;
    }
    maskBitmap.setPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
    return maskBitmap;
  }

  /**
   * Same masking as buildMaskedBitmap, but the base is a solid fillColor instead of a drawable;
   * the result has fillColor wherever the frame pixel is nonzero.
   */
  protected Bitmap colorFillMask(int fillColor) {
    Bitmap baseBitmap = collageView.getBitmap();
    int width = baseBitmap.getWidth();
    int height = baseBitmap.getHeight();
    Rect bounds = new Rect(0, 0, width, height);

    // Create a bitmap of the same size filled with the given color.
    Bitmap maskBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
    Canvas gc = new Canvas(maskBitmap);
    gc.drawColor(fillColor);

    // Clear every pixel that is empty in the base bitmap.
    int[] pixels = new int[bounds.width() * bounds.height()];
    int[] maskPixels = new int[bounds.width() * bounds.height()];
    baseBitmap.getPixels(pixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
    maskBitmap.getPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
    for (int i = 0; i < bounds.width() * bounds.height(); i++) {
      if (pixels[i] == 0) maskPixels[i] = 0x00000000;
    }
    maskBitmap.setPixels(maskPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

    return maskBitmap;
  }

  /**
   * Opens the AmbilWarna picker for either the drawing color or the text color. Callers in onClick
   * set isTextColorMode first: false for the brush color button and true for the text color
   * button.
   */
  public void pickTextColor() {
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
    final int default2 = 0xFFF31919;
    int initial2;
    if (isTextColorMode) {
      initial2 = prefs.getInt("color_2", default2);
    } else {
      initial2 = prefs.getInt("color_1", default2);

    }
    // DrawColorPickerListener3 receives the activity and the default preferences for handling the
    // chosen color.
    AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xFFFF0000, true, new DrawColorPickerListener3(this, prefs));

    dialog.show();
  }

  /**
   * Handles a tap on a collage item; a null obj does nothing. Items that are not CollageItem, and
   * locked ones such as stickers, get a remove-confirmation dialog. Unlocked photos get a dialog
   * with flip, edit, replace and cancel actions.
   */
  @Override
  public void onEvent(Object obj, TouchInfo2 touchEventType, int tapCount) {
    if (obj != null) {
      if (!(obj instanceof CollageItem) || ((CollageItem) obj).isLocked()) {// Not an editable photo: confirm removal
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.c12);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);

        ImageView yesButton = (ImageView) dialog.findViewById(R.id.dial_yes);
        ImageView noButton = (ImageView) dialog.findViewById(R.id.dial_no);
        yesButton.setOnClickListener(new RemoveItemClickListener(this, obj, dialog));
        noButton.setOnClickListener(new DismissDialogClickListener6(this, dialog));
        // Open dialog
        dialog.show();

      } else {
        selectedImage = (CollageItem) obj;
        // Kept for placeImageInPath, which hit-tests this touch against the slot outline when the
        // photo is replaced.
        touchInfo = touchEventType;
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.c21);
        // The dialog cannot be cancelled with the back key, so only its four actions close it;
        // each listener receives the dialog for that.
        dialog.setCancelable(false);
        dialog.show();
        LinearLayout flipLayout = (LinearLayout) dialog.findViewById(R.id.flipphoto_id);
        LinearLayout editLayout = (LinearLayout) dialog.findViewById(R.id.Filter_id);
        LinearLayout replaceLayout = (LinearLayout) dialog.findViewById(R.id.replacephoto_id);
        LinearLayout cancelLayout = (LinearLayout) dialog.findViewById(R.id.cancel_id);
        cancelLayout.setOnClickListener(new CancelDialogClickListener(this, dialog));
        flipLayout.setOnClickListener(new FlipImageClickListener(this, dialog, obj));
        editLayout.setOnClickListener(new OpenEditorClickListener2(this, dialog, obj));
        replaceLayout.setOnClickListener(new OpenBackgroundClickListener(this, dialog));

      }
    }
  }

  /**
   * Returns a mirrored copy: Ubhais scales y by -1 (top-bottom flip) and Aaadis scales x by -1
   * (left-right flip). Any other mode returns the same source instance unchanged, so callers
   * should not assume a new bitmap.
   */
  public static Bitmap flipBitmap(Bitmap source, FlipMode2 direction) {
    Matrix matrix = new Matrix();

    if (direction == FlipMode2.Ubhais) {
      matrix.preScale(1.0f, -1.0f);
    } else if (direction == FlipMode2.Aaadis) {
      matrix.preScale(-1.0f, 1.0f);
    } else {
      return source;
    }

    // return new bitmap flipped using matrix
    source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    return source;
  }

  /**
   * Maps a rectangle in frame-bitmap pixels to view coordinates. The scale is the screen span,
   * minus twice the texture offset, divided by the bitmap size; the scale is stored in
   * scaleX/scaleY for later polygon mapping.
   */
  public RectF mapToCollage(Point screenSize, RectF dstBounds) {
    RectF rcfDst = new RectF();
    Bitmap originalBitmap = collageView.getBitmap();
    float touchX = screenSize.x;
    float touchY = screenSize.y;
    float viewHeight = (float) (originalBitmap.getHeight() / 1);
    float s = 1;
    float viewWidth = (float) (originalBitmap.getWidth() / s);
    // Example: screen 1080x1920, textureBounds left 40 and top 100, frame 1000x1500. Then
    // dstTouchX = 1080 - 80 = 1000 gives scaleX 1.0, and dstTouchY = 1920 - 200 = 1720 gives
    // scaleY of about 1.147.
    float dstTouchY = (int) (touchY - (collageView.textureBounds.top * 2));
    float dstTouchX = (int) (touchX - (collageView.textureBounds.left * 2));
    float scaleY = dstTouchY / viewHeight * 1f;
    float scaleX = dstTouchX / viewWidth * 1f;
    this.scaleX = scaleX;
    this.scaleY = scaleY;
    // Continuing the example, a bitmap point (200, 300) maps to left 200 * 1.0 + 40 = 240 and top
    // 300 * 1.147 + 100, which is about 444.
    float pleft = (dstBounds.left * (scaleX)) + collageView.textureBounds.left;
    float pright = (dstBounds.right * scaleX) + collageView.textureBounds.left;
    float ptop = (dstBounds.top * scaleY) + collageView.textureBounds.top;
    float pbottom = (dstBounds.bottom * scaleY) + collageView.textureBounds.top;
    rcfDst.set(pleft, ptop, pright, pbottom);
    return rcfDst;
  }

  @Override
  public void onOffsetChanged(int rectLevel, int rectIndex) {
    selectedRectIndex = rectIndex;
    textEditPanel.setVisibility(View.GONE);
    drawPanel.setVisibility(View.GONE);
    collageView.setFreHandDrawMode(false);
    launchPhotoPicker();
  }

  private void launchPhotoPicker() {

    Intent gridIntent = new Intent(this, PhotoPickerActivity.class);
    // Request code 100 is the one that onActivityResult sends to LoadPathTask.
    startActivityForResult(gridIntent, 100);
  }

  @Override
  public void onTabReset(int imgResId) {
    if (useDirectDraw) {
      collageView.addResourceSticker(imgResId);
    } else {

      Bitmap imgBitmap = BitmapFactory.decodeResource(getResources(), imgResId);
      CollageItem imageItem = new CollageItem(imgBitmap, getResources());
      collageView.addItem(imageItem);
      imageItem.setClipEnabled(false);
      imageItem.setLocked(true);

      // Placement uses the frame bitmap's size, so the view must have a frame bitmap loaded when
      // this runs.
      int[] size = {collageView.getBitmap().getWidth(), collageView.getBitmap().getHeight()};
      collageView.applyToItemsIf(this, true, size);
      if (currentDialog.isShowing()) {
        currentDialog.dismiss();
      }
    }
    collageView.invalidate();
  }

  @Override
  public void onBackPressed() {
    handleBack();
  }

  /**
   * Layout click target for the back icon; it shares handleBack with the hardware back key.
   */
  public void onClickBack(View v) {
    handleBack();
  }

  /**
   * Adds the typed text as a TextElement near the screen centre. Empty text shows a toast and adds
   * nothing; the color comes from preference "color_2", and the second color is derived from it
   * with contrastColor.
   */
  public void addTextToCollage() {
    collageView.setFreHandDrawMode(false);
    String text = textInput.getText().toString();
    if (TextUtils.isEmpty(text)) {
      Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
    } else {

      int centerX = (screenSize.x / 2);
      int centerY = (screenSize.y / 2);
      Resources res = getResources();
      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
      int color = prefs.getInt("color_2", 0xFFF31919);
      // Example: at density 2.0 the size is 70 px; on a 1080x1920 screen the centre is (540, 960),
      // so the bounds are left 540 - 140 = 400, top 910, right 640, bottom 960.
      int textSize = (int) (35 * (density));

      textItem = new TextElement(text, textFontPath, textSize, color, AppUtils.contrastColor(color), res,
          getBaseContext());
      textItem.setVisible(true);
      textItem.setMirrored(true);
      collageView.addItem(textItem);

      float initialLeft = centerX - (textSize * 2);
      float initialRight = (centerX + 100);
      float initialTop = centerY - 50;
      float initialBottom = centerY;
      RectF textBounds = new RectF(initialLeft, initialTop, initialRight, initialBottom);
      // A null clip path leaves the text unclipped by any slot outline.
      collageView.applyToItems(this, textBounds, null);
      collageView.invalidate();
    }
  }

  @Override
  protected void onDestroy() {
    // Deletes the temp folder under external storage before teardown; any failure is ignored so
    // super.onDestroy always runs.
    try {

      FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/"+AppSettings.photoFolder+"/temp");
    } catch (Exception e) {}
    super.onDestroy();
  }

  /**
   * Moves the current photos into the slots of frame newFrameId in list order. Photos beyond the
   * new slot count are dropped, so 4 photos in a 3-slot frame keep only the first three. Locked
   * items and non-photo items are kept afterwards.
   */
  private void reflowImagesTo(int newFrameId) {
    // Look up the slot points and polygons of the new frame
    float[][] newPolyCoord = frameProvider.getPointsForDrawable(newFrameId);
    float[][][] newPolyPoints = ShapeCollageApp3.getShapePolygons(newFrameId);

    // Snapshot current items and clear the view
    java.util.ArrayList<Object> beforeImages = new java.util.ArrayList<Object>(collageView.getImages());
    collageView.clearItems();

    // Reattach each image to the corresponding region in the new frame
    int targetIndex = 0;
    for (Object obj : beforeImages) {
      if (obj instanceof CollageItem && !((CollageItem) obj).isLocked()) {
        CollageItem img = (CollageItem) obj;

        // Determine destination bounds from the slot point
        if (targetIndex >= newPolyPoints.length) break;
        float srcX = newPolyCoord[targetIndex][0];
        float srcY = newPolyCoord[targetIndex][1];
        RectF dstBounds = new RectF(srcX - 0, srcY - 0, srcX + 0, srcY + 0);
        // Refreshes scaleX/scaleY for the new frame before the polygon loop below uses them.
        dstBounds = mapToCollage(screenSize, dstBounds);

        // Build clip path from polygon for the target region
        Path clipPath = new Path();
        boolean isFirstPoint = true;
        float[][] polygon = newPolyPoints[targetIndex];
        for (int i = 0; i < polygon.length; i++) {
          if (isFirstPoint) {
            float x = collageView.textureBounds.left + polygon[i][0] * scaleX;
            float y = collageView.textureBounds.top + polygon[i][1] * scaleY;
            clipPath.moveTo(x, y);
            isFirstPoint = false;
          } else {
            float x = collageView.textureBounds.left + polygon[i][0] * scaleX;
            float y = collageView.textureBounds.top + polygon[i][1] * scaleY;
            clipPath.lineTo(x, y);
          }
        }

        img.setBounds(dstBounds);
        img.setSelected(false);
        collageView.addItem(img);
        collageView.applyToItems(getBaseContext(), dstBounds, clipPath);
        collageView.markRectUsed(targetIndex); // anchor image to a specific target slot
        collageView.invalidate();
        targetIndex++;
      }
    }
    // Non-photo and locked items go straight into the view's list after all photos, so they follow
    // the photos in item order.
    for (Object obj : beforeImages) {
      if (!(obj instanceof CollageItem) || ((CollageItem) obj).isLocked()) collageView.getImages().add(obj);
    }
  }

  /**
   * Closes the first visible panel in this order: text, draw, texture, sticker, toolbar, frame.
   * Each press closes only one panel, and the activity finishes only when none of them is visible.
   */
  private void handleBack() {
    collageView.setFreHandDrawMode(false);
    collageView.setFreHandDrawMode(false);
    if (textEditPanel.isShown()) {
      textEditPanel.setVisibility(View.GONE);
    } else if (drawPanel.isShown()) {

      drawPanel.setVisibility(View.GONE);
    } else if (texturePanel.isShown()) {
      texturePanel.setVisibility(View.GONE);
    } else if (stickerPanel.isShown()) {
      stickerPanel.setVisibility(View.GONE);
    } else if (toolbarPanel.isShown()) {
      toolbarPanel.setVisibility(View.GONE);
    } else if (framePanel.isShown()) {
      framePanel.setVisibility(View.GONE);
    } else
      super.onBackPressed();
  }

  /**
   * Draws the whole view into a new ARGB_8888 bitmap at its current size; Bitmap.createBitmap
   * throws if the view has not been laid out and has zero width or height.
   */
  private Bitmap captureCollage() {
    Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    collageView.draw(canvas);
    return bitmap;
  }

  @Override
  public void onTabSelected(int resourceId) {
    if(this.collageId != resourceId) {
      this.collageId = resourceId;
      this.collageView.loadLayout(AppUtils.loadBitmap(this.collageId, true, CollageEditorActivity2.this), this.collageId);
      this.collageView.setTexture(AppUtils.toTexture(this.buildMaskedBitmap(this.textureResId)));
      // Reflow existing images into the new frame's rect mapping
      reflowImagesTo(this.collageId);
      this.collageView.invalidate();
    }
    framePanel.setVisibility(View.GONE);
    frameButton.setImageResource(R.drawable.button_frame);
    
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
    // A non-OK result from any request sets RESULT_CANCELED for this activity. OK results are
    // handled by code: 100 (slot photo from the picker), 105 and 101 (an image path, 101 read from
    // "savepath") start loader tasks.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
      case 100:
        if (resultCode == RESULT_OK) {
          if (imageReturnedIntent != null && imageReturnedIntent.getStringExtra("path") != null) {
            LoadPathTask task = new LoadPathTask(this);
            task.execute(new String[] {imageReturnedIntent.getStringExtra("path")});
          }
        }
        break;
      case 105:
        if (resultCode == RESULT_OK) {
          if (imageReturnedIntent != null) {
            String path = imageReturnedIntent.getStringExtra("path");
            if (path != null) {
              LoadImageTask2 task = new LoadImageTask2(this, path);
              task.execute(new String[] {path});
            }
          }
        }
        break;
      case 200:
        boolean bitmapChanged = true;
        Bundle extras = null;
        if (imageReturnedIntent != null) {
          extras = imageReturnedIntent.getExtras();
          if (extras != null) {
            bitmapChanged = extras.getBoolean("bitmapchanged");
          }
        }
        break;
      case 101:

        // A null intent throws NullPointerException at getExtras; it is caught and printed, so
        // nothing is loaded.
        try {
          Bundle bundle = imageReturnedIntent.getExtras();
          String path = bundle.getString("savepath");
          if (path != null) {

            LoadPhotoTask5 task = new LoadPhotoTask5(this, path);
            task.execute(new String[] {path});
          }
        } catch (Exception e) {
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

  @Override
  public void onClick(View v) {

    if (v.getId() == R.id.drawview) {

      // The draw button toggles freehand mode together with its panel, so touches draw only while
      // the panel is open.
      if (drawPanel.isShown()) {
        collageView.setFreHandDrawMode(false);
        drawPanel.setVisibility(View.GONE);
      } else {
        collageView.setFreHandDrawMode(true);
        textEditPanel.setVisibility(View.GONE);
        texturePanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);
        toolbarPanel.setVisibility(View.GONE);
        framePanel.setVisibility(View.GONE);
        drawPanel.setVisibility(View.VISIBLE);

        drawPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));

      }
      textureButton.setImageResource(R.drawable.button_texture);
      frameButton.setImageResource(R.drawable.button_frame);
    } else if (v.getId() == R.id.stickerview) {
      collageView.setFreHandDrawMode(false);

      if (stickerPanel.getVisibility() == View.VISIBLE) {
        stickerPanel.setVisibility(View.GONE);
      } else {

        textEditPanel.setVisibility(View.GONE);
        toolbarPanel.setVisibility(View.GONE);
        texturePanel.setVisibility(View.GONE);
        drawPanel.setVisibility(View.GONE);
        framePanel.setVisibility(View.GONE);
        showStickerDialog();
        textureButton.setImageResource(R.drawable.button_texture);
        frameButton.setImageResource(R.drawable.button_frame);
      }

    } else if (v.getId() == R.id.stickertextview) {
      collageView.setFreHandDrawMode(false);

      if (stickerPanel.getVisibility() == View.VISIBLE) {
        stickerPanel.setVisibility(View.GONE);
      } else {

        textEditPanel.setVisibility(View.GONE);
        toolbarPanel.setVisibility(View.GONE);
        texturePanel.setVisibility(View.GONE);
        drawPanel.setVisibility(View.GONE);
        framePanel.setVisibility(View.GONE);

        showStickerTextDialog();
        textureButton.setImageResource(R.drawable.button_texture);
        frameButton.setImageResource(R.drawable.button_frame);
      }

    } else if (v.getId() == R.id.imageView_DoneSticker) {
      stickerPanel.setVisibility(View.GONE);
      textureButton.setImageResource(R.drawable.button_texture);
      frameButton.setImageResource(R.drawable.button_frame);

    } else if (v.getId() == R.id.frame_view) {

      collageView.setFreHandDrawMode(false);

      if (framePanel.getVisibility() == View.VISIBLE) {
        framePanel.setVisibility(View.GONE);
        frameButton.setImageResource(R.drawable.button_frame);

      } else {

        textEditPanel.setVisibility(View.GONE);
        toolbarPanel.setVisibility(View.GONE);
        texturePanel.setVisibility(View.GONE);
        drawPanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);
        framePanel.setVisibility(View.VISIBLE);
        framePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
        frameButton.setImageResource(R.drawable.button_frame_up);
        textureButton.setImageResource(R.drawable.button_texture);

      }

    } else if (v.getId() == R.id.texureview) {
      collageView.setFreHandDrawMode(false);

      if (texturePanel.getVisibility() == View.VISIBLE) {
        texturePanel.setVisibility(View.GONE);
        textureButton.setImageResource(R.drawable.button_texture);

      } else {
        texturePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
        textEditPanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);
        toolbarPanel.setVisibility(View.GONE);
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

      if (textEditPanel.getVisibility() == View.VISIBLE) {
        textEditPanel.setVisibility(View.GONE);
      } else {
        toolbarPanel.setVisibility(View.GONE);
        texturePanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.GONE);
        framePanel.setVisibility(View.GONE);
        drawPanel.setVisibility(View.GONE);
        showTextEditor();
        textureButton.setImageResource(R.drawable.button_texture);
        frameButton.setImageResource(R.drawable.button_frame);
      }

    } else if (v.getId() == R.id.imageViewUndoClick) {
      // Undo and redo switch freehand mode on before acting, so the view treats them as drawing
      // operations.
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
      if (brushSizeSeekBar.isShown()) {
        brushSizeSeekBar.setVisibility(View.INVISIBLE);
      } else {
        brushSizeSeekBar.setVisibility(View.VISIBLE);
      }

      textureButton.setImageResource(R.drawable.button_texture);
      frameButton.setImageResource(R.drawable.button_frame);
    } else if (v.getId() == R.id.imageViewColorbtn) {

      collageView.setFreHandDrawMode(true);
      isTextColorMode = false;
      pickTextColor();
      textureButton.setImageResource(R.drawable.button_texture);
      frameButton.setImageResource(R.drawable.button_frame);
    } else if (v.getId() == R.id.buttonDone) {
      addTextToCollage();
      textEditPanel.setVisibility(View.INVISIBLE);
      textEditPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom_anim));

      toolbarPanel.setVisibility(View.VISIBLE);
      textureButton.setImageResource(R.drawable.button_texture);
      frameButton.setImageResource(R.drawable.button_frame);
    } else if (v.getId() == R.id.textViewColor) {

      collageView.setFreHandDrawMode(false);
      isTextColorMode = true;
      pickTextColor();
      textureButton.setImageResource(R.drawable.button_texture);
      frameButton.setImageResource(R.drawable.button_frame);
    } else if (v.getId() == R.id.font_usless) {

      toolbarPanel.setVisibility(View.GONE);
      textureButton.setImageResource(R.drawable.button_texture);
      frameButton.setImageResource(R.drawable.button_frame);
    } else if (v.getId() == R.id.svaeview) {

      try {
        // Saving is allowed only after every slot has a photo (see nextRectIndex); exceptions from
        // capture or save are dropped by the outer catch.
        if (nextRectIndex > collageView.getNumberOfRectInFrame()) {
          if (captureCollage() != null) {
            try {
              saveBitmap(captureCollage());
            } catch (FileNotFoundException e) {
              e.printStackTrace();
            }
          } else {
            Toast.makeText(CollageEditorActivity2.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG)
                .show();
          }
        } else {
          Toast.makeText(CollageEditorActivity2.this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG)
              .show();

        }
      } catch (Exception ee) {

      }

    }
  }

  /**
   * Opens the full-screen text style dialog and connects its grids, seek bars and buttons to this
   * activity, then forces the soft keyboard open. The styling panel height is screenHeight / 2.2,
   * for example 1920 / 2.2 = 872 px.
   */
  @SuppressLint("NewApi")
  private void showTextEditor() {

    fontDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    fontDialog.setContentView(R.layout.c36);
    fontDialog.setCancelable(true);
    fontDialog.setCanceledOnTouchOutside(true);
    fontDialog.show();

    RelativeLayout rel = (RelativeLayout) fontDialog.findViewById(R.id.rel_font_id);
    int size = (int) (MainMenuActivity.screenHeight / 2.2);
    rel.getLayoutParams().height = size;
    keyboardButton = (ImageView) fontDialog.findViewById(R.id.keyboard_id);
    fontsButton = (ImageView) fontDialog.findViewById(R.id.fontss_id);
    colorsButton = (ImageView) fontDialog.findViewById(R.id.colors_id);
    bgColorButton = (ImageView) fontDialog.findViewById(R.id.bg_color_id);
    shadowColorButton = (ImageView) fontDialog.findViewById(R.id.shadow_color_id);
    alignButton = (ImageView) fontDialog.findViewById(R.id.align_id);
    doneButton = (ImageView) fontDialog.findViewById(R.id.done_id);

    textEditor = (BackDismissEditText) fontDialog.findViewById(R.id.edtview_id);
    fontGrid = (GridView) fontDialog.findViewById(R.id.fontgridview_id);
    colorGrid = (GridView) fontDialog.findViewById(R.id.gridColor_id);
    backColorGrid = (GridView) fontDialog.findViewById(R.id.gridBackColor_id);
    shadowColorGrid = (GridView) fontDialog.findViewById(R.id.gridshadowColor_id);
    fontPanel = (LinearLayout) fontDialog.findViewById(R.id.lin_BackColor_id);
    shadowPanel = (LinearLayout) fontDialog.findViewById(R.id.shadow_BackColor_id);
    opacitySeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_opcity_id);
    shadowSeekBar = (SeekBar) fontDialog.findViewById(R.id.seekbar_shadow_id);
    textEditor.setGravity(Gravity.CENTER);
    opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener7(this));

    shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener7(this));

    doneButton.setOnClickListener(new ApplyTextClickListener3(this));
    bgColorButton.setOnClickListener(new ShowFontPanelClickListener(this));
    shadowColorButton.setOnClickListener(new ShowStylePanelClickListener(this));
    alignButton.setOnClickListener(new TextAlignToggleClickListener2(this));

    colorsButton.setOnClickListener(new ShowColorPanelClickListener(this));
    fontsButton.setOnClickListener(new ShowShapePanelClickListener(this));
    keyboardButton.setOnClickListener(new ToggleKeyboardClickListener5(this));

    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

  }

  /**
   * Opens the full-screen sticker picker, which shows the emoji set first; each tab listener swaps
   * the grid's set, and a pick reaches onTabReset through the adapter.
   */
  private void showStickerDialog() {
    currentDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    currentDialog.setContentView(R.layout.c24);
    currentDialog.setCancelable(true);
    currentDialog.setCanceledOnTouchOutside(true);
    stickerGrid = (GridView) currentDialog.findViewById(R.id.grid_sticker_id);

    stickerAdapter = new ImageGridAdapter5(this, R.layout.c32, StickerCategory.emojiStickers, this);

    stickerGrid.setAdapter(stickerAdapter);

    emojiTab = (ImageView) currentDialog.findViewById(R.id.s_emoji_id);

    snapTab = (ImageView) currentDialog.findViewById(R.id.s_snap_id);
    loveTab = (ImageView) currentDialog.findViewById(R.id.s_love_id);

    emoticonTab = (ImageView) currentDialog.findViewById(R.id.s_emoticon_id);
    foodTab = (ImageView) currentDialog.findViewById(R.id.s_food_id);

    flowerTab = (ImageView) currentDialog.findViewById(R.id.s_flower_id);
    handTab = (ImageView) currentDialog.findViewById(R.id.s_hand_id);
    comicTab = (ImageView) currentDialog.findViewById(R.id.s_comic_id);

    vectorTab = (ImageView) currentDialog.findViewById(R.id.s_vector_id);
    flagTab = (ImageView) currentDialog.findViewById(R.id.s_flag_id);
    extraTab = (ImageView) currentDialog.findViewById(R.id.s_extra_id);

    emojiTab.setOnClickListener(new StickerEmojiTabClickListener(this));
    snapTab.setOnClickListener(new StickerTextTabClickListener(this));
    loveTab.setOnClickListener(new StickerLoveTabClickListener(this));

    emoticonTab.setOnClickListener(new StickerEmoticonsTabClickListener(this));
    foodTab.setOnClickListener(new StickerFoodTabClickListener(this));

    flowerTab.setOnClickListener(new StickerFlowerTabClickListener(this));
    handTab.setOnClickListener(new StickerHandTabClickListener(this));
    comicTab.setOnClickListener(new StickerComicTabClickListener(this));

    vectorTab.setOnClickListener(new StickerVectorTabClickListener(this));
    flagTab.setOnClickListener(new StickerFlagTabClickListener(this));

    extraTab.setOnClickListener(new StickerExtraTabClickListener(this));

    currentDialog.show();

  }

  /**
   * Shows the category sticker grid with the set and title chosen from AppUtils.stickerCategory in
   * onCreate.
   */
  private void showStickerTextDialog() {
    currentDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    currentDialog.setContentView(R.layout.c25);
    currentDialog.setCancelable(true);
    currentDialog.setCanceledOnTouchOutside(true);
    TextView singleText = (TextView) currentDialog.findViewById(R.id.textView1);
    singleText.setText(stickerTitle);
    stickerGrid = (GridView) currentDialog.findViewById(R.id.gridView_stickers);

    stickerTextAdapter = new ImageGridAdapter(this, R.layout.c32, AppUtils.currentStickers, this);

    stickerGrid.setAdapter(stickerTextAdapter);
    currentDialog.show();

  }

  /**
   * SaveCreationTask writes the bitmap off the UI thread; this method only starts the task and
   * returns.
   */
  private void saveBitmap(Bitmap editedFile) throws FileNotFoundException {

    SaveCreationTask task = new SaveCreationTask(this, this, editedFile);
    task.execute(new Void[0]);

  }

  @Override
  public void onTabObjectSelected(Object object) {
    textFontPath = object.toString();
    Typeface font = Typeface.createFromAsset(getAssets(), object.toString());
    textEditor.setTypeface(font);

  }

  @Override
  public void onTabHidden(int color) {
    if (android.graphics.Color.parseColor("#123123") == color) {
      // Open the color picker
      new AmbilWarnaDialog(this, 0xFFFF0000, true, new TextColorPickerListener7(this)).show();
    } else {
      textEditor.setTextColor(color);
    }

  }

  @Override
  public void onTabShown(int color) {

    if (android.graphics.Color.parseColor("#f2f1f0") == color) {
      // Open the color picker
      new AmbilWarnaDialog(this, 0xFFFF0000, true, new BackgroundColorPickerListener6(this)).show();
    } else if (android.graphics.Color.parseColor("#123123") == color) {
      // No Color
      textBackColor = Color.TRANSPARENT;
      textEditor.setBackgroundColor(Color.TRANSPARENT);
    } else {
      textBackColor = color;
      textEditor.setBackgroundColor(color);
    }
    opacitySeekBar.setProgress(255);

  }

  @Override
  public void onTabScrolled(int vLeft) {

  }

  @Override
  public void onTabChanged(int color) {
    if (android.graphics.Color.parseColor("#f2f1f0") == color) {
      // Open the color picker
      new AmbilWarnaDialog(this, 0xFFFF0000, true, new ShadowColorPickerListener5(this)).show();
    } else if (android.graphics.Color.parseColor("#123123") == color) {
      // No Color
      textShadowColor = Color.TRANSPARENT;
      textEditor.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
    } else {
      textShadowColor = color;
      textEditor.setShadowLayer(0.01f, -3, 3, color);
    }
    shadowSeekBar.setProgress(255);

  }

}
