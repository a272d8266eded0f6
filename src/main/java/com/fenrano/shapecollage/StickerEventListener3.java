/*
 * Receives the sticker view's six callbacks for the collage editor. Only the first one changes
 * anything, by selecting a text sticker it is given. All six write a debug log line under the
 * activity's TAG.
 */
package com.fenrano.shapecollage;

import android.util.Log;

class StickerEventListener3 implements StickerEventListener4 {
    /**
     * The editor whose sticker view this listener selects and redraws.
     */
    final CollageEditorActivity11 activity;

    StickerEventListener3(CollageEditorActivity11 parentActivity) {
        activity = parentActivity;
    }

    @Override
    public void onStickerEvent1(Sticker sticker) {
        // Other sticker kinds are only logged; invalidate forces a redraw so the selection shows
        // at once.
        if (sticker instanceof TextSticker) {
            activity.stickerView.selectSticker(sticker);
            activity.stickerView.invalidate();
        }
        Log.d(CollageEditorActivity11.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerEvent2(Sticker sticker) {
        // The remaining five callbacks only log and leave the stickers as they are.
        Log.d(CollageEditorActivity11.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerEvent3(Sticker sticker) {
        Log.d(CollageEditorActivity11.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerEvent4(Sticker sticker) {
        Log.d(CollageEditorActivity11.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerEvent5(Sticker sticker) {
        Log.d(CollageEditorActivity11.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerEvent6(Sticker sticker) {
        Log.d(CollageEditorActivity11.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
