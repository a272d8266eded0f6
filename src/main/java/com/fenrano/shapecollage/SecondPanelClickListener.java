package com.fenrano.shapecollage;

import android.view.View;

class SecondPanelClickListener implements View.OnClickListener {
    final StickerPanelSecondary activity;

    SecondPanelClickListener(StickerPanelSecondary stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        StickerPanelSecondary.hideKeyboard(activity, activity.captionInput);

        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.backColorRow.setVisibility(View.GONE);
        activity.shadowColorRow.setVisibility(View.VISIBLE);
        activity.shadowColorAdapter = new AlignGridAdapter(activity, R.layout.c32, StickerCategory.COLORS, activity);
        activity.shadowColorGrid.setAdapter(activity.shadowColorAdapter);
    }
}
