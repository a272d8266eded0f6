package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

// The change-template strips of the template editors (as PatternStripBuilder): a tap loads that template
public class FrameMenuHelper {

    // one thumbnail a template; the strip builders of the editors hand in their own tables
    public static void fill(Context currentActivity, LinearLayout holderLayout, final OnStickerTabListener findValue, int[] collageIds, int[] thumbnails) {
        int sizeRevised = (int) currentActivity.getResources().getDimension(R.dimen.texture_view_size);
        if (holderLayout != null) {
            holderLayout.removeAllViewsInLayout();
        }
        for (int addUp = 0; addUp < collageIds.length; addUp++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sizeRevised, sizeRevised);
            params.setMargins(5, 5, 5, 5);
            ImageView imgView = new ImageView(currentActivity);
            imgView.setLayoutParams(params);
            imgView.setImageResource(thumbnails[addUp]);
            final int collageId = collageIds[addUp];
            imgView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    findValue.onTabSelected(collageId);
                }
            });
            holderLayout.addView(imgView);
        }
    }

    // the strip of the 2-photo piccollage editor
    public static void attach(Context currentActivity, LinearLayout holderLayout, final OnStickerTabListener findValue, int parentID) {
        fill(currentActivity, holderLayout, findValue, ShapeCollageApp.collageImageIds, PatternDrawableIds.drawableIds);
    }

    // the strip of the 4-photo circle editor
    public static void addFrameButtons(Context currentActivity, LinearLayout holderLayout, final OnStickerTabListener findValue, int parentID) {
        fill(currentActivity, holderLayout, findValue, ShapeCollageApplication6.circleDrawables, SeasonDrawableIds.drawableIds);
    }

    // the strip of the 3-photo shape editor
    public static void setup(Context currentActivity, LinearLayout holderLayout, final OnStickerTabListener findValue, int parentID) {
        fill(currentActivity, holderLayout, findValue, ShapeTemplateApplication.shapeResources, OverlayDrawableIds.drawableIds);
    }
}
