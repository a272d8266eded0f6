/*
 * Two-value enum, where Aaadis is the mode CreateBitmapClickListener passes to
 * CollageActivity.flipBitmap.
 */
package com.fenrano.shapecollage;

public enum ScaleMode {
	
	Ubhais, Aaadis;

	private ScaleMode() {
	}
}
