/*
 * Handles a tap on slot two: it marks imageView2 as the target, records save index 2 and opens the
 * gallery picker.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SaveSlotListener2 implements View.OnClickListener {
	final HexaActivity activity;
	SaveSlotListener2(HexaActivity hexa){
		activity = hexa;
	}
	@Override
	public void onClick(View v) {
		activity.isSquareCrop = false;
		activity.selectedIndex = R.id.imageView2;
		activity.saveImageIndex = 2;
		// The index is committed to "saveimage" before the picker starts; exceptions from opening
		// the picker are swallowed.
		activity.prefsEditor.putInt("saveimage", activity.saveImageIndex);
		activity.prefsEditor.commit();
		try{
			activity.pickImageFromGallery();
		}
		catch(Exception e){}
	}
}
