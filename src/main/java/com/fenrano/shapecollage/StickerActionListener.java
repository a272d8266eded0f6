/*
 * Reacts to the six sticker events raised by the card text screen's sticker view. Only the first
 * event does any work: it selects a tapped text sticker and redraws. The other five only write a
 * debug line under the activity's tag.
 */
package com.fenrano.shapecollage;

import android.util.Log;

class StickerActionListener implements StickerEventListener4 {
    final CardTextActivity activity;

    StickerActionListener(CardTextActivity stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onStickerEvent1(Sticker sticker) {
        // Stickers other than TextSticker are only logged and never selected here.
        if (sticker instanceof TextSticker) {
            activity.stickerView.selectSticker(sticker);
            // invalidate forces a redraw so the new selection shows.
            activity.stickerView.invalidate();
        }
        Log.d(CardTextActivity.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerEvent2(Sticker sticker) {
        Log.d(CardTextActivity.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerEvent3(Sticker sticker) {
        Log.d(CardTextActivity.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerEvent4(Sticker sticker) {
        Log.d(CardTextActivity.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerEvent5(Sticker sticker) {
        Log.d(CardTextActivity.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerEvent6(Sticker sticker) {
        Log.d(CardTextActivity.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
