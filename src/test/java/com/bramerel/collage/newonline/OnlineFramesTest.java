/*
 * Drives the online frame screens end to end under Robolectric against a local HTTP frame server.
 * Each test opens a grid from the main menu, waits for its downloaded list and thumbnails, taps a
 * frame and checks the editor that opens. The helpers chain together: openGrid feeds openEditor,
 * addPhoto taps a slot through the window and answers the picker, and waitUntil idles the main
 * looper between polls so that background loads can post their results. The server is started once
 * and shared by every test, and each @Before points the app's frame list URL at it again.
 */
package com.bramerel.collage.newonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.fenrano.shapecollage.AddFrameHelper;
import com.fenrano.shapecollage.AppSettings;
import com.fenrano.shapecollage.CollageApplication7;
import com.fenrano.shapecollage.EditorTestSupport;
import com.fenrano.shapecollage.MainMenuActivity;
import com.fenrano.shapecollage.PhotoPickerActivity;
import com.fenrano.shapecollage.R;
import com.fenrano.shapecollage.ShareImageActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import frameserver.FrameServer;

// The online frames: the stand-in frame server (stubs/) runs on a free loopback port and the setting points at it.
@RunWith(RobolectricTestRunner.class)
public class OnlineFramesTest {

    /**
     * Opaque ARGB colours compared with pixels: the served frames are expected to be white where
     * the tests probe them, and the picked photo is red.
     */
    static final int WHITE = 0xffffffff, RED = 0xffff0000;
    /**
     * Main menu button labels; openGrid clicks the button whose text matches exactly.
     */
    static final String WEDDING = "Wedding Frames (online)", BIRTHDAY = "Birthday Frames (online)", LOVE = "Love Frames (online)";
    /**
     * Kept static so that the server started for the first test is reused by the rest.
     */
    static HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Storage permissions are granted because addPhoto writes its photo to external storage
        // and the save test reads the saved PNG from there.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (server == null) {
            server = FrameServer.start(new File("target", "frames"), 0);
        }
        // The URL uses the port the server actually bound, so no fixed port is needed.
        AddFrameHelper.frameListUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/frames?cat";
    }

    // idles the main looper while the app's tasks and image loads run on their threads (at most ~20 s)
    static void waitUntil(BooleanSupplier condition) throws Exception {
        // The condition is checked before each sleep, so a condition that is already true returns
        // at once; the final assert turns a timeout into a test failure.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    // the grid that the main menu's button opens
    static C095175313FrameGrid openGrid(String button) throws Exception {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        // The menu's buttons are taken to be the children of the content's first view, and each
        // must be a Button or the cast fails.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            // Every button carrying the exact label is clicked, not only the first one.
            if (((Button) buttons.getChildAt(i)).getText().equals(button)) buttons.getChildAt(i).performClick();
        }
        Intent started = shadowOf(menu).getNextStartedActivity();
        // The activity is built from the intent's class name using that same intent so its extras
        // reach it; the cast requires every grid to be a C095175313FrameGrid or a subclass of it.
        C095175313FrameGrid screen = (C095175313FrameGrid) Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        // The adapter being set is the sign that the frame list has arrived.
        waitUntil(() -> screen.gridView.getAdapter() != null);
        return screen;
    }

    // taps frame i of the grid and opens the editor it starts, once the editor has downloaded that frame
    static Activity openEditor(String grid, int i) throws Exception {
        C095175313FrameGrid screen = openGrid(grid);
        // getView builds item i's view, and the click runs its handler, which starts the editor.
        screen.gridView.getAdapter().getView(i, null, screen.gridView).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        Activity editor = Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
        CustomFrameView view = editor.findViewById(R.id.custom_frame_view_id);
        // Pixel (10, 10) turning WHITE shows that the downloaded frame has been drawn into the
        // view's bitmap.
        waitUntil(() -> view.getBitmap().getPixel(10, 10) == WHITE);
        return editor;
    }

    static Bitmap capture(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    // taps the "+" of the frame's slot, as the user does (a touch through the window), and answers the photo picker with a red photo
    static void addPhoto(Activity editor, float[] slot) throws Exception {
        CustomFrameView view = editor.findViewById(R.id.custom_frame_view_id);
        // Slot points are in the frame's 600 by 600 space and are scaled into textureBounds; for
        // example, with left 40 and width 900, a slot x of 300 gives 40 + 300 × 900 / 600 = 490.
        float x = view.textureBounds.left + slot[0] * view.textureBounds.width() / 600, y = view.textureBounds.top + slot[1] * view.textureBounds.height() / 600;
        EditorTestSupport.tapWindow(editor, view, x, y);
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertNotNull("a touch on the \"+\" of the frame opens the photo picker", started);
        Intent picker = started.intent;
        // Drains the same launch from the plain started-activity queue, so a later peek, as in the
        // save test, sees only starts that come after it.
        shadowOf(editor).getNextStartedActivity();
        assertEquals(PhotoPickerActivity.class.getName(), picker.getComponent().getClassName());
        // A 64 by 64 opaque red PNG is written in place of a gallery photo, and its path goes back
        // in the result's path extra.
        File photo = new File(Environment.getExternalStorageDirectory(), "Pictures/red.png");
        photo.getParentFile().mkdirs();
        Bitmap red = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        red.eraseColor(RED);
        FileOutputStream out = new FileOutputStream(photo);
        red.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("path", photo.getAbsolutePath()));
        // Done once the centre of the texture shows red, meaning the photo has been drawn into the
        // slot.
        waitUntil(() -> capture(view).getPixel((int) view.textureBounds.centerX(), (int) view.textureBounds.centerY()) == RED);
    }

    @Test
    public void eachGridListsItsFrames() throws Exception {
        // Each row holds the menu label, the expected grid class, the expected item count, and the
        // category folder the first thumbnail URL must contain; for example, Wedding expects 25
        // items and a URL ending in /36/1.png.
        Object[][] grids = { { WEDDING, C095175313FrameGrid.class, 25, "/36/" }, { BIRTHDAY, C095175313FrameGridB.class, 100, "/4/" }, { LOVE, C095175313FrameGridL.class, 40, "/108/" } };
        for (Object[] grid : grids) {
            C095175313FrameGrid screen = openGrid((String) grid[0]);
            assertEquals(grid[1], screen.getClass());
            assertEquals(grid[2], screen.gridView.getAdapter().getCount());
            assertTrue(((String) ThumbnailLoader.urls.get(0)).endsWith(grid[3] + "1.png"));
            ImageView thumb = screen.gridView.getAdapter().getView(0, null, screen.gridView).findViewById(R.id.fi);
            // A drawable wider than 8 pixels is taken to mean the real thumbnail has arrived.
            waitUntil(() -> thumb.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth() > 8);
        }
    }

    @Test
    public void aTapOpensTheEditorWithThatFrame() throws Exception {
        // Each row holds the label, the editor class, that grid's id table and the file the tapped
        // frame must come from; item index 2 maps to 3.png because the file names count from 1.
        Object[][] grids = { { WEDDING, CollageFrameCreate.class, MagicPhotoPositions.magicPhotoIds, "/36/3.png" },
                { BIRTHDAY, C095175312FrameCreateB.class, MagicPhotoPositionsLarge.magicPhotoIds, "/4/3.png" },
                { LOVE, C095175312FrameCreateL.class, PhotoCollageApp.magicPhotoIds, "/108/3.png" } };
        for (Object[] grid : grids) {
            Activity editor = openEditor((String) grid[0], 2);
            assertEquals(grid[1], editor.getClass());
            // The COLLAGE extra must equal the id table's entry at the tapped index.
            assertEquals(((int[]) grid[2])[2], editor.getIntent().getIntExtra("COLLAGE", 0));
            assertTrue(ThumbnailLoader.selectedImageUrl.endsWith((String) grid[3]));
            Bitmap frame = ((CustomFrameView) editor.findViewById(R.id.custom_frame_view_id)).getBitmap();
            assertEquals(600, frame.getWidth());
            // A zero pixel is fully transparent, showing the frame's centre is the photo window.
            assertEquals(0, frame.getPixel(300, 300));
        }
    }

    @Test
    public void aFrameThatFailsToDownloadLeavesTheEditorOpen() throws Exception {
        C095175313FrameGrid screen = openGrid(BIRTHDAY);
        screen.gridView.getAdapter().getView(2, null, screen.gridView).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        // The URL is altered after the tap but before the editor is built, so the editor's own
        // download fails.
        ThumbnailLoader.selectedImageUrl += ".missing";
        C095175312FrameCreateB editor = Robolectric.buildActivity(C095175312FrameCreateB.class, started).setup().get();
        waitUntil(() -> !editor.progressDialog.isShowing());
        // The test passes when the progress dialog closes and the frame view still holds a bitmap
        // with a width, with the editor still running.
        assertTrue(editor.frameView.getBitmap().getWidth() > 0);
    }

    @Test
    public void aPickedPhotoFillsTheWindow() throws Exception {
        CollageFrameCreate plain = (CollageFrameCreate) openEditor(WEDDING, 2);
        // Each editor gets a red photo in the first slot of the tapped frame's position table.
        addPhoto(plain, new MagicPhotoPositions().getPhotoPositions(MagicPhotoPositions.magicPhotoIds[2])[0]);
        C095175312FrameCreateB b = (C095175312FrameCreateB) openEditor(BIRTHDAY, 7);
        addPhoto(b, new MagicPhotoPositionsLarge().getPhotoPositions(MagicPhotoPositionsLarge.magicPhotoIds[7])[0]);
        for (CustomFrameView view : new CustomFrameView[] { plain.customFrameView, b.frameView }) {
            // Five pixels inside the texture's top-left corner stay WHITE, so the frame still
            // covers the photo there.
            assertEquals(WHITE, capture(view).getPixel((int) view.textureBounds.left + 5, (int) view.textureBounds.top + 5));
        }
    }

    @Test
    public void saveWritesTheFrameAndThePhoto() throws Exception {
        C095175312FrameCreateL editor = (C095175312FrameCreateL) openEditor(LOVE, 4);
        addPhoto(editor, new PhotoCollageApp().getPhotoSizes(PhotoCollageApp.magicPhotoIds[4])[0]);
        editor.findViewById(R.id.svaeview).performClick();
        // Saving runs asynchronously; the wait ends when the editor starts its next activity.
        waitUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);
        assertEquals(ShareImageActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // The PNG is looked for under dcim, in the app's photo folder, named by the current
        // session id.
        File saved = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppSettings.photoFolder + "/" + CollageApplication7.currentSessionId + ".PNG");
        Bitmap png = BitmapFactory.decodeFile(saved.getAbsolutePath());
        assertEquals(WHITE, png.getPixel(5, 5));
        // White in the corner and red at the centre show that both the frame and the photo were
        // written.
        assertEquals(RED, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
    }
}
