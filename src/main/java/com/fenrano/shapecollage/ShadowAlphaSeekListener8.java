/*
 * Sets the opacity of the text field's shadow from a seek bar, reusing the colour channels of the
 * activity's shadowColor.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener8
  implements SeekBar.OnSeekBarChangeListener
{
  final CollageEditorActivity5new activity;

  ShadowAlphaSeekListener8(CollageEditorActivity5new activity)
  {
    this.activity = activity;
  }
  
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    // Radius 0.01 and offset (-3, 3) match ShadowColorPickListener2, so only the alpha changes;
    // progress 255 gives a fully opaque shadow.
    this.activity.textField.setShadowLayer(0.01F, -3.0F, 3.0F, Color.argb(progress, Color.red(this.activity.shadowColor), Color.green(this.activity.shadowColor), Color.blue(this.activity.shadowColor)));
  }
  
  public void onStartTrackingTouch(SeekBar seekBar) {}
  
  public void onStopTrackingTouch(SeekBar seekBar) {}
}
