package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

// The change-template strip of the 4-photo shape editor (as PatternStripBuilder): a tap loads that template
public class AdLoader {

    public static void load(Context currentActivity, LinearLayout holderLayout, final OnStickerTabListener findValue, int parentID) {
        int sizeRevised = (int) currentActivity.getResources().getDimension(R.dimen.texture_view_size);
        if (holderLayout != null) {
            holderLayout.removeAllViewsInLayout();
        }
        for (int addUp = 0; addUp < CollageApp2.shapeDrawables.length; addUp++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sizeRevised, sizeRevised);
            params.setMargins(5, 5, 5, 5);
            ImageView imgView = new ImageView(currentActivity);
            imgView.setLayoutParams(params);
            imgView.setImageResource(TextureDrawableIds.drawableIds[addUp]);
            final int collageId = CollageApp2.shapeDrawables[addUp];
            imgView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    findValue.onTabSelected(collageId);
                }
            });
            holderLayout.addView(imgView);
        }
    }
}
