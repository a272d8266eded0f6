/*
 * Supplies list rows that each show one drawable resource from an int array, one row per array
 * entry.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ColorTextAdapter extends BaseAdapter {
    public static String tag = "n";
    Context context = null;
    /**
     * Must be set through the two-argument constructor before the adapter is used, since getCount
     * reads its length.
     */
    int[] colors = null;

    public ColorTextAdapter() {
    }

    public ColorTextAdapter(Context con, int[] list) {
        this.context = con;
        this.colors = list;
    }

    public int getCount() {
        return this.colors.length;
    }

    public Object getItem(int pos) {
        return null;
    }

    public long getItemId(int pos) {
        return (long) pos;
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int pos, View view, ViewGroup parent) {
        view = LayoutInflater.from(this.context).inflate(R.layout.a_adapter_color_text, parent, false);
        ((ImageView) view.findViewById(R.id.img_color1)).setImageResource(this.colors[pos]);
        return view;
    }
}
