/*
 * Opens the text background color tab. The back color button is shown pressed and the keyboard is
 * hidden. Only the background color grid and backColorRow are visible, and a new ImageGridAdapter4
 * over StickerCategory.colors is attached to that grid.
 */
package com.fenrano.shapecollage;

import android.view.View;

//Background Color Click Listener
class ShowFontsTabClickListener implements View.OnClickListener {
    final CollageEditorActivity11 activity;

    ShowFontsTabClickListener(CollageEditorActivity11 parentActivity) {
        activity = parentActivity;
    }

    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only this button gets the pressed color; the six others go back to the selector
        // drawable.
        activity.backColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity11.hideKeyboard(activity, activity.captionInput);
        // Each of the four grids and two rows is set explicitly, so nothing from the previously
        // open tab stays on screen.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorRow.setVisibility(View.VISIBLE);
        activity.shadowColorRow.setVisibility(View.GONE);
        // The adapter is rebuilt on each tap. It shares layout c32 and the colors list with the
        // text color and shadow tabs; only the adapter class differs.
        activity.backColorAdapter = new ImageGridAdapter4(activity, R.layout.c32, StickerCategory.colors, activity);
        activity.backColorGrid.setAdapter(activity.backColorAdapter);
    }
}
