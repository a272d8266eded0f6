/*
 * Opens the editor for the six-photo circle template that was tapped in CollageEditorSixClassic's
 * grid. The position picks an id from CollageApplication2.circleDrawableIds, which is also the
 * grid's adapter table, and that id goes to CollageEditorActivity with PHOTO_TYPE 10, then an
 * interstitial is shown.
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class CollageSixClassicItemListener
  implements AdapterView.OnItemClickListener
{
  final CollageEditorSixClassic activity;
  
  CollageSixClassicItemListener(CollageEditorSixClassic chooser)
  {
    activity = chooser;
  }
  
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    int[] collageIds = CollageApplication2.circleDrawableIds;
    Intent intent = new Intent();
    intent.putExtra("PHOTO_TYPE", 10);
    // An index past the table's end would throw, so the grid and this listener must share the
    // table.
    intent.putExtra("COLLAGE", collageIds[position]);
    intent.setClass(activity, CollageEditorActivity.class);
    activity.startActivity(intent);
    AppUtils.showInterstitial();
  }
}
