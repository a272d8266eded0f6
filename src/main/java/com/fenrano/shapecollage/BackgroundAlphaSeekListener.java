/*
 * Turns seek bar progress into the alpha of the text input's background, keeping the red, green
 * and blue of the editor's chosen background color.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

    final CollageEditorActivity7 editor;

    BackgroundAlphaSeekListener(CollageEditorActivity7 activity) {
        this.editor = activity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: bgColor 0xFFFF0000 and progress 128 give 0x80FF0000; the stored bgColor itself
        // is not changed.
        editor.textInput.setBackgroundColor(Color.argb(progress, Color.red(editor.bgColor), Color.green(editor.bgColor), Color.blue(editor.bgColor)));
    }
}
