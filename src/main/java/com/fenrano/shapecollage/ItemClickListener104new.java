/*
 * Turns an item click inside CollageEditor104new into a launch of CollageEditorActivity104new,
 * sending PHOTO_TYPE 20 and the clicked entry of CollageIds104new.pictureIds as COLLAGE.
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ItemClickListener104new implements AdapterView.OnItemClickListener
	{
		final CollageEditor104new host;
		
		ItemClickListener104new(CollageEditor104new recievedHost)
		{
			host = recievedHost;
		}
		
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) 
	{	
		int[] collageImageIds = CollageIds104new.pictureIds;
		
		Intent intent=new Intent();
	    intent.putExtra("PHOTO_TYPE", 20);
	    // position is the array index as given, so item 3 sends pictureIds[3]; a position beyond
	    // the array length throws.
	    intent.putExtra("COLLAGE",  collageImageIds[position]);
    	intent.setClass(host, CollageEditorActivity104new.class);
    	host.startActivity(intent);
    	
    	AppUtils.showInterstitial();
	}
}
