package com.fenrano.shapecollage;

import android.view.View;

class ImageLoadProgressListener implements com.a.a.b.f.b {

	final SavedImageAdapter owner;
	private final LoadingHolder progressBar;

	ImageLoadProgressListener(SavedImageAdapter adapter, LoadingHolder pb) {
		owner = adapter;
		progressBar = pb;
	}
	
	@Override
	public void a(String path, View view, int progress, int total) {
		progressBar.progressBar.setProgress(Math.round(100.0f * progress / total));
	}

}
