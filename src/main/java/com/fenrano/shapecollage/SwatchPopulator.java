/*
 * Builds rows of square ImageView swatches in a LinearLayout and publishes their source arrays in
 * static fields that the click listeners read back. populateTextures takes texture and thumbnail
 * ids from CollageResources and gives each thumbnail a TextureClickListener3. populateColors takes
 * hex strings and gives each colored square a ColorClickListener2. Each view's id is its array
 * index, which is how a listener finds its entry.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/*
 * Fills panel layouts with collage and color swatches.
 */

public class SwatchPopulator {

    public static ArrayList views = new ArrayList<>();
    /**
     * These arrays stay null until the matching populate method runs, and the listeners index them
     * by view id.
     */
    public static int[] textureIds = null;
    public static String[] colorStrings = null;
    public static int[] textureThumbIds = null;

    //Populates Texture entries in the Panel
    public static void populateTextures(Context context , LinearLayout addTextureLayout, OnStickerTabListener callback, int packNo) {
        // The same dimension sets both width and height of every square, converted to pixels by
        // getDimension and truncated to int.
        int padding = (int) context.getResources().getDimension(R.dimen.texture_view_size);
        if (addTextureLayout != null)
            addTextureLayout.removeAllViewsInLayout();

            textureIds = CollageResources.collageDrawables;
            textureThumbIds = CollageResources.collageSmallDrawables;

        for (int i = 0; i < textureIds.length; i++) {

            // Adding View to the Layout
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(padding, padding);
            params.setMargins(5, 5, 5, 5);
            ImageView view = new ImageView(context);
            view.setLayoutParams(params);
            view.setImageResource(textureThumbIds[i]);
            // Ids 0 to n-1 are reused by both swatch kinds, so the listener class decides which
            // array an id indexes.
            view.setId(i);
            view.setOnClickListener(new TextureClickListener3(callback, view));
            addTextureLayout.addView(view);

        }

    }

    public static void populateColors(Context context , LinearLayout addTextureLayout, OnStickerTabListener callback, int packNo) {
        int padding = (int) context.getResources().getDimension(R.dimen.texture_view_size);
        if (addTextureLayout != null)
            addTextureLayout.removeAllViewsInLayout();

        colorStrings = CollageResources.colorHexes;

        for (int i = 0; i < colorStrings.length; i++) {

            // Adding View to the Layout
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(padding, padding);
            params.setMargins(5, 5, 5, 5);
            ImageView view = new ImageView(context);
            view.setLayoutParams(params);
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
            // every entry must be a valid color string such as #RRGGBB.
            view.setBackgroundColor(Color.parseColor(colorStrings[i]));
            view.setId(i);
            view.setOnClickListener(new ColorClickListener2(callback, view));
            addTextureLayout.addView(view);

        }
    }

}
