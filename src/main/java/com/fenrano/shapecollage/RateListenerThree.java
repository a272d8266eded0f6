/*
 * For a ShapeCollageMenuThree dialog: a click dismisses the dialog and afterwards has the host run
 * its storage permission check.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class RateListenerThree implements View.OnClickListener 
{
	final ShapeCollageMenuThree host;
	private final Dialog dialog;
	
	RateListenerThree(ShapeCollageMenuThree recievedHost, Dialog recievedDialog)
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
