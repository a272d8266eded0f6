/*
 * Opens the editor for the two-photo shape template that was tapped in CollageEditorTwoPlain's
 * grid. The position picks an id from ShapeApplication2.shapeResIds, which is also the grid
 * adapter's table, and that id goes to ShapeCollageActivity with PHOTO_TYPE 10, then an
 * interstitial is shown.
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CollageTwoPlainItemListener
  implements AdapterView.OnItemClickListener
{
  final CollageEditorTwoPlain activity;
  
  CollageTwoPlainItemListener(CollageEditorTwoPlain chooser)
  {
    activity = chooser;
  }
  
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    int[] collageIds = ShapeApplication2.shapeResIds;
    Intent intent = new Intent();
    intent.putExtra("PHOTO_TYPE", 10);
    // The id travels as the COLLAGE extra, and the grid must list the same table in the same
    // order.
    intent.putExtra("COLLAGE", collageIds[position]);
    intent.setClass(activity, ShapeCollageActivity.class);
    activity.startActivity(intent);
    AppUtils.showInterstitial();
  }
}
