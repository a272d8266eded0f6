/*
 * Switches the text editor's toolbar to the background-colour tab. The tab is highlighted, the
 * keyboard hidden, only the background colour grid and its layout shown, and a fresh colour
 * adapter attached.
 */
package com.fenrano.shapecollage;

import android.view.View;

class BackColorTabClickListener implements View.OnClickListener {
	final CardEditorActivity owner;
	BackColorTabClickListener( CardEditorActivity owner)
	{
		this.owner = owner;
	}
    @Override
    public void onClick(final View v) {
		
    	owner.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.bgColorIcon.setBackgroundResource( R.color.text_lib_toolbar_button_bg_pressed);
		owner.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		
		AppUtils.hideKeyboard(owner, owner.textEditView);
		
		owner.fontGrid.setVisibility( View.GONE );
		owner.colorGrid.setVisibility( View.GONE );
		owner.backColorGrid.setVisibility( View.VISIBLE );
		owner.shadowColorGrid.setVisibility( View.GONE );
		owner.backColorLayout.setVisibility(View.VISIBLE);
		owner.shadowBackColorLayout.setVisibility(View.GONE);
		
		// A new ImageGridAdapter4 over StickerCategory.colors is built on every click and stored
		// in the owner, replacing any earlier one; the owner is passed twice, as the context and
		// as a further argument.
		owner.backColorAdapter = new ImageGridAdapter4(owner, R.layout.c32, StickerCategory.colors, owner);
		owner.backColorGrid.setAdapter(owner.backColorAdapter);

    }
}
