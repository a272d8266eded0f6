/*
 * Grid adapter that shows one swatch per int color value, painting each cell's background with
 * that color and laying an extra bitmap over the first cell.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ColorSwatchAdapter extends BaseAdapter {
	public static String TAG = "m";
	Context context = null;
	/**
	 * Must be set through the two-argument constructor before the adapter is used, because
	 * getCount reads its length.
	 */
	int[] colors = null;

	public ColorSwatchAdapter() {

	}

	public ColorSwatchAdapter(Context context, int[] colors2) {
		super();
		this.context = context;
		this.colors = colors2;
	}

	@Override
	public int getCount() {
		return colors.length;
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A new cell is inflated on every call, and convertView is not reused.
		View v = LayoutInflater.from(context).inflate(
				R.layout.a_adapter_color_text, parent, false);
		ImageView img = (ImageView) v.findViewById(R.id.img_color1);
		// Only position 0 gets the overlay image, and its background color is still applied
		// underneath it.
		if (position == 0) {
			img.setImageBitmap(BitmapFactory.decodeResource(
					context.getResources(), R.drawable.button20));
		}
		img.setBackgroundColor(colors[position]);
		return v;
	}

}
