/*
 * Receives six sticker events from the sticker view. Only the first one acts, selecting a tapped
 * TextSticker and redrawing the view; every event also logs a line under the editor's TAG.
 */
package com.fenrano.shapecollage;

import android.util.Log;

class StickerEventListener implements StickerEventListener4 {
	final CollageEditorActivity9 owner;

	StickerEventListener(CollageEditorActivity9 hAct) {
		this.owner = hAct;
	}
	@Override
	public void onStickerEvent1(Sticker currentSticker) {

		// Other sticker types are not selected here, so only text stickers become selected through
		// this path.
		if (currentSticker instanceof TextSticker) {
			owner.stickerView.selectSticker(currentSticker);
			// invalidate redraws the sticker view so the new selection shows.
			owner.stickerView.invalidate();
		}
		// This is logged whether or not the sticker was a TextSticker.
		Log.d(CollageEditorActivity9.TAG, "onStickerClicked");
	}

	@Override
	public void onStickerEvent2(Sticker currentSticker) {
		Log.d(CollageEditorActivity9.TAG, "onStickerDeleted");
	}

	@Override
	public void onStickerEvent3(Sticker currentSticker) {
		Log.d(CollageEditorActivity9.TAG, "onStickerDragFinished");
	}

	@Override
	public void onStickerEvent4(Sticker currentSticker) {
		Log.d(CollageEditorActivity9.TAG, "onStickerZoomFinished");
	}

	@Override
	public void onStickerEvent5(Sticker currentSticker) {
		Log.d(CollageEditorActivity9.TAG, "onStickerFlipped");
	}

	@Override
	public void onStickerEvent6(Sticker currentSticker) {

		Log.d(CollageEditorActivity9.TAG, "onDoubleTapped: double tap will be with two click");
	}
}
