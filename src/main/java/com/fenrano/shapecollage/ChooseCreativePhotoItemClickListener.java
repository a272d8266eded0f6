/*
 * Maps a grid position on the chooser screen to a target activity. Before starting it, the
 * listener writes the static BitmapCache selection flags that the started screen reads. Every
 * branch starts the activity and then calls AppUtils.showInterstitial. Positions 0, 1 and anything
 * above 7 open Heart_Circle, positions 4 to 6 open Star_Message_Cross, and positions 2, 3 and 7
 * open their own activities.
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ChooseCreativePhotoItemClickListener implements AdapterView.OnItemClickListener {
    final ChooseCreativePhoto chooser;

    ChooseCreativePhotoItemClickListener(ChooseCreativePhoto chooser) {
        this.chooser = chooser;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) {
        if (position == 0) {
            // The flags are static and are set before startActivity, so code on the started
            // screen, such as ApplyShapeBackgroundListener, already sees the choice.
            BitmapCache.heartSelected = true;
            BitmapCache.heartAltSelected = false;
            Intent i = new Intent(chooser, Heart_Circle.class);
            chooser.startActivity(i);
            AppUtils.showInterstitial();
        } else if (position == 1) {
            BitmapCache.heartAltSelected = true;
            BitmapCache.heartSelected = false;
            Intent i = new Intent(chooser, Heart_Circle.class);
            chooser.startActivity(i);
            AppUtils.showInterstitial();
        } else if (position == 2) {
            // Positions 2, 3 and 7 leave every BitmapCache flag untouched, so the flags keep
            // whatever an earlier pick wrote.
            Intent i = new Intent(chooser, OctaActivity.class);
            chooser.startActivity(i);
            AppUtils.showInterstitial();
        } else if (position == 3) {
            Intent i = new Intent(chooser, HexaActivity.class);
            chooser.startActivity(i);
            AppUtils.showInterstitial();
        } else if (position == 4) {
            // For positions 4 to 6, exactly one of the three Star_Message_Cross flags ends up
            // true.
            BitmapCache.starSelected = true;
            BitmapCache.crossSelected = false;
            BitmapCache.messageSelected = false;
            Intent i = new Intent(chooser, Star_Message_Cross.class);
            chooser.startActivity(i);
            AppUtils.showInterstitial();
        } else if (position == 5)
        {
            BitmapCache.crossSelected = true;
            BitmapCache.starSelected = false;
            BitmapCache.messageSelected = false;
            Intent i = new Intent(chooser, Star_Message_Cross.class);
            chooser.startActivity(i);
            AppUtils.showInterstitial();
        } else if (position == 6)
        {
            BitmapCache.crossSelected = false;
            BitmapCache.starSelected = false;
            BitmapCache.messageSelected = true;
            Intent i = new Intent(chooser, Star_Message_Cross.class);
            chooser.startActivity(i);
            AppUtils.showInterstitial();
        } else if (position == 7) {
            Intent i = new Intent(chooser, TriangleActivity.class);
            chooser.startActivity(i);
            AppUtils.showInterstitial();
        } else {
            // Any position above 7, for example 8, opens Heart_Circle with both heart flags false,
            // the case that falls through to the image9 mask.
            BitmapCache.heartSelected = false;
            BitmapCache.heartAltSelected = false;
            Intent i = new Intent(chooser, Heart_Circle.class);
            chooser.startActivity(i);
            AppUtils.showInterstitial();
        }
    }
}
