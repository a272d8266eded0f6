/*
 * Switches the text editor to its colour tab: it highlights the colour button, hides the soft
 * keyboard, shows only colorList among the four option lists, hides both extra option panels and
 * gives colorList a fresh adapter over StickerCategory.colors.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ColorTabClickListener implements View.OnClickListener {
    final CollageEditorActivity7 owner;

    ColorTabClickListener(CollageEditorActivity7 owner) {
        this.owner = owner;
    }

    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.textureButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.styleButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.confirmButton.setBackgroundResource(R.drawable.adtext_button_selector);

        AppUtils.hideKeyboard(owner, owner.textInput);

        // All four list visibilities are set on every tap, so whichever tab was shown before is
        // hidden, no matter which one it was.
        owner.textureList.setVisibility(View.GONE);
        owner.colorList.setVisibility(View.VISIBLE);
        owner.fontList.setVisibility(View.GONE);
        owner.styleList.setVisibility(View.GONE);

        owner.fontOptions.setVisibility(View.GONE);
        owner.styleOptions.setVisibility(View.GONE);

        // A new adapter is built on each tap and stored on the owner in place of the earlier one.
        owner.colorAdapter = new ColorSwatchAdapter2(owner, R.layout.c32, StickerCategory.colors, owner);
        owner.colorList.setAdapter(owner.colorAdapter);
    }
}
