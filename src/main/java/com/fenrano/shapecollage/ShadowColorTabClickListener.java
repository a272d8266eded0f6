/*
 * Switches the text editor's toolbar to the shadow-colour tab. The tab is highlighted, the
 * keyboard hidden, only the shadow colour grid and its layout shown, and a new colour adapter
 * attached.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ShadowColorTabClickListener implements View.OnClickListener {
	final CardEditorActivity owner;
	ShadowColorTabClickListener( CardEditorActivity owner)
	{
		this.owner = owner;
	}
    @Override
    public void onClick(final View v) {
		
    	
    	owner.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.fontIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.colorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.shadowColorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
		owner.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		owner.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
		
		AppUtils.hideKeyboard(owner, owner.textEditView);
		
		owner.fontGrid.setVisibility( View.GONE );
		owner.colorGrid.setVisibility( View.GONE );
		owner.backColorGrid.setVisibility( View.GONE );
		owner.shadowColorGrid.setVisibility( View.VISIBLE );
		owner.backColorLayout.setVisibility(View.GONE);
		owner.shadowBackColorLayout.setVisibility(View.VISIBLE);
		
		
		// Each click creates a fresh ColorPickerAdapter over StickerCategory.colors, which
		// replaces the owner's shadowColorAdapter. All four grids have their visibility set above,
		// so an earlier tab's grid does not stay visible.
		owner.shadowColorAdapter = new ColorPickerAdapter(owner, R.layout.c32, StickerCategory.colors, owner);
		owner.shadowColorGrid.setAdapter(owner.shadowColorAdapter);

    }
}
