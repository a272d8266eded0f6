/*
 * Click listener that dismisses the Dialog it was built with; it also keeps the given
 * MainMenuActivity in the package-visible host field.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener
{
	final MainMenuActivity host;
	private final Dialog dialog;
	
	DismissDialogListener(MainMenuActivity recievedHost, Dialog recievedDialog)
	{
			host = recievedHost;
			dialog = recievedDialog;
	}
			
	@Override
	public void onClick(View v) 
	{
		 dialog.dismiss();
	}
}
