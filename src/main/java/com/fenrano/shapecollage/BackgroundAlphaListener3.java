/*
 * Seek bar listener that sets the text editor's background to the owner's bgColor, using the bar's
 * progress as the alpha.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener3 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity105new owner;

    BackgroundAlphaListener3(CollageEditorActivity105new owner) {
        this.owner = owner;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Only the RGB channels of bgColor are kept and progress becomes the alpha, which Color.argb
     * expects in 0–255; for example, progress 128 gives a half-transparent bgColor.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        owner.textEditor.setBackgroundColor(Color.argb(progress,
                Color.red(owner.bgColor),
                Color.green(owner.bgColor),
                Color.blue(owner.bgColor)));
    }
}
