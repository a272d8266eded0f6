/*
 * Opens the editor for the five-photo template that was tapped in the chooser grid. The position
 * picks an id from ShapeCollageApplication4.collageImageIds, which goes to
 * CollageEditorActivity5new with a fixed PHOTO_TYPE of 10, and then an interstitial is shown.
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CollageFiveNewItemListener
  implements AdapterView.OnItemClickListener
{
  final CollageEditorFiveNew activity;
  
  CollageFiveNewItemListener(CollageEditorFiveNew chooser)
  {
    activity = chooser;
  }
  
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    int[] collageIds = ShapeCollageApplication4.collageImageIds;
    Intent intent = new Intent();
    intent.putExtra("PHOTO_TYPE", 10);
    // Position is used directly as an index, so the chooser's grid must list this same table in
    // the same order.
    intent.putExtra("COLLAGE", collageIds[position]);
    intent.setClass(activity, CollageEditorActivity5new.class);
    activity.startActivity(intent);
    AppUtils.showInterstitial();
  }
}
