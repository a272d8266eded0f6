/*
 * Writes an 8x8 photo of 0xff336699 to external storage and opens the filter screen on its path.
 * It checks that the strip holds one view per entry of AppSettings.effects, then taps the Invert
 * effect. Once the preview shows the inverted colour it taps done, then reads the file named by
 * the result's "savepath" extra and checks the same inverted pixel there.
 */
package com.fenrano.shapecollage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import photo.collage.model.EffectType;

@RunWith(RobolectricTestRunner.class)
public class FilterEditActivityTest {

    @Test
    public void tappedEffectIsSavedAndReturned() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(Environment.getExternalStorageDirectory(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff336699);
        FileOutputStream out = new FileOutputStream(photo);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        FilterEditActivity filter = Robolectric.buildActivity(FilterEditActivity.class,
                new Intent().putExtra("inputpath", photo.getAbsolutePath())).setup().get();
        LinearLayout strip = (LinearLayout) filter.findViewById(R.id.filterstrip);
        // one child per effect, so adding an effect without a strip entry fails here
        assertEquals(AppSettings.effects.length, strip.getChildCount());

        // the strip's views are tagged with their EffectType
        strip.findViewWithTag(EffectType.Invert).performClick();
        // waits up to 200 x 20 ms (about 4 s) for the preview to show the inverse of 0xff336699:
        // each colour byte taken from 0xff (0x33 to 0xcc, 0x66 to 0x99, 0x99 to 0x66) with alpha
        // kept, giving 0xffcc9966; the loop ends quietly on timeout and the asserts below catch it
        for (int i = 0; i < 200 && shown(filter) != 0xffcc9966; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        filter.findViewById(R.id.filterdone).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // the saved file's path comes back in the result intent, not in a fixed place
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(filter).getResultIntent().getStringExtra("savepath"));
        assertEquals(0xffcc9966, saved.getPixel(3, 3));
    }

    private static int shown(FilterEditActivity filter) {
        // reads the top-left pixel of the preview; the photo is one colour, so any pixel would do
        return ((BitmapDrawable) filter.resultView.getDrawable()).getBitmap().getPixel(0, 0);
    }
}
