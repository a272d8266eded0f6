/*
 * Click handler whose only action is to dismiss the dialog passed to its constructor, so any
 * dialog button can close that dialog.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;

class DismissClickListener3 implements View.OnClickListener
		{
			final PhotoCollageActivity activity;
			private final Dialog dialog;
			DismissClickListener3(PhotoCollageActivity c, Dialog dialog) {
				activity=c;
				this.dialog=dialog;
				}
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		}
