/*
 * Switches the text editor to its shadow color tab. shadowColorButton is marked pressed, the
 * keyboard is hidden, and shadowColorGrid and shadowColorLayout become the only visible color
 * views.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowSecondTabClickListener implements View.OnClickListener {
    final CardEditorActivity2 activity;
    ShowSecondTabClickListener(CardEditorActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CardEditorActivity2.hideKeyboard(activity, activity.textEditView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.bgColorGrid.setVisibility(View.GONE);
        // The grid and its layout are shown together, and the background pair is hidden, so only
        // one color panel appears at a time.
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.bgColorLayout.setVisibility(View.GONE);
        activity.shadowColorLayout.setVisibility(View.VISIBLE);
        // A fresh ColorPickerAdapter over StickerCategory.colors replaces activity.shadowAdapter
        // on every click.
        activity.shadowAdapter = new ColorPickerAdapter(activity,R.layout.c32, StickerCategory.colors, activity);
        activity.shadowColorGrid.setAdapter(activity.shadowAdapter);

    }
}
