/*
 * Seek-bar listener that changes only the alpha of the owner's text editor background, keeping the
 * red, green and blue of the stored textBackgroundColor.
 */
package com.bramerel.collage.newonline;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener {

    final C095175312FrameCreateL owner;

    BackgroundAlphaSeekListener(C095175312FrameCreateL activity) {
        owner = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress becomes the alpha byte as is. With textBackgroundColor 0xFFFF0000 and progress
        // 128, the background becomes 0x80FF0000. textBackgroundColor itself is not updated.
        owner.textEditor.setBackgroundColor(Color.argb(progress, Color.red(owner.textBackgroundColor), Color.green(owner.textBackgroundColor), Color.blue(owner.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
