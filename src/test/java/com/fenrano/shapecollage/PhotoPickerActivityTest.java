/*
 * Robolectric tests for PhotoPickerActivity. A tap on a found photo must finish the picker with
 * RESULT_OK and the photo's path under "path", and back must finish it as cancelled. The first
 * test writes a real PNG to external storage and holds the scan task so it can check the empty
 * grid before the scan runs.
 */
package com.fenrano.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerActivityTest {

    @Before
    public void grantStorage() {
        // The picker scans external storage, so read and write permissions are granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void tapReturnsThePhotoAsPath() throws Exception {
        File photo = new File(Environment.getExternalStorageDirectory(), "Pictures/beach.png");
        photo.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(photo);
        // A real 4×4 PNG, so the scan finds the file by its ".png" name.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // the storage is scanned as a task: the screen is up, its grid empty, until the scan ends
        List<Runnable> scans = new ArrayList<>();
        // Queued, not run: the picker's scan waits in scans until the test runs it.
        ShadowPausedAsyncTask.overrideExecutor(scans::add);
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class).setup().get();
        assertEquals(0, ((GridView) picker.findViewById(R.id.pickergridView)).getAdapter().getCount());
        // Runs the background scan on the test thread.
        scans.remove(0).run();
        // Idling the main looper delivers onPostExecute, which fills paths.
        shadowOf(Looper.getMainLooper()).idle();
        // The position is looked up rather than assumed, since other images on storage may come
        // before it.
        int position = picker.paths.indexOf(photo.getAbsolutePath());
        assertTrue(position >= 0);
        ((GridView) picker.findViewById(R.id.pickergridView)).performItemClick(null, position, position);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(photo.getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("path"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void backCancels() {
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class).setup().get();
        picker.onBackPressed();
        // The picker never calls setResult on back, so the result stays at the activity default,
        // RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }
}
