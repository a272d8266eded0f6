/*
 * Switches the sticker picker to the emoji set. The adapter gets StickerCategory.emojiStickers,
 * the emoji tab shows its up image, and the other ten tabs return to their normal images.
 */
package com.fenrano.shapecollage;

import android.view.View;

class StickerCategoryEmojiUpListener implements View.OnClickListener {
	StickerCategoryEmojiUpListener(CollageViewer105c collageViewer105c) {
		this.editor=collageViewer105c;
	}

	final CollageViewer105c editor;
	@Override
	public void onClick(View v) {
		editor.stickerAdapter.setImageIds(StickerCategory.emojiStickers);
		// All eleven tab images are set on each click, since any of them may have been the
		// selected one before.
		editor.emojiTab.setImageResource(R.drawable.button_stickers_emoji_up);
		editor.snapTab.setImageResource(R.drawable.button_stickertext);
		editor.loveTab.setImageResource(R.drawable.button_stickers_love);
		editor.emoticonTab.setImageResource(R.drawable.button_stickers_emoticons);
		editor.foodTab.setImageResource(R.drawable.button_stickers_food);
		editor.flowerTab.setImageResource(R.drawable.button_stickers_flower);
		editor.handTab.setImageResource(R.drawable.button_stickers_hand);
		editor.comicTab.setImageResource(R.drawable.button_stickers_comic);
		editor.vectorTab.setImageResource(R.drawable.button_stickers_vector);
		editor.flagTab.setImageResource(R.drawable.button_stickers_flag);
		editor.extraTab.setImageResource(R.drawable.button_stickers_extra);
	}
}
