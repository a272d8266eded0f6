/*
 * Receives the sticker view's events. Only onStickerEvent1 acts: it selects a tapped TextSticker
 * and redraws the view so the selection shows. The other five events only write a debug line under
 * the activity's TAG.
 */
package com.fenrano.shapecollage;

import android.util.Log;

class StickerActionHandler implements StickerEventListener4 {
    final CollageEditorActivity10 editor;

    StickerActionHandler(CollageEditorActivity10 main) {
        this.editor = main;
    }

    @Override
    public void onStickerEvent1(Sticker sticker) {
        // Stickers of other types, such as the DrawableItem built from captured text, are not
        // selected here. The debug line below runs for every type.
        if(sticker instanceof TextSticker) {
            editor.stickerView.selectSticker(sticker);
            // The redraw is requested right after selecting, so the selection appears without
            // waiting for another change.
            editor.stickerView.invalidate();

        }
        Log.d(CollageEditorActivity10.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerEvent2(Sticker sticker) {
        Log.d(CollageEditorActivity10.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerEvent3(Sticker sticker) {
        Log.d(CollageEditorActivity10.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerEvent4(Sticker sticker) {
        Log.d(CollageEditorActivity10.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerEvent5(Sticker sticker) {
        Log.d(CollageEditorActivity10.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerEvent6(Sticker sticker) {
        Log.d(CollageEditorActivity10.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
