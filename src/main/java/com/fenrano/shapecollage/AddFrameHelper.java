package com.fenrano.shapecollage;

import android.content.Context;
import android.widget.LinearLayout;

// The change-template strip of the 2-photo circle editor (as PatternStripBuilder): a tap loads that template
public class AddFrameHelper {

    // the online frames list (ends in the category parameter, "_id=N" follows); from R.string.frame_list_url
    public static String frameListUrl;

    public static void setup(Context currentActivity, LinearLayout holderLayout, final OnStickerTabListener findValue, int parentID) {
        FrameMenuHelper.fill(currentActivity, holderLayout, findValue, ShapeCollageApplication5.shapeImages, ThumbnailDrawableIds.drawableIds);
    }
}
