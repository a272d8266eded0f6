/*
 * Opens the editor for the five-photo classic template that was tapped in the chooser grid. The
 * tapped position picks an id from ShapeApplication.drawableIds, which goes to
 * CollageEditorActivity2 with a fixed PHOTO_TYPE of 10, and then an interstitial is shown.
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CollageFiveClassicItemListener
  implements AdapterView.OnItemClickListener
{
  final CollageEditorFiveClassic activity;
  
  CollageFiveClassicItemListener(CollageEditorFiveClassic chooser)
  {
    activity = chooser;
  }
  
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    int[] collageIds = ShapeApplication.drawableIds;
    Intent intent = new Intent();
    intent.putExtra("PHOTO_TYPE", 10);
    // Position is used directly as an index, so the chooser's grid must list this same table in
    // the same order.
    intent.putExtra("COLLAGE", collageIds[position]);
    intent.setClass(activity, CollageEditorActivity2.class);
    activity.startActivity(intent);
    AppUtils.showInterstitial();
  }
}
