/*
 * Opens the text background color panel on the card text screen. A click marks bgAlphaId as the
 * pressed toolbar button and resets the six others. It then hides the keyboard, shows only the
 * background color grid with its slider row, and attaches a freshly built color adapter to that
 * grid.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FirstPanelClickListener implements View.OnClickListener {
    final CardTextActivity activity;

    FirstPanelClickListener(CardTextActivity stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onClick(View v) {
        activity.keyPressId.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fonts_id.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.textColor_id.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowAlphaId.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.bgAlphaId.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.align_id.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.applyTextId.setBackgroundResource(R.drawable.adtext_button_selector);

        CardTextActivity.hideKeyboard(activity, activity.edtView);

        activity.grdFonts.setVisibility(View.GONE);
        activity.grdColor.setVisibility(View.GONE);
        activity.grdBackColor.setVisibility(View.VISIBLE);
        activity.grdShadowColor.setVisibility(View.GONE);
        activity.linBgColor.setVisibility(View.VISIBLE);
        activity.linShadowColor.setVisibility(View.GONE);

        // A new ImageGridAdapter4 over StickerCategory.colors is built on every click, replacing
        // the one kept in BackColorAdapter.
        activity.BackColorAdapter = new ImageGridAdapter4(activity, R.layout.c32, StickerCategory.colors, activity);
        activity.grdBackColor.setAdapter(activity.BackColorAdapter);
    }
}
