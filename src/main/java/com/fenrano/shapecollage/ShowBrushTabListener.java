/*
 * Opens the font panel of the text toolbar. It marks fontButton pressed, resets the other six
 * buttons and hides the keyboard. It then shows fontGrid, hides the three colour grids and both
 * colour layouts, and fills fontGrid with a new FontListAdapter over fontPaths.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShowBrushTabListener implements View.OnClickListener {
    final PhotoCollageActivity owner;

    ShowBrushTabListener(PhotoCollageActivity photoCollageActivity) {
        owner = photoCollageActivity;
    }

    @Override
    public void onClick(View v)
    {
        // set highlight

        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // fontButton is the only button given the pressed colour here.
        owner.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // update view


        AppUtils.hideKeyboard(owner, owner.textEditor);

        // Exactly one of the four grids ends up visible; each panel listener sets all four, so the
        // result does not depend on which panel was open before.
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.textColorGrid.setVisibility(View.GONE);
        owner.backColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.GONE);

        // The background and shadow layouts are hidden as well, since only their own panels show
        // them.
        owner.backColorLayout.setVisibility(View.GONE);
        owner.shadowColorLayout.setVisibility(View.GONE);
        // create adapter
        owner.fontAdapter = new FontListAdapter(owner, R.layout.c29, owner.fontPaths, owner);

        // A fresh adapter is built from fontPaths on every click, stored in fontAdapter and
        // attached, so the grid lists fontPaths as it is at click time.
        owner.fontGrid.setAdapter(owner.fontAdapter);
    }
}
