/*
 * Opens the background colour panel. It marks bgColorButton pressed, resets the other six buttons
 * and hides the keyboard. It then shows backColorGrid and backColorLayout while hiding the other
 * grids and the shadow layout, and fills backColorGrid with a new ImageGridAdapter4 over
 * StickerCategory.colors.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowFontTabListener implements View.OnClickListener {
    final PhotoCollageActivity owner;

    ShowFontTabListener(PhotoCollageActivity photoCollageActivity) {
        owner = photoCollageActivity;
    }
    @Override
    public void onClick(View v)
    {
        // set highlight

        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // bgColorButton is the one given the pressed colour; the other six get the selector back.
        owner.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // update view


        AppUtils.hideKeyboard(owner, owner.textEditor);


        owner.fontGrid.setVisibility(View.GONE);
        owner.textColorGrid.setVisibility(View.GONE);
        // Only the background grid is shown, and all four grids are set on each click.
        owner.backColorGrid.setVisibility(View.VISIBLE);
        owner.shadowColorGrid.setVisibility(View.GONE);

        // backColorLayout is shown only on this panel; the shadow layout is hidden.
        owner.backColorLayout.setVisibility(View.VISIBLE);
        owner.shadowColorLayout.setVisibility(View.GONE);

        // create adapter
        owner.backColorAdapter = new ImageGridAdapter4(owner, R.layout.c32, StickerCategory.colors, owner);
        // A new ImageGridAdapter4 is stored in backColorAdapter and attached on every click.
        owner.backColorGrid.setAdapter(owner.backColorAdapter);

    }
}
