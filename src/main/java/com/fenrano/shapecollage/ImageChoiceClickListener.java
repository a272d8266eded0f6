/*
 * Click handler that forwards an image view's id to the adapter's listener as a tab change.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

class ImageChoiceClickListener implements OnClickListener {

	final ColorPickerAdapter adapter;
	private final ImageView imageView;

	ImageChoiceClickListener(ColorPickerAdapter colorPickerAdapter, ImageView imageView) {

		this.adapter = colorPickerAdapter;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		// Uses the id of the view given at construction, not the id of the clicked view v.
		adapter.listener.onTabChanged(imageView.getId());
	}

}
