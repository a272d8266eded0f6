/*
 * Exercises the shape screens (hexagon, octagon and the shared star/message/cross screen) through
 * their photo slots, crop dialog, colour dialog and save. It also provides picture, waitFor, pick
 * and centre, which HeartTriangleTest imports. A picture becomes a file URI in the cache dir, goes
 * through pick, which leaves the crop dialog open, and is then cropped, rotated or saved.
 * Assertions read either the slot's shown bitmap or the saved PNG.
 */
package com.fenrano.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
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

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class CreativeShapesTest {

    /**
     * opaque colours, compared exactly against getPixel results
     */
    static final int RED = 0xffff0000, BLUE = 0xff0000ff;

    @Before
    public void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    // a PNG whose left half has one colour and right half another, as the system picker would hand it over
    static Uri picture(String name, int left, int right) throws Exception {
        // 40 wide and 20 high, so the loop below paints x 0..19 as the left half and eraseColor
        // leaves x 20..39 as the right
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(right);
        for (int y = 0; y < 20; y++) for (int x = 0; x < 20; x++) bitmap.setPixel(x, y, left);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return Uri.fromFile(file);
    }

    /**
     * polls up to 250 times with 20 ms sleeps (about 5 s), idling the main looper each round so
     * posted results land; the final assert fails the test if the condition never held
     */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    // taps the slot and answers the picker; the crop dialog is left open
    static void pick(Activity hexa, int slotId, Uri picture) {
        hexa.findViewById(slotId).performClick();
        Intent pick = shadowOf(hexa).getNextStartedActivity();
        // the slot must have started a system pick, not the app's own picker
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(hexa).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        // lets the activity handle the result so the crop dialog is up before the caller touches
        // it
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int centre(ImageView slot) {
        // expects the slot to show a BitmapDrawable and reads its middle pixel
        Bitmap shown = ((BitmapDrawable) slot.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    @Test
    public void twoSlotsFromPicturesAreSavedAsOnePng() throws Exception {
        HexaActivity hexa = Robolectric.buildActivity(HexaActivity.class).setup().get();
        HeartTriangleTest.fill(hexa, R.id.imageView1, RED);
        HeartTriangleTest.fill(hexa, R.id.imageView2, BLUE);
        // the masked photos are kept and come back with the screen
        HexaActivity again = Robolectric.buildActivity(HexaActivity.class).setup().get();
        assertEquals(BLUE, centre((ImageView) again.findViewById(R.id.imageView2)));

        Bitmap saved = HeartTriangleTest.save(hexa);
        assertTrue(HeartTriangleTest.holds(saved, RED) && HeartTriangleTest.holds(saved, BLUE));
    }

    @Test
    public void cropRotateTurnsThePicture() throws Exception {
        HexaActivity hexa = Robolectric.buildActivity(HexaActivity.class).setup().get();
        pick(hexa, R.id.imageView1, picture("lr.png", RED, BLUE));
        ShadowDialog.getLatestDialog().findViewById(R.id.crop_img_rotate).performClick();

        Bitmap turned = BitmapCache.sourceBitmap;
        // turning the 40x20 picture gives 20x40
        assertEquals(20, turned.getWidth());
        assertEquals(40, turned.getHeight());
        // the red left half ends up on top (y 5) and the blue right half at the bottom (y 35), so
        // the turn is a quarter turn clockwise
        assertEquals(RED, turned.getPixel(10, 5));
        assertEquals(BLUE, turned.getPixel(10, 35));
        ImageView crop = (ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.imgCrop);
        // the crop view shows the very bitmap object held in BitmapCache.sourceBitmap
        assertSame(turned, ((BitmapDrawable) crop.getDrawable()).getBitmap());
    }

    // octagon, hexagon, star, message, cross: after a photo is picked, the shape colour repaints the frame and keeps it
    @Test
    public void shapeColourKeepsThePickedPhoto() throws Exception {
        // the last three entries are the same screen; the BitmapCache flags below decide which
        // shape it draws
        Class<?>[] screens = { OctaActivity.class, HexaActivity.class, Star_Message_Cross.class, Star_Message_Cross.class, Star_Message_Cross.class };
        for (int i = 0; i < screens.length; i++) {
            // for i 0 and 1 all three flags are false; for i 2, 3 and 4 exactly one is true
            BitmapCache.starSelected = i == 2;
            BitmapCache.messageSelected = i == 3;
            BitmapCache.crossSelected = i == 4;
            // clears what earlier iterations stored, so each screen starts without photos kept
            // from the one before
            RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", 0).edit().clear().commit();
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            HeartTriangleTest.fill(screen, R.id.imageView1, RED);
            screen.findViewById(R.id.img_Setcolor).performClick();
            // accepts the colour dialog's current choice
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // the picked red must still be in the saved PNG after the frame is recoloured
            assertTrue(screens[i].getSimpleName() + " " + i, HeartTriangleTest.holds(HeartTriangleTest.save(screen), RED));
        }
    }
}
