/*
 * Switches the sticker grid of CollageEditorActivity9 to the flower set. It redraws all eleven
 * category buttons so that only the flower button shows its highlighted image.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SelectFlowerStickerTab implements View.OnClickListener {
	final CollageEditorActivity9 activity;

	SelectFlowerStickerTab(CollageEditorActivity9 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The adapter now shows the flower image ids.
		activity.stickerAdapter.setImageIds(StickerCategory.flowerStickers);

		// Each of the other buttons is reset on every tap, which clears the highlight of the
		// previous tab.
		activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
		activity.snapButton.setImageResource(R.drawable.button_stickertext);
		activity.loveButton.setImageResource(R.drawable.button_stickers_love);
		activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
		activity.foodButton.setImageResource(R.drawable.button_stickers_food);
		// Only this button gets its _up image, which marks flowers as selected.
		activity.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);
		activity.handButton.setImageResource(R.drawable.button_stickers_hand);
		activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
		activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
		activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
		activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
	}
}
