/*
 * Adds the typed text to the card as a locked picture item when the done button is tapped.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.Toast;

class AddTextClickListener2 implements View.OnClickListener {
	final CardEditorActivity owner;
	AddTextClickListener2( CardEditorActivity owner)
	{
		this.owner = owner;
	}
    @Override
    public void onClick(final View v) {
		
    	
		
		// Empty text only shows a toast, and the dialog stays open.
		if(owner.textEditView.getText().toString().length() == 0)
		{
			Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
		}
		else
		{
    	// Removes focus and touch-focus so the field stops taking input while it is rendered.
    	owner.textEditView.setFocusableInTouchMode(false);
    	owner.textEditView.setFocusable(false);
		owner.textEditView.clearFocus();
    	
    	owner.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		// The other toolbar icons get their normal selector, and only done shows the pressed
		// colour.
		owner.doneIcon.setBackgroundResource( R.color.text_lib_toolbar_button_bg_pressed);
		
		AppUtils.hideKeyboard(owner, owner.textEditView);
    	
    	// Leaves free-hand drawing so the new item is not drawn over.
    	owner.collageView.setFreHandDrawMode(false);
    	    	
    	
    	// The text field's current look is rendered into a bitmap that becomes the item's image.
    	CollageItem pab = new  CollageItem( AppUtils.renderText( owner.textEditView ), owner.getResources());
    	
    	owner.collageView.addItem( pab);
    	pab.setClipEnabled( false );
		// The text item is not clipped and is locked after it is added.
		pab.setLocked( true );
		
		int[] shapeSize = new int[2];
		shapeSize[0] = owner.collageView.getBitmap().getWidth();
		shapeSize[1] = owner.collageView.getBitmap().getHeight();
		
		// Passes the canvas bitmap's width and height, read just above, as the shape size.
		owner.collageView.applyToItemsIf( owner, true, shapeSize);
		
		owner.collageView.invalidate();
		
		// The dialog closes only after the item is added and redrawn.
		owner.textDialog.dismiss();

		}
    }
}
