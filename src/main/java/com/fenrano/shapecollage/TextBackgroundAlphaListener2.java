/*
 * Changes the transparency of the text field's background as its slider moves. It keeps the red,
 * green and blue of mBackGroundColor and uses the progress as the alpha.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class TextBackgroundAlphaListener2 implements SeekBar.OnSeekBarChangeListener {
    final CardTextActivity activity;

    TextBackgroundAlphaListener2(CardTextActivity stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {

        // The alpha stored in mBackGroundColor is dropped. For example, progress 0 makes the
        // background fully transparent whatever color was picked.
        activity.edtView.setBackgroundColor(Color.argb(progress,
                Color.red(activity.mBackGroundColor),
                Color.green(activity.mBackGroundColor),
                Color.blue(activity.mBackGroundColor)));
    }
}
