/*
 * Fills a LinearLayout with square thumbnails, one per entry of CollageApp.shapeDrawables, each
 * drawn from the same index of FrameDrawableIds. The arrays are kept in static fields that
 * ShapeClickListener reads back by view id. populateStrip must therefore run before any thumbnail
 * is clicked.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ShapeStripBuilder {
    public static ArrayList recentItems = new ArrayList();
    public static int[] shapeImages = null;
    /**
     * Set by populateStrip and read by ShapeClickListener with a view id as the index.
     */
    public static int[] shapeValues = null;

    public static void populateStrip(Context currentActivity, LinearLayout holderLayout, OnStickerTabListener findValue, int parentID) {
        int sizeRevised = (int) currentActivity.getResources().getDimension(R.dimen.texture_view_size);
        if (holderLayout != null) {
            holderLayout.removeAllViewsInLayout();
        }
        // The loop length follows shapeValues, so shapeImages needs at least as many entries.
        shapeValues = CollageApp.shapeDrawables;
        shapeImages = FrameDrawableIds.drawableIds;
        for (int addUp = 0; addUp < shapeValues.length; addUp++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sizeRevised, sizeRevised);
            params.setMargins(5, 5, 5, 5);
            ImageView imgView = new ImageView(currentActivity);
            imgView.setLayoutParams(params);
            imgView.setImageResource(shapeImages[addUp]);
            // Index 0, 1, 2 … becomes the view id, so a click on the second thumbnail looks up
            // shapeValues[1].
            imgView.setId(addUp);
            imgView.setOnClickListener(new ShapeClickListener(findValue, imgView));
            holderLayout.addView(imgView);
        }
    }
}
