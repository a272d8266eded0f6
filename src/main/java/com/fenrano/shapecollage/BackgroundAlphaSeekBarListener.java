/*
 * Turns seek-bar progress into the alpha of the text view's background, keeping the RGB of the
 * editor's stored background color.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    BackgroundAlphaSeekBarListener(CollageEditorActivity activity) {
        editor = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int i, boolean fromUser) {
        editor.textEditView.setBackgroundColor(Color.argb(i, Color.red(editor.textBackgroundColor), Color.green(editor.textBackgroundColor), Color.blue(editor.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
    }

    final CollageEditorActivity editor;
}
