/*
 * Click listener that dismisses the Dialog passed at construction, and keeps the given
 * ShapeCollageMenuThree in the package-visible host field.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener12345 implements View.OnClickListener 
{
	final ShapeCollageMenuThree host;
	private final Dialog dialog;
	
	DismissDialogListener12345(ShapeCollageMenuThree recievedHost, Dialog recievedDialog)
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
