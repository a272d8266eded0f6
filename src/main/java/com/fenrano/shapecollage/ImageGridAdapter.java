package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

public class ImageGridAdapter extends BaseAdapter {
	Context context;
	OnStickerTabListener selectionListener;
	private g_2 imageLoader;
	private d_2 displayOptions;
	private int[] imageIds;
	private int imageSize;
	
	public ImageGridAdapter(Context context, int imageSize, int[] imageIds, OnStickerTabListener eventListener)
	{
		this.context = context;
		this.selectionListener = eventListener;
		this.imageSize = imageSize;
		this.imageIds = imageIds;
		imageLoader = g_2.a();
		displayOptions = new f_2()
				.b(R.drawable.image_loader) 
			.d(android.R.drawable.ic_menu_gallery)
			.c(android.R.drawable.ic_menu_gallery)
			.a();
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
		
		View view = LayoutInflater.from(this.context).inflate(R.layout.c33, parent, false);
		final ImageView imageView= (ImageView) view.findViewById(R.id.img_item);
		
        imageView.setId(imageIds[position]);
        imageLoader.a("drawable://" + imageIds[position], imageView, displayOptions);
	
		imageView.setOnClickListener(
				new ImageClickListener(ImageGridAdapter.this, imageView));
		return view;
	}
}
