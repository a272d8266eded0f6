/*
 * Switches the text editor to its texture tab: it highlights the texture button, hides the soft
 * keyboard, shows only textureList among the four lists, hides both option panels and gives
 * textureList a new FontListAdapter over owner.textureItems.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TextureTabClickListener implements View.OnClickListener {
    final CollageEditorActivity7 owner;

    TextureTabClickListener(CollageEditorActivity7 owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.textureButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.styleButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.confirmButton.setBackgroundResource(R.drawable.adtext_button_selector);

        AppUtils.hideKeyboard(owner, owner.textInput);

        // Each tab listener sets all four list visibilities, so the texture list replaces whatever
        // list was visible before.
        owner.textureList.setVisibility(View.VISIBLE);
        owner.colorList.setVisibility(View.GONE);
        owner.fontList.setVisibility(View.GONE);
        owner.styleList.setVisibility(View.GONE);

        owner.fontOptions.setVisibility(View.GONE);
        owner.styleOptions.setVisibility(View.GONE);

        // Unlike the other tabs, this adapter uses layout c29 and the owner's textureItems rather
        // than StickerCategory.colors, and is rebuilt on each tap.
        owner.textureAdapter = new FontListAdapter(owner, R.layout.c29, owner.textureItems, owner);
        owner.textureList.setAdapter(owner.textureAdapter);
    }
}
