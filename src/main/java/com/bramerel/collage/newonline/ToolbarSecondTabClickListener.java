/*
 * Opens the font picker. The fonts button gets the pressed background and the other six toolbar
 * buttons get the selector, the soft keyboard is hidden, fontGrid becomes the only visible grid,
 * and both colour panels are hidden. A new FontListAdapter over frame.fontPaths is then attached
 * to fontGrid.
 */
package com.bramerel.collage.newonline;

import android.view.View;

import com.fenrano.shapecollage.AppUtils;
import com.fenrano.shapecollage.FontListAdapter;
import com.fenrano.shapecollage.R;

class ToolbarSecondTabClickListener implements View.OnClickListener {
    final CollageFrameCreate frame;

    ToolbarSecondTabClickListener(CollageFrameCreate create) {
        this.frame = create;
    }

    @Override
    public void onClick(View view) {
        frame.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        frame.fontsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        frame.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        frame.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        frame.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        frame.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        frame.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        // Closes the soft keyboard tied to textEditView so it does not stay open over the font
        // grid.
        AppUtils.hideKeyboard(frame, frame.textEditView);

        frame.fontGrid.setVisibility(View.VISIBLE);
        frame.colorGrid.setVisibility(View.GONE);
        frame.bgColorGrid.setVisibility(View.GONE);
        frame.shadowColorGrid.setVisibility(View.GONE);

        frame.backColorPanel.setVisibility(View.GONE);
        frame.shadowColorPanel.setVisibility(View.GONE);

        // Rebuilt on each click from the frame's current fontPaths and stored in styleAdapter,
        // replacing the previous adapter. The frame serves both as the Context and as the fourth
        // argument.
        frame.styleAdapter = new FontListAdapter(frame, R.layout.c29, frame.fontPaths, frame);
        frame.fontGrid.setAdapter(frame.styleAdapter);
    }
}
