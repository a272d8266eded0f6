package com.fenrano.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

// Shared by the editor tests: photos to pick, taps through the window, waiting for the save tasks, reading what was saved.
public final class EditorTestSupport {

    private EditorTestSupport() {
    }

    static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // a size x size PNG of one colour under external storage; returns its path (as the picker's "path" extra)
    static String photo(int color, int size) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The file name comes from colour and size, so the same colour and size reuse one file and
        // different sizes never clash.
        return write(bitmap, Integer.toHexString(color) + "_" + size);
    }

    // any bitmap as a PNG photo under external storage; returns its path
    static String write(Bitmap bitmap, String name) throws Exception {
        // Files go under Pictures/ in external storage, separate from the dcim folder where the
        // app saves.
        File file = new File(Environment.getExternalStorageDirectory(), "Pictures/" + name + ".png");
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file.getAbsolutePath();
    }

    static String photo(int color) throws Exception {
        return photo(color, 64);
    }

    // runs the main looper until every AsyncTask queued so far (and the tasks their results start) has finished
    static void finishTasks() throws Exception {
        // Four rounds cover chains where a finished task's result starts another task. A marker on
        // the serial executor runs only after every task queued before it. The await result is
        // ignored, so a 60 s timeout continues without failing.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            CountDownLatch done = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
            done.await(60, TimeUnit.SECONDS);
            CountDownLatch pool = new CountDownLatch(1);
            AsyncTask.THREAD_POOL_EXECUTOR.execute(pool::countDown);
            pool.await(60, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    // for work on other threads: idles the main looper until the condition holds (at most ~20 s)
    static boolean waitUntil(BooleanSupplier condition) throws Exception {
        // 1000 polls 20 ms apart is about 20 s. The result is returned, not asserted.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    static File savedFolder() {
        return new File(Environment.getExternalStorageDirectory(), "dcim/" + AppSettings.photoFolder);
    }

    // the newest PNG the app saved in dcim/<photoFolder>, or null
    static File newestSaved() {
        File newest = null;
        // listFiles() gives null when the folder does not exist, and the method then returns null.
        File[] files = savedFolder().listFiles();
        if (files != null) {
            for (File f : files) {
                // The check is case-insensitive, so the app's ".PNG" names count. With >=, a tie
                // in time goes to the file listed later.
                if (f.isFile() && f.getName().toLowerCase().endsWith(".png") && (newest == null || f.lastModified() >= newest.lastModified())) {
                    newest = f;
                }
            }
        }
        return newest;
    }

    static Bitmap read(File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    static int pixel(File file, int x, int y) {
        return read(file).getPixel(x, y);
    }

    // how many pixels of the bitmap are exactly this colour (opaque colours compare with alpha)
    static int count(Bitmap bitmap, int color) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // One int per pixel, read in a single call.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int n = 0;
        for (int p : pixels) {
            // Exact match including alpha, so a half-transparent pixel of the same RGB does not
            // count.
            if (p == color) {
                n++;
            }
        }
        return n;
    }

    static boolean holds(Bitmap bitmap, int color) {
        return count(bitmap, color) > 0;
    }

    // a template editor opened as its chooser opens it
    static Activity open(Class<? extends Activity> editorClass, int collageId, int photoType) {
        // The editor reads these two extras: PHOTO_TYPE and COLLAGE, the template drawable id.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), editorClass).putExtra("PHOTO_TYPE", photoType).putExtra("COLLAGE", collageId);
        return Robolectric.buildActivity(editorClass, start).setup().get();
    }

    // a touch event at x,y of the view (in the view's own coordinates), sent through the activity's or dialog's window as a finger's is
    static void touch(Window.Callback window, View view, int action, float x, float y) {
        int[] at = new int[2];
        // Window coordinates are the view's position in the window plus the offset inside the
        // view.
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant; meta state 0 means no modifier keys.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0));
    }

    // a tap (down, then up) at x,y of the view, sent through the activity's or dialog's window
    public static void tapWindow(Window.Callback window, View view, float x, float y) {
        touch(window, view, MotionEvent.ACTION_DOWN, x, y);
        touch(window, view, MotionEvent.ACTION_UP, x, y);
        // Idling lets work posted by the up event, such as a click, run before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // a tap at the centre of the view, through its activity's or dialog's window
    static void tapCentre(Window.Callback window, View view) {
        tapWindow(window, view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    // the centre of the "+" of cell (0-based) in the collage view, in the view's coordinates: the cell's point of the
    // template mapped into the frame's place on the view, as ShapeCollageView.buttonRect places the button
    static float[] plusCentre(ShapeCollageView view, int collageId, int cell) {
        float[] point = view.findCellPoints(collageId)[cell];
        // Scale is drawn width over bitmap width. For example, a 1000 px bitmap drawn 500 px wide
        // gives 0.5, so template point (400, 200) lands at (left + 200, top + 100).
        float scale = view.textureBounds.width() / view.getBitmap().getWidth();
        return new float[] { view.textureBounds.left + point[0] * scale, view.textureBounds.top + point[1] * scale };
    }

    // taps the "+" of that cell (0-based) of the editor's collage view through the window
    static void tapPlus(Activity editor, int cell) {
        ShapeCollageView view = editor.findViewById(R.id.custom_frame_view_id);
        // The collage id comes back from the editor's own intent; the default 0 is used only if
        // the extra is missing.
        float[] plus = plusCentre(view, editor.getIntent().getIntExtra("COLLAGE", 0), cell);
        tapWindow(editor, view, plus[0], plus[1]);
    }

    // cells 1..cells filled from the picker with photos of colours[0..cells-1]: a touch on each cell's "+" opens the picker
    static void fillCells(Activity editor, int[] colours, int cells) throws Exception {
        ShadowActivity shadow = shadowOf(editor);
        // Cells are counted from 1 for the messages; colour and "+" use cell - 1.
        for (int cell = 1; cell <= cells; cell++) {
            tapPlus(editor, cell - 1); // the "add photo" button of that cell
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            assertNotNull("a touch on the \"+\" of cell " + cell + " opens the photo picker", started);
            Intent picker = started.intent;
            assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
            // The picker's answer carries the photo's file path in the "path" extra.
            shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", photo(colours[cell - 1])));
            // Loading the picked photo must finish before the next cell's "+" is tapped.
            finishTasks();
        }
        // Drops the picker starts, so saveToShare's getNextStartedActivity() sees the share
        // screen.
        shadow.clearNextStartedActivities();
    }

    // save, which opens ShareImageActivity; returns the PNG written
    static Bitmap saveToShare(Activity editor) throws Exception {
        editor.findViewById(R.id.svaeview).performClick();
        finishTasks();
        assertEquals(ShareImageActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        return read(newestSaved());
    }
}
