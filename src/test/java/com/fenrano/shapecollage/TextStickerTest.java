/*
 * Drives the text-and-sticker editor through Robolectric, clicking views and dialog buttons as a
 * user would. The first test puts a red photo in a heart screen, opens the editor with the intent
 * that screen starts, adds a sticker and a blue text, and saves. It then checks that the share
 * screen is opened and that the saved PNG holds both red and blue. The second test adds a sticker,
 * double-taps the canvas, confirms, and checks that the sticker's colour is gone.
 */
package com.fenrano.shapecollage;

import static com.fenrano.shapecollage.CreativeShapesTest.BLUE;
import static com.fenrano.shapecollage.CreativeShapesTest.RED;
import static com.fenrano.shapecollage.CreativeShapesTest.centre;
import static com.fenrano.shapecollage.CreativeShapesTest.pick;
import static com.fenrano.shapecollage.CreativeShapesTest.picture;
import static com.fenrano.shapecollage.CreativeShapesTest.waitFor;
import static com.fenrano.shapecollage.HeartTriangleTest.holds;
import static com.fenrano.shapecollage.HeartTriangleTest.savedPng;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TextStickerTest {

    @Before
    public void grantStorage() {
        // Runs before each test, so permission checks for reading and writing storage pass under
        // Robolectric.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void textAndStickerAreSavedOverThePicture() throws Exception {
        // a heart screen with a red photo, then "text & stickers"
        final Heart_Circle heart = Robolectric.buildActivity(Heart_Circle.class).setup().get();
        // Final so the waitFor lambda can read it.
        final ImageView slot = (ImageView) heart.findViewById(R.id.imageView1);
        pick(heart, R.id.imageView1, picture("red.png", RED, RED));
        // Accepts the crop dialog; the photo shows up later, which is why the next line polls.
        ShadowDialog.getLatestDialog().findViewById(R.id.crop_img_save).performClick();
        // Proceeds only once the slot's centre pixel is RED, i.e. the cropped photo is on screen.
        waitFor(() -> centre(slot) == RED);
        heart.findViewById(R.id.img_text).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
        // Takes the intent the heart screen started and builds the editor from it, so the editor
        // gets the same extras.
        Intent open = shadowOf(heart).getNextStartedActivity();
        assertEquals(Text_Sticker.class.getName(), open.getComponent().getClassName());
        final Text_Sticker sticker = Robolectric.buildActivity(Text_Sticker.class, open).setup().get();

        // a sticker, then a blue text over it
        sticker.findViewById(R.id.img_sticker).performClick();
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridView_stickers)).performItemClick(null, 0, 0);
        // The text dialog is kept in a local because later dialogs replace what getLatestDialog
        // returns.
        sticker.findViewById(R.id.img_text).performClick();
        Dialog text = ShadowDialog.getLatestDialog();
        ((EditText) text.findViewById(R.id.edittext)).setText("Hi");
        ((GridView) text.findViewById(R.id.gridColor_id)).performItemClick(null, 4, 4); // BitmapCache.textColors[4] is blue
        // Runs whatever the colour click posted to the main looper before OK is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        text.findViewById(R.id.dial_yes).performClick();

        // Save asks for confirmation in a dialog, which the next line accepts.
        sticker.findViewById(R.id.img_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
        // peek leaves the intent in place, so the next line can still take it with
        // getNextStartedActivity.
        waitFor(() -> shadowOf(sticker).peekNextStartedActivity() != null);
        assertEquals(ShareImageActivity.class.getName(), shadowOf(sticker).getNextStartedActivity().getComponent().getClassName());
        // RED comes from the photo and BLUE from the text, so both must be in the saved picture.
        assertTrue(holds(savedPng(), RED));
        assertTrue(holds(savedPng(), BLUE));
    }

    @Test
    public void doubleTapClearsTheStickersAfterAsking() throws Exception {
        // Clears a static field that an earlier test may have set, so this editor starts without a
        // captured picture.
        BitmapCache.capturedBitmap = null;
        Text_Sticker sticker = Robolectric.buildActivity(Text_Sticker.class).setup().get();
        sticker.findViewById(R.id.img_sticker).performClick();
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridView_stickers)).performItemClick(null, 0, 0); // the first texture
        // The texture's top-left pixel is the colour looked for on the canvas.
        int art = BitmapFactory.decodeResource(sticker.getResources(), BitmapCache.backgroundIds[0]).getPixel(0, 0);
        StickerView canvas = sticker.canvasHolder;
        assertTrue(holds(ViewCapture.capture(canvas, canvas.getWidth(), canvas.getHeight()), art));
        // Two taps at (2,2), 100 ms apart, each held for 50 ms, form the double tap that brings up
        // the clear dialog.
        for (long t : new long[] { 0, 100 }) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 2, 0));
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 2, 2, 0));
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
        // After the confirmation the texture colour must be gone from the canvas.
        assertFalse(holds(ViewCapture.capture(canvas, canvas.getWidth(), canvas.getHeight()), art));
    }
}
