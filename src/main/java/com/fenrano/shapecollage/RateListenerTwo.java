/*
 * Button listener for a ShapeCollageMenuTwo dialog: dismisses it, then makes the host check the
 * storage permission.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class RateListenerTwo implements View.OnClickListener 
{
	final ShapeCollageMenuTwo host;
	private final Dialog dialog;
	
	RateListenerTwo(ShapeCollageMenuTwo recievedHost, Dialog recievedDialog)
	{
			host = recievedHost;
			dialog = recievedDialog;
	}
			
	@Override
	public void onClick(View v) 
	{
		 dialog.dismiss();
		 host.checkStoragePermission();
	}
}
