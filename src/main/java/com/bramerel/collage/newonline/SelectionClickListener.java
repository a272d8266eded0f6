/*
 * Click handler used by ThumbnailGridLoader: the tapped view's id, which that loader sets to the
 * loop index, becomes the static MagicPhotoPositionsLarge.currentIndex before the resource id at
 * that index is passed to the listener; an id of resourceIds.length or more would throw.
 */
package com.bramerel.collage.newonline;

import android.view.View;
import android.widget.ImageView;

import com.fenrano.shapecollage.OnStickerTabListener;

class SelectionClickListener implements View.OnClickListener {
    private final int[] resourceIds;
    private final OnStickerTabListener selectionListener;
    private final ImageView imageView;

    SelectionClickListener(ImageView imageView, OnStickerTabListener listener, int[] resourceIds) {
        this.imageView = imageView;
        this.selectionListener = listener;
        this.resourceIds = resourceIds;
    }

    @Override
    public void onClick(View v) {
        MagicPhotoPositionsLarge.currentIndex = this.imageView.getId();
        this.selectionListener.onTabSelected(this.resourceIds[MagicPhotoPositionsLarge.currentIndex]);
    }
}
