/*
 * Grid adapter that builds one square cell per entry in a color array. The cell at index 0 shows a
 * palette icon that opens a picker, and every other cell is filled with its color. Each cell gets
 * a ButtonIdClickListener bound to this adapter and the image view.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ColorSwatchAdapter2 extends BaseAdapter {
    Context context;
    OnStickerTabListener listener;
    private int layoutId;
    private int[] colors;
    public static String mixingPath = "/Mixing";

    public ColorSwatchAdapter2(Context context, int i, int[] colorIds, OnStickerTabListener onStickerTabListener) {
        this.context = context;
        this.listener = onStickerTabListener;
        this.layoutId = i;
        this.colors = colorIds;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call and the recycled view argument is ignored, hence
        // the ViewHolder lint suppression.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.c32, viewGroup, false);
        ImageView imageView = inflate.findViewById(R.id.imageid);
        // The color value itself becomes the view id, so the click handler can tell cells apart
        // from the view alone.
        imageView.setId(this.colors[i]);
        // The first cell opens the color picker instead of showing a color
        if (i == 0) {
            imageView.setImageResource(R.drawable.adtext_palette);
        } else {
            imageView.setBackgroundColor(this.colors[i]);
        }
        imageView.setOnClickListener(new ButtonIdClickListener(this, imageView));
        return inflate;
    }

    @Override
    public int getCount() {
        // One cell per color; an empty array yields an empty grid.
        return this.colors.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
}
