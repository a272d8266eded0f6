/*
 * Backs a grid of color choices from an int array. Each cell is a freshly inflated image view
 * whose id is set to its color value, and its clicks go to an ImageChoiceClickListener built with
 * this adapter and that view.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Grid of color swatches; the first cell shows the "none" icon and the second the palette icon.
 */
public class ColorPickerAdapter extends BaseAdapter {

    Context context;
    OnStickerTabListener listener;
    private int size;
    private int[] colors;

    public ColorPickerAdapter(Context mContext, int size, int[] colors, OnStickerTabListener listener) {
        this.context = mContext;
        this.listener = listener;
        this.size = size;
        this.colors = colors;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int index, View convertView, ViewGroup parent) {
        // No convertView reuse: a new view is inflated for every position.
        View view = LayoutInflater.from(context).inflate(R.layout.c32, parent, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageid);
        // The color value travels with the view as its id. Cells 0 and 1 get their array entries
        // as ids too, even though they show icons instead of a color.
        imageView.setId(colors[index]);
        if (index == 0) {
            imageView.setImageResource(R.drawable.adtexttilt_icon_none);
        } else if (index == 1) {
            imageView.setImageResource(R.drawable.adtext_palette);
        } else {
            imageView.setBackgroundColor(colors[index]);
        }
        imageView.setOnClickListener(new ImageChoiceClickListener(ColorPickerAdapter.this, imageView));
        return view;
    }

    @Override
    public int getCount() {
        // There is one cell per array entry, so a 10-entry array yields the two icon cells plus 8
        // color swatches.
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
