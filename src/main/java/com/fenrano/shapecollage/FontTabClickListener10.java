/*
 * Switches CardEditorActivity's text tool to the font tab. It marks the font icon as pressed and
 * resets the other six toolbar icons, hides the soft keyboard over the text field, and shows the
 * font grid while hiding the colour, background and shadow panels. It then fills the grid with a
 * new FontListAdapter built over the owner's font paths.
 */
package com.fenrano.shapecollage;

import android.view.View;

class FontTabClickListener10 implements View.OnClickListener {
	final CardEditorActivity owner;
	FontTabClickListener10( CardEditorActivity owner)
	{
		this.owner = owner;
	}
    @Override
    public void onClick(final View v) {
		
    	// Every toolbar icon is reset on each tap, so only the font icon looks pressed whichever
    	// tab was active before.
    	owner.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		
		AppUtils.hideKeyboard(owner, owner.textEditView);
		
		
		
		owner.fontGrid.setVisibility( View.VISIBLE );
		owner.colorGrid.setVisibility( View.GONE );
		owner.backColorGrid.setVisibility( View.GONE );
		owner.shadowColorGrid.setVisibility( View.GONE );
		owner.backColorLayout.setVisibility(View.GONE);
		owner.shadowBackColorLayout.setVisibility(View.GONE);
		
		
		// A new adapter is built on every tap and kept on the owner.
		owner.fontAdapter = new FontListAdapter(owner, R.layout.c29, owner.fontPaths, owner);
		owner.fontGrid.setAdapter(owner.fontAdapter);

    }
}
