/*
 * Shows each list item, an Integer drawable resource id, as one image in a freshly inflated cell.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class ResourceIconAdapter extends ArrayAdapter {

@SuppressWarnings("unchecked")
public ResourceIconAdapter(Context context, int textViewResourceId, ArrayList object) {
	  super(context, textViewResourceId, object);
	 }

@Override
@SuppressLint("ViewHolder")
public View getView(int position, View convertView, ViewGroup parent) {
    View mView;
    // Items must be Integer ids; any other type makes this cast throw ClassCastException.
    Integer sticker = (Integer) getItem(position);
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService("layout_inflater");
   mView = (View)inflater.inflate(R.layout.c16, parent, false);
     // The holder exists only for this call and serves just to reach the image view.
     IconViewHolder viewHolder=new IconViewHolder(this);
      viewHolder.imageView=(ImageView)mView.findViewById(R.id.image_view);
    viewHolder.imageView.setImageResource(sticker);
    return mView;
 }}
