/*
 * Opens the text color tab. The colors button is shown pressed and the keyboard is hidden. Only
 * the color grid is visible, and a new ColorSwatchAdapter2 over StickerCategory.colors is attached
 * to it.
 */
package com.fenrano.shapecollage;

import android.view.View;

//Text Color Click Listener
class ShowTextStylesTabClickListener implements View.OnClickListener {
    final CollageEditorActivity11 activity;

    ShowTextStylesTabClickListener(CollageEditorActivity11 parentActivity) {
        activity = parentActivity;
    }

    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The colors button alone gets the pressed color; all six others return to the selector
        // drawable.
        activity.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity11.hideKeyboard(activity, activity.captionInput);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        // Unlike the background and shadow color tabs, this tab shows neither row; both are
        // hidden.
        activity.backColorRow.setVisibility(View.GONE);
        activity.shadowColorRow.setVisibility(View.GONE);
        // Rebuilt each time and kept in textColorAdapter, using layout c32 and the activity twice
        // like the other color adapters.
        activity.textColorAdapter = new ColorSwatchAdapter2(activity, R.layout.c32, StickerCategory.colors, activity);
        activity.colorGrid.setAdapter(activity.textColorAdapter);
    }
}
