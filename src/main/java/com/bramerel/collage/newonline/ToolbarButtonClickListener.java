/*
 * Toolbar click handler that puts the text tool into background-color mode. It marks the
 * background-color button as pressed, resets the other buttons, hides the keyboard, shows only the
 * background color grid and panel, and fills that grid with a new color adapter.
 */
package com.bramerel.collage.newonline;

import android.view.View;

import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.ImageGridAdapter4;
import com.fenrano.shapecollage.R;
import com.fenrano.shapecollage.StickerCategory;

class ToolbarButtonClickListener implements android.view.View.OnClickListener {

    final CollageFrameCreate owner;

    ToolbarButtonClickListener(CollageFrameCreate activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only this button gets the pressed color. The rest go back to the normal selector, which
        // clears the previous mode's highlight.
        owner.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The keyboard is hidden so the background color grid is not covered by it.
        AppUtils.hideKeyboard(owner, owner.textEditView);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.bgColorGrid.setVisibility(View.VISIBLE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.backColorPanel.setVisibility(View.VISIBLE);
        owner.shadowColorPanel.setVisibility(View.GONE);
        // A new adapter is built on every click and kept on the owner as opacityAdapter. The owner
        // is also passed as its last argument.
        owner.opacityAdapter = new ImageGridAdapter4(owner, R.layout.c32, StickerCategory.colors, owner);
        owner.bgColorGrid.setAdapter(owner.opacityAdapter);
    }
}
