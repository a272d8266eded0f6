package com.fenrano.shapecollage;

import android.content.Context;
import android.widget.LinearLayout;

// The change-template strip of the 4-photo shape editor (as PatternStripBuilder): a tap loads that template
public class AdLoader {

    public static void load(Context currentActivity, LinearLayout holderLayout, final OnStickerTabListener findValue, int parentID) {
        FrameMenuHelper.fill(currentActivity, holderLayout, findValue, CollageApp2.shapeDrawables, TextureDrawableIds.drawableIds);
    }
}
