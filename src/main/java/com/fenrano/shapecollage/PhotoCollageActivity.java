/*
 * Runs a shape-collage editor screen. A frame template is loaded into a ShapeCollageView, a
 * texture is masked to the frame's opaque pixels, and the user fills the frame's cells with
 * photos, stickers, text and freehand drawing before saving the rendered view. A tap on a cell
 * arrives through onOffsetChanged, which records a 1-based cell index and opens the photo picker;
 * picker and editor results return in onActivityResult and go to loader tasks. addImage and
 * relayoutImages turn template layout points and polygon corners into screen rects and clip paths,
 * and they rely on mapToCanvas to set scaleX and scaleY first. Opening one tool panel hides the
 * other panels, and tab callbacks feed font, colour and frame choices back from the adapters.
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
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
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
import java.util.Iterator;
import java.util.List;

import photo.collage.util.BitmapLoader;
import yuku.ambilwarna.AmbilWarnaDialog;

public class PhotoCollageActivity extends Activity implements View.OnClickListener, IntPairHandler, ObjectEventHandler, OnStickerTabListener
{
    /**
     * Frame template bitmap, loaded in onCreate only when the COLLAGE extra gives a non-zero id.
     */
    private Bitmap collageBitmap;
    EditText textInput;
    String tempPath;
    private String fontName;
    private LinearLayout textPanel;
    private View drawPanel;
    /**
     * Drawable resource of the current texture; onTabSelected masks it again against each new
     * frame bitmap.
     */
    int textureResId;
    private View texturePanel;
    private View stickerPanel;
    private LinearLayout fontPanel;
    private Dialog stickerDialog;
    /**
     * Starts at 1 and rises by one on each addImage call, so after n placements it is n + 1. The
     * save branch of onClick compares it with the frame's cell count.
     */
    private int stickerCounter = 1;
    boolean isReady;
    ShapeCollageView collageView;
    BackDismissEditText textEditor;
    /**
     * Frame template id, also passed to AppUtils.loadBitmap as the frame's resource. 0 means no
     * frame bitmap is loaded in onCreate.
     */
    private int collageId;
    private LinearLayout textureList;
    /**
     * 1-based cell index set by onOffsetChanged. addImage and addImageInPath subtract one to index
     * the layout arrays.
     */
    private int selectedIndex;
    CollageItem selectedItem;
    private LinearLayout contentLayout;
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
    int stickerIndex;
    private Point screenSize;
    int layoutMode = 1;
    Bitmap pendingBitmap;
    /**
     * Touch stored by onEvent when an unlocked photo is tapped. addImageInPath tests its x and y
     * against the clip region.
     */
    private TouchInfo2 touchInfo;
    private float density;
    private String[] penNames = new String[]{"Pen", "Pen", "Pen",
                                             "Pen", "Pen", "Pen",
                                             "Pen", "Pen", "Pen",
                                             "Pen", "Pen", "Pen",
                                             "Pen", "Pen", "Pen",
                                             "Pen", "Pen", "Pen",
                                              "Pen", "Pen", "Pen",
                                              "Pen", "Pen", "Pen",
                                              "Pen", "Pen", "Pen",
                                              "Pen", "Pen", "Pen",
                                              "Pen", "Pen", "Pen",
                                              "Pen", "Pen", "Pen",
                                              "Pen", "Pen", "Pen"
                                              };
  /**
   * Font asset paths; the constructor assigns the same list again.
   */
  String []fontPaths = new String[]{"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF",   "fonts/pen4.otf", "fonts/pen5.ttf",
                                  "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf",   "fonts/pens1.ttf", "fonts/pens2.ttf",
                                        "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf",  "fonts/pens6.otf", "fonts/pens7.ttf",
                                      "fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
                                      "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf",    "fonts/pens17.otf", "fonts/pens18.ttf",
                                      "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf",
                                      "fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
                                      "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"};
    private ShapeCollageApplication templateRects;
    private int photoType;
    /**
     * Frame-to-screen scale written by mapToCanvas and read by the clip-path code, so mapToCanvas
     * has to run before any corner is mapped.
     */
    private float scaleX;
    private float scaleY;
    ImageGridAdapter5 stickerAdapter;

    private ImageView frameButton;
    private ImageView textureButton;
    private View framePanel;

    private ArrayList pendingList = new ArrayList();
    LinearLayout backColorLayout;
    LinearLayout shadowColorLayout;
    private SeekBar shadowSeekBar;
    ImageView doneButton;
    private SeekBar opacitySeekBar;
    /**
     * Most recent text sticker built by addTextSticker.
     */
    private TextElement textSticker;
    ImageView alignButton;
    ImageView keyboardButton;
    ImageView colorButton;
    int shadowColor;
    ImageView bgColorButton;
    /**
     * Static, so every instance shares it; onCreate reassigns it and creates the folder if it is
     * absent.
     */
    static private File cacheDir;
    ImageView fontButton;
    FontListAdapter fontAdapter;
    GridView fontGrid;

    Context activityContext;
    GridView textColorGrid;
    ColorSwatchAdapter2 textColorAdapter;
    GridView shadowColorGrid;
    ColorPickerAdapter shadowColorAdapter;
    ImageGridAdapter4 backColorAdapter;
    LoadingDialog frameBounds;
    GridView backColorGrid;
    Dialog textDialog;
    private String stickerTitle;
	private ImageGridAdapter textStickerAdapter;
    ImageView shadowColorButton;
    int backgroundColor;
    /**
     * Selects the preference key pickTextColor reads: true for the text colour key, false for the
     * brush colour key.
     */
    boolean isTextColorMode;

    /**
     * Chooses the branch in onTabReset; while false, stickers are added as locked CollageItems.
     */
    boolean  useTextureMode = false;
    boolean autoFit;

    private GridView stickerGrid;

    private SeekBar brushSizeBar;
    
    /**
     * Sets autoFit to true and reassigns the list and arrays, with the same contents as their
     * declarations, so any instance starts with these values.
     */
    public PhotoCollageActivity() {
        pendingList = new ArrayList();
        autoFit = true;

        penNames = new String[] { "Pen", "Pen", "Pen",
           "Pen", "Pen", "Pen",
           "Pen", "Pen", "Pen",
           "Pen", "Pen","Pen",
           "Pen", "Pen", "Pen",
           "Pen", "Pen","Pen",
            "Pen", "Pen","Pen",
            "Pen", "Pen","Pen",
            "Pen", "Pen","Pen",
            "Pen", "Pen","Pen",
            "Pen", "Pen","Pen",
            "Pen", "Pen","Pen",
             "Pen", "Pen","Pen"
        };

         fontPaths = new String[] { "fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF",   "fonts/pen4.otf", "fonts/pen5.ttf",
            "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf",   "fonts/pens1.ttf", "fonts/pens2.ttf",
            "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf",  "fonts/pens6.otf", "fonts/pens7.ttf",
            "fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
            "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf",    "fonts/pens17.otf", "fonts/pens18.ttf",
            "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf",
            "fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
            "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf" };
        useTextureMode = false;
    }

    /**
     * Request code 100 matches the first case in onActivityResult, which passes the returned path
     * to LoadPhotoByPathTask.
     */
    private void pickImage()
    {
        Intent intent = new Intent(this, PhotoPickerActivity.class);
        startActivityForResult(intent, 100);
    }

    // Loads the picked photo into the selected frame cell and clips it to the cell's outline.
    void addImage(String imagePath)
    {
        // Layout points give each cell's anchor in frame-bitmap coordinates, and the layout array
        // gives each cell's polygon corners in the same space.
        float[][] positions = this.templateRects.getLayoutPoints(this.collageId);
        float[][][] layouts = TemplatePaths.getLayout(this.collageId);
        Path clipPath = new Path();
        // selectedIndex is 1-based, so tapping cell 3 reads row 2 of both arrays. It must be at
        // least 1, or the index becomes -1 and the array access throws.
        float posX = positions[this.selectedIndex - 1][0];
        float posY = positions[this.selectedIndex - 1][1];
        // The rect has zero width and height. A point (120, 80) gives RectF(120, 80, 120, 80), so
        // only the anchor goes to mapToCanvas.
        RectF imageRect = new RectF(posX - 0.0F, posY - 0.0F, posX + 0.0F, posY + 0.0F);
        Bitmap bitmap = BitmapLoader.loadBitmap(this, this.screenSize.x, this.screenSize.y, true, null, imagePath);
        // Called before the corner loop because it writes scaleX and scaleY, which the loop reads.
        // The returned rect is the anchor in screen coordinates.
        RectF canvasRect = mapToCanvas(this.screenSize, imageRect);
        float[][] corners = layouts[this.selectedIndex - 1];
        boolean start = true;
        // The first corner starts the path with moveTo and each later corner adds a straight edge.
        // Every corner is scaled and shifted by the texture bounds' left and top: with scaleX 1.5
        // and left 40, a corner x of 100 lands at 190.
        for (int i = 0; i < corners.length; i++)
        {
            if (start)
            {
                start = false;
                clipPath.moveTo(corners[i][0] * this.scaleX + this.collageView.textureBounds.left, corners[i][1] * this.scaleY + this.collageView.textureBounds.top);
            }
            else
            {
                clipPath.lineTo(corners[i][0] * this.scaleX + this.collageView.textureBounds.left, corners[i][1] * this.scaleY + this.collageView.textureBounds.top);
            }
        }
        // The new item starts unlocked, so onEvent offers it the photo menu and relayoutImages
        // moves it when the frame changes.
        CollageItem imageItem = new CollageItem(bitmap, getResources());
        imageItem.setBounds(imageRect);
        imageItem.setLocked(false);
        imageItem.setImagePath(imagePath);
        imageItem.setSelected(false);
        this.collageView.addItem(imageItem);
        // Called after addItem and given the screen anchor and the cell outline.
        this.collageView.applyToItems(getBaseContext(), canvasRect, clipPath);
        this.collageView.markRectUsed(this.selectedIndex - 1);
        // The post-increment and the self-assignment on the next line together raise
        // stickerCounter by exactly one per call.
        this.collageView.setPlacedCount(stickerCounter++);
        stickerCounter = stickerCounter++;
    }

    /**
     * Places photos again after a frame change. Unlocked CollageItems fill the new frame's cells
     * in list order. Locked items, non-photo objects and photos beyond the new cell count are
     * appended back without a new clip.
     */
    private void relayoutImages(int id)
    {
        float[][] positions = this.templateRects.getLayoutPoints(id);
        float[][][] layouts = TemplatePaths.getLayout(id);
        // The copy is taken before clearItems so the items survive the clear and can be added
        // again.
        List items = new ArrayList(this.collageView.getImages());
        this.collageView.clearItems();
        int photoIndex = 0;
        Iterator localIterator = items.iterator();
        while (localIterator.hasNext())
        {
            Object item = localIterator.next();
            if (((item instanceof CollageItem)) && (!((CollageItem)item).isLocked()))
            {
                CollageItem imageItem = (CollageItem)item;
                // If there are more photos than cells, the extra ones skip placement. With 3
                // cells, the fourth unlocked photo is appended back as it is.
                if (photoIndex >= layouts.length) {
                    this.collageView.getImages().add(item);
                    continue;
                }
                float posX = positions[photoIndex][0];
                float posY = positions[photoIndex][1];
                RectF imageRect = new RectF(posX - 0.0F, posY - 0.0F,  posX + 0.0F, posY + 0.0F);
                // mapToCanvas also sets scaleX and scaleY for the current frame before the corners
                // below use them.
                RectF bounds = mapToCanvas(this.screenSize, imageRect);
                Path clipPath = new Path();
                boolean start = true;
                float[][] corners = layouts[photoIndex];
                for (int i = 0; i < corners.length; i++)
                {
                    if (start)
                    {
                        start = false;
                        float x = corners[i][0] * this.scaleX+ this.collageView.textureBounds.left;
                        float y =corners[i][1]  * this.scaleY + this.collageView.textureBounds.top;
                        clipPath.moveTo(x, y);
                    }
                    else
                    {
                        float x = corners[i][0]  * this.scaleX + this.collageView.textureBounds.left;
                        float y =corners[i][1]  * this.scaleY+ this.collageView.textureBounds.top;
                        clipPath.lineTo(x, y);
                    }
                }
                // The item keeps its bitmap and any other state; only its bounds, selection and
                // clip are set for the new cell.
                imageItem.setBounds(bounds);
                imageItem.setSelected(false);
                this.collageView.addItem(imageItem);
                this.collageView.applyToItems(getBaseContext(), bounds, clipPath);
                this.collageView.markRectUsed(photoIndex);
                this.collageView.invalidate();
                // photoIndex advances only when a photo is placed, so locked items between photos
                // don't use up a cell.
                photoIndex++;
            }
            else
            {
                // Locked stickers, text and other objects go straight back into the view's list
                // without an applyToItems call.
                this.collageView.getImages().add(item);
            }
        }
    }

    /**
     * Must run after textInput has been found in onCreate, since both listeners attach to that
     * view.
     */
    private void setupTextWatchers()
    {

        TextWatcher watcher = new TextInputWatcher(this);
        textInput.addTextChangedListener(watcher);
        textInput.setOnFocusChangeListener(new FocusLostListener2(this));

    }

    @SuppressLint("InflateParams")
	private void populateCategories() {

        // Clearing first means a repeated call rebuilds the strip instead of adding a second copy.
        if (textureList != null)
        {
            textureList.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater)getSystemService("layout_inflater");
        for (int i = 0; i < AppUtils.currentTextures.length; i++)
        {
            RelativeLayout categoryView = (RelativeLayout)inflater.inflate(R.layout.c17, null);
            // Each entry's view id is its index into AppUtils.currentTextures, and each entry gets
            // its own PaletteClickListener bound to this activity.
            categoryView.setId(i);
            categoryView.setOnClickListener(new PaletteClickListener(this));
            ImageView iconView = (ImageView)categoryView.findViewById(R.id.imageViewCategoryIcon);
            iconView.setImageResource(AppUtils.currentTextures[i]);
            textureList.addView(categoryView);
        }
    }

    // Draws the texture and clears every pixel that is transparent in the frame bitmap.
    protected Bitmap maskWithTexture(int textureResId) {
        Bitmap sourceBitmap = collageView.getBitmap();
        Rect canvasRect = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        // The cast means textureResId must name a bitmap drawable. The texture is stretched to the
        // frame bitmap's full width and height.
        BitmapDrawable textureDrawable = (BitmapDrawable) getResources().getDrawable(textureResId);
        Bitmap textureBitmap = Bitmap.createBitmap(canvasRect.width(), canvasRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(textureBitmap);
        textureDrawable.setBounds(canvasRect);
        textureDrawable.draw(canvas);
        // Needs two int arrays of width times height entries. A 1000 by 1500 frame needs 1,500,000
        // entries each, about 6 MB per array.
        int totalPixels = canvasRect.width() * canvasRect.height();
        int[] sourcePixels = new int[totalPixels];
        int[] texturePixels = new int[totalPixels];
        sourceBitmap.getPixels(sourcePixels, 0, canvasRect.width(), 0, 0, canvasRect.width(), canvasRect.height());
        textureBitmap.getPixels(texturePixels, 0, canvasRect.width(), 0, 0, canvasRect.width(), canvasRect.height());
        for (int pixelIndex = 0; pixelIndex < totalPixels; pixelIndex++) {
            // Only an exact 0 counts as transparent. A frame pixel with zero alpha but non-zero
            // colour channels keeps the texture under it.
            if (sourcePixels[pixelIndex] == Color.TRANSPARENT) {
                texturePixels[pixelIndex] = Color.TRANSPARENT;
            }
        }
        textureBitmap.setPixels(texturePixels, 0, canvasRect.width(), 0, 0, canvasRect.width(), canvasRect.height());
        return textureBitmap;
    }
    /**
     * Masks in the same way as maskWithTexture, but the layer is a flat fill of colorValue. The
     * result is the frame's fully transparent pixels left clear and every other pixel painted in
     * that colour.
     */
    protected Bitmap fillWithColor(int colorValue) {
        Bitmap sourceBitmap = collageView.getBitmap();
        Rect canvasRect = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        Bitmap textureBitmap = Bitmap.createBitmap(canvasRect.width(), canvasRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(textureBitmap);
        canvas.drawColor(colorValue);
        int totalPixels = canvasRect.width() * canvasRect.height();
        int[] sourcePixels = new int[totalPixels];
        int[] texturePixels = new int[totalPixels];
        sourceBitmap.getPixels(sourcePixels, 0, canvasRect.width(), 0, 0, canvasRect.width(), canvasRect.height());
        textureBitmap.getPixels(texturePixels, 0, canvasRect.width(), 0, 0, canvasRect.width(), canvasRect.height());
        for (int pixelIndex = 0; pixelIndex < totalPixels; pixelIndex++) {
            if (sourcePixels[pixelIndex] == Color.TRANSPARENT) {
                texturePixels[pixelIndex] = Color.TRANSPARENT;
            }
        }
        textureBitmap.setPixels(texturePixels, 0, canvasRect.width(), 0, 0, canvasRect.width(), canvasRect.height());
        return textureBitmap;
    }
    /**
     * isTextColorMode decides which key is read: color_2 for text and color_1 for the brush.
     * BrushColorSaver receives the same preferences object to handle the dialog's result.
     */
    public void pickTextColor()
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int initialColor = -845543;
        if (this.isTextColorMode)
        {
            initialColor = prefs.getInt("color_2", initialColor);
        }
        else
        {
            initialColor = prefs.getInt("color_1", initialColor);
        }
        BrushColorSaver callback = new BrushColorSaver(this, prefs);

        AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(this, -65536, true, callback);
        colorPicker.show();
    }

    @Override
    public void onEvent(Object item, TouchInfo2 touch, int action)
    {
        if (item != null)
        {


            if (!((item instanceof CollageItem)) || (((CollageItem) item).isLocked())) {
                Dialog alert = new Dialog(this);
                alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
                alert.setContentView(R.layout.c12);
                alert.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // Touches outside the dialog don't close it.
                alert.setCanceledOnTouchOutside(false);
                ImageView yesBtn = (ImageView) alert.findViewById(R.id.dial_yes);
                ImageView noBtn = (ImageView) alert.findViewById(R.id.dial_no);
                // The yes listener receives both the tapped item and the dialog.
                yesBtn.setOnClickListener(new ClearDrawingClickListener(this, item, alert));
                noBtn.setOnClickListener(new DismissClickListener3(this, alert));
                alert.show();
            } else {
                // Stored before the dialog opens, so later actions can use the photo and the touch
                // point; addImageInPath hit-tests touchInfo.
                selectedItem = (CollageItem) item;
                touchInfo = touch;
                final Dialog replaceDialog = new Dialog(this);
                replaceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                replaceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                replaceDialog.setContentView(R.layout.c21);
                // Not cancelable, so the back button does not dismiss this dialog.
                replaceDialog.setCancelable(false);
                replaceDialog.show();
                LinearLayout filterBtn = (LinearLayout) replaceDialog.findViewById(R.id.Filter_id);
                LinearLayout replaceBtn = (LinearLayout) replaceDialog.findViewById(R.id.replacephoto_id);

                ((LinearLayout) replaceDialog.findViewById(R.id.cancel_id)).setOnClickListener(new DismissOnClickListener(this, replaceDialog));

                ((LinearLayout) replaceDialog.findViewById(R.id.flipphoto_id)).setOnClickListener(new FlipClickListener2(this, replaceDialog, item));

                // The filter and flip listeners receive the tapped item; the replace listener
                // receives only the dialog.
                filterBtn.setOnClickListener(new OpenEditorListener2(this, replaceDialog, item));

                replaceBtn.setOnClickListener(new CreationsClickListener(this, replaceDialog));
            }
        }
    }

    /**
     * Ubhais mirrors top to bottom with a y scale of -1, and Aaadis mirrors left to right with an
     * x scale of -1. Any other mode returns the input bitmap itself, not a copy. A flipped result
     * is a new filtered bitmap of the same width and height.
     */
    public static Bitmap flipBitmap(Bitmap bitmap,
            FlipMode2 flipType) {
        Matrix mat = new Matrix();
        if (flipType == FlipMode2.Ubhais) {
            mat.preScale(1.0f, -1.0f);
        } else if (flipType == FlipMode2.Aaadis) {
            mat.preScale(-1.0f, 1.0f);
        } else {
            return bitmap;
        }
        Bitmap flippedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), mat, true);
        return flippedBitmap;
    }

    // Maps a rect in frame-bitmap coordinates onto the screen and stores the scale factors used.
    public RectF mapToCanvas(Point screenSize, RectF sourceRect)
    {

        RectF targetRect = new RectF();
        Bitmap bitmap = this.collageView.getBitmap();
        float screenWidth = screenSize.x;
        float screenHeight = screenSize.y;
        // Dividing by 1 leaves the frame bitmap's pixel size unchanged.
        int viewHeight = bitmap.getHeight() / 1;
        int viewWidth = bitmap.getWidth() / 1;
        // The usable area is the screen size minus the texture-bounds inset counted twice, once
        // for each side.
        int offsetY = (int)(screenHeight - this.collageView.textureBounds.top * 2.0F);
        int offsetX = (int)(screenWidth - this.collageView.textureBounds.left * 2.0F);
        // Worked example: a 1080 by 1920 screen, an inset of left 40 and top 200, and a 1000 by
        // 1500 frame bitmap give 1000 / 1000 = 1.0 for x and 1520 / 1500 ≈ 1.013 for y.
        float scaleFactorY = offsetY * 1.0F / viewHeight * 1.0F;
        float scaleFactorX = offsetX * 1.0F / viewWidth * 1.0F;
        // Stored on the activity because callers reuse these factors for clip-path corners after
        // this method returns.
        this.scaleX = scaleFactorX;
        this.scaleY = scaleFactorY;

        float left = sourceRect.left;
        float right = sourceRect.right;
        float top = sourceRect.top;
        float bottom = sourceRect.bottom;

        // Each edge is scaled and then shifted by the inset. With the example factors, a source
        // point (100, 100) maps to (140, about 301.3).
        targetRect.set(left * this.scaleX + this.collageView.textureBounds.left, top* this.scaleY+ this.collageView.textureBounds.top, scaleFactorX * right + this.collageView.textureBounds.left, scaleFactorY* bottom + this.collageView.textureBounds.top);
        return targetRect;
    }
    /**
     * Closes only the first visible panel in the order text, draw, texture, sticker, font, frame.
     * The activity finishes through super.onBackPressed only when no panel is shown. Freehand
     * drawing is turned off on every back press.
     */
    private void handleBack()
    {
        this.collageView.setFreHandDrawMode(false);
        this.collageView.setFreHandDrawMode(false);
        if (this.textPanel.isShown()) {
            this.textPanel.setVisibility(View.GONE);
        } else if (this.drawPanel.isShown()) {
            this.drawPanel.setVisibility(View.GONE);
        } else if (this.texturePanel.isShown()) {
            this.texturePanel.setVisibility(View.GONE);
        } else if (this.stickerPanel.isShown()) {
            this.stickerPanel.setVisibility(View.GONE);
        } else if (this.fontPanel.isShown()) {
            this.fontPanel.setVisibility(View.GONE);
        } else if (this.framePanel.isShown())
        {
            this.framePanel.setVisibility(View.GONE);
            return;
        }
        else {
            super.onBackPressed();
        }
    }

    private Bitmap captureCollage()
    {
        // Renders the view at its current size into a new ARGB_8888 bitmap. A zero width or height
        // makes createBitmap throw IllegalArgumentException, which the surrounding try in the save
        // branch catches.
        Bitmap bitmap = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
        this.collageView.draw(new Canvas(bitmap));
        return bitmap;
    }

    // Replaces the touched photo with a new one, keeping its previous transform.
    void addImageInPath(String imagePath, Path clipPath, Object item)
    {
        // Uses the same anchor as addImage, taken from the 1-based selectedIndex. The clip comes
        // from the caller instead of the layout corners.
        float[][] positions = this.templateRects.getLayoutPoints(this.collageId);
        float posX = positions[this.selectedIndex - 1][0];
        float posY = positions[this.selectedIndex - 1][1];
        RectF imageRect = new RectF(posX - 0.0F, posY - 0.0F, posX + 0.0F, posY + 0.0F);
        Bitmap bitmap = BitmapLoader.loadBitmap(this, this.screenSize.x, this.screenSize.y, true, null, imagePath);

        RectF canvasRect = mapToCanvas(this.screenSize, imageRect);
        Region region = new Region();
        RectF pathBounds = new RectF();
        // The region is clipped to the path's own bounds, truncated to int, so contains is true
        // only for points inside the outline.
        clipPath.computeBounds(pathBounds, true);
        region.setPath(clipPath, new Region((int)pathBounds.left, (int)pathBounds.top, (int)pathBounds.right, (int)pathBounds.bottom));
        for (int i = 0; i < positions.length; i++)
        {
            // A replacement happens only when the stored touch point falls inside the outline;
            // otherwise the old item stays as it is.
            if (region.contains((int) this.touchInfo.getX(), (int) this.touchInfo.getY()))
            {
                // Unlike addImage, this path leaves stickerCounter unchanged, so replacing a photo
                // does not count toward the save check.
                CollageItem imageItem = new CollageItem(bitmap, getResources());
                imageItem.setBounds(imageRect);
                // Takes the old transform from the item and falls back to the view's copy when the
                // item has none.
                ItemTransform state = ((CollageItem)item).getTransform();
                if (state == null) {
                    state = this.collageView.getTransform(item);
                }
                // The old item leaves the view's list before the new one is added, so the cell
                // ends up holding one photo.
                this.collageView.getImages().remove(item);
                imageItem.setImagePath(imagePath);
                imageItem.setLocked(false);
                imageItem.setSelected(false);
                this.collageView.addItem(imageItem);
                this.collageView.applyToItems(getBaseContext(), canvasRect, clipPath);
                // Applied after applyToItems, so the saved transform is the last one set on the
                // new item.
                if (state != null) {
                    imageItem.applyTransform(state);
                }
                break;
            }

        }
    }

    @Override
    public void onOffsetChanged(int itemIndex, int offset)
    {
        // Only offset is used; it becomes the 1-based target cell for the picked photo. Text and
        // draw panels close and freehand drawing stops before the picker opens.
        this.selectedIndex = offset;
        this.textPanel.setVisibility(View.GONE);
        this.drawPanel.setVisibility(View.GONE);
        this.collageView.setFreHandDrawMode(false);
        pickImage();
    }

    @Override
    public void onTabReset(int resourceId) {
        if (useTextureMode) {
            // Sticker path used when useTextureMode is true; the view adds the resource itself.
            collageView.addResourceSticker(resourceId);
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), resourceId);
            CollageItem imageItem = new CollageItem(bitmap, this.getResources());
            this.collageView.addItem(imageItem);

            // With clipping off and the item locked, relayoutImages leaves the sticker where it
            // is, and onEvent shows it the yes/no dialog instead of the photo menu.
            imageItem.setClipEnabled(false);
            imageItem.setLocked(true);

            // The frame bitmap's width and height are passed as a two-element int array.
            int[] bounds = new int[]{this.collageView.getBitmap().getWidth(), this.collageView.getBitmap().getHeight()};
            this.collageView.applyToItemsIf(this, true, bounds);

            // Assumes a sticker picker has already been shown, because stickerDialog is only
            // assigned there. The picker closes after one pick.
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        this.collageView.invalidate();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    public void onClickBack(View v) {
        handleBack();
    }

    /**
     * Empty text only shows a toast. Otherwise the sticker uses fontName from the last font pick,
     * the color_2 preference as its colour and AppUtils.contrastColor of that colour as its second
     * colour.
     */
    public void addTextSticker() {
        this.collageView.setFreHandDrawMode(false);
        String text = textInput.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int posX = this.screenSize.x / 2;
            int posY = this.screenSize.y / 2;

            Resources resources = this.getResources();
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

            int defaultColor = prefs.getInt("color_2", -845543);
            // 35 dp in pixels: a density of 3.0 gives 105.
            int textSize = (int) (35.0F * this.density);

            textSticker = new TextElement(text, fontName, textSize, defaultColor, AppUtils.contrastColor(defaultColor), resources, getBaseContext());

            textSticker.setVisible(true);
            textSticker.setMirrored(true);
            this.collageView.addItem(textSticker);

            // Worked example on a 1080 by 1920 screen at density 3: the centre is (540, 960) and
            // the size is 105, which gives RectF(330, 910, 640, 960).
            RectF rect = new RectF(posX - textSize * 2, posY - 50, posX + 100, posY);
            this.collageView.applyToItems(this, rect, null);
            this.collageView.invalidate();
        }
    }

    @Override
    protected void onDestroy()
    {

        // Deletes the temp folder under dcim on external storage. Any exception is ignored so
        // super.onDestroy still runs.
        try {
            FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/" + AppSettings.photoFolder + "/temp");


        } catch (Exception er) {

        }
        super.onDestroy();
       

    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c05new);
        this.backgroundColor = 0;
        shadowColor = 0;
        // AppUtils init and prepare run before anything reads AppUtils paths or sticker sets; an
        // exception from prepare is ignored.
        AppUtils.finishOnCancel = true;
        AppUtils.init(this);
        try {
            AppUtils.prepare(this);
        } catch (Exception localException) {
        }
        activityContext = this;
        templateRects = new ShapeCollageApplication();
        cacheDir = new File(AppUtils.appFolderPath);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File tempDir = new File(AppUtils.tempDirPath);
        if (!tempDir.exists())
        {
            tempDir.mkdirs();
        }
        framePanel = (View) findViewById(R.id.insert_frame_id);
        collageId = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            // PHOTO_TYPE is read only when COLLAGE is present. Without these extras, collageId
            // stays 0 and photoType keeps its default of 0.
            if (extras.containsKey("COLLAGE"))
            {
                photoType = extras.getInt("PHOTO_TYPE");
                collageId = extras.getInt("COLLAGE");
            }
        }
        contentLayout = (LinearLayout) findViewById(R.id.texureview_id);
        contentLayout.setVisibility(View.VISIBLE);
        collageView = (ShapeCollageView) findViewById(R.id.custom_frame_view_id);
        // The activity registers itself as both the tap listener and the button listener of the
        // view.
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The brush colour comes from color_1, the same key pickTextColor reads in brush mode.
        int color1 = prefs.getInt("color_1", -845543);
        collageView.setDrawColor(color1);
        brushSizeBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
        // The brush bar runs from 0 to 50 and starts at 10.
        brushSizeBar.setMax(50);
        brushSizeBar.setProgress(10);
        BrushSizeChangeListener2 listener = new BrushSizeChangeListener2(this);
        brushSizeBar.setOnSeekBarChangeListener(listener);

        frameButton = (ImageView)findViewById(R.id.frame_view);
        textureButton = (ImageView)findViewById(R.id.texureview);
        texturePanel = (View) findViewById(R.id.insert_texture_id);
        stickerPanel = (View) findViewById(R.id.insert_sticker_id);
        fontPanel = (LinearLayout) findViewById(R.id.lintex_nakami_id);
        textureList = (LinearLayout) findViewById(R.id.Texture_id);
        this.texturePanel.setVisibility(View.GONE);
        this.drawPanel = ((View) findViewById(R.id.insert_drawview_id));
        Display display = ((WindowManager) getSystemService("window")).getDefaultDisplay();
        this.screenSize = AppUtils.getScreenSize(display);
        Bitmap placeholderBitmap = AppUtils.loadBitmap(R.drawable.ic_add_photo, false, this);
        // A frame bitmap is loaded only for a non-zero id.
        if (collageId != 0) {
            this.collageBitmap = AppUtils.loadBitmap(collageId, true, this);

            this.collageView.setFrameBitmap(collageBitmap);
            this.collageView.invalidate();

        }
        this.textInput = ((EditText) findViewById(R.id.editText_id));
        setupTextWatchers();
        this.pendingList.clear();
        this.textPanel = ((LinearLayout) findViewById(R.id.insert_nakami_id));
        this.textPanel.setVisibility(View.INVISIBLE);

        // setupRects receives the frame id, the add-photo placeholder and the screen size. It runs
        // before maskWithTexture, which reads the view's bitmap.
        this.collageView.setupRects(collageId, placeholderBitmap, screenSize);

        this.density = getResources().getDisplayMetrics().density;

        // Categories 1, 2 and 3 select the birthday, love and wedding sets, and any other value
        // falls back to the snap set. The sticker and texture arrays change together, and
        // stickerTitle becomes the heading of the text-sticker picker.
        if(AppUtils.stickerCategory == 1){
            stickerTitle = "Select Birthday Sticker";
            AppUtils.currentStickers = AppUtils.birthdayStickers;
            AppUtils.currentTextures = AppUtils.birthdayTextures;

        }
        else if(AppUtils.stickerCategory == 2){
            stickerTitle = "Select Love Sticker";
            AppUtils.currentStickers = AppUtils.loveStickers;
            AppUtils.currentTextures = AppUtils.loveTextures;

        }
        else if(AppUtils.stickerCategory == 3){
            stickerTitle = "Select Wedding Sticker";
            AppUtils.currentStickers = AppUtils.weddingStickers;
            AppUtils.currentTextures = AppUtils.weddingTextures;

        }
        else {
            stickerTitle = "Select Snap Sticker";
            AppUtils.currentStickers = AppUtils.snapStickers;
            AppUtils.currentTextures = AppUtils.snapTextures;
        }
        textureResId = AppUtils.pickTexture(AppUtils.currentTextures);
        // The palette entry is swapped for premtextures1 before masking; both branches then
        // install the masked texture.
        if(textureResId == R.drawable.adtext_palette){
            textureResId = R.drawable.premtextures1;
            collageView.setTexture(AppUtils.toTexture(maskWithTexture(textureResId)));
        }else {
            collageView.setTexture(AppUtils.toTexture(maskWithTexture(textureResId)));
        }
        this.collageView.invalidate();
        // Runs after currentTextures is set, because it builds one entry for each element of that
        // array.
        this.populateCategories();
        LinearLayout containerLayout = (LinearLayout) findViewById(R.id.add_frame_ID);
        // The activity is passed as the listener, together with photoType, when the frame strip is
        // filled.
        PatternStripBuilder.populateStrip(this, containerLayout, this, photoType);
	}

    @SuppressLint("NewApi")
    private void showTextEditor() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.c36);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
         textDialog.show();
        RelativeLayout layout2 = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);
        // The font area height is the screen height divided by 2.2: 1920 gives 872 pixels after
        // the int cast.
        layout2.getLayoutParams().height = (int)((double)MainMenuActivity.screenHeight / 2.2);
        keyboardButton = (ImageView)textDialog.findViewById(R.id.keyboard_id);
        fontButton = (ImageView)textDialog.findViewById(R.id.fontss_id);
        colorButton = (ImageView)textDialog.findViewById(R.id.colors_id);
        bgColorButton = (ImageView)textDialog.findViewById(R.id.bg_color_id);
        shadowColorButton = (ImageView)textDialog.findViewById(R.id.shadow_color_id);
        alignButton = (ImageView)textDialog.findViewById(R.id.align_id);
        doneButton = (ImageView)textDialog.findViewById(R.id.done_id);
        textEditor = (BackDismissEditText)textDialog.findViewById(R.id.edtview_id);
        fontGrid = ((GridView)textDialog.findViewById(R.id.fontgridview_id));
        textColorGrid = ((GridView)textDialog.findViewById(R.id.gridColor_id));
        backColorGrid = ((GridView)textDialog.findViewById(R.id.gridBackColor_id));
        shadowColorGrid = ((GridView)textDialog.findViewById(R.id.gridshadowColor_id));
        backColorLayout = (LinearLayout)textDialog.findViewById(R.id.lin_BackColor_id);
        shadowColorLayout = (LinearLayout)textDialog.findViewById(R.id.shadow_BackColor_id);
        opacitySeekBar = ((SeekBar)textDialog.findViewById(R.id.seekbar_opcity_id));
        shadowSeekBar = ((SeekBar)textDialog.findViewById(R.id.seekbar_shadow_id));

        textEditor.setGravity(Gravity.CENTER);
        // The opacity and shadow bars get their own listeners; onTabShown and onTabChanged reset
        // them to 255.
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaListener2(this));

        doneButton.setOnClickListener(new ApplyTextClickListener2(this));
        bgColorButton.setOnClickListener(new ShowFontTabListener(this));
        shadowColorButton.setOnClickListener(new ShowStyleTabListener(this));
        alignButton.setOnClickListener(new AlignToggleListener3(this));
        colorButton.setOnClickListener(new ShowColorTabListener(this));
        fontButton.setOnClickListener(new ShowBrushTabListener(this));
        keyboardButton.setOnClickListener(new ShowKeyboardListener(this));
        ((InputMethodManager)getSystemService("input_method")).toggleSoftInput(2,1);
    }

    @Override
	public void onClick(View view) {
		// Routes clicks by view id. Most branches also reset the texture and frame buttons to
		// their plain icons. Panel buttons toggle: a visible panel closes, otherwise the other
		// panels close and this one opens. A getVisibility() value of 0 is View.VISIBLE.
		int viewId = view.getId();
		if (viewId == R.id.textview) {
            this.collageView.setFreHandDrawMode(false);
            if (this.textPanel.getVisibility() == 0)
            {
                this.textPanel.setVisibility(View.GONE);
            }
            else
            {
                this.fontPanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.GONE);
                showTextEditor();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
		} else if (viewId == R.id.imageViewColorbtn) {

			// Brush colour: freehand drawing on and isTextColorMode false, so pickTextColor works
			// with color_1.
			this.collageView.setFreHandDrawMode(true);
            isTextColorMode = false;
            pickTextColor();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

		} else if (viewId == R.id.textViewColor) {
			this.collageView.setFreHandDrawMode(false);
            // Text colour: freehand drawing off and isTextColorMode true, so pickTextColor works
            // with color_2.
            isTextColorMode = true;
            pickTextColor();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (viewId == R.id.buttonDone) {
            // Adds the text typed in textInput, then hides the text panel with an animation and
            // shows the font panel.
            addTextSticker();
            this.textPanel.setVisibility(View.INVISIBLE);
            Animation outAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom_anim);
            this.textPanel.startAnimation(outAnimation);
            this.fontPanel.setVisibility(View.VISIBLE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (viewId == R.id.imageViewUndoClick) {
			this.collageView.setFreHandDrawMode(true);
			this.collageView.undo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (viewId == R.id.imageViewRedoClick) {
			this.collageView.setFreHandDrawMode(true);
			this.collageView.redo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (viewId == R.id.imageViewBrushSize) {
			this.collageView.setFreHandDrawMode(true);
            // Toggles the brush bar; INVISIBLE keeps the bar's space in the layout.
            if (this.brushSizeBar.isShown()) {
                this.brushSizeBar.setVisibility(View.INVISIBLE);
            } else {
                this.brushSizeBar.setVisibility(View.VISIBLE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (viewId == R.id.imageViewDoneClick) {
			this.collageView.setFreHandDrawMode(false);
            if (this.drawPanel.isShown()) {
                this.drawPanel.setVisibility(View.GONE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (viewId == R.id.drawview) {
			if (this.drawPanel.isShown()) {
				this.collageView.setFreHandDrawMode(false);
				this.drawPanel.setVisibility(View.GONE);
			} else {
				this.collageView.setFreHandDrawMode(true);
				this.textPanel.setVisibility(View.GONE);
				this.texturePanel.setVisibility(View.GONE);
				this.stickerPanel.setVisibility(View.GONE);
                this.fontPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.GONE);
				this.drawPanel.setVisibility(View.VISIBLE);
				Animation inAnimation2 = AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim);
				this.drawPanel.startAnimation(inAnimation2);
			}
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (viewId == R.id.font_usless) {

            this.fontPanel.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        } else if (viewId == R.id.texureview) {
            this.collageView.setFreHandDrawMode(false);
            // When opening, the texture panel's animation starts first, then the other panels
            // close and the texture button shows its pressed icon.
            if (this.texturePanel.getVisibility() == 0) {
                this.texturePanel.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture);
            } else {
                Animation inAnimation4 = AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim);
                this.texturePanel.startAnimation(inAnimation4);
                this.textPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.fontPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.VISIBLE);
                this.drawPanel.setVisibility(View.GONE);
                    textureButton.setImageResource(R.drawable.button_texture_up);
                    frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (viewId == R.id.imageView_DoneColor) {

            this.texturePanel.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);

        }else if (viewId == R.id.frame_view)
        {
            this.collageView.setFreHandDrawMode(false);
            // When opening, every other panel closes, the frame panel slides up and only the frame
            // button shows its pressed icon.
            if (this.framePanel.getVisibility() == 0) {
                this.framePanel.setVisibility(View.GONE);
                frameButton.setImageResource(R.drawable.button_frame);
            } else {
                this.textPanel.setVisibility(View.GONE);
                this.fontPanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.GONE);
                this.stickerPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.VISIBLE);
                Animation inAnimation5 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim);
                this.framePanel.startAnimation(inAnimation5);
                frameButton.setImageResource(R.drawable.button_frame_up);
                textureButton.setImageResource(R.drawable.button_texture);
            }

        }

        else if (viewId == R.id.stickerview)
        {
            this.collageView.setFreHandDrawMode(false);
            if (this.stickerPanel.getVisibility() == 0) {
                this.stickerPanel.setVisibility(View.GONE);
            } else {
                this.textPanel.setVisibility(View.GONE);
                this.fontPanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.GONE);
                // The sticker panel itself is not made visible here; showStickerPicker opens a
                // dialog instead.
                showStickerPicker();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }

        }
        else if (viewId == R.id.stickertextview)
        {
            this.collageView.setFreHandDrawMode(false);
            if (this.stickerPanel.getVisibility() == 0) {
                this.stickerPanel.setVisibility(View.GONE);
            } else {
                this.textPanel.setVisibility(View.GONE);
                this.fontPanel.setVisibility(View.GONE);
                this.texturePanel.setVisibility(View.GONE);
                this.drawPanel.setVisibility(View.GONE);
                this.framePanel.setVisibility(View.GONE);
                // As with the sticker button, the panel stays hidden and a picker dialog opens,
                // this time for the category's text stickers.
                showTextStickerPicker();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }

        }
        else if (viewId == R.id.imageView_DoneSticker) {

            this.stickerPanel.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        }
        else if (viewId == R.id.svaeview) {
        try {

        // Saving is only allowed once every frame cell holds a photo.
        if ((stickerCounter > this.collageView.getNumberOfRectInFrame())) {

            // With 4 cells, four addImage calls raise stickerCounter from 1 to 5, and 5 > 4 allows
            // the save; replacements through addImageInPath don't count.
            Bitmap bitmap = this.captureCollage();
            if (bitmap != null) {
                try {
                    // Only starts SavePhotoTask10 with the captured bitmap and returns.
                    this.saveCollage(bitmap);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "Something Wrong Please Try Again !!!",
                        Toast.LENGTH_LONG).show();
            }

        } else {

            Toast toast = Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG);
            toast.show();
        }

    }catch (Exception er){}
        }

	
	}
    private void showStickerPicker()
    {

        // Builds a new dialog on each call and stores it in stickerDialog, which onTabReset
        // dismisses after a pick. The grid starts on StickerCategory.emojiStickers.
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.c24);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);

        stickerGrid = ((GridView)this.stickerDialog.findViewById(R.id.grid_sticker_id));
        stickerAdapter = new ImageGridAdapter5(this, R.layout.c32, StickerCategory.emojiStickers, this);

        stickerGrid.setAdapter(stickerAdapter);

        emojiIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_emoji_id);
        snapIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_snap_id);
        loveIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_love_id);
        emoticonIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_emoticon_id);
        foodIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_food_id);
        flowerIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_flower_id);
        handIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_hand_id);
        comicIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_comic_id);
        vectorIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_vector_id);
        flagIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_flag_id);
        extraIcon = (ImageView)this.stickerDialog.findViewById(R.id.s_extra_id);

        // Each category icon gets its own listener bound to this activity.
        emojiIcon.setOnClickListener(new StickerEmojiClickListener(this));
        snapIcon.setOnClickListener(new StickerTextClickListener(this));
        loveIcon.setOnClickListener(new StickerLoveClickListener(this));
        emoticonIcon.setOnClickListener(new StickerEmoticonsClickListener(this));
        foodIcon.setOnClickListener(new StickerFoodClickListener(this));
        flowerIcon.setOnClickListener(new StickerFlowerClickListener(this));
        handIcon.setOnClickListener(new StickerHandClickListener(this));
        comicIcon.setOnClickListener(new StickerComicClickListener(this));
        vectorIcon.setOnClickListener(new StickerVectorClickListener(this));
        flagIcon.setOnClickListener(new StickerFlagClickListener(this));
        extraIcon.setOnClickListener(new StickerButtonListener(this));

        this.stickerDialog.show();
    }

    private void showTextStickerPicker() {
        // Reuses the stickerDialog field, but the grid shows AppUtils.currentStickers, the set
        // chosen by stickerCategory in onCreate, under stickerTitle.
        this.stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.stickerDialog.setContentView(R.layout.c25);
        this.stickerDialog.setCancelable(true);
        this.stickerDialog.setCanceledOnTouchOutside(true);
        ((TextView) this.stickerDialog.findViewById(R.id.textView1)).setText(this.stickerTitle);
        stickerGrid = ((GridView) this.stickerDialog.findViewById(R.id.gridView_stickers));

        this.textStickerAdapter = new ImageGridAdapter(this, R.layout.c32, AppUtils.currentStickers, this);
        stickerGrid.setAdapter(textStickerAdapter);
        this.stickerDialog.show();
    }
    private void saveCollage(Bitmap bitmap) throws FileNotFoundException {
        // Starts SavePhotoTask10 with this activity passed twice and the bitmap; the work happens
        // in the task.
        new SavePhotoTask10(this, this, bitmap).execute(new Void[0]);
    }

    @Override
    public void onTabSelected(int frameId) {
        if (this.collageId != frameId) {
            this.collageId = frameId;
            this.collageView.loadLayout(AppUtils.loadBitmap(this.collageId, true, this), this.collageId);
            this.collageView.setTexture(AppUtils.toTexture(maskWithTexture(textureResId)));
            relayoutImages(this.collageId);
            this.collageView.invalidate();
        }
        // The frame panel closes and its button returns to the plain icon whether or not the frame
        // changed.
        this.framePanel.setVisibility(View.GONE);
        frameButton.setImageResource(R.drawable.button_frame);
    }

    @Override
	public void onTabObjectSelected(Object item) {
        // The item's string form is used as an asset path. It becomes fontName for later text
        // stickers and sets the editor's typeface straight away.
        fontName = item.toString();
        Typeface typeface = Typeface.createFromAsset(getAssets(), item.toString());
        textEditor.setTypeface(typeface);
    }

    @Override
    public void onTabHidden(int color) {
        // #123123 acts as a special swatch that opens the full colour picker; any other value
        // becomes the editor's text colour.
        if(Color.parseColor("#123123") == color){

            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xFFFF0000, true, new TextColorListener2(this));
            dialog.show();

        }
        else {
            textEditor.setTextColor(color);
        }
    }

    @Override
	public void onTabScrolled(int offsetY) {
	}

    @Override
    public void onTabShown(int bgColor) {
        // #f2f1f0 opens the custom picker, #123123 clears the background to 0, and any other value
        // is stored and applied. The opacity bar returns to 255 in every case.
        if(Color.parseColor("#f2f1f0") == bgColor){

            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xFFFF0000, true, new BackgroundColorListener4(this));
            dialog.show();

        }else if(Color.parseColor("#123123") == bgColor){
            this.backgroundColor = 0;
            textEditor.setBackgroundColor(0);
        }else {
            this.backgroundColor = bgColor;
            textEditor.setBackgroundColor(bgColor);
        }
        opacitySeekBar.setProgress(255);


    }

    @Override
    public void onTabChanged(int shadowColor) {
        // Follows the same three-way pattern for shadows, with radius 0.01 and offset (-3, 3), and
        // colour 0 for the clearing swatch. The parameter hides the field, so the field is written
        // through this.
        if(Color.parseColor("#f2f1f0") == shadowColor){

            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xFFFF0000, true, new ShadowColorListener3(this));
            dialog.show();

        }else if(Color.parseColor("#123123") == shadowColor){
            this.shadowColor = 0;
            textEditor.setShadowLayer(0.01F, -3.0F, 3.0F, 0);
        }else {
            this.shadowColor = shadowColor;
            textEditor.setShadowLayer(0.01F, -3.0F, 3.0F, shadowColor);
        }
        // The shadow bar returns to 255 whichever swatch was chosen.
        shadowSeekBar.setProgress(255);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        boolean bitmapChanged = true;
        // Only RESULT_OK results are handled; any other result sets this activity's own result to
        // RESULT_CANCELED.
        if (resultCode == Activity.RESULT_OK)
            switch (requestCode) {
                // Code 100 comes from pickImage; the returned path goes to LoadPhotoByPathTask.
                case 100:
                    if ((resultCode == Activity.RESULT_OK) && (data != null) && (data.getStringExtra("path") != null))
                    {
                        new LoadPhotoByPathTask(this).execute(new String[]{data.getStringExtra("path")});
                    }
                    break;
                case 105:
                    if ((resultCode == Activity.RESULT_OK) && (data != null))
                    {
                        // Code 105 carries a cropped image path, which goes to LoadPhotoTask2; a
                        // null path is ignored.
                        String cropPath = data.getStringExtra("path");
                        if (cropPath != null)
                        {
                            new LoadPhotoTask2(this, cropPath).execute(new String[]{cropPath});
                        }
                    }
                    break;
                case 101:
                    // Code 101 reads savepath from the extras. If the intent or its extras are
                    // missing, the exception is thrown inside the try and only printed.
                    try {
                        String type = data.getExtras().getString("savepath");
                        if (type != null) {
                            new PhotoLoadTask3(this, type).execute(new String[]{type});
                        }
                    } catch (Exception localException) {
                        localException.printStackTrace();
                    }
                    break;

                // Code 200 reads the bitmapchanged flag into a local variable.
                case 200:
                    if (data != null)
                    {
                        Bundle extras = data.getExtras();
                        if (extras != null)
                        {
                            bitmapChanged = extras.getBoolean("bitmapchanged");
                        }
                    }
                    break;
            }
        else {
           setResult(Activity.RESULT_CANCELED);
        }
    }

}
