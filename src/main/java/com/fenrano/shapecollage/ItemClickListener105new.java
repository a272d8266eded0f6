/*
 * Turns an item click inside CollageEditor105new into a launch of CollageEditorActivity105new,
 * sending PHOTO_TYPE 10 and the clicked entry of CollageApp3.pictureIds as COLLAGE.
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ItemClickListener105new implements AdapterView.OnItemClickListener
	{
		final CollageEditor105new host;
		
		ItemClickListener105new(CollageEditor105new thisHost)
		{
			host = thisHost;
		}
		
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) 
	{	
		int[] collageImageIds = CollageApp3.pictureIds;
		
		Intent intent=new Intent();
        intent.putExtra("PHOTO_TYPE", 10);
        // position is used as the array index unchanged, so item 0 sends pictureIds[0]; a position
        // past the end throws.
        intent.putExtra("COLLAGE",  collageImageIds[position]);
    	intent.setClass(host, CollageEditorActivity105new.class);
    	host.startActivity(intent);
    	
    	AppUtils.showInterstitial();
	}
}
