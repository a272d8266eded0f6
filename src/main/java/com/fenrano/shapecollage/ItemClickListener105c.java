/*
 * Turns an item click inside CollageEditor105c into a launch of CollageViewer105c, sending
 * PHOTO_TYPE 10 and the clicked entry of CollageApplication3.shapeDrawableIds as COLLAGE.
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ItemClickListener105c implements AdapterView.OnItemClickListener
	{
		final CollageEditor105c host;
		
		ItemClickListener105c(CollageEditor105c thisHost)
		{
			host = thisHost;
		}
		
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) 
	{	
		int[] collageImageIds = CollageApplication3.shapeDrawableIds;
		
		Intent intent=new Intent();
        intent.putExtra("PHOTO_TYPE", 10);
        // The adapter's item order must follow shapeDrawableIds, since position is used as the
        // index; a position beyond its length throws.
        intent.putExtra("COLLAGE",  collageImageIds[position]);
    	intent.setClass(host, CollageViewer105c.class);
    	host.startActivity(intent);
    	
    	AppUtils.showInterstitial();
	}
}
