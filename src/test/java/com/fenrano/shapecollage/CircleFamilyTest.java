/*
 * Each test opens a different circle editor with its first collage id and photo type 10. It fills
 * every cell with a one-colour photo from the picker, saves through the share path and checks that
 * each cell's colour survives in the written PNG. The setup runs before each test so saving and
 * reading both use the same dcim folder.
 */
package com.fenrano.shapecollage;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The circle ("Classic") editors, 2 to 6 photos: each cell filled from the picker, then saved as a PNG that ShareImageActivity shows.
@RunWith(RobolectricTestRunner.class)
public class CircleFamilyTest {
    /**
     * one colour per cell, in cell order, so six cells is the most fillAndSave can check
     */
    static final int[] COLOURS = { 0xff2288cc, 0xffcc4422, 0xff22aa44, 0xffaa22cc, 0xffcccc22, 0xff22cccc };

    @Before
    public void setUp() {
        EditorTestSupport.grantStorage();
        // photoFolder decides where EditorTestSupport looks for the newest saved PNG, so it is
        // pinned to the app's name before any editor saves
        AppSettings.photoFolder = RuntimeEnvironment.getApplication().getString(R.string.app_name);
    }

    @Test
    public void twoPhotoCircleSavesItsPhotos() throws Exception {
        fillAndSave(CollageEditorActivity3.class, ShapeCollageApplication5.shapeImages[0], 2);
    }

    @Test
    public void threePhotoCircleSavesItsPhotos() throws Exception {
        fillAndSave(CollageViewer105c.class, CollageApplication3.shapeDrawableIds[0], 3);
    }

    @Test
    public void fourPhotoCircleSavesItsPhotos() throws Exception {
        fillAndSave(CollageEditorActivity5.class, ShapeCollageApplication6.circleDrawables[0], 4);
    }

    @Test
    public void fivePhotoCircleSavesItsPhotos() throws Exception {
        fillAndSave(CollageEditorActivity2.class, ShapeApplication.drawableIds[0], 5);
    }

    @Test
    public void sixPhotoCircleSavesItsPhotos() throws Exception {
        fillAndSave(CollageEditorActivity.class, CollageApplication2.circleDrawableIds[0], 6);
    }

    private void fillAndSave(Class<? extends Activity> editorClass, int collageId, int cells) throws Exception {
        // the editor gets the collage id and photo type 10 as extras, as its chooser would pass
        // them
        Activity editor = EditorTestSupport.open(editorClass, collageId, 10);
        EditorTestSupport.fillCells(editor, COLOURS, cells);
        Bitmap saved = EditorTestSupport.saveToShare(editor);
        for (int cell = 0; cell < cells; cell++) {
            // the count is of exact colour matches, so more than 100 pixels means the photo really
            // filled part of the cell rather than a few blended edge pixels matching by chance
            assertTrue("photo " + (cell + 1), EditorTestSupport.count(saved, COLOURS[cell]) > 100);
        }
    }
}
