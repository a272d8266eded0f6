/*
 * Checks PhotoFilters2's static filters on tiny solid bitmaps whose result pixel can be worked
 * out. image builds them, and at reads the top-left pixel. The first test covers per-pixel colour
 * changes. The second covers filters whose output depends on neighbouring pixels or on distance
 * from the centre.
 */
package com.fenrano.shapecollage;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import photo.collage.filter.PhotoFilters2;

@RunWith(RobolectricTestRunner.class)
public class PhotoFilters2Test {

    private static Bitmap image(int size, int color) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static int at(Bitmap bitmap) {
        return bitmap.getPixel(0, 0);
    }

    @Test
    public void colourPrimitivesMapKnownPixels() {
        // 0xff336699 has channels 51, 102 and 153, the inputs for most expected values below.
        Bitmap c = image(1, 0xff336699);
        assertEquals(0xffcc9966, at(PhotoFilters2.invert(c)));
        // 51 + 250 = 301 clamps to 255 and 102 - 100 = 2, while blue is unchanged.
        assertEquals(0xffff0299, at(PhotoFilters2.addRgbOffset(c, 250, -100, 0)));
        // Each channel rises by 30: 51 to 81 (0x51), 102 to 132 (0x84), 153 to 183 (0xb7).
        assertEquals(0xff5184b7, at(PhotoFilters2.adjustBrightness(c, 30)));
        assertEquals(0xff336699, at(PhotoFilters2.adjustContrast(c, 0)));
        assertEquals(0xff0018e4, at(PhotoFilters2.adjustContrast(c, 100)));
        assertEquals(0xff5c5c5c, at(PhotoFilters2.toGrayscale(c)));
        assertEquals(0xff0000ff, at(PhotoFilters2.posterize(c, 2)));
        // Green becomes 102 * 1.5 = 153 (0x99), while a factor of 0 leaves red and blue as they
        // were.
        assertEquals(0xff339999, at(PhotoFilters2.scaleChannels(c, 0f, 0.5f, 0f)));
        assertEquals(0xff96644b, at(PhotoFilters2.warmTone(image(1, 0xff646464), 50)));
        // 255 reduced by 10 percent is 229.5, kept as 229.
        assertEquals(229, Color.alpha(at(PhotoFilters2.adjustOpacity(c, 10))));
        assertEquals(0xffffffee, at(PhotoFilters2.sepia(image(1, 0xffffffff))));
        // Black maps to the first colour given and white to the last.
        assertEquals(0xff002066, at(PhotoFilters2.applyColorLut(image(1, 0xff000000), 0x002066, 0x3A6A82, 0xFFFFFF)));
        assertEquals(0xffffffff, at(PhotoFilters2.applyColorLut(image(1, 0xffffffff), 0x002066, 0x3A6A82, 0xFFFFFF)));
        assertEquals(0xff00ff00, at(PhotoFilters2.adjustHsv(image(1, 0xffff0000), 120f, 0f, 0f)));
        assertEquals(0xff757575, at(PhotoFilters2.adjustLightness(image(1, 0xff000000), 92f, 0.5f)));
        assertEquals(0xffa8a8a8, at(PhotoFilters2.applyCurve(image(1, 0xff808080), 40)));
        assertEquals(0xff000000, at(PhotoFilters2.applyCurve(image(1, 0xff000000), 40)));
        assertEquals(0xff808080, at(PhotoFilters2.applyGamma(image(1, 0xff404040), 100)));
        // 51 * 127 / 255 = 25.4 gives 0x19 and 102 * 127 / 255 = 50.8 gives 0x32, so fractions are
        // dropped.
        assertEquals(0xff193299, at(PhotoFilters2.multiply(c, image(1, 0xff7f7fff))));
        assertEquals(0xff4376a9, at(PhotoFilters2.blendAdd(c, image(1, 0xff101010))));
    }

    @Test
    public void blurAndEdgePrimitivesWorkOnNeighbours() {
        Bitmap dot = image(5, 0xff000000);
        dot.setPixel(2, 2, 0xffffffff);
        // A single white pixel in the middle of a black 5x5 image, blurred with radius 1.
        Bitmap blurred = PhotoFilters2.stackBlur(dot, 1);
        assertEquals(0xff1c1c1c, blurred.getPixel(1, 3));
        // The diagonal neighbour and the centre both get 0x1c (28, about 255 / 9), while two
        // columns away stays black.
        assertEquals(0xff1c1c1c, blurred.getPixel(2, 2));
        assertEquals(0xff000000, blurred.getPixel(0, 2));
        // A uniform image keeps its colour even at the corner.
        assertEquals(0xff646464, PhotoFilters2.soften(image(5, 0xff646464)).getPixel(0, 0));
        Bitmap dark = PhotoFilters2.darkenEdges(image(5, 0xffffffff), 255);
        assertEquals(0xffffffff, dark.getPixel(2, 2));
        assertEquals(0xff000000, dark.getPixel(4, 4));
        Bitmap vignette = PhotoFilters2.applyVignette(image(5, 0xff000000), 0xffff0000, 0, 255);
        assertEquals(0xffff0000, vignette.getPixel(2, 2));
        assertEquals(0xff000000, vignette.getPixel(0, 0));
    }
}
