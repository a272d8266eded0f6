/*
 * Click listener that dismisses the Dialog passed at construction, and keeps the given
 * ShapeCollageMenuOne in the package-visible host field.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener123 implements View.OnClickListener 
{
	final ShapeCollageMenuOne host;
	private final Dialog dialog;
	
	DismissDialogListener123(ShapeCollageMenuOne recievedHost, Dialog recievedDialog)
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
