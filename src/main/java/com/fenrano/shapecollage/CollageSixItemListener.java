/*
 * Opens the editor for the six-photo template that was tapped in CollageEditorSix's grid. The
 * position picks an id from ShapeCollageApplication.piccollageImageIds, the grid's own adapter
 * table, and that id goes to PhotoCollageActivity with PHOTO_TYPE 10, followed by an interstitial.
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CollageSixItemListener
  implements AdapterView.OnItemClickListener
{
  final CollageEditorSix activity;
  
  CollageSixItemListener(CollageEditorSix chooser)
  {
    activity = chooser;
  }
  
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    int[] collageIds = ShapeCollageApplication.piccollageImageIds;
    Intent intent = new Intent();
    intent.putExtra("PHOTO_TYPE", 10);
    // The grid and this listener must share the table so that cell N opens template N.
    intent.putExtra("COLLAGE", collageIds[position]);
    intent.setClass(activity, PhotoCollageActivity.class);
    activity.startActivity(intent);
    AppUtils.showInterstitial();
  }
}
