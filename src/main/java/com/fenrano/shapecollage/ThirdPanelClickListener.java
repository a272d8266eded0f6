package com.fenrano.shapecollage;

import android.view.View;

class ThirdPanelClickListener implements View.OnClickListener {
    final StickerPanelSecondary activity;

    ThirdPanelClickListener(StickerPanelSecondary stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        StickerPanelSecondary.hideKeyboard(activity, activity.captionInput);

        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorRow.setVisibility(View.GONE);
        activity.shadowColorRow.setVisibility(View.GONE);


        activity.colorAdapter = new ColorGridAdapter(activity, R.layout.c32, StickerCategory.COLORS, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);

    }
}
