/*
 * Switches the text editor toolbar to its color tab: the colors button is marked pressed, the
 * other six buttons get the normal selector, the keyboard is hidden and the color grid becomes the
 * only visible panel.
 */
package com.fenrano.shapecollage;

import android.view.View;

/**
 * Opens the color tab of the text editor toolbar.
 */
class ShapeTabClickListener implements View.OnClickListener {
    final CollageEditActivity activity;

    ShapeTabClickListener(CollageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

            activity.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.colorsIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
            activity.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
            activity.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);

            AppUtils.hideKeyboard(activity, activity.textEditor);
            // The font, background and shadow grids and both color layouts are hidden, so only the
            // color grid shows whichever tab was open before.
            activity.fontGrid.setVisibility(View.GONE);
            activity.colorGrid.setVisibility(View.VISIBLE);
     activity.bgColorGrid.setVisibility(View.GONE);
            activity.shadowColorGrid.setVisibility(View.GONE);

            activity.textBackColorLayout.setVisibility(View.GONE);
            activity.shadowBackColorLayout.setVisibility(View.GONE);

            // A fresh ColorSwatchAdapter2 over StickerCategory.colors is built and stored on the
            // activity on every click, replacing the previous one.
            activity.colorSwatchAdapter =  new ColorSwatchAdapter2(activity, R.layout.c32, StickerCategory.colors, activity);
            activity.colorGrid.setAdapter(activity.colorSwatchAdapter);
    }
}
