package com.fenrano.shapecollage;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {

    /**
     * Load typeface.
     *
     * @param context the context
     * @param path    the font file path, ex. /sdcard/xxx.ttf
     * @return the loaded font or null if failed to load
     */
    public static Typeface loadTypeface(Context context, String path) {
        // The path is tried as a file first. On any exception it is retried as an asset path. If
        // both fail, null is returned.
        Typeface tf = null;
        try {
            tf = Typeface.createFromFile(path);
        } catch (Exception e) {
            try {
                // path is relative
                tf = Typeface.createFromAsset(context.getAssets(), path);
            } catch (Exception e2) {
            }
        }
        return tf;
    }


}
