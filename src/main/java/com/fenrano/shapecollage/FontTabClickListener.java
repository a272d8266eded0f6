/*
 * Switches the text editor to its font tab: it highlights the font button, hides the soft
 * keyboard, shows fontList and the fontOptions panel while hiding the other lists and
 * styleOptions, and attaches a new adapter to fontList.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FontTabClickListener implements View.OnClickListener {
    final CollageEditorActivity7 owner;

    FontTabClickListener(CollageEditorActivity7 owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.textureButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.styleButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.confirmButton.setBackgroundResource(R.drawable.adtext_button_selector);

        AppUtils.hideKeyboard(owner, owner.textInput);

        owner.textureList.setVisibility(View.GONE);
        owner.colorList.setVisibility(View.GONE);
        owner.fontList.setVisibility(View.VISIBLE);
        owner.styleList.setVisibility(View.GONE);

        // Unlike the colour and texture tabs, this tab also makes its own options panel visible
        // next to its list.
        owner.fontOptions.setVisibility(View.VISIBLE);
        owner.styleOptions.setVisibility(View.GONE);

        // The adapter is rebuilt on every tap from StickerCategory.colors and kept in
        // owner.fontAdapter.
        owner.fontAdapter = new ImageGridAdapter4(owner, R.layout.c32, StickerCategory.colors, owner);
        owner.fontList.setAdapter(owner.fontAdapter);
    }
}
