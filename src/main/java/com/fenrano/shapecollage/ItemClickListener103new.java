/*
 * Turns an item click inside CollageEditor103new into a launch of CollageEditorActivity103new,
 * sending PHOTO_TYPE 10 and the clicked entry of ShapeCollageApp.collageImageIds as COLLAGE.
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ItemClickListener103new implements AdapterView.OnItemClickListener
	{
		final CollageEditor103new host;
		
		ItemClickListener103new(CollageEditor103new recievedHost)
		{
			host = recievedHost;
		}
		
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) 
	{	
		int[] collageImageIds = ShapeCollageApp.collageImageIds;
		
		Intent intent=new Intent();
	    intent.putExtra("PHOTO_TYPE", 10);
	    // The adapter's item order must follow this array, since position is used as the index; a
	    // position beyond its length throws.
	    intent.putExtra("COLLAGE",  collageImageIds[position]);
    	intent.setClass(host, CollageEditorActivity103new.class);
    	host.startActivity(intent);
    	
    	AppUtils.showInterstitial();
	}
}
