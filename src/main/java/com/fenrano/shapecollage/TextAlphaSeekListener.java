/*
 * Applies the seek bar position as the alpha of the text field's background, keeping the RGB of
 * activity.textBgColor.
 */
package com.fenrano.shapecollage;

import android.graphics.Color;
import android.widget.SeekBar;

class TextAlphaSeekListener
  implements SeekBar.OnSeekBarChangeListener
{
  final CardEditorActivity2 activity;
  
  TextAlphaSeekListener(CardEditorActivity2 paramCardEditorActivity2)
  {
    this.activity = paramCardEditorActivity2;
  }
  
  public void onProgressChanged(SeekBar paramSeekBar, int paramInt, boolean paramBoolean)
  {
    // The progress value replaces the alpha in textBgColor. With progress 128 and textBgColor
    // 0xFFFF0000, the background becomes 0x80FF0000. textBgColor itself is left unchanged.
    this.activity.textEditView.setBackgroundColor(Color.argb(paramInt, Color.red(this.activity.textBgColor), Color.green(this.activity.textBgColor), Color.blue(this.activity.textBgColor)));
  }
  
  public void onStartTrackingTouch(SeekBar paramSeekBar) {}
  
  public void onStopTrackingTouch(SeekBar paramSeekBar) {}
}
