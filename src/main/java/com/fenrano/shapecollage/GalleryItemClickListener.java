/*
 * Opens PhotoPreviewActivity for the tapped creation, passing the path of the photo at the same
 * grid position as the imgPath extra, then asks AppUtils to show an interstitial ad.
 */
package com.fenrano.shapecollage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	final CreationGridActivity owner;

	GalleryItemClickListener(CreationGridActivity owner) {
		this.owner = owner;
	}

	public void onItemClick(AdapterView<?> parentAdapterView, View view,
			int position, long rowId) {
		Intent intent = new Intent(this.owner, PhotoPreviewActivity.class);
		intent.putExtra("imgPath", this.owner.photos.get(position).getPath());
		this.owner.startActivity(intent);
		AppUtils.showInterstitial();
	}
}
