package com.fenrano.shapecollage;

import android.content.Context;
import android.widget.LinearLayout;

// The change-template strip of the 3-photo circle editor (as PatternStripBuilder): a tap loads that template
public class FrameMenu2 {

    public static void populate(Context currentActivity, LinearLayout holderLayout, final OnStickerTabListener findValue, int parentID) {
        FrameMenuHelper.fill(currentActivity, holderLayout, findValue, CollageApplication3.shapeDrawableIds, BannerDrawableIds.drawableIds);
    }
}
