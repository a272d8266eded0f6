/*
 * Click handler that switches the text dialog to its font panel. It highlights fontButton, resets
 * the other toolbar buttons and hides the keyboard. Of the four grids it shows only fontGrid, and
 * it hides both color layouts. It then fills fontGrid with a new FontListAdapter over
 * fontAssetPaths.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowColorTabClickListener implements View.OnClickListener {
    final CollageEditorActivity5 activity;


    ShowColorTabClickListener(CollageEditorActivity5 p) {
        activity = p;
    }

    public void onClick(View style) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only fontButton gets the pressed background and every other button gets the selector, so
        // one tab looks active at a time.
        activity.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        AppUtils.hideKeyboard(activity, activity.fontEditText);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.GONE);
        activity.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built on each click rather than reusing the previous one.
        activity.fontListAdapter = new FontListAdapter(activity, R.layout.c29, activity.fontAssetPaths, activity);
        activity.fontGrid.setAdapter(activity.fontListAdapter);
    }
}
