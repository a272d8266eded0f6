/*
 * Supplies one text row per font asset path, with each row drawn in its own typeface and tagged
 * with its path; clicks go to a TagClickListener built with this adapter and that row.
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

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontListAdapter extends BaseAdapter {

	private String[] fontPaths;
	private int columns;
	Context context;
	OnStickerTabListener callback;

	private DisplayImageOptions imageOptions;

	public FontListAdapter(Context context, int columns, String[] fontPaths, OnStickerTabListener callback) {
		this.context = context;
		this.callback = callback;
		this.columns = columns;
		this.fontPaths = fontPaths;
		// Placeholders are a loader image while loading and the gallery icon on failure or an
		// empty URI.
		imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loader)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.build();
	}

	@Override
	@SuppressLint("ViewHolder")
	public View getView(int position, View view, ViewGroup parent) {

		// Every call inflates a fresh row and ignores the recycled view; the lint suppression
		// covers this.
		view = LayoutInflater.from(context).inflate(R.layout.c29, parent, false);

		TextView textView = (TextView) view.findViewById(R.id.text_id);
		textView.setTag(fontPaths[position]);
		// The typeface is created from assets for each row, so every path must name an existing
		// asset font.
		Typeface font = Typeface.createFromAsset(context.getAssets(), fontPaths[position]);
		textView.setTypeface(font);
		textView.setOnClickListener(new TagClickListener(this, textView));
		return view;
	}

	@Override
	public int getCount() {
		return fontPaths.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0L;
	}

}// end class
