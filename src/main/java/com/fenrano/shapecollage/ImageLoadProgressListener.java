/*
 * Image-loader progress callback that shows the percent loaded on a holder's progress bar.
 */
package com.fenrano.shapecollage;

import android.view.View;

class ImageLoadProgressListener implements com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener {

	final SavedImageAdapter owner;
	private final LoadingHolder progressBar;

	ImageLoadProgressListener(SavedImageAdapter adapter, LoadingHolder pb) {
		owner = adapter;
		progressBar = pb;
	}
	
	@Override
	public void onProgressUpdate(String path, View view, int progress, int total) {
		// Float math avoids integer truncation before rounding, so 3 of 8 gives 37.5, which rounds
		// to 38.
		progressBar.progressBar.setProgress(Math.round(100.0f * progress / total));
	}

}
