/*
 * Click listener that dismisses the Dialog passed at construction, and keeps the given
 * ShapeCollageMenuTwo in the package-visible host field.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener1234 implements View.OnClickListener 
{
	final ShapeCollageMenuTwo host;
	private final Dialog dialog;
	
	DismissDialogListener1234(ShapeCollageMenuTwo recievedHost, Dialog recievedDialog)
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
