/*
 * Updates the opacity of the text preview's background as the seek bar moves, keeping the colour
 * stored in the editor's textBackgroundColor.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener {

    final CollageEditorActivity3 editor;

    AlphaSeekBarListener(CollageEditorActivity3 collageeditoractivity) {
        super();

        editor = collageeditoractivity;
    }

    public void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
        // The progress becomes the alpha and only the stored RGB is kept: 0xFF336699 at progress
        // 128 gives 0x80336699. The result is not written back to textBackgroundColor.
        editor.textPreview.setBackgroundColor(Color.argb(i, Color.red(editor.textBackgroundColor), Color.green(editor.textBackgroundColor), Color.blue(editor.textBackgroundColor)));
    }

    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    public void onStopTrackingTouch(SeekBar seekbar) {
    }
}
