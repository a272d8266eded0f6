package com.fenrano.shapecollage;

import android.content.Context;
import android.widget.LinearLayout;

// The change-template strip of the 3-photo piccollage editor (as PatternStripBuilder): a tap loads that template
public class FrameMenu {

    public static void populate(Context currentActivity, LinearLayout holderLayout, final OnStickerTabListener findValue, int parentID) {
        FrameMenuHelper.fill(currentActivity, holderLayout, findValue, CollageApp3.pictureIds, ShapeDrawableIds.drawableIds);
    }
}
