/*
 * Opens CardEditorActivity for the tapped collage template, passing its drawable id and a photo
 * type of 10, then calls AppUtils.showInterstitial().
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CollageEightItemListener
  implements AdapterView.OnItemClickListener
{
  final CollageEditorEight activity;
  
  CollageEightItemListener(CollageEditorEight creationFrameActivity6)
  {
    activity = creationFrameActivity6;
  }
  
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // position indexes Collage8Layouts.pictureIds, so the adapter must list those ids in the same
    // order and count.
    int[] collageIds = Collage8Layouts.pictureIds;
    Intent intent = new Intent();
    intent.putExtra("PHOTO_TYPE", 10);
    intent.putExtra("COLLAGE", collageIds[position]);
    intent.setClass(activity, CardEditorActivity.class);
    activity.startActivity(intent);
    AppUtils.showInterstitial();
  }
}
