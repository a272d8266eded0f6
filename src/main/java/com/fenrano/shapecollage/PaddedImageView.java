/*
 * ImageView with 8-pixel padding on every side. Only the one- and two-argument constructors apply
 * it: the one-argument form passes through the two-argument one, while a direct call to the
 * three-argument constructor adds no padding.
 */
package com.fenrano.shapecollage;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PaddedImageView extends ImageView{
    public PaddedImageView(Context context) {
        this(context, null);
    }

    public PaddedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        setPadding(8,8,8,8);//hard coded to 8
    }

    public PaddedImageView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
    }


    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
