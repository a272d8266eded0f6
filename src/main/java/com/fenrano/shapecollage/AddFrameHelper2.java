package com.fenrano.shapecollage;

import android.content.Context;
import android.widget.LinearLayout;

// The change-template strip of the 4-photo piccollage editor (as PatternStripBuilder): a tap loads that template
public class AddFrameHelper2 {

    public static void addFrame(Context currentActivity, LinearLayout holderLayout, final OnStickerTabListener findValue, int parentID) {
        FrameMenuHelper.fill(currentActivity, holderLayout, findValue, CollageIds104new.pictureIds, IconDrawableIds.drawableIds);
    }
}
