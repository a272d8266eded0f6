/*
 * Runs each single-photo editor from its first photo pick through saving. It also covers the text
 * dialog, the tool buttons, and the name-as-bitmap screen. open builds the editor and answers its
 * first picker request. answer delivers one picker result and idles the main looper. save taps
 * save, waits for the static mode flag to reach 2, skips started activities until the share
 * screen, and decodes the PNG named by the current session id. Tests share static state through
 * AppUtils, AppSettings and BitmapCache, so setUp and open reset the parts these tests read.
 */
package com.fenrano.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static com.fenrano.shapecollage.EditorTestSupport.count;
import static com.fenrano.shapecollage.EditorTestSupport.photo;
import static com.fenrano.shapecollage.EditorTestSupport.tapCentre;
import static com.fenrano.shapecollage.EditorTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

// The single-photo editors of MainActivity (Cascade, InstaSquare, Text collage, PIP, Photo mixer) and the photo-filled name.
@RunWith(RobolectricTestRunner.class)
public class SinglePhotoEditorsTest {
    /**
     * PHOTO is the colour of the photo every editor opens with. OTHER marks a second photo or an
     * inserted picture, so it can be counted apart.
     */
    static final int PHOTO = 0xff2288cc, OTHER = 0xffcc4422;

    @Before
    public void setUp() {
        EditorTestSupport.grantStorage();
        AppSettings.photoFolder = RuntimeEnvironment.getApplication().getString(R.string.app_name);
        // The field is static, and it is cleared so no bitmap from an earlier test is left in it.
        AppUtils.collageBitmap = null;
    }

    @Test
    public void cascadeSavesThePhoto() throws Exception {
        CollageEditorActivity10 cascade = open(CollageEditorActivity10.class, Activity.RESULT_OK);
        SeekBar number = (SeekBar) cascade.findViewById(R.id.seekBar_number);
        number.setProgress(2);
        // setProgress alone does not call onStopTrackingTouch, so the listener is called by hand
        // as a finished drag would call it.
        shadowOf(number).getOnSeekBarChangeListener().onStopTrackingTouch(number);
        // At this count the fourth image view is hidden.
        assertEquals(View.GONE, cascade.findViewById(R.id.imageView4).getVisibility());
        assertTrue(count(save(cascade), PHOTO) > 1000);
    }

    @Test
    public void instaSquareSavesThePhotoInItsFrame() throws Exception {
        CardTextActivity square = open(CardTextActivity.class, Activity.RESULT_OK);
        square.findViewById(R.id.imgclickShape).performClick();
        ((LinearLayout) square.findViewById(R.id.linear_frame)).getChildAt(1).performClick();
        assertTrue(count(save(square), PHOTO) > 1000);
    }

    // a tool button shows its word under its icon, and a touch on it shows the tool as chosen
    @Test
    public void toolButtonShowsItsWordUnderItsIcon() throws Exception {
        CollageEditorActivity10 cascade = open(CollageEditorActivity10.class, Activity.RESULT_OK);
        ImageView blur = (ImageView) cascade.findViewById(R.id.imgtextureclick);
        // The word is the second child of the button's parent.
        TextView word = (TextView) ((ViewGroup) blur.getParent()).getChildAt(1);
        assertEquals("Blur", word.getText().toString());
        int notChosen = iconColour(blur, word);
        tapCentre(cascade, blur);
        // Only the icon's colour has to change after the touch, not any set value.
        assertNotEquals(notChosen, iconColour(blur, word));
    }

    // the colour in the middle of the button's icon, which has no pixel in the word's lines
    static int iconColour(ImageView button, TextView word) {
        Bitmap shown = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(shown));
        // Samples the horizontal middle, halfway between the top padding and the word's top. For
        // example, padding 8 and word top 40 give y = 24.
        int icon = shown.getPixel(button.getWidth() / 2, (button.getPaddingTop() + word.getTop()) / 2);
        // Checks that the sampled colour appears nowhere in the strip of rows at the word's top
        // and height, so a later change in that colour cannot come from the word.
        assertEquals(0, count(Bitmap.createBitmap(shown, 0, word.getTop(), shown.getWidth(), word.getHeight()), icon));
        return icon;
    }

    // text typed in the dialog, coloured red, comes out on the photo as letters alone, no smaller than in the field
    @Test
    public void eachEditorSavesThePhotoWithItsText() throws Exception {
        Class<?>[] editors = { CollageEditorActivity10.class, CardTextActivity.class, CollageEditorActivity9.class,
                CollageEditorActivity11.class, CardEditorActivity2.class };
        for (Class<?> editor : editors) {
            // The unchecked cast is needed because the array holds plain Class<?> values.
            Activity text = open((Class<? extends Activity>) editor, Activity.RESULT_OK);
            tapCentre(text, text.findViewById(R.id.imgtextclick));
            Dialog dialog = ShadowDialog.getLatestDialog();
            EditText field = (EditText) dialog.findViewById(R.id.edtview_id);
            field.setText("Hi");
            tapCentre(dialog, dialog.findViewById(R.id.colors_id));
            tapCentre(dialog, ((GridView) dialog.findViewById(R.id.gridColor_id)).getChildAt(5)); // red
            // The field is drawn as it looks in the dialog, so the height of its red letters gives
            // the smallest size allowed on the photo.
            Bitmap typed = Bitmap.createBitmap(field.getWidth(), field.getHeight(), Bitmap.Config.ARGB_8888);
            field.draw(new Canvas(typed));
            int[] inField = redBox(typed);
            tapCentre(dialog, dialog.findViewById(R.id.done_id));
            assertFalse(dialog.isShowing());
            Bitmap saved = save(text);
            int[] letters = redBox(saved);
            String name = editor.getSimpleName();
            // Index 3 minus index 1 is the height of the red box, bottom minus top.
            assertTrue(name, letters[3] - letters[1] >= inField[3] - inField[1]);
            // Walks a ring 4 px outside the red box, both rows and columns. Every pixel of the
            // ring must be the photo colour, which rules out any background, border or shadow
            // around the text.
            for (int x = letters[0] - 4; x <= letters[2] + 4; x++) {
                assertEquals(name, PHOTO, saved.getPixel(x, letters[1] - 4));
                assertEquals(name, PHOTO, saved.getPixel(x, letters[3] + 4));
            }
            for (int y = letters[1] - 4; y <= letters[3] + 4; y++) {
                assertEquals(name, PHOTO, saved.getPixel(letters[0] - 4, y));
                assertEquals(name, PHOTO, saved.getPixel(letters[2] + 4, y));
            }
        }
    }

    // left, top, right, bottom of the red pixels
    static int[] redBox(Bitmap bitmap) {
        // Starts the box inverted: left at the width, top at the height, and right and bottom at
        // -1. The first red pixel then sets all four values.
        int[] box = { bitmap.getWidth(), bitmap.getHeight(), -1, -1 };
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int p = bitmap.getPixel(x, y);
                // Counts as red only pixels that are nearly opaque, high in red, and low in green
                // and blue. This lets edge pixels blended with the photo fail the test.
                if (Color.alpha(p) > 200 && Color.red(p) > 200 && Color.green(p) < 60 && Color.blue(p) < 60) {
                    box = new int[] { Math.min(box[0], x), Math.min(box[1], y), Math.max(box[2], x), Math.max(box[3], y) };
                }
            }
        }
        // A right edge of -1 would mean no red pixel was found.
        assertTrue(box[2] >= 0);
        return box;
    }

    @Test
    public void pipSavesThePhotoInItsMask() throws Exception {
        CollageEditorActivity11 pip = open(CollageEditorActivity11.class, Activity.RESULT_OK);
        pip.findViewById(R.id.imgclickShape).performClick();
        ((LinearLayout) pip.findViewById(R.id.linear_frame)).getChildAt(1).performClick();
        assertTrue(count(save(pip), PHOTO) > 1000);
    }

    @Test
    public void photoMixerAddsASecondPhoto() throws Exception {
        CardEditorActivity2 mixer = open(CardEditorActivity2.class, Activity.RESULT_OK);
        // On the mixer, this button asks the picker for a second photo with request code 600.
        mixer.findViewById(R.id.imgeffectclick).performClick();
        answer(mixer, 600, Activity.RESULT_OK, photo(OTHER));
        Bitmap saved = save(mixer);
        assertTrue(count(saved, PHOTO) > 1000);
        // The second photo only has to cover more than 100 pixels, while the first must cover more
        // than 1000.
        assertTrue(count(saved, OTHER) > 100);
    }

    @Test
    public void photoTextReturnsTheNameAsABitmap() throws Exception {
        PhotoTextActivity name = Robolectric.buildActivity(PhotoTextActivity.class).setup().get();
        // The name screen asks the picker for its photo with request code 300 before it shows the
        // name dialog.
        answer(name, 300, Activity.RESULT_OK, photo(PHOTO));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edittext)).setText("AB");
        input.findViewById(R.id.ok).performClick();
        for (int letter = 0; letter < 2; letter++) {
            // The save button is tapped once per letter of the two-letter name. The looper is
            // idled before each tap, and each wait lasts until the button is clickable again.
            shadowOf(Looper.getMainLooper()).idle();
            name.findViewById(R.id.ll_save).performClick();
            assertTrue(waitUntil(() -> name.findViewById(R.id.ll_save).isClickable()));
        }
        // After the last letter the screen sets RESULT_OK and finishes, leaving its bitmap in
        // BitmapCache.sharedBitmap.
        assertEquals(Activity.RESULT_OK, shadowOf(name).getResultCode());
        assertTrue(name.isFinishing());
        // two 100 px letters after the 600 px lead space, halved for a short name
        assertEquals(400, BitmapCache.sharedBitmap.getWidth());
        assertEquals(50, BitmapCache.sharedBitmap.getHeight());
    }

    // the rules the editors rest on

    @Test
    public void cancellingTheFirstPickClosesTheEditorAndALaterOneDoesNot() throws Exception {
        Class<?>[] editors = { CollageEditorActivity10.class, CardTextActivity.class, CollageEditorActivity9.class,
                CollageEditorActivity11.class, CardEditorActivity2.class };
        for (Class<?> editor : editors) {
            // Each editor is opened twice: a cancelled first pick finishes it, and a cancelled
            // later pick through the collage button leaves it open.
            assertTrue(open((Class<? extends Activity>) editor, Activity.RESULT_CANCELED).isFinishing());
            Activity kept = open((Class<? extends Activity>) editor, Activity.RESULT_OK);
            kept.findViewById(R.id.imgclgclick).performClick();
            // The later pick also uses request code 300, and a cancel carries a null path.
            answer(kept, 300, Activity.RESULT_CANCELED, null);
            assertFalse(kept.isFinishing());
        }
    }

    @Test
    public void photoTextAndEffectResultsComeBackIntoTheEditor() throws Exception {
        CollageEditorActivity10 cascade = open(CollageEditorActivity10.class, Activity.RESULT_OK);
        cascade.findViewById(R.id.imgeffectclick).performClick();
        ShadowActivity.IntentForResult effect = shadowOf(cascade).getNextStartedActivityForResult();
        // The effect screen is started with request code 101, and the editor's static imagePath is
        // passed as inputpath.
        assertEquals(101, effect.requestCode);
        assertEquals(CollageEditorActivity10.imagePath, effect.intent.getStringExtra("inputpath"));
        // The result returns the edited photo's path as savepath, and the saved image must then be
        // mostly OTHER.
        shadowOf(cascade).receiveResult(effect.intent, Activity.RESULT_OK, new Intent().putExtra("savepath", photo(OTHER)));
        assertTrue(count(save(cascade), OTHER) > 1000);

        CollageEditorActivity11 pip = open(CollageEditorActivity11.class, Activity.RESULT_OK);
        pip.findViewById(R.id.imgphototext).performClick();
        ShadowActivity.IntentForResult name = shadowOf(pip).getNextStartedActivityForResult();
        // The photo text screen uses request code 500, and its result carries no data.
        assertEquals(500, name.requestCode);
        // The picture is passed through this static field, which is set by hand before the result
        // arrives. It is 120x40 in OTHER.
        BitmapCache.sharedBitmap = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);
        BitmapCache.sharedBitmap.eraseColor(OTHER);
        shadowOf(pip).receiveResult(name.intent, Activity.RESULT_OK, new Intent());
        assertTrue(count(save(pip), OTHER) > 100);
    }

    // as MainActivity does: the working photo, then the editor, which first asks the picker for a photo
    static <T extends Activity> T open(Class<T> editor, int pickResult) throws Exception {
        // Set before setup, so it is in place when the editor is created.
        AppUtils.sourceBitmap = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), R.drawable.defultgallary);
        T activity = Robolectric.buildActivity(editor).setup().get();
        // Every editor's first request is the picker with code 300.
        answer(activity, 300, pickResult, photo(PHOTO));
        return activity;
    }

    static void answer(Activity activity, int request, int result, String path) {
        // Fails unless the next request for a result is the picker with the expected code. Such
        // requests are consumed in order, so calls must follow the order in which the editor makes
        // its requests.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(request, pick.requestCode);
        assertEquals(PhotoPickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(pick.intent, result, new Intent().putExtra("path", path));
        // Idling runs whatever the result handler posted to the main thread before the caller
        // checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // saves, waits for ShareImageActivity, and reads the PNG written into dcim/<app_name>
    static Bitmap save(Activity editor) throws Exception {
        // Pending main-thread work runs first, so the save sees the editor's current state.
        shadowOf(Looper.getMainLooper()).idle();
        AppSettings.mode = 1;
        editor.findViewById(R.id.imgsaveclick).performClick();
        // Mode is set to 1 before the tap and the wait is for it to reach 2, so this depends on
        // the save moving that static flag to 2 when it is done.
        assertTrue(waitUntil(() -> AppSettings.mode == 2));
        Intent shown = shadowOf(editor).getNextStartedActivity();
        // Other activities may have been started earlier, so they are skipped until the share
        // screen is found.
        while (!shown.getComponent().getClassName().equals(ShareImageActivity.class.getName())) {
            shown = shadowOf(editor).getNextStartedActivity();
        }
        // The PNG is named by the static session id plus ".PNG" and is read from
        // EditorTestSupport's saved folder.
        return BitmapFactory.decodeFile(EditorTestSupport.savedFolder() + "/" + CollageApplication7.currentSessionId + ".PNG");
    }
}
