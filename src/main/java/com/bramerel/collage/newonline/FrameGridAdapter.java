/*
 * Grid adapter that inflates one cell per frame entry and loads that entry's thumbnail from the
 * shared ThumbnailLoader.urls list into the cell's image view. It ties the cell's progress bar to
 * that load through an image listener and a progress listener. Each cell is tagged with its
 * position, so the click listener can find the matching full-size image.
 */
package com.bramerel.collage.newonline;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenrano.shapecollage.R;

import java.util.ArrayList;

public class FrameGridAdapter extends BaseAdapter
{

    public FrameGridAdapter(C095175313FrameGrid c095175313framegrid, ArrayList arraylist)
    {
        grid = c095175313framegrid;
        frameList = arraylist;
    }

    public int getCount()
    {
        // The count comes from the list passed in, but thumbnails are read from
        // ThumbnailLoader.urls by position, so urls needs an entry for every counted position.
        return frameList.size();
    }

    public Object getItem(int i)
    {
        return null;
    }

    public long getItemId(int i)
    {
        return 0L;
    }

    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        View view1;
        ImageView imageview;
        try
        {
            // A new cell is inflated on every call; the convertView is not reused. If inflation
            // throws, the passed-in view is returned as is, and it may be null.
            view1 = ((LayoutInflater)grid.getSystemService("layout_inflater")).inflate(R.layout.gridcollage_item, null);
        }
        catch(Exception exception)
        {
            return view;
        }
        try
        {
            imageview = (ImageView)view1.findViewById(R.id.fi);
            ProgressBar progressbar = (ProgressBar)view1.findViewById(R.id.pb1);
            // If urls has no entry at i, the exception is caught and the cell comes back without a
            // tag or click listener, so tapping it does nothing.
            ImageLoader.getInstance().displayImage((String)ThumbnailLoader.urls.get(i), imageview, grid.displayOptions, new FrameGridImageListener(this, progressbar), new FrameGridProgressListener(this, progressbar));
            // The position is stored as an Integer. The click listener reads it back with
            // hashCode, which for an Integer equals its value.
            view1.setTag(Integer.valueOf(i));
            view1.setOnClickListener(new FrameGridItemClickListener(this));
        }
        catch(Exception exception1)
        {
            return view1;
        }
        return view1;
    }

    private ArrayList frameList;
    final C095175313FrameGrid grid;
}
