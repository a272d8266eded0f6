/*
 * Opens CollageEditorActivity8 for the tapped collage template, passing its drawable id and a
 * photo type of 10, then calls AppUtils.showInterstitial().
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CollageNineItemListener
  implements AdapterView.OnItemClickListener
{
  final CollageEditorNine activity;
  
  CollageNineItemListener(CollageEditorNine creationFrameActivity8)
  {
    activity = creationFrameActivity8;
  }
  
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // position indexes Collage9Layouts.pictureIds, so the adapter must list those ids in the same
    // order and count.
    int[] collageIds = Collage9Layouts.pictureIds;
    Intent intent = new Intent();
    intent.putExtra("PHOTO_TYPE", 10);
    intent.putExtra("COLLAGE", collageIds[position]);
    intent.setClass(activity, CollageEditorActivity8.class);
    activity.startActivity(intent);
    AppUtils.showInterstitial();
  }
}
