/*
 * Opens the text colour panel. It marks colorButton pressed, resets the other six toolbar buttons
 * and hides the keyboard. It then shows textColorGrid alone among the four grids, hides both
 * colour layouts, and fills the grid with a new ColorSwatchAdapter2 over StickerCategory.colors.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowColorTabListener implements View.OnClickListener {
    final PhotoCollageActivity owner;

    ShowColorTabListener(PhotoCollageActivity photoCollageActivity) {
        owner = photoCollageActivity;
    }

    @Override
    public void onClick(View v)
    {
        // set highlight

        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // colorButton alone gets the pressed colour, marking the text colour panel as active.
        owner.colorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // update view


        AppUtils.hideKeyboard(owner, owner.textEditor);



        // All four grids are set on each click, so whichever panel was open before is closed.
        owner.fontGrid.setVisibility(View.GONE);
        owner.textColorGrid.setVisibility(View.VISIBLE);
        owner.backColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.GONE);

        // Text colour uses no extra layout, so the background and shadow layouts are both hidden.
        owner.backColorLayout.setVisibility(View.GONE);
        owner.shadowColorLayout.setVisibility(View.GONE);

        // create adapter
        owner.textColorAdapter = new ColorSwatchAdapter2(owner, R.layout.c32, StickerCategory.colors, owner);
        // A new adapter replaces textColorAdapter on every click before it is attached to the
        // grid.
        owner.textColorGrid.setAdapter(owner.textColorAdapter);

    }
}
