package com.fenrano.shapecollage;

import android.view.View;

class FourthPanelClickListener implements View.OnClickListener {
    final StickerPanelSecondary activity;

    FourthPanelClickListener(StickerPanelSecondary stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        StickerPanelSecondary.hideKeyboard(activity, activity.captionInput);

        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorRow.setVisibility(View.GONE);
        activity.shadowColorRow.setVisibility(View.GONE);
        
        activity.fontAdapter = new FontListAdapter(
                activity, R.layout.c29,
                activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
