/*
 * Fills a LinearLayout with square thumbnails, one per entry of ShapeApplication.drawableIds, each
 * drawn from the same index of StickerDrawableIds. The arrays are kept in static fields that
 * BorderClickListener reads back by view id. populateStrip must therefore run before any of its
 * thumbnails is clicked.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class BorderStripBuilder {
    public static ArrayList recentItems = new ArrayList();
    public static int[] borderImages = null;
    /**
     * Set by populateStrip and read by BorderClickListener with a view id as the index.
     */
    public static int[] borderValues = null;

    public static void populateStrip(Context currentActivity, LinearLayout holderLayout, OnStickerTabListener findValue, int parentID) {
        int sizeRevised = (int) currentActivity.getResources().getDimension(R.dimen.texture_view_size);
        if (holderLayout != null) {
            holderLayout.removeAllViewsInLayout();
        }
        // The loop length follows borderValues, so borderImages needs at least as many entries.
        borderValues = ShapeApplication.drawableIds;
        borderImages = StickerDrawableIds.drawableIds;
        for (int addUp = 0; addUp < borderValues.length; addUp++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sizeRevised, sizeRevised);
            params.setMargins(5, 5, 5, 5);
            ImageView imgView = new ImageView(currentActivity);
            imgView.setLayoutParams(params);
            imgView.setImageResource(borderImages[addUp]);
            // Index 0, 1, 2 … becomes the view id, so a click on the third thumbnail looks up
            // borderValues[2].
            imgView.setId(addUp);
            imgView.setOnClickListener(new BorderClickListener(findValue, imgView));
            holderLayout.addView(imgView);
        }
    }
}
