/*
 * Turns an array of drawable resource ids into grid cells, and every chooser shown here uses it
 * for its template grid.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/** A grid of drawables, one per cell, as wide as the column; the grid's item listener handles the clicks. */
public class ImageGridAdapter2 extends BaseAdapter {
    Context context;
    int[] imageIds;

    public ImageGridAdapter2(Context context, int[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;
    }

    public int getCount() {
        return this.imageIds.length;
    }

    /**
     * Returns no item, so click handlers use the position against their own id table.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        // The item id is the position itself.
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // Builds a new ImageView on every call rather than reusing convertView.
        ImageView imageView = new ImageView(this.context);
        imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // With the width matching the column and the height set to wrap, adjustViewBounds lets the
        // height follow the drawable's aspect ratio.
        imageView.setAdjustViewBounds(true);
        imageView.setImageResource(this.imageIds[position]);
        return imageView;
    }
}
