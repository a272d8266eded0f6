/*
 * Drives the piccollage editors end to end under Robolectric. open starts an editor with a
 * template id. fill taps a cell's add button and answers the picker with a solid-colour photo.
 * save clicks the save button and reads back the newest saved file. Checks read pixels from
 * capture, which draws the collage view off screen, at points given in the template's 600x600
 * space and mapped by at onto the view's textureBounds. Every screen started for a result is
 * answered through answer.
 */
package com.fenrano.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

// The piccollage editors for 1, 2 and 3 photos: fill the cells and save, and each editing tool once.
@RunWith(RobolectricTestRunner.class)
public class PiccollageEditorsTest {

    /**
     * Opaque pure colours, so a pixel can be compared with them exactly.
     */
    static final int RED = 0xffff0000, GREEN = 0xff00ff00, BLUE = 0xff0000ff;

    @Before
    public void grant() {
        EditorTestSupport.grantStorage();
    }

    static <T extends Activity> T open(Class<T> editor, int collageId) {
        // The editor gets the same two extras that the choosers put on their editor intent.
        return Robolectric.buildActivity(editor, new Intent().putExtra("COLLAGE", collageId).putExtra("PHOTO_TYPE", 10)).setup().get();
    }

    // answers the screen the editor started for a result (picker or filter) with a photo path
    static void answer(Activity editor, String extra, String path) throws Exception {
        // Takes the pending for-result start; if there is none, started is null and the method
        // throws.
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        // Robolectric also records a for-result start in the plain started queue. It is dropped
        // here, or save would read this intent instead of ShareImageActivity's.
        shadowOf(editor).getNextStartedActivity();
        // The reply reaches the activity's result callback carrying only the given extra: path for
        // the picker, savepath for the filter screen.
        shadowOf(editor).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra(extra, path));
        // Lets work started by the result finish before the caller looks at pixels.
        EditorTestSupport.finishTasks();
    }

    // taps cell i's "add photo" button through the window, then picks a photo of that colour
    static void fill(Activity editor, int cell, int color) throws Exception {
        EditorTestSupport.tapPlus(editor, cell);
        answer(editor, "path", EditorTestSupport.photo(color));
    }

    static Bitmap save(Activity editor) throws Exception {
        // Saving must start ShareImageActivity; the image checked is taken from the newest saved
        // file, not from the intent.
        editor.findViewById(R.id.svaeview).performClick();
        EditorTestSupport.finishTasks();
        assertEquals(ShareImageActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        File saved = EditorTestSupport.newestSaved();
        return EditorTestSupport.read(saved);
    }

    static Bitmap capture(ShapeCollageView view) {
        // Drawn at the view's laid-out size, so pixel coordinates match the view's own.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    // a touch at x,y of the collage view, sent through the editor's window
    static void touch(ShapeCollageView view, int action, float x, float y) {
        EditorTestSupport.touch((Activity) view.getContext(), view, action, x, y);
    }

    // a point of the template's 600x600 space on the screen
    static float[] at(ShapeCollageView view, float x, float y) {
        RectF frame = view.textureBounds;
        // Scales from 600 by 600 onto the frame; with left 40 and width 300, x = 300 maps to 40 +
        // 300 * 300 / 600 = 190.
        return new float[] { frame.left + x * frame.width() / 600, frame.top + y * frame.height() / 600 };
    }

    static int pixel(ShapeCollageView view, float x, float y) {
        float[] p = at(view, x, y);
        // Each call takes a fresh capture, and the int casts drop the fractions of the mapped
        // point.
        return capture(view).getPixel((int) p[0], (int) p[1]);
    }

    // taps the photo at that point of the template: the editor opens its photo dialog (c21)
    static void tapPhoto(ShapeCollageView view, float x, float y) {
        float[] p = at(view, x, y);
        EditorTestSupport.tapWindow((Activity) view.getContext(), view, p[0], p[1]);
    }

    static void photoDialog(int button) {
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    // how many pixels are clearly red (red text drawn smaller blends with its background)
    static int reddish(Bitmap bitmap) {
        int n = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                // A pixel needs alpha above 200 and red above both other channels by more than 60.
                // 0xffc08080 counts (192 against 128), but 0xffa08080 does not.
                if (Color.alpha(p) > 200 && Color.red(p) > Color.green(p) + 60 && Color.red(p) > Color.blue(p) + 60) n++;
            }
        }
        return n;
    }

    @Test
    public void onePhotoCollageIsSaved() throws Exception {
        CollageEditorActivity7 editor = open(CollageEditorActivity7.class, R.drawable.piccollage1_3);
        fill(editor, 0, RED);
        Bitmap saved = save(editor);
        // More than a quarter of the saved pixels must be the red photo.
        assertTrue(EditorTestSupport.count(saved, RED) > saved.getWidth() * saved.getHeight() / 4);
    }

    @Test
    public void twoPhotoCollageIsSaved() throws Exception {
        CollageEditorActivity103new editor = open(CollageEditorActivity103new.class, R.drawable.piccollage2_1);
        fill(editor, 0, RED);
        fill(editor, 1, BLUE);
        Bitmap saved = save(editor);
        RectF frame = editor.collageView.textureBounds;
        // Reads the saved bitmap a quarter width in from each side of the frame, on its centre
        // line, using the view's frame coordinates.
        assertEquals(RED, saved.getPixel((int) (frame.left + frame.width() / 4), (int) frame.centerY()));
        assertEquals(BLUE, saved.getPixel((int) (frame.right - frame.width() / 4), (int) frame.centerY()));
    }

    @Test
    public void threePhotoCollageIsSaved() throws Exception {
        CollageEditorActivity105new editor = open(CollageEditorActivity105new.class, R.drawable.piccollage3_1);
        fill(editor, 0, RED);
        fill(editor, 1, GREEN);
        fill(editor, 2, BLUE);
        Bitmap saved = save(editor);
        for (int color : new int[] { RED, GREEN, BLUE }) {
            // Each colour needs over 1000 pixels, so every cell must have received its photo.
            assertTrue(EditorTestSupport.count(saved, color) > 1000);
        }
    }

    @Test
    public void filterReplacesThePhotoWithTheFilteredCopy() throws Exception {
        CollageEditorActivity7 editor = open(CollageEditorActivity7.class, R.drawable.piccollage1_3);
        fill(editor, 0, RED);
        // The template centre, inside the single cell.
        tapPhoto(editor.collageView, 300, 300);
        photoDialog(R.id.Filter_id);
        // peek leaves the start queued, so answer can still consume it.
        Intent filter = shadowOf(editor).peekNextStartedActivityForResult().intent;
        assertEquals(FilterEditActivity.class.getName(), filter.getComponent().getClassName());
        // The filter screen gets the cell's current photo path as inputpath.
        assertEquals(EditorTestSupport.photo(RED), filter.getStringExtra("inputpath"));
        // The filter screen's reply uses savepath, here pointing at the green photo.
        answer(editor, "savepath", EditorTestSupport.photo(GREEN));
        assertEquals(GREEN, pixel(editor.collageView, 300, 300));
    }

    @Test
    public void replaceLoadsAnotherPhotoIntoTheCell() throws Exception {
        CollageEditorActivity105new editor = open(CollageEditorActivity105new.class, R.drawable.piccollage3_1);
        fill(editor, 0, RED);
        fill(editor, 1, GREEN);
        fill(editor, 2, BLUE);
        // This editor's collage is in customFrameView, not collageView.
        tapPhoto(editor.customFrameView, 100, 300);
        photoDialog(R.id.replacephoto_id);
        answer(editor, "path", EditorTestSupport.photo(0xffffff00));
        // The tapped cell now shows yellow, while the cell at the template centre keeps its green.
        assertEquals(0xffffff00, pixel(editor.customFrameView, 100, 300));
        assertEquals(GREEN, pixel(editor.customFrameView, 300, 300));
    }

    @Test
    public void flipMirrorsThePhoto() throws Exception {
        CollageEditorActivity103new editor = open(CollageEditorActivity103new.class, R.drawable.piccollage2_1);
        // Red left half, blue right half, so a left-right flip swaps the colour seen at a point.
        Bitmap halves = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        halves.eraseColor(RED);
        Canvas right = new Canvas(halves);
        right.clipRect(32, 0, 64, 64);
        right.drawColor(BLUE);
        ((IntPairHandler) editor).onOffsetChanged(0, 1);
        answer(editor, "path", EditorTestSupport.write(halves, "halves"));
        // Template x 75 lies in the photo's left part, so it shows red before the flip.
        assertEquals(RED, pixel(editor.collageView, 75, 300));
        tapPhoto(editor.collageView, 75, 300);
        photoDialog(R.id.flipphoto_id);
        EditorTestSupport.finishTasks();
        // After the flip the same point shows blue and x 225 shows red, so the photo was mirrored
        // left to right.
        assertEquals(BLUE, pixel(editor.collageView, 75, 300));
        assertEquals(RED, pixel(editor.collageView, 225, 300));
    }

    @Test
    public void drawingAndUndo() throws Exception {
        CollageEditorActivity7 editor = open(CollageEditorActivity7.class, R.drawable.piccollage1_3);
        // The drawing colour expected in the capture.
        int ink = 0xFFF31919;
        editor.findViewById(R.id.drawview).performClick();
        // A stroke across the template from x 100 to x 500 at y 300.
        float[] from = at(editor.collageView, 100, 300), to = at(editor.collageView, 500, 300);
        // Down, move and up in that order make one stroke.
        touch(editor.collageView, MotionEvent.ACTION_DOWN, from[0], from[1]);
        touch(editor.collageView, MotionEvent.ACTION_MOVE, to[0], to[1]);
        touch(editor.collageView, MotionEvent.ACTION_UP, to[0], to[1]);
        assertTrue(EditorTestSupport.count(capture(editor.collageView), ink) > 500);
        editor.findViewById(R.id.imageViewUndoClick).performClick();
        // Undo removes every ink pixel, and redo brings back more than 500 of them.
        assertEquals(0, EditorTestSupport.count(capture(editor.collageView), ink));
        editor.findViewById(R.id.imageViewRedoClick).performClick();
        assertTrue(EditorTestSupport.count(capture(editor.collageView), ink) > 500);
    }

    // adds the first emoji sticker through the editor's sticker dialog; returns the colour of its art
    static int addSticker(Activity editor) {
        editor.findViewById(R.id.stickerview).performClick();
        // The sticker picker is the latest dialog; the adapter builds its grid's first cell.
        GridView grid = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.grid_sticker_id);
        // The clickable view in that cell has the sticker's drawable id as its view id.
        grid.getAdapter().getView(0, null, grid).findViewById(StickerCategory.emojiStickers[0]).performClick();
        // The pixel at 32,32 of the sticker art, used as the colour to look for in captures.
        return BitmapFactory.decodeResource(editor.getResources(), StickerCategory.emojiStickers[0]).getPixel(32, 32);
    }

    @Test
    public void stickerIsAddedOverTheCollage() throws Exception {
        CollageEditorActivity105new editor = open(CollageEditorActivity105new.class, R.drawable.piccollage3_1);
        fill(editor, 1, GREEN);
        int art = BitmapFactory.decodeResource(editor.getResources(), StickerCategory.emojiStickers[0]).getPixel(32, 32);
        // Counted before adding, so pixels of that colour already in the collage don't count
        // toward the sticker.
        int before = EditorTestSupport.count(capture(editor.customFrameView), art);
        addSticker(editor);
        // More than 300 new pixels of the art colour appear, and the template centre shows it, so
        // the sticker lands in the middle.
        assertTrue(EditorTestSupport.count(capture(editor.customFrameView), art) > before + 300);
        assertEquals(art, pixel(editor.customFrameView, 300, 300));
    }

    @Test
    public void textIsAddedInTheChosenColour() throws Exception {
        CollageEditorActivity103new editor = open(CollageEditorActivity103new.class, R.drawable.piccollage2_1);
        editor.findViewById(R.id.textview).performClick();
        Dialog textDialog = ShadowDialog.getLatestDialog();
        // colors_id opens the colour grid; cell 5 holds a view whose id is the colour itself,
        // 0xFFFF0000.
        textDialog.findViewById(R.id.colors_id).performClick();
        GridView colors = (GridView) textDialog.findViewById(R.id.gridColor_id);
        colors.getAdapter().getView(5, null, colors).findViewById(0xFFFF0000).performClick();
        EditText text = (EditText) textDialog.findViewById(R.id.edtview_id);
        text.setText("HELLO");
        // Typing alone draws nothing; the text shows only after done is pressed.
        assertEquals(0, reddish(capture(editor.collageView)));
        textDialog.findViewById(R.id.done_id).performClick();
        assertTrue(reddish(capture(editor.collageView)) > 20);
    }

    @Test
    public void textureColoursTheFrame() throws Exception {
        CollageEditorActivity7 editor = open(CollageEditorActivity7.class, R.drawable.piccollage1_3);
        // template art: an opaque border around the photo cell
        Bitmap frame = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.WHITE);
        Canvas hole = new Canvas(frame);
        // The clip limits the clear to 50..550, leaving a 50-pixel white border.
        hole.clipRect(50, 50, 550, 550);
        hole.drawColor(0, PorterDuff.Mode.CLEAR);
        // Replaces the template art so the border position is known.
        editor.collageView.setFrameBitmap(frame);
        editor.findViewById(R.id.texureview).performClick();
        // the first tile is the palette: its colour picker opens on red
        ((LinearLayout) editor.findViewById(R.id.Texture_id)).getChildAt(0).performClick();
        // Accepting the picker without changes keeps its starting colour, red.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        EditorTestSupport.finishTasks();
        // Template x 20 lies in the border, which turns red. The centre is in the cleared hole
        // with no photo, so it stays fully transparent (0).
        assertEquals(RED, pixel(editor.collageView, 20, 300));
        assertEquals(0, pixel(editor.collageView, 300, 300));
    }

    @Test
    public void changeTemplateMovesThePhotosIntoTheNewCells() throws Exception {
        CollageEditorActivity103new editor = open(CollageEditorActivity103new.class, R.drawable.piccollage2_1);
        fill(editor, 0, RED);
        int art = addSticker(editor);
        fill(editor, 1, BLUE);
        // Before the change, point 450,130 is in cell 1 and shows blue.
        assertEquals(BLUE, pixel(editor.collageView, 450, 130));
        // Opens the template strip; its second entry is chosen next.
        editor.findViewById(R.id.frame_view).performClick();
        ((LinearLayout) editor.findViewById(R.id.add_frame_ID)).getChildAt(1).performClick();
        // In the new template, red sits at 450,130 and blue at 75,450, so each photo moved into a
        // cell of the new layout.
        assertEquals(RED, pixel(editor.collageView, 450, 130));
        assertEquals(BLUE, pixel(editor.collageView, 75, 450));
        // the sticker stays where it was, over the new template
        assertEquals(art, pixel(editor.collageView, 300, 300));
    }
}
