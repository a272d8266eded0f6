/*
 * Grid adapter over a fixed array of drawable ids: each cell loads its drawable through Universal
 * Image Loader and reports taps, carrying that drawable id, via ImageClickListener to the
 * OnStickerTabListener.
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

public class ImageGridAdapter extends BaseAdapter {
	Context context;
	OnStickerTabListener selectionListener;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;
	private int[] imageIds;
	private int imageSize;
	
	public ImageGridAdapter(Context context, int imageSize, int[] imageIds, OnStickerTabListener eventListener)
	{
		this.context = context;
		this.selectionListener = eventListener;
		this.imageSize = imageSize;
		this.imageIds = imageIds;
		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.image_loader) 
			.showImageOnFail(android.R.drawable.ic_menu_gallery)
			.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
			.build();
	}
	
	public int getCount() {
		return this.imageIds.length;
	}

	public Object getItem(int arg0) {
		return null;
	}

	public long getItemId(int arg0) {
		return 0;
	}

	@SuppressLint("ViewHolder")
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		
		// A fresh cell is inflated on every call and convertView is not reused, so scrolling never
		// recycles views.
		View view = LayoutInflater.from(this.context).inflate(R.layout.c33, parent, false);
		final ImageView imageView= (ImageView) view.findViewById(R.id.img_item);
		
        // The view id is set to the drawable id so the click handler can tell which image was
        // tapped.
        imageView.setId(imageIds[position]);
        imageLoader.displayImage("drawable://" + imageIds[position], imageView, displayOptions);
	
		imageView.setOnClickListener(
				new ImageClickListener(ImageGridAdapter.this, imageView));
		return view;
	}
}
