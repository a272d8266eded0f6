/*
 * Runs each piccollage editor through EditorTestSupport: open it on a template, fill its cells
 * with flat colours, save it, then count each colour's pixels in the saved bitmap. Every test
 * relies on setUp running first, which grants storage and sets the static photo folder.
 * fillAndSave checks cell i against COLOURS[i], so a missing photo or a wrong cell order fails the
 * test for that cell. The refused-save test fills one cell only and expects no activity to start.
 */
package com.fenrano.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The 4, 5 and 6 photo piccollage editors: each cell filled from the picker, then saved as a PNG that ShareImageActivity shows.
@RunWith(RobolectricTestRunner.class)
public class PiccollagePart2Test {
    /**
     * Holds one colour per cell, in cell order. It needs at least as many entries as the largest
     * cell count used here, which is 6.
     */
    static final int[] COLOURS = { 0xff2288cc, 0xffcc4422, 0xff22aa44, 0xffaa22cc, 0xffcccc22, 0xff22cccc };

    @Before
    public void setUp() {
        EditorTestSupport.grantStorage();
        // The field is static and names the folder that saved PNGs go into, so it is reset before
        // each test and no earlier test can leave another value behind.
        AppSettings.photoFolder = RuntimeEnvironment.getApplication().getString(R.string.app_name);
    }

    @Test
    public void fourPhotoCollageSavesItsPhotos() throws Exception {
        fillAndSave(CollageEditorActivity104new.class, CollageIds104new.pictureIds[2], 4);
    }

    @Test
    public void fivePhotoCollageSavesItsPhotos() throws Exception {
        fillAndSave(CollageEditorActivity5new.class, ShapeCollageApplication4.collageImageIds[0], 5);
    }

    @Test
    public void sixPhotoCollageSavesItsPhotos() throws Exception {
        fillAndSave(PhotoCollageActivity.class, ShapeCollageApplication.piccollageImageIds[0], 6);
    }

    // a save before every cell holds a photo is refused
    @Test
    public void halfFilledCollageIsNotSaved() throws Exception {
        Activity editor = EditorTestSupport.open(CollageEditorActivity5new.class, ShapeCollageApplication4.collageImageIds[0], 20);
        // Only the first of the five cells gets a photo.
        EditorTestSupport.fillCells(editor, COLOURS, 1);
        editor.findViewById(R.id.svaeview).performClick();
        // Lets any background save work run to its end, so the check below cannot pass just
        // because the work had not finished yet.
        EditorTestSupport.finishTasks();
        // A null next activity means the share screen was never opened.
        assertEquals(null, shadowOf(editor).getNextStartedActivity());
    }



    private void fillAndSave(Class<? extends Activity> editorClass, int collageId, int cells) throws Exception {
        Activity editor = EditorTestSupport.open(editorClass, collageId, 20);
        EditorTestSupport.fillCells(editor, COLOURS, cells);
        Bitmap saved = EditorTestSupport.saveToShare(editor);
        // For 4 cells this checks COLOURS[0] to COLOURS[3]. Each colour must cover more than 100
        // pixels of the saved image.
        for (int cell = 0; cell < cells; cell++) {
            assertTrue("photo " + (cell + 1), EditorTestSupport.count(saved, COLOURS[cell]) > 100);
        }
    }
}
