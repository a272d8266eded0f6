/*
 * Opens the font panel. fontIcon is marked pressed and the other icons plain, and the keyboard is
 * hidden. fontGrid is shown while the three color grids and both color layouts are hidden. A new
 * FontListAdapter is then built over the activity's fontAssets with layout c29 and set on
 * fontGrid.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowStickerTabClickListener
implements View.OnClickListener {
    final CollageEditorActivity105new activity;

    ShowStickerTabClickListener(CollageEditorActivity105new activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.fontIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.activity.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.activity.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        AppUtils.hideKeyboard(this.activity, this.activity.textEditor);
        // fontGrid is the only grid made visible here, and both color layouts are hidden along
        // with the other grids.
        this.activity.fontGrid.setVisibility(View.VISIBLE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.backColorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.backColorLayout.setVisibility(View.GONE);
        this.activity.shadowColorLayout.setVisibility(View.GONE);
        // A fresh FontListAdapter replaces fontAdapter on each click; the activity is passed both
        // as the context and as the fourth argument, and fontAssets supplies the entries.
        this.activity.fontAdapter = new FontListAdapter(this.activity, R.layout.c29, this.activity.fontAssets, this.activity);
        this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
    }
}
