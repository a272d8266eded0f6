/*
 * Handles a dialog button in ShapeCollageMenuOne by dismissing the dialog first and then calling
 * the host's storage permission check.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class RateListenerOne implements View.OnClickListener 
{
	final ShapeCollageMenuOne host;
	private final Dialog dialog;
	
	RateListenerOne(ShapeCollageMenuOne recievedHost, Dialog recievedDialog)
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
