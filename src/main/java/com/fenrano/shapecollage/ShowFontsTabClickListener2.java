/*
 * Opens the background color panel of the text tools. bgColorIcon is marked pressed and the other
 * icons plain, and the keyboard is hidden. backColorGrid and backColorLayout are shown, while the
 * font, color and shadow grids and the shadow layout are hidden. A fresh ImageGridAdapter4 over
 * StickerCategory.colors with layout c32 is then built and attached to the grid.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowFontsTabClickListener2
implements View.OnClickListener {
    final CollageEditorActivity105new activity;

    ShowFontsTabClickListener2(CollageEditorActivity105new activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.bgColorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        AppUtils.hideKeyboard(this.activity, this.activity.textEditor);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        // Of the four grids, only backColorGrid ends up visible after this click.
        this.activity.backColorGrid.setVisibility(View.VISIBLE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.backColorLayout.setVisibility(View.VISIBLE);
        this.activity.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is created on every click and overwrites backColorAdapter; the activity is
        // passed both as the context and as the fourth argument.
        this.activity.backColorAdapter = new ImageGridAdapter4(this.activity, R.layout.c32, StickerCategory.colors, this.activity);
        this.activity.backColorGrid.setAdapter(this.activity.backColorAdapter);
    }
}
