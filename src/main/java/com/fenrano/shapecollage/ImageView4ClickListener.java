/*
 * Handles a tap on HexaActivity's fourth image slot. It selects slot 4 with a non-square crop,
 * stores the index under saveimage, then opens the gallery picker.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ImageView4ClickListener implements View.OnClickListener {
	final HexaActivity activity;
	ImageView4ClickListener(HexaActivity hexa){
		activity = hexa;
	}
	@Override
	public void onClick(View v) {
		activity.isSquareCrop = false;
		activity.selectedIndex = R.id.imageView4;
		activity.saveImageIndex = 4;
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
