/*
 * Turns an item click inside CollageEditor104 into a launch of CollageEditorActivity4, sending
 * PHOTO_TYPE 20 and the clicked entry of CollageApp2.shapeDrawables as COLLAGE.
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ItemClickListener104 implements AdapterView.OnItemClickListener
	{
		final CollageEditor104 host;
		
		ItemClickListener104(CollageEditor104 recievedHost)
		{
			host = recievedHost;
		}
		
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) 
	{	
		int[] collageImageIds = CollageApp2.shapeDrawables;
		
		Intent intent=new Intent();
	    intent.putExtra("PHOTO_TYPE", 20);
	    // position is used as the array index unchanged, so item 0 sends shapeDrawables[0]; a
	    // position past the end throws.
	    intent.putExtra("COLLAGE",  collageImageIds[position]);
    	intent.setClass(host, CollageEditorActivity4.class);
    	host.startActivity(intent);
    	
    	AppUtils.showInterstitial();
	}
}
