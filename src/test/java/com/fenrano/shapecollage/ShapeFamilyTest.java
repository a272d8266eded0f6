/*
 * Runs the shape editors for 2 to 5 photos: open on a template, fill the cells with flat colours,
 * save, and count each colour's pixels. One test swaps the template after filling and checks, by
 * exact pixel reads at the new template's cell centres, that the photos moved into the new cells.
 * Another test fills 3 of 4 cells and expects the save to be refused with a toast. setUp must run
 * before each test.
 */
package com.fenrano.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

// The shape ("Plain") editors, 2 to 5 photos: each cell filled from the picker, then saved as a PNG that ShareImageActivity shows.
@RunWith(RobolectricTestRunner.class)
public class ShapeFamilyTest {
    /**
     * Holds one colour per cell, five in all, matching the largest editor here.
     */
    static final int[] COLOURS = { 0xff2288cc, 0xffcc4422, 0xff22aa44, 0xffaa22cc, 0xffcccc22 };

    @Before
    public void setUp() {
        EditorTestSupport.grantStorage();
        AppSettings.photoFolder = RuntimeEnvironment.getApplication().getString(R.string.app_name);
    }

    @Test
    public void twoPhotoShapeSavesItsPhotos() throws Exception {
        fillAndSave(ShapeCollageActivity.class, ShapeApplication2.shapeResIds[0], 2);
    }

    @Test
    public void threePhotoShapeSavesItsPhotos() throws Exception {
        fillAndSave(CollageEditorActivity6.class, ShapeTemplateApplication.shapeResources[0], 3);
    }

    @Test
    public void fourPhotoShapeSavesItsPhotos() throws Exception {
        fillAndSave(CollageEditorActivity4.class, CollageApp2.shapeDrawables[0], 4);
    }

    @Test
    public void fivePhotoShapeSavesItsPhotos() throws Exception {
        fillAndSave(CollageActivity.class, CollageApp.shapeDrawables[0], 5);
    }

    @Test
    public void anotherTemplateTakesThePhotosIntoItsCells() throws Exception {
        // The cast gives access to the editor's view field, which is read below.
        ShapeCollageActivity editor = (ShapeCollageActivity) EditorTestSupport.open(ShapeCollageActivity.class, ShapeApplication2.shapeResIds[0], 10);
        EditorTestSupport.fillCells(editor, COLOURS, 2);
        ((LinearLayout) editor.findViewById(R.id.add_frame_ID)).getChildAt(3).performClick();
        // The rendered view is read directly, without saving, so the swap can be checked before
        // any save.
        ShapeCollageView view = editor.view;
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        // Converts template pixels to view pixels. For example, a 1000 px wide bitmap shown 500 px
        // wide gives 0.5, so a centre at (200, 300) lands at (left + 100, top + 150).
        float scale = view.textureBounds.width() / view.getBitmap().getWidth();
        // Takes the centres of template 3, which is the same entry as frame button 3 tapped above.
        float[][] centres = new ShapeApplication2().getShapePoints(ShapeApplication2.shapeResIds[3]);
        for (int cell = 0; cell < 2; cell++) {
            // The cast to int cuts off any fraction, so the pixel read is the one just up and left
            // of the exact point.
            int x = (int) (view.textureBounds.left + centres[cell][0] * scale), y = (int) (view.textureBounds.top + centres[cell][1] * scale);
            // Must match exactly, so the cell centre has to be covered by flat photo colour.
            assertEquals("photo " + (cell + 1), COLOURS[cell], shown.getPixel(x, y));
        }
    }

    @Test
    public void saveWaitsUntilEveryCellHasAPhoto() throws Exception {
        Activity editor = EditorTestSupport.open(CollageEditorActivity4.class, CollageApp2.shapeDrawables[0], 10);
        // Three of the four cells are filled, so the save must be refused.
        EditorTestSupport.fillCells(editor, COLOURS, 3);
        editor.findViewById(R.id.svaeview).performClick();
        EditorTestSupport.finishTasks();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        // No started activity means the share screen did not open.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    private void fillAndSave(Class<? extends Activity> editorClass, int collageId, int cells) throws Exception {
        Activity editor = EditorTestSupport.open(editorClass, collageId, 10);
        EditorTestSupport.fillCells(editor, COLOURS, cells);
        assertPhotos(EditorTestSupport.saveToShare(editor), cells);
    }


    // taps the "add photo" button of the first cells in turn and answers the picker with a photo of that cell's colour


    private void assertPhotos(Bitmap saved, int cells) {
        for (int cell = 0; cell < cells; cell++) {
            // Each of the first cells' colours must cover more than 100 pixels of the saved image.
            assertTrue("photo " + (cell + 1), EditorTestSupport.count(saved, COLOURS[cell]) > 100);
        }
    }
}
