/*
 * Sets up the process-wide image loader when the application is created, before any activity runs.
 * It also holds a few static strings that the rest of the app shares.
 */
package com.fenrano.shapecollage;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;

public class CollageApplication7 extends Application {

    public static String childTag = "child";
    public static String vuzeTag = "vuze";
    /**
     * Not assigned here, so it stays null until other code sets it.
     */
    public static String currentSessionId;

    public CollageApplication7() {
    }

    public static void initImageLoader(Context context) {
        // 0x3200000 is 52,428,800 bytes of disk cache. LIFO processes the newest request first,
        // and MD5 hashes of the image URIs name the cache files.
        com.nostra13.universalimageloader.core.ImageLoaderConfiguration imageloaderconfiguration = new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(context)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator())
                .diskCacheSize(0x3200000)
                .tasksProcessingOrder(com.nostra13.universalimageloader.core.assist.QueueProcessingType.LIFO)
                .writeDebugLogs()
                .build();
        ImageLoader.getInstance().init(imageloaderconfiguration);
    }

    public void onCreate() {
        super.onCreate();
        initImageLoader(getApplicationContext());
    }

}
