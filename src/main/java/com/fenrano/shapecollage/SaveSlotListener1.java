/*
 * Handles a tap on slot one: it marks imageView1 as the target, records save index 1 and opens the
 * gallery picker.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SaveSlotListener1 implements View.OnClickListener {
	final HexaActivity activity;
	SaveSlotListener1(HexaActivity hexa){
		activity = hexa;
	}
	@Override
	public void onClick(View v) {
		activity.isSquareCrop = false;
		activity.selectedIndex = R.id.imageView1;
		activity.saveImageIndex = 1;
		// commit stores "saveimage" synchronously before the picker opens; any failure from the
		// picker is ignored.
		activity.prefsEditor.putInt("saveimage", activity.saveImageIndex);
		activity.prefsEditor.commit();
		try{
			activity.pickImageFromGallery();
		}
		catch(Exception e){}
	}
}
