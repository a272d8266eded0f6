/*
 * Fades the text shadow as its slider moves. It keeps the shadow color's channels and uses the
 * slider progress as the alpha.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final CardTextActivity activity;

    ShadowAlphaListener(CardTextActivity stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // For example, progress 128 with a pure red mShadowColor gives argb(128, 255, 0, 0). The
        // radius of 0.01 and offset of (-3, 3) match the shadow set by the color picker.
        activity.edtView.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(activity.mShadowColor), Color.green(activity.mShadowColor), Color.blue(activity.mShadowColor)));
    }
}
