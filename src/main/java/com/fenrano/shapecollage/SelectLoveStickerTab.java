/*
 * Switches the sticker grid of CollageEditorActivity9 to the love set. It redraws all eleven
 * category buttons so that only the love button shows its highlighted image.
 */
package com.fenrano.shapecollage;

import android.view.View;

class SelectLoveStickerTab implements View.OnClickListener {
	final CollageEditorActivity9 activity;

	SelectLoveStickerTab(CollageEditorActivity9 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The adapter now shows the love image ids.
		activity.stickerAdapter.setImageIds(StickerCategory.loveStickers);

		// Each of the other buttons is reset on every tap, which clears the highlight of the
		// previous tab.
		activity.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
		activity.snapButton.setImageResource(R.drawable.button_stickertext);
		// Only this button gets its _up image, which marks love as the selected tab.
		activity.loveButton.setImageResource(R.drawable.button_stickers_love_up);
		activity.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
		activity.foodButton.setImageResource(R.drawable.button_stickers_food);
		activity.flowerButton.setImageResource(R.drawable.button_stickers_flower);
		activity.handButton.setImageResource(R.drawable.button_stickers_hand);
		activity.comicButton.setImageResource(R.drawable.button_stickers_comic);
		activity.vectorButton.setImageResource(R.drawable.button_stickers_vector);
		activity.flagButton.setImageResource(R.drawable.button_stickers_flag);
		activity.extraButton.setImageResource(R.drawable.button_stickers_extra);
	}
}
