/*
 * Fills a LinearLayout with one square thumbnail per entry of Collage1Templates.drawableIds, each
 * showing the image at the same index of CollageIds100.pictureIds. Both arrays are stored in
 * static fields that ShapeThumbnailClickListener reads at tap time, so a later call changes what
 * earlier thumbnails resolve to.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class ShapeThumbnailPopulator {

    public static ArrayList entries = new ArrayList<>();
    public static int[] shapeIds = null;
    public static int[] thumbnailResIds = null;

    public static void populate(Context context, LinearLayout containerLayout, OnStickerTabListener tabListener2, int selectedTab) {

        // Pixel length of each side, the float from getDimension truncated to int.
        int size = (int) context.getResources().getDimension(R.dimen.texture_view_size);

        //Remove the previously added thumbnails
        if(containerLayout != null)
            containerLayout.removeAllViewsInLayout();

        shapeIds = Collage1Templates.drawableIds;
        thumbnailResIds = CollageIds100.pictureIds;

        for (int i = 0; i < shapeIds.length; i++) {

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(size, size);
            layoutParams.setMargins(5, 5, 5, 5);

            ImageView imgView = new ImageView(context);
            imgView.setLayoutParams(layoutParams);
            imgView.setImageResource(thumbnailResIds[i]);
            // This index is what the listener uses to read shapeIds on tap; thumbnailResIds needs
            // at least shapeIds.length entries.
            imgView.setId(i);
            imgView.setOnClickListener(new ShapeThumbnailClickListener(tabListener2, imgView));

            containerLayout.addView(imgView);
        }
    }
}
