/*
 * Click handler that switches the text dialog to its text color panel. It highlights colorButton,
 * resets the other toolbar buttons and hides the keyboard. It makes colorGrid the only visible
 * grid and hides both color layouts. It then fills colorGrid with a new ColorSwatchAdapter2 over
 * StickerCategory.colors.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowFontTabClickListener2 implements View.OnClickListener {
    final CollageEditorActivity5 activity;


    ShowFontTabClickListener2(CollageEditorActivity5 p) {
        activity = p;
    }

    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The pressed background on colorButton marks this panel as active, while the other
        // buttons use the selector.
        activity.colorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        AppUtils.hideKeyboard(activity, activity.fontEditText);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.GONE);
        activity.shadowColorLayout.setVisibility(View.GONE);
        // A fresh adapter is created on each click.
        activity.colorStickerAdapter = new ColorSwatchAdapter2(activity, R.layout.c32, StickerCategory.colors, activity);
        activity.colorGrid.setAdapter(activity.colorStickerAdapter);
    }
}
