package com.bramerel.collage.newonline;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.StrictMode;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;
import com.fenrano.shapecollage.OnStickerTabListener;
import com.fenrano.shapecollage.R;

import java.util.ArrayList;

public class ThumbnailGridLoader {
    public static d_2 displayOptions;
    public static ArrayList thumbnails = new ArrayList();

    public static void loadThumbnails(Context context, LinearLayout layout, OnStickerTabListener listener, int numberOfSlots) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        displayOptions = new f_2().b(R.drawable.image_loader).c(R.drawable.image_loader).d(R.drawable.image_loader).a(true).b(true).c(true).a(Bitmap.Config.RGB_565).a();
        int thumbnailSize = (int) context.getResources().getDimension(R.dimen.texture_view_size);
        if (layout != null) {
            layout.removeAllViewsInLayout();
        }
        int[] resourceIds = MagicPhotoPositionsLarge.magicPhotoIds;
        for (int i = 0; i < resourceIds.length; i++) {
            LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(thumbnailSize, thumbnailSize);
            imageLayoutParams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(imageLayoutParams);
            g_2.a().a((String) ImageUrlHolder.urls.get(i), imageView, displayOptions, new ThumbnailLoadingListener(), new ThumbnailProgressListener());
            // The view id doubles as the thumbnail's index
            imageView.setId(i);
            imageView.setOnClickListener(new SelectionClickListener(imageView, listener, resourceIds));
            layout.addView(imageView);
        }
    }
}
