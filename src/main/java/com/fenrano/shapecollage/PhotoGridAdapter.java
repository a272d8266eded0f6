package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

import java.util.ArrayList;

import photo.collage.model.PhotoItem;

public class PhotoGridAdapter extends ArrayAdapter{

    private Context context;
    @SuppressWarnings("unused")
	private int layoutId;
    private ArrayList items=new ArrayList();
    private g_2 imageLoader;
    private d_2 displayOptions;
    @SuppressWarnings({ "unchecked", "deprecation" })
    public PhotoGridAdapter(Context context, int textViewResourceId,ArrayList objects) {
        super(context, textViewResourceId, objects);
        layoutId=textViewResourceId;
        this.context=context;
        this.items=objects;
        this.imageLoader=g_2.a();
        this.displayOptions=new f_2()
        .b(R.drawable.image_loader)
        .d(android.R.drawable.ic_menu_gallery)
        .c(android.R.drawable.ic_menu_gallery)
        .a();
    }

    @SuppressLint("ViewHolder")
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        LayoutInflater layoutInflater=LayoutInflater.from(context);
        view=layoutInflater.inflate(R.layout.c30, parent,false);
        ImageView imageView=(ImageView)view.findViewById(R.id.image_id);
        TextView textView=(TextView)view.findViewById(R.id.text_id);
        imageView.getLayoutParams().width=(int) (MainMenuActivity.screenWidth/2.5);
        imageView.getLayoutParams().height=(int) (MainMenuActivity.screenWidth/2.5);
        PhotoItem item=(PhotoItem)items.get(position);
        textView.setText(item.getName());
        imageLoader.a("file://"+item.getPath(), imageView,displayOptions);
        return view;
    }
    
    public void stopLoading(){
    	imageLoader.b();
    	imageLoader.c();
    	imageLoader.d();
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
