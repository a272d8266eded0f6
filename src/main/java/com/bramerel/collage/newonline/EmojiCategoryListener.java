/*
 * Selects the emoji sticker category. The owner's sticker adapter gets
 * StickerCategory.emojiStickers, and the eleven category buttons are redrawn so that only
 * emojiButton shows its "_up" image.
 */
package com.bramerel.collage.newonline;

import android.view.View;

import com.fenrano.shapecollage.R;
import com.fenrano.shapecollage.StickerCategory;

class EmojiCategoryListener implements View.OnClickListener {
	final C095175312FrameCreateB owner;

	EmojiCategoryListener(C095175312FrameCreateB frameCreateB) {
		super();
		owner = frameCreateB;
	}

	@Override
	public void onClick(View view) {
		owner.stickerAdapter.setImageIds(StickerCategory.emojiStickers);

		// Every other button is set back to its normal image, so whichever category was selected
		// before loses its highlight.
		owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji_up);
		owner.snapButton.setImageResource(R.drawable.button_stickertext);
		owner.loveButton.setImageResource(R.drawable.button_stickers_love);
		owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
		owner.foodButton.setImageResource(R.drawable.button_stickers_food);
		owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
		owner.handButton.setImageResource(R.drawable.button_stickers_hand);
		owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
		owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
		owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
		owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
	}
}
