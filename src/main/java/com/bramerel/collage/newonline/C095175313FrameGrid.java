/*
 * Shows a grid of online frame thumbnails. onCreate sets the layout, keeps a default frame-list
 * URL, finds the grid and loading views and builds the image display options, then calls
 * loadFrames to start the background load. showFrames binds an adapter to the static
 * ThumbnailLoader.urls list. The B and L grids override just these two methods.
 */
package com.bramerel.collage.newonline;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.fenrano.shapecollage.AddFrameHelper;
import com.fenrano.shapecollage.R;

// The grid of the 25 online frames (category 36): the list comes from the frame server, a tap opens the frame editor.
public class C095175313FrameGrid extends Activity
{

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.gridcollage);
        // Only fills the URL when it is unset, so a value already placed in the static field wins.
        if(AddFrameHelper.frameListUrl == null)
            AddFrameHelper.frameListUrl = getString(R.string.frame_list_url);
        gridView = (GridView)findViewById(R.id.frame_grid_id);
        loadingView = findViewById(R.id.frame_loading_id);
        // RGB_565 uses half the memory per pixel of ARGB_8888 but drops alpha. Thumbnails are
        // cached in memory and on disk.
        displayOptions = (new DisplayImageOptions.Builder()).showImageOnLoading(R.drawable.image_loader).showImageForEmptyUri(R.drawable.image_loader).showImageOnFail(R.drawable.image_loader).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        loadFrames();
    }

    void loadFrames()
    {
        new FrameGridLoadTask(this).execute(new String[0]);
    }

    void showFrames()
    {
        // The adapter receives whatever the static ThumbnailLoader.urls holds at call time, so the
        // list must be filled first.
        gridView.setAdapter(new FrameGridAdapter(this, ThumbnailLoader.urls));
    }

    ProgressDialog progressDialog;
    View loadingView;
    DisplayImageOptions displayOptions;
    GridView gridView;
}
