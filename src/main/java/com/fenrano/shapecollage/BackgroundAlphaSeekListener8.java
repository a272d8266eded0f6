/*
 * Sets the opacity of the text field's background from a seek bar, keeping the red, green and blue
 * channels of the activity's bgColor.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener8
  implements SeekBar.OnSeekBarChangeListener
{
  final CollageEditorActivity5new activity;

  BackgroundAlphaSeekListener8(CollageEditorActivity5new activity)
  {
    this.activity = activity;
  }
  
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
  {
    // Progress becomes the alpha byte, 0 clear to 255 opaque; for example, 128 on a red bgColor
    // gives a half-transparent red.
    this.activity.textField.setBackgroundColor(Color.argb(progress, Color.red(this.activity.bgColor), Color.green(this.activity.bgColor), Color.blue(this.activity.bgColor)));
  }
  
  public void onStartTrackingTouch(SeekBar seekBar) {}
  
  public void onStopTrackingTouch(SeekBar seekBar) {}
}
