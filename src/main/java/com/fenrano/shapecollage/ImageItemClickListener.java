/*
 * List item handler that decodes the tapped image file into BitmapCache, records its position,
 * opens SavedImageActivity, closes the list and shows an interstitial.
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final SavedImagesActivity activity;

    ImageItemClickListener(SavedImagesActivity listActivity){
        this.activity = listActivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        try {
            // position indexes imagePaths directly, so the adapter must list paths in the same
            // order; any failure is swallowed and nothing opens.
            BitmapCache.sourceBitmap = BitmapFactory.decodeFile(this.activity.imagePaths[position]);
            BitmapCache.selectedPosition = position;
            Intent intent = new Intent(this.activity, SavedImageActivity.class);
            intent.addFlags(67108864);
            activity.startActivity(intent);
            activity.finish();
            AppUtils.showInterstitial();
        } catch (Exception ex) {
        }
    }
}
