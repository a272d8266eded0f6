/*
 * Marks the align button as the pressed toolbar tab and steps the edit view's text alignment on
 * each click, keeping the current step in the owner's fontIndex.
 */
package com.fenrano.shapecollage;

import android.view.Gravity;
import android.view.View;

class AlignTabClickListener implements View.OnClickListener {
	final CardEditorActivity owner;
	AlignTabClickListener( CardEditorActivity owner)
	{
		this.owner = owner;
	}
    @Override
    public void onClick(View v) {
    	owner.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		
		// The cycle runs 1 (center) to 2 (left), 2 to 3 (right), and 3 back to 1 (center), so a
		// click at 1 yields LEFT. Any other fontIndex leaves the gravity and the icon unchanged,
		// though the tab highlights still update.
		if(owner.fontIndex == 1)
		{
			owner.fontIndex = 2;
			owner.textEditView.setGravity( Gravity.LEFT );
			owner.alignIcon.setImageResource( R.drawable.adtext_align_left);
		}
		else if(owner.fontIndex == 2)
		{
			owner.fontIndex = 3;
			owner.textEditView.setGravity( Gravity.RIGHT );
			owner.alignIcon.setImageResource( R.drawable.adtext_align_right);
		}
		else if(owner.fontIndex == 3)
		{
			owner.fontIndex = 1;
			owner.textEditView.setGravity( Gravity.CENTER );
			owner.alignIcon.setImageResource( R.drawable.adtext_align_center);
		}
    }
}
