package com.fenrano.shapecollage;

import android.app.Application;
import android.content.Context;

import com.a.a.b.g_2;

public class CollageApplication7 extends Application {

    public static String childTag = "child";
    public static String vuzeTag = "vuze";

    public CollageApplication7() {
    }

    public static void initImageLoader(Context context) {
        com.a.a.b.h imageloaderconfiguration = new com.a.a.b.j(context)
                .a(3)
                .a()
                .a(new com.a.a.a.a.b.c())
                .b(0x3200000)
                .a(com.a.a.b.a.h.LIFO)
                .b()
                .c();
        g_2.a().a(imageloaderconfiguration);
    }

    public void onCreate() {
        super.onCreate();
        initImageLoader(getApplicationContext());
    }

}
