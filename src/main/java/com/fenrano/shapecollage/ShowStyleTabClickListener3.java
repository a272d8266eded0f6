/*
 * Opens the shadow color panel. shadowColorIcon is marked pressed and the other icons plain, and
 * the keyboard is hidden. shadowColorGrid and shadowColorLayout are shown while the font, text
 * color and background grids and the background layout are hidden. A new ColorPickerAdapter over
 * StickerCategory.colors with layout c32 is then attached.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowStyleTabClickListener3
implements View.OnClickListener {
    final CollageEditorActivity105new activity;

    ShowStyleTabClickListener3(CollageEditorActivity105new activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        AppUtils.hideKeyboard(this.activity, this.activity.textEditor);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.backColorGrid.setVisibility(View.GONE);
        // Only shadowColorGrid is visible among the four grids, and shadowColorLayout is the only
        // layout shown with it.
        this.activity.shadowColorGrid.setVisibility(View.VISIBLE);
        this.activity.backColorLayout.setVisibility(View.GONE);
        this.activity.shadowColorLayout.setVisibility(View.VISIBLE);
        // A new adapter overwrites shadowColorAdapter on every click, using the same color list
        // and layout as the background and text color panels.
        this.activity.shadowColorAdapter = new ColorPickerAdapter(this.activity, R.layout.c32, StickerCategory.colors, this.activity);
        this.activity.shadowColorGrid.setAdapter(this.activity.shadowColorAdapter);
    }
}
