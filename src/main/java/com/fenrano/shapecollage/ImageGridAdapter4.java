/*
 * Grid adapter that builds one image cell for each entry of itemIds and attaches a
 * ToolClickListener to every cell. Each cell's view id is set to its itemIds value. Because
 * getItem and getItemId return fixed values, null and 0, callers identify a cell by that view id.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ImageGridAdapter4 extends BaseAdapter {
    OnStickerTabListener callback;
    Context context;
    private int[] itemIds;
    private int layoutRes;

    public ImageGridAdapter4(Context context, int layoutRes, int[] itemIds, OnStickerTabListener callback) {
        this.context = context;
        this.callback = callback;
        this.layoutRes = layoutRes;
        this.itemIds = itemIds;
    }


    public int getCount() {
        return this.itemIds.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh cell is inflated on every call and convertView is never reused.
        convertView = LayoutInflater.from(this.context).inflate(R.layout.c32, parent, false);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.imageid);
        imageView.setId(this.itemIds[position]);
        // Position 0 shows the none icon and position 1 the palette icon. Every later position is
        // painted with its itemIds value as a background color, so position 5 uses itemIds[5].
        if (position == 0) {
            imageView.setImageResource(R.drawable.adtexttilt_icon_none);
        } else if (position == 1) {
            imageView.setImageResource(R.drawable.adtext_palette);
        } else {
            imageView.setBackgroundColor(this.itemIds[position]);
        }
        imageView.setOnClickListener(new ToolClickListener(this, imageView));
        return convertView;
    }
}
