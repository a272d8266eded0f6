/*
 * Feeds seek bar changes into the collage view's brush size and keeps the chosen size in the
 * editor's activeIndex.
 */
package com.fenrano.shapecollage;

import android.widget.SeekBar;

class BrushSizeListener implements SeekBar.OnSeekBarChangeListener
{
  BrushSizeListener(CollageEditorActivity8 editor)
  {
    this.editor = editor;
  }

  public void onProgressChanged(SeekBar s, int index, boolean fromUser)
  {
    // Values below 10 are raised to 10, so a progress of 4 gives a brush size of 10.
    if (index < 10) {
      index = 10;
    }
    this.editor.activeIndex = index;
    this.editor.collageView.setBrushSize(this.editor.activeIndex);
  }

  public void onStartTrackingTouch(SeekBar s)
  {
  }

  public void onStopTrackingTouch(SeekBar s)
  {
  }
  final CollageEditorActivity8 editor;
}
