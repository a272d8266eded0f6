/*
 * Click handler that stores the tapped view's id in the shared static
 * MagicPhotoPositions.currentIndex and then reports the resource id at that index to the selection
 * listener.
 */
package com.bramerel.collage.newonline;

import android.view.View;
import android.widget.ImageView;

import com.fenrano.shapecollage.OnStickerTabListener;

class ImageSelectClickListener implements View.OnClickListener {
    private final int[] resourceIds;
    private final OnStickerTabListener selectionListener;
    private final ImageView imageView;

    ImageSelectClickListener(ImageView imageView, OnStickerTabListener listener, int[] resourceIds) {
        this.imageView = imageView;
        this.selectionListener = listener;
        this.resourceIds = resourceIds;
    }

    @Override
    public void onClick(View v) {
        MagicPhotoPositions.currentIndex = this.imageView.getId();
        // The index is set before the callback so the listener can read it; an id outside
        // resourceIds throws.
        this.selectionListener.onTabSelected(this.resourceIds[MagicPhotoPositions.currentIndex]);
    }
}
