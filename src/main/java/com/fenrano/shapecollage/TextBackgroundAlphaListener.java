/*
 * Sets the transparency of the text field's background from a seek bar, keeping the RGB of the
 * colour stored in backColor.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class TextBackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity10 editor;

    TextBackgroundAlphaListener(CollageEditorActivity10 main) {
        this.editor = main;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the alpha channel, expected in 0 to 255. For example, backColor
        // 0xFFFF0000 with progress 128 gives 0x80FF0000. backColor itself is not changed, so each
        // move starts from the picked colour.
        editor.textEditor.setBackgroundColor(Color.argb(progress, Color.red(editor.backColor), Color.green(editor.backColor), Color.blue(editor.backColor)));

    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
