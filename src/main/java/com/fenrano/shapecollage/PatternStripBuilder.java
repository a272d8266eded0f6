/*
 * Fills a LinearLayout with square thumbnails, one per entry of
 * ShapeCollageApplication.piccollageImageIds, each drawn from the same index of
 * ShapeIconResources.shapeIconIds. The arrays are kept in static fields that PatternClickListener
 * reads back by view id. populateStrip must therefore run before any thumbnail is clicked.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class PatternStripBuilder {
    public static ArrayList recentItems = new ArrayList();
    public static int[] patternImages = null;
    /**
     * Set by populateStrip and read by PatternClickListener with a view id as the index.
     */
    public static int[] patternValues = null;

    public static void populateStrip(Context currentActivity, LinearLayout holderLayout, OnStickerTabListener findValue, int parentID) {
        int sizeRevised = (int) currentActivity.getResources().getDimension(R.dimen.texture_view_size);
        if (holderLayout != null) {
            holderLayout.removeAllViewsInLayout();
        }
        // The loop length follows patternValues, so patternImages needs at least as many entries.
        patternValues = ShapeCollageApplication.piccollageImageIds;
        patternImages = ShapeIconResources.shapeIconIds;
        for (int addUp = 0; addUp < patternValues.length; addUp++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sizeRevised, sizeRevised);
            params.setMargins(5, 5, 5, 5);
            ImageView imgView = new ImageView(currentActivity);
            imgView.setLayoutParams(params);
            imgView.setImageResource(patternImages[addUp]);
            // Index 0, 1, 2 … becomes the view id, so a click on the first thumbnail looks up
            // patternValues[0].
            imgView.setId(addUp);
            imgView.setOnClickListener(new PatternClickListener(findValue, imgView));
            holderLayout.addView(imgView);
        }
    }
}
