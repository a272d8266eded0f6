/*
 * Click handler that removes one collage item from the editor's collage view, redraws the view and
 * then closes the dialog it was shown in.
 */
package com.fenrano.shapecollage;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class ApplyObjectClickListener3 implements OnClickListener  {


	final CollageEditorActivity104new owner;


	private final Dialog dialog;

	private final Object item;

	ApplyObjectClickListener3(CollageEditorActivity104new ste, Object c, Dialog dig) {

		this.owner = ste;
		this.item = c;
		this.dialog = dig;
	}




	@Override
	public void onClick(View v) {
		// Removal happens before invalidate so that the redraw no longer paints the item.
		owner.collageView.removeItem(item);
		owner.collageView.invalidate();
		dialog.dismiss();
	}

}
