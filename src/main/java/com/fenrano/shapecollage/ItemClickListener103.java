/*
 * Turns an item click inside CollageEditorTwoClassic into a launch of CollageEditorActivity3,
 * sending PHOTO_TYPE 10 and the clicked entry of ShapeCollageApplication5.shapeImages as COLLAGE.
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ItemClickListener103 implements AdapterView.OnItemClickListener
	{
		final CollageEditorTwoClassic host;
		
		ItemClickListener103(CollageEditorTwoClassic recievedHost)
		{
			host = recievedHost;
		}
		
	@Override
	public void onItemClick(AdapterView parent, View v, int position, long id) 
	{	
		int[] collageImageIds = ShapeCollageApplication5.shapeImages;
		
		Intent intent=new Intent();
	    intent.putExtra("PHOTO_TYPE", 10);
	    // position indexes the array directly, so item n must match entry n; a position past the
	    // end throws ArrayIndexOutOfBoundsException.
	    intent.putExtra("COLLAGE",  collageImageIds[position]);
    	intent.setClass(host, CollageEditorActivity3.class);
    	host.startActivity(intent);
    	
    	AppUtils.showInterstitial();
	}
}
