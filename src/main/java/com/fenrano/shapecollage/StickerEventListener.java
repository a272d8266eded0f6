package com.fenrano.shapecollage;

import android.util.Log;

class StickerEventListener implements StickerEventListener4 {
	final CollageEditorActivity9 owner;

	StickerEventListener(CollageEditorActivity9 hAct) {
		this.owner = hAct;
	}
	@Override
	public void onStickerClicked(CollageItem currentSticker) {

		if (currentSticker instanceof TextSticker) {
			owner.stickerLayer.setCurrentSticker(currentSticker);
			owner.stickerLayer.invalidate();
		}
		Log.d(CollageEditorActivity9.TAG, "onStickerClicked");
	}

	@Override
	public void onStickerDeleted(CollageItem currentSticker) {
		Log.d(CollageEditorActivity9.TAG, "onStickerDeleted");
	}

	@Override
	public void onStickerDragFinished(CollageItem currentSticker) {
		Log.d(CollageEditorActivity9.TAG, "onStickerDragFinished");
	}

	@Override
	public void onStickerZoomFinished(CollageItem currentSticker) {
		Log.d(CollageEditorActivity9.TAG, "onStickerZoomFinished");
	}

	@Override
	public void onStickerFlipped(CollageItem currentSticker) {
		Log.d(CollageEditorActivity9.TAG, "onStickerFlipped");
	}

	@Override
	public void onDoubleTapped(CollageItem currentSticker) {

		Log.d(CollageEditorActivity9.TAG, "onDoubleTapped: double tap will be with two click");
	}
}
