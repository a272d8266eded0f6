package com.fenrano.shapecollage;

import android.util.Log;

class StickerActionListener implements StickerEventListener4 {
    final StickerPanelSecondary activity;

    StickerActionListener(StickerPanelSecondary stickerPanelSecondary) {
        activity = stickerPanelSecondary;
    }

    @Override
    public void onStickerEvent1(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            activity.stickerView.setCurrentSticker(sticker);
            activity.stickerView.invalidate();
        }
        Log.d(StickerPanelSecondary.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerEvent2(Sticker sticker) {
        Log.d(StickerPanelSecondary.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerEvent3(Sticker sticker) {
        Log.d(StickerPanelSecondary.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerEvent4(Sticker sticker) {
        Log.d(StickerPanelSecondary.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerEvent5(Sticker sticker) {
        Log.d(StickerPanelSecondary.TAG, "onStickerFlipped");
    }

    @Override
    public void onStickerEvent6(Sticker sticker) {
        Log.d(StickerPanelSecondary.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
