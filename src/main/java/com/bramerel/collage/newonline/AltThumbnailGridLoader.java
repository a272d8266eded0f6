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

public class AltThumbnailGridLoader {
    public static d_2 displayOptions;
    public static ArrayList thumbnails = new ArrayList();

    public static void loadThumbnails(Context context, LinearLayout layout, OnStickerTabListener listener, int numberOfSlots) {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        displayOptions = new f_2().b(R.drawable.image_loader).c(R.drawable.image_loader).d(R.drawable.image_loader).a(true).b(true).c(true).a(Bitmap.Config.RGB_565).a();
        int thumbnailSize = (int) context.getResources().getDimension(R.dimen.texture_view_size);
        if (layout != null) {
            layout.removeAllViewsInLayout();
        }
        int[] resourceIds = PhotoCollageApp.magicPhotoIds;
        for (int i = 0; i < resourceIds.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(thumbnailSize, thumbnailSize);
            layoutParams.setMargins(5, 5, 5, 5);
            ImageView bitmapView = new ImageView(context);
            bitmapView.setLayoutParams(layoutParams);
            g_2.a().a((String) ImageUrlHolder.urls.get(i), bitmapView, displayOptions, new AltThumbnailLoadingListener(), new AltThumbnailProgressListener());
            // The view id doubles as the thumbnail's index
            bitmapView.setId(i);
            bitmapView.setOnClickListener(new AltSelectionClickListener(bitmapView, listener, resourceIds));
            layout.addView(bitmapView);
        }
    }
}
