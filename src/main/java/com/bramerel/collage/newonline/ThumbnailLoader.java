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

public class ThumbnailLoader
{

    public ThumbnailLoader()
    {
    }

    public static void showThumbnails(Context context, final LinearLayout layout, final OnStickerTabListener selectionListener, int i)
    {
        StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder()).permitAll().build());
        imageLoader = (new f_2()).b(R.drawable.image_loader).c(R.drawable.image_loader).d(R.drawable.image_loader).a(true).b(true).c(true).a(Bitmap.Config.RGB_565).a();
        int size = (int)context.getResources().getDimension(R.dimen.texture_view_size);
        if(layout != null)
            layout.removeAllViewsInLayout();
        int ai[] = MagicPhotoPositions.magicPhotoIds;
        for(int j = 0; j < ai.length; j++)
        {
            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(size, size);
            layoutparams.setMargins(5, 5, 5, 5);
            ImageView imageView = new ImageView(context);
            imageView.setLayoutParams(layoutparams);
            g_2.a().a((String)ImageUrlHolder.thumbUrls.get(j), imageView, imageLoader, new EmptyImageListener(), new NoOpProgressListener());
            imageView.setId(j);
            imageView.setOnClickListener(new ImageSelectClickListener(imageView, selectionListener, ai));
            layout.addView(imageView);
        }

    }

    public static ArrayList urls = new ArrayList();
    public static d_2 imageLoader;

}
