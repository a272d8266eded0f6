/*
 * Adapter that shows one row per font asset path, with each row's TextView drawn in the typeface
 * loaded from that path. The row count is the array length and each id is its position.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class FontAdapter extends BaseAdapter {
    public static String defaultFontName = "n";
    public static String regionFontName = "india";
    Context context = null;
    /**
     * Must be non-null before the adapter is used, since getCount reads its length. Only the
     * two-argument constructor sets it.
     */
    String[] fonts = null;

    public FontAdapter() {
    }

    public FontAdapter(Context context, String[] strArr) {
        this.context = context;
        this.fonts = strArr;
    }

    @Override
    public int getCount() {
        return this.fonts.length;
    }

    @Override
    public Object getItem(int i) {
        // No item object is exposed; every position returns null.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on each call and the recycled view passed in is not reused, which
        // the ViewHolder lint suppression covers.
        view = LayoutInflater.from(this.context).inflate(R.layout.a_adapter_font_text, viewGroup, false);
        TextView textView = (TextView) view.findViewById(R.id.font_text1);
        textView.setText(this.fonts[i]);
        // The typeface is loaded from assets at the path for position i. The label is then set to
        // a fixed sample phrase, so every row shows the same words in a different font.
        textView.setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.fonts[i]));
        textView.setText("Card and Dialer");
        return view;
    }
}
