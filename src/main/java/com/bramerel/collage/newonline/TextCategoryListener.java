/*
 * Selects the text sticker category. The owner's sticker adapter gets
 * StickerCategory.textStickers, and the eleven category buttons are redrawn so that only
 * snapButton shows its "_up" image.
 */
package com.bramerel.collage.newonline;

import android.view.View;

import com.fenrano.shapecollage.R;
import com.fenrano.shapecollage.StickerCategory;

class TextCategoryListener implements View.OnClickListener {
	final C095175312FrameCreateB owner;

	TextCategoryListener(C095175312FrameCreateB frameCreateB) {
		owner = frameCreateB;
		
	}

	@Override
	public void onClick(View view) {
		owner.stickerAdapter.setImageIds(StickerCategory.textStickers);

		// Every other button is set back to its normal image, so the previously selected category
		// loses its highlight.
		owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
		owner.snapButton.setImageResource(R.drawable.button_stickers_text_up);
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
