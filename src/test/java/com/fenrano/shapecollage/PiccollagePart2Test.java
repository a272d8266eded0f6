package com.fenrano.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

// The 4, 5 and 6 photo piccollage editors: each cell filled from the picker, then saved as a PNG that ShareImageActivity shows.
@RunWith(RobolectricTestRunner.class)
public class PiccollagePart2Test {
    static final int[] COLOURS = { 0xff2288cc, 0xffcc4422, 0xff22aa44, 0xffaa22cc, 0xffcccc22, 0xff22cccc };

    @Before
    public void setUp() {
        EditorTestSupport.grantStorage();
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
        Activity editor = start(CollageEditorActivity5new.class, ShapeCollageApplication4.collageImageIds[0]);
        pick(editor, 1, COLOURS[0]);
        editor.findViewById(R.id.svaeview).performClick();
        EditorTestSupport.finishTasks();
        assertEquals(null, shadowOf(editor).getNextStartedActivity());
    }

    private Activity start(Class<? extends Activity> editorClass, int collageId) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), editorClass).putExtra("PHOTO_TYPE", 20).putExtra("COLLAGE", collageId);
        return Robolectric.buildActivity(editorClass, start).setup().get();
    }

    private void pick(Activity editor, int cell, int colour) throws Exception {
        ShadowActivity shadow = shadowOf(editor);
        ((IntPairHandler) editor).onOffsetChanged(cell, cell); // the "add photo" button of that cell
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        shadow.getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", EditorTestSupport.photo(colour)));
        EditorTestSupport.finishTasks();
    }

    private void fillAndSave(Class<? extends Activity> editorClass, int collageId, int cells) throws Exception {
        Activity editor = start(editorClass, collageId);
        for (int cell = 1; cell <= cells; cell++) {
            pick(editor, cell, COLOURS[cell - 1]);
        }
        editor.findViewById(R.id.svaeview).performClick();
        EditorTestSupport.finishTasks();

        assertEquals(ShareImageActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        Bitmap saved = EditorTestSupport.read(EditorTestSupport.newestSaved());
        for (int cell = 0; cell < cells; cell++) {
            assertTrue("photo " + (cell + 1), EditorTestSupport.count(saved, COLOURS[cell]) > 100);
        }
    }
}
