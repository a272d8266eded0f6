/*
 * Click handler for the background color tab of the text editor. It marks bgColorButton as
 * pressed, resets the other six toolbar buttons, hides the keyboard and shows only the background
 * color grid and its layout. All state it touches lives in fields of the CardEditorActivity2
 * passed in.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowFirstTabClickListener implements View.OnClickListener{
    final CardEditorActivity2 activity;
    ShowFirstTabClickListener(CardEditorActivity2 activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only this button gets the flat pressed color; the rest go back to the selector, so one
        // tab looks active.
        activity.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CardEditorActivity2.hideKeyboard(activity, activity.textEditView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.bgColorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.bgColorLayout.setVisibility(View.VISIBLE);
        activity.shadowColorLayout.setVisibility(View.GONE);
        // A new adapter is built on every click and replaces the one the activity holds. The
        // activity is passed both as the context and as the last argument.
        activity.bgColorAdapter = new ImageGridAdapter4(activity,R.layout.c32, StickerCategory.colors, activity);
        activity.bgColorGrid.setAdapter(activity.bgColorAdapter);
    }
}
