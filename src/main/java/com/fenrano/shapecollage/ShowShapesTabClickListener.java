/*
 * Opens the shadow color tab. The shadow button is shown pressed and the keyboard is hidden. The
 * shadow color grid and shadowColorRow are the only views left visible, and a new
 * ColorPickerAdapter over StickerCategory.colors fills the grid.
 */
package com.fenrano.shapecollage;

import android.view.View;

//Shadow Color Click Listener
class ShowShapesTabClickListener implements View.OnClickListener {
    final CollageEditorActivity11 activity;

    ShowShapesTabClickListener(CollageEditorActivity11 parentActivity) {
        activity = parentActivity;
    }

    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The pressed color marks this tab, and the other six toolbar buttons are reset to their
        // selector.
        activity.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity11.hideKeyboard(activity, activity.captionInput);
        // Setting every grid and row each time keeps exactly one grid visible, whichever tab was
        // open before.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.backColorRow.setVisibility(View.GONE);
        activity.shadowColorRow.setVisibility(View.VISIBLE);
        // A new ColorPickerAdapter replaces shadowColorAdapter on every tap, built from the same
        // colors list as the other color tabs.
        activity.shadowColorAdapter = new ColorPickerAdapter(activity, R.layout.c32, StickerCategory.colors, activity);
        activity.shadowColorGrid.setAdapter(activity.shadowColorAdapter);
    }
}
