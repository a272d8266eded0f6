/*
 * Feeds a grid with photo cells. Each cell shows a PhotoItem's name and loads its file path
 * asynchronously through the shared Universal Image Loader singleton, showing a loader placeholder
 * while loading and a gallery icon on failure or an empty path. updateItems swaps the backing list
 * and refreshes the views, and stopLoading tears down the loader's caches.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import photo.collage.model.PhotoItem;

public class PhotoGridAdapter extends ArrayAdapter{

    private Context context;
    @SuppressWarnings("unused")
	private int layoutId;
    private ArrayList items=new ArrayList();
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    @SuppressWarnings({ "unchecked", "deprecation" })
    public PhotoGridAdapter(Context context, int textViewResourceId,ArrayList objects) {
        super(context, textViewResourceId, objects);
        layoutId=textViewResourceId;
        this.context=context;
        this.items=objects;
        this.imageLoader=ImageLoader.getInstance();
        this.displayOptions=new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.image_loader)
        .showImageOnFail(android.R.drawable.ic_menu_gallery)
        .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
        .build();
    }

    @SuppressLint("ViewHolder")
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        LayoutInflater layoutInflater=LayoutInflater.from(context);
        // A fresh view is inflated for every position, because convertView is not reused.
        view=layoutInflater.inflate(R.layout.c30, parent,false);
        ImageView imageView=(ImageView)view.findViewById(R.id.image_id);
        TextView textView=(TextView)view.findViewById(R.id.text_id);
        // The image is square, with a side equal to screen width divided by 2.5 and truncated; a
        // screenWidth of 1080 gives 432 pixels.
        imageView.getLayoutParams().width=(int) (MainMenuActivity.screenWidth/2.5);
        imageView.getLayoutParams().height=(int) (MainMenuActivity.screenWidth/2.5);
        PhotoItem item=(PhotoItem)items.get(position);
        textView.setText(item.getName());
        imageLoader.displayImage("file://"+item.getPath(), imageView,displayOptions);
        return view;
    }
    
    public void stopLoading(){
    	// Clears the loader singleton's memory and disk caches, which affects every other user of
    	// ImageLoader in the app.
    	imageLoader.clearMemoryCache();
    	imageLoader.clearDiskCache();
    	imageLoader.stop();
    }

   public void updateItems(ArrayList objects){
       items=objects;
       notifyDataSetChanged();
    }

  @Override
   public int getCount(){
       return items.size();
   }
   
   
   
}
