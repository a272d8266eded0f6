/*
 * Switches the text editor to its font tab. fontsButton is shown as pressed, the keyboard is
 * hidden, fontGrid becomes the only visible grid and both color layouts are hidden.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowFourthTabClickListener implements View.OnClickListener{
    final CardEditorActivity2 activity;
    ShowFourthTabClickListener(CardEditorActivity2 activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The pressed color marks this tab; the other six buttons get the selector background.
        activity.fontsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CardEditorActivity2.hideKeyboard(activity, activity.textEditView);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.bgColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.bgColorLayout.setVisibility(View.GONE);
        activity.shadowColorLayout.setVisibility(View.GONE);
        // Rebuilt on each click from activity.fontPaths with row layout c29, unlike the color
        // tabs, which use c32. The new adapter replaces activity.fontAdapter.
        activity.fontAdapter = new FontListAdapter(activity, R.layout.c29, activity.fontPaths,activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);

    }
}
