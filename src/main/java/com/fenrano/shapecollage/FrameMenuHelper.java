package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

// The change-template strip of the 2-photo piccollage editor (as PatternStripBuilder): a tap loads that template
public class FrameMenuHelper {

    public static void attach(Context currentActivity, LinearLayout holderLayout, final OnStickerTabListener findValue, int parentID) {
        int sizeRevised = (int) currentActivity.getResources().getDimension(R.dimen.texture_view_size);
        if (holderLayout != null) {
            holderLayout.removeAllViewsInLayout();
        }
        for (int addUp = 0; addUp < ShapeCollageApp.collageImageIds.length; addUp++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sizeRevised, sizeRevised);
            params.setMargins(5, 5, 5, 5);
            ImageView imgView = new ImageView(currentActivity);
            imgView.setLayoutParams(params);
            imgView.setImageResource(PatternDrawableIds.drawableIds[addUp]);
            final int collageId = ShapeCollageApp.collageImageIds[addUp];
            imgView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    findValue.onTabSelected(collageId);
                }
            });
            holderLayout.addView(imgView);
        }
    }

    // the strip of the 4-photo circle editor
    public static void addFrameButtons(Context currentActivity, LinearLayout holderLayout, final OnStickerTabListener findValue, int parentID) {
        int sizeRevised = (int) currentActivity.getResources().getDimension(R.dimen.texture_view_size);
        if (holderLayout != null) {
            holderLayout.removeAllViewsInLayout();
        }
        for (int addUp = 0; addUp < ShapeCollageApplication6.circleDrawables.length; addUp++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sizeRevised, sizeRevised);
            params.setMargins(5, 5, 5, 5);
            ImageView imgView = new ImageView(currentActivity);
            imgView.setLayoutParams(params);
            imgView.setImageResource(SeasonDrawableIds.drawableIds[addUp]);
            final int collageId = ShapeCollageApplication6.circleDrawables[addUp];
            imgView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    findValue.onTabSelected(collageId);
                }
            });
            holderLayout.addView(imgView);
        }
    }

    // the strip of the 3-photo shape editor
    public static void setup(Context currentActivity, LinearLayout holderLayout, final OnStickerTabListener findValue, int parentID) {
        int sizeRevised = (int) currentActivity.getResources().getDimension(R.dimen.texture_view_size);
        if (holderLayout != null) {
            holderLayout.removeAllViewsInLayout();
        }
        for (int addUp = 0; addUp < ShapeTemplateApplication.shapeResources.length; addUp++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sizeRevised, sizeRevised);
            params.setMargins(5, 5, 5, 5);
            ImageView imgView = new ImageView(currentActivity);
            imgView.setLayoutParams(params);
            imgView.setImageResource(OverlayDrawableIds.drawableIds[addUp]);
            final int collageId = ShapeTemplateApplication.shapeResources[addUp];
            imgView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    findValue.onTabSelected(collageId);
                }
            });
            holderLayout.addView(imgView);
        }
    }
}
