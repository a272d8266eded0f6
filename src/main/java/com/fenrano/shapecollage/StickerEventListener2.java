/*
 * Implements the six callbacks of StickerEventListener4 and logs each one under
 * CardEditorActivity2.TAG. Only the first callback does anything more: a TextSticker passed to it
 * becomes the selected sticker.
 */
package com.fenrano.shapecollage;

import android.util.Log;

class StickerEventListener2 implements StickerEventListener4 {
    final CardEditorActivity2 activity;

    StickerEventListener2(CardEditorActivity2 activity){
        this.activity = activity;
    }

    @Override
    public void onStickerEvent1(Sticker stickerView) {
        // Other sticker kinds are only logged. The parameter is the Sticker passed in, not the
        // activity's stickerView field.
        if(stickerView instanceof TextSticker){
            activity.stickerView.selectSticker(stickerView);
            // Redraws so the new selection shows at once.
            activity.stickerView.invalidate();
        }
        Log.d(CardEditorActivity2.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerEvent2(Sticker stickerView) {
        Log.d(CardEditorActivity2.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerEvent3(Sticker stickerView) {
        Log.d(CardEditorActivity2.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerEvent4(Sticker stickerView) {
        Log.d(CardEditorActivity2.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerEvent5(Sticker stickerView) {
        Log.d(CardEditorActivity2.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerEvent6(Sticker stickerView) {
        Log.d(CardEditorActivity2.TAG, "onDoubleTapped: double tap will be with two click");
    }

}
