/*
 * Turns an item click inside CollageEditorThreePlain into a launch of CollageEditorActivity6,
 * sending PHOTO_TYPE 10 and the clicked entry of ShapeTemplateApplication.shapeResources as
 * COLLAGE.
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ItemClickListener105 implements AdapterView.OnItemClickListener
	{
		final CollageEditorThreePlain host;
		
		ItemClickListener105(CollageEditorThreePlain thisHost)
		{
			host = thisHost;
		}
		
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) 
	{	
		int[] collageImageIds = ShapeTemplateApplication.shapeResources;
		
		Intent intent=new Intent();
        intent.putExtra("PHOTO_TYPE", 10);
        // position indexes shapeResources directly, so item n must match entry n; a position past
        // the end throws ArrayIndexOutOfBoundsException.
        intent.putExtra("COLLAGE",  collageImageIds[position]);
    	intent.setClass(host, CollageEditorActivity6.class);
    	host.startActivity(intent);
    	
    	AppUtils.showInterstitial();
	}
}
