package com.fenrano.shapecollage;

import android.view.View;

class FirstPanelClickListener implements View.OnClickListener {
    final StickerPanelSecondary activity;

    FirstPanelClickListener(StickerPanelSecondary stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.backColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        StickerPanelSecondary.hideKeyboard(activity, activity.captionInput);

        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorRow.setVisibility(View.VISIBLE);
        activity.shadowColorRow.setVisibility(View.GONE);

        activity.backColorAdapter = new BgColorAdapter(activity, R.layout.c32, StickerCategory.COLORS, activity);
        activity.backColorGrid.setAdapter(activity.backColorAdapter);
    }
}
