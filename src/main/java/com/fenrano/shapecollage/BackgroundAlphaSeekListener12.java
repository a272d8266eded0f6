/*
 * Fades the edited text's background by turning seek-bar progress into the alpha channel, keeping
 * the red, green and blue of the editor's stored background color.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener12 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity6 editor;

    BackgroundAlphaSeekListener12(CollageEditorActivity6 editor) {
        this.editor = editor;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        editor.textEditor.setBackgroundColor(Color.argb(progress, Color.red(editor.backgroundColor), Color.green(editor.backgroundColor), Color.blue(editor.backgroundColor)));
    }
}
