/*
 * Click listener for a MainMenuActivity dialog button: it closes the dialog, then asks the host
 * activity to check the storage permission.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class RateListener implements View.OnClickListener 
{
	final MainMenuActivity host;
	private final Dialog dialog;
	
	RateListener(MainMenuActivity recievedHost, Dialog recievedDialog)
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
