/*
 * Opens CollageEditorActivity7 for the tapped collage template, passing its drawable id and a
 * photo type of 10, then calls AppUtils.showInterstitial().
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CollageOneItemListener
  implements AdapterView.OnItemClickListener
{
  final CollageEditorOne activity;
  
  CollageOneItemListener(CollageEditorOne creationFrameActivity)
  {
    activity = creationFrameActivity;
  }
  
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // position indexes Collage1Templates.drawableIds, so the adapter must list those ids in the
    // same order and count.
    int[] collageIds = Collage1Templates.drawableIds;
    Intent intent = new Intent();
    intent.putExtra("PHOTO_TYPE", 10);
    intent.putExtra("COLLAGE", collageIds[position]);
    intent.setClass(activity, CollageEditorActivity7.class);
    activity.startActivity(intent);
    AppUtils.showInterstitial();
  }
}
