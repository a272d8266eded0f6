/*
 * Switches the text editor to its text color tab. colorsButton is marked pressed, the keyboard is
 * hidden, and colorGrid becomes the only visible grid while both color layouts are hidden.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowThirdTabClickListener implements View.OnClickListener{
    final CardEditorActivity2 activity;
    ShowThirdTabClickListener(CardEditorActivity2 activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CardEditorActivity2.hideKeyboard(activity, activity.textEditView);
        // Unlike the background and shadow tabs, this tab shows no extra layout, only the grid
        // itself.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.bgColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.bgColorLayout.setVisibility(View.GONE);
        activity.shadowColorLayout.setVisibility(View.GONE);
        // Each click builds a new ColorSwatchAdapter2, replacing activity.colorAdapter. It uses
        // the same StickerCategory.colors list and row layout c32 as the background and shadow
        // tabs.
        activity.colorAdapter = new ColorSwatchAdapter2(activity,R.layout.c32, StickerCategory.colors, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}
