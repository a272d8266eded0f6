/*
 * Handles a tap on slot three: it marks imageView3 as the target, records save index 3 and opens
 * the gallery picker.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SaveSlotListener3 implements View.OnClickListener {
	final HexaActivity activity;
	SaveSlotListener3(HexaActivity hexa){
		activity = hexa;
	}
	@Override
	public void onClick(View v) {		
		activity.isSquareCrop = false;
		activity.selectedIndex = R.id.imageView3;
		activity.saveImageIndex = 3;
		// "saveimage" is written synchronously ahead of the picker; if opening the picker throws,
		// the error is ignored.
		activity.prefsEditor.putInt("saveimage", activity.saveImageIndex);
		activity.prefsEditor.commit();
		try{
			activity.pickImageFromGallery();
		}
		catch(Exception e){}
	}
}
