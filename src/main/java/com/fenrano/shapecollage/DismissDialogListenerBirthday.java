/*
 * Click listener that dismisses the Dialog passed at construction, and keeps the given
 * ShapeCollageMenuBirthday in the package-visible host field.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListenerBirthday implements View.OnClickListener
	{
		final ShapeCollageMenuBirthday host;
		private final Dialog dialog;
		
		DismissDialogListenerBirthday(ShapeCollageMenuBirthday recievedHost, Dialog recievedDialog)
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
