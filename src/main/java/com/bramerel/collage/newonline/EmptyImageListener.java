package com.bramerel.collage.newonline;

import android.graphics.Bitmap;
import android.view.View;

class EmptyImageListener extends com.a.a.b.f.c
{

    EmptyImageListener()
    {
    }

    public void a(String s, View view)
    {
    }

    public void a(String s, View view, com.a.a.b.a.b b1)
    {
    }

    public void a(String s, View view, Bitmap bitmap)
    {
    }
}
