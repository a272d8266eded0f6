/*
 * Forwards a tap on a grid image to the adapter's selectionListener via onTabReset, passing the
 * view id, which ImageGridAdapter sets to the drawable id.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.ImageView;

class ImageClickListener implements View.OnClickListener {
	final ImageGridAdapter adapter;
    private final ImageView imageView;

	ImageClickListener(ImageGridAdapter adapter, ImageView imageView) {
		this.adapter = adapter;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View arg0) {
		this.adapter.selectionListener.onTabReset(this.imageView.getId());
	}
}
