/*
 * Opens the editor for the five-photo shape template that was tapped in CollageEditorFivePlain's
 * grid. The position picks an id from CollageApp.shapeDrawables, the same table the grid's adapter
 * shows, and that id goes to CollageActivity, followed by an interstitial.
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CollageFivePlainItemListener
  implements AdapterView.OnItemClickListener
{
  final CollageEditorFivePlain activity;
  
  CollageFivePlainItemListener(CollageEditorFivePlain chooser)
  {
    activity = chooser;
  }
  
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    int[] collageIds = CollageApp.shapeDrawables;
    Intent intent = new Intent();
    intent.putExtra("PHOTO_TYPE", 10);
    // Because adapter and listener read the same array, position N always maps to the thumbnail
    // drawn in cell N.
    intent.putExtra("COLLAGE", collageIds[position]);
    intent.setClass(activity, CollageActivity.class);
    activity.startActivity(intent);
    AppUtils.showInterstitial();
  }
}
