/*
 * Opens CollageEditActivity for the tapped collage template, passing its drawable id and a photo
 * type of 10, then calls AppUtils.showInterstitial().
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CollageSevenItemListener
  implements AdapterView.OnItemClickListener
{
  final CollageEditorSeven activity;
  
  CollageSevenItemListener(CollageEditorSeven creationFrameActivity8)
  {
    activity = creationFrameActivity8;
  }
  
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // position indexes Collage7Templates.drawableIds, so the adapter must list those ids in the
    // same order and count, or this throws.
    int[] collageIds = Collage7Templates.drawableIds;
    Intent intent = new Intent();
    intent.putExtra("PHOTO_TYPE", 10);
    intent.putExtra("COLLAGE", collageIds[position]);
    intent.setClass(activity, CollageEditActivity.class);
    activity.startActivity(intent);
    AppUtils.showInterstitial();
  }
}
