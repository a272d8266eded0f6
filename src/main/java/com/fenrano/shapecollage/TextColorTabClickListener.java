/*
 * Switches the text editor's toolbar to the text-colour tab. The tab is highlighted and the
 * keyboard hidden. Only the colour grid is shown, with both extra colour layouts hidden, and a new
 * swatch adapter is attached.
 */
package com.fenrano.shapecollage;

import android.view.View;

class TextColorTabClickListener implements View.OnClickListener {
	final CardEditorActivity owner;
	TextColorTabClickListener( CardEditorActivity owner)
	{
		this.owner = owner;
	}
    @Override
    public void onClick(final View v) {
		
    	owner.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		
		AppUtils.hideKeyboard(owner, owner.textEditView);
		
		owner.fontGrid.setVisibility( View.GONE );
		owner.colorGrid.setVisibility( View.VISIBLE );
		owner.backColorGrid.setVisibility( View.GONE );
		owner.shadowColorGrid.setVisibility( View.GONE );
		owner.backColorLayout.setVisibility(View.GONE);
		owner.shadowBackColorLayout.setVisibility(View.GONE);
		
		// Each click builds a fresh ColorSwatchAdapter2 over StickerCategory.colors and stores it
		// in colorAdapter before binding it to the grid, so any earlier adapter is dropped.
		owner.colorAdapter = new ColorSwatchAdapter2(owner, R.layout.c32, StickerCategory.colors, owner);
		owner.colorGrid.setAdapter(owner.colorAdapter);

    }
}
