/*
 * Writes small PNGs straight into dcim/<photoFolder> with chosen modification times, then drives
 * the creation grid against them. One test follows newest-first ordering through an item tap into
 * the preview and a confirmed delete. The other checks the empty-state text against the grid. Both
 * rely on a pause and resume of the grid to pick up files added or removed after it opened.
 */
package com.fenrano.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CreationsTest {

    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * a blank 4x4 PNG saved with an upper-case ".PNG" name; the modified time sets its place in
     * the grid
     */
    static File creation(String name, long modified) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppSettings.photoFolder + "/" + name);
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // set after the stream is closed, since writing the file would otherwise leave the current
        // time as its modified time
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void listsNewestFirstAndDeleteRemovesOne() throws Exception {
        File older = creation("old.PNG", 1000000000000L);
        // the larger modified time, so the grid is expected to list this file at position 0
        File newer = creation("new.PNG", 1100000000000L);
        ActivityController<CreationGridActivity> grid = Robolectric.buildActivity(CreationGridActivity.class).setup();
        assertEquals(2, grid.get().photos.size());
        assertEquals(newer.getAbsolutePath(), grid.get().photos.get(0).getPath());

        ((GridView) grid.get().findViewById(R.id.creationgridView)).performItemClick(null, 0, 0);
        Intent open = shadowOf(grid.get()).getNextStartedActivity();
        PhotoPreviewActivity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, open).setup().get();
        preview.findViewById(R.id.previewdelete).performClick();
        // the delete only happens once the confirmation dialog's yes is tapped
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();

        assertFalse(newer.exists());
        assertTrue(older.exists());
        assertTrue(preview.isFinishing());
        // the grid reloads its list on resume, so one file is left after the delete
        grid.pause().resume();
        assertEquals(1, grid.get().photos.size());
    }

    @Test
    public void noCreationsSaysSoUntilOneIsSaved() throws Exception {
        ActivityController<CreationGridActivity> controller = Robolectric.buildActivity(CreationGridActivity.class).setup();
        CreationGridActivity grid = controller.get();
        // with no saved files the message shows and the grid is hidden
        assertEquals(View.VISIBLE, grid.findViewById(R.id.textisnotpic).getVisibility());
        assertEquals(View.GONE, grid.findViewById(R.id.creationgridView).getVisibility());
        creation("new.PNG", 1100000000000L);
        // after a file appears, resuming swaps the two: the grid shows and the message goes
        controller.pause().resume();
        assertEquals(View.GONE, grid.findViewById(R.id.textisnotpic).getVisibility());
        assertEquals(View.VISIBLE, grid.findViewById(R.id.creationgridView).getVisibility());
    }
}
