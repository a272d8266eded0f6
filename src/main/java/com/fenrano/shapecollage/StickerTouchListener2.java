/*
 * Routes every touch on its view into the Text_Sticker's gestureDetector and returns the
 * detector's verdict, so a false on ACTION_DOWN stops later events of that gesture from reaching
 * this listener.
 */
package com.fenrano.shapecollage;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class StickerTouchListener2 implements OnTouchListener {
    final Text_Sticker textSticker;

    StickerTouchListener2(Text_Sticker textSticker) {
        this.textSticker = textSticker;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent mv) {


        return textSticker.gestureDetector.onTouchEvent(mv);

    }
}
