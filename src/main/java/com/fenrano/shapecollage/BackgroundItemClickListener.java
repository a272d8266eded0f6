/*
 * Grid item handler that turns the tapped position into a background image and adds it to the
 * canvas holder as a drawable item. It then closes the popup and shows an interstitial once when
 * the activity's tip flag is set.
 */
package com.fenrano.shapecollage;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

/** Click on an item of the popup grid - hands the chosen image to the canvas holder. */
class BackgroundItemClickListener implements AdapterView.OnItemClickListener {
    final Text_Sticker sticker;

    BackgroundItemClickListener(Text_Sticker text_Sticker) {
        this.sticker = text_Sticker;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes BitmapCache.backgroundIds directly, so the grid must list its items
        // in the same order as that array.
        BitmapDrawable drawable = new BitmapDrawable(sticker.getResources(), BitmapFactory.decodeResource(sticker.getResources(), BitmapCache.backgroundIds[position]));
        sticker.canvasHolder.addSticker(new DrawableItem(drawable));

        sticker.popup.dismiss();

        // This is a one-shot flag: clearing it after showing means later picks add images without
        // another interstitial.
        if (sticker.tipPending) {
            AppUtils.showInterstitial();
            sticker.tipPending = false;
        }
    }
}
