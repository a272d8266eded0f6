/*
 * Writes two PNGs into the app's dcim folder and opens the saved-images grid. It taps the second
 * entry, then deletes that picture from the single-image screen through the confirm dialog. It
 * then checks that only that file is gone and that the list reopens with one entry. Each screen is
 * built from the intent that the one before it started, which mirrors the order the app itself
 * uses.
 */
package com.fenrano.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SavedImagesTest {

    /**
     * Writes a 4x4 PNG to dcim/<photoFolder>/<name> on external storage and creates the folders
     * first. The picture's content plays no part in the test, only the file being there.
     */
    static File saved(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppSettings.photoFolder + "/" + name);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    @Test
    public void listsTheSavedPicturesAndDeletesOne() throws Exception {
        // Permissions are granted before the grid activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File first = saved("a.png");
        File second = saved("b.png");
        SavedImagesActivity grid = Robolectric.buildActivity(SavedImagesActivity.class).setup().get();
        GridView gridView = (GridView) grid.findViewById(R.id.creationgridView);
        // One grid entry for each file written above.
        assertEquals(2, gridView.getAdapter().getCount());

        // Position 1 turns out to be b.png, because the assertions below show that this tap
        // deletes second and keeps first.
        gridView.performItemClick(null, 1, 1);
        Intent open = shadowOf(grid).getNextStartedActivity();
        assertEquals(SavedImageActivity.class.getName(), open.getComponent().getClassName());
        SavedImageActivity one = Robolectric.buildActivity(SavedImageActivity.class, open).setup().get();
        assertNotNull(((BitmapDrawable) ((ImageView) one.findViewById(R.id.savedimageView)).getDrawable()).getBitmap());

        one.findViewById(R.id.saveddelete).performClick();
        // Confirms the delete in the dialog that the delete button shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
        assertFalse(second.exists());
        assertTrue(first.exists());
        assertTrue(one.isFinishing());
        // After the delete, the viewer both finishes and starts the list again. Building the list
        // from that intent reads the folder anew, which gives a count of 1.
        Intent back = shadowOf(one).getNextStartedActivity();
        assertEquals(SavedImagesActivity.class.getName(), back.getComponent().getClassName());
        SavedImagesActivity after = Robolectric.buildActivity(SavedImagesActivity.class, back).setup().get();
        assertEquals(1, ((GridView) after.findViewById(R.id.creationgridView)).getAdapter().getCount());
    }
}
