/*
 * Click handler that just closes the dialog given at construction, which lets a dialog's button
 * act as its close control.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissOnClickListener implements View.OnClickListener
			{
				final PhotoCollageActivity owner;
				private final Dialog dialog;
				DismissOnClickListener(PhotoCollageActivity c, Dialog dialog) {
					owner=c;
					this.dialog=dialog;
					}
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			}
