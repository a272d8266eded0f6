package com.fenrano.shapecollage;

import android.util.Log;

class StickerActionHandler implements StickerEventListener4 {
    final CollageEditorActivity10 editor;

    StickerActionHandler(CollageEditorActivity10 main) {
        this.editor = main;
    }

    @Override
    public void onStickerClicked(CollageItem sticker) {
        if(sticker instanceof TextSticker) {
            editor.stickerView.selectSticker(sticker);
            editor.stickerView.invalidate();

        }
        Log.d(CollageEditorActivity10.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(CollageItem sticker) {
        Log.d(CollageEditorActivity10.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(CollageItem sticker) {
        Log.d(CollageEditorActivity10.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(CollageItem sticker) {
        Log.d(CollageEditorActivity10.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(CollageItem sticker) {
        Log.d(CollageEditorActivity10.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(CollageItem sticker) {
        Log.d(CollageEditorActivity10.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
