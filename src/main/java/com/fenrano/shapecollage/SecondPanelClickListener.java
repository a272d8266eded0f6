/*
 * Opens the text shadow color panel on the card text screen. A click marks shadowAlphaId as the
 * pressed toolbar button and resets the six others. It then hides the keyboard, shows only the
 * shadow color grid with its slider row, and attaches a freshly built color adapter to that grid.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SecondPanelClickListener implements View.OnClickListener {
    final CardTextActivity activity;

    SecondPanelClickListener(CardTextActivity stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onClick(View v) {
        activity.keyPressId.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fonts_id.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.textColor_id.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.bgAlphaId.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowAlphaId.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.align_id.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.applyTextId.setBackgroundResource(R.drawable.adtext_button_selector);

        CardTextActivity.hideKeyboard(activity, activity.edtView);

        activity.grdFonts.setVisibility(View.GONE);
        activity.grdColor.setVisibility(View.GONE);
        activity.grdBackColor.setVisibility(View.GONE);
        activity.grdShadowColor.setVisibility(View.VISIBLE);
        activity.linBgColor.setVisibility(View.GONE);
        activity.linShadowColor.setVisibility(View.VISIBLE);
        // The shadow grid's ColorPickerAdapter is kept in the activity's alignAdapter field and is
        // rebuilt on every click.
        activity.alignAdapter = new ColorPickerAdapter(activity, R.layout.c32, StickerCategory.colors, activity);
        activity.grdShadowColor.setAdapter(activity.alignAdapter);
    }
}
