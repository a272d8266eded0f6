package com.fenrano.shapecollage;

import android.content.Context;
import android.widget.LinearLayout;

// The change-template strip of the 2-photo shape editor (as PatternStripBuilder): a tap loads that template
public class FrameListBuilder {

    public static void populate(Context currentActivity, LinearLayout holderLayout, final OnStickerTabListener findValue, int parentID) {
        FrameMenuHelper.fill(currentActivity, holderLayout, findValue, ShapeApplication2.shapeResIds, BackgroundDrawableIds.drawableIds);
    }
}
