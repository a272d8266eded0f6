/*
 * Rebuilds a LinearLayout with one square thumbnail for each entry of
 * PhotoCollageApp.magicPhotoIds, loading every image through Universal Image Loader from the URL
 * at the same position in ThumbnailLoader.urls. Each thumbnail's view id is its loop index, and an
 * AltSelectionClickListener turns that id back into a resource id on tap. The display options are
 * shared static state, replaced on every call.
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

public class AltThumbnailGridLoader {
    public static DisplayImageOptions displayOptions;
    public static ArrayList thumbnails = new ArrayList();

    public static void loadThumbnails(Context context, LinearLayout layout, OnStickerTabListener listener, int numberOfSlots) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        // Every thumbnail shows R.drawable.image_loader while loading, for an empty URI and on
        // failure; RGB_565 stores 2 bytes per pixel instead of 4, and results are cached in memory
        // and on disk.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loader).showImageForEmptyUri(R.drawable.image_loader).showImageOnFail(R.drawable.image_loader).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
        // getDimension returns pixels as a float and the cast truncates, so 96.7 becomes 96.
        int thumbnailSize = (int) context.getResources().getDimension(R.dimen.texture_view_size);
        if (layout != null) {
            layout.removeAllViewsInLayout();
        }
        int[] resourceIds = PhotoCollageApp.magicPhotoIds;
        // The loop runs once per resource id and reads ThumbnailLoader.urls at the same index, so
        // that list needs at least as many entries as the array.
        for (int i = 0; i < resourceIds.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(thumbnailSize, thumbnailSize);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView bitmapView = new ImageView(context);
            bitmapView.setLayoutParams(layoutParams);
            ImageLoader.getInstance().displayImage((String) ThumbnailLoader.urls.get(i), bitmapView, displayOptions, new AltThumbnailLoadingListener(), new AltThumbnailProgressListener());
            // The view id doubles as the thumbnail's index
            bitmapView.setId(i);
            bitmapView.setOnClickListener(new AltSelectionClickListener(bitmapView, listener, resourceIds));
            layout.addView(bitmapView);
        }
    }
}
