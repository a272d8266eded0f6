package com.fenrano.shapecollage;

import android.content.Context;
import android.widget.LinearLayout;

// The change-template strip of the 5-photo piccollage editor (as PatternStripBuilder): a tap loads that template
public class PanelInitializer {

    /**
     * Hands the 5-photo collage ids and the clipart drawables to FrameMenuHelper; parentID is
     * never read here.
     */
    public static void initPanel(Context currentActivity, LinearLayout holderLayout, final OnStickerTabListener findValue, int parentID) {
        FrameMenuHelper.fill(currentActivity, holderLayout, findValue, ShapeCollageApplication4.collageImageIds, ClipartDrawableIds.drawableIds);
    }
}
