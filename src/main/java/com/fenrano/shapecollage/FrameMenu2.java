package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

// The change-template strip of the 3-photo circle editor (as PatternStripBuilder): a tap loads that template
public class FrameMenu2 {

    public static void populate(Context currentActivity, LinearLayout holderLayout, final OnStickerTabListener findValue, int parentID) {
        int sizeRevised = (int) currentActivity.getResources().getDimension(R.dimen.texture_view_size);
        if (holderLayout != null) {
            holderLayout.removeAllViewsInLayout();
        }
        for (int addUp = 0; addUp < CollageApplication3.shapeDrawableIds.length; addUp++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sizeRevised, sizeRevised);
            params.setMargins(5, 5, 5, 5);
            ImageView imgView = new ImageView(currentActivity);
            imgView.setLayoutParams(params);
            imgView.setImageResource(BannerDrawableIds.drawableIds[addUp]);
            final int collageId = CollageApplication3.shapeDrawableIds[addUp];
            imgView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    findValue.onTabSelected(collageId);
                }
            });
            holderLayout.addView(imgView);
        }
    }
}
