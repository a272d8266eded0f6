package com.fenrano.shapecollage;

/**
 * Direction passed to CollageViewer105c.flipBitmap.
 */
public enum FlipDirection2 {
	Ubhais,
	/**
	 * ExportPhotoListener flips exported photos with this constant.
	 */
	Aaadis;
}
