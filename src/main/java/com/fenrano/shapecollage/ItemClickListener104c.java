/*
 * Turns an item click inside CollageEditor104c into a launch of CollageEditorActivity5, sending
 * PHOTO_TYPE 20 and the clicked entry of ShapeCollageApplication6.circleDrawables as COLLAGE.
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ItemClickListener104c implements AdapterView.OnItemClickListener
	{
		final CollageEditor104c host;
		
		ItemClickListener104c(CollageEditor104c recievedHost)
		{
			host = recievedHost;
		}
		
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) 
	{	
		int[] collageImageIds = ShapeCollageApplication6.circleDrawables;
		
		Intent intent=new Intent();
	    intent.putExtra("PHOTO_TYPE", 20);
	    // position indexes circleDrawables directly, so the adapter must list items in that
	    // array's order and no more than its length.
	    intent.putExtra("COLLAGE",  collageImageIds[position]);
    	intent.setClass(host, CollageEditorActivity5.class);
    	host.startActivity(intent);
    	
    	AppUtils.showInterstitial();
	}
}
