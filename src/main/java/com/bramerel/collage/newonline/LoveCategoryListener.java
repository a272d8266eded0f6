/*
 * Selects the love sticker category. The owner's sticker adapter gets
 * StickerCategory.loveStickers, and the eleven category buttons are redrawn so that only
 * loveButton shows its "_up" image.
 */
package com.bramerel.collage.newonline;

import android.view.View;

import com.fenrano.shapecollage.R;
import com.fenrano.shapecollage.StickerCategory;

class LoveCategoryListener implements View.OnClickListener {
	final C095175312FrameCreateB owner;

	LoveCategoryListener(C095175312FrameCreateB frameCreateB) {
		super();
		owner = frameCreateB;
		
	}

	@Override
	public void onClick(View view) {
		owner.stickerAdapter.setImageIds(StickerCategory.loveStickers);

		// Every other button is set back to its normal image, so the previously selected category
		// loses its highlight.
		owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
		owner.snapButton.setImageResource(R.drawable.button_stickertext);
		owner.loveButton.setImageResource(R.drawable.button_stickers_love_up);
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
