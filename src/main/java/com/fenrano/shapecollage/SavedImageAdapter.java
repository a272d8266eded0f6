/*
 * Feeds the saved-images grid from the gallery activity's imagePaths array: one cell per path,
 * each a square tile inflated from save_class_2 and filled by Universal Image Loader with the
 * activity's display options. The loading and progress listeners get the cell's holder; getItem
 * returns null and the id is the position.
 */
package com.fenrano.shapecollage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

public class SavedImageAdapter extends BaseAdapter {

    SavedImageAdapter(SavedImagesActivity savedimagesactivity) {
        gallery = savedimagesactivity;
        inflater = LayoutInflater.from(savedimagesactivity);
    }

    @Override
    public int getCount() {
        return gallery.imagePaths.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        LoadingHolder holder;
        // A view is inflated and sized only when no recycled one is passed; recycled views bring
        // their holder back through the tag set below.
        if (view == null) {
            view = inflater.inflate(R.layout.save_class_2, viewgroup, false);
            holder = new LoadingHolder();
            assert view != null;
            // the image view is kept in a static field of the holder
            LoadingHolder.imageView = (ImageView) view.findViewById(R.id.img_save_one);
            // Width and height both become half of BitmapCache.screenWidth, e.g. 1080 px gives a
            // 540 by 540 tile.
            LoadingHolder.imageView.getLayoutParams().width = BitmapCache.screenWidth / 2;
            LoadingHolder.imageView.getLayoutParams().height = BitmapCache.screenWidth / 2;
            holder.progressBar = (ProgressBar) view.findViewById(R.id.p_bar_one);
            view.setTag(holder);
        } else {
            holder = (LoadingHolder) view.getTag();
        }
        ImageLoader.getInstance().displayImage("file:///" + gallery.imagePaths[i], (ImageView) view.findViewById(R.id.img_save_one), gallery.restartDisplayOptions, new ImageLoadingListener(this, holder), new ImageLoadProgressListener(this, holder));
        return view;
    }

    final SavedImagesActivity gallery;
    private LayoutInflater inflater;

}
