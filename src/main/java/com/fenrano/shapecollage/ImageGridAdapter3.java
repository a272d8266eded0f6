package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The grid size and thumbnails come from host.paths, not from the items list passed to the
 * constructor.
 */
public class ImageGridAdapter3 extends BaseAdapter {

    /** The inflater. */
    LayoutInflater inflater;
    /** The items list. */
    ArrayList items;
    /** The checked states. */
    SparseBooleanArray checkedStates;
    /** The checked change listener. */
    CompoundButton.OnCheckedChangeListener checkedChangeListener = new CheckedChangeListener(this);

    Context context;
    final PhotoPickerActivity host;
    /**
     * Public constructor.
     *  @param galleryLoader  the host
     * @param context   the context
     * @param items     the items
     */
    public ImageGridAdapter3(PhotoPickerActivity galleryLoader, Context context, ArrayList items) {
        super();
        host = galleryLoader;

        this.context = context;
        // get the layout inflater
        inflater = LayoutInflater.from(this.context);
        // create the checked state array
        checkedStates = new SparseBooleanArray();
        // initialize the array list
        this.items = new ArrayList();
        // set the items list reference
        this.items = items;
    }

    @Override
    public int getCount() {
        // The count must match host.paths, because getView indexes that list by position.
        return host.paths.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem always returns null. Callers identify a cell by getItemId, which is its
        // position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * @see android.widget.Adapter#getView(int, android.view.View,
     *      android.view.ViewGroup)
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // inflate the layout for each list view row
        if (convertView == null) {
            // A recycled view is reused, and the layout is inflated only when none is given.
            convertView = inflater.inflate(R.layout.c31, null);
        }
        // initialize the view elements
        ImageView imageView = (ImageView) convertView.findViewById(R.id.img_grid);
        host.imageLoader.displayImage("file://" + host.paths.get(position), imageView, host.displayOptions, new ImageLoadListener(this));
        return convertView;
    }

}
