/*
 * Opens the text colour picker. The colours button gets the pressed background and the other six
 * toolbar buttons get the selector, the soft keyboard is hidden, colorGrid becomes the only
 * visible grid, and both colour panels are hidden. A fresh swatch adapter over
 * StickerCategory.colors is then attached to colorGrid.
 */
package com.bramerel.collage.newonline;

import android.view.View;

import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.ColorSwatchAdapter2;
import com.fenrano.shapecollage.R;
import com.fenrano.shapecollage.StickerCategory;

class ToolbarFirstTabClickListener implements View.OnClickListener {
    final CollageFrameCreate frame;

    ToolbarFirstTabClickListener(CollageFrameCreate photocreate) {
        this.frame = photocreate;
    }

    @Override
    public void onClick(View view) {
        frame.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        frame.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        frame.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        frame.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        frame.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        frame.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        frame.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        // Hides the soft keyboard for textEditView, which ShowKeyboardClickListener may have
        // toggled on, before the grid is shown.
        AppUtils.hideKeyboard(this.frame, frame.textEditView);

        frame.fontGrid.setVisibility(View.GONE);
        frame.colorGrid.setVisibility(View.VISIBLE);
        frame.bgColorGrid.setVisibility(View.GONE);
        frame.shadowColorGrid.setVisibility(View.GONE);

        // Both colour panels are hidden too, leaving colorGrid as the only one of these views
        // still visible.
        frame.backColorPanel.setVisibility(View.GONE);
        frame.shadowColorPanel.setVisibility(View.GONE);

        // A new adapter is built on every click and stored on the frame, replacing any earlier
        // one. The frame is passed both as the Context and as the fourth argument.
        frame.backgroundAdapter = new ColorSwatchAdapter2(this.frame, R.layout.c32, StickerCategory.colors, this.frame);
        frame.colorGrid.setAdapter(frame.backgroundAdapter);
    }
}
