/*
 * Handles a tap on HexaActivity's sixth image slot. It selects slot 6 with a non-square crop,
 * stores the index under saveimage, then opens the gallery picker.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ImageView6ClickListener implements View.OnClickListener {
	final HexaActivity activity;
	ImageView6ClickListener(HexaActivity hexa){
		activity = hexa;
	}
	@Override
	public void onClick(View v) {
		activity.isSquareCrop = false;
		activity.selectedIndex = R.id.imageView6;
		activity.saveImageIndex = 6;
		activity.prefsEditor.putInt("saveimage", activity.saveImageIndex);
		// commit blocks until the index is written, which happens before the gallery opens.
		// Failures from the picker are swallowed.
		activity.prefsEditor.commit();
		try{
			activity.pickImageFromGallery();
		}
		catch(Exception e){}
	}
}
