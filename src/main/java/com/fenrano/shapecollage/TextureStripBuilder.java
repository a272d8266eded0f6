/*
 * Fills a LinearLayout with square thumbnails, one per entry of
 * CollageApplication2.circleDrawableIds, each drawn from the same index of BorderDrawableIds. The
 * arrays are kept in static fields that TextureClickListener9 reads back at click time. A later
 * call replaces those arrays for every thumbnail already built.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class TextureStripBuilder {
    public static ArrayList recentItems = new ArrayList();
    public static int[] textureImages = null;
    /**
     * Set by populateStrip and read by TextureClickListener9 when a thumbnail is clicked.
     */
    public static int[] textureValues = null;

    public static void populateStrip(Context currentActivity, LinearLayout holderLayout, OnStickerTabListener findValue, int parentID) {
        int sizeRevised = (int) currentActivity.getResources().getDimension(R.dimen.texture_view_size);
        if (holderLayout != null) {
            holderLayout.removeAllViewsInLayout();
        }
        // The loop length follows textureValues, so textureImages needs at least as many entries.
        textureValues = CollageApplication2.circleDrawableIds;
        textureImages = BorderDrawableIds.drawableIds;
        for (int addUp = 0; addUp < textureValues.length; addUp++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sizeRevised, sizeRevised);
            // Each thumbnail is texture_view_size square with a 5 px margin on every side.
            params.setMargins(5, 5, 5, 5);
            ImageView imgView = new ImageView(currentActivity);
            imgView.setLayoutParams(params);
            imgView.setImageResource(textureImages[addUp]);
            // The view id is the index into textureValues used on click
            imgView.setId(addUp);
            imgView.setOnClickListener(new TextureClickListener9(findValue, imgView));
            holderLayout.addView(imgView);
        }
    }
}
