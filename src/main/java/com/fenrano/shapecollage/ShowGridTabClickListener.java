/*
 * Click handler that switches the text dialog to its background color panel. It highlights
 * bgColorButton, resets the other buttons and hides the keyboard. It shows backColorGrid and
 * backColorLayout and hides the other grids and shadowColorLayout. It then fills backColorGrid
 * with a new ImageGridAdapter4 over StickerCategory.colors.
 */
package com.fenrano.shapecollage;

import android.view.View;

 class ShowGridTabClickListener implements View.OnClickListener {
   final CollageEditorActivity5 activity;
   


    ShowGridTabClickListener(CollageEditorActivity5 p) {this.activity=p;}

    public void onClick(View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        activity.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        AppUtils.hideKeyboard(activity, activity.fontEditText);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        // backColorLayout is shown together with its grid, unlike the font and text color panels,
        // which hide both layouts.
        activity.backColorLayout.setVisibility(View.VISIBLE);
        activity.shadowColorLayout.setVisibility(View.GONE);
        // ImageGridAdapter4 draws positions 0 and 1 as icons and every later entry as a color
        // swatch.
        activity.gridAdapter = new ImageGridAdapter4(activity, R.layout.c32, StickerCategory.colors, activity);
        activity.backColorGrid.setAdapter(activity.gridAdapter);
    }
}
