/*
 * Opens the font panel on the card text screen. A click marks fonts_id as the pressed toolbar
 * button and resets the six others. It then hides the keyboard, hides the three color grids and
 * both color rows so only the font grid shows, and attaches a font adapter to that grid.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FourthPanelClickListener implements View.OnClickListener {
    final CardTextActivity activity;

    FourthPanelClickListener(CardTextActivity stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onClick(View v) {
        activity.keyPressId.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fonts_id.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.textColor_id.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.bgAlphaId.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowAlphaId.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.align_id.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.applyTextId.setBackgroundResource(R.drawable.adtext_button_selector);

        CardTextActivity.hideKeyboard(activity, activity.edtView);

        // Both linBgColor and linShadowColor are hidden here, unlike the background and shadow
        // panels, which each show one of them.
        activity.grdFonts.setVisibility(View.VISIBLE);
        activity.grdColor.setVisibility(View.GONE);
        activity.grdBackColor.setVisibility(View.GONE);
        activity.grdShadowColor.setVisibility(View.GONE);
        activity.linBgColor.setVisibility(View.GONE);
        activity.linShadowColor.setVisibility(View.GONE);
        
        // Built anew on every click over pathArrayR with layout c29, so the list reflects
        // pathArrayR as it stands at click time.
        activity.FontsAdapter = new FontListAdapter(
                activity, R.layout.c29,
                activity.pathArrayR, activity);
        activity.grdFonts.setAdapter(activity.FontsAdapter);
    }
}
