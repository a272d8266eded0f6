/*
 * Robolectric tests for the shape collage screens. They fill image slots through the picker and
 * crop dialog, save through the confirm dialog, and check the PNG written to external storage.
 * fill puts a one-colour picture into a slot and waits until the slot shows it. save presses save
 * and yes, waits until an activity is started, checks that it is ShareImageActivity, and decodes
 * the file named by CollageApplication7.currentSessionId. fillTwoSlotsAndSave and holds then look
 * for both colours in the decoded pixels. Storage permissions are granted before every test.
 */
package com.fenrano.shapecollage;

import static com.fenrano.shapecollage.CreativeShapesTest.BLUE;
import static com.fenrano.shapecollage.CreativeShapesTest.RED;
import static com.fenrano.shapecollage.CreativeShapesTest.centre;
import static com.fenrano.shapecollage.CreativeShapesTest.pick;
import static com.fenrano.shapecollage.CreativeShapesTest.picture;
import static com.fenrano.shapecollage.CreativeShapesTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class HeartTriangleTest {

    @Before
    public void grantStorage() {
        // The screens read pictures from external storage and write PNGs to it, so both
        // permissions are granted before every test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // taps the slot, answers the picker with a picture of one colour and saves the crop
    static void fill(Activity screen, int slotId, final int colour) throws Exception {
        final ImageView slot = (ImageView) screen.findViewById(slotId);
        // The file name comes from the colour in hex; for example, 0xFF0000FF gives
        // "sff0000ff.png", so each colour gets its own file.
        pick(screen, slotId, picture("s" + Integer.toHexString(colour) + ".png", colour, colour));
        // The crop dialog's save button is what puts the picture into the slot.
        ShadowDialog.getLatestDialog().findViewById(R.id.crop_img_save).performClick();
        // The fill counts as done only once the slot's centre pixel has exactly the picked colour.
        waitFor(() -> centre(slot) == colour);
    }

    // save, yes: the PNG written before the share screen opens
    static Bitmap save(Activity screen) throws Exception {
        screen.findViewById(R.id.img_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
        // peek leaves the started intent in place for the class check on the next line.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent, so a second save on the same screen waits for
        // a new start.
        assertEquals(ShareImageActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        return savedPng();
    }

    // fills two slots with a red and a blue picture, saves, and looks for both colours in the PNG
    static void fillTwoSlotsAndSave(Activity screen, int slotA, int slotB) throws Exception {
        fill(screen, slotA, RED);
        fill(screen, slotB, BLUE);
        Bitmap png = save(screen);
        assertTrue(holds(png, RED) && holds(png, BLUE));
    }

    static Bitmap savedPng() {
        // The path mirrors where the saver writes: dcim/<photoFolder>/<session id>.PNG with an
        // upper-case extension; decodeFile returns null if the file is not there.
        File png = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppSettings.photoFolder + "/" + CollageApplication7.currentSessionId + ".PNG");
        return BitmapFactory.decodeFile(png.getPath());
    }

    /**
     * Scans every pixel for an exact ARGB match and returns at the first hit; it is false when the
     * colour appears nowhere.
     */
    static boolean holds(Bitmap bitmap, int colour) {
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++)
                if (bitmap.getPixel(x, y) == colour) return true;
        return false;
    }

    @Test
    public void heartSlotsAreSavedAsOnePng() throws Exception {
        // slot 10 keeps its photo under "0": it comes back with the screen
        fillTwoSlotsAndSave(Robolectric.buildActivity(Heart_Circle.class).setup().get(), R.id.imageView1, R.id.imageView10);
        // A new instance of the screen, so the blue checked below must have been restored rather
        // than left in memory.
        Heart_Circle again = Robolectric.buildActivity(Heart_Circle.class).setup().get();
        assertEquals(BLUE, centre((ImageView) again.findViewById(R.id.imageView10)));
    }

    // each shape screen whose PNG cannot be written says so and stays, instead of opening the share screen
    @Test
    public void saveThatCannotWriteSaysSoAndStays() throws Exception {
        // a file where the photo folder should be
        File folder = new File(Environment.getExternalStorageDirectory(), "dcim/" + AppSettings.photoFolder);
        folder.getParentFile().mkdirs();
        // createNewFile is false if the path already exists, so the test stops unless the blocking
        // file is really its own.
        assertTrue(folder.createNewFile());
        Class<?>[] screens = { Heart_Circle.class, TriangleActivity.class, HexaActivity.class, OctaActivity.class, Star_Message_Cross.class };
        BitmapCache.starSelected = true; // Star_Message_Cross as the chooser's star opens it
        for (int i = 0; i < screens.length; i++) {
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            fill(screen, R.id.imageView1, RED);
            screen.findViewById(R.id.img_save).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
            // Toasts add up across the loop: the third screen (i = 2) waits for 3.
            final int toasts = i + 1;
            waitFor(() -> ShadowToast.shownToastCount() == toasts);
            assertEquals("Saving Failed", ShadowToast.getTextOfLatestToast());
            // The screen's name is the assertion message, so a failure says which screen opened
            // the share screen.
            assertNull(screens[i].getSimpleName(), shadowOf(screen).getNextStartedActivity());
        }
    }

    @Test
    public void triangleSlotsAreSavedAsOnePng() throws Exception {
        fillTwoSlotsAndSave(Robolectric.buildActivity(TriangleActivity.class).setup().get(), R.id.imageView1, R.id.imageView3);
    }

    @Test
    public void triangleBackgroundColourFillsTheSavedPicture() throws Exception {
        TriangleActivity triangle = Robolectric.buildActivity(TriangleActivity.class).setup().get();
        triangle.findViewById(R.id.img_Setcolorbg).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the dialog button posted before the save.
        shadowOf(Looper.getMainLooper()).idle();
        // Pixel (0, 0) is a corner, so it shows the background colour.
        assertEquals(triangle.bgColor, save(triangle).getPixel(0, 0));
        // Cancel clears it
        triangle.findViewById(R.id.img_Setcolorbg).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 0 is a fully transparent pixel, the value expected once the colour is cleared.
        assertEquals(0, save(triangle).getPixel(0, 0));
    }

    @Test
    public void galleryButtonFillsTheShapeWithThePhoto() throws Exception {
        BitmapCache.heartSelected = false; // the circle (ChooseCreativePhoto's last position)
        BitmapCache.heartAltSelected = false;
        Heart_Circle heart = Robolectric.buildActivity(Heart_Circle.class).setup().get();
        pick(heart, R.id.img_photo_gallary, picture("shape.png", RED, RED));
        ShadowDialog.getLatestDialog().findViewById(R.id.crop_img_save).performClick();
        // The picture fills the shape drawn as rel_1's background, so its centre pixel is checked.
        Bitmap shape = ((BitmapDrawable) heart.findViewById(R.id.rel_1).getBackground()).getBitmap();
        assertEquals(RED, shape.getPixel(shape.getWidth() / 2, shape.getHeight() / 2));
    }

    @Test
    public void shapeButtonChoosesTheMask() throws Exception {
        final TriangleActivity triangle = Robolectric.buildActivity(TriangleActivity.class).setup().get();
        triangle.findViewById(R.id.imgShape6).performClick();
        // imgShape6 maps to index 5; both the stored "maskview" preference and maskIndex must
        // reach it.
        waitFor(() -> triangle.prefs.getInt("maskview", 0) == 5 && triangle.maskIndex == 5);
        assertEquals(triangle.frameIds[5], triangle.frameId);
    }
}
