/*
 * Grid adapter that shows drawable resources through Universal Image Loader and reports taps to an
 * OnStickerTabListener. getView gives each cell's ImageView the resource id as its view id, and
 * GridItemClickListener passes that id on, so selections arrive as resource ids. setImageIds
 * replaces the list and refreshes the grid.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageGridAdapter5 extends BaseAdapter {
    Context context;
    OnStickerTabListener selectionListener;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private int imageSize;
    private int[] imageIds;

    public ImageGridAdapter5(Context context, int imageSize, int[] imageIds, OnStickerTabListener selectionListener) {
        this.context = context;
        this.selectionListener = selectionListener;
        this.imageSize = imageSize;
        this.imageIds = imageIds;
        this.imageLoader = ImageLoader.getInstance();
        // A loader drawable is shown while an image loads, and the platform gallery icon is shown
        // on failure or an empty URI.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loader).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated for every position instead of reusing convertView, which is why
        // the ViewHolder lint check is suppressed.
        View atomView = LayoutInflater.from(this.context).inflate(R.layout.c32, parent, false);
        ImageView itemView = (ImageView) atomView.findViewById(R.id.imageid);
        itemView.setId(this.imageIds[position]);
        this.imageLoader.displayImage("drawable://" + this.imageIds[position], itemView, this.displayOptions);
        itemView.setOnClickListener(new GridItemClickListener(this, itemView));
        return atomView;
    }

    public void setImageIds(int[] ids) {
        this.imageIds = ids;
        notifyDataSetChanged();
    }

    /**
     * The count follows the array given to the constructor or to setImageIds, which must be
     * non-null.
     */
    public int getCount() {
        return this.imageIds.length;
    }

    /**
     * No item objects or stable ids are exposed; selections are identified by view id instead.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }
}
