/*
 * Applies the seek bar position as the alpha of the text shadow, keeping the RGB of
 * activity.textShadowColor.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class TextShadowColorSeekListener implements SeekBar.OnSeekBarChangeListener{
    final CardEditorActivity2 activity;
    TextShadowColorSeekListener(CardEditorActivity2 activity){
        this.activity = activity;
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Uses the same radius and offset as the shadow color picker, so only the opacity changes;
        // for example, progress 0 gives a fully transparent shadow. The stored textShadowColor is
        // not updated.
        activity.textEditView.setShadowLayer(.01f, -3, 3, Color.argb(progress, Color.red(activity.textShadowColor), Color.green(activity.textShadowColor), Color.blue(activity.textShadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
