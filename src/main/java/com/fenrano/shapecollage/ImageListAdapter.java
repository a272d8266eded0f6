/*
 * Adapter that shows the image files for SavedImagesActivity, one per row. The row count is the
 * length of the path array, and each row is inflated from save_class_1 with its ImageView filled
 * by decoding the file at that position.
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

public class ImageListAdapter extends BaseAdapter {

	private Context context;
	String paths[];
	final SavedImagesActivity owner;
	
	public ImageListAdapter(SavedImagesActivity owner, Context context, String[] files) {
		this.owner = owner;
		this.context = context;
		this.paths = files;
	}

	@Override
	public int getCount() {
		// An empty array gives a list with no rows.
		return paths.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@SuppressLint({ "ViewHolder", "InflateParams" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// convertView is never reused: each call inflates a new row and decodes the file again.
		View view = new View(context);
		view = li.inflate(R.layout.save_class_1, null);
		ImageView imageView = (ImageView) view.findViewById(R.id.img_save2);
		// decodeFile returns null for a file it cannot decode, which leaves the ImageView empty.
		imageView.setImageBitmap(BitmapFactory.decodeFile(paths[position]));

		return view;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

}
