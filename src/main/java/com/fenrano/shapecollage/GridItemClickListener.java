/*
 * Click handler for one cell of ImageGridAdapter5 that forwards the cell's view id to the
 * adapter's selectionListener through onTabReset.
 */
package com.fenrano.shapecollage;

import android.view.View;
import android.widget.ImageView;

class GridItemClickListener implements View.OnClickListener {
    final ImageGridAdapter5 adapter;
    private final ImageView imageView;

    GridItemClickListener(ImageGridAdapter5 adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    public void onClick(View v) {
        // The id is the drawable resource id assigned in getView, not the grid position.
        this.adapter.selectionListener.onTabReset(Integer.valueOf(this.imageView.getId()).intValue());
    }
}
