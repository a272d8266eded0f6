/*
 * Seek-bar handler that uses the bar's progress as the alpha of the text editor's background,
 * keeping the red, green and blue of the owner's backgroundColor.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener4 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity8 owner;

    BackgroundAlphaSeekListener4(final CollageEditorActivity8 owner) {
        this.owner = owner;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is the alpha byte, so 128 gives a half-transparent background; the result goes
        // only to the view and is never written back into backgroundColor.
        this.owner.textEditor.setBackgroundColor(Color.argb(progress, Color.red(this.owner.backgroundColor), Color.green(this.owner.backgroundColor), Color.blue(this.owner.backgroundColor)));
    }
}
