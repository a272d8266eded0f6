/*
 * Applies a colour picked in an AmbilWarna dialog and saves it under one of two preference keys,
 * chosen by the activity's editingTextColor flag. Only the drawing colour is also pushed to the
 * collage view.
 */
package com.fenrano.shapecollage;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorPickListener
  implements AmbilWarnaDialog.OnAmbilWarnaListener
{
  final CollageEditorActivity5new activity;
  private final SharedPreferences preferences;

  DrawColorPickListener(CollageEditorActivity5new activity, SharedPreferences preferences)
  {
    this.activity = activity;
    this.preferences = preferences;
  }
  
  @Override
  public void onCancel(AmbilWarnaDialog dialog) {}
  
  @Override
  public void onOk(AmbilWarnaDialog dialog, int color)
  {
    if (this.activity.editingTextColor)
    {
      SharedPreferences.Editor textEditor = this.preferences.edit();
      textEditor.putInt("color_2", color);
      // commit writes synchronously, so the value is stored before onOk returns.
      textEditor.commit();
    }
    else
    {
      SharedPreferences.Editor drawEditor = this.preferences.edit();
      drawEditor.putInt("color_1", color);
      drawEditor.commit();
      this.activity.collageView.setDrawColor(color);
    }
  }
}
