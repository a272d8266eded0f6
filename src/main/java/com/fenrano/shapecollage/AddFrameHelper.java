package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

// The change-template strip of the 2-photo circle editor (as PatternStripBuilder): a tap loads that template
public class AddFrameHelper {

    // the online frames list (ends in the category parameter, "_id=N" follows); from R.string.frame_list_url
    public static String frameListUrl;

    public static void setup(Context currentActivity, LinearLayout holderLayout, final OnStickerTabListener findValue, int parentID) {
        int sizeRevised = (int) currentActivity.getResources().getDimension(R.dimen.texture_view_size);
        if (holderLayout != null) {
            holderLayout.removeAllViewsInLayout();
        }
        for (int addUp = 0; addUp < ShapeCollageApplication5.shapeImages.length; addUp++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sizeRevised, sizeRevised);
            params.setMargins(5, 5, 5, 5);
            ImageView imgView = new ImageView(currentActivity);
            imgView.setLayoutParams(params);
            imgView.setImageResource(ThumbnailDrawableIds.drawableIds[addUp]);
            final int collageId = ShapeCollageApplication5.shapeImages[addUp];
            imgView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    findValue.onTabSelected(collageId);
                }
            });
            holderLayout.addView(imgView);
        }
    }
}
