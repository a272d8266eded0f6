/*
 * Opens the text color panel on the card text screen. A click marks textColor_id as the pressed
 * toolbar button and resets the six others. It then hides the keyboard, shows only the text color
 * grid with both color rows hidden, and attaches a swatch adapter to that grid.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ThirdPanelClickListener implements View.OnClickListener {
    final CardTextActivity activity;

    ThirdPanelClickListener(CardTextActivity stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onClick(View v) {
        activity.keyPressId.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fonts_id.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.textColor_id.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.bgAlphaId.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowAlphaId.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.align_id.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.applyTextId.setBackgroundResource(R.drawable.adtext_button_selector);

        CardTextActivity.hideKeyboard(activity, activity.edtView);

        activity.grdFonts.setVisibility(View.GONE);
        activity.grdColor.setVisibility(View.VISIBLE);
        activity.grdBackColor.setVisibility(View.GONE);
        activity.grdShadowColor.setVisibility(View.GONE);
        activity.linBgColor.setVisibility(View.GONE);
        activity.linShadowColor.setVisibility(View.GONE);


        // A new ColorSwatchAdapter2 over StickerCategory.colors is built on every click, replacing
        // the one held in colorSwatchAdapter.
        activity.colorSwatchAdapter = new ColorSwatchAdapter2(activity, R.layout.c32, StickerCategory.colors, activity);
        activity.grdColor.setAdapter(activity.colorSwatchAdapter);

    }
}
