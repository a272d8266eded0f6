/*
 * Holds static state shared by the online frame screens. The load tasks fill the thumbnail and
 * full-image URL lists, and the grid click listeners set the selected index and URL.
 * showThumbnails rebuilds a LinearLayout with one square thumbnail for each entry in
 * MagicPhotoPositions.magicPhotoIds, loading each from urls at the same index.
 */
package com.bramerel.collage.newonline;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.StrictMode;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenrano.shapecollage.OnStickerTabListener;
import com.fenrano.shapecollage.R;

import java.util.ArrayList;

public class ThumbnailLoader
{

    public ThumbnailLoader()
    {
    }

    public static void showThumbnails(Context context, final LinearLayout layout, final OnStickerTabListener selectionListener, int i)
    {
        // This permits all operations under StrictMode for the calling thread, and that policy
        // stays in force after the method returns.
        StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder()).permitAll().build());
        // The options are rebuilt on each call. They show the same placeholder while loading, for
        // an empty URI and on failure, cache in memory and on disk, and decode as RGB_565.
        imageLoader = (new DisplayImageOptions.Builder()).showImageOnLoading(R.drawable.image_loader).showImageForEmptyUri(R.drawable.image_loader).showImageOnFail(R.drawable.image_loader).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        int size = (int)context.getResources().getDimension(R.dimen.texture_view_size);
        // Clearing the layout first means repeated calls replace the thumbnails instead of adding
        // to them.
        if(layout != null)
            layout.removeAllViewsInLayout();
        int ai[] = MagicPhotoPositions.magicPhotoIds;
        // The loop count comes from the id array, so urls must hold at least that many entries or
        // get(j) throws.
        for(int j = 0; j < ai.length; j++)
        {
            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(size, size);
            layoutparams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutparams);
            ImageLoader.getInstance().displayImage((String)ThumbnailLoader.urls.get(j), imageView, imageLoader, new EmptyImageListener(), new NoOpProgressListener());
            // Each view's id is its index j, so the thumbnails are numbered 0 to n-1 in the
            // layout.
            imageView.setId(j);
            imageView.setOnClickListener(new ImageSelectClickListener(imageView, selectionListener, ai));
            layout.addView(imageView);
        }

    }

    /**
     * Thumbnail URLs, filled by the load tasks and read by position in the grid adapters and here.
     */
    public static ArrayList urls = new ArrayList();
    /**
     * Full-size image URLs in the same order as urls; the click listeners read the tapped entry
     * from here.
     */
    public static ArrayList imageUrls = new ArrayList();
    public static String selectedImageUrl;
    public static int selectedIndex;
    /**
     * Despite its name, this holds the display options used by showThumbnails.
     */
    public static DisplayImageOptions imageLoader;

}
